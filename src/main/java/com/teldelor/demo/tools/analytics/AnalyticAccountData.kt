package com.teldelor.demo.tools.analytics

import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName

@Keep
data class AnalyticAccountData(
    @a_2
    @SerializedName(AccountColumn)
    val accountId: Long,
    @a_2
    @SerializedName("data")
    var list: ArrayList<AnalyticSendInfo>?
) {
    companion object {
        /**
         * Kept const so it can be passed as an annotation argument above.
         */
        const val AccountColumn = "account_id"
    }
}
