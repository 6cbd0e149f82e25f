package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName

/**
 * Each constant is paired with a lowercase string through SerializedName, so renaming the Kotlin constant
 * leaves its string unchanged.
 */
enum class AnalyticAction {

    @SerializedName("view")
    View,

    @SerializedName("create")
    Create,

    @SerializedName("delete")
    Delete,

    @SerializedName("login")
    Login,

    @SerializedName("logout")
    Logout,

    @SerializedName("search")
    Search,

    @SerializedName("confirm")
    Confirm,

    @SerializedName("cancel")
    Cancel,

    @SerializedName("reschedule")
    Reschedule,

    @SerializedName("favourite")
    Favourite,

    @SerializedName("unfavourite")
    Unfavourite,

    @SerializedName("upload")
    Upload,

    @SerializedName("registration")
    Registration,

    @SerializedName("activation")
    Activation,

    @SerializedName("click")
    Click,

    @SerializedName("qr_download")
    QRDownload,

    @SerializedName("qr_scan")
    QRScan;

}
