/*
 * Adapts Android's CountDownTimer to lambdas: each tick passes the remaining milliseconds to
 * onTickListener, and the end of the countdown calls onFinishListener.
 */
package com.teldelor.demo.meeting.profile

import android.os.CountDownTimer

class MeetingProfileCountdownTimer(
    millisInFuture: Long,
    private val onTickListener: (msUntilFinished: Long) -> Unit,
    private val onFinishListener: () -> Unit,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        onFinishListener()
    }

    override fun onTick(msUntilFinished: Long) {
        onTickListener(msUntilFinished)
    }
}
