/*
 * Holds a sponsor id that can be cleared and later restored.
 */
package com.teldelor.demo.filterable

import androidx.lifecycle.ViewModel

class BannerViewModel: ViewModel() {
    var bannerSponsorId: Long? = null
    private var bannerSponsorIdCached: Long? = null

    /**
     * Clearing twice loses the saved id, since the second call caches null.
     */
    fun clearSponsor() {
        bannerSponsorIdCached = bannerSponsorId
        bannerSponsorId = null
    }

    fun restoreSponsor() {
        bannerSponsorId = bannerSponsorIdCached
    }
}
