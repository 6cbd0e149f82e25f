/*
 * Orders filter item wrappers by descending itemParameter, null values sorting last.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper

internal val itemParameterDescending: Comparator<FilterItemWrapper<*>> = compareByDescending {
    it.itemParameter
}
