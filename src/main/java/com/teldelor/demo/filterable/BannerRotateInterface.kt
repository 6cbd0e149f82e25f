/*
 * A single callback asking the implementer to rotate its banner image.
 */
package com.teldelor.demo.filterable

interface BannerRotateInterface {
    fun rotateBannerImage()
}
