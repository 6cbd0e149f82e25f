/*
 * Carries what changed in one session row to its view holder on a partial rebind. Each nullable
 * field is null when that value has not changed, while updateColors is a plain flag. showChildList
 * pairs the speaker list first and the moderator list second.
 */
package com.teldelor.demo.session.list.viewadapter

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableViewHolder
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.db.entity.common.AccountEntity

class SessionPayload(
    val scheduleState: ScheduleActionState?,
    val accessRestriction: Boolean?,
    isFavorite: Boolean?,
    favoriteProgress: Boolean?,
    updateColors: Boolean,

    val isExpanded: Boolean?,

    showChildList: Pair<out List<FilterItemWrapper<AccountEntity>>, out List<FilterItemWrapper<AccountEntity>>>?,
) : FilterableViewHolder.Payload(isFavorite, favoriteProgress, updateColors) {
    /**
     * The cast only drops the `out` variance from the constructor parameter, so readers get a Pair
     * of plain Lists holding the same values.
     */
    @Suppress("UNCHECKED_CAST")
    val showChildList = showChildList as Pair<List<FilterItemWrapper<AccountEntity>>, List<FilterItemWrapper<AccountEntity>>>?

}
