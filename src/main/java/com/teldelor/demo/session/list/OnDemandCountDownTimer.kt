package com.teldelor.demo.session.list

import android.os.CountDownTimer

/** Fires once after [millis] and lets the on-demand list re-query the sessions available now. */
class OnDemandCountDownTimer(millis: Long, private val viewModel: OnDemandListViewModel) : CountDownTimer(millis, millis) {
    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        viewModel.onFinishTimer()
    }
}
