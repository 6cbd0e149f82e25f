/*
 * Parcelable popup row; the adapters show an id above zero as a selectable row and anything else,
 * including the no-argument default, as a divider.
 */
package com.teldelor.demo.ui.widget.menu

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PopupListItem(
    val id: Int,
    val title: Int,
    val icon: Int? = null,
    val iconText: Int? = null,
    val group: Int = 0,
    val color: Int? = null,
    val isDefault: Boolean = false
): Parcelable {
    constructor() : this(0, 0, 0, null, 0, null)
}
