/*
 * Holds one badge's id, title with optional color and background strings, optional image URL, and
 * ordered content views.
 */
package com.teldelor.demo.barcode.badge

import androidx.annotation.Keep

@Keep
data class BadgeDescription (
    val id: Int,
    val title: String,
    val titleColor: String?,
    val titleBg: String?,
    val isNeedTitle: Boolean? = true,
    val imageUrl: String?,
    val views: List<BadgeView>
)
