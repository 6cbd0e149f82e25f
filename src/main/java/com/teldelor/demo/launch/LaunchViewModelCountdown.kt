/*
 * Suspends for the view model's delay, counted in seconds and multiplied into milliseconds.
 */
package com.teldelor.demo.launch

import kotlinx.coroutines.delay

internal suspend fun LaunchViewModel.awaitCountdown() = delay(delay * 1000L)
