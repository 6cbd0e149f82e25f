/*
 * Formats doubles to a fixed number of decimals and divides longs rounding up.
 */
@file:JvmName("Double_extKt")

package com.teldelor.libraries.utils.extension

import java.util.Locale

fun Double.format(digitCount: Int): String =
    String.format(
        Locale.US, "%.${digitCount.takeIf { it >= 0 } ?: 0}f",
        this
    )

fun Long.ceil(divisor: Long): Long =
    (this + divisor - 1) / divisor
