/*
 * Room data-access object for scans and their product links. insertScan matches an incoming scan
 * against stored rows by account, then by barcode, then by time alone. It reuses or creates the
 * row and replaces its product links, all in one transaction. Observing queries return Flows,
 * scansToSend picks the next unsent batch, and updateId, updateByParameters and
 * updateProgressAccount write a server id into uid and set needSend to 5.
 */
package com.teldelor.demo.tools.db.scan

import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.entity.helpers.ScanProductsModel
import com.teldelor.demo.tools.db.entity.update.ScanProgressUpdate
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ScanDAO : BaseDAOInterface<ScanEntity>() {

    companion object {
        /**
         * Log tag used by the debug lines in insertScan and updateProgressAccount.
         */
        private val TAG: String = ScanDAO::class.java.simpleName
    }

    /**
     * REPLACE means inserting a scan-product pair that already exists overwrites it instead of
     * failing.
     */
    @Insert(entity = ScanProductRelation::class, onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertScanProductRelation(relations: List<ScanProductRelation>)

    /**
     * Called by insertScan before new links are written, so a scan's product list is replaced
     * rather than merged.
     */
    @Query("DELETE FROM scan_product WHERE scan_id = :scanId")
    abstract fun deleteProductsByScan(scanId: Long)

    /**
     * Hides rows that have both uid 0 and an empty or null createTime. Rows are ordered by
     * needSend descending, so higher needSend values come first. The Flow re-emits whenever the
     * queried tables change.
     */
    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM scan " +
            "WHERE event = :event AND user = :user AND NOT((uid = 0) AND (createTime IS '' OR createTime IS NULL)) " +
            "ORDER BY needSend DESC")
    abstract fun getAllScans(event: Long, user: Long): Flow<List<ScanAccountDbModel>>

    /**
     * Inner joins drop any scan whose account, category or booth user row is missing, so the Flow
     * emits nothing for it.
     */
    @Transaction
    @Query(
            "SELECT * FROM scan " +
                    "INNER JOIN accounts account ON scan.account = account.aid " +
                    "INNER JOIN categories category ON scan.category = category.cid " +
                    "INNER JOIN users sales_user ON scan.boothuser = sales_user.iid " +
            "WHERE scan.id = :id")
    abstract fun get(id: Long): Flow<ScanAccountDbModel>

    /**
     * Overrides the base getAll so that only rows with display = 0 are returned.
     */
    @Query("SELECT * FROM scan where display=0")
    abstract override fun getAll(): Flow<List<ScanEntity>>

    @Query("SELECT * FROM scan WHERE event = :event AND place = :place " +
            "AND barcode = :barcode " +
            "AND user = :user " +
            "AND createTime = :time")
    abstract fun getScanByBarcode(event: Long, place: Long, user: Long, barcode: String, time: ZonedDateTime): ScanEntity?

    @Query("SELECT * FROM scan WHERE event = :event AND place = :place " +
            "AND account = :account " +
            "AND user = :user " +
            "AND createTime = :time")
    abstract fun getScanByAccount(event: Long, place: Long, user: Long, account: Long, time: ZonedDateTime): ScanEntity?

    @Query("SELECT * FROM scan WHERE event = :event  AND place IS :place " +
            "AND user = :user AND createTime = :time")
    abstract fun getScanByTime(event: Long, place: Long, user: Long, time: ZonedDateTime): ScanEntity?

    @Query("SELECT id FROM scan WHERE event = :event AND place = :place " +
            "AND account = :account " +
            "AND barcode = :barcode " +
            "AND user = :user " +
            "AND createTime = :time")
    abstract fun getScanBy(event: Long, place: Long, user: Long, account: Long, barcode: String, time: ZonedDateTime): Long

    @Update(entity = ScanEntity::class)
    abstract fun updateProgress(update: ScanProgressUpdate)

    @Update(entity = ScanEntity::class)
    abstract fun updateScanAccount(update: ScanEntity.UpdateScanAccount)

    /**
     * Returns the number of rows changed; updateProgressAccount treats 0 as "local id not found".
     */
    @Query("UPDATE scan SET uid = :newId, needSend = 5 WHERE event = :event AND user = :user AND id = :oldId")
    abstract fun updateId(event: Long, user: Long, oldId: Long, newId: Long): Int

    @Query("DELETE FROM scan WHERE event = :event AND user = :user AND id IN (:ids)")
    abstract fun deleteById(event: Long, user: Long, ids: List<Long>)

    @Query("DELETE FROM scan WHERE event = :event AND user = :user AND id = :id")
    abstract fun deleteById(event: Long, user: Long, id: Long)

    /**
     * Fallback match by account and creation time, limited to rows whose uid is still 0, NULL or
     * empty, so an already assigned uid is never overwritten.
     */
    @Query("UPDATE scan SET uid = :newId, needSend = 5 WHERE event = :event AND user = :user AND account = :account " +
            "AND createTime = :timestamp AND (uid = 0 OR uid ISNULL OR uid = '')")
    abstract fun updateByParameters(event: Long, user: Long, account: Long, timestamp: Long, newId: Long): Int

    open fun insertProductsForScan(event: Long, products: List<Long>) {
    }

    /**
     * Returns at most 5 rows with needSend > 0 and synced = 0, highest needSend first. Columns are
     * aliased to the ScanProductsModel field names.
     */
    @Query("SELECT id AS uid, createTime, account AS account_id, place AS place_id, barcode AS badge_id, needSend AS need_send " +
            "FROM scan WHERE needSend > 0 AND synced = 0 AND NOT((uid is '' OR uid is NULL) AND (createTime is '' OR createTime is NULL)) " +
            "ORDER BY needSend DESC LIMIT 5")
    abstract fun scansToSend(): List<ScanProductsModel>
    /**
     * Yields one below the smallest id, e.g. ids 3 and 7 give 2.
     */
    @Query("SELECT min(scan.id) - 1 FROM scan")
    abstract fun getMinimumId(): Long

    @Transaction
    open fun insertScan(scan: ScanEntity, products: List<Long>?) {
        Log.d(TAG, "insertScan# scan: ${scan.toStringShort}, products: $products")
        val existingScanByAccount = getScanByAccount(scan.event, scan.place, scan.user, scan.account, scan.time)
        // The barcode lookup runs only when the account lookup found nothing, and the time lookup
        // only when both missed.
        val existingScanByBarcode = if (existingScanByAccount == null) {
            getScanByBarcode(scan.event, scan.place, scan.user, scan.barcode, scan.time)
        } else {
            null
        }
        val existingScanByTime = if (existingScanByBarcode == null && existingScanByAccount == null) {
            getScanByTime(scan.event, scan.place, scan.user, scan.time)
        } else {
            null
        }
        // Priority is account match, then barcode match, then time match.
        val anyExisting = existingScanByAccount ?: (existingScanByBarcode ?: existingScanByTime)
        Log.d(TAG, "insertScan#1# scanEntity: ${anyExisting?.toStringShort}")
        // New scans go through upsertWOTransaction, whose returned id keys the links. A match
        // keeps its existing id.
        val scanEntityId = if (anyExisting == null) {
            upsertWOTransaction(scan)
        } else {
            // Only the account column is changed on a matched row, and only when it differs.
            if (scan.account != anyExisting.account) {
                updateAccount(
                    ScanEntity.UpdateAccount(
                        id = anyExisting.id,
                        account = scan.account
                    )
                )
            }
            anyExisting.id
        }
        Log.d(TAG, "insertScan#2# scanEntityId: $scanEntityId")
        // This id always equals scanEntityId. When products is null, old links are still deleted
        // and none are added.
        deleteProductsByScan(anyExisting?.id ?: scanEntityId)
        products?.map { ScanProductRelation(scanEntityId, it)
        }?.chunked(100)?.forEach {
            insertScanProductRelation(it)
        }
    }

    /**
     * Partial update that writes only the fields present in UpdateAccount.
     */
    @Update(entity = ScanEntity::class)
    abstract fun updateAccount(update: ScanEntity.UpdateAccount)

    @Transaction
    open fun updateProgressAccount(event: Long, user: Long, account: Long?, email: String?, id: Long, responseId: Long?, timestamp: Long?) {
        if (responseId != null) {
            try {
                val updatedRows: Int = updateId(event, user, id, responseId)
                Log.d(TAG, "uid: $updatedRows")
                // When no row matched the local id, it falls back to account and timestamp, but
                // only if both are known.
                if (updatedRows == 0) {
                    if (account != null && timestamp != null) {
                        updateByParameters(event, user, account, timestamp, responseId)
                    }
                }

            } catch (err: SQLiteException) {
                FirebaseCrashlytics.getInstance().recordException(err)
            }
        }
    }
}
