/*
 * Click handlers of the session basket dialog: basket or continue.
 */
package com.teldelor.demo.session.dialogs

import android.view.View

interface SessionBasketHandler {
    fun onBasket(view: View)
    fun onContinue(view: View)
}
