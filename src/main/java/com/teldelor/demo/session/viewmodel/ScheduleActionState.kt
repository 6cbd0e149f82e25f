package com.teldelor.demo.session.viewmodel

/**
 * Which schedule action a session offers the user: none, add to the schedule, or buy (basket).
 */
enum class ScheduleActionState {
    Hide,
    Schedule,
    Basket,
}
