/*
 * Shows a list of filter items in a RecyclerView and forwards each check or expand toggle from
 * FilterAdapter to FilterViewModel. The view model is built from the single-choice flag in the
 * fragment arguments and the host activity's data holder. The fragment observes the view model's
 * progress and items to update the spinner and the adapter. A clear action in the options menu
 * resets the selection, and confirm hands the checked items to the host activity.
 */
package com.teldelor.demo.filterable.filterselection

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentFilterPresenterBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.EdgeVerticalDecorator
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

class FilterPresentFragment: BaseColorableFragment(), FilterAdapter.FilterItemStateListener, FilterPresentInteraction {
    companion object {
        private val TAG = FilterPresentFragment::class.java.simpleName
        private val TAG_ARGUMENT = TAG + ".list"
        private val ARGUMENT_SINGLE_CHOICE_MODE = TAG + ".single choice mode"
        val TAG_RESULT = TAG + ".result"

        /**
         * The flag is kept in the arguments, so it is still there when the fragment is recreated,
         * and the viewModels factory reads it back.
         */
        fun newInstance(singleChoice: Boolean = false): FilterPresentFragment {
            val f = FilterPresentFragment()
            f.arguments = bundleOf(ARGUMENT_SINGLE_CHOICE_MODE to singleChoice)
            return f
        }
    }

    private lateinit var binding: FragmentFilterPresenterBinding
    private val viewModel: FilterViewModel by viewModels {
        // The factory runs only the first time viewModel is used. Missing arguments give false,
        // and an activity that is not a FilterDataHolderInterface gives null data.
        val singleChoice = arguments?.getBoolean(ARGUMENT_SINGLE_CHOICE_MODE, false) ?: false
        val dataHolder = (activity as? FilterDataHolderInterface)
        FilterViewModel.FilterViewModelFactory(singleChoice, dataHolder?.data)
    }

    // Makes the whole parent area forward touches to the child view
    private fun expandViewHitArea(v: View, child: View) {
        // Posting waits for layout; before that the parent's hit rect can be 0 by 0, which would
        // give a delegate area that catches no touches.
        v.post {
            val rect = Rect()
            val childRect = Rect()
            v.getHitRect(rect)
            child.getHitRect(childRect)

            // The child's own bounds are replaced by a rect from 0,0 to the parent's size, so
            // every touch inside v goes to child.
            childRect.left = 0
            childRect.top = 0
            childRect.right = rect.width()
            childRect.bottom = rect.height()

            v.touchDelegate = TouchDelegate(childRect, child)
        }
    }
    override fun onConfirm(view: View) {
        (activity as? FilterPresentConfirmListener)?.onConfirm(viewModel.checkedItems.toList())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_clear, menu)
        menu.findItem(R.id.menu_filter_clear)?.also { menuItem ->
            menuItem.actionView?.let { actionView ->
                actionView.setOnSingleClickListener {
                    onOptionsItemSelected(menuItem)
                }
                actionView.findViewById<TextView>(R.id.menu_filter_text)?.also { textView ->
                    textView.setTextColor(ColorManager.color6)
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if(item.itemId == R.id.menu_filter_clear) {
            viewModel.clearSelection()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Returns null if no adapter is set yet or it is of another type.
     */
    private fun getAdapter(): FilterAdapter? { return binding.listView.adapter as? FilterAdapter }

    override fun toggleCheckItem(adapter: FilterAdapter, item: FilterModel.FilterPresentModel) {
        viewModel.toggleCheckItem(item)
    }

    override fun toggleExpandItem(adapter: FilterAdapter, item: FilterModel.FilterPresentModel) {
        viewModel.toggleExpandItem(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilterPresenterBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@FilterPresentFragment.viewLifecycleOwner
            // The layout's handler variable gets this fragment.
            handler = this@FilterPresentFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listView.apply {
            layoutManager = LinearLayoutManager(this@FilterPresentFragment.context, RecyclerView.VERTICAL, false)
            addItemDecoration(
                EdgeVerticalDecorator(0, (0 + (12 * 2) + 32 + (16 * 2)).dpToPx)
            )
            adapter = FilterAdapter(this@FilterPresentFragment)
        }

        val wrapView = binding.confirmWrapView
        val confirmView = binding.confirmView
        expandViewHitArea(wrapView, confirmView)

        viewModel.progress.observe(viewLifecycleOwner) { it ->
            binding.progress.setHidden(it != true)
        }

        viewModel.items.observe(viewLifecycleOwner) { it ->
            getAdapter()?.updateItems(it ?: return@observe)
        }

    }

    override fun updateColors() {
        super.updateColors()
        binding.confirmView.setCardBackgroundColor(ColorManager.color1)
        binding.confirmIcon.setTextColor(ColorManager.color6)

        viewModel.updateColors(ColorManager.colors)
        // Rebuilds the menu so onCreateOptionsMenu applies the new text color.
        activity?.invalidateOptionsMenu()
    }

    /**
     * The host activity implements this to receive the checked items when the user confirms.
     */
    interface FilterPresentConfirmListener {
        fun onConfirm(items: List<FilterModel>)
    }
}
