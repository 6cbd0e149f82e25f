/*
 * Holds one category node, overriding CategoryTree's members; every field has a default, so an
 * instance can be built with no arguments.
 */
package com.teldelor.demo.models

import androidx.annotation.Keep

import com.teldelor.demo.tools.db.entity.helpers.CategoryTree

@Keep
data class Category(
    override val id: Long = 0,
    override val title: String? = null,
    override var parent: Long? = null,
    override var children: List<CategoryTree> = mutableListOf(),
    override var childrenCount: Int = 0,
    override var itemsCount: Int = 0,
) : CategoryTree()
