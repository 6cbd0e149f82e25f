/*
 * Click callback for a star button, receiving the clicked view.
 */
package com.teldelor.demo.filterable

import android.view.View

interface OnStarClickInterface {
    fun onStar(view: View)
}
