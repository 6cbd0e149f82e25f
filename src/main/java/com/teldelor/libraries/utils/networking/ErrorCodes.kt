/*
 * Models network failures as a closed set of subtypes, each holding a numeric code, a user-facing
 * message and the throwable that caused it. fromCode picks the subtype for a code and fills in a
 * default message when none is given. Any code outside the five known values becomes Unknown,
 * which keeps the code as given. Negative codes stand for client-side failures such as timeout and
 * no connection, and positive ones for HTTP statuses.
 */
package com.teldelor.libraries.utils.networking

sealed class ErrorCodes private constructor(
    val code: Int,
    val message: String,
    val exception: Throwable
) {

    companion object {
        /**
         * Int.MAX_VALUE is not an HTTP status, so it cannot clash with a server code, and fromCode
         * maps it to Unknown.
         */
        const val UnknownCode: Int = Int.MAX_VALUE
        const val SocketTimeOutCode: Int = -1
        const val NoConnectionCode: Int = -1001
        const val BadRequestCode: Int = 400
        const val UnAuthorizedCode: Int = 401
        const val NotFoundCode: Int = 404

        /**
         * NotFound, NoConnection and SocketTimeOut ignore msg and use fixed messages, so
         * fromCode(404, "gone", e) yields the message "Not found".
         */
        fun fromCode(code: Int, msg: String? = null, exception: Throwable): ErrorCodes {
            return when(code) {
                BadRequestCode -> {
                    BadRequest(msg, exception)
                }
                UnAuthorizedCode -> {
                    Unauthorized(msg, exception)
                }
                NotFoundCode -> {
                    NotFound(exception)
                }
                NoConnectionCode -> {
                    NoConnection(exception)
                }
                SocketTimeOutCode -> {
                    SocketTimeOut(exception)
                }
                else -> {
                    Unknown(code, msg, exception)
                }
            }
        }
    }

    class BadRequest(msg: String?, exception: Throwable): ErrorCodes(BadRequestCode, msg ?: "Something went wrong", exception)
    class NoConnection(exception: Throwable): ErrorCodes(NoConnectionCode, "No internet connection", exception)
    class NotFound(exception: Throwable): ErrorCodes(NotFoundCode, "Not found", exception)
    class Unauthorized(msg: String?, exception: Throwable): ErrorCodes(UnAuthorizedCode, msg ?: "Unauthorised", exception)
    class Unknown(code: Int, message: String? = null, exception: Throwable) : ErrorCodes(code, message ?: "Something went wrong", exception)
    class SocketTimeOut(exception: Throwable): ErrorCodes(SocketTimeOutCode, "Timeout", exception)
}
