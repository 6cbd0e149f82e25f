/*
 * Holds one Long id and is Parcelable through Parcelize, with a constant table name.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserMediaProgressEntity(
    val id: Long
) : Parcelable {

    companion object {
        const val TableName: String = "user_media_progress"
    }
}
