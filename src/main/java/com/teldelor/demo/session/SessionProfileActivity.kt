/*
 * Shows one session's profile screen. The screen is built from a SessionDbModel passed in the
 * intent and held by SessionProfileViewModel as favoriteObject, and each emission of
 * favoriteObject rebuilds the views through fillViews. onCreate binds the layout, collects the
 * view model's flows and LiveData events inside lifecycleScope.launchWhenCreated, and adds the
 * speaker and moderator list fragments when none with their tag exist. Taps reach the
 * click-handler overrides and are forwarded to the view model, whose events open web rooms, the
 * login screen or dialogs. The price block is recomputed by updatePriceStatus after the session
 * data, basket progress, basket success or an error changes.
 */
package com.teldelor.demo.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.launch
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.teldelor.demo.R
import com.teldelor.demo.activities.WebActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivitySessionProfileBinding
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.filterable.EntityListInteractionListener
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.launch.login.LoginActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.session.dialogs.SessionBasketDialogFragment
import com.teldelor.demo.session.dialogs.SessionRateDialogFragment
import com.teldelor.demo.session.interfaces.SessionProfileClickHandler
import com.teldelor.demo.session.list.ModeratorListFragment
import com.teldelor.demo.session.list.SpeakersListFragment
import com.teldelor.demo.session.viewmodel.SessionProfileViewModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.demo.ui.inflateSubjectTags
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.format
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.google.android.material.snackbar.Snackbar

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SessionProfileActivity: BaseProfileActivity<SessionDbModel>(),
    DrawerControllerEnableMenuInterface,
    SessionProfileClickHandler,
    EntityListInteractionListener {
    /**
     * Intent extra keys and fragment or dialog tags all start with TAG, the class simple name, so
     * KEY_SESSION is "SessionProfileActivity.session".
     */
    companion object {
        internal val TAG = SessionProfileActivity::class.java.simpleName
        val KEY_SESSION = "$TAG.session"
        val KEY_SPEAKER = "$TAG.speaker"
        val KEY_SHOW_HYBRID = "$TAG.hybrid"
        private val TAG_FRAGMENT_SPEAKERS = "$TAG.speakers.fragment"
        private val TAG_FRAGMENT_MODERATORS = "$TAG.moderators.fragment"
        private val TAG_SESSION_RATE_DIALOG = "$TAG.dialog.rate"
        private val TAG_FRAGMENT_BASKET_CONFIRM = "$TAG.dialog.confirm_basket"

        /**
         * State sets for a ColorStateList: the first matches views that are not activated
         * (negative attribute), the second activated ones. updateColors pairs them in this order
         * with LTGRAY and color1.
         */
        private val activatedStates = arrayOf(
            intArrayOf(-android.R.attr.state_activated),
            intArrayOf(android.R.attr.state_activated)
        )

        /**
         * Extension for launching from another activity. It reports a View analytics event for the
         * session before starting the screen.
         */
        @Keep
        fun Activity.sessionProfile(
            session: SessionDbModel,
            fromSpeaker: Long? = null,
            hybridDeeplink: DeepLinkHybrid? = null,
            sharedViews: List<View>? = null
        ) {
            AppDelegate.instance.sendAnalytics(AnalyticSourceData(
                AnalyticAction.View, AnalyticObjectType.Session, session.id
            ))
            // "is_hierarchy" set to true makes the toolbar home button go back instead of
            // switching the main menu (see onOptionsItemSelected).
            val intent = Intent(this, SessionProfileActivity::class.java).apply {
                putExtra("is_hierarchy", true)
                putExtra(KEY_SESSION, session)
                // The speaker id may be null when the screen is not opened from a speaker.
                putExtra(KEY_SPEAKER, fromSpeaker)
                // The hybrid extra is only written when a deeplink is given, so a missing key
                // means no hybrid deeplink.
                hybridDeeplink?.let { putExtra(KEY_SHOW_HYBRID, it) }
            }
            // A negative request code makes startActivityForResult behave like startActivity, so
            // no result is delivered back. From Jelly Bean on, the overload with a null options
            // bundle is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                startActivityForResult(intent, -1, null)
            } else {
                startActivityForResult(intent, -1)
            }
        }

        /**
         * Builds the intent without sending analytics. FLAG_ACTIVITY_NEW_TASK replaces any other
         * flags and allows starting from a non-Activity context.
         */
        @Keep
        fun startIntent(
            context: Context,
            session: SessionDbModel,
            fromSpeaker: Long? = null
        ): Intent = Intent(context, SessionProfileActivity::class.java).apply {
            putExtra("is_hierarchy", true)
            putExtra(KEY_SESSION, session)
            putExtra(KEY_SPEAKER, fromSpeaker)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    override val timingAnalyticName: String = "profile_session"

    /**
     * Created on first use. Its string form is the prefix of the logo URL built in fillViews.
     */
    private val externalUrl by lazy {
        SessionProfileExternalUrl()
    }

    internal val binding by activityBinding<ActivitySessionProfileBinding>(R.layout.activity_session_profile)

    /**
     * Stored in this activity's viewModelStore, so it survives configuration changes. The factory
     * receives the activity itself.
     */
    override val viewModel: SessionProfileViewModel by ViewModelLazy(
        SessionProfileViewModel::class,
        { viewModelStore },
        { SessionProfileViewModel.ViewModelFactory(this) }
    )

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. The view model hears true only when the login screen returned RESULT_OK.
     */
    private val loginRequestActivityAction = registerForActivityResult(LoginContract()) {
        viewModel.userLogged(it == true)
    }

    /**
     * Logo load options: no placeholder, no transformation or animation, fitCenter scaling, and
     * loading from the network is allowed.
     */
    private val placeholderOptions = RequestOptions().apply {
        placeholder(null)
        dontTransform()
        onlyRetrieveFromCache(false)
        dontAnimate()
        fitCenter()
    }

    /**
     * The pending logo request, kept so the next fillViews can clear it before a new load starts.
     */
    private var logoTarget: FutureTarget<Drawable>? = null

    private fun didSelectHall(hallId: Long, sector: String?) {
        // A sector title becomes a one-element list. With no sector, null is passed.
        FloorplanHelper.openFloorPlan(this, null, hallId, null, sector?.let { listOf(it) })
    }

    /**
     * Rebuilds every section from the model. It runs on each favoriteObject emission, so it must
     * be safe to call again and again.
     */
    internal fun fillViews(session: SessionDbModel) = with(binding) {
        // The logo is requested at a width of 200 dp converted to pixels and a height of 0. The id
        // is read from favoriteObject.value.
        val url = "$externalUrl" +
                "model=event&id=${viewModel.favoriteObject.value.id}&size=${200.dpToPx}x0&circle=0"
        // Both the view's own request and the previous future target are cleared, so an older load
        // cannot set its drawable after a newer one.
        GlideApp.with(this@SessionProfileActivity).clear(sessionLogoImage)
        logoTarget?.let {
            sessionLogoImage.setImageDrawable(null)
            GlideApp.with(this@SessionProfileActivity).clear(it)
        }
        // submit() loads into a FutureTarget rather than into the view, so the listener puts the
        // drawable in place itself. The ObjectKey signature changes the cache key when the session
        // signature changes, which forces a new fetch for the same URL.
        logoTarget = GlideApp.with(this@SessionProfileActivity)
            .load(url)
            .apply(placeholderOptions)
            .signature(ObjectKey(session.session.signature))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the image view is hidden. Returning false lets Glide continue its
                    // normal failure handling.
                    sessionLogoImage.setHidden(true)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The image is shown only once a drawable has arrived, so an empty logo area
                    // never appears.
                    sessionLogoImage.setImageDrawable(resource)
                    sessionLogoImage.setHidden(false)
                    return false
                }
            })
            .submit()

        sessionTitle.setHtml(session.session.title)

        // The track color comes from the category. Text is white on a dark color and black
        // otherwise.
        session.category?.color?.let {
            val color = Color.parseColor(it)
            sessionTrackWrap.setBackgroundColor(color)
            sessionTrackTitle.setTextColor(if (ColorManager.isColorDark(color)) Color.WHITE else Color.BLACK)
        }
        // The track badge is hidden when the category title is null or empty.
        sessionTrackWrap.setHidden(session.category?.title.isNullOrEmpty())
        sessionTrackTitle.setHtml(session.category?.title)

        updateDateTime(session.session)

        // Joins the online label and the location with "/". An online session at "Hall A" shows
        // "<place_online>/Hall A", and an online session with no location shows only the label.
        val location = listOfNotNull(
            if(session.session.isOnline) getString(R.string.place_online) else null,
            session.location
        ).joinToString("/")
        // This row appears only for online sessions. An offline location is shown only in
        // sessionLocationWrap below.
        locationOnlineContainer.setHidden(!session.session.isOnline)
        locationOnlineText.text = location

        typeText.text = session.typeSession?.title
        typeContainer.setHidden(session.typeSession?.title.isNullOrEmpty())

        // When the settings hide session language, the row is removed whatever the session's
        // language is.
        val languageMode = AppDelegate.instance.commonSettings.hide?.sessions?.language == true
        if(languageMode)
            languageContainer.gone()
        else {
            languageText.text = session.session.language
            languageContainer.setHidden(session.session.language.isNullOrEmpty())
        }

        descriptionContainer.setHidden(session.session.description.isNullOrEmpty())

        infoExpand.setOnSingleClickListener {
            infoText.toggle()
        }
        infoText.setHtmlExtended(session.session.description, null, true, false)
        // checkExpandable runs after the HTML is set, so the expand button shows only when the
        // description can actually expand.
        infoText.checkExpandable { expandable ->
            infoExpand.setHidden(!expandable)
        }

        // Rating is offered only to a logged-in user once the session has ended
        val notExpired = AppDelegate.instance.user?.let {
            // Compares epoch milliseconds. When now equals the end time, the session counts as
            // ended.
            val end = session.session.end.toInstant().toEpochMilli()
            val now = ZonedDateTime.now().toInstant().toEpochMilli()
            now < end
        } ?: true
        // With no user, the ?: true default keeps the rating card hidden.
        sessionRateWrap.setHidden(notExpired)

        sessionLocationWrap.setHidden(session.location.isNullOrEmpty())
        sessionLocationTitle.text = session.location

        // The click handler that opens the floor plan is attached only when a hall exists. It
        // passes the sector title along.
        session.hall?.let { hall ->
            val hallId = hall.id
            sessionLocationWrap.setOnSingleClickListener {
                didSelectHall(hallId, session.sector?.title)
            }
        }

        // The star button reflects both the favorite flag and whether an update is in progress.
        starButtonGroup.changeState(session.isFavorite, session.progressUpdate)

        subjectTagsContainer.setHidden(session.tags.isEmpty())
        // Tags are drawn at text size 13 in a fixed color. The container is hidden when there are
        // none.
        subjectTagsFlexbox.inflateSubjectTags(
            LayoutInflater.from(root.context),
            session.tags,
            13f,
            ContextCompat.getColor(
                root.context,
                R.color.c232323
            )
        )

        // Runs last so the price block uses the same model as the rest of the screen.
        updatePriceStatus(session)
    }

    /**
     * An activated button (tinted color1 through activatedStates) adds the session to the basket.
     * A button that is not activated only shows the restricted-access snackbar.
     */
    override fun onBasket(view: View) {
        if(view.isActivated)
            viewModel.addSessionToBasket()
        else
            Snackbar.make(binding.scheduleActionContainer, R.string.has_restriction_access, Snackbar.LENGTH_LONG).show()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner lets data binding observe LiveData. The handler sends the layout's
        // clicks to this class's overrides.
        binding.lifecycleOwner = this
        binding.handler = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each launchIn starts a child coroutine in this scope, so all the collectors stop
        // together when the lifecycle scope is cancelled.
        lifecycleScope.launchWhenCreated {
            viewModel.addToBasketProgress.onEach {
                // Basket progress only triggers a price refresh from the current model value. The
                // emitted value itself is not used.
                updatePriceStatus(viewModel.favoriteObject.value)
            }.launchIn(this)
            // Each emission goes to a newly created collector bound to this activity.
            viewModel.showJoinRoom.onEach { JoinRoomCollector(this@SessionProfileActivity)(it) }.launchIn(this)
            viewModel.showJoinRoomDemo.onEach { JoinRoomDemoCollector(this@SessionProfileActivity)(it) }.launchIn(this)
            viewModel.showJoinRoomCountdown.onEach { CountdownVisibilityUpdate(this@SessionProfileActivity)(it) }.launchIn(this)
            viewModel.enableJoinRoom.onEach { JoinRoomEnabledUpdate(this@SessionProfileActivity)(it) }.launchIn(this)
            viewModel.countDownWeek.onEach { JoinRoomWeekUpdate(this@SessionProfileActivity)(it) }.launchIn(this)
            viewModel.countDownDay.onEach { JoinRoomDayUpdate(this@SessionProfileActivity)(it) }.launchIn(this)
            viewModel.countDownHour.onEach { JoinRoomHourUpdate(this@SessionProfileActivity)(it) }.launchIn(this)
            viewModel.countDownMinute.onEach { JoinRoomMinuteUpdate(this@SessionProfileActivity)(it) }.launchIn(this)
            viewModel.showScheduleAction.onEach { ScheduleActionCollector(this@SessionProfileActivity)(it) }.launchIn(this)
            viewModel.enableAddToScheduleAction.onEach { ActivatedStateCollector(this@SessionProfileActivity)(it) }.launchIn(this)

            // These observers act only when infoOrNull returns a value.
            viewModel.showHybridInfo.observe(this@SessionProfileActivity) {
                it?.infoOrNull?.let { hybrid ->
                    WebActivity.startOnlineHybridSession(this@SessionProfileActivity, hybrid.uid, hybrid.title)
                }
            }

            viewModel.openRoom.observe(this@SessionProfileActivity) {
                // The event carries the session id and title, which are destructured and passed to
                // the web room screen.
                it?.infoOrNull?.let { (sessionId, sessionTitle) ->
                    WebActivity.startOnlineSession(this@SessionProfileActivity, sessionId, sessionTitle)
                }
            }
            viewModel.login.observe(this@SessionProfileActivity) {
                it?.infoOrNull?.let {
                    // Opens login. The outcome comes back through loginRequestActivityAction to
                    // viewModel.userLogged.
                    loginRequestActivityAction.launch()
                }
            }

            with(binding) {
                viewModel.progress.onEach {
                    SessionProgressCollector(this@SessionProfileActivity)(it)
                    // The star button is disabled while the view model reports progress.
                    starButtonGroup.isEnabled = !it
                }.launchIn(this@launchWhenCreated)
                viewModel.favoriteObject.onEach {
                    // The emitted value is ignored. The views are rebuilt from
                    // favoriteObject.value.
                    fillViews(viewModel.favoriteObject.value)
                }.launchIn(this@launchWhenCreated)

                // Fragments are added only when none with the tag exists. After recreation, the
                // restored fragments are reused instead of being stacked twice. The speakers list
                // also receives viewModel.speaker.
                if(supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_SPEAKERS) == null){
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.sessionSpeakersContent,
                            SpeakersListFragment.newInstance(viewModel.favoriteObject.value.id, false, false, viewModel.speaker),
                            TAG_FRAGMENT_SPEAKERS
                        )
                        .commit()
                }

                if(supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_MODERATORS) == null){
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.moderators_content,
                            ModeratorListFragment.newInstance(viewModel.favoriteObject.value.id, false, false),
                            TAG_FRAGMENT_MODERATORS
                        )
                        .commit()
                }
            }
        }

        // A time zone change only re-formats the date and time rows, not the whole screen.
        viewModel.changeTimeZone.observe(this) {
            it?.let { updateDateTime(viewModel.favoriteObject.value.session) }
        }

        viewModel.successBasket.observe(this) {
            // Only a true success shows the basket confirmation dialog, then the price block is
            // refreshed.
            if(it?.infoOrNull == true) {
                SessionBasketDialogFragment().show(supportFragmentManager, TAG_FRAGMENT_BASKET_CONFIRM)
                updatePriceStatus(viewModel.favoriteObject.value)
            }
        }
        viewModel.errorMessage.observe(this) {
            // Errors show a snackbar and refresh the price block, so its state matches the model
            // again.
            it?.infoOrNull?.let { message ->
                showError(message)
                updatePriceStatus(viewModel.favoriteObject.value)
            }
        }
    }

    /**
     * The demo and live room buttons both call viewModel.openRoom. The room opens when the
     * openRoom event arrives.
     */
    override fun onOpenDemoRoom(view: View) {
        viewModel.openRoom()
    }

    override fun onOpenRoom(view: View) {
        viewModel.openRoom()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            // Both launch helpers set "is_hierarchy" to true, so back navigation is used. Without
            // the flag, the sessions item of MainActivity's menu is selected when the config
            // defines one.
            val fromHierarchy = intent.getBooleanExtra("is_hierarchy", false)
            if(fromHierarchy)
                onBackPressed()
            else
                AppDelegate.instance.config?.appMenuSessions?.let { MainActivity.selectMenu(this, it) }
            // Returns false even when the home press was handled.
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRate(view: View) {
        // Edits the user's existing rating, or a new empty rating for this session id.
        val rating = viewModel.favoriteObject.value.rating?: UserSessionRatingEntity(viewModel.favoriteObject.value.session.id)
        SessionRateDialogFragment.newInstance(rating).show(supportFragmentManager, TAG_SESSION_RATE_DIALOG)
    }

    override fun onStar(view: View) {
        // Same rule as onBasket: a button that is not activated only shows the restricted-access
        // snackbar.
        if(view.isActivated) {
            viewModel.changeFavorite()
        }
        else
            Snackbar.make(binding.scheduleActionContainer, R.string.has_restriction_access, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Applies ColorManager's theme colors after the base class's own color update.
     */
    override fun updateColors(): Unit = with(binding) {
        super.updateColors()
        sessionTitle.setTextColor(ColorManager.color4)
        infoTitle.setTextColor(ColorManager.color4)
        dateIcon.setTextColor(ColorManager.color4)
        dateText.setTextColor(ColorManager.color4)
        timeEventIcon.setTextColor(ColorManager.color4)
        timeEventText.setTextColor(ColorManager.color4)
        timeLocalIcon.setTextColor(ColorManager.color4)
        timeLocalText.setTextColor(ColorManager.color4)
        locationOnlineIcon.setTextColor(ColorManager.color4)
        locationOnlineText.setTextColor(ColorManager.color4)
        typeText.setTextColor(ColorManager.color4)
        typeIcon.setTextColor(ColorManager.color4)
        languageText.setTextColor(ColorManager.color4)
        languageIcon.setTextColor(ColorManager.color4)
        infoText.setTextColor(ColorManager.color4)
        // Star colors for the active, inactive and disabled states. Disabled is light gray.
        starButtonGroup.setColors(
            active = ColorManager.color2,
            activeText = ColorManager.color6,
            inactive = ColorManager.color1,
            inactiveText = ColorManager.color6,
            disableColor = Color.LTGRAY
        )
        // Basket tint follows activatedStates: LTGRAY when not activated, color1 when activated.
        basketButton.backgroundTintList = ColorStateList(activatedStates, intArrayOf(
            Color.LTGRAY,
            ColorManager.color1
        ))
        basketButton.setTextColor(ColorManager.color6)

        tagsTitle.setTextColor(ColorManager.color4)
        sessionSpeakersTitle.setTextColor(ColorManager.color4)
        speakersProgressBar.indeterminateDrawable?.setColorFilter(
            PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
        )
        moderatorsTitle.setTextColor(ColorManager.color4)
        moderatorsProgress.indeterminateDrawable?.setColorFilter(
            PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
        )

        // The track card starts with color2. fillViews repaints it with the category color when
        // one exists.
        sessionTrackWrap.setCardBackgroundColor(ColorManager.color2)
        sessionTrackTitle.setTextColor(ColorManager.color6)

        sessionRateWrap.setCardBackgroundColor(ColorManager.color2)
        sessionRateTitle.setTextColor(ColorManager.color6)

        sessionProgressBar.indeterminateDrawable?.setColorFilter(
            PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
        )
    }

    /**
     * Called with a fragment's canonical class name. A null count means still loading and keeps
     * the progress bar visible. A count of 0 hides the section, and a count of 3 hides the
     * progress bar and shows the list.
     */
    override fun updateItemsCount(fragment: String, count: Int?): Unit = with(binding) {
        when(fragment) {
            SpeakersListFragment::class.java.canonicalName -> {
                speakersProgressBar.setHidden(count != null)
                sessionSpeakersWrap.setHidden(count == 0)
            }
            ModeratorListFragment::class.java.canonicalName ->{
                moderatorsProgress.setHidden(count != null)
                moderatorsContainer.setHidden(count == 0)
            }
        }
    }

    /**
     * Keeps the options menu visible.
     */
    override fun hideOptionsMenu() = false

    private fun showError(error: String) {
        // LENGTH_INDEFINITE keeps the message on screen instead of timing out.
        Snackbar.make(binding.root, error, Snackbar.LENGTH_INDEFINITE).apply {
            setAction(R.string.ok, null)
        }.show()
    }
    private fun updateDateTime(session: SessionEntity) {
        // The formatter writes start, end and the online flag into the binding's date and time
        // views through EventTimeFormatterConfig.
        SessionDateTimeFormatter(EventTimeFormatterConfig(binding))
            .format(
                session.start,
                session.end,
                session.isOnline
            )
    }

    private fun updatePriceStatus(session: SessionDbModel) {
        with(binding) {
            // A null price counts as 0, and a free session hides the price block.
            if ((session.session.price?: 0.0) > 0) {
                sessionPaidWrap.setHidden(false)
                // The block is activated while the session is not yet a favorite, that is, not yet
                // bought.
                sessionPaidWrap.isActivated = !session.isFavorite
                // A logged-in user with VAT disabled pays no tax. Anyone else, including a guest,
                // is taxed at the configured session percentage, which is 0 when unset. A price of
                // 50.0 with 20 percent gives a tax of 10.0 and a total of 60.0.
                val tax = AppDelegate.instance.user?.let {
                    if (!it.enableVAT) {
                        0.0
                    }
                    else session.session.price!! * (AppDelegate.instance.config?.tax?.session?:0.0) / 100
                } ?: session.session.price!! * (AppDelegate.instance.config?.tax?.session?:0.0) / 100

                sessionPriceCurrency.setHtml(AppDelegate.instance.config?.currency)
                sessionPriceValue.text = session.session.price!!.format(2)

                sessionTaxCurrency.setHtml(AppDelegate.instance.config?.currency)
                sessionTaxValue.text = tax.format(2)

                sessionTotalCurrency.setHtml(AppDelegate.instance.config?.currency)
                sessionTotalValue.text = (session.session.price!! + tax).format(2)

                sessionAlreadyPaid.setHidden(false)
                // Being in the basket takes precedence over being paid. When neither applies, the
                // note is hidden.
                when {
                    session.isInBasket -> sessionAlreadyPaid.setText(R.string.session_already_basket)
                    session.isFavorite -> sessionAlreadyPaid.setText(R.string.session_already_paid)
                    else -> sessionAlreadyPaid.setHidden(true)
                }
            }
            else {
                sessionPaidWrap.setHidden(true)
                // Free sessions refresh the star button here instead.
                starButtonGroup.changeState(session.isFavorite, session.progressUpdate)
            }
        }
    }

    /**
     * Takes no input. The result is true only for RESULT_OK, so a cancelled login yields false.
     */
    private class LoginContract: ActivityResultContract<Unit, Boolean>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            return LoginActivity.startIntent(context)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }
}
