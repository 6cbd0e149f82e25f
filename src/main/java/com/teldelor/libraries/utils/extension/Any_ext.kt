package com.teldelor.libraries.utils.extension

/**
 * Class name and identity hash, e.g. "SessionsViewModel@1b2c3d", to tell instances apart in logs.
 */
val Any.objectScopeName: String
    get() = "${javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"
