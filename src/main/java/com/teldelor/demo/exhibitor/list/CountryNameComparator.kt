/*
 * Compares CountryHelper values by name through compareValues, which ranks a null before any
 * non-null value.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.tools.db.entity.helpers.CountryHelper

/** Orders countries by name */
class CountryNameComparator : Comparator<CountryHelper> {
    override fun compare(o1: CountryHelper, o2: CountryHelper): Int = compareValues(o1.name, o2.name)
}
