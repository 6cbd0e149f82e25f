/*
 * Adapts a product row to Imaginable, reusing its id as the image key under the "product" source
 * type, with no URL and no initials.
 */
package com.teldelor.demo.tools.db.entity.helpers

data class ProductSimpleDbModel(
    val id: Long,
    val title: String,
    override val signature: String
): Imaginable {
    override val idForImage: Long = id
    override val imageSourceType: String = "product"
    override val imageUrl: String? = null
    override val initials: String? = null
}
