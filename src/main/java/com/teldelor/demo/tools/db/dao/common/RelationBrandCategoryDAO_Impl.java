/*
 * Stores link rows in relation_brand_category, each pairing a brand id with a category id as two
 * long columns, on the RoomDatabase passed to the constructor. The constructor builds one
 * statement helper per kind of write, and each write method runs inside a
 * beginTransaction/setTransactionSuccessful/endTransaction bracket, so a thrown exception leaves
 * the table unchanged. Deletes by a single id reuse shared compiled statements, while deletes by a
 * list compile a fresh IN query sized to that list. getAll exposes the whole table as a Flow that
 * re-queries whenever the table changes, and both upsert overloads run the superclass logic inside
 * the same transaction bracket.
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
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.common.RelationBrandCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RelationBrandCategoryDAO_Impl extends RelationBrandCategoryDAO {
  private final RoomDatabase __db;

  // Used by both insert overloads. On a conflicting row, INSERT OR REPLACE removes the old row and
  // writes this one, so inserting a pair that already exists is not an error.
  private final EntityInsertionAdapter<RelationBrandCategoryEntity> __insertionAdapterOfRelationBrandCategoryEntity;

  // Used by the insertIgnore overloads. A conflicting row is skipped rather than failing the call,
  // and the insert then reports -1 as its row id.
  private final EntityInsertionAdapter<RelationBrandCategoryEntity> __insertionAdapterOfRelationBrandCategoryEntity_1;

  // Matches a row on both columns, so a delete removes only that exact brand/category pair and
  // never every row for one brand.
  private final EntityDeletionOrUpdateAdapter<RelationBrandCategoryEntity> __deletionAdapterOfRelationBrandCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<RelationBrandCategoryEntity> __updateAdapterOfRelationBrandCategoryEntity;

  // Compiled once and lent out through acquire/release, so repeated single-id deletes do not parse
  // the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBrand;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCategory;

  public RelationBrandCategoryDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationBrandCategoryEntity = new EntityInsertionAdapter<RelationBrandCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_brand_category` (`brand`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationBrandCategoryEntity entity) {
        // Slot numbers follow the column list in the query: brand goes in slot 1 and category in
        // slot 2.
        statement.bindLong(1, entity.getBrand());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__insertionAdapterOfRelationBrandCategoryEntity_1 = new EntityInsertionAdapter<RelationBrandCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_brand_category` (`brand`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationBrandCategoryEntity entity) {
        statement.bindLong(1, entity.getBrand());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__deletionAdapterOfRelationBrandCategoryEntity = new EntityDeletionOrUpdateAdapter<RelationBrandCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `relation_brand_category` WHERE `category` = ? AND `brand` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationBrandCategoryEntity entity) {
        // The WHERE clause names category before brand, so category fills slot 1 and brand fills
        // slot 2; swapping them would match a different pair.
        statement.bindLong(1, entity.getCategory());
        statement.bindLong(2, entity.getBrand());
      }
    };
    this.__updateAdapterOfRelationBrandCategoryEntity = new EntityDeletionOrUpdateAdapter<RelationBrandCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `relation_brand_category` SET `brand` = ?,`category` = ? WHERE `category` = ? AND `brand` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationBrandCategoryEntity entity) {
        // Slots 1 and 2 feed SET and slots 3 and 4 feed WHERE, so the row is found by the entity's
        // own pair. For brand 5 and category 9 the bound values are 5, 9, 9, 5.
        statement.bindLong(1, entity.getBrand());
        statement.bindLong(2, entity.getCategory());
        statement.bindLong(3, entity.getCategory());
        statement.bindLong(4, entity.getBrand());
      }
    };
    this.__preparedStmtOfDeleteByBrand = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM relation_brand_category WHERE brand=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCategory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM relation_brand_category WHERE category=?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column is a plain long and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByBrand(final long brand) {
    // Throws if a suspending transaction is active on this database, because this blocking path
    // opens its own transaction.
    __db.assertNotSuspendingTransaction();
    // acquire lends out the shared statement. It must go back through release, which the finally
    // block does after the transaction has ended, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBrand.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, brand);
    __db.beginTransaction();
    try {
      // If execution throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // delete back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByBrand.release(_stmt);
    }
  }

  @Override
  public void deleteByCategory(final long category) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, category);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCategory.release(_stmt);
    }
  }

  @NonNull
  @Override
  public Flow<List<RelationBrandCategoryEntity>> getAll() {
    final String _sql = "SELECT `relation_brand_category`.`brand` AS `brand`, `relation_brand_category`.`category` AS `category` FROM relation_brand_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read runs outside a transaction. The table-name array tells Room which
    // table's changes should re-run the Callable and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"relation_brand_category"},
        new Callable<List<RelationBrandCategoryEntity>>() {
          @Override
          @NonNull
          public List<RelationBrandCategoryEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              // getCount pre-sizes the list, and an empty table yields an empty list rather than
              // null.
              final List<RelationBrandCategoryEntity> _result = new ArrayList<RelationBrandCategoryEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final long _tmpBrand;
                // Indices 0 and 1 follow the SELECT order: brand first, then category.
                _tmpBrand = _cursor.getLong(0);
                final long _tmpCategory;
                _tmpCategory = _cursor.getLong(1);
                _result.add(new RelationBrandCategoryEntity(_tmpBrand,_tmpCategory));
              }
              return _result;
            } finally {
              // Closing in finally frees the cursor even when reading a row throws.
              _cursor.close();
            }
          }

          // The query is shared by every collection of the flow, so it is released only when the callable is collected.
          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  @Override
  public void delete(final RelationBrandCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity into the pair-matching DELETE and runs it. A pair that is not stored
      // deletes nothing and raises no error.
      __deletionAdapterOfRelationBrandCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationBrandCategoryEntity... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationBrandCategoryEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationBrandCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the new row id, or -1 when a conflict causes the insert to be ignored.
      final long _result = __insertionAdapterOfRelationBrandCategoryEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationBrandCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationBrandCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationBrandCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationBrandCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationBrandCategoryEntity entity) {
    __db.beginTransaction();
    try {
      // Whatever the superclass upsert writes commits together, and if it throws, none of it is
      // kept.
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationBrandCategoryEntity> objects) {
    __db.beginTransaction();
    try {
      super.upsert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationBrandCategoryEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRelationBrandCategoryEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationBrandCategoryEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationBrandCategoryEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public List<Long> insertIgnore(final List<? extends RelationBrandCategoryEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input entity in input order, with -1 for each ignored pair.
      final List<Long> _result = __insertionAdapterOfRelationBrandCategoryEntity_1.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationBrandCategoryEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationBrandCategoryEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationBrandCategoryEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationBrandCategoryEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByBrand(final List<Long> id) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because IN needs one placeholder per value. For example, ids [3,
    // 7] give "DELETE … WHERE brand IN (?,?)", with 3 bound in slot 1 and 7 in slot 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_brand_category WHERE brand IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled on each call, since the SQL text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : id) {
      // A null id is bound as NULL. Under SQL rules brand IN (NULL) matches no row, so a null
      // entry deletes nothing.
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
  public void deleteByCategory(final List<Long> id) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Follows the same steps as the list form of deleteByBrand, but matches on the category
    // column.
    _stringBuilder.append("DELETE FROM relation_brand_category WHERE category IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : id) {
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
