/*
 * Shows menu bar entries as icon buttons with a selection state and a count badge, backed by an
 * AsyncDiffUtil whose current list serves every lookup. updateList passes in a new list.
 * diffCallback matches rows by menu class and by equality of ApplicationMenuItemBase menus, and
 * builds a Payload of only the changed selection, badge and color fields. A full bind sets the
 * icon, then builds a Payload with every field filled and sends it through handlePayload, so full
 * and partial binds share one update path.
 */
package com.teldelor.demo.main.menu

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.MenuBarItemBinding
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.ApplicationMenuSystemHamburger
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class MenuBarAdapter(
    list: List<MenuItemContainer>?,
    private val onSelect: (MenuItemContainer) -> Unit
) : RecyclerView.Adapter<MenuBarAdapter.MenuBarViewHolder>() {

    class MenuBarViewHolder(
        private val binding: MenuBarItemBinding,
        onClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * In each pair, the first state set matches when the attribute is off (negated) and
             * the second when it is on. updateColors supplies its color arrays in this same index
             * order.
             */
            private val CheckedStates = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )

            private val ActivatedStates = arrayOf(
                intArrayOf(-android.R.attr.state_activated),
                intArrayOf(android.R.attr.state_activated)
            )
        }

        init {
            binding.iconButton.setOnSingleClickListener {
                // absoluteAdapterPosition can be NO_POSITION, for example while the row is being
                // removed, and such clicks are dropped.
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.run(onClick)
            }
        }

        /**
         * The icon tint is silver when not activated and ColorManager.color1 when activated. The
         * ripple uses the checked states with the two colors swapped. Both lists are rebuilt on
         * every call, so they pick up the current ColorManager.color1.
         */
        private fun updateColors() {
            // resolve the color resource into a color value
            val silver = ContextCompat.getColor(binding.root.context, R.color.silver)
            ColorStateList(
                ActivatedStates,
                intArrayOf(
                    silver,
                    ColorManager.color1
                )
            ).also { binding.iconButton.iconTint = it }
            ColorStateList(
                CheckedStates,
                intArrayOf(
                    ColorManager.color1,
                    silver
                )
            ).also { binding.iconButton.rippleColor = it }
        }

        fun bind(item: MenuItemContainer) {
            when (val entity = item.menu) {
                is ApplicationMenuItemBase -> try {
                    binding.iconButton.setIconResource(entity.getIconResourceId(binding.root.context))
                } catch (e: Exception) {
                    binding.iconButton.icon = null
                }
                is ApplicationMenuSystemHamburger -> {
                    binding.iconButton.setIconResource(R.drawable.ic_bnv_humburger)
                }
            }
            // A full bind sets every Payload field, including colorUpdate = true.
            handlePayload(Payload(selected = item.isSelected, badgeText = item.badgeCount, colorUpdate = true).let { listOf(it) })
        }

        /**
         * Entries that are not Payload are ignored, and null fields leave that part of the view
         * unchanged. The badge is hidden when the count is zero or less. Counts under 100 show as
         * numbers, and anything higher shows "+99": for example, 42 gives "42" and 150 gives
         * "+99".
         */
        fun handlePayload(payloads: List<Any>) {
            payloads.forEach { entity ->
                (entity as? Payload)?.run {
                    selected?.let(binding.container::setActivated)
                    badgeText?.also { count ->
                        binding.badgeContainer.setHidden(count <= 0)
                        binding.badgeText.text = count.takeIf { it < 100 }?.toString() ?: "+99"
                    }
                    if (colorUpdate) {
                        updateColors()
                    }
                }
            }
        }
    }

    /**
     * A null selected or badgeText means that value did not change. colorUpdate asks for the tint
     * and ripple colors to be rebuilt.
     */
    class Payload(
        val selected: Boolean?,
        val badgeText: Int?,
        val colorUpdate: Boolean
    )

    private val diffCallback = object : DiffUtil.ItemCallback<MenuItemContainer>() {
        override fun areContentsTheSame(
            oldItem: MenuItemContainer,
            newItem: MenuItemContainer,
        ): Boolean =
            oldItem.colorSignature == newItem.colorSignature &&
                    oldItem.isSelected == newItem.isSelected &&
                    oldItem.badgeCount == newItem.badgeCount

        /**
         * Rows must have the same menu class and, for ApplicationMenuItemBase menus, be equal by
         * equals. For any other class both casts are null, so a class match alone suffices; two
         * hamburger entries, for example, count as the same item.
         */
        override fun areItemsTheSame(oldItem: MenuItemContainer, newItem: MenuItemContainer): Boolean =
            oldItem.menu::class == newItem.menu::class &&
                    (oldItem.menu as? ApplicationMenuItemBase) == (newItem.menu as? ApplicationMenuItemBase)

        /**
         * Only fields that differ are set: a selection flip from false to true gives selected =
         * true, while an unchanged badge stays null.
         */
        override fun getChangePayload(oldItem: MenuItemContainer, newItem: MenuItemContainer): Payload =
            Payload(
                selected = newItem.isSelected.takeIf { it != oldItem.isSelected },
                badgeText = newItem.badgeCount.takeIf { it != oldItem.badgeCount },
                colorUpdate = newItem.colorSignature != oldItem.colorSignature
            )
    }

    private val itemHolder = AsyncDiffUtil(this, list, diffCallback)

    override fun getItemCount(): Int = itemHolder.current.size

    fun updateList(list: List<MenuItemContainer>) = itemHolder.update(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuBarViewHolder =
        MenuBarViewHolder(
            MenuBarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            { onSelect(itemHolder.current[it]) }
        )

    override fun onBindViewHolder(holder: MenuBarViewHolder, position: Int) = holder.bind(itemHolder.current[position])

    override fun onBindViewHolder(holder: MenuBarViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind. Otherwise each collected payload is applied
        // through handlePayload.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position)
        else
            holder.handlePayload(payloads)
    }
}
