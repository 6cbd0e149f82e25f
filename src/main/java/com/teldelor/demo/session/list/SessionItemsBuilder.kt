package com.teldelor.demo.session.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

/**
 * Build list of items SessionSealed wrapped to FilterItemWrapper.
 * @return make new list of wrapped items.
 */
internal fun buildSessionItems(list: List<SessionDbModel>, timeStamp: Long, user: AccountEntity?): List<FilterItemWrapper<SessionSealed>> =
        list.map { FilterItemWrapper(
                item = it,
                colorLastTime = timeStamp,
                showPlaceholder = AppDelegate.getInstance().commonSettings.showImagePlaceholders,
                userAccount = user)
        }
