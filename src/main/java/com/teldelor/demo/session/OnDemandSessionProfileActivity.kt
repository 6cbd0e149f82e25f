/*
 * Shows the profile screen for one on-demand session: the view model's favoriteObject flow drives
 * fillViews, which loads the session logo through Glide and fills the title, category chip,
 * availability date and expandable description. A child SpeakersListFragment is attached on first
 * creation and reports back through updateItemsCount to toggle the speakers progress bar and
 * section. The Open Room handler passes the current session's id and title to
 * OnDemandSessionWebActivity. Companion helpers build the launch Intent with the session, an
 * optional speaker id and the is_hierarchy flag that onOptionsItemSelected reads.
 */
package com.teldelor.demo.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivitySessionOndemandProfileBinding
import com.teldelor.demo.filterable.EntityListInteractionListener
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.profileViewModels
import com.teldelor.demo.session.interfaces.OnlineSessionInteraction
import com.teldelor.demo.session.list.SpeakersListFragment
import com.teldelor.demo.session.viewmodel.OnDemandSessionProfileViewModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.bold
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class OnDemandSessionProfileActivity : BaseProfileActivity<SessionDbModel>(), DrawerControllerEnableMenuInterface,
                                                OnlineSessionInteraction, EntityListInteractionListener {
    /**
     * The view model comes from profileViewModels with a factory built from this activity, so
     * fillViews, the fragment setup and onOpenRoom all read the same favoriteObject.
     */
    override val viewModel: OnDemandSessionProfileViewModel by profileViewModels {
        OnDemandSessionProfileViewModel.ViewModelFactory(this)
    }

    // Base address of the image endpoint; query parameters are appended directly
    private val externalUrl by lazy {
        "${AppDelegate.instance.event?.apiUrl ?: ""}/app/image/?"
    }

    private val binding by activityBinding<ActivitySessionOndemandProfileBinding>(R.layout.activity_session_ondemand_profile)

    private val requestOptions: RequestOptions = RequestOptions.placeholderOf(null)
        .dontTransform()
        .onlyRetrieveFromCache(false)
        .dontAnimate()
        .fitCenter()

    /**
     * Holds the last submitted logo request so the next fillViews call can clear it before
     * starting a new one.
     */
    private var logoTarget: FutureTarget<Drawable>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.handler = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.also { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // Every value emitted by favoriteObject re-runs fillViews, so the screen follows later
        // changes to the session without recreating the activity.
        lifecycleScope.launchWhenCreated {
            viewModel.favoriteObject
                .onEach { model ->
                    fillViews(model)
                }
                .launchIn(this)
        }

        // After recreation the fragment manager restores the speakers fragment itself, so adding
        // it again here would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.sessionSpeakersContent, SpeakersListFragment.newInstance(
                    viewModel.favoriteObject.value.id,
                    false, false, viewModel.speaker), TAG_FRAGMENT_SPEAKERS)
            }
        }
    }

    /**
     * Fill views with data from [SessionDbModel]
     */
    fun fillViews(model: SessionDbModel) = with(binding) {

        // The id comes from the view model's current value rather than the model argument; the
        // width is 200 dp converted to pixels and the height is 0.
        val externalUrlWithId = "${externalUrl}model=event&id=${viewModel.favoriteObject.value.id}&size=${200.dpToPx}x0&circle=0"

        // Clearing the view and the earlier FutureTarget first keeps a slow earlier load from
        // overwriting the logo of a newer emission.
        GlideApp.with(this@OnDemandSessionProfileActivity)
            .clear(binding.sessionLogoImage)
        logoTarget?.let {
            sessionLogoImage.setImageDrawable(null)
            GlideApp.with(this@OnDemandSessionProfileActivity).clear(it)
        }
        // submit() loads into a FutureTarget rather than into the view, so the listener below is
        // what puts the drawable into sessionLogoImage; the signature key makes the cached image
        // change when the session signature changes.
        logoTarget = GlideApp.with(this@OnDemandSessionProfileActivity)
            .load(externalUrlWithId)
            .apply(requestOptions)
            .signature(ObjectKey(model.session.signature))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // The view changes are posted to the image view's message queue, so they run
                    // on the thread that owns the view.
                    sessionLogoImage.post {
                        sessionLogoImage.setHidden(true)
                    }
                    // Returning false lets Glide go on to notify the target of the failure.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    sessionLogoImage.post {
                        sessionLogoImage.setHidden(resource == null)
                        sessionLogoImage.setImageDrawable(resource)
                    }

                    // Returning true marks the resource as handled, so the target is not notified;
                    // a null resource hides the image.
                    return true
                }
            })
            .submit()

        sessionTitle.setHtml(model.session.title)

        with(categoryContainer) {
            // The chip is hidden when the category or its title is null or empty; the text turns
            // white on a dark background and black otherwise.
            setHidden(model.category?.title.isNullOrEmpty())
            model.category?.let {
                setCardBackgroundColor(it.colorParsed)
                categoryTitle.setTextColor(if (ColorManager.isColorDark(it.colorParsed)) Color.WHITE else Color.BLACK)
            }
        }
        categoryTitle.setHtml(model.category?.title)

        // The formatter is built once and kept in the app-wide map under this class's TAG, so
        // later calls reuse it.
        val formatter = AppDelegate.instance.formatterMap.getOrPut(TAG) {
            DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
        }
        // Produces the localized "available to" label followed by the session end date in bold, in
        // the long date style.
        dateText.text = TextUtils.concat(getString(R.string.available_to), " ", model.end.format(formatter).bold())


        // With a null or empty description the whole description block is hidden.
        descriptionContainer.setHidden(model.session.description.isNullOrEmpty())
        infoExpand.setOnSingleClickListener {
            infoText.toggle()
        }
        infoText.setHtml(model.session.description, true)
        // The expand control is hidden whenever the checkExpandable callback reports true.
        infoText.checkExpandable {
            infoExpand.setHidden(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Every companion launcher sets is_hierarchy to true, so Up goes back; otherwise
                // the configured sessions menu is opened in MainActivity, and nothing happens if
                // none is configured.
                if (intent.getBooleanExtra("is_hierarchy", false)) {
                    onBackPressed()
                } else {
                    AppDelegate.instance.config?.appMenuSessions?.let { MainActivity.selectMenu(this, it) }
                }
                // Both Up branches return false.
                false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Handler for click on "Open Room" button
     */
    override fun onOpenRoom(view: View) {
        // Reads the session at click time, so the latest emitted value is used.
        val onlineSession = viewModel.favoriteObject.value.session
        OnDemandSessionWebActivity.startOnlineSession(this, onlineSession.id, onlineSession.title)
    }

    override fun updateColors() {
        super.updateColors()

        with(binding) {
            sessionTitle.setTextColor(ColorManager.color4)
            sessionSpeakersTitle.setTextColor(ColorManager.color4)

            // SRC_ATOP tints the spinner drawables with the theme colour while keeping their
            // shape.
            speakersProgressBar.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
            sessionProgressBar.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Only counts from SpeakersListFragment are handled; a null count means loading is still going
     * on.
     */
    override fun updateItemsCount(fragment: String, count: Int?) {
        when (fragment) {
            SpeakersListFragment::class.java.canonicalName -> {
                // For example, count null shows the progress bar and the section, count 0 hides
                // both, and count 3 hides the bar and shows the section.
                binding.speakersProgressBar.setHidden(count != null)
                binding.sessionSpeakersWrap.setHidden(count != null && count == 0)
            }
        }
    }

    override fun hideOptionsMenu() = false

    override val timingAnalyticName: String = "profile_ondemand"

    companion object {
        private val TAG: String = OnDemandSessionProfileActivity::class.java.simpleName

        private val TAG_TASK_FRAGMENT: String = TAG + ".task_fragment"

        /**
         * The intent extra keys are built from the simple class name.
         */
        val KEY_SESSION: String = "$TAG.session"

        val KEY_SPEAKER: String = "$TAG..speaker"

        private val TAG_FRAGMENT_SPEAKERS: String = TAG + ".child fragment"

        /**
         * Records an analytics view for the session before starting; the sharedViews argument is
         * not read here.
         */
        fun Activity.showOndemandProfile(session: SessionDbModel, fromSpeaker: Long? = null, sharedViews: List<View>? = null) {
            AppDelegate.instance.sendAnalyticsView(session)

            val intent = Intent(this, OnDemandSessionProfileActivity::class.java).apply {
                putExtra("is_hierarchy", true)
                putExtra(KEY_SESSION, session)
                putExtra(KEY_SPEAKER, fromSpeaker)

                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed from a context that is not an
                // Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent, null)
        }

        /**
         * Puts the same extras and flag as showOndemandProfile but sends no analytics event.
         */
        fun start(context: Context, session: SessionDbModel, fromSpeaker: Long? = null) =
                context.startActivity(Intent(context, OnDemandSessionProfileActivity::class.java).apply {
                    putExtra("is_hierarchy", true)
                    putExtra(KEY_SESSION, session)
                    putExtra(KEY_SPEAKER, fromSpeaker)

                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }, null)

        /**
         * Returns the configured Intent without starting it, so the caller decides when and how to
         * launch it.
         */
        fun startIntent(context: Context, session: SessionDbModel, fromSpeaker: Long? = null) = Intent(context, OnDemandSessionProfileActivity::class.java)
                .apply {
                    putExtra("is_hierarchy", true)
                    putExtra(KEY_SESSION, session)
                    putExtra(KEY_SPEAKER, fromSpeaker)

                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
    }
}
