/*
 * Shows one expandable benefit row. bind saves the item, fills the icon, title and description,
 * decides whether the header reacts to taps, then calls handlePayload to apply colors and the open
 * state. Later partial updates go through handlePayload alone and read the saved item, so the
 * item's own colors only apply after a bind.
 */
package com.teldelor.demo.benefits

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.benefits.third.BenefitContainer
import com.teldelor.demo.benefits.viewholder.BenefitViewHolder
import com.teldelor.demo.databinding.BenefitThirdItemBinding
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class BenefitItemViewHolder(
    private val binding: BenefitThirdItemBinding,
    private val onOpenToggle: (Int) -> Unit
) : BenefitViewHolder(binding.root) {
    /**
     * Last bound item; handlePayload reads its colors.
     */
    private var item: BenefitContainer.BenefitItemContainer? = null
    private val downIcon = itemView.context.resources.getString(R.string.fa_angle_down)
    private val upIcon = itemView.context.resources.getString(R.string.fa_angle_up)

    override fun bind(container: BenefitContainer) {
        // Other container kinds are ignored and leave the previous item and views in place.
        val container = container as? BenefitContainer.BenefitItemContainer ?: return
        item = container
        binding.iconView.setIcon(container.benefit.iconName)
        binding.titleTextView.text = container.benefit.name?.fromHtml()
        binding.descriptionTextView.text = container.benefit.description?.fromHtml()
        // With no description and no documents there is nothing to expand, so the tap listener is
        // removed and the arrow hidden.
        if (container.benefit.description.isNullOrEmpty() && container.benefit.documents.isEmpty()) {
            binding.headerWrapView.setOnSingleClickListener(null)
            binding.arrowView.setHidden(true, false)
        } else {
            binding.headerWrapView.setOnSingleClickListener {
                // Position is read at tap time because rows can move after binding; NO_POSITION,
                // seen while the row is being removed or not yet placed, drops the tap.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onOpenToggle.invoke(position)
                }
            }
            binding.arrowView.setHidden(false)
        }
        // Using the payload path here keeps full binds and partial updates in step.
        handlePayload(BenefitAdapter.Payload(updateColor = true, isOpen = container.isOpen))
    }

    override fun handlePayload(payload: BenefitAdapter.Payload) {
        payload.updateColor?.let {
            binding.iconView.setTextColor(ColorManager.color1)
            binding.titleTextView.setTextColor(ColorManager.color1)
            // Colors from the benefit fall back to the defaults when missing or unparsable
            binding.iconView.setTextColor(try {
                item?.benefit?.iconColor?.let { Color.parseColor(it) } ?: ColorManager.color4
            } catch (exception: IllegalArgumentException) {
                ColorManager.color4
            })
            binding.titleTextView.setTextColor(try {
                item?.benefit?.textColor?.let { Color.parseColor(it) } ?: ColorManager.color4
            } catch (exception: IllegalArgumentException) {
                ColorManager.color4
            })
            // Stripes rows by position when the benefit gives no usable bgColor: positions 0 and 2
            // get grey_f3, positions 1 and 3 get white.
            val defaultBackground = ContextCompat.getColor(
                binding.root.context,
                if (absoluteAdapterPosition % 2 == 0) R.color.grey_f3 else R.color.white
            )
            binding.headerWrapView.setBackgroundColor(try {
                item?.benefit?.bgColor?.let { Color.parseColor(it) } ?: defaultBackground
            } catch (exception: IllegalArgumentException) {
                defaultBackground
            })
        }
        payload.isOpen?.let { isOpen ->
            binding.expandWrapView.setHidden(!isOpen)
            // Up arrow while expanded, down arrow while collapsed.
            binding.arrowView.text = if (isOpen) upIcon else downIcon
        }
    }
}
