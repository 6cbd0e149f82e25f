/*
 * Binds a drawer menu entry with its icon, title, badge and selected state. bind packs the
 * container's fields into one Payload and passes it to the inherited updatePayloads. Each update
 * override then applies one aspect to the views. Selection is shown only through the activated
 * state, which the color state lists in updateColors turn into text, icon and background tints.
 */
package com.teldelor.demo.main.menu

import android.content.res.ColorStateList
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.DrawerItemBinding
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class MenuItemHolder(
    private val binding: DrawerItemBinding,
    onItemSelect: (Int) -> Unit
): MenuViewHolder(binding.root) {

    companion object {
        private val TAG = MenuItemHolder::class.java.simpleName
        /**
         * These pair by index with the color arrays in updateColors: entry 0 applies when not
         * activated, entry 1 when activated.
         */
        private val states =  arrayOf(
            intArrayOf(-android.R.attr.state_activated),
            intArrayOf(android.R.attr.state_activated)
        )
    }

    init {
        itemView.setOnSingleClickListener {
            val pos = absoluteAdapterPosition
            // NO_POSITION means the holder has no current adapter position, so such clicks are
            // dropped.
            if(pos != RecyclerView.NO_POSITION)
                onItemSelect(pos)
        }
    }

    override fun bind(item: MenuItemContainer) {
        "menu: ${item.menu}"

        val selected = item.isSelected
        val badgeCount = item.badgeCount

        val title = item.menu.title

        // Only ApplicationMenuItemBase menus supply an icon; all other menus pass -1.
        val icon =  (item.menu as? ApplicationMenuItemBase)?.getIconResourceId(binding.root.context) ?: -1

        updatePayloads(listOf(Payload(true, selected, badgeCount, title, icon)))
    }

    override fun updateBadge(count: Int) {
        binding.apply {
            badgeContainer.setHidden(count <= 0)
            // Counts of 100 or more are capped, so 150 shows "+99" and 42 shows "42"; counts of
            // zero or less hide the container.
            badgeText.text = if(count < 100) count.toString() else "+99"
        }
    }

    override fun updateColors() {
        val colors = intArrayOf(ColorManager.menuText, ColorManager.menuTextSelected)
        val colorBg = intArrayOf(ColorManager.menuBackground, ColorManager.menuBackgroundSelected)
        val colorStateList = ColorStateList(
            states,
            colors
        )

        binding.apply {
            iconMenu.imageTintList = colorStateList
            titleMenu.setTextColor(colorStateList)
            // The background uses the same activated states, so a selected row changes both its
            // fill and its foreground.
            root.backgroundTintList = ColorStateList(states, colorBg)
        }
    }

    override fun updateIcon(iconRes: Int) {
        try {
            binding.iconMenu.setImageResource(iconRes)
        } catch (e: Exception) {
            // Clearing the image on failure stops a recycled view from keeping the previous row's
            // icon.
            binding.iconMenu.setImageDrawable(null)
            Log.e(TAG, "iconMenu.setImageResource(menuIcon)", e)
        }
    }

    override fun updateSelected(selected: Boolean) {
        itemView.isActivated = selected
    }

    override fun updateTitle(title: String) {
        // The title is parsed as HTML markup, not shown as literal text.
        binding.titleMenu.text = title.fromHtml()
    }
}
