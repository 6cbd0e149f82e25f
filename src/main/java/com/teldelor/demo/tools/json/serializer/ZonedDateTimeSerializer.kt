/*
 * Reads a numeric or string timestamp from a JSON primitive and picks its unit by size. Writing
 * always produces epoch milliseconds.
 */
package com.teldelor.demo.tools.json.serializer

import com.teldelor.libraries.utils.extension.secondsToZonedDateTime
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlin.math.log10

/***
 * Serializes to epoch milliseconds.
 * Deserializes microseconds or milliseconds into the UTC zone, seconds into the system default zone,
 * chosen by the magnitude of the timestamp.
 */
internal class ZonedDateTimeSerializer : JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {

	override fun deserialize(
		json: JsonElement?,
		typeOfT: Type?,
		context: JsonDeserializationContext?,
	): ZonedDateTime? {
		return json?.run {
			if (isJsonPrimitive) try {
				when {
					asJsonPrimitive.isNumber -> asLong
					asJsonPrimitive.isString -> asString.toLong()
					else -> null
				}?.let { timestamp ->
					when {
						// The value is at least 10^13, so it is taken as microseconds. For
						// example, 1_700_000_000_123_456 becomes 1_700_000_000 seconds plus
						// 123_456_000 nanoseconds.
						log10(timestamp.toDouble()) >= 13 -> {
							val microseconds = TimeUnit.MICROSECONDS
							val seconds = microseconds.toSeconds(timestamp)
							Instant.ofEpochSecond(
								seconds,
								microseconds.toNanos(timestamp) - TimeUnit.SECONDS.toNanos(seconds)
							)
						}
						// Values from 10^10 up to 10^13 are milliseconds, such as
						// 1_700_000_000_000.
						log10(timestamp.toDouble()) >= 10 -> {
							Instant.ofEpochMilli(timestamp)
						}
						else -> {
							// This return leaves deserialize directly, so the UTC conversion below
							// is skipped. Zero and negative values also land here, because log10
							// gives -Infinity or NaN and both comparisons fail.
							return timestamp.secondsToZonedDateTime(ZoneId.systemDefault())
						}
					}.let { instant ->
						ZonedDateTime.ofInstant(instant, ZoneOffset.UTC)
					}
				}
			} catch (e: Exception) {
				// A string that is not a whole number ends up here and becomes null.
				FirebaseCrashlytics.getInstance().recordException(e)
				null
			} else {
				null
			}
		}
	}

	/**
	 * Sub-millisecond precision and the original zone are lost, so a microsecond value read back
	 * comes out truncated and in UTC.
	 */
	override fun serialize(
		zonedDateTime: ZonedDateTime?,
		type: Type?,
		jsonSerializationContext: JsonSerializationContext?,
	): JsonElement = zonedDateTime
		?.toInstant()
		?.toEpochMilli()
		?.let { JsonPrimitive(it) }
		?: JsonNull.INSTANCE
}
