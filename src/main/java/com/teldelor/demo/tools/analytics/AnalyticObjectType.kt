package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName as c_2

enum class AnalyticObjectType {

    @c_2("account")
    Account,

    @c_2("exhibitor")
    Exhibitor,

    @c_2("speaker")
    Speaker,

    @c_2("moderator")
    Moderator,

    @c_2("buyer")
    Buyer,

    @c_2("notification")
    Notification,

    @c_2("message")
    Message,

    @c_2("meeting")
    Meeting,

    @c_2("session")
    Session,

    @c_2("brand")
    Brand,

    @c_2("product")
    Product,

    @c_2("file")
    File,

    /**
     * FileContent is paired with "media", not a string derived from its name.
     */
    @c_2("media")
    FileContent,

    @c_2("news")
    News,

    @c_2("sponsor")
    Sponsor;

}
