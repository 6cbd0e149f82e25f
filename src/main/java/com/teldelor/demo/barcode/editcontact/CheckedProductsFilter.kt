/*
 * Keeps only the wrapped products whose checked flag is true, in their original order; empty input
 * gives empty output.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ProductCheckDbModel

internal fun filterChecked(
    resultList: List<FilterItemWrapper<ProductCheckDbModel>>
): List<FilterItemWrapper<ProductCheckDbModel>> {
    return resultList.filter { it.item.checked }
}
