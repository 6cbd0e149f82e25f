package com.teldelor.demo.tools.analytics

/**
 * An object that can be reported to analytics by the description it gives of itself.
 */
interface AnalyticOperable {
    val analyticDescriptionData: AnalyticOperableData
}
