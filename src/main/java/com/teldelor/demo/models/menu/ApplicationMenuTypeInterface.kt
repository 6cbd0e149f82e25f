package com.teldelor.demo.models.menu

/**
 * A menu entry that opens the screen of its type.
 */
interface ApplicationMenuTypeInterface {
    val menuType: ApplicationMenuType?
}
