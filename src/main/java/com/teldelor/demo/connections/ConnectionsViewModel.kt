/*
 * Supplies a filterable list of favorites (accounts, products and brands) with type and country
 * filters, sorting and text search. The base view model gets the items from `getItemsListFlow`,
 * builds the filter tree with `prepareFiltersList`, and narrows the list with `applyFilterModel`
 * for each selected filter. `searchText` writes a rank into each wrapper's `itemParameter`. Both
 * comparators sort on that rank first, so a search result is grouped by how it matched.
 */
package com.teldelor.demo.connections

import com.teldelor.demo.R
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.Searchable
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The superclass key is the fragment's canonical name, and the literal is used when
 * `canonicalName` is null, as it is for local or anonymous classes.
 */
class ConnectionsViewModel : FilterableViewModel<Favorite>(ConnectionsListFragment::class.java.canonicalName ?: "ConnectionsListFragment") {

    companion object {
        private val TAG = ConnectionsViewModel::class.java.simpleName
    }

    /**
     * The fragment argument goes only to the base factory; every call builds a fresh
     * `ConnectionsViewModel` with no state from the fragment.
     */
    class ViewModelFactory(fragment: ConnectionsListFragment) : ListViewModelFactory<Favorite, FilterableViewModel<Favorite>>(fragment) {
        override fun listViewModel(fragment: FilterableListFragment<Favorite>): FilterableViewModel<Favorite> {
            return ConnectionsViewModel()
        }
    }

    /**
     * Filter ids are the ordinals: Exhibitor 0, Product 1, Visitor 2, Speaker 3, Moderator 4,
     * Brand 5. Reordering or inserting constants changes the ids that `applyFilterModel` matches.
     */
    enum class ByFilterModel {
        Exhibitor,
        Product,
        Visitor,
        Speaker,
        Moderator,
        Brand;

        val code = this.ordinal.toLong()
    }

    override val analyticObjectType: AnalyticObjectType? = null

    /**
     * With no repository, the returned flow completes without emitting, so no list is produced at
     * all.
     */
    override suspend fun getItemsListFlow(config: Config): Flow<List<Favorite>> {
        return repository?.connections(config) ?: flow {  }
    }

    /**
     * Builds at most two sections, by type and by country. Each section is a `SectionTitle` model
     * holding its `Checkable` children. A section with no children is left out, so empty input
     * with no countries gives an empty list.
     */
    override suspend fun prepareFiltersList(items: List<Favorite>): List<FilterModel> {
        val result = ArrayList<FilterModel>()
        var tmpModelsList = ArrayList<FilterModel>()
        // Exhibitor and account countries are joined, and a country found in both is kept
        // once. Both queries run on the IO context.
        val countries = withContext(contextIO) {
            // `distinctBy` keeps the first occurrence, so when an id appears in both lists the
            // exhibitor entry is the one kept.
            val exhCountries = repository?.exhibitorCountries() ?: listOf()
            val accCountries = repository?.accountCountries() ?: listOf()
            (exhCountries + accCountries).distinctBy { it.id }
        }.toMutableList()

        //count items per filter kind
        var exCount = 0
        var speakerCount = 0
        var modCount = 0
        var visitorCount = 0
        var productsCount = 0
        var brandsCount = 0
        // One account can count toward several kinds. An owner who is also a speaker adds to both
        // `exCount` and `speakerCount`. Only an account with none of the three roles counts as a
        // visitor, the same test `applyFilterModel` uses.
        items.forEach {
            when(it) {
                is Account -> {
                    if(it.account.exhibitorRole == ExhibitorRole.Owner)
                        exCount++

                    if(it.account.isSpeaker)
                        speakerCount++

                    if(it.account.isModerator)
                        modCount++

                    if(!(it.account.exhibitorRole == ExhibitorRole.Owner || it.account.isSpeaker || it.account.isModerator))
                        visitorCount++
                }
                is ProductDbModel -> productsCount++
                is BrandDbModel -> brandsCount++
            }
        }
        // Kind entries are added in the order Exhibitor, Visitor, Speaker, Moderator, Product,
        // Brand, not in enum order. A kind appears only if at least one item has it.
        if(exCount > 0) {
            tmpModelsList.add(
                FilterModel(
                    id = ConnectionsViewModel.ByFilterModel.Exhibitor.code,
                    groupType = FilterModel.FilterType.Kind,
                    itemType = FilterModel.FilterItemType.Checkable,
                    titleStringResId = R.string.title_activity_exhibitor
                )
            )
        }

        if(visitorCount > 0) {
            tmpModelsList.add(
                FilterModel(
                    id = ConnectionsViewModel.ByFilterModel.Visitor.code,
                    groupType = FilterModel.FilterType.Kind,
                    itemType = FilterModel.FilterItemType.Checkable,
                    titleStringResId = R.string.title_filter_visitor
                )
            )
        }

        if(speakerCount > 0) {
            tmpModelsList.add(
                FilterModel(
                    id = ConnectionsViewModel.ByFilterModel.Speaker.code,
                    groupType = FilterModel.FilterType.Kind,
                    itemType = FilterModel.FilterItemType.Checkable,
                    titleStringResId = R.string.title_filter_speaker
                )
            )
        }

        if(modCount > 0) {
            tmpModelsList.add(
                FilterModel(
                    id = ConnectionsViewModel.ByFilterModel.Moderator.code,
                    groupType = FilterModel.FilterType.Kind,
                    itemType = FilterModel.FilterItemType.Checkable,
                    titleStringResId = R.string.title_filter_moderator
                )
            )
        }

        //check if exist items from "products" table
        if(productsCount > 0) {
            tmpModelsList.add(
                FilterModel(
                    id = ConnectionsViewModel.ByFilterModel.Product.code,
                    groupType = FilterModel.FilterType.Kind,
                    itemType = FilterModel.FilterItemType.Checkable,
                    titleStringResId = R.string.title_activity_product_activity
                )
            )
        }

        //check if exist items from "brands" table
        if(brandsCount > 0) {
            tmpModelsList.add(
                FilterModel(
                    id = ConnectionsViewModel.ByFilterModel.Brand.code,
                    groupType = FilterModel.FilterType.Kind,
                    itemType = FilterModel.FilterItemType.Checkable,
                    titleStringResId = R.string.title_filter_brand
                )
            )
        }

        // The type section is created already expanded.
        if(tmpModelsList.isNotEmpty()) {
            result.add(
                FilterModel(groupType = FilterModel.FilterType.Kind,
                    itemType = FilterModel.FilterItemType.SectionTitle,
                    titleStringResId = R.string.by_type,
                    isExpanded = true,
                    items = tmpModelsList)
            )
        }

        // A new list is assigned instead of calling `clear()`, because the old list is now held as
        // the type section's items and clearing it would empty that section.
        tmpModelsList = ArrayList()
        // `position` is the index after sorting by name. For example, countries named C, A, B get
        // positions A=0, B=1, C=2.
        countries
            .takeIf { it.isNotEmpty() }
            ?.sortedBy { it.name }
            ?.mapIndexed { index, model ->
                FilterModel(id = model.id, title = model.name, groupType = FilterModel.FilterType.Country, itemType = FilterModel.FilterItemType.Checkable, position = index)
            }
            ?.let { list -> tmpModelsList.addAll(list) }

        // The country section does not set `isExpanded`, unlike the type section.
        if(tmpModelsList.isNotEmpty()) {
            result.add(
                FilterModel(groupType = FilterModel.FilterType.Country,
                    itemType = FilterModel.FilterItemType.SectionTitle,
                    titleStringResId = R.string.by_countries,
                    items = tmpModelsList)
            )
        }

        return result
    }


    /**
     * Applies one filter model to the list. A kind filter keeps the items of that kind, a country
     * filter keeps the items whose resolved country id equals the model id, and any other group
     * type returns an empty list.
     */
    override fun applyFilterModel(filterModel: FilterModel, list: List<FilterItemWrapper<Favorite>>): List<FilterItemWrapper<Favorite>> {
        val result = ArrayList<FilterItemWrapper<Favorite>>()

        when(filterModel.groupType) {
            FilterModel.FilterType.Kind -> {
                result.addAll(
                    list.filter {
                        // An id that matches no `ByFilterModel` code lets every item through.
                        when (filterModel.id) {
                            ConnectionsViewModel.ByFilterModel.Exhibitor.code -> ((it.item as? Account)?.account?.exhibitorRole == ExhibitorRole.Owner)
                            ConnectionsViewModel.ByFilterModel.Speaker.code -> ((it.item as? Account)?.account?.isSpeaker == true)
                            ConnectionsViewModel.ByFilterModel.Moderator.code -> ((it.item as? Account)?.account?.isModerator == true)
                            ConnectionsViewModel.ByFilterModel.Visitor.code -> ((it.item as? Account)?.account?.let { a -> !(a.exhibitorRole == ExhibitorRole.Owner || a.isSpeaker || a.isModerator) } == true)
                            ConnectionsViewModel.ByFilterModel.Product.code -> (it.item is ProductDbModel)
                            ConnectionsViewModel.ByFilterModel.Brand.code -> (it.item is BrandDbModel)
                            else -> true
                        }
                    }
                )
            }
            FilterModel.FilterType.Country -> {
                result.addAll(
                    list.filter {
                        // The `when` has no else branch, so it relies on Account, `ProductDbModel`
                        // and `BrandDbModel` being the only kinds of `Favorite`. An owner account
                        // is matched by its exhibitor's country, not its own. If its account
                        // country is 5 and its exhibitor's is 7, only the filter with id 7 keeps
                        // it.
                        when (val item = it.item) {
                            is Account -> {
                                if(item.account.exhibitorRole != ExhibitorRole.Owner)
                                    item.account.countryId
                                else
                                    item.exhibitor?.exhibitor?.countryId
                            }
                            is ProductDbModel -> item.exhibitor?.exhibitor?.countryId
                            is BrandDbModel -> item.exhibitor?.exhibitor?.countryId
                        } == filterModel.id
                    }
                )
            }
            else -> {}
        }
        return result
    }

    /**
     * Sorts first by the rank set in `searchText` (0 before 1). Then it sorts by the lowercased
     * last name, product title or brand name, and then by the lowercased first name for accounts.
     * `compareValues` places null keys before non-null ones.
     */
    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<Favorite>> {
        return compareBy<FilterItemWrapper<Favorite>> { it.itemParameter }.thenBy {
            val result = when(val item = it.item) {
                is Account -> item.account.lastName
                is ProductDbModel -> item.title
                is BrandDbModel -> item.brand.name
            }
            result?.lowercase(Locale.getDefault())
        }
        .thenBy {
            // Non-account items all get the same empty key here, so this step never reorders
            // products or brands.
            when (val item = it.item) {
                is Account -> item.account.firstName?.lowercase(Locale.getDefault())
                else -> ""
            }
        }
    }

    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<Favorite>> {
        // The same keys in reverse. Rank 1 matches come first, and null names sort after non-null
        // ones because the null ordering of `compareValues` is reversed too.
        return compareByDescending<FilterItemWrapper<Favorite>> { it.itemParameter }.thenByDescending {
            val result = when(val item = it.item) {
                is Account -> item.lastName
                is ProductDbModel -> item.title
                is BrandDbModel -> item.brand.name
            }
            result?.lowercase(Locale.getDefault())
        }
        .thenByDescending {
            when (val item = it.item) {
                is Account -> item.account.firstName?.lowercase(Locale.getDefault())
                else -> ""
            }
        }
    }

    /**
     * Returns whether the item matches and, as a side effect, stores the match rank used by the
     * comparators. The rank is 0 for a base-field match and 1 for a custom-field match only. Items
     * that are not `Searchable` return false and keep their previous rank.
     */
    override fun searchText(model: FilterItemWrapper<Favorite>, text: String): Boolean {
        return when(val item = model.item) {
            is Searchable -> {
                if(item.searchBaseFields(text)) {
                    model.itemParameter = 0
                    true
                }
                else if(item.searchCustomFields(text)) {
                    model.itemParameter = 1
                    true
                }
                else { //item not found
                    // Resets the rank so a value left from an earlier search does not affect
                    // sorting.
                    model.itemParameter = 0
                    false
                }
            }
            else -> false
        }
    }
}
