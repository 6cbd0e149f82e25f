/*
 * Stores the set of product ids held by the user in the user_product table, whose only column is
 * id. Entity-based writes go through four adapters built in the constructor. insert(long) and
 * delete(long) skip entities and reuse shared prepared statements, while deleteById builds an IN
 * list sized to its input. Each write runs inside its own transaction, so a failure rolls back
 * everything that call did. getAll exposes the table as a Flow that Room re-runs whenever
 * user_product changes.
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

import com.teldelor.demo.tools.db.entity.user.UserProductEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProductDAO_Impl extends UserProductDAO {
  private final RoomDatabase __db;

  // Replace-on-conflict adapter for entity inserts; since id is the only column, replacing a
  // conflicting row writes back the same value.
  private final EntityInsertionAdapter<UserProductEntity> __insertionAdapterOfUserProductEntity;

  // Ignore-on-conflict adapter backing insertIgnore; a conflicting id leaves the table as it was.
  private final EntityInsertionAdapter<UserProductEntity> __insertionAdapterOfUserProductEntity_1;

  // Deletes by id only, for single and list deletes of entities.
  private final EntityDeletionOrUpdateAdapter<UserProductEntity> __deletionAdapterOfUserProductEntity;

  // Binds the same id to SET and WHERE, so a call only touches a row that already has that id and
  // leaves its value unchanged.
  private final EntityDeletionOrUpdateAdapter<UserProductEntity> __updateAdapterOfUserProductEntity;

  // Shared statement behind insert(long), doing the same replace-on-conflict insert without
  // building an entity.
  private final SharedSQLiteStatement __preparedStmtOfInsert;

  // Shared statement behind delete(long), used when the caller has only an id.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserProductDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProductEntity = new EntityInsertionAdapter<UserProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_product` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProductEntity value) {
        // Parameter 1 is the id, the sole column.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfUserProductEntity_1 = new EntityInsertionAdapter<UserProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_product` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProductEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfUserProductEntity = new EntityDeletionOrUpdateAdapter<UserProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_product` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProductEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserProductEntity = new EntityDeletionOrUpdateAdapter<UserProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_product` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProductEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO user_product (`id`) VALUES (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_product WHERE `id`=?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UserProductEntity... userProductEntities) {
    // Fails fast when called from inside a coroutine-based transaction, where this blocking
    // transaction would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every vararg entity is written in one transaction; a failure midway rolls back the earlier
      // rows.
      __insertionAdapterOfUserProductEntity.insert(userProductEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserProductEntity userProductEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the id already existed and the insert was ignored.
      long _result = __insertionAdapterOfUserProductEntity_1.insertAndReturnId(userProductEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserProductEntity userProductEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is not used, so deleting an id that is absent raises no error.
      __deletionAdapterOfUserProductEntity.handle(userProductEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Borrowed statement goes back in the finally block below, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Bound before the transaction opens; the only parameter is the id.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void update(final UserProductEntity userProductEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserProductEntity.handle(userProductEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserProductEntity userProductEntity) {
    // Same blocking path and adapter as update; nothing here suspends.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserProductEntity.handle(userProductEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final long product) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, product);
    __db.beginTransaction();
    try {
      // The returned row id is discarded, so callers learn nothing about whether a row was
      // replaced.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handed back after endTransaction so the statement is free for the next insert(long) call.
      __preparedStmtOfInsert.release(_stmt);
    }
  }

  @Override
  public Flow<List<UserProductEntity>> getAll() {
    final String _sql = "SELECT `user_product`.`id` AS `id` FROM user_product";
    // No bind arguments, so the count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable and emits a fresh list after each change to user_product; false
    // means the query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_product"}, new Callable<List<UserProductEntity>>() {
      @Override
      protected void finalize() {
        // The pooled query serves every emission, so it is released only once the callable itself
        // is collected.
        _statement.release();
      }

      @Override
      public List<UserProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The id is the only selected column
          final int _cursorIndexOfId = 0;
          // Sized from the row count so the list never grows while it fills.
          final List<UserProductEntity> _result = new ArrayList<UserProductEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserProductEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Each row becomes an entity holding just its id.
            _item = new UserProductEntity(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void upsert(final UserProductEntity value) {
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
  public void upsert(final List<? extends UserProductEntity> values) {
    __db.beginTransaction();
    try {
      super.upsert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserProductEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the list is deleted in one transaction, each matched on its id.
      __deletionAdapterOfUserProductEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserProductEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProductEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserProductEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, with -1 marking each entity skipped by a conflict.
      List<Long> _result = __insertionAdapterOfUserProductEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserProductEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserProductEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserProductEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserProductEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    // The SQL is built per call: ids [4, 9] give "DELETE FROM user_product WHERE id IN (?,?)",
    // with 4 bound at index 1 and 9 at index 2.
    _sb.append("DELETE FROM user_product WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // Compiled fresh each time because the placeholder count changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        // A null id is bound as NULL, which no row's id equals under IN, so that slot deletes
        // nothing.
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
