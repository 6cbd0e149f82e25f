/*
 * Shows the on-demand sessions in a RecyclerView whose content, search text and filters come from
 * OnDemandListViewModel through LiveData. onCreateView must inflate the binding before
 * onViewCreated installs the adapter and observers, because every view accessor reads that
 * binding. Each list emission updates the adapter, toggles the progress and empty views, and
 * invalidates the options menu. That rebuild adds or reuses a search view, which sends query text
 * back to the view model. Tapping an item either opens its profile or returns to the session this
 * list was opened from.
 */
package com.teldelor.demo.session.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentOndemandListBinding
import com.teldelor.demo.session.OnDemandSessionProfileActivity
import com.teldelor.demo.session.list.viewadapter.OnDemandListAdapter
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.libraries.utils.extension.executeAfterAllAnimationsAreFinished
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setTintColor
import com.teldelor.libraries.utils.extension.visible
import com.google.android.material.snackbar.Snackbar

class OnDemandListFragment : SessionsListBaseFragment()  {

    private lateinit var binding: FragmentOndemandListBinding
    /**
     * Cached so menu rebuilds reuse one SearchView and keep its state; onDetach clears it.
     */
    private var searchView: SearchView? = null

    companion object {

        @JvmField
        val TAG = OnDemandListFragment::class.java.simpleName

        @JvmField
        val ARG_FROM_SESSION = "SessionsListFragment.from_session"

        @JvmField
        val TAG_ARGUMENT_SPEAKER = "SessionsListFragment.speaker"

        private val TAG_FRAGMENT_BASKET_CONFIRM = "SessionsListFragment.basket_confirm"

        /**
         * Both ids may be null, and bundleOf stores the null values under their keys.
         */
        fun newInstance(
            speaker: Long?,
            fromSession: Long? = null
        ) = OnDemandListFragment().apply {
            arguments = bundleOf(
                TAG_ARGUMENT_SPEAKER to speaker,
                ARG_FROM_SESSION to fromSession
            )
        }
    }

    override val timingAnalyticName: String
        get() = "ondemand_list"

    override val viewModel: OnDemandListViewModel by viewModels { OnDemandListViewModel.ViewModelFactory(this) }

    /**
     * Null until prepareRecyclerView installs the adapter, or if the installed adapter is of
     * another type.
     */
    private val adapter: OnDemandListAdapter?
        get() = binding.contentListView.adapter as? OnDemandListAdapter

    override val contentProgressBar: View get() = binding.contentProgressBar

    override val emptyText: TextView get() = binding.emptyText

    override val filterByText: TextView get() = binding.filterByText

    override val filterByWrap: View get() = binding.filterByWrap

    /**
     * Only SessionDbModel items react to taps. If the tapped session is the one this list was
     * opened from, going back reuses that screen instead of stacking a second profile.
     */
    private fun onItemDetail(it: DetailAction.ItemDetail<SessionSealed>) {
        val session = it.item
        val sessionItem = session as? SessionDbModel
        if (sessionItem != null) {
            if (sessionItem.session.id == viewModel.fromSession) {
                // Session Detail is previous on stack
                activity?.onBackPressed()
            } else {
                activity?.let { fragmentActivity ->
                    with(OnDemandSessionProfileActivity) { fragmentActivity.showOndemandProfile(sessionItem, viewModel.fromSpeaker, it.sharedElements) }
                }
            }
        }
    }

    private fun prepareRecyclerView(listView: RecyclerView) {
        // Starts with no list; the callback hides the progress bar only after pending item
        // animations finish, and detail actions other than ItemDetail are ignored.
        listView.adapter = OnDemandListAdapter(
            list = null,
            callback = {
                binding.contentListView.executeAfterAllAnimationsAreFinished {
                    showProgress(false)
                }
            },
            onDetail = {
                when (it) {
                    is DetailAction.ItemDetail -> onItemDetail(it)
                    else -> {}
                }
            }
        )
        listView.isNestedScrollingEnabled = true
        listView.setHasFixedSize(true)
    }

    private fun showError(message: String) {
        // An indefinite snackbar stays until the OK action dismisses it; the null listener adds no
        // other effect.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
            .apply {
                setAction(R.string.ok, null)
            }
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The search view is offered only when there are items; it is created on the first pass
        // and reused afterwards.
        if (!viewModel.isEmptyItemsList()) {
            // Add serch view
            val currentSearchView: SearchView? = if (searchView == null) SearchView(requireContext()).also {
                // Lifts the default width cap so the expanded field can span the toolbar.
                it.maxWidth = Integer.MAX_VALUE
                it.setTintColor(ColorManager.color3)

                it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(queryText: String): Boolean {
                        viewModel.updateSearchText(queryText)
                        // Returning false leaves the default query handling in place; each
                        // keystroke updates the view model's search text.
                        return false
                    }

                    override fun onQueryTextSubmit(queryText: String): Boolean {
                        return false
                    }
                })
                it.setOnCloseListener {
                    // Closing the field resets the search text through the call's default
                    // argument, and false lets the SearchView collapse as usual.
                    viewModel.updateSearchText()
                    false
                }
            }.also { searchView = it } else searchView

            // Reuses the item if the menu already has it, so repeated rebuilds never add a
            // duplicate.
            val item = menu.findItem(R.id.searchMenuItem)
                ?: menu.add(0, R.id.searchMenuItem, 0, R.string.search)

            item?.let {
                it.actionView = currentSearchView
                it.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }

            // Restore search query
            if (!viewModel.searchText.isNullOrEmpty()) {
                // Posting defers the restore until the view is attached; false sets the text
                // without submitting it.
                currentSearchView?.post {
                    searchView?.setQuery(viewModel.searchText, false)
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOndemandListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    /**
     * Dropping the cached view makes the next menu build create one bound to the new context.
     */
    override fun onDetach() {
        searchView = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        searchView?.let {
            // The keyboard is hidden only when the field is expanded.
            if (!it.isIconified) {
                hideKeyboard(context)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hide/show search view
        searchView?.isIconified = viewModel.searchText.isNullOrEmpty()

        menu.findItem(R.id.searchMenuItem)?.let {
            // Copied to a local so the null check smart-casts.
            val drawerController = drawerController
            if (drawerController == null) {
                searchView?.isIconified = true
                it.isVisible = false
            } else {
                // Expand if need
                searchView?.isIconified = if (drawerController.hideOptionsMenu()) true else viewModel.searchText.isNullOrEmpty()

                it.isVisible = if (drawerController.hideOptionsMenu()) !viewModel.searchText.isNullOrEmpty() else true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-expands the field on return if a query is still active.
        searchView?.isIconified = viewModel.searchText.isNullOrEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prepareRecyclerView(binding.contentListView)

        binding.buttonsWrap.visible()

        // The filter bar is hidden while the filter list is null or empty.
        viewModel.filterItems.observe(viewLifecycleOwner) {
            binding.filterByWrap.setHidden(it.isNullOrEmpty())
        }

        viewModel.getPresentedItems().observe(viewLifecycleOwner) {
            // A null emission means loading, so the progress bar stays up until real data arrives.
            showProgress(it === null)

            it?.let {
                // Update list
                binding.contentListView.recycledViewPool.clear()
                it.list?.let { models ->
                    adapter?.updateItems(models)
                }

                // Update empty view text
                binding.emptyText.setHidden(!it.list.isNullOrEmpty())
            }

            // Update search menu item
            activity?.invalidateOptionsMenu()
        }

        viewModel.getErrorMessage().observe(viewLifecycleOwner) {
            // Only non-null messages reach the snackbar.
            it?.infoOrNull?.let { message ->
                showError(message)
            }
        }
    }

    override fun showProgress(visible: Boolean) {
        val view = binding.contentProgressBar
        // The xor acts only when the state differs: visible VISIBLE with true gives false, so
        // nothing changes; visible VISIBLE with false gives true, so the bar is hidden.
        if ((view.visibility == View.VISIBLE) xor visible) {
            view.setHidden(!visible)
        }
    }
}
