/*
 * A parent fragment exposing the shared schedule model its tab view models use.
 */
package com.teldelor.demo.schedule

import com.teldelor.demo.schedule.data.ScheduleSlidingViewModel

interface ScheduleFragmentInterface {
    fun commonViewModel(): ScheduleSlidingViewModel
}
