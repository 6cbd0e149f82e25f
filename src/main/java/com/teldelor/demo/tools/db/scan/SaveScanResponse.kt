/*
 * Gson model of a saved-scan reply; @Keep stops shrinking from stripping it.
 */
package com.teldelor.demo.tools.db.scan

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import java.time.ZonedDateTime
import com.google.gson.annotations.SerializedName

@Keep
data class SaveScanResponse(
        @SerializedName("id") val scanId: Long? = null,
        @SerializedName("account_id") val owner: Long? = null,
        @SerializedName("scan_id") val accountId: Long? = null,
        @SerializedName("create_timestamp") val time: ZonedDateTime = ZonedDateTime.now(),
        @SerializedName("email") val email: String? = null,
        @SerializedName("hot") val hot: Int = 0,
        @SerializedName("statusNew") val statusNew: Boolean = false,
        @SerializedName("notes") val note: String? = null,
        @SerializedName("contacted") val contacted: Boolean = false,
        @SerializedName("category") val category: Int? = null,
        @SerializedName("account") val accountEntity: AccountEntity? = null
)
