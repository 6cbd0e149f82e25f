/*
 * Describes one page: the fragment class to create, its arguments, an analytics page, an id for
 * the adapter, and a title given as text or as a string resource resolved on first read.
 */
package com.teldelor.demo.fragments.sliding

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.analytics.AnalyticPage

@Keep
data class SlidingItem(
    private var _title: String?,
    val fragmentClass: Class<*>,
    val bundle: Bundle? = null,
    val page: AnalyticPage,
    val elementId: Int = 0,
    @StringRes
    private val titleRes: Int = 0,
) {
    constructor(
        title: String? = null,
        fragmentClass: Class<*>,
        page: AnalyticPage,
        @StringRes titleRes: Int = 0,
    ): this(
        _title = title,
        fragmentClass = fragmentClass,
        bundle = null,
        page = page,
        elementId = 0,
        titleRes = titleRes,
    )

    constructor(
        title: String? = null,
        fragmentClass: Class<*>,
        page: AnalyticPage,
        elementId: Int,
        titleRes: Int = 0,
    ): this(
        _title = title,
        fragmentClass = fragmentClass,
        bundle = null,
        page = page,
        elementId = elementId,
        titleRes = titleRes,
    )

    companion object {
        private val TAG = SlidingItem::class.java.simpleName
    }

    /**
     * A null _title is filled from titleRes and cached; a missing resource, including the default
     * 0, is logged and gives null, retried next read. Caching changes _title and so the equality
     * the adapter's diff uses.
     */
    val title: String?
        get() {
            if (_title == null) {
                try {
                    _title = EPApplication.epApp.getString(titleRes)
                } catch (e: Resources.NotFoundException) {
                    Log.e(TAG, "getTitle: $titleRes", e)
                }
            }
            return _title
        }
}
