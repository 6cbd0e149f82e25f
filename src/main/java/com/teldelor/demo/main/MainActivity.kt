/*
 * MainActivity is the main screen: a drawer menu on the END side, a bottom bar and a content
 * container whose fragment is swapped as menus are picked. Menu choices arrive from the drawer's
 * navigation items, the bottom bar, new intents and the companion helpers, and they all go into
 * MainViewModel through selectMenu or updateIntent. The activity observes the view model's
 * menuAction and actionFromNotification. Each menu action either logs out, opens the launch
 * screen, returns to event choice or shows a content fragment. Storage and camera permission
 * requests share one request code, and a stored callback completes them in
 * onRequestPermissionsResult.
 */
package com.teldelor.demo.main

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.FinishActivitiesState
import com.teldelor.demo.databinding.ActivityMainBinding
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.interfaces.RequestPermissionListener
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.menu.MainMenuFragment
import com.teldelor.demo.main.menu.MenuBottomFragment
import com.teldelor.demo.main.menu.MenuItemContainer
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.ApplicationMenuSystemHamburger
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.Section
import com.teldelor.demo.participant.PersonProfileActivity
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.services.SynchroBoundedService
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.equalBundle
import com.teldelor.demo.tools.extension.fromHtml
import com.teldelor.libraries.utils.extension.objectScopeName
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.openInIntent
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The implemented interfaces let alert dialogs, the drawer controller, permission requesters, the
 * NavigationView and the bottom menu fragment call straight back into this activity.
 */
class MainActivity : BaseCheckAuthActivity(),
    AlertDialogFragment.AlertDialogListener,
    DrawerControllerEnableMenuInterface,
    RequestPermissionListener,
    NavigationView.OnNavigationItemSelectedListener,
    MenuBottomFragment.MenuBarInteraction {
    /**
     * onRequestPermissionsResult calls this with true only when the camera permission was granted
     * while a listener was set, then drops the listener, so one registration is notified at most
     * once.
     */
    interface OnCameraPermissionInterface {
        fun didCameraPermissionAccepted(accepted: Boolean)
    }

    companion object {
        /**
         * Extra keys are prefixed with the class simple name, so this key reads
         * "MainActivity.notification.MEETING", which keeps it apart from extras added by other
         * screens.
         */
        val NOTIFICATION_MEETING_MAIN_ACTIVITY = MainActivity::class.java.simpleName + ".notification.MEETING"
        val NOTIFICATION_MEETING_RATING_MAIN_ACTIVITY = MainActivity::class.java.simpleName + ".notification.MEETING.rating"
        val NOTIFICATION_CHATMESSAGE_MAIN_ACTIVITY = MainActivity::class.java.simpleName + ".notification.CHATMESSAGE"
        val NOTIFICATION_PERSON_MAIN_ACTIVITY = MainActivity::class.java.simpleName + ".notification.PERSON"
        val NOTIFICATION_ID_MAIN_ACTIVITY = MainActivity::class.java.simpleName + ".notification.id"

        val NOTIFICATION_UUID = MainActivity::class.java.simpleName + ".notification.uuid"
        val ARG_NOTIFICATION_OPEN_MENU_TYPE = MainActivity::class.java.simpleName + ".notification.open menu type"
        private val TAG_DIALOG_FRAGMENT_UPDATE = MainActivity::class.java.simpleName + ".critical.update"

        val ARG_MENU = MainActivity::class.java.simpleName + ".menu"

        /**
         * Intent action strings let the view model tell notification launches, menu-type launches
         * and plain menu selections apart.
         */
        const val NOTIFICATION_ACTION_MAIN_ACTIVITY = "NOTIFICATION"
        const val NOTIFICATION_ACTION_OPEN_MENU_TYPE = "open menu type from NOTIFICATION"

        private val TAG = MainActivity::class.java.simpleName
        private const val DRAWER_ITEM_ID = "drawer_item_id"
        private const val DRAWER_SECTION = "menu section"
        const val EXTERNAL_BOTTOM_NAVIGATION_ITEM_LIMIT = 4
        const val ACTION_USER_LOGOUT = "action user logout"
        const val ACTION_MENU_SELECT = "action menu select"
        const val ACTION_MENU_TYPE_SELECT = "action menu type select"
        private const val FRAGMENT_TAG_CURRENT = "current_fragment"
        private const val TAG_FRAGMENT_MENU = "menu.fragment"
        private const val TAG_FRAGMENT_MENU_BOTTOM = "menu.bottom.fragment"

        /**
         * A single request code covers the storage check in onCreate and
         * requestWriteExternalPermission, and onRequestPermissionsResult ignores results carrying
         * any other code.
         */
        private const val REQUEST_PERMISSIONS = 256
        /**
         * These are two Android state sets, unchecked first (a negative attribute means the state
         * is absent) and then checked, in the shape a ColorStateList expects.
         */
        private val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))

        /**
         * Builds the intent a notification uses to reopen this activity; the optional meeting,
         * rating, person and chat values travel as extras under the keys above, and absent ones
         * are put as null.
         */
        fun intentFromNotification(
            context: Context,
            id: Int,
            meeting: Long? = null,
            meetingIdRating: Long? = null,
            person: AccountEntity? = null,
            chatMessage: String? = null
        ) = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            action = NOTIFICATION_ACTION_MAIN_ACTIVITY

            putExtra(NOTIFICATION_ID_MAIN_ACTIVITY, id)
            putExtra(NOTIFICATION_MEETING_MAIN_ACTIVITY, meeting)
            putExtra(NOTIFICATION_MEETING_RATING_MAIN_ACTIVITY, meetingIdRating)
            putExtra(NOTIFICATION_PERSON_MAIN_ACTIVITY, person)
            putExtra(NOTIFICATION_CHATMESSAGE_MAIN_ACTIVITY, chatMessage)
        }

        /**
         * Like intentFromNotification, but it tags the intent with
         * NOTIFICATION_ACTION_OPEN_MENU_TYPE and carries a uuid and a menu type instead of content
         * objects.
         */
        fun intentOpenMenuFromNotification(context: Context, id: Int?, uuid: String?, menuType: ApplicationMenuType?) = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            action = NOTIFICATION_ACTION_OPEN_MENU_TYPE

            putExtra(NOTIFICATION_ID_MAIN_ACTIVITY, id)
            putExtra(NOTIFICATION_UUID, uuid)
            putExtra(ARG_NOTIFICATION_OPEN_MENU_TYPE, menuType)
        }

        /**
         * A non-null menu starts this activity with ACTION_MENU_SELECT; SINGLE_TOP makes a running
         * instance on top receive it through onNewIntent. Any extra arguments are merged into the
         * intent's top-level extras. A null menu goes to ServiceMenuFragmentActivity, and only
         * when enableHandleLinkHiddenMenu is on and both menuType and context are present;
         * otherwise nothing happens.
         */
        fun openMenu(context: Context?, menu: ApplicationMenuItemBase?, menuType: ApplicationMenuType?, arguments: Bundle?) {
            if (menu is ApplicationMenuItemBase) {
                if (context == null) return
                context.startActivity(Intent(context, MainActivity::class.java).apply {
                    action = ACTION_MENU_SELECT
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

                    putExtra(ARG_MENU, menu)
                    arguments?.let { data -> putExtras(data) }
                }, null)
            } else if (menu == null) {
                if (!AppDelegate.instance.commonSettings.enableHandleLinkHiddenMenu) return
                if (menuType == null || context == null) return
                ServiceMenuFragmentActivity.openServiceMenu(context, menuType, arguments)
            }
        }

        /**
         * Searches every configured Section for the item by equality and sends its section index
         * and position as extras. Non-Section entries are skipped but still use up an index. For
         * example, an item at position 2 of the second entry gives DRAWER_SECTION=1 and
         * DRAWER_ITEM_ID=2. An item found in several sections starts one intent per match.
         */
        @JvmStatic
        fun selectMenu(context: Context, base: ApplicationMenuItemBase) {
            (AppDelegate.instance.config?.menu ?: emptyList()).forEachIndexed { sectionIndex, section ->
                if (section !is Section) return@forEachIndexed
                // The item list is built with the same titleUppercase flag the drawer uses,
                // because indexOf depends on equality with those built items.
                val menuItem = section.getMenuItems(AppDelegate.instance.commonSettings.titleUppercase) ?: emptyList()
                val index = menuItem.indexOf(base)
                if (index > -1) {
                    context.startActivity(Intent(context, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra(DRAWER_SECTION, sectionIndex)
                        putExtra(DRAWER_ITEM_ID, index)
                        action = ACTION_MENU_SELECT
                    })
                }
            }
        }
    }

    /**
     * The factory receives this activity, so the view model is created through it rather than the
     * default factory.
     */
    private val viewModel: MainViewModel by viewModels { MainViewModel.ViewModelFactory(this) }
    private val binding by activityBinding<ActivityMainBinding>(R.layout.activity_main)

    private var enableStartPeriodicSynchro = true

    private val navController by lazy {
        Navigation.findNavController(this, R.id.navFragment)
    }

    /**
     * Read once at construction, so later changes to the setting do not reach this instance.
     */
    private val toUpperConfig = AppDelegate.instance.commonSettings.titleUppercase

    private val badgeColorBg by lazy {
        ContextCompat.getColor(this, R.color.badge_background)
    }

    /**
     * Evaluated once when the activity is constructed. Without floor plan settings this is null
     * and the menu's own fragment is used. With no current event, eventID is 0. A MapsPeople match
     * takes precedence over RenleVex, and anything else falls back to the standard plan; each is
     * the screen of its floor plan menu type.
     */
    private val floorPlanFragment: Class<out Fragment>? = run {
        val floorPlan = AppDelegate.instance.commonSettings.floorPlan ?: return@run null
        val eventID = AppDelegate.instance.event?.id ?: 0L
        when {
            floorPlan.mapsPeople?.any {
                it.event == eventID
            } == true -> ApplicationMenuType.FloorplanMapsPeople.fragmentClass
            floorPlan.renleVex?.any {
                it.event == eventID
            } == true -> ApplicationMenuType.FloorplanRenleVex.fragmentClass
            else -> ApplicationMenuType.Floorplan.fragmentClass
        }
    }

    private var currentFragmentTitle: String? = null
    private var hamburgerMenu: MenuItem? = null
    private var isServiceBounded = false

    private var lastMenuItem: MenuItem? = null
    private var navBarMenuList: List<MenuItemContainer>? = null
    private var onCameraPermissionListener: OnCameraPermissionInterface? = null
    private var onRequestFinish: (() -> Unit)? = null
    private var readyToCloseApp = false
    private var serviceConnection: ServiceConnection? = null
    private var synchroService: SynchroBoundedService? = null

    /**
     * The activity finishes before the event-choice launch starts, so the main screen does not
     * stay underneath it.
     */
    private fun chooseEvent() {
        enableStartPeriodicSynchro = false
        finish()
        AppDelegate.instance.chooseEventLaunchActivity()
    }

    /**
     * Yes finishes the activity and No only dismisses the dialog; it is reached only from the
     * second back press in onBackPressed.
     */
    private fun exit() {
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setTitle("Exit")
        alertDialog.setMessage(getString(R.string.confirm_quit))
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.yes)) { _, _ ->
            finish()
        }
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.no)) { _, _ ->
            alertDialog.dismiss()
        }
        alertDialog.setIcon(R.mipmap.ic_launcher)
        alertDialog.show()
    }

    /**
     * The user session is always stopped. The activity moves to LaunchActivity only when the
     * config enables start login, and otherwise it stays open.
     */
    private fun logOut() {
        enableStartPeriodicSynchro = false
        AppDelegate.instance.userStop()
        if (AppDelegate.instance.config?.startLoginEnable == true) {
            startLaunchActivity()
        }
    }

    /**
     * Replaces the content only when the current fragment differs in class or in arguments
     * (compared with equalBundle), so picking the same menu with the same bundle again creates no
     * transaction. It then closes the drawer. With no actionFragment nothing is replaced and the
     * drawer stays as it is, but the toolbar title still changes to the menu title.
     */
    private fun showActionFragment(container: MenuActionContainer) {
        container.navData.actionFragment?.let { actionFragment ->
            val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_CURRENT)

            val fragmentEquals = (fragment?.javaClass == actionFragment) && (fragment.arguments?.equalBundle(container.navData.bundle) == true)
            if (!fragmentEquals) {
                // The floor plan menu opens the floor plan implementation configured for the current event
                val currentActionFragment = if (container.menu.menuType == ApplicationMenuType.Floorplan) {
                    floorPlanFragment ?: actionFragment
                } else {
                    actionFragment
                }

                // Creating the fragment through the manager's fragmentFactory by class name means
                // any custom factory is used. The arguments are set before commit so the fragment
                // sees them when it is created.
                val newFragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, currentActionFragment.name)
                newFragment.arguments = container.navData.bundle

                supportFragmentManager.beginTransaction()
                    .replace(R.id.navFragment, newFragment, FRAGMENT_TAG_CURRENT)
                    .commit()
            }

            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END))
                binding.drawerLayout.closeDrawer(GravityCompat.END)
        }
        supportActionBar?.let {
            it.title = container.menu.title?.fromHtml()
        }
    }

    /**
     * The activity finishes, then starts LaunchActivity in a new task with CLEAR_TOP; needLogin is
     * true only for the Login menu. A negative request code means no result is returned, and the
     * SDK check picks the overload that takes an options bundle.
     */
    private fun startLaunchActivity(needLogin: Boolean = false) {
        finish()
        val intent = Intent(this, LaunchActivity::class.java).apply {
            putExtra(LaunchActivity.TAG_START_LOGIN, needLogin)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivityForResult(intent, -1, null)
        } else {
            startActivityForResult(intent, -1)
        }
    }

    /**
     * While the drawer is open the options menu is hidden; onDrawerOpened and onDrawerClosed call
     * invalidateOptionsMenu so this is asked again.
     */
    override fun hideOptionsMenu(): Boolean {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            return true
        }
        return false
    }

    /**
     * Dismissing the critical update dialog finishes the activity, so the app cannot go on without
     * the update.
     */
    override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {
        when (dialog.tag) {
            TAG_DIALOG_FRAGMENT_UPDATE -> {
                finish()
            }
        }
    }

    /**
     * Back does nothing while a deep link with activation info is pending. Otherwise back works in
     * two steps: with the drawer closed it opens the drawer and arms readyToCloseApp, and a second
     * back while it is still armed shows the exit dialog and closes the drawer. If the drawer was
     * opened another way, the flag is false and back only closes it; onDrawerClosed also disarms
     * it.
     */
    override fun onBackPressed() {
        val deepLink = AppDelegate.instance.deepLink
        if (null != deepLink && null != deepLink.activationInfo) return
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            if (readyToCloseApp) {
                readyToCloseApp = false
                exit()
            }
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        } else {
            readyToCloseApp = true
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }
    }

    /**
     * The positive button of the critical update dialog opens the store details URI through
     * openInIntent.
     */
    override fun onConfirm(dialog: DialogFragment, cancel: Boolean, text: String?) {
        when (dialog.tag) {
            TAG_DIALOG_FRAGMENT_UPDATE -> {
                Uri.parse("market://details?id=com.teldelor.ntravel.app1").openInIntent(this)
            }
        }
    }

    /**
     * The storage permission check runs on every creation and reports back through
     * onRequestPermissionsResult with REQUEST_PERMISSIONS.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppDelegate.instance.analyticManager.sendTimingAnalytic("/main")

        window.allowEnterTransitionOverlap = false
        window.allowReturnTransitionOverlap = false
        setSupportActionBar(binding.toolbar)
        AppDelegate.instance.checkStoragePermissionGranted(this@MainActivity, REQUEST_PERMISSIONS)
        // Fragments are looked up by tag before being added, because the FragmentManager restores
        // them on recreation and adding them again would duplicate the menus.
        if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_MENU) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.menu_container_view, MainMenuFragment(), TAG_FRAGMENT_MENU)
                .commit()
        }
        if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_MENU_BOTTOM) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.menu_bottom_container, MenuBottomFragment(), TAG_FRAGMENT_MENU_BOTTOM)
                .commit()
        }

        val drawerLayout = binding.drawerLayout
        // No toolbar is given, so the toggle is used here only for its drawer callbacks and state
        // sync.
        val mDrawerToggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(
            this,
            drawerLayout,
            null,
            R.string.drawer_open,
            R.string.title_activity_launch
        ) {
            /**
             * Called when a drawer has settled in a completely closed state.
             */
            override fun onDrawerClosed(view: View) {
                readyToCloseApp = false

                supportActionBar?.let {
                    // After closing, the title goes back to the selected menu's title; while the
                    // drawer is open it shows the current event title instead.
                    it.title = viewModel.selectedMenuItem?.menu?.title?.fromHtml()
                }
                binding.root.hideKeyboard()
                invalidateOptionsMenu()
            }

            /**
             * Called when a drawer has settled in a completely open state.
             */
            override fun onDrawerOpened(drawerView: View) {
                binding.root.hideKeyboard()
                invalidateOptionsMenu()

                supportActionBar?.let {
                    it.title = AppDelegate.instance.event?.title?.fromHtml()?.toString()
                }
            }
        }
        binding.drawerLayout.addDrawerListener(mDrawerToggle)
        mDrawerToggle.syncState()

        // While blockScreen emits true the root view is disabled; collection is tied to
        // lifecycleScope, so it stops with the activity.
        lifecycleScope.launchWhenCreated {
            viewModel.blockScreen.onEach {
                binding.root.isEnabled = !it
            }.launchIn(this)
        }

        // Only account notifications act here, opening the person profile; meeting actions and
        // empty events are ignored.
        viewModel.actionFromNotification.observe(this) {
            when (val item = it?.infoOrNull) {
                is ActionFromNotification -> {
                    when (item) {
                        is ActionFromNotification.Account -> {
                            with(PersonProfileActivity) { showPersonProfile(Account(item.account)) }
                        }
                        is ActionFromNotification.Meeting -> Unit
                    }
                }
                else -> Unit
            }
        }

        // Logout, Login and ChooseEvent leave the main screen, and every other menu type is shown
        // as content through showActionFragment.
        viewModel.menuAction.observe(this) {
            when (val container = it?.infoOrNull) {
                is MenuActionContainer -> {
                    when (container.menu.menuType) {
                        ApplicationMenuType.Logout -> {
                            logOut()
                        }
                        ApplicationMenuType.Login -> {
                            startLaunchActivity(true)
                        }
                        ApplicationMenuType.ChooseEvent -> {
                            chooseEvent()
                        }
                        else -> {
                            showActionFragment(container)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The state is logged to Crashlytics before handling. None does nothing, CriticalUpdate shows
     * the blocking update dialog and UnAuthorizedAccess returns to the launch screen.
     */
    override fun onFinishByState(state: FinishActivitiesState) {
        FirebaseCrashlytics.getInstance().log("$this -> onFinishByState($state")
        when (state) {
            FinishActivitiesState.None -> return
            FinishActivitiesState.CriticalUpdate -> {
                onCriticalUpdate()
            }
            FinishActivitiesState.UnAuthorizedAccess -> {
                startLaunchActivity()
            }
        }
    }

    private fun onCriticalUpdate() {
        val dialog = AlertDialogFragment.newInstance(
            this,
            R.string.dialog_critical_update,
            positiveButtonTitle = R.string.dialog_update_button
        )
        // The tag is what onConfirm and onAlertDialogDismiss match to recognise this dialog.
        dialog.show(supportFragmentManager, TAG_DIALOG_FRAGMENT_UPDATE)
    }

    /**
     * itemId 0 toggles the drawer. Reselecting lastMenuItem only closes it. Any other item uses
     * its order as an index into navBarMenuList, and a null list, an out-of-range order or a
     * non-ApplicationMenuItemBase entry is ignored. The method always returns true, so the view
     * treats each item as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == 0) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.END))
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            else
                binding.drawerLayout.openDrawer(GravityCompat.END)
        } else if (lastMenuItem != null && item.itemId == lastMenuItem?.itemId)
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        else {
            navBarMenuList
                ?.getOrNull(item.order)
                ?.let {
                    val menu = it.menu
                    if (menu is ApplicationMenuItemBase) {
                        viewModel.selectMenu(menu, null)
                    }
                }
        }
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // New intents, such as those from openMenu or selectMenu reaching a running instance, go
        // to the view model, which turns them into menuAction or actionFromNotification events.
        viewModel.updateIntent(intent)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * A permission counts as a success only when granted; camera counts only if a camera listener
     * is waiting, and other permissions never count. The stored callback runs only when every
     * returned permission counted, for example both storage permissions granted gives 2 of 2. A
     * single denial skips it, and the callback is cleared either way.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSIONS) {
            var successCount = 0
            for ((i, s) in permissions.withIndex()) {
                when (s) {
                    android.Manifest.permission.CAMERA -> {
                        onCameraPermissionListener?.let {
                            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                                it.didCameraPermissionAccepted(true)
                                onCameraPermissionListener = null
                                successCount++
                            }
                        }
                    }
                    android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            successCount++
                        }
                    }
                }
            }
            if (successCount == permissions.size) {
                onRequestFinish?.invoke()
            }
            onRequestFinish = null
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The hamburger case is checked first, so a hamburger item toggles the drawer even if it is
     * also an ApplicationMenuItemBase. Other items close an open drawer and are passed to the view
     * model as a selection.
     */
    override fun onSelectBottomBarMenu(item: MenuItemContainer) {
        when (val menu = item.menu) {
            is ApplicationMenuSystemHamburger -> {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.END))
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                else
                    binding.drawerLayout.openDrawer(GravityCompat.END)
            }
            is ApplicationMenuItemBase -> {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.END))
                    binding.drawerLayout.closeDrawer(GravityCompat.END)
                viewModel.selectMenu(menu, null)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        tryToStartServiceSynchronization()
    }

    private fun tryToStartServiceSynchronization() {

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * If storage access is already granted, the callback runs at once; otherwise it waits for
     * onRequestPermissionsResult. Only the latest pending callback is kept, and a later request
     * replaces an earlier one.
     */
    override fun requestWriteExternalPermission(onFinish: () -> Unit) {
        if (AppDelegate.instance.checkStoragePermissionGranted(
                this@MainActivity,
                REQUEST_PERMISSIONS
            )
        ) {
            onFinish.invoke()
        } else {
            onRequestFinish = onFinish
        }
    }

    override fun updateColors() {
        super.updateColors()
    }
}
