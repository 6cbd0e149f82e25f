/*
 * Wraps every item of the pair's first list with a color signature, a selection flag and a badge
 * count, and reports through a shared flag whether the item to select appeared there.
 */
package com.teldelor.demo.main

import com.teldelor.demo.main.menu.MenuItemContainer
import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import kotlin.jvm.internal.Ref

internal class MenuListColorableProvider(private val list: Pair<out List<ApplicationMenuInterface>, out List<ApplicationMenuInterface>>?,
                                         private val menuToSelect: Ref.ObjectRef<ApplicationMenuItemBase?>,
                                         private val menuSelectedInBaseList: Ref.BooleanRef,
                                         private val colorTime: Long,
                                         private val viewModel: MainViewModel) {

    operator fun invoke(): List<MenuItemContainer> {
        return list?.first?.map { item ->
            val itemBase = item as? ApplicationMenuItemBase
            // A non-base item compares a null id, so it counts as selected when no menu to select
            // is set.
            val selected = itemBase?.id == menuToSelect.element?.id
            // The flag is only raised here, never cleared, so one match keeps it true for later
            // items.
            menuSelectedInBaseList.element = menuSelectedInBaseList.element || selected
            // A missing menuType or badge entry gives 0.
            MenuItemContainer(
                    item,
                    colorSignature = colorTime,
                    isSelected = selected,
                    badgeCount = itemBase?.menuType?.let { viewModel.menuBadges[it] } ?: 0
            )
        } ?: emptyList()
    }
}
