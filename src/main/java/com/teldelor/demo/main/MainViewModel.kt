/*
 * Holds the main screen's navigation state: the drawer and bottom-bar menu lists, the current
 * selection and its indices, a screen-block flag, and one-shot menu actions for the UI.
 * ViewModelFactory reads the launching Intent into the constructor fields and calls launchInit,
 * which subscribes to config, account state and the counting toggle on viewModelScope. A later
 * Intent goes through updateIntent, which resolves a menu from a pending deep link first, then
 * from notification fields, then from the requested menu or type, and hands the result to
 * updateMenu. Selecting through setSelectedMenuItem recomputes both indices, then either emits a
 * menuAction whose bundle menuAction fills from the one-shot notification fields, or, for Logout,
 * blocks the screen and passes control to the delegate's logout.
 */
package com.teldelor.demo.main

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.deeplinks.DeepLinkActivation
import com.teldelor.demo.deeplinks.DeepLinkHelper
import com.teldelor.demo.deeplinks.DeepLinkInvite
import com.teldelor.demo.deeplinks.DeepLinkParent
import com.teldelor.demo.exhibitor.list.ExhibitorsListFragment
import com.teldelor.demo.main.menu.MenuItemContainer
import com.teldelor.demo.messages.ws_chatlist.WsChatListFragment
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.participant.list.PersonsListFragment
import com.teldelor.demo.products.ProductsListFragment
import com.teldelor.demo.schedule.SchedulePagerFragment
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.weak
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.InvalidObjectException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest

/**
 * Constructor values come from ViewModelFactory; updateIntent overwrites them for each new Intent.
 * The notification fields other than notificationId are one-shot: menuAction nulls each one once
 * it is copied into a bundle, and menuStartSelected nulls the menu parameter it consumes.
 */
class MainViewModel(private var notificationId: Int,
                    internal var meetingFromNotification: Long?,
                    internal var meetingIdRatingFromNotification: Long?,
                    internal var chatMessageFromNotification: String?,
                    internal var personFromNotification: AccountEntity?,
                    internal var paramMenuToSelect: ApplicationMenuItemBase?,
                    internal var paramMenuTypeToSelect: ApplicationMenuType?): ViewModel() {

    companion object {
        internal val TAG = MainViewModel::class.java.simpleName
    }

    /**
     * Position of selectedMenuItem in _menuItems, matched by menu id, or null when nothing is
     * selected or the id is absent; it is set inside a coroutine, so it can trail selectedMenuItem
     * briefly.
     */
    private var indexSelectedMenu: Int? = null
    private var indexSelectedNavbarMenu: Int? = null
    /**
     * Written only by setSelectedMenuItem, which uses the old value to decide whether anything
     * changes.
     */
    var selectedMenuItem: MenuActionContainer? = null
        private set

    /**
     * Called once by the factory right after construction; the active flag set here is reset in
     * onCleared.
     */
    private fun launchInit() {
        EPApplication.isMainViewActive = true

        FirebaseCrashlytics.getInstance().recordException(InvalidObjectException("$TAG# launchInit(): notificationId:" +
                " $notificationId\nnotificationMeeting: $meetingFromNotification" +
                "\nnotificationMeetingRating: $meetingIdRatingFromNotification" +
                "\nnotificationChatMessage: $chatMessageFromNotification\nnotificationPerson: $personFromNotification"))

        // The three collectors use launchIn(this), so they are children of this coroutine and live
        // until viewModelScope is cancelled; with mapLatest, a new value cancels a handler run
        // that has not finished.
        viewModelScope.launch {
            val delegate = getAppDelegate()

            // The current user is launched before any collector starts, so the first config and
            // account values arrive after userLaunch has returned.
            delegate.user?.let {
                delegate.userLaunch(it)
            }

            // A person from a notification is also emitted as its own one-shot action, separately
            // from the menu routing done in menuAction.
            personFromNotification?.let {
                _actionFromNotification.value = SingleEventInfo(ActionFromNotification.Account(it))
            }

            delegate.configLiveData
                .mapLatest { config ->
                    launchInitConfig(config)
                }
                .launchIn(this)

            delegate.userAccountState
                .mapLatest { account ->
                    launchInitAccount(delegate, account)
                }
                .launchIn(this)

            // The flag starts false, so launchInitCounting first runs with false; each later
            // change re-runs it and cancels the previous run.
            enableStartNotificationsCounting
                .mapLatest { enabled ->
                    launchInitCounting(enabled)
                }
                .launchIn(this)
        }
    }

    private var userAccountObserveJob: Job? = null

    //<editor-fold defaultstate="collapsed" desc="Block: Fields; Functions">
    private val exceptionHandler = MainViewModelExceptionHandler(CoroutineExceptionHandler)
    /**
     * Default dispatcher combined with the view model's exception handler, for work kept off the
     * main thread.
     */
    internal val contextDefault = Dispatchers.Default + exceptionHandler

    /**
     * Last non-null config passed to updateMenu; calls without a config, such as selectMenu,
     * rebuild from it.
     */
    internal var configCache: Config? = null

    fun getIndexSelectedMenu() = indexSelectedMenu
    fun getIndexSelectedNavbarMenu() = indexSelectedNavbarMenu

    /**
     * Both menu flows start empty, so an index lookup or menuStartSelected run before the first
     * build finds nothing and gives null.
     */
    internal val _menuItems = MutableStateFlow<List<MenuItemContainer>>(emptyList())
    val menuItems = _menuItems.asStateFlow()

    internal val _navBarMenuItems = MutableStateFlow<List<MenuItemContainer>>(emptyList())
    val navBarMenuItems = _navBarMenuItems.asStateFlow()

    internal val _blockScreen = MutableStateFlow(false)
    val blockScreen: StateFlow<Boolean> = _blockScreen.asStateFlow()

    /**
     * Set with setValue from viewModelScope, which runs on the main thread as LiveData requires;
     * the SingleEventInfo wrapper carries each selection as one event.
     */
    internal val _menuAction = MutableLiveData<SingleEventInfo<MenuActionContainer>>()
    val menuAction: LiveData<SingleEventInfo<MenuActionContainer>> = _menuAction

    internal val controlledMenuUpdate = ControlledRunner<UpdateMenuContainer>()

    internal val controlledMenuPrepare = ControlledRunner<Pair<List<ApplicationMenuInterface>, List<ApplicationMenuInterface>>?>()
    private var menuNavigationBarSource: List<ApplicationMenuInterface>? = null
    internal var menuItemsSource: Pair<List<ApplicationMenuInterface>, List<ApplicationMenuInterface>>? = null


    /**
     * Passes no config, so the rebuild in updateMenu uses configCache.
     */
    fun selectMenu(menu: ApplicationMenuItemBase, args: Bundle?) {
        Log.d(TAG, "#selectMenu# updateMenu() menu: $menu, arguments: $args")
        updateMenu(selectMenu = menu, arguments = args)
    }

    /**
     * Only activation deep links are handled; any other type is ignored. While the activation is
     * in progress, null is passed, which clears the selection and resets both indices to null
     * without emitting an action.
     */
    fun handleDeeplink(deepLink: DeepLinkParent) {
        if (deepLink is DeepLinkActivation) {
            viewModelScope.launch {
                val delegate = getAppDelegate()

                val activationData = if (!deepLink.inProgress) {
                    DeepLinkHelper.menuFromDeepLink(delegate.user, delegate.config, deepLink)
                } else null

                setSelectedMenuItem(activationData)
            }
        }
    }

    /**
     * Pairs with launchInit, which set the flag to true.
     */
    override fun onCleared() {
        super.onCleared()
        EPApplication.isMainViewActive = false
    }

    internal var menuColorSignature = System.currentTimeMillis()

    /**
     * Every delegate access in this class suspends here until the application has prepared it.
     */
    internal suspend fun getAppDelegate(): AppDelegate = EPApplication.epApp.prepareAppDelegate()

    /**
     * When dbRepository is null the safe calls skip collection entirely; otherwise each emitted
     * count goes to countNotifications, and mapLatest drops an unfinished run when a newer count
     * arrives.
     */
    internal fun enableNotificationsCounting() {
        viewModelScope.launch {
            getAppDelegate().dbRepository?.unreadNotificationsCount()
                ?.mapLatest { count ->
                    countNotifications(count)
                }
                ?.launchIn(this)
        }
    }

    /**
     * The first non-null argument decides the menu: meeting 5 with chat "x" gives the schedule
     * menu. Nothing is cleared here; the fields are consumed later, when menuAction builds the
     * bundle. Returns null when every argument is null or the config lacks that menu.
     */
    internal suspend fun fromNotification(meeting: Long?, meetingIdRating: Long?, chat: String?, person: AccountEntity?): MenuActionContainer? {
        val delegate = getAppDelegate()
        return (when {
            meeting != null -> delegate.config?.appMenuSchedule
            meetingIdRating != null -> delegate.config?.appMenuSchedule
            chat != null -> delegate.config?.appMenuMessages
            person != null -> delegate.config?.appMenuParticipants
            else -> null
        }?.let { MenuActionContainer(it) })
    }

    private val _actionFromNotification = MutableLiveData<SingleEventInfo<ActionFromNotification>>()
    val actionFromNotification: LiveData<SingleEventInfo<ActionFromNotification>> = _actionFromNotification

    internal val menuBadges = HashMap<ApplicationMenuType, Int>()
    internal val enableStartNotificationsCounting = MutableStateFlow(false)
    private val controlledNavMenuUpdate = ControlledRunner<List<MenuItemContainer>>()

    /**
     * The pending deep link is cleared before it is resolved, so it is handled at most once even
     * when resolution yields null; an activation with forced steps stays for the profile, which
     * clears it once they are done.
     */
    internal suspend fun fromDeeplink(): MenuActionContainer? {
        val delegate = getAppDelegate()

        var menu = delegate.deepLink?.let { deepLink ->
            if ((deepLink as? DeepLinkActivation)?.activationInfo == null) delegate.deepLink = null

            DeepLinkHelper.menuFromDeepLink(delegate.user, delegate.config, deepLink)
        }

        Log.d(TAG, "fromDeeplink()# menu: ${menu?.navData?.bundle}")

        return menu
    }

    /**
     * Adds type-specific arguments to menu.navData.bundle and returns the same container, so the
     * caller's object is changed in place.
     */
    private suspend fun menuAction(menu: MenuActionContainer): MenuActionContainer {
        val delegate = getAppDelegate()

        val args: Bundle? = when (menu.menu.menuType) {
            // For Schedule the bundle always exists, even if empty; an invite deep link's info, a
            // meeting and a rating can all land in the same bundle.
            ApplicationMenuType.Schedule -> Bundle().apply {
                (delegate.deepLink as? DeepLinkInvite)?.let { dl ->
                        dl.info?.let {
                            putAll(bundleOf(
                                SchedulePagerFragment.ARG_INVITE_SESSION to it
                            ))
                        }
                }

                this@MainViewModel.meetingFromNotification?.let {
                    putAll(
                        bundleOf(
                            SchedulePagerFragment.ARG_MEETING to it,
                            SchedulePagerFragment.ARG_NOTIFICATION_ID to this@MainViewModel.notificationId
                        )
                    )
                    // Nulled after use, so selecting Schedule again later carries no meeting.
                    this@MainViewModel.meetingFromNotification = null
                }

                meetingIdRatingFromNotification?.let {
                    putAll(
                        bundleOf(
                            SchedulePagerFragment.ARG_MEETING_RATING to it,
                            SchedulePagerFragment.ARG_NOTIFICATION_ID to this@MainViewModel.notificationId
                        )
                    )
                    meetingIdRatingFromNotification = null
                }
            }
            // Yields null when no chat message is pending, so no arguments are added.
            ApplicationMenuType.Messages -> chatMessageFromNotification?.let {
                chatMessageFromNotification = null
                bundleOf(
                    WsChatListFragment.ARG_MESSAGE to it,
                    WsChatListFragment.ARG_NOTIFICATION_ID to this@MainViewModel.notificationId
                )
            }
            // Visitors and Exhibitors read the same field; whichever menu is built first takes the
            // person and nulls it for the other.
            ApplicationMenuType.Visitors -> personFromNotification?.let {
                personFromNotification = null
                bundleOf(
                    PersonsListFragment.ARG_PERSON to it.id,
                    PersonsListFragment.ARG_NOTIFICATION_ID to this@MainViewModel.notificationId
                )
            }
            ApplicationMenuType.Exhibitors -> personFromNotification?.let {
                personFromNotification = null
                bundleOf(
                    ExhibitorsListFragment.ARG_NOTIFICATION_PERSON_ACCOUNT to it.id,
                    ExhibitorsListFragment.ARG_NOTIFICATION_ID to this@MainViewModel.notificationId
                )
            }
            // Added on every selection, unlike the notification cases, which add nothing once
            // consumed.
            ApplicationMenuType.FavoriteProducts -> bundleOf(
                ProductsListFragment.TAG_ARGUMENT_FAVORITE to true
            )
            // Null when the user has no exhibitor, so the list opens without an exhibitor
            // argument.
            ApplicationMenuType.ExhibitorProducts ->
                delegate.user?.person?.exhibitor?.let {
                    bundleOf(ProductsListFragment.TAG_ARGUMENT_EXHIBITOR to it.toLong())
                }
            ApplicationMenuType.BriefCase -> bundleOf("ContentsListFragment.tag.isFavorite" to true)
            else -> null
        }

        // putAll overlays the bundle the container already holds; a key present in both takes the
        // value built here.
        args?.let {
            menu.navData.bundle.putAll(it)
        }

        return menu
    }

    internal suspend fun menuActionContainer(menu: MenuActionContainer): MenuActionContainer {
        // Main.immediate runs menuAction on the main thread without re-dispatching when already
        // there, the same thread on which updateIntent writes these fields.
        return withContext(Dispatchers.Main.immediate + exceptionHandler) { menuAction(menu) }
    }

    // Prefers the requested menu if the list holds its type, otherwise looks the menu up by type
    internal fun menuStartSelected(items: List<ApplicationMenuInterface>?,
                                  menu: ApplicationMenuItemBase?,
                                  menuType: ApplicationMenuType?): MenuActionContainer? {
        // The requested menu matches by type, not id, and the requested object itself is returned.
        // Example: a requested Schedule menu is absent, and menuType Messages is in the list, so
        // the list's Messages item is returned and only paramMenuTypeToSelect is nulled;
        // paramMenuToSelect stays set. A null list yields null.
        val selected = menu?.takeIf { selectMenu ->
            items?.any { it is ApplicationMenuItemBase && it.menuType == selectMenu.menuType } == true
        }?.also {
            Log.d(TAG, "menuStartSelected-> $it")
            paramMenuToSelect = null
        } ?: menuType?.let { type ->
            (items?.firstOrNull { it is ApplicationMenuItemBase && it.menuType == type } as? ApplicationMenuItemBase)?.also {
                paramMenuTypeToSelect = null
            }
        }

        return selected?.let { MenuActionContainer(it) }
    }

    /**
     * selectedMenuItem changes at once, while the indices and the action follow inside a
     * coroutine. Setting a value equal to the current one does nothing, so no action is emitted
     * again.
     */
    internal fun setSelectedMenuItem(value: MenuActionContainer?) {
        Log.d(TAG, "selectedMenuItem: ${value?.menu?.id}, ${value?.menu?.menuType}")

        val previous = selectedMenuItem
        selectedMenuItem = value

        if (previous != value) {
            viewModelScope.launch {
                // Example: a selected id 7 sits at position 2 of _menuItems and is absent from the
                // bottom bar, so this gives 2 and the next lookup gives null.
                indexSelectedMenu = withContext(Dispatchers.Default) {
                    value?.let { selected ->
                        _menuItems.value.indexOfFirst {
                            (it.menu as? ApplicationMenuItemBase)?.id == selected.menu.id
                        }.takeIf { it >= 0 }
                    }
                }
                Log.d(TAG, "index: $indexSelectedMenu")

                indexSelectedNavbarMenu = withContext(Dispatchers.Default) {
                    value?.let { selected ->
                        _navBarMenuItems.value.indexOfFirst {
                            (it.menu as? ApplicationMenuItemBase)?.id == selected.menu.id
                        }.takeIf { it >= 0 }
                    }
                }

                Log.d(TAG, "index bottom navigation: $indexSelectedNavbarMenu")

                value?.let {
                    // Any menu other than Logout becomes a one-shot action after its arguments are
                    // added, and the coroutine ends there.
                    if (it.menu.menuType != ApplicationMenuType.Logout) {
                        _menuAction.value = SingleEventInfo(menuActionContainer(it))
                        return@launch
                    }

                    // The screen is blocked before logout starts; nothing in this class sets the
                    // flag back to false.
                    _blockScreen.value = true

                    val delegate = getAppDelegate()

                    delegate.userLogOut(SelectedMenuItemAction(weak(this@MainViewModel), this@MainViewModel, it))
                }
            }
        }
    }

    /**
     * config is cached here, then the drawer and bottom bar are rebuilt from it (or from the cached
     * menu). An explicit selectMenu takes precedence over callback; without either, the current
     * selection stays or the first item is selected.
     */
    internal fun updateMenu(config: Config? = null,
                           selectMenu: ApplicationMenuItemBase? = null,
                           arguments: Bundle? = null,
                           callback: suspend (List<ApplicationMenuInterface>) -> MenuActionContainer? = { null }) {
        Log.d(TAG, "updateMenu() config: ${config == null}, selectMenu: ${selectMenu == null}, arguments: ${arguments == null}")

        // The config is cached before the rebuild, so a later call without a config reuses it;
        // with no config and an empty cache, null is passed on.
        viewModelScope.launch {
            if (config != null) {
                configCache = config
            }

            updateMenuBlock(config ?: configCache, selectMenu, arguments, callback)
        }
    }


    /**
     * Each call overwrites all notification fields from the new Intent, whatever its action; a
     * missing string or parcelable gives null and a missing id gives -1.
     */
    fun updateIntent(intent: Intent) {
        viewModelScope.launch {
            this@MainViewModel.meetingFromNotification =
                    intent.getLongOptional(MainActivity.NOTIFICATION_MEETING_MAIN_ACTIVITY)
            this@MainViewModel.meetingIdRatingFromNotification =
                    intent.getLongOptional(MainActivity.NOTIFICATION_MEETING_RATING_MAIN_ACTIVITY)
            this@MainViewModel.chatMessageFromNotification =
                    intent.getStringExtra(MainActivity.NOTIFICATION_CHATMESSAGE_MAIN_ACTIVITY)
            this@MainViewModel.personFromNotification =
                    intent.getParcelableExtra(MainActivity.NOTIFICATION_PERSON_MAIN_ACTIVITY)
            this@MainViewModel.notificationId =
                    intent.getIntExtra(MainActivity.NOTIFICATION_ID_MAIN_ACTIVITY, -1)

            // Starts from every Intent extra; the resolved menu's bundle is laid over it further
            // down.
            val args: Bundle = intent.extras ?: Bundle()

            // Logout goes through paramMenuToSelect with the config's logout menu; unlisted
            // actions leave both menu parameters as they were.
            when (intent.action) {
                "action menu select" -> {
                    this@MainViewModel.paramMenuToSelect =
                            intent.getParcelableExtra(MainActivity.ARG_MENU)
                }
                "action user logout" -> {
                    this@MainViewModel.paramMenuToSelect =
                            getAppDelegate().config?.appMenuLogout
                }
                "NOTIFICATION" -> {
                }
                "open menu type from NOTIFICATION" -> {
                    this@MainViewModel.paramMenuTypeToSelect =
                            intent.getSerializableExtra(MainActivity.ARG_NOTIFICATION_OPEN_MENU_TYPE) as? ApplicationMenuType
                    Log.d(TAG, "updateIntent: menuTypeToSelect: ${this@MainViewModel.paramMenuTypeToSelect}")
                }
            }

            // Bottom-bar items come first, so on a type match menuStartSelected prefers them to
            // drawer items.
            val menuList = (navBarMenuItems.value + menuItems.value)
                .map { it.menu }
            // Precedence: a pending deep link wins, then the notification fields, then the
            // requested menu or menu type.
            var menu = fromDeeplink()
            menu?.let {
                Log.d(TAG, "updateIntent# fromDeeplink# bundle: ${it.navData.bundle}")
            } ?: run {
                menu = fromNotification(this@MainViewModel.meetingFromNotification, this@MainViewModel.meetingIdRatingFromNotification,
                        this@MainViewModel.chatMessageFromNotification, this@MainViewModel.personFromNotification)
                        ?: menuStartSelected(menuList, this@MainViewModel.paramMenuToSelect, this@MainViewModel.paramMenuTypeToSelect)
            }

            Log.d(TAG, "#updateIntent# menu: $menu")

            // If nothing resolves, the menu is not rebuilt and the selection stays.
            menu?.let {
                args.putAll(it.navData.bundle)

                Log.d(TAG, "#updateIntent# updateMenu() menu: $it, arguments: $args")

                updateMenu(selectMenu = it.menu, arguments = args)
            }
        }
    }

    //</editor-fold>


    class ViewModelFactory(_activity: MainActivity) : ViewModelProvider.Factory {

        /**
         * Held only until create has read the Intent, then set to null.
         */
        private var activity: MainActivity? = _activity

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            Log.d(TAG, "activity intent action: ${activity?.intent?.action}")

            var notificationId: Int? = null
            var meeting: Long? = null
            var meetingRating: Long? = null
            var chatMessage: String? = null
            var accountFromNotification: Parcelable? = null
            var argumentMenu: ApplicationMenuItemBase? = null

            var argumentMenuType: ApplicationMenuType? = null

            // Only the extras of the matching action are read; any other action, including logout,
            // leaves every value null and notificationId then becomes -1.
            activity?.intent?.let { intent ->
                when (intent.action) {
                    "NOTIFICATION" -> {
                        meeting = intent.getLongOptional(MainActivity.NOTIFICATION_MEETING_MAIN_ACTIVITY)
                        meetingRating = intent.getLongOptional(MainActivity.NOTIFICATION_MEETING_RATING_MAIN_ACTIVITY)
                        chatMessage = intent.getStringExtra(MainActivity.NOTIFICATION_CHATMESSAGE_MAIN_ACTIVITY)
                        accountFromNotification = intent.getParcelableExtra(MainActivity.NOTIFICATION_PERSON_MAIN_ACTIVITY)
                        notificationId = intent.getIntExtra(MainActivity.NOTIFICATION_ID_MAIN_ACTIVITY, -1)
                    }
                    "action menu select" -> {
                        argumentMenu = intent.getParcelableExtra(MainActivity.ARG_MENU)
                    }
                    "open menu type from NOTIFICATION" -> {
                        argumentMenuType = intent.getSerializableExtra(MainActivity.ARG_NOTIFICATION_OPEN_MENU_TYPE) as? ApplicationMenuType
                        Log.d(TAG, "ViewModelFactory: menuTypeToSelect: $argumentMenuType")
                    }
                }
            }

            activity = null

            // The parcelable must be an AccountEntity or null, since the cast throws for any other
            // type. launchInit runs before the model is returned, so it is already observing
            // config and account.
            val model = MainViewModel(notificationId ?: -1, meeting, meetingRating, chatMessage, accountFromNotification as AccountEntity?, argumentMenu, argumentMenuType).also {
                it.launchInit()
            }
            // The class check runs after the model has been created and launched.
            if (!modelClass.isAssignableFrom(MainViewModel::class.java)) {
                throw IllegalArgumentException("ViewModel Not Found")
            }
            return model as T
        }
    }

    /**
     * Output of one menu rebuild: the drawer list, the bottom-bar list, their union, the menu to
     * select and its arguments; controlledMenuUpdate runs with this type.
     */
    data class UpdateMenuContainer(
        val menuList: List<MenuItemContainer>,
        val navList:  List<MenuItemContainer>,
        val unionList: List<ApplicationMenuInterface>,
        val selectedMenu: ApplicationMenuItemBase?,
        val argumentsUpdated: Bundle)
}
