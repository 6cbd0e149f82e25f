/*
 * Describes the source of an analytics action: a primary element id and an optional additional id,
 * each with its object type. It can be parcelled between Android components.
 */
package com.teldelor.demo.tools.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticSourceData(
    val action: AnalyticAction,
    val objectType: AnalyticObjectType?,
    val elementId: String,
    val elementObjectTypes: ObjectTypes? = null,
    val additionalId: String? = null,
    val additionalObjectTypes: ObjectTypes? = null
): Parcelable {

    /**
     * Accepts numeric ids and stores them as strings, so 42L becomes "42"; a null additionalId
     * stays null.
     */
    constructor(
        action: AnalyticAction,
        objectType: AnalyticObjectType?,
        elementId: Long,
        elementObjectTypes: ObjectTypes? = null,
        additionalId: Long? = null,
        additionalObjectTypes: ObjectTypes? = null
    ) : this (
        action,
        objectType,
        elementId.toString(),
        elementObjectTypes,
        additionalId?.toString(),
        additionalObjectTypes
    )
}
