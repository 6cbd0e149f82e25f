/*
 * Asks the update repository to add a session to the basket, unless the session carries an access
 * restriction, in which case that restriction is posted as a one-shot error event instead. The
 * request runs in an IO coroutine. Its success and failure callbacks switch back to viewModelScope
 * before setting LiveData values, so results are posted from that scope.
 */
package com.teldelor.demo.session.list

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun SessionsListViewModel.addToBasketSuspend(sessionDbModel: SessionDbModel) {
    if (sessionDbModel.accessRestrictionMessage == null) {
        sessionDbModel.session.addToBasketInProgress = true

        // Callbacks reach the view model through this weak delegate; if it yields null, the result
        // is dropped.
        val weakViewModel by weak(this)
        CoroutineScope(Dispatchers.IO).launch {
            // A null updateRepository means no request is made.
            this@addToBasketSuspend.updateRepository?.addToBasket(
                sessionDbModel.session,
                success = { session ->
                    weakViewModel?.also { scope ->
                        scope.viewModelScope.launch {
                            this@addToBasketSuspend._successBasketSession.value = SingleEventInfo(session)
                        }
                    }
                },
                failure = { _, errorMessage ->
                    errorMessage?.also { message ->
                        weakViewModel?.also { scope ->
                            scope.viewModelScope.launch {
                                scope._errorMessage.value = SingleEventInfo(message)
                            }
                        }
                    }
                }
            )
        }
    } else {
        _errorMessageStringRes.value = SingleEventInfo(sessionDbModel.accessRestrictionMessage!!)
    }
}
