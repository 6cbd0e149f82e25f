/*
 * Parcelable chat account tied to a correspondent string; @Keep stops code shrinking from removing
 * or renaming it, and fromHelper turns a parsed UserChatAccountHelper into it.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable

import androidx.annotation.Keep

import com.teldelor.demo.tools.db.ChatAccountRole

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class UserChatAccountEntity(
    val correspondent: String,
    val id: Long,
    val name: String? = null,
    val imageUrl: String? = null,
    val position: String? = null,
    val company: String? = null,
    val role: ChatAccountRole? = null,
    val type: String? = null,
    val ro: Boolean? = null,
) : Parcelable {
    companion object {
        const val Table: String = "user_group_chat_account"

        /**
         * Copies all eight helper fields by position after correspondent; the helper's role and ro
         * are non-null, so entities built here never hold null for them.
         */
        fun fromHelper(helper: UserChatAccountHelper, correspondent: String) = UserChatAccountEntity(
            correspondent,
            helper.id,
            helper.name,
            helper.imageUrl,
            helper.position,
            helper.company,
            helper.role,
            helper.type,
            helper.ro
        )
    }
}
