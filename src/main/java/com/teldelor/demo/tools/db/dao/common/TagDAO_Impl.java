/*
 * Stores and reads tag rows, each an id with a nullable title and image, in the Room database
 * passed to the constructor. Each write method runs a prebuilt adapter or statement between
 * beginTransaction and endTransaction and calls setTransactionSuccessful only after the SQL
 * returns, so a thrown exception rolls the write back. The two insertion adapters differ only in
 * how they treat an existing id: one replaces the row and the other skips it. getAll is the only
 * read method. It returns a Flow that re-runs its query whenever Room reports that the tag table
 * has changed.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.common.TagEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class TagDAO_Impl extends TagDAO {
  /**
   * Every adapter and statement below is bound to this database, and every transaction in this
   * class begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Both insert overloads use this adapter. With REPLACE, a row whose id already exists is removed
   * and written again with the new title and image.
   */
  private final EntityInsertionAdapter<TagEntity> __insertionAdapterOfTagEntity;

  /**
   * Both insertIgnore overloads use this adapter. On an id conflict the stored row is left
   * untouched and nothing is written.
   */
  private final EntityInsertionAdapter<TagEntity> __insertionAdapterOfTagEntity_1;

  private final EntityDeletionOrUpdateAdapter<TagEntity> __deletionAdapterOfTagEntity;

  /**
   * Both update overloads and both updateSuspend overloads use this adapter.
   */
  private final EntityDeletionOrUpdateAdapter<TagEntity> __updateAdapterOfTagEntity;

  /**
   * delete(long) reuses this single-id delete. Callers must acquire it and release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TagDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagEntity = new EntityInsertionAdapter<TagEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TagEntity entity) {
        // Placeholders follow the column order in createQuery: 1 is id, 2 is title, 3 is image. A
        // null title or image is stored as SQL NULL through bindNull.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tag` (`id`,`title`,`image`) VALUES (?,?,?)";
      }
    };
    this.__insertionAdapterOfTagEntity_1 = new EntityInsertionAdapter<TagEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TagEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tag` (`id`,`title`,`image`) VALUES (?,?,?)";
      }
    };
    this.__deletionAdapterOfTagEntity = new EntityDeletionOrUpdateAdapter<TagEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TagEntity entity) {
        // Only the primary key is bound, so the entity's title and image play no part in matching
        // the row.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `tag` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfTagEntity = new EntityDeletionOrUpdateAdapter<TagEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TagEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        // The fourth placeholder is the WHERE key. Because the same id is bound both as the new
        // value and as the match, update never changes a row's id.
        statement.bindLong(4, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and throw. The caller then
        // never reaches setTransactionSuccessful, so the transaction rolls back.
        return "UPDATE OR ABORT `tag` SET `id` = ?,`title` = ?,`image` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tag WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * @return The Kotlin classes for the converters that are required by this DAO.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a long or a String.
    return Collections.emptyList();
  }

  @Override
  public void deleteById(@NonNull final List<Long> aId) {
    // Stops a blocking call that is made from inside a suspending transaction on this database.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM tag WHERE id IN (");
    final int _inputSize = aId.size();
    // Adds one comma-separated placeholder per id, so three ids give "DELETE FROM tag WHERE id IN
    // (?,?,?)". The SQL is rebuilt on each call because its length depends on the list size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite arguments are 1-based, so the first id is bound to index 1.
    int _argIndex = 1;
    for (Long _item : aId) {
      // A null element is bound as NULL. In SQL, NULL compares equal to nothing, so that element
      // matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Compiling and binding happen before the transaction and only execution happens inside it, so
    // either every listed row is removed or none is.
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
  public Flow<List<TagEntity>> getAll() {
    final String _sql = "SELECT `tag`.`id` AS `id`, `tag`.`title` AS `title`, `tag`.`image` AS `image` FROM tag";
    // The query takes no bind arguments. It comes from a shared pool and is returned to the pool
    // by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. The table-name array tells Room which
    // invalidations should re-run call().
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tag"}, new Callable<List<TagEntity>>() {
      @Override
      @NonNull
      public List<TagEntity> call() throws Exception {
        // Column indexes 0, 1 and 2 follow the SELECT order: id, title, image.
        final Cursor _cursor = DBUtil.query(TagDAO_Impl.this.__db, _statement, false, null);
        try {
          // getCount sets the list's initial size. An empty table gives an empty list, not null.
          final ArrayList<TagEntity> _result = new ArrayList<TagEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TagEntity _item;
            final long id;
            id = _cursor.getLong(0);
            final String title;
            if (_cursor.isNull(1)) {
              title = null;
            } else {
              title = _cursor.getString(1);
            }
            final String image;
            if (_cursor.isNull(2)) {
              image = null;
            } else {
              image = _cursor.getString(2);
            }
            _item = new TagEntity(id,title,image);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so that an exception while reading rows does not leak
          // it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage collected, because every
        // re-run of the Flow calls call() with the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(@NonNull final TagEntity aItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is matched by id alone. If no row has that id, nothing is deleted and nothing is
      // thrown.
      __deletionAdapterOfTagEntity.handle(aItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final TagEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity in the varargs runs through the same REPLACE statement inside one transaction,
      // so a failure partway rolls back the rows written before it.
      __insertionAdapterOfTagEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(@NonNull final TagEntity aItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the new row id, or -1 when a row with that id already existed and the insert was
      // ignored.
      final long _result = __insertionAdapterOfTagEntity_1.insertAndReturnId(aItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final TagEntity aItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is matched by id. An entity whose id has no stored row changes nothing.
      __updateAdapterOfTagEntity.handle(aItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final TagEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same statement and the same transaction handling as update(TagEntity).
      __updateAdapterOfTagEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final TagEntity aItem) {
    // Unlike the other writes, there is no suspending-transaction check here. The base-class
    // upsert runs inside this transaction, so whatever it writes commits or rolls back as one
    // unit.
    __db.beginTransaction();
    try {
      super.upsert(aItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends TagEntity> aItems) {
    __db.beginTransaction();
    try {
      super.upsert(aItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final List<? extends TagEntity> aItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses one compiled statement for every item in the list.
      __deletionAdapterOfTagEntity.handleMultiple(aItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final List<? extends TagEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public List<Long> insertIgnore(@NonNull final List<? extends TagEntity> aItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input item, in input order, with -1 for each item skipped because its
      // id already existed.
      final List<Long> _result = __insertionAdapterOfTagEntity_1.insertAndReturnIdsList(aItems);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final List<? extends TagEntity> aItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTagEntity.handleMultiple(aItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final List<? extends TagEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTagEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long value) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. While it is held, any other caller gets a
    // newly compiled statement instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, inside finally, so it is free for the next
      // delete(long) even when execution throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
