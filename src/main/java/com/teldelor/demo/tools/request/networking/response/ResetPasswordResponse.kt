package com.teldelor.demo.tools.request.networking.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * A missing id stays 0, which cannot be told apart from an id of zero.
 */
data class ResetPasswordResponse(
    @c_2("id") val id: Long = 0,
)
