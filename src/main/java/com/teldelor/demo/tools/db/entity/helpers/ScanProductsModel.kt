/*
 * Pairs a scan entity with the product relations selected for it.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.scan.ScanEntity
import com.teldelor.demo.tools.db.scan.ScanProductRelation

data class ScanProductsModel(
    val scan: ScanEntity,
    val products: List<ScanProductRelation>
)
