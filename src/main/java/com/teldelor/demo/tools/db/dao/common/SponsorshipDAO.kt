/*
 * Room DAO for sponsorships. It offers a Flow of the table and a joined Flow of sponsor banners in
 * sortOrder. Its deletes either prune the table to a list of ids or remove all sponsorships of one
 * sponsor.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.SponsorshipEntity
import com.teldelor.demo.tools.db.entity.helpers.SponsorInfo
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SponsorshipDAO : BaseDAOInterface<SponsorshipEntity>() {
    @Query("SELECT * FROM SponsorshipEntity")
    abstract override fun getAll(): Flow<List<SponsorshipEntity>>

    /**
     * The inner join drops sponsorships whose sponsor row is missing, and sponsors with a null or
     * empty banner are left out. Rows with equal sortOrder come in no fixed order.
     */
    @Transaction
    @Query("select DISTINCT sp.name as title, sh.id as sponsorshipId, sh.sortOrder as ord, sp.banner AS banner from SponsorshipEntity sh INNER JOIN SponsorEntity sp ON sh.sponsor=sp.id WHERE sp.banner IS NOT NULL AND sp.banner <>'' ORDER BY sh.sortOrder ASC")
    abstract fun sponsorShips(): Flow<List<SponsorInfo>>

    /**
     * This compares each sponsorship's own id column with the list and deletes every row not in
     * it. An empty list clears the table.
     */
    @SkipQueryVerification
    @Query("DELETE FROM SponsorshipEntity where id NOT IN(:sponsorIds)")
    abstract fun deleteBySponsorId(sponsorIds: List<Long>)

    /**
     * This matches the sponsor column, so every sponsorship of that sponsor is removed.
     */
    @Query("DELETE FROM SponsorshipEntity where sponsor = :sponsorId")
    abstract fun deleteBySponsor(sponsorId: Long)
}
