/*
 * Stores and reads rows of the user_image table, whose only column is a long id, through a Room
 * database. The constructor builds six writers once, all bound to the same database: a
 * replace-insert adapter, an ignore-insert adapter, a delete adapter, an update adapter and two
 * reusable single-id statements. Every write method except the two upsert overloads first asserts
 * it is not inside a suspending transaction. Each one then opens a transaction, does its work,
 * marks success and ends the transaction in finally, so an exception rolls the change back. Reads
 * come out as a Flow that queries the table again whenever it changes.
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

import com.teldelor.demo.tools.db.entity.user.UserImageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class UserImageDAO_Impl extends UserImageDAO {
  /**
   * Database shared by every adapter and statement in this class; every write begins and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so an item whose id already exists overwrites that row instead of
   * failing; both insert overloads use it.
   */
  private final EntityInsertionAdapter<UserImageEntity> __insertionAdapterOfUserImageEntity;

  /**
   * Uses INSERT OR IGNORE, so an item whose id already exists leaves the table as it was; the
   * insertIgnore overloads use it and return its row ids.
   */
  private final EntityInsertionAdapter<UserImageEntity> __insertionAdapterOfUserImageEntity_1;

  private final EntityDeletionOrUpdateAdapter<UserImageEntity> __deletionAdapterOfUserImageEntity;

  /**
   * Binds the item's id into both the SET and the WHERE placeholder, so the row matched by id has
   * that same id written back: an item with id 7 touches only row 7 and sets it to 7.
   */
  private final EntityDeletionOrUpdateAdapter<UserImageEntity> __updateAdapterOfUserImageEntity;

  /**
   * Reusable replace-insert for insert(long); each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfInsert;

  /**
   * Reusable delete for delete(long), with the same acquire and release pairing.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserImageDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserImageEntity = new EntityInsertionAdapter<UserImageEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserImageEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_image` (`id`) VALUES (?)";
      }
    };
    this.__insertionAdapterOfUserImageEntity_1 = new EntityInsertionAdapter<UserImageEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserImageEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_image` (`id`) VALUES (?)";
      }
    };
    this.__deletionAdapterOfUserImageEntity = new EntityDeletionOrUpdateAdapter<UserImageEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserImageEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `user_image` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfUserImageEntity = new EntityDeletionOrUpdateAdapter<UserImageEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserImageEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT stops the statement if it breaks a constraint.
        return "UPDATE OR ABORT `user_image` SET `id` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO user_image (`id`) VALUES (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_image WHERE `id`=?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because the only column is a long, which needs no type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes every row whose id is in ids with one statement. The SQL is built on each call because
   * the number of placeholders depends on the list size.
   */
  @Override
  public void deleteById(@NonNull final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_image WHERE id IN (");
    final int _inputSize = ids.size();
    // Adds one placeholder per id. For ids [4, null, 9] the text becomes "IN (?,?,?)" and the loop
    // below binds 4, NULL and 9 to positions 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null entry is bound as NULL, which never equals an id under SQL IN rules, so it deletes
      // nothing and throws nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the whole table as a list, and emits again each time Room reports a change to
   * user_image, the one table named in the observed array.
   */
  @Override
  @NonNull
  public Flow<List<UserImageEntity>> getAll() {
    final String _sql = "SELECT `user_image`.`id` AS `id` FROM user_image";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each query is not wrapped in a transaction; call() runs again against the same
    // acquired statement for every emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_image"}, new Callable<List<UserImageEntity>>() {
      @Override
      @Nullable
      public List<UserImageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizes the list to the cursor's row count; an empty table gives an empty list, not
          // null.
          final ArrayList<UserImageEntity> _result = new ArrayList<UserImageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserImageEntity _item;
            final long _tmpId;
            // Column 0 is the id alias selected above.
            _tmpId = _cursor.getLong(0);
            _item = new UserImageEntity(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when this callable is garbage-collected, because call() may run
      // many times over the Flow's life.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes the row whose id matches item; a missing row is not an error.
   */
  @Override
  public void delete(@NonNull final UserImageEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserImageEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replace-inserts every item in one transaction, so if one item throws, none of them are kept.
   */
  @Override
  public void insert(@NonNull final UserImageEntity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserImageEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id from the ignore-insert adapter. The finally block ends the transaction
   * before the value reaches the caller.
   */
  @Override
  public long insertIgnore(@NonNull final UserImageEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserImageEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final UserImageEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserImageEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same body as update: it runs synchronously and blocks the caller.
   */
  @Override
  public void updateSuspend(@NonNull final UserImageEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserImageEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's upsert inside one transaction so that all of its steps commit or roll
   * back together. Unlike the other writes, it makes no suspending-transaction assertion.
   */
  @Override
  public void upsert(@NonNull final UserImageEntity item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final List<? extends UserImageEntity> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each item by id inside one transaction.
   */
  @Override
  public void delete(@NonNull final List<? extends UserImageEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserImageEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final List<? extends UserImageEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserImageEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one row id per item, in list order.
   */
  @NonNull
  @Override
  public List<Long> insertIgnore(@NonNull final List<? extends UserImageEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUserImageEntity_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each item by id; if any item throws, the updates to all of them roll back.
   */
  @Override
  public void update(@NonNull final List<? extends UserImageEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserImageEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final List<? extends UserImageEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserImageEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by raw id through the shared statement, so no entity object is needed.
   */
  @Override
  public void delete(final long userImageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userImageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after the transaction ends unlocks the shared statement; if it stayed locked,
      // later acquires would each compile a fresh statement.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Replace-inserts a raw id, so a row that already has that id is overwritten and no conflict is
   * raised.
   */
  @Override
  public void insert(final long userImageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userImageId);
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
