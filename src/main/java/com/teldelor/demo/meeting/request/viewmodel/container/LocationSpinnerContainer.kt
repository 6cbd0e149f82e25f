/*
 * Models the entries of a location dropdown, each resolving a display title from a string resource
 * and optionally carrying a location text. Hint has no text, Online and ExhibitorStand use fixed
 * constants, and Other lets callers assign text. ExhibitorStandLocation fills its text only as a
 * side effect of getTitle, so getTitle must run before its text is read.
 */
package com.teldelor.demo.meeting.request.viewmodel.container

import android.content.Context
import androidx.annotation.Keep
import com.teldelor.demo.R

@Keep
sealed class LocationSpinnerContainer {

    companion object {
        private val TAG = LocationSpinnerContainer::class.java.simpleName

        private const val ONLINE_LOCATION = "online"
        private const val EXHIBITOR_STAND = "Exhibitor Stand"
    }

    abstract val titleResId: Int

    open val text: String? = null

    /**
     * Any exception from the resource lookup, such as an unknown id, yields the title_undefined
     * string instead.
     */
    open fun getTitle(context: Context): String {
        return try {
            context.resources.getString(titleResId)
        } catch (e: Exception) {
            context.resources.getString(R.string.title_undefined)
        }
    }

    data class Hint(
        override val titleResId: Int
    ) : LocationSpinnerContainer()

    data class Other(
        override val titleResId: Int
    ) : LocationSpinnerContainer() {

        /**
         * Mutable so a caller can store entered text; it stays null until assigned.
         */
        override var text: String? = null
    }

    data class Online(
        override val titleResId: Int
    ) : LocationSpinnerContainer() {

        override val text: String? = ONLINE_LOCATION
    }

    data class ExhibitorStand(
        override val titleResId: Int
    ) : LocationSpinnerContainer() {

        override val text: String? = EXHIBITOR_STAND
    }

    data class ExhibitorStandLocation(
        override val titleResId: Int,
        private val standName: String
    ) : LocationSpinnerContainer() {

        override var text: String? = null
            private set

        override fun getTitle(context: Context): String {

            var exhibitorTitle: String? = null
            // On failure exhibitorTitle stays null, and joinToString then renders it as "null".
            try {
                exhibitorTitle = context.resources.getString(titleResId)
            } catch (e: Exception) {}

            // Default separator is ", ", so title "Stand" and standName "A12" give "Stand, A12",
            // which is also stored in text.
            return listOf(exhibitorTitle, standName)
                .joinToString().also {
                    text = it
                }
        }
    }
}
