/*
 * A CategoryTree node for product categories; the constructor fixes id, title, parent and
 * itemsCount.
 */
package com.teldelor.demo.tools.db.entity.views

import com.teldelor.demo.tools.db.entity.helpers.CategoryTree

class ProductCategory(
    override val id: Long,
    override val title: String?,
    override val parent: Long?,
    override val itemsCount: Int
) : CategoryTree() {

    companion object {
        const val Table = "product_category"
    }

    /**
     * These stay at zero and empty until they are assigned after construction.
     */
    override var childrenCount: Int = 0
    override var children: List<CategoryTree> = listOf()
}
