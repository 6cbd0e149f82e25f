/*
 * A shared Gson instance that reads and writes CustomInfoField values through
 * CustomFieldSerializer's name-keyed wrapper.
 */
package com.teldelor.demo.tools.json.serializer

import com.teldelor.demo.models.CustomInfoField
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object JsonCustomField {
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(
            CustomInfoField::class.java,
            CustomFieldSerializer()
        )
        .create()
}
