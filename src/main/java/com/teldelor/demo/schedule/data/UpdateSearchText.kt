/*
 * An unchanged text skips update; a changed one is stored first.
 */
package com.teldelor.demo.schedule.data

internal suspend fun ScheduleListViewModel.updateSearchText(text: String?) {
    if (searchText != text) {
        searchText = text
        update()
    }
}
