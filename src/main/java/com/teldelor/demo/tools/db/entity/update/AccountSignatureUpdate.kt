/*
 * A data class pairing a Long id with a nullable signature; equality compares both.
 */
package com.teldelor.demo.tools.db.entity.update

import androidx.annotation.Keep

@Keep
data class AccountSignatureUpdate(
    val id: Long,
    val signature: String?
)
