/*
 * Holds the non-null account, token, event and account-types values together.
 */
package com.teldelor.demo.tools.analytics.network

data class AnalyticHelper(
    val account: Long,
    val token: String,
    val event: Long,
    val accountTypes: String,
)
