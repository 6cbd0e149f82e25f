/*
 * Base holder for menu rows that supports partial redraws: each payload is cast to Payload, and
 * update sends each set field to a narrow hook, so subclasses override only the hooks they render
 * and must implement bind and updateColors.
 */
package com.teldelor.demo.main.menu

import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

abstract class MenuViewHolder (view: View) : RecyclerView.ViewHolder(view) {
    @Keep
    data class Payload(
        val colors: Boolean,
        val selected: Boolean?,
        val badge: Int?,
        val title: String?,
        val icon: Int?,
    )

    abstract fun bind(container: MenuItemContainer)

    abstract fun updateColors()
    open fun updateTitle(title: String) { }
    open fun updateIcon(@DrawableRes icon: Int) { }
    open fun updateBadge(count: Int) { }
    open fun updateSelected(selected: Boolean) { }

    @CallSuper
    open fun update(payload: Payload?) {
        if (payload == null) {
            return
        }

        if (payload.colors) {
            updateColors()
        }

        payload.selected?.let {
            updateSelected(it)
        }
        payload.badge?.let {
            updateBadge(it)
        }
        payload.title?.let {
            updateTitle(it)
        }
        payload.icon?.let {
            updateIcon(it)
        }
    }

    /**
     * Entries that are not Payload become null and are skipped by update. Several payloads are
     * applied in list order, so a field set in a later entry wins over an earlier one.
     */
    fun updatePayloads(payloads: List<Any?>) {
        payloads.forEach {
            update(it as? Payload)
        }
    }
}
