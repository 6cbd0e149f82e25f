/*
 * Turns product entities into filter wrappers sorted by title. Each wrapper is marked checked when
 * its id appears in the checked list, and every wrapper gets the same color time and placeholder
 * flag. A null list yields null.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import com.teldelor.demo.tools.db.entity.helpers.ProductCheckDbModel

internal fun mapProducts(
    productsList: List<ProductEntity>?,
    checked: List<Long>,
    colorTime: Long,
    showPlaceholder: Boolean
): List<FilterItemWrapper<ProductCheckDbModel>>? {
    return productsList
        ?.sortedBy { it.title }
        ?.map { entity ->
            FilterItemWrapper(
                item = ProductCheckDbModel(
                    product = entity,
                    checked = checked.contains(entity.id)
                ),
                colorLastTime = colorTime,
                showPlaceholder = showPlaceholder
            )
        }
}
