/*
 * Shows a searchable list of exhibitor accounts and returns the chosen stand to the previous floor
 * plan screen. Text typed into the SearchView in the options menu goes to the view model, and its
 * filteredItems LiveData creates or refreshes the list adapter. Choosing an item writes the stand
 * and exhibitor titles into the previous back stack entry's saved state and pops back. Message and
 * meeting actions start other activities, and images load through Glide from the event's API URL.
 * The search view is cached between menu recreations and cleared on detach.
 */
package com.teldelor.demo.floorplan.searchExhibitor

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.databinding.FragmentFloorPlanExhibitorSearchBinding
import com.teldelor.demo.exhibitor.list.ExhibitorsListAdapter
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.setTintColor

class SearchExhibitorStandFragment: BaseColorableFragment() {
    companion object {
        const val FLOOR_PLACE_IDS = "floor_place_ids"
        const val FLOORPLAN_PLACE_TO_FOCUS = "floorplan.place_to_focus"

        /**
         * The ids are stored as an ArrayList because Bundle only accepts that type, and the view
         * model factory reads them back under the same key.
         */
        fun newInstance(floorPlaceIds: List<String>): SearchExhibitorStandFragment {
            val fragment = SearchExhibitorStandFragment()

            val args = Bundle()
            args.putStringArrayList(FLOOR_PLACE_IDS, ArrayList(floorPlaceIds))

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built lazily on first access, so the arguments must already be set; without them the factory
     * receives null for the ids.
     */
    private val viewModel: SearchExhibitorStandViewModel by viewModels {
        SearchExhibitorStandViewModel.ViewModelFactory(arguments?.getStringArrayList(FLOOR_PLACE_IDS), null, FLOORPLAN_PLACE_TO_FOCUS)
    }
    private lateinit var binding: FragmentFloorPlanExhibitorSearchBinding
    private var searchView: SearchView? = null

    //Image loading
    private val imageUrl = AppDelegate.instance.event?.apiUrl?.let { "$it/app/image/?" }
    private val imageSize = 100.dpToPx
    private val requestOptions = RequestOptions().dontTransform().onlyRetrieveFromCache(false).dontAnimate()

    /**
     * Null until the first non-null list arrives, or if the list holds an adapter of another type.
     */
    private val recommendationAdapter: FilterableAdapter<Account>?
        get() = binding.exhibitorList.adapter as? FilterableAdapter<Account>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The existing view is reused so its query listener and text survive a menu recreation; a
        // new one is built only after onDetach clears it.
        val instance = this.searchView ?: SearchView(requireContext()).apply {
            maxWidth = Int.MAX_VALUE
            setTintColor(ColorManager.color3)
            // Closing the search leaves the screen; returning false keeps the SearchView's default
            // close handling.
            setOnCloseListener {
                requireActivity().onBackPressed()
                return@setOnCloseListener false
            }
            setOnQueryTextListener(object: SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String) : Boolean { return false }

                // Each change is pushed to the view model, and the filtered result comes back
                // through the filteredItems observer.
                override fun onQueryTextChange(newText: String) : Boolean {
                    viewModel.updateSearchText(newText)
                    return false
                }
            })
        }.also { this.searchView = it }

        // An existing item is reused so a recreated menu does not gain a second search entry.
        val exhibitorItem = menu.findItem(R.id.searchMenuItem)
            ?: menu.add(Menu.NONE, R.id.searchMenuItem, Menu.NONE, R.string.search)

        exhibitorItem.apply {
            actionView = instance
            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        // These steps expand the field at once and give it focus, so typing can start without
        // tapping the icon.
        instance.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        instance.performClick()
        instance.isFocusableInTouchMode = true
        instance.isIconified = false
        instance.requestFocusFromTouch()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentFloorPlanExhibitorSearchBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDetach() {
        // Releasing the view here means the next attachment builds a fresh one.
        searchView = null
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Focus moves to the root first so the search field gives up the keyboard before it is
            // hidden.
            binding.root.requestFocus()
            hideKeyboard(context)
            requireActivity().onBackPressed()

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.filteredItems.observe(viewLifecycleOwner) {
            it?.run {
                // The first non-null list creates the adapter already filled; later lists update
                // that same adapter.
                if (recommendationAdapter == null) {
                    val adapter = createAdapter {}
                    adapter.updateItems(it)
                    binding.exhibitorList.adapter = adapter
                }
                else {
                    recommendationAdapter?.updateItems(it)
                }
            }
            // A null list hides the empty view, the same as a non-empty one; only an empty list
            // shows it.
            binding.emptyList.visibility = if (it?.isEmpty() == true) View.VISIBLE else View.GONE
        }
    }

    fun onItemDetail(action: DetailAction.ItemDetail<Account>) {
        binding.root.requestFocus()
        hideKeyboard(context)

        // Only the first stand counts. If there is no stand or its title is null, nothing happens
        // and the screen stays open.
        action.item
            .stands
            ?.firstOrNull()
            ?.stand
            ?.title
            ?.let { title ->
                val exhibitor = action.item.exhibitor?.exhibitor?.title ?: ""
                // For stand "B12" with no exhibitor title, the value is "B12,"; trim removes only
                // outer whitespace.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(FLOORPLAN_PLACE_TO_FOCUS, "${title},${exhibitor}".trim())
                requireActivity().onBackPressed()
            }
    }

    fun onMessage(item: Account) {
        with(MessagesListActivity) { requireActivity().startChatAccount(item) }
    }

    fun onMeeting(item: Account) {
        with(MeetingRequestActivity) { requireActivity().startMeetingRequest(item) }
    }

    private fun createAdapter(onAdd: () -> Unit): FilterableAdapter<Account> {
        // Requires the event to be loaded, since a null event throws here; the first flag is the
        // negated hideFilterIsNew.
        return ExhibitorsListAdapter(!AppDelegate.instance.event!!.hideFilterIsNew,
            { a: DetailAction<Account> ->
                when (a) {
                    is DetailAction.Message -> this.onMessage(a.item)
                    is DetailAction.Meeting -> this.onMeeting(a.item)
                    is DetailAction.ItemDetail -> this.onItemDetail(a)
                }
            },
            { item: Account, stand: Long, title: String?, margin: List<String>? ->
                if (stand >= 0) {
                    // Negative stand values never open the floor plan.
                    FloorplanHelper.openFloorPlan(activity, item.exhibitor, stand, title, margin)
                }
            },
            { item: Imaginable -> this.glideRequest(item) })
        {
            // Trailing callback that only forwards to onAdd, which is empty in onViewCreated.
            onAdd()
        }
    }

    private fun glideRequest(item: Imaginable): RequestBuilder<*>? {
        return imageUrl?.let {
            // Builds the query as model, id and a square size, where the size is 100 dp in pixels
            // on both sides.
            val imageUrl =
                "$it" +
                        "model=${item.imageSourceType}" +
                        "&id=${item.idForImage}" +
                        "&size=${imageSize}x${imageSize}"
            // The application context ties the request to the app lifecycle rather than the
            // fragment's. The signature adds the item's signature to the cache key, or an empty
            // string if it is missing.
            Glide.with(EPApplication.epApp)
                .load(imageUrl)
                .apply(requestOptions)
                .signature(ObjectKey(item.signature.orEmpty()))
                .override(imageSize, imageSize)
        }
    }
}
