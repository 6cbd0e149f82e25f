/*
 * Keeps (account, category) pairs in relation_visitor_category_own and exposes them as a live
 * list. The constructor builds its SQL statements once per instance. Single and list writes run
 * through one of the four entity adapters, while deletes by account use either a shared statement
 * or an IN statement compiled per call. Each write sits in its own transaction, which rolls back
 * when the work throws. getAll wraps the SELECT in a Flow keyed to the table name, so the table's
 * changes trigger a new read.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.teldelor.demo.tools.db.entity.common.RelationAccountCategoryOwnEntity;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RelationAccountCategoryOwnDAO_Impl extends RelationAccountCategoryOwnDAO {
  /**
   * Every statement below is compiled against this database, and every method begins and ends its
   * transaction here.
   */
  private final RoomDatabase db;

  /**
   * Kept for the whole DAO's life and lent out per call by acquire, then returned by release.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  private final EntityInsertionAdapter<RelationAccountCategoryOwnEntity> insertAdapter;

  private final EntityInsertionAdapter<RelationAccountCategoryOwnEntity> insertIgnoreAdapter;

  private final EntityDeletionOrUpdateAdapter<RelationAccountCategoryOwnEntity> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<RelationAccountCategoryOwnEntity> updateAdapter;

  /**
   * Creating adapters here runs no SQL; they only pair statement text with a bind routine.
   */
  public RelationAccountCategoryOwnDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertionAdapter<RelationAccountCategoryOwnEntity>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict the stored row is replaced rather than the insert failing, so
        // re-inserting a pair leaves one row.
        return "INSERT OR REPLACE INTO `relation_visitor_category_own` (`account`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelationAccountCategoryOwnEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.insertIgnoreAdapter = new EntityInsertionAdapter<RelationAccountCategoryOwnEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a conflicting pair without error and leaves the stored row untouched.
        return "INSERT OR IGNORE INTO `relation_visitor_category_own` (`account`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelationAccountCategoryOwnEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RelationAccountCategoryOwnEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion needs both columns to match, so (5,2) removes only that pair and not (5,9).
        return "DELETE FROM `relation_visitor_category_own` WHERE `account` = ? AND `category` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelationAccountCategoryOwnEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RelationAccountCategoryOwnEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement's changes.
        return "UPDATE OR ABORT `relation_visitor_category_own` SET `account` = ?,`category` = ? WHERE `account` = ? AND `category` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelationAccountCategoryOwnEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
        // The WHERE arguments repeat the SET values, so the row chosen is the one already holding
        // the entity's pair.
        statement.bindLong(3, entity.getAccount());
        statement.bindLong(4, entity.getCategory());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One ? bound to the account; every row of that account goes.
        final String _query = "DELETE FROM relation_visitor_category_own WHERE account=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll(final long account) {
    // Room's guard against running this blocking call from a coroutine context that belongs to a
    // suspending transaction.
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, account);
    // The bind happens before the transaction; only the execute needs it.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Inside finally, so the statement is returned even when the delete throws, and only after
      // the transaction ends.
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationAccountCategoryOwnEntity>> getAll() {
    final String _sql = "SELECT `relation_visitor_category_own`.`account` AS `account`, `relation_visitor_category_own`.`category` AS `category` FROM relation_visitor_category_own";
    // No arguments, so the whole table is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches relation_visitor_category_own; false means each rerun is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"relation_visitor_category_own"}, new Callable<List<RelationAccountCategoryOwnEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RelationAccountCategoryOwnEntity> call() throws Exception {
        // Columns are read by position, 0 for account and 1 for category, matching the SELECT
        // list.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Capacity set to the row count; no rows give an empty list.
          final List<RelationAccountCategoryOwnEntity> _result = new ArrayList<RelationAccountCategoryOwnEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationAccountCategoryOwnEntity _item;
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(0);
            final long _tmpCategory;
            _tmpCategory = _cursor.getLong(1);
            _item = new RelationAccountCategoryOwnEntity(_tmpAccount,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here releases the cursor even if a read throws.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Removing a pair that is absent changes nothing and raises no error.
   */
  @Override
  public void delete(final RelationAccountCategoryOwnEntity entity) {
    this.db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deleteAdapter.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * A single transaction covers every item; a failure part way through keeps none of them.
   */
  @Override
  public void insert(final RelationAccountCategoryOwnEntity... items) {
    this.db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertAdapter.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationAccountCategoryOwnEntity category) {
    this.db.assertNotSuspendingTransaction();
    // Initial value exists only so the variable is assigned; an exception escapes before the
    // return.
    long _result = 0L;
    db.beginTransaction();
    try {
      // Yields the new row id, or -1 when the pair is ignored, as executeInsert reports.
      _result = insertIgnoreAdapter.insertAndReturnId(category);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  /**
   * Matches the row on the entity's own pair and writes the same pair back.
   */
  @Override
  public void update(final RelationAccountCategoryOwnEntity entity) {
    this.db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapter.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Identical in statement and transaction to update(entity).
   */
  @Override
  public void updateSuspend(final RelationAccountCategoryOwnEntity entity) {
    this.db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapter.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Delegates to the superclass upsert, wrapping all its writes in one transaction so they commit
   * or roll back together.
   */
  @Override
  public void upsert(final RelationAccountCategoryOwnEntity entity) {
    db.beginTransaction();
    try {
      super.upsert(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationAccountCategoryOwnEntity> entities) {
    db.beginTransaction();
    try {
      super.upsert(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Runs the delete once per entity; if one throws, the transaction rolls back all of them.
   */
  @Override
  public void delete(final List<? extends RelationAccountCategoryOwnEntity> entities) {
    this.db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deleteAdapter.handleMultiple(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * List form of the varargs insert, with the same replace-on-conflict rule.
   */
  @Override
  public void insert(final List<? extends RelationAccountCategoryOwnEntity> categories) {
    this.db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertAdapter.insert(categories);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationAccountCategoryOwnEntity> data) {
    this.db.assertNotSuspendingTransaction();
    // Null only until the adapter returns the ids.
    List<Long> _result = null;
    db.beginTransaction();
    try {
      // One id per element in list order; skipped pairs give -1.
      _result = insertIgnoreAdapter.insertAndReturnIdsList(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  /**
   * Each entity is updated in turn; an OR ABORT failure on any throws and rolls back the earlier
   * ones.
   */
  @Override
  public void update(final List<? extends RelationAccountCategoryOwnEntity> entities) {
    this.db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapter.handleMultiple(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Same work as update(list).
   */
  @Override
  public void updateSuspend(final List<? extends RelationAccountCategoryOwnEntity> entities) {
    this.db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapter.handleMultiple(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Compiles new SQL on each call because the placeholder count follows the list size.
   */
  @Override
  public void deleteAll(final List<Long> accounts) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_visitor_category_own WHERE account IN (");
    final int _inputSize = accounts.size();
    // Two accounts give IN (?,?); an empty list gives IN (), which SQLite accepts and which
    // deletes no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A fresh statement that is not shared and not taken from a pool.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : accounts) {
      // Null entries bind SQL NULL, which IN never matches, so they remove nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Commits only if executeUpdateDelete returns without throwing.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * No converters are needed because both columns travel as plain longs.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
