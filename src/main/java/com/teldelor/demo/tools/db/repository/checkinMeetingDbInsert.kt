/*
 * Stores a check-in record linking the meeting id to the response's success value;
 * response.success must be non-null, or the !! throws.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.user.UserMeetingCheckinRelationEntity
import com.teldelor.demo.tools.request.networking.response.CheckinResponse

internal suspend fun checkinMeetingDbInsert(repository: RepositoryUpdate, id: Long, response: CheckinResponse) {
    repository.db.userMeetingCheckinDAO().insert(
        UserMeetingCheckinRelationEntity(id, response.success!!)
    )
}
