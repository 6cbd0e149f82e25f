/*
 * Adds event_id and place_id query parameters to each outgoing request through OkHttp, using ids
 * that updateEvent can change between calls.
 */
package com.teldelor.libraries.utils.networking

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class EventIdentifyInterceptor(
    private var eventId: Long? = null,
    private var placeId: Long? = null
) : Interceptor {

    fun updateEvent(id: Long?, place: Long?) {
        eventId = id
        placeId = place
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        // place_id is added only when eventId is set, so a placeId on its own is ignored.
        // setQueryParameter replaces any value the URL already has.
        if(this.eventId != null) {
            var urlBuilder: HttpUrl.Builder = request.url.newBuilder()
            eventId?.let { urlBuilder.setQueryParameter("event_id", it.toString()) }
            placeId?.let { urlBuilder.setQueryParameter("place_id", it.toString()) }
            request = request.newBuilder().url(urlBuilder.build()).build()
        }
        return chain.proceed(request)
    }
}
