package com.teldelor.demo.main

import com.teldelor.demo.models.menu.ApplicationMenuType

internal suspend fun MainViewModel.countNotifications(count: Int) {
	// The count is stored even before the menu exists, so a later rebuild can show it.
	menuBadges[ApplicationMenuType.Notifications] = count
	// Rebuild the menu only once its source items are known
	if (menuItemsSource != null)
		updateMenu()
}
