/*
 * Loads exhibitor product category trees, or yields null when the view model has no repository.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.tools.db.entity.helpers.CategoryTree

suspend fun ExhibitorsListViewModel.exhibitorProductCategoriesOrNull(): List<CategoryTree>? = repository?.exhibitorProductCategories(false, null)
