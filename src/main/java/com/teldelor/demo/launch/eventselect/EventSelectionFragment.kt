/*
 * Shows a searchable list of events and passes the chosen event to the activity-scoped
 * LaunchViewModel. The fragment-scoped EventSelectViewModel supplies the presented items and a
 * loading flag through LiveData, and takes search text from a SearchView placed in the options
 * menu. Each presented update invalidates the menu, so the search item is shown only while the
 * view model's items are non-empty. The SearchView is built lazily, refilled from the view model's
 * search text on each menu pass, and released when the view is destroyed.
 */
package com.teldelor.demo.launch.eventselect

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentEventSelectionBinding
import com.teldelor.demo.launch.LaunchColorizeListener
import com.teldelor.demo.launch.LaunchViewModel
import com.teldelor.libraries.utils.extension.doOnApplyWindowInsets
import com.teldelor.libraries.utils.extension.setTintColor

class EventSelectionFragment : Fragment() {

    companion object {
        private const val TAG = "EventSelectionFragment"
    }

    private val viewModel: EventSelectViewModel by viewModels()
    private val parentViewModel: LaunchViewModel by activityViewModels()

    private lateinit var binding: FragmentEventSelectionBinding
    private var searchView: SearchView? = null

    /**
     * Looked up from the list view on every access, so it is null until onViewCreated sets the
     * adapter; binding must already be initialized.
     */
    private val adapter: EventsListAdapter?
        get() = binding.eventsListView.adapter as? EventsListAdapter

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val item = menu.add(
            Menu.NONE,
            R.id.searchMenuItem, 0,
            R.string.search
        )?.apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        // The existing SearchView is reused across menu rebuilds, which happen on every presented
        // update; a new one is built only on the first pass or after onDestroyView cleared it.
        if (searchView == null) {
            searchView = SearchView(requireContext())
                .also {
                    it.maxWidth = Integer.MAX_VALUE
                    it.setTintColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.third_tint_color
                        )
                    )
                }
                .apply {
                    this.setOnCloseListener {
                        // The search is cleared only when text exists, to avoid a redundant search
                        // call; returning false lets the SearchView close as usual.
                        if (!viewModel.searchText.isNullOrEmpty()) {
                            viewModel.search("")
                        }
                        false
                    }
                    this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String): Boolean = false
                        override fun onQueryTextChange(newText: String): Boolean {
                            viewModel.search(newText)
                            return false
                        }
                    })
                }
        }
        item?.actionView = searchView
        val searchText = viewModel.searchText
        // A rebuilt menu re-expands the action view with the stored query so an active search
        // stays visible; clearFocus keeps the field from taking focus.
        if (!searchText.isNullOrEmpty()) {
            searchView?.isIconified = false
            searchView?.setQuery(viewModel.searchText, false)
            item?.expandActionView()
            searchView?.clearFocus()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventSelectionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        activity?.title = getString(R.string.launch_choose_event)
        (activity as? LaunchColorizeListener)?.colorize()
    }

    override fun onDestroyView() {
        // Released with the view, so the next onCreateOptionsMenu call builds a fresh SearchView.
        searchView?.clearFocus()
        searchView = null
        super.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // A null or empty item list hides the search item.
        menu.findItem(R.id.searchMenuItem)?.isVisible = viewModel.items.value?.isNotEmpty() == true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.eventsListView) {
            // Bottom padding becomes the original padding plus the system bottom inset, for
            // example 8 + 48 = 56, so the last rows can scroll clear of the inset.
            doOnApplyWindowInsets { view, insets, paddings ->
                view.updatePadding(bottom = paddings.bottom + insets.systemWindowInsetBottom)
                insets
            }

            this.adapter = EventsListAdapter {
                parentViewModel.didSelectEvent(it)
            }
        }

        binding.backgroundImage.setImageResource(R.drawable.expo_selection_table_background)

        viewModel.presented.observe(viewLifecycleOwner, Observer {
            // The menu is invalidated on every emission, including null, so onPrepareOptionsMenu
            // re-checks visibility; a null list leaves the adapter and empty text unchanged.
            requireActivity().invalidateOptionsMenu()
            if (it != null) {
                adapter?.items = it
                binding.emptyText.isVisible = it.isNullOrEmpty()
            }
        })

        viewModel.activity.observe(viewLifecycleOwner, Observer {
            // A null value counts as not loading.
            binding.progressBar.isVisible = it == true
        })
    }
}
