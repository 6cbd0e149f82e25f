/*
 * Stores pairs of scan id and product id in the scan_product table, where id groups several
 * products under one scan and deletes and updates match on both columns. The constructor builds
 * four entity adapters plus one reusable statement that clears all rows of a scan, and the write
 * methods share them. Each write runs inside a transaction on the shared database, so a failed
 * batch is rolled back as a whole. getByScan reads one scan's products synchronously and closes
 * its cursor at once, while getAll returns a Flow that re-queries whenever scan_product changes.
 */
package com.teldelor.demo.tools.db.scan;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class ScanProductDAO_Impl extends ScanProductDAO {
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads; a pair that breaks a constraint replaces the clashing row
   * instead of throwing.
   */
  private final EntityInsertionAdapter<ScanProductRelation> __insertionAdapterOfScanProductRelation;

  /**
   * Used by both insertIgnore overloads; a conflicting pair is skipped without an error.
   */
  private final EntityInsertionAdapter<ScanProductRelation> __insertionAdapterOfScanProductRelation_1;

  /**
   * Deletes only the row whose id and product both match, so removing one product from a scan
   * keeps that scan's other products.
   */
  private final EntityDeletionOrUpdateAdapter<ScanProductRelation> __deletionAdapterOfScanProductRelation;

  private final EntityDeletionOrUpdateAdapter<ScanProductRelation> __updateAdapterOfScanProductRelation;

  /**
   * Compiled once and handed out through acquire and release, so removeByScan can reuse the same
   * statement across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveByScan;

  public ScanProductDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScanProductRelation = new EntityInsertionAdapter<ScanProductRelation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `scan_product` (`id`,`product`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScanProductRelation entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProduct());
      }
    };
    this.__insertionAdapterOfScanProductRelation_1 = new EntityInsertionAdapter<ScanProductRelation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `scan_product` (`id`,`product`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScanProductRelation entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProduct());
      }
    };
    this.__deletionAdapterOfScanProductRelation = new EntityDeletionOrUpdateAdapter<ScanProductRelation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `scan_product` WHERE `id` = ? AND `product` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScanProductRelation entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProduct());
      }
    };
    this.__updateAdapterOfScanProductRelation = new EntityDeletionOrUpdateAdapter<ScanProductRelation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `scan_product` SET `id` = ?,`product` = ? WHERE `id` = ? AND `product` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ScanProductRelation entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProduct());
        // Placeholders 3 and 4 repeat the values of 1 and 2, so the row is matched by its current
        // pair and rewritten with that same pair.
        statement.bindLong(3, entity.getId());
        statement.bindLong(4, entity.getProduct());
      }
    };
    this.__preparedStmtOfRemoveByScan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so it removes every product under one scan at once.
        final String query = "DELETE FROM scan_product WHERE id=?";
        return query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<List<ScanProductRelation>> getAll() {
    // The column order here (id, then product) is what the cursor reads by index below.
    final String _sql = "SELECT `scan_product`.`id` AS `id`, `scan_product`.`product` AS `product` FROM scan_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable each time scan_product is invalidated and emits the new list to
    // collectors.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"scan_product"}, new Callable<List<ScanProductRelation>>() {
      @Override
      public List<ScanProductRelation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sized to the cursor's row count; an empty table gives an empty list.
          final List<ScanProductRelation> _result = new ArrayList<ScanProductRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final long _tmpProduct;
            _tmpProduct = _cursor.getLong(1);
            // Column 0 supplies the scan id and column 1 the product.
            _result.add(new ScanProductRelation(_tmpId, _tmpProduct));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to Room only when this callable is finalized, since the Flow
        // can run it many times.
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> getByScan(final long id) {
    final String _sql = "SELECT product FROM scan_product WHERE id=?";
    // Declares one bind argument; unlike the Flow query, this one is released in the finally block
    // as soon as the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room check that rejects this blocking read when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Product is read as a nullable Long, so a NULL column becomes a null element rather than
        // a number.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      // A scan with no rows gives an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeByScan(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the finally block releases it so it goes
    // back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByScan.acquire();
    int _argIndex = 1;
    // For example, removeByScan(7) deletes every row whose id is 7, whatever its product.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveByScan.release(_stmt);
    }
  }

  @Override
  public void delete(final ScanProductRelation item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScanProductRelation.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ScanProductRelation... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All pairs in the varargs array share one transaction; a failure on any of them rolls back
      // the pairs already written in this call.
      __insertionAdapterOfScanProductRelation.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final ScanProductRelation item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 when the pair was ignored.
      final long _result = __insertionAdapterOfScanProductRelation_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ScanProductRelation item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is dropped; a constraint conflict throws
      // because of ABORT.
      __updateAdapterOfScanProductRelation.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final ScanProductRelation item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same blocking update as update.
      __updateAdapterOfScanProductRelation.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ScanProductRelation item) {
    __db.beginTransaction();
    try {
      // Delegates to the base class's upsert inside this transaction, so whatever it writes
      // commits together; unlike the other writes, this method does not run the
      // suspending-transaction check.
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends ScanProductRelation> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ScanProductRelation> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each pair in turn within the one transaction; pairs with no matching row are
      // passed over without an error.
      __deletionAdapterOfScanProductRelation.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ScanProductRelation> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScanProductRelation.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends ScanProductRelation> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per item in input order, with -1 for each pair that was ignored.
      final List<Long> _result = __insertionAdapterOfScanProductRelation_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ScanProductRelation> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the update to each pair in turn; a conflict on any of them throws and rolls back
      // the whole list.
      __updateAdapterOfScanProductRelation.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends ScanProductRelation> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same blocking batch update as update.
      __updateAdapterOfScanProductRelation.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
