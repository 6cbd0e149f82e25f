package com.teldelor.libraries.utils.extension

import kotlin.math.abs

/**
 * Compares twice the distance between centres with the sum of lengths. Example: 0..10 against 5..20
 * gives half 5+20=25 and centers |25-10|=15, so they collide.
 */
fun LongRange.collisionDetect(timeRange: LongRange): Boolean {
    val rangePrev = abs(endInclusive - timeRange.first)
    val rangeNew = abs(timeRange.last - start)

    val half = (rangePrev + rangeNew) // TODO: check this algorithm
    val centers = abs((timeRange.first + timeRange.last) - (start + endInclusive))

    return (centers < half)
}

fun LongRange.intersectingRange(timeRange: LongRange): LongRange? {
    if (!collisionDetect(timeRange)) return null

    val start = maxOf(start, timeRange.start)
    val end = minOf(endInclusive, timeRange.endInclusive)
    // The end is excluded: 0..10 with 5..20 yields 5 until 10, which is 5..9.
    return start until end
}

fun Pair<Long, Long>.collisionDetect(timeRange: Pair<Long, Long>): Boolean {
    val rangePrev: Long = abs(second - timeRange.first)
    val rangeNew: Long = abs(timeRange.second - first)

    val half: Long = (rangePrev + rangeNew) // TODO: check this algorithm
    val centers: Long = abs((first + second) - (timeRange.first + timeRange.second))

    return (centers < half)
}
