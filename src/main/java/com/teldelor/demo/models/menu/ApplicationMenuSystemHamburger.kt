/*
 * Singleton menu entry with id -1, mutable title and hidden flag.
 */
package com.teldelor.demo.models.menu

object ApplicationMenuSystemHamburger:ApplicationMenuInterface {
    override val id: Int = -1
    override var title: String? = null
    override var isHidden: Boolean = false
}
