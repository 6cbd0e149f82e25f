/*
 * Binds one document row of the benefits list. The document's name is rendered as HTML into the
 * title, whose background alternates between two colours by row position. A click reports the
 * row's current adapter position to the callback passed in at construction.
 */
package com.teldelor.demo.benefits.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.benefits.BenefitAdapter
import com.teldelor.demo.benefits.third.BenefitContainer
import com.teldelor.demo.databinding.BenefitDocumentItemBinding
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class BenefitDocumentViewHolder(
    private val binding: BenefitDocumentItemBinding,
    onItemSelect: (Int) -> Unit
) : BenefitViewHolder(binding.root) {

    init {
        itemView.setOnSingleClickListener {
            // The position is read at click time rather than captured at bind, so it stays current
            // after items move; NO_POSITION is skipped so the callback never receives it.
            absoluteAdapterPosition
                .takeIf { it != RecyclerView.NO_POSITION }
                ?.let {
                    onItemSelect(it)
                }
        }
    }

    override fun bind(container: BenefitContainer) {
        (container as? BenefitContainer.BenefitDocumentContainer)?.let {
            binding.documentTitle.setHtml(it.document.name)
            binding.documentTitle.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (absoluteAdapterPosition % 2 == 0) {
                        R.color.f5
                    } else {
                        R.color.grey_e4
                    }
                )
            )
        }
    }

    /**
     * Payloads are ignored, so a partial update leaves this row unchanged.
     */
    override fun handlePayload(payload: BenefitAdapter.Payload) {
    }
}
