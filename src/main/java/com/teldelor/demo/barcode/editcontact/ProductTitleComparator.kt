package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.tools.db.entity.common.ProductEntity

class ProductTitleComparator<T>: Comparator<Any?> {
    /**
     * A null or non-ProductEntity argument throws; null titles sort first.
     */
    override fun compare(p0: Any?, p1: Any?): Int {
        return compareValues(
            (p0 as ProductEntity).title,
            (p1 as ProductEntity).title
        )
    }
}
