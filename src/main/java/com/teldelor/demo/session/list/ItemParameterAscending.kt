/*
 * Orders filter item wrappers by ascending itemParameter, null values sorting first.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper

internal val itemParameterAscending: Comparator<FilterItemWrapper<*>> = compareBy {
    it.itemParameter
}
