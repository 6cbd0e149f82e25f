/*
 * Asks the repository for stand titles for the given ids, returning null when no repository is
 * set.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.tools.db.entity.helpers.StandTitleHelper

internal fun MeetingRequestViewModel.standsListForIds(idList: List<Long>): List<StandTitleHelper>? {
    return repository?.standsListForExhibitor(idList)
}
