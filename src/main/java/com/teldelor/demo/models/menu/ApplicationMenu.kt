/*
 * Gson model of the menu sections, where a missing "section" key reads as an empty list.
 */
package com.teldelor.demo.models.menu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApplicationMenu(
    @Expose @SerializedName("section")
    val _sections: List<Section>? = null
) {
    val sections: List<Section> get() = _sections ?: emptyList()
}
