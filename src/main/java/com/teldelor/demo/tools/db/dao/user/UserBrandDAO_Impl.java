/*
 * Keeps the user_brand table, whose rows hold nothing but an id, in step with the Room database
 * given to the constructor. Each write binds ids into a prebuilt adapter or shared statement and
 * runs it between beginTransaction and endTransaction. setTransactionSuccessful is called only
 * once the SQL has returned, so an exception rolls the change back. Inserts come in a replacing
 * form and an ignoring form, and ids can also be inserted or deleted as bare long values without
 * building an entity. getAll emits the current list and emits it again whenever the table is
 * invalidated.
 */
package com.teldelor.demo.tools.db.dao.user;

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

import com.teldelor.demo.tools.db.entity.user.UserBrandEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class UserBrandDAO_Impl extends UserBrandDAO {
  /**
   * Shared by every adapter and statement below. All transactions begin and end on this instance.
   */
  private final RoomDatabase __db;

  /**
   * The REPLACE variant, used by the insert overloads that take entities.
   */
  private final EntityInsertionAdapter<UserBrandEntity> __insertionAdapterOfUserBrandEntity;

  /**
   * The IGNORE variant, used by insertIgnore. A row whose id already exists is left as it is.
   */
  private final EntityInsertionAdapter<UserBrandEntity> __insertionAdapterOfUserBrandEntity_1;

  private final EntityDeletionOrUpdateAdapter<UserBrandEntity> __deletionAdapterOfUserBrandEntity;

  private final EntityDeletionOrUpdateAdapter<UserBrandEntity> __updateAdapterOfUserBrandEntity;

  /**
   * Runs the same REPLACE SQL as the entity adapter, but is bound directly from a long in
   * insert(long).
   */
  private final SharedSQLiteStatement __preparedStmtOfInsert;

  /**
   * The single-id delete that delete(long) reuses.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserBrandDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBrandEntity = new EntityInsertionAdapter<UserBrandEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserBrandEntity entity) {
        // The table has one column, so the id is the only value bound.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_brand` (`id`) VALUES (?)";
      }
    };
    this.__insertionAdapterOfUserBrandEntity_1 = new EntityInsertionAdapter<UserBrandEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserBrandEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_brand` (`id`) VALUES (?)";
      }
    };
    this.__deletionAdapterOfUserBrandEntity = new EntityDeletionOrUpdateAdapter<UserBrandEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserBrandEntity entity) {
        // The id is the whole row, so matching on it removes exactly that row if it exists.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `user_brand` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfUserBrandEntity = new EntityDeletionOrUpdateAdapter<UserBrandEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserBrandEntity entity) {
        // With id as the only column, both placeholders get the same value. The SET target equals
        // the WHERE key, so a matching row keeps its content.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT throws on a constraint failure. The caller's transaction is then never marked
        // successful, so it rolls back.
        return "UPDATE OR ABORT `user_brand` SET `id` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO user_brand (`id`) VALUES (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_brand WHERE `id`=?";
        return _query;
      }
    };
  }

  /**
   * @return The Kotlin classes for the converters that are required by this DAO.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // All columns are long, so no converters are needed.
    return Collections.emptyList();
  }

  @Override
  public void deleteById(@NonNull final List<Long> aId) {
    // Stops a blocking call that is made from inside a suspending transaction on this database.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_brand WHERE id IN (");
    final int _inputSize = aId.size();
    // Two ids produce "DELETE FROM user_brand WHERE id IN (?,?)". The text is rebuilt on every
    // call because the number of placeholders follows the list size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Bind indexes start at 1 and rise by one per element, in the list's iteration order.
    int _argIndex = 1;
    for (Long _item : aId) {
      // A null id is bound as NULL, which SQL never treats as equal to anything, so it matches no
      // row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound outside the transaction. The single DELETE inside it
    // removes all listed rows or none.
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
  public Flow<List<UserBrandEntity>> getAll() {
    final String _sql = "SELECT `user_brand`.`id` AS `id` FROM user_brand";
    // The query has no arguments. It is taken from Room's pool and handed back in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction wraps the read. Any invalidation of user_brand makes Room call
    // call() again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_brand"}, new Callable<List<UserBrandEntity>>() {
      @Override
      @NonNull
      public List<UserBrandEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(UserBrandDAO_Impl.this.__db, _statement, false, null);
        try {
          final ArrayList<UserBrandEntity> _result = new ArrayList<UserBrandEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserBrandEntity _item;
            final long id;
            // Index 0 is the only selected column, id.
            id = _cursor.getLong(0);
            _item = new UserBrandEntity(id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if building an entity throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is collected, because every
        // emission of the Flow reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(@NonNull final UserBrandEntity aItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by id. Deleting an id that is not stored affects no row and does not throw.
      __deletionAdapterOfUserBrandEntity.handle(aItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final UserBrandEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities in the varargs are written in one transaction, so a failure on a later one
      // also undoes the earlier ones.
      __insertionAdapterOfUserBrandEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(@NonNull final UserBrandEntity aItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 when the id was already present and the row was skipped.
      final long _result = __insertionAdapterOfUserBrandEntity_1.insertAndReturnId(aItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final UserBrandEntity aItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on the entity's id. If no row has it, nothing changes.
      __updateAdapterOfUserBrandEntity.handle(aItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final UserBrandEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same statement and transaction as update(UserBrandEntity).
      __updateAdapterOfUserBrandEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserBrandEntity aItem) {
    // Skips the suspending-transaction assertion. The base-class upsert runs inside this
    // transaction, so all of its writes commit or roll back together.
    __db.beginTransaction();
    try {
      super.upsert(aItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserBrandEntity> aItems) {
    __db.beginTransaction();
    try {
      super.upsert(aItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final List<? extends UserBrandEntity> aItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One compiled DELETE is reused for every item in the list.
      __deletionAdapterOfUserBrandEntity.handleMultiple(aItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final List<? extends UserBrandEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserBrandEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public List<Long> insertIgnore(@NonNull final List<? extends UserBrandEntity> aItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input item, in order, with -1 for each item ignored because its id already
      // existed.
      final List<Long> _result = __insertionAdapterOfUserBrandEntity_1.insertAndReturnIdsList(aItems);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final List<? extends UserBrandEntity> aItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is matched by its own id inside one transaction.
      __updateAdapterOfUserBrandEntity.handleMultiple(aItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final List<? extends UserBrandEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserBrandEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long value) {
    __db.assertNotSuspendingTransaction();
    // acquire gives out the shared compiled statement. While it is held, other callers receive a
    // newly compiled one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after endTransaction, so the statement is available again even when
      // execution throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insert(final long value) {
    __db.assertNotSuspendingTransaction();
    // Uses the shared REPLACE statement, so inserting an id that is already present leaves one row
    // with that id instead of failing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    __db.beginTransaction();
    try {
      // The row id that executeInsert returns is discarded, and the method reports nothing back.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsert.release(_stmt);
    }
  }
}
