/*
 * Stores and reads rows of the meeting_check table, each holding a keyHash, a time and a
 * timestamp, through the Room persistence library. Every write runs inside a transaction on the
 * shared RoomDatabase and is committed only after setTransactionSuccessful, so an exception thrown
 * midway rolls the whole call back. Compiled statements are built once in the constructor and
 * reused: entity adapters for insert, delete and update, and shared statements for the plain
 * DELETE queries, which are acquired and released around each call. Reads return Flows that rerun
 * their query whenever meeting_check changes. Deletes and updates find a row by keyHash and time
 * together.
 */
package com.teldelor.demo.tools.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.teldelor.demo.tools.db.entity.MeetingCheckTimeEntity;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MeetingCheckTimeDAO_Impl extends MeetingCheckTimeDAO {
  // Database that every statement is prepared on and every transaction is opened against; all
  // adapters below share it.
  private final RoomDatabase __db;

  // Used by both insert methods; a row that conflicts with a unique constraint is replaced by the
  // new one.
  private final EntityInsertionAdapter<MeetingCheckTimeEntity> __insertionAdapterOfMeetingCheckTimeEntity;

  // Used by both insertIgnore methods; on a conflict the existing row stays and the new one is
  // skipped.
  private final EntityInsertionAdapter<MeetingCheckTimeEntity> __insertionAdapterOfMeetingCheckTimeEntity_1;

  // Binds only keyHash and time, so the delete matches the row with those two values whatever the
  // entity's timestamp is.
  private final EntityDeletionOrUpdateAdapter<MeetingCheckTimeEntity> __deletionAdapterOfMeetingCheckTimeEntity;

  private final EntityDeletionOrUpdateAdapter<MeetingCheckTimeEntity> __updateAdapterOfMeetingCheckTimeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldValues;

  public MeetingCheckTimeDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeetingCheckTimeEntity = new EntityInsertionAdapter<MeetingCheckTimeEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MeetingCheckTimeEntity entity) {
        statement.bindLong(1, entity.getKeyHash());
        statement.bindLong(2, entity.getTime());
        statement.bindLong(3, entity.getTimestamp());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `meeting_check` (`keyHash`,`time`,`timestamp`) VALUES (?,?,?)";
      }
    };
    this.__insertionAdapterOfMeetingCheckTimeEntity_1 = new EntityInsertionAdapter<MeetingCheckTimeEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MeetingCheckTimeEntity entity) {
        statement.bindLong(1, entity.getKeyHash());
        statement.bindLong(2, entity.getTime());
        statement.bindLong(3, entity.getTimestamp());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `meeting_check` (`keyHash`,`time`,`timestamp`) VALUES (?,?,?)";
      }
    };
    this.__deletionAdapterOfMeetingCheckTimeEntity = new EntityDeletionOrUpdateAdapter<MeetingCheckTimeEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MeetingCheckTimeEntity entity) {
        statement.bindLong(1, entity.getKeyHash());
        statement.bindLong(2, entity.getTime());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `meeting_check` WHERE `keyHash` = ? AND `time` = ?";
      }
    };
    this.__updateAdapterOfMeetingCheckTimeEntity = new EntityDeletionOrUpdateAdapter<MeetingCheckTimeEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MeetingCheckTimeEntity entity) {
        // Parameters 1 to 3 fill the SET clause and 4 and 5 the WHERE clause, so the row is found
        // by the entity's own keyHash and time and those two columns are rewritten with the values
        // they already hold; in effect only timestamp changes.
        statement.bindLong(1, entity.getKeyHash());
        statement.bindLong(2, entity.getTime());
        statement.bindLong(3, entity.getTimestamp());
        statement.bindLong(4, entity.getKeyHash());
        statement.bindLong(5, entity.getTime());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception, which skips
        // setTransactionSuccessful so the enclosing transaction rolls back.
        return "UPDATE OR ABORT `meeting_check` SET `keyHash` = ?,`time` = ?,`timestamp` = ? WHERE `keyHash` = ? AND `time` = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM meeting_check WHERE keyHash=?";
        return _query;
      }
    };
    this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM meeting_check";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldValues = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // LIMIT -1 OFFSET n selects every row after the first n. The first subquery keeps the
        // newest maxRows rows by rowid: with rowids 1 to 10 and maxRows 3 it returns 7 down to 1,
        // leaving 8, 9 and 10. The second removes any row whose timestamp value lies past the
        // first timeStampRows timestamps in descending order: timestamps 50, 40, 40, 30 with 2
        // yield 40 and 30, so both 40 rows go and only 50 remains. A 0 in either argument deletes
        // every row.
        final String _query = "DELETE FROM meeting_check WHERE rowid IN (SELECT rowid FROM meeting_check ORDER BY rowid DESC LIMIT -1 OFFSET ?) OR timestamp IN (SELECT timestamp FROM meeting_check ORDER BY timestamp DESC LIMIT -1 OFFSET ?)";
        return _query;
      }
    };
  }

  // The columns are bound and read as plain integers, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clean() {
    // Rejects the call if a suspending transaction is in progress, before the statement is
    // acquired.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClean.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement for reuse even when the delete throws.
      __preparedStmtOfClean.release(_stmt);
    }
  }

  @Override
  public void deleteOldValues(final int maxRows, final int timeStampRows) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldValues.acquire();
    int _argIndex = 1;
    // maxRows fills the rowid OFFSET and timeStampRows the timestamp OFFSET; both are bound before
    // the transaction starts.
    _stmt.bindLong(_argIndex, maxRows);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timeStampRows);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldValues.release(_stmt);
    }
  }

  @Override
  public Flow<List<MeetingCheckTimeEntity>> getAll() {
    final String _sql = "SELECT `meeting_check`.`keyHash` AS `keyHash`, `meeting_check`.`time` AS `time`, `meeting_check`.`timestamp` AS `timestamp` FROM meeting_check";
    // Pooled query with no arguments; it is held for the Flow's whole lifetime and returned to the
    // pool only in finalize, when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction; the table array makes the Flow rerun call
    // whenever a write invalidates meeting_check.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"meeting_check"}, new Callable<List<MeetingCheckTimeEntity>>() {
      @Override
      @NonNull
      public List<MeetingCheckTimeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed indexes match the column order of the SELECT; keyHash is read as an int and the
          // two times as longs.
          final int _cursorIndexOfKeyHash = 0;
          final int _cursorIndexOfTime = 1;
          final int _cursorIndexOfTimestamp = 2;
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<MeetingCheckTimeEntity> _result = new ArrayList<MeetingCheckTimeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MeetingCheckTimeEntity _item;
            final int _tmpKeyHash;
            _tmpKeyHash = _cursor.getInt(_cursorIndexOfKeyHash);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new MeetingCheckTimeEntity(_tmpKeyHash,_tmpTime,_tmpTimestamp);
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

  @Override
  public Flow<List<Long>> getFor(final int keyHash) {
    final String _sql = "SELECT time FROM meeting_check WHERE keyHash=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here, so every emission of the Flow uses the same key.
    _statement.bindLong(_argIndex, keyHash);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"meeting_check"}, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // A NULL time becomes a null element instead of being skipped, so the list size equals
            // the number of matching rows.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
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

  @Override
  public void delete(final MeetingCheckTimeEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity's keyHash and time and runs the delete; an entity with no matching row
      // changes nothing.
      __deletionAdapterOfMeetingCheckTimeEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MeetingCheckTimeEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under one transaction, so a failure partway through leaves none of them
      // stored.
      __insertionAdapterOfMeetingCheckTimeEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final MeetingCheckTimeEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      final long _result = __insertionAdapterOfMeetingCheckTimeEntity_1.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MeetingCheckTimeEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMeetingCheckTimeEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final MeetingCheckTimeEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same update as update(entity) on a single row.
      __updateAdapterOfMeetingCheckTimeEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final MeetingCheckTimeEntity entity) {
    __db.beginTransaction();
    try {
      // Whatever statements the superclass issues run inside this one transaction, so they commit
      // together or not at all; unlike the other writes, no suspending-transaction check is made
      // here.
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends MeetingCheckTimeEntity> entity) {
    __db.beginTransaction();
    try {
      // Same as the single-entity upsert, with the whole list covered by one transaction.
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends MeetingCheckTimeEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity, each matched by its keyHash and time, all inside this
      // transaction.
      __deletionAdapterOfMeetingCheckTimeEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends MeetingCheckTimeEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeetingCheckTimeEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends MeetingCheckTimeEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input in list order, with -1 for each row that was skipped.
      final List<Long> _result = __insertionAdapterOfMeetingCheckTimeEntity_1.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends MeetingCheckTimeEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity updates only the row with its own keyHash and time; entities with no matching
      // row are passed over.
      __updateAdapterOfMeetingCheckTimeEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends MeetingCheckTimeEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMeetingCheckTimeEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int keyHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Removes every row with this keyHash, whatever its time.
    _stmt.bindLong(_argIndex, keyHash);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void update(final int keyHash, final List<MeetingCheckTimeEntity> entities) {
    __db.beginTransaction();
    try {
      // The superclass's steps for this keyHash and list share one transaction, so a failure in
      // any of them undoes the others.
      super.update(keyHash, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
