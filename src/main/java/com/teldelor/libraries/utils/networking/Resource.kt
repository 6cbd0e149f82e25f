/*
 * Wraps a call outcome as a status plus optional data. The companion builds loading, success or
 * error values. Error values always carry null data, with their ErrorCodes stored inside
 * Status.Error.
 */
package com.teldelor.libraries.utils.networking

data class Resource<out T>(
    val status: Status,
    val data: T?
) {

    sealed class Status {
        object Success : Status()
        object Loading : Status()
        class Error(val error: ErrorCodes) : Status()
    }

    companion object {

        fun <T> loading(data: T): Resource<T> =
            Resource(Status.Loading, data)

        fun <T> success(data: T): Resource<T> =
            Resource(Status.Success, data)

        fun <T> error(error: ErrorCodes): Resource<T> =
            Resource(Status.Error(error), null)

        fun <T> error(msg: String?, code: Int, exception: Throwable): Resource<T> =
            Resource(Status.Error(ErrorCodes.fromCode(code, msg, exception)), null)
    }
}
