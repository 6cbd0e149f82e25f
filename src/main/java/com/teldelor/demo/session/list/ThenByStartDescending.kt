/*
 * Adds a tie-breaker ordering wrappers by descending session start, applied only where the
 * preceding comparator returns equal.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal fun Comparator<FilterItemWrapper<SessionSealed>>.thenByStartDescending(): Comparator<FilterItemWrapper<SessionSealed>> = thenByDescending { it.item.start }
