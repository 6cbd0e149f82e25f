/*
 * Shows one exhibitor's profile, driven by the view model's favoriteObject flow. onCreate binds
 * the layout and collects that flow along with the tag, matchmaking and custom-field flows. On
 * first creation it also places the team, products, contents and brands list fragments for the
 * exhibitor id read from the flow's current value. fillExhibitorViews rewrites the header,
 * buttons, links, description, video, categories and tags from an account. The child lists report
 * back through updateItemsCount, which switches each section's spinner and visibility. Layout
 * clicks arrive through the ExhibitorProfileHandler methods, which either change view model state
 * or start other screens; the companion's extensions open this screen by account or by slug.
 */
package com.teldelor.demo.exhibitor.profile

import android.app.Activity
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
import com.teldelor.demo.brand.BrandsListFragment
import com.teldelor.demo.content.ContentsListFragment
import com.teldelor.demo.databinding.ActivityExhibitorProfileBinding
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.dialogs.DownloadConfirmDialog
import com.teldelor.demo.filterable.EntityListInteractionListener
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.fragments.video.VideoFabric
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.interfaces.ShowInfoInterface
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.participant.list.PersonsListFragment
import com.teldelor.demo.products.ProductsListFragment
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.customblock.CustomBlockAdapter
import com.teldelor.demo.profile.profileViewModels
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.ui.inflateCategories
import com.teldelor.demo.ui.inflateExhibitorTags
import com.teldelor.demo.ui.inflateStands
import com.teldelor.demo.ui.updateCategoriesColors
import com.teldelor.demo.ui.updateExhibitorTagsColors
import com.teldelor.demo.ui.updateStandsColors
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.weak
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Profile of one exhibitor: header, contacts, description, custom fields, video, team, categories,
 * tags, and the exhibitor's products, contents and brands as child lists.
 */
class ExhibitorProfileActivity : BaseProfileActivity<Account>(),
    DrawerControllerEnableMenuInterface,
    ShowInfoInterface,
    ExhibitorProfileHandler,
    EntityListInteractionListener {

    override val timingAnalyticName: String = "profile_exhibitor"

    /**
     * The view model is built through the profile factory, which is handed this activity.
     */
    override val viewModel: ExhibitorProfileViewModel by profileViewModels { ExhibitorProfileViewModel.ViewModelFactory(this) }

    internal val binding by activityBinding<ActivityExhibitorProfileBinding>(R.layout.activity_exhibitor_profile)

    /**
     * Chevron glyphs for the expand and collapse buttons, read lazily because getString needs the
     * activity's resources, which exist only after construction.
     */
    internal val expandChar by lazy { getString(R.string.icon_chevron_down) }
    internal val closeChar by lazy { getString(R.string.icon_chevron_up) }

    /**
     * The as? cast yields null while the list has no adapter or an adapter of another type, so
     * callers must handle null.
     */
    internal val customFieldsAdapter: CustomBlockAdapter?
        get() = binding.customFieldsList.adapter as? CustomBlockAdapter

    /**
     * Calls lock on this activity, so two fills never interleave their view updates; each call
     * rewrites the header, buttons, links, description, video, categories and tags from the given
     * account.
     */
    @Synchronized
    internal fun fillExhibitorViews(account: Account, showPlaceholder: Boolean) {
        // Without placeholders the image area starts hidden, and the image load's finish callback
        // is given the binding to change that.
        if (!showPlaceholder)
            binding.imageWrap.gone()
        binding.exhibitorImage.setImageSource(account, showPlaceholder, onLoadingFinished = ImageWrapVisibility(binding))

        binding.exhibitorTitle.setHtml(account.title)
        binding.locations.setHtml(account.location)
        // The stands row is hidden when the account has no stand titles.
        binding.standsFlexBoxView.setHidden(account.standTitleMap.isEmpty())
        binding.standsFlexBoxView.inflateStands(layoutInflater, account.standTitleMap) { standId, standTitle, standNames ->
            if (standId >= 0)
                FloorplanHelper.openFloorPlan(this, account.exhibitor, standId, standTitle, standNames)
        }

        // Favourite and contact buttons are for a signed-in person looking at another company.
        val user = AppDelegate.instance.user
        // The buttons are hidden when there is no user or no person, when the account is the
        // user's own, or when both belong to the same exhibitor; for example, a person of
        // exhibitor 5 viewing another account of exhibitor 5 sees no buttons.
        val showButtons = user?.person != null &&
                user.accountId != account.id &&
                user.person?.exhibitor != account.account.exhibitor
        binding.starButtonGroup.setHidden(!showButtons)
        binding.buttonsWrap.setHidden(!showButtons)
        // The 88 dp bottom padding is present only while the buttons are shown, and is removed
        // again when a later fill hides them.
        binding.wrapper.setPadding(0, 0, 0, if (showButtons) 88.dpToPx else 0)
        binding.starButtonGroup.changeState(account.isFavorite, account.progressUpdate)
        // With no user, the ?: true default leaves the account's own flag to decide; the same rule
        // applies to the meeting button below.
        binding.messageBtnContainer.setHidden(!((user?.enableMessaging ?: true) && account.enableMessage))
        binding.meetingBtnContainer.setHidden(!((user?.enableMeeting ?: true) && account.enableMeeting))

        binding.webContainer.setHidden(account.website.isNullOrEmpty())
        binding.webLink.setHtml(account.website)
        // openLink returns without action for a null website, so the click is harmless even when
        // the container is hidden.
        binding.webContainer.setOnSingleClickListener { openLink(account.website) }

        val social = account.account.socialLinks
        // A null or empty social block hides the whole container; otherwise each network is shown
        // only when its link is non-empty.
        if (social == null || social.isEmpty)
            binding.socialContainer.gone()
        else {
            binding.socialContainer.setHidden(false)
            binding.tvInstagram.setHidden(social.instagram.isNullOrEmpty())
            binding.tvFb.setHidden(social.facebook.isNullOrEmpty())
            binding.tvTwitter.setHidden(social.twitter.isNullOrEmpty())
            binding.tvYoutube.setHidden(social.youtube.isNullOrEmpty())
            binding.tvLinkedIn.setHidden(social.linkedin.isNullOrEmpty())
            binding.tvInstagram.setOnSingleClickListener { openLink(social.instagram) }
            binding.tvFb.setOnSingleClickListener { openLink(social.facebook) }
            binding.tvTwitter.setOnSingleClickListener { openLink(social.twitter) }
            binding.tvYoutube.setOnSingleClickListener { openLink(social.youtube) }
            binding.tvLinkedIn.setOnSingleClickListener { openLink(social.linkedin) }
        }

        val exhibitor = account.exhibitor?.exhibitor
        binding.descriptionWrap.setHidden(exhibitor?.description.isNullOrEmpty())
        // The expand button starts hidden on every fill; checkExpandable then reports back through
        // ExpandBtnHidden.
        binding.expandBtn.setHidden(true)
        binding.descriptionText.setHtmlExtended(exhibitor?.description, null, true, false)
        binding.descriptionText.checkExpandable(ExpandBtnHidden(binding))

        // Because of the || short-circuit, VideoFabric.showVideo is never called for a null
        // exhibitor; the section shows only when that call returns true.
        binding.videoContainer.setHidden(exhibitor == null || !VideoFabric.showVideo(supportFragmentManager, lifecycleScope, exhibitor))

        binding.categoriesWrap.setHidden(account.categories.isNullOrEmpty())
        binding.categoriesFlexbox.inflateCategories(layoutInflater, account.categories)

        val tags = account.exhibitor?.tags
        binding.tagsWrap.setHidden(tags.isNullOrEmpty())
        binding.tagsFlexbox.inflateExhibitorTags(layoutInflater, tags, ColorManager.color4, 13f, 24.dpToPx)
    }

    /**
     * A null url does nothing; when no app can open the link a toast is shown instead.
     */
    internal fun openLink(url: String?) {
        url ?: return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner is set before the model, so the layout's bindings observe the view
        // model's data only while this activity is active.
        binding.lifecycleOwner = this
        binding.handler = this
        binding.model = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.customFieldsList.apply {
            setHasFixedSize(false)
            // A one-span vertical grid behaves as a single-column list; the size is not fixed
            // because the custom fields change the list's height.
            layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        }
        // The listener runs on every layout pass of the tags flexbox and is given the binding and
        // this activity.
        binding.tagsFlexbox.viewTreeObserver.addOnGlobalLayoutListener(TagsFlexboxLayoutListener(binding, this))

        // The placeholder setting is read once, so a change takes effect only when the activity is
        // created again.
        val showPlaceholder = AppDelegate.instance.commonSettings.showImagePlaceholders
        lifecycleScope.launchWhenCreated {
            // launchIn(this) ties all four collectors to this one coroutine, so they start
            // together and stop together when the lifecycle scope is cancelled.
            viewModel.favoriteObject.onEach { onAccountLoaded(it, showPlaceholder) }.launchIn(this)
            viewModel.isTagsExpanded.onEach { onTagsExpandState(it) }.launchIn(this)
            viewModel.customBlockManager.isMatchmakingExpanded.onEach { onExpandMatchmakingState(it) }.launchIn(this)
            viewModel.customBlockManager.customFields.onEach { updateCustomFields(it) }.launchIn(this)
        }
        viewModel.downloadContentInfo.observe(this) { info ->
            info?.infoOrNull?.let {
                DownloadConfirmDialog.create(it).show(supportFragmentManager, TAG_FRAGMENT_DOWNLOAD)
            }
        }

        // After recreation the fragment manager restores the child lists itself.
        if (savedInstanceState == null) {
            // Reading the flow's current value requires the view model to already hold an account
            // when the activity is created; all four child lists use this exhibitor id.
            val exhibitorId = viewModel.favoriteObject.value.account.exhibitor
            supportFragmentManager.beginTransaction()
                .replace(R.id.teamListFragment, PersonsListFragment.newInstance(exhibitor = exhibitorId), TAG_FRAGMENT_TEAM)
                .replace(R.id.products_list, ProductsListFragment.newInstance(exhibitor = exhibitorId, fromProduct = viewModel.fromProduct, embedded = true), TAG_FRAGMENT_PRODUCTS)
                .replace(R.id.contents_list, ContentsListFragment.newInstance(exhibitorId), TAG_FRAGMENT_CONTENTS)
                .replace(R.id.brandsListFragment, BrandsListFragment.newInstance(exhibitor = exhibitorId, fromBrand = viewModel.fromBrand), TAG_FRAGMENT_BRANDS)
                .commit()
        }
    }

    override fun onMessage(view: View) {
        // Opened from the chat with this exhibitor: going back returns to it.
        if (viewModel.fromChat)
            onBackPressed()
        else
            with(MessagesListActivity) { this@ExhibitorProfileActivity.startChatAccount(viewModel.favoriteObject.value) }
    }

    override fun onMeeting(view: View) {
        with(MeetingRequestActivity) { this@ExhibitorProfileActivity.startMeetingRequest(viewModel.favoriteObject.value) }
    }

    override fun onDescriptionExpand(view: View) {
        // Description expansion lives in the text view itself, while tag and matchmaking expansion
        // go through view model flows collected in onCreate.
        binding.descriptionText.toggle()
    }

    override fun onMatchmakingExpand(view: View) {
        viewModel.updateMatchmakingInfoExpand()
    }

    override fun onTagsExpand(view: View) {
        viewModel.updateTagsExpand()
    }

    override fun onStar(view: View) {
        viewModel.changeFavorite()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Screens opened with the is_hierarchy extra go back; otherwise the exhibitors menu of
            // the main screen is selected. With no config or menu, nothing happens, yet the click
            // is still reported as handled.
            if (intent.getBooleanExtra("is_hierarchy", false))
                onBackPressed()
            else
                AppDelegate.instance.config?.appMenuExhibitors?.let { MainActivity.selectMenu(this, it) }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun hideOptionsMenu(): Boolean = false

    override fun showInfo(fragment: Fragment, type: ShowInfoInterface.InfoType, message: String) {
        // The fragment and type are ignored, so infos and errors alike appear as a long snackbar
        // on the content root.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
    }

    override fun showInfo(fragment: Fragment, type: ShowInfoInterface.InfoType, messageRes: Int) {
        Snackbar.make(findViewById(android.R.id.content), messageRes, Snackbar.LENGTH_LONG).show()
    }

    override fun updateColors() {
        super.updateColors()
        binding.exhibitorTitle.setTextColor(ColorManager.color4)
        binding.locations.setTextColor(ColorManager.color4)
        binding.standsFlexBoxView.updateStandsColors()
        binding.messageIcon.setTextColor(ColorManager.color1)
        binding.meetingIcon.setTextColor(ColorManager.color1)
        binding.webIcon.setTextColor(ColorManager.color1)
        binding.webLink.setTextColor(ColorManager.color4)
        listOf(binding.tvFb, binding.tvInstagram, binding.tvLinkedIn, binding.tvTwitter, binding.tvYoutube)
            .forEach { it.setTextColor(ColorManager.color4) }
        listOf(binding.descriptionTitle, binding.matchmakingTitle, binding.videoTitle, binding.teamTitle, binding.categoriesTitle,
            binding.tagsTitle, binding.productsTitle, binding.contentTitle, binding.brandsTitle)
            .forEach { it.setTextColor(ColorManager.color4) }
        binding.descriptionText.setTextColor(ColorManager.color4)
        binding.expandBtn.setTextColor(ColorManager.color1)
        binding.expandMatchmakingBtn.setTextColor(ColorManager.color1)
        binding.tagsExpandBtn.setTextColor(ColorManager.color1)
        binding.categoriesFlexbox.updateCategoriesColors()
        binding.tagsFlexbox.updateExhibitorTagsColors()
        // SRC_IN keeps each spinner's shape and replaces its colour with color1.
        listOf(binding.teamProgressBar, binding.productsProgressBar, binding.contentProgressBar, binding.brandsProgressBar)
            .forEach { it.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_IN) }
        binding.starButtonGroup.setColors(ColorManager.color6, ColorManager.color2, ColorManager.color1)
    }

    /**
     * A null count means the list is still loading (spinner shown); a count of 0 hides the section.
     */
    override fun updateItemsCount(fragment: String, count: Int?) {
        // Senders are matched by the canonical class name of each list fragment; any other name
        // returns without touching the views.
        val (progress, wrap) = when (fragment) {
            PersonsListFragment::class.java.canonicalName -> binding.teamProgressBar to binding.teamWrap
            ProductsListFragment::class.java.canonicalName -> binding.productsProgressBar to binding.productsWrap
            ContentsListFragment::class.java.canonicalName -> binding.contentProgressBar to binding.contentWrap
            BrandsListFragment::class.java.canonicalName -> binding.brandsProgressBar to binding.brandsWrap
            else -> return
        }
        // For example, a null count shows the spinner and keeps the section, 0 hides both, and 3
        // hides the spinner and shows the section.
        progress.setHidden(count != null)
        wrap.setHidden(count == 0)
    }

    companion object {
        /**
         * The simple class name prefixes every key; the extra keys are public for building
         * intents, while the fragment tags are private.
         */
        private val TAG = ExhibitorProfileActivity::class.java.simpleName
        val TAG_EXHIBITOR = "$TAG.exhibitor"
        val TAG_FROM_PRODUCT = "$TAG.from.product"
        val TAG_FROM_BRAND = "$TAG.from.brand"
        val TAG_FROM_FLOORPLAN = "$TAG.from.floorplan"
        val TAG_FROM_CHAT = "$TAG.from.chat"
        val TAG_DEEPLINK_CONTENT = "$TAG.deeplink.content"
        private val TAG_FRAGMENT_TEAM = "$TAG.fragment.team"
        private val TAG_FRAGMENT_PRODUCTS = "$TAG.fragment.products"
        private val TAG_FRAGMENT_CONTENTS = "$TAG.fragment.contents"
        private val TAG_FRAGMENT_BRANDS = "$TAG.fragment.brands"
        private val TAG_FRAGMENT_DOWNLOAD = "$TAG.fragment.download"

        fun Activity.showExhibitorProfile(
            account: Account,
            fromProduct: Long? = null,
            fromBrand: Long? = null,
            fromChat: Boolean = false,
            deepLink: DeepLinkTarget? = null,
            sharedElements: List<View>? = null
        ) {
            // The analytics view is sent before the intent is built, so it is recorded even if
            // starting the activity fails.
            AppDelegate.instance.sendAnalyticsView(account)
            val intent = Intent(this, ExhibitorProfileActivity::class.java)
                .also(ShowExhibitorProfileIntent(account, fromProduct, fromBrand, fromChat, deepLink))
            startActivity(intent, null)
        }

        /**
         * Looks the exhibitor up by slug off the main thread; an unknown slug opens nothing.
         */
        fun Activity.showExhibitorProfileBySlug(slug: String) {
            val weakActivity = weak<Activity>(this)
            // The lookup runs in a new scope on the main dispatcher that is not bound to this
            // activity's lifecycle, so only a weak reference to the activity is kept.
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                showExhibitorProfileBySlug(slug, weakActivity)
            }
        }
    }
}
