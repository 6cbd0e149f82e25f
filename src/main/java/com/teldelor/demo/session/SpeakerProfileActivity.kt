/*
 * Shows one speaker's or moderator's profile. Companion helpers send an analytics view event and
 * start the screen with the account in the intent; one of them first looks the account up by slug
 * on a background thread. In onCreate, data binding is wired to this activity and its view model,
 * then three view-model flows are collected: the profile redraws the header, the expand state
 * drives the matchmaking toggle, and custom fields feed a lazily created adapter. presentSpeaker
 * is assigned only in fillViews, which compares each new Account with it so unchanged fields are
 * not rebound. The sessions list fragment reports back through updateItemsCount, which shows or
 * hides the sessions section.
 */
package com.teldelor.demo.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivitySpeakerBinding
import com.teldelor.demo.filterable.EntityListInteractionListener
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.interfaces.ShowInfoInterface
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.customblock.CustomBlockAdapter
import com.teldelor.demo.profile.profileViewModels
import com.teldelor.demo.session.list.SessionsListFragment
import com.teldelor.demo.session.viewmodel.SpeakerProfileViewModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.extension.weak
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SpeakerProfileActivity : BaseProfileActivity<Account>(),
        DrawerControllerEnableMenuInterface, SpeakerProfileInteraction, ShowInfoInterface, EntityListInteractionListener {
    /**
     * Extra keys are prefixed with the class's simple name, so they do not clash with other
     * activities' extras.
     */
    companion object {
        private val TAG = SpeakerProfileActivity::class.java.simpleName
        private val TAG_TASK_FRAGMENT = "$TAG.task_fragment"
        val TAG_FROM_CHAT = "$TAG.from.chat"
        private val TAG_FRAGMENT = "$TAG.fragment"
        private val TAG_SESSIONS_LIST = "$TAG.sessions"
        val KEY_SESSION = "$TAG.session"
        val KEY_SPEAKER = "$TAG.speaker"
        val KEY_AS_MODERATOR = "$TAG.is.moderator"

        /**
         * Resolves the account by slug on the IO dispatcher and opens it on the main thread. If
         * the repository is null or no account matches, nothing happens. The activity is held
         * weakly, so if it is gone when the lookup ends, no screen is started.
         */
        fun Activity.showSpeakerProfile(name: String, isModerator: Boolean) {
            val weakActivity by weak(this)
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                val model = withContext(Dispatchers.IO) {
                    AppDelegate.instance.dbRepository?.accountBySlug(name)
                } ?: return@launch
                weakActivity?.startSpeakerProfile(model, asModerator = isModerator)
            }
        }

        /**
         * Unlike startSpeakerProfile, this sends no analytics and sets no moderator flag, and it
         * writes KEY_SESSION even when fromSession is null.
         */
        fun startIntent(context: Context, speaker: Account, fromSession: Long? = null): Intent {
            val intent = Intent(context, SpeakerProfileActivity::class.java)
            // onOptionsItemSelected reads this flag; when it is true, the Up button behaves like
            // back.
            intent.putExtra("is_hierarchy", true)
            intent.putExtra(KEY_SPEAKER, speaker)
            intent.putExtra(KEY_SESSION, fromSession)
            // NEW_TASK allows the returned intent to be started from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }

        /**
         * Wraps the database entity in Account and delegates, so both overloads send the same
         * analytics and build the same intent.
         */
        fun Activity.startSpeakerProfile(
            account: AccountEntity,
            fromSession: Long? = null,
            asModerator: Boolean = false,
            transitionItems: List<View>? = null
        ) {
            startSpeakerProfile(Account(account), fromSession, asModerator, transitionItems)
        }

        fun Activity.startSpeakerProfile(
            account: Account,
            fromSession: Long? = null,
            asModerator: Boolean = false,
            transitionItems: List<View>? = null
        ) {
            // The moderator flag selects both the analytics object type and which role is set true
            // in ObjectTypes below.
            val objectType = if (asModerator) {
                AnalyticObjectType.Moderator
            } else {
                AnalyticObjectType.Speaker
            }
            AppDelegate.instance.sendAnalytics(
                AnalyticSourceData(
                    AnalyticAction.View,
                    objectType,
                    account.id,
                    if (asModerator) {
                        // teammember is true only when an exhibitor role is set and is not Owner.
                        // With role Owner, equals gives true and not gives false; with a null
                        // role, the elvis operator gives false.
                        ObjectTypes(
                            teammember = account.account.exhibitorRole?.equals(ExhibitorRole.Owner)?.not() ?: false,
                            moderator = true, buyer = account.account.isBuyer
                        )
                    } else {
                        ObjectTypes(
                            teammember = account.account.exhibitorRole?.equals(ExhibitorRole.Owner)?.not() ?: false,
                            speaker = true, buyer = account.account.isBuyer
                        )
                    }
                )
            )
            val intent = Intent(this, SpeakerProfileActivity::class.java)
            intent.putExtra("is_hierarchy", true)
            intent.putExtra(KEY_SPEAKER, account)
            intent.putExtra(KEY_AS_MODERATOR, asModerator)
            // The session extra is added only when present, so readers see it as absent rather
            // than null.
            fromSession?.let { intent.putExtra(KEY_SESSION, it) }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent, null)
        }
    }

    /**
     * The last Account drawn. It is null before the first draw, so every comparison in fillViews
     * differs and all fields are bound once.
     */
    private var presentSpeaker: Account? = null

    override val viewModel: SpeakerProfileViewModel by profileViewModels { SpeakerProfileViewModel.Factory(this) }

    private val binding: ActivitySpeakerBinding by activityBinding(R.layout.activity_speaker)

    /**
     * Glyphs for the matchmaking expand button: down when collapsed, up when expanded.
     */
    private val expandChar by lazy { getString(R.string.icon_chevron_down) }
    private val closeChar by lazy { getString(R.string.icon_chevron_up) }

    /**
     * Lazy, so asModerator is read once, on first access.
     */
    override val timingAnalyticName: String? by lazy {
        if (viewModel.asModerator) "profile_moderator"
        else "profile_speaker"
    }

    /**
     * Binds a profile, touching only the views whose source values differ from the last drawn
     * Account. Visibility of the buttons, description, star and contact icons is recomputed on
     * every call.
     */
    @Synchronized
    private fun fillViews(presentSpeaker: Account, showPlaceholder: Boolean) {
        // The image reloads only when the signature changes. Without placeholders, the logo stays
        // hidden until a drawable actually arrives.
        if (presentSpeaker.signature != this.presentSpeaker?.signature) {
            if (showPlaceholder.not()) {
                binding.logoContainer.gone()
            }
            binding.speakerProfileImage.setImageSource(presentSpeaker, showPlaceholder) { drawable ->
                if (drawable != null) {
                    binding.logoContainer.visible()
                }
            }
        }
        val person = AppDelegate.instance.user?.person
        // The star and action buttons show only for a signed-in user viewing someone else. The
        // 88dp bottom padding is applied only while those buttons are visible.
        if (person != null && person.id != presentSpeaker.account.id) {
            binding.starButtonGroup.visible()
            binding.buttonsWrap.visible()
            binding.speakerContentContainer.setPadding(0, 0, 0, 88.dpToPx)
        } else {
            binding.starButtonGroup.gone()
            binding.buttonsWrap.gone()
            binding.speakerContentContainer.setPadding(0, 0, 0, 0)
        }
        if (presentSpeaker.title != this.presentSpeaker?.title) {
            binding.speakerTitle.setHtml(presentSpeaker.title)
        }
        if (presentSpeaker.position != this.presentSpeaker?.position) {
            binding.speakerPosition.setHtml(presentSpeaker.position)
        }
        if (presentSpeaker.company != this.presentSpeaker?.company) {
            binding.speakerCompany.setHtml(presentSpeaker.company)
        }
        if (presentSpeaker.location != this.presentSpeaker?.location) {
            binding.speakerLocation.setHtml(presentSpeaker.location)
        }
        // Visibility is set on every call, while the text is re-rendered only when the description
        // changed.
        binding.speakerInfoWrap.setHidden(presentSpeaker.account.description.isNullOrEmpty())
        if (presentSpeaker.account.description != this.presentSpeaker?.account?.description) {
            binding.speakerInfoText.setHtml(presentSpeaker.account.description, true)
            // The expand control's visibility follows the flag that checkExpandable passes back
            // after the text is set.
            binding.speakerInfoText.checkExpandable { binding.speakerInfoExpand.setHidden(it) }
        }
        binding.starButtonGroup.changeState(presentSpeaker.isFavorite, presentSpeaker.progressUpdate)

        val user = AppDelegate.instance.user
        // A missing user counts as allowing messages and meetings, so the speaker's own flag
        // decides. For example, a null user and enableMessage true show the message icon, and
        // enableMessage false hides it.
        val messageEnable = (user?.enableMessaging ?: true) && presentSpeaker.enableMessage
        val meetingEnable = (user?.enableMeeting ?: true) && presentSpeaker.enableMeeting
        binding.messageIconView.setHidden(!messageEnable)
        binding.meetingIconView.setHidden(!meetingEnable)

        // Stored last, so every comparison above sees the previously drawn values.
        this.presentSpeaker = presentSpeaker
    }

    /**
     * Null until the first non-empty custom field list creates the adapter.
     */
    val customFieldsAdapter: CustomBlockAdapter?
        get() = binding.customFieldsList.adapter as? CustomBlockAdapter

    /**
     * A null url is ignored. Any exception while starting the viewer, such as no app handling the
     * URI, is caught and shown as a toast.
     */
    private fun openLink(url: String?) {
        if (url != null) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (ex: Exception) {
                Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Besides the binding and flow setup, the sessions fragment is added only when none with
     * TAG_SESSIONS_LIST exists. This stops a duplicate after recreation; the fragment uses the
     * current profile id and the view model's session.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner lets bound views observe the view model; handler routes layout
        // clicks to the interaction methods below.
        binding.lifecycleOwner = this
        binding.handler = this
        binding.model = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(if (viewModel.asModerator) R.string.title_activity_moderator else R.string.title_activity_speaker)

        binding.customFieldsList.apply {
            setHasFixedSize(false)
            // A one-span vertical grid lays the custom blocks out as a plain list.
            layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        }

        // Read once, so a change to the setting takes effect only when the activity is created
        // again.
        val showPlaceholder = AppDelegate.instance.commonSettings.showImagePlaceholders
        // Each launchIn(this) runs as a child of this lifecycle coroutine, so all three collectors
        // stop with the activity's lifecycle scope.
        lifecycleScope.launchWhenCreated {
            viewModel.favoriteObject.onEach {
                fillViews(it, showPlaceholder)
            }.launchIn(this)

            viewModel.customBlockManager.isMatchmakingExpanded.onEach { matchmakingExpanded ->
                with(binding.expandMatchmakingBtn) {
                    // Expanded and Collapsed show the button with the matching glyph, None hides
                    // it, and any other state leaves the button as it is.
                    when (matchmakingExpanded) {
                        TagsExpandState.Expanded -> {
                            visible()
                            setText(closeChar)
                        }
                        TagsExpandState.Collapsed -> {
                            visible()
                            setText(expandChar)
                        }
                        TagsExpandState.None -> {
                            gone()
                        }
                        else -> {
                        } // Do nothing
                    }
                }
            }.launchIn(this)

            // A null or empty list hides the whole matchmaking block. The first non-empty list
            // creates the adapter with openLink for link taps, and later lists go to update.
            viewModel.customBlockManager.customFields.onEach { list ->
                if (list.isNullOrEmpty()) {
                    binding.matchmakingContainer.gone()
                } else {
                    binding.matchmakingContainer.visible()
                    if (customFieldsAdapter == null) {
                        binding.customFieldsList.adapter = CustomBlockAdapter(list) { openLink(it) }
                    } else {
                        customFieldsAdapter?.update(list)
                    }
                }
            }.launchIn(this)
        }

        //adding sessions list fragment
        if (supportFragmentManager.findFragmentByTag(TAG_SESSIONS_LIST) == null) supportFragmentManager.beginTransaction()
                .replace(R.id.sessionsContent,
                        SessionsListFragment.newInstance(viewModel.favoriteObject.value.id, viewModel.session),
                        TAG_SESSIONS_LIST).commit()
    }

    /**
     * Expands or collapses the description text.
     */
    override fun onInfoExpand(view: View) {
        binding.speakerInfoText.toggle()
    }

    /**
     * Uses the profile's current value at tap time, not the one captured when the screen was
     * created.
     */
    override fun onMeeting(view: View) {
        with(MeetingRequestActivity) { this@SpeakerProfileActivity.startMeetingRequest(viewModel.favoriteObject.value) }
    }

    override fun onMessage(view: View) {
        with(MessagesListActivity) { this@SpeakerProfileActivity.startChatAccount(viewModel.favoriteObject.value) }
    }

    /**
     * On Up, a hierarchy launch goes back. Otherwise, if the config defines a sessions menu, that
     * entry is selected in MainActivity. Both paths return false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (intent.getBooleanExtra("is_hierarchy", false)) {
                onBackPressed()
            } else {
                AppDelegate.instance.config?.appMenuSessions?.let { MainActivity.selectMenu(this, it) }
            }
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStar(view: View) {
        viewModel.changeFavorite()
    }

    /**
     * The info type is ignored; every message appears as a long snackbar on the container.
     */
    override fun showInfo(fragment: Fragment, type: ShowInfoInterface.InfoType, message: String) {
        Snackbar.make(binding.container, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Reapplies the theme colors from ColorManager on top of the base class's colors.
     */
    override fun updateColors() {
        super.updateColors()
        binding.starButtonGroup.setColors(ColorManager.color6, ColorManager.color2, ColorManager.color1)
        binding.speakerTitle.setTextColor(ColorManager.color4)
        binding.speakerPosition.setTextColor(ColorManager.color4)
        binding.speakerCompany.setTextColor(ColorManager.color4)
        binding.speakerLocation.setTextColor(ColorManager.color4)
        binding.speakerInfoTitle.setTextColor(ColorManager.color4)
        binding.speakerInfoText.setTextColor(ColorManager.color4)
        // SRC_ATOP tints the spinner's drawable with color1 and keeps its shape.
        binding.sessionsProgressBar.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_ATOP)
        binding.sessionsTitle.setTextColor(ColorManager.color4)

        binding.meetingIcon.setTextColor(ColorManager.color1)
        binding.messageIcon.setTextColor(ColorManager.color1)
    }

    /**
     * Handles only counts from SessionsListFragment. A null count means loading, so the progress
     * bar and section both show. A count of 0 hides both. A count of 5 hides the progress bar and
     * keeps the section.
     */
    override fun updateItemsCount(fragment: String, count: Int?) {
        if (fragment == SessionsListFragment::class.java.canonicalName) {
            binding.sessionsProgressBar.setHidden(count != null)
            binding.sessionsWrap.setHidden(count != null && count == 0)
        }
    }

    override fun showInfo(fragment: Fragment, type: ShowInfoInterface.InfoType, stringRes: Int) {
        Snackbar.make(binding.container, stringRes, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Returning false keeps the options menu shown.
     */
    override fun hideOptionsMenu(): Boolean {
        return false
    }
}
