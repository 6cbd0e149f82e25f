/*
 * Shows one chat conversation: a reversed message list, a text box that sends on the editor's
 * enter action, a group title editor, a participants panel and popup menus for chat and message
 * actions. Nearly all state comes from MessagesListViewModel as flows and LiveData, observed in
 * onCreate, and UI events call back into it. Each change in chat card, title-edit mode or
 * participants visibility invalidates the options menu, so onPrepareOptionsMenu re-evaluates which
 * toolbar items show. The single popupMenuWindow field is shared by the message and chat menus,
 * cleared in their dismiss callbacks, and dismissed on view-model request or on destroy.
 */
package com.teldelor.demo.messages.list

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityListMessagesBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.messages.dialogs.ChatDeleteDialog
import com.teldelor.demo.messages.dialogs.ChatLeaveDialog
import com.teldelor.demo.messages.dialogs.InteractionListener
import com.teldelor.demo.messages.group.participants.ParticipantsFragment
import com.teldelor.demo.participant.PersonProfileActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.utils.OnEditorEnterAction
import com.teldelor.demo.ui.helper.MarginItemDecoration
import com.teldelor.demo.ui.widget.GridLayoutScrollManager
import com.teldelor.demo.ui.widget.menu.PopupListItem
import com.teldelor.demo.ui.widget.menu.PopupMenuWindow
import com.teldelor.demo.ui.widget.menu.dismissImmediate
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.focusAndShowKeyboard
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.runWhenReady
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MessagesListActivity : BaseCheckAuthActivity(), ActionHandler, InteractionListener {

    /**
     * The factory receives the launch extras, including the chat card placed under ARG_CHAT_CARD
     * by startChat or startChatAccount.
     */
    private val viewModel: MessagesListViewModel by viewModels {
        MessagesListViewModel.ViewModelFactory(intent?.extras)
    }

    private val binding: ActivityListMessagesBinding by activityBinding(R.layout.activity_list_messages)
    private val lang: String = AppDelegate.getInstance().locale.language

    /**
     * Evaluates to null until the adapter is assigned in onCreate, or if the RecyclerView holds an
     * adapter of another type, so callers use safe calls.
     */
    private val adapter: MessagesListAdapter?
        get() = binding.messageRecyclerView.adapter as? MessagesListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.onPerson = this
        binding.onEditorActionSend = OnEditorEnterAction {
            viewModel.sendMessage()
        }
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The binding is wired before this check, but with no signed-in user the activity finishes
        // before any list, observer or menu setup runs.
        if (AppDelegate.getInstance().user == null) {
            finish()
            return
        }

        // Close when the notification was addressed to another account
        intent.getIntExtra(ARG_NOTIFICATION_ID, -1)
            .let { if (it >= 0) it else null }
            ?.also {
                // A receiver of -1 (extra absent) skips the check, so the screen stays open
                // whenever the notification names no receiver.
                val receiver = intent.getLongExtra(ARG_NOTIFICATION_RECEIVER, -1)
                if (receiver >= 0 && receiver != AppDelegate.getInstance().user?.accountId) {
                    finish()
                }
            }

        // Lets the send field wrap and grow to any number of lines instead of scrolling on one
        // line.
        with(binding.messageTextEdit) {
            setHorizontallyScrolling(false)
            maxLines = Int.MAX_VALUE
        }
        binding.messageRecyclerView.apply {
            // With reverseLayout, adapter position 0 sits at the bottom, next to the input field.
            layoutManager = GridLayoutScrollManager(
                context = context,
                spanCount = 1,
                reverseLayout = true,
                onStateChanges = { manager, state ->
                    if (state.itemCount > 0) {
                        // Runs only once items exist. A stored index of -1 maps to position 0;
                        // e.g. a stored 5 with positions 0..3 fully visible is outside that range,
                        // so a scroll to 5 is posted.
                        viewModel.indexToLastScroll?.infoOrNull?.also { indexToLastScroll ->
                            val index = when (indexToLastScroll) {
                                -1 -> 0
                                else -> indexToLastScroll
                            }
                            // A scroll is skipped when the layout is already heading to the stored
                            // index or the item is fully on screen; partly visible items still
                            // trigger one.
                            if (index >= 0 && state.targetScrollPosition != indexToLastScroll && index !in (manager.findFirstCompletelyVisibleItemPosition()..manager.findLastCompletelyVisibleItemPosition())) {
                                // Posting defers the scroll until the current layout-state
                                // callback has returned instead of scrolling mid-layout.
                                Handler(Looper.getMainLooper()).post {
                                    manager.scrollToPosition(index)
                                }
                            }
                            // Read status is refreshed after the RecyclerView is ready, so the
                            // visible range reflects the finished layout.
                            binding.messageRecyclerView.runWhenReady {
                                updateMessageRead()
                            }
                        }
                    }
                }
            )
            addItemDecoration(
                MarginItemDecoration(
                    horizontalSpace = 2.dpToPx,
                    verticalSpace = 12.dpToPx,
                    topSpace = 16.dpToPx,
                    bottomSpace = 2.dpToPx,
                )
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    // Read status is recomputed only once scrolling settles, not on every scroll
                    // frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateMessageRead()
                    }
                }
            })
            adapter = MessagesListAdapter(
                uriHandler = {
                },
                onAction = ::onMessageAction
            )
        }


        // Saves the edited title; the view model decides when title-edit mode ends.
        binding.chatTitleEditConfirm.setOnClickListener {
            viewModel.saveChatName()
        }

        val showImagePlaceholders = AppDelegate.getInstance().commonSettings.showImagePlaceholders
        // Everything launched here starts once the activity is first resumed; the flow collectors
        // use this coroutine as their scope.
        lifecycleScope.launchWhenResumed {
            viewModel.inProgress.onEach {
                // The progress bar is shown exactly while inProgress emits true.
                with(binding.messageProgressBar) {
                    setHidden(!it)
                }
            }.launchIn(this)
            // Each error is shown as a long snackbar anchored to the message input wrapper.
            viewModel.errorMessage.observe(this@MessagesListActivity) { info ->
                info?.infoOrNull?.let { error ->
                    Snackbar.make(binding.messageEditWrapper, error, Snackbar.LENGTH_LONG).show()
                }
            }
            // Finishes only on a true value, so a false event leaves the screen open.
            viewModel.finishAfterDeleteChat.observe(this@MessagesListActivity) { info ->
                info?.infoOrNull?.let {
                    if (it) {
                        finish()
                    }
                }
            }
            viewModel.chatCard.onEach {
                // The logo starts hidden on every emission and becomes visible only for a
                // one-to-one chat with an account whose image source yields a non-null drawable;
                // group chats never show it.
                with(binding.personLogo) {
                    gone()
                    if (!it.chat.isGroup) {
                        it.account?.let { account ->
                            with(binding.personLogo) {
                                if (!showImagePlaceholders) gone()
                                setImageSource(account, showImagePlaceholders) { drawable ->
                                    if (drawable != null) {
                                        visible()
                                    }
                                }
                            }
                        }
                    }
                }
                // The card decides whether a menu is inflated at all and which one, so the menu is
                // rebuilt.
                invalidateOptionsMenu()
            }.launchIn(this)
            viewModel.isEditChatTitle.onEach {
                with(binding) {
                    // Title-edit mode enables the name container and shows the confirm button;
                    // leaving it clears focus from the name field.
                    chatNameContainer.isEnabled = it
                    chatNameContainer.isFocusableInTouchMode = it
                    chatTitleEditConfirm.setHidden(!it)
                    if (it) {
                        chatNameEdit.focusAndShowKeyboard()
                    } else {
                        chatNameEdit.clearFocus()
                    }
                }
                invalidateOptionsMenu()
            }.launchIn(this)
            viewModel.participantsFragmentVisible.onEach {
                // The fragment is added once, on the first true value, using the chat card of that
                // moment; later emissions only hide or show its container, so it stays attached.
                if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_PARTICIPANTS) == null) {
                    if (it) {
                        supportFragmentManager.beginTransaction().apply {
                            add(
                                R.id.participants_list_container,
                                ParticipantsFragment.instantiate(viewModel.chatCard.value),
                                TAG_FRAGMENT_PARTICIPANTS,
                            )
                            commit()
                        }
                    }
                }
                invalidateOptionsMenu()
                // Container visibility follows every emission, whether or not a fragment was just
                // added.
                binding.participantsListContainer.setHidden(!it)
            }.launchIn(this)
            viewModel.hideMessagePopupMenu.observe(this@MessagesListActivity) { info ->
                info?.infoOrNull?.let {
                    // Dismisses whichever popup is open, message menu or chat menu, since both
                    // share this field.
                    popupMenuWindow?.dismiss()
                }
            }
        }

        // Observed outside the resume-gated block, so list updates are registered on creation.
        viewModel.messages.observe(this@MessagesListActivity) { list ->
            list?.also {
                adapter?.updateItems(it)
            }
            // The empty text shows only for a non-null, empty list; a null list keeps it hidden
            // and leaves the adapter untouched.
            binding.messageEmptyText.setHidden(list == null || list.isNotEmpty())
        }
    }

    /**
     * Builds the long-press menu for one message: copy for everyone, plus an argument-less item
     * and a red delete entry for chat admins and moderators.
     */
    private fun onMessageAction(view: View, entity: UserChatMessageEntity) {
        val items = arrayListOf<PopupListItem>()
        items.add(
            PopupListItem(
                id = R.id.chat_message_action_make_copy,
                title = R.string.group_chat_message_make_copy,
                icon = R.drawable.ic_content_copy,
            )
        )

        if (viewModel.userChatRole == ChatAccountRole.Admin || viewModel.userChatRole == ChatAccountRole.Moderator) {
            items.add(PopupListItem())
            items.add(
                PopupListItem(
                    id = R.id.chat_message_action_delete,
                    title = R.string.delete_message,
                    icon = R.drawable.ic_outline_delete_outline,
                    color = R.color.action_red,
                )
            )
        }

        with(viewModel) {
            // Passes the entity to the view model before the menu opens; the dismiss callback
            // calls it again with no argument.
            updateMessageOnAction(entity)
            popupMenuWindow = PopupMenuWindow.showPopupMenu(view, items, ColorManager.color1, binding.menuOverlay, {
                when (it.id) {
                    R.id.chat_message_action_delete -> {
                        // Delete is handed to the view model; the popup is dismissed after either
                        // action.
                        viewModel.onMessageDelete(entity)
                    }
                    R.id.chat_message_action_make_copy -> {
                        onMessageCopy(entity.message)
                    }
                }
                popupMenuWindow?.dismiss()
            }, {
                updateMessageOnAction()
                // Clearing the reference lets later dismiss calls skip a popup that is already
                // closed.
                popupMenuWindow = null
            })
        }
    }

    /**
     * Copies plain text to the clipboard; a null message or a missing clipboard service returns
     * without any snackbar.
     */
    private fun onMessageCopy(message: String?) {
        message ?: return
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("Message", message))
        Snackbar.make(binding.root, "Copied message", Snackbar.LENGTH_LONG)
            .show()
    }

    private fun onPersonWrong() {
        with(binding) {
            messageEmptyText.setText(R.string.wrong_person)
            messageEmptyText.setHidden(false)
            messageEditWrapper.setHidden(true)
        }
    }

    /**
     * Holds at most one open popup; each showPopupMenu call or message action overwrites it, and
     * onDismiss callbacks reset it.
     */
    private var popupMenuWindow: PopupWindow? = null
    /**
     * Single chats get only a red delete entry. In group chats admins get edit title, delete and
     * leave, while every other role gets leave only.
     */
    private fun showPopupMenu(anchor: View, forSingleChat: Boolean = false) {
        val items = arrayListOf<PopupListItem>()

        if (forSingleChat) {
            items.add(
                PopupListItem(
                    id = R.id.chat_action_delete_chat,
                    title = R.string.delete_chat,
                    icon = R.drawable.ic_outline_delete_outline,
                    color = R.color.action_red,
                )
            )
        } else {
            if (viewModel.userChatRole == ChatAccountRole.Admin) {
                items.add(
                    PopupListItem(
                        id = R.id.chat_action_edit_title,
                        title = R.string.group_chat_edit_name,
                        icon = R.drawable.ic_sharp_edit,
                    )
                )
                items.add(
                    PopupListItem(
                        id = R.id.chat_action_delete_chat,
                        title = R.string.delete_chat,
                        icon = R.drawable.ic_outline_delete_outline,
                    )
                )
            }
            items.add(
                PopupListItem(
                    id = R.id.chat_action_leave_chat,
                    title = R.string.leave_chat,
                    icon = R.drawable.ic_exit_to_app,
                )
            )
        }

        popupMenuWindow = PopupMenuWindow.showPopupMenu(
            anchor,
            items,
            ColorManager.color1,
            onItemSelect = {
                when (it.id) {
                    R.id.chat_action_delete_chat -> {
                        // Deletion is not performed here; the dialog is shown, and onConfirm
                        // triggers requestDeleteChat once the user confirms.
                        ChatDeleteDialog.create(
                            if (forSingleChat)
                                R.string.delete_chat_text
                            else
                                R.string.delete_group_chat_text,
                        ).show(supportFragmentManager, TAG_DELETE_CHAT)
                    }
                    R.id.chat_action_edit_title -> {
                        // Title edits start through the view model, whose isEditChatTitle flow
                        // then enables the editor.
                        viewModel.onEditTitle(true)
                    }
                    R.id.chat_action_leave_chat -> {
                        ChatLeaveDialog()
                            .show(supportFragmentManager, TAG_LEAVE_CHAT)
                    }
                }
                popupMenuWindow?.dismiss()
            },
            onDismiss = {
                popupMenuWindow = null
            }
        )
    }

    /**
     * Dialogs shown from showPopupMenu report confirmation here, and the dialog's type selects
     * delete or leave.
     */
    override fun onConfirm(dialog: DialogFragment) {
        when (dialog) {
            is ChatDeleteDialog -> viewModel.requestDeleteChat()
            is ChatLeaveDialog -> viewModel.leaveChat()
        }
    }

    override fun onDismiss(dialog: DialogFragment) {
        // no op
    }

    /**
     * A menu is inflated only while the chat's isCreated flag is false: takeUnless yields null for
     * true, and the call then falls back to super. Single and group chats use different menu
     * resources.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val isHandled =
            viewModel.chatCard.value.chat.isCreated
                .takeUnless { it }
                ?.let {
                    menuInflater.inflate(
                        if (viewModel.isSingleChat) {
                            R.menu.messages_list_single
                        } else {
                            R.menu.messages_list_group
                        },
                        menu
                    )
                    true
                }
        return isHandled ?: super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Items with custom action views don't reach onOptionsItemSelected on their own, so their
        // clicks are routed there explicitly.
        menu?.findItem(R.id.group_chat_accounts)?.apply {
            actionView?.setOnSingleClickListener { onOptionsItemSelected(this) }
            val isVisible =
                viewModel.participantsFragmentVisible.value == false && viewModel.isEditChatTitle.value == false
            isEnabled = isVisible
            setVisible(isVisible)
        }
        menu?.findItem(R.id.group_chat_menu)?.apply {
            actionView?.setOnSingleClickListener { onOptionsItemSelected(this) }
            // The group menu is hidden and disabled during title editing, so no other chat action
            // starts then.
            val isVisible = viewModel.isEditChatTitle.value == false
            isEnabled = isVisible
            setVisible(isVisible)
        }
        menu?.findItem(R.id.single_chat_menu)?.apply {
            actionView?.setOnSingleClickListener { onOptionsItemSelected(this) }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val isHandled = when (item.itemId) {
            // Screens started without the is_hierarchy extra, e.g. from a notification, go to the
            // main screen's messages section instead of back. A null config or menu entry does
            // nothing here but still reports the item handled.
            android.R.id.home -> {
                if (
                    !intent.getBooleanExtra(
                        "is_hierarchy",
                        false
                    ) && viewModel.participantsFragmentVisible.value == false
                ) {
                    AppDelegate.getInstance().config?.appMenuMessages
                        ?.also {
                            MainActivity.selectMenu(this, it)
                            finish()
                        }
                } else {
                    onBackPressed()
                }
                true
            }
            R.id.group_chat_accounts -> {
                viewModel.participantsFragmentVisibility(true)
                true
            }
            R.id.group_chat_menu -> {
                // The popup anchors to the item's action view, so an item without one opens
                // nothing.
                item.actionView?.let {
                    showPopupMenu(it)
                }
                true
            }
            R.id.single_chat_menu -> {
                item.actionView?.let {
                    showPopupMenu(it, true)
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
        return isHandled
    }

    /**
     * With the participants panel open, back first cancels title editing, or closes the panel when
     * not editing; a null edit state counts as editing. Otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        if (viewModel.participantsFragmentVisible.value == true) {
            if (viewModel.isEditChatTitle.value == false) {
                viewModel.participantsFragmentVisibility(false)
            } else {
                viewModel.onEditTitle(false)
            }

        } else {
            super.onBackPressed()
        }
    }

    /**
     * Opens a profile for the chat's account: an exhibitor owner gets the exhibitor screen even if
     * also a speaker; speakers and moderators get the speaker screen with the moderator flag;
     * everyone else gets the person screen. A null account does nothing.
     */
    override fun onPerson(view: View) {
        val account = viewModel.account.value ?: return
        when {
            account.exhibitorRole == ExhibitorRole.Owner -> {
                with(ExhibitorProfileActivity) {
                    showExhibitorProfile(Account(account))
                }
            }
            account.isSpeaker || account.isModerator -> {
                with(SpeakerProfileActivity) {
                    startSpeakerProfile(Account(account), null, account.isModerator)
                }
            }
            else -> {
                with(PersonProfileActivity) {
                    showPersonProfile(Account(account))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppDelegate.getInstance().analyticManager.sendTimingAnalytic("messages")
    }

    /**
     * Reports the visible adapter range, partly visible items included, so the view model can mark
     * those messages read; any other layout manager type sends nothing.
     */
    internal fun updateMessageRead() {
        (binding.messageRecyclerView.layoutManager as? GridLayoutManager)?.also { manager ->
            val start = manager.findFirstVisibleItemPosition()
            val end = manager.findLastVisibleItemPosition()
            viewModel.updateReadMessageStatus(start, end)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A popup still attached to the destroyed window is closed immediately.
        popupMenuWindow?.dismissImmediate()
    }

    companion object {
        /**
         * Extra keys and fragment tags are prefixed with the class's simple name, keeping them
         * distinct from other screens' keys.
         */
        internal val TAG = MessagesListActivity::class.java.simpleName
        val ARG_CHAT_CARD = "$TAG.chat.card"
        val ARG_NOTIFICATION_ID = "$TAG.notification.id"
        private val ARG_NOTIFICATION_RECEIVER = "$TAG.receiver.id"
        internal val TAG_DELETE_CHAT = "$TAG.delete.dialog"
        internal val TAG_LEAVE_CHAT = "$TAG.leave.dialog"
        internal val TAG_FRAGMENT_PARTICIPANTS = "$TAG.participants.list.fragment"

        /**
         * Wraps the card in ChatGroupCardHelper, which the view model factory reads from the
         * extras. is_hierarchy makes the home button act as back.
         */
        fun Activity.startChat(card: ChatCardHelper) {
            val intent = Intent(this, MessagesListActivity::class.java)
            intent.putExtra(ARG_CHAT_CARD, ChatGroupCardHelper(card))
            intent.putExtra("is_hierarchy", true)
            // Assigning replaces any existing flags rather than adding to them.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // A negative request code means no result is delivered back; the three-argument
            // overload with an options Bundle is used from API 16.
            if (Build.VERSION.SDK_INT >= 16)
                startActivityForResult(intent, -1, null)
            else
                startActivityForResult(intent, -1)
        }

        /**
         * Same launch as startChat, but builds the card from an account, e.g. to open a one-to-one
         * chat from a profile.
         */
        fun Activity.startChatAccount(account: Account) {
            val intent = Intent(this, MessagesListActivity::class.java)
            intent.putExtra(ARG_CHAT_CARD, ChatGroupCardHelper(account))
            intent.putExtra("is_hierarchy", true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (Build.VERSION.SDK_INT >= 16)
                startActivityForResult(intent, -1, null)
            else
                startActivityForResult(intent, -1)
        }
    }

}
