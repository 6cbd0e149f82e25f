/*
 * Rebuilds the menu: loads the drawer and bottom-bar lists, lets updateMenuResult pick the
 * selection and its arguments, publishes both lists, then registers the filtered union of items
 * with the app delegate.
 */
package com.teldelor.demo.main

import android.os.Bundle

import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.ApplicationMenuItemBase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

internal suspend fun MainViewModel.updateMenuBlock(
    config: Config?,
    selectMenu: ApplicationMenuItemBase?,
    arguments: Bundle?,
    callback: suspend (List<ApplicationMenuInterface>) -> MenuActionContainer?
){
    val time = System.currentTimeMillis()
    Timber.d("${time}#updateMenu# start, config: $config")

    // Read before loading so updateMenuResult colors items with the signature current at the
    // start.
    val colorTime = menuColorSignature
    val  list: Pair<List<ApplicationMenuInterface>, List<ApplicationMenuInterface>>? = controlledMenuPrepare.cancelPreviousThenRun {
        UpdateMenuListLoader(
            time,
            this,
            config
        )()
    }

    Timber.d("${time}#updateMenu# list: $list")
    Timber.tag(MainViewModel.TAG).d("${time}#updateMenu# list.size = ${list?.first?.size}, nav.size = ${list?.second?.size}")

    val container = controlledMenuUpdate.cancelPreviousThenRun { updateMenuResult(list, selectMenu, time, arguments, callback, colorTime) }

    _navBarMenuItems.value = container.navList
    _menuItems.value = container.menuList

    val argumentsUpdated = container.argumentsUpdated

    Timber.d("result: $argumentsUpdated")

    // Selection changes only when a menu was requested or none is selected yet.
    if(selectMenu != null || selectedMenuItem == null) {
        container.selectedMenu?.let {
            val action = MenuActionContainer(it)
            // The new action's bundle, the item's own one when it has one, receives the computed
            // arguments.
            action.navData.bundle.putAll(container.argumentsUpdated)
            setSelectedMenuItem(action)
            enableStartNotificationsCounting.value = true
        }
    }

    // The union filter runs off the main thread.
    getAppDelegate().setAvailableMenuList(withContext(Dispatchers.Default) { UpdateMenuUnionFilter(container)() })
}
