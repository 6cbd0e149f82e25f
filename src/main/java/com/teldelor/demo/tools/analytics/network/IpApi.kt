/*
 * Retrofit GET whose default fields query asks only for the values that IpInfoEntity maps.
 */
package com.teldelor.demo.tools.analytics.network

import retrofit2.http.GET
import retrofit2.http.Query

interface IpApi {
    @GET("json")
    suspend fun getIpInfo(
        @Query("fields") fields: String = "status,message,countryCode,query"
    ): IpInfoEntity
}
