/*
 * Wraps one list item with per-row display state; the adapter compares colorLastTime to decide on
 * a color refresh.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.common.AccountEntity

data class FilterItemWrapper<T>(
    val item: T,
    var itemParameter: Int = 0,
    var colorLastTime: Long,
    val showPlaceholder: Boolean,
    val userAccount: AccountEntity? = null,
    val enableMessage: Boolean = false,
    val enableMeeting: Boolean = false,
    val isExpanded: Boolean = false,
    val order: Int = -1
)
