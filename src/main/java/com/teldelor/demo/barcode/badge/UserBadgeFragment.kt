/*
 * Shows the user's badge. It watches the view model's category list and selected badge, and draws
 * the selected badge's title, background, photo, QR code and barcode into a data-bound layout. The
 * fragment is also the role selector dialog's callback, so a picked index goes back into the view
 * model, which then emits a new selected badge and triggers a redraw. The binding is created in
 * onCreateView and must exist before onViewCreated or updateColors use it.
 */
package com.teldelor.demo.barcode.badge

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentUserBadgeBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.models.badge.BadgeCategory
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setVisibility
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UserBadgeFragment: BaseColorableFragment(), UserBadgeRoleSelectorDialog.Callback {
    private val viewModel: UserBadgeViewModel by viewModels()

    private lateinit var binding: FragmentUserBadgeBinding
    val controlled = ControlledRunner<Unit>()

    /**
     * Called by the role selector dialog. It only hands over the index; redrawing happens when
     * selectedBadge emits.
     */
    override fun changeSelectedBadge(index: Int) {
        viewModel.changeSelectedBadge(index)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentUserBadgeBinding.inflate(inflater, container, false).apply {
            // With the view lifecycle as owner, bound expressions in the layout update while the
            // view exists and stop when it is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AppDelegate.instance.analyticManager.sendTimingAnalytic("user_badge")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            badgeCategories.observe(viewLifecycleOwner) { categories ->
                fillCategoryBlock(categories)
            }
            selectedBadge.observe(viewLifecycleOwner) {
                // A null badge is skipped, so whatever was drawn last stays on screen.
                it?.also {
                    // Only the latest selected badge is rendered; an earlier pending render is cancelled
                    MainScope().launch {
                        controlled.cancelPreviousThenRun {
                            fillViews(it)
                        }
                    }
                }
            }
        }
    }
    private fun fillCategoryBlock(categoryList: List<BadgeCategory>) {

        // The role block only appears for two or more categories; with zero or one there is
        // nothing to choose.
        binding.clBadgeTypeBlock.isVisible = categoryList.size > 1
        // Each new category list replaces this listener, so the dialog always opens with the
        // latest list and the current badge id.
        binding.tvRoleTitle.setOnClickListener {
            UserBadgeRoleSelectorDialog.newInstance(categoryList, viewModel.selectedBadgeId)
                .show(childFragmentManager, "UserBadgeRoleSelectorDialog")
        }
    }

    private fun addCodes(codes: BadgeView.Codes) {

        binding.run {
            val qr = codes.qr
            qrCode.setHidden(qr == null, false)
            barCode.setHidden(codes.bar == null)
            code.setHidden(codes.bar == null)

            // ADD mode adds the colour to the image's pixels. A missing or unparseable colour
            // clears the filter, so a tint from an earlier badge does not carry over.
            qr?.also {
                ColorManager.parseColorOptional(it.color)?.also { color ->
                    qrCode.setColorFilter(color, PorterDuff.Mode.ADD)
                } ?: qrCode.clearColorFilter()
                qrCode.setImageBitmap(it.bitmap)
            }
            codes.bar?.also {
                it.text?.apply {
                    code.text = title
                    // Without a colour the text keeps whatever colour it had before.
                    color?.also {
                        code.setTextColor(it)
                    }
                }
                barCode.setImageBitmap(it.bitmap)
                // If the colour does not parse, any earlier filter is cleared. It is
                // the last step, so the bitmap is already set.
                ColorManager.parseColorOptional(it.color)?.also { color ->
                    barCode.setColorFilter(color, PorterDuff.Mode.ADD)
                } ?: barCode.clearColorFilter()
            }
        }
    }

    private fun addImage(image: BadgeView.Image) {
        binding.photo.setRounded(true, viewModel.imageHolderInitials)
        binding.photo.setImageSource(
            model = "visitor",
            modelId = image.account,
            showPlaceholder = true
        ) {
            // The photo stays visible only when the load result passed to this callback is
            // non-null.
            binding.photo.isVisible = it != null
        }
    }

    private fun fillViews(description: BadgeDescription) {
        binding.badgeProgressBar.visibility = View.VISIBLE
        binding.run {

            tvRoleTitle.text = description.title
            badgeName.setVisibility(description.isNeedTitle)
            badgeName.text = description.title
            // Unparseable or absent colours fall back to the theme's color1 for the background and
            // color3 for the text.
            badgeName.setBackgroundColor(ColorManager.parseColorOptional(description.titleBg) ?: ColorManager.color1)
            badgeName.setTextColor(ColorManager.parseColorOptional(description.titleColor) ?: ColorManager.color3)

            if (description.imageUrl.orEmpty().isNotEmpty()) {
                // This cannot be null here, because the orEmpty check above already ruled that
                // out.
                var url = description.imageUrl!!
                // Relative paths get the event's API URL in front, so "/img/b.png" becomes apiUrl
                // + "/img/b.png". Anything starting with "http", including "https", is used as is.
                if (!url.startsWith("http"))
                    url = "${AppDelegate.instance.event?.apiUrl}$url"


                GlideApp.with(this@UserBadgeFragment)
                    .load(url)
                    .into(badgeBackground)

            } else {
                // Clearing stops a previous badge's background from staying on screen.
                badgeBackground.setImageDrawable(null)
            }
            // The photo starts hidden, and only an Image entry in the list can show it again.
            photo.isVisible = false

            // Later entries of the same kind overwrite earlier ones, and plain Text entries draw
            // nothing.
            for (view in description.views) {
                when (view) {
                    is BadgeView.Image -> {
                        addImage(view)
                    }
                    is BadgeView.Codes -> {
                        addCodes(view)
                    }
                    is BadgeView.StyledText -> {
                        tvBadgeTitle.text = view.text
                    }
                    is BadgeView.Text -> Unit
                }
            }
            badgeProgressBar.gone()
        }
    }

    companion object {
        private const val TAG = "UserBadgeFragment"
    }

    override fun updateColors() {
        super.updateColors()
        var progress = binding.badgeProgressBar.indeterminateDrawable
        // SRC_IN replaces the spinner's colour with color4 but keeps its shape.
        progress?.colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_IN)
    }
}
