/*
 * Compares hall-plan items for the adapter. Items with the same hall id are the same item. Only a
 * change in selected sectors counts as a content change, and it is reported as a payload holding
 * the new hall id and sectors.
 */
package com.teldelor.demo.floorplan

import androidx.recyclerview.widget.DiffUtil

internal class HallPlanDiffCallback : DiffUtil.ItemCallback<HallPlanItemContainer>() {
    override fun areItemsTheSame(oldItem: HallPlanItemContainer, newItem: HallPlanItemContainer): Boolean {
        return oldItem.hall.hall.id == newItem.hall.hall.id
    }

    override fun areContentsTheSame(oldItem: HallPlanItemContainer, newItem: HallPlanItemContainer): Boolean {
        return oldItem.selectedSectors == newItem.selectedSectors
    }

    override fun getChangePayload(oldItem: HallPlanItemContainer, newItem: HallPlanItemContainer): Any {
        return HallPlanAdapter.Payload(newItem.hall.hall.id, newItem.selectedSectors)
    }
}
