/*
 * Shows a filterable list of accounts and sends row actions to the profile, message or meeting
 * screens. newInstance places its parameters in the fragment arguments, and a BuyersListViewModel
 * made by its factory drives the list. The fragment builds a BuyerAdapter that starts with no
 * items and gets the view model's checked ids. An account left pending from a notification opens
 * once when the view is created. Callers can later push new checked ids, and every row is then
 * redrawn.
 */
package com.teldelor.demo.buyer

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.viewModels
import com.teldelor.demo.interfaces.PersonsListItemSelectListener
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.participant.PersonProfileActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.utils.DetailAction

class BuyersListFragment : FilterableListFragment<Account>() {
    companion object {
        private val TAG = BuyersListFragment::class.java.simpleName
        val TAG_ARGUMENT_EXHIBITOR = "$TAG.exhibitor"
        val TAG_ARGUMENT_MEETING = "$TAG.MEETING"
        val TAG_ARGUMENT_MEETING_ISHOST = "$TAG.MEETING.HOST"
        val TAG_ARGUMENT_CHECKED = "$TAG.TAG_ARGUMENT_CHECKED"
        val ARG_PERSON = "$TAG.person"
        val ARG_NOTIFICATION_ID = "$TAG.notification.id"

        /**
         * The meeting pair is split into an id key and a host-flag key, checked ids are stored as
         * a LongArray, and parameters left out are stored as null values.
         */
        fun newInstance(
            exhibitor: Long? = null, meeting: Pair<Long, Boolean>? = null,
            checked: List<Long>? = null
        ): BuyersListFragment {
            val fragment = BuyersListFragment()
            val arguments = bundleOf(
                TAG_ARGUMENT_EXHIBITOR to exhibitor,
                TAG_ARGUMENT_MEETING to meeting?.first,
                TAG_ARGUMENT_MEETING_ISHOST to meeting?.second,
                TAG_ARGUMENT_CHECKED to checked?.toLongArray()
            )
            fragment.arguments = arguments

            return fragment
        }
    }

    /**
     * Computed once on first access, and embedded views get null, so they get no timing name.
     */
    override val timingAnalyticName: String? by lazy {
        if (viewModel.isEmbeddedView) null else "buyers_list"
    }

    /**
     * Search analytics are sent first. A host activity that implements
     * PersonsListItemSelectListener then takes the action completely. Otherwise the role decides
     * the screen, so an Owner opens the exhibitor profile even if the account is also a speaker.
     */
    private fun onItemDetail(detail: DetailAction.ItemDetail<Account>) {
        viewModel.sendSearchAnalytics()
        if (activity is PersonsListItemSelectListener) {
            (activity as PersonsListItemSelectListener).onItemSelect(detail)
            return
        }

        when (detail.item.account.exhibitorRole) {
            ExhibitorRole.Owner -> {
                activity?.also {
                    with(ExhibitorProfileActivity) { it.showExhibitorProfile(
                        account = detail.item
                    ) }
                }
            }

            else -> when {
                // Speakers and moderators open the speaker profile, with asModerator set from the
                // account, and shared elements are not passed on.
                detail.item.account.isSpeaker || detail.item.account.isModerator -> {
                    activity?.also {
                        with(SpeakerProfileActivity) { it.startSpeakerProfile(detail.item, null, asModerator = detail.item.account.isModerator) }
                    }
                }
                else -> activity?.also { with(PersonProfileActivity) { it.showPersonProfile(detail.item, detail.sharedElements) } }
            }
        }
    }
    /**
     * Does nothing when the fragment is not attached to an activity; onMessage below works the
     * same way.
     */
    private fun onMeeting(account: Account) {
        activity?.run { with(MeetingRequestActivity) { this@run.startMeetingRequest(account) } }
    }

    private fun onMessage(account: Account) {
        activity?.run { with(MessagesListActivity) { this@run.startChatAccount(account) } }
    }

    override val viewModel: BuyersListViewModel by viewModels {
        BuyersListViewModel.ViewModelFactory(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.personFromNotification?.also {
            onItemDetail(DetailAction.ItemDetail(it))
            // Cleared after use so that a later view creation does not open the same profile
            // again.
            viewModel.personFromNotification = null
        }
    }

    fun updateChecked(list: List<Long>?) {
        // A null list is ignored and the previous check state stays; otherwise every row is
        // redrawn, because any row's check may change.
        list ?: return
        viewModel.updateChecked(list)
        getAdapter()?.notifyDataSetChanged()
    }

    /**
     * The adapter starts with a null list and gets viewModel.checked at creation; the when handles
     * all three DetailAction kinds.
     */
    override fun createAdapter(callback: () -> Unit): BuyerAdapter {
        return BuyerAdapter(
            null, viewModel.checked,
            onDetail = {
                when (it) {
                    is DetailAction.Message -> onMessage(it.item)
                    is DetailAction.Meeting -> onMeeting(it.item)
                    is DetailAction.ItemDetail -> onItemDetail(it)
                }
            },
            glideRequest = { imaginable -> glideRequest(imaginable) },
            callback = callback
        )
    }
}
