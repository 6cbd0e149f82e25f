/*
 * Holds optional header and text font strings from the JSON keys "header" and "text".
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class ConfigFonts (
        @SerializedName("header") val header: String? = null,
        @SerializedName("text") val text: String? = null
)
