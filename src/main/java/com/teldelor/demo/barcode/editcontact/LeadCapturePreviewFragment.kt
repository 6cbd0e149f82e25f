/*
 * Shows a read-only preview of a lead, with every value taken from an EditContactViewModel that is
 * shared with the host activity. onCreateView inflates the binding. onViewCreated then sends edit
 * clicks to the host through FragmentInterface and adds a nested products list once. It also
 * collects the view model's flows while the view is STARTED, writing each value straight into the
 * bound views.
 */
package com.teldelor.demo.barcode.editcontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.databinding.LeadCapturePreviewLayoutBinding
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LeadCapturePreviewFragment : Fragment() {

    lateinit var binding: LeadCapturePreviewLayoutBinding
    /**
     * activityViewModels gives the same instance the activity and its other fragments use, so
     * changes made elsewhere appear here.
     */
    private val viewModel: EditContactViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LeadCapturePreviewLayoutBinding.inflate(inflater, container, false)
        // Ties data-bound expressions to the view's lifecycle rather than the fragment's, so they
        // stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast means the click does nothing if the host does not implement
        // FragmentInterface.
        binding.editButton.setOnSingleClickListener {
            (activity as? FragmentInterface)?.onEditButtonClick()
        }

        // After recreation the child fragment manager restores the nested fragment itself, so it
        // is added only on the first creation.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(
                R.id.productsListWrap,
                ProductsLeadListFragment.newInstance(false)
            ).commit()
        }

        val categories = resources.getStringArray(R.array.scan_categories)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors launched into this scope are cancelled below STARTED and relaunched on
            // restart, so the views are not updated while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hot.onEach { hot ->
                    binding.star01.isActivated = hot > 0
                    binding.star02.isActivated = hot > 1
                    binding.star03.isActivated = hot > 2
                    binding.star04.isActivated = hot > 3
                    binding.star05.isActivated = hot > 4
                }.launchIn(this)
                // category index is 1-based; out-of-range shows "-"
                viewModel.categoryIndex.onEach {
                    // For example, index 1 shows the first array entry and 0 shows "-".
                    binding.categoryText.text = categories.getOrNull(it - 1) ?: "-"
                }.launchIn(this)
                viewModel.clientIsNew.onEach {
                    binding.clientText.setText(if (it) R.string.switch_client_new else R.string.switch_client_old)
                }.launchIn(this)
                viewModel.clientIsContacted.onEach {
                    binding.contactedText.setText(if (it) R.string.yes else R.string.no)
                }.launchIn(this)
                viewModel.notesLiveData.onEach {
                    binding.noteText.text = it.fromHtml()
                }.launchIn(this)
                viewModel.productsChecked.onEach {
                    // A null or empty list hides the products section.
                    binding.productsWrap.visibility = when {
                        (it?.size ?: 0) > 0 -> View.VISIBLE
                        else -> View.GONE
                    }
                }.launchIn(this)
            }
        }
    }

    companion object {
        fun newInstance() = LeadCapturePreviewFragment()
    }

    /**
     * The host activity implements this to receive edit clicks.
     */
    interface FragmentInterface {
        fun onEditButtonClick()
    }
}
