package com.teldelor.demo.models.menu

/**
 * An entry of the drawer or the bottom bar: a section header or a menu item.
 */
interface ApplicationMenuInterface {
    val id: Int
    val title: String?
    var isHidden: Boolean
}
