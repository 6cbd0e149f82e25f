/*
 * Describes which filter types each listing kind offers, and in what order, as read from JSON by
 * Gson. Six private nullable lists hold whatever the JSON supplied. Six public lazy properties
 * each resolve their list once, on first access, and fall back to a fixed default order from the
 * companion object. Callers read only the public *List properties, so a missing key never shows up
 * as null.
 */
package com.teldelor.demo.filterable.filterselection

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so FilterOrderConfig() with no arguments is valid. equals,
 * hashCode and copy cover only the six raw lists, not the resolved ones.
 */
data class FilterOrderConfig(
    @SerializedName("participants")
    private val participants: List<FilterModel.FilterConfigType>? = null,
    @SerializedName("exhibitors")
    private val exhibitors: List<FilterModel.FilterConfigType>? = null,
    @SerializedName("speakers")
    private val speakers: List<FilterModel.FilterConfigType>? = null,
    @SerializedName("products")
    private val products: List<FilterModel.FilterConfigType>? = null,
    @SerializedName("brands")
    private val brands: List<FilterModel.FilterConfigType>? = null,
    @SerializedName("buyers")
    private val buyers: List<FilterModel.FilterConfigType>? = null,
) {
    // Configured order, or the default order when none is configured
    @delegate:Transient
    val participantsList: List<FilterModel.FilterConfigType> by lazy { participants ?: defaultParticipants }
    /**
     * Each delegate is marked Transient so Gson skips the Lazy holder fields and only the six raw
     * lists map to JSON.
     */
    @delegate:Transient
    val exhibitorsList: List<FilterModel.FilterConfigType> by lazy { exhibitors ?: defaultExhibitors }
    @delegate:Transient
    val speakersList: List<FilterModel.FilterConfigType> by lazy { speakers ?: defaultSpeakers }
    @delegate:Transient
    val productsList: List<FilterModel.FilterConfigType> by lazy { products ?: defaultProducts }
    @delegate:Transient
    val brandsList: List<FilterModel.FilterConfigType> by lazy { brands ?: defaultBrands }
    @delegate:Transient
    val buyersList: List<FilterModel.FilterConfigType> by lazy { buyers ?: defaultBuyers }

    /**
     * These defaults apply list by list. For example, JSON with only an exhibitors key gives that
     * list for exhibitorsList, while the other five resolve to these defaults.
     */
    companion object {
        private val defaultParticipants: List<FilterModel.FilterConfigType> = listOf(
            FilterModel.FilterConfigType.Country,
            FilterModel.FilterConfigType.ParticipantCategories,
            FilterModel.FilterConfigType.ProfileField,
            FilterModel.FilterConfigType.ActivityCategory,
            FilterModel.FilterConfigType.InterestCategory
        )
        private val defaultExhibitors: List<FilterModel.FilterConfigType> = listOf(
            FilterModel.FilterConfigType.Hall,
            FilterModel.FilterConfigType.ExhibitorCategory,
            FilterModel.FilterConfigType.IsNew,
            FilterModel.FilterConfigType.ProfileField,
            FilterModel.FilterConfigType.ProductCategory,
            FilterModel.FilterConfigType.Country,
            FilterModel.FilterConfigType.Tag
        )
        /**
         * Speakers have the longest default, eight types, and it is the only default with the
         * three session filters.
         */
        private val defaultSpeakers: List<FilterModel.FilterConfigType> = listOf(
            FilterModel.FilterConfigType.Country,
            FilterModel.FilterConfigType.Category,
            FilterModel.FilterConfigType.SessionType,
            FilterModel.FilterConfigType.SessionTag,
            FilterModel.FilterConfigType.SessionTrack,
            FilterModel.FilterConfigType.ProfileField,
            FilterModel.FilterConfigType.ActivityCategory,
            FilterModel.FilterConfigType.InterestCategory
        )
        private val defaultProducts: List<FilterModel.FilterConfigType> = listOf(
            FilterModel.FilterConfigType.Hall,
            FilterModel.FilterConfigType.ExhibitorCategory,
            FilterModel.FilterConfigType.Country,
            FilterModel.FilterConfigType.Tag,
            FilterModel.FilterConfigType.ProductCategory,
            FilterModel.FilterConfigType.ProfileField
        )
        private val defaultBrands: List<FilterModel.FilterConfigType> = listOf(
            FilterModel.FilterConfigType.Hall,
            FilterModel.FilterConfigType.ExhibitorCategory,
            FilterModel.FilterConfigType.ProductCategory,
            FilterModel.FilterConfigType.Country,
            FilterModel.FilterConfigType.Tag,
        )
        private val defaultBuyers: List<FilterModel.FilterConfigType> = listOf(
            FilterModel.FilterConfigType.Country,
            FilterModel.FilterConfigType.Category,
            FilterModel.FilterConfigType.ProfileField,
            FilterModel.FilterConfigType.ActivityCategory,
            FilterModel.FilterConfigType.InterestCategory
        )
        /**
         * All six lists are null here, so every resolved list equals its default. As a companion
         * val, it is one shared instance.
         */
        val DefaultFilterOrderConfig = FilterOrderConfig()
    }
}
