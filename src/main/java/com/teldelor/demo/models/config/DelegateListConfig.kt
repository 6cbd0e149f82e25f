/*
 * Settings read by Gson that choose which delegate groups a list shows. Every flag defaults to
 * true, and the custom-category and exclude settings default to null.
 */
package com.teldelor.demo.models.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DelegateListConfig(
    @field:SerializedName("show_members") val showMembers: Boolean = true,
    @field:SerializedName("show_speakers") val showSpeakers: Boolean = true,
    @field:SerializedName("show_moderators") val showModerators: Boolean = true,
    @field:SerializedName("show_inactive") val showInactive: Boolean = true,
    @field:SerializedName("show_custom_categories") val showCustomCategories: CustomCategoriesToShow? = null,
    @field:SerializedName("exclude_filters") val excludeFilters: ExcludeFiltersContainer? = null,
)
