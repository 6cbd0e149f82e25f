/*
 * Gson-mapped pair of an id and the "perc" percentage, each defaulting to zero.
 */
package com.teldelor.demo.recommendations

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExhibitorRecommendation(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("perc")
    val percent: Int = 0
)
