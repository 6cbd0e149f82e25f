/*
 * Shows a list of accounts as person rows. Detail, message and meeting taps become the matching
 * DetailAction for the account at the tapped position and are passed to onDetail. Favorite taps go
 * to the inherited onFavorite.
 */
package com.teldelor.demo.session.list.viewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.PersonListItemBinding
import com.teldelor.demo.filterable.AccountListAdapter
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.participant.list.PersonViewHolder
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.utils.DetailAction

/**
 * By default glideRequest returns null for every image.
 */
class SpeakersListAdapter(
    list: List<FilterItemWrapper<Account>>?,
    private val onDetail: (DetailAction<Account>) -> Unit,
    glideRequest: (Imaginable) -> RequestBuilder<*>? = { null },
    callback: () -> Unit,
) : AccountListAdapter<Account>(glideRequest) {

    override val itemsHolder: FilterableAdapter.ItemsHolder<Account> =
        FilterableAdapter.ItemsHolder(this, list, callback)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterableViewHolder<in Account> {
        // Each tap handler reads itemsHolder.current at tap time, so the action targets whatever
        // account occupies that position when tapped, not when the holder was created.
        return PersonViewHolder(
            PersonListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            { i, items -> onDetail(DetailAction.ItemDetail(itemsHolder.current[i].item, items)) },
            { i -> onDetail(DetailAction.Message(itemsHolder.current[i].item)) },
            { i -> onDetail(DetailAction.Meeting(itemsHolder.current[i].item)) },
            onFavorite,
        )
    }
}
