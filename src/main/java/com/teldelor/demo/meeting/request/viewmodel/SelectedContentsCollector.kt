/*
 * Joins one meeting's selected images and media into a single list of ContentSelected wrappers,
 * then stores it on the view model and refreshes both own and other contents on every emission.
 */
package com.teldelor.demo.meeting.request.viewmodel

import android.util.Log
import com.teldelor.demo.meeting.request.viewmodel.container.ContentSelected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun CoroutineScope.collectSelectedContents(meetingId: Long, model: MeetingRequestViewModel) {
    Log.d(MeetingRequestViewModel.TAG, "selectedContentsForMeeting($meetingId)")
    // combineTransform emits nothing until both flows have produced a value, then reruns whenever
    // either emits again.
    model.repository?.let { repository ->
        combineTransform(
            repository.selectedImageFroMeeting(meetingId),
            repository.selectedMediaFroMeeting(meetingId)) { images, medias ->
            val list = images.map { item -> ContentSelected(item, null) } +
                    medias.map { item -> ContentSelected(null, item) }
            // Images come first with a null media slot, then media with a null image slot; 2
            // images and 1 media give 3 entries.
            emit(list)
        }
            .flowOn(Dispatchers.IO)
            .onEach { list ->
                Log.d(MeetingRequestViewModel.TAG, "selectedContentsForMeeting(meeting: $meetingId) collect -> list: $list")
                // Set before both updates so they read the new list.
                model.selectedContentSource = list
                model.updateOwnContents()
                model.updateOtherContents()
            }
            .launchIn(this)
    }
}
