/*
 * Adapts a filterable list of exhibitor accounts to RecyclerView rows built from
 * ListItemExhibitorBinding. Diffing extends the base content check with exhibitor fields, and
 * changePayload packs only the changed values into an ExhibitorPayload so a row can update in
 * place. A full bind calls bind and then handlePayload with a payload built from the whole item.
 * Row callbacks receive a position, look up the item in itemsHolder.current and forward it to
 * onDetail or onStandSelect.
 */
package com.teldelor.demo.exhibitor.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.ListItemExhibitorBinding
import com.teldelor.demo.filterable.AccountFilterableViewHolder
import com.teldelor.demo.filterable.AccountListAdapter
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.filterable.ImageInfoHelper
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.utils.DetailAction

/**
 * showNewRibbon gates the new ribbon: a row shows it only when this flag is true and the exhibitor
 * is marked new.
 */
class ExhibitorsListAdapter(
    private val showNewRibbon: Boolean,
    private val onDetail: (DetailAction<Account>) -> Unit,
    private val onStandSelect: (Account, Long, String?, List<String>) -> Unit,
    glideRequest: (Imaginable) -> RequestBuilder<*>?,
    callback: () -> Unit
) : AccountListAdapter<Account>(glideRequest) {
    /**
     * Holds the list the adapter reads from; onBindViewHolder and every row callback index into
     * its current list.
     */
    override val itemsHolder: FilterableAdapter.ItemsHolder<Account> = FilterableAdapter.ItemsHolder(this, null, callback)

    override fun checkContentsTheSame(
        oldItem: FilterItemWrapper<out Account>,
        newItem: FilterItemWrapper<out Account>
    ): Boolean {
        // Rows count as unchanged only if the base check passes and every listed exhibitor field
        // is equal. Two missing exhibitors compare equal, since both sides are null. Any
        // difference leads to changePayload.
        return (super.checkContentsTheSame(oldItem, newItem)
                && oldItem.item.exhibitor?.title == newItem.item.exhibitor?.title
                && oldItem.item.exhibitor?.location == newItem.item.exhibitor?.location
                && oldItem.item.standTitleMap == newItem.item.standTitleMap
                && oldItem.item.exhibitor?.tags == newItem.item.exhibitor?.tags
                && oldItem.item.exhibitor?.sponsor?.weight == newItem.item.exhibitor?.sponsor?.weight
                && oldItem.item.exhibitor?.exhibitor?.isNew == newItem.item.exhibitor?.exhibitor?.isNew)
    }

    protected override fun changePayload(
        oldItem: FilterItemWrapper<out Account>,
        newItem: FilterItemWrapper<out Account>
    ): AccountFilterableViewHolder.AccountPayload {
        // Each argument is the new value when it differs from the old one and null otherwise, so
        // the view holder can skip unchanged parts. The new-ribbon argument compares the old raw
        // flag with the new gated one. For example, with showNewRibbon false and isNew true on
        // both sides, true differs from false, so false is sent.
        return ExhibitorsListViewHolder.ExhibitorPayload(
            if ((oldItem.item.isFavorite != newItem.item.isFavorite)) newItem.item.isFavorite!! else null,
            if ((oldItem.item.progressUpdate != newItem.item.progressUpdate)) newItem.item.progressUpdate!! else null,
            oldItem.colorLastTime != newItem.colorLastTime,
            // true when the viewer is another account that does not belong to the same exhibitor
            if (oldItem.userAccount != newItem.userAccount) (newItem.userAccount != null && newItem.userAccount!!.id != newItem.item.account.id && !((newItem.userAccount!!.exhibitor ?: 0L) > 0L && newItem.userAccount!!.exhibitor == newItem.item.account.exhibitor)) else null,
            if (oldItem.item.exhibitor?.title != (newItem.item.exhibitor?.title ?: "")) newItem.item.exhibitor?.title ?: "" else null,
            if (oldItem.item.exhibitor?.location != (newItem.item.exhibitor?.location ?: "")) newItem.item.exhibitor?.location
                ?: "" else null,
            if (oldItem.item.standTitleMap != newItem.item.standTitleMap) newItem.item.standTitleMap else null,
            if (oldItem.item.exhibitor?.tags != newItem.item.exhibitor?.tags) newItem.item.exhibitor?.tags else null,
            if (oldItem.item.exhibitor?.sponsor?.weight != newItem.item.exhibitor?.sponsor?.weight) newItem.item.exhibitor?.sponsor?.weight else null,
            if (oldItem.item.exhibitor?.exhibitor?.isNew != ((newItem.item.exhibitor?.exhibitor?.isNew
                    ?: false) && showNewRibbon)
            ) (newItem.item.exhibitor?.exhibitor?.isNew ?: false) && showNewRibbon else null,
            if (oldItem.enableMessage != newItem.enableMessage) newItem.enableMessage else null,
            if (oldItem.enableMeeting != newItem.enableMeeting) newItem.enableMeeting else null,
            if (!(oldItem.showPlaceholder != newItem.showPlaceholder || !(newItem.item.signature == oldItem.item.signature))) null else newItem.let {
                // Built only when the placeholder flag or the item signature changed, from the new
                // item and its placeholder flag.
                ImageInfoHelper(
                    it.item,
                    it.showPlaceholder
                )
            }
        )
    }

    override fun onBindViewHolder(holder: FilterableViewHolder<in Account>, i: Int) {
        // Reads from the holder's current list, which is the same list the row callbacks use.
        val item = itemsHolder.current[i]
        holder.bind(item.item)
        // A payload built from the whole item carries every field, so a fresh or recycled row is
        // fully brought up to date.
        holder.handlePayload(ExhibitorsListViewHolder.ExhibitorPayload(item))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterableViewHolder<in Account> {
        // Each lambda resolves its position against itemsHolder.current at click time, not at bind
        // time. onFavorite is passed through unchanged.
        return ExhibitorsListViewHolder(
            ListItemExhibitorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            { i: Int, views: List<View>? -> onDetail.invoke(DetailAction.ItemDetail(itemsHolder.current[i].item, views)) },
            showNewRibbon,
            { i: Int -> onDetail.invoke(DetailAction.Message(itemsHolder.current[i].item)) },
            { i: Int -> onDetail.invoke(DetailAction.Meeting(itemsHolder.current[i].item)) },
            { i: Int, standId: Long, title: String?, tags: List<String> ->
                onStandSelect.invoke(itemsHolder.current[i].item, standId, title, tags)
            },
            onFavorite
        )
    }
}
