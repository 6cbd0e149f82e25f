/*
 * Wraps the first ApplicationMenuItemBase from the pair's second list in a MenuActionContainer.
 */
package com.teldelor.demo.main

import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.ApplicationMenuItemBase

internal class SecondMenuActionProvider(private val list: Pair<out List<ApplicationMenuInterface>, out List<ApplicationMenuInterface>>?) {

    /**
     * A null pair, null list or no base item gives null.
     */
    operator fun invoke(): MenuActionContainer? =
            list?.second?.mapNotNull { it as? ApplicationMenuItemBase }
                    ?.firstOrNull()
                    ?.let { MenuActionContainer(it) }
}
