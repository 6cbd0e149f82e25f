/*
 * Reads and writes user_meeting_guest_relation, a table of meeting and account long pairs, through
 * prepared statement holders that the constructor creates once. Inserts come in two conflict
 * modes: replace and ignore. Deletes and updates locate a row by both columns, and each write
 * method wraps its statement in a transaction that commits only when the statement returns
 * normally. Deleting by a list of accounts or meetings compiles SQL sized to that list, and getAll
 * returns a Flow that Room re-runs whenever this table is written.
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

import com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMeetingGuestRelationDAO_Impl extends UserMeetingGuestRelationDAO {
  // Shared by every adapter and query below; all transactions are opened on it.
  private final RoomDatabase __db;

  // Writes with OR REPLACE: a pair that conflicts with a stored row replaces it; the insert
  // overloads use this.
  private final EntityInsertionAdapter<UserMeetingGuestRelationEntity> __insertionAdapterOfUserMeetingGuestRelationEntity;

  // The OR IGNORE twin of the replace adapter; a conflicting pair leaves the table unchanged, and
  // insertIgnore reports -1 for it.
  private final EntityInsertionAdapter<UserMeetingGuestRelationEntity> __insertionAdapterOfUserMeetingGuestRelationEntity_1;

  // Its WHERE needs both meeting and account to match, so a delete removes at most the rows with
  // exactly that pair.
  private final EntityDeletionOrUpdateAdapter<UserMeetingGuestRelationEntity> __deletionAdapterOfUserMeetingGuestRelationEntity;

  // Backs update and updateSuspend, binding four slots from each entity.
  private final EntityDeletionOrUpdateAdapter<UserMeetingGuestRelationEntity> __updateAdapterOfUserMeetingGuestRelationEntity;

  // Single compiled DELETE by meeting, borrowed and returned on each deleteByMeeting(long) call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMeeting;

  public UserMeetingGuestRelationDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMeetingGuestRelationEntity = new EntityInsertionAdapter<UserMeetingGuestRelationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_meeting_guest_relation` (`meeting`,`account`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserMeetingGuestRelationEntity entity) {
        // Bind order must match the column list meeting, account.
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getAccount());
      }
    };
    this.__insertionAdapterOfUserMeetingGuestRelationEntity_1 = new EntityInsertionAdapter<UserMeetingGuestRelationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_meeting_guest_relation` (`meeting`,`account`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserMeetingGuestRelationEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getAccount());
      }
    };
    this.__deletionAdapterOfUserMeetingGuestRelationEntity = new EntityDeletionOrUpdateAdapter<UserMeetingGuestRelationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `user_meeting_guest_relation` WHERE `meeting` = ? AND `account` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserMeetingGuestRelationEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getAccount());
      }
    };
    this.__updateAdapterOfUserMeetingGuestRelationEntity = new EntityDeletionOrUpdateAdapter<UserMeetingGuestRelationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `user_meeting_guest_relation` SET `meeting` = ?,`account` = ? WHERE `meeting` = ? AND `account` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserMeetingGuestRelationEntity entity) {
        // The same two values feed SET and WHERE, so the row found by the entity's pair is
        // rewritten with that pair: for (2,11), both clauses get 2 and 11.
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
        final String _query = "DELETE FROM user_meeting_guest_relation WHERE meeting=?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Both columns are plain longs, so no type converters are required.
    return Collections.emptyList();
  }

  @Override
  public void deleteByAccounts(final List<Long> accounts_) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Text is built per call because the number of placeholders equals the list size.
    _stringBuilder.append("DELETE FROM user_meeting_guest_relation WHERE account IN (");
    final int _inputSize = accounts_.size();
    // Count 3 gives ?,?,? and an empty list gives nothing between the parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : accounts_) {
      // A null element binds NULL, which no account value equals, so it removes no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only execution sits inside the transaction; a throw skips setTransactionSuccessful and the
    // delete is rolled back.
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
    // The borrowed statement must go back through release, which the finally block does after
    // endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMeeting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, meetingId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMeeting.release(_stmt);
    }
  }

  @Override
  public Flow<List<UserMeetingGuestRelationEntity>> getAll() {
    final String _sql = "SELECT `user_meeting_guest_relation`.`meeting` AS `meeting`, `user_meeting_guest_relation`.`account` AS `account` FROM user_meeting_guest_relation";
    // Zero bind arguments; this query is acquired once and reused by every run of the flow's
    // callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The observed table list tells Room which writes trigger a new emission; false runs each
    // query without its own transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_meeting_guest_relation"}, new Callable<List<UserMeetingGuestRelationEntity>>() {
      @Override
      public List<UserMeetingGuestRelationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(UserMeetingGuestRelationDAO_Impl.this.__db, _statement, false, null);
        try {
          // Indexes 0 and 1 follow the SELECT order: meeting, then account.
          final int _cursorIndexOfMeeting = 0;
          final int _cursorIndexOfAccount = 1;
          // Capacity comes from the cursor's count, and no rows gives an empty list.
          final List<UserMeetingGuestRelationEntity> _result = new ArrayList<UserMeetingGuestRelationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserMeetingGuestRelationEntity _item;
            final long _tmpMeeting;
            _tmpMeeting = _cursor.getLong(_cursorIndexOfMeeting);
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
            _item = new UserMeetingGuestRelationEntity(_tmpMeeting,_tmpAccount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether the loop finishes or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized because every emission reuses the same
        // query.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final UserMeetingGuestRelationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserMeetingGuestRelationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserMeetingGuestRelationEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs elements share one transaction, so an exception midway leaves none of them
      // stored.
      __insertionAdapterOfUserMeetingGuestRelationEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserMeetingGuestRelationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id of the inserted pair, or -1 if the ignore rule skipped it.
      final long _result = __insertionAdapterOfUserMeetingGuestRelationEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserMeetingGuestRelationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingGuestRelationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserMeetingGuestRelationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same blocking update as update(entity); nothing here suspends.
      __updateAdapterOfUserMeetingGuestRelationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserMeetingGuestRelationEntity entity) {
    // No assertNotSuspendingTransaction here; the parent's upsert runs within this transaction, so
    // its writes through this database succeed or fail as one.
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserMeetingGuestRelationEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserMeetingGuestRelationEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through the pair-matched DELETE; a pair with no row changes nothing.
      __deletionAdapterOfUserMeetingGuestRelationEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserMeetingGuestRelationEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingGuestRelationEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<Long> insertIgnore(final List<? extends UserMeetingGuestRelationEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the order of the input list, -1 for each ignored conflict.
      final List<Long> _result = __insertionAdapterOfUserMeetingGuestRelationEntity_1.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserMeetingGuestRelationEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is updated within this single transaction.
      __updateAdapterOfUserMeetingGuestRelationEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserMeetingGuestRelationEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingGuestRelationEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMeeting(final List<Long> meetingIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Mirrors deleteByAccounts, filtering on meeting instead: [4, 8] gives IN (?,?).
    _stringBuilder.append("DELETE FROM user_meeting_guest_relation WHERE meeting IN (");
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
    // Compilation and binding happen before the transaction opens, so only the delete itself is
    // rolled back on failure.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
