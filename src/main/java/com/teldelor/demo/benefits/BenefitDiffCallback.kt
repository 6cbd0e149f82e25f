/*
 * Tells DiffUtil how to compare benefit containers. Two rows are the same item when they share a
 * subtype and hold an equal benefit or document. Their contents match when colorTime matches, and
 * for benefit rows isOpen must also match. When contents differ, getChangePayload builds a Payload
 * that the adapter hands to the holder for a partial rebind.
 */
package com.teldelor.demo.benefits

import androidx.recyclerview.widget.DiffUtil
import com.teldelor.demo.benefits.third.BenefitContainer
import com.teldelor.demo.benefits.third.BenefitContainer.BenefitDocumentContainer
import com.teldelor.demo.benefits.third.BenefitContainer.BenefitItemContainer

class BenefitDiffCallback : DiffUtil.ItemCallback<BenefitContainer>() {
    /**
     * A row whose subtype changed never counts as having the same contents.
     */
    override fun areContentsTheSame(oldItem: BenefitContainer, newItem: BenefitContainer): Boolean = when (oldItem) {
        is BenefitItemContainer -> {
            (newItem as? BenefitItemContainer)?.let { newItem ->
                oldItem.colorTime == newItem.colorTime && oldItem.isOpen == newItem.isOpen
            } == true
        }
        is BenefitDocumentContainer -> {
            (newItem as? BenefitDocumentContainer)?.let { newItem ->
                oldItem.colorTime == newItem.colorTime
            } == true
        }
    }

    /**
     * Benefit is a data class, so this compares all of its fields, including the document list.
     */
    override fun areItemsTheSame(oldItem: BenefitContainer, newItem: BenefitContainer): Boolean = when (oldItem) {
        is BenefitItemContainer -> oldItem.benefit == (newItem as? BenefitItemContainer)?.benefit
        is BenefitDocumentContainer -> oldItem.document == (newItem as? BenefitDocumentContainer)?.document
    }

    /**
     * Example: with equal colorTime and isOpen going from false to true, this gives
     * Payload(updateColor = false, isOpen = true); a change in colorTime alone gives Payload(true,
     * null).
     */
    override fun getChangePayload(oldItem: BenefitContainer, newItem: BenefitContainer): BenefitAdapter.Payload = when (oldItem) {
        is BenefitItemContainer -> {
            val newItem = newItem as? BenefitItemContainer
            BenefitAdapter.Payload(
                updateColor = !(newItem != null && oldItem.colorTime == newItem.colorTime),
                isOpen = newItem?.let { if (it.isOpen != oldItem.isOpen) it.isOpen else null }
            )
        }
        is BenefitDocumentContainer -> {
            val newItem = newItem as? BenefitItemContainer
            BenefitAdapter.Payload(
                updateColor = !(newItem != null && oldItem.colorTime == newItem.colorTime),
                isOpen = null
            )
        }
    }
}
