/*
 * Keeps only the ApplicationMenuItemBase entries of the update result's union list, in their
 * original order.
 */
package com.teldelor.demo.main

import com.teldelor.demo.models.menu.ApplicationMenuItemBase

internal class UpdateMenuUnionFilter(private val result: MainViewModel.UpdateMenuContainer) {

    operator fun invoke(): List<ApplicationMenuItemBase> {
        return result.unionList.mapNotNull { m -> m as? ApplicationMenuItemBase }
    }
}
