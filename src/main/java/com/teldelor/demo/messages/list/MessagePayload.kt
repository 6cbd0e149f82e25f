/*
 * Bundles optional changes for one list item; nulls and false flags leave those parts unset.
 */
package com.teldelor.demo.messages.list

import androidx.annotation.Keep
import java.time.ZonedDateTime

@Keep
data class MessagePayload(
    val sendProgress: Boolean? = null,
    val timePresence: String? = null,
    val date: ZonedDateTime? = null,
    val updateColor: Boolean = false,
    val updateDate: Boolean = false)
