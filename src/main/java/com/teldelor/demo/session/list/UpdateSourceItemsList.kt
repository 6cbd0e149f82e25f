/*
 * Builds the displayed session wrappers from a new or cached list, copying each with its expanded
 * state, color time and account, and for session models also wrapping speakers and moderators with
 * the placeholder setting.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal fun SessionsListViewModel.sourceItemsList(
    items: List<FilterItemWrapper<SessionSealed>>?,
    expandedSet: HashSet<Long>,
    colorTime: Long,
    user: AccountEntity?
): List<FilterItemWrapper<SessionSealed>> {
    // Non-null items replace the cached sourceItems; null maps the last cached list again with the
    // new expanded set, color time and user.
    return (items?.also {
        sourceItems = it
    } ?: sourceItems).map {
        it.copy(
            isExpanded = expandedSet.contains(it.item.id),
            colorLastTime = colorTime,
            userAccount = user,
        ).apply {
            val base = item
            if (base is SessionDbModel) {
                // These lists are set on the item object itself, which the copy shares with the
                // cached wrapper, so each call overwrites them.
                base.speakersWrap = base.speakers.map { el ->
                    FilterItemWrapper<AccountEntity>(
                        el,
                        colorLastTime = colorTime,
                        showPlaceholder = AppDelegate.instance.commonSettings.showImagePlaceholders
                    )
                }
                base.moderatorsWrap = base.moderators.map { el ->
                    FilterItemWrapper<AccountEntity>(
                        el,
                        colorLastTime = colorTime,
                        showPlaceholder = AppDelegate.instance.commonSettings.showImagePlaceholders
                    )
                }
            }
        }
    }
}
