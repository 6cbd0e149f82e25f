package com.teldelor.demo.main

private fun MainViewModel.launchInitCounting(needsCounting: Boolean) {
	// Counting is only switched on here, never switched off.
	if (needsCounting) {
		enableNotificationsCounting()
	}
}
