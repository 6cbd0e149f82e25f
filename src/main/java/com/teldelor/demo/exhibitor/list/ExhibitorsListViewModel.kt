/*
 * Backs an exhibitors list screen with a stream of accounts, recommendations, a filter panel,
 * filter matching, search and sorting, built on the shared filterable list view model. Accounts
 * come from the repository, either for one brand or for all exhibitors. prepareFiltersList builds
 * the filter sections from the loaded accounts plus app config, following the configured section
 * order. A single counter hands each section a group id. applyFilterModel later matches a chosen
 * FilterModel against each wrapped account by its group type. The nested factory reads the
 * fragment arguments and builds the view model, and the init block starts the notification lookup
 * and the show-exhibitor step at construction.
 */
package com.teldelor.demo.exhibitor.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.main.ShowProfileInfo
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.TagEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.CategoryTree
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.demo.R
import java.lang.reflect.Field
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * embedded and filters go straight to the base class together with the fragment's class name as a
 * key. A non-null brand switches the data source to that brand's exhibitors.
 */
class ExhibitorsListViewModel(
    embedded: Boolean,
    val brand: Long?,
    val fromExhibitor: Long?,
    notificationAccount: Long?,
    internal val sponsorsCount: Int,
    showExhibitorInfo: ShowProfileInfo?,
    filters: List<QueryFilter>?,
    internal var deepLinkQR: DeepLinkTarget?
) : FilterableViewModel<Account>(
    ExhibitorsListFragment::class.java.canonicalName ?: "ExhibitorsListFragment",
    embedded,
    filters
) {
    /**
     * Reports items of this list to analytics as the Exhibitor object type.
     */
    override val analyticObjectType = AnalyticObjectType.Exhibitor

    /**
     * Set at most once per construction, and only after the notification account has been loaded.
     * The SingleEventInfo wrapper is what observers receive.
     */
    private val _notificationPerson = MutableLiveData<SingleEventInfo<Account>>()
    val personFromNotification: LiveData<SingleEventInfo<Account>>
        get() = _notificationPerson

    /**
     * Left internal so code elsewhere in the module can post to it. Each event pairs the account
     * to open with an optional deep link target.
     */
    internal val _showExhibitor = MutableLiveData<SingleEventInfo<Pair<Account, DeepLinkTarget?>>>()
    val showExhibitor: LiveData<SingleEventInfo<Pair<Account, DeepLinkTarget?>>>
        get() = _showExhibitor

    /**
     * Typed on ExhibitorCategoryHelper, not on the list's wrapped items, so it is not used by the
     * sorting selectors below.
     */
    internal val sortExhibitorComparator: Comparator<ExhibitorCategoryHelper> = SponsorWeightComparator<Account>()

    /**
     * Without a repository this falls back to a flow that emits one empty list, so collectors
     * still get a value. With a brand it asks exhibitorsByBrand; otherwise it asks for all
     * exhibitors.
     */
    override suspend fun getItemsListFlow(config: Config): Flow<List<Account>> {
        return (if (brand != null) repository?.exhibitorsByBrand(brand) else repository?.exhibitors()) ?:
            flow { emit(emptyList()) }
    }

    /**
     * Returns null when there is no repository, so no recommendations flow is offered.
     */
    override suspend fun getRecommendationsListFlow(config: Config): Flow<List<Account>>? {
        return repository?.recommendExhibitors()
    }

    /**
     * Declared after the LiveData fields, so they are already initialized when these coroutines
     * post to them. Property initializers and init blocks run in source order.
     */
    init {
        if (notificationAccount != null) {
            requestNotificationPerson(notificationAccount)
        }
        viewModelScope.launch {
            showExhibitor(showExhibitorInfo)
        }
    }

    /**
     * The account is read on Dispatchers.IO, and the value is set back on the viewModelScope
     * dispatcher, which is the main thread as setValue requires. If the repository is null or
     * returns no account, nothing is emitted.
     */
    private fun requestNotificationPerson(notificationPerson: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository?.account(notificationPerson)
            }?.let {
                _notificationPerson.value = SingleEventInfo(it)
            }
        }
    }

    /**
     * Moves weightSponsors onto contextDefault so the caller's context is not held while the
     * filtered list is post-processed.
     */
    override suspend fun postFiltering(source: List<FilterItemWrapper<Account>>): List<FilterItemWrapper<Account>> {
        return withContext(contextDefault) {
            weightSponsors(source)
        }
    }

    /**
     * Works in two passes. The first gathers the distinct halls, exhibitor categories and tags
     * from the accounts. The second walks the configured section order and appends a section only
     * when it has content. groupsCounter is read by the sub-items and then advanced by the
     * section's groupId = groupsCounter++. For example, with halls and tags but no categories,
     * halls get group 0 and tags get group 1.
     */
    override suspend fun prepareFiltersList(items: List<Account>): List<FilterModel> {
        val list = mutableListOf<FilterModel>()
        var groupsCounter = 0

        // Hash sets drop duplicates through the entities' equals and hashCode, so a hall shared by
        // many stands appears once.
        val cacheHalls = hashSetOf<HallEntity>()
        val cacheExhibitorCategories = hashSetOf<ExhibitorCategoryEntity>()
        val cacheExhibitorTags = hashSetOf<TagEntity>()

        // Accounts with null stands, halls, exhibitor or category add nothing to the caches.
        items.forEach { account ->
            account.stands?.forEach { detail ->
                detail.hall?.let { hall ->
                    cacheHalls.add(hall)
                }
            }
            account.exhibitor?.let { exhibitor ->
                exhibitor.category?.let { category ->
                    cacheExhibitorCategories.add(category)
                }
                cacheExhibitorTags.addAll(exhibitor.tags)
            }
        }

        // The config list decides the section order. Types not handled below fall into the empty
        // else branch, and a type listed twice would add its section twice.
        AppDelegate.getInstance().commonSettings.filterOrderConfig.exhibitorsList.forEach { filterOption ->
            when (filterOption) {
                FilterModel.FilterConfigType.Hall -> {
                    if (cacheHalls.isNotEmpty()) {
                        // Halls are sorted by title, and position is the index in that sorted
                        // order. Every hall item shares the section's group id.
                        val subItems = cacheHalls
                            .sortedBy { it.title }
                            .mapIndexed { index, hall ->
                                FilterModel(hall.id, hall.title, FilterModel.FilterType.Hall, itemType = FilterModel.FilterItemType.Checkable, position = index, groupId = groupsCounter)
                            }
                        // The post-increment gives the section the same id its sub-items received,
                        // then moves the counter on for the next section.
                        list.add(
                            FilterModel(
                                groupType = FilterModel.FilterType.Hall,
                                items = subItems,
                                itemType = FilterModel.FilterItemType.SectionTitle,
                                titleStringResId = R.string.by_halls,
                                groupId = groupsCounter++
                            )
                        )
                    }
                }
                FilterModel.FilterConfigType.ExhibitorCategory -> {
                    if (cacheExhibitorCategories.isNotEmpty()) {
                        val subItems = cacheExhibitorCategories
                            .sortedBy { it.name }
                            .mapIndexed { index, category ->
                                FilterModel(category.id, category.name, FilterModel.FilterType.ExhibitorCategory, itemType = FilterModel.FilterItemType.Checkable, position = index, groupId = groupsCounter)
                            }
                        list.add(
                            FilterModel(
                                groupType = FilterModel.FilterType.ExhibitorCategory,
                                items = subItems,
                                itemType = FilterModel.FilterItemType.SectionTitle,
                                titleStringResId = R.string.by_exhibitor_category,
                                groupId = groupsCounter++
                            )
                        )
                    }
                }
                FilterModel.FilterConfigType.IsNew -> {
                    // This section is skipped when there is no event or when the event hides the
                    // is-new filter.
                    AppDelegate.getInstance().event?.let { event ->
                        if (!event.hideFilterIsNew) {
                            // The two fixed options use ids 1 (new) and 0 (not new). The IsNew
                            // branch of applyFilterModel relies on exactly these ids.
                            val yesNoFilters = listOf(
                                FilterModel(1, groupType = FilterModel.FilterType.IsNew, itemType = FilterModel.FilterItemType.SingleChoice, position = 0, titleStringResId = R.string.exhibitor_is_new, groupId = groupsCounter),
                                FilterModel(0, groupType = FilterModel.FilterType.IsNew, itemType = FilterModel.FilterItemType.SingleChoice, position = 1, titleStringResId = R.string.exhibitor_is_not_new, groupId = groupsCounter),
                            )
                            list.add(
                                FilterModel(
                                    groupType = FilterModel.FilterType.IsNew,
                                    items = yesNoFilters,
                                    itemType = FilterModel.FilterItemType.SectionTitle,
                                    titleStringResId = R.string.by_exhibitor_is_new,
                                    groupId = groupsCounter++
                                )
                            )
                        }
                    }
                }
                // Prebuilt field filters from config are added as they are. The counter then
                // continues from the last of them. If the last groupId is 5, the next section gets
                // 6. If config is missing or the list is empty, the counter just advances by one.
                FilterModel.FilterConfigType.ProfileField -> {
                    val lastGroupId = AppDelegate.getInstance().config?.profileExhibitorFieldsFilters?.let { fieldsFilters ->
                        list.addAll(fieldsFilters)
                        fieldsFilters.lastOrNull()?.groupId
                    }
                    groupsCounter = (lastGroupId ?: groupsCounter) + 1
                }
                FilterModel.FilterConfigType.ProductCategory -> {
                    // The name means there are no configured product groups. In that case all
                    // exhibitor product categories form one section; otherwise each product group
                    // gets its own section.
                    val isCategoriesSeparated = AppDelegate.getInstance().config?.filters?.productGroups.orEmpty().isEmpty()
                    if (isCategoriesSeparated) {
                        // Categories are loaded on contextIO. A null or empty result adds no
                        // section.
                        val categories = withContext(contextIO) {
                            exhibitorProductCategoriesOrNull()
                        }
                        if (!categories.isNullOrEmpty()) {
                            // The flat category list becomes a tree, which is then turned into
                            // filter items under the current group id.
                            val tree = CategoryTree.prepareTree(categories)
                            var categoriesFilters: List<FilterModel>? = CategoryTree.prepareCategories(
                                tree,
                                filterType = FilterModel.FilterType.ProductCategory,
                                group = groupsCounter
                            )
                            // a single root category is unwrapped to its children
                            if (categoriesFilters?.size == 1) {
                                // The single root's children are moved up one level and become the
                                // section's items.
                                categoriesFilters = CategoryTree.decrementLevel(categoriesFilters.first().items)
                            }
                            if (categoriesFilters != null) {
                                list.add(
                                    FilterModel(
                                        groupType = FilterModel.FilterType.ProductCategory,
                                        items = categoriesFilters,
                                        itemType = FilterModel.FilterItemType.SectionTitle,
                                        titleStringResId = R.string.by_product_category,
                                        groupId = groupsCounter++
                                    )
                                )
                            }
                        }
                    } else {
                        // Groups are visited in ProductGroupOrderComparator order. Each visited
                        // group adds one section, titled by the group's name instead of a string
                        // resource and tagged with the group's id as filterId.
                        AppDelegate.getInstance().config?.filters?.productGroups?.sortedWith(ProductGroupOrderComparator())?.forEach { productGroupFilter ->
                            val categories = withContext(contextIO) {
                                loadExhibitorProductCategories(productGroupFilter)
                            }
                            // Only null is skipped here, so an empty list still goes through
                            // prepareTree, unlike the branch above.
                            if (categories != null) {
                                val tree = CategoryTree.prepareTree(categories)
                                var categoriesFilters: List<FilterModel>? = CategoryTree.prepareCategories(
                                    tree,
                                    filterType = FilterModel.FilterType.ProductCategory,
                                    group = groupsCounter,
                                    filterId = productGroupFilter.id
                                )
                                // a single root category is unwrapped to its children
                                if (categoriesFilters?.size == 1) {
                                    categoriesFilters = CategoryTree.decrementLevel(categoriesFilters.first().items)
                                }
                                if (categoriesFilters != null) {
                                    list.add(
                                        FilterModel(
                                            title = productGroupFilter.name,
                                            groupType = FilterModel.FilterType.ProductCategory,
                                            items = categoriesFilters,
                                            itemType = FilterModel.FilterItemType.SectionTitle,
                                            groupId = groupsCounter++,
                                            filterId = productGroupFilter.id
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                FilterModel.FilterConfigType.Country -> {
                    // Countries are loaded separately, not taken from the accounts. A null result
                    // is treated as empty, which adds no section.
                    val countries = withContext(contextIO) {
                        loadExhibitorCountries()
                    } ?: emptyList()
                    if (countries.isNotEmpty()) {
                        // Countries are sorted by name, with positions taken from the sorted
                        // order, as for halls.
                        val subItems = countries
                            .sortedBy { it.name }
                            .mapIndexed { index, country ->
                                FilterModel(country.id, country.name, FilterModel.FilterType.Country, itemType = FilterModel.FilterItemType.Checkable, position = index, groupId = groupsCounter)
                            }
                        list.add(
                            FilterModel(
                                groupType = FilterModel.FilterType.Country,
                                items = subItems,
                                itemType = FilterModel.FilterItemType.SectionTitle,
                                titleStringResId = R.string.by_countries,
                                groupId = groupsCounter++
                            )
                        )
                    }
                }
                FilterModel.FilterConfigType.Tag -> {
                    if (cacheExhibitorTags.isNotEmpty()) {
                        // Tag items also carry the tag image as imageUrl. Their filter type is
                        // ExhibitorTag, so they match the ExhibitorTag branch of applyFilterModel.
                        val subItems = cacheExhibitorTags
                            .sortedBy { it.title }
                            .mapIndexed { index, tag ->
                                FilterModel(tag.id, tag.title, FilterModel.FilterType.ExhibitorTag, itemType = FilterModel.FilterItemType.Checkable, position = index, groupId = groupsCounter, imageUrl = tag.image)
                            }
                        list.add(
                            FilterModel(
                                groupType = FilterModel.FilterType.ExhibitorTag,
                                items = subItems,
                                itemType = FilterModel.FilterItemType.SectionTitle,
                                titleStringResId = R.string.by_exhibitor_tags,
                                groupId = groupsCounter++
                            )
                        )
                    }
                }
                else -> {}
            }
        }

        // Sections appear in configured order. Group ids grow with each added section, and the
        // ProfileField branch can make them jump ahead.
        return list
    }

    /**
     * Weighted sponsors (order) come first in both directions, then search relevance and title.
     */
    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<Account>> =
        AscendingSelectorTitleComparator(AscendingSelectorItemParameterComparator(AscendingSelectorOrderComparator<Account>()))

    /**
     * Mirrors the ascending chain with the descending variants of the same three comparators.
     */
    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<Account>> =
        DescendingSelectorTitleComparator(DescendingSelectorItemParameterComparator(DescendingSelectorOrderComparator<Account>()))

    /**
     * Search matching is left entirely to the account's searchBaseFields.
     */
    override fun searchText(model: FilterItemWrapper<Account>, text: String): Boolean {
        return model.item.searchBaseFields(text)
    }

    /**
     * Returns the accounts that match one chosen filter, or null when the group type is not
     * handled here. In each branch, an account missing the compared data is left out.
     */
    override fun applyFilterModel(filterModel: FilterModel, list: List<FilterItemWrapper<Account>>): List<FilterItemWrapper<Account>>? {
        return when (filterModel.groupType) {
            FilterModel.FilterType.ExhibitorCategory -> {
                list.filter {
                    // An account is kept when its exhibitor's category id equals the filter id.
                    it.item.exhibitor?.category?.id == filterModel.id
                }
            }
            FilterModel.FilterType.Country -> {
                list.filter {
                    // Matches on the exhibitor's countryId, which is the id the Country section
                    // items carry.
                    it.item.exhibitor?.exhibitor?.countryId == filterModel.id
                }
            }
            FilterModel.FilterType.Hall -> {
                // An account is kept when any of its stands is in the chosen hall. Null stands
                // count as no match.
                list.filter { wrapper ->
                    wrapper.item.stands?.any { stand ->
                        stand.hall?.id == filterModel.id
                    } ?: false
                }
            }
            FilterModel.FilterType.ProductCategory -> {
                // Compares the account's own categories with the filter id.
                list.filter { item ->
                    item.item.categories?.any { category ->
                        category.id == filterModel.id
                    } ?: false
                }
            }
            FilterModel.FilterType.ExhibitorTag -> {
                // An account is kept when any of its exhibitor's tags has the filter's id.
                list.filter { item ->
                    item.item.exhibitor?.tags?.any { tag ->
                        tag.id == filterModel.id
                    } ?: false
                }
            }
            FilterModel.FilterType.IsNew -> {
                // Id 1 keeps new exhibitors and id 0 keeps the others. Any other id, or a null
                // isNew, keeps nothing.
                list.filter { item ->
                    item.item.exhibitor?.exhibitor?.isNew?.let {
                        (it && filterModel.id == 1L) || (!it && filterModel.id == 0L)
                    } ?: false
                }
            }
            is FilterModel.FilterType.Field -> {
                // Compares the account's value for the resolved field with the filter's title.
                fun fieldsCheck(field: Field): List<FilterItemWrapper<Account>> {
                    return list.filter {
                        it.item.getFieldValue(field) == filterModel.title
                    }
                }
                // A null fieldName returns the list unchanged. If Account.fieldForName resolves
                // the name, the reflective comparison against the title is used. Otherwise
                // customFields are searched for the same name with a value equal to the filter's
                // value.
                filterModel.fieldName?.let { fieldName ->
                    Account.fieldForName(fieldName)?.let { field ->
                        fieldsCheck(field)
                    } ?: list.filter {
                        it.item.customFields?.any { field ->
                            fieldName == field.name && field.value == filterModel.value
                        } ?: false
                    }
                } ?: list
            }
            else -> null
        }
    }

    companion object {
        /**
         * A simple-name tag and a list of two field names are kept on the companion.
         */
        private val TAG = ExhibitorsListViewModel::class.java.simpleName
        private val staticFilteredFields = arrayListOf("country", "companyname")
    }

    /**
     * The fragment goes to the base factory. sponsorsCount is forwarded unchanged to each view
     * model it builds.
     */
    class ViewModelFactory(
        fragmentSource: ExhibitorsListFragment,
        private val sponsorsCount: Int
    ) : ListViewModelFactory<Account, ExhibitorsListViewModel>(fragmentSource) {

        override fun listViewModel(fragment: FilterableListFragment<Account>): ExhibitorsListViewModel {
            // Query filters arrive as a parcelable list under the "query" key and may be absent.
            val filters: List<QueryFilter>? = fragment.arguments?.getParcelableArrayList("query")

            val brand = fragment.arguments?.getLongOptional(ExhibitorsListFragment.TAG_ARGUMENT_BRAND_ID)
            val fromExhibitor = fragment.arguments?.getLongOptional(ExhibitorsListFragment.TAG_ARGUMENT_EXHIBITOR_ID)
            val notificationPerson = fragment.arguments?.getLongOptional(ExhibitorsListFragment.ARG_NOTIFICATION_PERSON_ACCOUNT)

            // The list counts as embedded only when it is scoped to a brand.
            val isEmbedded = brand != null

            // A profile name takes precedence over a profile id. With neither present,
            // showExhibitorInfo is null.
            val showExhibitorInfo = fragment.arguments?.getString(ExhibitorsListFragment.TAG_SHOW_EXHIBITOR_PROFILE_NAME)?.let {
                ShowProfileInfo.ByName(it)
            } ?: fragment.arguments?.getLongOptional(ExhibitorsListFragment.TAG_SHOW_EXHIBITOR_PROFILE_ID)?.let {
                ShowProfileInfo.ById(it)
            }
            // An optional deep link target, passed on as deepLinkQR.
            val deeplinkQR = fragment.arguments?.getParcelable<DeepLinkTarget?>(ExhibitorsListFragment.TAG_SHOW_EXHIBITOR_DEEPLINK)

            return ExhibitorsListViewModel(
                isEmbedded,
                brand,
                fromExhibitor,
                notificationPerson,
                sponsorsCount,
                showExhibitorInfo,
                filters,
                deeplinkQR
            ).apply {
                // These flags are set after construction, so the init block's coroutines have
                // already been launched by then. An embedded brand list shows neither top buttons
                // nor search.
                enableTopButtons = !isEmbedded
                enableSearch = !isEmbedded
            }
        }
    }
}
