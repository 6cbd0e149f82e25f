package com.teldelor.demo.models.config

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName

@Keep
data class ConfigTrackColors(
    @a_2 @SerializedName("primary_tint")
    val primaryTint: String? = null,
    @a_2 @SerializedName("secondary_tint")
    val secondaryTint: String? = null,
    @a_2 @SerializedName("third_tint")
    val thirdTint: String? = null,
    @a_2 @SerializedName("primary_font")
    val primaryFont: String? = null,
    @a_2 @SerializedName("secondary_font")
    val secondaryFont: String? = null,
    @a_2 @SerializedName("third_font")
    val thirdFont: String? = null,
    @a_2 @SerializedName("login_but_color")
    val loginButtonBackground: String? = null,
    @a_2 @SerializedName("login_but_text")
    val loginButtonText: String? = null,
    @a_2 @SerializedName("reg_but_color")
    val registerButtonBackground: String? = null,
    @a_2 @SerializedName("reg_but_text")
    val registerButtonText: String? = null,
    @a_2 @SerializedName("menu_color")
    val menuBackground: String? = null,
    @a_2 @SerializedName("sheader_text_color")
    val menuSectionHeaderText: String? = null,
    @a_2 @SerializedName("sheader_background_color")
    val menuSectionBackground: String? = null,
    @a_2 @SerializedName("menu_text_color")
    val menuText: String? = null,
    @a_2 @SerializedName("selected_menu_color")
    val menuBackgroundSelected: String? = null,
    @a_2 @SerializedName("selected_menu_text_color")
    val menuTextSelected: String?,
)
