package com.teldelor.demo.models.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each show flag defaults to true, so an absent value shows that group; the nested sections
 * default to null.
 */
@Keep
data class DelegateListConfig(
    @field:c_2("show_members") val showMembers: Boolean = true,
    @field:c_2("show_speakers") val showSpeakers: Boolean = true,
    @field:c_2("show_moderators") val showModerators: Boolean = true,
    @field:c_2("show_inactive") val showInactive: Boolean = true,
    @field:c_2("show_custom_categories") val showCustomCategories: CustomCategoriesToShow? = null,
    @field:c_2("exclude_filters") val excludeFilters: ExcludeFiltersContainer? = null,
)
