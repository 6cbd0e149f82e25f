/*
 * Handles the completion of a barcode check-in. It first logs the event, user and meeting ids to
 * Crashlytics. If the view model is still alive, it lowers the progress counter. On the view
 * model's scope it then either publishes the title of the participant who checked in or records
 * the error. In the error case it sets an error action whose retry handles the same barcode again.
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

/**
 * Completion handler for the check-in of [barcode]. A null result means success, and accountId
 * identifies the account that checked in.
 */
class CheckinRequestCallback(
    private val barcode: String,
    private val event: Event?,
    private val user: User?,
    private val viewModel: MeetingProfileViewModel,
    private val weakSelfDelegate: WeakRef<MeetingProfileViewModel>
) : (Long?, String?) -> Unit {
    // Read through the weak reference on each access, so a cleared view model is skipped
    private val weakSelf by weakSelfDelegate

    override fun invoke(accountId: Long?, result: String?) {
        FirebaseCrashlytics.getInstance().log(
            "#checkinRequest: event: ${event?.id}/${event?.placeId}" +
                "; user: ${user?.accountId}, '${user?.token?.let { "***" }}'; meeting: ${viewModel.favoriteObject.value.id}"
        )

        // The lambda parameter shadows the strongly held viewModel property, so every use inside
        // refers to the instance reached through the weak reference.
        weakSelf?.also { viewModel ->
            viewModel.setProgress(viewModel.progress - 1)

            viewModel.viewModelScope.launch {
                // The meeting is read inside the coroutine, so the lookup uses whatever
                // favoriteObject holds when the block runs.
                val meeting = viewModel.favoriteObject.value

                if (result == null) {
                    // Searches the hosts, the guests and the single host and guest, with nulls
                    // dropped, and takes the first participant whose id equals accountId. When
                    // accountId is null, nothing matches.
                    meeting.hosts
                        .plus(meeting.guests)
                        .plus(listOfNotNull(meeting.host, meeting.guest))
                        .find { accountId != null && it.id == accountId }
                        ?.title
                        ?.also {
                            viewModel._lastSuccessAccount.value = SingleEventInfo(it)
                        }
                        ?: run {
                            // Runs when no participant matches or the match has a null title, and
                            // publishes the id as text. For example, 42 becomes "42" and a null
                            // accountId becomes "null".
                            viewModel._lastSuccessAccount.value = SingleEventInfo(accountId.toString())
                        }
                } else {
                    // Here result is non-null, so the message is always "#checkinRequest: "
                    // followed by the result.
                    FirebaseCrashlytics.getInstance().recordException(MissingFormatArgumentException("#checkinRequest${if (result != null) ": $result" else ""}" ))

                    // Retrying repeats the check-in of the same barcode.
                    viewModel.setErrorAction(
                        MeetingProfileViewModel.ErrorAction(
                            message = result,
                            callback = {
                                viewModel.handleBarCode(barcode)
                            }
                        )
                    )
                }
            }
        }
    }
}
