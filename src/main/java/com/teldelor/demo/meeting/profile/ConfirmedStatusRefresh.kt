/*
 * Returns a callback that runs handleConfirmedStatus on the given model.
 */
package com.teldelor.demo.meeting.profile

internal fun confirmedStatusRefresh(model: MeetingProfileViewModel): () -> Unit {
    return fun() {
        model.handleConfirmedStatus()
    }
}
