/*
 * Shows a searchable exhibitor list for floor-plan stands and hands the picked exhibitor's id back
 * to the caller as a fragment result. newInstance stores a map of locations to accounts, which the
 * view model factory receives the first time the view model is read. The view model's
 * filteredItems feed the list adapter, and searchExhibitor sends query text to the view model so
 * the list is re-filtered. Row actions open a chat, open a meeting request or post the result, and
 * thumbnails load through Glide from the event's API address.
 */
package com.teldelor.demo.floorplan.searchExhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.databinding.FragmentFloorPlanExhibitorSearchBinding
import com.teldelor.demo.exhibitor.list.ExhibitorsListAdapter
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quadarix.mapssdk.MPLocation
import com.bumptech.glide.signature.ObjectKey

class SearchExhibitorMIFragment : BaseColorableFragment(), SearchExhibitorInterface {
    /**
     * Read only when viewModel is first accessed, so newInstance must set it before the view
     * exists; it is not put in the arguments bundle, so an instance made without newInstance holds
     * an empty map.
     */
    private var standItems: Map<MPLocation, List<AccountEntity>> = HashMap()

    private val viewModel by viewModels<SearchExhibitorMIViewModel> {
        FirebaseCrashlytics.getInstance().log("SearchExhibitorMIViewModel by viewModels")
        SearchExhibitorMIViewModel.ViewModelFactory(standItems)
    }

    private lateinit var binding: FragmentFloorPlanExhibitorSearchBinding

    /**
     * Null when there is no event or no apiUrl; glideRequest then returns null for every row. For
     * a base "base" this becomes "base/app/image/?".
     */
    private val imageUrl: String? = AppDelegate.instance.event?.apiUrl
        ?.let { "$it/app/image/?" }
    /**
     * One pixel value serves as both the size in the query string and the Glide override, so the
     * requested and decoded sizes match.
     */
    private val imageSize = 100.dpToPx
    private val requestOptions: RequestOptions = RequestOptions()
        .dontTransform()
        .onlyRetrieveFromCache(false)
        .dontAnimate()

    /**
     * Builds "base/app/image/?model=<type>&id=<id>&size=300x300" when imageSize is 300 px. The
     * signature key makes a changed item signature miss the old cache entry, and orEmpty gives all
     * null signatures the same key.
     */
    private fun glideRequest(item: Imaginable): RequestBuilder<*>? {
        return imageUrl?.let {
            val imageSource = item.imageSourceType
            val imageId = item.idForImage
            val url = "${it}model=$imageSource&id=$imageId&size=${imageSize}x$imageSize"
            Glide.with(EPApplication.epApp)
                .load(url)
                .apply(requestOptions)
                .signature(ObjectKey(item.signature.orEmpty()))
                .override(imageSize, imageSize)
        }
    }

    private fun createAdapter(onReady: () -> Unit): FilterableAdapter<Account> {
        // The !! throws if no event is loaded when the first list arrives.
        val showHeader = !AppDelegate.instance.event!!.hideFilterIsNew
        return ExhibitorsListAdapter(
            showHeader,
            {
                when (it) {
                    is DetailAction.Message -> onMessage(it.item)
                    is DetailAction.Meeting -> onMeeting(it.item)
                    is DetailAction.ItemDetail -> onItemDetail(it)
                }
            },
            { _, _, _, _ -> },
            { item -> glideRequest(item) },
            onReady
        )
    }

    /**
     * Null until the first non-null list creates the adapter, and a cast to a different adapter
     * type also yields null.
     */
    private val adapter: FilterableAdapter<Account>?
        get()  {
            return (binding.exhibitorList.adapter as? FilterableAdapter<Account>)
        }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding must be set here before onViewCreated, because the observer and the adapter
        // getter read it.
        binding = FragmentFloorPlanExhibitorSearchBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root


    }







    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Posts under FLOORPLAN_REQUEST_KEY. The id is null when the account has no exhibitor.
     */
    fun onItemDetail(action: DetailAction.ItemDetail<Account>) {
        val exhibitor = action.item.exhibitor
        setFragmentResult(
            FLOORPLAN_REQUEST_KEY,
            bundleOf(
                SELECTED_EXHIBITOR_ID_RESULT bundleTo exhibitor?.id
            )
        )
    }

    fun onMeeting(item: Account) {
        with(MeetingRequestActivity) { requireActivity().startMeetingRequest(item) }
    }

    fun onMessage(item: Account) {
        with(MessagesListActivity) { requireActivity().startChatAccount(item) }
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first non-null emission creates and fills the adapter, and later ones update it in
        // place. A null emission leaves the progress bar and adapter as they are.
        viewModel.filteredItems.observe(viewLifecycleOwner) { items ->
            items?.let {
                binding.progressBar.gone()
                if (adapter == null) {
                    binding.exhibitorList.adapter = createAdapter {  }
                        .apply {
                            updateItems(it)
                        }
                } else {
                    adapter?.updateItems(it)
                }
            }

            // The empty placeholder is shown only for a loaded, empty list
            binding.emptyList.isVisible = items?.isEmpty() == true
        }

    }

    override fun searchExhibitor(query: String?) {
       // Passes the query to the view model unchanged, null included.
       viewModel.updateSearchText(query)
    }


    companion object {
        const val ARG_EXHIBITORS_LIST = "exhibitors"
        const val FLOOR_STANDS_IDS = "floor_place_ids"
        const val FLOORPLAN_REQUEST_KEY = "floorplan.request.key"
        const val SELECTED_EXHIBITOR_ID_RESULT = "selected.exhibitor.result.key"

        /**
         * Sets standItems directly on the new instance so the view model factory can read it
         * later.
         */
        fun newInstance(stands: Map<MPLocation, List<AccountEntity>>): SearchExhibitorMIFragment {
            return SearchExhibitorMIFragment().apply {
                FirebaseCrashlytics.getInstance().log("SearchExhibitorMIFragment#newInstance")
                standItems = stands
            }
        }
    }
}
