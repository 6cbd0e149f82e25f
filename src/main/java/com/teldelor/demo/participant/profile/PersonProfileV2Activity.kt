/*
 * Shows one account's profile: a header with title, position, company, location and logo, a
 * details fragment, and buttons to connect, message or request a meeting. The view model exposes
 * the favoriteObject and wrongPerson flows. onCreate collects both while started and feeds them
 * into fillViews or wrongPerson. Button clicks take the flow's current account and pass it to the
 * meeting or chat screens. Companion launchers put the account under ACCOUNT and set
 * "is_hierarchy" to true, and onOptionsItemSelected reads that flag to decide what Up does.
 */
package com.teldelor.demo.participant.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityPersonProfileV2Binding
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.profileViewModels
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PersonProfileV2Activity : BaseProfileActivity<Account>() {

    private val binding: ActivityPersonProfileV2Binding by activityBinding(R.layout.activity_person_profile_v2)

    override val viewModel: PersonProfileV2ViewModel by profileViewModels {
        PersonProfileV2ViewModel.ViewModelFactory(this)
    }

    /**
     * Evaluated once, on first access, from the account held at that moment, so later emissions
     * never change it. Buyer is checked first. A non-owner exhibitor role gives "profile_member".
     * A null role or Owner falls through to "profile_delegate".
     */
    override val timingAnalyticName: String by lazy {
        if (viewModel.favoriteObject.value.account.isBuyer) {
            "profile_buyer"
        } else if (viewModel.favoriteObject.value.account.exhibitorRole.let { it != null && it != ExhibitorRole.Owner }) {
            "profile_member"
        } else {
            "profile_delegate"
        }
    }

    /**
     * Only swaps the spinner for the error text and leaves any views that fillViews already filled
     * as they are.
     */
    fun wrongPerson() {
        with(binding) {
            personProfileProgress.gone()
            personProfileWrongText.visible()
        }
    }

    @Synchronized
    fun fillViews(person: Account, loadPlaceholder: Boolean) {
        with(binding) {
            personProfileProgress.gone()
            val loggedUser = AppDelegate.instance.user
            val config = AppDelegate.instance.config
            // Needs a logged-in user viewing someone else's account, plus connection or messaging
            // enabled in config. A null config yields false. Example: opening your own profile
            // hides all the buttons.
            val showButtons = loggedUser != null
                    && (person.account.id != loggedUser.accountId)
                    && (config?.isEnableConnection == true || config?.isEnableMessaging == true)
            profileHeader.connectionButtonGroup.isVisible = showButtons
            buttonsContainer.isVisible = showButtons
            toolbarPersonTitle.setHtml(person.title)
            toolbarPersonTitleSecond.setHtml(person.title)

            with(profileHeader) {
                personTitle.setHtml(person.title)
                speakerIconWrap.setHidden(!person.account.isSpeaker)
                personPosition.setHtml(person.position)
                personCompany.setHtml(person.company)
                personLocation.setHtml(person.location)
                personLogo.setImageSource(person, loadPlaceholder)
            }
            toolbarPersonLogo.setImageSource(person, loadPlaceholder)

            // Without a logged-in user these default to true, but showButtons is already false in
            // that case. Example: a user with enableMessaging false never sees Message, whatever
            // the person allows.
            val enableChat = (loggedUser?.enableMessaging ?: true) && person.enableMessage
            val enableMeeting = (loggedUser?.enableMeeting ?: true) && person.enableMeeting
            // Replaces the visibility set a few lines above. The container also hides when neither
            // chat nor meeting is allowed, even if connection is on.
            buttonsContainer.isGone = !showButtons || (!enableChat && !enableMeeting)
            // When showButtons is false the two buttons keep their previous visibility, but their
            // container is already hidden.
            if (showButtons) {
                with(actionButtons) {
                    buttonMessage.isVisible = enableChat
                    buttonMeet.isVisible = enableMeeting
                }
            }
        }
    }

    /**
     * Toggles visibility only when it differs from the requested state.
     */
    private fun setProgress(show: Boolean) {
        if ((binding.personProfileProgress.isVisible != show)) binding.personProfileProgress.setHidden(
            !show
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets layout expressions bound to the view model observe lifecycle-aware data and refresh
        // while the activity is active.
        binding.lifecycleOwner = this@PersonProfileV2Activity
        binding.model = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // On recreation the fragment manager restores the fragment itself, so replacing it again
        // would discard the restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.info_fragment_container,
                    PersonProfileInfoFragment(),
                    TAG_PROFILE_INFO_FRAGMENT
                )
                .commit()
        }
        // Only asks the view model to toggle; the updated account comes back through
        // favoriteObject and fillViews.
        binding.profileHeader.connectionButton.setOnSingleClickListener { viewModel.changeFavorite() }
        binding.actionButtons.buttonMeet.setOnSingleClickListener {
            onMeeting(viewModel.favoriteObject.value)
        }
        binding.actionButtons.buttonMessage.setOnSingleClickListener {
            sendMessage(viewModel.favoriteObject.value)
        }
        // Read once here, so a settings change is picked up only after the activity is recreated.
        val showPlaceholder = AppDelegate.instance.commonSettings.showImagePlaceholders
        // Both collectors share this scope. They pause while the activity is below STARTED and are
        // cancelled together on destroy.
        lifecycleScope.launchWhenStarted {
            viewModel.favoriteObject.onEach {
                fillViews(it, showPlaceholder)
            }.launchIn(this)
            viewModel.wrongPerson.onEach {
                if (it) wrongPerson()
            }.launchIn(this)
        }
    }

    private fun onMeeting(person: Account) {
        with(MeetingRequestActivity) { this@PersonProfileV2Activity.startMeetingRequest(person) }
    }

    private fun sendMessage(person: Account) {
        // The flag is read under SpeakerProfileActivity's key. A null intent or a missing extra
        // counts as false, which opens the chat screen.
        val chat = intent
            ?.getBooleanExtra(SpeakerProfileActivity.TAG_FROM_CHAT, false) ?: false
        if (chat) {
            // Calling from the chat, do nothing but just go back.
            onBackPressed()
        } else {
            with(MessagesListActivity) { this@PersonProfileV2Activity.startChatAccount(person) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_visitor, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Every companion launcher sets this to true. A missing extra means false, which
                // opens the participants menu instead of going back.
                if (intent.getBooleanExtra("is_hierarchy", false)) {
                    // Opened from within the app, so just go back
                    onBackPressed()
                } else {
                    // Otherwise open the participants menu explicitly
                    val config = AppDelegate.instance.config
                    // If there is no config or no participants menu, nothing happens, yet the Up
                    // press still counts as handled.
                    config?.appMenuParticipants?.let { MainActivity.selectMenu(this, it) }
                }
                true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Accents (connection icon, star spinner) use color1, header text and the main spinner use
     * color4, and toolbar titles use color3. SRC_ATOP tints only the spinner's drawn pixels and
     * keeps its transparency.
     */
    override fun updateColors() {
        super.updateColors()
        with(binding) {
            with(profileHeader) {
                connectionButton.iconTintColor = ColorManager.color1
                starProgress.indeterminateDrawable.colorFilter =
                    PorterDuffColorFilter(
                        ColorManager.color1,
                        PorterDuff.Mode.SRC_ATOP
                    )

                personTitle.setTextColor(ColorManager.color4)
                personPosition.setTextColor(ColorManager.color4)
                personCompany.setTextColor(ColorManager.color4)
                personLocation.setTextColor(ColorManager.color4)
            }
            personProfileProgress.indeterminateDrawable?.colorFilter =
                PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)

            toolbarPersonTitle.setTextColor(ColorManager.color3)
            toolbarPersonTitleSecond.setTextColor(ColorManager.color3)
        }
    }

    companion object {
        /**
         * Every extra key below is prefixed with the class's simple name so it stays distinct from
         * other screens' keys.
         */
        private val TAG =
            PersonProfileV2Activity::class.java.simpleName
        val VISITOR = "$TAG.visitor"
        val ACCOUNT = "$TAG.account"
        val TEAMMEMBER = "$TAG.teammember"
        val SPEAKER = "$TAG.speaker"
        val ARG_NOTIFICATION_ID = "$TAG.notificationId"
        val PARAMETER_BADGE = "$TAG.badge"
        val TAG_FROM_CHAT = "$TAG.from.chat"
        val TAG_SCANNED = "$TAG.from.scanned"

        private val TAG_PROFILE_INFO_FRAGMENT =
            "$TAG.fragment.profile.info"
        private val ARG_NOTIFICATION_RECEIVER =
            "$TAG.receiver.id"

        /**
         * Returns the intent without starting it. NEW_TASK allows a caller without an activity
         * context to start it. A notificationId of -1 is the default, and the receiver is the
         * current user's account id, which is null when nobody is logged in.
         */
        fun startIntent(context: Context, person: Account, notificationId: Int = -1) =
            Intent(context, PersonProfileV2Activity::class.java).apply {
                putExtra("is_hierarchy", true)
                putExtra(ACCOUNT, person)
                putExtra(ARG_NOTIFICATION_ID, notificationId)
                val receiver = AppDelegate.instance.user?.accountId
                putExtra(ARG_NOTIFICATION_RECEIVER, receiver)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

        fun Activity.showPersonProfileV2(person: Account, sharedElements: List<View>? = null) {
            // The analytics view is sent before the screen starts, for each launch through this
            // helper.
            AppDelegate.instance.sendAnalyticsView(person)
            val intent = Intent(this, PersonProfileV2Activity::class.java).apply {
                putExtra("is_hierarchy", true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra(ACCOUNT, person)
            startActivity(intent, null)
        }

        fun Activity.showPersonProfileV2(scan: ScanAccountDbModel, sharedElements: List<View>? = null) {
            // A scan without an account starts nothing and sends no analytics; otherwise
            // TAG_SCANNED marks the launch as coming from a scan.
            scan.account?.also { person ->
                AppDelegate.instance.sendAnalyticsView(person)
                val intent = Intent(this, PersonProfileV2Activity::class.java).apply {
                    putExtra("is_hierarchy", true)
                    putExtra(TAG_SCANNED, true)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                intent.putExtra(ACCOUNT, person)
                startActivity(intent, null)
            }
        }

        fun Activity.showPersonProfileV2(id: Long) {
            // Held weakly so the activity is not leaked while the account loads
            val weakActivity by weak(this)
            // This scope is not tied to any lifecycle, so the lookup runs to completion even if
            // the caller finishes. The IO work happens off the main thread, and the launch resumes
            // on Main.
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                val person =
                    withContext(Dispatchers.IO) {
                        AppDelegate.instance
                            .dbRepository?.account(id)
                    }
                // A null repository, an unknown id or a collected activity all end silently
                // without opening anything.
                if (person != null) {
                    weakActivity?.showPersonProfileV2(person)
                }
            }
        }

    }
}
