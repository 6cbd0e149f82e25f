package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.ObjectTypes

/**
 * What an item tells analytics about itself: its type and, when it belongs to another object,
 * that object's id and types.
 */
interface AnalyticInfoInterface {
    val analyticObjectType: AnalyticObjectType
    val analyticElementObjectTypes: ObjectTypes?
    val analyticsAdditionalId: Long?
    val analyticsAdditionalObjectTypes: ObjectTypes?
}
