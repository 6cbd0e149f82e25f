/*
 * Turns each list of AccountHelper values into a list of Account values, using
 * Account.composeAccount on each element, and passes the new list to the wrapped collector.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.AccountHelper
import kotlinx.coroutines.flow.FlowCollector

class FavoriteAccountsCollector(private val collector: FlowCollector<List<Account>>) : FlowCollector<List<AccountHelper>> {

    override suspend fun emit(value: List<AccountHelper>) {
        // The map call keeps the element order, and an empty list is still forwarded as an empty
        // list.
        collector.emit(
            value
                .map { accountHelper: AccountHelper ->
                    Account.composeAccount(accountHelper)
                }
        )
    }
}
