/*
 * Sends meeting-related form POSTs through Retrofit and hands each result back wrapped in a
 * Resource. Each public method forwards its arguments unchanged to the matching ApiMeetings method
 * inside responseHandler.handleRequest, so callers receive a Resource rather than the raw response
 * type. The service defaults to a proxy built from ApiRequest.retrofitAuthorized, and both
 * collaborators can be supplied through the constructor. No state is shared apart from these two,
 * so the methods can be called in any order.
 */
package com.teldelor.demo.tools.request.networking

import com.teldelor.demo.meeting.request.viewmodel.MeetingCheckTimes
import com.teldelor.demo.meeting.request.viewmodel.MeetingRequestResponse
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.response.CheckinResponse
import com.teldelor.demo.tools.request.response.MeetingCreateResponse
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Kotlin evaluates default arguments on each construction, so every instance built without
 * arguments creates its own service proxy and handler.
 */
class ApiMeetingRepository(
    private val api: ApiMeetings = ApiRequest.retrofitAuthorized.create(ApiMeetings::class.java),
    private val responseHandler: ResponseHandler = ResponseHandler()
) {
    /**
     * The meeting id is sent under the key apid; a null reason is left out of the form body, since
     * Retrofit skips null field values.
     */
    suspend fun cancel(meeting: Long, reason: String?): Resource<MeetingRequestResponse> {
        return responseHandler.handleRequest {
            api.cancel(meeting, reason)
        }
    }

    /**
     * Each list becomes one repeated field per element, for example from = [4, 9] sends
     * fromContacts=4&fromContacts=9, and a null list sends nothing for that key.
     */
    suspend fun checkTimes(
        from: List<Long>?,
        to: List<Long>?,
        duration: Int,
        location: String?
    ): Resource<MeetingCheckTimes> {
        return responseHandler.handleRequest {
            api.checkTimes(from, to, duration, location)
        }
    }

    suspend fun checkinMeeting(
        @Field("meeting_id") meeting: Long,
        @Field("barcode") code: String?,
        @Field("id") id: Long,
        @Field("token") token: String?
    ): Resource<CheckinResponse?> {
        return responseHandler.handleRequest {
            // This labelled return exits only the lambda, so its value becomes the lambda's result
            // passed to handleRequest, not a return from checkinMeeting itself.
            return@handleRequest api.checkinMeeting(meeting, code, id, token)
        }
    }

    /**
     * Uses the same apid key as cancel, so both identify the meeting the same way.
     */
    suspend fun confirm(id: Long): Resource<MeetingRequestResponse> {
        return responseHandler.handleRequest {
            api.confirm(id)
        }
    }

    /**
     * Builds a request with no schedule_id; that missing field is the only difference from save,
     * which posts to the same endpoint.
     */
    suspend fun create(
        start: Long,
        fromContacts: String?,
        toContacts: String?,
        title: String?,
        description: String?,
        location: String?,
        duration: Int,
        products: List<Long>?,
        images: List<Long>?,
        medias: List<Long>?
    ): Resource<MeetingCreateResponse> {
        return responseHandler.handleRequest {
            api.create(
                start,
                fromContacts,
                toContacts,
                title,
                description,
                location,
                duration,
                products,
                images,
                medias
            )
        }
    }

    /**
     * Matches create except that id is sent as schedule_id; startUTC is sent as utc_start.
     */
    suspend fun save(
        id: Long,
        startUTC: Long,
        fromContacts: String?,
        toContacts: String?,
        title: String?,
        description: String?,
        location: String?,
        duration: Int,
        products: List<Long>?,
        images: List<Long>?,
        medias: List<Long>?
    ): Resource<MeetingCreateResponse?> {
        return responseHandler.handleRequest {
            api.save(
                id,
                startUTC,
                fromContacts,
                toContacts,
                title,
                description,
                location,
                duration,
                products,
                images,
                medias
            )
        }
    }

    /**
     * An interface for triggering API calls
     */
    interface ApiMeetings {
        /**
         * With encoded = true, Retrofit inserts the value as given instead of applying form
         * URL-encoding to it.
         */
        @FormUrlEncoded
        @POST("/cancelAppointment")
        suspend fun cancel(
            @Field(value = "apid", encoded = true) appId: Long,
            @Field(value = "reason", encoded = true) reason: String?
        ): MeetingRequestResponse

        @FormUrlEncoded
        @POST("/checkAppointmentTimes")
        suspend fun checkTimes(
            @Field("fromContacts") from: List<Long>?,
            @Field("toContacts") to: List<Long>?,
            @Field("duration") duration: Int,
            @Field("location") location: String?
        ): MeetingCheckTimes

        /**
         * This path has no leading slash, so Retrofit resolves it against the base URL's path,
         * while the slash-prefixed paths resolve from the host root.
         */
        @FormUrlEncoded
        @POST("api/meeting/checkin")
        suspend fun checkinMeeting(
            @Field("meeting_id") meeting: Long,
            @Field("barcode") code: String?,
            @Field("id") id: Long,
            @Field("token") token: String?
        ): CheckinResponse

        @FormUrlEncoded
        @POST("/confirmAppointment")
        suspend fun confirm(
            @Field(value = "apid", encoded = true) id: Long
        ): MeetingRequestResponse

        /**
         * Fields named with [] repeat once per list element, for example products = [3, 7] sends
         * products[]=3&products[]=7; utc_start, duration and the list fields are encoded normally.
         */
        @FormUrlEncoded
        @POST("/saveAppointment")
        suspend fun create(
            @Field("utc_start") start: Long,
            @Field("from_contacts", encoded = true) fromContacts: String?,
            @Field("to_contacts", encoded = true) toContacts: String?,
            @Field("title", encoded = true) title: String?,
            @Field("description", encoded = true) description: String?,
            @Field("location", encoded = true) location: String?,
            @Field("duration") duration: Int,
            @Field("products[]") products: List<Long>?,
            @Field("images[]") images: List<Long>?,
            @Field("medias[]") medias: List<Long>?
        ): MeetingCreateResponse

        @FormUrlEncoded
        @POST("/saveAppointment")
        suspend fun save(
            @Field("schedule_id") id: Long,
            @Field("utc_start") start: Long,
            @Field("from_contacts", encoded = true) fromContacts: String?,
            @Field("to_contacts", encoded = true) toContacts: String?,
            @Field("title", encoded = true) title: String?,
            @Field("description", encoded = true) description: String?,
            @Field("location", encoded = true) location: String?,
            @Field("duration") duration: Int,
            @Field("products[]") products: List<Long>?,
            @Field("images[]") images: List<Long>?,
            @Field("medias[]") medias: List<Long>?
        ): MeetingCreateResponse
    }
}
