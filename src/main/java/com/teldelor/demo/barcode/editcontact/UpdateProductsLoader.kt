/*
 * Runs the product mapping on the default dispatcher, so sorting and wrapping happen off the
 * caller's thread; the result is unchanged, including null for a null list.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.teldelor.demo.tools.db.entity.helpers.ProductCheckDbModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadProducts(
    productsList: List<ProductEntity>?,
    checked: List<Long>,
    colorTime: Long,
    showPlaceholder: Boolean
): List<FilterItemWrapper<ProductCheckDbModel>>? = withContext(Dispatchers.Default) {
    mapProducts(productsList, checked, colorTime, showPlaceholder)
}
