/*
 * Applies the view model's current searchText to the post-filtered list, so a null or empty query
 * keeps every item.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

internal suspend fun <T : FavoriteInterface> FilterableViewModel<T>.searchedList(postFiltered: List<FilterItemWrapper<T>>): List<FilterItemWrapper<T>> = search(searchText, postFiltered)
