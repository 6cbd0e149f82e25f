/*
 * Reads and writes rows of the user_meeting_media table, each row a pair of a meeting id and a
 * media id, on the Room database passed to the constructor. The constructor builds four reusable
 * statement adapters (replace-insert, ignore-insert, delete by pair, update by pair) and one
 * shared delete-by-meeting statement. Every write method binds entities or ids into one of these,
 * or into SQL built per call, and runs it inside a transaction, so a failure part way through a
 * list undoes the whole list. The two read methods return Flows that re-run their query whenever
 * Room sees the table change.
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

import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class UserMeetingMediaDAO_Impl extends UserMeetingMediaDAO {
  /**
   * Database every statement here runs on; each write begins and ends its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Adapter whose INSERT OR REPLACE turns a constraint conflict into overwriting the existing row
   * instead of an error; both insert methods use it.
   */
  private final EntityInsertionAdapter<UserMeetingMediaRelationEntity> __insertionAdapterOfUserMeetingMediaRelationEntity;

  /**
   * Adapter whose INSERT OR IGNORE skips a conflicting row without error; only the insertIgnore
   * methods use it, so they can report which rows were written.
   */
  private final EntityInsertionAdapter<UserMeetingMediaRelationEntity> __insertionAdapterOfUserMeetingMediaRelationEntity_1;

  /**
   * Matches on both columns, so a delete removes only the exact meeting/media pair.
   */
  private final EntityDeletionOrUpdateAdapter<UserMeetingMediaRelationEntity> __deletionAdapterOfUserMeetingMediaRelationEntity;

  private final EntityDeletionOrUpdateAdapter<UserMeetingMediaRelationEntity> __updateAdapterOfUserMeetingMediaRelationEntity;

  /**
   * One compiled single-meeting delete, handed out with acquire and returned with release so calls
   * can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMeeting;

  public UserMeetingMediaDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMeetingMediaRelationEntity = new EntityInsertionAdapter<UserMeetingMediaRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_meeting_media` (`meeting`,`media`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserMeetingMediaRelationEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getMedia());
      }
    };
    this.__insertionAdapterOfUserMeetingMediaRelationEntity_1 = new EntityInsertionAdapter<UserMeetingMediaRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_meeting_media` (`meeting`,`media`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserMeetingMediaRelationEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getMedia());
      }
    };
    this.__deletionAdapterOfUserMeetingMediaRelationEntity = new EntityDeletionOrUpdateAdapter<UserMeetingMediaRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_meeting_media` WHERE `meeting` = ? AND `media` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserMeetingMediaRelationEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getMedia());
      }
    };
    this.__updateAdapterOfUserMeetingMediaRelationEntity = new EntityDeletionOrUpdateAdapter<UserMeetingMediaRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_meeting_media` SET `meeting` = ?,`media` = ? WHERE `meeting` = ? AND `media` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserMeetingMediaRelationEntity entity) {
        // Positions 1-2 fill SET and 3-4 fill WHERE from the same entity, so only a row already
        // holding this exact pair matches and it gets the same values back; OR ABORT makes a
        // constraint conflict throw and undo this statement's changes.
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getMedia());
        statement.bindLong(3, entity.getMeeting());
        statement.bindLong(4, entity.getMedia());
      }
    };
    this.__preparedStmtOfDeleteByMeeting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_meeting_media WHERE meeting=?";
        return _query;
      }
    };
  }

  /**
   * Both columns are plain longs, so no type converters are needed and the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final UserMeetingMediaRelationEntity entity) {
    // Throws if this thread carries a suspending transaction's coroutine context without being
    // inside that transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the delete back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserMeetingMediaRelationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserMeetingMediaRelationEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole varargs array is written in this one transaction, so an exception on any element
      // also undoes the elements before it.
      __insertionAdapterOfUserMeetingMediaRelationEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserMeetingMediaRelationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because it conflicted.
      final long _result = __insertionAdapterOfUserMeetingMediaRelationEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, and endTransaction commits because
      // success was marked first.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserMeetingMediaRelationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingMediaRelationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserMeetingMediaRelationEntity entity) {
    // Runs the same blocking update as update, on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingMediaRelationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserMeetingMediaRelationEntity entity) {
    // Whatever the base-class upsert does runs in this one transaction, so its steps commit or
    // roll back together; unlike the other writes, no suspending-transaction check comes first.
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserMeetingMediaRelationEntity> entities) {
    // Same wrapping for a list: every entity's upsert succeeds or none is kept.
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserMeetingMediaRelationEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the pair delete once per element, all inside this transaction.
      __deletionAdapterOfUserMeetingMediaRelationEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserMeetingMediaRelationEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingMediaRelationEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserMeetingMediaRelationEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One result per input element, in input order, with -1 where a row was ignored; two
      // entities whose second pair already exists give [new row id, -1].
      final List<Long> _result = __insertionAdapterOfUserMeetingMediaRelationEntity_1.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserMeetingMediaRelationEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingMediaRelationEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserMeetingMediaRelationEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingMediaRelationEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMedia(final List<Long> media) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the IN list needs one placeholder per id; for [3, 7] it
    // becomes DELETE FROM user_meeting_media WHERE media IN (?,?). An empty list gives IN (),
    // which SQLite accepts and which matches nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_meeting_media WHERE media IN (");
    final int _inputSize = media.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : media) {
      // A null element binds NULL, and media IN (NULL) matches no row, so null ids delete nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // All binding is done before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMeeting(final List<Long> meetings) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same placeholder scheme as deleteByMedia, matched against the meeting column instead.
    _stringBuilder.append("DELETE FROM user_meeting_media WHERE meeting IN (");
    final int _inputSize = meetings.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : meetings) {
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
  public void deleteByMeeting(final long meetingId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the release in finally lets later calls
    // reuse it even when the delete throws.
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
  public Flow<List<UserMeetingMediaRelationEntity>> getAll() {
    final String _sql = "SELECT `user_meeting_media`.`meeting` AS `meeting`, `user_meeting_media`.`media` AS `media` FROM user_meeting_media";
    // Pooled query object with no arguments; it lives as long as the Flow and goes back to the
    // pool only through finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow runs the Callable again each time Room reports a change to user_meeting_media and
    // emits the new list; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_meeting_media"},
        new Callable<List<UserMeetingMediaRelationEntity>>() {
          @Override
          public List<UserMeetingMediaRelationEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(UserMeetingMediaDAO_Impl.this.__db, _statement, false, null);
            try {
              // Fixed indices follow the SELECT order: meeting first, then media.
              final int _cursorIndexOfMeeting = 0;
              final int _cursorIndexOfMedia = 1;
              final List<UserMeetingMediaRelationEntity> _result = new ArrayList<UserMeetingMediaRelationEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final UserMeetingMediaRelationEntity _item;
                final long _tmpMeeting;
                _tmpMeeting = _cursor.getLong(_cursorIndexOfMeeting);
                final long _tmpMedia;
                _tmpMedia = _cursor.getLong(_cursorIndexOfMedia);
                _item = new UserMeetingMediaRelationEntity(_tmpMeeting,_tmpMedia);
                _result.add(_item);
              }
              return _result;
            } finally {
              // Closing in finally frees the cursor even if building an entity throws.
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            // Runs only when the Callable is garbage-collected, so the query returns to the pool
            // only after the Flow is gone.
            _statement.release();
          }
        });
  }

  @Override
  public Flow<List<Long>> getByMeeting(final long meetingId) {
    final String _sql = "SELECT media FROM user_meeting_media WHERE meeting=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // meetingId is bound once here, so every re-run of this Flow reads the same meeting.
    _statement.bindLong(_argIndex, meetingId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_meeting_media"},
        new Callable<List<Long>>() {
          @Override
          public List<Long> call() throws Exception {
            final Cursor _cursor = DBUtil.query(UserMeetingMediaDAO_Impl.this.__db, _statement, false, null);
            try {
              final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final Long _item;
                // Column 0 is media, the only selected column; a NULL value becomes a null element
                // rather than a number.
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
}
