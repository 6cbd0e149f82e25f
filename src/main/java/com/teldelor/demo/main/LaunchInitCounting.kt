/*
 * Turns on notification counting only when the caller asks.
 */
package com.teldelor.demo.main

internal fun MainViewModel.launchInitCounting(needsCounting: Boolean) {
	if (needsCounting) {
		enableNotificationsCounting()
	}
}
