/*
 * Adds a descending tie-breaker on session title, lowercased with the default locale, so null
 * titles sort after all others.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import java.util.Locale

internal fun Comparator<FilterItemWrapper<SessionSealed>>.thenByTitleDescending(): Comparator<FilterItemWrapper<SessionSealed>> = thenByDescending { it.item.title?.lowercase(Locale.getDefault()) }
