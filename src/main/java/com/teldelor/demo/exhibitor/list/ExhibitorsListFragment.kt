/*
 * Shows a filterable list of exhibitor accounts and sends taps on list rows and recommendation
 * cards to the profile, meeting request, chat or floor plan screens. The companion builds the
 * argument bundles: newInstance stores optional brand and originating exhibitor ids, and the other
 * builders carry a profile name, id or deep link target. The view model is created with the
 * app-wide sponsor count. onViewCreated observes two of its streams and opens a profile when a
 * notification person or a requested exhibitor arrives. Opening a profile, meeting or chat then
 * rotates the banner image.
 */
package com.teldelor.demo.exhibitor.list

import android.os.Bundle
import android.view.View
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.viewModels
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.recommendations.adapter.ExhibitorAdapter
import com.teldelor.demo.synchronization.SynchroManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

class ExhibitorsListFragment : FilterableListFragment<Account>() {
    companion object {
        private val TAG = ExhibitorsListFragment::class.java.simpleName
        val TAG_ARGUMENT_BRAND_ID = "$TAG.brand.id"
        val TAG_ARGUMENT_EXHIBITOR_ID = "$TAG.from.exhibitor.id"
        val ARG_NOTIFICATION_ID = "$TAG.notification.id"
        val ARG_NOTIFICATION_PERSON_ACCOUNT = "$TAG.notification.person.account"
        val TAG_SHOW_EXHIBITOR_PROFILE_NAME = "$TAG.show.exhibitor.profile.name"
        val TAG_SHOW_EXHIBITOR_PROFILE_ID = "$TAG.show.exhibitor.profile.id"
        val TAG_SHOW_EXHIBITOR_DEEPLINK = "$TAG.show.exhibitor.content"
        /**
         * Unlike the id and deep link builders, this one sets no from-deep-link flag.
         */
        fun bundleForExhibitorProfile(name: String) = bundleOf(TAG_SHOW_EXHIBITOR_PROFILE_NAME.bundleTo(name))
        /**
         * The from-deep-link flag is always true here, while the id builder takes it from its
         * caller and defaults it to false.
         */
        fun bundleForExhibitorDeeplink(deepLink: DeepLinkTarget) = bundleOf(
            TAG_SHOW_EXHIBITOR_DEEPLINK.bundleTo(deepLink),
            FilterableListFragment.TAG_FROM_DEEPLINK.bundleTo(true)
        )
        fun bundleForExhibitorProfile(id: Long, fromDeepLink: Boolean = false) = bundleOf(
            TAG_SHOW_EXHIBITOR_PROFILE_ID.bundleTo(id),
            FilterableListFragment.TAG_FROM_DEEPLINK.bundleTo(fromDeepLink)
        )
        /**
         * A null id leaves its key out, so with both null the fragment still gets a non-null but
         * empty arguments Bundle.
         */
        fun newInstance(brand: Long? = null, fromExhibitor: Long? = null): ExhibitorsListFragment {
            val fragment = ExhibitorsListFragment()
            val bundle = Bundle()
            brand?.run { bundle.putLong(TAG_ARGUMENT_BRAND_ID, brand) }
            fromExhibitor?.run { bundle.putLong(TAG_ARGUMENT_EXHIBITOR_ID, fromExhibitor) }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The sponsor count is read once, when the view model is first created.
     */
    override val viewModel: ExhibitorsListViewModel by viewModels {
        ExhibitorsListViewModel.ViewModelFactory(this, AppDelegate.instance.sponsorsCount)
    }

    /**
     * The name is null for an embedded view. The lazy delegate fixes the value on first access.
     */
    override val timingAnalyticName: String? by lazy { "exhibitor_list".takeIf { !viewModel.isEmbeddedView } }

    override val bannerListType: Sponsorship.ListType = Sponsorship.ListType.Exhibitors

    override val recommendationTitle: CharSequence by lazy { getString(R.string.recommended_exhibitors) }

    override fun createAdapter(callback: () -> Unit): ExhibitorsListAdapter {
        // The force unwrap throws if no event is loaded when the adapter is built.
        val event = AppDelegate.instance.event!!
        val showNew = !event.hideFilterIsNew
        // Both adapters send detail actions to the same three handlers. A negative booth id makes
        // the stand tap do nothing.
        return ExhibitorsListAdapter(
            showNewRibbon = showNew,
            onDetail = { action ->
                when (action) {
                    is DetailAction.Message -> onMessage(action.item)
                    is DetailAction.Meeting -> onMeeting(action.item)
                    is DetailAction.ItemDetail -> onItemDetail(action)
                }
            },
            onStandSelect = { item, boothId, boothName, ids ->
                if (boothId >= 0) FloorplanHelper.openFloorPlan(activity, item.exhibitor, boothId, boothName, ids)
            },
            glideRequest = ::glideRequest,
            callback = callback
        )
    }

    override fun createRecommendationAdapter(list: List<FilterItemWrapper<Account>>, callback: () -> Unit): FilterableAdapter<Account> {
        return ExhibitorAdapter(
            list,
            action = { action ->
                when (action) {
                    is DetailAction.Meeting -> onMeeting(action.item)
                    is DetailAction.Message -> onMessage(action.item)
                    is DetailAction.ItemDetail -> onItemDetail(action)
                }
            },
            onStandSelect = { item, boothId, boothName, ids ->
                if (boothId >= 0) FloorplanHelper.openFloorPlan(activity, item.exhibitor, boothId, boothName, ids)
            },
            callback = { }
        )
    }

    /**
     * The id compared is the exhibitor nested in the tapped account, against the originating
     * exhibitor id held by the view model.
     */
    fun onItemDetail(action: DetailAction.ItemDetail<Account>) {
        // Selecting the exhibitor this list was opened from just goes back to it
        if (action.item.exhibitor?.exhibitor?.id == viewModel.fromExhibitor) {
            activity?.onBackPressed()
            return
        }

        // Search analytics are sent only when a profile is actually opened, not on the back-press
        // path above.
        viewModel.sendSearchAnalytics()
        activity?.run {
            with(ExhibitorProfileActivity) {
                // The brand filter and the tapped view's shared elements go along for the profile
                // transition.
                showExhibitorProfile(
                    account = action.item,
                    fromBrand = viewModel.brand,
                    sharedElements = action.sharedElements
                )
            }
        }
        // The banner rotates even when no activity is attached and nothing was launched.
        rotateBannerImage()
    }

    /**
     * Starts a meeting request for the tapped account through the MeetingRequestActivity
     * companion.
     */
    fun onMeeting(item: Account) {
        activity?.run {
            with(MeetingRequestActivity) { startMeetingRequest(item) }
        }
        rotateBannerImage()
    }

    /**
     * Opens a chat with the tapped account through the MessagesListActivity companion.
     */
    fun onMessage(item: Account) {
        activity?.run {
            with(MessagesListActivity) { startChatAccount(item) }
        }
        rotateBannerImage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. An event
        // whose infoOrNull is null is skipped.
        viewModel.personFromNotification.observe(viewLifecycleOwner) { account ->
            val from = account?.infoOrNull ?: return@observe
            onItemDetail(DetailAction.ItemDetail(from))
            arguments?.run {
                // Without the argument the id falls back to -1, and it is still passed on with the
                // current event and user ids.
                val notificationId = getInt(ARG_NOTIFICATION_ID, -1)
                SynchroManager.confirmNotificationReaded(notificationId, AppDelegate.instance.event?.id, AppDelegate.instance.userId)
            }
        }

        viewModel.showExhibitor.observe(viewLifecycleOwner) {
            val pair = it.infoOrNull ?: return@observe
            // requireActivity throws if the fragment is detached. The pair's first value picks the
            // profile, and its second is the deep link.
            with(ExhibitorProfileActivity) { requireActivity().showExhibitorProfile(pair.first, deepLink = pair.second) }
            rotateBannerImage()
        }
    }

}
