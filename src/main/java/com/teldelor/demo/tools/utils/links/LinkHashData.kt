/*
 * Holds a link record parsed by Gson, whose percent-encoded vars string lazily becomes a list of
 * LinkHashVar.
 */
package com.teldelor.demo.tools.utils.links

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName

class LinkHashData(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("hash_str")
    val hash: String? = null,

    @SerializedName("vars")
    val vars: String? = null
) {
    val list by lazy {
        val vars = vars
        try {
            if (vars == null) null
            else {
                // The string is percent-decoded before parsing; malformed JSON or any other
                // exception yields null, as does a null vars.
                val decodedJson = vars.let { Uri.decode(it) }
                Gson().fromJson<List<LinkHashVar>>(decodedJson, object : TypeToken<List<LinkHashVar>>() {}.type)
            }
        } catch (ignore: Exception) {
            null
        }
    }
}
