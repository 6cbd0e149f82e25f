/*
 * Adapter for exhibitor rows that inflates short person-list bindings into ExhibitorHolders and
 * turns each holder's position-based callbacks into actions on the Account at that position.
 * Lookups go through itemsHolder.current when a click happens, so they follow the list shown at
 * that moment rather than the one at creation.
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

class ExhibitorAdapter(
    accounts: List<FilterItemWrapper<Account>>?,
    private val action: (DetailAction<Account>) -> Unit,
    private val onStandSelect: (Account, Long, String?, List<String>) -> Unit,
    glideRequest: ((Imaginable) -> RequestBuilder<*>?) = { _ -> null },
    callback: () -> Unit = {}
) : AccountListAdapter<Account>(glideRequest = glideRequest) {

    // Built from the possibly null initial accounts and the callback; every click lookup in
    // onCreateViewHolder indexes its current list.
    override val itemsHolder: FilterableAdapter.ItemsHolder<Account> =
        FilterableAdapter.ItemsHolder(this, accounts, callback)

    // Callback order must match ExhibitorHolder's constructor: detail, message, meeting, stand,
    // favorite; the holder passes only positions other than NO_POSITION.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExhibitorHolder =
        PersonListItemShortBinding.inflate(LayoutInflater.from(parent.context), parent, false).
            let { binding ->
                ExhibitorHolder(
                    { position, views ->
                        action(
                            DetailAction.ItemDetail(itemsHolder.current[position].item, views)) },
                            { position -> action(DetailAction.Message(itemsHolder.current[position].item)) },
                            { position -> action(DetailAction.Meeting(itemsHolder.current[position].item)) },
                            { position, id, stand, standList -> onStandSelect(
                                itemsHolder.current[position].item, id, stand, standList) },
                            onFavorite,
                            binding
                )
            }
}
