/*
 * Video kinds with numeric ids, serialized as the strings "1" and "2".
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.google.gson.annotations.SerializedName

enum class VideoType(val id: Int) {
    @SerializedName("1")
    Embed(1),
    @SerializedName("2")
    Link(2)
}
