package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.google.gson.annotations.SerializedName as c_2

data class GroupChatUser(
    @c_2("id") val id: Long,
    @c_2("name") val name: String?,
    @c_2("img") val img: String?,
    @c_2("position") val position: String?,
    @c_2("company") val company: String?,
    @c_2("type") val type: String? = "Visitor",
    @c_2("role") val role: String = "user",
) {
    /**
     * Built from an account. img is always null, and owners get no company.
     */
    constructor(account: AccountEntity) : this(
        id = account.id,
        name = account.title,
        img = null,
        position = account.position,
        company = if (account.exhibitorRole == ExhibitorRole.Owner) null else account.companyname,
        type = when (account.exhibitorRole) {
            // Admins and members share one label. Any other role falls back to Visitor, and role
            // keeps "user".
            ExhibitorRole.Owner -> "Exhibitor"
            ExhibitorRole.Admin -> "Team member"
            ExhibitorRole.Member -> "Team member"
            else -> "Visitor"
        }
    )
}
