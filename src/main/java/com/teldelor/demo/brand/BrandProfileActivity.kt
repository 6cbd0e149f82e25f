/*
 * Shows one brand's profile screen. The brand comes from the view model's favoriteObject flow,
 * which fills the image, title, categories, description and big favorite button. The linked
 * exhibitor comes from the exhibitor LiveData and fills a separate cell. A products list fragment
 * is embedded below, and it reports its item count back through updateItemsCount to drive the
 * progress bar and the products section. Companion helpers build the launch intent with the
 * is_hierarchy flag, and the Up button reads that flag to choose between going back and opening
 * the main menu.
 */
package com.teldelor.demo.brand

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityBrandProfileBinding
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.filterable.EntityListInteractionListener
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.interfaces.ShowInfoInterface
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.products.ProductsListFragment
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.profileViewModels
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel
import com.teldelor.demo.tools.extension.setHtml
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
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Acts as the data-binding handler for the expand button and as the listener the embedded products
 * fragment calls with its item count.
 */
class BrandProfileActivity : BaseProfileActivity<BrandDbModel>(),
    DrawerControllerEnableMenuInterface,
    ShowInfoInterface,
    BrandProfileHandler,
    EntityListInteractionListener {
    override val timingAnalyticName: String = "profile_brand"

    /**
     * The factory receives this activity, and the view model supplies favoriteObject, exhibitor,
     * fromExhibitor and fromProduct.
     */
    override val viewModel: BrandProfileViewModel by profileViewModels { BrandProfileViewModel.ViewModelFactory(this) }

    private val binding by activityBinding<ActivityBrandProfileBinding>(R.layout.activity_brand_profile)

    /**
     * A null account hides the whole exhibitor section. Otherwise the cell is filled, and the
     * person-check and speaker icons are always hidden.
     */
    private fun fillExhibitor(account: Account?, showImages: Boolean) {
        account?.let { acc ->
            binding.exhibitorWrap.visible()

            binding.exhibitorCellView.image.setImageSource(acc, showImages)
            binding.exhibitorCellView.personCheckedIcon.gone()
            binding.exhibitorCellView.speakerIconWrap.gone()
            binding.exhibitorCellView.wrapper.setOnSingleClickListener {
                onExhibitorDetail(acc)
            }

            binding.exhibitorCellView.name.setHtml(acc.title)
            binding.exhibitorCellView.secondField.setHtml(acc.location)
            binding.exhibitorCellView.standsFlexBoxView.setHidden(acc.standTitleMap.isNullOrEmpty())
            // Tapping a stand opens the floor plan only when its location is zero or greater, so
            // negative locations are ignored.
            binding.exhibitorCellView.standsFlexBoxView.inflateStands(layoutInflater, acc.standTitleMap) { location, shortName, title ->
                if (location >= 0)
                    FloorplanHelper.openFloorPlan(this, acc.exhibitor, location, shortName, title)
            }
            val user = AppDelegate.instance.user
            // The context buttons appear only for a signed-in user with a person who is viewing
            // someone else's account. For example, a user whose accountId equals acc.id sees them
            // gone. In every other case the connection setting decides.
            if (
                user != null &&
                user.person != null &&
                user.accountId != acc.id
            ) {
                val config = AppDelegate.instance.config
                binding.exhibitorCellView.threeButtonsIncluded.iconsContextWrap
                    .setHidden(config?.isEnableConnection != true)
            } else {
                binding.exhibitorCellView.threeButtonsIncluded.iconsContextWrap.gone()
            }
            binding.exhibitorCellView.threeButtonsIncluded.starButtonWrap.changeState(acc.isFavorite, acc.progressUpdate)
        } ?: run {
            binding.exhibitorWrap.gone()
        }
    }

    /**
     * Runs on every favoriteObject emission, so each view is reset rather than appended to.
     */
    private fun fillViews(model: BrandDbModel, showImages: Boolean) {
        binding.brandImage.showImageForUrl(model.brand.image, showImages, model.brand.signature)
        binding.categoriesWrap.setHidden(model.categories.isNullOrEmpty())

        // Old chips are cleared first, otherwise each new emission would add a second set of
        // categories.
        binding.categoriesFlexbox.removeAllViews()
        binding.categoriesFlexbox.inflateCategories(layoutInflater, model.categories)

        binding.brandTitle.setHtml(model.brand.name)
        // The button starts hidden, and the checkExpandable callback's boolean then decides
        // whether it stays hidden.
        binding.expandBtn.setHidden(true)
        binding.descriptionText.setHtml(model.brand.info, true)
        binding.descriptionText.checkExpandable {
            binding.expandBtn.setHidden(it)
        }
        binding.descriptionWrap.setHidden(model.brand.info.isNullOrEmpty())

        val user = AppDelegate.instance.user
        // The person's exhibitor value is converted to Long so it can be compared with the brand
        // exhibitor's id.
        val personId = user?.person?.exhibitor?.toLong()
        // With no signed-in person, or when the brand belongs to the user's own account or
        // exhibitor, both favorite controls are hidden and bottom padding is removed. Otherwise
        // they show and 88 dp of bottom padding is added.
        if (
            user == null ||
            user.person == null ||
            model.exhibitor?.accountId == user.accountId ||
            (
                    personId != null &&
                            model.exhibitor?.exhibitor?.id == personId
                    )
        ) {
            binding.exhibitorCellView.threeButtonsIncluded.iconsContextWrap.gone()
            binding.bigButtonIncluded.starButtonWrap.gone()
            binding.wrapper.setPadding(0, 0, 0, 0)
        } else {
            binding.exhibitorCellView.threeButtonsIncluded.iconsContextWrap.visible()
            binding.bigButtonIncluded.starButtonWrap.visible()
            binding.wrapper.setPadding(0, 0, 0, 88.dpToPx)
        }
        binding.bigButtonIncluded.starButtonWrap.changeState(model.isFavorite, model.progressUpdate)
    }

    /**
     * If the exhibitor is the one this screen was opened from, finishing returns to it instead of
     * stacking another profile. When both the id and fromExhibitor are null they compare equal, so
     * the activity also finishes.
     */
    private fun onExhibitorDetail(account: Account) {
        val id = account.exhibitor?.exhibitor?.id
        if (id == viewModel.fromExhibitor)
            finish()
        else {
            with(ExhibitorProfileActivity) {
                // The current brand id is passed along with the account.
                showExhibitorProfile(account, null, viewModel.favoriteObject.value.id, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.handler = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Read once here, so a settings change takes effect only when the activity is recreated.
        val showImages = AppDelegate.instance.commonSettings.showImagePlaceholders
        // The flow is collected in a scope that runs only while the activity is at least started.
        lifecycleScope.launchWhenStarted {
            viewModel.favoriteObject.onEach { fillViews(it, showImages) }.launchIn(this)
        }
        viewModel.exhibitor.observe(this) {
            fillExhibitor(it, showImages)
        }

        binding.bigButtonIncluded.starButton.setOnSingleClickListener {
            viewModel.changeFavorite()
        }

        binding.exhibitorCellView.threeButtonsIncluded.starButton.setOnSingleClickListener {
            binding.exhibitorCellView.threeButtonsIncluded.starButton.isEnabled = true
            viewModel.changeExhibitorFavorite()
        }

        // Chat opens only when an exhibitor account is currently loaded.
        binding.exhibitorCellView.threeButtonsIncluded.messageButton.setOnSingleClickListener {
            viewModel.exhibitor.value?.let {
                with(MessagesListActivity) { startChatAccount(it) }
            }
        }

        // On recreation the fragment manager restores the fragment itself, so it is added only on
        // first creation to avoid a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                // Embedded mode and the originating product id are passed so the list is scoped to
                // this brand.
                val fragment = ProductsListFragment.newInstance(brand = viewModel.favoriteObject.value.id, fromProduct = viewModel.fromProduct, embedded = true)
                replace(R.id.products_list, fragment, TAG_FRAGMENT_PRODUCTS)
                commit()
            }
        }
    }

    override fun onExpand(view: View) {
        binding.descriptionText.toggle()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Intents built by startIntent set this flag to true, so Up behaves like Back.
                // Without the flag, the brands menu entry is opened in MainActivity when the
                // config provides one.
                if (intent.getBooleanExtra("is_hierarchy", false))
                    onBackPressed()
                else {
                    AppDelegate.instance.config?.appMenuBrands?.let { MainActivity.selectMenu(this@BrandProfileActivity, it) }
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returning false keeps the options menu visible for this screen.
     */
    override fun hideOptionsMenu(): Boolean = false

    /**
     * Both showInfo overloads show a long Snackbar on the content root, with a red background only
     * for errors.
     */
    override fun showInfo(fragment: Fragment, type: ShowInfoInterface.InfoType, message: String) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).apply {
            if (type == ShowInfoInterface.InfoType.Error)
                view.setBackgroundColor(Color.RED)
        }.show()
    }

    override fun showInfo(fragment: Fragment, type: ShowInfoInterface.InfoType, messageRes: Int) {
        Snackbar.make(findViewById(android.R.id.content), messageRes, Snackbar.LENGTH_LONG).apply {
            if (type == ShowInfoInterface.InfoType.Error)
                view.setBackgroundColor(Color.RED)
        }.show()
    }

    /**
     * Applies the ColorManager palette to titles, the exhibitor cell, stands, categories, the
     * progress bar and the favorite buttons.
     */
    override fun updateColors() {
        super.updateColors()
        binding.descriptionTitle.setTextColor(ColorManager.color4)
        binding.productsTitle.setTextColor(ColorManager.color4)

        binding.exhibitorsTitle.setTextColor(ColorManager.color4)
        binding.exhibitorCellView.name.setTextColor(ColorManager.color4)
        binding.exhibitorCellView.secondField.setTextColor(ColorManager.color4)
        binding.exhibitorCellView.threeButtonsIncluded.messageButton.setTextColor(ColorManager.color1)
        binding.exhibitorCellView.threeButtonsIncluded.meetingButton.setTextColor(ColorManager.color1)
        binding.exhibitorCellView.threeButtonsIncluded.starButtonWrap.setColors(
            ColorManager.color1,
            ColorManager.color2,
            Color.WHITE,
            ColorManager.color4,
            Color.LTGRAY
        )
        binding.exhibitorCellView.standsFlexBoxView.updateStandsColors()

        // SRC_IN tints the spinner drawable with color1 while keeping its shape.
        binding.productsProgressBar.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_IN)

        binding.brandTitle.setTextColor(ColorManager.color4)
        binding.descriptionText.setTextColor(ColorManager.color4)
        binding.categoriesFlexbox.updateCategoriesColors()
        binding.bigButtonIncluded.starButtonWrap.setColors(
            ColorManager.color6,
            ColorManager.color2,
            ColorManager.color1
        )
    }

    /**
     * Only counts from the products fragment are handled, matched by canonical class name. A null
     * count keeps the spinner visible. A count of 0 hides both the spinner and the products
     * section, while a count of 5 hides the spinner and shows the section.
     */
    override fun updateItemsCount(fragment: String, count: Int?) {
        if (fragment == ProductsListFragment::class.java.canonicalName) {
            binding.productsProgressBar.setHidden(count != null)
            binding.productsWrap.setHidden(count != null && count == 0)
        }
    }

    companion object {
        private val TAG = BrandProfileActivity::class.java.simpleName

        /**
         * Extra keys are prefixed with the activity's simple class name.
         */
        val TAG_BRAND = "$TAG.brand"
        val TAG_FROM_EXHIBITOR = "$TAG.from.exhibitor"
        val TAG_FROM_PRODUCT = "$TAG.from.product"
        private val TAG_FRAGMENT_EXHIBITORS = "$TAG.fragment.exhibitors"
        private val TAG_FRAGMENT_PRODUCTS = "$TAG.fragment.products"

        /**
         * Sends a View analytics event for the brand, then starts the profile with the intent
         * built by startIntent.
         */
        fun Activity.brandProfile(brand: BrandDbModel, fromExhibitor: Long? = null,
                                  fromProduct: Long? = null,
                                  sharedElements: List<View>? = null
        ) {
            AppDelegate.instance.sendAnalytics(
                AnalyticSourceData(
                    AnalyticAction.View,
                    AnalyticObjectType.Brand,
                    brand.id
                )
            )
            startActivity(startIntent(this, brand, fromExhibitor, fromProduct), null)
        }

        /**
         * Looks the brand up by id on the IO dispatcher and resumes on Main to open it. Nothing
         * happens if the repository is null, the brand is not found or the activity is no longer
         * referenced.
         */
        fun Activity.showBrandProfile(id: Long) {
            // Weak reference so the pending lookup does not keep the activity alive
            val weakActivity: Activity? by weak(this)
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                val brand = withContext(Dispatchers.IO) {
                    AppDelegate.instance.dbRepository?.brandById(id)
                }
                brand?.let {
                    weakActivity?.brandProfile(it)
                }
            }
        }

        /**
         * Always marks the launch as hierarchical and stores the brand plus the optional source
         * ids, which may be null.
         */
        fun startIntent(
            context: Context,
            brand: BrandDbModel,
            fromExhibitor: Long? = null,
            fromProduct: Long? = null
        ) = Intent(
            context,
            BrandProfileActivity::class.java
        ).apply {
            putExtra("is_hierarchy", true)
            putExtra(TAG_BRAND, brand)
            putExtra(TAG_FROM_EXHIBITOR, fromExhibitor)
            putExtra(TAG_FROM_PRODUCT, fromProduct)
        }
    }
}
