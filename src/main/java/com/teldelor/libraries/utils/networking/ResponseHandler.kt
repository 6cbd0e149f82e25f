/*
 * Runs a suspending request and turns its outcome into a Resource. A returned value becomes
 * success. A thrown exception is recorded to Crashlytics and logcat, then mapped to an error with
 * an ErrorCodes. Coroutine cancellation is rethrown instead of being converted.
 */
package com.teldelor.libraries.utils.networking

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

open class ResponseHandler {

    companion object {
        private const val TAG = "ResponseHandler"
    }

    private fun <T> handleSuccess(data: T): Resource<T> {
        return Resource.success(data)
    }

    /**
     * For an HttpException, the message comes from the JSON error body, using its message field
     * first and its error field second. Socket timeouts and missing connectivity get their fixed
     * codes, and anything else becomes Unknown.
     */
    private fun <T> handleException(exception: Exception): Resource<T> {
        FirebaseCrashlytics.getInstance().recordException(exception)
        Log.e("ResponseHandler", "handleException", exception)

        return when (exception) {
            is HttpException -> {
                val response: Response<*>? = exception.response()
                val errorBody = response?.errorBody()?.string()
                // A missing or empty body uses the HTTP reason phrase. A body that fails to parse
                // yields null, so the code-based default below is used instead.
                val msg: String? = if (errorBody.isNullOrEmpty()) exception.message() else {
                    try {
                        val error = Gson().fromJson<ApiResponse>(errorBody, object : TypeToken<ApiResponse>() {}.type)
                        error.message ?: error.error
                    } catch (innerException: Exception) {
                        "handleException# json parse error msg: '$errorBody', exception: ${innerException.message}".let {
                            Log.e("ResponseHandler", it, innerException)
                            FirebaseCrashlytics.getInstance().log(it)
                            FirebaseCrashlytics.getInstance().recordException(innerException)
                        }
                        null
                    }
                }

                // fromCode still chooses the subtype by status code, so a 400 with parsed text
                // "bad" becomes BadRequest("bad"), while a 404 drops the parsed text.
                if (msg != null) Resource.error(msg, exception.code(), exception)
                else Resource.error(ErrorCodes.fromCode(exception.code(), exception.message(), exception))
            }
            is SocketTimeoutException -> Resource.error(ErrorCodes.SocketTimeOut(exception).message, ErrorCodes.SocketTimeOutCode, exception)
            is NoConnectivityException -> Resource.error(ErrorCodes.NoConnection(exception).message, ErrorCodes.NoConnectionCode, exception)
            else -> Resource.error(ErrorCodes.fromCode(ErrorCodes.UnknownCode, exception = exception))
        }
    }

    suspend fun <T> handleRequest(requestFunc: suspend () -> T): Resource<T> {
        return try {
            handleSuccess(requestFunc())
        } catch (exception: CancellationException) {
            // Rethrowing lets the coroutine machinery see the cancellation, since the catch-all
            // Exception branch below would otherwise turn it into an error Resource.
            throw exception
        } catch (exception: Exception) {
            handleException(exception)
        }
    }
}
