/*
 * Converts java.time zone offsets to and from JSON as a plain count of total seconds, so +01:00 is
 * written as 3600. Bad or non-primitive input deserializes to null.
 */
package com.teldelor.demo.tools.json.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.time.ZoneOffset

internal class ZoneOffsetSerializer : JsonSerializer<ZoneOffset>, JsonDeserializer<ZoneOffset> {

	override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ZoneOffset? =
		if (json != null && json.isJsonPrimitive)
			try {
				// ofTotalSeconds rejects offsets beyond ±18 hours (±64800 seconds), and asInt
				// fails on non-numeric strings. Both exceptions are caught here and give null.
				ZoneOffset.ofTotalSeconds(json.asInt)
			} catch (e: Exception) {
				null
			}
		else
			null

	override fun serialize(
		offset: ZoneOffset?,
		typeOfT: Type?,
		context: JsonSerializationContext?,
	): JsonElement = offset?.totalSeconds?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE

	companion object {
		private val TAG = ZoneOffsetSerializer::class.java.simpleName
	}

}
