/*
 * Runs doFilter over the full sourceItems with the given filters and returns the result without
 * storing it.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal suspend fun OnDemandListViewModel.filterSourceItems(filters: Map<Int, Set<FilterModel>>): List<FilterItemWrapper<SessionSealed>> =
    doFilter(filters, sourceItems)
