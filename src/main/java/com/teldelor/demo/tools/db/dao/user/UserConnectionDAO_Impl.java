/*
 * Reads and writes the user_connection table through Room, where every statement touches only the
 * id column. Each blocking write follows the same order: begin a transaction, run one statement or
 * adapter, mark it successful, then end it in finally. If anything throws, the success mark is
 * skipped and endTransaction rolls the write back. Statements and adapters are built once in the
 * constructor and kept for the life of the object. Reads go through getAll, which returns a Flow
 * that runs its query again when the table changes.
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

import com.teldelor.demo.tools.db.entity.user.UserConnectionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserConnectionDAO_Impl extends UserConnectionDAO {
  private final RoomDatabase __db;

  // REPLACE adapter used by both insert overloads: a row whose id already exists is removed and
  // written again instead of raising a conflict.
  private final EntityInsertionAdapter<UserConnectionEntity> __insertionAdapterOfUserConnectionEntity;

  // IGNORE adapter used by both insertIgnore overloads: a duplicate id keeps the existing row and
  // silently skips the new one.
  private final EntityInsertionAdapter<UserConnectionEntity> __insertionAdapterOfUserConnectionEntity_1;

  private final EntityDeletionOrUpdateAdapter<UserConnectionEntity> __deletionAdapterOfUserConnectionEntity;

  // Both placeholders are bound from the same entity id, so SET writes back the value that WHERE
  // matched. OR ABORT makes a constraint conflict throw, which skips setTransactionSuccessful and
  // rolls back.
  private final EntityDeletionOrUpdateAdapter<UserConnectionEntity> __updateAdapterOfUserConnectionEntity;

  // Compiled once and reused across calls. Each acquire must be paired with a release, which
  // insertAccount and deleteAccount do in finally.
  private final SharedSQLiteStatement __preparedStmtOfInsertAccount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  public UserConnectionDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserConnectionEntity = new EntityInsertionAdapter<UserConnectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_connection` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserConnectionEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__insertionAdapterOfUserConnectionEntity_1 = new EntityInsertionAdapter<UserConnectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_connection` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserConnectionEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfUserConnectionEntity = new EntityDeletionOrUpdateAdapter<UserConnectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_connection` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserConnectionEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUserConnectionEntity = new EntityDeletionOrUpdateAdapter<UserConnectionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_connection` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserConnectionEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getId());
      }
    };
    this.__preparedStmtOfInsertAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO user_connection (`id`) VALUES (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_connection WHERE `id`=?";
        return _query;
      }
    };
  }

  // Empty because the table's only column is a plain long and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAccount(final long idLocal) {
    // Fails fast when the calling thread is bound to a suspending, coroutine-based transaction,
    // where this blocking access is not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idLocal);
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped, endTransaction rolls back, and the
      // shared statement is still released.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAccount.release(_stmt);
    }
  }

  @Override
  public void deleteById(final List<Long> id) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per element, so the SQL is built and compiled on every call
    // instead of being shared. For ids [3, 7] it reads "IN (?,?)", with 3 bound at index 1 and 7
    // at index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_connection WHERE id IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : id) {
      // A null element is bound as SQL NULL. Since no id compares equal to NULL, that element
      // deletes nothing.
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

  @NonNull
  @Override
  public Flow<List<UserConnectionEntity>> getAll() {
    final String _sql = "SELECT `user_connection`.`id` AS `id` FROM user_connection";
    // Takes zero arguments because the query has no placeholders. This one query object serves
    // every emission of the Flow and is only released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs each query outside a transaction. The table-name array makes Room call call()
    // again whenever user_connection changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_connection"}, new Callable<List<UserConnectionEntity>>() {
      @Override
      @NonNull
      public List<UserConnectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list capacity is preset to the row count. Column 0 is id, the only column
          // selected.
          final List<UserConnectionEntity> _result = new ArrayList<UserConnectionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            _result.add(new UserConnectionEntity(_tmpId));
          }
          return _result;
        } finally {
          // Closed in finally so that a failing read does not leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released here rather than after call(), because the Flow may run call() many times
        // before the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAccount(final long idLocal) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertAccount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idLocal);
    __db.beginTransaction();
    try {
      // With INSERT OR REPLACE, an idLocal that is already present replaces its row instead of
      // failing.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertAccount.release(_stmt);
    }
  }

  @Override
  public void delete(final UserConnectionEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserConnectionEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserConnectionEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserConnectionEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserConnectionEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Holds the new rowid, or -1 when the IGNORE clause skipped the row because its id already
      // exists.
      long _result = __insertionAdapterOfUserConnectionEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserConnectionEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserConnectionEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserConnectionEntity item) {
    // Blocks like update and shares the same adapter and SQL.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserConnectionEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserConnectionEntity item) {
    // The inherited upsert runs inside this one transaction, so all of its writes commit or roll
    // back together. Unlike the other writes, it does not assert against a suspending transaction.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserConnectionEntity> item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserConnectionEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by its id. A failure on any item rolls back the whole batch.
      __deletionAdapterOfUserConnectionEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserConnectionEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserConnectionEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserConnectionEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one value per input item, in input order, with -1 for each row that was ignored.
      List<Long> _result = __insertionAdapterOfUserConnectionEntity_1.insertAndReturnIdsList(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserConnectionEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserConnectionEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserConnectionEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserConnectionEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
