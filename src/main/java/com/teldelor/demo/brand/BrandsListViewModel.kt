/*
 * Provides the brand list screen's data on top of the generic filterable list model: it picks
 * which brand stream to load, builds the filter sections, and says how one chosen filter, a search
 * text or a sort order applies to each wrapped brand. prepareFiltersList first gathers halls,
 * exhibitor categories and tags from the loaded brands, then asks the repository for countries and
 * product categories. It emits sections in the order given by the app's common settings. The
 * nested factory reads the fragment arguments to pick the exhibitor, product and profile ids, and
 * whether the list is embedded. When a brand profile id is passed, init looks that brand up once
 * and publishes it as a one-off event.
 */
package com.teldelor.demo.brand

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
import com.teldelor.demo.filterable.filterselection.FilterModel.FilterConfigType
import com.teldelor.demo.filterable.filterselection.FilterModel.FilterType
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.TagEntity
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.CategoryTree
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The base class is keyed by the fragment's canonical class name; Java returns null for local or
 * anonymous classes, so a fixed string stands in for it then.
 */
class BrandsListViewModel(
    embedded: Boolean,
    val exhibitor: Long?,
    val product: Long?,
    val fromBrand: Long?,
    showBrandProfileId: Long?,
    filters: List<QueryFilter>?)
    : FilterableViewModel<BrandDbModel>(BrandsListFragment::class.java.canonicalName ?: "BrandsListFragment", embedded, filters) {

    companion object {
        private val TAG = BrandsListViewModel::class.java.simpleName
    }

    /**
     * Written at most once, from init, and only when a profile id was given and the repository
     * returned a brand; exposed read-only through showBrandProfile.
     */
    private val _showBrandProfile = MutableLiveData<SingleEventInfo<BrandDbModel?>>()
    val showBrandProfile : LiveData<SingleEventInfo<BrandDbModel?>> = _showBrandProfile

    /**
     * Runs in viewModelScope, so the lookup is cancelled if the model is cleared before it
     * finishes.
     */
    init {
        viewModelScope.launch {
            showBrandProfileId ?:return@launch
            // The query runs on contextIO, but the assignment below runs after withContext returns
            // to viewModelScope's main dispatcher, which LiveData.value requires. A null
            // repository or a missing brand ends the coroutine without posting anything.
            val brand = withContext(contextIO){ repository?.brandById(showBrandProfileId) }?:return@launch
            _showBrandProfile.value = SingleEventInfo(brand)
        }
    }

    override val analyticObjectType: AnalyticObjectType
        get() = AnalyticObjectType.Brand

    /**
     * Filters by the id of a single selected filter model, matched against a different field for
     * each group type. For example, a Hall model with id 7 keeps a brand only if at least one
     * stand's sector lies in hall 7. For group types not listed it returns null instead of a list.
     */
    override fun applyFilterModel(
        filterModel: FilterModel,
        list: List<FilterItemWrapper<BrandDbModel>>
    ): List<FilterItemWrapper<BrandDbModel>>? {
        return when(filterModel.groupType) {
            // A brand whose categories list is null fails the test through ?: false, so it is
            // dropped rather than kept.
            FilterModel.FilterType.ProductCategory -> list.filter { it.item.categories?.any { c -> c.id == filterModel.id } ?: false }
            // The country comes from the exhibitor inside exhibitorContainer, while the tag test
            // below reads item.exhibitor directly.
            FilterModel.FilterType.Country -> list.filter { it.item.exhibitorContainer?.exhibitor?.countryId == filterModel.id }
            FilterModel.FilterType.ExhibitorCategory -> list.filter { it.item.exhibitorContainer?.category?.id == filterModel.id }
            // Brands without stands, or whose stands have no sector or hall, never match a hall
            // filter.
            FilterModel.FilterType.Hall -> list.filter { it.item.stands?.any { s -> s.sector?.hall?.id == filterModel.id } ?: false }
            FilterModel.FilterType.ExhibitorTag -> list.filter { it.item.exhibitor?.tags?.any { t-> t.id == filterModel.id } ?: false }
            else -> null
        }
    }

    /**
     * An exhibitor id takes precedence over a product id, and with neither the full brand list is
     * used. If the repository is null, the fallback flow completes without emitting any list.
     */
    override suspend fun getItemsListFlow(config: Config): Flow<List<BrandDbModel>> {
        return when {
            exhibitor != null -> repository?.brandsByExhibitor(exhibitor)
            product != null -> repository?.brandsByProduct(product)
            else -> repository?.brands()
        } ?: flow { }
    }

    /**
     * Builds the sections shown in the filter screen and does not filter items itself. Countries
     * and product categories are read from the repository rather than from items, so they may list
     * values that no loaded brand has.
     */
    override suspend fun prepareFiltersList(items: List<BrandDbModel>): List<FilterModel> {
        val data = mutableListOf<FilterModel>()
        // Hash sets merge duplicates, so a hall shared by several stands or brands appears once,
        // as far as the entity's equals and hashCode treat them as equal.
        val halls = hashSetOf<HallEntity>()
        val exhibitorCategory = hashSetOf<ExhibitorCategoryEntity>()
        val tags = hashSetOf<TagEntity>()
        // filterType counts configured slots, not sections actually added. It is incremented even
        // when a section is skipped, so a group's index stays tied to its place in the configured
        // order. For example, with config [Hall, Tag, ProductCategory] and no halls, Tag still
        // gets groupId 1 and ProductCategory gets 2.
        var filterType = 0
        // One pass over the brands collects every hall, exhibitor category and tag before any
        // section is built, so each section can be sorted as a whole.
        items.forEach { b ->
            b.stands?.forEach { s -> s.sector?.hall?.let { halls.add(it) } }
            b.exhibitorContainer?.let {
                it.category?.let { c -> exhibitorCategory.add(c) }
                tags.addAll(it.tags)
            }
        }
        // The settings list fixes both the order of sections and the groupId each one receives; a
        // type this model doesn't build only advances the counter in the else branch.
        AppDelegate.instance.commonSettings.filterOrderConfig.brandsList.forEach {
            when (it) {
                FilterConfigType.Hall -> {
                    // Halls without a title are dropped before sorting. position is the index
                    // in the sorted list, so it changes whenever the hall set changes.
                    if (halls.isNotEmpty())
                        // Each section is a SectionTitle item with id 0, and its Checkable
                        // children carry the entity ids. Header and children share the same
                        // groupId.
                        data.add(
                            FilterModel(
                                id = 0,
                                title = null,
                                groupType = FilterType.Hall,
                                items = halls.filter { c -> c.title != null }
                                    .sortedBy { c -> c.title }.mapIndexed { i, h ->
                                        FilterModel(
                                            id = h.id,
                                            title = h.title,
                                            groupType = FilterType.Hall,
                                            itemType = FilterModel.FilterItemType.Checkable,
                                            groupId = filterType,
                                            position = i
                                        )
                                    },
                                itemType = FilterModel.FilterItemType.SectionTitle,
                                groupId = filterType,
                                titleStringResId = R.string.by_halls
                            )
                        )
                    filterType++
                }
                // Unlike halls, categories without a name are kept. Kotlin's sortedBy places null
                // keys before all others, so unnamed categories come first.
                FilterConfigType.ExhibitorCategory -> {
                    if (exhibitorCategory.isNotEmpty())
                        data.add(
                            FilterModel(
                                id = 0,
                                title = null,
                                groupType = FilterType.ExhibitorCategory,
                                items = exhibitorCategory.sortedBy { c -> c.name }
                                    .mapIndexed { i, h ->
                                        FilterModel(
                                            id = h.id,
                                            title = h.name,
                                            groupType = FilterType.ExhibitorCategory,
                                            itemType = FilterModel.FilterItemType.Checkable,
                                            groupId = filterType,
                                            position = i
                                        )
                                    },
                                itemType = FilterModel.FilterItemType.SectionTitle,
                                groupId = filterType,
                                titleStringResId = R.string.by_exhibitor_category
                            )
                        )
                    filterType++
                }
                // Two modes: with no configured product groups, one section is built from all
                // brand categories; otherwise one titled section is built per group, ordered by
                // the group's order field.
                FilterConfigType.ProductCategory -> {
                    if (AppDelegate.instance.config?.filters?.productGroups.isNullOrEmpty()) {
                        // An empty category list is discarded by takeIf, so no section is added
                        // for it.
                        withContext(contextIO) { repository?.brandCategories(false, null) }
                            ?.takeIf { l -> l.isNotEmpty() }
                            ?.let { l ->
                                CategoryTree.prepareTree(l)
                                    .let {
                                        // The flat category list is turned into a tree, and its
                                        // nodes are turned into filter models tagged with the
                                        // current groupId.
                                        CategoryTree.prepareCategories(
                                            it,
                                            filterType = FilterType.ProductCategory,
                                            group = filterType
                                        )
                                    }
                                    .let { c ->
                                        when {
                                            // When the tree has exactly one top-level node, the
                                            // section shows that node's items, passed through
                                            // decrementLevel, instead of the lone root.
                                            c.size == 1 -> CategoryTree.decrementLevel(c.first().items)
                                            else -> c
                                        }
                                    }
                            }?.let {
                                // Runs only when the category chain above produced a list, that
                                // is, when the repository returned at least one category.
                                data.add(
                                    FilterModel(
                                        id = 0,
                                        title = null,
                                        groupType = FilterType.ProductCategory,
                                        items = it,
                                        itemType = FilterModel.FilterItemType.SectionTitle,
                                        groupId = filterType,
                                        titleStringResId = R.string.by_product_category
                                    )
                                )
                            }
                    } else
                        AppDelegate.instance.config?.filters?.productGroups
                            ?.sortedBy { s -> s.order }.orEmpty()
                            .forEach { grp ->
                                withContext(contextIO) { repository?.brandCategories(false, grp.categories) }
                                    ?.let {
                                        // Unlike the branch without groups, there is no empty
                                        // check here, so an empty category list for a group still
                                        // goes through prepareTree.
                                        CategoryTree.prepareTree(it)
                                            .let {
                                                // filterId ties each category item to its product
                                                // group, so equal categories under two groups can be
                                                // told apart.
                                                CategoryTree.prepareCategories(
                                                    it,
                                                    filterType = FilterType.ProductCategory,
                                                    group = filterType,
                                                    filterId = grp.id
                                                )
                                            }
                                            .let { c ->
                                                when {
                                                    // Applies the same single-root collapse, done
                                                    // separately for each group.
                                                    c.size == 1 -> CategoryTree.decrementLevel(c.first().items)
                                                    else -> c
                                                }
                                            }
                                    }
                                    ?.let {
                                        // Every product group shares the same groupId, because
                                        // filterType is advanced once after the loop, not once per
                                        // group.
                                        data.add(
                                            FilterModel(
                                                id = 0,
                                                title = grp.name,
                                                groupType = FilterType.ProductCategory,
                                                filterId = grp.id,
                                                items = it,
                                                itemType = FilterModel.FilterItemType.SectionTitle,
                                                groupId = filterType,
                                            )
                                        )
                                    }
                            }
                    // Advanced once however many groups were added, or none.
                    filterType++
                }
                FilterConfigType.Country -> {
                    //Countries
                    val countries = withContext(contextIO) { repository?.exhibitorCountries() } ?: emptyList()
                    if (countries.isNotEmpty())
                        data.add(
                            FilterModel(
                                id = 0,
                                title = null,
                                groupType = FilterType.Country,
                                items = countries.sortedBy { c -> c.name }
                                    .mapIndexed { i, h ->
                                        FilterModel(
                                            id = h.id,
                                            title = h.name,
                                            groupType = FilterType.Country,
                                            itemType = FilterModel.FilterItemType.Checkable,
                                            groupId = filterType,
                                            position = i
                                        )
                                    },
                                itemType = FilterModel.FilterItemType.SectionTitle,
                                groupId = filterType,
                                titleStringResId = R.string.by_countries
                            )
                        )
                    filterType++
                }
                // The Tag setting produces ExhibitorTag filters, the same group type that
                // applyFilterModel matches against the brand's exhibitor tags.
                FilterConfigType.Tag -> {
                    if (tags.isNotEmpty())
                        // Tag items also carry the tag's image as imageUrl, which no other section
                        // sets.
                        data.add(
                            FilterModel(
                                id = 0,
                                title = null,
                                groupType = FilterType.ExhibitorTag,
                                items = tags.sortedBy { c -> c.title }
                                    .mapIndexed { i, h ->
                                        FilterModel(
                                            id = h.id,
                                            title = h.title,
                                            groupType = FilterType.ExhibitorTag,
                                            itemType = FilterModel.FilterItemType.Checkable,
                                            groupId = filterType,
                                            imageUrl = h.image,
                                            position = i
                                        )
                                    },
                                itemType = FilterModel.FilterItemType.SectionTitle,
                                groupId = filterType,
                                titleStringResId = R.string.by_exhibitor_tags
                            )
                        )
                    filterType++
                }
                else -> filterType++
            }
        }
        // Sections appear in configured order; skipped ones leave gaps in the groupId sequence, as
        // the counter still advanced for them.
        return data
    }

    override fun searchText(model: FilterItemWrapper<BrandDbModel>, text: String): Boolean {
        // Matching is delegated to the brand model's searchBaseFields for every wrapped item.
        return model.item.searchBaseFields(text)
    }

    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<BrandDbModel>> {
        // Names are compared lowercased with the device locale, so case does not affect order.
        // compareBy puts brands with a null name first.
        return compareBy { it.item.brand.name?.lowercase(Locale.getDefault()) }
    }

    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<BrandDbModel>> {
        // compareByDescending reverses the whole order, so brands with a null name end up last
        // here.
        return compareByDescending { it.item.brand.name?.lowercase(Locale.getDefault()) }
    }

    /**
     * Builds the model from the list fragment's arguments, which must be read before the model
     * exists.
     */
    class ViewModelFactory(fragment: BrandsListFragment)
        : ListViewModelFactory<BrandDbModel, BrandsListViewModel>(fragment) {

        override fun listViewModel(fragment: FilterableListFragment<BrandDbModel>): BrandsListViewModel {
            val args = fragment.arguments
            // Extra query filters arrive as a parcelable list under the "query" key and are passed
            // to the base class as-is.
            val customFilters = args?.getParcelableArrayList<QueryFilter>("query")
            val exhibitor = args?.getLongOptional(BrandsListFragment.TAG_ARGUMENT_EXHIBITOR)
            val product = args?.getLongOptional(BrandsListFragment.TAG_ARGUMENT_PRODUCT)
            val fromBrand = args?.getLongOptional(BrandsListFragment.TAG_ARGUMENT_FROM_BRAND)
            // Only an exhibitor or product id makes the list embedded; fromBrand and the profile
            // id do not.
            val embedded = (exhibitor != null || product != null)
            return BrandsListViewModel(
                embedded,
                exhibitor,
                product,
                fromBrand,
                showBrandProfileId = args?.getLongOptional(BrandsListFragment.TAG_SHOW_BRAND_PROFILE),
                filters = customFilters
            ).apply {
                // An embedded list turns off both the top buttons and search; a full list keeps
                // both on.
                enableTopButtons = !embedded
                enableSearch = !embedded
            }
        }
    }
}
