/*
 * Stores and reads rows that pair a meeting id with an image id in the user_meeting_image table,
 * through the RoomDatabase passed to the constructor. The constructor prepares five reusable
 * pieces once: a REPLACE insert, an IGNORE insert, a two-column delete, a two-column update and a
 * shared single-meeting delete. Each write method wraps one of these, a per-call IN statement or
 * super.upsert in a transaction, so a batch commits or rolls back as a whole. getAll and
 * getByMeeting return Flows that re-query whenever the table changes.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class UserMeetingHostRelationDAO_Impl extends UserMeetingHostRelationDAO {
  /**
   * Database that every adapter and statement below is bound to; also opens and ends the
   * transaction each method runs in.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter used by both insert overloads: a row whose meeting/account pair
   * conflicts with an existing row replaces it instead of failing.
   */
  private final EntityInsertionAdapter<UserMeetingHostRelationEntity> __insertionAdapterOfUserMeetingHostRelationEntity;

  /**
   * INSERT OR IGNORE adapter: conflicting rows are skipped, and the insertIgnore methods report
   * this through the returned row ids.
   */
  private final EntityInsertionAdapter<UserMeetingHostRelationEntity> __insertionAdapterOfUserMeetingHostRelationEntity_1;

  /**
   * Delete adapter that matches on both columns, so only the row holding exactly the entity's
   * meeting and account is removed.
   */
  private final EntityDeletionOrUpdateAdapter<UserMeetingHostRelationEntity> __deletionAdapterOfUserMeetingHostRelationEntity;

  private final EntityDeletionOrUpdateAdapter<UserMeetingHostRelationEntity> __updateAdapterOfUserMeetingHostRelationEntity;

  /**
   * Compiled once and reused by deleteByMeeting(long); each use must acquire it and later release
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMeeting;

  public UserMeetingHostRelationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMeetingHostRelationEntity = new EntityInsertionAdapter<UserMeetingHostRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_meeting_host_relation` (`meeting`,`account`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMeetingHostRelationEntity value) {
        // Bind indexes follow the column order in the query: 1 is meeting, 2 is account.
        stmt.bindLong(1, value.getMeeting());
        stmt.bindLong(2, value.getAccount());
      }
    };
    this.__insertionAdapterOfUserMeetingHostRelationEntity_1 = new EntityInsertionAdapter<UserMeetingHostRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_meeting_host_relation` (`meeting`,`account`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMeetingHostRelationEntity value) {
        stmt.bindLong(1, value.getMeeting());
        stmt.bindLong(2, value.getAccount());
      }
    };
    this.__deletionAdapterOfUserMeetingHostRelationEntity = new EntityDeletionOrUpdateAdapter<UserMeetingHostRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_meeting_host_relation` WHERE `meeting` = ? AND `account` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMeetingHostRelationEntity value) {
        stmt.bindLong(1, value.getMeeting());
        stmt.bindLong(2, value.getAccount());
      }
    };
    this.__updateAdapterOfUserMeetingHostRelationEntity = new EntityDeletionOrUpdateAdapter<UserMeetingHostRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_meeting_host_relation` SET `meeting` = ?,`account` = ? WHERE `meeting` = ? AND `account` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMeetingHostRelationEntity value) {
        // SET and WHERE both take the entity's own pair, so meeting 3, account 7 binds 3,7,3,7. It
        // matches only a row that already holds that pair and writes the same values back. OR
        // ABORT rolls back this statement on a constraint conflict.
        stmt.bindLong(1, value.getMeeting());
        stmt.bindLong(2, value.getAccount());
        stmt.bindLong(3, value.getMeeting());
        stmt.bindLong(4, value.getAccount());
      }
    };
    this.__preparedStmtOfDeleteByMeeting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_meeting_host_relation WHERE meeting=?";
        return _query;
      }
    };
  }

  /**
   * Both columns are plain longs, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UserMeetingHostRelationEntity... values) {
    // Checks that no suspending coroutine transaction is active before this blocking write runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingHostRelationEntity.insert(values);
      // Reached only after every value is inserted. endTransaction in finally then commits, while
      // an exception skips this line and rolls back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserMeetingHostRelationEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingHostRelationEntity.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserMeetingHostRelationEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when IGNORE skips the row because its pair already exists.
      long _result = __insertionAdapterOfUserMeetingHostRelationEntity_1.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserMeetingHostRelationEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one id per input entity, in input order, with -1 for each entity the conflict clause
      // skipped.
      List<Long> _result = __insertionAdapterOfUserMeetingHostRelationEntity_1.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserMeetingHostRelationEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserMeetingHostRelationEntity.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserMeetingHostRelationEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity inside this one transaction, so the removals succeed or
      // fail together.
      __deletionAdapterOfUserMeetingHostRelationEntity.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserMeetingHostRelationEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-row update; the update adapter's bind shows what its WHERE clause matches.
      __updateAdapterOfUserMeetingHostRelationEntity.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserMeetingHostRelationEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingHostRelationEntity.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByAccounts(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // The placeholder count depends on the list size, so the SQL is built and compiled on each
    // call rather than shared. For example, ids [5, null, 9] gives "IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_meeting_host_relation WHERE account IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as SQL NULL, and NULL never equals anything in IN, so that slot matches
      // no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Compiling and binding happen outside the transaction; only the execute runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMeeting(final long exhibitor) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement instead of compiling a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMeeting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, exhibitor);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in finally, so the statement goes back for reuse even when
      // the delete throws.
      __preparedStmtOfDeleteByMeeting.release(_stmt);
    }
  }

  @Override
  public void deleteByMeeting(final List<Long> exhibitor) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same per-call IN construction as deleteByAccounts, applied to the meeting column.
    _stringBuilder.append("DELETE FROM user_meeting_host_relation WHERE meeting IN (");
    final int _inputSize = exhibitor.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : exhibitor) {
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

  @Override
  public Flow<List<UserMeetingHostRelationEntity>> getAll() {
    // The entity is built from column indexes below: 0 is meeting, 1 is account.
    final String _sql = "SELECT `user_meeting_host_relation`.`meeting` AS `meeting`, `user_meeting_host_relation`.`account` AS `account` FROM user_meeting_host_relation";
    // Takes no bind arguments; this one query object is reused each time the Flow re-runs the
    // callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the callable whenever user_meeting_host_relation is invalidated; false means the
    // read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_meeting_host_relation"}, new Callable<List<UserMeetingHostRelationEntity>>() {
      @Override
      public List<UserMeetingHostRelationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<UserMeetingHostRelationEntity> _result = new ArrayList<UserMeetingHostRelationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpMeeting;
            _tmpMeeting = _cursor.getLong(0);
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(1);
            _result.add(new UserMeetingHostRelationEntity(_tmpMeeting,_tmpAccount));
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if reading a row throws.
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected and can no longer be re-queried, which is when
      // the pooled query object is released.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void upsert(final UserMeetingHostRelationEntity v) {
    // Every step super.upsert takes runs inside this transaction and commits or rolls back with
    // it.
    __db.beginTransaction();
    try {
      super.upsert(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserMeetingHostRelationEntity> values) {
    __db.beginTransaction();
    try {
      super.upsert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserMeetingHostRelationEntity v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same update adapter and transaction pattern as update(), so the effect on the
      // table is the same.
      __updateAdapterOfUserMeetingHostRelationEntity.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserMeetingHostRelationEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingHostRelationEntity.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
