/*
 * Gives a String key a minus operator for each value type a Bundle entry can hold, so code whose
 * receiver implements BundleScope can write "key" - value to get a BundlePair. Every overload is a
 * one-line delegation to the infix bundleTo, passing the value with the parameter's declared type.
 */
package com.teldelor.libraries.utils.extension

import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import java.io.Serializable

/**
 * Members have bodies, so any implementer gets the operators with nothing to override. Kotlin
 * picks the most specific overload at compile time: "a" - "b" uses the String overload rather than
 * CharSequence, and "n" - 5 uses Int because an integer literal defaults to Int, so "n" - 5L is
 * needed for Long.
 */
interface BundleScope {
    operator fun String.minus(value: Boolean): BundlePair = this bundleTo value
    operator fun String.minus(value: Byte): BundlePair = this bundleTo value
    operator fun String.minus(value: Short): BundlePair = this bundleTo value
    operator fun String.minus(value: Int): BundlePair = this bundleTo value
    operator fun String.minus(value: Long): BundlePair = this bundleTo value
    operator fun String.minus(value: Float): BundlePair = this bundleTo value
    operator fun String.minus(value: Double): BundlePair = this bundleTo value
    operator fun String.minus(value: Char): BundlePair = this bundleTo value
    operator fun String.minus(value: CharSequence): BundlePair = this bundleTo value
    operator fun String.minus(value: String): BundlePair = this bundleTo value
    operator fun String.minus(value: Bundle): BundlePair = this bundleTo value
    operator fun String.minus(value: Parcelable): BundlePair = this bundleTo value
    operator fun String.minus(value: Serializable): BundlePair = this bundleTo value
    operator fun String.minus(value: Size): BundlePair = this bundleTo value
    operator fun String.minus(value: SizeF): BundlePair = this bundleTo value
    operator fun String.minus(value: BooleanArray): BundlePair = this bundleTo value
    operator fun String.minus(value: ByteArray): BundlePair = this bundleTo value
    operator fun String.minus(value: ShortArray): BundlePair = this bundleTo value
    operator fun String.minus(value: IntArray): BundlePair = this bundleTo value
    operator fun String.minus(value: LongArray): BundlePair = this bundleTo value
    operator fun String.minus(value: FloatArray): BundlePair = this bundleTo value
    operator fun String.minus(value: DoubleArray): BundlePair = this bundleTo value
    operator fun String.minus(value: CharArray): BundlePair = this bundleTo value
    operator fun String.minus(value: Array<CharSequence>): BundlePair = this bundleTo value
    operator fun String.minus(value: Array<String>): BundlePair = this bundleTo value
    operator fun String.minus(value: Array<Parcelable>): BundlePair = this bundleTo value
    /**
     * The out projection lets a SparseArray of any Parcelable subtype be passed.
     */
    operator fun String.minus(value: SparseArray<out Parcelable>): BundlePair = this bundleTo value
    operator fun String.minus(value: Null): BundlePair = this bundleTo value
}
