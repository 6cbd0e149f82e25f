package com.teldelor.demo.models.config

import androidx.annotation.Keep
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class ConfigTrackColors(
    @a_2 @c_2("primary_tint")
    val primaryTint: String? = null,
    @a_2 @c_2("secondary_tint")
    val secondaryTint: String? = null,
    @a_2 @c_2("third_tint")
    val thirdTint: String? = null,
    @a_2 @c_2("primary_font")
    val primaryFont: String? = null,
    @a_2 @c_2("secondary_font")
    val secondaryFont: String? = null,
    @a_2 @c_2("third_font")
    val thirdFont: String? = null,
    @a_2 @c_2("login_but_color")
    val loginButtonBackground: String? = null,
    @a_2 @c_2("login_but_text")
    val loginButtonText: String? = null,
    @a_2 @c_2("reg_but_color")
    val registerButtonBackground: String? = null,
    @a_2 @c_2("reg_but_text")
    val registerButtonText: String? = null,
    @a_2 @c_2("menu_color")
    val menuBackground: String? = null,
    @a_2 @c_2("sheader_text_color")
    val menuSectionHeaderText: String? = null,
    @a_2 @c_2("sheader_background_color")
    val menuSectionBackground: String? = null,
    @a_2 @c_2("menu_text_color")
    val menuText: String? = null,
    @a_2 @c_2("selected_menu_color")
    val menuBackgroundSelected: String? = null,
    @a_2 @c_2("selected_menu_text_color")
    val menuTextSelected: String?,
)
