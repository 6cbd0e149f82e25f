package com.teldelor.demo.tools.json.serializer

import com.teldelor.demo.models.CustomInfoField
import com.teldelor.demo.tools.extension.extendedLog
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaField

//
// The value of a CustomInfoField is wrapped in an object keyed by the subclass's simple name.
// On deserialize the subclass is found by that key, its "value" property type is used
// to parse the content, and the subclass is built through its primary constructor.
//
class CustomFieldSerializer : JsonSerializer<CustomInfoField>, JsonDeserializer<CustomInfoField> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CustomInfoField? {
        // Any failure, reflection or parsing, is logged and turns into null, so one bad field does
        // not abort the enclosing parse.
        return try {
            val js = json.asJsonObject ?: return null
            // Only the first entry is read and other keys are ignored. An empty object gives null.
            val data = js.entrySet().firstOrNull() ?: return null
            val classKey = data.key
            val subclass = CustomInfoField::class.sealedSubclasses.find {
                it.simpleName == classKey
            } ?: return null
            // The JVM type of the subclass's "value" field picks the type to parse with. A
            // subclass without that field gives null.
            val value = subclass.memberProperties
                .find { it.name == "value" }
                ?.javaField
                ?.type
                ?.let { context.deserialize<Any>(data.value, TypeToken.get(it).type) }
                ?: return null
            subclass.primaryConstructor?.call(value)
        } catch (ex: Exception){
            ex.extendedLog("CustomFieldSerializer", "json: $json")
            null
        }
    }

    override fun serialize(
        src: CustomInfoField,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // For a subclass named X holding 5, the result is {"X":5}.
        val serialized = context.serialize(src.value)
        val wrapped = mapOf(src.javaClass.simpleName to serialized)
        return context.serialize(wrapped)
    }
}
