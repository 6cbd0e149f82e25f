/*
 * Pairs a barcode type with optional caption text, bitmap and color string.
 */
package com.teldelor.demo.barcode.badge

import android.graphics.Bitmap

import androidx.annotation.Keep

import com.teldelor.demo.models.badge.BarCodeType

@Keep
data class Code(val type: BarCodeType, val text: BadgeView.Text?, val bitmap: Bitmap?, val color: String?)
