/*
 * Immutable card data with optional text and times and a required unread count.
 */
package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep

import java.time.ZonedDateTime

@Keep
data class ChatNotificationCard(
	val text: String?,
	val time: ZonedDateTime?,
	/** Count of unreaded messages */
	val unreadedCount: Int,
	val maxTime: ZonedDateTime?,
)
