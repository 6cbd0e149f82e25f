/*
 * Orders session categories by title using compareValues, so a null title sorts before any other.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity

class SessionCategoryTitleComparator : Comparator<SessionCategoryEntity> {
    override fun compare(o1: SessionCategoryEntity, o2: SessionCategoryEntity): Int {
        return compareValues(o1.title, o2.title)
    }
}
