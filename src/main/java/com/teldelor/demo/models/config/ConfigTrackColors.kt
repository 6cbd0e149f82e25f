/*
 * Describes an app color scheme as strings mapped to JSON keys, covering general tints and fonts,
 * the login and register buttons, and the menu in its normal and selected states. @Keep stops code
 * shrinking from removing or renaming the class, and reflective Gson mapping depends on those
 * names.
 */
package com.teldelor.demo.models.config

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ConfigTrackColors(
    @Expose @SerializedName("primary_tint")
    val primaryTint: String? = null,
    @Expose @SerializedName("secondary_tint")
    val secondaryTint: String? = null,
    @Expose @SerializedName("third_tint")
    val thirdTint: String? = null,
    @Expose @SerializedName("primary_font")
    val primaryFont: String? = null,
    @Expose @SerializedName("secondary_font")
    val secondaryFont: String? = null,
    @Expose @SerializedName("third_font")
    val thirdFont: String? = null,
    @Expose @SerializedName("login_but_color")
    val loginButtonBackground: String? = null,
    @Expose @SerializedName("login_but_text")
    val loginButtonText: String? = null,
    @Expose @SerializedName("reg_but_color")
    val registerButtonBackground: String? = null,
    @Expose @SerializedName("reg_but_text")
    val registerButtonText: String? = null,
    @Expose @SerializedName("menu_color")
    val menuBackground: String? = null,
    @Expose @SerializedName("sheader_text_color")
    val menuSectionHeaderText: String? = null,
    @Expose @SerializedName("sheader_background_color")
    val menuSectionBackground: String? = null,
    @Expose @SerializedName("menu_text_color")
    val menuText: String? = null,
    @Expose @SerializedName("selected_menu_color")
    val menuBackgroundSelected: String? = null,
    @Expose @SerializedName("selected_menu_text_color")
    val menuTextSelected: String?,
)
