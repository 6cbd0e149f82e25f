/*
 * Click handler that opens the room of an online session.
 */
package com.teldelor.demo.session.interfaces

import android.view.View

interface OnlineSessionInteraction {
    fun onOpenRoom(view: View)
}
