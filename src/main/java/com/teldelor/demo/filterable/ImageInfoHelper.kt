/*
 * Pairs an image source with whether a placeholder should show.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.Imaginable

data class ImageInfoHelper(
    val imageInfo: Imaginable,
    val showPlaceholder: Boolean,
)
