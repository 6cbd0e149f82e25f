/*
 * Reads and writes rows of the relation_speaker_session table, where each row links a speaker
 * value to a session value under its own id. Each blocking write opens a transaction on the shared
 * RoomDatabase, runs one prepared adapter or statement, marks the transaction successful, and ends
 * it in a finally block, so a thrown exception rolls the write back. The adapters and the
 * single-id delete statement are built once in the constructor and reused by every call. getAll
 * instead returns a Flow that runs its query again whenever the table changes.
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

import com.teldelor.demo.tools.db.entity.common.RelationSpeakerSessionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationSpeakerSessionDAO_Impl extends RelationSpeakerSessionDAO {
  // Database handle shared by every adapter and statement below; all transactions begin and end on
  // it.
  private final RoomDatabase db;

  // REPLACE conflict handling: inserting an entity whose id already exists removes the old row and
  // writes the new one in its place.
  private final EntityInsertionAdapter<RelationSpeakerSessionEntity> insertAdapter;

  // IGNORE conflict handling: a clashing row is skipped without an exception, and the id-returning
  // insert methods report -1 for it.
  private final EntityInsertionAdapter<RelationSpeakerSessionEntity> insertIgnoreAdapter;

  // Matches on id only, so the speaker and session values of the passed entity play no part in
  // which row is deleted.
  private final EntityDeletionOrUpdateAdapter<RelationSpeakerSessionEntity> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<RelationSpeakerSessionEntity> updateAdapter;

  private final SharedSQLiteStatement deleteStatement;

  public RelationSpeakerSessionDAO_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertionAdapter<RelationSpeakerSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_speaker_session` (`id`,`speaker`,`session`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationSpeakerSessionEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSpeaker());
        statement.bindLong(3, entity.getSession());
      }
    };
    this.insertIgnoreAdapter = new EntityInsertionAdapter<RelationSpeakerSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_speaker_session` (`id`,`speaker`,`session`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationSpeakerSessionEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSpeaker());
        statement.bindLong(3, entity.getSession());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RelationSpeakerSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `relation_speaker_session` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationSpeakerSessionEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // The id is bound twice, at index 1 for SET and at index 4 for WHERE, so the entity's own id
    // both finds the row and is written back unchanged; ABORT makes a constraint clash throw
    // instead of silently skipping.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RelationSpeakerSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `relation_speaker_session` SET `id` = ?,`speaker` = ?,`session` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationSpeakerSessionEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSpeaker());
        statement.bindLong(3, entity.getSession());
        statement.bindLong(4, entity.getId());
      }
    };
    // Compiled once and handed out through acquire/release, so the single-id delete does not
    // recompile its SQL on each call.
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_speaker_session WHERE id=?";
        return _query;
      }
    };
  }

  // No type converters are needed because every column maps to a plain long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteById(final List<Long> list) {
    // Throws rather than running a blocking write from inside a suspending transaction.
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM relation_speaker_session WHERE id IN (");
    StringUtil.appendPlaceholders(_sb, list.size());
    _sb.append(")");
    final String _sql = _sb.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : list) {
      // A null element is bound as SQL NULL; `id IN (NULL)` is never true, so that entry deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex += 1;
    }
    // Binding happens before the transaction; only the execute and the commit flag sit inside it.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public Flow<List<RelationSpeakerSessionEntity>> getAll() {
    final String _sql = "SELECT `relation_speaker_session`.`id` AS `id`, `relation_speaker_session`.`speaker` AS `speaker`, `relation_speaker_session`.`session` AS `session` FROM relation_speaker_session";
    // Pooled query object with zero bind arguments; it is released only in the callable's
    // finalize, so it stays valid for as long as the Flow can re-run the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs each read outside a transaction, and the table-name array sets which
    // table's invalidation makes the Flow emit a fresh list.
    return CoroutinesRoom.createFlow(this.db, false, new String[] {"relation_speaker_session"}, new Callable<List<RelationSpeakerSessionEntity>>() {
      @Override
      public List<RelationSpeakerSessionEntity> call() throws Exception {
        try (Cursor _cursor = DBUtil.query(RelationSpeakerSessionDAO_Impl.this.db,
            _statement, false, null)) {
          final List<RelationSpeakerSessionEntity> _result = new ArrayList<RelationSpeakerSessionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationSpeakerSessionEntity _item;
            final long _tmpId;
            // Columns are read by fixed position 0, 1, 2, which must follow the order of the
            // SELECT list above.
            _tmpId = _cursor.getLong(0);
            final long _tmpSpeaker;
            _tmpSpeaker = _cursor.getLong(1);
            final long _tmpSession;
            _tmpSession = _cursor.getLong(2);
            _item = new RelationSpeakerSessionEntity(_tmpId, _tmpSpeaker, _tmpSession);
            _result.add(_item);
          }
          return _result;
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final RelationSpeakerSessionEntity entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.deleteAdapter.handle(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationSpeakerSessionEntity... entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // All varargs entities are inserted in one transaction, so a failure on any of them rolls
      // back the whole batch.
      this.insertAdapter.insert(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationSpeakerSessionEntity entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The result is the new row id, or -1 when IGNORE skipped the row.
      long _result =  this.insertIgnoreAdapter.insertAndReturnId(entity);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final RelationSpeakerSessionEntity entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.updateAdapter.handle(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationSpeakerSessionEntity entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.updateAdapter.handle(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationSpeakerSessionEntity entity) {
    // The superclass upsert logic runs inside this transaction, so whatever statements it issues
    // commit or roll back together.
    this.db.beginTransaction();
    try {
      super.upsert(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationSpeakerSessionEntity> list) {
    this.db.beginTransaction();
    try {
      super.upsert(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationSpeakerSessionEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Deletes each entity by its id within the one transaction opened above.
      this.deleteAdapter.handleMultiple(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationSpeakerSessionEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertAdapter.insert(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationSpeakerSessionEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Ids come back in input order, with -1 wherever a row was ignored.
      List<Long> _result =  this.insertIgnoreAdapter.insertAndReturnIdsList(list);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationSpeakerSessionEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Each entity updates the row with its own id; an entity whose id matches no row changes
      // nothing.
      this.updateAdapter.handleMultiple(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationSpeakerSessionEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.updateAdapter.handleMultiple(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    this.db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.deleteStatement.release(_stmt);
    }
  }
}
