package com.teldelor.demo.schedule.data

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

/**
 * Stores [items] as the new source when given and copies each source item with [timeStamp] and [user].
 */
internal fun ScheduleListViewModel.buildSourceList(items: List<FilterItemWrapper<SessionSealed>>?, timeStamp: Long, user: AccountEntity?): List<FilterItemWrapper<SessionSealed>> {
    // A non-null items list replaces sourceItems before mapping; with null the stored source is
    // reused. sourceItems keeps the original items, not the stamped copies.
    return (items?.also { sourceItems = it } ?: sourceItems).map { item ->
        item.copy(colorLastTime = timeStamp, userAccount = user)
    }
}
