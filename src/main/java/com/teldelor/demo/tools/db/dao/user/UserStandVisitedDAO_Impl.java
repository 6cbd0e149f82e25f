/*
 * Maps UserStandVisitedEntity objects to rows of the single-column user_visited_stand table
 * through a Room database. The constructor prepares four statement adapters, all keyed by the
 * stand value, that the write methods share: a replacing insert, an ignoring insert, a delete and
 * an update. Every write runs inside a begin, setTransactionSuccessful, endTransaction sequence on
 * the shared database, so a batch commits as a whole or is rolled back when an exception escapes
 * before setTransactionSuccessful. Reads go through getAll, which returns a Flow that re-runs its
 * query whenever the table changes.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.teldelor.demo.tools.db.entity.user.UserStandVisitedEntity;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class UserStandVisitedDAO_Impl extends UserStandVisitedDAO {
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads; when a row breaks a constraint, SQLite removes the clashing row
   * and writes the new one, so inserting a stand that is already present leaves one row instead of
   * throwing.
   */
  private final EntityInsertionAdapter<UserStandVisitedEntity> __insertionAdapterOfUserStandVisitedEntity;

  /**
   * Used by both insertIgnore overloads; a row that would break a constraint is skipped without an
   * error.
   */
  private final EntityInsertionAdapter<UserStandVisitedEntity> __insertionAdapterOfUserStandVisitedEntity_1;

  /**
   * Matches on stand alone, so the entity's stand value is the only thing that selects the row to
   * delete.
   */
  private final EntityDeletionOrUpdateAdapter<UserStandVisitedEntity> __deletionAdapterOfUserStandVisitedEntity;

  /**
   * Used by update and updateSuspend; ABORT makes a constraint conflict throw and undo this
   * statement.
   */
  private final EntityDeletionOrUpdateAdapter<UserStandVisitedEntity> __updateAdapterOfUserStandVisitedEntity;

  public UserStandVisitedDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserStandVisitedEntity = new EntityInsertionAdapter<UserStandVisitedEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_visited_stand` (`stand`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserStandVisitedEntity entity) {
        // The only column, bound at placeholder 1.
        statement.bindLong(1, entity.getStand());
      }
    };
    this.__insertionAdapterOfUserStandVisitedEntity_1 = new EntityInsertionAdapter<UserStandVisitedEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_visited_stand` (`stand`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserStandVisitedEntity entity) {
        statement.bindLong(1, entity.getStand());
      }
    };
    this.__deletionAdapterOfUserStandVisitedEntity = new EntityDeletionOrUpdateAdapter<UserStandVisitedEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_visited_stand` WHERE `stand` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserStandVisitedEntity entity) {
        statement.bindLong(1, entity.getStand());
      }
    };
    this.__updateAdapterOfUserStandVisitedEntity = new EntityDeletionOrUpdateAdapter<UserStandVisitedEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_visited_stand` SET `stand` = ? WHERE `stand` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserStandVisitedEntity entity) {
        statement.bindLong(1, entity.getStand());
        // The same value goes to the SET and WHERE placeholders, so the row is found by its
        // current stand and written back with that value.
        statement.bindLong(2, entity.getStand());
      }
    };
  }

  /**
   * Returns an empty list because the only column is a plain long and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteById(final List<Long> standIds) {
    // Room check that rejects this blocking call when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built on each call because the number of placeholders depends on the list size;
    // for ids [4, 9, 12] it becomes "DELETE FROM user_visited_stand WHERE stand IN (?,?,?)".
    _stringBuilder.append("DELETE FROM user_visited_stand WHERE stand IN (");
    // one "?" placeholder per id
    StringUtil.appendPlaceholders(_stringBuilder, standIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Bind positions start at 1 and follow list order; a null element is bound as SQL NULL, which
    // equals no stand, so it deletes nothing.
    int _argIndex = 1;
    for (Long _item : standIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens; only its execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<UserStandVisitedEntity>> getAll() {
    final String _sql = "SELECT `user_visited_stand`.`stand` AS `stand` FROM user_visited_stand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table's changes re-run the callable; false means the
    // query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_visited_stand"}, new Callable<List<UserStandVisitedEntity>>() {
      @Override
      public List<UserStandVisitedEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sized to the cursor's row count; an empty table yields an empty list, not null.
          final List<UserStandVisitedEntity> _result = new ArrayList<UserStandVisitedEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpStand;
            // Column 0 is stand, the only selected column.
            _tmpStand = _cursor.getLong(0);
            _result.add(new UserStandVisitedEntity(_tmpStand));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when this callable is finalized, because the Flow
        // may run it many times.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final UserStandVisitedEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserStandVisitedEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserStandVisitedEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities in the varargs array share one transaction, so an exception on any of them
      // rolls back the ones written before it in this call.
      __insertionAdapterOfUserStandVisitedEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserStandVisitedEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 when the row was ignored.
      final long _result = __insertionAdapterOfUserStandVisitedEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserStandVisitedEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is not passed on to the caller.
      __updateAdapterOfUserStandVisitedEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserStandVisitedEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same blocking update as update.
      __updateAdapterOfUserStandVisitedEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserStandVisitedEntity item) {
    // Delegates to the base class's upsert inside this transaction, so whatever it writes commits
    // together; unlike the other writes, this method does not run the suspending-transaction
    // check.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserStandVisitedEntity> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserStandVisitedEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the delete to each item in turn within the one transaction; items with no matching
      // row are passed over without an error.
      __deletionAdapterOfUserStandVisitedEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserStandVisitedEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserStandVisitedEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserStandVisitedEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per item in input order, with -1 for each item that was ignored.
      final List<Long> _result = __insertionAdapterOfUserStandVisitedEntity_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserStandVisitedEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserStandVisitedEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserStandVisitedEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same blocking batch update as update.
      __updateAdapterOfUserStandVisitedEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
