/*
 * Parcelable hybrid-session deep link carrying event id, uid and optional title; activationInfo
 * and inProgress stay out of the parcel.
 */
package com.teldelor.demo.deeplinks

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepLinkHybrid(
    override var eventId: Long,
    val uid: String,
    var title: String? = null
) : DeepLinkParent() {

    @IgnoredOnParcel
    override var activationInfo: DeepLinkActivationInfo? = null

    @IgnoredOnParcel
    override var inProgress: Boolean = false
}
