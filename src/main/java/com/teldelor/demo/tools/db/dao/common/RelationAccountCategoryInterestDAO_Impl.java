/*
 * Stores and reads (account, category) pairs in relation_visitor_category_interest. The
 * constructor builds its SQL statements once per instance. Each write method runs one of the four
 * entity adapters, the shared delete-by-account statement, or an IN statement built for that call,
 * inside its own transaction that commits only when the work returns without throwing. Deletes and
 * updates match a row on both columns together; inserts either replace or skip a row on a
 * constraint conflict, depending on the adapter. getAll returns a Flow that reruns the SELECT
 * whenever the database reports the table as changed.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.teldelor.demo.tools.db.entity.common.RelationAccountCategoryInterestEntity;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RelationAccountCategoryInterestDAO_Impl extends RelationAccountCategoryInterestDAO {
  /**
   * Shared by every adapter and statement below; each public method opens and ends its transaction
   * on it.
   */
  private final RoomDatabase db;

  /**
   * Compiled once and reused between calls through acquire and release, so deleteAll(long) does
   * not recompile its fixed SQL each time.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  private final EntityInsertionAdapter<RelationAccountCategoryInterestEntity> insertAdapter;

  private final EntityInsertionAdapter<RelationAccountCategoryInterestEntity> insertIgnoreAdapter;

  private final EntityDeletionOrUpdateAdapter<RelationAccountCategoryInterestEntity> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<RelationAccountCategoryInterestEntity> updateAdapter;

  /**
   * Only wraps SQL text and bind routines in adapters; nothing touches the table until a method
   * runs.
   */
  public RelationAccountCategoryInterestDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertionAdapter<RelationAccountCategoryInterestEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any stored row that conflicts with a uniqueness constraint before
        // storing the new pair, so inserting an existing pair does not throw.
        return "INSERT OR REPLACE INTO `relation_visitor_category_interest` (`account`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          RelationAccountCategoryInterestEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    // Binds like insertAdapter, but OR IGNORE silently drops a conflicting row instead of
    // replacing it.
    this.insertIgnoreAdapter = new EntityInsertionAdapter<RelationAccountCategoryInterestEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_visitor_category_interest` (`account`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          RelationAccountCategoryInterestEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RelationAccountCategoryInterestEntity>(__db) {
      @Override
      public String createQuery() {
        // Both columns are matched, so only the row with exactly this account and category is
        // removed; the account's other categories stay.
        return "DELETE FROM `relation_visitor_category_interest` WHERE `account` = ? AND `category` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          RelationAccountCategoryInterestEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RelationAccountCategoryInterestEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes this statement's changes and throws when a constraint is broken.
        return "UPDATE OR ABORT `relation_visitor_category_interest` SET `account` = ?,`category` = ? WHERE `account` = ? AND `category` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          RelationAccountCategoryInterestEntity entity) {
        statement.bindLong(1, entity.getAccount());
        statement.bindLong(2, entity.getCategory());
        // Positions 3 and 4 repeat the entity's own values, so the WHERE clause selects the row
        // already holding this pair: for account 7, category 3, it sets (7,3) where account=7 and
        // category=3.
        statement.bindLong(3, entity.getAccount());
        statement.bindLong(4, entity.getCategory());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every category row for one account; the single ? is bound in deleteAll(long).
        final String _query = "DELETE FROM relation_visitor_category_interest WHERE account=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll(final long account) {
    // Lets Room throw before any work if the call comes from a coroutine context tied to a
    // suspending transaction that this thread does not hold.
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, account);
    // setTransactionSuccessful is reached only if the delete returns; otherwise endTransaction in
    // finally rolls the delete back.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released in finally after endTransaction, so the shared statement goes back for reuse even
      // when the delete throws.
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationAccountCategoryInterestEntity>> getAll() {
    final String _sql = "SELECT `relation_visitor_category_interest`.`account` AS `account`, `relation_visitor_category_interest`.`category` AS `category` FROM relation_visitor_category_interest";
    // Zero bind arguments: the query reads the whole table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flag false runs each query outside a transaction; the table name array is what the Flow
    // watches, so writes to this table make it emit a fresh list.
    return CoroutinesRoom.createFlow(db, false, new String[] {"relation_visitor_category_interest"}, new Callable<List<RelationAccountCategoryInterestEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RelationAccountCategoryInterestEntity> call() throws Exception {
        // Indexes 0 and 1 below follow the SELECT order account, category; reordering the SELECT
        // means changing them too.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Sized from getCount to avoid regrowth; an empty table yields an empty list, not null.
          final List<RelationAccountCategoryInterestEntity> _result = new ArrayList<RelationAccountCategoryInterestEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationAccountCategoryInterestEntity _item;
            final long _tmpAccount;
            _tmpAccount = _cursor.getLong(0);
            final long _tmpCategory;
            _tmpCategory = _cursor.getLong(1);
            _item = new RelationAccountCategoryInterestEntity(_tmpAccount,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Deleting a pair that is not stored changes no row and does not throw.
   */
  @Override
  public void delete(final RelationAccountCategoryInterestEntity entity) {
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
   * All items go into one transaction, so if any insert throws, none of them are kept.
   */
  @Override
  public void insert(final RelationAccountCategoryInterestEntity... items) {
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
  public long insertIgnore(final RelationAccountCategoryInterestEntity category) {
    this.db.assertNotSuspendingTransaction();
    // Starts at 0L only for definite assignment; a throwing insert propagates, so this value is
    // never returned.
    long _result = 0L;
    db.beginTransaction();
    try {
      // Row id of the new row, or -1 when OR IGNORE skips a conflicting pair, since executeInsert
      // reports -1 for a row it did not insert.
      _result = insertIgnoreAdapter.insertAndReturnId(category);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  /**
   * Rewrites the row that matches the entity's pair; an entity with no stored row changes nothing.
   */
  @Override
  public void update(final RelationAccountCategoryInterestEntity entity) {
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
   * Runs the same statement in the same kind of transaction as update(entity).
   */
  @Override
  public void updateSuspend(final RelationAccountCategoryInterestEntity entity) {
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
   * Has no statement of its own: the superclass upsert runs inside one transaction, so every write
   * it makes commits or rolls back together.
   */
  @Override
  public void upsert(final RelationAccountCategoryInterestEntity entity) {
    db.beginTransaction();
    try {
      super.upsert(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationAccountCategoryInterestEntity> entities) {
    db.beginTransaction();
    try {
      super.upsert(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Runs the delete once per entity in one transaction; an empty list commits with no change.
   */
  @Override
  public void delete(final List<? extends RelationAccountCategoryInterestEntity> entities) {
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
   * Applies the OR REPLACE rule of the varargs insert to a list, all in one transaction.
   */
  @Override
  public void insert(final List<? extends RelationAccountCategoryInterestEntity> categories) {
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
  public List<Long> insertIgnore(final List<? extends RelationAccountCategoryInterestEntity> data) {
    this.db.assertNotSuspendingTransaction();
    // Stays null only until the adapter returns; a throw propagates before the return.
    List<Long> _result = null;
    db.beginTransaction();
    try {
      // One id per input, in input order, with -1 for each pair skipped by OR IGNORE.
      _result = insertIgnoreAdapter.insertAndReturnIdsList(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  /**
   * Runs the update once per entity; one OR ABORT failure throws and rolls back all of them.
   */
  @Override
  public void update(final List<? extends RelationAccountCategoryInterestEntity> entities) {
    this.db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapter.handleMultiple(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationAccountCategoryInterestEntity> entities) {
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
   * Builds its SQL per call because the number of placeholders depends on the list size, so it
   * cannot use the shared statement.
   */
  @Override
  public void deleteAll(final List<Long> accounts) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_visitor_category_interest WHERE account IN (");
    final int _inputSize = accounts.size();
    // Three accounts give IN (?,?,?); an empty list gives IN (), which SQLite accepts and which
    // matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : accounts) {
      // A null id is bound as SQL NULL, and account IN (NULL) never matches, so null entries
      // delete nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Every argument is bound before the transaction starts, so only the execute runs inside it.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Empty because every column is bound and read as a plain long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
