/*
 * Retrofit endpoints for meetings. Save and create both post a form to /saveAppointment and differ
 * only in whether schedule_id is sent. Delete posts an arbitrary field map to /deleteAppointment.
 * Each method returns an unexecuted Call that the caller must execute or enqueue.
 */
package com.teldelor.demo.meeting

import com.teldelor.demo.meeting.request.viewmodel.MeetingRequestResponse
import com.teldelor.demo.tools.request.response.MeetingCreateResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiMeetings {

    /**
     * Same form as create plus schedule_id taken from oldMeetingId. With encoded set to true,
     * Retrofit sends the values without URL-encoding them, so callers must encode reserved
     * characters in title, description and location themselves.
     */
    @POST("/saveAppointment")
    @FormUrlEncoded
    fun save(
            @Field(value = "start", encoded = true) start: Long,
            @Field(value = "from_contacts", encoded = true) fromContacts: String,
            @Field(value = "to_contacts", encoded = true) toContacts: String,
            @Field(value = "title", encoded = true) title: String,
            @Field(value = "description", encoded = true) description: String,
            @Field(value = "location", encoded = true) location: String,
            @Field(value = "location_other", encoded = true) other: String,
            @Field(value = "schedule_id", encoded = true) oldMeetingId: Long,
            @Field(value = "duration", encoded = true) duration: Int
    ): Call<MeetingCreateResponse>

    /**
     * Leaves out schedule_id, so no meeting id is sent.
     */
    @POST("/saveAppointment")
    @FormUrlEncoded
    fun create(
            @Field(value = "start", encoded = true) start: Long,
            @Field(value = "from_contacts", encoded = true) fromContacts: String,
            @Field(value = "to_contacts", encoded = true) toContacts: String,
            @Field(value = "title", encoded = true) title: String,
            @Field(value = "description", encoded = true) description: String,
            @Field(value = "location", encoded = true) location: String,
            @Field(value = "location_other", encoded = true) other: String,
            @Field(value = "duration", encoded = true) duration: Int
    ): Call<MeetingCreateResponse>

    /**
     * Every map entry becomes a form field from its value's toString, sent without further
     * encoding. A null key or value makes Retrofit throw.
     */
    @POST("/deleteAppointment")
    @FormUrlEncoded
    fun delete(@FieldMap(encoded = true) data: HashMap<String, Any>): Call<MeetingRequestResponse>
}
