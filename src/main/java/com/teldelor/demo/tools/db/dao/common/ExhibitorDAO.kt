/*
 * Room reads of exhibitors, which mostly return the owning visitor row mapped to Account, found by
 * joining exhibitor.account to visitor.id. Because of that join, an exhibitor with no matching
 * visitor row never appears in these results. Some methods take an exhibitor id and others a
 * visitor id, as each query's WHERE clause shows. Stand data comes from the exhibitor's hall_title
 * and stand_title columns or from the stand table, and is projected into ExhibitorStand or
 * StandTitleHelper.
 */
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

@Dao
abstract class ExhibitorDAO : BaseDAOInterface<ExhibitorEntity>() {
    @Query("SELECT * FROM exhibitor")
    abstract override fun getAll(): Flow<List<ExhibitorEntity>>

    /**
     * Every exhibitor's owning visitor row, as Account.
     */
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id")
    abstract fun getAllDetail(): Flow<List<Account>>

    /**
     * Only exhibitors whose visitor id is in user_connection.
     */
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id INNER JOIN user_connection ON user_connection.id = visitor.id")
    abstract fun getAllDetailFavorite(): Flow<List<Account>>

    /**
     * brand is matched in relation_brand_exhibitor, and the exhibitors linked to it are returned.
     */
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id INNER JOIN relation_brand_exhibitor ON relation_brand_exhibitor.exhibitor = exhibitor.id WHERE relation_brand_exhibitor.brand = :brand")
    abstract fun getAllDetailByBrand(brand: Long): Flow<List<Account>>

    /**
     * list holds exhibitor ids; ids with no row are skipped. The one-shot counterpart of getItems.
     */
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.id IN (:list)")
    abstract fun getFromList(list: List<Long>): List<Account>

    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.id IN (:list)")
    abstract fun getItems(list: List<Long>): Flow<List<Account>>

    /**
     * Takes a visitor id. Returns null when that visitor has no exhibitor.
     */
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE visitor.id = :account LIMIT 1")
    abstract fun getByAccount(account: Long): Account?

    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE visitor.id = :account LIMIT 1")
    abstract fun getFlowByAccount(account: Long): Flow<Account?>

    /**
     * Takes an exhibitor row id. Returns null when there is none.
     */
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.id = :id LIMIT 1")
    abstract fun exhibitorById(id: Long): Account?

    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.id = :id LIMIT 1")
    abstract fun exhibitorByIdFlow(id: Long): Flow<Account?>

    /**
     * Matches exhibitor.slug and returns that exhibitor's account.
     */
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.slug = :name LIMIT 1")
    abstract fun exhibitorBySlug(name: String): Account?

    @Query("DELETE FROM exhibitor WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * Only the exhibitor row is removed; its visitor row stays.
     */
    @Query("DELETE FROM exhibitor WHERE id = :id")
    abstract fun delete(id: Long)

    /**
     * One ExhibitorStand per exhibitor and stand it has.
     */
    @Query("SELECT exhibitor.id AS exhibitorId, exhibitor.company AS exhibitorTitle, exhibitor.slug AS slug, stand.title AS standTitle FROM exhibitor INNER JOIN stand ON stand.exhibitor = exhibitor.id")
    abstract fun getExhibitorStandList(): Flow<List<ExhibitorStand>>

    /**
     * Both NULL and empty stand titles are left out.
     */
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.stand_title IS NOT NULL AND exhibitor.stand_title <> ''")
    abstract fun getExhibitorWithStands(): Flow<List<Account>>

    /**
     * The same query as getAllDetailFavorite.
     */
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id INNER JOIN user_connection ON user_connection.id = visitor.id")
    abstract fun connections(): Flow<List<Account>>

    /**
     * Distinct id and name pairs from the exhibitor table, sorted by name; rows missing either
     * column are skipped.
     */
    @Query("SELECT DISTINCT country_id AS id, country AS name FROM exhibitor WHERE country_id IS NOT NULL AND country IS NOT NULL ORDER BY country")
    abstract fun countries(): List<CountryHelper>

    /**
     * Substring match: for example, "A1" matches "A12" as well as "Hall A1". SQLite's LIKE ignores
     * ASCII case, and any % or _ in standName acts as a wildcard. The first hit wins.
     */
    @Query("SELECT visitor.* FROM visitor INNER JOIN exhibitor ON exhibitor.account = visitor.id WHERE exhibitor.stand_title LIKE '%' || :standName || '%' LIMIT 1")
    abstract fun exhibitorAccountByStandTitle(standName: String): Account?

    @Query("""SELECT id FROM exhibitor WHERE stand_title LIKE '%' || :standName || '%' LIMIT 1""")
    abstract fun exhibitorIdByStandTitle(standName: String): Long

    /**
     * Returns only the hall and stand titles. Ids with no exhibitor row are skipped.
     */
    @Query("SELECT exhibitor.hall_title AS hall, exhibitor.stand_title AS stand FROM exhibitor WHERE exhibitor.id IN (:list)")
    abstract fun standsFor(list: List<Long>): Flow<List<StandTitleHelper>>

    /**
     * Goes from the account's exhibitor to its stand titles, so the id here is an account id.
     */
    @Query("SELECT exhibitor.hall_title AS hall, exhibitor.stand_title AS stand FROM exhibitor INNER JOIN visitor ON visitor.exhibitor = exhibitor.id WHERE visitor.id = :id")
    abstract fun standsForTeammember(id: Long): List<StandTitleHelper>

    /**
     * The one-shot counterpart of standsFor.
     */
    @Query("SELECT exhibitor.hall_title AS hall, exhibitor.stand_title AS stand FROM exhibitor WHERE exhibitor.id IN (:list)")
    abstract fun standsListFor(list: List<Long>): List<StandTitleHelper>
}
