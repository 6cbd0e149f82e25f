/*
 * Orders session tags alphabetically by title; compareValues puts a null title before others.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.common.TagSessionEntity

class TagSessionTitleComparator : Comparator<TagSessionEntity> {
    override fun compare(o1: TagSessionEntity, o2: TagSessionEntity): Int {
        return compareValues(o1.title, o2.title)
    }
}
