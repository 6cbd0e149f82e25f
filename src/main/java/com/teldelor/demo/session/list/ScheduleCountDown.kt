package com.teldelor.demo.session.list

import timber.log.Timber

import java.time.ZonedDateTime

/**
     * If new end date of Session is future date then create new object of timer.
     * The timer will be start countdown for new end date (minimum of end dates in query).
     */
    internal fun OnDemandListViewModel.scheduleCountDown(firstTime: ZonedDateTime) {
        // Delay in ms until one second after the end; an end 5 s away gives 6000. Ends over a
        // second past start nothing.
        val time = firstTime.toInstant().toEpochMilli() - System.currentTimeMillis() + 1000
        if(time > 0) {
            countDownTimer = OnDemandCountDownTimer(time, this)
            Timber.d("countDownTimer.start, time: $time")
            countDownTimer?.start()
        }
    }
