/*
 * Deserializes BenefitsWrap only from a JSON object; null input, a missing context or any
 * non-object element gives an empty BenefitsWrap.
 */
package com.teldelor.demo.benefits

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class BenefitsWrapDeserializer : JsonDeserializer<BenefitsWrap> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BenefitsWrap {
        return if (json != null && json.isJsonObject && context != null) {
            // A plain Gson: the context would call this deserializer again, without end.
            val parsedObject = Gson().fromJson(json, BenefitsWrap::class.java)
            // The fallback keeps the declared non-null return type.
            parsedObject ?: BenefitsWrap()
        } else BenefitsWrap()
    }
}
