/*
 * Walks the custom block items inside menu sections, finds regex matches in each info content, and
 * hands every non-empty match group to handleUrl. Each group is parsed as a Uri and passed with
 * the host of frontUrl.
 */
package com.teldelor.demo.tools.utils.links

import android.net.Uri
import com.teldelor.demo.models.config.TitleMenuUppercase
import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.CustomBlockMenuItem
import com.teldelor.demo.models.menu.Section

internal fun LinkHashRepository.parseCustomBlockMenuItems(
    menu: List<ApplicationMenuInterface>?,
    uppercase: TitleMenuUppercase,
) {
    // Parsed once, before the loops, rather than once for each match.
    val frontHost = Uri.parse(frontUrl).host
    menu?.forEach {
        if (it is Section) {
            it.getMenuItems(uppercase)?.forEach { b ->
                if (b is CustomBlockMenuItem) {
                    b.info?.forEach { info ->
                        info.content?.let { c ->
                            regex.findAll(c).forEach { result ->
                                result.groupValues.forEach { group ->
                                    if (group.isNotEmpty()) {
                                        // groupValues holds the whole match at index 0 plus every
                                        // capture group, so one match can lead to several calls.
                                        // Groups that did not take part in the match come back
                                        // empty and are skipped.
                                        handleUrl(Uri.parse(group), frontHost)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
