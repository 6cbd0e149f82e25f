/*
 * Builds the rows of a ListView-style popup list: any item whose id is above zero becomes a detail
 * row with an optional icon, optional icon text and a title, and every other item becomes a
 * divider. getView inflates a binding only when no recycled view is passed in, stores the holder
 * in the view's tag, and reads it back from the tag when a view is reused. getItemViewType and
 * getViewTypeCount keep the two layouts in separate recycling pools, so a reused view always has
 * the right layout for its row. Detail holders cache the last applied color and repaint only when
 * it changes.
 */
package com.teldelor.demo.ui.widget.menu

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.teldelor.demo.databinding.DetailMenuBinding
import com.teldelor.demo.databinding.MenuListDividerBinding
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden

class ListPopupWindowAdapter(
    context: Context,
    private val list: List<PopupListItem>,
    private val defaultColor: Int
): BaseAdapter() {
    /**
     * Created once from the constructor's context and reused for every inflated row.
     */
    private val layoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = list.size

    override fun getItemId(position: Int): Long = list[position]?.id?.toLong() ?: 0

    /**
     * Positive id gives 1 (detail row); zero or negative gives 0 (divider), e.g. the no-argument
     * PopupListItem. Both values must stay below getViewTypeCount.
     */
    override fun getItemViewType(position: Int): Int = if (list[position].id > 0) 1 else 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val type = getItemViewType(position)
        val view: View
        val holder: ViewHolder?
        if (convertView == null) {
            if (type == 0) {
                val binding = MenuListDividerBinding.inflate(layoutInflater, parent, false)
                view = binding.root
                holder = ViewHolderDivider(binding)
            } else {
                val binding = DetailMenuBinding.inflate(layoutInflater, parent, false)
                view = binding.root
                holder = ViewHolderItem(binding, defaultColor)
            }
            // keep the holder so a recycled view can be bound again
            view.tag = holder
        } else {
            view = convertView
            // as? yields null when the tag is not a holder; binding is then skipped and the view
            // is returned unchanged.
            holder = view.tag as? ViewHolder
        }
        holder?.bind(list[position])
        return view
    }

    override fun getItem(position: Int): PopupListItem = list[position]

    /**
     * Must equal the number of distinct values getItemViewType can return, which is two here.
     */
    override fun getViewTypeCount(): Int = 2

    abstract class ViewHolder(private val view: View) {
        abstract fun bind(item: PopupListItem)
    }

    class ViewHolderDivider(binding: MenuListDividerBinding): ViewHolder(binding.root) {
        override fun bind(item: PopupListItem) = Unit
    }

    class ViewHolderItem(
        private val binding: DetailMenuBinding,
        private val defaultColor: Int
    ): ViewHolder(binding.root) {
        /**
         * Paints the icon filter, icon text and title in defaultColor once, when the holder is
         * created, so bind only has to repaint when the color changes.
         */
        private var color: Int =  defaultColor.apply {
            binding.iconImage.colorFilter = PorterDuffColorFilter(this, PorterDuff.Mode.SRC_ATOP)
            binding.iconText.setTextColor(this)
            binding.title.setTextColor(this)
        }

        override fun bind(item: PopupListItem) = binding.run {
            // item.color is used directly as a color value, with defaultColor as the fallback. For
            // example, a cached default followed by a colored item repaints the icon filter and
            // title; a next item with the same color does no repainting. Icon text is only colored
            // in the constructor.
            color = (item.color ?: defaultColor).let {
                if (color != it) {
                    this@ViewHolderItem.color = it

                    iconImage.colorFilter = PorterDuffColorFilter(this@ViewHolderItem.color, PorterDuff.Mode.SRC_ATOP)
                    title.setTextColor(this@ViewHolderItem.color)
                }
                it
            }

            if (item.icon == null) iconImage.gone() else {
                iconImage.visibility = View.VISIBLE
                iconImage.setImageResource(item.icon)
            }
            if (item.iconText == null) iconText.gone() else {
                iconText.visibility = View.VISIBLE
                iconText.setText(item.iconText)
            }

            // iconGroup receives setHidden(true) only when the item has neither an icon nor icon
            // text.
            iconGroup.setHidden(item.icon == null && item.iconText == null)
            title.setText(item.title)
        }
    }
}
