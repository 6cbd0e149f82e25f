/*
 * Describes a group chat member for socket payloads, adding id, position, company, role and type
 * to the inherited name and image.
 */
package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.google.gson.annotations.SerializedName

class UserGroupInfoData(
    @SerializedName("id")
    val id: Long,
    name: String?,
    image: String?,
    @SerializedName("position")
    val position: String?,
    @SerializedName("company")
    val company: String?,
    @SerializedName("role")
    val role: String,
    @SerializedName("type")
    val type: String
) : UserInfoData(image, name) {
    /**
     * Built from an account: its title becomes the name, the image stays null, role is always
     * "user", and a missing exhibitor role gives type "Visitor".
     */
    constructor(account: AccountEntity
    ) : this(
        account.id,
        account.title,
        null,
        account.position,
        account.companyname,
        "user",
        account.exhibitorRole?.type ?: "Visitor"
    )
}
