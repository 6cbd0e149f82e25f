/*
 * Top and bottom spacing for a badge view; both default to zero.
 */
package com.teldelor.demo.barcode.badge

import androidx.annotation.Keep

@Keep
data class Margin(val top: Int = 0, val bottom: Int = 0)
