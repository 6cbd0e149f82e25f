package com.teldelor.libraries.utils.extension

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * Holds its object weakly. Read through a delegated property or by invoking it; both give null
 * once the object has been collected.
 */
class WeakRef<T>(value: T?) {
    private var reference = WeakReference(value)

    operator fun invoke(): T? = reference.get()

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = WeakReference(value)
    }
}

fun <T> weak(value: T): WeakRef<T> = WeakRef(value)
