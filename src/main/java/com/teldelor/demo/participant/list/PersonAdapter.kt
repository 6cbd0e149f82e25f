/*
 * Adapts a list of filter-wrapped accounts into person rows. It creates each PersonViewHolder with
 * callbacks that turn a row position into a DetailAction for onDetail. Positions are looked up in
 * itemsHolder.current in both binding and click handling. A row's check icon is shown only when
 * its account id appears in checkedList.
 */
package com.teldelor.demo.participant.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.PersonListItemBinding
import com.teldelor.demo.filterable.AccountListAdapter
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.utils.DetailAction

class PersonAdapter(
    list: List<FilterItemWrapper<Account>>?,
    private val checkedList: List<Long>?,
    private val onDetail: (DetailAction<Account>) -> Unit,
    glideRequest: (Imaginable) -> RequestBuilder<*>? = { null },
    callback: () -> Unit
) : AccountListAdapter<Account>(glideRequest) {

    companion object {
        private val TAG = PersonAdapter::class.java.simpleName
    }

    // Holds the list and the callback. Every position used in this class indexes its current list,
    // so binding and clicks see the same rows.
    override val itemsHolder: FilterableAdapter.ItemsHolder<Account> = FilterableAdapter.ItemsHolder(this, list, callback)

    override fun onBindViewHolder(holder: FilterableViewHolder<in Account>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = itemsHolder.current[position]
        // A null checkedList counts as nothing checked. The match is by account id with a linear
        // contains on each bind.
        val isChecked = checkedList?.contains(item.item.account.id) ?: false
        (holder as? PersonViewHolder)?.hideCheck(!isChecked)
    }

    // Each lambda looks up the item only when a button is pressed, so a click maps to whatever
    // sits at that position in itemsHolder.current at that moment, not at creation. For example, a
    // message tap at position 2 sends DetailAction.Message with the third current item.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder = PersonViewHolder(
        PersonListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onDetail = { position: Int, list: List<View>? ->
            onDetail((DetailAction.ItemDetail(itemsHolder.current[position].item, list)))
        },
        onMessage = { position: Int ->
            onDetail((DetailAction.Message(itemsHolder.current[position].item)))
        },
        onMeeting = { position: Int ->
            onDetail((DetailAction.Meeting(itemsHolder.current[position].item)))
        },
        onFavorite = onFavorite
    )
}
