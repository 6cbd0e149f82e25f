package com.teldelor.demo.deeplinks

import android.os.Parcelable

/**
 * A link the app was opened with (LinkDispatchActivity), kept in AppDelegate until the launch or
 * the main screen has acted on it.
 */
sealed class DeepLinkParent : Parcelable {
    abstract var eventId: Long
    abstract var activationInfo: DeepLinkActivationInfo?
    abstract var inProgress: Boolean
}
