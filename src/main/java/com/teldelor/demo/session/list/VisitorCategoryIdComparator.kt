/*
 * Orders visitor categories by ascending id; compareValues puts a null id before any value.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity

class VisitorCategoryIdComparator : Comparator<VisitorCategoryEntity> {
    override fun compare(o1: VisitorCategoryEntity, o2: VisitorCategoryEntity): Int {
        return compareValues(o1.id, o2.id)
    }
}
