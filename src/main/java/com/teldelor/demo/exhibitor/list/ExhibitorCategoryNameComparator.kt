/*
 * Compares exhibitor categories by name.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity

/** Orders exhibitor categories by name */
class ExhibitorCategoryNameComparator : Comparator<ExhibitorCategoryEntity> {

    /**
     * Returns negative, zero or positive by natural name order; compareValues ranks a null name
     * lowest.
     */
    override fun compare(o1: ExhibitorCategoryEntity, o2: ExhibitorCategoryEntity): Int {
        return compareValues(o1.name, o2.name)
    }
}
