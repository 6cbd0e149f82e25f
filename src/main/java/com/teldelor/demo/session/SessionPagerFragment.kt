/*
 * Shows a sliding screen whose starting tab is one of three page indices, with a view model built
 * from the fragment arguments. The companion's builders make those argument bundles: an "initial
 * page" index plus, optionally, one value keyed by a TAG constant. Once the view exists, the
 * fragment watches the view model for a session to show and opens the session profile screen for
 * it.
 */
package com.teldelor.demo.session

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.fragments.sliding.SlidingFragment
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

internal class SessionPagerFragment : SlidingFragment() {
    /**
     * The factory receives the arguments Bundle as is, which is null when the fragment was created
     * without arguments.
     */
    override val slidingViewModel by viewModels<SessionPagerViewModel>(
        factoryProducer = { SessionPagerViewModel.ViewModelFactory(arguments) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed; a
        // null value or missing info is ignored.
        slidingViewModel.sessionToShowProfile.observe(viewLifecycleOwner) {
            // first: hybrid deep link, second: session to open
            val details = it?.infoOrNull ?: return@observe
            // Skips opening the profile when the fragment is no longer attached to an activity.
            val activity = activity ?: return@observe
            with(SessionProfileActivity) { activity.sessionProfile(
                details.second,
                null,
                details.first,
                null
            ) }
        }
    }

    companion object {
        private val TAG = SessionPagerFragment::class.java.simpleName
        val TAG_SHOW_SPEAKER = TAG + ".show.speaker"
        val TAG_SHOW_MODERATOR = TAG + ".show.moderator"
        val TAG_SHOW_SESSIONS_DAY = TAG + ".sessions.day"
        val TAG_HYBRID_DEEPLINK = TAG + ".sessions.uid"
        val TAG_OPEN_HYBRID = TAG + ".sessions.is.hybrid"


        /**
         * Page indices stored under the "initial page" key; for example, bundleForSpeakersTab
         * stores 2.
         */
        const val TAB_SESSIONS = 0
        const val TAB_ONDEMANDS = 1
        const val TAB_SPEAKERS = 2


        fun bundleForSessionsTab(): Bundle = bundleOf(
            "initial page".bundleTo(TAB_SESSIONS)
        )

        fun bundleForOndemandsTab(): Bundle = bundleOf(
            "initial page".bundleTo(TAB_ONDEMANDS)
        )

        fun bundleForSpeakersTab(): Bundle = bundleOf(
            "initial page".bundleTo(TAB_SPEAKERS)
        )

        fun bundleForSessionsOnDay(day: String?): Bundle = bundleOf(
            "initial page".bundleTo(TAB_SESSIONS),
            TAG_SHOW_SESSIONS_DAY.bundleTo(day)
        )

        fun bundleForHybridSessionByUid(deepLink: DeepLinkHybrid): Bundle = bundleOf(
            "initial page".bundleTo(TAB_SESSIONS),
            TAG_HYBRID_DEEPLINK.bundleTo(deepLink)
        )

        /**
         * Speaker and moderator profiles both start on the speakers tab and differ only in the key
         * that carries the name.
         */
        fun bundleForShowSpeakerProfile(name: String): Bundle = bundleOf(
            "initial page".bundleTo(TAB_SPEAKERS),
            TAG_SHOW_SPEAKER.bundleTo(name)
        )

        fun bundleForShowModeratorProfile(name: String): Bundle = bundleOf(
            "initial page".bundleTo(TAB_SPEAKERS),
            TAG_SHOW_MODERATOR.bundleTo(name)
        )
    }
}
