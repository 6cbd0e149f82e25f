/*
 * Stores and reads exhibitor–tag pairs in the relation_exhibitor_tag table through Room. The
 * constructor builds one statement holder per operation: replace-insert, ignore-insert, delete by
 * pair, update by pair and delete by exhibitor. Every write method runs its work between
 * beginTransaction and endTransaction on the shared database, so a throwing call marks no success
 * and rolls back. All blocking writes except the two upsert overloads first assert that no
 * suspending transaction is active. getAll returns a Flow that re-queries the table whenever Room
 * reports it changed.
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

import com.teldelor.demo.tools.db.entity.common.RelationExhibitorTagEntity;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Each of the five statement holders below is created once in the constructor and reused for the
 * life of this object, all bound to the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationExhibitorTagDAO_Impl extends RelationExhibitorTagDAO {
  // Every operation runs on this database, which also supplies the transaction calls and the
  // table-change tracking that getAll's Flow listens to.
  private final RoomDatabase __db;

  // Backs both insert overloads with INSERT OR REPLACE, so a row that collides on a unique or
  // primary key is removed and the new one is written instead.
  private final EntityInsertionAdapter<RelationExhibitorTagEntity> __insertionAdapterOfRelationExhibitorTagEntity;

  // Backs both insertIgnore overloads with INSERT OR IGNORE, so a colliding row is skipped and
  // reported as row id -1 rather than raising an exception.
  private final EntityInsertionAdapter<RelationExhibitorTagEntity> __insertionAdapterOfRelationExhibitorTagEntity_1;

  // Backs both delete overloads, matching rows by the exhibitor and tag pair.
  private final EntityDeletionOrUpdateAdapter<RelationExhibitorTagEntity> __deletionAdapterOfRelationExhibitorTagEntity;

  // Backs update and updateSuspend, matching rows by the exhibitor and tag pair.
  private final EntityDeletionOrUpdateAdapter<RelationExhibitorTagEntity> __updateAdapterOfRelationExhibitorTagEntity;

  // Pooled DELETE by exhibitor used by deleteByExhibitor; acquire and release let the compiled
  // statement be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByExhibitor;

  public RelationExhibitorTagDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationExhibitorTagEntity = new EntityInsertionAdapter<RelationExhibitorTagEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_exhibitor_tag` (`exhibitor`,`tag`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationExhibitorTagEntity entity) {
        // Placeholders are 1-based and follow the column order in the query: exhibitor first, tag
        // second.
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getTag());
      }
    };
    this.__insertionAdapterOfRelationExhibitorTagEntity_1 = new EntityInsertionAdapter<RelationExhibitorTagEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_exhibitor_tag` (`exhibitor`,`tag`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationExhibitorTagEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getTag());
      }
    };
    this.__deletionAdapterOfRelationExhibitorTagEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorTagEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `relation_exhibitor_tag` WHERE `exhibitor` = ? AND `tag` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationExhibitorTagEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getTag());
      }
    };
    this.__updateAdapterOfRelationExhibitorTagEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorTagEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict throw, and that exception then rolls back
        // the surrounding transaction.
        return "UPDATE OR ABORT `relation_exhibitor_tag` SET `exhibitor` = ?,`tag` = ? WHERE `exhibitor` = ? AND `tag` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelationExhibitorTagEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getTag());
        // Positions 3 and 4 fill the WHERE clause with the same pair as the SET values, so only a
        // row already holding this exact pair is matched and it keeps those values.
        statement.bindLong(3, entity.getExhibitor());
        statement.bindLong(4, entity.getTag());
      }
    };
    this.__preparedStmtOfDeleteByExhibitor = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM relation_exhibitor_tag WHERE exhibitor=?";
        return _query;
      }
    };
  }

  // No type converters are needed because both columns map to a plain long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByExhibitor(final long id) {
    // This call blocks, so it first checks that the thread is not inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExhibitor.acquire();
    int _argIndex = 1;
    // The single placeholder is index 1; for example, id 7 deletes every row whose exhibitor is 7,
    // and zero matching rows is not an error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally so the pooled statement goes back to the pool even when the delete
      // throws.
      __preparedStmtOfDeleteByExhibitor.release(_stmt);
    }
  }

  @Override
  public void deleteByTags(@NonNull final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is rebuilt on each call because the IN list needs one placeholder per id: three ids
    // give IN (?,?,?), and an empty list gives IN (), which SQLite accepts and which deletes
    // nothing.
    _stringBuilder.append("DELETE FROM relation_exhibitor_tag WHERE tag IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh rather than pooled, since the text depends on the list size; a very long list
    // can exceed SQLite's bound-parameter limit and fail here.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds SQL NULL, which never equals a tag in an IN test, so it removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction begins; only the execution runs inside it.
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
  public Flow<List<RelationExhibitorTagEntity>> getAll() {
    final String _sql = "SELECT `relation_exhibitor_tag`.`exhibitor` AS `exhibitor`, `relation_exhibitor_tag`.`tag` AS `tag` FROM relation_exhibitor_tag";
    // Zero bind arguments; the pooled query is released in finalize below rather than after one
    // run, because the Flow may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read gets no wrapping transaction; the table array tells Room to re-run
    // call() and emit a new list whenever relation_exhibitor_tag changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"relation_exhibitor_tag"},
        new Callable<List<RelationExhibitorTagEntity>>() {
          @Override
          @NonNull
          public List<RelationExhibitorTagEntity> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              // Fixed indices work because the SELECT names exhibitor and then tag, in that order.
              final int _cursorIndexOfExhibitor = 0;
              final int _cursorIndexOfTag = 1;
              // Presized to the row count; an empty table yields an empty list, never null.
              final List<RelationExhibitorTagEntity> _result = new ArrayList<RelationExhibitorTagEntity>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final RelationExhibitorTagEntity _item;
                final long _tmpExhibitor;
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                final long _tmpTag;
                _tmpTag = _cursor.getLong(_cursorIndexOfTag);
                _item = new RelationExhibitorTagEntity(_tmpExhibitor,_tmpTag);
                _result.add(_item);
              }
              return _result;
            } finally {
              // Closing in finally frees the cursor even if reading a row throws.
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            // Returns the pooled query once the callable is garbage-collected, that is, once the
            // Flow no longer holds it.
            _statement.release();
          }
        });
  }

  @Override
  public void delete(@NonNull final RelationExhibitorTagEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row matching this entity's pair; if no row matches, no error is raised and the
      // affected count is discarded.
      __deletionAdapterOfRelationExhibitorTagEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final RelationExhibitorTagEntity... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element runs the replace-insert in turn; if one throws, success is never marked and
      // the rows already written roll back.
      __insertionAdapterOfRelationExhibitorTagEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(@NonNull final RelationExhibitorTagEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when a conflict caused the insert to be ignored.
      long _result = __insertionAdapterOfRelationExhibitorTagEntity_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final RelationExhibitorTagEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorTagEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final RelationExhibitorTagEntity data) {
    // Same statement and transaction as update; it also blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorTagEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final RelationExhibitorTagEntity data) {
    // There is no suspending-transaction assertion here; the base class upsert runs inside this
    // transaction, so its steps commit together or not at all.
    __db.beginTransaction();
    try {
      super.upsert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final List<? extends RelationExhibitorTagEntity> data) {
    __db.beginTransaction();
    try {
      super.upsert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final List<? extends RelationExhibitorTagEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element; elements whose pair has no row are skipped silently.
      __deletionAdapterOfRelationExhibitorTagEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final List<? extends RelationExhibitorTagEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationExhibitorTagEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public List<Long> insertIgnore(@NonNull final List<? extends RelationExhibitorTagEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, with -1 for each ignored element; for example, inserting
      // [new, colliding] yields [rowId, -1].
      List<Long> _result = __insertionAdapterOfRelationExhibitorTagEntity_1.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final List<? extends RelationExhibitorTagEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One update per element inside a single transaction; an element that aborts rolls back all
      // of them.
      __updateAdapterOfRelationExhibitorTagEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final List<? extends RelationExhibitorTagEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorTagEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
