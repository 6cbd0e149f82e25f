/*
 * Reads a JSON "localisation" object of string tables keyed by locale code, and exposes it lazily
 * re-keyed by Locale.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class ConfigBlock (
    @SerializedName("localisation") private val _localisation: Map<String, Map<String, String>>? = null
) {

    /**
     * Returns dictionary by locale code k is locale code, v is dictionary key = value
     */
    @delegate:Transient
    val localisation: Map<Locale, Map<String, String>>?
            by lazy {
                // Stays null when the JSON had no localisation key; lazy builds the map once, on
                // first read, and @delegate:Transient keeps Gson away from the delegate field.
                _localisation?.let { map ->
                    HashMap<Locale, Map<String, String>>().let { res ->
                        map.entries.forEach {
                            // The whole key becomes the language, so "en" gives Locale("en"); keys
                            // that give equal Locales overwrite, and the last one wins.
                            res[Locale(it.key)] = it.value
                        }
                        // Returns from the inner let, so the outer let yields res.
                        return@let res
                    }
                }
            }
}
