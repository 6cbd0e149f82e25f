/*
 * Drives the meeting ratings list on top of FilterableAdapter, inflating a view holder per row and
 * routing its rating and detail clicks to the caller's lambdas with that row's
 * MeetingRatingsDetail. Rows count as having the same content only when the current user's rated
 * state matches, and a changed row gets a payload carrying the new item.
 */
package com.teldelor.demo.meeting.ratings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.MeetingRatingsItemListBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail

class MeetingRatingsAdapter(
    private val detailListener: (MeetingRatingsDetail, List<View>?) -> Unit,
    private val onRating: (MeetingRatingsDetail) -> Unit,
    callback: () -> Unit
) : FilterableAdapter<MeetingRatingsDetail>() {
    override val itemsHolder: FilterableAdapter.ItemsHolder<MeetingRatingsDetail> =
        FilterableAdapter.ItemsHolder(this, null, callback)

    /**
     * Only whether some rating's account equals AppDelegate.instance.userId is compared, and null
     * ratings yield null, so an old item with null ratings against a new one whose ratings lack
     * the user's (false) counts as changed.
     */
    override fun checkContentsTheSame(
        oldItem: FilterItemWrapper<out MeetingRatingsDetail>,
        newItem: FilterItemWrapper<out MeetingRatingsDetail>
    ): Boolean {
        return oldItem.item.ratings?.any { rating -> rating.account == AppDelegate.instance.userId } ==
            newItem.item.ratings?.any { rating -> rating.account == AppDelegate.instance.userId }
    }

    override fun changePayload(
        oldItem: FilterItemWrapper<out MeetingRatingsDetail>,
        newItem: FilterItemWrapper<out MeetingRatingsDetail>
    ): MeetingRatingsViewHolder.Payload {
        return MeetingRatingsViewHolder.Payload(newItem.item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingRatingsViewHolder {
        // The click lambdas look up the item in itemsHolder.current when they are invoked, using
        // the position the holder passes.
        return MeetingRatingsViewHolder(
            binding = MeetingRatingsItemListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onRating = { position -> onRating.invoke(itemsHolder.current[position].item) },
            onDetail = { position, views -> detailListener.invoke(itemsHolder.current[position].item, views) }
        )
    }
}
