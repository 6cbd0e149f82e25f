/*
 * Stores link rows in relation_brand_exhibitor, each pairing an exhibitor id with a brand id as
 * two long columns, on the RoomDatabase given to the constructor. The constructor prepares the
 * insert, delete and update helpers plus two shared delete-by-id statements, which the public
 * methods then use. Each write method brackets its statement in a transaction that commits only if
 * no exception escapes. getAll returns a Flow that re-reads the full table each time Room reports
 * a change to it, and the upsert overloads delegate to the superclass inside one transaction.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.common.RelationBrandExhibitorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RelationBrandExhibitorDAO_Impl extends RelationBrandExhibitorDAO {
  private final RoomDatabase __db;

  // Backs both insert overloads. INSERT OR REPLACE overwrites any conflicting row, so repeating an
  // existing pair succeeds quietly.
  private final EntityInsertionAdapter<RelationBrandExhibitorEntity> __insertionAdapterOfRelationBrandExhibitorEntity;

  // Backs the insertIgnore overloads. A conflicting row is left as it is, and the insert reports
  // -1 for it instead of throwing.
  private final EntityInsertionAdapter<RelationBrandExhibitorEntity> __insertionAdapterOfRelationBrandExhibitorEntity_1;

  // Matches on exhibitor and brand together, so only the exact pair passed in is removed.
  private final EntityDeletionOrUpdateAdapter<RelationBrandExhibitorEntity> __deletionAdapterOfRelationBrandExhibitorEntity;

  private final EntityDeletionOrUpdateAdapter<RelationBrandExhibitorEntity> __updateAdapterOfRelationBrandExhibitorEntity;

  // Both shared statements keep one compiled DELETE each and are reused through acquire/release
  // across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByExhibitor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBrand;

  public RelationBrandExhibitorDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationBrandExhibitorEntity = new EntityInsertionAdapter<RelationBrandExhibitorEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_brand_exhibitor` (`exhibitor`,`brand`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationBrandExhibitorEntity entity) {
        // Exhibitor goes in slot 1 and brand in slot 2, matching the column order in the INSERT
        // text.
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getBrand());
      }
    };
    this.__insertionAdapterOfRelationBrandExhibitorEntity_1 = new EntityInsertionAdapter<RelationBrandExhibitorEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_brand_exhibitor` (`exhibitor`,`brand`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationBrandExhibitorEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getBrand());
      }
    };
    this.__deletionAdapterOfRelationBrandExhibitorEntity = new EntityDeletionOrUpdateAdapter<RelationBrandExhibitorEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `relation_brand_exhibitor` WHERE `exhibitor` = ? AND `brand` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationBrandExhibitorEntity entity) {
        // The WHERE clause lists exhibitor before brand, and the bind order matches it.
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getBrand());
      }
    };
    this.__updateAdapterOfRelationBrandExhibitorEntity = new EntityDeletionOrUpdateAdapter<RelationBrandExhibitorEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `relation_brand_exhibitor` SET `exhibitor` = ?,`brand` = ? WHERE `exhibitor` = ? AND `brand` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationBrandExhibitorEntity entity) {
        // Slots 1 and 2 are the new values and slots 3 and 4 locate the row. For exhibitor 4 and
        // brand 11 the bound values are 4, 11, 4, 11.
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getBrand());
        statement.bindLong(3, entity.getExhibitor());
        statement.bindLong(4, entity.getBrand());
      }
    };
    this.__preparedStmtOfDeleteByExhibitor = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM relation_brand_exhibitor WHERE exhibitor=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBrand = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM relation_brand_exhibitor WHERE brand=?";
        return _query;
      }
    };
  }

  // Returns an empty list because only long columns are stored and none needs a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByBrand(final long brand) {
    // Throws when a suspending transaction is active on this database, because this blocking path
    // opens its own transaction.
    __db.assertNotSuspendingTransaction();
    // The borrowed statement is returned by release in the finally block after endTransaction, so
    // it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBrand.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, brand);
    __db.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, and endTransaction then rolls the delete
      // back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByBrand.release(_stmt);
    }
  }

  @Override
  public void deleteByExhibitor(final long exhibitor) {
    __db.assertNotSuspendingTransaction();
    // Works like deleteByBrand, but uses the exhibitor statement and binds the exhibitor id into
    // its single slot.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExhibitor.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, exhibitor);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByExhibitor.release(_stmt);
    }
  }

  @NonNull
  @Override
  public Flow<List<RelationBrandExhibitorEntity>> getAll() {
    final String _sql = "SELECT `relation_brand_exhibitor`.`exhibitor` AS `exhibitor`, `relation_brand_exhibitor`.`brand` AS `brand` FROM relation_brand_exhibitor";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array ties the Flow to relation_brand_exhibitor, so any committed change
    // there re-runs call and emits a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"relation_brand_exhibitor"},
        new Callable<List<RelationBrandExhibitorEntity>>() {
          @Override
          @NonNull
          public List<RelationBrandExhibitorEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              // Pre-sized from getCount. No rows gives an empty list, never null.
              final List<RelationBrandExhibitorEntity> _result = new ArrayList<RelationBrandExhibitorEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final long _tmpExhibitor;
                // Column 0 is exhibitor and column 1 is brand, following the aliases in the
                // SELECT.
                _tmpExhibitor = _cursor.getLong(0);
                final long _tmpBrand;
                _tmpBrand = _cursor.getLong(1);
                _result.add(new RelationBrandExhibitorEntity(_tmpExhibitor,_tmpBrand));
              }
              return _result;
            } finally {
              // The cursor is closed on every path, including a failure while reading rows.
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
  public void delete(final RelationBrandExhibitorEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the matching pair. If no row matches, nothing changes and no error is raised.
      __deletionAdapterOfRelationBrandExhibitorEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationBrandExhibitorEntity... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationBrandExhibitorEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationBrandExhibitorEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the pair conflicts with an existing row and is ignored.
      final long _result = __insertionAdapterOfRelationBrandExhibitorEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationBrandExhibitorEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationBrandExhibitorEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationBrandExhibitorEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationBrandExhibitorEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationBrandExhibitorEntity entity) {
    __db.beginTransaction();
    try {
      // Everything the superclass upsert does shares this transaction and is kept only if it
      // returns normally.
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationBrandExhibitorEntity> objects) {
    __db.beginTransaction();
    try {
      super.upsert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationBrandExhibitorEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the list is deleted within one transaction, so a failure part-way rolls
      // back the earlier deletes too.
      __deletionAdapterOfRelationBrandExhibitorEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationBrandExhibitorEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationBrandExhibitorEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public List<Long> insertIgnore(final List<? extends RelationBrandExhibitorEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per entity in list order, with -1 marking each entity that was ignored.
      final List<Long> _result = __insertionAdapterOfRelationBrandExhibitorEntity_1.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationBrandExhibitorEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are updated in one transaction, so a failure on any entity rolls back every
      // update in the call.
      __updateAdapterOfRelationBrandExhibitorEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationBrandExhibitorEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationBrandExhibitorEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
