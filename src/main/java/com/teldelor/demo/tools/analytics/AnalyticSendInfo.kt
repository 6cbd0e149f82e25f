package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName as c_2

/**
 * timestamp is a Long here, unlike the String timestamp in AnalyticActionItem.
 */
data class AnalyticSendInfo(
    @c_2(PageColumn)
    val page: AnalyticPage,
    @c_2("id")
    val elementId: String?,
    @c_2("timestamp")
    val timestamp: Long
) {

    companion object {
        const val ElementColumn = "element_id"
        const val PageColumn = "page"
        const val TimestampColumn = "time"
    }

}
