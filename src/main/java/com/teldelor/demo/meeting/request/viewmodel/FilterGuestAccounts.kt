/*
 * Removes the meeting's guest from an account list and orders the rest by title.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.meeting.request.viewmodel.container.MeetingContainer
import com.teldelor.demo.tools.db.entity.helpers.Account

internal suspend fun MeetingRequestViewModel.filterGuestAccounts(accounts: List<Account>?, container: MeetingContainer): List<Account>? {
    // A null list gives null, not an empty list.
    return accounts?.mapNotNull { account ->
        if (account.id == container.guestPerson.id) null else account
    }?.sortedWith(AccountTitleComparator())
}
