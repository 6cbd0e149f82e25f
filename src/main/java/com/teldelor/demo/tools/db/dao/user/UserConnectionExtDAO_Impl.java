/*
 * Handles inserts, updates, deletes and a live query for the user_connection_ext table through
 * Room, using only its id column. Each blocking write opens a transaction, runs one adapter or
 * compiled statement, marks success and ends the transaction in finally, so an exception undoes
 * the write. The four adapters are created once in the constructor and shared by every call.
 * getAll returns a Flow whose query runs again after each change to the table.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.user.UserConnectionExtEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserConnectionExtDAO_Impl extends UserConnectionExtDAO {
  private final RoomDatabase __db;

  // Adapter with INSERT OR REPLACE, used by insert: an existing id has its row replaced rather
  // than causing a conflict error.
  private final EntityInsertionAdapter<UserConnectionExtEntity> __insertionAdapterOfUserConnectionExtEntity;

  // Adapter with INSERT OR IGNORE, used by insertIgnore: a duplicate id leaves the stored row
  // untouched and skips the new one.
  private final EntityInsertionAdapter<UserConnectionExtEntity> __insertionAdapterOfUserConnectionExtEntity_1;

  private final EntityDeletionOrUpdateAdapter<UserConnectionExtEntity> __deletionAdapterOfUserConnectionExtEntity;

  // The id is bound to both placeholders, so SET assigns the value already matched by WHERE. OR
  // ABORT turns a constraint conflict into an exception, and the transaction then rolls back.
  private final EntityDeletionOrUpdateAdapter<UserConnectionExtEntity> __updateAdapterOfUserConnectionExtEntity;

  public UserConnectionExtDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserConnectionExtEntity = new EntityInsertionAdapter<UserConnectionExtEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_connection_ext` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserConnectionExtEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__insertionAdapterOfUserConnectionExtEntity_1 = new EntityInsertionAdapter<UserConnectionExtEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_connection_ext` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserConnectionExtEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfUserConnectionExtEntity = new EntityDeletionOrUpdateAdapter<UserConnectionExtEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_connection_ext` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserConnectionExtEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUserConnectionExtEntity = new EntityDeletionOrUpdateAdapter<UserConnectionExtEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_connection_ext` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserConnectionExtEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getId());
      }
    };
  }

  // Returns an empty list because a single long column needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteById(final List<Long> id) {
    // Throws when the thread is tied to a coroutine (suspending) transaction, where blocking
    // database calls must not be made.
    __db.assertNotSuspendingTransaction();
    // One placeholder is appended per list element, which is why this statement is compiled per
    // call rather than held in a field. Example: [5, 9, 12] gives "IN (?,?,?)", with 5, 9 and 12
    // bound at indexes 1 to 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_connection_ext WHERE id IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : id) {
      // A null element binds SQL NULL, which matches no id, so it removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // On an exception the success mark is not set, and endTransaction rolls the delete back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public Flow<List<UserConnectionExtEntity>> getAll() {
    final String _sql = "SELECT `user_connection_ext`.`id` AS `id` FROM user_connection_ext";
    // No arguments are bound because the SQL has no placeholders. The query object is shared by
    // every run of the callable and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array registers with Room's invalidation tracking, so a change to
    // user_connection_ext triggers a new call(). false means the read is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_connection_ext"}, new Callable<List<UserConnectionExtEntity>>() {
      @Override
      @NonNull
      public List<UserConnectionExtEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the cursor's row count. Index 0 is the id column, the only one selected.
          final List<UserConnectionExtEntity> _result = new ArrayList<UserConnectionExtEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            _result.add(new UserConnectionExtEntity(_tmpId));
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage-collected, because the Flow may query many times
        // before then.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final UserConnectionExtEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserConnectionExtEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserConnectionExtEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserConnectionExtEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserConnectionExtEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the new rowid, or -1 when an existing id caused the IGNORE clause to skip
      // the insert.
      long _result = __insertionAdapterOfUserConnectionExtEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserConnectionExtEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserConnectionExtEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserConnectionExtEntity item) {
    // Same blocking behavior and SQL as update.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserConnectionExtEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserConnectionExtEntity item) {
    // Runs the inherited upsert inside a single transaction so that its writes succeed or fail as
    // a unit. No suspending-transaction assertion is made here.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserConnectionExtEntity> item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserConnectionExtEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its id. If any item fails, the whole batch is rolled back.
      __deletionAdapterOfUserConnectionExtEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserConnectionExtEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserConnectionExtEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserConnectionExtEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one entry per item, in input order, with -1 for each ignored duplicate.
      List<Long> _result = __insertionAdapterOfUserConnectionExtEntity_1.insertAndReturnIdsList(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserConnectionExtEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserConnectionExtEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserConnectionExtEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserConnectionExtEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
