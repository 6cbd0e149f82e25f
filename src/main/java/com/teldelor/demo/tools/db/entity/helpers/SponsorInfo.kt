/*
 * Groups a sponsor id with its optional link, Sponsorship list and image kinds, and image link.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.pojo.Sponsorship

data class SponsorInfo(
    val sponsor: Long,
    val sponsorLink: String?,
    val listType: Sponsorship.ListType,
    val imageType: Sponsorship.ImageType,
    val imageLink: String
)
