/*
 * Backs a filterable list of speaker accounts: it loads speakers from the repository, matches
 * search text, sorts them, builds filter groups and narrows the list by a chosen filter. The base
 * FilterableViewModel drives these overrides; prepareFiltersList has to run before
 * applyFilterModel can handle session type, tag or track filters, because only it fills the maps
 * from entity to speaker ids. The init block can also raise one-shot events that open a speaker or
 * moderator profile named in the fragment arguments. The nested factory reads those arguments and
 * turns search and top buttons off when the list is shown inside a session.
 */
package com.teldelor.demo.session.list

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
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.CategoryTree
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * When fromSession is set, the list holds only that session's speakers; otherwise it holds every
 * speaker. The two profile arguments are account ids as strings, matched once at start-up.
 */
class SpeakersListViewModel(
    fragmentName: String, embedded: Boolean, val fromSession: Long?, val fromSpeaker: Long?,
    showSpeakerProfile: String?, showModeratorProfile: String?,
    filters: List<QueryFilter>?
): FilterableViewModel<Account>(fragmentName, embedded, filters) {

    /**
     * Mutable side of the speaker profile event, set only by the init block; wrapping the account
     * in SingleEventInfo lets observers treat it as a one-time request.
     */
    internal val _speakerShowProfile = MutableLiveData<SingleEventInfo<Account>>()
    val speakerShowProfile: LiveData<SingleEventInfo<Account>> = _speakerShowProfile

    /**
     * Same role as the speaker event, but for the moderator profile argument.
     */
    internal val _moderatorShowProfile = MutableLiveData<SingleEventInfo<Account>>()
    val moderatorShowProfile: LiveData<SingleEventInfo<Account>> = _moderatorShowProfile

    /**
     * Maps each session type to the ids of speakers linked to it; null until the SessionType
     * filter group is built, and while null applyFilterModel returns null for that group.
     */
    private var sessionTypeSource: Map<SessionTypeEntity, List<Long>>? = null
    /**
     * Tag counterpart of sessionTypeSource, filled by the SessionTag branch of prepareFiltersList.
     */
    private var sessionTagSource: Map<TagSessionEntity, List<Long>>? = null
    /**
     * Track counterpart, filled by the SessionTrack branch; it is set back to null when the
     * repository returns an empty track list.
     */
    private var sessionTrackSource: Map<SessionCategoryEntity, List<Long>>? = null

    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Speaker

    init {
        // Runs only when a profile argument is present; it takes the first emission of allSpeakers
        // on the IO context and gives up quietly if there is no repository or no list.
        viewModelScope.launch {
            // open the profile requested through the fragment arguments
            if (showSpeakerProfile != null || showModeratorProfile != null) {
                val speakers = withContext(contextIO) {
                    repository?.allSpeakers()?.first()
                } ?: return@launch
                // Each argument is compared with account.id.toString(), so "42" matches the
                // account with id 42; when nothing matches, no event is posted, and both events
                // may fire from the same list.
                showSpeakerProfile?.let { link ->
                    speakers.firstOrNull { account ->
                        link == account.id.toString()
                    }?.also { account ->
                        _speakerShowProfile.value = SingleEventInfo(account)
                    }
                }
                showModeratorProfile?.let { link ->
                    speakers.firstOrNull { account ->
                        link == account.id.toString()
                    }?.also { account ->
                        _moderatorShowProfile.value = SingleEventInfo(account)
                    }
                }
            }
        }
    }

    /**
     * A missing repository yields a flow that emits one empty list, so the caller always gets a
     * flow to collect.
     */
    override suspend fun getItemsListFlow(config: Config): Flow<List<Account>> {
        val itemsFlow = if (fromSession != null) {
            repository?.speakersBySession(fromSession)
        } else {
            repository?.allSpeakers()
        }
        return itemsFlow ?: flow { emit(emptyList<Account>()) }
    }

    /**
     * Returns null when there is no repository.
     */
    override suspend fun getRecommendationsListFlow(config: Config): Flow<List<Account>>? {
        return repository?.recommendSpeakers()
    }

    /**
     * Reports a match and records in itemParameter where it was found: 0 for base fields, 1 for
     * custom fields. Base fields are checked first, so an item matching both gets 0. A miss also
     * writes 0, so a value left over from an earlier search does not stay on the wrapper.
     */
    override fun searchText(model: FilterItemWrapper<Account>, text: String): Boolean {
        val item = model.item
        return when {
            item.searchBaseFields(text) -> {
                model.itemParameter = 0
                true
            }
            item.searchCustomFields(text) -> {
                model.itemParameter = 1
                true
            }
            else -> {
                model.itemParameter = 0
                false
            }
        }
    }

    /**
     * Sorts by last name, then first name, then company, with null treated as "" so such entries
     * come first; for example ("Smith", "Anna") comes before ("Smith", "Ben").
     */
    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<Account>> =
        compareBy<FilterItemWrapper<Account>>{ it.item.lastName ?: "" }.thenBy {  it.item.firstName ?: "" }
            .thenBy{ it.item.company ?: "" }

    /**
     * Reverses every key of the ascending order, so null names, read as "", end up last.
     */
    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<Account>> =
        compareByDescending<FilterItemWrapper<Account>>{ it.item.lastName ?: "" }.thenByDescending {  it.item.firstName ?: "" }
            .thenByDescending{ it.item.company ?: "" }

    /**
     * Builds filter sections in the order given by the speakersList filter config. counter is the
     * groupId handed to each section and is advanced after every config entry. The two category
     * helpers return the last groupId they used. Trace from 1: Country takes groupId 1 and counter
     * becomes 2; ActivityCategory without product groups raises it to 3 for its own section,
     * returns 3, and the loop step makes it 4.
     */
    override suspend fun prepareFiltersList(items: List<Account>): List<FilterModel> {
        var counter = 1
        val result = mutableListOf<FilterModel>()

        // Config entries not handled below fall to the else branch and still use up one groupId.
        AppDelegate.instance.commonSettings.filterOrderConfig.speakersList.forEach { type ->
            when(type) {
                FilterModel.FilterConfigType.ActivityCategory -> counter = createActivityCategoryFilters(result, counter)
                FilterModel.FilterConfigType.InterestCategory -> counter = createInterestCategoryFilters(result, counter)
                // The country helper returns nothing, so this section just takes the current
                // counter.
                FilterModel.FilterConfigType.Country -> createCountryFilters(result, counter)
                // Categories come from the accounts passed in, not from the repository.
                FilterModel.FilterConfigType.Category -> createCategoryFilters(items, result, counter)
                // Each row pairs a session type with a speaker id; getOrPut collects the ids per
                // type. Rows (Workshop, 5), (Keynote, 7) and (Workshop, 9) give {Workshop: [5, 9],
                // Keynote: [7]}, and after sorting by title the entries are Keynote at position 0
                // and Workshop at position 1, all under one section with the current groupId.
                FilterModel.FilterConfigType.SessionType -> {
                    val types = withContext(contextIO) {
                        repository?.speakersTypes()
                    }
                    if (types != null) {
                        // Reset to empty before rebuilding, so an empty result does not leave an
                        // older map in place; a null result (no repository) leaves the field
                        // untouched.
                        sessionTypeSource = emptyMap()
                        if (types.isNotEmpty()) {
                            val sessionTypeMap = HashMap<SessionTypeEntity, MutableList<Long>>()
                            types.forEach { sessionType ->
                                sessionTypeMap.getOrPut(sessionType.sessionType) { ArrayList() }.add(sessionType.speaker)
                            }
                            sessionTypeSource = sessionTypeMap
                            val filters = sessionTypeMap.keys.sortedBy { it.title }.mapIndexed { index, entity ->
                                FilterModel(id = entity.id, title = entity.title, groupType = FilterModel.FilterType.SessionType,
                                    itemType = FilterModel.FilterItemType.Checkable, position = index, groupId = counter)
                            }
                            result += FilterModel(groupType = FilterModel.FilterType.SessionType, items = filters,
                                itemType = FilterModel.FilterItemType.SectionTitle, titleStringResId = R.string.by_session_types,
                                groupId = counter)
                        }
                    }
                }
                // Same grouping as session types, keyed by the tag entity that each row holds in
                // its track property.
                FilterModel.FilterConfigType.SessionTag -> {
                    val tags = withContext(contextIO) {
                        repository?.speakerSessionTagsList()
                    }
                    if (tags != null) {
                        sessionTagSource = emptyMap()
                        if (tags.isNotEmpty()) {
                            val sessionTagMap = HashMap<TagSessionEntity, MutableList<Long>>()
                            tags.forEach { tag ->
                                sessionTagMap.getOrPut(tag.track) { ArrayList() }.add(tag.speaker)
                            }
                            sessionTagSource = sessionTagMap
                            val filters = sessionTagMap.keys.sortedBy { it.title }.mapIndexed { index, entity ->
                                FilterModel(id = entity.id, title = entity.title, groupType = FilterModel.FilterType.SessionTag,
                                    itemType = FilterModel.FilterItemType.Checkable, position = index, groupId = counter)
                            }
                            result += FilterModel(groupType = FilterModel.FilterType.SessionTag, items = filters,
                                itemType = FilterModel.FilterItemType.SectionTitle, titleStringResId = R.string.by_session_tag,
                                groupId = counter)
                        }
                    }
                }
                // Same grouping again, keyed by session category (track) entities.
                FilterModel.FilterConfigType.SessionTrack -> {
                    val tracks = withContext(contextIO) {
                        repository?.speakersTracks()
                    }
                    if (tracks != null) {
                        sessionTrackSource = null
                        if (tracks.isNotEmpty()) {
                            val map = HashMap<SessionCategoryEntity, MutableList<Long>>()
                            tracks.forEach { track ->
                                map.getOrPut(track.track) { ArrayList() }.add(track.speaker)
                            }
                            sessionTrackSource = map
                            val filters = map.keys.sortedBy { it.title }.mapIndexed { index, entity ->
                                FilterModel(id = entity.id, title = entity.title, groupType = FilterModel.FilterType.SessionTrack,
                                    itemType = FilterModel.FilterItemType.Checkable, position = index, groupId = counter)
                            }
                            result += FilterModel(groupType = FilterModel.FilterType.SessionTrack, items = filters,
                                itemType = FilterModel.FilterItemType.SectionTitle, titleStringResId = R.string.by_track,
                                groupId = counter)
                        }
                    }
                }
                // Adds ready-made profile field filters from the app config and moves counter to
                // the groupId of the last one, so later sections do not reuse it. With the last
                // groupId 7, counter becomes 7, then 8 here and 9 after the loop step. When there
                // is no config or list, counter still advances twice.
                FilterModel.FilterConfigType.ProfileField -> {
                    AppDelegate.instance.config?.profileFieldsFilters?.let {
                        result.addAll(it)
                        counter = it.lastOrNull()?.groupId ?: counter
                    }
                    counter++
                }
                else -> {}
            }
            counter++
        }

        return result
    }

    /**
     * Returns the subset of list that matches one selected filter, or null when the group type is
     * not handled here or the selected session type, tag or track is not in its map. Matching is
     * by the filter's id, except for Field filters.
     */
    override fun applyFilterModel(filterModel: FilterModel, list: List<FilterItemWrapper<Account>>): List<FilterItemWrapper<Account>>? {
        return when {
            filterModel.groupType == FilterModel.FilterType.ActivityCategory -> {
                // Keeps accounts whose own categories include one with the filter's id; accounts
                // with no categories are dropped.
                list.filter { it.item.categoriesOwn?.firstOrNull { it.id == filterModel.id } != null }
            }
            filterModel.groupType == FilterModel.FilterType.InterestCategory -> {
                list.filter { it.item.categoriesInterest?.firstOrNull { it.id == filterModel.id } != null }
            }
            filterModel.groupType == FilterModel.FilterType.Country -> {
                list.filter { it.item.account.countryId == filterModel.id }
            }
            filterModel.groupType == FilterModel.FilterType.Category -> {
                // Accounts without a visitor category never match.
                list.filter { it.item.visitorCategory?.let { it.id == filterModel.id } == true }
            }
            filterModel.groupType == FilterModel.FilterType.SessionType -> {
                // Finds the session type entity by id first, then keeps accounts whose id appears
                // in that type's speaker id list.
                val type = sessionTypeSource?.keys?.firstOrNull { filterModel.id == it.id }
                if (type == null)
                    null
                else {
                    sessionTypeSource?.get(type)?.let { source ->
                        list.filter { source.contains(it.item.id) }
                    }
                }
            }
            filterModel.groupType is FilterModel.FilterType.SessionTag -> {
                val sessionTag = sessionTagSource?.keys?.firstOrNull { filterModel.id == it.id }
                if (sessionTag == null)
                    null
                else
                    sessionTagSource?.get(sessionTag)?.let { source ->
                        list.filter { source.contains(it.item.id) }
                    }
            }
            filterModel.groupType == FilterModel.FilterType.SessionTrack -> {
                val type = sessionTrackSource?.keys?.firstOrNull { filterModel.id == it.id }
                if (type == null)
                    null
                else {
                    sessionTrackSource?.get(type)?.let { source ->
                        list.filter { source.contains(it.item.id) }
                    }
                }
            }
            // With no field name, the list comes back unfiltered. A name known to Account is
            // compared through getFieldValue against the filter's title. Any other name is looked
            // up among custom fields and must match both name and filter value.
            filterModel.groupType is FilterModel.FilterType.Field -> {
                val fieldName = filterModel.fieldName
                if (fieldName == null)
                    list
                else {
                    val field = Account.fieldForName(fieldName)
                    if (field == null)
                        list.filter { it.item.customFields?.firstOrNull {
                            fieldName == it.name && it.value == filterModel.value } != null }
                    else {
                        list.filter { it.item.getFieldValue(field) == filterModel.title }
                    }
                }
            }
            else -> null
        }
    }

    /**
     * Builds activity category filters in one of two modes. With product groups in the config, it
     * makes one section per group, ordered by the group's order and loaded by group id, and puts a
     * single GroupHeader before them only if at least one section is filled. Without groups, it
     * makes one section over all categories. counter grows once for each non-null repository
     * result, even an empty one, and the last value is returned; for example, starting at 1 with
     * two groups gives groupIds 2 and 3 and returns 3.
     */
    private suspend fun createActivityCategoryFilters(target: MutableList<FilterModel>, grpId: Int): Int {
        var counter = grpId
        if (!AppDelegate.instance.config?.filters?.productGroups.isNullOrEmpty()) {
            val filledGroups = ArrayList<FilterModel>()
            AppDelegate.instance.config?.filters?.productGroups?.sortedBy { it.order }?.let { groups ->
                for (group in groups) {
                    val categories = withContext(contextIO) {
                        repository?.personActivityCategories(listOf(group.id))
                    }
                    if (categories != null) {
                        counter++
                        if (categories.isNotEmpty()) {
                            val tree = CategoryTree.prepareTree(categories)
                            val typeValue = FilterModel.FilterType.ActivityCategory
                            var filters: List<FilterModel>? = CategoryTree.prepareCategories(tree, filterType = typeValue,
                                group = counter, filterId = group.id)
                            // When the tree yields a single top entry, its children, passed
                            // through CategoryTree.decrementLevel, take its place.
                            if (filters?.size == 1) {
                                filters = CategoryTree.decrementLevel(filters.first().items)
                            }
                            filters?.let {
                                // Both the tree entries and the section carry the product group id
                                // as filterId.
                                filledGroups += FilterModel(title = group.name, groupId = counter, groupType = typeValue,
                                    itemType = FilterModel.FilterItemType.SectionTitle, items = it, filterId = group.id)
                            }
                        }
                    }
                }
            }
            if (filledGroups.isNotEmpty()) {
                target += FilterModel(itemType = FilterModel.FilterItemType.GroupHeader, titleStringResId = R.string.by_activity_category)
                target.addAll(filledGroups)
            }
        } else {
            val categories = withContext(contextIO) {
                repository?.personActivityCategories(null)
            }
            if (categories != null) {
                counter++
                if (categories.isNotEmpty()) {
                    val tree = CategoryTree.prepareTree(categories)
                    val typeValue = FilterModel.FilterType.ActivityCategory
                    var filters: List<FilterModel>? = CategoryTree.prepareCategories(tree, filterType = typeValue, group = counter)
                    if (filters?.size == 1) {
                        filters = CategoryTree.decrementLevel(filters.first().items)
                    }
                    filters?.let {
                        target += FilterModel(titleStringResId = R.string.by_activity_category, groupId = counter,
                            groupType = typeValue, itemType = FilterModel.FilterItemType.SectionTitle, items = it)
                    }
                }
            }
        }
        return counter
    }

    /**
     * Mirrors createActivityCategoryFilters, using interest categories and the interest titles;
     * here neither the tree entries nor the sections are given a filterId.
     */
    private suspend fun createInterestCategoryFilters(target: MutableList<FilterModel>, grpId: Int): Int {
        var counter = grpId
        if (!AppDelegate.instance.config?.filters?.productGroups.isNullOrEmpty()) {
            val filledGroups = ArrayList<FilterModel>()
            AppDelegate.instance.config?.filters?.productGroups?.sortedBy { it.order }?.let { groups ->
                for (group in groups) {
                    val categories = withContext(contextIO) {
                        repository?.personInterestCategories(listOf(group.id))
                    }
                    if (categories != null) {
                        counter++
                        if (categories.isNotEmpty()) {
                            val tree = CategoryTree.prepareTree(categories)
                            val typeValue = FilterModel.FilterType.InterestCategory
                            var filters: List<FilterModel>? = CategoryTree.prepareCategories(tree, filterType = typeValue, group = counter)
                            // A single top entry is replaced by its children through
                            // CategoryTree.decrementLevel, as in the activity variant.
                            if (filters?.size == 1) {
                                filters = CategoryTree.decrementLevel(filters.first().items)
                            }
                            filters?.let {
                                filledGroups += FilterModel(title = group.name, groupId = counter, groupType = typeValue,
                                    itemType = FilterModel.FilterItemType.SectionTitle, items = it)
                            }
                        }
                    }
                }
            }
            if (filledGroups.isNotEmpty()) {
                target += FilterModel(itemType = FilterModel.FilterItemType.GroupHeader, titleStringResId = R.string.by_interest_category)
                target.addAll(filledGroups)
            }
        } else {
            val categories = withContext(contextIO) {
                repository?.personInterestCategories(null)
            }
            if (categories != null) {
                counter++
                if (categories.isNotEmpty()) {
                    val tree = CategoryTree.prepareTree(categories)
                    val typeValue = FilterModel.FilterType.InterestCategory
                    var filters: List<FilterModel>? = CategoryTree.prepareCategories(tree, filterType = typeValue, group = counter)
                    if (filters?.size == 1) {
                        filters = CategoryTree.decrementLevel(filters.first().items)
                    }
                    filters?.let {
                        target += FilterModel(titleStringResId = R.string.by_interest_category, groupId = counter,
                            groupType = typeValue, itemType = FilterModel.FilterItemType.SectionTitle, items = it)
                    }
                }
            }
        }
        return counter
    }

    /**
     * A null repository result counts as an empty list, and then no section is added. Countries
     * are sorted by name and each entry carries the field name "country".
     */
    private suspend fun createCountryFilters(target: MutableList<FilterModel>, grpId: Int) {
        val countries = withContext(contextIO) {
            repository?.accountCountries()
        } ?: emptyList()
        if (countries.isNotEmpty()) {
            val filters = countries.sortedBy { it.name }.mapIndexed { index, country ->
                FilterModel(id = country.id, title = country.name, groupType = FilterModel.FilterType.Country,
                    groupId = grpId, fieldName = "country", itemType = FilterModel.FilterItemType.Checkable, position = index)
            }
            target += FilterModel(titleStringResId = R.string.by_countries, groupId = grpId, groupType = FilterModel.FilterType.Country,
                itemType = FilterModel.FilterItemType.SectionTitle, items = filters)
        }
    }

    /**
     * A hash set keeps each visitor category once, however many accounts share it; the entries are
     * then sorted by title and numbered by position.
     */
    private fun createCategoryFilters(from: List<Account>, target: MutableList<FilterModel>, grpId: Int) {
        val categories: MutableSet<VisitorCategoryEntity> = hashSetOf()
        from.forEach {
            it.visitorCategory?.let { c -> categories.add(c) }
        }
        if (categories.isNotEmpty()) {
            val filters = categories.sortedBy { it.title }.mapIndexed { index, personCategory ->
                FilterModel(id = personCategory.id, title = personCategory.title, groupType = FilterModel.FilterType.Category,
                    groupId = grpId, itemType = FilterModel.FilterItemType.Checkable, position = index)
            }
            target += FilterModel(titleStringResId = R.string.by_person_categories, groupId = grpId, groupType = FilterModel.FilterType.Category,
                itemType = FilterModel.FilterItemType.SectionTitle, items = filters)
        }
    }

    /**
     * Creates the view model from the fragment's arguments.
     */
    class ViewModelFactory(
        fragmentSource: SpeakersListFragment
    ) : ListViewModelFactory<Account, SpeakersListViewModel>(fragmentSource) {

        override fun listViewModel(fragment: FilterableListFragment<Account>): SpeakersListViewModel {
            val queryFilters = fragment.arguments?.getParcelableArrayList<QueryFilter>("query")
            // The query filters are taken out of the arguments after reading, so a later read of
            // the same arguments finds none.
            fragment.arguments?.remove("query")
            val fromSpeaker = fragment.arguments?.getLongOptional(SpeakersListFragment.KEY_FROM_SPEAKER)
            val fromSession = fragment.arguments?.getLongOptional(SpeakersListFragment.KEY_SESSION)
            val showSpeakerProfile = fragment.arguments?.getString(SpeakersListFragment.TAG_SHOW_PROFILE_SPEAKER)
            val showModeratorProfile = fragment.arguments?.getString(SpeakersListFragment.TAG_SHOW_PROFILE_MODERATOR)
            // A list opened for a session counts as embedded, and then search and the top buttons
            // are switched off.
            val embedded = fromSession != null

            // Falls back to a fixed name when the fragment class has no canonical name.
            val vm = SpeakersListViewModel(fragment.javaClass.canonicalName ?: "SpeakersListFragment", embedded,
                fromSession, fromSpeaker, showSpeakerProfile, showModeratorProfile, queryFilters)

            vm.enableSearch = !embedded
            vm.enableTopButtons = !embedded

            return vm
        }
    }

    companion object {
        private val TAG = SpeakersListViewModel::class.java.simpleName
        /**
         * "country" is the same field name that createCountryFilters puts on every country entry.
         */
        private val staticFilteredFields = arrayListOf(
            "country",
            "companyname"
        )
    }
}
