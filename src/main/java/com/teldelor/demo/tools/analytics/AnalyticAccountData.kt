/*
 * Gson payload binding one account id to a nullable, reassignable list of AnalyticSendInfo records
 * under the "data" key.
 */
package com.teldelor.demo.tools.analytics

import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class AnalyticAccountData(
    @Expose
    @SerializedName(AccountColumn)
    val accountId: Long,
    @Expose
    @SerializedName("data")
    var list: ArrayList<AnalyticSendInfo>?
) {
    companion object {
        /**
         * Also used as accountId's JSON key through SerializedName above, so changing it renames
         * that key.
         */
        const val AccountColumn = "account_id"
    }
}
