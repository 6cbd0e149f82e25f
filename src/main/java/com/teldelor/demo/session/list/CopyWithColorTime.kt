/*
 * Stamps every session wrapper with one shared color time and user account, returning a new list
 * in the source order.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal fun copyWithColorTime(
    sourceItemsList: List<FilterItemWrapper<SessionSealed>>,
    colorTime: Long,
    user: AccountEntity?,
) = sourceItemsList.map {
    it.copy(colorLastTime = colorTime, userAccount = user)
}
