/*
 * Returns the model's handleStartTimeTick, bound to it, as a tick callback.
 */
package com.teldelor.demo.meeting.profile

internal fun startTimeTickCallback(model: MeetingProfileViewModel): (Long) -> Unit {
    return model::handleStartTimeTick
}
