/*
 * Maps RelationExhibitorMediaEntity rows of the relation_exhibitor_media table, which links an
 * exhibitor id to a content id, to and from SQLite through Room. The constructor prepares one
 * holder per write query on the shared RoomDatabase. Each write method runs inside a transaction
 * that is committed only when setTransactionSuccessful runs before endTransaction. Delete and
 * update of one entity match on both columns together, and the bulk deletes match on a single
 * column. getAll exposes the table as a Flow that reruns its query after Room sees the table
 * change.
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

import com.teldelor.demo.tools.db.entity.common.RelationExhibitorMediaEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RelationExhibitorMediaDAO_Impl extends RelationExhibitorMediaDAO {
  /**
   * Shared database handle on which every adapter below is built and every transaction is opened
   * and ended.
   */
  private final RoomDatabase __db;

  /**
   * Holder for INSERT OR REPLACE, used by both insert overloads: a row colliding on a uniqueness
   * constraint is replaced by the new one.
   */
  private final EntityInsertionAdapter<RelationExhibitorMediaEntity> __insertionAdapterOfRelationExhibitorMediaEntity;

  /**
   * Holder for INSERT OR IGNORE, used by both insertIgnore overloads: a colliding entity is
   * skipped and the existing row kept.
   */
  private final EntityInsertionAdapter<RelationExhibitorMediaEntity> __insertionAdapterOfRelationExhibitorMediaEntity_1;

  /**
   * Matches a row by exhibitor and content together, so entity (3, 7) deletes only that exact
   * pair.
   */
  private final EntityDeletionOrUpdateAdapter<RelationExhibitorMediaEntity> __deletionAdapterOfRelationExhibitorMediaEntity;

  private final EntityDeletionOrUpdateAdapter<RelationExhibitorMediaEntity> __updateAdapterOfRelationExhibitorMediaEntity;

  /**
   * Pooled compiled delete for one exhibitor's rows; acquire and release have to be paired for it
   * to be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByExhibitor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMedia;

  public RelationExhibitorMediaDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationExhibitorMediaEntity = new EntityInsertionAdapter<RelationExhibitorMediaEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_exhibitor_media` (`exhibitor`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement __statement,
          @NonNull final RelationExhibitorMediaEntity value) {
        // Index 1 takes exhibitor and index 2 takes content, in the order of the query's column
        // list.
        __statement.bindLong(1, value.getExhibitor());
        __statement.bindLong(2, value.getContent());
      }
    };
    this.__insertionAdapterOfRelationExhibitorMediaEntity_1 = new EntityInsertionAdapter<RelationExhibitorMediaEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_exhibitor_media` (`exhibitor`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement __statement,
          @NonNull final RelationExhibitorMediaEntity value) {
        __statement.bindLong(1, value.getExhibitor());
        __statement.bindLong(2, value.getContent());
      }
    };
    this.__deletionAdapterOfRelationExhibitorMediaEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorMediaEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `relation_exhibitor_media` WHERE `exhibitor` = ? AND `content` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement __statement,
          @NonNull final RelationExhibitorMediaEntity value) {
        __statement.bindLong(1, value.getExhibitor());
        __statement.bindLong(2, value.getContent());
      }
    };
    this.__updateAdapterOfRelationExhibitorMediaEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorMediaEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET and WHERE get the same pair: entity (3, 7) yields SET exhibitor=3, content=7 WHERE
        // exhibitor=3 AND content=7, so only a row already holding that pair matches and its
        // values do not change. OR ABORT stops the statement on a constraint failure.
        return "UPDATE OR ABORT `relation_exhibitor_media` SET `exhibitor` = ?,`content` = ? WHERE `exhibitor` = ? AND `content` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement __statement,
          @NonNull final RelationExhibitorMediaEntity value) {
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
        final String _query = "DELETE FROM relation_exhibitor_media WHERE exhibitor=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMedia = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM relation_exhibitor_media WHERE content=?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Neither column needs a converter since both are longs, so the list is empty.
    return Collections.emptyList();
  }

  @Override
  public void deleteByExhibitor(final long exhibitor) {
    // Throws if this blocking method is called from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement from its holder; it is released in the finally block whether or
    // not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExhibitor.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, exhibitor);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Skipped when executeUpdateDelete throws, in which case endTransaction rolls the delete
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByExhibitor.release(_stmt);
    }
  }

  @Override
  public void deleteByMedia(final long media) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMedia.acquire();
    int _argIndex = 1;
    // The id is bound to the content column, removing every row with that content id for any
    // exhibitor.
    _stmt.bindLong(_argIndex, media);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMedia.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationExhibitorMediaEntity>> getAll() {
    final String _sql = "SELECT `relation_exhibitor_media`.`exhibitor` AS `exhibitor`, `relation_exhibitor_media`.`content` AS `content` FROM relation_exhibitor_media";
    // No bind arguments; the pooled query stays held while the callable exists and finalize below
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns call() and emits a fresh list after each change to relation_exhibitor_media;
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"relation_exhibitor_media"}, new Callable<List<RelationExhibitorMediaEntity>>() {
      @NonNull
      @Override
      public List<RelationExhibitorMediaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; with no rows the result is an empty list.
          final List<RelationExhibitorMediaEntity> _result = new ArrayList<RelationExhibitorMediaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationExhibitorMediaEntity _item;
            final long _tmpExhibitor;
            // Column 0 is exhibitor and column 1 is content, as ordered in the SELECT.
            _tmpExhibitor = _cursor.getLong(0);
            final long _tmpContent;
            _tmpContent = _cursor.getLong(1);
            _item = new RelationExhibitorMediaEntity(_tmpExhibitor,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is returned to the pool only when the callable is collected, as the Flow may
        // invoke call() repeatedly.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(@NonNull final RelationExhibitorMediaEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the pair-matched DELETE once; if no row holds the pair, nothing changes and no error
      // is raised.
      __deletionAdapterOfRelationExhibitorMediaEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final RelationExhibitorMediaEntity... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array shares one transaction, so one failing entity undoes the entire batch.
      __insertionAdapterOfRelationExhibitorMediaEntity.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(@NonNull final RelationExhibitorMediaEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the inserted row id, or -1 if OR IGNORE skipped the entity.
      final long _result = __insertionAdapterOfRelationExhibitorMediaEntity_1.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final RelationExhibitorMediaEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorMediaEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final RelationExhibitorMediaEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Identical to update: the pair-matched update runs blocking in its own transaction.
      __updateAdapterOfRelationExhibitorMediaEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final RelationExhibitorMediaEntity t) {
    // Whatever super.upsert writes happens inside this transaction and commits or rolls back as
    // one; this method makes no suspending-transaction check before starting.
    __db.beginTransaction();
    try {
      super.upsert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final List<? extends RelationExhibitorMediaEntity> t) {
    __db.beginTransaction();
    try {
      // All elements of the list are upserted inside the same transaction.
      super.upsert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final List<? extends RelationExhibitorMediaEntity> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The pair-matched DELETE is run once for each element of the list.
      __deletionAdapterOfRelationExhibitorMediaEntity.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final List<? extends RelationExhibitorMediaEntity> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes the list with OR REPLACE, all inside one transaction.
      __insertionAdapterOfRelationExhibitorMediaEntity.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<Long> insertIgnore(@NonNull final List<? extends RelationExhibitorMediaEntity> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list holds one id per input element in input order, -1 where OR IGNORE skipped an
      // element.
      final List<Long> _result = __insertionAdapterOfRelationExhibitorMediaEntity_1.insertAndReturnIdsList(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final List<? extends RelationExhibitorMediaEntity> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its own pair match, and all of them commit or roll back
      // together.
      __updateAdapterOfRelationExhibitorMediaEntity.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final List<? extends RelationExhibitorMediaEntity> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorMediaEntity.handleMultiple(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByExhibitor(@NonNull final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN clause is assembled per call because its placeholder count equals ids.size(): two ids
    // give IN (?,?).
    _stringBuilder.append("DELETE FROM relation_exhibitor_media WHERE exhibitor IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled on each call because the SQL text changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as SQL NULL, and exhibitor IN (NULL) never matches, so it removes no
      // row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // Bind positions start at 1 and advance once per element in list order.
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // One statement removes all listed exhibitors, inside a single transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
