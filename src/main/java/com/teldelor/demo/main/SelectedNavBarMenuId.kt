package com.teldelor.demo.main

import com.teldelor.demo.models.menu.ApplicationMenuItemBase

// Id of the selected item if the nav bar contains it, else null
private suspend fun MainViewModel.selectedNavBarMenuId(selectedMenu: MenuActionContainer?): Int? {
	// A selection without a menu or id never matches a nav bar item.
	val id = selectedMenu?.menu?.id ?: return null
	val navBarMenuItems = _navBarMenuItems.value
	for (i in navBarMenuItems.indices) {
		val item = navBarMenuItems[i]
		val itemId = (item.menu as? ApplicationMenuItemBase)?.id
		if (itemId == id)
			return id
	}
	return null
}
