/*
 * Looks up the request person's account in the repository by id, returning null when the person,
 * its account, its id or the repository is missing.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.tools.db.entity.helpers.Account

internal class InitializePersonLoader(
    private val requestPerson: Account?,
    private val model: MeetingRequestViewModel
) {
    fun load(): Account? {
        val accountId = requestPerson?.account?.id ?: return null
        return model.repository?.account(accountId)
    }
}
