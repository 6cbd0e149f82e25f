/*
 * Wraps every call on an ApiRequest.ApiService in ResponseHandler.handleRequest, so each suspend
 * method returns what the handler produces, such as a Resource, and never the raw service result.
 * By default the service is the shared ApiRequest.apiService. The event constructor instead builds
 * a dedicated service through apiForEvent, with its own OkHttp client, interceptors and Gson
 * converter. The companion also holds one repository built on ApiRequest.retrofitAuthorized.
 * PersonRequest packages a person lookup by barcode or by account id so callers can run either one
 * against any repository.
 */
package com.teldelor.demo.tools.request.networking

import androidx.annotation.Keep
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.networking.AuthInterceptor
import com.teldelor.libraries.utils.networking.EventIdentifyInterceptor
import com.teldelor.libraries.utils.networking.NetworkConnectionInterceptor
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import com.teldelor.libraries.utils.networking.Tls12SocketFactory.Companion.enableTls12
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Both dependencies have defaults, so ApiServiceRepository() reuses the shared service and a fresh
 * ResponseHandler, while callers can pass their own service or handler.
 */
class ApiServiceRepository(
    private val api: ApiRequest.ApiService = ApiRequest.apiService,
    private val responseHandler: ResponseHandler = ResponseHandler(),
) {
    /**
     * Each call builds a new OkHttpClient and Retrofit instance through apiForEvent; only the
     * service is replaced, and the default ResponseHandler is kept.
     */
    constructor(eventId: Long) : this(apiForEvent(eventId))

    suspend fun personById(id: Long) = responseHandler.handleRequest {
        api.getPersonById(id)
    }

    suspend fun personByBarcode(code: String) = responseHandler.handleRequest {
        api.getPersonByBarcode(code)
    }

    suspend fun exportScans() = responseHandler.handleRequest {
        api.exportScans()
    }

    suspend fun sessionFavoriteClear(id: Long) = responseHandler.handleRequest {
        api.sessionFavoriteClear(id)
    }

    suspend fun recommendations() = responseHandler.handleRequest {
        api.recommendations()
    }

    suspend fun sessionFavoriteSet(id: Long) = responseHandler.handleRequest {
        api.sessionFavoriteSet(id)
    }

    /**
     * Only the session, rating and notes fields of the entity are sent; its other fields do not
     * reach the request.
     */
    suspend fun storeRating(rating: UserSessionRatingEntity) = responseHandler.handleRequest {
        api.storeRating(rating.session, rating.rating, rating.notes)
    }

    suspend fun productFavoriteClear(id: Long) = responseHandler.handleRequest {
        api.productFavoriteClear(id)
    }

    suspend fun productFavoriteSet(id: Long) = responseHandler.handleRequest {
        api.productFavoriteSet(id)
    }

    suspend fun contentFavoriteSet(id: Long, fileType: String)
            = responseHandler.handleRequest { api.contentFavoriteSet(id, fileType) }

    suspend fun contentFavoriteClear(id: Long, fileType: String)
            = responseHandler.handleRequest { api.contentFavoriteClear(id, fileType) }

    suspend fun personFavoriteSet(account: Long) = responseHandler.handleRequest {
        api.personFavoriteSet(account)
    }

    suspend fun bmListEntity() = responseHandler.handleRequest {
        api.bmListEntityForPerson()
    }

    suspend fun personFavoriteClear(account: Long) = responseHandler.handleRequest {
        api.personFavoriteClear(account)
    }

    suspend fun getDigitalBadge(userId: Long, eventId: Long, token: String)
            = responseHandler.handleRequest { api.getDigitalBadge(
        userId,
        eventId,
        token
    ) }

    suspend fun storeNewBadge(accountId: Long?, barcode: String, time: Long)
            = responseHandler.handleRequest { api.storeNewBadge(accountId, barcode, time) }

    // The API expects the flag as 1/0
    suspend fun matchingRelevant(account: Long, confirmed: Boolean)
            = responseHandler.handleRequest {
        // The service takes the flag first and the account second, the reverse of this method's
        // parameter order; for example matchingRelevant(7, true) calls api.matchingRelevant(1, 7).
        api.matchingRelevant(if (confirmed) 1 else 0, account)
    }

    suspend fun deeplinkActivation(event: Long, token: String, type: String) = responseHandler.handleRequest {
        api.deeplinkActivation(event, token, type)
    }

    suspend fun updateAccountData(
        id: Long,
        token: String,
        type: String,
        data: String
    ) = responseHandler.handleRequest {
        api.updateAccountData(
            id,
            token,
            type,
            data,
        )
    }

    suspend fun uploadImage(
        id: RequestBody,
        token: RequestBody,
        type: RequestBody,
        file: MultipartBody.Part
    ) = responseHandler.handleRequest {
        api.uploadImage(
            id,
            token,
            type,
            file,
        )
    }

    /**
     * all defaults to true, and the arguments are reordered for the service, which receives
     * lastId, all, user, token, event.
     */
    suspend fun notificationAsRead(
        lastId: Int,
        user: Long,
        token: String,
        event: Long,
        all: Boolean = true
    ) = responseHandler.handleRequest {
        api.setNotificationRead(
            lastId,
            all,
            user,
            token,
            event,
        )
    }

    suspend fun deleteChat(account: Long)
            = responseHandler.handleRequest { api.deleteChat(account) }

    suspend fun getBenefits() = responseHandler.handleRequest {
        api.getBenefits()
    }

    suspend fun brandConnection(brand: Long, connection: Boolean)
            = responseHandler.handleRequest { api.brandConnection(brand, connection) }

    suspend fun addSessionToBasket(id: Long) = responseHandler.handleRequest {
        api.addSessionToBasket(id)
    }

    /**
     * Two overloads reach setNotificationReaded, one keyed by a UUID string and one by a numeric
     * id; Kotlin picks the overload from the argument type.
     */
    suspend fun notificationReaded(uuid: String) = responseHandler.handleRequest {
        api.setNotificationReaded(uuid)
    }

    suspend fun notificationReaded(id: Long) = responseHandler.handleRequest {
        api.setNotificationReaded(id)
    }

    suspend fun leadCapture(id: Long) = responseHandler.handleRequest {
        api.getLeadCapturePermission(id)
    }

    @Keep
    sealed class PersonRequest {
        /**
         * data is the lookup key as text; ByAccountId(42) gives "42", while ByCode passes its code
         * through unchanged.
         */
        abstract val data: String
        /**
         * Each subclass forwards to its matching repository lookup, so the caller does not need to
         * branch on the lookup type.
         */
        abstract suspend fun action(repository: ApiServiceRepository): Resource<AccountEntity>

        class ByCode(val code: String) : PersonRequest() {
            override val data: String = code
            override suspend fun action(repository: ApiServiceRepository) = repository.personByBarcode(code)
        }

        class ByAccountId(val id: Long) : PersonRequest() {
            override val data: String = id.toString()
            override suspend fun action(repository: ApiServiceRepository) = repository.personById(id)
        }
    }

    companion object {
        /**
         * Created once, when the companion object is first initialized, and shared by every caller
         * that uses it.
         */
        val apiAuthorizedRepository =
            ApiServiceRepository(ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java))

        fun apiForEvent(id: Long) : ApiRequest.ApiService {
            // The interceptor is bound to this event id when it is created, so every request from
            // this client carries the same event.
            fun createInterceptor(): EventIdentifyInterceptor {
                val interceptor = EventIdentifyInterceptor()
                interceptor.updateEvent(id, null)
                return interceptor
            }

            // If no server credentials are stored, null is passed to AuthInterceptor.
            fun createAuthInterceptor(): AuthInterceptor {
                return AuthInterceptor(
                    AppDelegate.instance.commonSettings.serverCredentials?.base64Credentials,
                )
            }

            // The base URL is read from settings each time apiForEvent runs, so a changed apiUrl
            // affects only services built afterwards. Booleans go through BooleanSerializer.
            fun createRetrofit(client: OkHttpClient) = Retrofit.Builder()
                .client(client)
                .baseUrl(AppDelegate.instance.commonSettings.apiUrl)
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder()
                            .registerTypeAdapter(Boolean::class.java, BooleanSerializer())
                            .create()
                    )
                ).build()

            val interceptor = createInterceptor()
            val authInterceptor = createAuthInterceptor()

            // Application interceptors run in the order they are added: auth first, then the event
            // interceptor, then the connection check. The network interceptor forwards the request
            // unchanged. Both timeouts are read from ApiRequest and are in seconds.
            val okHttpClient = OkHttpClient.Builder()
                    .addNetworkInterceptor(Interceptor { chain -> chain.proceed(chain.request()) })
                    .addInterceptor(authInterceptor)
                    .addInterceptor(interceptor)
                    .addInterceptor(NetworkConnectionInterceptor(EPApplication.epApp))
                    .connectTimeout(ApiRequest.timeoutConnection.toLong(), TimeUnit.SECONDS)
                    .readTimeout(ApiRequest.timeoutSocket.toLong(), TimeUnit.SECONDS)
                    .enableTls12()

            // The built client is used only by this Retrofit instance, so interceptors and
            // timeouts are not shared with ApiRequest.apiService.
            return createRetrofit(client = okHttpClient.build())
                .create(ApiRequest.ApiService::class.java)
        }
    }
}
