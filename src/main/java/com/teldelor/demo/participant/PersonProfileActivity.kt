/*
 * Shows one participant's profile. The companion builds intents that start this screen with an
 * account and, optionally, scan data. onCreate binds the view model and, while resumed, collects
 * its flows to render the person, a not-found state, the expand chevron and the custom field list.
 * fillViews turns one Account into visibility, text and click listeners. openLink serves both the
 * social links and the custom block links. The message and meeting buttons read the view model's
 * current favoriteObject value at click time, so they act on the most recently emitted person.
 */
package com.teldelor.demo.participant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityPersonProfileBinding
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.profileViewModels
import com.teldelor.demo.profile.customblock.CustomBlockAdapter
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.inflateCategories
import com.teldelor.demo.ui.updateCategoriesColors
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.invisible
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

class PersonProfileActivity : BaseProfileActivity<Account>() {
    /**
     * Built by profileViewModels with a factory that receives this activity. Its favoriteObject,
     * wrongPerson and customBlockManager flows drive all the rendering done in onCreate.
     */
    override val viewModel: PersonProfileViewModel by profileViewModels { PersonProfileViewModel.ViewModelFactory(this) }
    internal val binding by activityBinding<ActivityPersonProfileBinding>(R.layout.activity_person_profile)

    /**
     * Glyphs for the expand button: expandChar is shown while collapsed and closeChar while
     * expanded. Being lazy, getString runs on first use rather than while the activity is being
     * constructed.
     */
    internal val expandChar by lazy {getString(R.string.icon_chevron_down)}
    internal val closeChar by lazy {getString(R.string.icon_chevron_up)}

    /**
     * Null until the first non-empty customFields emission installs an adapter; later emissions
     * update that adapter instead of replacing it.
     */
    internal val customFieldsAdapter: CustomBlockAdapter?
        get() = binding.customFieldsList.adapter as? CustomBlockAdapter

    /**
     * Chosen on first access from the current favoriteObject value. Buyers give "profile_buyer";
     * otherwise a null role or Owner gives "profile_delegate", and any other role gives
     * "profile_member". Because it is lazy, later account changes do not alter the name.
     */
    override val timingAnalyticName: String by lazy {
        if (viewModel.favoriteObject.value.account.isBuyer)
            "profile_buyer"
        else {
            val role = viewModel.favoriteObject.value.account.exhibitorRole
            if (role == null || role == ExhibitorRole.Owner) "profile_delegate" else "profile_member"
        }
    }

    companion object {
        /**
         * Extra keys are this simple class name plus a suffix, e.g. ACCOUNT becomes
         * "PersonProfileActivity.account".
         */
        private val TAG = PersonProfileActivity::class.java.simpleName
        val VISITOR = TAG + ".visitor"
        val ACCOUNT = TAG + ".account"
        val TEAMMEMBER = TAG + ".teammember"
        val SPEAKER = TAG + ".speaker"
        val SCAN_NEWCLIENT = TAG + ".newClient"
        val SCAN_CONTACTED = TAG + ".contacted"
        val SCAN_CATEGORY = TAG + ".category"
        val SCAN_HOT = TAG + ".hot"
        val SCAN_NOTES = TAG + ".notes"

        val ARG_NOTIFICATION_ID = "$TAG.notificationId"
        /**
         * Written only by startIntent, with the signed-in user's account id, which may be null.
         */
        private val ARG_NOTIFICATION_RECEIVER = "$TAG.receiver.id"

        val PARAMETER_BADGE = TAG + ".badge"
        val TAG_FROM_CHAT = TAG + ".from.chat"

        /**
         * Loads the account by id on the IO dispatcher, then opens the profile on Main. The
         * activity is held weakly, so the coroutine does not keep it alive. Nothing opens if the
         * activity is gone, the repository is null or no account is found. The scope is created
         * here and is not tied to any lifecycle.
         */
        fun Activity.showPersonProfile(id: Long) {
            val weakActivity: Activity? by weak(this)
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {AppDelegate.instance.dbRepository?.account(id)}?.let {person ->
                    weakActivity?.showPersonProfile(person)
                }
            }
        }

        /**
         * Returns the intent without starting it and sends no analytics view, unlike the
         * showPersonProfile variants. notificationId defaults to -1.
         */
        fun startIntent(context: Context, person: Account, notificationId: Int = -1): Intent {
            val intent = Intent(context, PersonProfileActivity::class.java)
            // "is_hierarchy" set to true makes Up in onOptionsItemSelected behave as back.
            intent.putExtra("is_hierarchy", true)
            intent.putExtra(ACCOUNT, person)
            intent.putExtra(ARG_NOTIFICATION_ID, notificationId)
            intent.putExtra(ARG_NOTIFICATION_RECEIVER, AppDelegate.instance.user?.accountId)
            // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity Context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }

        /**
         * Records an analytics view for the person, then starts the screen with only the account
         * extra.
         */
        fun Activity.showPersonProfile(person: Account, sharedElements: List<View>? = null) {
            AppDelegate.instance.sendAnalyticsView(person)

            val intent = Intent(this, PersonProfileActivity::class.java)
            intent.putExtra("is_hierarchy", true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(ACCOUNT, person)

            startActivity(intent, null)
        }


        /**
         * Does nothing when the scan has no account. Otherwise it also passes the scan's status,
         * contacted flag, category, hot flag and note as extras.
         */
        fun Activity.showPersonProfile(scan: ScanAccountDbModel, sharedElements: List<View>? = null) {
            scan.account?.let { person ->
                AppDelegate.instance.sendAnalyticsView(person)

                val intent = Intent(this, PersonProfileActivity::class.java)
                intent.putExtra("is_hierarchy", true)
                intent.putExtra(ACCOUNT, person)
                intent.putExtra(SCAN_NEWCLIENT, scan.scan.statusNew)
                intent.putExtra(SCAN_CONTACTED, scan.scan.contacted)
                intent.putExtra(SCAN_CATEGORY, scan.scan.category)
                intent.putExtra(SCAN_HOT, scan.scan.hot)
                intent.putExtra(SCAN_NOTES, scan.scan.note)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                startActivity(intent, null)
            }
        }
    }


    @Synchronized
    internal fun fillViews(person: Account, showPlaceholder: Boolean) {

        // Without placeholders the image area stays hidden until the image callback delivers a
        // non-null result. A null result leaves it as it was.
        if (!showPlaceholder)
            binding.imageWrap.gone()

        // The image callback receives the loaded result; only a non-null result reveals the image
        // area.
        binding.profileImage.setImageSource(person, showPlaceholder) {
            it?.let {
                binding.imageWrap.visible()
            }
        }

        // Once a person is available, the content is shown and the spinner hidden.
        binding.personProfileScrollview.visible()
        binding.personProfileProgress.gone()

        // The speaker check comes first, so a speaker who also has an exhibitor gets the speaker
        // title.
        setTitle(if (person.account.isSpeaker)
            R.string._speaker
        else if (person.exhibitor != null)
            R.string._teammember
        else
            R.string._visitor)

        val user = AppDelegate.instance.user
        val config = AppDelegate.instance.config
        // Buttons need a signed-in user, a person other than that user, a loaded config, and
        // connection or messaging enabled. Viewing your own profile therefore hides them.
        val isShowButton = user != null &&
                person.account.id != user.accountId &&
                config != null &&
                (config.isEnableConnection || config.isEnableMessaging)

        binding.buttonsWrap.setHidden(!isShowButton)
        // The 88dp bottom padding is applied only while the buttons bar is shown, keeping content
        // clear of it.
        binding.contentWrapView.setPadding(0, 0, 0, if (isShowButton) 88.dpToPx else 0)

        binding.personTitle.setHtml(person.title)
        binding.personPosition.setHtml(person.position)
        binding.personCompany.setHtml(person.company)
        binding.bigButtonIncluded.starButtonWrap.setHidden(!isShowButton)
        binding.bigButtonIncluded.starButtonWrap.changeState(person.isFavorite, person.progressUpdate)

        // A null user counts as enabled, so the person's flag alone decides. For example, with no
        // user and enableMessage true, the message icon is shown.
        val isMessagingEnable = (user?.enableMessaging ?: true) && person.enableMessage
        val isMeetingsEnable = (user?.enableMeeting ?: true) && person.enableMeeting

        binding.messageIconView.setHidden(!isMessagingEnable)
        binding.meetingIconView.setHidden(!isMeetingsEnable)

        // Empty and null messages are treated alike and hide the about section.
        if (person.matchmakingMessage.isNullOrEmpty())
            binding.aboutContainer.gone()

        else {
            binding.aboutContainer.visible()
            binding.aboutText.setHtml(person.matchmakingMessage)
        }

        if (person.activityCategories.isNullOrEmpty())
            binding.ownCategoriesContainer.gone()
        else {
            binding.ownCategoriesContainer.visible()
            binding.ownCategories.inflateCategories(layoutInflater, person.activityCategories)
        }

        if (person.interestCategories.isNullOrEmpty())
            binding.interestCategoriesContainer.gone()
        else {
            binding.interestCategoriesContainer.visible()
            binding.interestCategories.inflateCategories(layoutInflater, person.interestCategories)
        }

        // A null socialLinks hides the container via the elvis branch. Each link's view is hidden
        // when its URL is null or empty.
        person.account.socialLinks?.let { social ->
            if (social.isEmpty)
                binding.socialContainer.gone()
            else {
                binding.socialContainer.visible()
                binding.tvInstagram.setHidden(social.instagram.isNullOrEmpty())
                binding.tvFb.setHidden(social.facebook.isNullOrEmpty())
                binding.tvTwitter.setHidden(social.twitter.isNullOrEmpty())
                binding.tvYoutube.setHidden(social.youtube.isNullOrEmpty())
                binding.tvLinkedIn.setHidden(social.linkedin.isNullOrEmpty())

                // Listeners are set again on each call and capture the current social object, so
                // clicks open the newest links.
                binding.tvInstagram.setOnSingleClickListener { openLink(social.instagram) }
                binding.tvFb.setOnSingleClickListener { openLink(social.facebook) }
                binding.tvTwitter.setOnSingleClickListener { openLink(social.twitter) }
                binding.tvYoutube.setOnSingleClickListener { openLink(social.youtube) }
                binding.tvLinkedIn.setOnSingleClickListener { openLink(social.linkedin) }
            }
        } ?: binding.socialContainer.gone()
    }

    /**
     * A null url is ignored. Any exception from parsing or starting the view intent, such as no
     * app able to open the link, shows a short toast instead of propagating.
     */
    internal fun openLink(url: String?) {
        url?.let { link ->
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                startActivity(browserIntent)
            } catch (e: Exception) {
                Toast.makeText(this@PersonProfileActivity, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun onMeeting(person: Account) {
        with(MeetingRequestActivity) { this@PersonProfileActivity.startMeetingRequest(person) }
    }

    private fun sendMessage(person: Account) {
        // Opened from a chat: go back to it instead of starting a new one
        if (intent != null && intent.getBooleanExtra(SpeakerProfileActivity.TAG_FROM_CHAT, false))
            // Returns to the chat this screen was opened from instead of starting another one.
            onBackPressed()
        else
            with(MessagesListActivity) { this@PersonProfileActivity.startChatAccount(person) }
    }

    /**
     * The xor is true only when the current visibility differs from the request. For example, a
     * visible spinner with visible=false gives true xor false = true, so it is hidden; otherwise
     * nothing changes.
     */
    private fun setProgress(visible: Boolean) {
        binding.personProfileProgress.let {
            if ((it.visibility == View.VISIBLE).xor(visible))
                it.setHidden(!visible)
        }
    }

    /**
     * Not-found state: hides the spinner and shows the error text. The content is made invisible
     * rather than gone, so it keeps its layout space.
     */
    internal fun wrongPerson() {
        binding.personProfileProgress.gone()
        binding.personProfileWrongText.visible()

        binding.personProfileScrollview.invisible()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lifecycle owner and model let the layout's binding expressions read the view model
        // and update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.model = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(binding) {
            customFieldsList.run {
                setHasFixedSize(false)
                // A one-column vertical grid, so custom fields stack as a list.
                layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
            }
        }

        // Read once at creation and passed to fillViews as its showPlaceholder flag for every
        // emission.
        val showImagePlaceholders = AppDelegate.instance.commonSettings.showImagePlaceholders

        // Collectors start once the activity is resumed. launchIn(this) makes each one a child of
        // this block, so they run under its scope and stop with it.
        lifecycleScope.launchWhenResumed {
            viewModel.favoriteObject.onEach { person ->
                this@PersonProfileActivity.fillViews(person, showImagePlaceholders)
            }.launchIn(this)
            // Only a true value changes the screen; a later false does not undo the not-found
            // state.
            viewModel.wrongPerson.onEach { wrong ->
                if (wrong)
                    wrongPerson()
            }.launchIn(this)

            viewModel.customBlockManager.isMatchmakingExpanded.onEach { state ->
                with(binding.expandMatchmakingBtn) {
                    // Expanded shows closeChar, Collapsed shows expandChar, and None hides the
                    // button.
                    when(state) {
                        TagsExpandState.Expanded -> {
                            visible()
                            text = closeChar
                        }
                        TagsExpandState.Collapsed -> {
                            visible()
                            text = expandChar
                        }
                        TagsExpandState.None -> gone()
                    }
                }
            }.launchIn(this)

            // Null or empty fields hide the section. The first non-empty list creates an adapter
            // whose link callback goes to openLink; later lists update that adapter in place.
            viewModel.customBlockManager.customFields.onEach { fields ->
                    if (fields.isNullOrEmpty()) {
                        binding.matchmakingContainer.gone()
                    }
                    else {
                        binding.matchmakingContainer.visible()

                        customFieldsAdapter?.let {
                            it.update(fields)
                        } ?: kotlin.run {
                            binding.customFieldsList.run {
                                adapter =
                                    CustomBlockAdapter(fields) { openLink(it) }
                            }
                        }
                    }
            }.launchIn(this)
        }

        // The message and meeting handlers read favoriteObject.value when clicked, not when these
        // listeners are set.
        binding.bigButtonIncluded.starButton.setOnSingleClickListener { viewModel.changeFavorite() }
        binding.messageIconView.setOnSingleClickListener {sendMessage(viewModel.favoriteObject.value) }
        binding.meetingIconView.setOnSingleClickListener {onMeeting(viewModel.favoriteObject.value) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_visitor, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        return when (id) {
            // When started with "is_hierarchy", Up acts as back. Otherwise it opens the
            // participants menu in MainActivity if the config has one, and does nothing if not.
            // The event is consumed either way.
            android.R.id.home -> {
                if (intent.getBooleanExtra("is_hierarchy", false))
                    onBackPressed()
                else
                    AppDelegate.instance.config?.appMenuParticipants?.let { MainActivity.selectMenu(this@PersonProfileActivity, it) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs the base class recoloring first, then applies ColorManager colors to this screen's
     * text, icons, star button, spinner, categories and social links.
     */
    override fun updateColors() {
        super.updateColors()
        binding.personTitle.setTextColor(ColorManager.color4)
        binding.personPosition.setTextColor(ColorManager.color4)
        binding.personCompany.setTextColor(ColorManager.color4)

        binding.bigButtonIncluded.starButtonWrap.setColors(ColorManager.color6, ColorManager.color2, ColorManager.color1)

        binding.meetingIcon.setTextColor(ColorManager.color1)
        binding.messageIcon.setTextColor(ColorManager.color1)
        // The SRC_ATOP filter tints the spinner's indeterminate drawable while keeping its shape;
        // nothing happens if that drawable is null.
        binding.personProfileProgress.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)

        binding.matchmakingTitle.setTextColor(ColorManager.color4)
        binding.aboutTitle.setTextColor(ColorManager.color4)
        binding.interestCategoriesTitle.setTextColor(ColorManager.color4)
        binding.ownCategoriesTitle.setTextColor(ColorManager.color4)
        binding.aboutText.setTextColor(ColorManager.color4)

        // The category chips are recolored through their own helper rather than one by one here.
        binding.ownCategories.updateCategoriesColors()
        binding.interestCategories.updateCategoriesColors()

        binding.tvFb.setTextColor(ColorManager.color4)
        binding.tvInstagram.setTextColor(ColorManager.color4)
        binding.tvLinkedIn.setTextColor(ColorManager.color4)
        binding.tvTwitter.setTextColor(ColorManager.color4)
        binding.tvYoutube.setTextColor(ColorManager.color4)
    }
}
