/*
 * Hands the result list to tracks and returns its list of session categories, which may be null.
 */
package com.teldelor.demo.schedule.data

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal suspend fun ScheduleListViewModel.updateTracks(result: List<FilterItemWrapper<SessionSealed>>): List<SessionCategoryEntity>? {
    return tracks(result)
}
