/*
 * Rebuilds the menu from the app delegate's config and picks its selection through
 * updateMenuFromAccount; it does nothing while that config is null.
 */
package com.teldelor.demo.main

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.UserAccount

internal suspend fun MainViewModel.launchInitAccount(
	appDelegate: AppDelegate,
	account: UserAccount?,

	) {
	val config = appDelegate.config
	if (config != null) {
		updateMenu(
			config = config
		) { list ->
			updateMenuFromAccount(list)
		}
	}
}
