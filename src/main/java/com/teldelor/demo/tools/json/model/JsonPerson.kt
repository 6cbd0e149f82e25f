/*
 * Describes one person record parsed from JSON, covering name, contact, location, company, badge
 * and category details, with Gson mapping each snake_case key onto a property. Most values are
 * nullable and default to null, so a missing key leaves that property null rather than failing.
 */
package com.teldelor.demo.tools.json.model

import com.google.gson.annotations.SerializedName

data class JsonPerson (
    @SerializedName("id")
    val id:Long = 0,
    @SerializedName("first_name")
    val firstName:String? = null,
    @SerializedName("last_name")
    val lastName:String? = null,
    @SerializedName("gender")
    val gender:String? = null,
    @SerializedName("company")
    val companyname:String? = null,
    @SerializedName("city")
    val city:String? = null,
    @SerializedName("country")
    val countryname:String? = null,
    @SerializedName("country_id")
    val countryId:Long? = null,
    @SerializedName("address")
    val address:String? = null,
    @SerializedName("code")
    val barCode:Long? = null,
    @SerializedName("ext_barcode")
    val extBarCode:String? = null,
    @SerializedName("position")
    val position:String? = null,
    @SerializedName("exhibitor_id")
    val exhibitorId:Long? = null,
    @SerializedName("badge_id")
    val badgeId:Long? = null,
    @SerializedName("web")
    val web:String? = null,
    @SerializedName("email")
    val email:String? = null,
    @SerializedName("phone")
    val phone:String? = null,
    @SerializedName("category_id")
    val categoryId:Long? = null,
    @SerializedName("matchmaking_message")
    val message:String? = null,
    @SerializedName("gdpr")
    val gdpr:Boolean = true,
    @SerializedName("current")
    val current:Boolean = true,
    @SerializedName("bm_categories")
    var bmOwnCategories:ArrayList<BMCategory>? = null,
    @SerializedName("postcode")
    val postcode:String? = null,
    @SerializedName("region")
    val region:String? = null,
    @SerializedName("birthdate")
    val birthdate:String? = null,
)
