/*
 * Pairs a menu item with its navigation data.
 */
package com.teldelor.demo.main

import android.os.Bundle

import androidx.annotation.Keep

import com.teldelor.demo.models.menu.ApplicationMenuItemBase

@Keep
data class MenuActionContainer(
    val menu: ApplicationMenuItemBase,
    val navData: NavigateData
) {
    /**
     * Builds navigation from the item's menu type; a missing bundle becomes an empty one.
     */
    constructor(menu: ApplicationMenuItemBase) : this(
        menu,
        NavigateData(
            menu.menuType?.navigationId,
            menu.menuType?.fragmentClass,
            menu.bundle ?: Bundle())
    )
}
