package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.google.gson.annotations.SerializedName as ProfileFieldName

/**
 * image and name are passed to the UserInfoData base rather than held here, so they serialize as
 * its "img" and "name".
 */
class UserGroupInfoData(
    @ProfileFieldName("id")
    val id: Long,
    name: String?,
    image: String?,
    @ProfileFieldName("position")
    val position: String?,
    @ProfileFieldName("company")
    val company: String?,
    @ProfileFieldName("role")
    val role: String,
    @ProfileFieldName("type")
    val type: String
) : UserInfoData(image, name) {
    /**
     * Built from a local account: image is always null, role is always "user", and type falls back
     * to "Visitor" without an exhibitor role.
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
