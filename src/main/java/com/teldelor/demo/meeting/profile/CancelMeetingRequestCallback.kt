/*
 * Handles the completion of a meeting-cancel request. It first logs the event, the user and the
 * meeting id to Crashlytics, writing the token only as "***" when one is present. If the view
 * model is still reachable through the weak reference, it lowers the progress counter. On the view
 * model's scope it then either publishes a MeetingCancelled action or records the error and offers
 * a retry. The retry calls cancelMeetingRequest again with the reason captured at construction.
 */
package com.teldelor.demo.meeting.profile

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.libraries.utils.extension.WeakRef
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import java.util.MissingFormatArgumentException

class CancelMeetingRequestCallback(
    private val event: Event?,
    private val user: User?,
    private val viewModel: MeetingProfileViewModel,
    private val weakSelfDelegate: WeakRef<MeetingProfileViewModel>,
    private val reason: String?
) : (String?) -> Unit {
    // Read through the weak reference on each access, so a cleared view model is skipped
    private val weakSelf by weakSelfDelegate

    override fun invoke(result: String?) {
        FirebaseCrashlytics.getInstance().log(
            (
                "#cancelMeetingRequest#result: event: " + "${event?.id}/${event?.placeId}" +
                    "; user: ${user?.accountId}, '${user?.token?.let { "***" }}'" +
                    "; meeting: " + viewModel.favoriteObject.value.meeting.id
                )
        )

        weakSelf?.apply {
            // The counter is lowered synchronously, before the launch below, so the decrement does
            // not wait on the coroutine.
            setProgress(progress - 1)

            viewModelScope.launch {
                // A null result means the cancellation succeeded. Any other string is the error
                // message passed to the error action.
                if (result == null) {
                    _action.value = SingleEventInfo(MeetingProfileViewModel.Action.MeetingCancelled)
                } else {
                    // In this branch result is non-null, so the recorded message always reads
                    // "#cancelMeetingRequest: " followed by the result.
                    FirebaseCrashlytics.getInstance().recordException(MissingFormatArgumentException("#cancelMeetingRequest${if (result != null) ": $result" else ""}" ))

                    setErrorAction(
                        MeetingProfileViewModel.ErrorAction(
                            message = result,
                            callback = {
                                cancelMeetingRequest(reason)
                            }
                        )
                    )
                }
            }
        }
    }
}
