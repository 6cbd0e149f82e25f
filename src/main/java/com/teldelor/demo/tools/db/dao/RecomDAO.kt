/*
 * Stores recommended ids by kind in recommend_entity and joins them against the account, product
 * and com_session tables to stream ordered recommendation lists. Each query's kind parameter
 * defaults to its own kind, and that kind alone decides which ids join. Exhibitors, speakers and
 * visitors all read the account table and differ only by kind. updateAll replaces the whole set
 * from a RecommendationsContainer in one transaction.
 */
package com.teldelor.demo.tools.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.recommendations.RecommendationsContainer
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.user.RecommendEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RecomDAO {

    /**
     * Clears every kind at once; updateAll calls this before it inserts again.
     */
    @Query("DELETE FROM ${RecommendEntity.Table}")
    abstract fun deleteAll()

    /**
     * Matches on id alone, so any account whose id was recommended under the given kind appears,
     * sorted by last name and then first name with localized collation.
     */
    @Transaction
    @Query(
        """SELECT a.* FROM account AS a
        INNER JOIN recommend_entity AS r ON a.id = r.id
        WHERE r.kind = :rType
            ORDER BY a.last_name COLLATE LOCALIZED, a.first_name COLLATE LOCALIZED
        """
    )
    abstract fun exhibitors(
        rType: RecommendEntity.RecommendationKind =
            RecommendEntity.RecommendationKind.Exhibitor
    ): Flow<List<Account>>

    /**
     * Sorted by name with the default collation, unlike the account queries.
     */
    @Transaction
    @Query(
        """SELECT a.* FROM product AS a
        INNER JOIN recommend_entity AS r ON a.id = r.id
        WHERE r.kind = :rType ORDER BY a.name"""
    )
    abstract fun products(
        rType: RecommendEntity.RecommendationKind =
            RecommendEntity.RecommendationKind.Product
    ): Flow<List<ProductDbModel>>

    /**
     * Ordered by start_ms, with name breaking ties between sessions that start at the same time.
     */
    @Transaction
    @Query(
        """SELECT a.* FROM com_session AS a
        INNER JOIN recommend_entity AS r ON a.id = r.id
        WHERE r.kind = :rType ORDER BY a.start_ms, a.name"""
    )
    abstract fun sessions(
        rType: RecommendEntity.RecommendationKind =
            RecommendEntity.RecommendationKind.Session
    ): Flow<List<SessionDbModel>>

    /**
     * Same query as exhibitors; only the default kind differs.
     */
    @Transaction
    @Query(
        """SELECT a.* FROM account AS a
        INNER JOIN recommend_entity AS r ON a.id = r.id
        WHERE r.kind = :rType ORDER BY a.last_name COLLATE LOCALIZED, a.first_name COLLATE LOCALIZED"""
    )
    abstract fun speakers(
        rType: RecommendEntity.RecommendationKind =
            RecommendEntity.RecommendationKind.Speaker
    ): Flow<List<Account>>

    /**
     * Room binds the Boolean as 1 or 0. When disableBuyers is true, only accounts with a null
     * comment remain. When it is false, the condition always holds and every recommended visitor
     * is returned.
     */
    @Transaction
    @Query(
        """SELECT a.* FROM account AS a
        INNER JOIN recommend_entity AS r ON a.id = r.id
        WHERE r.kind = :rType
            AND (:disableBuyers = 0 OR a.comment IS NULL)
            ORDER BY a.last_name COLLATE LOCALIZED, a.first_name COLLATE LOCALIZED
        """
    )
    abstract fun visitors(
        disableBuyers: Boolean,
        rType: RecommendEntity.RecommendationKind =
            RecommendEntity.RecommendationKind.Visitor
    ): Flow<List<Account>>

    /**
     * A one-off read without a Flow, so it does not follow later changes. It returns rows of every
     * kind, including news.
     */
    @Query("SELECT * FROM ${RecommendEntity.Table}")
    abstract fun getItems(): List<RecommendEntity>

    /**
     * FAIL throws on any constraint conflict. Inside updateAll that undoes the whole replacement,
     * deleteAll included.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.FAIL)
    abstract fun insert(entities: List<RecommendEntity>)

    @Transaction
    open fun updateAll(container: RecommendationsContainer) {
        deleteAll()
        // run makes the list the receiver, map turns each element into an entity with a Long id
        // via toLong(), and let hands the result to insert; every block below repeats this for one
        // kind.
        container.exhibitors?.run {
            map {
                RecommendEntity(
                    kind = RecommendEntity.RecommendationKind.Exhibitor,
                    id = it.toLong()
                )
            }
                .let {
                    insert(it)
                }
        }
        container.speakers?.run {
            map {
                RecommendEntity(
                    kind = RecommendEntity.RecommendationKind.Speaker,
                    id = it.toLong()
                )
            }
                .let {
                    insert(it)
                }
        }
        container.products?.run {
            map {
                RecommendEntity(
                    kind = RecommendEntity.RecommendationKind.Product,
                    id = it.toLong()
                )
            }
                .let {
                    insert(it)
                }
        }
        container.sessions?.run {
            map {
                RecommendEntity(
                    kind = RecommendEntity.RecommendationKind.Session,
                    id = it.toLong()
                )
            }
                .let {
                    insert(it)
                }
        }
        container.visitor?.run {
            map {
                RecommendEntity(
                    kind = RecommendEntity.RecommendationKind.Visitor,
                    id = it.toLong()
                )
            }
                .let {
                    insert(it)
                }
        }
        // News rows are stored, but no query here selects them by kind.
        container.news?.run {
            map {
                RecommendEntity(
                    kind = RecommendEntity.RecommendationKind.News,
                    id = it.toLong()
                )
            }
                .let {
                    insert(it)
                }
        }
    }
}
