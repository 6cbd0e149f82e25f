/*
 * Presents a flow of AccountHelper lists as a flow of Account lists, and the conversion itself is
 * done by FavoriteAccountsCollector.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.AccountHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoriteAccountsFlow(private val upstream: Flow<List<AccountHelper>>) : Flow<List<Account>> {

    override suspend fun collect(collector: FlowCollector<List<Account>>) {
        // Every call to collect starts its own upstream collection, and each list is converted as
        // it arrives.
        upstream.collect(FavoriteAccountsCollector(collector))
    }
}
