/*
 * Orders session type entities by title via compareValues, which puts null titles first.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity

class TypeFilterTitleComparator : Comparator<SessionTypeEntity> {
    override fun compare(o1: SessionTypeEntity, o2: SessionTypeEntity): Int =
        compareValues(o1.title, o2.title)
}
