/*
 * Displays accounts as person rows, shows a check mark on accounts whose ids appear in the checked
 * list, and turns row actions into DetailAction values passed to one onDetail callback. The rows
 * come from an ItemsHolder built from the initial list and callback. Binding and every click
 * handler look up the row's account in itemsHolder.current by adapter position.
 */
package com.teldelor.demo.buyer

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

class BuyerAdapter(
    list: List<FilterItemWrapper<Account>>?,
    private val checkedList: List<Long>?,
    private val onDetail: (DetailAction<Account>) -> Unit,
    glideRequest: (Imaginable) -> RequestBuilder<*>? = { null },
    callback: () -> Unit)
    : AccountListAdapter<Account>(glideRequest) {
    companion object{
        private val TAG = BuyerAdapter::class.java.simpleName
    }
    // Built with this adapter, the initial list (which may be null) and the change callback; every
    // position used below indexes into its current list.
    override val itemsHolder: FilterableAdapter.ItemsHolder<Account> = FilterableAdapter.ItemsHolder(this, list, callback)

    override fun onBindViewHolder(holder: FilterableViewHolder<in Account>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = itemsHolder.current[position]
        // A null checkedList or an id that is not in it gives false, so the check is hidden; for
        // example, checkedList [3, 7] shows the check only for accounts 3 and 7.
        val isChecked = checkedList?.contains(item.item.account.id) == true
        (holder as? PersonViewHolder)?.hideCheck(!isChecked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder {
        val binding = PersonListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each click lambda looks up the account by position when the click happens, so it uses
        // the current filtered list and not one captured at creation; onFavorite is passed through
        // unchanged.
        return PersonViewHolder(
            binding,
            { position, sharedElements ->
                onDetail(
                    DetailAction.ItemDetail(
                    item = itemsHolder.current[position].item,
                    sharedElements = sharedElements
                ))
            },
            { position -> onDetail(DetailAction.Message(itemsHolder.current[position].item)) },
            { position -> onDetail(DetailAction.Meeting(itemsHolder.current[position].item)) },
            onFavorite
        )
    }

}
