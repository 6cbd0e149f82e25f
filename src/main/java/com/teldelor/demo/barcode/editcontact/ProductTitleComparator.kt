/*
 * Compares two ProductEntity items by title, and null titles sort before non-null ones.
 */
package com.teldelor.demo.barcode.editcontact

import com.teldelor.demo.tools.db.entity.common.ProductEntity

class ProductTitleComparator<T>: Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues(
            (o1 as ProductEntity).title,
            (o2 as ProductEntity).title
        )
    }
}
