/*
 * Shows the filterable brand list and routes row taps to brand profiles. The view model is created
 * through its factory with this fragment. newInstance stores the exhibitor, product and
 * originating brand ids as optional arguments. Taps arrive through the adapter's detail callback
 * in onItemDetail, while the showBrandProfile stream opens a profile once the view exists.
 */
package com.teldelor.demo.brand

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.utils.DetailAction

class BrandsListFragment : FilterableListFragment<BrandDbModel>() {
    override val viewModel: BrandsListViewModel by viewModels { BrandsListViewModel.ViewModelFactory(this) }

    /**
     * Evaluated once, on first access; embedded views report no timing name.
     */
    override val timingAnalyticName: String? by lazy {
        if (viewModel.isEmbeddedView) {
            return@lazy null
        } else {
            return@lazy "brands_list"
        }
    }

    fun onItemDetail(action: DetailAction.ItemDetail<BrandDbModel>) {
        val fromBrandId = viewModel.fromBrand
        val brandId = action.item.brand.id

        // Opening the brand the list was reached from goes back to that profile instead of
        // stacking a second copy of it.
        if (fromBrandId != null && brandId == fromBrandId) {
            requireActivity().onBackPressed()
        } else {
            viewModel.sendSearchAnalytics()
            with(BrandProfileActivity) {
                // Passes the list's exhibitor and product context and the shared views for the
                // transition.
                requireActivity().brandProfile(
                    action.item,
                    viewModel.exhibitor,
                    viewModel.product,
                    action.sharedElements
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a present brand opens a profile; results without one are ignored.
        viewModel.showBrandProfile.observe(viewLifecycleOwner) {
            val brand = it.infoOrNull
            if (brand != null) {
                with(BrandProfileActivity) { requireActivity().brandProfile(brand) }
            }
        }
    }

    override fun createAdapter(callback: () -> Unit): BrandsListAdapter =
        BrandsListAdapter(
            null,
            { (it as? DetailAction.ItemDetail<BrandDbModel>)?.let { it -> onItemDetail(it) } },
            { glideRequest(it) },
            callback
        )

    companion object {
        private val TAG = BrandsListFragment::class.java.simpleName
        val TAG_ARGUMENT_PRODUCT = "$TAG.product"
        val TAG_ARGUMENT_EXHIBITOR = "$TAG.exhibitor"
        val TAG_ARGUMENT_FROM_BRAND = "$TAG.from.brand"
        val TAG_SHOW_BRAND_PROFILE = "$TAG.show.brand"

        fun bundleForShowBrand(id: Long): Bundle {
            return bundleOf(TAG_SHOW_BRAND_PROFILE to id)
        }

        fun newInstance(exhibitor: Long? = null, product: Long? = null, fromBrand: Long? = null): BrandsListFragment {
            return BrandsListFragment().apply {
                arguments = Bundle().apply {
                    // Each id is stored only when it is non-null, so a missing key marks an unset
                    // filter.
                    exhibitor?.let {
                        putLong(TAG_ARGUMENT_EXHIBITOR, it)
                    }
                    product?.let {
                        putLong(TAG_ARGUMENT_PRODUCT, it)
                    }
                    fromBrand?.let {
                        putLong(TAG_ARGUMENT_FROM_BRAND, it)
                    }
                }
            }
        }
    }

}
