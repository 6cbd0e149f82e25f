/*
 * Kinds of object an analytics action can target, each bound by Gson's SerializedName to a
 * lowercase JSON string.
 */
package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName

enum class AnalyticObjectType {

    @SerializedName("account")
    Account,

    @SerializedName("exhibitor")
    Exhibitor,

    @SerializedName("speaker")
    Speaker,

    @SerializedName("moderator")
    Moderator,

    @SerializedName("buyer")
    Buyer,

    @SerializedName("notification")
    Notification,

    @SerializedName("message")
    Message,

    @SerializedName("meeting")
    Meeting,

    @SerializedName("session")
    Session,

    @SerializedName("brand")
    Brand,

    @SerializedName("product")
    Product,

    @SerializedName("file")
    File,

    /**
     * Unlike the others, this string is not the lowercased constant name: FileContent is read and
     * written as "media".
     */
    @SerializedName("media")
    FileContent,

    @SerializedName("news")
    News,

    @SerializedName("sponsor")
    Sponsor;

}
