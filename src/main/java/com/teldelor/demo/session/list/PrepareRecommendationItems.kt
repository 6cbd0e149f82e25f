/*
 * Gives every wrapped session the given colour time and user account by copying each wrapper into
 * a new list; a null source yields null.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel

internal fun prepareRecommendationItems(source: List<FilterItemWrapper<SessionDbModel>>?, colorTime: Long, user: AccountEntity?): List<FilterItemWrapper<SessionDbModel>>? {
    return source?.map { item -> item.copy(colorLastTime = colorTime, userAccount = user) }
}
