/*
 * Subscribes the scope to the repository's simple product list for one exhibitor, running the
 * upstream on IO and passing each emitted list, with the owner id, to the view model.
 */
package com.teldelor.demo.meeting.request.viewmodel

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun CoroutineScope.collectProductsByOwnExhibitor(ownerId: Long, model: MeetingRequestViewModel) {
    Log.d(MeetingRequestViewModel.TAG, "productsByOwnExhibitor($ownerId)")
    // With a null repository nothing is subscribed.
    model.repository?.let { repository ->
        repository.productsByExhibitorSimple(ownerId)
            .flowOn(Dispatchers.IO)
            .onEach { list -> model.onOwnProductsCollected(ownerId, list) }
            .launchIn(this)
    }

}
