/*
 * Models categories as a parent-linked tree and turns it into nested FilterModel entries.
 * prepareTree picks the roots and fills children and childrenCount by recursing through
 * populateChildren, so a tree must be prepared before prepareCategories reads children.
 * decrementLevel shifts an existing FilterModel hierarchy up by one level.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.filterable.filterselection.FilterModel

abstract class CategoryTree {

    /**
     * Both are assigned by populateChildren, and childrenCount ends up as the summed itemsCount of
     * all descendants.
     */
    abstract var children: List<CategoryTree>
    abstract var childrenCount: Int

    abstract val id: Long
    abstract val title: String?
    abstract val parent: Long?
    abstract val itemsCount: Int

    companion object {

        private val TAG = CategoryTree::class.java.simpleName

        /**
         * Returns copies with itemLevel lowered by one at every depth, and null stays null. A
         * level 2 child becomes level 1.
         */
        fun decrementLevel(list: List<FilterModel>?): List<FilterModel>? {
            return list?.map {
                val items = decrementLevel(it.items)
                val level = it.itemLevel - 1
                it.copy(items = items, itemLevel = level)
            }
        }

        fun prepareCategories(categories: List<CategoryTree>, level: Int = 0, filterType: FilterModel.FilterType = FilterModel.FilterType.ProductCategory, group: Int, filterId: Long? = null): List<FilterModel> {
            val res = ArrayList<FilterModel>()
            var i = 0
            categories.forEach {
                // Leaves get null items and so become Checkable. A node with children always
                // yields a non-empty list and is Expandable.
                val children = if (it.children.isEmpty()) {
                    null
                } else {
                    prepareCategories(it.children, level + 1, filterType, group, filterId)
                }
                val itemType = if (children.isNullOrEmpty()) {
                    FilterModel.FilterItemType.Checkable
                } else {
                    FilterModel.FilterItemType.Expandable
                }
                res.add(
                    FilterModel(
                        id = it.id,
                        title = it.title.orEmpty(),
                        groupType = filterType,
                        items = children,
                        itemType = itemType, itemLevel = level,
                        position = i, groupId = group,
                        filterId = filterId
                    )
                )
                // position is the index among siblings, and level is the depth below the list
                // first passed in.
                i++
            }
            return res
        }

        fun prepareTree(categories: List<CategoryTree>): List<CategoryTree> {
            // A root is any category whose parent matches no id in the list, a null parent
            // included. Roots are sorted by id, while children keep input order.
            val roots = categories.filter { category ->
                categories.none { it.id == category.parent }
            }.sortedBy { it.id }
            roots.forEach { it.populateChildren(categories) }
            return roots
        }
    }

    /**
     * Returns the total itemsCount of all descendants without this node's own. For A→B (3 items)→C
     * (2 items), C returns 0, B returns 2 and A returns 3+2=5. Recursion stops only at items that
     * no other item names as parent.
     */
    fun populateChildren(items: List<CategoryTree>): Int {
        val children = items.filter { it.parent == id }
        this.children = children
        var count = 0
        this.children.forEach {
            val subtotal = it.populateChildren(items)
            it.childrenCount = subtotal
            count += (it.itemsCount + it.childrenCount)
        }
        childrenCount = count
        return count
    }
}
