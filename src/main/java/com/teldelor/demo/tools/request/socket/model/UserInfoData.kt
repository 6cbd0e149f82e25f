package com.teldelor.demo.tools.request.socket.model

import v9.Optional
import v9.ProfileFieldName

/**
 * Kept open so UserGroupInfoData can extend it; both fields are optional and null by default.
 */
open class UserInfoData(
    @Optional
    @ProfileFieldName("img")
    val image: String? = null,
    @Optional
    @ProfileFieldName("name")
    val name: String? = null
)
