/*
 * Builds a flow of account lists that never emits.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Emits no items */
suspend fun ExhibitorsListViewModel.getItemsListFlow(): Flow<List<Account>> {
        // The builder block is empty, so collection completes immediately.
        return flow {
        }
    }
