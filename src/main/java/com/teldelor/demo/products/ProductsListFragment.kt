/*
 * Shows a filterable list of products and decides what a tap on an item does. When the view model
 * holds a checked-products set, taps mark items as checked; otherwise they open a product profile
 * or go back. The main list and the recommendation list use the same adapter class with different
 * row layouts, and both send taps to onItemDetail. The companion builds the argument bundles that
 * feed the view model, using keys prefixed with the fragment's tag.
 */
package com.teldelor.demo.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ProductsListItemNewBinding
import com.teldelor.demo.databinding.ProductsListItemShortBinding
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.viewModels
import com.teldelor.demo.recommendations.adapter.ProductViewHolder as RecommendationProductViewHolder
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

class ProductsListFragment : FilterableListFragment<ProductDbModel>() {
    /**
     * Computed once, on first access. The checks run in order, so an embedded view gets null even
     * when an exhibitor is set. A non-embedded list with an exhibitor gets "company_products" even
     * if it is also a favorites list.
     */
    override val timingAnalyticName: String? by lazy {
        if (viewModel.isEmbeddedView) null
        else if (viewModel.getExhibitor() != null) "company_products"
        else if (viewModel.isFavorite()) "product_favorite_list"
        else "product_list"
    }

    override val bannerListType = Sponsorship.ListType.Products

    override val viewModel: ProductsListViewModel by viewModels {
        ProductsListViewModel.ViewModelFactory(this)
    }

    override val recommendationTitle: CharSequence by lazy {
        getString(R.string.recommended_products)
    }

    override fun createRecommendationAdapter(
        list: List<FilterItemWrapper<ProductDbModel>>,
        callback: () -> Unit
    ): FilterableAdapter<ProductDbModel> {
        // Recommendations are never checkable. They use the short row layout rather than the one
        // used in createAdapter.
        return ProductsListAdapter(list,
            checkable = false,
            createHolder = { parent, detailAction, onFavorite ->
                val binding = ProductsListItemShortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RecommendationProductViewHolder(binding, { pos, shared -> (detailAction(pos, shared) as? DetailAction.ItemDetail)?.let { onItemDetail(it) } }, onFavorite)
            },
            glideRequest = { glideRequest(it) },
        )
    }

    /**
     * Returns null when no checked set exists, which is how callers tell that selection mode is
     * off.
     */
    fun getCheckedProducts(): List<Long>? {
        return viewModel.getCheckedProducts()?.toList()
    }

    fun onItemDetail(action: DetailAction.ItemDetail<ProductDbModel>) {
        // A non-null checked set means selection mode, so the item is handed to check instead of
        // being opened.
        if (viewModel.getCheckedProducts() != null) {
            viewModel.check(action.item)
        } else {
            // Tapping the product this list was opened from returns to that product instead of
            // opening a second profile for it.
            if (action.item.product.id != viewModel.getFromProduct()) {
                viewModel.sendSearchAnalytics()
                activity?.let {
                    with(ProductProfileActivity) {
                        it.showProductProfile(
                            action.item,
                            fromExhibitor = viewModel.getExhibitor(),
                            fromBrand = viewModel.getBrand(),
                            transitionItems = action.sharedElements
                        )
                    }
                }
                // Runs only after navigation has been requested, and only on this branch, not on
                // back navigation.
                rotateBannerImage()
            } else {
                activity?.onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties delivery to the view's lifetime. Events whose
        // infoOrNull is null are skipped, so no profile opens for them.
        viewModel.showProductProfile.observe(viewLifecycleOwner) { info ->
            info.infoOrNull?.let { pair ->
                activity?.let {
                    with(ProductProfileActivity) {
                        it.showProductProfile(
                            pair.first,
                            deepLinkContent = pair.second
                        )
                    }
                }
                rotateBannerImage()
            }
        }
    }

    override fun createAdapter(callback: () -> Unit): ProductsListAdapter {
        // The list starts out null. Checkable is fixed when the adapter is created, so switching
        // selection mode later needs a new adapter.
        return ProductsListAdapter(null,
            checkable = viewModel.getCheckedProducts() != null,
            glideRequest = { glideRequest(it) },
            callback = callback,
            createHolder = { parent, detailAction, onFavorite ->
                val binding = ProductsListItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return@ProductsListAdapter ProductViewHolder(binding, { pos, shared -> (detailAction(pos, shared) as? DetailAction.ItemDetail)?.let { onItemDetail(it) } }, onFavorite)
            })
    }

    companion object {
        private const val TAG = "ProductsListFragment"
        val TAG_ARGUMENT_EXHIBITOR = "$TAG.exhibitor"
        val TAG_ARGUMENT_FROM_PRODUCT = "$TAG.from_product"
        val TAG_ARGUMENT_BRAND = "$TAG.brand"
        val TAG_ARGUMENT_FAVORITE = "$TAG.favorite"
        val TAG_ARGUMENT_EMBEDDED = "$TAG.embedded"

        val TAG_SHOW_PRODUCT_PROFILE = "$TAG.show.product.profile"
        val TAG_SHOW_PRODUCT_PROFILE_NAME = "$TAG.show.product.profile.name"
        val TAG_SHOW_PRODUCT_PROFILE_ID = "$TAG.show.product.profile.id"
        val TAG_SHOW_CONTENT = "$TAG.show.product.content"

        val TAG_ARGUMENT_SCAN = "$TAG.scan.checked.products"
        /**
         * Same key as TAG_ARGUMENT_SCAN under a second name, so both names read the same bundle
         * entry.
         */
        val Arg_Selected_Products = TAG_ARGUMENT_SCAN

        fun newInstance(exhibitor: Long? = null,
                        brand: Long? = null,
                        fromProduct: Long? = null,
                        embedded: Boolean = false,
                        selectedProducts: List<Long>? = null) = ProductsListFragment().apply {
            // The selected ids are stored as a LongArray, and a null list stays null. No favorite
            // flag is written here, although TAG_ARGUMENT_FAVORITE exists.
            arguments = bundleOf(
                TAG_ARGUMENT_EXHIBITOR bundleTo exhibitor,
                TAG_ARGUMENT_BRAND bundleTo brand,
                TAG_ARGUMENT_FROM_PRODUCT bundleTo fromProduct,
                TAG_ARGUMENT_EMBEDDED bundleTo embedded,
                Arg_Selected_Products bundleTo selectedProducts?.toLongArray()
            )
        }

        /**
         * Keyed by name, separate from the id overload's key, so a reader can tell which kind of
         * lookup was requested.
         */
        fun bundleForProductProfile(name: String) = bundleOf(
            TAG_SHOW_PRODUCT_PROFILE bundleTo name,
        )

        /**
         * fromDeepLink defaults to false, while bundleForProductDeeplink always stores true.
         */
        fun bundleForProductProfile(id: Long, fromDeepLink: Boolean = false) = bundleOf(
            TAG_SHOW_PRODUCT_PROFILE_ID bundleTo id,
            TAG_FROM_DEEPLINK bundleTo fromDeepLink
        )

        fun bundleForProductDeeplink(deepLink: DeepLinkTarget) = bundleOf(
            TAG_SHOW_CONTENT bundleTo deepLink,
            TAG_FROM_DEEPLINK bundleTo true
        )
    }
}
