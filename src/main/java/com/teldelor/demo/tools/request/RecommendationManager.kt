/*
 * Fetches recommendations from the API and writes them into the database's recommendation DAO,
 * both on the IO dispatcher. Each call launches on the main dispatcher in a scope backed by a
 * SupervisorJob, so a failed launch does not cancel the scope or later calls. Request errors are
 * logged and sent to Crashlytics instead of being thrown.
 */
package com.teldelor.demo.tools.request

import android.util.Log
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.networking.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommendationManager(val db: AppDatabase, val apiRepository: ApiServiceRepository) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main) {
    private val controlledRunner = ControlledRunner<Unit>()
    fun requestUpdateData() {
        launch {
            controlledRunner.joinPreviousOrRun {
                val startTime = System.currentTimeMillis()
                val res = withContext(Dispatchers.IO) { apiRepository.recommendations() }
                when (val status = res.status) {
                    Resource.Status.Success -> {
                        // A success with null data leaves the stored rows unchanged.
                        res.data?.let {
                            withContext(Dispatchers.IO) {
                                db.recomDao().updateAll(it)
                            }
                        }
                    }
                    is Resource.Status.Error -> {
                        // The start time only tags this log line.
                        Log.e("apiRepository", "$startTime: error", status.error.exception)
                        Log.e(TAG, "request error", status.error.exception)
                        FirebaseCrashlytics.getInstance().recordException(status.error.exception)
                    }
                    // A loading status does nothing here.
                    Resource.Status.Loading -> {}
                }
            }
        }
    }

    companion object {
        private val TAG = RecommendationManager::class.java.simpleName
    }
}
