/*
 * Groups one optional ConfigHide per listing or profile section, keyed by its JSON section name.
 */
package com.teldelor.demo.models.config.filters

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so an empty JSON object gives an instance where each section
 * is null and needs a null check before use.
 */
data class ConfigHideFilterListType(
    @SerializedName("exhibitors")
    val exhibitorList: ConfigHide? = null,
    @SerializedName("products")
    val productList: ConfigHide? = null,
    @SerializedName("brands")
    val brandList: ConfigHide? = null,
    @SerializedName("participants")
    val participantList: ConfigHide? = null,
    @SerializedName("speakers")
    val speakerList: ConfigHide? = null,
    @SerializedName("buyers")
    val buyerList: ConfigHide? = null,
    @SerializedName("sessions")
    val sessions: ConfigHide? = null,
    @SerializedName("exhibitor_profile")
    val exhibitorProfile: ConfigHide? = null
)
