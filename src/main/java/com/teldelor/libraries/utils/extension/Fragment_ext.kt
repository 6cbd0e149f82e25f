package com.teldelor.libraries.utils.extension

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Hides the keyboard from the fragment's view, or from the focused view of its activity.
 */
fun Fragment.hideKeyboard(context: Context?) {
    val token = view?.windowToken ?: activity?.currentFocus?.windowToken ?: return
    context?.let { inputMethodManager(it).hideSoftInputFromWindow(token, 0) }
}

/**
 * Removes the fragment under the tag, if any, and runs block in the same transaction.
 */
fun FragmentManager.removeFragmentByTag(tag: String, block: FragmentTransaction.() -> Unit = {}) {
    val transaction = beginTransaction()
    findFragmentByTag(tag)?.let { transaction.remove(it) }
    transaction.block()
    transaction.commit()
}

/**
 * The string, or null when the id is unknown or the fragment is not attached.
 */
fun Fragment.getStringOrNull(@StringRes resId: Int): String? = try {
    context?.getString(resId)
} catch (e: Resources.NotFoundException) {
    null
}
