/*
 * Reads and writes the session_category table through a Room database. Each write method opens a
 * transaction on the shared database handle, runs one prebuilt statement adapter over the entity
 * or list, marks success and then ends the transaction, so an exception rolls the whole call back.
 * The constructor builds every statement holder up front: two inserts that differ only in conflict
 * policy, a delete and an update keyed on id, and a reusable delete-by-id statement. Reads go
 * through getAll, which returns a Flow that re-queries the table whenever it changes, and the
 * upsert methods wrap the superclass logic in a transaction.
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

import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionCategoryDAO_Impl extends SessionCategoryDAO {
  // Database handle shared by every adapter and method; all statement compilation and every
  // transaction go through it.
  private final RoomDatabase __db;

  // REPLACE-policy insert used by both insert overloads: a row whose id already exists is removed
  // and the new one written in its place.
  private final EntityInsertionAdapter<SessionCategoryEntity> __insertionAdapterOfSessionCategoryEntity;

  // IGNORE-policy insert used by both insertIgnore overloads: on a constraint conflict the
  // existing row stays as it is and the new one is skipped.
  private final EntityInsertionAdapter<SessionCategoryEntity> __insertionAdapterOfSessionCategoryEntity_1;

  private final EntityDeletionOrUpdateAdapter<SessionCategoryEntity> __deletionAdapterOfSessionCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<SessionCategoryEntity> __updateAdapterOfSessionCategoryEntity;

  // One compiled statement reused by delete(long); it must be acquired before binding and released
  // after use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SessionCategoryDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionCategoryEntity = new EntityInsertionAdapter<SessionCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `session_category` (`id`,`title`,`description`,`color`,`order_num`) VALUES (?,?,?,?,?)";
      }

      // Binds in column order; id and order come from primitive longs, while title, description
      // and color are bound as SQL NULL when absent.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SessionCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getColor());
        }
        statement.bindLong(5, entity.getOrder());
      }
    };
    this.__insertionAdapterOfSessionCategoryEntity_1 = new EntityInsertionAdapter<SessionCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `session_category` (`id`,`title`,`description`,`color`,`order_num`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SessionCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getColor());
        }
        statement.bindLong(5, entity.getOrder());
      }
    };
    this.__deletionAdapterOfSessionCategoryEntity = new EntityDeletionOrUpdateAdapter<SessionCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the entity's id locates the row; its other fields play no part in the delete.
        return "DELETE FROM `session_category` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SessionCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSessionCategoryEntity = new EntityDeletionOrUpdateAdapter<SessionCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a constraint conflict, OR ABORT stops this statement and throws, so the calling
        // method ends its transaction without marking success and the change rolls back.
        return "UPDATE OR ABORT `session_category` SET `id` = ?,`title` = ?,`description` = ?,`color` = ?,`order_num` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SessionCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getColor());
        }
        statement.bindLong(5, entity.getOrder());
        // The WHERE placeholder takes the same id as the SET, so the row is found by the entity's
        // id and its key never changes; an entity with id 5 rewrites only row 5.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM session_category WHERE id=?";
        return _query;
      }
    };
  }

  // An empty list, since every column maps directly to a long or a String.
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The IN list gets one placeholder per id, so the SQL text depends on the list size and is
  // compiled on each call; ids [4, 7, 9] give IN (?,?,?), bound at positions 1, 2 and 3.
  @Override
  public void deleteById(final List<Long> ids) {
    // Checks that this blocking call is not made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM session_category WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as NULL, which matches no row because id IN (NULL) is never true.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled before the transaction starts; only its execution is wrapped, so a
    // failure leaves the table unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<SessionCategoryEntity>> getAll() {
    // Columns are selected in a fixed order so the cursor can be read by index 0 to 4 below.
    final String _sql = "SELECT `session_category`.`id` AS `id`, `session_category`.`title` AS `title`, `session_category`.`description` AS `description`, `session_category`.`color` AS `color`, `session_category`.`order_num` AS `order_num` FROM session_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs the query outside a transaction; the table name makes the Flow run
    // call again each time session_category is written.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"session_category"},
        new Callable<List<SessionCategoryEntity>>() {
          @Override
          @NonNull
          public List<SessionCategoryEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              // Sized to the row count up front; an empty table gives an empty list, not null.
              final List<SessionCategoryEntity> _result = new ArrayList<SessionCategoryEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final SessionCategoryEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(0);
                final String _tmpTitle;
                if (_cursor.isNull(1)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(1);
                }
                final String _tmpDescription;
                if (_cursor.isNull(2)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(2);
                }
                final String _tmpColor;
                if (_cursor.isNull(3)) {
                  _tmpColor = null;
                } else {
                  _tmpColor = _cursor.getString(3);
                }
                final long _tmpOrder;
                _tmpOrder = _cursor.getLong(4);
                // Arguments must follow the constructor order id, title, description, color,
                // order.
                _item = new SessionCategoryEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpColor,_tmpOrder);
                _result.add(_item);
              }
              return _result;
            } finally {
              // Closed in finally so the cursor is freed even when reading a row throws.
              _cursor.close();
            }
          }

          // The pooled query is given back only when this callable is finalized, because every
          // emission of the Flow reuses the same query object.
          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  @Override
  public void delete(final SessionCategoryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing id deletes nothing and raises no error; handle's row count is not returned.
      __deletionAdapterOfSessionCategoryEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SessionCategoryEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionCategoryEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final SessionCategoryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1, which Android reports when IGNORE skipped a conflicting row.
      long _result = __insertionAdapterOfSessionCategoryEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SessionCategoryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSessionCategoryEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final SessionCategoryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSessionCategoryEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final SessionCategoryEntity item) {
    // No suspending-transaction check here; whatever statements the superclass upsert issues
    // commit together or roll back together.
    __db.beginTransaction();
    try {
      SessionCategoryDAO_Impl.super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends SessionCategoryEntity> item) {
    __db.beginTransaction();
    try {
      SessionCategoryDAO_Impl.super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends SessionCategoryEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete runs once per entity inside the one transaction, so the list is removed all or
      // nothing.
      __deletionAdapterOfSessionCategoryEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends SessionCategoryEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionCategoryEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends SessionCategoryEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per entity in input order, with -1 for each row skipped by a conflict.
      List<Long> _result = __insertionAdapterOfSessionCategoryEntity_1.insertAndReturnIdsList(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends SessionCategoryEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An abort on any entity rolls back the entities already updated in this call.
      __updateAdapterOfSessionCategoryEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends SessionCategoryEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSessionCategoryEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The id goes to position 1; the statement is released in finally after the transaction ends,
    // so the next caller can use it even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
