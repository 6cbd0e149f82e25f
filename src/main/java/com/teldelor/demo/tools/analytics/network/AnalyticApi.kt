/*
 * Declares the Retrofit calls that send analytic actions as form-encoded POSTs, one to the general
 * actions endpoint and one to the sponsor actions endpoint. Both calls suspend and parse the reply
 * into AnalyticResponse.
 */
package com.teldelor.demo.tools.analytics.network

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AnalyticApi {
    @POST("/app/statistics/setActions")
    @FormUrlEncoded
    suspend fun store(
        @Field("account_id") account: Long?,
        @Field("token") token: String?,
        @Field("event_id") event: Long?,
        @Field("account_types") accountTypes: String?,
        @Field("application_id") appId: Int,
        @Field("actions") actions: String,
        @Field("application") application: String = "android",
    ): AnalyticResponse

    /**
     * This call takes the same fields as store, and only the path differs. Retrofit leaves out of
     * the form body any nullable field that is passed as null.
     */
    @POST("/app/statistics/setSponsorsAction")
    @FormUrlEncoded
    suspend fun storeSponsor(
        @Field("account_id") account: Long?,
        @Field("token") token: String?,
        @Field("event_id") event: Long?,
        @Field("account_types") accountTypes: String?,
        @Field("application_id") appId: Int,
        @Field("actions") actions: String,
        @Field("application") application: String = "android",
    ): AnalyticResponse
}
