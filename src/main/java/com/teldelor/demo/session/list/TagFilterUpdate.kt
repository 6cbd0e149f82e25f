/*
 * Rebuilds tagFilter from the given tags, then refreshes the combined filters through
 * updateFilters.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.common.TagSessionEntity

internal suspend fun SessionsViewModel.updateTagFilter(list: List<TagSessionEntity>) {
    tagFilter = prepareTagFiltersList(list)
    updateFilters()
}
