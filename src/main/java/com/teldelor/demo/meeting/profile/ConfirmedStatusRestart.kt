package com.teldelor.demo.meeting.profile

/**
 * Captures the model; every invocation calls handleConfirmedStatus again.
 */
internal fun confirmedStatusRestart(model: MeetingProfileViewModel): () -> Unit {
    return fun() {
        // @note re-run the confirmed status handling when the countdown ends
        model.handleConfirmedStatus()
    }
}
