/*
 * Stores and reads the relation_session_moderator link table, where each row pairs a session id
 * with a moderator id, converting rows to and from RelationSessionModeratorEntity. The write
 * methods reuse the adapters and shared statements built in the constructor. Each write opens its
 * own transaction on __db and marks it successful only after its statement ran, so a failure rolls
 * back. getAll exposes the table as a Flow that re-emits after changes, and deletes can target one
 * pair, one session, one moderator, or a list of sessions.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.common.RelationSessionModeratorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RelationSessionModeratorDAO_Impl extends RelationSessionModeratorDAO {
  /**
   * Single database handle shared by all adapters and statements; each method begins and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * REPLACE insert used by both insert overloads: inserting an existing pair overwrites that row.
   */
  private final EntityInsertionAdapter<RelationSessionModeratorEntity> __insertionAdapterOfRelationSessionModeratorEntity;

  /**
   * IGNORE insert behind insertIgnore: an existing pair is left untouched and the new one is
   * dropped.
   */
  private final EntityInsertionAdapter<RelationSessionModeratorEntity> __insertionAdapterOfRelationSessionModeratorEntity_1;

  private final EntityDeletionOrUpdateAdapter<RelationSessionModeratorEntity> __deletionAdapterOfRelationSessionModeratorEntity;

  private final EntityDeletionOrUpdateAdapter<RelationSessionModeratorEntity> __updateAdapterOfRelationSessionModeratorEntity;

  /**
   * Each shared delete is compiled once, lent out through acquire and taken back through release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySession;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByModerator;

  public RelationSessionModeratorDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationSessionModeratorEntity = new EntityInsertionAdapter<RelationSessionModeratorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_session_moderator` (`session`,`moderator`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationSessionModeratorEntity entity) {
        // Order follows the column list: session at slot 1, moderator at slot 2.
        statement.bindLong(1, entity.getSession());
        statement.bindLong(2, entity.getModerator());
      }
    };
    this.__insertionAdapterOfRelationSessionModeratorEntity_1 = new EntityInsertionAdapter<RelationSessionModeratorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_session_moderator` (`session`,`moderator`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationSessionModeratorEntity entity) {
        statement.bindLong(1, entity.getSession());
        statement.bindLong(2, entity.getModerator());
      }
    };
    this.__deletionAdapterOfRelationSessionModeratorEntity = new EntityDeletionOrUpdateAdapter<RelationSessionModeratorEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `relation_session_moderator` WHERE `session` = ? AND `moderator` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationSessionModeratorEntity entity) {
        // This WHERE clause lists session before moderator, the same order as the insert, so the
        // binding order matches the insert's.
        statement.bindLong(1, entity.getSession());
        statement.bindLong(2, entity.getModerator());
      }
    };
    this.__updateAdapterOfRelationSessionModeratorEntity = new EntityDeletionOrUpdateAdapter<RelationSessionModeratorEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `relation_session_moderator` SET `session` = ?,`moderator` = ? WHERE `session` = ? AND `moderator` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationSessionModeratorEntity entity) {
        // Slots 1 and 2 fill SET and slots 3 and 4 fill WHERE, both in session, moderator order.
        statement.bindLong(1, entity.getSession());
        statement.bindLong(2, entity.getModerator());
        statement.bindLong(3, entity.getSession());
        statement.bindLong(4, entity.getModerator());
      }
    };
    this.__preparedStmtOfDeleteBySession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_session_moderator WHERE session=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByModerator = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears a moderator from every session at once, the counterpart of the session-based
        // delete above.
        final String _query = "DELETE FROM relation_session_moderator WHERE moderator=?";
        return _query;
      }
    };
  }

  /**
   * Empty because session and moderator are plain longs needing no conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByModerator(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts; only
    // executeUpdateDelete runs inside it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByModerator.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in the finally so the compiled statement goes back for reuse even when the delete
      // throws.
      __preparedStmtOfDeleteByModerator.release(_stmt);
    }
  }

  @Override
  public void deleteBySession(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySession.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySession.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationSessionModeratorEntity>> getAll() {
    final String _sql = "SELECT `relation_session_moderator`.`session` AS `session`, `relation_session_moderator`.`moderator` AS `moderator` FROM relation_session_moderator";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs outside a transaction (false) and is re-run whenever
    // relation_session_moderator is reported changed, building a new list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "relation_session_moderator"}, new Callable<List<RelationSessionModeratorEntity>>() {
      @Override
      public List<RelationSessionModeratorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RelationSessionModeratorEntity> _result = new ArrayList<RelationSessionModeratorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationSessionModeratorEntity _item;
            final long _tmpSession;
            // Column 0 is session and column 1 is moderator, fixed by the SELECT's order; a change
            // to one must be made in the other.
            _tmpSession = _cursor.getLong(0);
            final long _tmpModerator;
            _tmpModerator = _cursor.getLong(1);
            _item = new RelationSessionModeratorEntity(_tmpSession,_tmpModerator);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here runs whether the loop finishes or throws.
          _cursor.close();
        }
      }

      // The query is returned to the pool once the flow's callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final RelationSessionModeratorEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on both session and moderator, so only that exact pairing is removed.
      __deletionAdapterOfRelationSessionModeratorEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationSessionModeratorEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share one transaction: a failure on any of them leaves the table as it was.
      __insertionAdapterOfRelationSessionModeratorEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationSessionModeratorEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With IGNORE a duplicate pair inserts nothing, and Android reports -1 rather than a rowid
      // in that case.
      long _result = __insertionAdapterOfRelationSessionModeratorEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationSessionModeratorEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationSessionModeratorEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationSessionModeratorEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same blocking update adapter call as update(obj), within its own transaction.
      __updateAdapterOfRelationSessionModeratorEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationSessionModeratorEntity obj) {
    __db.beginTransaction();
    try {
      // The parent's upsert commits as one unit here; an exception from it skips
      // setTransactionSuccessful and rolls it back.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationSessionModeratorEntity> list) {
    __db.beginTransaction();
    try {
      super.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationSessionModeratorEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple issues the pair delete once per list entry; entries with no matching row
      // change nothing.
      __deletionAdapterOfRelationSessionModeratorEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationSessionModeratorEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationSessionModeratorEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(
      final List<? extends RelationSessionModeratorEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result list lines up with the input: position i holds the rowid for entity i, or -1
      // where that pair already existed.
      List<Long> _result = __insertionAdapterOfRelationSessionModeratorEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationSessionModeratorEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity's update is matched by its own session and moderator, and all run inside this
      // single transaction.
      __updateAdapterOfRelationSessionModeratorEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationSessionModeratorEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationSessionModeratorEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySession(final List<Long> id) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Built on each call because the number of placeholders equals the list size; sessions [4, 9]
    // give session IN (?,?), bound to 4 and then 9.
    _stringBuilder.append("DELETE FROM relation_session_moderator WHERE session IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : id) {
      // A null entry becomes SQL NULL, which never compares equal in IN, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in its own transaction, so the rows of all listed sessions go together or
    // none do.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
