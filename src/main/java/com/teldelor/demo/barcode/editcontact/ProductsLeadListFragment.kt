/*
 * Shows a single-column product list fed by the activity-scoped EditContactViewModel, with the
 * boolean argument set in newInstance choosing between the products and productsChecked flows.
 * onCreateView reads that argument, and onViewCreated collects the chosen flow only while the view
 * is at least STARTED. Each emission goes through updateProductsList, which either updates the
 * existing adapter or creates one that reports check changes back to the view model.
 */
package com.teldelor.demo.barcode.editcontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.teldelor.demo.databinding.ProductsLeadFragmentBinding
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.tools.db.entity.helpers.ProductCheckDbModel
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ProductsLeadListFragment : BaseColorableFragment() {

    private lateinit var binding: ProductsLeadFragmentBinding

    /**
     * Scoped to the hosting activity, so other fragments of the same activity share this instance
     * and its product state.
     */
    private val viewModel by activityViewModels<EditContactViewModel>()

    /**
     * Null until the first non-null list has created the adapter.
     */
    private val adapter get() = binding.listView.adapter as? ProductsLeadAdapter

    private var checkable: Boolean = false

    companion object {
        private val TAG = ProductsLeadListFragment::class.java.simpleName
        private val ArgCheckable = TAG + ".argument.checkable"

        fun newInstance(checkable: Boolean) = ProductsLeadListFragment().apply {
            arguments = bundleOf(
                ArgCheckable.bundleTo(checkable)
            )
        }
    }

    /**
     * Null emissions are ignored, so the list keeps its last contents; the adapter is created once
     * and then reused.
     */
    internal fun updateProductsList(productsList: List<FilterItemWrapper<ProductCheckDbModel>>?) {
        if (productsList == null) return

        adapter?.update(productsList) ?: run {
            binding.listView.adapter =
                ProductsLeadAdapter(
                    productsList,
                    checkable,
                    { viewModel.updateCheckedProduct(it) }
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductsLeadFragmentBinding.inflate(inflater, container, false)
        // Throws IllegalStateException if the fragment was made without arguments, so instances
        // should come from newInstance.
        checkable = checkNotNull(arguments) { "Null Arguments" }.getBoolean(ArgCheckable)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.listView.layoutManager =
            GridLayoutManager(binding.listView.context, 1, GridLayoutManager.VERTICAL, false)

        lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start, and launchIn(this) ties each
            // inner collector to that cycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Checkable mode shows all products, otherwise only the checked ones
                if (checkable) {
                    viewModel.products.onEach(::updateProductsList).launchIn(this)
                } else {
                    viewModel.productsChecked.onEach(::updateProductsList).launchIn(this)
                }
            }
        }
    }
}
