/*
 * Pairs a meeting request's host and guest accounts with flags used for its title.
 */
package com.teldelor.demo.meeting.request.viewmodel.container

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.Imaginable

@Keep
data class MeetingRequestTitleContainer(
  val hostAccount: Account,
  val guestAccount: Account,
  val isNewMeeting: Boolean,
  val isHostOwner: Boolean
) {
  /**
   * Computed once, on first read; because it is declared outside the constructor, it is not part
   * of equals, hashCode or toString.
   */
  val imageAccount: Imaginable by lazy {
    if (isHostOwner)
      guestAccount
    else
      hostAccount
  }
}
