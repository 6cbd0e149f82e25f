/*
 * Holds one sponsorship row: a sponsor id, its list and image types from Sponsorship, and a link
 * string.
 */
package com.teldelor.demo.tools.db.entity.common

import com.teldelor.demo.tools.db.pojo.Sponsorship

data class SponsorshipEntity(
    val sponsorId: Long,

    val listType: Sponsorship.ListType,

    val linkType: Sponsorship.ImageType,

    val link: String,
) {
    companion object {
        const val Table = "sponsorship"
    }
}
