/*
 * One question-and-answer condition read by Gson, where any missing field is null.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class ExcludeFilter(
    @field:SerializedName("question") val question: String? = null,
    @field:SerializedName("answer") val answer: String? = null,
    @field:SerializedName("section") val section: String? = null,
)
