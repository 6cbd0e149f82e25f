package com.teldelor.demo.main

import com.teldelor.demo.models.livedata.SingleEventInfo

private suspend fun MainViewModel.selectedMenuItemAction(
	menu: MenuActionContainer
) {
	// The screen is unblocked before the action event is posted.
	_blockScreen.value = false
	_menuAction.value = SingleEventInfo(menuActionContainer(menu))
}
