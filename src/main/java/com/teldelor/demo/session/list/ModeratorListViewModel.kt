/*
 * Supplies a moderator account list, for one session or for all sessions, to the shared filterable
 * list machinery. getItemsListFlow streams accounts from the repository. prepareFiltersList builds
 * the country and company filter groups, then adds any configured profile filters.
 * applyFilterModel narrows the wrapped items to one chosen filter. searchText marks each item by
 * how it matched so the comparators can rank matches, and the nested factory builds the model from
 * fragment arguments with top buttons and search turned off.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.libraries.utils.extension.getLongOptional
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * A null sessionId selects every moderator instead of those of one session.
 */
class ModeratorListViewModel(private val sessionId: Long?) :
    FilterableViewModel<Account>(ModeratorListFragment::class.java.canonicalName ?: "ModeratorListFragment", true) {

    companion object {
        private val TAG = ModeratorListViewModel::class.java.simpleName

        private val staticFilteredFields = arrayListOf("country", "companyname")
    }

    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Moderator

    override suspend fun getItemsListFlow(config: Config): Flow<List<Account>> {
        val data = if (sessionId != null)
            repository?.moderatorsForSession(sessionId)
        else
            repository?.moderators()
        // With no repository this falls back to an empty flow, which emits nothing at all, not
        // even an empty list.
        return data ?: flow {  }
    }

    override suspend fun prepareFiltersList(items: List<Account>): List<FilterModel> {
        return withContext(contextDefault) {
            val filtersList: ArrayList<FilterModel> = arrayListOf()

            // Hash sets keep each country or company once, so it gets a single checkbox, but their
            // order is unspecified, so positions below are not alphabetical.
            val countryList: HashSet<String> = hashSetOf()
            val companyList: HashSet<String> = hashSetOf()
            items.forEach {
                it.account.country?.let { c ->
                    countryList.add(c)
                }
                it.account.companyname?.let { c ->
                    val company = c.trim()
                    if (company.isNotEmpty())
                        companyList.add(company)
                }
            }

            // A group is added only when at least one value exists; its section title carries
            // checkable children whose position is their index in the set's iteration order.
            if (countryList.isNotEmpty()) {
                FilterModel.FilterType.Country.let {
                    filtersList.add(FilterModel(
                        groupType = it,
                        itemType = FilterModel.FilterItemType.SectionTitle,
                        titleStringResId = R.string.by_countries,
                        items = countryList.toList().mapIndexed { index, s ->
                            FilterModel(
                                title = s,
                                groupType = it,
                                fieldName = "country",
                                itemType = FilterModel.FilterItemType.Checkable,
                                position = index,
                            )
                        }
                    ))
                }
            }

            if (companyList.isNotEmpty()) {
                FilterModel.FilterType.Company.let {
                    filtersList.add(FilterModel(
                        groupType = it,
                        itemType = FilterModel.FilterItemType.SectionTitle,
                        titleStringResId = R.string.by_company,
                        items = companyList.toList().mapIndexed { index, s ->
                            FilterModel(
                                title = s, groupType = it, fieldName = "companyname",
                                itemType = FilterModel.FilterItemType.Checkable,
                                position = index,
                            )
                        }
                    ))
                }
            }

            // Filters from the app config are appended unchanged after the two built groups.
            AppDelegate.instance.config?.profileFieldsFilters?.let {
                filtersList.addAll(it)
            }
            filtersList
        }
    }

    override fun applyFilterModel(
        filterModel: FilterModel,
        list: List<FilterItemWrapper<Account>>
    ): List<FilterItemWrapper<Account>>? {
        // A filter without a fieldName yields null rather than a filtered list.
        return filterModel.fieldName?.let { fName ->
            val field = Account.fieldForName(fName)
            // For a known account field the field value must equal the filter title, for example
            // country "France". Otherwise a custom field with that name must match the filter's
            // value, not its title.
            if (field != null) {
                list.filter {
                    it.item.getFieldValue(field) == filterModel.title
                }
            }
            else {
                list.filter {
                    it.item.customFields?.any {
                        it.name == fName && it.value == filterModel.value
                    } == true
                }
            }
        }
    }

    override fun searchText(model: FilterItemWrapper<Account>, text: String): Boolean {
        val item = model.item
        // itemParameter becomes 0 for a base-field match and 1 for a match only in custom fields,
        // so the ascending sort lists base-field matches first. A miss also leaves 0.
        return if (item.searchBaseFields(text)) {
            model.itemParameter = 0
            true
        } else {
            val found = item.searchCustomFields(text)
            model.itemParameter = if (found) 1 else 0
            found
        }
    }

    /**
     * Ties on itemParameter fall to last name and then first name, lowercased in the default
     * locale; compareBy ranks null names before any text.
     */
    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<Account>> {
        return compareBy<FilterItemWrapper<Account>> {
            it.itemParameter
        }.thenBy<FilterItemWrapper<Account>> {
            it.item.lastName?.lowercase(Locale.getDefault())
        }.thenBy {
            it.item.firstName?.lowercase(Locale.getDefault())
        }
    }

    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<Account>> {
        // Every key is reversed, so custom-field matches come first and names run from Z to A.
        return compareByDescending<FilterItemWrapper<Account>> {
            it.itemParameter
        }.thenByDescending<FilterItemWrapper<Account>> {
            it.item.lastName?.lowercase(Locale.getDefault())
        }.thenByDescending {
            it.item.firstName?.lowercase(Locale.getDefault())
        }
    }

    class ViewModelFactory(fragment: ModeratorListFragment) :
        ListViewModelFactory<Account, ModeratorListViewModel>(fragment) {

        override fun listViewModel(fragment: FilterableListFragment<Account>): ModeratorListViewModel {
            // If the fragment has no arguments the id is null and the model lists all moderators.
            val sessionId: Long? = fragment.arguments?.getLongOptional(ModeratorListFragment.TAG_ARGUMENT_SESSION)
            return ModeratorListViewModel(sessionId).apply {
                enableTopButtons = false
                enableSearch = false
            }
        }
    }
}
