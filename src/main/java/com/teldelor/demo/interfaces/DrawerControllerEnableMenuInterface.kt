/*
 * Lets a screen tell its host whether the options menu should be hidden.
 */
package com.teldelor.demo.interfaces

interface DrawerControllerEnableMenuInterface {
    fun hideOptionsMenu(): Boolean
}
