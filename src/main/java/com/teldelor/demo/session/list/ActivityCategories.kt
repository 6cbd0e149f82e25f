/*
 * Fetches activity categories for a group's categories, or null when repository is null.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.models.config.filters.ProductGroupFilter

private suspend fun SpeakersListViewModel.loadActivityCategories(
    group: ProductGroupFilter,
) = repository?.personActivityCategories(group.categories)
