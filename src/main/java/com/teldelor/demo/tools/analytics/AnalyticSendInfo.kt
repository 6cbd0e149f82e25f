/*
 * One page visit record: the page, an optional element id and a Long timestamp, under the "page",
 * "id" and "timestamp" JSON keys.
 */
package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName

data class AnalyticSendInfo(
    @SerializedName(PageColumn)
    val page: AnalyticPage,
    @SerializedName("id")
    val elementId: String?,
    @SerializedName("timestamp")
    val timestamp: Long
) {

    companion object {
        const val ElementColumn = "element_id"
        /**
         * Also used as page's JSON key through SerializedName above.
         */
        const val PageColumn = "page"
        const val TimestampColumn = "time"
    }

}
