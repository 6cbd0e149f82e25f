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

import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class UserMeetingImageDAO_Impl extends UserMeetingImageDAO {
  /**
   * Database that every adapter and statement here is compiled against; also opens and ends each
   * method's transaction.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter behind both insert overloads: an incoming row whose meeting/image
   * pair clashes with a stored one replaces it.
   */
  private final EntityInsertionAdapter<UserMeetingImageRelationEntity> __insertionAdapterOfUserMeetingImageRelationEntity;

  /**
   * INSERT OR IGNORE adapter behind insertIgnore: a clashing row is left out, and the returned ids
   * show which ones were.
   */
  private final EntityInsertionAdapter<UserMeetingImageRelationEntity> __insertionAdapterOfUserMeetingImageRelationEntity_1;

  /**
   * Deletes only the row whose meeting and image both equal the entity's values.
   */
  private final EntityDeletionOrUpdateAdapter<UserMeetingImageRelationEntity> __deletionAdapterOfUserMeetingImageRelationEntity;

  private final EntityDeletionOrUpdateAdapter<UserMeetingImageRelationEntity> __updateAdapterOfUserMeetingImageRelationEntity;

  /**
   * Single compiled delete shared across calls to deleteByMeeting(long); it is acquired before
   * binding and released afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMeeting;

  public UserMeetingImageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMeetingImageRelationEntity = new EntityInsertionAdapter<UserMeetingImageRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_meeting_image` (`meeting`,`image`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMeetingImageRelationEntity value) {
        // Bind index 1 feeds the meeting column and 2 the image column, matching the order in the
        // INSERT.
        stmt.bindLong(1, value.getMeeting());
        stmt.bindLong(2, value.getImage());
      }
    };
    this.__insertionAdapterOfUserMeetingImageRelationEntity_1 = new EntityInsertionAdapter<UserMeetingImageRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_meeting_image` (`meeting`,`image`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMeetingImageRelationEntity value) {
        stmt.bindLong(1, value.getMeeting());
        stmt.bindLong(2, value.getImage());
      }
    };
    this.__deletionAdapterOfUserMeetingImageRelationEntity = new EntityDeletionOrUpdateAdapter<UserMeetingImageRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_meeting_image` WHERE `meeting` = ? AND `image` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMeetingImageRelationEntity value) {
        stmt.bindLong(1, value.getMeeting());
        stmt.bindLong(2, value.getImage());
      }
    };
    this.__updateAdapterOfUserMeetingImageRelationEntity = new EntityDeletionOrUpdateAdapter<UserMeetingImageRelationEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_meeting_image` SET `meeting` = ?,`image` = ? WHERE `meeting` = ? AND `image` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMeetingImageRelationEntity value) {
        // The entity's pair fills both SET and WHERE: meeting 4, image 12 binds 4,12,4,12. Only a
        // row already holding 4/12 matches, and it receives the same values. OR ABORT undoes this
        // statement on a constraint conflict.
        stmt.bindLong(1, value.getMeeting());
        stmt.bindLong(2, value.getImage());
        stmt.bindLong(3, value.getMeeting());
        stmt.bindLong(4, value.getImage());
      }
    };
    this.__preparedStmtOfDeleteByMeeting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_meeting_image WHERE meeting=?";
        return _query;
      }
    };
  }

  /**
   * Meeting and image are longs, so no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UserMeetingImageRelationEntity... values) {
    // Fails fast if a suspending coroutine transaction is in progress, since this call blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingImageRelationEntity.insert(values);
      // Only reached when all inserts succeed; otherwise endTransaction in finally rolls back
      // every row of the call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserMeetingImageRelationEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingImageRelationEntity.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      // Ending in finally guarantees the transaction is closed on both the success and the
      // exception path.
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserMeetingImageRelationEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the inserted row id, or -1 when the pair already exists and IGNORE drops the row.
      long _result = __insertionAdapterOfUserMeetingImageRelationEntity_1.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserMeetingImageRelationEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns ids aligned with the input list; for example, three entities whose second already
      // exists give [id, -1, id].
      List<Long> _result = __insertionAdapterOfUserMeetingImageRelationEntity_1.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserMeetingImageRelationEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the matching row, if any; a pair not in the table deletes nothing and does not
      // fail.
      __deletionAdapterOfUserMeetingImageRelationEntity.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserMeetingImageRelationEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its own execution of the adapter statement, all within one
      // transaction.
      __deletionAdapterOfUserMeetingImageRelationEntity.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserMeetingImageRelationEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Goes through the update adapter, whose WHERE clause is keyed on the entity's current pair.
      __updateAdapterOfUserMeetingImageRelationEntity.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserMeetingImageRelationEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingImageRelationEntity.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByImage(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // The IN list needs one placeholder per id, so the SQL is assembled and compiled on every
    // call. For example, two ids produce "IN (?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_meeting_image WHERE image IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null entry binds SQL NULL, which no image value equals inside IN, so it removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execute is inside the transaction; statement compilation and binding happen before
    // it.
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
    // Reuses the statement compiled once in the constructor; the finally block returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMeeting.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, exhibitor);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction frees the shared statement on both success and failure.
      __preparedStmtOfDeleteByMeeting.release(_stmt);
    }
  }

  @Override
  public void deleteByMeeting(final List<Long> exhibitor) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same per-call IN construction as deleteByImage, filtering on meeting instead of image.
    _stringBuilder.append("DELETE FROM user_meeting_image WHERE meeting IN (");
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
  public Flow<List<UserMeetingImageRelationEntity>> getAll() {
    // Column 0 is meeting and column 1 is image, the indexes the loop below reads.
    final String _sql = "SELECT `user_meeting_image`.`meeting` AS `meeting`, `user_meeting_image`.`image` AS `image` FROM user_meeting_image";
    // Acquired with zero arguments and kept for the Flow's lifetime, because the callable may run
    // many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which invalidations re-trigger the callable; false runs the
    // read outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_meeting_image"}, new Callable<List<UserMeetingImageRelationEntity>>() {
      @Override
      public List<UserMeetingImageRelationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's count; no rows gives an empty list.
          final List<UserMeetingImageRelationEntity> _result = new ArrayList<UserMeetingImageRelationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpMeeting;
            _tmpMeeting = _cursor.getLong(0);
            final long _tmpImage;
            _tmpImage = _cursor.getLong(1);
            _result.add(new UserMeetingImageRelationEntity(_tmpMeeting,_tmpImage));
          }
          return _result;
        } finally {
          // Always closes the cursor, including when a read throws.
          _cursor.close();
        }
      }

      // The pooled query is released only once the callable itself is garbage-collected, since
      // every re-query needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Long>> getByMeeting(final long exhibitor) {
    // Selects just the image column, so the Flow emits plain id lists instead of entities.
    final String _sql = "SELECT image FROM user_meeting_image WHERE meeting=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The meeting id is bound once here, before the Flow exists; every re-run queries the same
    // meeting.
    _statement.bindLong(_argIndex, exhibitor);
    // Re-queries on each change to user_meeting_image; changes to other meetings' rows also
    // trigger a re-run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_meeting_image"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // A NULL image column becomes a null element instead of 0, so the list may hold nulls.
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

      // Releases the bound query object when the callable can no longer be re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void upsert(final UserMeetingImageRelationEntity v) {
    // Any writes super.upsert performs share this transaction and commit together.
    __db.beginTransaction();
    try {
      super.upsert(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserMeetingImageRelationEntity> values) {
    // The whole list passed to super.upsert is handled inside one transaction.
    __db.beginTransaction();
    try {
      super.upsert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserMeetingImageRelationEntity v) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter and transaction handling as update(), so the table is changed in the same
      // way.
      __updateAdapterOfUserMeetingImageRelationEntity.handle(v);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserMeetingImageRelationEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity in the list with the shared update statement inside one transaction.
      __updateAdapterOfUserMeetingImageRelationEntity.handleMultiple(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
