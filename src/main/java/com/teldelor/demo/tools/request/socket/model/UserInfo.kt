/*
 * Request body for the user-info action, with user data under "user_info"; by default the name and
 * image are null.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class UserInfo(
   @Expose
   @SerializedName("user_info")
   val userInfo: UserInfoData = UserInfoData()
) : RequestData(WsActionRequest.UserInfo)
