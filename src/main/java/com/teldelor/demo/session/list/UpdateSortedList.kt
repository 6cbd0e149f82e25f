package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

/**
 * The method of sorting the session list
 *
 * @see sortingSelectorAscending
 */
internal fun SessionsListViewModel.sortedList(
    searchedList: List<FilterItemWrapper<SessionSealed>>
): List<FilterItemWrapper<SessionSealed>> {
    // sortedWith is stable, so items the selector ranks equal keep their search order.
    return searchedList.sortedWith(sortingSelectorAscending)
}
