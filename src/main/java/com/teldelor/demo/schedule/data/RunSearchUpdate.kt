/*
 * Runs the view model's update as a suspending call.
 */
package com.teldelor.demo.schedule.data

internal suspend fun ScheduleListViewModel.runSearchUpdate() {
    update()
}
