/*
 * Shows a filterable list of speaker accounts, with a recommended-speakers strip and speaker-type
 * sponsor banners, on top of FilterableListFragment. The main adapter and the recommendation
 * adapter send taps through the same dispatch to three handlers: open a profile, start a chat or
 * request a meeting. Every handler that leaves the list calls rotateBannerImage afterwards. The
 * view model's fromSpeaker makes onItemDetail go back instead of reopening the speaker the list
 * came from, and its two profile events, observed once the view exists, open speaker or moderator
 * profiles.
 */
package com.teldelor.demo.session.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.teldelor.demo.R
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.viewModels
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.recommendations.adapter.SpeakerAdapter
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.session.list.viewadapter.SpeakersListAdapter
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.tools.utils.DetailAction

class SpeakersListFragment: FilterableListFragment<Account>() {

    companion object {
        private val TAG = SpeakersListFragment::class.java.simpleName

        /**
         * Keys are built from the class simple name, e.g. SpeakersListFragment.session.
         */
        val KEY_SESSION = "$TAG.session"
        val KEY_FROM_SPEAKER = "$TAG.from_speaker"
        val KEY_SHOW_SPEAKER_PROFILE = "$TAG.speaker.profile"
        val TAG_SHOW_PROFILE_SPEAKER = "$TAG.show.speaker"
        val TAG_SHOW_PROFILE_MODERATOR = "$TAG.show.moderator"

        fun newInstance(session: Long?,
                        enableFiltering: Boolean = true,
                        enableScrolling: Boolean = true,
                        fromSpeaker: Long? = null) : SpeakersListFragment {
            val fragment = SpeakersListFragment()
            // The bundle holds the session id and the originating speaker id; either may be null,
            // which bundleOf stores as a null entry.
            fragment.arguments = bundleOf(
                    KEY_SESSION to session,
                    KEY_FROM_SPEAKER to fromSpeaker
            )

            return fragment
        }
    }

    override val viewModel: SpeakersListViewModel by viewModels { SpeakersListViewModel.ViewModelFactory(this) }

    override val bannerListType: Sponsorship.ListType = Sponsorship.ListType.Speakers

    /**
     * Computed once on first access, so it reads viewModel at that moment; an embedded list
     * reports no timing name.
     */
    override val timingAnalyticName: String? by lazy {
        if (viewModel.isEmbeddedView) null
        else "speakers_list"
    }

    /**
     * Start [MeetingRequestActivity] for the account
     */
    private fun onMeeting(account: Account) {
        with(MeetingRequestActivity) { requireActivity().startMeetingRequest(account) }
        rotateBannerImage()
    }

    /**
     * Start [MessagesListActivity] to chat with the account
     */
    private fun onMessage(account: Account) {
        with(MessagesListActivity) { requireActivity().startChatAccount(account) }
        rotateBannerImage()
    }

    /**
     * Item is the speaker this list was opened from - navigate back
     * Opposite case, open [SpeakerProfileActivity]
     */
    fun onItemDetail(action: DetailAction.ItemDetail<Account>) {
        val accountId = action.item.id
        val session = viewModel.fromSession
        val fromSpeaker = viewModel.fromSpeaker
        // Example: opened from speaker 42, tapping account 42 goes back via onBackPressed rather
        // than stacking a second profile of 42; a null fromSpeaker always opens the profile.
        if (fromSpeaker != null && accountId == fromSpeaker) {
            requireActivity().onBackPressed()

        } else {
            with(SpeakerProfileActivity) {
                // Passes the session the list belongs to and the tapped row's shared elements for
                // the transition.
                requireActivity().startSpeakerProfile(
                    action.item,
                    fromSession = session,
                    asModerator = false,
                    transitionItems = action.sharedElements)
            }
            rotateBannerImage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each emission while the view lifecycle is active; a null speaker or null
        // infoOrNull does nothing, and with no attached activity the profile is skipped but the
        // banner still rotates.
        viewModel.speakerShowProfile.observe(viewLifecycleOwner) { speaker ->
            speaker?.infoOrNull?.let { account ->
                activity?.let { activity -> with(SpeakerProfileActivity) { activity.startSpeakerProfile(account, asModerator = false) } }
                rotateBannerImage()
            }
        }

        // Same flow as the speaker observer, but the profile opens with asModerator = true.
        viewModel.moderatorShowProfile.observe(viewLifecycleOwner) { moderator ->
            moderator?.infoOrNull?.let { account ->
                activity?.let { activity -> with(SpeakerProfileActivity) { activity.startSpeakerProfile(account, asModerator = true) } }
                rotateBannerImage()
            }
        }
    }

    override fun createRecommendationAdapter(items: List<FilterItemWrapper<Account>>,
                                             visibleCallback: () -> Unit): FilterableAdapter<Account> {
        // Recommendation rows dispatch the same three actions as the main list, so both adapters
        // act alike on tap.
        return SpeakerAdapter(
                list = items,
                action = { when(it) {
                    is DetailAction.ItemDetail -> onItemDetail(it)
                    is DetailAction.Message -> onMessage(it.item)
                    is DetailAction.Meeting -> onMeeting(it.item)
                }},
                glideRequest = { item: Imaginable -> glideRequest(item) },
                callback = visibleCallback)
    }

    /**
     * Lazy, so getString runs on first read, once the fragment has a context.
     */
    override val recommendationTitle: CharSequence by lazy {
        getString(R.string.recommended_speakers)
    }

    /**
     * The main adapter starts with a null list; visibleCallback is handed through to it unchanged.
     */
    override fun createAdapter(visibleCallback: () -> Unit): SpeakersListAdapter {
        return SpeakersListAdapter(
                list = null,
                onDetail = { when(it) {
                    is DetailAction.ItemDetail -> onItemDetail(it)
                    is DetailAction.Message -> onMessage(it.item)
                    is DetailAction.Meeting -> onMeeting(it.item)
                }},
                glideRequest = { item: Imaginable -> glideRequest(item) },
                callback = visibleCallback)
    }
}
