/*
 * Wraps each Gson adapter so that a value which fails to convert reads as null instead of aborting
 * the whole parse. Reading first loads the complete value as a tree and then converts it, while
 * writing passes straight through.
 */
package com.teldelor.demo.tools.json.serializer

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

class IgnoreFailureTypeAdapterFactory : TypeAdapterFactory {

    private fun <T> createCustomTypeAdapter(delegate: TypeAdapter<T>): TypeAdapter<T> {

        return object : TypeAdapter<T>() {

            @Throws(IOException::class)
            override fun write(out: JsonWriter, value: T) {
                delegate.write(out, value)
            }

            @Throws(IOException::class)
            override fun read(inReader: JsonReader): T? {
                val tree = JsonParser().parse(inReader)
                return try {
                    // For example, an Int field holding "abc" makes the delegate throw, so that
                    // field alone becomes null and the enclosing object still loads.
                    delegate.fromJsonTree(tree)
                } catch (e: Exception) {
                    // The whole value was already read into a tree before conversion, so the
                    // reader is past it and reading can go on.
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
