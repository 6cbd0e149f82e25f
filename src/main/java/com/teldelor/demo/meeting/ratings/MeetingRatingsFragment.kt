/*
 * Shows the meeting ratings list as a FilterableListFragment, wiring its adapter so tapping a row
 * opens the meeting profile and the rating action opens a rating dialog for that meeting.
 */
package com.teldelor.demo.meeting.ratings

import androidx.fragment.app.viewModels
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.meeting.profile.MeetingProfileActivity
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail

class MeetingRatingsFragment : FilterableListFragment<MeetingRatingsDetail>() {
    companion object {
        private val TAG: String = MeetingRatingsFragment::class.java.simpleName
        private val TAG_MEETING_RATING_DIALOG: String = "$TAG.MeetingRatingDialogFragment"
    }

    /**
     * Null when the view model reports an embedded view; lazy, so it is computed once on first
     * access.
     */
    override val timingAnalyticName: String? by lazy { if (viewModel.isEmbeddedView) null else "meeting_ratings" }
    override val viewModel: MeetingRatingsListViewModel by viewModels(factoryProducer = { MeetingRatingsListViewModel.ViewModelFactory(this) })

    private fun onEditRating(detail: MeetingRatingsDetail) {
        MeetingRatingDialogFragment.newInstance(detail.meeting.id)
            .show(childFragmentManager, TAG_MEETING_RATING_DIALOG)
    }

    private fun onItemDetail(detail: MeetingRatingsDetail) {
        // Does nothing if the fragment has no activity at that moment.
        activity?.let {
            with(MeetingProfileActivity) { it.showMeetingProfile(MeetingDbModel(detail.meeting)) }
        }
    }

    /**
     * The views argument from the adapter's detail callback is dropped; only the item is used.
     */
    override fun createAdapter(callback: () -> Unit): MeetingRatingsAdapter {
        return MeetingRatingsAdapter(
            detailListener = { item, _ -> onItemDetail(item) },
            onRating = { onEditRating(it) },
            callback = callback
        )
    }
}
