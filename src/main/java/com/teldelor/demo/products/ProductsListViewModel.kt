/*
 * Backs a product list screen on top of a generic filterable list model. It picks which repository
 * flow of products to show from its constructor arguments, builds filter sections from the loaded
 * items, the repository and app config, and narrows wrapped items by one selected filter at a
 * time. The nested factory turns fragment arguments into those constructor values. On creation a
 * coroutine resolves an explicit profile request and then a deep link, and posts the product to
 * open through showProductProfile. The checkedProducts set is written by check and read back each
 * time the exhibitor flow emits, so checked state survives reloads of that flow.
 */
package com.teldelor.demo.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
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
import com.teldelor.demo.tools.db.entity.helpers.CategoryTree
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.getLongOptional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Comparator
import java.util.HashSet
import java.util.Locale

/**
 * brand and fromProduct are vars and can be replaced later through their setters. checkedProducts
 * is held by reference and handed out unchanged by getCheckedProducts, so whoever holds it sees
 * every add and remove made by check.
 */
class ProductsListViewModel(
    embedded: Boolean,
    private var brand: Long?,
    private val exhibitor: Long?,
    private val isFavorite: Boolean,
    private var fromProduct: Long?,
    private val checkedProducts: HashSet<Long>?,
    showProfileInfo: ShowProfileInfo?,
    preFiltersList: List<QueryFilter>?,
    deepLinkParameter: DeepLinkTarget?
) : FilterableViewModel<ProductDbModel>(
    listFragmentClass = ProductsListFragment::class.java.canonicalName ?: "ProductsListFragment",
    isEmbeddedView = embedded,
    preFiltersList = preFiltersList
) {

    /**
     * Builds the view model from the fragment's arguments bundle, so each screen option arrives as
     * a bundle entry rather than through the fragment itself.
     */
    class ViewModelFactory(fragment: ProductsListFragment) :
        ListViewModelFactory<ProductDbModel, ProductsListViewModel>(fragment) {
        override fun listViewModel(fragment: FilterableListFragment<ProductDbModel>): ProductsListViewModel {
            // A missing arguments bundle and a missing key both give false, so the list is
            // standalone by default.
            val embedded =
                fragment.arguments?.getBoolean(ProductsListFragment.TAG_ARGUMENT_EMBEDDED, false) ?: false
            return ProductsListViewModel(
                embedded = embedded,
                brand = fragment.arguments?.getLongOptional(ProductsListFragment.TAG_ARGUMENT_BRAND),
                exhibitor = fragment.arguments?.getLongOptional(ProductsListFragment.TAG_ARGUMENT_EXHIBITOR),
                isFavorite = fragment.arguments?.getBoolean(ProductsListFragment.TAG_ARGUMENT_FAVORITE, false) ?: false,
                fromProduct = fragment.arguments?.getLongOptional(ProductsListFragment.TAG_ARGUMENT_FROM_PRODUCT),
                checkedProducts = fragment.arguments?.getLongArray(ProductsListFragment.Arg_Selected_Products)
                    ?.toList()?.let {
                        // The array is copied into a new mutable set, which check can later add to
                        // and remove from. Duplicate ids collapse: an array [3, 7, 3] becomes {3,
                        // 7}.
                        hashSetOf(*it.toTypedArray())
                    },
                showProfileInfo = fragment.arguments
                    ?.getString(ProductsListFragment.TAG_SHOW_PRODUCT_PROFILE_NAME)
                    ?.let {
                        // A profile name takes priority over an id. Bundle.getLong returns 0 for
                        // an absent key, so whenever a bundle exists and holds no name, a ById is
                        // still built. showProfileInfo is null only when arguments itself is null.
                        ShowProfileInfo.ByName(it)
                    } ?: fragment.arguments?.getLong(ProductsListFragment.TAG_SHOW_PRODUCT_PROFILE_ID)
                        ?.let {
                            ShowProfileInfo.ById(it)
                        },
                preFiltersList = fragment.arguments?.getParcelableArrayList("query"),
                deepLinkParameter = fragment.arguments?.getParcelable(ProductsListFragment.TAG_SHOW_CONTENT)
            ).also {
                // An embedded list loses its top buttons and search, and only a standalone list
                // keeps them.
                it.enableTopButtons = !embedded
                it.enableSearch = !embedded
            }
        }
    }

    /**
     * Each event pairs the product whose profile should open with a deep link target. The target
     * is non-null only when the deep link named a parent product; it is null for the direct-id and
     * profile requests.
     */
    private val _showProductProfile = MutableLiveData<SingleEventInfo<Pair<ProductDbModel, DeepLinkTarget?>>>()
    val showProductProfile: LiveData<SingleEventInfo<Pair<ProductDbModel, DeepLinkTarget?>>> = _showProductProfile

    /**
     * A mutable copy of the constructor argument, so init can consume it once and then clear it.
     */
    private var deepLinkParameter: DeepLinkTarget? = deepLinkParameter

    init {
        // Repository reads run on contextIO. Values are posted after withContext returns, back on
        // viewModelScope's main dispatcher, so setting .value directly is allowed. If both the
        // profile request and the deep link resolve, the deep link result is posted second.
        viewModelScope.launch {
            showProfileInfo?.let { profileInfo ->
                val product = withContext(contextIO) {
                    // ById looks the product up by id and ByName by slug. A null repository or an
                    // unknown key yields null, and then nothing is posted.
                    when(profileInfo) {
                        is ShowProfileInfo.ById ->
                            repository?.productById(profileInfo.id)
                        is ShowProfileInfo.ByName ->
                            repository?.productBySlug(profileInfo.name)
                    }
                }
                product?.let {
                    _showProductProfile.value = SingleEventInfo(Pair(it, null))
                }
            }

            // With a parentId the parent product is loaded and the target is kept. For example,
            // parentId 12 with id 40 loads product 12 and posts the target with it. Without a
            // parentId the product is the target itself, so the target is cleared first and the
            // pair carries null.
            this@ProductsListViewModel.deepLinkParameter?.let { deepLink ->
                withContext(contextIO) {
                    repository?.productById(deepLink.parentId ?: deepLink.id)
                }?.also { product ->
                    if (deepLink.parentId == null) {
                        this@ProductsListViewModel.deepLinkParameter = null
                    }
                    _showProductProfile.value =
                        SingleEventInfo(Pair(product, this@ProductsListViewModel.deepLinkParameter)) // product, deepLinkParameter
                    // Cleared in both cases, so the deep link is acted on only once per view
                    // model.
                    this@ProductsListViewModel.deepLinkParameter = null

                    // After the profile is posted, the opened product may be marked as a favorite
                    // of the signed-in user.
                    val appDelegate = AppDelegate.getInstance()
                    val user = appDelegate.user
                    val account = user?.accountId
                    // relatedToAccount is true only when the user has an accountId equal to the
                    // account on product.exhibitor.exhibitor. A user without an accountId is never
                    // treated as related.
                    val relatedToAccount = account?.let {
                        product.exhibitor?.exhibitor?.account == account
                    } ?: false

                    // All three must hold: the user has a person, the product is not the user's
                    // own exhibitor's, and product.exhibitor carries an account. For example, a
                    // user with account 5 opening a product whose exhibitor account is 5 is
                    // skipped.
                    if (user?.person != null &&
                        !relatedToAccount &&
                        product.exhibitor?.account != null) {

                        product.changeFavorite(true, AppDelegate.getInstance().updateRepository)
                    }
                }
            }
        }
    }

    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Product

    /**
     * Returns the subset of list matching a single filter model. It returns null for any group
     * type not handled here, including unmatched Field cases that fall through to else.
     */
    override fun applyFilterModel(
        filterModel: FilterModel,
        list: List<FilterItemWrapper<ProductDbModel>>
    ): List<FilterItemWrapper<ProductDbModel>>? {
        return when {
            // Keeps products that have at least one category with the filter's id. Products with
            // null categories are dropped.
            filterModel.groupType == FilterModel.FilterType.ProductCategory -> {
                list.filter { item ->
                    item.item.categories?.any { subItem ->
                        subItem.id == filterModel.id
                    } ?: false
                }
            }

            // The country is read from the nested exhibitor's countryId. The list of offered
            // countries comes from the repository in prepareFiltersList, not from these products.
            filterModel.groupType == FilterModel.FilterType.Country -> {
                list.filter { item ->
                    item.item.exhibitor?.exhibitor?.countryId == filterModel.id
                }
            }
            filterModel.groupType == FilterModel.FilterType.ExhibitorCategory -> {
                list.filter { item ->
                    item.item.exhibitor?.category?.id == filterModel.id
                }
            }
            // Keeps a product if any of its stands lies in a sector of the selected hall. Stands
            // without a sector or hall never match.
            filterModel.groupType == FilterModel.FilterType.Hall -> {
                list.filter { item ->
                    item.item.stands?.any { subItem ->
                        subItem.sector?.hall?.id == filterModel.id
                    } ?: false
                }
            }
            filterModel.groupType == FilterModel.FilterType.ExhibitorTag -> {
                list.filter { item ->
                    item.item.exhibitor?.tags?.any { subItem ->
                        subItem.id == filterModel.id
                    } ?: false
                }
            }
            // A null fieldName returns the list unfiltered. A field name ProductDbModel does not
            // know is matched against custom fields by name and value. A known field is compared
            // with filterModel.title instead of value.
            filterModel.groupType is FilterModel.FilterType.Field -> {
                val field = filterModel.fieldName ?: return list
                val fieldForName = ProductDbModel.fieldForName(field)
                if (fieldForName == null) {
                    list.filter { item ->
                        item.item.customFields?.any {
                            field == it.name && it.value == filterModel.value
                        } ?: false
                    }
                } else {
                    list.filter { item ->
                        item.item.getFieldValue(fieldForName) == filterModel.title
                    }
                }
            }
            else -> null
        }
    }

    /**
     * Toggles the checked state of one item by replacing its wrapper in sourceItems with one that
     * holds a copied item. The current wrapper is found by equality with model.
     */
    fun check(model: ProductDbModel) {
        viewModelScope.launch {

            val product = sourceItems.firstOrNull { it.item == model }

            product?.let {
                // Locking on the view model keeps concurrent toggles from reading the same
                // sourceItems snapshot and losing one another's replacement.
                synchronized(this@ProductsListViewModel) {

                    // The flag is set on a copy, so the old item instance is not mutated. New
                    // state is the negation of model.isChecked: false becomes true, and the id is
                    // added to checkedProducts.
                    val newCheckProduct = it.item.copy()
                    newCheckProduct.isChecked = !model.isChecked

                    // the updated wrapper is appended after removing the old one
                    val copy = sourceItems.toMutableList()
                    // A side effect of remove-then-append is that the toggled wrapper moves to the
                    // end of sourceItems.
                    copy.remove(it)
                    copy.add(it.copy(item = newCheckProduct))
                    sourceItems = copy

                    // With no checkedProducts set, the checked state lives only in the replaced
                    // item and is not restored when the exhibitor flow emits again.
                    if (newCheckProduct.isChecked) {
                        checkedProducts?.add(newCheckProduct.product.id)
                    } else {
                        checkedProducts?.remove(newCheckProduct.product.id)
                    }
                }

                // Called after the lock is released, so the rebuild does not run while holding the
                // monitor.
                prepareData(false, true)
            }
        }
    }

    fun isFavorite(): Boolean = isFavorite
    fun getExhibitor(): Long? = exhibitor
    fun getBrand(): Long? = brand
    fun getCheckedProducts(): HashSet<Long>? = checkedProducts

    /**
     * Only stores the value. getItemsListFlow reads brand when it is called, so a new brand
     * affects only flows requested afterwards.
     */
    fun setBrand(newBrand: Long?) {
        brand = newBrand
    }

    /**
     * fromProduct is stored and returned by getFromProduct but is not read elsewhere in this
     * class.
     */
    fun setFromProduct(fromProduct: Long?) {
        this.fromProduct = fromProduct
    }

    fun getFromProduct(): Long? = fromProduct

    /**
     * Sources are chosen by priority: favorites, then brand, then exhibitor, then all products.
     * For example, isFavorite true with brand 3 still yields favorites. Without a repository the
     * result is flow { }, which completes without emitting.
     */
    override suspend fun getItemsListFlow(config: Config): Flow<List<ProductDbModel>> {
        return when {
            isFavorite ->
                repository?.productsFavorite()
            // brand is a var, so Kotlin cannot smart-cast it after the null check; the !! relies
            // on that check.
            brand != null ->
                repository?.productsByBrand(brand!!)
            // On every emission each product's isChecked is set from checkedProducts, mutating the
            // emitted objects in place. For example, set {4} with products 4 and 9 gives 4 checked
            // and 9 unchecked. A null set leaves the flags as they came.
            exhibitor != null ->
                repository?.productsByExhibitor(exhibitor)?.map { products ->
                    checkedProducts?.let { checked ->
                        products.onEach {
                            it.isChecked = checked.any { id ->
                                id == it.product.id
                            }
                        }
                    }
                    products
                }
            else ->
                repository?.products()
        } ?: flow { }
    }

    /**
     * Null when there is no repository.
     */
    override suspend fun getRecommendationsListFlow(config: Config): Flow<List<ProductDbModel>>? {
        return repository?.recommendProducts()
    }

    /**
     * Runs on contextDefault. Halls, exhibitor categories and tags are gathered from the given
     * items into hash sets, so duplicates rely on entity equality. Sections are then emitted in
     * the order of commonSettings.filterOrderConfig.productsList. Countries and product categories
     * come from the repository instead of the items.
     */
    override suspend fun prepareFiltersList(items: List<ProductDbModel>): List<FilterModel> =
        withContext(contextDefault) {
            val filters = ArrayList<FilterModel>()
            val halls = HashSet<HallEntity>()
            val exhibitorCategories = HashSet<ExhibitorCategoryEntity>()
            val tags = HashSet<TagEntity>()

            items.forEach { product ->
                product.stands?.forEach { stand ->
                    stand.sector?.hall?.let { halls.add(it) }
                }
                product.exhibitor?.let { exhibitor ->
                    exhibitor.category?.let { exhibitorCategories.add(it) }
                    exhibitor.tags.forEach { tags.add(it) }
                }
            }

            // groupIndex advances once per configured entry, even when that entry adds no section,
            // so group ids can have gaps. For example, order [Hall, Tag] with no halls gives the
            // tag section groupId 1.
            var groupIndex = 0
            AppDelegate.getInstance().commonSettings.filterOrderConfig.productsList.forEach { type ->
                when (type) {
                    FilterModel.FilterConfigType.Hall -> if (halls.isNotEmpty()) {
                        // Halls without a title are dropped. Each item's position is its index in
                        // the title-sorted list.
                        val hallItems = halls.filter { it.title != null }
                            .sortedWith(compareBy { it.title })
                            .mapIndexed { index, hall ->
                                FilterModel(
                                    hall.id, hall.title, FilterModel.FilterType.Hall,
                                    itemType = FilterModel.FilterItemType.Checkable,
                                    position = index,
                                    groupId = groupIndex
                                )
                            }
                        filters.add(
                            FilterModel(
                                groupType = FilterModel.FilterType.Hall,
                                items = hallItems,
                                itemType = FilterModel.FilterItemType.SectionTitle,
                                titleStringResId = R.string.by_halls,
                                groupId = groupIndex
                            )
                        )
                    }
                    FilterModel.FilterConfigType.ExhibitorCategory -> if (exhibitorCategories.isNotEmpty()) {
                        // compareBy puts null names before non-null ones, so unnamed categories
                        // sort first.
                        val categoryItems = exhibitorCategories
                            .sortedWith(compareBy { it.name })
                            .mapIndexed { index, category ->
                                FilterModel(
                                    category.id, category.name, FilterModel.FilterType.ExhibitorCategory,
                                    itemType = FilterModel.FilterItemType.Checkable,
                                    position = index,
                                    groupId = groupIndex
                                )
                            }
                        filters.add(
                            FilterModel(
                                groupType = FilterModel.FilterType.ExhibitorCategory,
                                items = categoryItems,
                                itemType = FilterModel.FilterItemType.SectionTitle,
                                titleStringResId = R.string.by_exhibitor_category,
                                groupId = groupIndex
                            )
                        )
                    }
                    // Fetched on contextIO every time this entry is reached, whatever the items
                    // contain. A null repository becomes an empty list and no section.
                    FilterModel.FilterConfigType.Country -> {
                        val countries = withContext(contextIO) {
                            repository?.exhibitorCountries()
                        } ?: listOf()
                        if (countries.isNotEmpty()) {
                            val countryItems = countries
                                .sortedWith(compareBy { it.name })
                                .mapIndexed { index, country ->
                                    FilterModel(
                                        country.id, country.name, FilterModel.FilterType.Country,
                                        itemType = FilterModel.FilterItemType.Checkable,
                                        position = index,
                                        groupId = groupIndex
                                    )
                                }
                            filters.add(
                                FilterModel(
                                    groupType = FilterModel.FilterType.Country,
                                    items = countryItems,
                                    itemType = FilterModel.FilterItemType.SectionTitle,
                                    titleStringResId = R.string.by_countries,
                                    groupId = groupIndex
                                )
                            )
                        }
                    }
                    // Tag items also carry the tag's image. They use the ExhibitorTag filter type,
                    // which applyFilterModel matches against the exhibitor's tags.
                    FilterModel.FilterConfigType.Tag -> if (tags.isNotEmpty()) {
                        val tagItems = tags
                            .sortedWith(compareBy { it.title })
                            .mapIndexed { index, tag ->
                                FilterModel(
                                    tag.id, tag.title, FilterModel.FilterType.ExhibitorTag,
                                    itemType = FilterModel.FilterItemType.Checkable,
                                    position = index,
                                    groupId = groupIndex,
                                    imageUrl = tag.image
                                )
                            }
                        filters.add(
                            FilterModel(
                                groupType = FilterModel.FilterType.ExhibitorTag,
                                items = tagItems,
                                itemType = FilterModel.FilterItemType.SectionTitle,
                                titleStringResId = R.string.by_exhibitor_tags,
                                groupId = groupIndex
                            )
                        )
                    }
                    FilterModel.FilterConfigType.ProductCategory -> {
                        val productGroups = AppDelegate.getInstance().config?.filters?.productGroups
                        // With no configured product groups, all categories form one section.
                        // Otherwise each group becomes its own titled section, ordered by `order`
                        // and carrying its filterId.
                        if (productGroups.isNullOrEmpty()) {
                            val productCategories = withContext(contextIO) {
                                repository?.productCategories(false, null)
                            }
                            // No categories, or a null repository, adds no section.
                            if (!productCategories.isNullOrEmpty()) {
                                val tree = CategoryTree.prepareTree(productCategories)
                                val prepared = CategoryTree.prepareCategories(
                                    tree,
                                    filterType = FilterModel.FilterType.ProductCategory,
                                    group = groupIndex
                                )
                                // a single root is unwrapped so its children become the top level
                                val categoryItems = if (prepared.size == 1) {
                                    CategoryTree.decrementLevel(prepared.first().items)
                                } else {
                                    prepared
                                }
                                // When decrementLevel returns null the section is skipped, but
                                // groupIndex still advances at the end of the entry.
                                if (categoryItems != null) {
                                    filters.add(
                                        FilterModel(
                                            groupType = FilterModel.FilterType.ProductCategory,
                                            items = categoryItems,
                                            itemType = FilterModel.FilterItemType.SectionTitle,
                                            titleStringResId = R.string.by_product_category,
                                            groupId = groupIndex
                                        )
                                    )
                                }
                            }
                        } else {
                            // Every group section shares the same groupIndex, because it is not
                            // incremented inside this loop. The sections differ by filterId and
                            // title.
                            AppDelegate.getInstance().config?.filters?.productGroups
                                ?.sortedWith(compareBy { it.order })
                                ?.forEach { group ->
                                    val groupCategories = withContext(contextIO) {
                                        repository?.productCategories(false, group.categories)
                                    }
                                    if (!groupCategories.isNullOrEmpty()) {
                                        val tree = CategoryTree.prepareTree(groupCategories)
                                        val prepared = CategoryTree.prepareCategories(
                                            tree,
                                            filterType = FilterModel.FilterType.ProductCategory,
                                            group = groupIndex,
                                            filterId = group.id
                                        )
                                        val categoryItems = if (prepared.size == 1) {
                                            CategoryTree.decrementLevel(prepared.first().items)
                                        } else {
                                            prepared
                                        }
                                        if (categoryItems != null) {
                                            filters.add(
                                                FilterModel(
                                                    title = group.name,
                                                    groupType = FilterModel.FilterType.ProductCategory,
                                                    items = categoryItems,
                                                    itemType = FilterModel.FilterItemType.SectionTitle,
                                                    groupId = groupIndex,
                                                    filterId = group.id
                                                )
                                            )
                                        }
                                    }
                                }
                        }
                    }
                    // When fieldsFilters is null this still advances groupIndex by one extra step.
                    FilterModel.FilterConfigType.ProfileField -> {
                        val fieldsFilters = AppDelegate.getInstance().config?.profileProductFieldsFilters
                        // field filters bring their own group ids; numbering continues after the last one
                        val lastGroup = if (fieldsFilters != null) {
                            filters.addAll(fieldsFilters)
                            fieldsFilters.lastOrNull()?.groupId ?: groupIndex
                        } else {
                            groupIndex
                        }
                        // Together with the increment below this skips ahead. For example,
                        // groupIndex 3 with a last field group 7 becomes 8 and then 9. With null
                        // field filters it becomes 4 and then 5.
                        groupIndex = lastGroup + 1
                    }
                    else -> {}
                }
                // Runs after every entry, including ones ignored by else.
                groupIndex++
            }
            filters
        }


    /**
     * Search matching is handled by the item's own base-field search.
     */
    override fun searchText(model: FilterItemWrapper<ProductDbModel>, text: String): Boolean =
        model.item.searchBaseFields(text)

    /**
     * Titles are compared lowercased in the default locale, so "apple" and "Banana" sort
     * alphabetically. compareBy places null titles first here; the descending comparator places
     * them last.
     */
    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<ProductDbModel>> =
        compareBy { options ->
            options.item.product.title?.lowercase(Locale.getDefault())
        }

    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<ProductDbModel>> =
        compareByDescending { options ->
            options.item.product.title?.lowercase(Locale.getDefault())
        }

    companion object {
        private const val TAG = "ProductsListViewModel"
    }
}
