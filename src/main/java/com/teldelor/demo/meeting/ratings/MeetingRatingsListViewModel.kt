/*
 * Supplies the list screen of confirmed meetings with their ratings, read from the repository as
 * of the current time in the event zone. The nested factory builds the view model with top buttons
 * and search turned off. Filtering is inert: no filters are prepared and any filter model returns
 * the list as given. Search checks subject and description, and both sort orders key on meeting
 * start with subject as tie-breaker.
 */
package com.teldelor.demo.meeting.ratings

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.time.ZonedDateTime

class MeetingRatingsListViewModel : FilterableViewModel<MeetingRatingsDetail>(
    MeetingRatingsFragment::class.java.canonicalName ?: "MeetingRatingsFragment",
    false
) {
    override val analyticObjectType = AnalyticObjectType.Meeting

    class ViewModelFactory(fragment: MeetingRatingsFragment): ListViewModelFactory<MeetingRatingsDetail, MeetingRatingsListViewModel>(fragment) {
        override fun listViewModel(fragment: FilterableListFragment<MeetingRatingsDetail>): MeetingRatingsListViewModel {
            return MeetingRatingsListViewModel().apply {
                // Both flags are set on the new instance before the factory returns it.
                enableTopButtons = false
                enableSearch = false
            }
        }
    }

    /**
     * With no repository this returns a flow that completes without emitting, so no list ever
     * arrives.
     */
    override suspend fun getItemsListFlow(config: Config): Flow<List<MeetingRatingsDetail>> {
        return repository?.meetingRatings(
            MeetingStatus.Confirmed,
            ZonedDateTime.now(AppDelegate.getInstance().eventZoneId)
        ) ?: flow { }
    }

    override suspend fun prepareFiltersList(items: List<MeetingRatingsDetail>): List<FilterModel> {
        return emptyList()
    }

    override fun searchText(
        model: FilterItemWrapper<MeetingRatingsDetail>,
        text: String
    ): Boolean {
        // Matching ignores case; a null subject or description counts as no match rather than
        // failing.
        return model.item.meeting.subject?.contains(text, true) == true
                || model.item.meeting.description?.contains(text, true) == true
    }

    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<MeetingRatingsDetail>> {
        val startDescending = compareByDescending<FilterItemWrapper<MeetingRatingsDetail>> {
            it.item.meeting.start
        }
        // Despite the name, later starts come first, e.g. a 14:00 meeting before a 09:00 one;
        // equal starts fall back to subject A to Z, with a null subject ordered before any text.
        return Comparator { o1, o2 ->
            startDescending.compare(o1, o2).takeIf { it != 0 } ?: compareValuesBy(
                o1, o2
            ) { it.item.meeting.subject }
        }
    }

    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<MeetingRatingsDetail>> {
        val startAscending = compareBy<FilterItemWrapper<MeetingRatingsDetail>> {
            it.item.meeting.start
        }
        // Mirror of the ascending selector: earlier starts first, and equal starts ordered by
        // subject Z to A because the operands are swapped.
        return Comparator { o1, o2 ->
            startAscending.compare(o1, o2).takeIf { it != 0 } ?: compareValuesBy(
                o2, o1
            ) { it.item.meeting.subject }
        }
    }

    override fun applyFilterModel(
        filterModel: FilterModel,
        list: List<FilterItemWrapper<MeetingRatingsDetail>>
    ): List<FilterItemWrapper<MeetingRatingsDetail>> {
        return list
    }
}
