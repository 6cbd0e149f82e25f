/*
 * Holds a badge category's id, type, name and badge id, parcelable via Parcelize.
 */
package com.teldelor.demo.models.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeCategory(
    val categoryId: Int,
    val type: String,
    val name: String,
    val badgeId: Int,
) : Parcelable
