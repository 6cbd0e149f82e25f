/*
 * Adds a case-insensitive tie-breaker on session title, lowercased with the default locale; null
 * titles sort first.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import java.util.Locale

internal fun Comparator<FilterItemWrapper<SessionSealed>>.thenByTitle(): Comparator<FilterItemWrapper<SessionSealed>> = thenBy { it.item.title?.lowercase(Locale.getDefault()) }
