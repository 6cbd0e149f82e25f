package com.teldelor.demo.tools.db.entity.user

import com.teldelor.demo.tools.db.ChatAccountRole

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default (id 0, role User, ro false, others null), so it builds with no
 * arguments.
 */
data class UserChatAccountHelper(
    @c_2("id")
    val id: Long = 0L,
    @c_2("name")
    val name: String? = null,
    @c_2("img")
    val imageUrl: String? = null,
    @c_2("position")
    val position: String? = null,
    @c_2("company")
    val company: String? = null,
    @c_2("role")
    val role: ChatAccountRole = ChatAccountRole.User,
    @c_2("type")
    val type: String? = null,
    @c_2("ro")
    val ro: Boolean = false,
)
