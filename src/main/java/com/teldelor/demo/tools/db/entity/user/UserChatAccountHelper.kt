/*
 * Gson target for one chat account, where the key img fills imageUrl;
 * UserChatAccountEntity.fromHelper copies it into an entity with a correspondent.
 */
package com.teldelor.demo.tools.db.entity.user

import com.teldelor.demo.tools.db.ChatAccountRole

import com.google.gson.annotations.SerializedName

data class UserChatAccountHelper(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("img")
    val imageUrl: String? = null,
    @SerializedName("position")
    val position: String? = null,
    @SerializedName("company")
    val company: String? = null,
    @SerializedName("role")
    val role: ChatAccountRole = ChatAccountRole.User,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("ro")
    val ro: Boolean = false,
)
