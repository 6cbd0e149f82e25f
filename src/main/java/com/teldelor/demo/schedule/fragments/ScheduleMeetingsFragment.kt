/*
 * Lists the user's meetings through the shared list fragment and opens a meeting's detail when the
 * view model publishes one. meetingToShow is observed for the view's lifetime. A meeting is
 * forwarded only if it is non-null and the parent fragment implements
 * OnSessionItemDetailInterface.
 */
package com.teldelor.demo.schedule.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.teldelor.demo.schedule.OnSessionItemDetailInterface
import com.teldelor.demo.schedule.ScheduleListFragment
import com.teldelor.demo.schedule.data.ScheduleMeetingsViewModel
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel

class ScheduleMeetingsFragment : ScheduleListFragment() {
    override val viewModel: ScheduleMeetingsViewModel by viewModels { ScheduleMeetingsViewModel.ViewModelFactory(this) }
    override val timingAnalyticName: String = "schedule_meetings"
    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so returning to the screen re-checks
        // notifications.
        viewModel.checkNotification()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.meetingToShow.observe(viewLifecycleOwner) {info ->
            val meeting: MeetingDbModel? = info?.infoOrNull
            meeting?.let {
                (parentFragment as? OnSessionItemDetailInterface)?.showModelDetail(it)
            }
        }
    }
}
