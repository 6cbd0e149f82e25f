/*
 * Keeps the newest color time, refreshing the days list when ready, and always reports whether it
 * advanced.
 */
package com.teldelor.demo.session.list

internal suspend fun SessionsViewModel.handleColorTime(colorTime: Long) {
    val isColorTimeUpdate = colorLastTime < colorTime
    if (isColorTimeUpdate) {
        colorLastTime = colorTime

        if (listReady) {
            updateDaysListPresence()
        }
    }

    onColorSourceUpdate(isColorTimeUpdate)
}
