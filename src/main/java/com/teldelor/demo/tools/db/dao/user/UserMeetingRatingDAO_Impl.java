/*
 * Stores user meeting ratings in the user_meeting_rating table, each row carrying meeting,
 * account, rate, rlike and optional notes, with deletes and updates matching rows on the meeting
 * and account pair. The constructor builds one adapter or shared statement per kind of write. Each
 * write method runs its statements between beginTransaction and endTransaction and marks success
 * only after they finish, so a thrown exception rolls the whole call back. Reads go through
 * getAll, which returns a Flow that re-queries the table and rebuilds entities from a cursor
 * whenever Room sees the table change.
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

import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMeetingRatingDAO_Impl extends UserMeetingRatingDAO {
  // Database that every adapter and statement compiles against; its transaction methods bracket
  // each write below.
  private final RoomDatabase __db;

  // Adapter used by both insert overloads: when a new row conflicts with an existing one on a
  // unique constraint, the old row is removed and the new one written.
  private final EntityInsertionAdapter<UserMeetingRatingEntity> __insertionAdapterOfUserMeetingRatingEntity;

  // Adapter used by both insertIgnore overloads: on a conflict the existing row is kept unchanged
  // and nothing is written for that entity.
  private final EntityInsertionAdapter<UserMeetingRatingEntity> __insertionAdapterOfUserMeetingRatingEntity_1;

  // Adapter used by both delete overloads; it binds only meeting and account, so the rate, like
  // and notes of the passed entity never affect which row goes.
  private final EntityDeletionOrUpdateAdapter<UserMeetingRatingEntity> __deletionAdapterOfUserMeetingRatingEntity;

  // Adapter used by update and updateSuspend; it binds seven parameters, five for SET and two for
  // the WHERE key.
  private final EntityDeletionOrUpdateAdapter<UserMeetingRatingEntity> __updateAdapterOfUserMeetingRatingEntity;

  // Single-meeting delete, compiled once and borrowed per call through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMeeting;

  public UserMeetingRatingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMeetingRatingEntity = new EntityInsertionAdapter<UserMeetingRatingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_meeting_rating` (`meeting`,`account`,`rate`,`rlike`,`notes`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMeetingRatingEntity value) {
        stmt.bindLong(1, value.getMeeting());
        stmt.bindLong(2, value.getAccount());
        stmt.bindLong(3, value.getRate());
        // The entity's like value is written to the column named rlike.
        stmt.bindLong(4, value.getLike());
        // Notes are nullable; bindString does not accept null, so a missing note is bound as SQL
        // NULL instead.
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
      }
    };
    this.__insertionAdapterOfUserMeetingRatingEntity_1 = new EntityInsertionAdapter<UserMeetingRatingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_meeting_rating` (`meeting`,`account`,`rate`,`rlike`,`notes`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMeetingRatingEntity value) {
        stmt.bindLong(1, value.getMeeting());
        stmt.bindLong(2, value.getAccount());
        stmt.bindLong(3, value.getRate());
        stmt.bindLong(4, value.getLike());
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
      }
    };
    this.__deletionAdapterOfUserMeetingRatingEntity = new EntityDeletionOrUpdateAdapter<UserMeetingRatingEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_meeting_rating` WHERE `meeting` = ? AND `account` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMeetingRatingEntity value) {
        // Parameters 1 and 2 must match the order of meeting and account in the WHERE clause
        // above.
        stmt.bindLong(1, value.getMeeting());
        stmt.bindLong(2, value.getAccount());
      }
    };
    this.__updateAdapterOfUserMeetingRatingEntity = new EntityDeletionOrUpdateAdapter<UserMeetingRatingEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_meeting_rating` SET `meeting` = ?,`account` = ?,`rate` = ?,`rlike` = ?,`notes` = ? WHERE `meeting` = ? AND `account` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMeetingRatingEntity value) {
        stmt.bindLong(1, value.getMeeting());
        stmt.bindLong(2, value.getAccount());
        stmt.bindLong(3, value.getRate());
        stmt.bindLong(4, value.getLike());
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
        // The WHERE key comes from the same entity as the SET values, so the key columns are
        // written back unchanged: entity (meeting 7, account 3, rate 4) rewrites only row (7, 3).
        stmt.bindLong(6, value.getMeeting());
        stmt.bindLong(7, value.getAccount());
      }
    };
    this.__preparedStmtOfDeleteByMeeting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_meeting_rating WHERE meeting=?";
        return _query;
      }
    };
  }

  // Returns an empty list because no type converters are needed for these columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UserMeetingRatingEntity... userMeetingRatingEntities) {
    // Fails fast when called from inside a coroutine-based transaction, where this blocking
    // transaction would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entities share one transaction; if the third of five fails, endTransaction
      // runs without success and the first two are rolled back too.
      __insertionAdapterOfUserMeetingRatingEntity.insert(userMeetingRatingEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserMeetingRatingEntity userMeetingRatingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the insert was ignored because of a conflict.
      long _result = __insertionAdapterOfUserMeetingRatingEntity_1.insertAndReturnId(userMeetingRatingEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserMeetingRatingEntity userMeetingRatingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so deleting a row that does not exist is silently a
      // no-op.
      __deletionAdapterOfUserMeetingRatingEntity.handle(userMeetingRatingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserMeetingRatingEntity userMeetingRatingEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingRatingEntity.handle(userMeetingRatingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserMeetingRatingEntity userMeetingRatingEntity) {
    // Same blocking path and adapter as update; nothing here suspends.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingRatingEntity.handle(userMeetingRatingEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMeeting(final long meeting) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and handed back in the finally block, so it can be
    // reused even after a failed delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMeeting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, meeting);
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
  public Flow<List<UserMeetingRatingEntity>> getAll() {
    final String _sql = "SELECT `user_meeting_rating`.`meeting` AS `meeting`, `user_meeting_rating`.`account` AS `account`, `user_meeting_rating`.`rate` AS `rate`, `user_meeting_rating`.`rlike` AS `rlike`, `user_meeting_rating`.`notes` AS `notes` FROM user_meeting_rating";
    // The query has no bind arguments, hence a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs each query outside a transaction; the table array lists what Room
    // watches, and any change to user_meeting_rating triggers a fresh call and a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_meeting_rating"}, new Callable<List<UserMeetingRatingEntity>>() {
      @Override
      protected void finalize() {
        // The pooled query is reused by every emission, so it is released only when the callable
        // itself is collected, not after each call.
        _statement.release();
      }

      @Override
      public List<UserMeetingRatingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions follow the explicit select list
          final int _cursorIndexOfMeeting = 0;
          final int _cursorIndexOfAccount = 1;
          final int _cursorIndexOfRate = 2;
          final int _cursorIndexOfRlike = 3;
          final int _cursorIndexOfNotes = 4;
          // Capacity comes from the cursor's row count, so the list does not grow while it fills.
          final List<UserMeetingRatingEntity> _result = new ArrayList<UserMeetingRatingEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserMeetingRatingEntity _item;
            final long _tmpMeeting;
            _tmpMeeting = _cursor.getLong(_cursorIndexOfMeeting);
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
            final int _tmpRate;
            _tmpRate = _cursor.getInt(_cursorIndexOfRate);
            final int _tmpLike;
            _tmpLike = _cursor.getInt(_cursorIndexOfRlike);
            final String _tmpNotes;
            // The null check keeps a NULL note as null rather than converting it, matching how
            // insert binds a missing note.
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            // Constructor order is meeting, account, rate, like, notes, the same as the select
            // list.
            _item = new UserMeetingRatingEntity(_tmpMeeting,_tmpAccount,_tmpRate,_tmpLike,_tmpNotes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when building an entity throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void upsert(final UserMeetingRatingEntity value) {
    __db.beginTransaction();
    try {
      // The base class's upsert runs inside this transaction, so all its statements commit or roll
      // back together.
      super.upsert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserMeetingRatingEntity> values) {
    __db.beginTransaction();
    try {
      super.upsert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserMeetingRatingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are deleted in one transaction; each is matched on its meeting and account
      // pair alone.
      __deletionAdapterOfUserMeetingRatingEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserMeetingRatingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingRatingEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserMeetingRatingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, with -1 for each entity skipped by a conflict.
      List<Long> _result = __insertionAdapterOfUserMeetingRatingEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserMeetingRatingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingRatingEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserMeetingRatingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingRatingEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMeeting(final List<Long> meetings) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call with one placeholder per meeting: three meetings give "DELETE FROM
    // user_meeting_rating WHERE meeting IN (?,?,?)".
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM user_meeting_rating WHERE meeting IN (");
    final int _inputSize = meetings.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // Compiled fresh each time because the placeholder count depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : meetings) {
      // A null element is bound as NULL, which an IN comparison never matches, so it deletes
      // nothing.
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
}
