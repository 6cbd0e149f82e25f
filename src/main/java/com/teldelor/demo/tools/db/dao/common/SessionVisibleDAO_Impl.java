/*
 * Reads and writes the session_visible_relation table, where each row pairs a session id with a
 * visible item stored as a String. Every write opens a transaction on the shared database, runs a
 * prebuilt adapter over the entity or list, marks success and ends the transaction, so failures
 * roll back. One Converters instance, held in a field, turns the visible item into its stored
 * String when binding and back into an object when getAll reads. A row is identified by its
 * session and visible item together, because the delete and update statements both match on the
 * pair.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.entity.SessionVisibleItem;
import com.teldelor.demo.tools.db.entity.common.SessionVisibleRelationEntity;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionVisibleDAO_Impl extends SessionVisibleDAO {
  private final RoomDatabase __db;

  // REPLACE-policy insert behind both insert overloads; on a conflict the existing row is
  // replaced.
  private final EntityInsertionAdapter<SessionVisibleRelationEntity> __insertionAdapterOfSessionVisibleRelationEntity;

  // IGNORE-policy insert behind both insertIgnore overloads; on a constraint conflict the new pair
  // is skipped.
  private final EntityInsertionAdapter<SessionVisibleRelationEntity> __insertionAdapterOfSessionVisibleRelationEntity_1;

  private final EntityDeletionOrUpdateAdapter<SessionVisibleRelationEntity> __deletionAdapterOfSessionVisibleRelationEntity;

  private final EntityDeletionOrUpdateAdapter<SessionVisibleRelationEntity> __updateAdapterOfSessionVisibleRelationEntity;

  // Created with the DAO and shared by all four adapters and by the getAll callable, so both
  // directions of conversion use the same object.
  private final Converters __converters = new Converters();

  public SessionVisibleDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionVisibleRelationEntity = new EntityInsertionAdapter<SessionVisibleRelationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `session_visible_relation` (`session`,`visible_item`) VALUES (?,?)";
      }

      // Binds session at 1 and the converted item at 2; a null result from the converter is
      // written as SQL NULL.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SessionVisibleRelationEntity entity) {
        statement.bindLong(1, entity.getSession());
        final String _tmp = __converters.fromSessionVisibleItem(entity.getVisible());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfSessionVisibleRelationEntity_1 = new EntityInsertionAdapter<SessionVisibleRelationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `session_visible_relation` (`session`,`visible_item`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SessionVisibleRelationEntity entity) {
        statement.bindLong(1, entity.getSession());
        final String _tmp = __converters.fromSessionVisibleItem(entity.getVisible());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSessionVisibleRelationEntity = new EntityDeletionOrUpdateAdapter<SessionVisibleRelationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row is removed only when both its session and its stored item String equal the
        // entity's values.
        return "DELETE FROM `session_visible_relation` WHERE `session` = ? AND `visible_item` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SessionVisibleRelationEntity entity) {
        statement.bindLong(1, entity.getSession());
        final String _tmp = __converters.fromSessionVisibleItem(entity.getVisible());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__updateAdapterOfSessionVisibleRelationEntity = new EntityDeletionOrUpdateAdapter<SessionVisibleRelationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `session_visible_relation` SET `session` = ?,`visible_item` = ? WHERE `session` = ? AND `visible_item` = ?";
      }

      // Positions 1 and 2 set the columns and 3 and 4 pick the row, all from the same entity, so
      // the row is found by its pair; session 3 with a given item matches only the row that holds
      // 3 and that item's stored String.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SessionVisibleRelationEntity entity) {
        statement.bindLong(1, entity.getSession());
        final String _tmp = __converters.fromSessionVisibleItem(entity.getVisible());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getSession());
        // The item is converted a second time for the WHERE binding rather than reusing the first
        // result.
        final String _tmp_1 = __converters.fromSessionVisibleItem(entity.getVisible());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
      }
    };
  }

  // Returns an empty list; the converter this DAO uses is the instance created in its own field.
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<List<SessionVisibleRelationEntity>> getAll() {
    final String _sql = "SELECT `session_visible_relation`.`session` AS `session`, `session_visible_relation`.`visible_item` AS `visible_item` FROM session_visible_relation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the whole table as a list and runs the query again after each write to
    // session_visible_relation, outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"session_visible_relation"},
        new Callable<List<SessionVisibleRelationEntity>>() {
          @Override
          @NonNull
          public List<SessionVisibleRelationEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final List<SessionVisibleRelationEntity> _result = new ArrayList<SessionVisibleRelationEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final SessionVisibleRelationEntity _item;
                final long _tmpSession;
                _tmpSession = _cursor.getLong(0);
                final SessionVisibleItem _tmpVisible;
                final String _tmp;
                // A NULL column reaches the converter as null; the stored String is handed to
                // toSessionVisibleItem unchanged.
                if (_cursor.isNull(1)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(1);
                }
                _tmpVisible = __converters.toSessionVisibleItem(_tmp);
                _item = new SessionVisibleRelationEntity(_tmpSession,_tmpVisible);
                _result.add(_item);
              }
              return _result;
            } finally {
              _cursor.close();
            }
          }

          // Gives the pooled query back when this callable is finalized, since every emission
          // reuses it.
          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  @Override
  public void delete(final SessionVisibleRelationEntity item) {
    // Checks that this blocking call is not made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A pair with no matching row deletes nothing and raises no error; handle's row count is not
      // returned.
      __deletionAdapterOfSessionVisibleRelationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SessionVisibleRelationEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionVisibleRelationEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final SessionVisibleRelationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 when a constraint conflict made IGNORE skip the pair.
      long _result = __insertionAdapterOfSessionVisibleRelationEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SessionVisibleRelationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSessionVisibleRelationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final SessionVisibleRelationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSessionVisibleRelationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final SessionVisibleRelationEntity item) {
    // No suspending-transaction check here; the superclass upsert runs inside this transaction, so
    // its steps commit or roll back together.
    __db.beginTransaction();
    try {
      SessionVisibleDAO_Impl.super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends SessionVisibleRelationEntity> item) {
    __db.beginTransaction();
    try {
      SessionVisibleDAO_Impl.super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends SessionVisibleRelationEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted in turn within one transaction, so the list is removed all or
      // nothing.
      __deletionAdapterOfSessionVisibleRelationEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends SessionVisibleRelationEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionVisibleRelationEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends SessionVisibleRelationEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One result per entity in input order, with -1 for each pair that was skipped.
      List<Long> _result = __insertionAdapterOfSessionVisibleRelationEntity_1.insertAndReturnIdsList(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends SessionVisibleRelationEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An abort on any entity rolls back the pairs already updated in this call.
      __updateAdapterOfSessionVisibleRelationEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends SessionVisibleRelationEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSessionVisibleRelationEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
