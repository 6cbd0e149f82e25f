/*
 * Runs the app's launch flow: a splash (video or image), a storage permission request, the
 * fragment or dialog for each action the LaunchViewModel emits, and finally the hand-off to
 * MainActivity. The view model holds the flow state (full-screen mode, video position, permission
 * and finish flags), so it outlives recreation. The activity observes the view model's action
 * LiveData and its enableShowBack, splashHidden and inProgress flows, and calls back into it from
 * the fragment and dialog listener methods. AppDelegate's finish state decides whether
 * MainActivity may start at all. finishActivity is the single exit: it waits while a permission
 * request is open, and onRequestPermissionsResult calls it again once viewModel.finish is set.
 */
package com.teldelor.demo.launch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityLaunchBinding
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.floorplan.FloorPlanInfoHelper
import com.teldelor.demo.interfaces.NotificationObserver
import com.teldelor.demo.launch.download.DownloadDataFragment
import com.teldelor.demo.launch.eventselect.EventSelectionFragment
import com.teldelor.demo.launch.login.ExternalLoginFragment
import com.teldelor.demo.launch.login.ExternalLoginViewModelInterface
import com.teldelor.demo.launch.login.LoginFragment
import com.teldelor.demo.launch.login.LoginFragmentInterface
import com.teldelor.demo.launch.login.LoginViewModelInterface
import com.teldelor.demo.launch.login.TakeEventConfigInterface
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.participant.dialog.ChangePasswordDialog
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.openInIntent
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.visible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.InvalidObjectException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.teldelor.demo.app.FinishActivitiesState.CriticalUpdate
import com.teldelor.demo.app.FinishActivitiesState.None
import com.teldelor.demo.app.FinishActivitiesState.UnAuthorizedAccess
import com.teldelor.demo.launch.LaunchViewModel.Action

/**
 * Launching and base activity
 *
 * - shows progress bar on first start
 * - manage fragments and there behaviour
 * - coordinator for connection between fragment, view model, and main (additional validation) of the data
 */

@Suppress("TYPEALIAS_EXPANSION_DEPRECATION")
class LaunchActivity : AppCompatActivity()
        , NotificationObserver
        , AlertDialogFragment.AlertDialogListener
        , LoginViewModelInterface
        , ExternalLoginViewModelInterface
        , ChangePasswordDialog.OnChangePasswordListener
        , DownloadDataFragment.OnDownloadInteractionListener
        , MediaPlayer.OnPreparedListener
        , MediaPlayer.OnErrorListener
        , LaunchColorizeListener
        , TakeEventConfigInterface
{

    /**
     * Toolbar that receives the colors set by [colorize]
     */
    private var toolbarBase: Toolbar? = null

    /**
     * Activity View Model
     * ---
     * Sets manually the factory, which takes the intent of the activity
     */
    internal val viewModel: LaunchViewModel by viewModels { LaunchViewModel.ViewModelFactory(intent) }


    /**
     * View bindings
     */
    internal val binding: ActivityLaunchBinding by activityBinding(R.layout.activity_launch)

    // Points at the raw splash resource of this package. It is parsed only on first use, when
    // initializePlayer hands it to the video view.
    private val videoUri: Uri by lazy { Uri.parse("android.resource://${packageName}/${R.raw.splash}") }
    // Width and height start at 1, so ratio stays 1 until onCreate reads the integer resources.
    // Only the video path reads them.
    private var videoWidth = 1
    private var videoHeight = 1
    // Video width divided by height. For a 1080x1920 video it is 0.5625. updateVideoSize compares
    // it against the root view's measured size.
    private var ratio: Float = 1f

    // The video splash is used only when splashType equals 2; any other value uses the image
    // splash with a countdown. The value is read once per activity instance.
    private val enableVideo: Boolean by lazy { AppDelegate.getInstance().commonSettings.splashType == 2 }

    // Fallback palette for colorize(null). Index 0 is the bar background, 1 tints the toolbar
    // icons and 2 colors the title and subtitle text.
    private val commonColors: List<Int> by lazy { listOf(
                                                            ColorManager.Colors.PrimaryTint.color
                                                            , ColorManager.Colors.ThirdTint.color
                                                            , ColorManager.Colors.ThirdFont.color
                                                        ) }

    // Sets up the window and app bar, restores full-screen mode, starts the permission check and
    // the subscriptions, and then prepares the video sizing. The observers are registered here, so
    // every later UI change is driven by view model state.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //init theme
        setSupportActionBar(binding.toolbar)
        // The window draws the status bar itself with a transparent color, so content laid out
        // full screen shows behind it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.statusBarColor = Color.TRANSPARENT
        // Below API 23 only the layout-fullscreen flag is set, because the light status bar flag
        // exists from M on.
        window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN


        /**
         * Restore the full screen state kept by the view model
         */
        setFullScreen(viewModel.fullScreen)

        // The window lays out behind the status bar, so the app bar gets a top margin equal to the
        // top system inset. This keeps it below the status bar. The insets are returned
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.launchAppBar) { v, insets ->
            val appbar: AppBarLayout = binding.launchAppBar
            matp@ run {
                (appbar.layoutParams as ViewGroup.MarginLayoutParams)
                    .apply { topMargin = insets.systemWindowInsetTop }
                    .run { appbar.layoutParams = this }
            }
            insets
        }
        // Replaces the container's own inset handling with a pass-through, so the container
        // applies no inset adjustment itself.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { v, insets -> insets }


        // When the permissions are missing, a request is started instead. Floor plan preparation
        // then happens in onRequestPermissionsResult, once the result arrives.
        if (checkStoragePermissionGranted()) {
            FloorPlanInfoHelper.prepareFloorPlanInfo(this)
        }

        // subscribe on action of view model
        viewModel.action.observe(this) {
            // Only non-null payloads reach handleAction.
            it?.infoOrNull?.let { action ->
                handleAction(action)
            }
        }

        //subscribe on visibility properties on the flow of states: action back enable, splash container, progressbar visibility
        lifecycleScope.launchWhenStarted {
            // The back arrow and the home icon are always switched together.
            viewModel.enableShowBack.onEach {
                supportActionBar?.setDisplayHomeAsUpEnabled(it)
                supportActionBar?.setDisplayShowHomeEnabled(it)
            }.launchIn(this)
            // When the splash is hidden, the video is stopped and the container is hidden. When it
            // is shown, the player (video, or image countdown) is started before the container
            // becomes visible.
            viewModel.splashHidden.onEach {
                if (it) {
                    releasePlayer()
                    binding.splashContainer.invisible()
                } else {
                    initializePlayer()
                    binding.splashContainer.visible()
                }
            }.launchIn(this)
            // The progress bar is visible exactly while inProgress is true.
            viewModel.inProgress.onEach {
                binding.launchProgressBar.setHidden(!it)
            }.launchIn(this)
        }

        //subscribe on update status for critical update&logout&None
        lifecycleScope.launchWhenResumed {
            // Collected only while resumed. A critical update sets startMainEnable to false; any
            // other state sets it to true.
            AppDelegate.getInstance().finishActivitiesState.onEach {
                viewModel.startMainEnable = it != CriticalUpdate

                // None needs no dialog; only the update and logout states show one.
                when(it){
                    CriticalUpdate -> showCriticalUpdateDialogue()
                    UnAuthorizedAccess -> showLogoutInfoDialogue()
                    None -> { }
                }
            }.launchIn(this)
        }

        // The video path reads the video's own dimensions for the aspect ratio. It keeps the
        // surface under the other views with a transparent format, so the splash image container
        // can cover it until playback starts.
        if (enableVideo) {
            binding.run {
                videoWidth  = resources.getInteger(R.integer.video_width )
                videoHeight = resources.getInteger(R.integer.video_height)
                ratio       = videoHeight.let { videoWidth.toFloat() / it }

                videoView.setZOrderOnTop(false)
                videoView.holder.setFormat(PixelFormat.TRANSPARENT)



                // Waits for the first layout so the root's measured size is known in
                // updateVideoSize. The listener removes itself, so the size is set once.
                videoView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                                                                override fun onGlobalLayout() {
                                                                    binding.videoView.viewTreeObserver.removeOnGlobalLayoutListener(this )
                                                                    updateVideoSize()
                                                                }
                                                            })
            }
        }
    }



    //region - onSaveInstance
    override fun onPause() {
        // Both branches save the playback position, so onPrepared can seek back to it after onStop
        // has released the player.
        super.onPause()

        viewModel.run { currentVideoPosition = binding.videoView.currentPosition }
        // Only below API 24 is the video paused here. From N on, playback keeps running while the
        // activity is paused, until onStop releases it.
        if (   Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            binding.videoView.pause()
    }

    override fun onStop() {
        // The player is released before the activity stops, on every stop.
        releasePlayer()
        super.onStop()
    }


    override fun onResume() {
        super.onResume()
        // Cleared on resume and on restore, and set in onSaveInstanceState. It tracks whether the
        // current state has already been saved.
        isOnSaveInstanceStateCalled  = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isOnSaveInstanceStateCalled  = true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isOnSaveInstanceStateCalled  = false
    }
    //endregion


    //region Access permission
    private fun checkStoragePermissionGranted(): Boolean {
        var res = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                viewModel.requestPermissionInProgress = true
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_PERMISSIONS)
                res = false
            }
        }
        return res
    }

    // Handles only REQUEST_PERMISSIONS. The floor plan is prepared only when every returned
    // permission is a granted storage permission: two granted gives 2 == 2, one denied gives 1 !=
    // 2. The size check on grantResults guards against arrays of different length.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == REQUEST_PERMISSIONS) {
            var grantedCount = 0
            permissions.forEachIndexed { ix, p ->
                if (p == Manifest.permission.WRITE_EXTERNAL_STORAGE || p == Manifest.permission.READ_EXTERNAL_STORAGE) {
                     if(grantResults.isNotEmpty() && grantResults.size > ix && grantResults[ix] == PackageManager.PERMISSION_GRANTED) grantedCount++
               }
            }

            if(grantedCount == permissions.size)
                FloorPlanInfoHelper.prepareFloorPlanInfo(this)

            // The pending flag is cleared before the deferred exit is retried. If
            // startMainActivity already enabled finish while the dialog was open, finishActivity
            // now runs.
            viewModel.requestPermissionInProgress = false
            if (viewModel.finish)
                finishActivity()
        }
    }
    //endregion

    private fun handleAction(action: LaunchViewModel.Action) {
        // Maps each view model action to a screen change. LoadEvents only switches to full screen.
        // ErrorHandleDeeplink prefers messageString, falls back to the string resource id, and
        // shows nothing if both are null.
        when (action) {
            Action.StartAuthorization                       -> {
                                                                setFullScreen(true)
                                                                showFragment(StartAuthFragment())
                                                            }
            Action.LoadEvents                               -> {
                                                                 setFullScreen(true)
                                                            }
            Action.Download                                 -> { setFullScreen(true)
                                                                 openDownloadFragment() }
            Action.SelectEvent                              -> startChooseEvent()
            is Action.Login                                 -> startLogin(action.user)
            Action.StartMainActivity                        -> startMainActivity()
            is Action.ErrorLoadingEvents                    -> showError(action.messageString)
            is Action.DeepLinkReset                         -> showDeeplinkReset(action.id, action.token, action.event)
            is Action.ErrorHandleDeeplink                   -> action.messageString?.run { showError(this) } ?: action
                                                                                                                    .messageStringId
                                                                                                                    ?.let { showError(it.run(::getString)) }
            // Nothing happens here. The logout dialog is driven by the AppDelegate finish state
            // collected in onCreate.
            Action.LogoutInfoScreen                         -> {/* see field [AppDelegate].finishActivitiesState & method [showLogoutInfoDialogue] */}
        }
    }

    // Back on a login fragment is routed to the view model, and back on the download fragment is
    // ignored. Anything else gets the default behavior. The current fragment is found by the
    // single tag that showFragment uses.
    override fun onBackPressed() {
        val fragment = this.supportFragmentManager.findFragmentByTag(TAG_TASK_FRAGMENT)
        when(fragment) {
            is LoginFragmentInterface -> viewModel.backFromLogin()
            is DownloadDataFragment -> return
            else -> super.onBackPressed()
        }
    }

    // "db_updated" goes through the same start check as the StartMainActivity action.
    // "FINISH_ALL_ACTIVITIES" and any other value are ignored.
    override fun receiveNotification(notification: String?) {
            when (notification) {
                "FINISH_ALL_ACTIVITIES" -> Unit
                "db_updated" ->  startMainActivity()
            }
    }

    // Intents built with SINGLE_TOP reach the running instance here. The login and choose-event
    // flags are copied into the view model, and each extra is removed after use.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra(TAG_START_LOGIN, false)) {

            viewModel.loginMode = true
            intent.removeExtra(TAG_START_LOGIN)
        }
        if (intent.getBooleanExtra(TAG_CHOOSE_EVENT, false)) {

            viewModel.changeEventMode = true
            intent.removeExtra(TAG_CHOOSE_EVENT)
        }
    }

    override fun onDestroy() {
        // Drops the toolbar reference kept for colorize.
        toolbarBase = null
        super.onDestroy()
    }

    /**
     * AlertDialogFragment.AlertDialogListener.onAlertDialogDismiss(dialog: [AlertDialogFragment])
     * On response from dialog is "error" -> restart start flow
     * On response from dialog is "update" -> close the activity
     *
     * @param dialog AlertDialogFragment inherited from AppCompatDialogFragment
     */
    override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {
        // Dismissing the error dialog restarts the flow. Dismissing the update dialog closes the
        // activity; any other tag is ignored.
        when (dialog.tag) {
                TAG_DIALOG_FRAGMENT_ERROR                               -> viewModel.startFlow()
                TAG_DIALOG_FRAGMENT_UPDATE                              -> this.finish()
        }
    }


    /**
     * On confirming the "update" dialog opens the application page in the store
     * @param dialog the confirmed dialog
     */
    override fun onConfirm(dialog: androidx.fragment.app.DialogFragment, possible: Boolean, message: String?) {

        when (dialog.tag) {
            // Only the update dialog reacts to confirm: it opens the application's store page
            // through openInIntent.
            TAG_DIALOG_FRAGMENT_UPDATE                            ->  Uri.parse("market://details?id=com.example.events").openInIntent(this)
        }
    }


    /**
     * ChangePasswordDialogListener.onChangePasswordDismiss
     * On dismissing the dialog restart start flow
     */
    override fun onChangePasswordDismiss() {
        // A reset dialog opened from a deep link restarts the flow once it closes.
        viewModel.startFlow()
    }

    // Gives fragments the event chosen in the view model, or null before one is chosen.
    override fun getEvent(): Event? =   viewModel.event

    /**
     * On response from download fragment the view model continues the flow
     */
    override fun didFinishedLoadData() {
        // The download fragment reports completion here, and the view model decides the next
        // action.
        viewModel.finishLoadData()
    }

    /**
     * Login view model handlers
     * @param   userJson the logged in user
     */
    override fun loginSuccess(userJson: String) {       viewModel.loginSuccess(userJson) }
    // Both overloads only pass the raw JSON or the parsed user on to the view model.
    override fun loginSuccess(userJson: User.UserJson) {       viewModel.loginSuccess(userJson) }

    // Reports an unauthorized response from the login screens to the view model.
    override fun unAuthorizeAccess() {               viewModel.unAuthorize()     }

    // Lets the view model continue after a password change.
    override fun didChangedPassword() {                 viewModel.didChangedPassword()      }


    //region ### UI


    override fun setSupportActionBar(toolbar: Toolbar?) {
        // The toolbar reference is kept and the default palette is applied at once. The
        // setSupportActionBar call in onCreate therefore also colors the toolbar.
        super.setSupportActionBar(toolbar)
        toolbarBase = toolbar
        colorize(null)
    }

    // A null list falls back to commonColors. A shorter list skips its missing indices, so a
    // one-element list only sets the background.
    override fun colorize(value: List<Int>?) {
        val colors = value ?: commonColors
        colors.getOrNull(0)?.run {
            supportActionBar?.setBackgroundDrawable(ColorDrawable(this))
            toolbarBase?.setBackgroundColor(this)
        }
        colors.getOrNull(1)?.let { color ->
                                    toolbarBase?.run {
                                        // SRC_ATOP replaces the color of each ImageView child's
                                        // drawable but keeps its alpha, so icons keep their shape.
                                        val colorFilteredPrimary = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                                        (getChildCount() > 0).let {
                                            for (i in 0 until getChildCount()) {
                                                (getChildAt(i) as? ImageView)?.drawable?.colorFilter = colorFilteredPrimary
                                            }
                                        }
                                        // The overflow icon is wrapped before the tint is set on
                                        // it, and is left alone when null.
                                        overflowIcon = overflowIcon?.let { DrawableCompat.wrap(it) }?.also { DrawableCompat.setTint(it, color) }
                                    }
                                }
        // The third color goes to both the title and the subtitle.
        colors.getOrNull(2)?.run {
            toolbarBase?.setTitleTextColor(this)
            toolbarBase?.setSubtitleTextColor(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button takes the same path as the system back button.
            android.R.id.home -> { onBackPressed()
                                    return true  }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Define a layout with or without a toolbar
     * for fragment with progress bar must hide toolbar
     *
     * @param fullScreen must hide toolbar
     */
    private fun setFullScreen(fullScreen: Boolean) {
        // Stored in the view model so onCreate can restore the mode after recreation.
        viewModel.fullScreen = fullScreen

        binding.launchAppBar.setHidden(fullScreen)
        // Replaces systemUiVisibility as a whole, which overwrites the flags set in onCreate.
        window.decorView.systemUiVisibility = if (fullScreen) View.SYSTEM_UI_FLAG_FULLSCREEN else View.SYSTEM_UI_FLAG_VISIBLE // hide status bar

        // In login mode the window-level FLAG_FULLSCREEN is cleared as well, after the status bar
        // flags are set.
        if (viewModel.loginMode)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    // Hides the back button because the download has to run to its end. Without an event the flow
    // is restarted instead.
    private fun openDownloadFragment() {
        setFullScreen(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)

        viewModel.event?.let {
            showFragment(DownloadDataFragment.instantiate(it, AppDelegate.getInstance().user) )
        } ?: viewModel.startFlow()
    }

    // Opens the password reset dialog with the deep link's id, token and event. Closing it
    // restarts the flow through onChangePasswordDismiss.
    private fun showDeeplinkReset(id: Long, token: String, event: Long) =
        ChangePasswordDialog
            .instantiate(id, token, event, true)
            .show(supportFragmentManager, TAG_CHANGE_PASSWORD_FRAGMENT)

    /**
     * AlertDialog for error handling
     * @param message could be null (a common message is shown then)
     */
    private fun showError(message: String?) {
        // A null message shows the generic something_wrong text. The error tag makes dismissing
        // this dialog restart the flow.
        AlertDialogFragment.newInstance(this,
                R.string.error,
                null,
                message ?: getString(R.string.something_wrong),
                R.string.ok)
            .show(supportFragmentManager, TAG_DIALOG_FRAGMENT_ERROR)
    }

    // Each screen replaces the last one under one tag, so onBackPressed can find it. Uses a plain
    // commit, which the framework rejects after the state has been saved.
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .run {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                replace(R.id.container, fragment, TAG_TASK_FRAGMENT)
                commit()
            }
    }

    // Event selection shows the toolbar without a back button.
    private fun startChooseEvent() {
        //settings
            setFullScreen(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(false)

        //action
        showFragment( EventSelectionFragment() )
    }

    // Without an event the flow is restarted. With one, the title becomes the event title. The
    // back button is shown when more than one event exists or when startLoginEnable is not true; a
    // null events list counts as 0.
    private fun startLogin(email: String? = null) {
        if (viewModel.event == null) {
            viewModel.startFlow()
        } else {
            //settings
                title = viewModel.event?.title
                if ((AppDelegate.getInstance().eventsList?.size ?: 0) > 1 ||   // several events
                   viewModel.event?.config?.startLoginEnable != true ) {       // or the start login is not enabled: set a back Action
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    supportActionBar?.setDisplayShowHomeEnabled(true)
                }
                setFullScreen(false)

            //action
                viewModel.event?.config?.externalLoginUrl?.also {
                        // An external login URL in the event config selects the web login with the
                        // event's web URL. Otherwise the native login form opens with the given
                        // value prefilled.
                        showFragment(ExternalLoginFragment.newInstance(it, viewModel.event?.webUrl))
                }?: showFragment(LoginFragment.newInstance(email))

        }
    }

    /**
     *  Handling a need for starting a [MainActivity]
     *
     *  either starts it right now or waits for the delay of the view model
     */
    private fun startMainActivity(){
        // Enables finish first, so a permission result that arrives later can still finish the
        // activity.
        viewModel.enableFinish()            //enable finish after a request for permission is ready when request in progress
        // The && binds tighter than ||. MainActivity starts at once if the intent has a non-null,
        // non-VIEW action (a launcher MAIN intent counts), the splash is disabled, the splash is
        // still showing, or finish is already set. Otherwise the view model waits for its delay.
        if (intent.action != null                                                   &&
            intent.action != Intent.ACTION_VIEW                                     ||
            AppDelegate.getInstance().commonSettings.enableSplashScreen != true     ||
            !viewModel.splashHidden.value                                           ||
            viewModel.finish
        ) {
            finishActivity()
            // Tells the test idling resource that the launch work is done.
            EspressoIdlingResource.decrement()
        }
        else {
            viewModel.startDelay()
        }
    }

    // Has three exits: a notification that opens a screen, a notification that opens a menu, and
    // the default menu. Nothing happens while a permission request is open, because
    // onRequestPermissionsResult calls this again.
    private fun finishActivity() {
        //normalizing view flags after permissions request
        window.decorView.systemUiVisibility  = View.SYSTEM_UI_FLAG_VISIBLE

        if (!viewModel.requestPermissionInProgress) {
            // Read as an optional long, so a missing account stays null and never matches a user.
            val account     = intent.getLongOptional(NOTIFICATION_ACCOUNT)
            //send a information (like a routers)
            if (intent.action?.startsWith(NOTIFICATION_ACTION) == true) {
                // The notification screen opens only when the notification's account equals the
                // signed-in user. Otherwise control skips the menu branch and goes to the default
                // start.
                val currentUserId = AppDelegate.getInstance().userId
                if (account != null && account == currentUserId) {
                    val meetingId           = intent.getLongOptional(NOTIFICATION_MEETING)
                    val meetingIdRating     = intent.getLongOptional(NOTIFICATION_MEETING_RATING)
                    val chatMessage         = intent.getStringExtra(NOTIFICATION_CHATMESSAGE)
                    val person              = intent.getParcelableExtra<AccountEntity>(NOTIFICATION_PERSON)
                    // -1 stands for a missing notification id.
                    val notificationId      = intent.getIntExtra(NOTIFICATION_ID, -1)

                    "start main activity for notification -> \n\tmeeting: $meetingId,\n\tmeeting id rating: $meetingIdRating,\n\tchatMessage: $chatMessage,\n\tperson: $person,\n\tnotificationId: $notificationId"
                        .also { message ->
                            FirebaseCrashlytics.getInstance().recordException(InvalidObjectException("$TAG# $message"))   //non-fatal
                        }
                    // The extras are first reported to Crashlytics as a non-fatal report. Then
                    // MainActivity starts with them so it can open the matching screen.
                    startActivity(
                                    MainActivity.intentFromNotification(this,
                                                                        notificationId,
                                                                        meetingId,
                                                                        meetingIdRating,
                                                                        person,
                                                                        chatMessage
                                    ))
                    // Each exit finishes this activity, notifies AppDelegate and returns, so the
                    // default start below does not also run.
                    finish()
                    AppDelegate.getInstance().afterStartMainActivity()
                    return
                }
            }
            //open menu with subscreen
            else if (intent.action?.startsWith(NOTIFICATION_ACTION_OPEN_MENU) == true) {
                (intent.getSerializableExtra(EXTRA_NOTIFICATION_MENU_TYPE)
                    as? ApplicationMenuType)
                        ?.let{
                                // The action text after the open-menu prefix and a space is passed
                                // on; for uuid "abc" it is "abc". A missing or mistyped menu extra
                                // falls through to the default start. This branch does not check
                                // the account.
                                startActivity(
                                    MainActivity.intentOpenMenuFromNotification(this,
                                                                                intent.getIntExtra(NOTIFICATION_ID, -1),
                                                                                intent.action?.removePrefix("$NOTIFICATION_ACTION_OPEN_MENU "),
                                                                                it
                                    ))
                                finish()
                                AppDelegate.getInstance().afterStartMainActivity()
                                return
                        }
            }
            //load default (menu)
            startActivity(Intent(this, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP })
            // The default start opens MainActivity with CLEAR_TOP and then finishes this activity.
            finish()
            AppDelegate.getInstance().afterStartMainActivity()
        }
    }

    // The download fragment's cancel goes back through the view model.
    override fun cancelAction() {       viewModel.backFromDownload() }
    //endregion

    /**
     * Media player is handling failure action:
     * reports the error and continues the flow without the video
     * @param mp current MediaPlayer object
     * @param what the type of error that has occurred
     * @param extra an extra code, specific to the error
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Only the two general error codes get names, and any other value becomes an empty string.
        val whatErrorString = when(what){
            MediaPlayer.MEDIA_ERROR_UNKNOWN         -> "MEDIA_ERROR_UNKNOWN"
            MediaPlayer.MEDIA_ERROR_SERVER_DIED     -> "MEDIA_ERROR_SERVER_DIED"
            else -> ""
        }
        // The extra code is named only for the IO, malformed and unsupported errors.
        val extraErrorString = when(extra){
            MediaPlayer.MEDIA_ERROR_IO              -> "MEDIA_ERROR_IO"
            MediaPlayer.MEDIA_ERROR_MALFORMED       -> "MEDIA_ERROR_MALFORMED"
            MediaPlayer.MEDIA_ERROR_UNSUPPORTED     -> "MEDIA_ERROR_UNSUPPORTED"
            else -> ""
        }

        // Logged locally and reported to Crashlytics as a non-fatal report.
        IllegalStateException("MediaPlayer error: '$whatErrorString', '$extraErrorString'").run {
            Log.e(TAG, "MediaPlayer", this)
            FirebaseCrashlytics.getInstance().recordException( this )
        }

        releasePlayer()
        // The player is released and the view model continues the flow without the video.
        viewModel.onVideoSplashError()

        // Returning true marks the error as handled, so the player does not also call the
        // completion listener.
        return true
    }

    // Playback starts only after the seek completes. The seek goes to the saved position, or to 1
    // when none was saved. The splash image then fades out over the starting video.
    override fun onPrepared(mp: MediaPlayer?) {
        mp?.setOnSeekCompleteListener {
            binding.splashImageContainer.animate().alpha(0f) // smooth transition
            binding.videoView.start() //playback
        }
        val seekTo = if (viewModel.currentVideoPosition > 0) viewModel.currentVideoPosition else 1
        // From API 26 on, SEEK_CLOSEST seeks to the exact position. Older versions use the int
        // overload.
        if (    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                mp?.seekTo(seekTo.toLong(), MediaPlayer.SEEK_CLOSEST)
        else    mp?.seekTo(seekTo)
    }
    /**
     * Starts the video splash, or the countdown of the image splash when the video is disabled
     */
    fun initializePlayer() {
        // Registers this activity as the prepared and error listener. On completion the player is
        // released and the view model is told the video has ended.
        if (enableVideo) {
            binding.run {
                videoView.setVideoURI(videoUri)
                videoView.setOnPreparedListener(this@LaunchActivity)
                videoView.setOnErrorListener(this@LaunchActivity)
                videoView.setOnCompletionListener {
                                                        releasePlayer()
                                                        viewModel.videoSplashPlayCompleted()
                                                  }
            }
        } else {
           // The image splash starts the countdown once the container has been laid out. The
           // listener removes itself, so each call starts it once.
           binding.splashImageContainer.viewTreeObserver?.addOnGlobalLayoutListener( object : ViewTreeObserver.OnGlobalLayoutListener {
                                                                                override fun onGlobalLayout() {
                                                                                    binding.splashImageContainer.viewTreeObserver.removeOnGlobalLayoutListener( this )
                                                                                    viewModel.startCountdown()
                                                                                }
                                                                            } )
        }
    }

   private var isOnSaveInstanceStateCalled = false
    // Does nothing for the image splash, so it can run in onStop and from the splash flow either
    // way.
    fun releasePlayer() {
        if (enableVideo) {
            binding.videoView.stopPlayback()
        }
    }


    /**
     * Shows a dialog box with a critical update
     * AlertDialogFragment
     */
    fun showCriticalUpdateDialogue() {
                // Confirming opens the store page in onConfirm, and dismissing finishes the
                // activity in onAlertDialogDismiss.
                AlertDialogFragment.newInstance(this, R.string.dialog_critical_update, null, null, R.string.dialog_update_button)
                                        .show(supportFragmentManager, TAG_DIALOG_FRAGMENT_UPDATE)
    }


    /**
     * Shows a dialog box with an information about loggout
     * MaterialAlertDialogBuilder
     */
    fun showLogoutInfoDialogue() {
        // The OK button does nothing itself. Any dismissal, OK included, asks AppDelegate to
        // finish activities with UnAuthorizedAccess.
        MaterialAlertDialogBuilder(this)
                .setMessage( R.string.dialog_logout_message )
                .setPositiveButton( R.string.ok) { dialog, id ->

                }
                .setOnDismissListener {
                 AppDelegate.getInstance().finishActivities(UnAuthorizedAccess)
                }.show()
    }



    // Sets the dimension that must follow the constraints to MATCH_CONSTRAINT. With ratio 0.5625
    // and a 1080x2000 root, setupWid = 1125 > 1080, so the width is constrained. A 1200x1920 root
    // gives setupWid = 1080 < 1200, so the height is constrained.
    private fun updateVideoSize() {
        binding.run {
            val wid = root.measuredWidth
            val hei = root.measuredHeight
            var setupWid = (hei * ratio).toInt()
            var setupHei = (wid / ratio).toInt()
            val par = videoView.layoutParams as ConstraintLayout.LayoutParams

            when {
                // When the width matches exactly, rounding decides the case: a height above
                // setupHei constrains the width, otherwise the height.
                wid ==  setupWid -> if (hei > setupHei) par.width   = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                                    else                par.height  = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT

                wid >   setupWid -> par.height  = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                //wid <  setupWid
                else             -> par.width   = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            }
            videoView.layoutParams = par
            // The changed layout params take effect only after a new layout pass.
            videoView.requestLayout();
        }
    }

        companion object {

            /**
             * CLEAR_TOP with SINGLE_TOP delivers the intent to a running instance through
             * onNewIntent. The action "LaunchActivity.NOTIFICATION <uuid>" differs per uuid, so
             * such intents are not equal under Intent.filterEquals.
             */
            fun intentForNotification(context: Context,
                                      id: Int = 0,
                                      uuid: String,
                                      user: Long,
                                      chatMessage: String? = null,
                                      meeting: Long? = null,
                                      session: Long? = null,
                                      person: AccountEntity? = null,
                                      meetingIdRating: Long? = null
            ) = Intent(context, LaunchActivity::class.java)
                   .apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                            action = NOTIFICATION_ACTION + " " + uuid
                            putExtra(NOTIFICATION_CHATMESSAGE,   chatMessage)
                            putExtra(NOTIFICATION_MEETING,       meeting)
                            putExtra(NOTIFICATION_PERSON,        person)
                            putExtra(NOTIFICATION_MEETING_RATING,meetingIdRating)
                            putExtra(NOTIFICATION_ID,            id)
                            // finishActivity compares this account with the current user before it
                            // opens the notification's screen.
                            putExtra(NOTIFICATION_ACCOUNT,       user)
                        }

            /**
             * Builds the menu variant. A null uuid becomes the text "null" in the action, and
             * MainActivity receives that text after the prefix is removed.
             */
            fun intentForNotificationMenu(
                context: Context,
                uuid: String?,
                user: Long?,
                menu: ApplicationMenuType,
            ) = Intent(context, LaunchActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    action = NOTIFICATION_ACTION_OPEN_MENU + " " + uuid
                    putExtra(EXTRA_NOTIFICATION_MENU_TYPE, menu)
                    putExtra(NOTIFICATION_ACCOUNT, user)
                }

        /**
         * The simple class name prefixes every extra key, action and tag below.
         */
        private val TAG                                     = LaunchActivity::class.java.simpleName
            /**
             * Boolean extras that onNewIntent reads and then removes.
             */
            val TAG_START_LOGIN                             = TAG + ".login"
            val TAG_CHOOSE_EVENT                            = TAG + ".choose event"
        private val TAG_SPLASH_SCREEN                       = "splash fragment"
        /**
         * The single tag under which showFragment puts each screen, so onBackPressed can find it.
         */
        private val TAG_TASK_FRAGMENT                       = TAG + ".fragment"

        private val NOTIFICATION_MEETING                    = "$TAG.notification.MEETING"
        private val NOTIFICATION_MEETING_RATING             = "$TAG.notification.MEETING.rating"
        private val NOTIFICATION_CHATMESSAGE                = "$TAG.notification.CHATMESSAGE"
        private val NOTIFICATION_PERSON                     = "$TAG.notification.PERSON"
        /**
         * Holds the user id that finishActivity compares with the signed-in user.
         */
        private val NOTIFICATION_ACCOUNT                    = "$TAG.notification.ACCOUNT"
        private val NOTIFICATION_ID                         = "$TAG.notification.ID"

        /**
         * The two action prefixes are told apart in finishActivity with startsWith. They cannot
         * overlap, because one starts with the tag and the other ends with it.
         */
        private val NOTIFICATION_ACTION                     =  TAG+".NOTIFICATION"
        private val NOTIFICATION_ACTION_OPEN_MENU           = "open menu from notification.$TAG"
        private val EXTRA_NOTIFICATION_MENU_TYPE            = "open menu from notification.$TAG.menu"

        private val TAG_DIALOG_FRAGMENT                     =  TAG+".dialog.fragment"
        private val TAG_DIALOG_FRAGMENT_ERROR               =  TAG+".dialog.fragment.error"
        private val TAG_DIALOG_FRAGMENT_UPDATE              =  TAG+".dialog.fragment.update"
        private val TAG_CHANGE_PASSWORD_FRAGMENT            =  TAG+".dialog.fragment.change.password"
        private val TAG_LOGOUT_DIALOG_FRAGMENT              =  TAG+".logout.dialog.fragment"

        /**
         * Only a result with this request code is handled in onRequestPermissionsResult.
         */
        private const val REQUEST_PERMISSIONS               = 259

        private const val PLAYBACK_TIME                     = "play_time"
    }
}
