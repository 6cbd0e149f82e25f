/*
 * Binds one checkable filter row: an HTML title, an optional image loaded with Glide, a check tick
 * drawn on a card, an indent that grows with the item's level and a striped background. A full
 * bind goes through bindView. Partial RecyclerView updates go through update, which reads
 * FilterAdapter.Payload entries and touches only the check state or the text colours. A tap on the
 * row is turned into the holder's adapter position and passed to onCheck.
 */
package com.teldelor.demo.filterable.filterselection.holder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ListItemCheckableBinding
import com.teldelor.demo.filterable.filterselection.FilterAdapter
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.isOdd
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import kotlin.math.pow
import kotlin.math.roundToInt

internal class CheckableViewHolder(
    private val binding: ListItemCheckableBinding,
    onCheck: (Int) -> Unit
) : FilterAdapter.BindFilterItem, FilterAdapter.UpdatePayloadInterface, RecyclerView.ViewHolder(binding.root) {
    // The click on the view holders main view
    init {
        // The position is read when the click happens. While the holder has no adapter position,
        // RecyclerView reports NO_POSITION and the tap is dropped, so -1 is never passed to
        // onCheck.
        itemView.setOnSingleClickListener {
            absoluteAdapterPosition
                .takeIf { it != RecyclerView.NO_POSITION }
                ?.let { position -> onCheck.invoke(position) }
        }

        // Clips the loaded picture to the view's outline, so it follows the shape of the icon's
        // background.
        binding.icon.clipToOutline = true
        // Colours are set here once and afterwards only when a payload asks for it, not on every
        // bind.
        updateColors()
    }

    private fun updateColors() {
        binding.checkTitle.setTextColor(ColorManager.color4)
        binding.checkIcon.setTextColor(ColorManager.color6)
    }

    override fun bindView(item: FilterModel.FilterPresentModel) {
        binding.apply {
            // Set title
            val title = item.title
                ?: item.titleStringResId?.let { root.context.getString(it) }
                ?: ""

            // The title falls back from the literal title to the string resource and then to an
            // empty string.
            checkTitle.text = title.fromHtml()

            // Set image
            if (item.imageUrl.isNullOrEmpty()) {
                icon.gone()
                // Clearing the drawable keeps a recycled holder from showing the previous item's
                // image.
                icon.setImageDrawable(null)
            } else {
                icon.visible()
                GlideApp.with(icon.context)
                    .load(item.imageUrl)
                    .into(icon)
            }

            // Set checked
            if (item.isChecked) {
                checkIcon.visible()
                checkIconView.setCardBackgroundColor(ColorManager.color2)
            } else {
                // Unchecked hides the tick but keeps its layout space, and the card uses the fixed
                // grey c_ececec instead of color2.
                checkIcon.invisible()
                checkIconView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.c_ececec
                    )
                )
            }

            // Start margin grows with the item level
            val start = (24.dpToPx) * (1 - 0.5.pow(item.itemLevel)) * 2
            // The indent is 24.dpToPx × (1 − 0.5^level) × 2. Level 0 gives 0, level 1 gives 24dp,
            // level 2 gives 36dp, and deeper levels approach 48dp; 6 is added after rounding.
            val layoutParams = checkIconWrap.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = start.roundToInt() + 6
            checkIconWrap.layoutParams = layoutParams

            // Set background odd/even color
            root.setBackgroundColor(
                if (item.position.isOdd()) FilterAdapter.oddColor
                else FilterAdapter.evenColor
            )

        }
    }

    /**
     * Each Payload is applied in list order and other entries are ignored. A null checked leaves
     * the tick alone, so a later payload overrides an earlier one.
     */
    override fun update(payloads: List<Any>) {
        for (payloadRaw in payloads) {
            (payloadRaw as? FilterAdapter.Payload)?.let { payload ->
                payload.checked?.let { checked ->
                    updateChecked(checked)
                }

                if (payload.updateColors) {
                    updateColors()
                }
            }
        }
    }

    fun updateChecked(checked: Boolean) {
        binding.apply {
            if (checked) {
                checkIcon.visible()
                checkIconView.setCardBackgroundColor(ColorManager.color2)
            } else {
                checkIcon.invisible()
                checkIconView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.c_ececec
                    )
                )
            }
        }
    }
}
