/*
 * Binds wrapped sessions to on-demand list rows, with list storage and filtering handled by
 * FilterableAdapter and its ItemsHolder. It builds OnDemandListViewHolder rows whose detail clicks
 * become DetailAction.ItemDetail events for onDetail. Two rows count as having the same contents
 * only if the base check passes and title, category colour and end time all match; otherwise
 * changePayload sends just the changed fields.
 */
package com.teldelor.demo.session.list.viewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.teldelor.demo.databinding.SessionOndemandItemBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.utils.DetailAction

class OnDemandListAdapter(
        list: List<FilterItemWrapper<SessionSealed>>?,
        callback: () -> Unit,
        private val onDetail: (DetailAction<SessionSealed>) -> Unit) : FilterableAdapter<SessionSealed>() {

    override val itemsHolder: ItemsHolder<SessionSealed> = ItemsHolder(this, list, callback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnDemandListViewHolder {
        val binding = SessionOndemandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The position i is looked up in itemsHolder.current when the click happens, so it
        // resolves against the list shown at that moment, not the one present when the holder was
        // created.
        return OnDemandListViewHolder(binding) { i, v -> onDetail(
            DetailAction.ItemDetail(itemsHolder.current[i].item, v)
        ) }
    }

    override fun checkContentsTheSame(oldItem: FilterItemWrapper<out SessionSealed>, newItem: FilterItemWrapper<out SessionSealed> ): Boolean {
        return super.checkContentsTheSame(oldItem, newItem)
                && oldItem.item.title == newItem.item.title
                && newItem.item.category?.colorParsed == oldItem.item.category?.colorParsed
                && oldItem.item.end == newItem.item.end
    }

    override fun changePayload(oldItem: FilterItemWrapper<out SessionSealed>, newItem: FilterItemWrapper<out SessionSealed>): FilterableViewHolder.Payload {
        // A null field means "leave this view as it is", and handlePayload skips it; a new null
        // category colour is also sent as null. The last flag requests a colour refresh only when
        // colorLastTime differs.
        return OnDemandListViewHolder.OnDemandPayload(
                if (newItem.item.title == oldItem.item.title) null else newItem.item.title,
                if (newItem.item.end == oldItem.item.end) null else newItem.item.end,
                if (newItem.item.category?.colorParsed == null || newItem.item.category?.colorParsed == oldItem.item.category?.colorParsed) null else newItem.item.category?.colorParsed,
                newItem.colorLastTime != oldItem.colorLastTime
        )
    }
}
