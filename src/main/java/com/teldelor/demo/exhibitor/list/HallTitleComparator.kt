/*
 * Sorts HallEntity values by title via compareValues, with a null title ranking lowest.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.tools.db.entity.common.HallEntity

/** Orders halls by title */
class HallTitleComparator : Comparator<HallEntity> {

    override fun compare(o1: HallEntity, o2: HallEntity): Int = compareValues(o1.title, o2.title)
}
