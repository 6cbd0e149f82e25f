package com.teldelor.demo.models

/**
 * An entry of the event selection list: an event or a group title.
 */
sealed class EventItem
