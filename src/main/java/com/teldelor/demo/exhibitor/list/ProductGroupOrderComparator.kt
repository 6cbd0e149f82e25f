package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.models.config.filters.ProductGroupFilter

/** Orders product group filters by their order value */
class ProductGroupOrderComparator : Comparator<ProductGroupFilter> {

    /**
     * compareValues puts a null order before any non-null one.
     */
    override fun compare(o1: ProductGroupFilter, o2: ProductGroupFilter): Int =
        compareValues(o1.order, o2.order)
}
