package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable; filtersMap drops entries lacking a question or answer.
 */
data class ExcludeFilter(
    @field:c_2("question") val question: String? = null,
    @field:c_2("answer") val answer: String? = null,
    @field:c_2("section") val section: String? = null,
)
