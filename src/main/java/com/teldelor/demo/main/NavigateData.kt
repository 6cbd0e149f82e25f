/*
 * Holds a navigation request, meaning a destination id or a fragment class plus arguments, and
 * compares requests by bundle contents rather than bundle identity.
 */
package com.teldelor.demo.main

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.teldelor.libraries.utils.extension.equalBundle
import com.teldelor.libraries.utils.extension.getHash

class NavigateData(
    val destination: Int?,
    val actionFragment: Class<out Fragment?>?,
    val bundle: Bundle
) {
    /**
     * Requests are equal when destination, fragment class and bundle contents all match, as judged
     * by equalBundle.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateData) return false
        if (destination != other.destination) return false
        if (actionFragment != other.actionFragment) return false
        if (!bundle.equalBundle(other.bundle)) return false
        return true
    }

    @ExperimentalStdlibApi
    override fun hashCode(): Int {
        // A null destination counts as 0, and each later part is folded in by multiplying by 31.
        var result = destination ?: 0
        result = 31 * result + getHash(bundle)
        result = 31 * result + (actionFragment?.hashCode() ?: 0)
        return result
    }

}
