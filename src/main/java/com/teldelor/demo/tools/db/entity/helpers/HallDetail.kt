/*
 * Wraps a hall with its sector details and renders them as one JSON object string, keyed "hall_"
 * plus the hall id.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.db.entity.common.HallEntity

/**
 * Class for wrapping [HallEntity] and its sector details [SectorStandsDetail]
 */
data class HallDetail(
    val hall: HallEntity,
    val sectors: List<SectorStandsDetail>
) {

    fun toJSData(): String {
        val list = sectors.joinToString { it.toJSData() }
        // A null url is passed on as an empty string.
        val image = EPApplication.floorPlanInfoHelper.convertedImageUrl(hall.url ?: "")
        // Only the title is escaped; coords and each sector's output are inserted raw, joined with
        // ", ".
        return "{\"hall_${hall.id}\":{\"id\":${hall.id},\"name\":\"${jsonEscape(hall.title)}\",\"image\":\"$image\"," +
                "\"showStandNames\":\"\",\"showCompanyNames\":\"\",\"is_conf\":false," +
                "\"points\":${hall.coords},\"sectors\":{$list}}}"
    }

    /**
     * Backslashes are doubled before quotes are escaped, so a"b becomes a\"b; null becomes "null".
     */
    private fun jsonEscape(value: Any?): String =
        value.toString().replace("\\", "\\\\").replace("\"", "\\\"")
}
