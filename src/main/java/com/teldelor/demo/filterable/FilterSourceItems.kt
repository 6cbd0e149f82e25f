package com.teldelor.demo.filterable

internal suspend fun <T> FilterableViewModel<T>.filterSourceItems(): List<FilterItemWrapper<T>> {
  // This always refilters the full sourceItems, not the previously filtered list.
  return doFilter(checkedFilterList, sourceItems)
}
