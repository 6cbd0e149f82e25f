/*
 * Actions of the user profile screen: favourites, schedule and profile editing.
 */
package com.teldelor.demo.participant

interface UserProfileSwipeHandler {
    fun openFavorites()
    fun openSchedule()
    fun editProfile()
}
