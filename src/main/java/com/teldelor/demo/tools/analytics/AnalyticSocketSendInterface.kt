/*
 * Abstracts the transport that delivers one AnalyticSocketMessage at a time.
 */
package com.teldelor.demo.tools.analytics

interface AnalyticSocketSendInterface {
    fun sendAnalyticInfo(message: AnalyticSocketMessage)
}
