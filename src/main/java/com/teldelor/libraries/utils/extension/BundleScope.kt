package com.teldelor.libraries.utils.extension

import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import java.io.Serializable

interface BundleScope {
    /**
     * Inside a BundleScope, "key" - value builds a BundlePair. Each accepted type has its own
     * overload, so any other type fails to compile. Kotlin picks the most specific overload: a
     * String value uses the String overload, not CharSequence or Serializable.
     */
    operator fun String.minus(value: Boolean): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: Byte): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: Short): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: Int): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: Long): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: Float): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: Double): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: Char): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: CharSequence): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: String): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: Bundle): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: Parcelable): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: Serializable): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: Size): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: SizeF): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: BooleanArray): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: ByteArray): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: ShortArray): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: IntArray): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: LongArray): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: FloatArray): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: DoubleArray): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: CharArray): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: Array<CharSequence>): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: Array<String>): BundlePair = bundleTo(this, value)
    /**
     * Kotlin arrays are invariant, so this overload accepts only an Array<Parcelable>, not an
     * array of a Parcelable subtype.
     */
    operator fun String.minus(value: Array<Parcelable>): BundlePair = bundleTo(this, value)
    /**
     * Declared with out, so a SparseArray of any Parcelable subtype is accepted.
     */
    operator fun String.minus(value: SparseArray<out Parcelable>): BundlePair = bundleTo(this, value)
    operator fun String.minus(value: Null): BundlePair = bundleTo(this, value)
}
