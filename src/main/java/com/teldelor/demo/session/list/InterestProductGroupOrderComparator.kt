/*
 * Orders interest product group filters by ascending order; compareValues puts a null order first.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.models.config.filters.ProductGroupFilter

class InterestProductGroupOrderComparator : Comparator<ProductGroupFilter> {
    override fun compare(o1: ProductGroupFilter, o2: ProductGroupFilter): Int {
        return compareValues(o1.order, o2.order)
    }
}
