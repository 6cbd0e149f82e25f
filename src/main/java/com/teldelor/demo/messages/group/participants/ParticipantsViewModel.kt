/*
 * Builds a group chat's participant list for display, grouped by role, and offers each participant
 * the actions the current user's role allows. On creation it fills sourceList from the account
 * info carried by the chat card, then listens to the app's color time signal and to the
 * repository's participant flow for the chat. All of these paths call update, which recomputes the
 * participant ids, the signed-in user's role and the sectioned list from a snapshot of sourceList.
 * showActionMenu reads the role that update last stored. The assign and kick methods only send
 * socket requests and leave local state untouched.
 */
package com.teldelor.demo.messages.group.participants

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupParticipant
import com.teldelor.demo.tools.db.entity.helpers.ChatParticipant
import com.teldelor.demo.tools.db.entity.helpers.ChatRoleHeader
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ParticipantsViewModel(
    chatCardHelper: ChatGroupCardHelper
) : ViewModel() {
    companion object {
        private val TAG = ParticipantsViewModel::class.java.simpleName
    }
    /**
     * Reads the chat card from the fragment arguments under ParticipantsFragment.ARG_CHAT. A
     * missing bundle or card throws IllegalArgumentException before the requested class is
     * checked, so the view model is always constructed first.
     */
    class ViewModelFactory(private val arguments: Bundle?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val chatCardHelper = arguments?.getParcelable<ChatGroupCardHelper>(ParticipantsFragment.ARG_CHAT)
            val vm = if (chatCardHelper != null) {
                ParticipantsViewModel(chatCardHelper)
            } else throw IllegalArgumentException("Missed chat")
            // isAssignableFrom also accepts a request for ViewModel itself or any supertype of
            // ParticipantsViewModel.
            if (modelClass.isAssignableFrom(ParticipantsViewModel::class.java)) {
                return vm as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    val chatId = chatCardHelper.chat.id
    private val repository = AppDelegate.instance.dbRepository

    /**
     * Replaced as a whole, first by the card seed and then by each repository emission; update
     * reads it once per call.
     */
    private var sourceList: List<ChatGroupParticipant> = listOf()
    private val _presentList = MutableLiveData<List<FilterItemWrapper<ChatParticipant>>>()
    val presentList: LiveData<List<FilterItemWrapper<ChatParticipant>>> = _presentList

    private val _participants = MutableStateFlow<List<Long>>(listOf())
    val participants = _participants.asStateFlow()

    /**
     * A single runner shared by every update call, so list builds that overlap all go through it.
     */
    private val controlledRunner = ControlledRunner<List<FilterItemWrapper<ChatParticipant>>>()
    /**
     * Starts at creation time, so only color signals newer than the moment the view model was
     * built trigger a refresh.
     */
    private var colorTime: Long = System.currentTimeMillis()
    /**
     * Applied only to repository emissions, so the initial list taken from the card keeps the
     * card's order.
     */
    private val comparator = compareBy<ChatGroupParticipant> { it.account.lastName }
        .thenBy { it.account.firstName }

    /**
     * Stays User until update finds the signed-in user among the participants.
     */
    private val _userAccountRole = MutableStateFlow(ChatAccountRole.User)
    val userAccountRole = _userAccountRole.asStateFlow()

    private val _actionMenuList = MutableLiveData<SingleEventInfo<ActionContainer>>()
    val actionMenuList: LiveData<SingleEventInfo<ActionContainer>> = _actionMenuList

    init {
        viewModelScope.launch {
            // A card with no account info gives an empty list, so the first update shows nothing
            // until the repository emits.
            sourceList = withContext(Dispatchers.Default) {
                chatCardHelper.accountInfo?.let { info ->
                    info.map {
                        ChatGroupParticipant(
                            it,
                            Account(
                                AccountEntity(
                                    id = it.id,
                                    name = it.name,
                                    company = it.company,
                                    position = it.position
                                )
                            )
                        )
                    }
                } ?: listOf()
            }
            // Runs before either flow is collected, so the card's participants appear without
            // waiting for the database.
            update()

            AppDelegate.instance.colorTimeSignature.onEach {
                // Only newer values count. With colorTime at 1000, a signal of 900 is ignored, and
                // 1200 is stored and triggers a refresh.
                if (it > colorTime) {
                    colorTime = it
                    update()
                }
            }.launchIn(this)

            // A null repository leaves the seeded list as the final state. The collection runs in
            // the same coroutine as the seeding, so it ends when viewModelScope is cancelled.
            repository?.chatParticipants(chatId)
                ?.onEach { list ->
                    sourceList =
                        withContext(Dispatchers.Default) { list.sortedWith(comparator) }
                    update()
                }?.launchIn(this)
        }
    }

    /**
     * Each call launches a new coroutine. Copying sourceList and colorTime into locals keeps the
     * ids, the role and the list consistent even if the fields change while the list is being
     * built.
     */
    private fun update() {
        viewModelScope.launch {
            val list = sourceList
            val colorTime = colorTime
            // Ids follow sourceList order: sorted by name after a repository emission, card order
            // before one.
            _participants.value = run {
                list.map { it.account.id }
            }
            // The user is matched by chatUser.id against AppDelegate's userId. If there is no
            // match, for example in an empty list, the role falls back to User.
            _userAccountRole.value = run {
                val userId = AppDelegate.instance.userId
                list.find {
                    it.chatUser.id == userId
                }?.let { it.chatUser.role } ?: ChatAccountRole.User
            }
            val showImagePlaceholders = AppDelegate.instance.commonSettings.showImagePlaceholders
            _presentList.value = controlledRunner.cancelPreviousThenRun {
                withContext(Dispatchers.Default) {
                    val adminList = mutableListOf<FilterItemWrapper<ChatParticipant>>()
                    val moderatorList = mutableListOf<FilterItemWrapper<ChatParticipant>>()
                    val userList = mutableListOf<FilterItemWrapper<ChatParticipant>>()
                    val user = AppDelegate.instance.user
                    // With no signed-in user the id is 0, so no participant with a non-zero
                    // account id gets the own-entry marker.
                    val accountId = user?.accountId ?: 0L
                    // The second argument is 1 only for the signed-in user's own entry. Messaging
                    // and meetings are enabled only when both the user's setting and the
                    // participant's flag are true, and a missing user counts as true. For example,
                    // a null user and a participant with enableMessage false give enableMessage
                    // false.
                    list.forEach { participant ->
                        val item = FilterItemWrapper<ChatParticipant>(
                            participant,
                            if (participant.account.id == accountId) 1 else 0,
                            colorTime,
                            showImagePlaceholders,
                            enableMessage = (user?.enableMessaging ?: true) && participant.account.enableMessage,
                            enableMeeting = (user?.enableMeeting ?: true) && participant.account.enableMeeting
                        )
                        // Participants without one of the three roles are not listed
                        when (participant.chatUser.role) {
                            ChatAccountRole.Admin -> adminList
                            ChatAccountRole.Moderator -> moderatorList
                            ChatAccountRole.User -> userList
                            else -> null
                        }?.add(item)
                    }
                    // Sections appear in the order admins, moderators, users, and each non-empty
                    // section gets its header first. For example, 1 admin, 0 moderators and 3
                    // users give 6 items: an Admin header, the admin, a User header and the 3
                    // users.
                    arrayListOf<FilterItemWrapper<ChatParticipant>>().also {
                        if (adminList.isNotEmpty()) {
                            it.add(
                                FilterItemWrapper<ChatParticipant>(
                                    item = ChatRoleHeader(ChatAccountRole.Admin),
                                    colorLastTime = colorTime,
                                    showPlaceholder =
                                    AppDelegate.instance.commonSettings.showImagePlaceholders
                                )
                            )
                            it.addAll(adminList)
                        }
                        if (moderatorList.isNotEmpty()) {
                            it.add(
                                FilterItemWrapper<ChatParticipant>(
                                    item = ChatRoleHeader(ChatAccountRole.Moderator),
                                    colorLastTime = colorTime,
                                    showPlaceholder =
                                    AppDelegate.instance.commonSettings.showImagePlaceholders
                                )
                            )
                            it.addAll(moderatorList)
                        }
                        if (userList.isNotEmpty()) {
                            it.add(
                                FilterItemWrapper<ChatParticipant>(
                                    item = ChatRoleHeader(ChatAccountRole.User),
                                    colorLastTime = colorTime,
                                    showPlaceholder =
                                    AppDelegate.instance.commonSettings.showImagePlaceholders
                                )
                            )
                            it.addAll(userList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Built off the main thread and wrapped as a single event, so the menu is shown once per call.
     * Actions are added in a fixed order. For example, an admin opening a non-favorite moderator
     * gets AssignAdmin, AssignParticipant, ViewProfile, Connection and SendMessage.
     */
    fun showActionMenu(participant: ChatGroupParticipant) {
        viewModelScope.launch {
            _actionMenuList.value = SingleEventInfo(
                ActionContainer(
                    participant = participant,
                    list = withContext(Dispatchers.Default) {
                        arrayListOf<ParticipantAction>().also { actions ->
                            if (userAccountRole.value == ChatAccountRole.Admin) {
                                // AssignAdmin is added for an admin whatever the target's current
                                // role. The second action depends on the target: moderators are
                                // offered demotion, plain users are offered promotion, and any
                                // other role gets nothing more.
                                actions.add(ParticipantAction.AssignAdmin)
                                when (participant.chatUser.role) {
                                    ChatAccountRole.Moderator -> ParticipantAction.AssignParticipant
                                    ChatAccountRole.User -> ParticipantAction.AssignModerator
                                    else -> null
                                }?.also {
                                    actions.add(it)
                                }
                            }
                            // Both admins and moderators may make a plain user read-only, and only
                            // plain users.
                            if (userAccountRole.value == ChatAccountRole.Admin || userAccountRole.value == ChatAccountRole.Moderator) {
                                if (participant.chatUser.role == ChatAccountRole.User) {
                                    actions.add(ParticipantAction.ReadOnly)
                                }
                            }
                            actions.add(ParticipantAction.ViewProfile)
                            // Connection is offered only to accounts that are not already
                            // favorites, which matches the guard in addToConnection.
                            if (!participant.account.isFavorite)
                                actions.add(ParticipantAction.Connection)
                            actions.add(ParticipantAction.SendMessage)
                            // Kick comes last, after a divider, under the same condition as
                            // ReadOnly.
                            if (userAccountRole.value == ChatAccountRole.Admin || userAccountRole.value == ChatAccountRole.Moderator) {
                                if (participant.chatUser.role == ChatAccountRole.User) {
                                    actions.add(ParticipantAction.Divider)
                                    actions.add(ParticipantAction.Kick)
                                }
                            }
                        }
                    }
                )
            )
        }
    }

    /**
     * Only adds a connection and never removes one. Because of the guard, changeFavorite is always
     * called with true.
     */
    fun addToConnection(participant: ChatGroupParticipant) {
        viewModelScope.launch {
            if (!participant.account.isFavorite)
                participant.account.changeFavorite(
                    !participant.account.isFavorite,
                    AppDelegate.instance.updateRepository
                )
        }
    }

    /**
     * Sends the request only if the socket service exists, and otherwise does nothing. sourceList
     * is not changed here; the displayed list changes only when update runs again.
     */
    fun assignAdmin(participant: ChatGroupParticipant) {
        AppDelegate.instance.messageSocketService?.sendAdminRequest(participant.chatUser.correspondent, participant.account.id)
    }

    fun assignModerator(participant: ChatGroupParticipant) {
        AppDelegate.instance.messageSocketService?.sendModeratorRequest(participant.chatUser.correspondent, participant.account.id)
    }

    fun assignReadonly(participant: ChatGroupParticipant) {
        AppDelegate.instance.messageSocketService?.sendReadonlyRequest(participant.chatUser.correspondent, participant.account.id)
    }

    fun assignUser(participant: ChatGroupParticipant) {
        AppDelegate.instance.messageSocketService?.sendUserRequest(participant.chatUser.correspondent, participant.account.id)
    }

    /**
     * Unlike the assign methods, this sends from inside viewModelScope, so it does not run if the
     * view model has already been cleared.
     */
    fun kick(participant: ChatGroupParticipant) {
        viewModelScope.launch {
            AppDelegate.instance.messageSocketService?.sendKickRequest(participant.chatUser.correspondent, participant.account.id)
        }
    }
}
