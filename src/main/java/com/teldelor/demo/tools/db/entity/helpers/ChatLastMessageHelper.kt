/*
 * Immutable value pairing an account with its optional last key and maximum id.
 */
package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep

@Keep
data class ChatLastMessageHelper(
    val account: Long,
    val lastKey: String?,
    val maxId: Long?
)
