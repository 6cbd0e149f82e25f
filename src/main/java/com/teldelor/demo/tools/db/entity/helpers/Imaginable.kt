/*
 * Properties an entity exposes to describe its image source, URL, signature and initials.
 */
package com.teldelor.demo.tools.db.entity.helpers

interface Imaginable {
    val imageSourceType: String?
    val idForImage: Long
    val signature: String?
    val imageUrl: String?
    val initials: String?
}
