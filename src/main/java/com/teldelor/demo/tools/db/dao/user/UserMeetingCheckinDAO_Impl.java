/*
 * Stores and reads the user_meeting_guest_relation... no wait, this file works on
 * user_meeting_checkin rows, each a pair of meeting and account ids read and written as longs. The
 * constructor builds one statement holder per kind of write: replace-insert, ignore-insert, a
 * delete and an update that match on both columns, and a reusable delete by meeting. Each DAO
 * method hands entities to one of those holders inside a database transaction and marks it
 * successful only after the statement returns. Bulk deletes by account or meeting build their IN
 * list on each call. getAll exposes the whole table as a Flow that Room re-queries when this table
 * changes.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.user.UserMeetingCheckinRelationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMeetingCheckinDAO_Impl extends UserMeetingCheckinDAO {
  // Every statement here is compiled against this database, and every write runs in one of its
  // transactions.
  private final RoomDatabase __db;

  // INSERT OR REPLACE, so a conflicting existing row is dropped and the new pair takes its place;
  // both insert overloads use it.
  private final EntityInsertionAdapter<UserMeetingCheckinRelationEntity> __insertionAdapterOfUserMeetingCheckinRelationEntity;

  // Same column binding as the replace adapter but with OR IGNORE, so a conflicting pair is
  // skipped; both insertIgnore overloads use it and report its row ids.
  private final EntityInsertionAdapter<UserMeetingCheckinRelationEntity> __insertionAdapterOfUserMeetingCheckinRelationEntity_1;

  // Removes only the row whose meeting and account both equal the entity's values.
  private final EntityDeletionOrUpdateAdapter<UserMeetingCheckinRelationEntity> __deletionAdapterOfUserMeetingCheckinRelationEntity;

  private final EntityDeletionOrUpdateAdapter<UserMeetingCheckinRelationEntity> __updateAdapterOfUserMeetingCheckinRelationEntity;

  // Compiled once and borrowed by deleteByMeeting(long) through acquire and release, while the
  // list deletes compile fresh SQL on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMeeting;

  public UserMeetingCheckinDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMeetingCheckinRelationEntity = new EntityInsertionAdapter<UserMeetingCheckinRelationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_meeting_checkin` (`meeting`,`account`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserMeetingCheckinRelationEntity entity) {
        // Positions follow the column list in the query: 1 is meeting, 2 is account.
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getAccount());
      }
    };
    this.__insertionAdapterOfUserMeetingCheckinRelationEntity_1 = new EntityInsertionAdapter<UserMeetingCheckinRelationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_meeting_checkin` (`meeting`,`account`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserMeetingCheckinRelationEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getAccount());
      }
    };
    this.__deletionAdapterOfUserMeetingCheckinRelationEntity = new EntityDeletionOrUpdateAdapter<UserMeetingCheckinRelationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `user_meeting_checkin` WHERE `meeting` = ? AND `account` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserMeetingCheckinRelationEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getAccount());
      }
    };
    this.__updateAdapterOfUserMeetingCheckinRelationEntity = new EntityDeletionOrUpdateAdapter<UserMeetingCheckinRelationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `user_meeting_checkin` SET `meeting` = ?,`account` = ? WHERE `meeting` = ? AND `account` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserMeetingCheckinRelationEntity entity) {
        // Slots 1 and 2 fill SET and slots 3 and 4 fill WHERE from the same entity, so for meeting
        // 7 and account 3 the row matched on (7,3) is written back as (7,3).
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getAccount());
        statement.bindLong(3, entity.getMeeting());
        statement.bindLong(4, entity.getAccount());
      }
    };
    this.__preparedStmtOfDeleteByMeeting = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_meeting_checkin WHERE meeting=?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed because both columns bind and read as plain longs.
    return Collections.emptyList();
  }

  @Override
  public void deleteByAccounts(final List<Long> accounts_) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list length depends on the input, so the SQL text is assembled per call instead of
    // using a shared statement.
    _stringBuilder.append("DELETE FROM user_meeting_checkin WHERE account IN (");
    final int _inputSize = accounts_.size();
    // One placeholder per id, comma-separated: ids [5, 9] give IN (?,?), and zero ids append none.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite parameters are 1-based, so binding starts at 1 and advances once per element in list
    // order.
    int _argIndex = 1;
    for (Long _item : accounts_) {
      if (_item == null) {
        // A null id binds SQL NULL, which never compares equal to an account, so it matches no
        // row.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMeeting(final long meetingId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the finally block returns it after the transaction
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMeeting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, meetingId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs even when the delete throws, so the borrowed statement is always handed back.
      __preparedStmtOfDeleteByMeeting.release(_stmt);
    }
  }

  @Override
  public Flow<List<UserMeetingCheckinRelationEntity>> getAll() {
    final String _sql = "SELECT `user_meeting_checkin`.`meeting` AS `meeting`, `user_meeting_checkin`.`account` AS `account` FROM user_meeting_checkin";
    // The query has no arguments, hence 0; this one query object serves every emission of the
    // flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false keeps each query outside a transaction of its own; the table name array is what Room
    // watches to run call() again after writes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_meeting_checkin"}, new Callable<List<UserMeetingCheckinRelationEntity>>() {
      @Override
      public List<UserMeetingCheckinRelationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(UserMeetingCheckinDAO_Impl.this.__db, _statement, false, null);
        try {
          // Fixed indexes hold because the SELECT lists meeting first and account second.
          final int _cursorIndexOfMeeting = 0;
          final int _cursorIndexOfAccount = 1;
          // Presized from the row count; an empty table yields an empty list.
          final List<UserMeetingCheckinRelationEntity> _result = new ArrayList<UserMeetingCheckinRelationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserMeetingCheckinRelationEntity _item;
            final long _tmpMeeting;
            _tmpMeeting = _cursor.getLong(_cursorIndexOfMeeting);
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
            _item = new UserMeetingCheckinRelationEntity(_tmpMeeting,_tmpAccount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // All runs of call() share the query, so it goes back to the pool only when this callable
        // is finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final UserMeetingCheckinRelationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the DELETE; a pair with no row deletes nothing.
      __deletionAdapterOfUserMeetingCheckinRelationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserMeetingCheckinRelationEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are inserted in turn within this one transaction, so a failure part-way undoes
      // the rows already written.
      __insertionAdapterOfUserMeetingCheckinRelationEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserMeetingCheckinRelationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped a conflicting pair.
      final long _result = __insertionAdapterOfUserMeetingCheckinRelationEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserMeetingCheckinRelationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // update and updateSuspend share this body and block the calling thread until it commits.
      __updateAdapterOfUserMeetingCheckinRelationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserMeetingCheckinRelationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingCheckinRelationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserMeetingCheckinRelationEntity entity) {
    // Unlike the other writes this makes no assertNotSuspendingTransaction check; the inherited
    // upsert runs inside this transaction, so its writes through this database commit or roll back
    // together.
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserMeetingCheckinRelationEntity> entities) {
    __db.beginTransaction();
    try {
      // The whole list goes through the inherited upsert under one transaction rather than one per
      // entity.
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserMeetingCheckinRelationEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the pair-matched DELETE once per element, all inside this transaction.
      __deletionAdapterOfUserMeetingCheckinRelationEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserMeetingCheckinRelationEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingCheckinRelationEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<Long> insertIgnore(final List<? extends UserMeetingCheckinRelationEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per entity in list order, with -1 wherever a conflict was ignored.
      final List<Long> _result = __insertionAdapterOfUserMeetingCheckinRelationEntity_1.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserMeetingCheckinRelationEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingCheckinRelationEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserMeetingCheckinRelationEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingCheckinRelationEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMeeting(final List<Long> meetingIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same IN-list construction as deleteByAccounts but over meeting ids: [4] gives IN (?), and a
    // null entry binds NULL and matches nothing.
    _stringBuilder.append("DELETE FROM user_meeting_checkin WHERE meeting IN (");
    final int _inputSize = meetingIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : meetingIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens, so only its execution is
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
