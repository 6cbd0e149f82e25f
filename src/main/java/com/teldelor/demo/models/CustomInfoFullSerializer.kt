/*
 * Turns a JSON object into a CustomInfoArray, making one CustomInfoFull per key and choosing its
 * type from the shape of that key's value. An entry that throws while converting is logged and
 * dropped, so it does not fail the whole object. Input that is not a JSON object yields null.
 */
package com.teldelor.demo.models

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class CustomInfoFullSerializer: JsonDeserializer<CustomInfoArray> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CustomInfoArray? {
        (json as? JsonObject)?.let { content ->
            return content.entrySet().mapNotNull {
                try {
                    when {
                        // A JSON null becomes a string field with no value.
                        it.value.isJsonNull -> {
                            CustomInfoFull(
                                name = it.key,
                                type = CustomInfoFieldType.StringFieldType
                            )
                        }
                        // Numbers and booleans keep their text, so 42 becomes "42".
                        it.value.isJsonPrimitive -> {
                            CustomInfoFull(
                                name = it.key,
                                value = it.value.asString,
                                type = CustomInfoFieldType.StringFieldType
                            )
                        }
                        it.value.isJsonArray -> {
                            CustomInfoFull(
                                name = it.key,
                                array = it.value.asJsonArray.map {
                                    // Non-primitive elements keep their JSON text: an element
                                    // {"a":1} becomes the string {"a":1}, and a null element
                                    // becomes "null".
                                    if (it.isJsonPrimitive) it.asString else it.toString()
                                },
                                type = CustomInfoFieldType.ArrayFieldType
                            )
                        }
                        // Every nested object is treated as social links and is read through the
                        // context, so it follows Gson's normal mapping for SocialLinks.
                        it.value.isJsonObject -> {
                            CustomInfoFull(
                                name = it.key,
                                socialLinks = context.deserialize(it.value, SocialLinks::class.java),
                                type = CustomInfoFieldType.SocialLinks
                            )
                        }
                        else -> null
                    }
                } catch (e: Exception) {
                    // mapNotNull drops this null, so only the failing key is lost and the
                    // remaining keys still come through.
                    Log.e("CustomInfo", "socialLinks", e)
                    null
                }
            }.let {
                CustomInfoArray(it)
            }
        } ?: return null
    }
}
