/*
 * Describes optional social account settings read from JSON, with a Gson deserializer that hands
 * JSON objects back to the context for field-by-field binding.
 */
package com.teldelor.demo.social.model

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

@Keep
data class SocialConfig(
    val facebook: String? = null,
    val twitter: String? = null,
    val pinterest: String? = null,
    val youtube1: String? = null,
    val youtube2: String? = null,
    val youtube3: String? = null,
    val youtube4: String? = null,
    val youtube5: String? = null,
) {

    /**
     * Rebuilt on every read, keeping the order youtube1 to youtube5 and dropping unset ones; with
     * only youtube1 and youtube3 set it holds two entries.
     */
    val youtube: List<String>
        get() = listOfNotNull(
            youtube1,
            youtube2,
            youtube3,
            youtube4,
            youtube5
        )

    class Deserializer : JsonDeserializer<SocialConfig> {

        // Yields null when json is not a JSON object or when no context is given.
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): SocialConfig? =
            if (json?.isJsonObject == true && context != null) {
                context.deserialize(json, SocialConfig::class.java)
            } else null
    }
}
