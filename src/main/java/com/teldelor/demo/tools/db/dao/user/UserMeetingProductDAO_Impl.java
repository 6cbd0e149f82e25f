/*
 * Reads and writes the user_meeting_product table, where each row links a meeting id to a product
 * id, on the Room database given to the constructor. The constructor prepares replace-insert,
 * ignore-insert, pair-delete and pair-update adapters plus one shared statement that deletes a
 * single meeting's rows. Every write binds its input into one of those, or into IN-list SQL
 * assembled per call, and runs inside a transaction that rolls back if the statement throws, so
 * list writes land whole or not at all. getAll and getByMeeting return Flows that re-query
 * whenever the table is changed through Room.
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

import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class UserMeetingProductDAO_Impl extends UserMeetingProductDAO {
  /**
   * Database every statement here runs on; every write opens and closes its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter: a constraint conflict overwrites the existing row rather than
   * failing; used by both insert methods.
   */
  private final EntityInsertionAdapter<UserMeetingProductEntity> __insertionAdapterOfUserMeetingProductEntity;

  /**
   * INSERT OR IGNORE adapter: a conflicting row is skipped silently; used only by insertIgnore so
   * it can return per-row outcomes.
   */
  private final EntityInsertionAdapter<UserMeetingProductEntity> __insertionAdapterOfUserMeetingProductEntity_1;

  /**
   * WHERE uses both columns, so a delete removes only the exact meeting/product pair.
   */
  private final EntityDeletionOrUpdateAdapter<UserMeetingProductEntity> __deletionAdapterOfUserMeetingProductEntity;

  private final EntityDeletionOrUpdateAdapter<UserMeetingProductEntity> __updateAdapterOfUserMeetingProductEntity;

  /**
   * Single-meeting delete compiled once and shared; callers must acquire it and release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMeeting;

  public UserMeetingProductDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMeetingProductEntity = new EntityInsertionAdapter<UserMeetingProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_meeting_product` (`meeting`,`product`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserMeetingProductEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getProduct());
      }
    };
    this.__insertionAdapterOfUserMeetingProductEntity_1 = new EntityInsertionAdapter<UserMeetingProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_meeting_product` (`meeting`,`product`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserMeetingProductEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getProduct());
      }
    };
    this.__deletionAdapterOfUserMeetingProductEntity = new EntityDeletionOrUpdateAdapter<UserMeetingProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_meeting_product` WHERE `meeting` = ? AND `product` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserMeetingProductEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getProduct());
      }
    };
    this.__updateAdapterOfUserMeetingProductEntity = new EntityDeletionOrUpdateAdapter<UserMeetingProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_meeting_product` SET `meeting` = ?,`product` = ? WHERE `meeting` = ? AND `product` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserMeetingProductEntity entity) {
        // SET (1-2) and WHERE (3-4) are filled from the same entity, so only a row with this exact
        // pair matches and it is rewritten with identical values; OR ABORT throws on a constraint
        // conflict and undoes this statement's changes.
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getProduct());
        statement.bindLong(3, entity.getMeeting());
        statement.bindLong(4, entity.getProduct());
      }
    };
    this.__preparedStmtOfDeleteByMeeting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_meeting_product WHERE meeting=?";
        return _query;
      }
    };
  }

  /**
   * Both columns are longs, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final UserMeetingProductEntity entity) {
    // Throws if this thread carries a suspending transaction's coroutine context while that
    // transaction is not active on it.
    __db.assertNotSuspendingTransaction();
    // Should the delete throw, success is never marked and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserMeetingProductEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserMeetingProductEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element of the varargs array goes in under this single transaction; an exception on
      // one element undoes the earlier ones.
      __insertionAdapterOfUserMeetingProductEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserMeetingProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // New row id, or -1 when OR IGNORE dropped the row on a conflict.
      final long _result = __insertionAdapterOfUserMeetingProductEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      // The finally block still runs after this return and commits, since success was already
      // marked.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserMeetingProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingProductEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserMeetingProductEntity entity) {
    // Same blocking update as update, run on the caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingProductEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserMeetingProductEntity entity) {
    // The base-class upsert runs inside this transaction, so all its steps commit or roll back as
    // one; no suspending-transaction check is made first, unlike the other writes.
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserMeetingProductEntity> entities) {
    // For a list, the base upsert over every entity shares this single transaction.
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserMeetingProductEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One pair delete per element, all inside this transaction.
      __deletionAdapterOfUserMeetingProductEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserMeetingProductEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingProductEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserMeetingProductEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, one per element, with -1 for each ignored row; inserting a
      // new pair and an existing one gives [new row id, -1].
      final List<Long> _result = __insertionAdapterOfUserMeetingProductEntity_1.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserMeetingProductEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated in turn; the affected-row count the adapter returns is not used.
      __updateAdapterOfUserMeetingProductEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserMeetingProductEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingProductEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByProducts(final List<Long> products) {
    __db.assertNotSuspendingTransaction();
    // One placeholder per product id means the SQL is rebuilt per call; [4, 9] gives DELETE FROM
    // user_meeting_product WHERE product IN (?,?). An empty list gives IN (), which SQLite accepts
    // and which deletes nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_meeting_product WHERE product IN (");
    final int _inputSize = products.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : products) {
      // A null id binds NULL, and product IN (NULL) never matches, so it removes no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding is finished before the transaction starts; only the execution runs inside it.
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
    // Same IN-list building as deleteByProducts, but against the meeting column.
    _stringBuilder.append("DELETE FROM user_meeting_product WHERE meeting IN (");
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
    // The shared statement is borrowed here and returned in finally, so a throwing delete does not
    // keep it from later calls.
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
  public Flow<List<UserMeetingProductEntity>> getAll() {
    final String _sql = "SELECT `user_meeting_product`.`meeting` AS `meeting`, `user_meeting_product`.`product` AS `product` FROM user_meeting_product";
    // Pooled query with no arguments, held for the Flow's lifetime and returned to the pool only
    // by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each time Room reports a change to user_meeting_product the Callable runs again and the Flow
    // emits the fresh list; false means no transaction wraps the read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_meeting_product"},
        new Callable<List<UserMeetingProductEntity>>() {
          @Override
          public List<UserMeetingProductEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(UserMeetingProductDAO_Impl.this.__db, _statement, false, null);
            try {
              // Indices follow the SELECT order: meeting is column 0, product is column 1.
              final int _cursorIndexOfMeeting = 0;
              final int _cursorIndexOfProduct = 1;
              final List<UserMeetingProductEntity> _result = new ArrayList<UserMeetingProductEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final UserMeetingProductEntity _item;
                final long _tmpMeeting;
                _tmpMeeting = _cursor.getLong(_cursorIndexOfMeeting);
                final long _tmpProduct;
                _tmpProduct = _cursor.getLong(_cursorIndexOfProduct);
                _item = new UserMeetingProductEntity(_tmpMeeting,_tmpProduct);
                _result.add(_item);
              }
              return _result;
            } finally {
              // The finally block closes the cursor even when reading a row throws.
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            // Called only when the Callable is garbage-collected, so the pooled query is freed
            // only after the Flow is gone.
            _statement.release();
          }
        });
  }

  @Override
  public Flow<List<Long>> getByMeeting(final long meetingId) {
    final String _sql = "SELECT product FROM user_meeting_product WHERE meeting=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once at creation, so every re-run of this Flow reads the same meeting.
    _statement.bindLong(_argIndex, meetingId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_meeting_product"},
        new Callable<List<Long>>() {
          @Override
          public List<Long> call() throws Exception {
            final Cursor _cursor = DBUtil.query(UserMeetingProductDAO_Impl.this.__db, _statement, false, null);
            try {
              final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final Long _item;
                // Column 0 is product, the only selected column; a NULL value becomes a null list
                // element rather than a number.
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
