/*
 * Shows the user's saved connections (Favorite items: accounts, products and brands) in the
 * filterable list set up by FilterableListFragment, and turns taps in the list into screen
 * navigation. The adapter built in createAdapter forwards each DetailAction to onMessage,
 * onMeeting or onItemDetail, and stand taps to the floor plan. onItemDetail picks a profile screen
 * from the item's runtime type and, for accounts, from its role flags. Each navigation needs an
 * attached activity; when the fragment is detached the tap does nothing.
 */
package com.teldelor.demo.connections

import androidx.fragment.app.viewModels
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.brand.BrandProfileActivity
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.participant.PersonProfileActivity
import com.teldelor.demo.products.ProductProfileActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.db.entity.helpers.Favorite
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.utils.DetailAction

class ConnectionsListFragment : FilterableListFragment<Favorite>() {

    /**
     * Built through ConnectionsViewModel.ViewModelFactory with this fragment, so the view model is
     * scoped to the fragment and survives configuration changes.
     */
    override val viewModel: ConnectionsViewModel by viewModels {
        ConnectionsViewModel.ViewModelFactory(this)
    }

    override val timingAnalyticName: String by lazy {
        "connection_list"
    }

    override fun createAdapter(callback: () -> Unit): ConnectionsAdapter {
        // The event must already be loaded, since event!! throws otherwise; the "new" ribbon shows
        // unless the event sets hideFilterIsNew. DetailAction kinds other than Message, Meeting
        // and ItemDetail are ignored.
        return ConnectionsAdapter(
            null,
            showNewRibbon = !AppDelegate.instance.event!!.hideFilterIsNew,
            onDetail = { detailAction: DetailAction<Favorite> ->
                when (detailAction) {
                    is DetailAction.Message -> onMessage(detailAction.item)
                    is DetailAction.Meeting -> onMeeting(detailAction.item)
                    is DetailAction.ItemDetail -> onItemDetail(detailAction)
                    else -> {
                    }
                }
            },
            onStandSelect = { account: Account?, floorId: Long, floorType: String?, locations: List<String>? ->
                if (floorId >= 0)
                    FloorplanHelper.openFloorPlan(activity, account?.exhibitor, floorId, floorType, locations)
            },
            glideRequest = { imaginable: Imaginable -> glideRequest(imaginable) },
            callback = callback,
        )
    }

    /**
     * Search analytics are sent before any navigation, including for Favorite types that match no
     * branch and so open nothing.
     */
    private fun onItemDetail(detail: DetailAction.ItemDetail<Favorite>) {
        viewModel.sendSearchAnalytics()
        when(val item = detail.item) {
            is Account -> {
                // Branch order sets precedence: an exhibitor Owner opens the exhibitor profile
                // even if it is also a speaker or moderator. Speaker or moderator comes next, and
                // any other account opens the plain person profile.
                when {
                    item.account.exhibitorRole == ExhibitorRole.Owner -> {
                        activity?.let {
                            with(ExhibitorProfileActivity) { it.showExhibitorProfile(
                                account = item,
                                sharedElements = detail.sharedElements
                            ) }
                        }
                    }
                    // asModerator follows isModerator alone, so an account that is both speaker
                    // and moderator opens in moderator mode.
                    item.account.isSpeaker || item.account.isModerator -> {
                        activity?.let {
                            with(SpeakerProfileActivity) { it.startSpeakerProfile(
                                account = item,
                                fromSession = null,
                                asModerator = item.account.isModerator,
                                transitionItems = detail.sharedElements) }
                        }
                    }
                    else -> {
                        activity?.let {
                            with(PersonProfileActivity) { it.showPersonProfile(
                                person = item,
                                sharedElements = detail.sharedElements) }
                        }
                    }
                }
            }
            is ProductDbModel -> {
                activity?.let {
                    with(ProductProfileActivity) { it.showProductProfile(
                        product = item,
                        transitionItems = detail.sharedElements) }
                }
            }
            is BrandDbModel -> {
                activity?.let {
                    with(BrandProfileActivity) { it.brandProfile(item) }
                }
            }
        }
    }

    /**
     * Meetings can only be requested with accounts; products, brands or other items are ignored
     * silently.
     */
    private fun onMeeting(item: Favorite) {
        (item as? Account)?.let { account -> activity?.let { with(MeetingRequestActivity) { it.startMeetingRequest(account) } }}
    }

    /**
     * As with meetings, chat only opens for Account items.
     */
    private fun onMessage(item: Favorite) {
        if (item is Account)
            activity?.let { with(MessagesListActivity) { it.startChatAccount(item) } }
    }

    companion object {
        private const val TAG = "ConnectionsListFragment"
    }
}
