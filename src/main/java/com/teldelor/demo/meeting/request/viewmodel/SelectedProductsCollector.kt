/*
 * Collects one meeting's selected products with the upstream on IO and, for each emitted list,
 * stores it on the view model and refreshes own and other contents.
 */
package com.teldelor.demo.meeting.request.viewmodel

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun CoroutineScope.collectSelectedProducts(id: Long, model: MeetingRequestViewModel) {
    Log.d(MeetingRequestViewModel.TAG, "selectedProductsForMeeting($id)")
    model.repository?.let { repository ->
        repository.selectedProductsFroMeeting(id)
            .flowOn(Dispatchers.IO)
            .onEach { list ->
                Log.d(MeetingRequestViewModel.TAG, "selectedProductsForMeeting(id: $id) collect -> list: $list")
                // Assigned before the update calls so they see the latest list.
                model.selectedProducts = list
                model.updateOwnContents()
                model.updateOtherContents()
            }
            .launchIn(this)
    }
}
