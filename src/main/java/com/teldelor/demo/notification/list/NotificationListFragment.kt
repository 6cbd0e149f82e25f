/*
 * Shows a searchable list of notifications from NotificationListViewModel and turns taps on them
 * into navigation or view-model calls. The view model's presentedItems feed a
 * NotificationListAdapter that is created on the first emission and updated after that. A plain
 * tap runs the item's default menu entry, and the item's action control opens a popup with all its
 * entries. Both paths first pass the container to updateActionItem, and most branches end with
 * updateActionItem() with no argument. The options menu adds a search field that feeds
 * updateSearchText and a mark-all-read entry, and the drawer controller decides whether each one
 * shows.
 */
package com.teldelor.demo.notification.list

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentNotificationListBinding
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.meeting.profile.MeetingProfileActivity
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.participant.PersonProfileActivity
import com.teldelor.demo.schedule.SchedulePagerFragment
import com.teldelor.demo.session.SessionProfileActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.NotificationAccount
import com.teldelor.demo.tools.db.entity.helpers.NotificationChat
import com.teldelor.demo.tools.db.entity.helpers.NotificationContainer
import com.teldelor.demo.tools.db.entity.helpers.NotificationMeeting
import com.teldelor.demo.tools.db.entity.helpers.NotificationSession
import com.teldelor.demo.tools.db.entity.helpers.NotificationSuggest
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.ui.widget.menu.PopupListItem
import com.teldelor.demo.ui.widget.menu.PopupMenuWindow
import com.teldelor.demo.ui.widget.menu.dismissImmediate
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setTintColor
import com.teldelor.libraries.utils.extension.visible

class NotificationListFragment : BaseColorableFragment(), AlertDialogFragment.AlertDialogListener {

    /**
     * Scoped to this fragment through viewModels(), so the search text and list state outlive view
     * and menu recreation.
     */
    private val viewModel: NotificationListViewModel by viewModels()
    /**
     * Assigned in onCreateView; any use before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentNotificationListBinding
    /**
     * Set in onCreateOptionsMenu and cleared in onDestroy, so every use goes through a null check.
     */
    private var searchView: SearchView? = null
    /**
     * Holds the open popup so a selection can dismiss it; its onDismiss callback sets it back to
     * null.
     */
    private var popupMenuWindow: PopupWindow? = null

    /**
     * The dialog is shown under TAG_DIALOG_FRAGMENT, and onConfirm uses that tag to tell this
     * dialog's result apart. Confirming sends the entered reason to cancelMeeting, and dismissing
     * clears the action item in onAlertDialogDismiss.
     */
    private fun cancelMeetingReasonDialog(context: Context) {
        val dialog = AlertDialogFragment.newInstance(
            context,
            R.string.title_meeting_cancel_reason,
            null,
            context.getString(R.string.cancel_meeting_reason),
            R.string.ok,
            R.string.cancel,
            true
        )
        dialog.show(childFragmentManager, TAG_DIALOG_FRAGMENT)
    }

    /**
     * Null until the first list emission installs an adapter, and also null if the list holds some
     * other adapter type.
     */
    private val adapter: NotificationListAdapter?
        get() = binding.contentListView.adapter as? NotificationListAdapter

    /**
     * Null when the host activity does not implement the interface; onPrepareOptionsMenu then
     * hides search and shows mark-all-read.
     */
    private val drawerController: DrawerControllerEnableMenuInterface?
        get() = activity as? DrawerControllerEnableMenuInterface

    /**
     * Does nothing when the container has no menu. The container is recorded on the view model
     * before the popup opens, so the branches in handleMenuAction that read itemOnAction have a
     * target. A selection marks the item read first, then runs the action, then closes the popup.
     */
    internal fun onItemAction(view: View, container: NotificationContainer) {
        container.menu()?.let {
            viewModel.updateActionItem(container)

            val itemMenuColor = ColorManager.color1
            popupMenuWindow = PopupMenuWindow.showPopupMenu(
                anchor = view,
                list = it,
                defaultColor = itemMenuColor,
                view = binding.menuOverlay,
                onItemSelect = {
                    viewModel.markAsRead()
                    handleMenuAction(it, container)
                    popupMenuWindow?.dismiss()
                },
                onDismiss = { popupMenuWindow = null }
            )
        }
    }

    /**
     * Every branch gets the same args bundle carrying the current time under "timestamp", and
     * schedule branches add their own keys to it. The navigation branches end with
     * updateActionItem(). The confirm and connection branches do not reset, and cancel resets only
     * when its dialog is dismissed. An id that matches no branch does nothing.
     */
    private fun handleMenuAction(item: PopupListItem, container: NotificationContainer) {
        val args = bundleOf("timestamp" to System.currentTimeMillis())
        when (item.id) {
            R.id.notification_action_chat_open -> {
                // A chat notification with a chat opens that chat directly. The id goes through
                // toLongOrNull, so an id such as "abc" passes null to ChatCardHelper. Any other
                // container opens the Messages menu, and only if the config defines one.
                val notificationChat = container as? NotificationChat
                if (notificationChat != null) {
                    notificationChat.chat?.let { chat ->
                        activity?.let {
                            with(MessagesListActivity) { it.startChat(ChatCardHelper(chat, chat.id.toLongOrNull())) }
                        }
                    }
                } else {
                    AppDelegate.instance.config?.appMenuMessages?.let {
                        MainActivity.openMenu(
                        requireActivity(),
                        it,
                        ApplicationMenuType.Messages,
                        args
                    )
                    }
                }
                viewModel.updateActionItem()
            }
            // Reads the view model's itemOnAction rather than the container argument. If that item
            // is not a NotificationMeeting, nothing opens, but the item is still reset below.
            R.id.notification_action_find_meeting_schedule -> {
                (viewModel.itemOnAction as? NotificationMeeting)?.let { notification ->
                    val meeting = notification.meeting
                    if (meeting != null) {
                        activity?.let {
                            with(MeetingProfileActivity) { it.showMeetingProfile(MeetingDbModel(meeting)) }
                        }
                    } else {
                        // Uses the schedule menu, or the team schedule menu when that is null, and
                        // merges the meeting bundle into args next to the timestamp.
                        AppDelegate.instance.config?.run {
                            this.appMenuSchedule ?: this.appMenuTeamSchedule
                        }?.let {
                            args.putAll(SchedulePagerFragment.bundleForShowMeeting(0))
                            MainActivity.openMenu(activity, it, ApplicationMenuType.Schedule, args)
                        }
                    }
                }
                viewModel.updateActionItem()
            }
            // Unlike the meeting branch above, this one has no team-schedule fallback. With no
            // appMenuSchedule and no meeting, it does nothing.
            R.id.notification_action_find_suggest_schedule -> {
                (viewModel.itemOnAction as? NotificationSuggest)?.let { notification ->
                    val meeting = notification.meeting
                    if (meeting != null) {
                        activity?.let {
                            with(MeetingProfileActivity) { it.showMeetingProfile(MeetingDbModel(meeting)) }
                        }
                    } else {
                        AppDelegate.instance.config?.appMenuSchedule?.let {
                            args.putAll(SchedulePagerFragment.bundleForShowMeeting(0))
                            MainActivity.openMenu(
                                requireActivity(),
                                it,
                                ApplicationMenuType.Schedule,
                                args
                            )
                        }
                    }
                }
                viewModel.updateActionItem()
            }
            R.id.notification_action_find_session_schedule -> {
                (viewModel.itemOnAction as? NotificationSession)?.let { notification ->
                    val session = notification.session
                    if (session != null) {
                        activity?.let {
                            // Only the session is known here, so the other SessionDbModel fields
                            // are filled with nulls and empty lists.
                            with(SessionProfileActivity) { it.sessionProfile(
                                SessionDbModel(
                                    session, null, null, null, null, null, null, null,
                                    emptyList(), emptyList(), emptyList(), emptyList(), null, null
                                )
                            ) }
                        }
                    } else {
                        AppDelegate.instance.config?.run {
                            this.appMenuSchedule ?: this.appMenuTeamSchedule
                        }?.let {
                            // Same menu fallback as the meeting branch, but it merges the session
                            // bundle instead.
                            args.putAll(SchedulePagerFragment.bundleForShowSession(0))
                            MainActivity.openMenu(activity, it, ApplicationMenuType.Schedule, args)
                        }
                    }
                }
                viewModel.updateActionItem()
            }
            // Needs both a NotificationAccount and its account; otherwise the branch only resets
            // the action item.
            R.id.notification_action_view_profile -> {
                val notificationAccount = container as? NotificationAccount
                val account = notificationAccount?.account
                if (notificationAccount != null && account != null) {
                    val profileAccount = Account(
                        account = account,
                            favorite = notificationAccount.isFavorite
                    )
                    // The checks run in order, so the first match wins. An Owner who is also a
                    // speaker opens the exhibitor profile. A speaker who is also a moderator opens
                    // the speaker profile without asModerator.
                    if (account.exhibitorRole == ExhibitorRole.Owner)
                        activity?.let { with(ExhibitorProfileActivity) { it.showExhibitorProfile(profileAccount) } }
                    else if (account.isSpeaker)
                        activity?.let { with(SpeakerProfileActivity) { it.startSpeakerProfile(account) } }
                    else if (account.isModerator)
                        activity?.let { with(SpeakerProfileActivity) { it.startSpeakerProfile(account, asModerator = true) } }
                    else
                        activity?.let { with(PersonProfileActivity) { it.showPersonProfile(profileAccount) } }
                }
                viewModel.updateActionItem()
            }
            // The favorite flag from the notification goes into the Account, so the chat screen
            // gets it.
            R.id.notification_action_message -> {
                val notificationAccount = container as? NotificationAccount
                val acc = notificationAccount?.account
                if (notificationAccount != null && acc != null) {
                    activity?.let {
                        with(MessagesListActivity) { it.startChatAccount(
                            Account(
                                account = acc,
                                    favorite = notificationAccount.isFavorite
                        )) }
                    }
                }
                viewModel.updateActionItem()
            }
            R.id.notification_action_meet -> {
                val acc = (container as? NotificationAccount)?.account
                if (acc != null) {
                    // This Account is built without the favorite flag, unlike the profile and
                    // message branches.
                    activity?.let { with(MeetingRequestActivity) { it.startMeetingRequest(Account(account = acc)) } }
                }
                viewModel.updateActionItem()
            }
            // No reset here, so the recorded item stays set for the view model's meeting call.
            R.id.notification_action_meeting_confirm -> viewModel.confirmMeeting()
            // Without a context no dialog appears, and the action item stays recorded.
            R.id.notification_action_meeting_cancel ->
                context?.let {
                    cancelMeetingReasonDialog(it)
                }
            R.id.notification_action_mark_read -> viewModel.updateActionItem()
            // Adds or removes the connection for the recorded item; true adds and false removes.
            R.id.notification_action_connection_add -> viewModel.accountConnectionChange(true)
            R.id.notification_action_connection_remove -> viewModel.accountConnectionChange(false)

        }
    }

    /**
     * The item is recorded and marked read even when it has no menu or no default entry. When
     * several entries are default, find picks the first one.
     */
    internal fun onItemClickAction(container: NotificationContainer) {
        viewModel.updateActionItem(container)
        viewModel.markAsRead()
        container.menu()?.let { menuItems ->
            menuItems.find {
                    menuItem: PopupListItem -> menuItem.isDefault
            }?.let { menuItem ->
                handleMenuAction(menuItem, container)
            }
        }
    }

    /**
     * Runs on every dismissal of the reason dialog, confirmed or not, and clears the recorded
     * item.
     */
    override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {
        viewModel.updateActionItem()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this call the fragment would not receive onCreateOptionsMenu or
        // onPrepareOptionsMenu.
        setHasOptionsMenu(true)
    }

    /**
     * Only confirmed results whose tag matches the reason dialog are handled. A null reason is
     * sent as an empty string.
     */
    override fun onConfirm(dialog: DialogFragment, isConfirmed: Boolean, text: String?) {
        if (isConfirmed) {
            when (dialog.tag) {
                TAG_DIALOG_FRAGMENT -> viewModel.cancelMeeting(text ?: "")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.notifications_list, menu)
        val search = menu.findItem(R.id.notification_action_search)
        search?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        searchView = search?.actionView as? SearchView
        searchView?.run {
            // Removes the default width cap so the expanded field can span the whole toolbar.
            maxWidth = Int.MAX_VALUE
            setTintColor(ColorManager.color3)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // Filtering happens as the user types. Returning false leaves the SearchView's
                    // own handling in place.
                    viewModel.updateSearchText(newText)
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    // Submitting only drops focus, because filtering already ran on each change.
                    // Returning true stops the default submit behaviour.
                    this@NotificationListFragment.searchView?.clearFocus()
                    return true
                }
            })
            setOnCloseListener {
                // Returning false lets the SearchView collapse as usual after the keyboard hides.
                this.hideKeyboard()
                false
            }
            setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    searchView?.clearFocus()
                }
            }
            // Restores the saved query after the menu is recreated. It is posted so it runs after
            // the action view is set up, and false means no submit fires. onQueryTextChange may
            // still send the same text back to updateSearchText.
            if (!viewModel.searchText.isNullOrEmpty()) {
                searchView?.post { searchView?.setQuery(viewModel.searchText, false) }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed immediately so the popup does not outlive the fragment, and the menu's
        // SearchView reference is dropped.
        popupMenuWindow?.dismissImmediate()
        searchView = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the item consumed; other ids go to the default handling.
            R.id.notification_action_mark_all_read -> {
                viewModel.markAllRead()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        searchView?.run {
            // Hides the keyboard only while search is expanded, when it may be showing.
            if (!isIconified) {
                this@NotificationListFragment.hideKeyboard(this@NotificationListFragment.context)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.notification_action_search)?.run {
            // The search item is visible unless the drawer hides options and no query exists. The
            // action view stays expanded only when options are shown and a query is present.
            val showSearch = drawerController?.run {
                // Examples: hide true with an empty query leaves the field collapsed and the item
                // hidden. Hide true with "abc" leaves it collapsed but visible. Hide false shows
                // the item, collapsed only if the query is empty.
                val hide = this.hideOptionsMenu()
                val search = viewModel.searchText.isNullOrEmpty()
                searchView?.isIconified = hide || search
                !(hide && search)
            } ?: false.also { searchView?.isIconified = true }
            isVisible = showSearch
        }
        menu.findItem(R.id.notification_action_mark_all_read)?.run {
            // Visible unless the drawer controller asks to hide options; with no controller it
            // stays visible.
            isVisible = !(drawerController?.hideOptionsMenu() ?: false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // One span in a vertical grid, so items lay out as a single column.
            contentListView.layoutManager = GridLayoutManager(contentListView.context, 1, RecyclerView.VERTICAL, false)
            // The spinner stays until the first non-null emission; null emissions are ignored.
            progressBar.visible()
        }
        viewModel.presentedItems.observe(viewLifecycleOwner) { notifications ->
            notifications?.run {
                binding.progressBar.gone()

                // Each new view starts with a fresh binding and no adapter, so a new adapter is
                // built. Later emissions update that adapter instead of replacing it.
                adapter.let {
                    if (it == null) {
                        binding.contentListView.adapter = NotificationListAdapter(
                            list = notifications,
                            onClickItem = { onItemClickAction(it) },
                            action = { view, container -> onItemAction(view, container) }
                        )
                    } else {
                        adapter?.updateItems(notifications)
                    }
                }
                // The empty-state text shows only when the emitted list is empty.
                binding.emptyText.setHidden(notifications.isNotEmpty())
            }
        }
    }

    /**
     * Tints the spinner's indeterminate drawable and the empty-state text with the current
     * ColorManager colors.
     */
    override fun updateColors() {
        super.updateColors()
        binding.progressBar.indeterminateDrawable.setColorFilter(
            PorterDuffColorFilter(
                ColorManager.color1,
                PorterDuff.Mode.SRC_ATOP
            )
        )
        binding.emptyText.setTextColor(ColorManager.color4)
    }

    companion object {

        private val TAG = NotificationListFragment::class.java.simpleName
        /**
         * Built from the class name so the tag checked in onConfirm matches the one given to show.
         */
        private val TAG_DIALOG_FRAGMENT = "$TAG.dialog.reason"
    }
}
