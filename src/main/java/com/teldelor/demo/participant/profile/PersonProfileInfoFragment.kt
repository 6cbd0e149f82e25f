/*
 * Shows a person's contact profile in read-only sections (social links, web, about, categories,
 * company, email, phone, position, matchmaking fields) using data from the activity-scoped
 * EditContactViewModel. Data flows one way: the view model exposes one flow per section, and each
 * collector toggles its section's container and fills its content. User actions go back only as
 * openLink calls for URLs and as updateMatchmakingInfoExpand calls, whose result returns through
 * isMatchmakingExpanded. updateColors repaints the same views with ColorManager colours, so it
 * needs binding to be set first.
 */
package com.teldelor.demo.participant.profile

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.teldelor.demo.R
import com.teldelor.demo.barcode.editcontact.EditContactViewModel
import com.teldelor.demo.databinding.PersonProfileInfoLayoutBinding
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.customblock.CustomBlockAdapter
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.inflateCategoriesV2
import com.teldelor.demo.ui.updateCategoriesColorsV2
import com.teldelor.demo.ui.views.InfoConstraintLayout
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Every view access goes through binding, so the lazy fields and updateColors must only run after
 * onCreateView.
 */
class PersonProfileInfoFragment : BaseColorableFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PersonProfileInfoLayoutBinding

    companion object {
        private val TAG = PersonProfileInfoFragment::class.java.simpleName
        // Icon tint states: enabled, then any other state
        private val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf())
    }

    /**
     * Scoped to the hosting activity, so any other fragment in that activity that uses
     * activityViewModels gets the same instance and the same flows.
     */
    private val viewModel: EditContactViewModel by activityViewModels()

    /**
     * Lazily built from the binding's context, so the first read must come after onCreateView. It
     * is separate from the onCreateView parameter of the same name.
     */
    private val inflater by lazy { LayoutInflater.from(binding.root.context) }
    /**
     * Resolved once on first use and reused by both category sections and by updateColors.
     */
    private val backgroundTagColor by lazy { ContextCompat.getColor(binding.root.context, R.color.tag_backgroundColor) }

    /**
     * Null until the first non-empty matchmaking list creates the adapter. After that, later
     * emissions update the existing adapter instead of replacing it.
     */
    private val customFieldsAdapter: CustomBlockAdapter?
        get() = binding.matchmaking.customFieldsList.adapter as? CustomBlockAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = PersonProfileInfoLayoutBinding.inflate(inflater, container, false)
        // Ties data-binding expressions in the layout to the view lifecycle, not the fragment
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each listener reads the flow's value when it is clicked, not when it is set up. A link
        // that changes later is still opened correctly without re-registering.
        binding.socialLinks.apply {
            tvInstagram.setOnSingleClickListener { openLink(viewModel.socialLinksPersonInfo.value?.instagram) }
            tvFb.setOnSingleClickListener { openLink(viewModel.socialLinksPersonInfo.value?.facebook) }
            tvTwitter.setOnSingleClickListener { openLink(viewModel.socialLinksPersonInfo.value?.twitter) }
            tvYoutube.setOnSingleClickListener { openLink(viewModel.socialLinksPersonInfo.value?.youtube) }
            tvLinkedIn.setOnSingleClickListener { openLink(viewModel.socialLinksPersonInfo.value?.linkedin) }
        }

        // Rows can differ in height, so fixed size is off. A grid with span 1 behaves like a
        // vertical list.
        binding.matchmaking.customFieldsList.apply {
            setHasFixedSize(false)
            layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        }

        // Both controls toggle the same state. Which one is visible depends on the
        // isMatchmakingExpanded collector below.
        binding.matchmaking.expandText.setOnSingleClickListener { viewModel.updateMatchmakingInfoExpand() }
        binding.matchmaking.closeText.setOnSingleClickListener { viewModel.updateMatchmakingInfoExpand() }

        with(viewLifecycleOwner.lifecycleScope) {
            launch {
                // Collection runs only while the view is at least STARTED. It is cancelled on stop
                // and restarted on start, so each flow re-delivers its current state to the views.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each onEach/launchIn pair runs as its own child coroutine of this block, so
                    // the sections update independently and in any order.
                    viewModel.socialLinksPersonInfo.onEach { links ->
                        binding.socialLinks.container.isVisible = links != null
                        // A null links object hides the whole block. Otherwise each icon is hidden
                        // when its URL is null or empty, so a block whose links are all empty
                        // stays visible with no icons.
                        if (links != null) {
                            binding.socialLinks.apply {
                                tvInstagram.setHidden(links.instagram.isNullOrEmpty())
                                tvFb.setHidden(links.facebook.isNullOrEmpty())
                                tvTwitter.setHidden(links.twitter.isNullOrEmpty())
                                tvYoutube.setHidden(links.youtube.isNullOrEmpty())
                                tvLinkedIn.setHidden(links.linkedin.isNullOrEmpty())
                            }
                        }
                    }.launchIn(this)

                    viewModel.webPersonInfo.onEach {
                        binding.web.apply {
                            // Only null hides the section. An empty string still shows it with
                            // blank text.
                            container.isVisible = it != null
                            text.setHtml(it)
                        }
                    }.launchIn(this)

                    viewModel.messagePersonInfo.onEach {
                        binding.about.apply {
                            container.isVisible = it != null
                            container.titleView?.setText(R.string.about_me)
                            text.setHtml(it)
                        }
                    }.launchIn(this)

                    viewModel.ownCategoriesPersonInfo.onEach {
                        binding.ownCategories.apply {
                            // Unlike the text sections, an empty list also hides the section.
                            container.isVisible = !it.isNullOrEmpty()
                            container.titleView?.setText(R.string.categories_own)
                            categories.inflateCategoriesV2(inflater, it, ColorManager.color4, backgroundTagColor)
                        }
                    }.launchIn(this)

                    viewModel.interestCategoriesPersonInfo.onEach {
                        binding.interestCategories.apply {
                            container.isVisible = !it.isNullOrEmpty()
                            container.titleView?.setText(R.string.categories_interest)
                            categories.inflateCategoriesV2(inflater, it, ColorManager.color4, backgroundTagColor)
                        }
                    }.launchIn(this)

                    viewModel.companyPersonInfo.onEach {
                        binding.company.apply {
                            container.isVisible = it != null
                            container.titleView?.setText(R.string.company)
                            text.setHtml(it)
                        }
                    }.launchIn(this)

                    viewModel.emailPersonInfo.onEach {
                        binding.email.apply {
                            container.isVisible = it != null
                            container.titleView?.setText(R.string.email)
                            text.setHtml(it)
                        }
                    }.launchIn(this)

                    viewModel.phonePersonInfo.onEach {
                        binding.phone.apply {
                            container.isVisible = it != null
                            container.titleView?.setText(R.string.phone)
                            text.setHtml(it)
                        }
                    }.launchIn(this)

                    viewModel.positionPersonInfo.onEach {
                        binding.position.apply {
                            container.isVisible = it != null
                            container.titleView?.setText(R.string.phone)
                            text.setHtml(it)
                        }
                    }.launchIn(this)

                    // Example: the first emission with three fields builds an adapter for three
                    // rows. A later emission with five fields calls update on that same adapter. A
                    // later null or empty list hides the container but keeps the adapter for the
                    // next non-empty list.
                    viewModel.matchMakingPersonInfo.onEach { fields ->
                        if (fields.isNullOrEmpty()) {
                            binding.matchmaking.container.gone()
                        } else {
                            binding.matchmaking.container.visible()
                            if (customFieldsAdapter == null) {
                                binding.matchmaking.customFieldsList.adapter = CustomBlockAdapter(fields) {
                                    // Links tapped inside matchmaking rows go through the same
                                    // openLink error handling as the social icons.
                                    openLink(it)
                                }
                            } else {
                                customFieldsAdapter?.update(fields)
                            }
                        }
                    }.launchIn(this)

                    viewModel.customBlockManager.isMatchmakingExpanded.onEach {
                        binding.matchmaking.apply {
                            // Collapsed shows the expand control and the fade gradient. Expanded
                            // shows only the close control and keeps the gradient's layout space
                            // with invisible.
                            when (it) {
                                TagsExpandState.Collapsed -> {
                                    expandContainer.visible()
                                    closeText.gone()
                                    gradient.visible()
                                }

                                TagsExpandState.Expanded -> {
                                    expandContainer.gone()
                                    closeText.visible()
                                    gradient.invisible()
                                }

                                // With nothing to expand, both controls are hidden. The gradient
                                // keeps whatever visibility the previous state left it with.
                                TagsExpandState.None -> {
                                    expandContainer.gone()
                                    closeText.gone()
                                }
                            }
                        }
                    }.launchIn(this)
                }
            }
        }
    }

    /**
     * A null URL does nothing. Any exception from startActivity, such as no app handling the
     * parsed URI, shows a short toast instead of crashing.
     */
    private fun openLink(url: String?) {
        url?.let {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            } catch (ex: Exception) {
                Toast.makeText(context, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Repaints only views that already exist. It reads ColorManager each time, so calling it again
     * after the palette changes applies the new colours.
     */
    override fun updateColors() {
        super.updateColors()

        // Matched against the states array in order. An enabled button gets color4, and any other
        // button falls through to the empty state set and gets light gray.
        val colorStateList = ColorStateList(states, intArrayOf(ColorManager.color4, Color.LTGRAY))
        // Only direct children that are MaterialButtons are tinted. Other views in socialIcons are
        // skipped.
        binding.socialLinks.socialIcons.children.forEach {
            (it as? MaterialButton)?.setIconTint(colorStateList)
        }
        // Only direct children of infoContentContainer that are InfoConstraintLayouts get title
        // and text colours. Nested ones are not reached.
        binding.infoContentContainer.children.forEach {
            (it as? InfoConstraintLayout)?.apply {
                titleView?.setTextColor(ColorManager.color4)
                textView?.setTextColor(ColorManager.color5)
            }
        }
        // Recolours the category chips already inflated, with the same colours used when they were
        // created.
        binding.ownCategories.categories.updateCategoriesColorsV2(ColorManager.color4, backgroundTagColor)
        binding.interestCategories.categories.updateCategoriesColorsV2(ColorManager.color4, backgroundTagColor)
        binding.matchmaking.expandText.setTextColor(ColorManager.color4)
        binding.matchmaking.closeText.setTextColor(ColorManager.color4)
    }
}
