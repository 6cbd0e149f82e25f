/*
 * Lets Gson read a string-list field written either as a JSON array or as one semicolon-separated
 * string, and wraps either outcome in ArrayString.
 */
package com.teldelor.demo.models.badge

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

// Accepts either a JSON array of strings or a single ";"-separated string
class StringSetDeserializer : JsonDeserializer<List<String>> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): List<String> {
        // A JSON null, an object or a null element leaves result null, and it is still passed to
        // ArrayString.
        val result = if(json!= null && json.isJsonArray) {
            val type = object : TypeToken<List<String>>() {}.type
            context?.deserialize<List<String>>(json, type)
        } else if(json != null && json.isJsonPrimitive) {
            // "a;b" yields a and b; a number or boolean primitive is split as its text.
            json.asString?.split(";")
        } else null
        return ArrayString(result)
    }
}
