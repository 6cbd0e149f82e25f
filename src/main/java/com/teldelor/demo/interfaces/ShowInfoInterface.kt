/*
 * Lets a fragment ask its host to show an info or error message, given as text or as a string
 * resource id.
 */
package com.teldelor.demo.interfaces

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

interface ShowInfoInterface {
    enum class InfoType { Info, Error }

    fun showInfo(fragment: Fragment, type: InfoType, message: String)
    fun showInfo(fragment: Fragment, type: InfoType, @StringRes messageRes: Int)
}
