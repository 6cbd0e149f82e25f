/*
 * Converts nullable color ints to and from JSON: serialize writes a "#" followed by eight hex
 * digits, and deserialize accepts either such a string or a raw number. Null values, strings that
 * cannot be parsed, and elements that are neither strings nor numbers all come back as null.
 */
package com.teldelor.demo.tools.json.serializer

import android.graphics.Color
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import okhttp3.internal.toHexString
import java.lang.reflect.Type

class ColorSerializer : JsonSerializer<Int?>, JsonDeserializer<Int?> {
    override fun serialize(src: Int?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return src?.let {
            // Padding to eight digits keeps the alpha byte even when it is zero. For example,
            // 0x0000FF00 becomes "#0000ff00", which parseColor later reads back as AARRGGBB.
            JsonPrimitive("#" + it.toHexString().padStart(8, '0'))
        } ?: JsonNull.INSTANCE
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Int? {
        if (json.isJsonNull) {
            return null
        }
        if (json.isJsonPrimitive) {
            val primitive = json.asJsonPrimitive
            if (primitive.isString) {
                primitive.asString?.let {
                    return try {
                        Color.parseColor(it)
                    }
                    catch (ex: IllegalArgumentException) {
                        // keep null
                        null
                    }
                }
            }
            else if (primitive.isNumber) {
                // A number is taken as the color int itself, with no alpha added.
                return json.asInt
            }
        }
        return null
    }
}
