/*
 * Shows a mixed list of favorites (accounts, products and brands) in a RecyclerView, with a row
 * layout for each kind of item, and turns row actions into DetailAction callbacks. getItemViewType
 * maps each item to a ViewType ordinal, and onCreateViewHolder maps that ordinal back to inflate
 * the matching binding and view holder. Holders report only an adapter position. The adapter's
 * lambdas look up the item at that position in itemsHolder.current when the action fires, so every
 * action uses the list that is current at that moment.
 */
package com.teldelor.demo.connections

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.brand.BrandsListViewHolder
import com.teldelor.demo.databinding.BrandListItemBinding
import com.teldelor.demo.databinding.ListItemExhibitorBinding
import com.teldelor.demo.databinding.PersonListItemBinding
import com.teldelor.demo.databinding.ProductsListItemNewBinding
import com.teldelor.demo.exhibitor.list.ExhibitorsListViewHolder
import com.teldelor.demo.filterable.AccountListAdapter
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.participant.list.PersonViewHolder
import com.teldelor.demo.products.ProductViewHolder
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.utils.DetailAction

/**
 * glideRequest defaults to a lambda that returns null for every image and is handed to the
 * superclass. callback is passed on to the items holder.
 */
class ConnectionsAdapter(
    list: List<FilterItemWrapper<Favorite>>?,
    private val showNewRibbon: Boolean,
    private val onDetail: (DetailAction<Favorite>) -> Unit,
    private val onStandSelect: (account: Account?, standId: Long, standName: String?, standPath: List<String>) -> Unit,
    glideRequest: (Imaginable) -> RequestBuilder<*>? = { null },
    callback: () -> Unit
) : AccountListAdapter<Favorite>(glideRequest) {

    // Built from the initial list and callback, this holder's current list is what every position
    // in this adapter indexes into.
    override val itemsHolder: FilterableAdapter.ItemsHolder<Favorite> = FilterableAdapter.ItemsHolder(this, list, callback)

    // Only the ordinal of each constant is used as the view type int, and both methods below use
    // ordinals, so the enum order just has to stay the same while the app runs.
    enum class ViewType {
        Exhibitor, Person, Product, Brand
    }

    override fun getItemViewType(position: Int): Int {
        // As a when expression without an else branch, this compiles only if these three cases
        // cover every subtype of the item.
        return when(val model = itemsHolder.current[position].item) {
            is Account -> {
                // An account whose exhibitorRole is Owner gets the exhibitor layout. Every other
                // role gets the person layout.
                if(model.account.exhibitorRole == ExhibitorRole.Owner)
                    ViewType.Exhibitor.ordinal
                else
                    ViewType.Person.ordinal
            }
            is ProductDbModel -> ViewType.Product.ordinal
            is BrandDbModel -> ViewType.Brand.ordinal
        }
    }

    override fun onCreateViewHolder(
      parent: ViewGroup, viewType: Int
    ): FilterableViewHolder<Favorite> {
        // Reverses the ordinal from getItemViewType. For example, a ProductDbModel yields 2, and
        // values()[2] is Product.
        return when(ViewType.values()[viewType]) {
            ViewType.Exhibitor -> {
                val binding = ListItemExhibitorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ExhibitorsListViewHolder(
                    binding = binding,
                    onDetail = { position, container -> onDetail.invoke(DetailAction.ItemDetail(itemsHolder.current[position].item, container)) },
                    showNew = showNewRibbon,
                    onMessage = {position -> onDetail.invoke(DetailAction.Message(itemsHolder.current[position].item))},
                    onMeeting = {position -> onDetail.invoke(DetailAction.Meeting(itemsHolder.current[position].item))},
                    onStandSelect = { position, id, name, path ->  onStandSelect.invoke(itemsHolder.current[position].item as? Account, id, name, path) },
                    favoriteChange = onFavorite
                )
            }
            // Person rows get message, meeting and detail actions but no stand selection or new
            // ribbon.
            ViewType.Person -> {
                val binding = PersonListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PersonViewHolder(
                    binding = binding,
                    onDetail = { position, container -> onDetail.invoke(DetailAction.ItemDetail(itemsHolder.current[position].item, container)) },
                    onMessage = {position -> onDetail.invoke(DetailAction.Message(itemsHolder.current[position].item)) },
                    onMeeting = {position -> onDetail.invoke(DetailAction.Meeting(itemsHolder.current[position].item))},
                    onFavorite = onFavorite
                )
            }
            // Product and brand rows only forward detail and favorite actions.
            ViewType.Product -> {
                val binding = ProductsListItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductViewHolder(
                    binding = binding,
                    onDetail = { position, container -> onDetail.invoke(DetailAction.ItemDetail(itemsHolder.current[position].item, container)) },
                    onFavorite = onFavorite
                )
            }
            ViewType.Brand -> {
                val binding = BrandListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BrandsListViewHolder(
                    binding = binding,
                    onDetail = { position, container -> onDetail.invoke(DetailAction.ItemDetail(itemsHolder.current[position].item, container)) },
                    onFavorite = onFavorite
                )
            }
        }
    }

    companion object {
        private const val TAG = "ConnectionsAdapter"
    }
}
