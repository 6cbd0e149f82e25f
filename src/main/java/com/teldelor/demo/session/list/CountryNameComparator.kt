/*
 * Sorts countries alphabetically by name via compareValues, with any null name first.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.helpers.CountryHelper

class CountryNameComparator : Comparator<CountryHelper>{
    override fun compare(o1: CountryHelper, o2: CountryHelper): Int {
        return compareValues(o1.name, o2.name)
    }
}
