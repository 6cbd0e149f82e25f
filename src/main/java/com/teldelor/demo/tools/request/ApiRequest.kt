/*
 * Declares the app's HTTP endpoints as Retrofit interfaces and builds, once when the companion
 * object loads, the OkHttp clients and Gson converters behind them. There are three stacks, and
 * all share one auth interceptor. apiSimple's client sets the current AppDelegate.UserAgent on
 * every request; apiServiceAuthorized adds event and user identity interceptors; apiService comes
 * from buildRetrofit, with the event interceptor, a user agent fixed at build time and lenient,
 * underscore-named Gson. The identity interceptors start from AppDelegate state at load time and
 * must be refreshed through updateEventInterceptor and updateUserInterceptor.
 */
package com.teldelor.demo.tools.request

import androidx.annotation.Keep
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.benefits.BenefitsWrap
import com.teldelor.demo.benefits.BenefitsWrapDeserializer
import com.teldelor.demo.deeplinks.DeepLinkActivationInfo
import com.teldelor.demo.matching.model.BMEntityResponse
import com.teldelor.demo.messages.ChatRemoveResponse
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.models.badge.ArrayString
import com.teldelor.demo.models.badge.StringSetDeserializer
import com.teldelor.demo.models.badge.UserBadgeDescription
import com.teldelor.demo.models.menu.pojo.MenuItemBasePojo
import com.teldelor.demo.recommendations.RecommendationsContainer
import com.teldelor.demo.social.model.SocialConfig
import com.teldelor.demo.social.model.YoutubeSearch
import com.teldelor.demo.tools.AppStatus
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.scan.ScanResponseContainer
import com.teldelor.demo.tools.json.serializer.CryptedStringEmailDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringFaxDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringPhoneDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringWebDeserializer
import com.teldelor.demo.tools.json.serializer.MenuInfoSerializer
import com.teldelor.demo.tools.json.serializer.ZoneIdSerializer
import com.teldelor.demo.tools.json.serializer.ZoneOffsetSerializer
import com.teldelor.demo.tools.json.serializer.ZonedDateTimeSerializer
import com.teldelor.demo.tools.request.networking.response.ResetPasswordResponse
import com.teldelor.demo.tools.request.response.AppVersions
import com.teldelor.demo.tools.request.response.UpdateImageResponse
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.networking.ApiError
import com.teldelor.libraries.utils.networking.ApiResponse
import com.teldelor.libraries.utils.networking.AuthInterceptor
import com.teldelor.libraries.utils.networking.CryptedString
import com.teldelor.libraries.utils.networking.EventIdentifyInterceptor
import com.teldelor.libraries.utils.networking.ResponseListener
import com.teldelor.libraries.utils.networking.StatusResponse
import com.teldelor.libraries.utils.networking.Tls12SocketFactory.Companion.enableTls12
import com.teldelor.libraries.utils.networking.UserIdentifyInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Instances hold no state of their own. doGetRequestSimple works through the companion's shared
 * clientSimple, so any instance behaves the same.
 */
@Keep
class ApiRequest {

    /**
     * Backed by apiService: auth and event interceptors, a fixed user agent, and Gson that maps
     * camelCase fields to underscore names and parses leniently. Paths without a leading slash
     * resolve under the base URL's path. Paths starting with "/" replace that path on the same
     * host. For a base path "/a/", "profileappnew" becomes "/a/profileappnew", but
     * "/api/account/bmlist" stays "/api/account/bmlist".
     */
    @Keep
    interface ApiService {

        /**
         * Every "profileappnew" call hits the same path. The defaulted flag parameter, sent as the
         * literal "true", is what tells the calls apart. Here add_connection marks the account
         * given by connection_user_id.
         */
        @GET("profileappnew")
        suspend fun personFavoriteSet(
            @Query("connection_user_id") account: Long,
            @Query("add_connection") add_connection: String = "true"
        )

        /**
         * The account goes in as to_account_id here, not connection_user_id as in
         * personFavoriteSet.
         */
        @GET("profileappnew")
        suspend fun personFavoriteClear(
            @Query("to_account_id") account: Long,
            @Query("delete_connection") delete_connection: String = "true"
        )

        /**
         * Unlike the other favorite calls, one endpoint both sets and clears: favorite_brand
         * carries the Boolean, sent by Retrofit as "true" or "false".
         */
        @GET("profileappnew")
        suspend fun brandConnection(
            @Query("brand_id") brand: Long,
            @Query("favorite_brand") connection: Boolean
        )

        @GET("profileappnew")
        suspend fun sessionFavoriteSet(
            @Query("offline_event_id") id: Long,
            @Query("add_account_event") add_connection: String = "true",
        )

        @GET("profileappnew")
        suspend fun sessionFavoriteClear(
            @Query("offline_event_id") id: Long,
            @Query("delete_account_event") delete_connection: String = "true",
        )

        /**
         * The same file_id may need a different file_type, so the caller must send the type it
         * used when adding for contentFavoriteClear to match.
         */
        @GET("profileappnew")
        suspend fun contentFavoriteSet(
            @Query("file_id") id: Long,
            @Query("file_type") fileType: String,
            @Query("add_briefcase") add_connection: String = "true",
        )

        @GET("profileappnew")
        suspend fun contentFavoriteClear(
            @Query("file_id") id: Long,
            @Query("file_type") fileType: String,
            @Query("del_from_briefcase") delete_connection: String = "true",
        )

        @GET("profileappnew")
        suspend fun productFavoriteSet(
            @Query("product_id") id: Long,
            @Query("add_to_favorite_product") add_connection: String = "true",
        )

        @GET("profileappnew")
        suspend fun productFavoriteClear(
            @Query("product_id") id: Long,
            @Query("del_from_favorite_product") delete_connection: String = "true",
        )

        /**
         * Takes no parameters. The account comes only from whatever the interceptors attach.
         */
        @GET("/api/account/bmlist")
        suspend fun bmListEntityForPerson(): BMEntityResponse

        /**
         * Shares its path with getPersonById. Only the query key, barcode or account_id, selects
         * how the account is looked up.
         */
        @GET("/api/account/getByBarcode")
        suspend fun getPersonByBarcode(
            @Query("barcode") barcode: String
        ): AccountEntity

        @GET("/api/account/getByBarcode")
        suspend fun getPersonById(
            @Query("account_id") account: Long
        ): AccountEntity

        @GET("profileappnew")
        suspend fun storeNewBadge(
            @Query("account_id") accountId: Long?,
            @Query("barcode") barcode: String,
            @Query("time") time: Long,
            @Query("add_account_scan") field: String = "true"
        ): ScanResponseContainer

        /**
         * Each value is sent twice, once as a form field and once as a query parameter, so the
         * caller supplies both copies; badge_scan goes only in the query string. A null scanId or
         * category drops that key from both places. Booleans go as "true"/"false", and Ints in
         * decimal.
         */
        @FormUrlEncoded
        @POST("profileappnew")
        suspend fun storeNewBadgeTeam(
            @Query("time") time: Long,
            @Field("scan_id") scanId: Long?,
            @Query("scan_id") scanIdQ: Long?,
            @Field("barcode") barcode: String,
            @Query("barcode") barcodeQ: String,
            @Field("team_member_id") teamMember: Long,
            @Query("team_member_id") teamMemberQ: Long,
            @Field("cid") category: Int?,
            @Query("cid") categoryQ: Int?,
            @Field("new") isNew: Boolean,
            @Query("new") isNewQ: Boolean,
            @Field("contacted") contacted: Boolean,
            @Query("contacted") contactedQ: Boolean,
            @Field("rate") rate: Int,
            @Query("rate") rateQ: Int,
            @Field("product") products: String,
            @Query("product") productsQ: String,
            @Field("notes") notes: String,
            @Query("notes") notesQ: String,
            @Query("badge_scan") badgeScan: String = "true"
        ): ScanResponseContainer

        /**
         * Same double encoding as storeNewBadgeTeam, plus the "edit" pair carrying the badge id.
         * That pair is the only difference between the two request shapes.
         */
        @FormUrlEncoded
        @POST("profileappnew")
        suspend fun updateBadgeTeam(
            @Query("time") time: Long,
            @Field("scan_id") scanId: Long?,
            @Query("scan_id") scanIdQ: Long?,
            @Field("barcode") barcode: String,
            @Query("barcode") barcodeQ: String,
            @Field("team_member_id") teamMember: Long,
            @Query("team_member_id") teamMemberQ: Long,
            @Field("cid") category: Int?,
            @Query("cid") categoryQ: Int?,
            @Field("new") isNew: Boolean,
            @Query("new") isNewQ: Boolean,
            @Field("contacted") contacted: Boolean,
            @Query("contacted") contactedQ: Boolean,
            @Field("rate") rate: Int,
            @Query("rate") rateQ: Int,
            @Field("product") products: String,
            @Query("product") productsQ: String,
            @Field("notes") notes: String,
            @Query("notes") notesQ: String,
            @Field("edit") badgeId: Long,
            @Query("edit") badgeIdQ: Long,
            @Query("badge_scan") badgeScan: String = "true"
        ): ScanResponseContainer

        @GET("sendscans")
        suspend fun exportScans()

        /**
         * Absolute path, so it bypasses any path in the base URL. The reply is decoded as a JSON
         * array of badge descriptions.
         */
        @GET("/getdigitalbadge")
        suspend fun getDigitalBadge(
            @Query("id") userId: Long,
            @Query("event_id") eventId: Long,
            @Query("token") token: String
        ): List<UserBadgeDescription>

        /**
         * Posts a form body; StatusResponse is decoded from the reply.
         */
        @FormUrlEncoded
        @POST("api/session/basket/add")
        suspend fun addSessionToBasket(
            @Field("session_id") session: Long
        ): StatusResponse

        //region delete chat
        @GET("api/account/messages/remove")
        suspend fun deleteChat(
            @Query("account_id") account: Long
        ): ChatRemoveResponse

        //endregion
        //region Recommendations
        @GET("api/account/recommendations")
        suspend fun recommendations(): RecommendationsContainer
        //endregion
        //region Rating
        @FormUrlEncoded
        @POST("api/session/rating")
        suspend fun storeRating(
            @Field("session_id") sessionId: Long,
            @Field("rate") rate: Int,
            @Field("note") note: String?
        ): Unit
        //endregion
        //region Matching
        @GET("addBmRelevant")
        suspend fun matchingRelevant(
            @Query("action") action: Int,
            @Query("accountId") account: Long
        ): Unit

        /**
         * The defaulted getlc flag selects the permission query on the shared path. The reply body
         * is decoded straight into a Boolean.
         */
        @GET("profileappnew")
        suspend fun getLeadCapturePermission(
            @Query("exhibitor_id") exhibitorId: Long,
            @Query("getlc") getlc: String = "true"
        ): Boolean
        //endregion
        //region Profile
        @FormUrlEncoded
        @POST("api/account/update")
        suspend fun updateAccountData(
            @Field("id") id: Long,
            @Field("token") token: String,
            @Field("type") type: String,
            @Field("data") data: String
        )

        /**
         * Multipart variant of updateAccountData on the same path. id, token and type must be
         * wrapped as RequestBody parts by the caller, and the file part carries its own name and
         * content type.
         */
        @Multipart
        @POST("api/account/update")
        suspend fun uploadImage(
            @Part("id") id: RequestBody,
            @Part("token") token: RequestBody,
            @Part("type") type: RequestBody,
            @Part file: MultipartBody.Part
        ): UpdateImageResponse
        //endregion
        //region Benefits
        @GET("api/user/getBenefits")
        suspend fun getBenefits(): BenefitsWrap
        //endregion
        //region Notifications
        @FormUrlEncoded
        @POST("app/notifications/setread")
        suspend fun setNotificationRead(
            @Field("notification_id") notification: Int,
            @Field("all") all: Boolean,
            @Field("id") user: Long,
            @Field("token") token: String,
            @Field("event_id") event: Long
        ): ApiResponse

        /**
         * Two overloads share this path. Kotlin picks one by argument type, a Long sending
         * notification_id or a String sending uuid.
         */
        @GET("app/notifications/setread")
        suspend fun setNotificationReaded(
            @Query("notification_id") id: Long
        ): ApiResponse

        @GET("app/notifications/setread")
        suspend fun setNotificationReaded(
            @Query("uuid") uuid: String
        ): ApiResponse
        //endregion
        //region Deeplink
        @FormUrlEncoded
        @POST("api/link")
        suspend fun deeplinkActivation(
            @Field("event_id") eventId: Long,
            @Field("token") token: String,
            @Field("type") type: String,
        ): DeepLinkActivationInfo
        //endregion
    }

    /**
     * Served by retrofitAuthorized, the only stack that also runs the user identity interceptor.
     */
    @Keep
    interface ApiServiceAuthorized {

        /**
         * platform defaults to "android" and is sent as a form field next to the token.
         */
        @FormUrlEncoded
        @POST("api/account/setPushToken")
        suspend fun setPushToken(
            @Field("push_token") token: String,
            @Field("platform") platform: String = "android",
        ): Success
    }

    /**
     * Reply of setPushToken. success stays null when the field is absent from the JSON.
     */
    class Success(val success: Int?)

    /**
     * Backed by retrofitSimple. Its client adds only auth and a per-request User-Agent, and its
     * Gson also decodes MenuItemBasePojo with MenuInfoSerializer. Defaulted parameters that read
     * AppDelegate are evaluated on each call, not once.
     */
    @Keep
    interface ApiSimple {
        /**
         * lang defaults to "en" when the caller omits it.
         */
        @GET("/app/getexhibitions")
        suspend fun getEventsList (@Query("app_id") appId: Int, @Query("lang") language: String = "en"): Event.EventWrap

        @GET("app/settings")
        suspend fun appVersion (@Query("app_id") appId: Int): AppVersions

        /**
         * redirect_uri, android and response_type are fixed form values unless overridden. Only
         * username, password and eid vary per login.
         */
        @FormUrlEncoded
        @POST("/oauth/authorize")
        suspend fun login(
            @Field("username") username: String,
            @Field("password") password: String,
            @Field("eid") event: Long,
            @Field("redirect_uri") redirect: String = "token",
            @Field("android") android: String = "true",
            @Field("response_type") response: String = "code"
        ): User.UserJson

        /**
         * id, token and event are read from AppDelegate each time the call is made. With no
         * current event, event_id is sent as 0. A null note or member drops that form field.
         */
        @FormUrlEncoded
        @POST("api/meeting/rating")
        suspend fun rateMeetingCo(
            @Field("meeting_id") meeting: Long,
            @Field("rate") rate: Int,
            @Field("rate_bt") like: Int,
            @Field("note") note: String?,
            @Field("account_id") member: Long? = null,
            @Field("id") id: Long = AppDelegate.instance.userId,
            @Field("token") token: String = AppDelegate.instance.userToken,
            @Field("event_id") event: Long = AppDelegate.instance.event?.id ?: 0L
            ): Unit

        @GET("/api/account/check")
        suspend fun checkUser(
            @Query("id") userId: Long,
            @Query("event_id") eventId: Long
        ): ApiResponse

        /**
         * The relative path "." resolves to the base URL itself (a folder ending in "/"), so this
         * fetches it as a plain string.
         */
        @GET(".")
        suspend fun getString(): String

        /**
         * With no current event, event_id defaults to 0.
         */
        @FormUrlEncoded
        @POST("/api/account/restore")
        suspend fun resetPassword(
            @Field("email") email: String,
            @Field("event_id") event: Long = AppDelegate.instance.event?.id ?: 0L
        ): ResetPasswordResponse

        /**
         * Both ids come from the current event at call time and fall back to 0 when no event is
         * set.
         */
        @GET("/social")
        suspend fun socialConfig(
            @Query("event_id") event: Long = AppDelegate.instance.event?.id ?: 0L,
            @Query("place_id") place: Long = AppDelegate.instance.event?.placeId ?: 0L
        ): SocialConfig

        /**
         * Absolute path, so it resolves against the host of apiSimple's base URL. part defaults to
         * "contentDetails".
         */
        @GET("/youtube/v3/channels")
        suspend fun youtubeChannel(
            @Query("forUsername") channel: String,
            @Query("key") apiKey: String,
            @Query("part") part: String = "contentDetails"
        ): YoutubeSearch.YoutubeResponse

        @GET("/youtube/v3/playlistItems")
        suspend fun youtubePlaylist(
            @Query("playlistId") channel: String,
            @Query("key") apiKey: String,
            @Query("part") part: String = "snippet"
        ): YoutubeSearch.YoutubeResponse
    }

    /**
     * An unparseable url turns into null here, and doGetRequest then returns without calling the
     * listener.
     */
    fun doGetRequestSimple(url: String, listener: ResponseListener<String>) {
        doGetRequest(clientSimple, url.toHttpUrlOrNull(), listener)
    }

    /**
     * Reports results only through the listener. The offline case answers synchronously on the
     * caller's thread; the online case answers later from OkHttp's callback.
     */
    private fun doGetRequest(
        client: OkHttpClient,
        url: HttpUrl?,
        listener: ResponseListener<String>
    ) {
        if (url != null) {
            val request = Request.Builder().url(url).build()
            // Connectivity is checked before sending, so no request is built into a call while
            // offline.
            val appStatus = AppStatus.getInstance(EPApplication.epApp)
            if (!appStatus.isOnline) {
                // Offline is reported as a null body with error code -1000, never as an exception.
                listener.onResponse(null, ApiError(-1000, "No internet connection"))
            } else {
                // enqueue runs the call asynchronously. DoGetRequestCallback receives the outcome
                // and forwards it to the listener.
                client.newCall(request).enqueue(DoGetRequestCallback(listener))
            }
        }
    }

    companion object {
        private const val TAG = "ApiRequest"
        const val TAG_REQUEST_LOGIN = "login"
        const val TAG_PROFILE_APP = "profileappnew"
        const val METHOD_GET_BADGE = "getbadge"
        /**
         * Public media type for JSON bodies. toMediaTypeOrNull returns null only for a malformed
         * string, which this literal is not.
         */
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        private val MEDIA_TYPE_PNG = "image/png".toMediaTypeOrNull()
        private val MEDIA_TYPE_JPEG = "image/jpeg".toMediaTypeOrNull()

        /**
         * Both timeouts are in seconds, converted with toLong when applied: 240 s to connect and
         * 240 s to read, on every client built here.
         */
        const val timeoutConnection = 240
        const val timeoutSocket = 240
        const val PARAMETER_ID = "id"

        private val debugLoggingLevel =
            HttpLoggingInterceptor.Level.BODY

        /**
         * Companion properties initialize in source order. These two are created before the init
         * block below passes them to the clients. They start from the event and user known at
         * class load, which may be null.
         */
        private val eventInterceptor: EventIdentifyInterceptor =
            EventIdentifyInterceptor(AppDelegate.instance.event?.id, AppDelegate.instance.event?.placeId)
        private val userInterceptor: UserIdentifyInterceptor =
            UserIdentifyInterceptor(AppDelegate.instance.user?.accountId, AppDelegate.instance.user?.token)

        /**
         * Mutates the one interceptor instance shared by retrofitAuthorized and apiService, so
         * both see the new event without rebuilding. A null event passes nulls for both ids.
         */
        fun updateEventInterceptor(event: Event?) {
            eventInterceptor.updateEvent(event?.id, event?.placeId)
        }

        /**
         * Only the authorized client carries this interceptor. Passing null clears both token and
         * accountId.
         */
        fun updateUserInterceptor(user: User?) {
            userInterceptor.updateUser(user?.token, user?.accountId)
        }

        /**
         * Assigned in init. It is both the simple Retrofit client and the one doGetRequest uses
         * for raw GETs.
         */
        private val clientSimple: OkHttpClient

        val retrofitAuthorized: Retrofit
        val retrofitSimple: Retrofit

        val apiServiceAuthorized: ApiServiceAuthorized
        val apiService: ApiService
        val apiSimple: ApiSimple

        /**
         * Builds the client behind apiServiceAuthorized. Application interceptors run in the order
         * added (auth, event, user); the network interceptor runs after them on each real network
         * exchange. Gson here keeps field names as declared, parses strictly and adds a
         * BenefitsWrap deserializer.
         */
        private fun buildRetrofitAuthorized(authInterceptor: AuthInterceptor, eventInterceptor: EventIdentifyInterceptor, userInterceptor: UserIdentifyInterceptor): Retrofit {
            val networkInterceptor = NetworkInterceptor()

            val okHttpClientBuilder = OkHttpClient.Builder()
                .addNetworkInterceptor(networkInterceptor)
                .addInterceptor(authInterceptor)
                .addInterceptor(eventInterceptor)
                .addInterceptor(userInterceptor)

            okHttpClientBuilder.connectTimeout(timeoutConnection.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeoutSocket.toLong(), TimeUnit.SECONDS)
            okHttpClientBuilder.enableTls12()

            val client = okHttpClientBuilder.build()
            // Retrofit requires the base URL to end with "/" and throws otherwise. Since this runs
            // during companion initialization, a bad apiUrl fails the first access to ApiRequest's
            // companion.
            return Retrofit.Builder()
                .client(client)
                .baseUrl(AppDelegate.instance.commonSettings.apiUrl)
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder()
                            .registerTypeAdapter(
                                Boolean::class.javaPrimitiveType, BooleanSerializer()
                            )
                            .registerTypeAdapter(
                                ZoneOffset::class.java,
                                ZoneOffsetSerializer()
                            )
                            .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
                            .registerTypeAdapter(
                                ZonedDateTime::class.java,
                                ZonedDateTimeSerializer()
                            )
                            .registerTypeAdapter(BenefitsWrap::class.java, BenefitsWrapDeserializer())
                            .registerTypeAdapter(CryptedString.Phone::class.java, CryptedStringPhoneDeserializer())
                            .registerTypeAdapter(CryptedString.Fax::class.java, CryptedStringFaxDeserializer())
                            .registerTypeAdapter(CryptedString.Email::class.java, CryptedStringEmailDeserializer())
                            .registerTypeAdapter(CryptedString.Web::class.java, CryptedStringWebDeserializer())
                            .create()
                    )
                )
                .build()
        }

        /**
         * Public so other code can build clients for other base URLs. A non-null gson replaces the
         * whole default converter setup. A null eventInterceptor is simply left out, and userAgent
         * is fixed for the client's lifetime.
         */
        fun buildRetrofit(apiUrl : String, authInterceptor: AuthInterceptor, eventInterceptor: EventIdentifyInterceptor?, userAgent: String, gson: Gson? = null): Retrofit {
            val networkInterceptor = UserAgentInterceptor(userAgent)

            val okHttpClientBuilder = OkHttpClient.Builder()
                .addNetworkInterceptor(networkInterceptor)
                .addInterceptor(authInterceptor)
            // Optional, so callers can build a client that sends no event identity.
            if (eventInterceptor != null) {
                okHttpClientBuilder.addInterceptor(eventInterceptor)
            }

            okHttpClientBuilder.connectTimeout(timeoutConnection.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeoutSocket.toLong(), TimeUnit.SECONDS)
            okHttpClientBuilder.enableTls12()

            val client = okHttpClientBuilder.build()
            return Retrofit.Builder()
                .client(client)
                .baseUrl(apiUrl)
                .addConverterFactory(
                    GsonConverterFactory.create(
                        gson ?: GsonBuilder()
                            .registerTypeAdapter(
                                Boolean::class.javaPrimitiveType, BooleanSerializer()
                            )
                            .registerTypeAdapter(
                                ZoneOffset::class.java,
                                ZoneOffsetSerializer()
                            )
                            .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
                            .registerTypeAdapter(
                                ZonedDateTime::class.java,
                                ZonedDateTimeSerializer()
                            )
                            .registerTypeAdapter(ArrayString::class.java, StringSetDeserializer())
                            .registerTypeAdapter(CryptedString.Phone::class.java, CryptedStringPhoneDeserializer())
                            .registerTypeAdapter(CryptedString.Fax::class.java, CryptedStringFaxDeserializer())
                            .registerTypeAdapter(CryptedString.Email::class.java, CryptedStringEmailDeserializer())
                            .registerTypeAdapter(CryptedString.Web::class.java, CryptedStringWebDeserializer())
							.setFieldNamingStrategy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                            .setLenient()
                            .create()
                    )
                )
                .build()
        }

        init {
            // One auth interceptor, built once from the configured credentials, is shared by all
            // three clients. Credentials changed later in commonSettings are not picked up.
            val authInterceptor = AuthInterceptor(
                AppDelegate.instance.commonSettings.serverCredentials?.base64Credentials
            )

            // Added as a network interceptor, so it runs after OkHttp has filled in its default
            // User-Agent. header() then replaces that value rather than adding a second header.
            val userAgentInterceptor = object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    var request: Request = chain.request()
                    // AppDelegate.UserAgent is read on every request, so a later change to it
                    // applies without rebuilding the client.
                    val newBuilder = request.newBuilder().apply { header("User-Agent", AppDelegate.UserAgent) }
                    request = newBuilder.build()
                    return chain.proceed(request)
                }
            }

            //region simple
            val okHttpSimpleClientBuilder = OkHttpClient.Builder()
                .addNetworkInterceptor(userAgentInterceptor)
                .addInterceptor(authInterceptor)

            // Same timeouts as the other two clients.
            okHttpSimpleClientBuilder.connectTimeout(timeoutConnection.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeoutSocket.toLong(), TimeUnit.SECONDS)
            okHttpSimpleClientBuilder.enableTls12()

            clientSimple = okHttpSimpleClientBuilder.build()

            // The only converter that registers MenuInfoSerializer for MenuItemBasePojo.
            retrofitSimple = Retrofit.Builder()
                .client(clientSimple)
                .baseUrl(AppDelegate.instance.commonSettings.apiUrl)
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder()
                            .registerTypeAdapter(MenuItemBasePojo::class.java, MenuInfoSerializer())
                            .registerTypeAdapter(
                                Boolean::class.javaPrimitiveType, BooleanSerializer()
                            )
                            .registerTypeAdapter(
                                ZoneOffset::class.java,
                                ZoneOffsetSerializer()
                            )
                            .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
                            .registerTypeAdapter(
                                ZonedDateTime::class.java,
                                ZonedDateTimeSerializer()
                            )
                            .registerTypeAdapter(CryptedString.Phone::class.java, CryptedStringPhoneDeserializer())
                            .registerTypeAdapter(CryptedString.Fax::class.java, CryptedStringFaxDeserializer())
                            .registerTypeAdapter(CryptedString.Email::class.java, CryptedStringEmailDeserializer())
                            .registerTypeAdapter(CryptedString.Web::class.java, CryptedStringWebDeserializer())
                            .create()
                    )
                )
                .build()

            // apiSimple exists once retrofitSimple is built. The authorized stack and apiService
            // follow, reusing authInterceptor and eventInterceptor.
            apiSimple = retrofitSimple.create(ApiSimple::class.java)
            //endregion

            retrofitAuthorized = buildRetrofitAuthorized(authInterceptor, eventInterceptor, userInterceptor)

            // Retrofit's create returns a proxy that turns each annotated method call into an HTTP
            // request on retrofitAuthorized's client.
            apiServiceAuthorized = retrofitAuthorized.create(ApiServiceAuthorized::class.java)
            // The Retrofit instance is not kept; only the service proxy is. AppDelegate.UserAgent
            // is read once here, so later changes to it do not reach apiService, unlike the simple
            // client.
            apiService = buildRetrofit (AppDelegate.instance.commonSettings.apiUrl, authInterceptor, eventInterceptor, AppDelegate.UserAgent).create(ApiService::class.java)
        }
    }
}
