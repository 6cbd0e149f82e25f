/*
 * Builds an explicit Intent for a reified activity type T, lets the caller configure it through an
 * Intent-receiver lambda, and starts it from a Fragment, an Activity or any Context; init always
 * runs before the start, so extras it sets reach the new activity.
 */
package com.teldelor.libraries.utils.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment

inline fun <reified T : Any> Fragment.launchActivity(bundle: Bundle? = null, init: Intent.() -> Unit = {}) {
    // Does nothing when the fragment has no context.
    context?.apply {
        val intent = newIntent<T>(this)
        init(intent)
        // Qualified so the Fragment's startActivity runs, not the Context's reached through apply.
        this@launchActivity.startActivity(intent, bundle)
    }
}

@SuppressLint("ObsoleteSdkInt")
inline fun <reified T: Any> Activity.launchActivity(
    requestCode: Int = -1, bundle: Bundle? = null, init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    init(intent)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        // With the default requestCode of -1, which is negative, no result comes back to
        // onActivityResult.
        startActivityForResult(intent, requestCode, bundle)
    } else {
        startActivityForResult(intent, requestCode)
    }
}

inline fun <reified T: Any> newIntent(context: Context): Intent = Intent(context, T::class.java)

@SuppressLint("ObsoleteSdkInt")
inline fun <reified T: Any> Context.launchActivity(bundle: Bundle? = null, init: Intent.() -> Unit = {}) {
    val intent = newIntent<T>(this)
    init(intent)

    startActivity(intent, bundle)
}
