/*
 * Looks up an exhibitor's team members; returns null without a repository.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.tools.db.entity.helpers.Account

fun MeetingRequestViewModel.teamMembers(
    exhibitorId: Long
): List<Account>? = repository?.teammembers(exhibitorId)
