package com.teldelor.demo.launch.login

import com.teldelor.demo.models.Event

/**
 * The host that knows the event being signed in to; its config colours the launch screens.
 */
interface TakeEventConfigInterface {
    fun getEvent(): Event?
}
