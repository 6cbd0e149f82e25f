/*
 * Shows a mixed list of benefit rows and document rows in a RecyclerView, picking the layout from
 * each container's subtype. update hands a new list to AsyncDiffUtil together with
 * BenefitDiffCallback, and every position lookup reads that helper's current list. View holders
 * report clicks by adapter position, and the adapter maps that position back to the item at click
 * time. When the diff gives payloads, only the changed parts of a row are rebound.
 */
package com.teldelor.demo.benefits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.benefits.third.BenefitContainer
import com.teldelor.demo.benefits.third.BenefitContainer.BenefitDocumentContainer
import com.teldelor.demo.benefits.third.BenefitContainer.BenefitItemContainer
import com.teldelor.demo.benefits.viewholder.BenefitDocumentViewHolder
import com.teldelor.demo.benefits.viewholder.BenefitViewHolder
import com.teldelor.demo.databinding.BenefitDocumentItemBinding
import com.teldelor.demo.databinding.BenefitThirdItemBinding
import com.teldelor.libraries.utils.AsyncDiffUtil

class BenefitAdapter(
    list: List<BenefitContainer>,
    private val onDocumentSelected: (BenefitDocument?) -> Unit,
    private val onOpenToggle: (BenefitItemContainer?) -> Unit,
) : RecyclerView.Adapter<BenefitViewHolder>() {
    private val diffCallback = BenefitDiffCallback()
    private val items = AsyncDiffUtil(this, list, diffCallback)

    /**
     * Indexes the current list directly, so a position past its end throws.
     */
    private fun getItem(position: Int): BenefitContainer = items.current[position]

    override fun getItemCount(): Int = items.current.size

    /**
     * Layout resource ids double as view type ids, so onCreateViewHolder must match on the same
     * ids.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is BenefitItemContainer -> R.layout.benefit_third_item
        is BenefitDocumentContainer -> R.layout.benefit_document_item
    }

    fun update(list: List<BenefitContainer>) {
        items.update(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder = when (viewType) {
        // The safe cast gives null if the row at the clicked position is not a document, and the
        // callback then gets null.
        R.layout.benefit_document_item -> BenefitDocumentViewHolder(BenefitDocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            onDocumentSelected.invoke((getItem(it) as? BenefitDocumentContainer)?.document)
        }
        // Passes the whole item container, or null if the row at that position is not a benefit
        // row, so the receiver can flip its open state.
        R.layout.benefit_third_item -> BenefitItemViewHolder(BenefitThirdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            onOpenToggle.invoke(getItem(it) as? BenefitItemContainer)
        }
        else -> throw IllegalArgumentException("$TAG, missed viewType: $viewType")
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int, payloads: MutableList<Any>) {
        // A holder without a valid position is not bound at all.
        if (position == RecyclerView.NO_POSITION) return
        // Empty payloads mean a full bind; otherwise the holder applies only what the Payload
        // objects say changed.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.handlePayloads(payloads)
        }
    }

    /**
     * A null isOpen means the open state did not change; updateColor says whether the colours need
     * refreshing.
     */
    data class Payload(val updateColor: Boolean?, val isOpen: Boolean?)

    companion object {
        private val TAG = BenefitAdapter::class.java.simpleName
    }
}
