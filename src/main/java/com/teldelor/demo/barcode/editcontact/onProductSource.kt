/*
 * Replaces the stored product list, then rebuilds the displayed products from it.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.tools.db.entity.common.ProductEntity

internal fun EditContactViewModel.onProductSource(list: List<ProductEntity>) {
    productSource = list
    updateProducts()
}
