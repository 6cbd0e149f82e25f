/*
 * Property delegate that inflates an activity's data binding layout on the first read and returns
 * the cached binding after that.
 */
package com.teldelor.libraries.utils.extension

import android.app.Activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import kotlin.reflect.KProperty

class ActivityBindingProperty<T : ViewDataBinding>(
        private val resId : Int
) {
    private var binding : T? = null

    private fun createBinding(activity: Activity) : T {
        return DataBindingUtil.setContentView<T>(activity, resId)
    }

    operator fun getValue(thisRef: Activity, property: KProperty<*>): T {
        // Only the first read calls setContentView, which replaces the activity's content, so the
        // layout is set once.
        return binding ?: createBinding(thisRef).apply {
            binding = this
        }
    }
}
