package com.teldelor.libraries.utils.networking

/**
 * Gets the parsed body, or null with an error.
 */
interface ResponseListener<T> {
    fun onResponse(object_: T?, error: ApiError?)
}
