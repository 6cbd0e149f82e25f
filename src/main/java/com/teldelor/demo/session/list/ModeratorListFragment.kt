/*
 * Shows moderator accounts in a filterable list whose view model is built by a factory given this
 * fragment. The adapter sends each row action to a handler that starts the speaker profile, a chat
 * or a meeting request from the host activity.
 */
package com.teldelor.demo.session.list

import android.os.Bundle
import androidx.core.os.bundleOf
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.viewModels
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.participant.list.PersonAdapter
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.utils.DetailAction

class ModeratorListFragment : FilterableListFragment<Account>() {
    companion object {
        private val TAG = ModeratorListFragment::class.java.simpleName
        /**
         * Keys carry the class name as a prefix, giving "ModeratorListFragment.session".
         */
        val TAG_ARGUMENT_SESSION = "$TAG.session"
        val ARG_NOTIFICATION_ID = "$TAG.notification.id"
        fun newInstance(sessionId: Long? = null, enableFiltering: Boolean, enableScrolling: Boolean) = ModeratorListFragment().apply {
            // The bundle stores the session id under TAG_ARGUMENT_SESSION, with a null value when
            // no id is given.
            arguments = bundleOf(TAG_ARGUMENT_SESSION to sessionId)
        }
    }

    /**
     * Evaluated once, on first read. It is null for an embedded view and "moderators_list"
     * otherwise.
     */
    override val timingAnalyticName: String? by lazy { takeIf { !viewModel.isEmbeddedView }?.let { "moderators_list" } }
    override val viewModel: ModeratorListViewModel by viewModels { ModeratorListViewModel.ViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createAdapter(callback: () -> Unit): PersonAdapter {
        // The when covers all three DetailAction kinds, and each one goes to its own launcher
        // below.
        return PersonAdapter(
            null,
            null,
            onDetail = { detail ->
                when (detail) {
                    is DetailAction.ItemDetail -> onItemDetail(detail)
                    is DetailAction.Message -> onMessage(detail.item)
                    is DetailAction.Meeting -> onMeeting(detail.item)
                }
            },
            callback = callback
        )
    }

    private fun onItemDetail(detail: DetailAction.ItemDetail<Account>) {
        // Does nothing while the fragment has no host activity, so a tap after it is detached
        // starts nothing.
        activity?.let {
            with(SpeakerProfileActivity) { it.startSpeakerProfile(detail.item, null, true) }
        }
    }

    private fun onMeeting(account: Account) {
        activity?.let {
            with(MeetingRequestActivity) { it.startMeetingRequest(account) }
        }
    }

    private fun onMessage(account: Account) {
        activity?.let {
            with(MessagesListActivity) { it.startChatAccount(account) }
        }
    }
}
