package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep

@Keep
data class TitleDbModel(
    val firstName: String?,
    val lastName: String?
) {
    /**
     * Recomputed on each read, joining both parts with one space, e.g. "Ann" and "Lee" give "Ann
     * Lee".
     */
    val title: String
        get() = listOf(firstName, lastName).joinToString(" ")
}
