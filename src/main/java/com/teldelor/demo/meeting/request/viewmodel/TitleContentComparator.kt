/*
 * Orders content entities by title through compareValues, which puts any null title first.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.tools.db.entity.common.ContentEntity

internal class TitleContentComparator<T> : Comparator<ContentEntity> {

    override fun compare(first: ContentEntity, second: ContentEntity): Int {
        return compareValues(first.title, second.title)
    }
}
