package com.teldelor.demo.tools.db.entity.helpers

import android.util.Size

/**
 * The video of an entity: an embed snippet or a link, as videoType tells.
 */
interface VideoFieldsInterface {
    val videoType: VideoType?
    val videoEmbed: String?
    val videoLink: String?
    val embedVideoDimension: Size?
}
