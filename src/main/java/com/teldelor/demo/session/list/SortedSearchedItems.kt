/*
 * Sorts the searched list with sortingSelectorAscending; sortedWith returns a new stable-sorted
 * list and leaves the input unchanged.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal fun OnDemandListViewModel.sortedSearchedItems(
    searchedList: List<FilterItemWrapper<SessionSealed>>,
) = searchedList.sortedWith(sortingSelectorAscending)
