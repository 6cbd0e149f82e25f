/*
 * Runs the buyer list: it streams buyer accounts from the repository, builds filter sections from
 * those accounts, repository lookups and app config, and applies, searches and sorts the wrapped
 * items. prepareFiltersList walks the configured section order and uses one local `order` counter
 * to give each section its groupId. searchText writes a rank into each wrapper's itemParameter,
 * and both sort comparators read that rank first, so search results are ranked only after
 * searchText has run on them. The nested factory reads the fragment arguments to decide the
 * constructor values and whether the list is embedded.
 */
package com.teldelor.demo.buyer

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.filterselection.FilterModel.FilterConfigType
import com.teldelor.demo.filterable.filterselection.FilterModel.FilterType
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.CategoryTree
import com.teldelor.demo.tools.db.entity.helpers.PersonCategory
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.getLongOptional
import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class BuyersListViewModel(
    embedded: Boolean,
    private val exhibitor: Long?,
    var personFromNotification: Account?,
    private val meetingParam: Long?,
    private val meetingHostParam: Boolean?,
    val checked: ArrayList<Long>?,
    filters: List<QueryFilter>?,
) : FilterableViewModel<Account>(
    BuyersListFragment::class.java.canonicalName ?: "BuyersListFragment",
    embedded,
    filters,
) {
    
    /**
     * Each known group type keeps the wrappers whose account matches the filter's id, field or
     * value. Any group type not matched here yields null instead of a list.
     */
    override fun applyFilterModel(
        filterModel: FilterModel,
        list: List<FilterItemWrapper<Account>>,
    ): List<FilterItemWrapper<Account>>? {
        return when {
            filterModel.groupType == FilterType.ActivityCategory -> {
                list.filter { wrapper ->
                    val item = wrapper.item
                    // Null own categories count as empty, so such accounts never pass an
                    // activity-category filter.
                    item.categoriesOwn.orEmpty().any { it.id == filterModel.id }
                }
            }
            filterModel.groupType == FilterType.InterestCategory -> {
                list.filter { wrapper ->
                    val item = wrapper.item
                    item.categoriesInterest.orEmpty().any { it.id == filterModel.id }
                }
            }
            filterModel.groupType == FilterType.Category -> {
                list.filter { wrapper ->
                    val item = wrapper.item
                    item.visitorCategory?.id == filterModel.id
                }
            }
            filterModel.groupType == FilterType.Country -> {
                list.filter { wrapper ->
                    val item = wrapper.item
                    item.account.countryId == filterModel.id
                }
            }
            filterModel.groupType is FilterModel.FilterType.Field -> {
                // A Field filter without a fieldName leaves the list unfiltered.
                val fieldName = filterModel.fieldName ?: return list
                val field = Account.fieldForName(fieldName)
                // A name that Account.fieldForName knows is compared through getFieldValue. Any
                // other name is looked up among the account's custom fields, where both the name
                // and the value must match.
                when (field) {
                    null -> list.filter { wrapper ->
                        wrapper.item.customFields.orEmpty().any {
                            fieldName == it.name && it.value == filterModel.value
                        }
                    }
                    else -> list.filter { wrapper ->
                        wrapper.item.getFieldValue(field) == filterModel.title
                    }
                }
            }
            else -> null
        }
    }
    
    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Buyer
    
    /**
     * Replaces the contents of the shared checked list in place. Nothing happens when checked is
     * null.
     */
    fun updateChecked(list: List<Long>) {
        checked?.clear()
        checked?.addAll(list)
    }
    
    /**
     * Without a repository this returns a flow that completes without emitting.
     */
    override suspend fun getItemsListFlow(config: Config): Flow<List<Account>> =
        repository?.buyers() ?: flow {}
    
    override suspend fun prepareFiltersList(items: List<Account>): List<FilterModel> {
        val filters = mutableListOf<FilterModel>()
        
        val companies = HashSet<String>()
        // The HashSet removes duplicate visitor categories, so each one gives a single Category
        // filter row.
        val categories = HashSet<VisitorCategoryEntity>()
        items.forEach {
            it.account.companyname?.trim()
                ?.takeIf(String::isNotEmpty)
                ?.let(companies::add)
            it.visitorCategory?.let(categories::add)
        }
        
        // Running group counter used as groupId for sections and their items. It goes up once
        // after each configured type, and once more for each non-null category lookup. Example:
        // Country first gives groupId 0 and order 1; ActivityCategory without product groups then
        // bumps order to 2 before building, so its section gets groupId 2, and order ends at 3.
        var order = 0
        
        // builds a category section; nothing when the tree collapses to no items
        fun categorySection(
            list: List<PersonCategory>,
            type: FilterType,
            name: String?,
            title: Int?,
            groupId: Long?,
        ): FilterModel? {
            // Builds a tree from the flat categories and turns it into filter rows starting at
            // level 0. When that yields exactly one top row, its children are lifted a level so
            // the lone root is not shown. If prepareCategories gives null, no section is returned.
            val node = CategoryTree.prepareTree(list)
            var items: List<FilterModel>? =
                CategoryTree.prepareCategories(node, 0, type, order, groupId)
            if (items?.size == 1) {
                items = CategoryTree.decrementLevel(items.first().items)
            }
            return items?.let {
                FilterModel(
                    title = name,
                    groupType = type,
                    itemType = FilterModel.FilterItemType.SectionTitle,
                    titleStringResId = title,
                    items = it,
                    groupId = order,
                    filterId = groupId,
                )
            }
        }
        
        // Sections are added in the order set by filterOrderConfig.buyersList. Types not handled
        // here add nothing but still advance order.
        AppDelegate.instance.commonSettings.filterOrderConfig.buyersList.forEach { type ->
            when (type) {
                FilterConfigType.Country -> {
                    // The countries lookup runs on contextIO. Results are sorted by name, and each
                    // row's position is its index in that sorted list.
                    val countries = withContext(contextIO) { repository?.accountCountries() }
                        ?.sortedBy { it.name }?.mapIndexed { index, it ->
                        FilterModel(
                            it.id, it.name, FilterType.Country, "country",
                            itemType = FilterModel.FilterItemType.Checkable,
                            position = index,
                            groupId = order,
                        )
                    }
                    // A null or empty country list adds no Country section.
                    if (countries != null && countries.isNotEmpty()) {
                        filters.add(FilterModel(
                            groupType = FilterType.Country,
                            itemType = FilterModel.FilterItemType.SectionTitle,
                            titleStringResId = R.string.by_countries,
                            items = countries,
                            groupId = order,
                        ))
                    }
                }
                FilterConfigType.ActivityCategory -> {
                    val list = mutableListOf<FilterModel>()
                    // Without product groups, one section is built from all activity categories.
                    // With product groups, one section is built per group under a shared header.
                    val groups = AppDelegate.instance.config?.filters?.productGroups
                    if (groups.isNullOrEmpty()) {
                        val categories = withContext(contextIO) {
                            repository?.personActivityCategories(null)
                        }
                        if (categories != null) {
                            order++
                            if (categories.isNotEmpty()) {
                                categorySection(categories,
                                    FilterType.ActivityCategory,
                                    null,
                                    R.string.by_activity_category,
                                    null)?.let { filters.add(it) }
                            }
                        }
                    } else {
                        // Groups are visited by their order field, and each one's categories are
                        // fetched separately on contextIO.
                        groups.sortedBy { it.order }.forEach { group ->
                            val categories = withContext(contextIO) {
                                repository?.personActivityCategories(group.categories)
                            }
                            if (categories != null) {
                                order++
                                if (categories.isNotEmpty()) {
                                    categorySection(categories,
                                        FilterType.ActivityCategory,
                                        group.name,
                                        null,
                                        group.id)?.let { list.add(it) }
                                }
                            }
                        }
                        // The group header is added only when at least one group produced a
                        // section, so an empty header never appears.
                        if (list.isNotEmpty()) {
                            filters.add(FilterModel(
                                itemType = FilterModel.FilterItemType.GroupHeader,
                                titleStringResId = R.string.by_activity_category,
                            ))
                            filters.addAll(list)
                        }
                    }
                }
                FilterConfigType.Category -> {
                    // Uses the visitor categories collected from the loaded accounts, not a
                    // repository lookup.
                    if (categories.isNotEmpty()) {
                        filters.add(FilterModel(
                            groupType = FilterType.Category,
                            itemType = FilterModel.FilterItemType.SectionTitle,
                            titleStringResId = R.string.by_buyer_categories,
                            items = categories.sortedBy { it.title }
                                .mapIndexed { i, it ->
                                    FilterModel(
                                        it.id, it.title, FilterType.Category,
                                        itemType = FilterModel.FilterItemType.Checkable,
                                        position = i,
                                        groupId = order,
                                    )
                                },
                            groupId = order,
                        ))
                    }
                }
                FilterConfigType.InterestCategory -> {
                    val list = mutableListOf<FilterModel>()
                    val groups = AppDelegate.instance.config?.filters?.productGroups
                    // Same layout as the activity branch, built from interest categories.
                    if (groups.isNullOrEmpty()) {
                        val categories = withContext(contextIO) {
                            repository?.personInterestCategories(null)
                        }
                        if (categories != null) {
                            order++
                            if (categories.isNotEmpty()) {
                                categorySection(categories,
                                    FilterType.InterestCategory,
                                    null,
                                    R.string.by_interest_category,
                                    null)?.let { filters.add(it) }
                            }
                        }
                    } else {
                        // Groups are visited by their order field, and each one's interest
                        // categories are fetched separately on contextIO.
                        groups.sortedBy { it.order }.forEach { group ->
                            val categories = withContext(contextIO) {
                                repository?.personInterestCategories(group.categories)
                            }
                            if (categories != null) {
                                order++
                                if (categories.isNotEmpty()) {
                                    categorySection(categories,
                                        FilterType.InterestCategory,
                                        group.name,
                                        null,
                                        null)?.let { list.add(it) }
                                }
                            }
                        }
                        // The interest header is added only when at least one group produced a
                        // section.
                        if (list.isNotEmpty()) {
                            filters.add(FilterModel(
                                itemType = FilterModel.FilterItemType.GroupHeader,
                                titleStringResId = R.string.by_interest_category,
                            ))
                            filters.addAll(list)
                        }
                    }
                }
                FilterConfigType.ProfileField -> {
                    // Profile-field filters come from config already built and are appended as
                    // they are.
                    val fields = AppDelegate.instance.config?.profileFieldsFilters
                    fields?.let { filters.addAll(it) }
                    // Moves order past the last config section's groupId so later sections don't
                    // reuse it. Example: last groupId 7 gives order 8, and the increment below
                    // then makes it 9.
                    order = (fields?.lastOrNull()?.groupId ?: order) + 1
                }
                else -> {}
            }
            order++
        }
        return filters
    }
    
    /**
     * A match on base fields ranks 0. A match only on custom fields ranks 1. With no match the
     * rank is reset to 0 and false is returned.
     */
    override fun searchText(model: FilterItemWrapper<Account>, text: String): Boolean {
        val item = model.item
        return if (item.searchBaseFields(text)) {
            model.itemParameter = 0
            true
        } else {
            item.searchCustomFields(text).also {
                model.itemParameter = if (it) 1 else 0
            }
        }
    }
    
    /**
     * Base-field matches sort before custom-field-only matches. Ties are broken by last name, then
     * first name, lowercased in the default locale, with null names first.
     */
    override fun sortingSelectorAscending() =
        compareBy<FilterItemWrapper<Account>> { it.itemParameter }
            .thenBy { it.item.lastName?.lowercase(Locale.getDefault()) }
            .thenBy { it.item.firstName?.lowercase(Locale.getDefault()) }
    
    /**
     * All three keys are reversed, so custom-field-only matches come first and null names sort
     * last.
     */
    override fun sortingSelectorDescending() =
        compareByDescending<FilterItemWrapper<Account>> { it.itemParameter }
            .thenByDescending { it.item.lastName?.lowercase(Locale.getDefault()) }
            .thenByDescending { it.item.firstName?.lowercase(Locale.getDefault()) }
    
    class ViewModelFactory(fragment: BuyersListFragment) :
        ListViewModelFactory<Account, BuyersListViewModel>(fragment) {
        
        override fun listViewModel(fragment: FilterableListFragment<Account>): BuyersListViewModel {
            val query =
                fragment.arguments?.getParcelableArrayList<QueryFilter>("query")
            val exhibitor =
                fragment.arguments?.getLongOptional(BuyersListFragment.TAG_ARGUMENT_EXHIBITOR)
            
            val meeting =
                fragment.arguments?.getLongOptional(BuyersListFragment.TAG_ARGUMENT_MEETING)
            val meetingIsHost =
                fragment.arguments?.getBoolean(BuyersListFragment.TAG_ARGUMENT_MEETING_ISHOST)
            
            val checked =
                fragment.arguments?.getLongArray(BuyersListFragment.TAG_ARGUMENT_CHECKED)?.toList()
            
            // The list counts as embedded when an exhibitor or meeting id is passed.
            return BuyersListViewModel((exhibitor != null || meeting != null),
                exhibitor,
                null,
                meeting,
                meetingIsHost,
                checked?.let {
                    // The ids are copied into a new ArrayList so updateChecked can change them.
                    ArrayList(checked)
                },
                query).also {
                // Top buttons and search are turned on only for the standalone list, with neither
                // an exhibitor nor a meeting.
                it.enableTopButtons = (exhibitor == null && meeting == null)
                it.enableSearch = (exhibitor == null && meeting == null)
            }
        }
    }
    
    companion object {
        private val staticFilteredFields = arrayListOf("country", "companyname")
        private val TAG = BuyersListViewModel::class.java.simpleName
    }
}
