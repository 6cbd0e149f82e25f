package com.teldelor.demo.main

import com.teldelor.demo.models.menu.ApplicationMenuItemBase

// Position of the selected item in the menu, or -1 when it is not listed
private suspend fun MainViewModel.selectedMenuItemIndex(
	selectedMenu: MenuActionContainer?,
): Int {
	val items = _menuItems.value
	for (i in items.indices) {
		val item = items[i]
		val itemId = (item.menu as? ApplicationMenuItemBase)?.id
		val selectedId = selectedMenu?.menu?.id
		// Ids are compared rather than item objects, so a rebuilt list still finds the selection.
		if (itemId == selectedId)
			return i
	}
	return -1
}
