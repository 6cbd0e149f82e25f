package com.teldelor.demo.tools.request.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * required stays null when absent, and each platform version inside it may be null on its own.
 */
class AppVersions(
    @c_2("required_version") val required: RequiredVersion? = null
) {

    class RequiredVersion(
        @c_2("ios") val ios: String? = null,
        @c_2("android") val android: String? = null,
    )
}
