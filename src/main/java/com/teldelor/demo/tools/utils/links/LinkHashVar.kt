/*
 * One variable from a link's decoded vars list; the JSON id goes into value and the JSON type into
 * filter.
 */
package com.teldelor.demo.tools.utils.links

import com.google.gson.annotations.SerializedName

class LinkHashVar(
    @SerializedName("id")
    val value: String? = null,

    @SerializedName("type")
    val filter: String? = null,

    @SerializedName("label")
    val label: String? = null

) {
    /**
     * Evaluated once, on first read.
     */
    val filterType by lazy {
        QueryFilter.from(filter, value)
    }
}
