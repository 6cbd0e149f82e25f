/*
 * Wraps one Long id as a Parcelable value generated by Parcelize.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserImageEntity(
    val id: Long
) : Parcelable {

    companion object {
        const val TableName: String = "user_image"
    }
}
