/*
 * Reads the user account and color timestamp on the caller's thread, wraps products on
 * Dispatchers.Default, and turns a missing source into an empty list.
 */
package com.teldelor.demo.recommendations

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecommendationsViewModel.productsFilterResult(showImagePlaceholders: Boolean): List<FilterItemWrapper<ProductDbModel>> {
    val user = userAccount
    val lastTime = colorLastTime
    return withContext(Dispatchers.Default) {
        filterProducts(lastTime, showImagePlaceholders, user)
    } ?: emptyList()
}
