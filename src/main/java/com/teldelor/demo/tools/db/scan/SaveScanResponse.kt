package com.teldelor.demo.tools.db.scan

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import java.time.ZonedDateTime
import com.google.gson.annotations.SerializedName as c_2

/**
 * The time defaults to when the object is built, so a response without create_timestamp carries
 * the current local time rather than null.
 */
@Keep
data class SaveScanResponse(
        @c_2("id") val scanId: Long? = null,
        @c_2("account_id") val owner: Long? = null,
        @c_2("scan_id") val accountId: Long? = null,
        @c_2("create_timestamp") val time: ZonedDateTime = ZonedDateTime.now(),
        @c_2("email") val email: String? = null,
        @c_2("hot") val hot: Int = 0,
        @c_2("statusNew") val statusNew: Boolean = false,
        @c_2("notes") val note: String? = null,
        @c_2("contacted") val contacted: Boolean = false,
        @c_2("category") val category: Int? = null,
        @c_2("account") val accountEntity: AccountEntity? = null
)
