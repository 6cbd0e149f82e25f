/*
 * Holds four Gson-mapped on/off flags, one per participant filter category, and each flag is true
 * whenever the constructor is not given it.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class ParticipantFilterCategoriesVisibility(
        @field:SerializedName("participant") val participant: Boolean = true,
        @field:SerializedName("interest") val interest: Boolean = true,
        @field:SerializedName("activity") val activity: Boolean = true,
        @field:SerializedName("country") val country: Boolean = true
)
