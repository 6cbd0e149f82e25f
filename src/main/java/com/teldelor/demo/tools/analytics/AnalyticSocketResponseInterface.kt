/*
 * Lets a sender pull pending messages and report each outcome by uuid.
 */
package com.teldelor.demo.tools.analytics

interface AnalyticSocketResponseInterface {
    suspend fun analyticInfoForSend(): List<AnalyticSocketMessage>
    fun handleAnalyticResponse(uuid: String, success: Boolean)
}
