package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.floorplan.floorPlanVisiglobe.ExhibitorStand
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.CountryHelper
import com.teldelor.demo.tools.db.entity.helpers.StandTitleHelper

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for exhibitors. Most queries return the linked account row through
 * exhibitors.accountId, so an exhibitor without an account row is never returned.
 */
@Dao
abstract class ExhibitorDAO : BaseDAOInterface<ExhibitorEntity>() {
    @Query("select * from exhibitors")
    abstract override fun getAll(): Flow<List<ExhibitorEntity>>

    @Query("SELECT a.* FROM accounts AS a INNER JOIN exhibitors AS e ON e.accountId = a.id")
    abstract fun getAllDetail(): Flow<List<Account>>

    @Query("SELECT a.* FROM accounts AS a INNER JOIN exhibitors AS e ON e.accountId = a.id WHERE a.pf_favorite = 1")
    abstract fun getAllDetailFavorite(): Flow<List<Account>>

    @Query("SELECT a.* FROM accounts AS a INNER JOIN exhibitors AS e ON e.accountId = a.id INNER JOIN relation_brand_exhibitor AS r ON r.exhibitorId = e.id WHERE r.brandId = :brand")
    abstract fun getAllDetailByBrand(brand: Long): Flow<List<Account>>

    /**
     * Filters on exhibitor ids (e.id), not account ids. An empty list gives no rows.
     */
    @Query("SELECT a.* FROM accounts AS a INNER JOIN exhibitors AS e ON e.accountId = a.id WHERE e.id IN (:list)")
    abstract fun getFromList(list: List<Long>): List<Account>

    @Query("SELECT a.* FROM accounts AS a INNER JOIN exhibitors AS e ON e.accountId = a.id WHERE e.id IN (:list)")
    abstract fun getItems(list: List<Long>): Flow<List<Account>>

    /**
     * Filters on the account id. Returns null when that account has no exhibitor row.
     */
    @Query("SELECT a.* FROM accounts AS a INNER JOIN exhibitors AS e ON e.accountId = a.id WHERE a.id = :account LIMIT 1")
    abstract fun getByAccount(account: Long): Account?

    @Query("SELECT a.* FROM accounts AS a INNER JOIN exhibitors AS e ON e.accountId = a.id WHERE a.id = :account LIMIT 1")
    abstract fun getFlowByAccount(account: Long): Flow<Account?>

    /**
     * Filters on the exhibitor id.
     */
    @Query("SELECT a.* FROM accounts AS a INNER JOIN exhibitors AS e ON e.accountId = a.id WHERE e.id = :id LIMIT 1")
    abstract fun exhibitorById(id: Long): Account?

    @Query("SELECT a.* FROM accounts AS a INNER JOIN exhibitors AS e ON e.accountId = a.id WHERE e.id = :id LIMIT 1")
    abstract fun exhibitorByIdFlow(id: Long): Flow<Account?>

    /**
     * Matches accounts.slug; only accounts that have an exhibitor row qualify.
     */
    @Query("SELECT a.* FROM accounts AS a INNER JOIN exhibitors AS e ON e.accountId = a.id WHERE a.slug = :name LIMIT 1")
    abstract fun exhibitorBySlug(name: String): Account?

    @Query("DELETE FROM exhibitors WHERE id in (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM exhibitors WHERE id = :id")
    abstract fun delete(id: Long)

    /**
     * Maps exhibitor rows straight to ExhibitorStand.
     */
    @Query("SELECT * FROM exhibitors")
    abstract fun getExhibitorStandList(): Flow<List<ExhibitorStand>>

    /**
     * Both NULL and empty stands are excluded.
     */
    @Query("SELECT a.* FROM accounts AS a INNER JOIN exhibitors AS e ON e.accountId = a.id WHERE e.stands IS NOT NULL AND e.stands <> ''")
    abstract fun getExhibitorWithStands(): Flow<List<Account>>

    @Query("SELECT a.* FROM accounts AS a INNER JOIN exhibitors AS e ON e.accountId = a.id WHERE a.pf_favorite = 1")
    abstract fun connections(): Flow<List<Account>>

    @Query("SELECT DISTINCT c.* FROM countries AS c INNER JOIN exhibitors AS e ON e.countryId = c.id")
    abstract fun countries(): List<CountryHelper>

    /**
     * Substring match: A1 also matches a stands value of A10. The first hit is arbitrary. % or _
     * in standName act as wildcards. An empty standName matches any non-null stands.
     */
    @Query("SELECT a.* FROM accounts AS a INNER JOIN exhibitors AS e ON e.accountId = a.id WHERE e.stands LIKE '%' || :standName || '%' LIMIT 1")
    abstract fun exhibitorAccountByStandTitle(standName: String): Account?

    @Query("""SELECT accountId FROM exhibitors WHERE stands LIKE '%' || :standName || '%' LIMIT 1""")
    abstract fun exhibitorIdByStandTitle(standName: String): Long

    /**
     * Returns only the id and stands columns. Ids with no exhibitor row are skipped.
     */
    @Query("SELECT id, stands FROM exhibitors WHERE id IN (:list)")
    abstract fun standsFor(list: List<Long>): Flow<List<StandTitleHelper>>

    /**
     * Goes from the account's exhibitorId to its exhibitor, so the id here is an account id.
     */
    @Query("SELECT e.id, e.stands FROM exhibitors AS e INNER JOIN accounts AS a ON a.exhibitorId = e.id WHERE a.id = :id")
    abstract fun standsForTeammember(id: Long): List<StandTitleHelper>

    @Query("SELECT id, stands FROM exhibitors WHERE id IN (:list)")
    abstract fun standsListFor(list: List<Long>): List<StandTitleHelper>
}
