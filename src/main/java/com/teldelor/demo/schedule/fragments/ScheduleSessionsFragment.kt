/*
 * Shows the schedule's session list through the shared list base class, using a view model that
 * its own factory builds from this fragment. Once the view exists, it watches the view model's
 * invited session. When a session arrives, it opens that session's profile and then drops a
 * pending invite deep link so the link is not acted on again.
 */
package com.teldelor.demo.schedule.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkInvite
import com.teldelor.demo.schedule.ScheduleListFragment
import com.teldelor.demo.schedule.data.ScheduleSessionsViewModel
import com.teldelor.demo.session.SessionProfileActivity

class ScheduleSessionsFragment : ScheduleListFragment() {
    override val viewModel: ScheduleSessionsViewModel by viewModels { ScheduleSessionsViewModel.ViewModelFactory(this) }
    override val timingAnalyticName: String = "schedule_sessions"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // does not pile up observers.
        viewModel.inviteSession.observe(viewLifecycleOwner) { resource ->
            val session = resource?.infoOrNull
            session?.let {
                activity?.let { a ->
                    with(SessionProfileActivity) { a.sessionProfile(it) }
                }

                // an invite deep link has been handled once its session is opened
                AppDelegate.instance.deepLink?.let {
                    if (it is DeepLinkInvite) {
                        AppDelegate.instance.deepLink = null
                    }
                }
            }
        }
    }
}
