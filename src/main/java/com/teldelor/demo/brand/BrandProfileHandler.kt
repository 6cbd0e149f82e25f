/*
 * Single-method callback given the View on which expansion is requested.
 */
package com.teldelor.demo.brand

import android.view.View

interface BrandProfileHandler {
    fun onExpand(view: View)
}
