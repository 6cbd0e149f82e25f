/*
 * Click handler that opens the demo room of an online session.
 */
package com.teldelor.demo.session.interfaces

import android.view.View

interface OnlineSessionDemoInteraction {
    fun onOpenDemoRoom(view: View)
}
