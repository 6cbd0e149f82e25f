/*
 * A CategoryTree node for favorite product categories, built from an id, a title, a parent link
 * and an item count.
 */
package com.teldelor.demo.tools.db.entity.views

import com.teldelor.demo.tools.db.entity.helpers.CategoryTree

class ProductFavoriteCategory(
    override val id: Long,
    override val title: String?,
    override val parent: Long?,
    override val itemsCount: Int
) : CategoryTree() {

    companion object {
        const val Table = "product_favorite_category"
    }

    /**
     * These are mutable and start at zero and empty.
     */
    override var childrenCount: Int = 0
    override var children: List<CategoryTree> = listOf()
}
