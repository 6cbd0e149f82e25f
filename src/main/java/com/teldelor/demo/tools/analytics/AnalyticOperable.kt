package com.teldelor.demo.tools.analytics

/**
 * An item that can be the object of an analytics event.
 */
interface AnalyticOperable {
    val analyticDescriptionData: AnalyticOperableData
}
