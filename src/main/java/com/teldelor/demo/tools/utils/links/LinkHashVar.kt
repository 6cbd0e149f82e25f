package com.teldelor.demo.tools.utils.links

import com.google.gson.annotations.SerializedName as ProfileFieldName

class LinkHashVar(
    @ProfileFieldName("id")
    val value: String? = null,

    @ProfileFieldName("type")
    val filter: String? = null,

    @ProfileFieldName("label")
    val label: String? = null

) {
    /**
     * Built once, on first access, from the type and id fields.
     */
    val filterType by lazy {
        QueryFilter.from(filter, value)
    }
}
