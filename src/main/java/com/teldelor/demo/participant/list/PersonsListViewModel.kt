/*
 * Supplies the person list screen with accounts, filter sections, search and sorting. The nested
 * factory reads the fragment arguments, confirms any notification that opened the screen, and
 * builds the view model in embedded or full mode. The view model picks one repository flow of
 * accounts by meeting, exhibitor or the general list, and posts a single account once when it was
 * built from a notification person id. Filter sections are built in the order given by the common
 * settings, and the text search writes itemParameter on each wrapper so that the sort comparators
 * can put base-field matches apart from custom-field matches.
 */
package com.teldelor.demo.participant.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.synchronization.SynchroManager
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.CategoryTree
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Takes its mode and data source from the constructor. embedded becomes the base class's
 * isEmbeddedView. checked is a mutable list shared with callers and stays null when no ids were
 * passed.
 */
class PersonsListViewModel(
    embedded: Boolean,
    private val exhibitor: Long?,
    personFromNotificationId: Long?,
    private val meetingParam: Long?,
    private val meetingHostParam: Boolean?,
    val checked: ArrayList<Long>?,
    preFiltersList: List<QueryFilter>?
): FilterableViewModel<Account>(
    listFragmentClass = PersonsListFragment::class.java.canonicalName ?: "PersonsListFragment",
    isEmbeddedView = embedded,
    preFiltersList = preFiltersList
) {
    /**
     * Builds the view model from the fragment's argument bundle, so every mode choice comes from
     * the arguments the fragment was created with.
     */
    class ViewModelFactory(fragment: PersonsListFragment):
        ListViewModelFactory<Account, PersonsListViewModel>(fragment) {
        override fun listViewModel(fragment: FilterableListFragment<Account>): PersonsListViewModel {
            // Becomes preFiltersList and is null when the bundle has no "query" entry.
            val query = fragment.arguments?.getParcelableArrayList<QueryFilter>("query")

            // The notification is confirmed only when both a person id and a notification id are
            // present, and this happens as a side effect of creating the view model.
            val personId = fragment.arguments?.getLongOptional(PersonsListFragment.ARG_PERSON)
            if (personId != null) {
                fragment.arguments?.getIntOptional(PersonsListFragment.ARG_NOTIFICATION_ID)?.let {
                    val event = AppDelegate.instance.event
                    SynchroManager.confirmNotificationReaded(it, event?.id, AppDelegate.instance.userId)
                }
            }
            val exhibitor = fragment.arguments?.getLongOptional(PersonsListFragment.TAG_ARGUMENT_EXHIBITOR)
            val meetingId = fragment.arguments?.getLongOptional(PersonsListFragment.TAG_ARGUMENT_MEETING)
            // Bundle.getBoolean returns false for a missing key, so meetingHost is null only when
            // the fragment has no arguments at all.
            val meetingHost = fragment.arguments?.getBoolean(PersonsListFragment.TAG_ARGUMENT_MEETING_ISHOST)
            // The long array is turned into a list here and copied into a new ArrayList below, so
            // updateChecked can later change it in place.
            val checked = fragment.arguments?.getLongArray(PersonsListFragment.TAG_ARGUMENT_CHECKED)?.toList()

            // For example, exhibitor = 12 with no meeting gives embedded = true, which also turns
            // off the top buttons and search below.
            val embedded = exhibitor != null || meetingId != null
            val viewModel = PersonsListViewModel(
                embedded = embedded,
                exhibitor = exhibitor,
                personFromNotificationId = personId,
                meetingParam = meetingId,
                meetingHostParam = meetingHost,
                checked = checked?.let { ArrayList<Long>(it) },
                preFiltersList = query
            )
            viewModel.enableTopButtons = !embedded
            viewModel.enableSearch = !embedded
            return viewModel
        }
    }

    companion object {
        private val TAG: String = PersonsListViewModel::class.java.simpleName

        private val staticFilteredFields = arrayListOf(
            "country",
            "companyname"
        )
    }

    /**
     * Written only by the init block below, and read through personAccount.
     */
    private val _personAccount = MutableLiveData<SingleEventInfo<Account>>()
    val personAccount: LiveData<SingleEventInfo<Account>> = _personAccount

    init {
        // The account is loaded on contextIO and posted back in the launching coroutine. If there
        // is no person id, no repository or no account, nothing is posted.
        viewModelScope.launch {
            personFromNotificationId?.let {
                val account = withContext(contextIO) { repository?.account(it) }
                account?.let { _personAccount.value = SingleEventInfo(it) }
            }
        }
    }

    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Account

    /**
     * A meeting takes priority over an exhibitor. For example, meeting 5, exhibitor 7 and host
     * null give accountsByMeetingGuest(5), because only host == true picks the host query. Without
     * a repository, an empty flow is returned instead of null.
     */
    override suspend fun getItemsListFlow(config: Config): Flow<List<Account>> {
        val meetingId = meetingParam
        return (if (meetingId != null) {
            if (meetingHostParam == true) {
                repository?.accountsByMeetingHost(meetingId)
            } else {
                repository?.accountsByMeetingGuest(meetingId)
            }
        } else if (exhibitor != null) {
            repository?.accountsByExhibitor(exhibitor)
        } else {
            // disableBuyers counts as false when the config does not set it.
            repository?.accounts(config?.delegateListConfig, config?.disableBuyers ?: false)
        }) ?:
        flow {

        }
    }

    /**
     * Returns null when there is no repository. The buyer flag is read the same way as for the
     * main list.
     */
    override suspend fun getRecommendationsListFlow(config: Config): Flow<List<Account>>? {
        return repository?.recommendVisitors(config?.disableBuyers ?: false)
    }

    /**
     * Builds the filter panel as a flat list of sections, one pass per entry of the participants
     * filter order in the common settings. Sections that have nothing to show are left out.
     */
    override suspend fun prepareFiltersList(
        items: List<Account>
    ): List<FilterModel> {
        val result = mutableListOf<FilterModel>()

        // Raised once per config entry at the end of the loop, skipped entries included, so a
        // group id follows the entry's place in the order. For example, [Country, an unhandled
        // type, ParticipantCategories] gives group ids 0 and 2.
        var groupId = 0
        val uniqueCompanies = HashSet<String>()
        val uniqueCategories = HashSet<String>()
        // Participant categories are gathered from the loaded items themselves. The HashSet drops
        // duplicates.
        items.forEach {
            it.category?.let { uniqueCategories.add(it) }
            // Company names are trimmed, and blank ones are not kept.
            it.account.companyname?.trim()?.let { companyName ->
                if (companyName.isNotEmpty()) {
                    uniqueCompanies.add(companyName)
                }
            }
        }
        AppDelegate.instance.commonSettings.filterOrderConfig.participantsList.forEach {
            when (it) {
                FilterModel.FilterConfigType.Country -> {
                    // The repository call runs on contextIO. A null response counts as an empty
                    // list, which leaves out the Country section.
                    val response = withContext(contextIO) {
                        repository?.accountCountries()
                    }
                    val allCountries = response ?: listOf()
                    if (allCountries.isNotEmpty()) {
                        // Countries are sorted by name, and each position is its index in that
                        // order. For example, B (id 2) and A (id 1) give A at position 0 and B at
                        // position 1. fieldName "country" marks these items.
                        val countryFilters = allCountries.sortedBy { country -> country.name }.mapIndexed { index, country ->
                            FilterModel(
                                id = country.id,
                                title = country.name,
                                groupType = FilterModel.FilterType.Country,
                                itemType = FilterModel.FilterItemType.Checkable,
                                position = index,
                                fieldName = "country",
                                groupId = groupId
                            )
                        }
                        // The checkable countries are nested under one section title that shares
                        // their groupId.
                        result.add(
                            FilterModel(
                                groupType = FilterModel.FilterType.Country,
                                items = countryFilters,
                                itemType = FilterModel.FilterItemType.SectionTitle,
                                titleStringResId = R.string.by_countries,
                                groupId = groupId
                            )
                        )
                    }
                }
                FilterModel.FilterConfigType.ProfileField -> {
                    // Profile field filters arrive ready-made from the config and are added as
                    // they are.
                    val profileFieldsFilters = AppDelegate.instance.config?.profileFieldsFilters
                    profileFieldsFilters?.let {
                        result.addAll(it)
                    }
                    // The counter jumps past the profile filters' own group id. For example, a
                    // first group id of 3 sets groupId to 4, and the loop's increment then makes
                    // it 5 for the next entry.
                    groupId = (
                            profileFieldsFilters?.firstOrNull()?.groupId
                                ?: groupId
                    ) + 1
                }
                FilterModel.FilterConfigType.ActivityCategory -> {
                    val productGroups = AppDelegate.instance.config?.filters?.productGroups
                    // With no product groups, one flat section is built. Otherwise, there is one
                    // titled section per product group under a shared group header.
                    if (productGroups == null || productGroups.isEmpty()) {
                        val response = withContext(contextIO) {
                            repository?.personActivityCategories(null)
                        }
                        if (!response.isNullOrEmpty()) {
                            // In the flat mode the repository response goes straight to
                            // prepareCategories, without prepareTree.
                            val cats = CategoryTree.prepareCategories(
                                categories = response,
                                filterType = FilterModel.FilterType.ActivityCategory,
                                group = groupId
                            )
                            result.add(
                                FilterModel(
                                    groupType = FilterModel.FilterType.ActivityCategory,
                                    itemType = FilterModel.FilterItemType.SectionTitle,
                                    titleStringResId = R.string.by_activity_category,
                                    items = cats,
                                    groupId = groupId
                                )
                            )
                        }
                    } else {
                        val categories = mutableListOf<FilterModel>()
                        // Groups are handled in ascending order, and each fetch is limited to that
                        // group's categories. All groups share one groupId and differ by filterId.
                        AppDelegate.instance.config?.filters?.productGroups?.sortedBy { it.order }?.forEach { group ->
                            val response = withContext(contextIO) {
                                repository?.personActivityCategories(group.categories)
                            }
                            if (!response.isNullOrEmpty()) {
                                val tree = CategoryTree.prepareTree(response)
                                var cats: List<FilterModel>? = CategoryTree.prepareCategories(
                                    categories = tree,
                                    filterType = FilterModel.FilterType.ActivityCategory,
                                    group = groupId,
                                    filterId = group.id
                                )
                                // When the prepared list has exactly one entry, the items of that
                                // entry are passed to decrementLevel, and its result replaces the
                                // list.
                                if (cats?.size == 1) {
                                    //Skip "All" level
                                    cats = CategoryTree.decrementLevel(cats.first().items)
                                }
                                // A null result leaves this product group out.
                                if (cats != null) {
                                    categories.add(
                                        FilterModel(
                                            title = group.name,
                                            groupType = FilterModel.FilterType.ActivityCategory,
                                            itemType = FilterModel.FilterItemType.SectionTitle,
                                            items = cats,
                                            groupId = groupId,
                                            filterId = group.id
                                        )
                                    )
                                }
                            }
                        }
                        // The header is added only if at least one group produced a section. It
                        // carries no groupId or group type.
                        if (categories.isNotEmpty()) {
                            result.add(
                                FilterModel(
                                    itemType = FilterModel.FilterItemType.GroupHeader,
                                    titleStringResId = R.string.by_activity_category
                                )
                            )
                            result.addAll(categories)
                        }
                    }
                }
                // Built the same way as the activity branch, but for interest categories.
                // applyFilterModel matches these against categoriesInterest instead of
                // categoriesOwn.
                FilterModel.FilterConfigType.InterestCategory -> {
                    val productGroups = AppDelegate.instance.config?.filters?.productGroups
                    if (productGroups == null || productGroups.isEmpty()) {
                        val response = withContext(contextIO) {
                            repository?.personInterestCategories(null)
                        }
                        if (!response.isNullOrEmpty()) {
                            val cats = CategoryTree.prepareCategories(
                                categories = response,
                                filterType = FilterModel.FilterType.InterestCategory,
                                group = groupId
                            )
                            result.add(
                                FilterModel(
                                    groupType = FilterModel.FilterType.InterestCategory,
                                    itemType = FilterModel.FilterItemType.SectionTitle,
                                    titleStringResId = R.string.by_interest_category,
                                    items = cats,
                                    groupId = groupId
                                )
                            )
                        }
                    } else {
                        val categories = mutableListOf<FilterModel>()
                        AppDelegate.instance.config?.filters?.productGroups?.sortedBy { it.order }?.forEach { group ->
                            val response = withContext(contextIO) {
                                repository?.personInterestCategories(group.categories)
                            }
                            if (!response.isNullOrEmpty()) {
                                val tree = CategoryTree.prepareTree(response)
                                var cats: List<FilterModel>? = CategoryTree.prepareCategories(
                                    categories = tree,
                                    filterType = FilterModel.FilterType.InterestCategory,
                                    group = groupId,
                                    filterId = group.id
                                )
                                if (cats?.size == 1) {
                                    //Skip "All" level
                                    cats = CategoryTree.decrementLevel(cats.first().items)
                                }
                                if (cats != null) {
                                    categories.add(
                                        FilterModel(
                                            title = group.name,
                                            groupType = FilterModel.FilterType.InterestCategory,
                                            itemType = FilterModel.FilterItemType.SectionTitle,
                                            items = cats,
                                            groupId = groupId,
                                            filterId = group.id
                                        )
                                    )
                                }
                            }
                        }
                        if (categories.isNotEmpty()) {
                            result.add(
                                FilterModel(
                                    itemType = FilterModel.FilterItemType.GroupHeader,
                                    titleStringResId = R.string.by_interest_category
                                )
                            )
                            result.addAll(categories)
                        }
                    }
                }
                // Built from the categories of the loaded items, not from the repository. They are
                // sorted alphabetically, carry no fieldName, and have no branch in
                // applyFilterModel.
                FilterModel.FilterConfigType.ParticipantCategories -> {
                    if (uniqueCategories.isNotEmpty()) {
                        val filters = uniqueCategories.sorted().mapIndexed { index, category ->
                            FilterModel(
                                title = category,
                                groupType = FilterModel.FilterType.Category,
                                itemType = FilterModel.FilterItemType.Checkable,
                                position = index,
                                groupId = groupId
                            )
                        }
                        result.add(
                            FilterModel(
                                groupType = FilterModel.FilterType.Category,
                                items = filters,
                                itemType = FilterModel.FilterItemType.SectionTitle,
                                titleStringResId = R.string.by_person_categories,
                                groupId = groupId
                            )
                        )
                    }
                }
                else -> {
                    //Skip section
                }
            }
            // Raised for every config entry, including the profile field branch, which has already
            // moved groupId itself.
            groupId++
        }
        return result
    }

    /**
     * Returns whether the item matches, and records in itemParameter which kind of field matched.
     * The sort comparators read that value.
     */
    override fun searchText(model: FilterItemWrapper<Account>, text: String): Boolean {
        var result = false
        model.apply {
            result = item.searchBaseFields(text)
            if (result) {
                // 0 means a base-field match. Custom fields are searched only when no base field
                // matched.
                itemParameter = 0
            } else {
                result = item.searchCustomFields(text)
                // 1 means a match in custom fields only. A non-match is also stored as 0.
                itemParameter = if (result) 1 else 0
            }
        }
        return result
    }

    /**
     * Sorts by itemParameter first, so base-field matches (0) come before custom-only matches (1).
     * Ties are broken by last name and then first name, lowercased in the default locale. Under
     * compareBy, null names sort first.
     */
    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<Account>> =
        compareBy<FilterItemWrapper<Account>> { it.itemParameter }
            .thenBy { it.item.lastName?.lowercase(Locale.getDefault()) }
            .thenBy { it.item.firstName?.lowercase(Locale.getDefault()) }

    /**
     * Reverses all three keys, so custom-only matches come first and names run Z to A.
     */
    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<Account>> =
        compareByDescending<FilterItemWrapper<Account>> { it.itemParameter }
            .thenByDescending { it.item.lastName?.lowercase(Locale.getDefault()) }
            .thenByDescending { it.item.firstName?.lowercase(Locale.getDefault()) }

    /**
     * Returns the items that match one selected filter. Group types without a branch here, such as
     * Category, give null instead of a list.
     */
    override fun applyFilterModel(
        filterModel: FilterModel,
        list: List<FilterItemWrapper<Account>>
    ): List<FilterItemWrapper<Account>>? {
        return when {
            // An item matches when any of its own categories has the filter's id. Items with null
            // categories are dropped.
            filterModel.groupType == FilterModel.FilterType.ActivityCategory -> list.filter { item ->
                item.item.categoriesOwn?.let { categories -> categories.any { it.id == filterModel.id } } ?: false
            }
            filterModel.groupType == FilterModel.FilterType.InterestCategory -> list.filter { item ->
                item.item.categoriesInterest?.let { categories -> categories.any { it.id == filterModel.id } } ?: false
            }
            // Compares the account's country id with the filter id, so country filters match by id
            // and not by name.
            filterModel.groupType == FilterModel.FilterType.Country -> list.filter { item ->
                item.item.account.countryId == filterModel.id
            }
            // Field is tested with is rather than ==. A filter without a fieldName leaves the list
            // unfiltered.
            filterModel.groupType is FilterModel.FilterType.Field -> {
                filterModel.fieldName?.let { fieldName ->
                    val field = Account.fieldForName(fieldName)
                    // A name that Account does not know is matched against custom fields, by name
                    // and value.
                    if (field == null) {
                        list.filter { item ->
                            item.item.customFields?.let { customs ->
                                customs.any { custom -> custom.name == fieldName && custom.value == filterModel.value }
                            } ?: false
                        }
                    } else {
                        // A known field is compared with the filter's title, not its value.
                        list.filter { item ->
                            item.item.getFieldValue(field) == filterModel.title
                        }
                    }
                } ?: list
            }
            else -> null
        }
    }

    /**
     * Changes the shared list in place, so holders of checked see the new ids. When checked is
     * null, this does nothing.
     */
    fun updateChecked(list: List<Long>) {
        this.checked?.clear()
        this.checked?.addAll(list)
    }

}
