/*
 * Reads and writes rows of the scan_store table and its scan_product link rows through Room, and
 * builds scan models that carry the visitor account and product links each scan points to. Writes
 * use adapters and shared statements created once in the constructor, and each write runs in its
 * own transaction that commits only when no exception escapes. The relation-bearing reads work in
 * three steps: they collect foreign keys from every result row, fill keyed maps through a chain of
 * private fetch helpers, and then assemble each model from those maps in a second pass over the
 * same cursor. Flow-returning queries run again whenever one of the tables they list changes. The
 * helpers split key sets larger than the bind-parameter limit into batches, so any number of rows
 * can be resolved.
 */
package com.teldelor.demo.tools.db.scan;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.matching.model.BMObjectType;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.CategoryEntity;
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity;
import com.teldelor.demo.tools.db.entity.common.HallEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.common.SponsorEntity;
import com.teldelor.demo.tools.db.entity.common.StandEntity;
import com.teldelor.demo.tools.db.entity.common.TagEntity;
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.helpers.Account;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel;
import com.teldelor.demo.tools.db.entity.helpers.ScanProductsModel;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.update.ScanProgressUpdate;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.libraries.utils.networking.CryptedString;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, which covers the finalize
 * overrides that release the Flow query objects further down.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanDAO_Impl extends ScanDAO {
  // Database that every adapter, shared statement and query in this class is bound to. All begin
  // and end transaction calls go through it, so a call made while the same thread already holds a
  // transaction joins that outer transaction.
  private final RoomDatabase __db;

  // Insert adapter with REPLACE conflict handling: when the new row clashes on a key with an
  // existing row, the old row is removed and the new values are written. Both insert overloads use
  // it.
  private final EntityInsertionAdapter<ScanEntity> __insertionAdapterOfScanEntity;

  // Second insert adapter for the same entity, with IGNORE conflict handling: a clashing row is
  // left as it is and nothing is written for that entity. Only the insertIgnore overloads use it,
  // and they return the resulting row ids.
  private final EntityInsertionAdapter<ScanEntity> __insertionAdapterOfScanEntity_1;

  // Insert adapter for scan_product link rows. With IGNORE, a pair that breaks a table constraint
  // is skipped instead of aborting the rest of the list.
  private final EntityInsertionAdapter<ScanProductRelation> __insertionAdapterOfScanProductRelation;

  // Delete adapter that matches the scan_store row by the entity's id alone. All other fields of
  // the passed entity are ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<ScanEntity> __deletionAdapterOfScanEntity;

  // Full-row update keyed by id. It is shared by update and updateSuspend, in both their
  // single-entity and list forms.
  private final EntityDeletionOrUpdateAdapter<ScanEntity> __updateAdapterOfScanEntity;

  // Partial update that takes a ScanProgressUpdate instead of a whole ScanEntity and changes only
  // the sendProgress column of the matching row.
  private final EntityDeletionOrUpdateAdapter<ScanProgressUpdate> __updateAdapterOfScanProgressUpdateAsScanEntity;

  // Partial update that takes ScanEntity.UpdateAccount and changes only the account column of the
  // row with the same id.
  private final EntityDeletionOrUpdateAdapter<ScanEntity.UpdateAccount> __updateAdapterOfUpdateAccountAsScanEntity;

  // Partial update that writes scan_id, account and sendProgress of one row in a single statement,
  // so the three values change together.
  private final EntityDeletionOrUpdateAdapter<ScanEntity.UpdateScanAccount> __updateAdapterOfUpdateScanAccountAsScanEntity;

  // Reusable delete that matches on event, user and the scan_id column, as opposed to the local id
  // that the delete adapter uses.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Reusable update that gives a row a new local id and overwrites its event and user in the same
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  // Reusable update that assigns a new local id to rows found by event, user, account and stored
  // time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByParameters;

  // Reusable delete that removes every scan_product link of one scan id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductsByScan;

  // Converter instance owned by this DAO. It maps ZonedDateTime values to stored Long timestamps
  // and back, and it decodes the text and integer columns of the related tables into their typed
  // forms.
  private final Converters __converters = new Converters();

  // Creates each adapter and shared statement once. None of them touches the database until a
  // method uses it, so the only requirement at construction time is a database instance.
  public ScanDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScanEntity = new EntityInsertionAdapter<ScanEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists seventeen columns in the same order that bind fills them. The last placeholder is
        // wrapped in nullif, so an entity id of 0 is written as NULL, which leaves the new row's
        // id to the database instead of storing 0. A nonzero id is kept, and if it clashes with an
        // existing row, that row is replaced.
        return "INSERT OR REPLACE INTO `scan_store` (`event`,`place`,`user`,`token`,`scan_id`,`time`,`account`,`barcode`,`hot`,`statusNew`,`note`,`contacted`,`category`,`lead`,`file`,`sendProgress`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ScanEntity entity) {
        // Positions 1 to 17 must line up with the column list in createQuery. Reordering one side
        // without the other would write values into the wrong columns without any error.
        statement.bindLong(1, entity.getEvent());
        statement.bindLong(2, entity.getPlace());
        statement.bindLong(3, entity.getUser());
        // Nullable text and Long fields get an explicit bindNull, because the typed bind calls
        // take only non-null values.
        if (entity.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getToken());
        }
        if (entity.getScanId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getScanId());
        }
        // time is stored as the Long that dateToTimestamp returns. A null result is bound as SQL
        // NULL, and rows read back later pass that NULL to fromTimestamp.
        final Long _tmp = __converters.dateToTimestamp(entity.getTime());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        statement.bindLong(7, entity.getAccount());
        if (entity.getBarcode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBarcode());
        }
        statement.bindLong(9, entity.getHot());
        // Booleans are stored as integers, true as 1 and false as 0. The read paths treat any
        // nonzero stored value as true.
        final int _tmp_1 = entity.getStatusNew() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getNote() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getNote());
        }
        final int _tmp_2 = entity.getContacted() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindLong(13, entity.getCategory());
        final int _tmp_3 = entity.isLead() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        // The uuid field is stored in the column named file. Every read path maps file back into
        // the same constructor slot, so the two names refer to one value.
        if (entity.getUuid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUuid());
        }
        final int _tmp_4 = entity.getSendProgress() ? 1 : 0;
        statement.bindLong(16, _tmp_4);
        // Binding an id of 0 here is what nullif in the column list turns into NULL for a new row.
        statement.bindLong(17, entity.getId());
      }
    };
    this.__insertionAdapterOfScanEntity_1 = new EntityInsertionAdapter<ScanEntity>(__db) {
      @Override
      public String createQuery() {
        // Same seventeen columns and the same nullif handling of id as the REPLACE adapter. The
        // difference is that a conflicting row is skipped and keeps its current values.
        return "INSERT OR IGNORE INTO `scan_store` (`event`,`place`,`user`,`token`,`scan_id`,`time`,`account`,`barcode`,`hot`,`statusNew`,`note`,`contacted`,`category`,`lead`,`file`,`sendProgress`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ScanEntity entity) {
        // Uses the same positions as the REPLACE adapter's bind. Each position still has to match
        // this adapter's own column list in createQuery.
        statement.bindLong(1, entity.getEvent());
        statement.bindLong(2, entity.getPlace());
        statement.bindLong(3, entity.getUser());
        if (entity.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getToken());
        }
        if (entity.getScanId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getScanId());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getTime());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        statement.bindLong(7, entity.getAccount());
        if (entity.getBarcode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBarcode());
        }
        statement.bindLong(9, entity.getHot());
        final int _tmp_1 = entity.getStatusNew() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getNote() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getNote());
        }
        final int _tmp_2 = entity.getContacted() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindLong(13, entity.getCategory());
        final int _tmp_3 = entity.isLead() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        if (entity.getUuid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUuid());
        }
        final int _tmp_4 = entity.getSendProgress() ? 1 : 0;
        statement.bindLong(16, _tmp_4);
        // An id of 0 becomes NULL through nullif, so a new scan gets an id from the database.
        // insertIgnore returns that id to the caller.
        statement.bindLong(17, entity.getId());
      }
    };
    this.__insertionAdapterOfScanProductRelation = new EntityInsertionAdapter<ScanProductRelation>(__db) {
      @Override
      public String createQuery() {
        // Two-column link row that ties a scan's local id to a product id. Under IGNORE, a pair
        // that violates a constraint on scan_product is skipped.
        return "INSERT OR IGNORE INTO `scan_product` (`id`,`product`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScanProductRelation entity) {
        // Position 1 takes the scan's local id and position 2 takes the product id. This is the
        // same id that deleteProductsByScan and the product fetch helper later match on.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProduct());
      }
    };
    this.__deletionAdapterOfScanEntity = new EntityDeletionOrUpdateAdapter<ScanEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row is deleted. An entity whose id is 0, or is not stored,
        // deletes nothing and raises no error.
        return "DELETE FROM `scan_store` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ScanEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfScanEntity = new EntityDeletionOrUpdateAdapter<ScanEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all seventeen columns, including id, of the row whose id equals the entity's
        // id. With OR ABORT, a constraint clash fails the statement. The wrapping method then
        // never marks its transaction successful, so the change is rolled back.
        return "UPDATE OR ABORT `scan_store` SET `event` = ?,`place` = ?,`user` = ?,`token` = ?,`scan_id` = ?,`time` = ?,`account` = ?,`barcode` = ?,`hot` = ?,`statusNew` = ?,`note` = ?,`contacted` = ?,`category` = ?,`lead` = ?,`file` = ?,`sendProgress` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ScanEntity entity) {
        // Positions 1 to 17 follow the SET list; position 18 is the WHERE id.
        statement.bindLong(1, entity.getEvent());
        statement.bindLong(2, entity.getPlace());
        statement.bindLong(3, entity.getUser());
        if (entity.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getToken());
        }
        if (entity.getScanId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getScanId());
        }
        // A null time is written as NULL, which clears any timestamp stored before.
        final Long _tmp = __converters.dateToTimestamp(entity.getTime());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        statement.bindLong(7, entity.getAccount());
        if (entity.getBarcode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBarcode());
        }
        statement.bindLong(9, entity.getHot());
        final int _tmp_1 = entity.getStatusNew() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getNote() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getNote());
        }
        final int _tmp_2 = entity.getContacted() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        statement.bindLong(13, entity.getCategory());
        final int _tmp_3 = entity.isLead() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        if (entity.getUuid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUuid());
        }
        final int _tmp_4 = entity.getSendProgress() ? 1 : 0;
        statement.bindLong(16, _tmp_4);
        // Position 17 sets id and position 18 selects the row. Both receive the same entity id, so
        // this adapter never moves a row to a different id.
        statement.bindLong(17, entity.getId());
        // Unlike the insert adapters, there is no nullif here: an entity with id 0 only matches a
        // row that is actually stored with id 0.
        statement.bindLong(18, entity.getId());
      }
    };
    this.__updateAdapterOfScanProgressUpdateAsScanEntity = new EntityDeletionOrUpdateAdapter<ScanProgressUpdate>(__db) {
      @Override
      public String createQuery() {
        // id appears in SET but is bound to the same value used in WHERE, so it stays unchanged
        // and only sendProgress is written.
        return "UPDATE OR ABORT `scan_store` SET `id` = ?,`sendProgress` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ScanProgressUpdate entity) {
        statement.bindLong(1, entity.getId());
        // getProgress of the update object is stored in the sendProgress column as 1 or 0.
        final int _tmp = entity.getProgress() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getId());
      }
    };
    this.__updateAdapterOfUpdateAccountAsScanEntity = new EntityDeletionOrUpdateAdapter<ScanEntity.UpdateAccount>(__db) {
      @Override
      public String createQuery() {
        // Writes only the account column. The id in SET is bound to the same value as the WHERE id
        // and so does not change.
        return "UPDATE OR ABORT `scan_store` SET `id` = ?,`account` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScanEntity.UpdateAccount entity) {
        statement.bindLong(1, entity.getId());
        // Positions 1 and 3 both take the object's id, and position 2 takes the new account value.
        statement.bindLong(2, entity.getAccount());
        statement.bindLong(3, entity.getId());
      }
    };
    this.__updateAdapterOfUpdateScanAccountAsScanEntity = new EntityDeletionOrUpdateAdapter<ScanEntity.UpdateScanAccount>(__db) {
      @Override
      public String createQuery() {
        // Writes scan_id, account and sendProgress for the row with the given id. A null scan id
        // clears scan_id. If sendProgress is also written as 0, the row then meets both conditions
        // that scansToSend filters on.
        return "UPDATE OR ABORT `scan_store` SET `id` = ?,`scan_id` = ?,`account` = ?,`sendProgress` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScanEntity.UpdateScanAccount entity) {
        statement.bindLong(1, entity.getId());
        // A null scan id is bound as NULL rather than being skipped, so it clears any stored
        // scan_id.
        if (entity.getScanId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getScanId());
        }
        statement.bindLong(3, entity.getAccount());
        // getProgress is stored in sendProgress as 1 or 0.
        final int _tmp = entity.getProgress() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on event, user and scan_id. A row whose scan_id is NULL is never removed by this
        // statement, because scan_id=? is not true for NULL in SQL.
        final String _query = "DELETE FROM scan_store WHERE event=? AND user=? AND scan_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets event, user and a new id for the row that currently holds the old id. With OR
        // IGNORE, if the new id is already taken, the row is skipped and the update count stays 0
        // instead of throwing.
        final String _query = "UPDATE OR IGNORE scan_store SET event=?, user=?, id=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByParameters = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Gives a new id to rows matched by event, user, account and time. Place, barcode and
        // scan_id are not part of the match. If the new id clashes with an existing row, OR IGNORE
        // skips that row.
        final String _query = "UPDATE OR IGNORE scan_store SET id=? WHERE event=? AND user=? AND account=? AND time=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductsByScan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // scan_product rows point at their scan through their own id column, so this removes every
        // product link of that scan at once.
        final String _query = "DELETE FROM scan_product WHERE id=?";
        return _query;
      }
    };
  }

  // Reports no converters for outside code to supply. The Converters instance used here is created
  // directly in its field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes the rows of this event and user whose scan_id equals scanId. When nothing matches, no
  // row changes and no error is raised.
  @Override
  public void deleteById(final long eventId, final long userId, final long scanId) {
    // Throws if the calling thread is inside a suspending transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken from a pool and returned in the finally block, so it can be
    // reused even after an exception.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, scanId);
    // Arguments are bound before the transaction opens; only the execution itself needs to be
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marks the transaction for commit. If executeUpdateDelete throws, this line is skipped and
      // endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Removes every product link stored for one local scan id. An id with no links changes nothing.
  @Override
  public void deleteProductsByScan(final long scanId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductsByScan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, scanId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductsByScan.release(_stmt);
    }
  }

  // Emits the scan with this local id, together with its visitor account and product links, and
  // emits again whenever any listed table changes. When no row has the id, the emitted value is
  // null.
  @Override
  public Flow<ScanAccountDbModel> get(final long id) {
    // SELECT * returns columns in table order, so the indices below are found by name instead of
    // being fixed positions.
    final String _sql = "SELECT * FROM scan_store WHERE id=?";
    // The query object is created once and lives as long as the Flow. Each re-run reuses the bound
    // id, and the object is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Observes every table the nested account model reads, not just scan_store. A change to a
    // visitor's categories, a stand or a hall therefore also re-emits this scan.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category",
        "relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","user_connection","user_account_progress","visitor","scan_product","scan_store"}, new Callable<ScanAccountDbModel>() {
      @Override
      public ScanAccountDbModel call() throws Exception {
        // Keeps the scan query and every relation lookup inside one transaction, so they all see
        // the same state of the tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_id");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
            final int _cursorIndexOfStatusNew = CursorUtil.getColumnIndexOrThrow(_cursor, "statusNew");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "contacted");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
            // The uuid value is read from the column named file, matching how the adapters write
            // it.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendProgress");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Key maps filled during the first pass: one keyed by each row's account column, one
            // keyed by each row's local id for product links. Values start as null or as empty
            // lists, and the fetch helpers fill them in.
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<ScanProductRelation>> _collectionScanProduct = new LongSparseArray<ArrayList<ScanProductRelation>>();
            // The first pass only gathers keys. Repeated keys collapse because the maps are keyed
            // by id, so two scans of one account need a single visitor lookup.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfAccount);
              _collectionAccount.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // A product list is created once per scan id. A repeated id keeps the same list, so
              // links are never split across two lists.
              if (_collectionScanProduct.get(_tmpKey_1) == null) {
                _collectionScanProduct.put(_tmpKey_1, new ArrayList<ScanProductRelation>());
              }
            }
            // Rewinds to before the first row so the cursor can be read again for assembly.
            _cursor.moveToPosition(-1);
            // Both helpers must finish before assembly reads the maps. They do not depend on each
            // other, so their order between themselves does not matter.
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_collectionAccount);
            __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_collectionScanProduct);
            final ScanAccountDbModel _result;
            // Only the first row is turned into a model. With no rows at all, the emitted value is
            // null.
            if (_cursor.moveToFirst()) {
              final ScanEntity _tmpScan;
              // If every column is NULL, the scan part becomes null. A row with at least one
              // non-null column is decoded in full.
              if (_cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfPlace) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfScanId) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfHot) && _cursor.isNull(_cursorIndexOfStatusNew) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfContacted) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfLead) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfSendProgress) && _cursor.isNull(_cursorIndexOfId)) {
                _tmpScan = null;
              } else {
                final long _tmpEvent;
                _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
                final long _tmpPlace;
                _tmpPlace = _cursor.getLong(_cursorIndexOfPlace);
                final long _tmpUser;
                _tmpUser = _cursor.getLong(_cursorIndexOfUser);
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                  _tmpToken = null;
                } else {
                  _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                final Long _tmpScanId;
                if (_cursor.isNull(_cursorIndexOfScanId)) {
                  _tmpScanId = null;
                } else {
                  _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfTime);
                }
                final ZonedDateTime _tmpTime;
                // fromTimestamp turns the stored Long, which may be null, back into a
                // ZonedDateTime.
                _tmpTime = __converters.fromTimestamp(_tmp);
                final long _tmpAccount;
                _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                  _tmpBarcode = null;
                } else {
                  _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                final int _tmpHot;
                _tmpHot = _cursor.getInt(_cursorIndexOfHot);
                final boolean _tmpStatusNew;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfStatusNew);
                // Any nonzero stored integer reads as true, not only 1.
                _tmpStatusNew = _tmp_1 != 0;
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
                } else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final boolean _tmpContacted;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfContacted);
                _tmpContacted = _tmp_2 != 0;
                final int _tmpCategory;
                _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                final boolean _tmpLead;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfLead);
                _tmpLead = _tmp_3 != 0;
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final boolean _tmpSendProgress;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSendProgress);
                _tmpSendProgress = _tmp_4 != 0;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpScan = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
              }
              final Account _tmpAccount_1;
              // The account is looked up by the row's account column. If no visitor row had that
              // id, the map still holds null and the model gets a null account.
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAccount);
              _tmpAccount_1 = _collectionAccount.get(_tmpKey_2);
              final ArrayList<ScanProductRelation> _tmpProductsCollection;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              // Product list for this scan id. The fallback to a new empty list covers a missing
              // key, so the model never receives a null list.
              _tmpProductsCollection = _collectionScanProduct.get(_tmpKey_3);
              final ArrayList<ScanProductRelation> _tmpProductsCollection_1;
              if (_tmpProductsCollection != null) {
                _tmpProductsCollection_1 = _tmpProductsCollection;
              } else {
                _tmpProductsCollection_1 = new ArrayList<ScanProductRelation>();
              }
              _result = new ScanAccountDbModel(_tmpScan,_tmpAccount_1,_tmpProductsCollection_1);
            } else {
              _result = null;
            }
            // Commit is marked only after the model is fully built. A failure before this point
            // ends the read transaction without success, which changes no data.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the query object when the callable itself is reclaimed, because the Flow may run
      // it many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every scan_store row as a plain ScanEntity and re-emits on any scan_store change. An
  // empty table emits an empty list. No related tables are read, so no transaction is opened.
  @Override
  public Flow<List<ScanEntity>> getAll() {
    // Columns are listed explicitly in a fixed order, which is why the indices below are constants
    // 0 to 16 instead of name lookups. Reordering this list requires matching changes to those
    // indices.
    final String _sql = "SELECT `scan_store`.`event` AS `event`, `scan_store`.`place` AS `place`, `scan_store`.`user` AS `user`, `scan_store`.`token` AS `token`, `scan_store`.`scan_id` AS `scan_id`, `scan_store`.`time` AS `time`, `scan_store`.`account` AS `account`, `scan_store`.`barcode` AS `barcode`, `scan_store`.`hot` AS `hot`, `scan_store`.`statusNew` AS `statusNew`, `scan_store`.`note` AS `note`, `scan_store`.`contacted` AS `contacted`, `scan_store`.`category` AS `category`, `scan_store`.`lead` AS `lead`, `scan_store`.`file` AS `file`, `scan_store`.`sendProgress` AS `sendProgress`, `scan_store`.`id` AS `id` FROM scan_store";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only scan_store is observed, matching the single table this query reads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"scan_store"}, new Callable<List<ScanEntity>>() {
      @Override
      public List<ScanEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEvent = 0;
          final int _cursorIndexOfPlace = 1;
          final int _cursorIndexOfUser = 2;
          final int _cursorIndexOfToken = 3;
          final int _cursorIndexOfScanId = 4;
          final int _cursorIndexOfTime = 5;
          final int _cursorIndexOfAccount = 6;
          final int _cursorIndexOfBarcode = 7;
          final int _cursorIndexOfHot = 8;
          final int _cursorIndexOfStatusNew = 9;
          final int _cursorIndexOfNote = 10;
          final int _cursorIndexOfContacted = 11;
          final int _cursorIndexOfCategory = 12;
          final int _cursorIndexOfLead = 13;
          final int _cursorIndexOfUuid = 14;
          final int _cursorIndexOfSendProgress = 15;
          final int _cursorIndexOfId = 16;
          // The list capacity is set to the row count, so it is not resized while being filled.
          final List<ScanEntity> _result = new ArrayList<ScanEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScanEntity _item;
            final long _tmpEvent;
            _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            final long _tmpPlace;
            _tmpPlace = _cursor.getLong(_cursorIndexOfPlace);
            final long _tmpUser;
            _tmpUser = _cursor.getLong(_cursorIndexOfUser);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Long _tmpScanId;
            if (_cursor.isNull(_cursorIndexOfScanId)) {
              _tmpScanId = null;
            } else {
              _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            final ZonedDateTime _tmpTime;
            _tmpTime = __converters.fromTimestamp(_tmp);
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final int _tmpHot;
            _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            final boolean _tmpStatusNew;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStatusNew);
            _tmpStatusNew = _tmp_1 != 0;
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpContacted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfContacted);
            _tmpContacted = _tmp_2 != 0;
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final boolean _tmpLead;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLead);
            _tmpLead = _tmp_3 != 0;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final boolean _tmpSendProgress;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSendProgress);
            _tmpSendProgress = _tmp_4 != 0;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Unlike the relation readers, there is no all-NULL check here: every row becomes a
            // non-null entity.
            _item = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits all scans for one event and user as ScanAccountDbModel objects, each with its account
  // and product links. It re-emits when any table of the nested model changes. Assembly works as
  // in get, except that every row is kept instead of only the first.
  @Override
  public Flow<List<ScanAccountDbModel>> getAllScans(final long eventId, final long userId) {
    final String _sql = "SELECT * FROM scan_store WHERE event=? AND user=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The observed table list is the same as in get, because both build the same nested account
    // model.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category",
        "relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","user_connection","user_account_progress","visitor","scan_product","scan_store"}, new Callable<List<ScanAccountDbModel>>() {
      @Override
      public List<ScanAccountDbModel> call() throws Exception {
        // Wraps the main query and all relation lookups in one transaction, so every model in the
        // list reflects the same table state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_id");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
            final int _cursorIndexOfStatusNew = CursorUtil.getColumnIndexOrThrow(_cursor, "statusNew");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "contacted");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
            final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendProgress");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<Account> _collectionAccount = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<ScanProductRelation>> _collectionScanProduct = new LongSparseArray<ArrayList<ScanProductRelation>>();
            // Keys from all rows are gathered first, so each related table is queried once, or
            // once per batch, for the whole result. For example, 50 scans that share 10 distinct
            // accounts lead to one visitor query with 10 keys.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfAccount);
              _collectionAccount.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (_collectionScanProduct.get(_tmpKey_1) == null) {
                _collectionScanProduct.put(_tmpKey_1, new ArrayList<ScanProductRelation>());
              }
            }
            // Rewinds so the assembly loop below starts again at the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_collectionAccount);
            __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_collectionScanProduct);
            // Capacity matches the row count, because each row yields exactly one model.
            final List<ScanAccountDbModel> _result = new ArrayList<ScanAccountDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ScanAccountDbModel _item;
              final ScanEntity _tmpScan;
              if (_cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfPlace) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfScanId) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfHot) && _cursor.isNull(_cursorIndexOfStatusNew) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfContacted) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfLead) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfSendProgress) && _cursor.isNull(_cursorIndexOfId)) {
                _tmpScan = null;
              } else {
                final long _tmpEvent;
                _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
                final long _tmpPlace;
                _tmpPlace = _cursor.getLong(_cursorIndexOfPlace);
                final long _tmpUser;
                _tmpUser = _cursor.getLong(_cursorIndexOfUser);
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                  _tmpToken = null;
                } else {
                  _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                final Long _tmpScanId;
                if (_cursor.isNull(_cursorIndexOfScanId)) {
                  _tmpScanId = null;
                } else {
                  _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfTime);
                }
                final ZonedDateTime _tmpTime;
                _tmpTime = __converters.fromTimestamp(_tmp);
                final long _tmpAccount;
                _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                  _tmpBarcode = null;
                } else {
                  _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                }
                final int _tmpHot;
                _tmpHot = _cursor.getInt(_cursorIndexOfHot);
                final boolean _tmpStatusNew;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfStatusNew);
                _tmpStatusNew = _tmp_1 != 0;
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmpNote = null;
                } else {
                  _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final boolean _tmpContacted;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfContacted);
                _tmpContacted = _tmp_2 != 0;
                final int _tmpCategory;
                _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                final boolean _tmpLead;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfLead);
                _tmpLead = _tmp_3 != 0;
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final boolean _tmpSendProgress;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSendProgress);
                _tmpSendProgress = _tmp_4 != 0;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpScan = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
              }
              final Account _tmpAccount_1;
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAccount);
              // Scans that share an account receive the same Account object from the map.
              _tmpAccount_1 = _collectionAccount.get(_tmpKey_2);
              final ArrayList<ScanProductRelation> _tmpProductsCollection;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              // Each scan id maps to its own list. The fallback keeps the product list non-null
              // even for a key missing from the map.
              _tmpProductsCollection = _collectionScanProduct.get(_tmpKey_3);
              final ArrayList<ScanProductRelation> _tmpProductsCollection_1;
              if (_tmpProductsCollection != null) {
                _tmpProductsCollection_1 = _tmpProductsCollection;
              } else {
                _tmpProductsCollection_1 = new ArrayList<ScanProductRelation>();
              }
              _item = new ScanAccountDbModel(_tmpScan,_tmpAccount_1,_tmpProductsCollection_1);
              _result.add(_item);
            }
            // Commit is marked only after the last model has been added to the list.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one less than the smallest negative scan_id present, or -1 when there is none.
  // Example: with scan_ids -2, -7 and 15, the inner min over negatives is -7, min(-7, 0) is -7,
  // and the result is -8. With no negative values the inner min is NULL, ifnull gives 0, and the
  // result is -1.
  @Override
  public long getMinimumId() {
    // Taking min with 0 after ifnull keeps the result at or below -1 even when the WHERE clause
    // leaves no rows.
    final String _sql = "SELECT min(ifnull(min(scan_id), 0),0)-1 FROM scan_store WHERE scan_id<0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate query returns one row even over zero matching rows, so the value is read from
      // the first row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the local id of the scan that matches all six values exactly, or 0 when none does.
  // When several rows match, the id of whichever row the cursor returns first is used.
  @Override
  public long getScanBy(final long eventId, final long placeId, final long userId,
      final long account, final String barcode, final ZonedDateTime time) {
    final String _sql = "SELECT id FROM scan_store WHERE event=? AND place=? AND user=? AND account=? AND barcode=? AND time=?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, account);
    _argIndex = 5;
    // A null barcode is bound as NULL, and barcode=NULL is never true in SQL, so a null barcode
    // always yields 0.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    _argIndex = 6;
    // time is compared as the stored Long timestamp, so the passed ZonedDateTime must convert to
    // exactly the value that was stored.
    final Long _tmp = __converters.dateToTimestamp(time);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // Reads column 0, the only selected column, which holds the id.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the scan of this event, place, user and account at exactly this time, or null. Unlike
  // getScanBy, it ignores barcode and returns the whole entity instead of only its id.
  @Override
  public ScanEntity getScanByAccount(final long eventId, final long placeId, final long userId,
      final long account, final ZonedDateTime time) {
    final String _sql = "SELECT * FROM scan_store WHERE event=? AND place=? AND user=? AND account=? AND time=?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, account);
    _argIndex = 5;
    // A null time is bound as NULL, which matches no row, so the result is then null.
    final Long _tmp = __converters.dateToTimestamp(time);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfStatusNew = CursorUtil.getColumnIndexOrThrow(_cursor, "statusNew");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "contacted");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendProgress");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ScanEntity _result;
      // Only the first matching row is decoded; any further matches are ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpEvent;
        _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
        final long _tmpPlace;
        _tmpPlace = _cursor.getLong(_cursorIndexOfPlace);
        final long _tmpUser;
        _tmpUser = _cursor.getLong(_cursorIndexOfUser);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final Long _tmpScanId;
        if (_cursor.isNull(_cursorIndexOfScanId)) {
          _tmpScanId = null;
        } else {
          _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        final ZonedDateTime _tmpTime;
        _tmpTime = __converters.fromTimestamp(_tmp_1);
        final long _tmpAccount;
        _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        final int _tmpHot;
        _tmpHot = _cursor.getInt(_cursorIndexOfHot);
        final boolean _tmpStatusNew;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatusNew);
        _tmpStatusNew = _tmp_2 != 0;
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final boolean _tmpContacted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfContacted);
        _tmpContacted = _tmp_3 != 0;
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        final boolean _tmpLead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLead);
        _tmpLead = _tmp_4 != 0;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final boolean _tmpSendProgress;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSendProgress);
        _tmpSendProgress = _tmp_5 != 0;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same exact-match lookup as getScanByAccount, but keyed by barcode instead of account. A null
  // barcode or null time matches nothing, and the result is null.
  @Override
  public ScanEntity getScanByBarcode(final long eventId, final long placeId, final long userId,
      final String barcode, final ZonedDateTime time) {
    final String _sql = "SELECT * FROM scan_store WHERE event=? AND place=? AND user=? AND barcode=? AND time=?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    // A null barcode is bound as NULL, and the equality test then matches no row.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    _argIndex = 5;
    final Long _tmp = __converters.dateToTimestamp(time);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfStatusNew = CursorUtil.getColumnIndexOrThrow(_cursor, "statusNew");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "contacted");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendProgress");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ScanEntity _result;
      // With several rows sharing these values, only the first one the cursor returns is decoded.
      if (_cursor.moveToFirst()) {
        final long _tmpEvent;
        _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
        final long _tmpPlace;
        _tmpPlace = _cursor.getLong(_cursorIndexOfPlace);
        final long _tmpUser;
        _tmpUser = _cursor.getLong(_cursorIndexOfUser);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final Long _tmpScanId;
        if (_cursor.isNull(_cursorIndexOfScanId)) {
          _tmpScanId = null;
        } else {
          _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        final ZonedDateTime _tmpTime;
        _tmpTime = __converters.fromTimestamp(_tmp_1);
        final long _tmpAccount;
        _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        final int _tmpHot;
        _tmpHot = _cursor.getInt(_cursorIndexOfHot);
        final boolean _tmpStatusNew;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatusNew);
        _tmpStatusNew = _tmp_2 != 0;
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final boolean _tmpContacted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfContacted);
        _tmpContacted = _tmp_3 != 0;
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        final boolean _tmpLead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLead);
        _tmpLead = _tmp_4 != 0;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final boolean _tmpSendProgress;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSendProgress);
        _tmpSendProgress = _tmp_5 != 0;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches on event, place, user and time only. Two scans saved at the same timestamp for the
  // same user and place cannot be told apart here, and the first row returned wins.
  @Override
  public ScanEntity getScanByTime(final long eventId, final long placeId, final long userId,
      final ZonedDateTime time) {
    final String _sql = "SELECT * FROM scan_store WHERE event=? AND place=? AND user=? AND time=?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    // The time argument goes through the same converter as the stored value, so both sides compare
    // as Long timestamps.
    final Long _tmp = __converters.dateToTimestamp(time);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfHot = CursorUtil.getColumnIndexOrThrow(_cursor, "hot");
      final int _cursorIndexOfStatusNew = CursorUtil.getColumnIndexOrThrow(_cursor, "statusNew");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfContacted = CursorUtil.getColumnIndexOrThrow(_cursor, "contacted");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLead = CursorUtil.getColumnIndexOrThrow(_cursor, "lead");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendProgress");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ScanEntity _result;
      // Returns null when no row matches, and otherwise decodes the first row only.
      if (_cursor.moveToFirst()) {
        final long _tmpEvent;
        _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
        final long _tmpPlace;
        _tmpPlace = _cursor.getLong(_cursorIndexOfPlace);
        final long _tmpUser;
        _tmpUser = _cursor.getLong(_cursorIndexOfUser);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final Long _tmpScanId;
        if (_cursor.isNull(_cursorIndexOfScanId)) {
          _tmpScanId = null;
        } else {
          _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        final ZonedDateTime _tmpTime;
        _tmpTime = __converters.fromTimestamp(_tmp_1);
        final long _tmpAccount;
        _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        final int _tmpHot;
        _tmpHot = _cursor.getInt(_cursorIndexOfHot);
        final boolean _tmpStatusNew;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStatusNew);
        _tmpStatusNew = _tmp_2 != 0;
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final boolean _tmpContacted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfContacted);
        _tmpContacted = _tmp_3 != 0;
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        final boolean _tmpLead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLead);
        _tmpLead = _tmp_4 != 0;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final boolean _tmpSendProgress;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSendProgress);
        _tmpSendProgress = _tmp_5 != 0;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts all given product links in one transaction. A link that violates a constraint is
  // skipped under IGNORE, and the others are still written.
  @Override
  public void insertScanProductRelation(final List<ScanProductRelation> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written through one adapter call inside the transaction opened above.
      __insertionAdapterOfScanProductRelation.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns, synchronously, each scan whose scan_id is still NULL and whose sendProgress is 0,
  // together with its product links. Setting sendProgress through updateProgress, or a scan_id
  // through updateScanAccount, removes a row from this set.
  @Override
  public List<ScanProductsModel> scansToSend() {
    final String _sql = "SELECT `scan_store`.`event` AS `event`, `scan_store`.`place` AS `place`, `scan_store`.`user` AS `user`, `scan_store`.`token` AS `token`, `scan_store`.`scan_id` AS `scan_id`, `scan_store`.`time` AS `time`, `scan_store`.`account` AS `account`, `scan_store`.`barcode` AS `barcode`, `scan_store`.`hot` AS `hot`, `scan_store`.`statusNew` AS `statusNew`, `scan_store`.`note` AS `note`, `scan_store`.`contacted` AS `contacted`, `scan_store`.`category` AS `category`, `scan_store`.`lead` AS `lead`, `scan_store`.`file` AS `file`, `scan_store`.`sendProgress` AS `sendProgress`, `scan_store`.`id` AS `id` FROM scan_store WHERE scan_id IS NULL AND sendProgress=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A transaction keeps the scan query and the product lookup consistent with each other.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfEvent = 0;
        final int _cursorIndexOfPlace = 1;
        final int _cursorIndexOfUser = 2;
        final int _cursorIndexOfToken = 3;
        final int _cursorIndexOfScanId = 4;
        final int _cursorIndexOfTime = 5;
        final int _cursorIndexOfAccount = 6;
        final int _cursorIndexOfBarcode = 7;
        final int _cursorIndexOfHot = 8;
        final int _cursorIndexOfStatusNew = 9;
        final int _cursorIndexOfNote = 10;
        final int _cursorIndexOfContacted = 11;
        final int _cursorIndexOfCategory = 12;
        final int _cursorIndexOfLead = 13;
        final int _cursorIndexOfUuid = 14;
        final int _cursorIndexOfSendProgress = 15;
        final int _cursorIndexOfId = 16;
        final LongSparseArray<ArrayList<ScanProductRelation>> _collectionScanProduct = new LongSparseArray<ArrayList<ScanProductRelation>>();
        // Gathers the local ids of the selected scans, so all their product links load in one
        // query or a few batches.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (_collectionScanProduct.get(_tmpKey) == null) {
            _collectionScanProduct.put(_tmpKey, new ArrayList<ScanProductRelation>());
          }
        }
        // Rewinds the cursor before the assembly pass.
        _cursor.moveToPosition(-1);
        __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_collectionScanProduct);
        final List<ScanProductsModel> _result = new ArrayList<ScanProductsModel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ScanProductsModel _item;
          final ScanEntity _tmpScan;
          if (_cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfPlace) && _cursor.isNull(_cursorIndexOfUser) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfScanId) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfHot) && _cursor.isNull(_cursorIndexOfStatusNew) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfContacted) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfLead) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfSendProgress) && _cursor.isNull(_cursorIndexOfId)) {
            _tmpScan = null;
          } else {
            final long _tmpEvent;
            _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            final long _tmpPlace;
            _tmpPlace = _cursor.getLong(_cursorIndexOfPlace);
            final long _tmpUser;
            _tmpUser = _cursor.getLong(_cursorIndexOfUser);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Long _tmpScanId;
            if (_cursor.isNull(_cursorIndexOfScanId)) {
              _tmpScanId = null;
            } else {
              _tmpScanId = _cursor.getLong(_cursorIndexOfScanId);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            final ZonedDateTime _tmpTime;
            _tmpTime = __converters.fromTimestamp(_tmp);
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final int _tmpHot;
            _tmpHot = _cursor.getInt(_cursorIndexOfHot);
            final boolean _tmpStatusNew;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStatusNew);
            _tmpStatusNew = _tmp_1 != 0;
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final boolean _tmpContacted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfContacted);
            _tmpContacted = _tmp_2 != 0;
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final boolean _tmpLead;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLead);
            _tmpLead = _tmp_3 != 0;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final boolean _tmpSendProgress;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSendProgress);
            _tmpSendProgress = _tmp_4 != 0;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpScan = new ScanEntity(_tmpEvent,_tmpPlace,_tmpUser,_tmpToken,_tmpScanId,_tmpTime,_tmpAccount,_tmpBarcode,_tmpHot,_tmpStatusNew,_tmpNote,_tmpContacted,_tmpCategory,_tmpLead,_tmpUuid,_tmpSendProgress,_tmpId);
          }
          final ArrayList<ScanProductRelation> _tmpProductsCollection;
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpProductsCollection = _collectionScanProduct.get(_tmpKey_1);
          final ArrayList<ScanProductRelation> _tmpProductsCollection_1;
          if (_tmpProductsCollection != null) {
            _tmpProductsCollection_1 = _tmpProductsCollection;
          } else {
            _tmpProductsCollection_1 = new ArrayList<ScanProductRelation>();
          }
          // Each model pairs the scan with its product links. There is no account part here,
          // unlike get and getAllScans.
          _item = new ScanProductsModel(_tmpScan,_tmpProductsCollection_1);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The query is used only once here, so it is released together with the cursor instead of
        // in finalize.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Changes only the account column of one row. An id with no row updates nothing and raises no
  // error.
  @Override
  public void updateAccount(final ScanEntity.UpdateAccount item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUpdateAccountAsScanEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows that received the new id. The bind order differs from the parameter
  // order: id goes to position 1 because it fills SET, and the four match values follow. Example:
  // event 4, user 9, account 12, time 1000 and id 55 give one matching row id 55 and return 1.
  @Override
  public int updateByParameters(final long eventId, final long userId, final long account,
      final long time, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByParameters.acquire();
    int _argIndex = 1;
    // The new id fills the SET placeholder, which comes first in the SQL text.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, eventId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, account);
    _argIndex = 5;
    // time here is a raw Long compared directly with the stored column, so it must already be in
    // the stored timestamp form.
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      // The count lets callers see whether any row matched; 0 means none matched or the new id
      // clashed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByParameters.release(_stmt);
    }
  }

  // Moves the row with the local id given as id to the new id value, and overwrites its event and
  // user. It returns 1 on success; 0 means no row had that id, or the new id clashed and OR IGNORE
  // skipped the row.
  @Override
  public int updateId(final long event, final long user, final long id, final long value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, event);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, user);
    _argIndex = 3;
    // value fills position 3, the new id, and id fills position 4, the match. This is the reverse
    // of the parameter order.
    _stmt.bindLong(_argIndex, value);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateId.release(_stmt);
    }
  }

  // Writes only sendProgress for the row whose id the update object carries, inside its own
  // transaction.
  @Override
  public void updateProgress(final ScanProgressUpdate item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScanProgressUpdateAsScanEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent class's implementation inside one transaction, so everything it writes commits
  // together or, if it throws, is rolled back as a unit.
  @Override
  public void updateProgressAccount(final long id, final long scanId, final Long timestamp,
      final String token, final long event, final Long user, final Long place) {
    __db.beginTransaction();
    try {
      super.updateProgressAccount(id, scanId, timestamp, token, event, user, place);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes scan_id, account and sendProgress of one row together. A missing id changes nothing.
  @Override
  public void updateScanAccount(final ScanEntity.UpdateScanAccount item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUpdateScanAccountAsScanEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's id. An id that is not stored deletes nothing.
  @Override
  public void delete(final ScanEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScanEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every entity with REPLACE semantics in one transaction. If one row fails, all of them
  // are rolled back.
  @Override
  public void insert(final ScanEntity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScanEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one entity unless it clashes, and returns its row id. On Android an ignored insert
  // reports -1, so the caller can tell a new row from a skipped one.
  @Override
  public long insertIgnore(final ScanEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfScanEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites all columns of the row with the entity's id. When no row matches, nothing is updated
  // and nothing is inserted.
  @Override
  public void update(final ScanEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScanEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same blocking, full-row update as update, on the calling thread.
  @Override
  public void updateSuspend(final ScanEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScanEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the parent class's single-entity upsert in one transaction, so its steps commit or roll
  // back together.
  @Override
  public void upsert(final ScanEntity item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the parent class's list upsert in one transaction. A failure partway through rolls back
  // every earlier write of the call.
  @Override
  public void upsert(final List<? extends ScanEntity> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id for each entity in one transaction. Entities whose ids are not stored are
  // skipped without error.
  @Override
  public void delete(final List<? extends ScanEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScanEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // REPLACE insert for a list. A single failure rolls back the whole list.
  @Override
  public void insert(final List<? extends ScanEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScanEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one row id per input entity, in input order, with -1 for each entity skipped by a
  // clash.
  @Override
  public List<Long> insertIgnore(final List<? extends ScanEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfScanEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Full-row update of each entity by id, all within one transaction.
  @Override
  public void update(final List<? extends ScanEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScanEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same list update as update, run on the calling thread.
  @Override
  public void updateSuspend(final List<? extends ScanEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScanEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the rows of this event and user whose scan_id appears in the list. The SQL is built
  // with one IN placeholder per element.
  @Override
  public void deleteById(final long eventId, final long userId, final List<Long> scanIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM scan_store WHERE event=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND user=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND scan_id IN (");
    // One placeholder is added per list element, so three ids make the SQL end in scan_id IN
    // (?,?,?).
    final int _inputSize = scanIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement text depends on the list length, so it is compiled on each call instead of
    // being taken from a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, eventId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    // Arguments start at position 3, after the event and user placeholders.
    for (Long _item : scanIds) {
      // A null element is bound as NULL, which matches no scan_id inside the IN list.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills the given map, keyed by visitor id, with Account objects. Each one is built from a
  // visitor row plus its exhibitor helper, custom fields, own and interest categories, stands,
  // activities, visitor category, and the connection and progress values. Keys with no visitor row
  // keep their null value.
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(
      final LongSparseArray<Account> _map) {
    // With no keys no query runs; an empty main result passes an empty map here.
    if (_map.isEmpty()) {
      return;
    }
    // Above the limit, keys are copied into fresh maps of at most the limit, each batch goes
    // through this method again, and the results are copied back with putAll. Example with a limit
    // of L and 2L+3 keys: two full batches of L inside the loop, then a batch of 3 after it.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<Account> _tmpInnerMap = new LongSparseArray<Account>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Inner map values start as null, and the recursive call replaces them with the Accounts
        // it finds.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_tmpInnerMap);
          // putAll writes the batch results over the null placeholders of the outer map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Account>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. It is skipped when the key count is an exact multiple of the
      // limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Explicit column list in a fixed order; the constant indices declared below depend on it.
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr` FROM `visitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Exactly one bind argument per key, with no other placeholders in the query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the result has no id column, the method returns and leaves the map untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGender = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfLastName = 3;
      final int _cursorIndexOfCompany = 4;
      final int _cursorIndexOfCountry = 5;
      final int _cursorIndexOfCountryId = 6;
      final int _cursorIndexOfCity = 7;
      final int _cursorIndexOfNationality = 8;
      final int _cursorIndexOfAddress = 9;
      final int _cursorIndexOfPosition = 10;
      final int _cursorIndexOfOrgName = 11;
      final int _cursorIndexOfOrgId = 12;
      final int _cursorIndexOfBarCode = 13;
      final int _cursorIndexOfExtBarcode = 14;
      final int _cursorIndexOfExhibitor = 15;
      final int _cursorIndexOfExternalCode = 16;
      final int _cursorIndexOfMessage = 17;
      final int _cursorIndexOfGdpr = 18;
      final int _cursorIndexOfBadge = 19;
      final int _cursorIndexOfCategory = 20;
      final int _cursorIndexOfEmail = 21;
      final int _cursorIndexOfPhone = 22;
      final int _cursorIndexOfWebsite = 23;
      final int _cursorIndexOfSpeaker = 24;
      final int _cursorIndexOfModerator = 25;
      final int _cursorIndexOfSignature = 26;
      final int _cursorIndexOfIsBuyer = 27;
      final int _cursorIndexOfBuyingRole = 28;
      final int _cursorIndexOfStatus = 29;
      final int _cursorIndexOfDescription = 30;
      final int _cursorIndexOfSlug = 31;
      final int _cursorIndexOfSocial = 32;
      final int _cursorIndexOfPostcode = 33;
      final int _cursorIndexOfRegion = 34;
      final int _cursorIndexOfBirthdate = 35;
      final int _cursorIndexOfExternalQr = 36;
      // Nested key maps. The exhibitor id keys the exhibitor helper, stands and activities. The
      // visitor id keys custom fields, own and interest categories, connection and progress. The
      // category column keys the visitor category.
      final LongSparseArray<ExhibitorCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorCategoryHelper>();
      final LongSparseArray<ArrayList<CustomFieldEntity>> _collectionCustomData = new LongSparseArray<ArrayList<CustomFieldEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionOwnInterest = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterest = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionActivities = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<VisitorCategoryEntity> _collectionVCategory = new LongSparseArray<VisitorCategoryEntity>();
      final LongSparseArray<Long> _collectionConnection = new LongSparseArray<Long>();
      final LongSparseArray<Long> _collectionProgress = new LongSparseArray<Long>();
      while (_cursor.moveToNext()) {
        // Exhibitor-keyed collections are skipped for visitors whose exhibitor is NULL. Those
        // visitors later get no exhibitor helper and empty stand and activity lists.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
          _collectionExhibitor.put(_tmpKey, null);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        if (_collectionCustomData.get(_tmpKey_1) == null) {
          _collectionCustomData.put(_tmpKey_1, new ArrayList<CustomFieldEntity>());
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        if (_collectionOwnInterest.get(_tmpKey_2) == null) {
          _collectionOwnInterest.put(_tmpKey_2, new ArrayList<CategoryEntity>());
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        if (_collectionInterest.get(_tmpKey_3) == null) {
          _collectionInterest.put(_tmpKey_3, new ArrayList<CategoryEntity>());
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
          if (_collectionStands.get(_tmpKey_4) == null) {
            _collectionStands.put(_tmpKey_4, new ArrayList<StandDetail>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfExhibitor);
          if (_collectionActivities.get(_tmpKey_5) == null) {
            _collectionActivities.put(_tmpKey_5, new ArrayList<CategoryEntity>());
          }
        }
        // The visitor category is only looked up for rows with a non-null category column.
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfCategory);
          _collectionVCategory.put(_tmpKey_6, null);
        }
        // Connection and progress are keyed by the visitor id itself. Their helpers set the value
        // to that id when a matching row exists.
        final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        _collectionConnection.put(_tmpKey_7, null);
        final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
        _collectionProgress.put(_tmpKey_8, null);
      }
      // Rewinds, then runs every nested lookup before the assembly pass reads their maps.
      _cursor.moveToPosition(-1);
      __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_collectionExhibitor);
      __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_collectionCustomData);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionOwnInterest);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_collectionInterest);
      __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStands);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_collectionActivities);
      __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_collectionVCategory);
      __fetchRelationshipuserConnectionAsjavaLangLong(_collectionConnection);
      __fetchRelationshipuserAccountProgressAsjavaLangLong(_collectionProgress);
      while (_cursor.moveToNext()) {
        final long _tmpKey_9 = _cursor.getLong(_itemKeyIndex);
        // The put below only writes keys that are already present in the requested map.
        if (_map.containsKey(_tmpKey_9)) {
          final AccountEntity _tmpAccount;
          // A row that is NULL in every column produces a null entity, while the Account wrapper
          // is still built.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNationality) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfOrgName) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfExtBarcode) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfExternalCode) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfGdpr) && _cursor.isNull(_cursorIndexOfBadge) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfModerator) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfIsBuyer) && _cursor.isNull(_cursorIndexOfBuyingRole) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSocial) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfBirthdate) && _cursor.isNull(_cursorIndexOfExternalQr)) {
            _tmpAccount = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final String _tmpOrgName;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmpOrgName = null;
            } else {
              _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            }
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            final Long _tmpBarCode;
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _cursor.getLong(_cursorIndexOfBarCode);
            }
            final String _tmpExtBarcode;
            if (_cursor.isNull(_cursorIndexOfExtBarcode)) {
              _tmpExtBarcode = null;
            } else {
              _tmpExtBarcode = _cursor.getString(_cursorIndexOfExtBarcode);
            }
            final Long _tmpExhibitor;
            if (_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpExhibitor = null;
            } else {
              _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
            }
            final String _tmpExternalCode;
            if (_cursor.isNull(_cursorIndexOfExternalCode)) {
              _tmpExternalCode = null;
            } else {
              _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final boolean _tmpGdpr;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGdpr);
            _tmpGdpr = _tmp != 0;
            final Long _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getLong(_cursorIndexOfBadge);
            }
            final Long _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
            }
            // email, phone and website are read as text and wrapped by the converters into their
            // CryptedString types. A NULL column passes null to the converter.
            final CryptedString.Email _tmpEmail;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEmail);
            }
            _tmpEmail = __converters.toCryptedEmail(_tmp_1);
            final CryptedString.Phone _tmpPhone;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpPhone = __converters.toCryptedPhone(_tmp_2);
            final CryptedString.Web _tmpWebsite;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWebsite);
            }
            _tmpWebsite = __converters.toCryptedWeb(_tmp_3);
            final boolean _tmpSpeaker;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSpeaker);
            _tmpSpeaker = _tmp_4 != 0;
            final boolean _tmpModerator;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfModerator);
            _tmpModerator = _tmp_5 != 0;
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final boolean _tmpIsBuyer;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsBuyer);
            _tmpIsBuyer = _tmp_6 != 0;
            final ExhibitorRole _tmpBuyingRole;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBuyingRole)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfBuyingRole);
            }
            // exhibitor_role text becomes an ExhibitorRole, and the integer status column becomes
            // an AccountStatus.
            _tmpBuyingRole = __converters.toExhibitorRole(_tmp_7);
            final AccountStatus _tmpStatus;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.toAccountStatus(_tmp_8);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final SocialLinks _tmpSocial;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSocial)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSocial);
            }
            // The social_links text column is decoded into SocialLinks by the converter.
            _tmpSocial = __converters.toSocialLinks(_tmp_9);
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpBirthdate;
            if (_cursor.isNull(_cursorIndexOfBirthdate)) {
              _tmpBirthdate = null;
            } else {
              _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
            }
            final String _tmpExternalQr;
            if (_cursor.isNull(_cursorIndexOfExternalQr)) {
              _tmpExternalQr = null;
            } else {
              _tmpExternalQr = _cursor.getString(_cursorIndexOfExternalQr);
            }
            _tmpAccount = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpBuyingRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocial,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr);
          }
          final ExhibitorCategoryHelper _tmpExhibitorCategoryHelper;
          // A visitor with a NULL exhibitor column gets a null exhibitor helper; no lookup is
          // made.
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpExhibitorCategoryHelper = _collectionExhibitor.get(_tmpKey_10);
          } else {
            _tmpExhibitorCategoryHelper = null;
          }
          final ArrayList<CustomFieldEntity> _tmpCustomDataCollection;
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          _tmpCustomDataCollection = _collectionCustomData.get(_tmpKey_11);
          final ArrayList<CustomFieldEntity> _tmpCustomDataCollection_1;
          if (_tmpCustomDataCollection != null) {
            _tmpCustomDataCollection_1 = _tmpCustomDataCollection;
          } else {
            _tmpCustomDataCollection_1 = new ArrayList<CustomFieldEntity>();
          }
          final ArrayList<CategoryEntity> _tmpOwnCategoryCollection;
          final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          _tmpOwnCategoryCollection = _collectionOwnInterest.get(_tmpKey_12);
          final ArrayList<CategoryEntity> _tmpOwnCategoryCollection_1;
          if (_tmpOwnCategoryCollection != null) {
            _tmpOwnCategoryCollection_1 = _tmpOwnCategoryCollection;
          } else {
            _tmpOwnCategoryCollection_1 = new ArrayList<CategoryEntity>();
          }
          final ArrayList<CategoryEntity> _tmpInterestCollection;
          final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          _tmpInterestCollection = _collectionInterest.get(_tmpKey_13);
          final ArrayList<CategoryEntity> _tmpInterestCollection_1;
          if (_tmpInterestCollection != null) {
            _tmpInterestCollection_1 = _tmpInterestCollection;
          } else {
            _tmpInterestCollection_1 = new ArrayList<CategoryEntity>();
          }
          final ArrayList<StandDetail> _tmpStandsCollection;
          // Stands and activities come from the exhibitor-keyed maps. Without an exhibitor, both
          // fall back to empty lists.
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpStandsCollection = _collectionStands.get(_tmpKey_14);
          } else {
            _tmpStandsCollection = null;
          }
          final ArrayList<StandDetail> _tmpStandsCollection_1;
          if (_tmpStandsCollection != null) {
            _tmpStandsCollection_1 = _tmpStandsCollection;
          } else {
            _tmpStandsCollection_1 = new ArrayList<StandDetail>();
          }
          final ArrayList<CategoryEntity> _tmpActivitiesCollection;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_15);
          } else {
            _tmpActivitiesCollection = null;
          }
          final ArrayList<CategoryEntity> _tmpActivitiesCollection_1;
          if (_tmpActivitiesCollection != null) {
            _tmpActivitiesCollection_1 = _tmpActivitiesCollection;
          } else {
            _tmpActivitiesCollection_1 = new ArrayList<CategoryEntity>();
          }
          final VisitorCategoryEntity _tmpVCategory;
          // A NULL category column gives a null visitor category; no lookup is made.
          if (!_cursor.isNull(_cursorIndexOfCategory)) {
            final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfCategory);
            _tmpVCategory = _collectionVCategory.get(_tmpKey_16);
          } else {
            _tmpVCategory = null;
          }
          // Connection and progress stay null when their tables have no row for this visitor;
          // otherwise they hold the visitor id.
          final Long _tmpCurrentConnection;
          final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
          _tmpCurrentConnection = _collectionConnection.get(_tmpKey_17);
          final Long _tmpCurrentProgress;
          final long _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
          _tmpCurrentProgress = _collectionProgress.get(_tmpKey_18);
          // Replaces the placeholder for this key with the fully assembled Account.
          _map.put(_tmpKey_9, new Account(_tmpAccount,_tmpExhibitorCategoryHelper,_tmpCustomDataCollection_1,_tmpOwnCategoryCollection_1,_tmpInterestCollection_1,_tmpStandsCollection_1,_tmpActivitiesCollection_1,_tmpVCategory,_tmpCurrentConnection,_tmpCurrentProgress));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map keyed by exhibitor id with ExhibitorCategoryHelper objects. Each holds the
  // exhibitor row plus its exhibitor category, tags, sponsor, the user_bm row of its account,
  // activities and interests. The account helper calls it for visitors that are linked to an
  // exhibitor.
  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(
      final LongSparseArray<ExhibitorCategoryHelper> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same batching as the account helper: single-value results are copied back with putAll after
    // each batch.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<ExhibitorCategoryHelper> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fixed column order; the constant indices below from 0 to 33 depend on it.
    _stringBuilder.append("SELECT `id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title` FROM `exhibitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The method stops without changes if the result carries no id column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccount = 1;
      final int _cursorIndexOfCompany = 2;
      final int _cursorIndexOfCountry = 3;
      final int _cursorIndexOfCountryId = 4;
      final int _cursorIndexOfCity = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfWebsite = 7;
      final int _cursorIndexOfStand = 8;
      final int _cursorIndexOfExternal = 9;
      final int _cursorIndexOfSignature = 10;
      final int _cursorIndexOfCategory = 11;
      final int _cursorIndexOfVideoType = 12;
      final int _cursorIndexOfVideoEmbed = 13;
      final int _cursorIndexOfVideoUrl = 14;
      final int _cursorIndexOfIsNew = 15;
      final int _cursorIndexOfSlug = 16;
      final int _cursorIndexOfHeaderMobile = 17;
      final int _cursorIndexOfHeaderTablet = 18;
      final int _cursorIndexOfAbout = 19;
      final int _cursorIndexOfEmail = 20;
      final int _cursorIndexOfAddress = 21;
      final int _cursorIndexOfPostal = 22;
      final int _cursorIndexOfPhone = 23;
      final int _cursorIndexOfFax = 24;
      final int _cursorIndexOfProducts = 25;
      final int _cursorIndexOfRegion = 26;
      final int _cursorIndexOfMatchmakingMessage = 27;
      final int _cursorIndexOfLogo = 28;
      final int _cursorIndexOfIsParentExhibitor = 29;
      final int _cursorIndexOfIsPavilion = 30;
      final int _cursorIndexOfParentExhibitorId = 31;
      final int _cursorIndexOfStandTitle = 32;
      final int _cursorIndexOfHallTitle = 33;
      // Nested key maps. The category column keys the exhibitor category. The exhibitor id keys
      // tags, sponsor, activities and interests. The account column keys the user_bm row.
      final LongSparseArray<ExhibitorCategoryEntity> _collectionCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      final LongSparseArray<ArrayList<TagEntity>> _collectionTags = new LongSparseArray<ArrayList<TagEntity>>();
      final LongSparseArray<SponsorEntity> _collectionSponsor = new LongSparseArray<SponsorEntity>();
      final LongSparseArray<UserBMEntity> _collectionUserBM = new LongSparseArray<UserBMEntity>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionActivities = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterests = new LongSparseArray<ArrayList<CategoryEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfCategory);
          _collectionCategory.put(_tmpKey, null);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        if (_collectionTags.get(_tmpKey_1) == null) {
          _collectionTags.put(_tmpKey_1, new ArrayList<TagEntity>());
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        // The sponsor map is keyed by exhibitor id, matching the exhibitor column that the sponsor
        // query filters on.
        _collectionSponsor.put(_tmpKey_2, null);
        if (!_cursor.isNull(_cursorIndexOfAccount)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAccount);
          _collectionUserBM.put(_tmpKey_3, null);
        }
        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        if (_collectionActivities.get(_tmpKey_4) == null) {
          _collectionActivities.put(_tmpKey_4, new ArrayList<CategoryEntity>());
        }
        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        if (_collectionInterests.get(_tmpKey_5) == null) {
          _collectionInterests.put(_tmpKey_5, new ArrayList<CategoryEntity>());
        }
      }
      // Rewinds, then resolves all six nested maps before the assembly pass.
      _cursor.moveToPosition(-1);
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_collectionCategory);
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_collectionTags);
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_collectionSponsor);
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_collectionUserBM);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionActivities);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_collectionInterests);
      while (_cursor.moveToNext()) {
        // A NULL id is skipped instead of being read as a key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_6 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_6)) {
            final ExhibitorEntity _tmpExhibitor;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfStand) && _cursor.isNull(_cursorIndexOfExternal) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfHeaderMobile) && _cursor.isNull(_cursorIndexOfHeaderTablet) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPostal) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfFax) && _cursor.isNull(_cursorIndexOfProducts) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfMatchmakingMessage) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfIsParentExhibitor) && _cursor.isNull(_cursorIndexOfIsPavilion) && _cursor.isNull(_cursorIndexOfParentExhibitorId) && _cursor.isNull(_cursorIndexOfStandTitle) && _cursor.isNull(_cursorIndexOfHallTitle)) {
              _tmpExhibitor = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpAccount;
              if (_cursor.isNull(_cursorIndexOfAccount)) {
                _tmpAccount = null;
              } else {
                _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
              }
              final String _tmpCompany;
              if (_cursor.isNull(_cursorIndexOfCompany)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final Long _tmpCountryId;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpCountryId = null;
              } else {
                _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              final Long _tmpStand;
              if (_cursor.isNull(_cursorIndexOfStand)) {
                _tmpStand = null;
              } else {
                _tmpStand = _cursor.getLong(_cursorIndexOfStand);
              }
              final String _tmpExternal;
              if (_cursor.isNull(_cursorIndexOfExternal)) {
                _tmpExternal = null;
              } else {
                _tmpExternal = _cursor.getString(_cursorIndexOfExternal);
              }
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final Long _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
              }
              final VideoType _tmpVideoType;
              // video_type is stored as an integer and decoded by toVideoType; NULL passes null.
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfVideoType)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfVideoType);
              }
              _tmpVideoType = __converters.toVideoType(_tmp);
              final String _tmpVideoEmbed;
              if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                _tmpVideoEmbed = null;
              } else {
                _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              // Nullable Boolean columns keep three states: NULL stays null, 0 is false, and any
              // other value is true.
              final Boolean _tmpIsNew;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsNew)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
              }
              _tmpIsNew = _tmp_1 == null ? null : _tmp_1 != 0;
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final Boolean _tmpHeaderMobile;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfHeaderMobile)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfHeaderMobile);
              }
              _tmpHeaderMobile = _tmp_2 == null ? null : _tmp_2 != 0;
              final Boolean _tmpHeaderTablet;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfHeaderTablet)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderTablet);
              }
              _tmpHeaderTablet = _tmp_3 == null ? null : _tmp_3 != 0;
              final String _tmpAbout;
              if (_cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null;
              } else {
                _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
              }
              final CryptedString.Email _tmpEmail;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfEmail);
              }
              _tmpEmail = __converters.toCryptedEmail(_tmp_4);
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpPostal;
              if (_cursor.isNull(_cursorIndexOfPostal)) {
                _tmpPostal = null;
              } else {
                _tmpPostal = _cursor.getString(_cursorIndexOfPostal);
              }
              final CryptedString.Phone _tmpPhone;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfPhone);
              }
              _tmpPhone = __converters.toCryptedPhone(_tmp_5);
              final CryptedString.Fax _tmpFax;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfFax)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfFax);
              }
              // The fax text is wrapped in its own CryptedString type by the converter.
              _tmpFax = __converters.toCryptedFax(_tmp_6);
              final String _tmpProducts;
              if (_cursor.isNull(_cursorIndexOfProducts)) {
                _tmpProducts = null;
              } else {
                _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
              }
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpMatchmakingMessage;
              if (_cursor.isNull(_cursorIndexOfMatchmakingMessage)) {
                _tmpMatchmakingMessage = null;
              } else {
                _tmpMatchmakingMessage = _cursor.getString(_cursorIndexOfMatchmakingMessage);
              }
              final String _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              }
              // is_parent_exhibitor and is_pavilion are plain booleans, read as nonzero integers.
              final boolean _tmpIsParentExhibitor;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsParentExhibitor);
              _tmpIsParentExhibitor = _tmp_7 != 0;
              final boolean _tmpIsPavilion;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsPavilion);
              _tmpIsPavilion = _tmp_8 != 0;
              final long _tmpParentExhibitorId;
              _tmpParentExhibitorId = _cursor.getLong(_cursorIndexOfParentExhibitorId);
              final String _tmpStandTitle;
              if (_cursor.isNull(_cursorIndexOfStandTitle)) {
                _tmpStandTitle = null;
              } else {
                _tmpStandTitle = _cursor.getString(_cursorIndexOfStandTitle);
              }
              final String _tmpHallTitle;
              if (_cursor.isNull(_cursorIndexOfHallTitle)) {
                _tmpHallTitle = null;
              } else {
                _tmpHallTitle = _cursor.getString(_cursorIndexOfHallTitle);
              }
              _tmpExhibitor = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternal,_tmpSignature,_tmpCategory,_tmpVideoType,_tmpVideoEmbed,_tmpVideoUrl,_tmpIsNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpEmail,_tmpAddress,_tmpPostal,_tmpPhone,_tmpFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitorId,_tmpStandTitle,_tmpHallTitle);
            }
            final ExhibitorCategoryEntity _tmpCategory_1;
            // A NULL category column gives a null exhibitor category instead of a lookup.
            if (!_cursor.isNull(_cursorIndexOfCategory)) {
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfCategory);
              _tmpCategory_1 = _collectionCategory.get(_tmpKey_7);
            } else {
              _tmpCategory_1 = null;
            }
            final ArrayList<TagEntity> _tmpTagsCollection;
            final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            _tmpTagsCollection = _collectionTags.get(_tmpKey_8);
            final ArrayList<TagEntity> _tmpTagsCollection_1;
            if (_tmpTagsCollection != null) {
              _tmpTagsCollection_1 = _tmpTagsCollection;
            } else {
              _tmpTagsCollection_1 = new ArrayList<TagEntity>();
            }
            final SponsorEntity _tmpSponsor;
            // The sponsor found for this exhibitor, or null if none was found.
            final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            _tmpSponsor = _collectionSponsor.get(_tmpKey_9);
            final UserBMEntity _tmpUser;
            // The user_bm row is looked up by the exhibitor's account column and is null when that
            // column is NULL.
            if (!_cursor.isNull(_cursorIndexOfAccount)) {
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAccount);
              _tmpUser = _collectionUserBM.get(_tmpKey_10);
            } else {
              _tmpUser = null;
            }
            final ArrayList<CategoryEntity> _tmpActivitiesCollection;
            final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_11);
            final ArrayList<CategoryEntity> _tmpActivitiesCollection_1;
            if (_tmpActivitiesCollection != null) {
              _tmpActivitiesCollection_1 = _tmpActivitiesCollection;
            } else {
              _tmpActivitiesCollection_1 = new ArrayList<CategoryEntity>();
            }
            final ArrayList<CategoryEntity> _tmpInterestsCollection;
            final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            _tmpInterestsCollection = _collectionInterests.get(_tmpKey_12);
            final ArrayList<CategoryEntity> _tmpInterestsCollection_1;
            if (_tmpInterestsCollection != null) {
              _tmpInterestsCollection_1 = _tmpInterestsCollection;
            } else {
              _tmpInterestsCollection_1 = new ArrayList<CategoryEntity>();
            }
            // Replaces the placeholder for this exhibitor id with the assembled helper.
            _map.put(_tmpKey_6, new ExhibitorCategoryHelper(_tmpExhibitor,_tmpCategory_1,_tmpTagsCollection_1,_tmpSponsor,_tmpUser,_tmpActivitiesCollection_1,_tmpInterestsCollection_1));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map keyed by user_bm id with UserBMEntity values; here the keys come from the
  // exhibitors' account column. rank is a nullable float, and type is an integer decoded into
  // BMObjectType.
  private void __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(
      final LongSparseArray<UserBMEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Single-value batching: each batch result is copied back into the outer map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<UserBMEntity> _tmpInnerMap = new LongSparseArray<UserBMEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserBMEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`rank`,`type` FROM `user_bm` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The method exits without changes if the result lacks an id column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRank = 1;
      final int _cursorIndexOfType = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final UserBMEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Float _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
            }
            final BMObjectType _tmpType;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfType);
            }
            // A NULL type column passes null to toBMType.
            _tmpType = __converters.toBMType(_tmp);
            _item_1 = new UserBMEntity(_tmpId,_tmpRank,_tmpType);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map keyed by exhibitor id with a sponsor of that exhibitor. If several sponsor rows
  // share one exhibitor, each one overwrites the previous, so the last row read is kept.
  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(
      final LongSparseArray<SponsorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<SponsorEntity> _tmpInnerMap = new LongSparseArray<SponsorEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SponsorEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on the sponsor's exhibitor column, not on the sponsor id.
    _stringBuilder.append("SELECT `id`,`title`,`website`,`exhibitor`,`partner`,`enabled`,`search_mark`,`weight`,`signature` FROM `sponsor` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is exhibitor, so results group by exhibitor and not by sponsor id.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfWebsite = 2;
      final int _cursorIndexOfExhibitor = 3;
      final int _cursorIndexOfPartner = 4;
      final int _cursorIndexOfEnabled = 5;
      final int _cursorIndexOfSearchMark = 6;
      final int _cursorIndexOfWeight = 7;
      final int _cursorIndexOfSignature = 8;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SponsorEntity _item_1;
          // partner, enabled and search_mark read as nonzero integers, and weight is a plain int.
          // Nullable text columns and the exhibitor id become null when they are NULL.
          _item_1 = new SponsorEntity(_cursor.getLong(_cursorIndexOfId),_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),_cursor.isNull(_cursorIndexOfWebsite) ? null : _cursor.getString(_cursorIndexOfWebsite),_cursor.isNull(_cursorIndexOfExhibitor) ? null : _cursor.getLong(_cursorIndexOfExhibitor),_cursor.getInt(_cursorIndexOfPartner) != 0,_cursor.getInt(_cursorIndexOfEnabled) != 0,_cursor.getInt(_cursorIndexOfSearchMark) != 0,_cursor.getInt(_cursorIndexOfWeight),_cursor.isNull(_cursorIndexOfSignature) ? null : _cursor.getString(_cursorIndexOfSignature));
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends TagEntity objects to the list already stored for each exhibitor id, joining
  // relation_exhibitor_tag to tag. Lists must be in the map beforehand; a key without a list is
  // ignored.
  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(
      final LongSparseArray<ArrayList<TagEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // For list-valued maps, the batches share the caller's list objects. The recursive calls fill
    // those lists in place, so no copy back is needed, unlike the single-value helpers.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<ArrayList<TagEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The same list object is placed in the batch map, so items added there also show up in
        // the outer map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tag`.`id` AS `id`,`tag`.`title` AS `title`,`tag`.`image` AS `image`,_junction.`exhibitor` FROM `relation_exhibitor_tag` AS _junction INNER JOIN `tag` ON (_junction.`tag` = `tag`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The join returns the junction's exhibitor as the fourth column, index 3, which groups the
      // rows.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // An exhibitor linked to several tags receives one entry per junction row, in cursor
        // order.
        final ArrayList<TagEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TagEntity _item_1;
          _item_1 = new TagEntity(_cursor.getLong(_cursorIndexOfId),_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends activity categories to each exhibitor's list by joining
  // relation_exhibitor_category_activity to category. Lists must already be present; a missing key
  // is skipped.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // List batching: the batch maps share the caller's lists, which are filled in place.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_activity` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Index 3 is the junction's exhibitor column, used as the grouping key.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
          // title and parent are nullable; parent becomes null when NULL.
          _item_1 = new CategoryEntity(_cursor.getLong(_cursorIndexOfId),_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),_cursor.isNull(_cursorIndexOfParent) ? null : _cursor.getLong(_cursorIndexOfParent));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends interest categories to each exhibitor's list by joining
  // relation_exhibitor_category_interest to category. Its structure matches the activity helper;
  // only the junction table differs.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches share the caller's list objects, so no copy back is needed.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose exhibitor key has no list in the map are skipped.
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
          _item_1 = new CategoryEntity(_cursor.getLong(_cursorIndexOfId),_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),_cursor.isNull(_cursorIndexOfParent) ? null : _cursor.getLong(_cursorIndexOfParent));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends a visitor's own categories to the list stored for each visitor id, joining
  // relation_visitor_category_own to category on the junction's account column.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Shared-list batching, as in the other junction helpers.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_own` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Index 3 is the junction's account column, the visitor id that groups the rows.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
          _item_1 = new CategoryEntity(_cursor.getLong(_cursorIndexOfId),_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),_cursor.isNull(_cursorIndexOfParent) ? null : _cursor.getLong(_cursorIndexOfParent));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends a visitor's interest categories to the list stored for each visitor id, joining
  // relation_visitor_category_interest to category on the junction's account column.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches reuse the caller's lists, so results need no copy back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A visitor with several interest rows receives one category per row.
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
          _item_1 = new CategoryEntity(_cursor.getLong(_cursorIndexOfId),_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),_cursor.isNull(_cursorIndexOfParent) ? null : _cursor.getLong(_cursorIndexOfParent));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends categories to each exhibitor's list from relation_exhibitor_category joined to
  // category. The account helper uses it to fill the activities it attaches to an exhibitor-linked
  // visitor.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same shared-list batching as the other junction helpers.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        // Unlike the other junction helpers, a NULL exhibitor key is skipped explicitly before the
        // lookup.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CategoryEntity _item_1;
            _item_1 = new CategoryEntity(_cursor.getLong(_cursorIndexOfId),_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),_cursor.isNull(_cursorIndexOfParent) ? null : _cursor.getLong(_cursorIndexOfParent));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends CustomFieldEntity rows from account_custom_field to the list stored for each visitor
  // id, matching on the account column.
  private void __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(
      final LongSparseArray<ArrayList<CustomFieldEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // List batching: the caller's lists are filled in place by each batch.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<ArrayList<CustomFieldEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`account`,`name`,`value`,`field_type` FROM `account_custom_field` WHERE `account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is account; without it the method returns and appends nothing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccount = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfFieldType = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CustomFieldEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final FieldType _tmpFieldType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfFieldType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfFieldType);
          }
          // field_type text is decoded into a FieldType by the converter, and NULL passes null.
          _tmpFieldType = __converters.toCustomFieldType(_tmp);
          _tmpRelation.add(new CustomFieldEntity(_tmpId,_tmpAccount,_tmpName,_tmpValue,_tmpFieldType));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map keyed by exhibitor category id with ExhibitorCategoryEntity values: name plus
  // three boolean flags. Keys with no row stay null.
  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(
      final LongSparseArray<ExhibitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Single-value batching with putAll back into the outer map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<ExhibitorCategoryEntity> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`hide_messages`,`hide_meetings`,`disable_buyers_list` FROM `exhibitor_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfHideMessages = 2;
      final int _cursorIndexOfHideMeetings = 3;
      final int _cursorIndexOfDisableBuyersList = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final ExhibitorCategoryEntity _item_1;
            // The three flags read as nonzero integers; name is null when NULL.
            _item_1 = new ExhibitorCategoryEntity(_cursor.getLong(_cursorIndexOfId),_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),_cursor.getInt(_cursorIndexOfHideMessages) != 0,_cursor.getInt(_cursorIndexOfHideMeetings) != 0,_cursor.getInt(_cursorIndexOfDisableBuyersList) != 0);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map keyed by visitor category id with VisitorCategoryEntity values: title plus four
  // boolean flags. Missing keys stay null.
  private void __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(
      final LongSparseArray<VisitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batch results are copied back into the outer map with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<VisitorCategoryEntity> _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`hide_messages`,`hide_meetings`,`hide_matchmaking`,`hide_delegates` FROM `visitor_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHideMessages = 2;
      final int _cursorIndexOfHideMeetings = 3;
      final int _cursorIndexOfHideMatchmaking = 4;
      final int _cursorIndexOfHideDelegates = 5;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final VisitorCategoryEntity _item_1;
            // Each flag is true for any nonzero stored value.
            _item_1 = new VisitorCategoryEntity(_cursor.getLong(_cursorIndexOfId),_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),_cursor.getInt(_cursorIndexOfHideMessages) != 0,_cursor.getInt(_cursorIndexOfHideMeetings) != 0,_cursor.getInt(_cursorIndexOfHideMatchmaking) != 0,_cursor.getInt(_cursorIndexOfHideDelegates) != 0);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // For each visitor id, stores that same id when user_connection has a row with it, and leaves
  // null otherwise. The value therefore tells whether a connection row exists.
  private void __fetchRelationshipuserConnectionAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Single-value batching, copied back with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserConnectionAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserConnectionAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_connection` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          // A NULL id would store null, the same as having no row.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(_cursorIndexOfId);
          }
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // For each visitor id, stores that id when user_account_progress has a matching row, and null
  // otherwise. It works exactly like the connection helper, against a different table.
  private void __fetchRelationshipuserAccountProgressAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batched lookups are copied back into the outer map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserAccountProgressAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserAccountProgressAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_account_progress` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(_cursorIndexOfId);
          }
          // Overwrites the null placeholder with the found id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends StandDetail objects to the list stored for each exhibitor id. Each holds the stand
  // row, its sector detail and its hall, found through nested lookups on the stand's sector and
  // hall columns.
  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(
      final LongSparseArray<ArrayList<StandDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Shared-list batching: the stand lists are filled in place by each batch.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<ArrayList<StandDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`exhibitor`,`sector`,`hall`,`coord` FROM `stand` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column is exhibitor, so the stands group under their exhibitor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfExhibitor = 2;
      final int _cursorIndexOfSector = 3;
      final int _cursorIndexOfHall = 4;
      final int _cursorIndexOfCoord = 5;
      // Sector and hall keys are gathered from non-null columns only.
      final LongSparseArray<SectorDetail> _collectionSector = new LongSparseArray<SectorDetail>();
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfSector)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSector);
          _collectionSector.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey_1, null);
        }
      }
      // Rewinds, then resolves sectors and halls before the stand details are built.
      _cursor.moveToPosition(-1);
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_collectionSector);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<StandDetail> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final StandEntity _tmpStand;
            // A stand row that is NULL in every column gives a null StandEntity inside a non-null
            // StandDetail.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfSector) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfCoord)) {
              _tmpStand = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final Long _tmpSector;
              if (_cursor.isNull(_cursorIndexOfSector)) {
                _tmpSector = null;
              } else {
                _tmpSector = _cursor.getLong(_cursorIndexOfSector);
              }
              final Long _tmpHall;
              if (_cursor.isNull(_cursorIndexOfHall)) {
                _tmpHall = null;
              } else {
                _tmpHall = _cursor.getLong(_cursorIndexOfHall);
              }
              final String _tmpCoord;
              if (_cursor.isNull(_cursorIndexOfCoord)) {
                _tmpCoord = null;
              } else {
                _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
              }
              _tmpStand = new StandEntity(_tmpId,_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
            }
            final SectorDetail _tmpSectorDetail;
            // A NULL sector or hall column leaves that part of the detail null.
            if (!_cursor.isNull(_cursorIndexOfSector)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSector);
              _tmpSectorDetail = _collectionSector.get(_tmpKey_3);
            } else {
              _tmpSectorDetail = null;
            }
            final HallEntity _tmpHall_1;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHall_1 = _collectionHall.get(_tmpKey_4);
            } else {
              _tmpHall_1 = null;
            }
            // An exhibitor with several stands gets one detail per row, in cursor order.
            _tmpRelation.add(new StandDetail(_tmpStand,_tmpSectorDetail,_tmpHall_1));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map keyed by hall id with HallEntity values: title, coords and url. It is called from
  // both the stand and sector helpers, each with its own map.
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(
      final LongSparseArray<HallEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batch results are copied back with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<HallEntity> _tmpInnerMap = new LongSparseArray<HallEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HallEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`coords`,`url` FROM `hall` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCoords = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final HallEntity _item_1;
            // Nullable text columns become null when NULL.
            _item_1 = new HallEntity(_cursor.getLong(_cursorIndexOfId),_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),_cursor.isNull(_cursorIndexOfCoords) ? null : _cursor.getString(_cursorIndexOfCoords),_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map keyed by sector id with SectorDetail values. Each pairs the sector row with its
  // hall, which a nested hall lookup resolves.
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(
      final LongSparseArray<SectorDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Single-value batching with putAll back into the outer map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<SectorDetail> _tmpInnerMap = new LongSparseArray<SectorDetail>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SectorDetail>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`hall`,`coords` FROM `sector` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHall = 2;
      final int _cursorIndexOfCoords = 3;
      // Hall keys come from the sector rows' hall column, skipping NULLs.
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey, null);
        }
      }
      // Rewinds, then loads the halls before the sector details are assembled.
      _cursor.moveToPosition(-1);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final SectorDetail _item_1;
            final SectorEntity _tmpSector;
            // A sector row that is NULL in every column gives a null SectorEntity inside the
            // detail.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfCoords)) {
              _tmpSector = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final Long _tmpHall;
              if (_cursor.isNull(_cursorIndexOfHall)) {
                _tmpHall = null;
              } else {
                _tmpHall = _cursor.getLong(_cursorIndexOfHall);
              }
              final String _tmpCoords;
              if (_cursor.isNull(_cursorIndexOfCoords)) {
                _tmpCoords = null;
              } else {
                _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
              }
              _tmpSector = new SectorEntity(_tmpId,_tmpTitle,_tmpHall,_tmpCoords);
            }
            final HallEntity _tmpHall_1;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHall_1 = _collectionHall.get(_tmpKey_2);
            } else {
              _tmpHall_1 = null;
            }
            _item_1 = new SectorDetail(_tmpSector,_tmpHall_1);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends ScanProductRelation rows from scan_product to the list stored for each local scan id.
  // Lists must already be present; keys without a list are skipped.
  private void __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(
      final LongSparseArray<ArrayList<ScanProductRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Shared-list batching: the product lists are filled in place by each batch.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches so a single query stays within SQLite's bind parameter limit.
      LongSparseArray<ArrayList<ScanProductRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ScanProductRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ScanProductRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipscanProductAscomTeldelorDemoToolsDbScanScanProductRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`product` FROM `scan_product` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is id, the scan's local id in scan_product.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProduct = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ScanProductRelation> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ScanProductRelation _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpProduct;
          _tmpProduct = _cursor.getLong(_cursorIndexOfProduct);
          // Each link row becomes one relation holding the scan id and the product id.
          _item_1 = new ScanProductRelation(_tmpId,_tmpProduct);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
