/*
 * Sorts TagEntity values by title via compareValues, with a null title ranking lowest.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.tools.db.entity.common.TagEntity

/** Orders tags by title */
class TagTitleComparator : Comparator<TagEntity> {

    override fun compare(o1: TagEntity, o2: TagEntity): Int = compareValues(o1.title, o2.title)
}
