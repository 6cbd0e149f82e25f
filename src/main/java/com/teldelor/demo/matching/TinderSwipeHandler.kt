/*
 * Callbacks the matching swipe screen forwards, one per action.
 */
package com.teldelor.demo.matching

interface TinderSwipeHandler {
    fun onErrorClick()
    fun showMyMatchers()
    fun tinderConfirm()
    fun tinderMeeting()
    fun tinderMessage()
    fun tinderReject()
}
