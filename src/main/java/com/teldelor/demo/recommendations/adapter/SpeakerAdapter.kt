/*
 * Builds short speaker rows for a filterable account list and turns each row callback, which gives
 * only an adapter position, into a DetailAction for that row's account. The action is then passed
 * to the caller's handler.
 */
package com.teldelor.demo.recommendations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.PersonListItemShortBinding
import com.teldelor.demo.filterable.AccountListAdapter
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.utils.DetailAction

class SpeakerAdapter(
    list: List<FilterItemWrapper<Account>>,
    private val action: (DetailAction<Account>) -> Unit,
    glideRequest: (Imaginable) -> RequestBuilder<*>? = { null },
    callback: () -> Unit = {}
) : AccountListAdapter<Account>(glideRequest)
{
    // The holder keeps the given list and callback; its current list is the one that row positions
    // index into.
    override val itemsHolder: FilterableAdapter.ItemsHolder<Account>
            = FilterableAdapter.ItemsHolder(this, list, callback)

    // Each lambda reads itemsHolder.current when the click happens, so a position maps to the list
    // shown at that moment, which may be a filtered one.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeakerViewHolder =
        SpeakerViewHolder(
            PersonListItemShortBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            { i,v -> action.invoke(DetailAction.ItemDetail(itemsHolder.current[i].item, v)) },
            { i -> action.invoke(DetailAction.Message(itemsHolder.current[i].item)) },
            { i -> action.invoke(DetailAction.Meeting(itemsHolder.current[i].item)) },
            onFavorite
        )
}
