/*
 * Sets bit 0b10000 in the shared listReady flags, keeping other bits, then passes visitors to
 * updateVisitors.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.tools.db.entity.helpers.Account
import kotlin.jvm.internal.Ref

internal suspend fun RecommendationsViewModel.requestDataVisitors(listReady: Ref.IntRef, visitors: List<Account>?) {
    listReady.element = listReady.element or 0b10000
    updateVisitors(visitors)
}
