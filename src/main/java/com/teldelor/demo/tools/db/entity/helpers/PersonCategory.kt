/*
 * A people category node whose item count is fixed at zero, with its children assignable later.
 */
package com.teldelor.demo.tools.db.entity.helpers

class PersonCategory(
    override val id: Long,
    override val title: String?,
    override val parent: Long?): CategoryTree() {

    override var childrenCount: Int = 0
    override val itemsCount: Int = 0
    override var children: List<CategoryTree> = emptyList()
}
