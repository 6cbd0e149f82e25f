/*
 * RecyclerView adapter for the popup menu list, using the same rule as the ListView adapter: a
 * positive id gives a detail row and anything else gives a divider. onCreateViewHolder gives each
 * detail holder a callback that maps the clicked adapter position back to the list item and passes
 * it to onItemSelect. Divider holders bind nothing. Detail holders set icon, icon text and title
 * visibility per item, and resolve item.color as a color resource through the row's context. They
 * repaint only when the resolved color differs from the last one applied.
 */
package com.teldelor.demo.ui.widget.menu

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.databinding.DetailMenuBinding
import com.teldelor.demo.databinding.MenuListDividerBinding
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible

class PopupWindowAdapter(
    private val list: List<PopupListItem>,
    private val defaultColor: Int,
    private val onItemSelect: (PopupListItem) -> Unit
): RecyclerView.Adapter<PopupWindowAdapter.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    /**
     * 1 for detail rows and 0 for dividers; onCreateViewHolder relies on 0 to pick the divider
     * layout.
     */
    override fun getItemViewType(position: Int): Int = if (list[position].id > 0) 1 else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(list[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = if (viewType == 0)
        ViewHolderDivider(MenuListDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    else
        ViewHolderItem(DetailMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false), defaultColor) {
            // The holder reports a position, not an item, so the item is looked up here in the
            // adapter's list.
            onItemSelect(list[it])
        }

    open class ViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {
        open fun bind(item: PopupListItem) = Unit
    }

    class ViewHolderDivider(binding: MenuListDividerBinding): ViewHolder(binding)

    class ViewHolderItem(
        private val binding: DetailMenuBinding,
        private val defaultColor: Int,
        onSelect: (Int) -> Unit
    ): ViewHolder(binding) {
        private var color = defaultColor
        /**
         * Needed because color starts equal to defaultColor: without this flag, the first bind of
         * a default-colored item would never paint the views.
         */
        private var painted = false

        init {
            // Registered once per holder; the position is read when the click happens, so a
            // recycled holder reports its current row. NO_POSITION, for a holder not currently
            // bound to an adapter position, is ignored.
            binding.root.setOnSingleClickListener {
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) onSelect(position)
            }
        }

        override fun bind(item: PopupListItem) = binding.run {
            if (item.icon != null) {
                iconImage.setImageResource(item.icon)
                iconImage.visible()
            } else {
                iconImage.gone()
            }
            if (item.iconText != null) {
                iconText.setText(item.iconText)
                iconText.visible()
            } else {
                iconText.gone()
            }

            title.setText(item.title)
            // item.color is treated as a color resource id; a null color falls back to
            // defaultColor, which is already a color value.
            val newColor = item.color?.let { ContextCompat.getColor(root.context, it) } ?: defaultColor

            // Repaints on the first bind, or when the color differs from the cached one. For
            // example, default then red then red repaints twice. Icon text color is never set
            // here.
            if (!painted || color != newColor) {
                painted = true
                color = newColor
                iconImage.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                title.setTextColor(color)
            }
        }
    }
}
