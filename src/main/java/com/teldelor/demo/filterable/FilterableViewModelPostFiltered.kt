/*
 * Returns postFiltering's result, or the input list unchanged when that result is null, so callers
 * always get a non-null list.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

internal suspend fun <T : FavoriteInterface> FilterableViewModel<T>.postFilteredOrOriginal(forPostFiltering: List<FilterItemWrapper<T>>): List<FilterItemWrapper<T>> = postFiltering(forPostFiltering) ?: forPostFiltering
