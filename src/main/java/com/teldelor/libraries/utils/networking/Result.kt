/*
 * Holds either a Success value or an Error wrapping a Failure. success and error are instance
 * methods, so building a value needs an existing Result. result passes the held value or failure
 * to fn.
 */
package com.teldelor.libraries.utils.networking

import androidx.annotation.Keep

@Keep
sealed class Result<out T> {

    fun <T : Any> success(value: T): Success<T> = Success(value)

    fun error(value: Failure): Error = Error(value)

    fun isSuccess(): Boolean = this is Success<*>

    fun isError(): Boolean = this is Error

    fun result(fn: (Any?) -> Any?): Any?
        = when (this) {
            is Error -> fn(error)
            is Success -> fn(value)
        }

    data class Error(val error: Failure) : Result<Nothing>()
    data class Success<out T : Any>(val value: T) : Result<T>()
}
