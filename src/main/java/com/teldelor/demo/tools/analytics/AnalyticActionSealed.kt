package com.teldelor.demo.tools.analytics

/**
 * The kinds of analytic action the app stores and sends: AnalyticActionItem and
 * AnalyticSponsorActionItem.
 */
sealed class AnalyticActionSealed
