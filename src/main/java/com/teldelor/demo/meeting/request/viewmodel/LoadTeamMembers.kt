/*
 * Fetches team member accounts for an id, or null without a repository.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.tools.db.entity.helpers.Account

internal suspend fun MeetingRequestViewModel.loadTeamMembers(id: Long): List<Account>? {
    return repository?.teammembers(id)
}
