/*
 * Builds Bundles from typed key-value pairs, compares and hashes Bundles by content, and reads
 * optional values from Bundles and Intents. Each bundleTo overload wraps its value in a BundlePair
 * that bundleOf later applies with the matching put method. The overload is chosen by the value's
 * static type. equalBundle and getHash recurse into nested Bundles and treat arrays by content.
 * The optional getters tell an absent key apart from a stored default.
 */
package com.teldelor.libraries.utils.extension

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import java.io.Serializable
import java.util.Arrays
import java.util.Objects

/**
 * Stands for a null value where the value's type cannot tell which overload to take.
 */
object Null

/**
 * A null value is stored as a null entry under the key.
 */
private inline fun <T : Any> String.pair(value: T?, crossinline put: Bundle.(String, T) -> Unit): BundlePair {
    val key = this
    // The value is captured now and written when the pair is applied; a null is stored as a null
    // String entry, so the key exists whatever its declared type.
    return BundlePair { bundle -> if (value == null) bundle.putString(key, null) else bundle.put(key, value) }
}

infix fun String.bundleTo(value: Boolean?): BundlePair = pair(value, Bundle::putBoolean)
infix fun String.bundleTo(value: Byte?): BundlePair = pair(value, Bundle::putByte)
infix fun String.bundleTo(value: Short?): BundlePair = pair(value, Bundle::putShort)
infix fun String.bundleTo(value: Int?): BundlePair = pair(value, Bundle::putInt)
infix fun String.bundleTo(value: Long?): BundlePair = pair(value, Bundle::putLong)
infix fun String.bundleTo(value: Float?): BundlePair = pair(value, Bundle::putFloat)
infix fun String.bundleTo(value: Double?): BundlePair = pair(value, Bundle::putDouble)
infix fun String.bundleTo(value: Char?): BundlePair = pair(value, Bundle::putChar)
infix fun String.bundleTo(value: CharSequence?): BundlePair = pair(value, Bundle::putCharSequence)
infix fun String.bundleTo(value: String?): BundlePair = pair(value, Bundle::putString)
infix fun String.bundleTo(value: Bundle?): BundlePair = pair(value, Bundle::putBundle)
infix fun String.bundleTo(value: Parcelable?): BundlePair = pair(value, Bundle::putParcelable)
infix fun String.bundleTo(value: Serializable?): BundlePair = pair(value, Bundle::putSerializable)
infix fun String.bundleTo(value: Size?): BundlePair = pair(value, Bundle::putSize)
infix fun String.bundleTo(value: SizeF?): BundlePair = pair(value, Bundle::putSizeF)
infix fun String.bundleTo(value: BooleanArray?): BundlePair = pair(value, Bundle::putBooleanArray)
infix fun String.bundleTo(value: ByteArray?): BundlePair = pair(value, Bundle::putByteArray)
infix fun String.bundleTo(value: ShortArray?): BundlePair = pair(value, Bundle::putShortArray)
infix fun String.bundleTo(value: IntArray?): BundlePair = pair(value, Bundle::putIntArray)
infix fun String.bundleTo(value: LongArray?): BundlePair = pair(value, Bundle::putLongArray)
infix fun String.bundleTo(value: FloatArray?): BundlePair = pair(value, Bundle::putFloatArray)
infix fun String.bundleTo(value: DoubleArray?): BundlePair = pair(value, Bundle::putDoubleArray)
infix fun String.bundleTo(value: CharArray?): BundlePair = pair(value, Bundle::putCharArray)
infix fun String.bundleTo(value: Array<CharSequence>?): BundlePair = pair(value, Bundle::putCharSequenceArray)
infix fun String.bundleTo(value: Array<String>?): BundlePair = pair(value, Bundle::putStringArray)
infix fun String.bundleTo(value: Array<Parcelable>?): BundlePair = pair(value, Bundle::putParcelableArray)
infix fun String.bundleTo(value: SparseArray<out Parcelable>?): BundlePair = pair(value, Bundle::putSparseParcelableArray)
/**
 * Writes a null entry; use Null where a bare null would match several overloads.
 */
infix fun String.bundleTo(@Suppress("UNUSED_PARAMETER") value: Null): BundlePair = BundlePair { it.putString(this, null) }

/**
 * Pairs are applied in order, so a later pair with the same key overwrites an earlier one.
 */
fun bundleOf(vararg pairs: BundlePair): Bundle = Bundle(pairs.size).apply {
    pairs.forEach { it.apply(this) }
}

/**
 * Same keys with equal values; nested bundles are compared the same way and arrays by content.
 */
@Suppress("DEPRECATION")
fun Bundle.equalBundle(other: Bundle?): Boolean {
    if (other == null || size() != other.size() || keySet() != other.keySet()) return false
    return keySet().all { key ->
        val value = get(key)
        val otherValue = other.get(key)
        // deepEquals compares arrays element by element but compares Bundles by identity, hence
        // the recursion here.
        if (value is Bundle && otherValue is Bundle) value.equalBundle(otherValue)
        else Objects.deepEquals(value, otherValue)
    }
}

/**
 * Hash of the bundle's entries that agrees with equalBundle.
 */
@Suppress("DEPRECATION")
fun getHash(bundle: Bundle): Int = bundle.keySet().sumOf { key ->
    val value = bundle.get(key)
    // A sum does not depend on key order. Wrapping the value in an array lets deepHashCode hash
    // nested arrays by content and accept null.
    key.hashCode() xor (if (value is Bundle) getHash(value) else Arrays.deepHashCode(arrayOf(value)))
}

/**
 * containsKey tells an absent key apart from a stored 0; a key holding null or a non-Int reads as
 * 0.
 */
fun Bundle.getIntOptional(key: String): Int? = if (containsKey(key)) getInt(key) else null

fun Intent.getIntOptional(key: String): Int? = if (hasExtra(key)) getIntExtra(key, 0) else null

fun Intent.getBooleanOptional(key: String): Boolean? = if (hasExtra(key)) getBooleanExtra(key, false) else null

fun Intent.getStringOptional(key: String): String? = getStringExtra(key)

/**
 * The as? cast turns an absent key or a non-Long value into null, so an Int extra gives null and
 * is not widened to a Long.
 */
fun Intent.getLongOptional(key: String): Long? = extras?.get(key) as? Long

@Suppress("DEPRECATION")
fun Bundle.getLongOptional(key: String): Long? = get(key) as? Long
