/*
 * Fetches the exhibitor countries through the view model's repository, and returns null if the
 * repository is null.
 */
package com.teldelor.demo.exhibitor.list

import com.teldelor.demo.tools.db.entity.helpers.CountryHelper

suspend fun ExhibitorsListViewModel.loadExhibitorCountries() : List<CountryHelper>? {
	return repository?.exhibitorCountries()
}
