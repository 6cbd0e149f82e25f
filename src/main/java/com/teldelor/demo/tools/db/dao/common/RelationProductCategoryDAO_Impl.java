/*
 * Stores and reads product–category links in relation_product_category, where each row carries its
 * own id plus a product and a category. The constructor prepares replace-insert, ignore-insert,
 * delete-by-id, update-by-id and a pooled delete-by-id statement. Each write method wraps its work
 * in a transaction on the shared database, so a failing call leaves no partial change. Deletes and
 * updates locate rows only by id, never by the product–category pair. getAll exposes the whole
 * table as a Flow that re-emits whenever Room marks the table changed, and the upsert overloads
 * defer to the base class inside a transaction.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.teldelor.demo.tools.db.entity.common.RelationProductCategoryEntity;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Keeps one instance of each statement holder for its whole lifetime, all bound to the database
 * passed in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationProductCategoryDAO_Impl extends RelationProductCategoryDAO {
  // Source of transactions, compiled statements and the table-change notifications that drive
  // getAll.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: an entity that collides with an existing row on a key, such as the same id,
  // replaces that row.
  private final EntityInsertionAdapter<RelationProductCategoryEntity> __insertionAdapterOfRelationProductCategoryEntity;

  // INSERT OR IGNORE: a colliding entity is skipped and reported as row id -1 instead of throwing.
  private final EntityInsertionAdapter<RelationProductCategoryEntity> __insertionAdapterOfRelationProductCategoryEntity_1;

  // Deletes by id only; the passed entity's product and category are not consulted.
  private final EntityDeletionOrUpdateAdapter<RelationProductCategoryEntity> __deletionAdapterOfRelationProductCategoryEntity;

  // Rewrites all three columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<RelationProductCategoryEntity> __updateAdapterOfRelationProductCategoryEntity;

  // Pooled DELETE by id behind delete(long), reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RelationProductCategoryDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationProductCategoryEntity = new EntityInsertionAdapter<RelationProductCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_product_category` (`id`,`product`,`category`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationProductCategoryEntity entity) {
        // The entity's own id is bound explicitly, so the insert writes that id; the binding order
        // id, product, category matches the placeholder order.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProduct());
        statement.bindLong(3, entity.getCategory());
      }
    };
    this.__insertionAdapterOfRelationProductCategoryEntity_1 = new EntityInsertionAdapter<RelationProductCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_product_category` (`id`,`product`,`category`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationProductCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProduct());
        statement.bindLong(3, entity.getCategory());
      }
    };
    this.__deletionAdapterOfRelationProductCategoryEntity = new EntityDeletionOrUpdateAdapter<RelationProductCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `relation_product_category` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationProductCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRelationProductCategoryEntity = new EntityDeletionOrUpdateAdapter<RelationProductCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint conflict, and that exception rolls back the
        // surrounding transaction.
        return "UPDATE OR ABORT `relation_product_category` SET `id` = ?,`product` = ?,`category` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationProductCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProduct());
        statement.bindLong(3, entity.getCategory());
        // Position 4 feeds WHERE id = ? with the same value as the SET id, so the id never
        // changes; for example, entity (5, 2, 9) rewrites row 5 to product 2 and category 9.
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM relation_product_category WHERE id=?";
        return _query;
      }
    };
  }

  // Every column is a long, so no type converters are registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteById(@NonNull final List<Long> ids) {
    // Refuses to run inside a suspending transaction on this thread, since this call blocks.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per id: [4, 8] yields id IN (?,?), and an empty list yields IN (), with
    // which SQLite deletes nothing.
    _stringBuilder.append("DELETE FROM relation_product_category WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call rather than pooled because the text varies with the list size; very long
    // lists can exceed SQLite's bound-parameter limit.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL, which matches no row in an IN test.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction; only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public Flow<List<RelationProductCategoryEntity>> getAll() {
    final String _sql = "SELECT `relation_product_category`.`id` AS `id`, `relation_product_category`.`product` AS `product`, `relation_product_category`.`category` AS `category` FROM relation_product_category";
    // No arguments; the pooled query lives as long as the Flow's callable and is released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registering relation_product_category makes Room re-run call() and emit a fresh list after
    // each change to that table; false means the read has no wrapping transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"relation_product_category"},
        new Callable<List<RelationProductCategoryEntity>>() {
          @Override
          @NonNull
          public List<RelationProductCategoryEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db,
                _statement, false, null);
            try {
              // Indices 0 to 2 follow the SELECT's column order: id, product, category.
              final int _cursorIndexOfId = 0;
              final int _cursorIndexOfProduct = 1;
              final int _cursorIndexOfCategory = 2;
              // Presized to the row count; an empty table gives an empty list.
              final List<RelationProductCategoryEntity> _result = new ArrayList<RelationProductCategoryEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final RelationProductCategoryEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpProduct;
                _tmpProduct = _cursor.getLong(_cursorIndexOfProduct);
                final long _tmpCategory;
                _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
                _item = new RelationProductCategoryEntity(_tmpId,_tmpProduct,_tmpCategory);
                _result.add(_item);
              }
              return _result;
            } finally {
              // Closed in finally so an exception while reading does not leave the cursor open.
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            // Hands the query back to Room's pool when the callable is garbage-collected.
            _statement.release();
          }
        });
  }

  @Override
  public void delete(@NonNull final RelationProductCategoryEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row with this entity's id; if none exists, nothing happens and no error is
      // raised.
      __deletionAdapterOfRelationProductCategoryEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final RelationProductCategoryEntity... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each element in turn; a failure part-way rolls back the earlier ones because
      // success is never marked.
      __insertionAdapterOfRelationProductCategoryEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(@NonNull final RelationProductCategoryEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the inserted row id, or -1 when a conflicting row caused the insert to be ignored.
      long _result = __insertionAdapterOfRelationProductCategoryEntity_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final RelationProductCategoryEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationProductCategoryEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final RelationProductCategoryEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same blocking update and transaction as update(); it runs synchronously on the caller's
      // thread.
      __updateAdapterOfRelationProductCategoryEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final RelationProductCategoryEntity data) {
    // Unlike the other writes, this has no suspending-transaction assertion; the base class's
    // upsert runs within this transaction, so its steps succeed or fail together.
    __db.beginTransaction();
    try {
      super.upsert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final List<? extends RelationProductCategoryEntity> data) {
    __db.beginTransaction();
    try {
      // One transaction spans the whole list, so an upsert failing on any element undoes the
      // elements before it.
      super.upsert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final List<? extends RelationProductCategoryEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One delete by id per element; elements with no matching row are skipped.
      __deletionAdapterOfRelationProductCategoryEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final List<? extends RelationProductCategoryEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through the replace-insert; a throw on any element rolls back the ones
      // already written.
      __insertionAdapterOfRelationProductCategoryEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public List<Long> insertIgnore(@NonNull final List<? extends RelationProductCategoryEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one entry per input element in the same order, with -1 for each ignored one; for
      // example, [new, duplicate id] gives [rowId, -1].
      List<Long> _result = __insertionAdapterOfRelationProductCategoryEntity_1.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final List<? extends RelationProductCategoryEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies each element's update in one transaction; an abort on any element undoes all of
      // them.
      __updateAdapterOfRelationProductCategoryEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final List<? extends RelationProductCategoryEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same per-element updates and single transaction as update(List), run on the calling
      // thread.
      __updateAdapterOfRelationProductCategoryEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Acquire reuses the compiled statement, and the id goes into placeholder 1; for example, id
    // 12 deletes the row with id 12 if one exists.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally so the pooled statement is returned even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
