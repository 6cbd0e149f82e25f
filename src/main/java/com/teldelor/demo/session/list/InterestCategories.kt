/*
 * Fetches interest categories for a group's categories, or null when repository is null.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.models.config.filters.ProductGroupFilter

private suspend fun SpeakersListViewModel.loadInterestCategories(
    group: ProductGroupFilter
) = repository?.personInterestCategories(group.categories)
