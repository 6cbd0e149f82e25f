/*
 * Stores and reads rows of the user_media table, whose only column is a long id, through a Room
 * database. The constructor creates four entity adapters and two reusable single-id statements,
 * all tied to one database: replace-insert, ignore-insert, delete by id and update by id. All
 * writes except the two upsert overloads assert they are not inside a suspending transaction. Each
 * write then begins a transaction, runs its statement, marks success and ends the transaction in
 * finally, so anything that throws is rolled back. Reading goes through a Flow that runs its query
 * again whenever the table changes.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.user.UserMediaEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class UserMediaDAO_Impl extends UserMediaDAO {
  /**
   * The single database that every adapter, shared statement and transaction here runs on.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: a media item whose id is already stored replaces that row; both insert
   * overloads use it.
   */
  private final EntityInsertionAdapter<UserMediaEntity> __insertionAdapterOfUserMediaEntity;

  /**
   * INSERT OR IGNORE: a media item whose id is already stored is skipped; the insertIgnore
   * overloads use it and return its row ids.
   */
  private final EntityInsertionAdapter<UserMediaEntity> __insertionAdapterOfUserMediaEntity_1;

  private final EntityDeletionOrUpdateAdapter<UserMediaEntity> __deletionAdapterOfUserMediaEntity;

  /**
   * Writes the id into both SET and WHERE, so for an item with id 12 only row 12 is matched and
   * its id stays 12.
   */
  private final EntityDeletionOrUpdateAdapter<UserMediaEntity> __updateAdapterOfUserMediaEntity;

  /**
   * Shared replace-insert for insert(long); every acquire needs a matching release.
   */
  private final SharedSQLiteStatement __preparedStmtOfInsert;

  /**
   * Shared delete for delete(long), released the same way.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserMediaDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMediaEntity = new EntityInsertionAdapter<UserMediaEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserMediaEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_media` (`id`) VALUES (?)";
      }
    };
    this.__insertionAdapterOfUserMediaEntity_1 = new EntityInsertionAdapter<UserMediaEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserMediaEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_media` (`id`) VALUES (?)";
      }
    };
    this.__deletionAdapterOfUserMediaEntity = new EntityDeletionOrUpdateAdapter<UserMediaEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserMediaEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `user_media` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfUserMediaEntity = new EntityDeletionOrUpdateAdapter<UserMediaEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserMediaEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT stops this statement if it breaks a constraint.
        return "UPDATE OR ABORT `user_media` SET `id` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO user_media (`id`) VALUES (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_media WHERE `id`=?";
        return _query;
      }
    };
  }

  /**
   * Empty because the one long column needs no type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Removes all rows whose ids appear in ids in one statement. The SQL text is rebuilt on each
   * call since the placeholder count follows the list size.
   */
  @Override
  public void deleteById(@NonNull final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_media WHERE id IN (");
    final int _inputSize = ids.size();
    // Appends one placeholder per element. Three ids [2, 5, 8] give "IN (?,?,?)", filled by the
    // loop at positions 1, 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds NULL, which no row's id equals inside IN, so that entry removes nothing
      // and throws nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only execution sits in the transaction; binding is done before it opens.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a Flow of every row that emits again whenever Room marks user_media as changed.
   */
  @Override
  @NonNull
  public Flow<List<UserMediaEntity>> getAll() {
    final String _sql = "SELECT `user_media`.`id` AS `id` FROM user_media";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs each query outside a transaction; the same acquired statement is reused on every
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_media"}, new Callable<List<UserMediaEntity>>() {
      @Override
      @Nullable
      public List<UserMediaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizes the list to the row count; no rows give an empty list, never null.
          final ArrayList<UserMediaEntity> _result = new ArrayList<UserMediaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserMediaEntity _item;
            final long _tmpId;
            // Index 0 is the id column aliased in the SELECT.
            _tmpId = _cursor.getLong(0);
            _item = new UserMediaEntity(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the callable is collected, since the Flow may call it many
      // times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Removes the row with item's id; no matching row is not an error.
   */
  @Override
  public void delete(@NonNull final UserMediaEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserMediaEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All items are replace-inserted in one transaction, so a failure on any item discards them all.
   */
  @Override
  public void insert(@NonNull final UserMediaEntity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMediaEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Gives the row id from the ignore-insert adapter; the transaction is ended in finally before
   * the value is returned.
   */
  @Override
  public long insertIgnore(@NonNull final UserMediaEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserMediaEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final UserMediaEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMediaEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as update: runs synchronously on the calling thread.
   */
  @Override
  public void updateSuspend(@NonNull final UserMediaEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMediaEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Puts the base class's upsert into a single transaction so all of its work commits or rolls
   * back as one. It does not assert against a suspending transaction.
   */
  @Override
  public void upsert(@NonNull final UserMediaEntity item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final List<? extends UserMediaEntity> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes each item by id within a single transaction.
   */
  @Override
  public void delete(@NonNull final List<? extends UserMediaEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserMediaEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final List<? extends UserMediaEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMediaEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One row id is returned per item, in the order of the list.
   */
  @NonNull
  @Override
  public List<Long> insertIgnore(@NonNull final List<? extends UserMediaEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUserMediaEntity_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every item by id; one exception rolls back all of them.
   */
  @Override
  public void update(@NonNull final List<? extends UserMediaEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMediaEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final List<? extends UserMediaEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMediaEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes a row by raw id using the shared statement, so no entity object is needed.
   */
  @Override
  public void delete(final long userMediaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userMediaId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and unlocks the statement for reuse; skipping it leaves
      // later calls compiling new statements.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Replace-inserts a raw id; a row already holding that id is overwritten and no conflict is
   * raised.
   */
  @Override
  public void insert(final long userMediaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userMediaId);
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsert.release(_stmt);
    }
  }
}
