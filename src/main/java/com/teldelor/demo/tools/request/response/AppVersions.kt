/*
 * Wraps the nested required_version object, whose ios and android strings hold per-platform
 * required version values.
 */
package com.teldelor.demo.tools.request.response

import com.google.gson.annotations.SerializedName

class AppVersions(
    @SerializedName("required_version") val required: RequiredVersion? = null
) {

    /**
     * Either platform string stays null when omitted.
     */
    class RequiredVersion(
        @SerializedName("ios") val ios: String? = null,
        @SerializedName("android") val android: String? = null,
    )
}
