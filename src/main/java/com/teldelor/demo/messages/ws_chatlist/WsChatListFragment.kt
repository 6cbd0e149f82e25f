/*
 * Shows the user's chats in a list fed by WsChatListViewModel and sends user actions back to that
 * view model. The chat list observer builds the adapter from the first non-null list and updates
 * it on later lists. It also toggles the progress and empty views, and opens a chat named by the
 * ARG_MESSAGE argument once that chat appears. A card's menu records the card in the view model,
 * offers delete and/or leave, and opens a confirmation dialog. The dialog's onConfirm and
 * onDismiss callbacks then act on or clear that recorded card. The toolbar items open the contacts
 * screen or the group-chat dialog.
 */
package com.teldelor.demo.messages.ws_chatlist

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentMessagesListBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.messages.ContactsChatActivity
import com.teldelor.demo.messages.dialogs.ChatDeleteDialog
import com.teldelor.demo.messages.dialogs.ChatLeaveDialog
import com.teldelor.demo.messages.dialogs.InteractionListener
import com.teldelor.demo.messages.dialogs.create.CreateGroupChatDialog
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper
import com.teldelor.demo.ui.widget.menu.PopupListItem
import com.teldelor.demo.ui.widget.menu.PopupMenuWindow
import com.teldelor.demo.ui.widget.menu.dismissImmediate
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Fragment that shows the chat list
 *
 * @See [WsChatListViewModel]
 */
class WsChatListFragment : BaseColorableFragment(), InteractionListener {

    /**
     * The dialog tags are built from the class's simple name, so they stay distinct within
     * childFragmentManager. ARG_MESSAGE and ARG_NOTIFICATION_ID are public argument keys, and only
     * ARG_MESSAGE is read in this class.
     */
    companion object {
        private val TAG = WsChatListFragment::class.java.simpleName
        private val TAG_CREATE_GROUP_CHAT_DIALOG = "$TAG.create.group.chat"
        private val TAG_DELETE_CHAT = "$TAG.delete.chat"
        private val TAG_LEAVE_CHAT = "$TAG.leave.chat"

        val ARG_MESSAGE = "$TAG.message"
        val ARG_NOTIFICATION_ID = "$TAG.notification.id"
    }

    private val viewModel by viewModels<WsChatListViewModel>()

    /**
     * The popup currently shown for a card, or null when none is shown. It is set in
     * onCardMenuAction and cleared by that popup's dismiss callback.
     */
    private var popupMenuWindow: PopupWindow? = null

    /** The chat a link or notification names (ARG_MESSAGE), opened once the list holds it. */
    private var linkedChat: String? = null

    /**
     * Assigned in onCreateView, which runs before onViewCreated. Any use before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMessagesListBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.messagesContactList.addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )

        // Taken only on a fresh start. After recreation savedInstanceState is non-null, so a
        // linked chat is not opened a second time.
        linkedChat = arguments?.getString(ARG_MESSAGE)?.takeIf { savedInstanceState == null }
        // Observe chat list and update adapter
        viewModel.wsChats.observe(viewLifecycleOwner) { wsChatCardHelperList ->
            binding.progressBar.setHidden(wsChatCardHelperList != null)

            // A null list means the data has not loaded yet, so the progress bar stays visible and
            // the adapter is left untouched.
            if (wsChatCardHelperList != null) {
                // The first non-null list creates the adapter with the click and menu callbacks.
                // Every later list goes through updateItems instead.
                if (adapter == null) {
                    binding.messagesContactList.adapter = WsChatListAdapter(wsChatCardHelperList,
                            { cardHelper, _ -> itemSelected(cardHelper) },
                            { view, chatCardHelper -> onCardMenuAction(view, chatCardHelper) })
                } else {
                    // RecyclerView forbids adapter changes while it computes a layout, so in that
                    // case the update is posted to run after the current pass.
                    if (binding.messagesContactList.isComputingLayout) {
                        binding.messagesContactList.post {
                            adapter?.updateItems(wsChatCardHelperList)
                        }
                    } else {
                        adapter?.updateItems(wsChatCardHelperList)
                    }
                }
            }

            // The empty text shows for a null list as well as an empty one, so it is also visible
            // while loading.
            binding.emptyTextWrap.setHidden(!wsChatCardHelperList.isNullOrEmpty())
            // Example: with linkedChat "42" and a card whose chat id is "42", the field is cleared
            // before the chat opens, so later emissions won't reopen it. If no card matches, it
            // waits for the next list.
            linkedChat?.let { id -> wsChatCardHelperList?.firstOrNull { it.card.chat.id == id } }?.let {
                linkedChat = null
                itemSelected(it.card)
            }
        }

        // Observe error message and show snackbar
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Only a non-null infoOrNull value produces a long snackbar anchored on the list.
            it?.infoOrNull?.let { message ->
                Snackbar.make(binding.messagesContactList, message, Snackbar.LENGTH_LONG)
                        .show()
            }
        }

        // Fetch inProgress and show/hide loading view
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Collection runs only while the fragment's view is at least started; launchIn ties the
            // collector to that scope.
            viewModel.inProgress.onEach {
                // The progress bar shows while inProgress is true and hides when it is false.
                binding.progressBar.setHidden(!it)
            }.launchIn(this)
        }

        // Hide popup menu
        viewModel.hidePopupMenu.observe(viewLifecycleOwner) { event ->
            if (event?.infoOrNull == true) {
                // Closes the card menu only when the view model's event carries true.
                popupMenuWindow?.dismiss()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMessagesListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Enables the onCreateOptionsMenu and onPrepareOptionsMenu callbacks for this fragment.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_chat, menu)

        // Clicks on a custom action view don't reach onOptionsItemSelected, so each action view
        // gets its own single-click listener that runs the same action.
        menu.findItem(R.id.menu_chat_contacts)?.actionView?.let { menuActionView ->
            menuActionView.setOnSingleClickListener {
                openContactsList()
            }

            val menuAccountsIconView: ImageView? =
                    menuActionView.findViewById(R.id.menu_accounts)
            menuAccountsIconView?.setColorFilter(PorterDuffColorFilter(ColorManager.color3,
                    PorterDuff.Mode.SRC_ATOP))
        }

        menu.findItem(R.id.menu_chat_group)?.actionView?.let { menuActionView ->
            menuActionView.setOnSingleClickListener {
                createGroupChat()
            }

            val title = menuActionView.findViewById<TextView>(R.id.chat_group_title)
            title?.setTextColor(ColorManager.color3)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) { // Hide the menu icons if the drawer controller asks so
        super.onPrepareOptionsMenu(menu)
        // With no drawer controller, hidden defaults to false and both icons stay visible.
        val hidden = drawerController?.hideOptionsMenu() ?: false
        val visible = !hidden
        menu.findItem(R.id.menu_chat_contacts)?.isVisible = visible
        menu.findItem(R.id.menu_chat_group)?.isVisible = visible
    }

    /**
     * Returns true for the two chat items to consume the event, and hands every other item to
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menu_chat_contacts -> {
            openContactsList()
            true
        }
        R.id.menu_chat_group -> {
            createGroupChat()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Sends a timing analytic keyed "chat_list" on every resume.
        AppDelegate.instance.analyticManager.sendTimingAnalytic("chat_list")
    }

    override fun updateColors() {
        super.updateColors()
        // The safe call skips tinting when the progress bar has no indeterminate drawable.
        binding.progressBar.indeterminateDrawable?.setColorFilter(PorterDuffColorFilter(ColorManager.color4,
                PorterDuff.Mode.SRC_ATOP))
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismisses the popup without animation when the fragment is destroyed.
        popupMenuWindow?.dismissImmediate()
    }

    //region Group chat
    /**
     * Create a group chat with the current user as a member
     */
    private fun createGroupChat() {
        // The dialog starts with a null first argument and a member list holding only the current
        // user's id.
        CreateGroupChatDialog.create(null, listOf(AppDelegate.instance.userId))
                .show(childFragmentManager, TAG_CREATE_GROUP_CHAT_DIALOG)
    }

    /**
     * Null until the first non-null list arrives, or when the list holds some other adapter type.
     */
    private val adapter: WsChatListAdapter?
        get() = binding.messagesContactList.adapter as? WsChatListAdapter

    internal fun itemSelected(chatCardHelper: ChatCardHelper) {
        activity?.let {
            // MessagesListActivity refers to its companion object here, and with() brings its
            // startChat extension into scope for the activity.
            with(MessagesListActivity) { it.startChat(chatCardHelper) }
        }
    }
    //endregion

    //region ActionMenu
    internal fun onCardMenuAction(actionView: View, chatCardHelper: ChatCardHelper) {
        val popupItems = arrayListOf<PopupListItem>()

        // A direct chat shows only delete, a group admin sees delete and leave, and any other
        // group member sees only leave.
        if (!chatCardHelper.chat.isGroup || chatCardHelper.chatUserRole == ChatAccountRole.Admin) {
            // Delete can be shown only if chat is not group or current user is admin
            popupItems.add(PopupListItem(R.id.chat_action_delete_chat, R.string.delete_chat, R.drawable.ic_outline_delete_outline))
        }
        if (chatCardHelper.chat.isGroup) {
            popupItems.add(PopupListItem(R.id.chat_action_leave_chat, R.string.leave_chat, R.drawable.ic_exit_to_app))
        }

        // Marks this card as the one whose menu is open. The no-argument call in the dismiss
        // callback clears it again.
        viewModel.updateCardForActionMenu(chatCardHelper)
        popupMenuWindow = PopupMenuWindow.showPopupMenu(actionView,
                popupItems,
                ColorManager.color1,
                null,
                { popupItem ->
                    when (popupItem.id) {
                        R.id.chat_action_delete_chat -> {
                            // The card is stored before the dialog opens. onDeleteChat and
                            // onLeaveChat act on it after confirmation, and onDismiss clears it.
                            viewModel.updateCardForAction(chatCardHelper)
                            // Group chats and direct chats get different confirmation text.
                            ChatDeleteDialog.create(if (chatCardHelper.chat.isGroup) R.string.delete_group_chat_text else R.string.delete_chat_text)
                                    .show(childFragmentManager, TAG_DELETE_CHAT)
                        }
                        R.id.chat_action_leave_chat -> {
                            viewModel.updateCardForAction(chatCardHelper)
                            ChatLeaveDialog()
                                    .show(childFragmentManager, TAG_LEAVE_CHAT)
                        }
                    }
                    // The popup closes after any choice, including one with an unknown id.
                    popupMenuWindow?.dismiss()
                },
                {
                    // The dismiss callback clears the menu card in the view model and drops the
                    // window reference.
                    viewModel.updateCardForActionMenu()
                    popupMenuWindow = null
                })
    }
    //endregion

    //region Dialog interaction
    override fun onConfirm(dialog: DialogFragment) {
        // The dialog type picks the action to run, and any other dialog type is ignored on
        // confirm.
        if (dialog is ChatDeleteDialog) {
            viewModel.onDeleteChat()
        } else if (dialog is ChatLeaveDialog) {
            viewModel.onLeaveChat()
        }
    }

    override fun onDismiss(dialog: DialogFragment) {
        // Any dialog's dismissal clears the card stored for an action.
        viewModel.updateCardForAction()
    }
    //endregion

    //region Navigation
    private fun openContactsList() {
        activity?.let { activity ->
            val intent = Intent(activity, ContactsChatActivity::class.java)
            // On API 16 and above the overload taking an options Bundle is used, here with null. A
            // negative request code means no result is returned to the activity.
            if (Build.VERSION.SDK_INT >= 16) {
                activity.startActivityForResult(intent, -1, null)
            } else {
                activity.startActivityForResult(intent, -1)
            }
        }
    }

    /**
     * The hosting context when it implements the interface, otherwise null.
     */
    protected val drawerController: DrawerControllerEnableMenuInterface?
        get() = (context as? DrawerControllerEnableMenuInterface)
    //endregion
}
