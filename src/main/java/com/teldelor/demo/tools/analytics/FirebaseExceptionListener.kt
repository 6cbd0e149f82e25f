/*
 * Callback receiving a throwable, reported as a Firebase exception.
 */
package com.teldelor.demo.tools.analytics

interface FirebaseExceptionListener {
    fun onFirebaseException(throwable: Throwable)
}
