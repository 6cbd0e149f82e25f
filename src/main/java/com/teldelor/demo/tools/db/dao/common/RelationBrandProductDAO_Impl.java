/*
 * Stores and reads pairs of product id and brand id in the relation_brand_product table. The
 * constructor prepares one adapter for each kind of write: replace-insert, ignore-insert, and
 * delete and update matched on both columns, plus a reusable delete by brand. Each public write
 * method wraps its adapter call in a transaction on the shared RoomDatabase, so a failure partway
 * through leaves nothing applied. getAll is the only read; it returns a Flow that runs its query
 * again whenever the table changes.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.common.RelationBrandProductEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RelationBrandProductDAO_Impl extends RelationBrandProductDAO {
  /**
   * Every adapter and statement below is bound to this database, and every transaction here begins
   * and ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RelationBrandProductEntity> __insertionAdapterOfRelationBrandProductEntity;

  private final EntityInsertionAdapter<RelationBrandProductEntity> __insertionAdapterOfRelationBrandProductEntity_1;

  private final EntityDeletionOrUpdateAdapter<RelationBrandProductEntity> __deletionAdapterOfRelationBrandProductEntity;

  private final EntityDeletionOrUpdateAdapter<RelationBrandProductEntity> __updateAdapterOfRelationBrandProductEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBrand;

  public RelationBrandProductDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Backs both insert overloads. With OR REPLACE, a row that conflicts is removed and the new
    // one written, so inserting the same pair twice does not throw. Bind positions 1 and 2 must
    // follow the column order in the query text.
    this.__insertionAdapterOfRelationBrandProductEntity = new EntityInsertionAdapter<RelationBrandProductEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationBrandProductEntity entity) {
        statement.bindLong(1, entity.getProduct());
        statement.bindLong(2, entity.getBrand());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_brand_product` (`product`,`brand`) VALUES (?,?)";
      }
    };
    // The _1 adapter backs both insertIgnore overloads. A pair that conflicts is skipped rather
    // than replaced or rejected.
    this.__insertionAdapterOfRelationBrandProductEntity_1 = new EntityInsertionAdapter<RelationBrandProductEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationBrandProductEntity entity) {
        statement.bindLong(1, entity.getProduct());
        statement.bindLong(2, entity.getBrand());
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_brand_product` (`product`,`brand`) VALUES (?,?)";
      }
    };
    // Matches on both product and brand, so deleting an entity removes only that exact pair and
    // keeps other rows that share its brand or its product.
    this.__deletionAdapterOfRelationBrandProductEntity = new EntityDeletionOrUpdateAdapter<RelationBrandProductEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationBrandProductEntity entity) {
        statement.bindLong(1, entity.getProduct());
        statement.bindLong(2, entity.getBrand());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `relation_brand_product` WHERE `product` = ? AND `brand` = ?";
      }
    };
    // The entity's own pair is bound to both SET (positions 1, 2) and WHERE (positions 3, 4). For
    // pair (7, 3) this runs SET product=7, brand=3 WHERE product=7 AND brand=3, so only a row
    // already holding that pair is matched, and it receives the same values. OR ABORT makes a
    // constraint violation fail the statement.
    this.__updateAdapterOfRelationBrandProductEntity = new EntityDeletionOrUpdateAdapter<RelationBrandProductEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationBrandProductEntity entity) {
        statement.bindLong(1, entity.getProduct());
        statement.bindLong(2, entity.getBrand());
        statement.bindLong(3, entity.getProduct());
        statement.bindLong(4, entity.getBrand());
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `relation_brand_product` SET `product` = ?,`brand` = ? WHERE `product` = ? AND `brand` = ?";
      }
    };
    // The statement is compiled once and lent out through acquire and release, so deleteByBrand
    // must hand it back on every path.
    this.__preparedStmtOfDeleteByBrand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_brand_product WHERE brand=?";
        return _query;
      }
    };
  }

  /**
   * Returns no converter classes; every value here is bound and read as a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByBrand(final long brand) {
    // Refuses to run this blocking work from inside a suspending coroutine transaction on this
    // database.
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByBrand.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction begins. Brand 3, for example, removes every row whose
    // brand is 3, whatever its product.
    _stmt.bindLong(_argIndex, brand);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Released in finally, after endTransaction, so the shared statement is returned even when
      // the delete throws.
      this.__preparedStmtOfDeleteByBrand.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationBrandProductEntity>> getAll() {
    final String _sql = "SELECT `relation_brand_product`.`product` AS `product`, `relation_brand_product`.`brand` AS `brand` FROM relation_brand_product";
    // Takes zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table to watch. Each insert, delete or update above on
    // relation_brand_product makes the Flow run call again and emit a fresh list. The false flag
    // means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(this.__db, false, new String[] {"relation_brand_product"}, new Callable<List<RelationBrandProductEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RelationBrandProductEntity> call() throws Exception {
        // The cursor is not copied into memory first, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity comes from the row count, so the list never resizes. An empty table gives an
          // empty list, not null.
          final List<RelationBrandProductEntity> _result = new ArrayList<RelationBrandProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpProduct;
            // Indexes 0 and 1 follow the SELECT order: product, then brand.
            _tmpProduct = _cursor.getLong(0);
            final long _tmpBrand;
            _tmpBrand = _cursor.getLong(1);
            _result.add(new RelationBrandProductEntity(_tmpProduct, _tmpBrand));
          }
          return _result;
        } finally {
          // Closed in finally so that an exception while reading rows does not leave the cursor
          // open.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void delete(final RelationBrandProductEntity entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The affected-row count is dropped, so deleting a pair that is not stored has no effect and
      // raises no error.
      this.__deletionAdapterOfRelationBrandProductEntity.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationBrandProductEntity... entitys) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All entities go in within one transaction: either every row is written or, on an
      // exception, none is.
      this.__insertionAdapterOfRelationBrandProductEntity.insert(entitys);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationBrandProductEntity entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the pair already existed and the insert was ignored.
      final long _result = this.__insertionAdapterOfRelationBrandProductEntity_1.insertAndReturnId(entity);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final RelationBrandProductEntity entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // update and updateSuspend have the same body; both run synchronously on the calling thread.
      this.__updateAdapterOfRelationBrandProductEntity.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationBrandProductEntity entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfRelationBrandProductEntity.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationBrandProductEntity entity) {
    // Unlike the other writes, this does not call assertNotSuspendingTransaction. Whatever the
    // superclass upsert issues runs inside this transaction and commits or rolls back as one unit.
    this.__db.beginTransaction();
    try {
      super.upsert(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationBrandProductEntity> list) {
    this.__db.beginTransaction();
    try {
      // The whole list is handled in one transaction, so a failure on any element undoes the
      // earlier ones.
      super.upsert(list);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationBrandProductEntity> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity, all inside the single transaction.
      this.__deletionAdapterOfRelationBrandProductEntity.handleMultiple(list);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationBrandProductEntity> items) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfRelationBrandProductEntity.insert(items);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationBrandProductEntity> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns one id per input, in input order, with -1 for each pair that was ignored. For
      // example, [(1,2),(1,2)] on an empty table gives [new rowid, -1].
      final List<Long> _result = this.__insertionAdapterOfRelationBrandProductEntity_1.insertAndReturnIdsList(list);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationBrandProductEntity> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfRelationBrandProductEntity.handleMultiple(list);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationBrandProductEntity> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfRelationBrandProductEntity.handleMultiple(list);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }
}
