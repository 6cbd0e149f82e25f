/*
 * Orders session types alphabetically by title; compareValues puts a null title before others.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity

class SessionTypeTitleComparator : Comparator<SessionTypeEntity> {
    override fun compare(o1: SessionTypeEntity, o2: SessionTypeEntity): Int {
        return compareValues(o1.title, o2.title)
    }
}
