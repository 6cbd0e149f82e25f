/*
 * Handles the completion of a meeting confirmation. It first logs the event, user and meeting ids
 * to Crashlytics. If the view model is still reachable, it runs the rest on its scope and lowers
 * the progress counter there. On success it publishes a MeetingConfirmed action and schedules a
 * rating notification for the end of the meeting. On failure it records the error and sets an
 * error action whose retry calls confirmMeeting again.
 */
package com.teldelor.demo.meeting.profile

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.notification.schedule.MeetingRatingNotificationWorker
import com.teldelor.libraries.utils.extension.WeakRef
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import java.util.MissingFormatArgumentException

class ConfirmMeetingCallback(
    private val event: Event?,
    private val user: User?,
    private val viewModel: MeetingProfileViewModel,
    private val weakSelfDelegate: WeakRef<MeetingProfileViewModel>
) : (String?) -> Unit {
    // Read through the weak reference on each access, so a cleared view model is skipped
    private val weakSelf by weakSelfDelegate

    override fun invoke(result: String?) {
        FirebaseCrashlytics.getInstance().log(
            "#confirmMeeting()#result: event: ${event?.id}/${event?.placeId}" +
                "; user: ${user?.accountId}, '${user?.token?.let { "***" }}'" +
                "; meeting: " + viewModel.favoriteObject.value.meeting.id
        )

        weakSelf?.apply {
            viewModelScope.launch {
                // Unlike the cancel and check-in callbacks, this decrement sits inside the
                // coroutine, so it happens only when the launched block actually runs.
                setProgress(progress - 1)

                if (result == null) {
                    _action.value = SingleEventInfo(MeetingProfileViewModel.Action.MeetingConfirmed)
                    // The notification is keyed by the current app user id and the meeting id. It
                    // is dated at the meeting's end, converted with toLocalDateTime.
                    MeetingRatingNotificationWorker.scheduleNotification(
                        userIdFrom = AppDelegate.getInstance().userId,
                        meetingId = favoriteObject.value.id,
                        date = favoriteObject.value.end.toLocalDateTime()
                    )
                } else {
                    // In this branch result is non-null, so the recorded message always reads
                    // "#confirmMeeting: " followed by the result.
                    FirebaseCrashlytics.getInstance().recordException(MissingFormatArgumentException("#confirmMeeting${if (result == null) null else ": $result"}" ))

                    setErrorAction(
                        MeetingProfileViewModel.ErrorAction(
                            message = result,
                            callback = {
                                confirmMeeting()
                            }
                        )
                    )
                }
            }
        }
    }
}
