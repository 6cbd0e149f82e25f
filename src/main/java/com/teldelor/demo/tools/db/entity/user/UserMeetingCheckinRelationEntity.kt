/*
 * Pairs two Long ids, a meeting and an account, and as a data class its equality compares both.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserMeetingCheckinRelationEntity(
    val meeting: Long,
    val account: Long
) : Parcelable {

    companion object {
        const val TableName: String = "user_meeting_checkin"
    }
}
