/*
 * Orders tags by title in natural order using compareValues, which places null titles before
 * non-null ones.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.common.TagSessionEntity

internal class TagTitleComparator : Comparator<TagSessionEntity> {
    override fun compare(left: TagSessionEntity, right: TagSessionEntity): Int {
        return compareValues(left.title, right.title)
    }
}
