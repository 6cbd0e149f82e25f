package com.teldelor.demo.launch

/**
 * The launch screen's toolbar colours: background, icon tint and title colour, in this order; null
 * takes the common colours.
 */
interface LaunchColorizeListener {
    fun colorize(value: List<Int>? = null)
}
