/*
 * Shows a filterable list of Account rows in a RecyclerView and creates a VisitorHolder for each
 * row. Each holder reports only a row position. The adapter resolves that position against the
 * items holder's current list and forwards the Account to action as a detail, message or meeting
 * request.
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

class VisitorAdapter(
    list: List<FilterItemWrapper<Account>>,
    private val action: (DetailAction<Account>) -> Unit,
    glideRequest: (Imaginable) -> RequestBuilder<*>? = { null },
    callback: () -> Unit = { }
) : AccountListAdapter<Account>(glideRequest) {
    // Every click callback indexes itemsHolder.current, so a position reported by a holder must
    // match this current list, not the list first passed to the constructor.
    override val itemsHolder: FilterableAdapter.ItemsHolder<Account> = FilterableAdapter.ItemsHolder(this, list, callback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorHolder {
        // Each lambda turns a position into a DetailAction carrying that row's Account. The detail
        // lambda also passes on the views list it receives, which may be null.
        return VisitorHolder(
            { adapterPosition, views ->
                action(DetailAction.ItemDetail(itemsHolder.current[adapterPosition].item, views))
            },
            { adapterPosition -> action(DetailAction.Message(itemsHolder.current[adapterPosition].item)) },
            { adapterPosition -> action(DetailAction.Meeting(itemsHolder.current[adapterPosition].item)) },
            onFavorite,
            PersonListItemShortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
