package com.teldelor.demo.models.badge

/**
 * Plain holder whose equality and hash cover all four fields.
 */
data class BadgeCategory(
    val categoryId: Int,
    val type: String,
    val name: String,
    val badgeId: Int,
)
