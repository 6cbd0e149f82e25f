/*
 * Shows one product's profile screen, opened through the companion's extension functions, which
 * put the product and its origin ids into the intent. onCreate subscribes to the view model:
 * favoriteObject fills the product views, customFields feeds the custom-info list, exhibitor fills
 * the exhibitor cell, and downloadContentInfo opens a download confirmation dialog. Buttons
 * forward favorite, message and meeting actions to the view model or to other screens. A brands
 * list fragment is attached once under a tag and reports its item count back through
 * updateItemsCount, which toggles the brands progress bar and section. updateColors reapplies
 * ColorManager colors to every themed view.
 */
package com.teldelor.demo.products

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.brand.BrandsListFragment
import com.teldelor.demo.databinding.ActivityProductPrBinding
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.dialogs.DownloadConfirmDialog
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.filterable.CustomFieldsAdapter
import com.teldelor.demo.filterable.EntityListInteractionListener
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.fragments.video.VideoFabric
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.meeting.request.MeetingRequestActivity
import com.teldelor.demo.messages.dialogs.InteractionListener
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.profileViewModels
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.ui.inflateCategories
import com.teldelor.demo.ui.inflateStands
import com.teldelor.demo.ui.updateCategoriesColors
import com.teldelor.demo.ui.updateStandsColors
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.dpToPx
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

/**
 * Receives the brands fragment's counts through updateItemsCount and the download dialog's result
 * through onConfirm.
 */
class ProductProfileActivity: BaseProfileActivity<ProductDbModel>(), EntityListInteractionListener, InteractionListener
{
    companion object
    {
        private val TAG = ProductProfileActivity::class.java.simpleName
        // The extra keys are prefixed with the simple class name, so they stay distinct from
        // extras other screens put into their intents.
        val TAG_PRODUCT = "${TAG}.product"
        val TAG_FROM_EXHIBITOR = "${TAG}.from.exhibitor"
        val TAG_FROM_BRAND = "${TAG}.from.brand"
        val TAG_DEEPLINK_CONTENT = "${TAG}.deeplink.content"
        // Used with findFragmentByTag in onCreate, so a fragment the fragment manager restores
        // after recreation is not added a second time.
        private val TAG_FRAGMENT_BRANDS = "${TAG}.fragment.brands"
        private val TAG_FRAGMENT_DOWNLOAD = "${TAG}.fragment.download"
        
        // Runs in a new main-dispatcher scope that is not tied to any lifecycle, so the activity
        // is only held weakly. If it is collected before the IO lookup returns, nothing is
        // started.
        fun Activity.showProductProfile(slug: String)
        {
            val weakActivity by weak(this)
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                val product = withContext(Dispatchers.IO) {
                    // A null repository gives null here, which is handled the same as a slug with
                    // no match: no screen opens.
                    AppDelegate.instance.dbRepository?.productBySlug(slug)
                }
                if (product != null)
                    weakActivity?.showProductProfile(product)
            }
        }
        
        // The analytics view is sent before the screen starts. "is_hierarchy" is only put when
        // hierarchy is true, and onOptionsItemSelected reads it with a default of false.
        fun Activity.showProductProfile(product: ProductDbModel, fromExhibitor: Long? = null, fromBrand: Long? = null, hierarchy: Boolean = true, deepLinkContent: DeepLinkTarget? = null, transitionItems: List<View>? = null)
        {
            AppDelegate.instance.sendAnalyticsView(product)
            
            val intent = Intent(this, ProductProfileActivity::class.java).apply {
                if (hierarchy)
                {
                    putExtra("is_hierarchy", true)
                }
                putExtra(TAG_PRODUCT, product)
                putExtra(TAG_FROM_EXHIBITOR, fromExhibitor)
                putExtra(TAG_FROM_BRAND, fromBrand)
                putExtra(TAG_DEEPLINK_CONTENT, deepLinkContent)
            }
            // Both branches pass request code -1. Android delivers no onActivityResult for a
            // negative code, so this acts like a plain start. The Bundle overload needs API 16,
            // hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            {
                startActivityForResult(intent, -1, null)
            }
            else
            {
                startActivityForResult(intent, -1)
            }
        }
    }
    
    override val timingAnalyticName: String = "profile_product"
    override val viewModel: ProductProfileViewModel by profileViewModels { ProductProfileViewModel.ViewModelFactory(this) }
    
    private val binding: ActivityProductPrBinding by activityBinding(R.layout.activity_product_pr)
    
    // A null account hides the whole exhibitor section. Otherwise the cell is filled and its stand
    // chips and click are wired to this account.
    private fun fillExhibitor(account: Account?, showPlaceholder: Boolean)
    {
        if (account == null)
        {
            binding.exhibitorWrap.gone()
            return
        }
        binding.exhibitorWrap.visible()
        
        // With placeholders off, the image wrap stays hidden until the loader returns a non-null
        // bitmap. With placeholders on, it is left as it was.
        if(!showPlaceholder)
            binding.exhibitorCellView.imageWrap.gone()
        binding.exhibitorCellView.image.setImageSource(account, showPlaceholder) { bitmap ->
            if (bitmap != null)
                binding.exhibitorCellView.imageWrap.visible()
        }
        binding.exhibitorCellView.personCheckedIcon.gone()
        binding.exhibitorCellView.speakerIconWrap.gone()
        binding.exhibitorCellView.wrapper.setOnSingleClickListener {
            onExhibitorDetail(account)
        }
        binding.exhibitorCellView.name.setHtml(account.title)
        binding.exhibitorCellView.secondField.setHtml(account.location)
        
        binding.exhibitorCellView.standsFlexBoxView.setHidden(account.standTitleMap.isNullOrEmpty())
        // Stand chips with a negative id are shown but do nothing when tapped. Any other id opens
        // the floor plan at that stand.
        binding.exhibitorCellView.standsFlexBoxView.inflateStands(layoutInflater, account.standTitleMap) { standId, standSlug, standName ->
            if (standId >= 0)
            {
                FloorplanHelper.openFloorPlan(this@ProductProfileActivity, account.exhibitor, standId, standSlug, standName)
            }
        }
        
        val user = AppDelegate.instance.user
        // Message, meeting and star controls appear only for a logged-in person viewing another
        // account's exhibitor, and only when the config enables connections. A missing config
        // counts as disabled. fillViews also sets this wrap from its own check, so whichever
        // observer runs last decides its visibility.
        if (user != null && user.person != null && user.accountId != account.id)
            binding.exhibitorCellView.threeButtonsIncluded.iconsContextWrap.setHidden(AppDelegate.instance.config?.isEnableConnection != true)
        else
            binding.exhibitorCellView.threeButtonsIncluded.iconsContextWrap.gone()
        
        binding.exhibitorCellView.threeButtonsIncluded.starButtonWrap.changeState(account.isFavorite, account.progressUpdate)
    }
    
    // Locks on the activity instance, so two emissions cannot fill the views at the same moment.
    @Synchronized
    private fun fillViews(model: ProductDbModel, showPlaceholder: Boolean)
    {
        // The product image is hidden before loading and shown only if a bitmap arrives, so a
        // failed load leaves no empty frame.
        binding.productImage.gone()
        binding.productImage.setImageSource(model, false) { bitmap ->
            if (bitmap != null)
                binding.productImage.visible()
        }
        
        val user = AppDelegate.instance.user
        // connection controls only for a logged-in person who doesn't own the exhibitor
        val showConnection = user?.person != null &&
                user.accountId != model.exhibitor?.exhibitor?.account && model.exhibitor?.account != null
        if (showConnection)
        {
            binding.exhibitorCellView.threeButtonsIncluded.iconsContextWrap.visible()
            binding.bigButtonIncluded.starButtonWrap.visible()
            // The bottom padding of 88dp keeps the last content clear of the big star button while
            // that button is shown.
            binding.contentWrapView.setPadding(0, 0, 0, 88.dpToPx)
        }
        else
        {
            binding.exhibitorCellView.threeButtonsIncluded.iconsContextWrap.gone()
            binding.bigButtonIncluded.starButtonWrap.gone()
            binding.contentWrapView.setPadding(0, 0, 0, 0)
        }
        
        binding.bigButtonIncluded.starButtonWrap.changeState(model.isFavorite, model.progressUpdate)
        binding.productTitle.setHtml(model.product.title)
        
        binding.descriptionWrap.setHidden(model.product.description.isNullOrEmpty())
        binding.productDescription.setHtmlExtended(model.product.description, null, true, false)
        // The expand button is hidden whenever the check reports true, and tapping it toggles the
        // description.
        binding.productDescription.checkExpandable {
            binding.expandBtn.setHidden(it)
        }
        binding.expandBtn.setOnSingleClickListener {
            binding.productDescription.toggle()
        }
        
        binding.categoriesFlexbox.setHidden(model.categories.isNullOrEmpty())
        binding.categoriesFlexbox.inflateCategories(layoutInflater, model.categories)
        
        // showVideo reports whether a video was set up for this product. The container is hidden
        // when none was.
        val showVideo = VideoFabric.showVideo(supportFragmentManager, lifecycleScope, model.product)
        binding.videoContainer.setHidden(!showVideo)
    }
    
    // Null until the first non-empty custom-field list creates the adapter.
    private val customFieldsAdapter: CustomFieldsAdapter?
        get() = binding.customInfoListView.adapter as? CustomFieldsAdapter
    
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        
        // A single-column vertical grid. Nested scrolling is off, so the list does not run its own
        // nested scroll with the parent.
        binding.customInfoListView.layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        binding.customInfoListView.setHasFixedSize(false)
        binding.customInfoListView.isNestedScrollingEnabled = false
        
        // Read once at creation. A later settings change does not reach this screen until it is
        // recreated.
        val showImagePlaceholders = AppDelegate.instance.commonSettings.showImagePlaceholders
        // Both flows are collected only while the activity is at least started. launchIn(this)
        // makes each collector a child of this block.
        lifecycleScope.launchWhenStarted {
            viewModel.favoriteObject.onEach {
                fillViews(it, showImagePlaceholders)
            }.launchIn(this)
            viewModel.customFields.onEach { data ->
                if (data.isNullOrEmpty())
                    binding.customInfoWrapView.gone()
                else
                {
                    binding.customInfoWrapView.visible()
                    // The first non-empty list creates the adapter, and later lists update it in
                    // place. An empty list only hides the wrap and keeps the adapter.
                    if (customFieldsAdapter == null)
                        binding.customInfoListView.adapter = CustomFieldsAdapter(data)
                    else
                        customFieldsAdapter?.update(data)
                }
            }.launchIn(this)
        }
        viewModel.downloadContentInfo.observe(this) { info ->
            if (info == null)
                return@observe
            // The dialog opens only when both the event and its info payload are present.
            val content = info.infoOrNull
            if (content == null)
                return@observe
            DownloadConfirmDialog.create(content).show(supportFragmentManager, TAG_FRAGMENT_DOWNLOAD)
        }
        viewModel.exhibitor.observe(this) {
            fillExhibitor(it, showImagePlaceholders)
        }
        binding.bigButtonIncluded.starButton.setOnSingleClickListener {
            viewModel.changeFavorite()
        }
        binding.exhibitorCellView.threeButtonsIncluded.starButton.setOnSingleClickListener {
            binding.exhibitorCellView.threeButtonsIncluded.starButton.isEnabled = true
            viewModel.changeExhibitorFavorite()
        }
        binding.exhibitorCellView.threeButtonsIncluded.messageButton.setOnSingleClickListener {
            // Does nothing if the exhibitor has not loaded yet. The meeting button below follows
            // the same rule.
            val account = viewModel.exhibitor.value ?: return@setOnSingleClickListener
            with(MessagesListActivity) { startChatAccount(account) }
        }
        binding.exhibitorCellView.threeButtonsIncluded.meetingButton.setOnSingleClickListener {
            val account = viewModel.exhibitor.value ?: return@setOnSingleClickListener
            with(MeetingRequestActivity) { startMeetingRequest(account) }
        }
        
        // attach Brands List Fragment
        if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_BRANDS) == null)
        {
            // The product id is read from favoriteObject's current value, so the view model must
            // already hold the model when onCreate runs.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.brandsListFragment,
                         BrandsListFragment.newInstance(null, viewModel.favoriteObject.value.id, viewModel.fromBrand),
                         TAG_FRAGMENT_BRANDS)
                .commit()
        }
    }
    
    private fun onExhibitorDetail(account: Account)
    {
        // If this is the exhibitor the screen was opened from, finishing returns to it instead of
        // stacking another copy. For example, fromExhibitor 42 and an exhibitor id of 42 finish
        // this screen, while an id of 43 opens that exhibitor's profile.
        if (account.exhibitor?.exhibitor?.id == viewModel.fromExhibitor)
        {
            finish()
        }
        else
        {
            with(ExhibitorProfileActivity) {
                this@ProductProfileActivity.showExhibitorProfile(account, viewModel.favoriteObject.value.id)
            }
        }
    }
    
    // Only DownloadConfirmDialog is handled. Confirming it sends the deep link's download
    // analytics when that content supplies any.
    override fun onConfirm(dialog: DialogFragment)
    {
        when(dialog)
        {
            is DownloadConfirmDialog -> {
                viewModel.deepLinkContent?.getAnalyticDataDownload()?.let { a ->
                    AppDelegate.instance.analyticManager.sendAnalytics(a)
                }
            }
        }
    }
    
    override fun onDismiss(dialog: DialogFragment)
    {
    }
    
    // Up navigation returns to the previous screen only when the screen was opened with hierarchy.
    // Otherwise it selects the products menu entry in the main activity, if the config has one.
    // The event counts as consumed either way.
    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        val id = item.itemId
        if (id == android.R.id.home) {
            if (intent.getBooleanExtra("is_hierarchy", false))
                onBackPressed()
            else
                AppDelegate.instance.config?.appMenuProducts?.let { MainActivity.selectMenu(this, it) }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    
    override fun updateColors() {
        // The base colors are applied first, then this screen's views are recolored on top.
        super.updateColors()
        binding.productTitle.setTextColor(ColorManager.color4)
        binding.categoriesFlexbox.updateCategoriesColors()
        binding.productDescription.setTextColor(ColorManager.color4)
        binding.exhibitorHeaderTitle.setTextColor(ColorManager.color4)
        binding.exhibitorCellView.name.setTextColor(ColorManager.color4)
        binding.exhibitorCellView.secondField.setTextColor(ColorManager.color4)
        
        binding.exhibitorCellView.standsFlexBoxView.updateStandsColors()
        
        binding.exhibitorCellView.threeButtonsIncluded.messageButton.setTextColor(ColorManager.color1)
        binding.exhibitorCellView.threeButtonsIncluded.meetingButton.setTextColor(ColorManager.color1)
        binding.exhibitorCellView.threeButtonsIncluded.starButtonWrap.setColors(ColorManager.color1,
                                                                                ColorManager.color2, Color.WHITE,
                                                                                ColorManager.color4, Color.LTGRAY)
        
        binding.brandsTitle.setTextColor(ColorManager.color4)
        // SRC_IN keeps the spinner's shape and replaces its color with color1.
        binding.brandsProgressBar.indeterminateDrawable?.colorFilter = 
            PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_IN)
        binding.bigButtonIncluded.starButtonWrap.setColors(ColorManager.color6,
                                                           ColorManager.color2,
                                                           ColorManager.color1)
        
        binding.videoTitle.setTextColor(ColorManager.color4)
        binding.customInfoTitle.setTextColor(ColorManager.color4)
    }
    
    override fun updateItemsCount(fragment: String, count: Int?)
    {
        // Only the brands fragment, matched by canonical class name, affects this screen. A null
        // count means the list is still loading, so the progress bar and section both show. A
        // count of 0 hides both. A count of 3 hides the progress bar and shows the section.
        if (fragment == BrandsListFragment::class.java.canonicalName)
        {
            binding.brandsProgressBar.setHidden(count != null)
            binding.brandsWrap.setHidden(count != null && count == 0)
        }
    }
}
