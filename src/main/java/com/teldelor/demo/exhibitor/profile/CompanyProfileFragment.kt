/*
 * Shows the signed-in exhibitor's company profile. onCreateView embeds four child lists (products,
 * team, contents, brands). onViewCreated wires the clicks and then rebinds the title, locations,
 * stands, description, image and categories each time the app-wide account flow emits while the
 * view is started. updateItemsCount takes a count keyed by list class name and toggles that
 * section's progress bar and wrapper. Actions from UserProfileViewModel open forced password,
 * photo or message dialogs, and each dialog's change callback is passed back to the same view
 * model.
 */
package com.teldelor.demo.exhibitor.profile

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.brand.BrandsListFragment
import com.teldelor.demo.content.ContentsListFragment
import com.teldelor.demo.databinding.FragmentProfileCompanyBinding
import com.teldelor.demo.filterable.EntityListInteractionListener
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.participant.EditUserProfileWebActivity
import com.teldelor.demo.participant.UserProfileViewModel
import com.teldelor.demo.participant.dialog.ChangeBMMessageDialog
import com.teldelor.demo.participant.dialog.ChangePasswordDialog
import com.teldelor.demo.participant.dialog.ChangePhotoDialog
import com.teldelor.demo.participant.list.PersonsListFragment
import com.teldelor.demo.products.ProductsListFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.ui.inflateCategories
import com.teldelor.demo.ui.inflateStands
import com.teldelor.demo.ui.updateCategoriesColors
import com.teldelor.demo.ui.updateStandsColors
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CompanyProfileFragment:
    BaseColorableFragment(),
    ChangePasswordDialog.OnChangePasswordListener,
    ChangePhotoDialog.OnChangePhotoListener,
    ChangeBMMessageDialog.OnChangeMessageListener,
    EntityListInteractionListener {

    /**
     * The tags are built from the class simple name, so the tags for child lists and dialogs stay
     * distinct from tags that other fragments use in their own child managers.
     */
    companion object {
        private val TAG = CompanyProfileFragment::class.java.simpleName
        private val TAG_FRAGMENT_PRODUCTS = "$TAG.products"
        private val TAG_FRAGMENT_CONTENTS = "$TAG.contents"
        private val TAG_FRAGMENT_TEAMLIST = "$TAG.ExhibitorTeamListFragment"
        private val TAG_FRAGMENT_BRANDS = "$TAG.BrandsListFragment"

        private val TAG_CHANGE_PASSWORD_FRAGMENT = "$TAG.ChangePasswordDialog"
        private val TAG_CHANGE_PHOTO_FRAGMENT = "$TAG.ChangePhotoDialog"
        private val TAG_CHANGE_MESSAGE_FRAGMENT = "$TAG.ChangeBMMessageDialog"
    }

    /**
     * This is assigned in onCreateView. Any use before that, such as an early updateColors or
     * updateItemsCount call, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentProfileCompanyBinding

    /**
     * The view model is scoped to this fragment, so its pending actions survive a configuration
     * change while the view is rebuilt.
     */
    private val viewModel: UserProfileViewModel by viewModels()

    override fun onChangePasswordDismiss() {}



    // Opens the web profile editor through an SSO login link
    private fun editProfile(context: Context) {
        AppDelegate.instance.event?.apiUrl?.let {
            // If the event or its apiUrl is null, nothing opens. The timestamp is in whole
            // seconds, cut to Int; for example, 1700000000123 ms becomes 1700000000. Uri.Builder
            // encodes each query value.
            val url = Uri.parse(it).buildUpon()
                .appendPath("oauth")
                .appendPath("loginSSO")
                .appendQueryParameter("accountid", "${AppDelegate.instance.userId}")
                .appendQueryParameter("hash", AppDelegate.instance.userToken)
                .appendQueryParameter("timestamp", "${(System.currentTimeMillis()/1000).toInt()}")
                .appendQueryParameter("event_id", "${AppDelegate.instance.event?.id}")
                .appendQueryParameter("app", "true")
                .appendQueryParameter("deviceID", AppDelegate.instance.deviceUID)
                .build()
                .toString()

            startActivity(EditUserProfileWebActivity.startIntent(context, url))
        }
    }

    /**
     * Nothing happens when the menu config is missing or the fragment is detached and context is
     * null.
     */
    private fun openFavorites() {
        AppDelegate.instance.config?.appMenuExhibitorConnections?.let { menu ->
            context?.let {
                val intent = Intent(it, MainActivity::class.java)
                intent.action = "action menu select"
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity on the back stack and
                // hands it this intent, instead of stacking a new copy on top.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra(MainActivity.ARG_MENU, menu)
                startActivity(intent, null)
            }
        }
    }

    /**
     * This works like openFavorites but selects the team schedule menu entry instead.
     */
    private fun openSchedule() {
        AppDelegate.instance.config?.appMenuTeamSchedule?.let { menu ->
            context?.let {
                val intent = Intent(it, MainActivity::class.java)
                intent.action = "action menu select"
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra(MainActivity.ARG_MENU, menu)
                startActivity(intent, null)
            }
        }
    }

    /**
     * The three didChanged callbacks come from the dialogs shown below and only forward to the
     * view model.
     */
    override fun didChangedMessage() {
        viewModel.didChangedMessage()
    }

    override fun didChangedPassword() {
        viewModel.didChangedPassword()
    }

    override fun didChangedPhoto() {
        viewModel.didChangedPhoto()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfileCompanyBinding.inflate(inflater, container, false)
        // The binding's LiveData expressions follow the view lifecycle, so they stop updating once
        // the view is destroyed, not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner

        val exhibitor = AppDelegate.instance.user?.account?.account?.exhibitor

        // After recreation the child manager restores earlier children under the same tags. The
        // tag check stops a second copy from being added, and the same guard is repeated for each
        // list below.
        if (childFragmentManager.findFragmentByTag(TAG_FRAGMENT_PRODUCTS) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.products_list, ProductsListFragment.newInstance(exhibitor = exhibitor, embedded = true), TAG_FRAGMENT_PRODUCTS)
                .commit()
        }

        if (childFragmentManager.findFragmentByTag(TAG_FRAGMENT_TEAMLIST) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.teamListFragment, PersonsListFragment.newInstance(exhibitor = exhibitor), TAG_FRAGMENT_TEAMLIST)
                .commit()
        }

        if (childFragmentManager.findFragmentByTag(TAG_FRAGMENT_CONTENTS) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.contents_list, ContentsListFragment.newInstance(exhibitor ?: -1, false), TAG_FRAGMENT_CONTENTS)
                .commit()
        }

        if (childFragmentManager.findFragmentByTag(TAG_FRAGMENT_BRANDS) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.brandsListFragment, BrandsListFragment.newInstance(exhibitor), TAG_FRAGMENT_BRANDS)
                .commit()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.company_profile)

        binding.favoritesWrap.setOnSingleClickListener { openFavorites() }
        binding.scheduleWrap.setOnSingleClickListener { openSchedule() }
        binding.editIconView.setOnSingleClickListener { editProfile(view.context) }

        binding.expandBtn.setOnSingleClickListener { binding.descriptionText.toggle() }
        binding.descriptionText.checkExpandable {
            binding.expandBtn.visibility = if (it) View.GONE else View.VISIBLE
        }

        val showImagePlaceholders = AppDelegate.instance.commonSettings.showImagePlaceholders
        // Collection runs only while the view is at least started and pauses when it is stopped,
        // so the UI is not bound in the background.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            AppDelegate.instance.userAccountState.onEach { account ->
                if (account != null) {
                    binding.exhibitorTitle.setHtml(account.exhibitor?.title)

                    binding.locations.setHtml(account.exhibitor?.location)

                    // Each emission rebuilds the chips. Without the clear, stands would pile up
                    // once more on every account update.
                    binding.standsFlexBoxView.removeAllViews()
                    // The stand map is copied into a new HashMap before it is handed to
                    // inflateStands.
                    binding.standsFlexBoxView.inflateStands(layoutInflater, HashMap<Pair<Long, String?>, Set<String>>(account.standTitleMap)) { standId, standTitle, standName ->
                        if (standId >= 0) {
                            FloorplanHelper.openFloorPlan(this@CompanyProfileFragment.activity, account.exhibitor, standId, standTitle, standName)
                        }
                    }

                    binding.descriptionText.setHtmlExtended(account.exhibitor?.exhibitor?.description, linkify = true, useTextDimension = false)

                    binding.profileImage.setImageSource(account, showImagePlaceholders)

                    // The section is hidden for both a null and an empty category list.
                    binding.categoriesWrap.setHidden(account.categories.isNullOrEmpty())
                    binding.categoriesFlexbox.removeAllViews()
                    binding.categoriesFlexbox.inflateCategories(layoutInflater, account.categories)
                }
                
                updateColors()
            }.launchIn(this)
        }
        // The action is read through infoOrNull, and null or unlisted values fall to the empty
        // else branch.
        viewModel.action.observe(viewLifecycleOwner) { it->
            when(it?.infoOrNull) {
                UserProfileViewModel.Action.ForcePassword -> {
                    // When the event is missing, the dialog receives event id 0.
                    val dialog = ChangePasswordDialog.instantiate(AppDelegate.instance.userId, AppDelegate.instance.userToken,
                        AppDelegate.instance.event?.id ?: 0)
                    dialog.show(childFragmentManager, TAG_CHANGE_PASSWORD_FRAGMENT)
                }

                UserProfileViewModel.Action.ForcePhoto -> {
                    val tag = ChangePhotoDialog()
                    // The photo and message dialogs cannot be dismissed by back or an outside tap,
                    // so the user has to go through them.
                    tag.isCancelable = false
                    tag.show(childFragmentManager, TAG_CHANGE_PHOTO_FRAGMENT)
                }

                UserProfileViewModel.Action.ForceMessage -> {
                    val tag = ChangeBMMessageDialog()
                    tag.isCancelable = false
                    tag.show(childFragmentManager, TAG_CHANGE_MESSAGE_FRAGMENT)
                }

                UserProfileViewModel.Action.UpdateLogoImage -> {
                    // A new logo image triggers a resync in the view model.
                    viewModel.synchronisation()
                }
                else -> {}
            }
        }
    }

    override fun updateColors() {
        super.updateColors()
        binding.descriptionTitle.setTextColor(ColorManager.color4)
        binding.productsTitle.setTextColor(ColorManager.color4)
        binding.brandsTitle.setTextColor(ColorManager.color4)
        binding.contentTitle.setTextColor(ColorManager.color4)
        // SRC_IN keeps each spinner drawable's shape and alpha but replaces its color with color1.
        // One filter object is shared by all four bars.
        val filter = PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_IN)
        binding.productsProgressBar.indeterminateDrawable?.setColorFilter(filter)
        binding.contentProgressBar.indeterminateDrawable?.setColorFilter(filter)
        binding.teamProgressBar.indeterminateDrawable?.setColorFilter(filter)
        binding.brandsProgressBar.indeterminateDrawable?.setColorFilter(filter)

        binding.locations.setTextColor(ColorManager.color4)
        binding.exhibitorTitle.setTextColor(ColorManager.color4)
        binding.descriptionText.setTextColor(ColorManager.color4)

        // The stand and category chips are made at runtime, so their colors are set through these
        // helpers and not through binding fields.
        binding.standsFlexBoxView.updateStandsColors()
        binding.categoriesFlexbox.updateCategoriesColors()

        binding.editIconView.setCardBackgroundColor(ColorManager.color1)
        binding.editIcon.setTextColor(ColorManager.color6)
    }

    /**
     * The fragment string is matched against each list's canonical class name, and any other
     * string changes nothing. For count null the spinner stays visible and the section shown. For
     * 0 the spinner and the section are both hidden. For 5 the spinner is hidden and the section
     * shown.
     */
    override fun updateItemsCount(fragment: String, count: Int?) {
        val hasProgress = count != null
        val empty = count == 0
        when (fragment) {
            PersonsListFragment::class.java.canonicalName -> {
                binding.teamProgressBar.setHidden(hasProgress)
                binding.teamWrap.setHidden(empty)
            }
            ProductsListFragment::class.java.canonicalName -> {
                binding.productsProgressBar.setHidden(hasProgress)
                binding.productsWrap.setHidden(empty)
            }
            ContentsListFragment::class.java.canonicalName -> {
                binding.contentProgressBar.setHidden(hasProgress)
                binding.contentWrap.setHidden(empty)
            }
            BrandsListFragment::class.java.canonicalName -> {
                binding.brandsProgressBar.setHidden(hasProgress)
                binding.brandsWrap.setHidden(empty)
            }
        }
    }
}
