/*
 * Binds one row that can be both expanded and checked: an HTML title, a chevron glyph for the
 * expanded state, a check tick on a card, a level-based indent and a striped background. Tapping
 * the chevron reports the position to onExpand, and tapping anywhere else on the row reports it to
 * onCheck. bindView sets every state from the model, while update applies only the check, expand
 * or colour changes carried by FilterAdapter.Payload.
 */
package com.teldelor.demo.filterable.filterselection.holder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ListItemExpandableBinding
import com.teldelor.demo.filterable.filterselection.FilterAdapter
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.isOdd
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import kotlin.math.pow
import kotlin.math.roundToInt

internal class ExpandableViewHolder(
    private val binding: ListItemExpandableBinding,
    onExpand: (Int) -> Unit,
    onCheck: (Int) -> Unit
) : FilterAdapter.BindFilterItem, FilterAdapter.UpdatePayloadInterface, RecyclerView.ViewHolder(binding.root) {

    init {
        // Listener setup and the first colour pass are posted, so they run only when the queued
        // runnable executes once the view is attached. Until then taps do nothing and the texts
        // keep their layout colours.
        itemView.post {
            // Expand icon click
            binding.expandIconView.setOnSingleClickListener {
                // NO_POSITION means the holder is not tied to an adapter row right now, so the tap
                // is skipped.
                absoluteAdapterPosition
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { position -> onExpand.invoke(position) }
            }

            // Check, click on the view holders main view
            itemView.setOnSingleClickListener {
                absoluteAdapterPosition
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { position -> onCheck.invoke(position) }
            }

            updateColors()
        }
    }

    private fun updateColors() {
        binding.apply {
            expandTitle.setTextColor(ColorManager.color4)
            expandIcon.setTextColor(ColorManager.color4)
            checkIcon.setTextColor(ColorManager.color6)
        }
    }

    /**
     * Unchecked uses INVISIBLE rather than GONE, so the tick keeps its layout space, and the card
     * turns grey.
     */
    private fun updateChecked(checked: Boolean) {
        binding.apply {
            if (checked) {
                checkIcon.visibility = View.VISIBLE
                checkIconView.setCardBackgroundColor(ColorManager.color2)
            } else {
                checkIcon.visibility = View.INVISIBLE
                checkIconView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.c_ececec
                    )
                )
            }
        }

    }

    /**
     * Only the glyph text changes: the chevron points up when expanded and down when collapsed.
     */
    private fun updateExpanded(expanded: Boolean) {
        binding.expandIcon.text = binding.root.context.getString(
            if (expanded) R.string.icon_chevron_up else R.string.icon_chevron_down
        )
    }

    override fun bindView(item: FilterModel.FilterPresentModel) {
        binding.apply {
            val title = item.title
                ?: item.titleStringResId?.let { root.context.getString(it) }
                ?: ""

            expandTitle.text = title.fromHtml()

            // Start margin grows with the item level
            val start = (24.dpToPx) * (1 - 0.5.pow(item.itemLevel)) * 2
            // Same indent rule as the checkable row: level 0 gives none, level 1 gives 24dp × 0.5
            // × 2 = 24dp and level 2 gives 36dp, and then 6 is added.
            val layoutParams = checkIconWrap.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = start.roundToInt() + 6
            checkIconWrap.layoutParams = layoutParams

            // Set background odd/even color
            root.setBackgroundColor(
                if (item.position.isOdd()) FilterAdapter.oddColor
                else FilterAdapter.evenColor
            )

            // Both states go through the same helpers that payload updates use, so a full bind and
            // a partial update end in the same view state.
            updateExpanded(item.isExpanded)
            updateChecked(item.isChecked)
        }
    }

    override fun update(payloads: List<Any>) {
        for (payloadRaw in payloads) {
            (payloadRaw as? FilterAdapter.Payload)?.let { payload ->
                payload.checked?.let { updateChecked(it) }
                // Null fields leave that state untouched, and entries that are not a Payload are
                // ignored.
                payload.expanded?.let { updateExpanded(it) }

                if (payload.updateColors) {
                    updateColors()
                }
            }
        }
    }
}
