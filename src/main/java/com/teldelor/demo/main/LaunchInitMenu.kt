package com.teldelor.demo.main

import com.teldelor.demo.models.menu.ApplicationMenuInterface

// A deeplink wins over a notification, which wins over the requested start item
suspend fun MainViewModel.launchInitMenu(list: List<ApplicationMenuInterface>): MenuActionContainer? {
	val deeplink = fromDeeplink()
	if (deeplink != null) {
		return deeplink
	}
	// Consulted only when no deeplink applies; a null result falls through to the start item
	// chosen from the list.
	val notification = fromNotification(
		meeting = meetingFromNotification,
		meetingIdRating = meetingIdRatingFromNotification,
		chat = chatMessageFromNotification,
		person = personFromNotification,
	)
	return notification ?: menuStartSelected(list, paramMenuToSelect, paramMenuTypeToSelect)
}
