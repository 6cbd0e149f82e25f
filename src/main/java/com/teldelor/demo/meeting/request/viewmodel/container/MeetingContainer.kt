/*
 * Holds one meeting's host, guest, attendee lists and details as an immutable value, built either
 * field by field or from a MeetingDbModel.
 */
package com.teldelor.demo.meeting.request.viewmodel.container

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import java.time.ZonedDateTime

@Keep
data class MeetingContainer(
  val hostPerson: Account,
  val guestPerson: Account,
  val hostsList: List<Account>? = null,
  val guestsList: List<Account>? = null,
  val location: String? = null,
  val duration: Int? = null,
  val subject: String? = null,
  val description: String? = null,
  val start: ZonedDateTime? = null,
  val online: Boolean = false
) {
  /**
   * The !! on host and guest throws NullPointerException when either is null; the other fields are
   * copied as they are, nulls included.
   */
  constructor(meeting: MeetingDbModel) : this(
    meeting.host!!,
    meeting.guest!!,
    meeting.hosts,
    meeting.guests,
    meeting.meeting.location,
    meeting.meeting.duration,
    meeting.meeting.subject,
    meeting.meeting.description,
    meeting.meeting.start,
    meeting.meeting.isOnline
  )

  /**
   * Prints accounts by id only, and a null list as null.
   */
  override fun toString() = "MeetingContainer(hostPerson=${hostPerson.id}, " +
    "guestPerson=${guestPerson.id}, " +
    "hostsList=${hostsList?.map { it.id }}, " +
    "guestsList=${guestsList?.map { it.id }}, " +
    "location=$location, " +
    "duration=$duration, " +
    "subject=$subject, " +
    "description=$description, " +
    "start=$start, " +
    "online=$online)"
}
