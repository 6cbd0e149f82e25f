/*
 * Holds a meeting push notification payload as an immutable data class that kotlinx.serialization
 * encodes and decodes, with @SerialName mapping the snake_case wire keys onto camelCase
 * properties.
 */
package com.teldelor.demo.notification.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless meetingId, id, isOnline, timestamp and receiverId carry non-null values,
 * since those are non-nullable and no property declares a default.
 */
@Serializable
data class PushMeetingPojo(
    val sender: String?,
    @SerialName("sender_id")
    val senderId: Long?,
    val initiators: String?,
    @SerialName("recievers")
    val receivers: String?,
    val subject: String?,
    @SerialName("from_datetime")
    val fromDatetime: Long?,
    val datetime: String?,
    val joined: String?,
    @SerialName("end_time")
    val endTime: Long?,
    @SerialName("start_time")
    val startTime: Long?,
    @SerialName("meeting_id")
    val meetingId: Long,
    val timezone: String?,
    @SerialName("join")
    val joinLink: String?,
    val id: Long,
    val info: Long?,
    @SerialName("local_zone")
    val localZone: String?,
    val isOnline: Boolean,
    val timestamp: Long,
    @SerialName("nid")
    val _notificationId: String?,
    @SerialName("receiver_id")
    val receiverId: Long,
    val icon: String?,
    val badge: String?,
)
