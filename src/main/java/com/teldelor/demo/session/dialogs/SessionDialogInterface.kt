/*
 * Click handlers of a session dialog: location, detail, basket, close and the inherited star.
 */
package com.teldelor.demo.session.dialogs

import android.view.View
import com.teldelor.demo.filterable.OnStarClickInterface

interface SessionDialogInterface : OnStarClickInterface {
    fun onLocation(view: View)
    fun onDetail(view: View)
    fun onBasket(view: View)
    fun onClose(view: View)
}
