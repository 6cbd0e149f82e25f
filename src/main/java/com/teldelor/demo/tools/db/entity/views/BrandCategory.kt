/*
 * Represents one brand category as a CategoryTree node, with fixed row values and child fields
 * filled in after construction.
 */
package com.teldelor.demo.tools.db.entity.views

import com.teldelor.demo.tools.db.entity.helpers.CategoryTree

class BrandCategory(
    override val id: Long,
    override val title: String?,
    override val parent: Long?,
    override val itemsCount: Int
) : CategoryTree() {

    companion object {
        const val Table = "brand_category"
    }

    override var childrenCount: Int = 0
    override var children: List<CategoryTree> = listOf()
}
