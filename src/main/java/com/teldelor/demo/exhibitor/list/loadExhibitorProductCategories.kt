/*
 * Fetches the exhibitor product category trees for the filter's categories through the repository,
 * passing false as the first argument, and returns null if the repository is null.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.models.config.filters.ProductGroupFilter
import com.teldelor.demo.tools.db.entity.helpers.CategoryTree

suspend fun ExhibitorsListViewModel.loadExhibitorProductCategories(
	filter: ProductGroupFilter
) : List<CategoryTree>? = repository?.exhibitorProductCategories(false, filter.categories)
