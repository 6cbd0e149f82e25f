/*
 * Shows a list of MenuItemContainer entries in a RecyclerView, rendering each one either as a
 * section header or as a selectable menu item. The list lives in an AsyncDiffUtil, and every
 * count, view type, bind and click lookup reads its current list. updateItems passes a new list to
 * it, and diffCallback decides which rows are the same item and builds a MenuViewHolder.Payload
 * holding only the fields that changed. When a bind carries payloads they go to the holder's
 * updatePayloads, and when it carries none the row is bound in full.
 */
package com.teldelor.demo.main.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.DrawerHeaderItemBinding
import com.teldelor.demo.databinding.DrawerItemBinding
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.Section
import com.teldelor.libraries.utils.AsyncDiffUtil

class MenuAdapter(
    list: List<MenuItemContainer>?,
    private val onItemsSelect: (MenuItemContainer) -> Unit,
    callback: () -> Unit = {},
) : RecyclerView.Adapter<MenuViewHolder>() {

    companion object {
        private val TAG: String = MenuAdapter::class.java.simpleName
    }

    // Rows are the same item when their menu ids match. Their contents are equal when the color
    // signature, selection, badge and title match, and when the icon ids match if both menus are
    // ApplicationMenuItemBase. If either menu is another type, the icon check yields null, and ?:
    // true counts the icon as unchanged.
    private val diffCallback = object : DiffUtil.ItemCallback<MenuItemContainer>() {
        override fun areContentsTheSame(
            oldItem: MenuItemContainer,
            newItem: MenuItemContainer,
        ): Boolean =
            oldItem.colorSignature == newItem.colorSignature &&
                    oldItem.isSelected == newItem.isSelected &&
                    oldItem.badgeCount == newItem.badgeCount &&
                    oldItem.menu.title == newItem.menu.title &&
                    (oldItem.menu as? ApplicationMenuItemBase)?.let { oldMenu ->
                        (newItem.menu as? ApplicationMenuItemBase)?.let { newMenu ->
                            oldMenu.iconResourceId == newMenu.iconResourceId
                        }
                    } ?: true

        override fun areItemsTheSame(oldItem: MenuItemContainer, newItem: MenuItemContainer): Boolean =
            oldItem.menu.id == newItem.menu.id

        // Each field is null (false for colors) when unchanged, so the holder touches only what
        // differs. For example, if the badge goes from 3 to 5 and nothing else changes, the
        // payload is badge = 5 with everything else null or false. The icon field is set only when
        // both menus are ApplicationMenuItemBase with non-null, differing icon ids.
        override fun getChangePayload(oldItem: MenuItemContainer, newItem: MenuItemContainer): MenuViewHolder.Payload =
            MenuViewHolder.Payload(
                colors = oldItem.colorSignature != newItem.colorSignature,
                selected = newItem.isSelected.takeIf { it != oldItem.isSelected },
                badge = newItem.badgeCount.takeIf { it != oldItem.badgeCount },
                title = newItem.menu.title.takeIf { it != oldItem.menu.title },
                icon = (oldItem.menu as? ApplicationMenuItemBase)?.iconResourceId?.let { oldIcon ->
                    (newItem.menu as? ApplicationMenuItemBase)?.iconResourceId?.takeIf { it != oldIcon }
                },
            )
    }

    private val items = AsyncDiffUtil(this, list, diffCallback, callback)

    enum class MenuViewType {
        SectionHeader,
        Item
    }

    override fun getItemCount(): Int = items.current.size

    // MenuViewType ordinals serve as the view type ints, so onCreateViewHolder must map the same
    // ordinals back. Any menu that is neither type makes error throw IllegalStateException.
    override fun getItemViewType(position: Int): Int {
        return when (items.current[position].menu) {
            is ApplicationMenuItemBase -> MenuViewType.Item.ordinal
            is Section -> MenuViewType.SectionHeader.ordinal
            else -> error("Wrong menu item view type")
        }
    }

    fun updateItems(list: List<MenuItemContainer>) = items.update(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        when (viewType) {
            MenuViewType.SectionHeader.ordinal -> MenuSectionHeaderHolder(
                DrawerHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            MenuViewType.Item.ordinal -> MenuItemHolder(
                DrawerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                { onItemsSelect(items.current[it]) }
            )
            else -> throw IllegalArgumentException("$TAG: onCreateViewHolder: missed viewType $viewType")
        }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) = holder.bind(items.current[position])

    // Binds for NO_POSITION are dropped. An empty payload list means a full rebind instead of a
    // partial update.
    override fun onBindViewHolder(holder: MenuViewHolder, position: Int, payloads: MutableList<Any>) {
        if (position == RecyclerView.NO_POSITION) return
        if (payloads.isEmpty())
            onBindViewHolder(holder, position)
        else
            holder.updatePayloads(payloads)
    }
}
