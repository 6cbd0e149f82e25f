/*
 * Holds one exhibitor's id, with optional titles and slug, for a stand.
 */
package com.teldelor.demo.floorplan.floorPlanVisiglobe

data class ExhibitorStand(
    val exhibitorId: Long,
    val exhibitorTitle: String?,
    val slug: String?,
    val standTitle: String?,
)
