package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlinx.coroutines.flow.FlowCollector

// Intentionally emits nothing.
private suspend fun FlowCollector<List<Account>>.collectItemsList() {
}
