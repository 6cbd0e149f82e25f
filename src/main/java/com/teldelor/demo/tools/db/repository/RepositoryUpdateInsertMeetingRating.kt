/*
 * Inserts one meeting rating through the rating DAO on the caller's thread.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity

internal fun RepositoryUpdate.insertMeetingRating(
    rating: UserMeetingRatingEntity
) {
    db.userMeetingRatingDAO().insert(rating)
}
