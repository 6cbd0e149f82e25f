/*
 * Fetches the exhibitor Account for accountId through the view model's repository, and returns
 * null if the repository is null.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.tools.db.entity.helpers.Account

suspend fun ExhibitorsListViewModel.loadExhibitorByAccount(accountId: Long) : Account? {
	return repository?.exhibitorByAccount(accountId)
}
