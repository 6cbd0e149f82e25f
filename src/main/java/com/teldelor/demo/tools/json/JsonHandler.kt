/*
 * Streams a JSON document through tables that map key names to handler lambdas. The top-level
 * object's keys are looked up in jsonMapTopLevel, and each matching handler consumes that key's
 * value from the shared JsonReader. readCreate, readUpdate and readDelete let subclasses route
 * nested sections through their created, updated and deleted maps. Each of them accepts an array,
 * which must be empty, when no object is present. An "error" key is logged, and the message
 * "Invalid token" aborts the read with UnauthorizedException. A failure inside one value is logged
 * and the reader is moved past that value, so the remaining keys still load.
 */
package com.teldelor.demo.tools.json

import android.util.Log
import android.util.MalformedJsonException
import com.teldelor.demo.models.CustomInfoArray
import com.teldelor.demo.models.CustomInfoFullSerializer
import com.teldelor.demo.tools.db.entity.SessionVisibleItem
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.json.serializer.CryptedStringEmailDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringFaxDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringPhoneDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringWebDeserializer
import com.teldelor.demo.tools.json.serializer.IgnoreFailureTypeAdapterFactory
import com.teldelor.demo.tools.json.serializer.SessionOnlineTypeSerializer
import com.teldelor.demo.tools.json.serializer.SessionVisibleFieldSerializer
import com.teldelor.demo.tools.json.serializer.ZoneIdSerializer
import com.teldelor.demo.tools.json.serializer.ZoneOffsetSerializer
import com.teldelor.demo.tools.json.serializer.ZonedDateTimeSerializer
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.networking.CryptedString
import com.teldelor.libraries.utils.networking.UnauthorizedException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

abstract class JsonHandler {
    private val tagClass = this.javaClass.simpleName
    /**
     * Each handler must consume exactly the one value for its key. readObjects expects the next
     * token after the handler to be another name or the end of the object.
     */
    abstract val jsonMapTopLevel: Map<String, (JsonReader) -> Unit>
    abstract val jsonMapHelperCreated: Map<String, (JsonReader) -> Unit>
    abstract val jsonMapHelperUpdated: Map<String, (JsonReader) -> Unit>
    abstract val jsonMapHelperDeleted: Map<String, (JsonReader) -> Unit?>

    //local buffered reader for stats
    protected lateinit var bufferedReader: JsonBufferedReader

    //progress listener
    var progressListener: (Int) -> Unit = {}

    /**
     * Gson is configured as lenient, without HTML escaping, and with custom adapters for the
     * model, time and encrypted-string types, so subclass handlers can deserialize single values
     * straight from the reader.
     */
    protected val gson =
        GsonBuilder()
            .setLenient()
            .disableHtmlEscaping()
            .registerTypeAdapter(CryptedString.Phone::class.java, CryptedStringPhoneDeserializer())
            .registerTypeAdapter(CryptedString.Fax::class.java, CryptedStringFaxDeserializer())
            .registerTypeAdapter(CryptedString.Email::class.java, CryptedStringEmailDeserializer())
            .registerTypeAdapter(CryptedString.Web::class.java, CryptedStringWebDeserializer())
            .registerTypeAdapter(CustomInfoArray::class.java, CustomInfoFullSerializer())
            .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
            .registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
            .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
            .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
            .registerTypeAdapter(SessionOnlineType::class.java, SessionOnlineTypeSerializer())
            .registerTypeAdapter(SessionVisibleItem::class.java, SessionVisibleFieldSerializer())
            .registerTypeAdapterFactory(IgnoreFailureTypeAdapterFactory())
            .create()

    @Throws(IOException::class, UnauthorizedException::class, OutOfMemoryError::class)
    open fun readJsonStream(stream: InputStream, listener: (Int) -> Unit) {
        val reader = InputStreamReader(stream, "UTF-8")
        progressListener = listener

        this.read(reader)
    }

    /**
     * When the value is not an object, it must be an empty array. A non-empty array makes endArray
     * throw IllegalStateException, which readObjects catches and then skips the rest of that
     * value.
     */
    protected val readCreate = { reader: JsonReader ->
        if (reader.peek() == JsonToken.BEGIN_OBJECT)
            readObjects(jsonMapHelperCreated, reader)
        else {
            reader.beginArray()
            reader.endArray()
        }
    }

    protected val readUpdate = { reader: JsonReader ->
        if (reader.peek() == JsonToken.BEGIN_OBJECT)
            readObjects(jsonMapHelperUpdated, reader)
        else {
            reader.beginArray()
            reader.endArray()
        }
    }

    protected val readDelete = { reader: JsonReader ->
        if (reader.peek() == JsonToken.BEGIN_OBJECT)
            readObjects(jsonMapHelperDeleted, reader)
        else {
            reader.beginArray()
            reader.endArray()
        }
    }

    @Throws(UnauthorizedException::class, IOException::class)
    private fun read(streamReader: InputStreamReader) {
        bufferedReader = JsonBufferedReader(streamReader)
        val reader = JsonReader(bufferedReader)
        readObjects(jsonMapTopLevel, reader)
    }

    @Throws(IOException::class, UnauthorizedException::class, OutOfMemoryError::class)
    private fun readObjects(
        map: Map<String, (JsonReader) -> Unit?>,
        reader: JsonReader
    ) {
        try {
            reader.beginObject()
            while (reader.hasNext()) {
                var name: String? = null
                var valuePath: String? = null
                try {
                    name = reader.nextName()
                    // The path is captured right after the name, for example $.created.rooms. It
                    // marks where the reader must return to if the handler fails partway through
                    // the value.
                    valuePath = reader.path
                    // A null value is always skipped, even when a handler exists. A null "error"
                    // also falls through to this skip.
                    val isNull = reader.peek() == JsonToken.NULL
                    if (name == "error" && !isNull) {
                        val errMsq = reader.nextString()
                        Log.e(tagClass, "error: $errMsq")
                        if ("Invalid token" == errMsq) {
                            throw UnauthorizedException(errMsq)
                        }
                        // nextString has already consumed the error value, so the loop moves
                        // straight on to the next name.
                        continue
                    }
                    val builder = map[name]
                    if (builder != null && !isNull)
                        builder(reader)
                    else
                        reader.skipValue()
                } catch (e: IllegalStateException) {
                    e.extendedLog(
                        tagClass,
                        "name: $name"
                    )
                    // If nextName itself failed, no path was recorded, and nothing is skipped.
                    valuePath?.let { skipRestOfValue(reader, it) }
                }
            }
            reader.endObject()
        } catch (e: MalformedJsonException) {
            e.extendedLog(tagClass)
        }
    }

    @Throws(IOException::class)
    private fun skipRestOfValue(reader: JsonReader, valuePath: String) {
        while (reader.path != valuePath) {
            while (reader.hasNext()) reader.skipValue()
            if (reader.peek() == JsonToken.END_ARRAY) reader.endArray() else reader.endObject()
        }
        // Reaching a name or the end of the object means the value was fully consumed. Any other
        // token means the failure came before the value was entered, so it is skipped whole.
        val next = reader.peek()
        if (next != JsonToken.NAME && next != JsonToken.END_OBJECT) reader.skipValue()
    }

    companion object {
        const val TAG = "JsonHandler"
        /**
         * These are the key names for the three change sections and the synchronisation timestamp.
         */
        const val JSON_CREATED = "created"
        const val JSON_UPDATED = "updated"
        const val JSON_DELETED = "deleted"
        const val JSON_TIME_STAMP = "synchronisation_time_stamp"
    }
}

/**
 * Reads the next value of the reader as a T.
 */
inline fun <reified T> Gson.fromJson(reader: JsonReader): T? = fromJson(reader, object : TypeToken<T>() {}.type)
