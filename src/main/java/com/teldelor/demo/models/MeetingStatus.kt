/*
 * Pairs each meeting status code with a title string resource and a color resource; Gson maps JSON
 * values through the serialized names, while fromCode matches raw codes.
 */
package com.teldelor.demo.models

import com.teldelor.demo.R
import com.google.gson.annotations.SerializedName

/** Meeting's statuses */
enum class MeetingStatus(val code: String, val titleId: Int?,
                              val color: Int) {
     @SerializedName("confirmed")
     Confirmed("confirmed", R.string.confirmed, R.color.meeting_confirmed),

     @SerializedName("pending")
     Pending("pending", R.string.pending, R.color.meeting_pending),

     @SerializedName("incoming")
     Incoming("incoming", R.string.incoming, R.color.meeting_incoming),

     @SerializedName("canceled")
     Cancelled("canceled", R.string.canceled, R.color.meeting_cancelled),

     Unknown("", null, R.color.meeting_unknown);

     companion object {
          /**
           * Case-sensitive match; null or unmatched codes give Unknown, whose titleId is null.
           */
          fun fromCode(code: String?): MeetingStatus {
               return values().firstOrNull { status: MeetingStatus ->
                    code == status.code
               } ?: Unknown
          }
     }
}
