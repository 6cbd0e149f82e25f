/*
 * Record pairing a language id with its iso code and table name.
 */
package com.teldelor.demo.tools.db.entity.common

data class LanguageEntity(
        val id: Long,
        val iso: String?,
) {

    companion object {
        const val TableName = "language"
    }
}
