/*
 * Toggles an item's favourite state in steps. changeFavorite first sends an analytics event and
 * marks the record as in progress in the database. It then sends the change request and writes the
 * outcome back to the database. Each subclass supplies the database write and the network request
 * through FavoriteInterface, while the analytics payload is built here from the subclass's
 * analytic fields.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticOperableData
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.networking.ErrorCodes
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

sealed class Favorite: FavoriteInterface {
    abstract val exhibitor: Exhibitor?
    abstract val country: String?


    companion object {

        private val TAG = Favorite::class.java.simpleName

        // Wraps a bare id in an Account entity so callers that hold only an id can run the same
        // flow; the update is always passed non-null.
        fun changeFavorite(addToConnection: Boolean, update: RepositoryUpdate, id: Long) =

                Account(AccountEntity(id)).changeFavorite(addToConnection, update)
    }

    /**
     * Computed on first access and reused afterwards; id and the additional id are converted to
     * strings here, while the analytics event in changeFavorite passes them unconverted.
     */
    override val analyticDescriptionData: AnalyticOperableData by lazy {
        AnalyticOperableData(
                objectType = analyticObjectType,
                elementId = id.toString(),
                elementObjectTypes = analyticElementObjectTypes,
                additionalId = analyticsAdditionalId?.toString(),
                additionalObjectTypes = analyticsAdditionalObjectTypes
        )
    }

    override fun changeFavorite(addToConnection: Boolean, update: RepositoryUpdate?) {
        // Each call creates a new scope on the main dispatcher that nothing else keeps; the
        // SupervisorJob stops a failing child launch from cancelling the others.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {

            AppDelegate.instance.sendAnalytics(
                    AnalyticSourceData(
                            action = if (addToConnection) AnalyticAction.Favourite else AnalyticAction.Unfavourite,
                            objectType = analyticObjectType,
                            elementId = id,
                            elementObjectTypes = analyticElementObjectTypes,
                            additionalId = analyticsAdditionalId,
                            additionalObjectTypes = analyticsAdditionalObjectTypes
                    )
            )

            // Sets progress with a null favourite before the request; because withContext
            // suspends, this write completes before favoriteChangeRequest starts.
            withContext(Dispatchers.IO) {
                Log.d(TAG, "updateDBFavouriteState(null, true) : (this: $this)")
                updateDBFavouriteState(update, null, true)
            }

            val resource = withContext(Dispatchers.IO) {
                Log.d(TAG, "favoriteChangeRequest() : (this: $this)")
                favoriteChangeRequest()
            }
            // A null resource goes to the else branch, which clears progress and writes a null
            // favourite, the same as an error.
            if (resource != null) {
                when (val status = resource.status) {
                    // Only success writes the requested addToConnection value, together with
                    // progress false.
                    Resource.Status.Success -> {
                        launch(Dispatchers.IO) {
                            Log.d(TAG, "Resource.Status.Success -> updateDBFavouriteState($addToConnection, false) : (this: $this)")
                            updateDBFavouriteState(update, addToConnection, false)
                        }
                    }
                    is Resource.Status.Error -> {
                        launch(Dispatchers.IO) {
                            Log.d(TAG, "Resource.Status.Error -> (this: $this)")
                            // Both error branches make the same write: favourite null and progress
                            // false.
                            when (status.error) {
                                is ErrorCodes.BadRequest -> {
                                    updateDBFavouriteState(update, null, false)
                                }
                                else -> {
                                    updateDBFavouriteState(update, null, false) }
                            }
                        }
                    }
                    else -> {
                        // A Loading status is only logged, so the progress flag written earlier
                        // stays true.
                        Log.d(TAG, "Resource.Status.Loading -> updateDBFavouriteState(null, false) : (this: $this)")
                    }
                }
            } else {
                launch(Dispatchers.IO) {
                    Log.d(TAG, "updateDBFavouriteState(null, false) : (this: $this)")
                    updateDBFavouriteState(update, null, false)
                }
            }
        }
    }
}
