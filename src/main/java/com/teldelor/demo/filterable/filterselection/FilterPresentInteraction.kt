/*
 * Click callback for confirming a filter selection, receiving the clicked view.
 */
package com.teldelor.demo.filterable.filterselection

import android.view.View

interface FilterPresentInteraction {
    fun onConfirm(view: View)
}
