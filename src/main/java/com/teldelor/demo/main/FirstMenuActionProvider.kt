/*
 * Wraps the first ApplicationMenuItemBase found in the pair's first list in a MenuActionContainer.
 */
package com.teldelor.demo.main

import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.ApplicationMenuItemBase

internal class FirstMenuActionProvider(private val list: Pair<out List<ApplicationMenuInterface>, out List<ApplicationMenuInterface>>?) {
    /**
     * Items of other types are skipped; a null pair, null list or no match gives null.
     */
    operator fun invoke(): MenuActionContainer? =
            list?.first?.mapNotNull { it as? ApplicationMenuItemBase }
                    ?.firstOrNull()
                    ?.let { MenuActionContainer(it) }
}
