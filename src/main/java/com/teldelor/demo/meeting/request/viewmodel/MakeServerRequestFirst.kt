/*
 * Logs the event and user ids to Crashlytics, records a non-fatal exception tagged with the
 * caller's tag, then passes the tag to handleSaveResponse on the view model resolved from a weak
 * reference.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.libraries.utils.extension.WeakRef
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.MissingFormatArgumentException

internal class MakeServerRequestFirst(
    private val event: Event?,
    private val user: User?,
    private val ref: WeakRef<MeetingRequestViewModel>
) {
    fun invoke(tag: String?) {
        FirebaseCrashlytics.getInstance()
            .log("#makeServerRequest: event: ${event?.id}/${event?.placeId}; user: ${user?.accountId}")
        FirebaseCrashlytics.getInstance()
            .recordException(MissingFormatArgumentException("#makeServerRequest: $tag"))
        // Skips handling when the weak reference yields no view model.
        MakeServerRequestHelper
            .resolveModel(ref)
            ?.handleSaveResponse(tag)
    }
}
