/*
 * Wraps each favorite in a FilterItemWrapper with the view model's color time, the current user's
 * account and the placeholder setting.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

internal fun <T : FavoriteInterface> FilterableViewModel<T>.buildFilterItems(favorites: List<FavoriteInterface>): List<FilterItemWrapper<T>> {
  val user = AppDelegate.getInstance().user
  return favorites.map {
    // Only an explicit false on the user disables this; a null user keeps the item's own flag.
    val enableMessaging = !(user?.enableMessaging == false) && it.enableMessage
    val enableMeeting = !(user?.enableMeeting == false) && it.enableMeeting
    FilterItemWrapper(
      item = it as T,
      colorLastTime = colorLastTime,
      userAccount = user?.account?.account,
      showPlaceholder = AppDelegate.getInstance().commonSettings.showImagePlaceholders,
      enableMessage = enableMessaging,
      enableMeeting = enableMeeting
    )
  }
}
