/*
 * Stores and reads rows of the relation_exhibitor_category_interest table, which holds only an
 * exhibitor and a category column and no separate id. The constructor prepares Room adapters for
 * replace-insert, ignore-insert, pair-matched delete and pair-matched update, plus a shared
 * statement that clears all rows for one exhibitor. Each write runs inside a transaction on the
 * same database and commits only once setTransactionSuccessful is reached, so an exception undoes
 * the whole call. getAll returns a Flow that emits the full table again after every change to it.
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

import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryInterestEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation", "this-escape"})
public final class RelationExhibitorCategoryInterestDAO_Impl extends RelationExhibitorCategoryInterestDAO {
  // The database that every adapter and statement is bound to.
  private final RoomDatabase __db;

  // Replace-insert adapter behind insert(...).
  private final EntityInsertionAdapter<RelationExhibitorCategoryInterestEntity> __insertionAdapterOfRelationExhibitorCategoryInterestEntity;

  // Ignore-insert adapter behind insertIgnore(...), which reports rowids.
  private final EntityInsertionAdapter<RelationExhibitorCategoryInterestEntity> __insertionAdapterOfRelationExhibitorCategoryInterestEntity_1;

  private final EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryInterestEntity> __deletionAdapterOfRelationExhibitorCategoryInterestEntity;

  private final EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryInterestEntity> __updateAdapterOfRelationExhibitorCategoryInterestEntity;

  // Shared statement that deletes every row for one exhibitor; it is acquired and released on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByExhibitorId;

  public RelationExhibitorCategoryInterestDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationExhibitorCategoryInterestEntity = new EntityInsertionAdapter<RelationExhibitorCategoryInterestEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_exhibitor_category_interest` (`exhibitor`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryInterestEntity entity) {
        // The entity's account value is written into the exhibitor column, here and in every
        // adapter below.
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__insertionAdapterOfRelationExhibitorCategoryInterestEntity_1 = new EntityInsertionAdapter<RelationExhibitorCategoryInterestEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_exhibitor_category_interest` (`exhibitor`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryInterestEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__deletionAdapterOfRelationExhibitorCategoryInterestEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryInterestEntity>(__db) {
      @Override
      public String createQuery() {
        // The exhibitor and category pair is the only way to pick out a row, because the table has
        // no id column.
        return "DELETE FROM `relation_exhibitor_category_interest` WHERE `exhibitor` = ? AND `category` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryInterestEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__updateAdapterOfRelationExhibitorCategoryInterestEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryInterestEntity>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE take the same pair; e.g. account 3 and category 5 set exhibitor 3 and
        // category 5 on the row where exhibitor is 3 and category is 5. OR ABORT throws on a
        // constraint clash, which rolls back the caller's transaction.
        return "UPDATE OR ABORT `relation_exhibitor_category_interest` SET `exhibitor` = ?,`category` = ? WHERE `exhibitor` = ? AND `category` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryInterestEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
        // Positions 3 and 4 feed the WHERE clause with the same pair again.
        statement.bindLong(3, entity.getAccount());
        statement.bindLong(4, entity.getCategory());
      }
    };
    this.__preparedStmtOfDeleteByExhibitorId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_exhibitor_category_interest WHERE exhibitor=?";
        return _query;
      }
    };
  }

  // The list is empty because both columns map directly to longs.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByCategories(final List<Long> ids) {
    // Blocks use of this call from inside a suspending transaction on this database.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_exhibitor_category_interest WHERE category IN (");
    final int _inputSize = ids.size();
    // Expands to one placeholder per element, so three ids give "category IN (?,?,?)" and the
    // statement is compiled anew on each call.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        // A null element binds SQL NULL, which the IN test never matches.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // All binding is done before the transaction; only the delete runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByExhibitorId(final long id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the cached statement; it must be released afterwards, which the finally block does
    // even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExhibitorId.acquire();
    int _argIndex = 1;
    // Removes every category row for that exhibitor in one statement.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByExhibitorId.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationExhibitorCategoryInterestEntity>> getAll() {
    final String _sql = "SELECT `relation_exhibitor_category_interest`.`exhibitor` AS `exhibitor`, `relation_exhibitor_category_interest`.`category` AS `category` FROM relation_exhibitor_category_interest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable again whenever the named table is invalidated; false means no
    // wrapping transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {
      "relation_exhibitor_category_interest"
    }, new Callable<List<RelationExhibitorCategoryInterestEntity>>() {
      @Override
      public List<RelationExhibitorCategoryInterestEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizing the list to the cursor's row count up front means it does not need to grow
          // during the loop.
          final List<RelationExhibitorCategoryInterestEntity> _result = new ArrayList<RelationExhibitorCategoryInterestEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationExhibitorCategoryInterestEntity _item;
            final long account;
            // Column 0 is exhibitor in the SELECT, and it goes into the entity's account slot.
            account = _cursor.getLong(0);
            final long category;
            category = _cursor.getLong(1);
            _item = new RelationExhibitorCategoryInterestEntity(account,category);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is reused across emissions, so it is released only when the callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final RelationExhibitorCategoryInterestEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row for the item's account and category pair; the affected-row count is
      // dropped.
      __deletionAdapterOfRelationExhibitorCategoryInterestEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationExhibitorCategoryInterestEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each vararg element is inserted in turn within the one transaction, so a failure undoes
      // the earlier inserts.
      __insertionAdapterOfRelationExhibitorCategoryInterestEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationExhibitorCategoryInterestEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row, or -1 when the row was skipped.
      final long _result = __insertionAdapterOfRelationExhibitorCategoryInterestEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationExhibitorCategoryInterestEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorCategoryInterestEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationExhibitorCategoryInterestEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Takes the same steps as update(item).
      __updateAdapterOfRelationExhibitorCategoryInterestEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationExhibitorCategoryInterestEntity item) {
    // Gives the base class's upsert a transaction so that everything it does commits or rolls back
    // together.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationExhibitorCategoryInterestEntity> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationExhibitorCategoryInterestEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one pair-matched delete per element, all in one transaction.
      __deletionAdapterOfRelationExhibitorCategoryInterestEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationExhibitorCategoryInterestEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationExhibitorCategoryInterestEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationExhibitorCategoryInterestEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids follow the input order, with -1 for each element that was skipped.
      final List<Long> _result = __insertionAdapterOfRelationExhibitorCategoryInterestEntity_1.insertAndReturnIdsList(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationExhibitorCategoryInterestEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorCategoryInterestEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationExhibitorCategoryInterestEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Takes the same steps as update(list): each element is updated by its pair under one
      // transaction.
      __updateAdapterOfRelationExhibitorCategoryInterestEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
