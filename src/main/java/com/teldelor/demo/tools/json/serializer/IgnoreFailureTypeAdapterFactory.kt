package com.teldelor.demo.tools.json.serializer

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Wraps the adapter of every type so that a value which fails to read becomes null instead of
 * failing the whole document.
 */
class IgnoreFailureTypeAdapterFactory : TypeAdapterFactory {

    private fun <T> createCustomTypeAdapter(delegate: TypeAdapter<T>): TypeAdapter<T> {

        return object : TypeAdapter<T>() {

            @Throws(IOException::class)
            override fun write(out: JsonWriter, value: T) {
                delegate.write(out, value)
            }

            @Throws(IOException::class)
            override fun read(inReader: JsonReader): T? {
                return try {
                    delegate.read(inReader)
                } catch (e: Exception) {
                    // The reader is moved on with skipValue before null is returned, so reading
                    // can go on.
                    inReader.skipValue()
                    null
                }
            }
        }
    }

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // getDelegateAdapter skips this factory, so the wrapper never wraps itself.
        val delegate = gson.getDelegateAdapter(this, type)
        return createCustomTypeAdapter(delegate)
    }

}
