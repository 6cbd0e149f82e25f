/*
 * Orders simple product models by the natural order of their titles, with any null title sorting
 * first.
 */
package com.teldelor.demo.meeting.request.viewmodel

import com.teldelor.demo.tools.db.entity.helpers.ProductSimpleDbModel

internal class TitleProductComparator<T> : Comparator<ProductSimpleDbModel> {

    override fun compare(first: ProductSimpleDbModel, second: ProductSimpleDbModel): Int {
        return compareValues(first.title, second.title)
    }
}
