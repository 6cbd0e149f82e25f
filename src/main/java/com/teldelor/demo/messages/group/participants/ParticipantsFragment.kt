/*
 * Shows a group chat's participants in a list and lets the user act on one of them. Tapping a row
 * is passed to the view model, which emits an ActionContainer on actionMenuList; that opens
 * ChatParticipantActionDialogFragment, and the user's choice comes back through onActionSelect.
 * There, role changes, kicks and connection requests go to the view model, while profile and
 * direct-chat actions start another activity. The add button shows only while the user's chat role
 * is Admin. The binding is set in onCreateView, so onViewCreated and every helper that reads it
 * must run after that.
 */
package com.teldelor.demo.messages.group.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldelor.demo.databinding.GroupChatParticipantsFragmentBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.messages.dialogs.ChatParticipantActionDialogFragment
import com.teldelor.demo.messages.dialogs.create.CreateGroupChatDialog
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.participant.PersonProfileActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupParticipant
import com.teldelor.demo.ui.helper.MarginItemDecoration
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ParticipantsFragment : BaseColorableFragment(),
    ChatParticipantActionDialogFragment.ActionListener {
    companion object {
        private val TAG = ParticipantsFragment::class.java.simpleName
        val ARG_LIST = "$TAG.arg.list"
        val ARG_CHAT = "$TAG.chat.id"

        private val TAG_ACTION_FRAGMENT = "$TAG.fragment.action"
        private val TAG_PARTICIPANTS_LIST = "$TAG.participants.list"

        /**
         * The view model factory receives the whole arguments bundle, so the chat passed here
         * under ARG_CHAT reaches the view model that way.
         */
        fun instantiate(chat: ChatGroupCardHelper): ParticipantsFragment {
            val fragment = ParticipantsFragment()
            fragment.arguments = bundleOf(ARG_CHAT to chat)
            return fragment
        }
    }

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: GroupChatParticipantsFragmentBinding private set
    private val viewModel: ParticipantsViewModel by viewModels {
        ParticipantsViewModel.ViewModelFactory(arguments)
    }

    /**
     * Returns null if no adapter is set or it is another type, so list updates are skipped rather
     * than failing.
     */
    private fun getAdapter(): ParticipantsAdapter? = binding.listView.adapter as? ParticipantsAdapter

    /**
     * Shown through childFragmentManager, so the dialog lives inside this fragment.
     */
    private fun showActionMenu(container: ActionContainer) {
        val dialog = ChatParticipantActionDialogFragment.create(container)
        dialog.show(childFragmentManager, TAG_ACTION_FRAGMENT)
    }

    /**
     * The order of checks matters: a speaker or moderator who is also an exhibitor Owner opens the
     * speaker profile. Each branch does nothing while the fragment has no activity.
     */
    private fun viewProfile(account: Account) {
        if (account.account.isSpeaker || account.account.isModerator) {
            activity?.let {
                with(SpeakerProfileActivity) {
                    it.startSpeakerProfile(account, null, account.account.isModerator)
                }
            }
        } else if (account.account.exhibitorRole == ExhibitorRole.Owner) {
            activity?.let {
                with(ExhibitorProfileActivity) { it.showExhibitorProfile(account) }
            }
        } else {
            activity?.let {
                with(PersonProfileActivity) { it.showPersonProfile(account) }
            }
        }
    }

    override fun onActionSelect(
        dialog: DialogFragment,
        action: ParticipantAction?,
        participant: ChatGroupParticipant?
    ) {
        // A null participant drops every action; a null action falls through to the empty else.
        participant ?: return
        when (action) {
            ParticipantAction.AssignAdmin -> {
                viewModel.assignAdmin(participant)
            }
            ParticipantAction.AssignParticipant -> {
                viewModel.assignUser(participant)
            }
            ParticipantAction.AssignModerator -> {
                viewModel.assignModerator(participant)
            }
            ParticipantAction.ReadOnly -> {
                viewModel.assignReadonly(participant)
            }
            ParticipantAction.Kick -> {
                viewModel.kick(participant)
            }
            ParticipantAction.ViewProfile -> {
                viewProfile(participant.account)
            }
            ParticipantAction.Connection -> {
                viewModel.addToConnection(participant)
            }
            ParticipantAction.SendMessage -> {
                // finish() does not destroy the activity at once, so on the next line activity is
                // still non-null and the chat is started from it.
                activity?.finish()
                activity?.let { with(MessagesListActivity) { it.startChatAccount(participant.account) } }
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GroupChatParticipantsFragmentBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = binding.listView
        listView.layoutManager = LinearLayoutManager(listView.context)
        // Row taps do not open the menu directly; they go through the view model, and the observer
        // below shows the menu.
        listView.adapter = ParticipantsAdapter { item, _ -> viewModel.showActionMenu(item) }
        // Only the last two margins are set, 4 dp each, converted to pixels.
        listView.addItemDecoration(MarginItemDecoration(
            0, 0,
            4.dpToPx, 4.dpToPx
        ))
        binding.addParticipants.setOnSingleClickListener {
            // Passes the current participants value, which may still be null if nothing has been
            // emitted yet.
            CreateGroupChatDialog.create(
                viewModel.chatId,
                viewModel.participants.value
            ).show(childFragmentManager, TAG_PARTICIPANTS_LIST)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Hidden for every role other than Admin, including while the role is unknown.
            viewModel.userAccountRole.onEach {
                binding.addParticipants.setHidden(
                    it != ChatAccountRole.Admin
                )
            }.launchIn(this)
            // Emissions that carry no ActionContainer are ignored.
            viewModel.actionMenuList.observe(viewLifecycleOwner) {
                (it?.infoOrNull as? ActionContainer)?.let { container -> showActionMenu(container) }
            }
        }
        // Null lists are skipped; each non-null list replaces the adapter's contents through
        // update.
        viewModel.presentList.observe(viewLifecycleOwner) {
            it?.let { list -> getAdapter()?.update(list) }
        }
    }
}
