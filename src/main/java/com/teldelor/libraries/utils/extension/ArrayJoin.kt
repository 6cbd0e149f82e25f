/*
 * Array and collection helpers for in-place swapping, nested sizing, filtering, null-tolerant
 * emptiness, joining, and turning sparse arrays into lists.
 */
package com.teldelor.libraries.utils.extension

import android.util.LongSparseArray

fun <T> Array<T>.swap(i : Int, j : Int) : Array<T> {
    val first = this[i]
    this[i] = this[j]
    this[j] = first

    return this
}

/**
 * Sums the inner array lengths, e.g. [[1,2],[3]] gives 3.
 */
val <T> Array<Array<T>>.totalSize : Int get() {
    return sumOf { it.size }
}

fun Array<String>.filterNotEmpty() = asIterable().filter { it.isNotEmpty() }

/**
 * The inner call resolves to the member isEmpty, not this extension, because members take
 * precedence.
 */
fun <T> ArrayList<T>?.isEmpty() = this == null || this.isEmpty()

fun <T> Array<T>.joinedBySeparator(separator: String = ", "): String {
    return asIterable().joinToString(separator)
}

fun <T> LongSparseArray<T>.toArrayList(): ArrayList<T> {
    val elements = ArrayList<T>(size())
    for (i in 0 until size()) {
        elements.add(valueAt(i))
    }
    return elements
}
