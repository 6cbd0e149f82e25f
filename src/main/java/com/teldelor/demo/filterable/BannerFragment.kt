/*
 * Shows one sponsor banner for a sponsorship list type, taking sponsors from the shared banner
 * manager and loading the image through Glide. On resume it asks for the next sponsor only when
 * the view model holds no sponsor id, and otherwise for the current one. It prefers a tablet image
 * in wide layouts and falls back to the portrait image. A failed load is retried after a pause
 * without the tablet preference. A loaded image sets the container's aspect ratio, reveals the
 * banner, records a view event only when the sponsor changed, and notifies a parent implementing
 * OnBannerPresentInterface.
 */
package com.teldelor.demo.filterable

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentBannerBinding
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.analytics.AnalyticSponsorPlace
import com.teldelor.demo.tools.db.pojo.Sponsorship
import com.teldelor.demo.tools.utils.BannerManager
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.openInBrowser
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.extension.weak

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BannerFragment: Fragment(), BannerRotateInterface {
    companion object {
        private val TAG: String = BannerFragment::class.java.simpleName

        const val KEY_LIST_TYPE = "banner.list.type"
        /**
         * The list type travels as a Parcelable in the arguments so that bannerListType can read
         * it back after the fragment is recreated.
         */
        fun instantiate(listType: Sponsorship.ListType) = BannerFragment().apply {
            arguments = bundleOf(
                KEY_LIST_TYPE to listType
            )
        }
    }

    private lateinit var binding: FragmentBannerBinding
    /**
     * Set only once an image is displayed, so taps before the first image do nothing.
     */
    private var sponsorInfo: BannerManager.SponsorImageContainer? = null
    private val viewModel: BannerViewModel by viewModels()
    private val manager = AppDelegate.getInstance().bannerManager

    private val bannerListType: Sponsorship.ListType by lazy {
        // Without arguments or the key, the banner behaves as the Visitors list.
        arguments?.getParcelable(KEY_LIST_TYPE) ?: Sponsorship.ListType.Visitors
    }

    private val isTablet by lazy {
        resources.getBoolean(R.bool.isTablet)
    }

    private val isPortrait by lazy {
        resources.getBoolean(R.bool.portrait)
    }

    private val hostForLocal: String? by lazy {
        AppDelegate.getInstance().event?.webUrl?.let { Uri.parse(it) }?.host
    }

    private fun getBannerImage(isTablet: Boolean, next: Boolean) {
        lifecycleScope.launchWhenCreated {
            // The Glide callbacks below act only when these weak delegates still yield a value.
            val weakSelf by weak(this@BannerFragment)

            launch {
                val container = manager.let {
                    if (next) it.getNextAndRotate(bannerListType) else it.getNext(bannerListType)
                } ?: return@launch
                val weakInfo by weak(container)
                val portraitImage = container.images.firstOrNull {
                    it.imageType == Sponsorship.ImageType.Portrait
                }
                val tabletImage = container.images.firstOrNull {
                    it.imageType == Sponsorship.ImageType.Tablet
                }
                // A tablet layout whose sponsor has only a portrait image uses the portrait image.
                // A phone in portrait ignores the tablet image even if one exists.
                val image = (if (isTablet) tabletImage else null) ?: portraitImage
                // A sponsor with no matching image or link ends the attempt silently.
                val imageLink = image?.imageLink ?: return@launch
                // submit() loads without a view target, so the drawable reaches the screen only
                // through this listener.
                Glide.with(requireContext()).load(imageLink).addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        weakInfo?.imageReady = false
                        // Work is moved to the main dispatcher and deferred until the fragment is
                        // started before the retry is scheduled.
                        MainScope().launch {
                            weakSelf?.lifecycleScope?.launchWhenStarted {
                                // Retry after a short pause, without preferring the tablet image
                                delay(1000)
                                // The retry asks for the portrait image. When next is true, the
                                // retry also rotates again and may show a different sponsor.
                                // Repeated failures keep retrying every second while the fragment
                                // is started.
                                getBannerImage(isTablet = false, next = next)
                            }
                        }
                        // Returning true tells Glide the failure is handled here.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        weakInfo?.imageReady = true
                        MainScope().launch {
                            // Skips display once the fragment is no longer reachable.
                            weakSelf ?: return@launch
                            resource?.let {
                                showBannerImage(
                                    container = container,
                                    drawable = it,
                                    isTablet = isTablet,
                                    hasTabletImage = (tabletImage != null)
                                )
                            }
                        }
                        // Returning true keeps Glide from delivering the resource elsewhere. The
                        // drawable is used only through showBannerImage.
                        return true
                    }
                }).submit()
            }
        }
    }

    private fun showBannerImage(container: BannerManager.SponsorImageContainer, drawable: Drawable, isTablet: Boolean, hasTabletImage: Boolean) {
        // Touching the binding waits until the fragment is started, since the load may finish
        // while it is stopped.
        lifecycleScope.launchWhenStarted {
            val binding = this@BannerFragment.binding

            val imageContainer = binding.imageContainer

            val layoutParams = imageContainer.layoutParams as ConstraintLayout.LayoutParams
            // The landscape ratio needs both the tablet preference and a tablet image. After a
            // failed load, the retry passes isTablet false, so even a sponsor with a tablet image
            // gets the portrait ratio.
            layoutParams.dimensionRatio = getString(
                if (isTablet && hasTabletImage)
                    R.string.banner_dimension_ratio_landscape
                else
                    R.string.banner_dimension_ratio_portrait
            )

            // Reassigning the params is what applies the new ratio to the layout.
            imageContainer.layoutParams = layoutParams

            sponsorInfo = container
            binding.bannerImage.apply {
                setImageDrawable(drawable)
            }
            binding.bannerWrapView.apply {
                visible()
            }
            // Comparing with the stored id keeps a resume that re-shows the same sponsor from
            // logging a second view.
            if (viewModel.bannerSponsorId != container.sponsor) {
                AppDelegate.getInstance().analyticManager.saveSponsorAnalytics(
                    action = AnalyticAction.View,
                    sponsorId = container.sponsor,
                    place = when (bannerListType) {
                        Sponsorship.ListType.Exhibitors -> AnalyticSponsorPlace.Exhibitor
                        Sponsorship.ListType.Products -> AnalyticSponsorPlace.Products
                        Sponsorship.ListType.Speakers -> AnalyticSponsorPlace.Speakers
                        Sponsorship.ListType.Visitors -> AnalyticSponsorPlace.Visitors
                        Sponsorship.ListType.Sessions -> AnalyticSponsorPlace.Sessions
                    }
                )
                viewModel.bannerSponsorId = container.sponsor
            }
            (parentFragment as? OnBannerPresentInterface)?.onBannerImagePresented()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBannerBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@BannerFragment
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Whatever clearSponsor leaves in bannerSponsorId decides, on the next resume, whether the
        // banner advances or re-shows.
        viewModel.clearSponsor()
    }

    override fun onResume() {
        super.onResume()
        // A phone in landscape also prefers the tablet image. The banner advances only when no
        // sponsor id is stored.
        getBannerImage(isTablet = isTablet || !isPortrait, next = viewModel.bannerSponsorId == null)
    }

    override fun onStop() {
        super.onStop()
        viewModel.restoreSponsor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding

        // Clips the banner image to the container's outline.
        binding.imageContainer.clipToOutline = true
        binding.bannerWrapView.apply {
            // Hidden until showBannerImage has a loaded drawable.
            gone()
        }
        binding.bannerImage.apply {
            setOnSingleClickListener {
                // A sponsor without a link opens nothing and sends no view event, but the click is
                // still recorded below.
                sponsorInfo?.let { info ->
                    info.link?.let { sponsorLink ->
                        AppDelegate.getInstance().analyticManager.sendAnalytics(AnalyticSourceData(
                            action = AnalyticAction.View,
                            objectType = AnalyticObjectType.Speaker,
                            elementId = info.sponsor
                        ))
                        // No browser is opened once the fragment is detached from its activity.
                        activity?.let { Uri.parse(sponsorLink).openInBrowser(it) }
                    }
                    AppDelegate.getInstance().analyticManager.saveSponsorAnalytics(
                        action = AnalyticAction.Click,
                        sponsorId = info.sponsor,
                        place = when (bannerListType) {
                            Sponsorship.ListType.Exhibitors -> AnalyticSponsorPlace.Exhibitor
                            Sponsorship.ListType.Products -> AnalyticSponsorPlace.Products
                            Sponsorship.ListType.Speakers -> AnalyticSponsorPlace.Speakers
                            Sponsorship.ListType.Visitors -> AnalyticSponsorPlace.Visitors
                            Sponsorship.ListType.Sessions -> AnalyticSponsorPlace.Sessions
                        }
                    )
                }
            }
        }
    }

    override fun rotateBannerImage() {
        // External rotation always advances to the next sponsor.
        getBannerImage(isTablet = isTablet || !isPortrait, next = true)
    }

    /**
     * Implemented by a parent fragment that wants to know when a banner image has been shown.
     */
    interface OnBannerPresentInterface {
        fun onBannerImagePresented()
    }
}
