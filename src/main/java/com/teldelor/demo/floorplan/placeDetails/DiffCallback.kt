/*
 * Matches exhibitor rows by title and treats every matched pair as having unchanged contents, so a
 * matched pair never reports a change.
 */
package com.teldelor.demo.floorplan.placeDetails

import androidx.recyclerview.widget.DiffUtil

internal class DiffCallback : DiffUtil.ItemCallback<ExhibitorSlugTitleData>() {
    override fun areItemsTheSame(oldItem: ExhibitorSlugTitleData, newItem: ExhibitorSlugTitleData): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: ExhibitorSlugTitleData, newItem: ExhibitorSlugTitleData): Boolean =
        true
}
