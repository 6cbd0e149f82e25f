/*
 * Holds two nullable Boolean flags, connection and schedule, with no default values.
 */
package com.teldelor.demo.models.config

data class TitleMenuUppercase(
    val connection: Boolean?,
    val schedule: Boolean?
)
