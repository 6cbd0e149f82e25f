package com.teldelor.demo.tools.testing

import androidx.test.espresso.idling.CountingIdlingResource

/**
 * Counts the app's running background work, so UI tests wait until it is done.
 */
object EspressoIdlingResource {
    private val countingIdlingResource = CountingIdlingResource("GLOBAL")

    fun increment() {
        countingIdlingResource.increment()
    }

    fun decrement() {
        if (!countingIdlingResource.isIdleNow) {
            countingIdlingResource.decrement()
        }
    }
}
