/*
 * Context and Resources helpers for colors, lifecycle lookup, plural and named strings, tinted
 * drawables and installing an updated security provider. Failures in the string lookup and in the
 * provider install are logged under TAG and reported to Crashlytics instead of being thrown.
 */
package com.teldelor.libraries.utils.extension

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.crashlytics.FirebaseCrashlytics

@ColorInt
fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * Looks through at most one ContextWrapper layer: the context itself, then its direct baseContext.
 * An owner wrapped any deeper gives null.
 */
fun Context.getLifecycleOwner(): LifecycleOwner? {
    var owner: LifecycleOwner? = this as? LifecycleOwner
    if (owner == null) {
        val baseContext = (this as? ContextWrapper)?.baseContext
        owner = baseContext as? LifecycleOwner
    }
    return owner
}

/**
 * Quantity 0 uses a separate plain string because plurals select by language category, and English
 * maps 0 to "other".
 */
fun Resources.getQuantityStringZero(@PluralsRes resId: Int, @StringRes resIdZero: Int, quantity: Int): String {
    return when (quantity) {
        0 -> getString(resIdZero)
        else -> getQuantityString(resId, quantity)
    }
}

fun Context.getStringOrNull(stringName: String): String? {
    // getIdentifier returns 0 for an unknown name, so getString throws NotFoundException and the
    // catch returns null.
    val identifier = resources.getIdentifier(stringName, "string", this.packageName)
    return try {
        getString(identifier)
    } catch (ex: Resources.NotFoundException) {
        val errMsg = "String Name: '$stringName', id: $identifier"
        Log.e(TAG, errMsg, ex)
        FirebaseCrashlytics.getInstance().recordException(Throwable("$errMsg == ${ex.message}", ex))
        null
    }
}

fun Context.getTintDrawable(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable {
    // The !! throws when the resource gives no drawable, and mutate keeps the tint off other
    // drawables loaded from the same resource.
    val drawable = ContextCompat.getDrawable(this, drawableRes)!!.mutate()
    val wrappedDrawable = DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(wrappedDrawable, color(colorRes))
    return wrappedDrawable
}

fun Context.getTintDrawable(@DrawableRes drawableRes: Int, @ColorRes colorResources: IntArray, states: Array<IntArray>): Drawable {
    val drawable = ContextCompat.getDrawable(this, drawableRes)!!.mutate()
    val wrappedDrawable = DrawableCompat.wrap(drawable)
    val colorInteger = colorResources.map { color(it) }
    // states and colorResources are matched by index, so both arrays need the same length and
    // order, and the first matching state set wins.
    DrawableCompat.setTintList(wrappedDrawable, ColorStateList(states, colorInteger.toIntArray()))
    return wrappedDrawable
}

fun Context.installTls12() {
    try {
        // Neither failure is rethrown. For a repairable one, the user also gets a system
        // notification to fix Play services.
        ProviderInstaller.installIfNeeded(this)
    } catch (e: GooglePlayServicesRepairableException) {
        GoogleApiAvailability.getInstance().showErrorNotification(this, e.connectionStatusCode)
        Log.e(TAG, "installTls12", e)
        FirebaseCrashlytics.getInstance().recordException(e)
    } catch (e: GooglePlayServicesNotAvailableException) {
        Log.e(TAG, "installTls12", e)
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

private const val TAG = "Context+ext"
