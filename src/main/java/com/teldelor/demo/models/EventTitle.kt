/*
 * Holds one title string as a kind of EventItem.
 */
package com.teldelor.demo.models

data class EventTitle(val title: String) : EventItem()
