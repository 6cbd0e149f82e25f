/*
 * Renders one sector as a JSON member keyed "sector_<id>", built by hand as a string: the sector's
 * id, escaped title and coords, plus a visited flag and exhibitor ids gathered from its stands.
 * The conf and sponsor flags are always false and sessions is always empty.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.common.SectorEntity

data class SectorStandsDetail(
    val sector: SectorEntity,
    val stands: List<StandInfo>
) {
    fun toJSData(): String {
        // A hash set drops repeats, so two stands with the same exhibitor give one id; the output
        // order follows the set, not the stands.
        val exhibitors = hashSetOf<Long>()
        // Becomes true if any stand is visited; an empty stands list leaves it false.
        var visited = false
        stands.forEach {
            visited = visited || it.visited
            if (it.stand.exhibitor != null) {
                exhibitors.add(it.stand.exhibitor.toLong())
            }
        }
        val exhibitorsJson = exhibitors.joinToString()

        return "\"sector_${sector.id}\":{\"id\":${sector.id},\"name\":\"${jsonEscape("${sector.title}")}\",\"coords\":${sector.coords},\"conf\":false,\"visited\":${visited},\"sponsor\":false,\"exhibitors\":[$exhibitorsJson],\"sessions\":[]}"
    }

    private fun jsonEscape(s: String): String {
        val sb = StringBuilder()
        for (c in s) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                else -> if (c < ' ' || c == '\u2028' || c == '\u2029') {
                    sb.append("\\u").append(Integer.toHexString((c - '\u0000') or 0x10000).substring(1))
                } else {
                    sb.append(c)
                }
            }
        }
        return sb.toString()
    }
}
