package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep

@Keep
data class TitleDbModel(
    val firstName: String?,
    val lastName: String?
) {
    /**
     * Recomputed on each read, joining the parts present with one space, e.g. "Ann" and "Lee" give
     * "Ann Lee", and "Ann" without a last name gives "Ann".
     */
    val title: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")
}
