/*
 * Stores and reads pairs of exhibitor id and category id in the
 * relation_exhibitor_category_activity table. The exhibitor column is filled from the entity's
 * getAccount value and read back into the constructor's first argument. The constructor prepares
 * adapters for replace-insert, ignore-insert, and delete and update matched on both columns, plus
 * a shared delete by exhibitor. deleteByCategories instead builds its SQL on each call, because
 * the IN list grows with its input. Every write runs in a transaction on the shared RoomDatabase,
 * and getAll returns a Flow that runs its query again after any change to the table.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryActivityEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RelationExhibitorCategoryActivityDAO_Impl extends RelationExhibitorCategoryActivityDAO {
  /**
   * Every adapter and statement here is bound to this database, and every transaction below begins
   * and ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RelationExhibitorCategoryActivityEntity> __insertionAdapterOfRelationExhibitorCategoryActivityEntity;

  private final EntityInsertionAdapter<RelationExhibitorCategoryActivityEntity> __insertionAdapterOfRelationExhibitorCategoryActivityEntity_1;

  private final EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryActivityEntity> __deletionAdapterOfRelationExhibitorCategoryActivityEntity;

  private final EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryActivityEntity> __updateAdapterOfRelationExhibitorCategoryActivityEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByExhibitorId;

  public RelationExhibitorCategoryActivityDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Backs both insert overloads. OR REPLACE swaps out a conflicting row instead of throwing, so
    // the same pair can be inserted repeatedly.
    this.__insertionAdapterOfRelationExhibitorCategoryActivityEntity = new EntityInsertionAdapter<RelationExhibitorCategoryActivityEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryActivityEntity entity) {
        // getAccount goes into the exhibitor column; bind positions must follow the column list in
        // the query text.
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_exhibitor_category_activity` (`exhibitor`,`category`) VALUES (?,?)";
      }
    };
    // The _1 adapter backs both insertIgnore overloads; a conflicting pair is skipped and reported
    // as -1.
    this.__insertionAdapterOfRelationExhibitorCategoryActivityEntity_1 = new EntityInsertionAdapter<RelationExhibitorCategoryActivityEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryActivityEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_exhibitor_category_activity` (`exhibitor`,`category`) VALUES (?,?)";
      }
    };
    // Deletes only the row matching both exhibitor and category, leaving the exhibitor's other
    // categories in place.
    this.__deletionAdapterOfRelationExhibitorCategoryActivityEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryActivityEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryActivityEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `relation_exhibitor_category_activity` WHERE `exhibitor` = ? AND `category` = ?";
      }
    };
    this.__updateAdapterOfRelationExhibitorCategoryActivityEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryActivityEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryActivityEntity entity) {
        // The same pair fills SET (positions 1, 2) and WHERE (positions 3, 4). For account 5 and
        // category 9 this runs SET exhibitor=5, category=9 WHERE exhibitor=5 AND category=9, so
        // only a row already holding that pair is matched and it keeps its values.
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
        statement.bindLong(3, entity.getAccount());
        statement.bindLong(4, entity.getCategory());
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `relation_exhibitor_category_activity` SET `exhibitor` = ?,`category` = ? WHERE `exhibitor` = ? AND `category` = ?";
      }
    };
    // A statement compiled once and reused by deleteByExhibitorId through acquire and release.
    this.__preparedStmtOfDeleteByExhibitorId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_exhibitor_category_activity WHERE exhibitor=?";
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
  public void deleteByCategories(final List<Long> categories) {
    // Refuses to run this blocking work from inside a suspending coroutine transaction on this
    // database.
    this.__db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_exhibitor_category_activity WHERE category IN (");
    final int _inputSize = categories.size();
    // Adds one placeholder per list element. For categories [4, 7, 9] the SQL becomes DELETE ...
    // WHERE category IN (?,?,?). With an empty list, no placeholders are added.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than shared, because the SQL text changes with the list
    // size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : categories) {
      // A null element is bound as SQL NULL. Since category = NULL is never true, that element
      // matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // Arguments are numbered from 1, so the element at list index i fills placeholder i + 1.
      _argIndex++;
    }
    // Only the execution runs inside the transaction; building and binding happen before it
    // begins.
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteByExhibitorId(final long exhibitorId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByExhibitorId.acquire();
    int _argIndex = 1;
    // Exhibitor 5, for example, removes every category row linked to exhibitor 5.
    _stmt.bindLong(_argIndex, exhibitorId);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Released in finally, after endTransaction, so the shared statement is returned even when
      // the delete throws.
      this.__preparedStmtOfDeleteByExhibitorId.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationExhibitorCategoryActivityEntity>> getAll() {
    final String _sql = "SELECT `relation_exhibitor_category_activity`.`exhibitor` AS `exhibitor`, `relation_exhibitor_category_activity`.`category` AS `category` FROM relation_exhibitor_category_activity";
    // Takes zero arguments because the SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the named table, so any write above to relation_exhibitor_category_activity
    // makes the Flow run call again and emit a new list. The false flag means the query is not
    // wrapped in a transaction.
    return CoroutinesRoom.createFlow(this.__db, false, new String[] {"relation_exhibitor_category_activity"}, new Callable<List<RelationExhibitorCategoryActivityEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RelationExhibitorCategoryActivityEntity> call() throws Exception {
        // The cursor is not copied into memory first, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized by row count; an empty table yields an empty list rather than null.
          final List<RelationExhibitorCategoryActivityEntity> _result = new ArrayList<RelationExhibitorCategoryActivityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpExhibitor;
            // Indexes 0 and 1 match the SELECT order, exhibitor then category, and feed the entity
            // constructor in that order.
            _tmpExhibitor = _cursor.getLong(0);
            final long _tmpCategory;
            _tmpCategory = _cursor.getLong(1);
            _result.add(new RelationExhibitorCategoryActivityEntity(_tmpExhibitor, _tmpCategory));
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if reading a row throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void delete(final RelationExhibitorCategoryActivityEntity entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an absent pair changes nothing and raises
      // no error.
      this.__deletionAdapterOfRelationExhibitorCategoryActivityEntity.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationExhibitorCategoryActivityEntity... entitys) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All entities are written in one transaction, so an exception on any of them leaves none
      // stored.
      this.__insertionAdapterOfRelationExhibitorCategoryActivityEntity.insert(entitys);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationExhibitorCategoryActivityEntity entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the pair already existed and the insert was skipped.
      final long _result = this.__insertionAdapterOfRelationExhibitorCategoryActivityEntity_1.insertAndReturnId(entity);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final RelationExhibitorCategoryActivityEntity entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // update and updateSuspend share the same body and both block the calling thread.
      this.__updateAdapterOfRelationExhibitorCategoryActivityEntity.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationExhibitorCategoryActivityEntity entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfRelationExhibitorCategoryActivityEntity.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationExhibitorCategoryActivityEntity entity) {
    // Skips the assertNotSuspendingTransaction check that the other writes make. The superclass
    // upsert runs inside this transaction, so all its statements commit or roll back together.
    this.__db.beginTransaction();
    try {
      super.upsert(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationExhibitorCategoryActivityEntity> list) {
    this.__db.beginTransaction();
    try {
      // The whole list is handled in one transaction; a failure on a later element also undoes the
      // earlier ones.
      super.upsert(list);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationExhibitorCategoryActivityEntity> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity, all within the single transaction.
      this.__deletionAdapterOfRelationExhibitorCategoryActivityEntity.handleMultiple(list);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationExhibitorCategoryActivityEntity> items) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Same replace behaviour as the varargs insert, applied to a list in one transaction.
      this.__insertionAdapterOfRelationExhibitorCategoryActivityEntity.insert(items);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(
      final List<? extends RelationExhibitorCategoryActivityEntity> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Yields one id per input, in input order. For [(5,9),(5,9)] on an empty table the result is
      // [new rowid, -1], because the second copy is ignored.
      final List<Long> _result = this.__insertionAdapterOfRelationExhibitorCategoryActivityEntity_1.insertAndReturnIdsList(list);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationExhibitorCategoryActivityEntity> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Runs the update once per entity inside one transaction; pairs not already stored are left
      // untouched.
      this.__updateAdapterOfRelationExhibitorCategoryActivityEntity.handleMultiple(list);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationExhibitorCategoryActivityEntity> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Same body as the list update above, also run synchronously in one transaction.
      this.__updateAdapterOfRelationExhibitorCategoryActivityEntity.handleMultiple(list);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }
}
