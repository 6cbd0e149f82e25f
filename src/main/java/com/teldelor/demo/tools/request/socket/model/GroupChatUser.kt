/*
 * Describes a group chat member for JSON, filled either directly or from an AccountEntity, whose
 * exhibitor role picks the type label and decides whether the company is kept.
 */
package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.google.gson.annotations.SerializedName

data class GroupChatUser(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("img") val img: String?,
    @SerializedName("position") val position: String?,
    @SerializedName("company") val company: String?,
    @SerializedName("type") val type: String? = "Visitor",
    @SerializedName("role") val role: String = "user",
) {
    /**
     * The image is always left null and role keeps its default "user"; for an Owner the company
     * name is dropped.
     */
    constructor(account: AccountEntity) : this(
        id = account.id,
        name = account.title,
        img = null,
        position = account.position,
        company = if (account.exhibitorRole == ExhibitorRole.Owner) null else account.companyname,
        type = when (account.exhibitorRole) {
            ExhibitorRole.Owner -> "Exhibitor"
            ExhibitorRole.Admin -> "Team member"
            ExhibitorRole.Member -> "Team member"
            else -> "Visitor"
        }
    )
}
