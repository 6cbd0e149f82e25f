/*
 * Builds the bottom navigation list from the pair's second list: keeps only
 * ApplicationMenuItemBase entries, orders them by bottomNavigationOrder and wraps each with the
 * color signature, selection flag and badge count.
 */
package com.teldelor.demo.main

import com.teldelor.demo.main.menu.MenuItemContainer
import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import kotlin.jvm.internal.Ref

internal class NavListProvider(
        private val list: Pair<out List<ApplicationMenuInterface>, out List<ApplicationMenuInterface>>?,
        private val colorTime: Long,
        private val menuToSelect: Ref.ObjectRef<ApplicationMenuItemBase?>,
        private val viewModel: MainViewModel) {

    /**
     * Returns null, not an empty list, when the pair or its second list is null.
     */
    operator fun invoke(): List<MenuItemContainer>? {
        return list
                ?.second
                ?.mapNotNull {
                    it as? ApplicationMenuItemBase
                }
                ?.sortedBy {
                    // The sort is stable, so items with equal order keep their source order.
                    it.bottomNavigationOrder
                }
                ?.map { item ->
                    MenuItemContainer(
                            item,
                            colorTime,
                            isSelected = item.id == menuToSelect.element?.id,
                            badgeCount = item.menuType?.let { viewModel.menuBadges[it] } ?: 0
                    )
                }
                ?.toList()
    }
}
