/*
 * Emits a single list of composed Accounts for the given ids, read from the account DAO batch by
 * batch.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.AccountHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun DbRepositoryRoom.accountsFromListFlow(list: List<Long>): Flow<List<Account>> {
  return flow {
    val listHelpers = mutableListOf<AccountHelper>()
    // Splits the ids into batches of 100, so 250 ids take three queries of 100, 100 and 50.
    list
      .chunked(100)
      .forEach {
        listHelpers.addAll(db.accountDao().getAccountsFromList(it))
      }

    val combineResult = listHelpers.map {
      Account.composeAccount(it)
    }
    emit(combineResult)
  }
}
