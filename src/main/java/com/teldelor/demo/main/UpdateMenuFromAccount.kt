/*
 * Picks the item to select once the account is set up, with the same precedence as launchInitMenu.
 */
package com.teldelor.demo.main

import com.teldelor.demo.models.menu.ApplicationMenuInterface

internal suspend fun MainViewModel.updateMenuFromAccount(list: List<ApplicationMenuInterface>): MenuActionContainer? {
	val deeplink = fromDeeplink()
	if (deeplink != null) {
		return deeplink
	}
	val notification = fromNotification(
		meeting = meetingFromNotification,
		meetingIdRating = meetingIdRatingFromNotification,
		chat = chatMessageFromNotification,
		person = personFromNotification,
	)
	// The requested start item is used only when neither a deeplink nor a notification gives an
	// action.
	return notification ?: menuStartSelected(list, paramMenuToSelect, paramMenuTypeToSelect)
}
