/*
 * Exposes a nullable name that implementers supply for timing analytics.
 */
package com.teldelor.demo.tools.analytics

interface AnalyticsTimingInfoInterface {
    val timingAnalyticName: String?
}
