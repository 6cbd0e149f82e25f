/*
 * Wraps an ApiRequest.ApiSimple service so that each call goes through a ResponseHandler and
 * returns a Resource instead of throwing. The default constructor uses the shared
 * ApiRequest.apiSimple, while the companion builds a repository for any base URL with its own
 * OkHttp client. Most methods are one-line suspend wrappers. requestEventsList instead fetches on
 * the IO dispatcher and passes the outcome to a callback.
 */
package com.teldelor.demo.tools.request.networking

import android.accounts.NetworkErrorException
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.social.model.SocialConfig
import com.teldelor.demo.social.model.YoutubeSearch
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.response.ResetPasswordResponse
import com.teldelor.libraries.utils.networking.ApiResponse
import com.teldelor.libraries.utils.networking.ErrorCodes
import com.teldelor.libraries.utils.networking.NetworkConnectionInterceptor
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import com.teldelor.libraries.utils.networking.Tls12SocketFactory.Companion.enableTls12
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class ApiSimpleRepository(private val api: ApiRequest.ApiSimple = ApiRequest.apiSimple, private val responseHandler: ResponseHandler = ResponseHandler()) {
    companion object {
        /**
         * Builds a client with 30-second connect and read timeouts and the
         * NetworkConnectionInterceptor bound to the application. The scalars converter is added
         * before Gson because Retrofit tries converters in order, so String results such as
         * getString are read as plain text.
         */
        fun apiRepository(baseUrl: String): ApiSimpleRepository {
            val okHttp = OkHttpClient.Builder()
                    .addNetworkInterceptor(object : Interceptor {
                        // Hands each request on unchanged and adds no headers.
                        override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
                    })
                    .addInterceptor(NetworkConnectionInterceptor(EPApplication.epApp))
                    .let {
                        it.connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
                    }

            // enableTls12 works on the builder, so it has to run before build() below.
            val newClient = okHttp.enableTls12()

            return ApiSimpleRepository(Retrofit.Builder()
                    .client(newClient.build())
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiRequest.ApiSimple::class.java))
        }
    }

    suspend fun checkUser(userId: Long, eventId: Long): Resource<ApiResponse> = responseHandler.handleRequest { api.checkUser(userId, eventId) }
    /**
     * A null language is sent as "en".
     */
    suspend fun eventsList(app: Int, language: String?): Resource<Event.EventWrap> = responseHandler.handleRequest { api.getEventsList(app, language ?: "en") }
    suspend fun getString(): Resource<String> = responseHandler.handleRequest { api.getString() }
    suspend fun login(name: String, password: String, eventId: Long): Resource<User.UserJson> = responseHandler.handleRequest { api.login(name, password, eventId) }
    /**
     * The Unit result means callers only see whether the call succeeded or which error status it
     * got.
     */
    suspend fun rateMeeting(rating: UserMeetingRatingEntity): Resource<Unit> = responseHandler.handleRequest {
        val account = rating.account
        api.rateMeetingCo(rating.meeting, rating.rate, rating.like, rating.notes, account)
    }

    /**
     * The callback runs on the caller's context after withContext returns, not on IO. It fires
     * only for Error or Success; any other status does not call it. A Success with a null body
     * gives callback(null, null).
     */
    suspend fun requestEventsList(app: Int, language: String?, callback: (request: List<Event>?, error: ErrorCodes?) -> Unit) {
        withContext(Dispatchers.IO) { eventsList(app, language) }
                .also { response ->
                    when (val status = response.status) {
                        is Resource.Status.Error -> status.let { error -> callback(null, error.error) }
                        Resource.Status.Success -> {
                            val data = response.data
                            // A body error string turns a transport success into a failure. For
                            // example, a body error "x" gives callback(null, ErrorCodes built from
                            // Integer.MAX_VALUE with message "x"), and its exhibitions are
                            // dropped.
                            if (data?.error != null) callback(null, ErrorCodes.fromCode(Integer.MAX_VALUE, data.error, NetworkErrorException(data.error)))
                            else callback(data?.exhibitions, null)
                        }
                        else -> {}
                    }
                }
    }

    suspend fun resetPassword(email: String): Resource<ResetPasswordResponse> = responseHandler.handleRequest { api.resetPassword(email) }
    suspend fun socialConfig(): Resource<SocialConfig> = responseHandler.handleRequest { api.socialConfig() }

    /**
     * The repository does not store the API key, so each YouTube call must pass it in.
     */
    suspend fun youtubeChannel(channel: String, apiKey: String): Resource<YoutubeSearch.YoutubeResponse> = responseHandler.handleRequest { api.youtubeChannel(channel, apiKey) }
    suspend fun youtubePlaylist(channel: String, apiKey: String): Resource<YoutubeSearch.YoutubeResponse> = responseHandler.handleRequest { api.youtubePlaylist(channel, apiKey) }
}
