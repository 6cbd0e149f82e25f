/*
 * Removes the host from team members by id and sorts the rest by title; a null list stays null.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.meeting.request.viewmodel.container.MeetingContainer
import com.teldelor.demo.tools.db.entity.helpers.Account

internal fun sortedAccountsWithoutHost(
    teammembers: List<Account>?,
    meetingContainer: MeetingContainer
) = teammembers?.filter {
    it.id != meetingContainer.hostPerson.id
}?.sortedWith(AccountTitleComparator())
