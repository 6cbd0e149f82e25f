/*
 * A CategoryTree node whose child fields start empty until they are set after construction.
 */
package com.teldelor.demo.tools.db.entity.views

import com.teldelor.demo.tools.db.entity.helpers.CategoryTree

data class ExhibitorProductCategory(
    override val id: Long,
    override val title: String?,
    override val parent: Long?,
    override val itemsCount: Int
) : CategoryTree() {

    companion object {
        const val Table = "exhibitor_product_category"
    }

    /**
     * These are declared outside the data-class constructor, so equals and hashCode ignore
     * childrenCount and children.
     */
    override var childrenCount: Int = 0
    override var children: List<CategoryTree> = listOf()
}
