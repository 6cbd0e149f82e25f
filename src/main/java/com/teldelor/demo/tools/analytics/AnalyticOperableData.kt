/*
 * Holds an element id and its object type, plus optional object types and an optional additional
 * id with its own object types.
 */
package com.teldelor.demo.tools.analytics

class AnalyticOperableData(
    val objectType: AnalyticObjectType?,
    val elementId: String,
    val elementObjectTypes: ObjectTypes? = null,
    val additionalId: String? = null,
    val additionalObjectTypes: ObjectTypes? = null
)
