/*
 * Session profile clicks: rate and basket, plus inherited room, demo room and star handlers.
 */
package com.teldelor.demo.session.interfaces

import android.view.View
import com.teldelor.demo.filterable.OnStarClickInterface

interface SessionProfileClickHandler : OnlineSessionInteraction, OnlineSessionDemoInteraction, OnStarClickInterface {
    fun onRate(view: View)
    fun onBasket(view: View)
}
