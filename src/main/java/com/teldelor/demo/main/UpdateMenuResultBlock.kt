package com.teldelor.demo.main

import android.os.Bundle

import com.teldelor.demo.main.menu.MenuItemContainer
import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.ApplicationMenuSystemHamburger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

import timber.log.Timber

internal suspend fun MainViewModel.updateMenuResult(
    list: Pair<List<ApplicationMenuInterface>, List<ApplicationMenuInterface>>?,
    selectMenu: ApplicationMenuItemBase?,
    time: Long,
    arguments: Bundle?,
    callback: suspend (List<ApplicationMenuInterface>) -> MenuActionContainer?,
    colorTime: Long
): MainViewModel.UpdateMenuContainer {
    // A null pair or half counts as empty, so the checks below search both lists together.
    val unionList = (list?.first ?: emptyList()) + (list?.second ?: emptyList())

    var menuToSelect: ApplicationMenuItemBase? = selectMenu ?: selectedMenuItem?.menu

    Timber.tag(MainViewModel.TAG).d("$time#updateMenu# 1 menuToSelect: ${menuToSelect?.id}, ${menuToSelect?.menuType}")

    // Keep the requested or current selection only if an item with its id still exists in the new
    // lists; otherwise pick a fallback below.
    if (unionList.any { it is ApplicationMenuItemBase && menuToSelect != null && it.id == menuToSelect?.id }.not())
        menuToSelect = null

    Timber.tag(MainViewModel.TAG).d("$time#updateMenu# 2 menuToSelect: ${menuToSelect?.id}, ${menuToSelect?.menuType}")

    // Later putAll writes into whichever bundle is picked here, which may be the caller's
    // arguments or, when the current selection stays, its bundle (a newly chosen item keeps its own).
    val argumentsUpdated = arguments ?: selectedMenuItem?.menu?.takeIf { it.id == menuToSelect?.id }?.bundle ?: Bundle()

    Timber.d("updateMenu()# menuToSelect: $menuToSelect")
    Timber.d("updateMenu()# menuToSelect bundle: $arguments")

    // Fallback order is callback, then the first drawer item, then the first bottom-bar item, and
    // the first non-null result wins. If all return null, nothing is selected.
    if (menuToSelect == null) {
        var action = callback(unionList)

        if (action != null)
            Timber.d("callback menu for unionList: $action")
        else {
            action = withContext(contextDefault) { FirstMenuActionProvider(list)() }

            if (action == null) {
                action =
                    withContext(contextDefault) { SecondMenuActionProvider(list)() }
            }
        }

        Timber.d("action bundle: ${action?.navData?.bundle}")

        // Keys from the action's bundle overwrite the same keys already in argumentsUpdated.
        action?.navData?.bundle?.let { argumentsUpdated.putAll(it) }
        Timber.d("argumentsUpdated: $argumentsUpdated")

        menuToSelect = action?.menu
    }

    Timber.tag(MainViewModel.TAG).d("$time#updateMenu# 3 menuToSelect: ${menuToSelect?.id}, ${menuToSelect?.menuType}")

    // Set while the drawer list is built when the selected item is in the drawer; the hamburger
    // entry is then shown selected.
    val menuSelectedInBaseList = Ref.BooleanRef()
    val selected = Ref.ObjectRef<ApplicationMenuItemBase?>().also { it.element = menuToSelect }

    val menuList: List<MenuItemContainer> = withContext(contextDefault) { MenuListColorableProvider(list, selected, menuSelectedInBaseList, colorTime, this@updateMenuResult)() }
    val nav: MutableList<MenuItemContainer> = withContext(
        Dispatchers.Default) { NavListProvider(list, colorTime, selected, this@updateMenuResult)()?.toMutableList() } ?: mutableListOf()
    // The hamburger is always appended last, even when the bottom-bar list is null.
    nav.add( MenuItemContainer(ApplicationMenuSystemHamburger, colorTime, menuSelectedInBaseList.element) )

    Timber.tag("updateMenu").d("UpdateMenuContainer menuToSelect: $menuToSelect")
    Timber.tag("updateMenu").d("UpdateMenuContainer argumentsUpdated: $argumentsUpdated")

    return MainViewModel.UpdateMenuContainer(menuList, nav, unionList, menuToSelect, argumentsUpdated)
}
