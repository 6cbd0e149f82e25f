/*
 * Returns the model's onFinishEndTimeCountDown as a bound no-argument callback.
 */
package com.teldelor.demo.meeting.profile

internal fun endTimeCountDownFinished(model: MeetingProfileViewModel): () -> Unit {
    return model::onFinishEndTimeCountDown
}
