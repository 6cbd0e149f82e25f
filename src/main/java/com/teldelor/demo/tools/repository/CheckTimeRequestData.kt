/*
 * Carries host and guest ids, a duration and a location.
 */
package com.teldelor.demo.tools.repository

import androidx.annotation.Keep

@Keep
data class CheckTimeRequestData(
    val hosts: List<Long>,
    val guests: List<Long>,
    val duration: Int,
    val location: String
)
