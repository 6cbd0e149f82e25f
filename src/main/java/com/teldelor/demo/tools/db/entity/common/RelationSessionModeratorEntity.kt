/*
 * Pairs a session id with a moderator id as a Parcelable row; the companion object holds the table
 * name.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelationSessionModeratorEntity(
    val session: Long,

    val moderator : Long,
) : Parcelable {

    companion object {
        const val TableName = "relation_session_moderator"
    }
}
