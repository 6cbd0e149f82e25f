package com.teldelor.demo.interfaces

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * A host that shows a short message on behalf of one of its fragments.
 */
interface ShowInfoInterface {
    enum class InfoType {
        Info,
        Error
    }

    fun showInfo(fragment: Fragment, type: InfoType, message: String)
    fun showInfo(fragment: Fragment, type: InfoType, @StringRes stringRes: Int)
}
