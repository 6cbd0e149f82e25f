/*
 * A favorites variant of the exhibitor product CategoryTree node, with child fields that start out
 * empty.
 */
package com.teldelor.demo.tools.db.entity.views

import com.teldelor.demo.tools.db.entity.helpers.CategoryTree

data class ExhibitorProductFavoriteCategory(
    override val id: Long,
    override val title: String?,
    override val parent: Long?,
    override val itemsCount: Int
) : CategoryTree() {

    companion object {
        const val Table = "exhibitor_product_favorite_category"
    }

    /**
     * Because they are declared in the body, data-class equals, hashCode and copy leave these
     * child fields out, and copy resets them to empty.
     */
    override var childrenCount: Int = 0
    override var children: List<CategoryTree> = listOf()
}
