/*
 * Result of a chat removal request, with errors keyed by Long ids.
 */
package com.teldelor.demo.messages

import androidx.annotation.Keep

@Keep
data class ChatRemoveResponse(
    val success: Boolean,
    val errors: HashMap<Long, ArrayList<Boolean>>
)
