package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each constant is paired with a lowercase string through c_2, so renaming the Kotlin constant
 * leaves its string unchanged.
 */
enum class AnalyticAction {

    @c_2("view")
    View,

    @c_2("create")
    Create,

    @c_2("delete")
    Delete,

    @c_2("login")
    Login,

    @c_2("logout")
    Logout,

    @c_2("search")
    Search,

    @c_2("confirm")
    Confirm,

    @c_2("cancel")
    Cancel,

    @c_2("reschedule")
    Reschedule,

    @c_2("favourite")
    Favourite,

    @c_2("unfavourite")
    Unfavourite,

    @c_2("upload")
    Upload,

    @c_2("registration")
    Registration,

    @c_2("activation")
    Activation,

    @c_2("click")
    Click,

    @c_2("qr_download")
    QRDownload,

    @c_2("qr_scan")
    QRScan;

}
