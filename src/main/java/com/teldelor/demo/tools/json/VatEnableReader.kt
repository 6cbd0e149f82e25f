/*
 * Reads one JSON value: a boolean goes to AppDelegate.instance.setVATEnable, and any other token,
 * null included, is skipped so the reader still moves past it.
 */
package com.teldelor.demo.tools.json

import com.teldelor.demo.app.AppDelegate
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

internal object VatEnableReader : (JsonReader) -> Unit {
    override fun invoke(reader: JsonReader) {
        if (reader.peek() == JsonToken.BOOLEAN) AppDelegate.instance.setVATEnable(reader.nextBoolean())
        else reader.skipValue()
    }
}
