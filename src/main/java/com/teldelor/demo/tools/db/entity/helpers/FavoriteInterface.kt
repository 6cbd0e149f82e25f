/*
 * Defines what a favouritable entity exposes: its id, state flags, a data comparison, and the two
 * suspend steps that Favorite.changeFavorite calls in order, first the database write and then the
 * network request.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.analytics.AnalyticOperable
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.networking.Resource

interface FavoriteInterface: AnalyticOperable, AnalyticInfoInterface {

    val id: Long
    val isFavorite: Boolean
    val progressUpdate: Boolean
    val enableMessage: Boolean
    val enableMeeting: Boolean

    fun equalData(other: FavoriteInterface): Boolean

    fun changeFavorite(addToConnection: Boolean, update: RepositoryUpdate?)

    /**
     * Favorite passes null for favorite on the in-progress and failure writes, and the requested
     * value only on success.
     */
    suspend fun updateDBFavouriteState(repository: RepositoryUpdate?, favorite: Boolean?, progress: Boolean)

    /**
     * Favorite treats a null result like an error.
     */
    suspend fun favoriteChangeRequest(): Resource<Unit?>?
}
