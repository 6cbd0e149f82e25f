package com.teldelor.demo.interfaces

/**
 * A host screen with a side menu; its fragments hide their options menu while it says so (for
 * example while the drawer is open).
 */
interface DrawerControllerEnableMenuInterface {
    fun hideOptionsMenu(): Boolean
}
