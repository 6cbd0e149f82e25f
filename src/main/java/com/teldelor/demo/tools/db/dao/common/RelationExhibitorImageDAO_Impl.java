/*
 * Maps RelationExhibitorImageEntity rows of the relation_exhibitor_image table, a two-column link
 * of an exhibitor id and a content id, to and from SQLite through Room. The constructor builds one
 * statement holder per write query, all bound to the same RoomDatabase. Every write method wraps
 * its work in a transaction that commits only if setTransactionSuccessful is reached before
 * endTransaction. Single-entity delete and update match a row by the pair of both columns, while
 * the bulk deletes match on one column. Reads go through getAll, whose Flow reruns the query
 * whenever Room reports that the table changed.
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

import com.teldelor.demo.tools.db.entity.common.RelationExhibitorImageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RelationExhibitorImageDAO_Impl extends RelationExhibitorImageDAO {
  /**
   * Database handle shared by every adapter and statement below; each method begins and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE holder used by both insert overloads, so a row that collides on a uniqueness
   * constraint is removed and the new one written in its place.
   */
  private final EntityInsertionAdapter<RelationExhibitorImageEntity> __insertionAdapterOfRelationExhibitorImageEntity;

  /**
   * INSERT OR IGNORE holder used by both insertIgnore overloads, so a colliding row stays as it is
   * and the new entity is skipped.
   */
  private final EntityInsertionAdapter<RelationExhibitorImageEntity> __insertionAdapterOfRelationExhibitorImageEntity_1;

  /**
   * Deletes only the row whose exhibitor and content both match: entity (5, 9) removes the row
   * holding exactly that pair and no other row of exhibitor 5.
   */
  private final EntityDeletionOrUpdateAdapter<RelationExhibitorImageEntity> __deletionAdapterOfRelationExhibitorImageEntity;

  private final EntityDeletionOrUpdateAdapter<RelationExhibitorImageEntity> __updateAdapterOfRelationExhibitorImageEntity;

  /**
   * Reusable compiled delete for all rows of one exhibitor; each acquire must be paired with
   * release so the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByExhibitor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByImage;

  public RelationExhibitorImageDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationExhibitorImageEntity = new EntityInsertionAdapter<RelationExhibitorImageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_exhibitor_image` (`exhibitor`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement __statement,
          @NonNull final RelationExhibitorImageEntity value) {
        // Bind indexes follow the column list of the query, 1 for exhibitor and 2 for content.
        __statement.bindLong(1, value.getExhibitor());
        __statement.bindLong(2, value.getContent());
      }
    };
    this.__insertionAdapterOfRelationExhibitorImageEntity_1 = new EntityInsertionAdapter<RelationExhibitorImageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_exhibitor_image` (`exhibitor`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement __statement,
          @NonNull final RelationExhibitorImageEntity value) {
        __statement.bindLong(1, value.getExhibitor());
        __statement.bindLong(2, value.getContent());
      }
    };
    this.__deletionAdapterOfRelationExhibitorImageEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorImageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `relation_exhibitor_image` WHERE `exhibitor` = ? AND `content` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement __statement,
          @NonNull final RelationExhibitorImageEntity value) {
        __statement.bindLong(1, value.getExhibitor());
        __statement.bindLong(2, value.getContent());
      }
    };
    this.__updateAdapterOfRelationExhibitorImageEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorImageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The same pair is bound to SET and WHERE: entity (5, 9) gives SET exhibitor=5, content=9
        // WHERE exhibitor=5 AND content=9, so only a row already holding that pair is touched and
        // its values stay the same. OR ABORT makes a constraint failure abort the statement.
        return "UPDATE OR ABORT `relation_exhibitor_image` SET `exhibitor` = ?,`content` = ? WHERE `exhibitor` = ? AND `content` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement __statement,
          @NonNull final RelationExhibitorImageEntity value) {
        __statement.bindLong(1, value.getExhibitor());
        __statement.bindLong(2, value.getContent());
        __statement.bindLong(3, value.getExhibitor());
        __statement.bindLong(4, value.getContent());
      }
    };
    this.__preparedStmtOfDeleteByExhibitor = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM relation_exhibitor_image WHERE exhibitor=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByImage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM relation_exhibitor_image WHERE content=?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Both columns are plain longs, so no type converter is required and the list is empty.
    return Collections.emptyList();
  }

  @Override
  public void deleteByExhibitor(final long exhibitor) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the finally block releases it even when the delete
    // throws, so later callers can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExhibitor.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, exhibitor);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the delete
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByExhibitor.release(_stmt);
    }
  }

  @Override
  public void deleteByImage(final long image) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByImage.acquire();
    int _argIndex = 1;
    // The value goes into the content column, so every link to that content id is removed whatever
    // its exhibitor.
    _stmt.bindLong(_argIndex, image);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByImage.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationExhibitorImageEntity>> getAll() {
    final String _sql = "SELECT `relation_exhibitor_image`.`exhibitor` AS `exhibitor`, `relation_exhibitor_image`.`content` AS `content` FROM relation_exhibitor_image";
    // The query has zero bind arguments; the pooled query object lives as long as the callable and
    // is returned by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing only relation_exhibitor_image makes Room rerun call() and emit a new list after
    // each change to that table; false means the read does not open its own transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"relation_exhibitor_image"}, new Callable<List<RelationExhibitorImageEntity>>() {
      @NonNull
      @Override
      public List<RelationExhibitorImageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<RelationExhibitorImageEntity> _result = new ArrayList<RelationExhibitorImageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationExhibitorImageEntity _item;
            final long _tmpExhibitor;
            // Indexes 0 and 1 follow the SELECT order, exhibitor then content.
            _tmpExhibitor = _cursor.getLong(0);
            final long _tmpContent;
            _tmpContent = _cursor.getLong(1);
            _item = new RelationExhibitorImageEntity(_tmpExhibitor,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because the Flow may call call() many
        // times with the same query.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(@NonNull final RelationExhibitorImageEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the pair-matched DELETE once; a pair with no matching row changes nothing and
      // raises no error.
      __deletionAdapterOfRelationExhibitorImageEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final RelationExhibitorImageEntity... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities of the array are written in this one transaction, so a failure on any of them
      // rolls back the whole batch.
      __insertionAdapterOfRelationExhibitorImageEntity.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(@NonNull final RelationExhibitorImageEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the new row id, or -1 when OR IGNORE skipped the entity.
      final long _result = __insertionAdapterOfRelationExhibitorImageEntity_1.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final RelationExhibitorImageEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorImageEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final RelationExhibitorImageEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same body as update: a blocking pair-matched update in its own transaction.
      __updateAdapterOfRelationExhibitorImageEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final RelationExhibitorImageEntity t) {
    // super.upsert runs inside this transaction, so every write it issues commits or rolls back
    // together; unlike the other writes, no suspending-transaction check is made first.
    __db.beginTransaction();
    try {
      super.upsert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final List<? extends RelationExhibitorImageEntity> t) {
    __db.beginTransaction();
    try {
      // List form of upsert: all elements share the one transaction.
      super.upsert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final List<? extends RelationExhibitorImageEntity> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the pair-matched DELETE once per list element.
      __deletionAdapterOfRelationExhibitorImageEntity.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final List<? extends RelationExhibitorImageEntity> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written with OR REPLACE inside one transaction.
      __insertionAdapterOfRelationExhibitorImageEntity.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<Long> insertIgnore(@NonNull final List<? extends RelationExhibitorImageEntity> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input element, in input order, with -1 for each element that OR IGNORE skipped.
      final List<Long> _result = __insertionAdapterOfRelationExhibitorImageEntity_1.insertAndReturnIdsList(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final List<? extends RelationExhibitorImageEntity> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its own pair match; all succeed or all roll back.
      __updateAdapterOfRelationExhibitorImageEntity.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final List<? extends RelationExhibitorImageEntity> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorImageEntity.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByExhibitor(@NonNull final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built per call because its length depends on ids: three ids give IN (?,?,?).
    _stringBuilder.append("DELETE FROM relation_exhibitor_image WHERE exhibitor IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each call rather than taken from a shared holder, since the SQL text varies
    // with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as SQL NULL; exhibitor IN (NULL) never matches, so that element
      // deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // Placeholders are numbered from 1, one per element in iteration order.
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Every listed exhibitor is removed by this single statement in one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
