/*
 * Maps rows of the relation_table_speaker link table, each pairing a roundtable id with a speaker
 * id, to and from RelationRoundtableSpeakerEntity objects on top of Room's RoomDatabase. The
 * constructor builds the insert, delete and update adapters and the shared delete statements once,
 * and the write methods reuse them. Each write runs inside its own transaction on __db, so an
 * exception skips setTransactionSuccessful and the work is rolled back. getAll returns a Flow that
 * re-queries the table whenever Room reports a change to it. Deletes can target one pair, one
 * roundtable, a set of roundtables, or every roundtable of given sessions through a subquery on
 * round_table.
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

import com.teldelor.demo.tools.db.entity.common.RelationRoundtableSpeakerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RelationRoundtableSpeakerDAO_Impl extends RelationRoundtableSpeakerDAO {
  /**
   * Database that every adapter and statement below is bound to; all transactions in this class
   * begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with REPLACE conflict handling, used by both insert overloads; a row whose key
   * collides with an existing one overwrites it.
   */
  private final EntityInsertionAdapter<RelationRoundtableSpeakerEntity> __insertionAdapterOfRelationRoundtableSpeakerEntity;

  /**
   * Second insert adapter with IGNORE conflict handling, backing insertIgnore; a colliding row is
   * skipped and the existing one stays.
   */
  private final EntityInsertionAdapter<RelationRoundtableSpeakerEntity> __insertionAdapterOfRelationRoundtableSpeakerEntity_1;

  private final EntityDeletionOrUpdateAdapter<RelationRoundtableSpeakerEntity> __deletionAdapterOfRelationRoundtableSpeakerEntity;

  private final EntityDeletionOrUpdateAdapter<RelationRoundtableSpeakerEntity> __updateAdapterOfRelationRoundtableSpeakerEntity;

  /**
   * Compiled once and lent out through acquire and release; used by delete(long).
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySession;

  public RelationRoundtableSpeakerDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationRoundtableSpeakerEntity = new EntityInsertionAdapter<RelationRoundtableSpeakerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_table_speaker` (`roundtable`,`speaker`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationRoundtableSpeakerEntity entity) {
        // Parameter order must match the column list in the query: roundtable at slot 1, speaker
        // at slot 2.
        statement.bindLong(1, entity.getRoundtable());
        statement.bindLong(2, entity.getSpeaker());
      }
    };
    this.__insertionAdapterOfRelationRoundtableSpeakerEntity_1 = new EntityInsertionAdapter<RelationRoundtableSpeakerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_table_speaker` (`roundtable`,`speaker`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationRoundtableSpeakerEntity entity) {
        statement.bindLong(1, entity.getRoundtable());
        statement.bindLong(2, entity.getSpeaker());
      }
    };
    this.__deletionAdapterOfRelationRoundtableSpeakerEntity = new EntityDeletionOrUpdateAdapter<RelationRoundtableSpeakerEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `relation_table_speaker` WHERE `speaker` = ? AND `roundtable` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationRoundtableSpeakerEntity entity) {
        // Speaker is bound first because the WHERE clause names speaker before roundtable;
        // swapping these would match a different pair or none.
        statement.bindLong(1, entity.getSpeaker());
        statement.bindLong(2, entity.getRoundtable());
      }
    };
    this.__updateAdapterOfRelationRoundtableSpeakerEntity = new EntityDeletionOrUpdateAdapter<RelationRoundtableSpeakerEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `relation_table_speaker` SET `roundtable` = ?,`speaker` = ? WHERE `speaker` = ? AND `roundtable` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationRoundtableSpeakerEntity entity) {
        // Slots 1 and 2 feed the SET clause and slots 3 and 4 the WHERE clause, which again lists
        // speaker before roundtable.
        statement.bindLong(1, entity.getRoundtable());
        statement.bindLong(2, entity.getSpeaker());
        statement.bindLong(3, entity.getSpeaker());
        statement.bindLong(4, entity.getRoundtable());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_table_speaker WHERE roundtable=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes links for every roundtable whose session matches: if session 5 owns round tables
        // 10 and 11, every row with roundtable 10 or 11 goes.
        final String _query = "DELETE FROM relation_table_speaker WHERE roundtable IN (SELECT id FROM round_table WHERE session=?)";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since both columns map straight to long values.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteById(final List<Long> id) {
    // Guards against a call while a suspending transaction is open on __db; every method here
    // except the two upsert overloads starts with this check.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL text depends on the list size, so it is built and compiled on each call instead of
    // using a shared statement; for ids [3, 7] it ends in IN (?,?), with 3 bound at slot 1 and 7
    // at slot 2.
    _stringBuilder.append("DELETE FROM relation_table_speaker WHERE roundtable IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : id) {
      // A null id binds SQL NULL, and roundtable IN (NULL) is never true, so that entry matches no
      // row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens; only the execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySession(final long id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it is handed back in the finally below so later calls
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySession.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs on every path, including when the delete throws.
      __preparedStmtOfDeleteBySession.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationRoundtableSpeakerEntity>> getAll() {
    final String _sql = "SELECT `relation_table_speaker`.`roundtable` AS `roundtable`, `relation_table_speaker`.`speaker` AS `speaker` FROM relation_table_speaker";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the query is not wrapped in a transaction; the table name array tells
    // Room which table's changes should re-run call() and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "relation_table_speaker"}, new Callable<List<RelationRoundtableSpeakerEntity>>() {
      @Override
      public List<RelationRoundtableSpeakerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count so adding rows never has to grow it.
          final List<RelationRoundtableSpeakerEntity> _result = new ArrayList<RelationRoundtableSpeakerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationRoundtableSpeakerEntity _item;
            final long _tmpRoundtable;
            // Columns are read by position, column 0 roundtable and column 1 speaker, matching the
            // SELECT order; reordering the SELECT means changing these indexes.
            _tmpRoundtable = _cursor.getLong(0);
            final long _tmpSpeaker;
            _tmpSpeaker = _cursor.getLong(1);
            _item = new RelationRoundtableSpeakerEntity(_tmpRoundtable,_tmpSpeaker);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including when reading a row throws.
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
  public void delete(final RelationRoundtableSpeakerEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes only the row matching both ids of obj; other links for the same roundtable or
      // speaker remain.
      __deletionAdapterOfRelationRoundtableSpeakerEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationRoundtableSpeakerEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written within this one transaction, so if any insert throws, none of
      // them are kept.
      __insertionAdapterOfRelationRoundtableSpeakerEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationRoundtableSpeakerEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid; when the pair already exists the row is ignored, and Android
      // reports -1 instead.
      long _result = __insertionAdapterOfRelationRoundtableSpeakerEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationRoundtableSpeakerEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationRoundtableSpeakerEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationRoundtableSpeakerEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same blocking update adapter call as update(obj), inside its own transaction.
      __updateAdapterOfRelationRoundtableSpeakerEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationRoundtableSpeakerEntity obj) {
    __db.beginTransaction();
    try {
      // Wraps the parent class's upsert in one transaction, so the steps it takes commit together
      // or not at all.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationRoundtableSpeakerEntity> list) {
    __db.beginTransaction();
    try {
      // Same all-or-nothing wrapping as the single-entity overload, applied to the whole list.
      super.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationRoundtableSpeakerEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the pair-matching delete once per entity; an entity with no matching row changes
      // nothing.
      __deletionAdapterOfRelationRoundtableSpeakerEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationRoundtableSpeakerEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationRoundtableSpeakerEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(
      final List<? extends RelationRoundtableSpeakerEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per input entity in list order, with ignored duplicates reported as -1.
      List<Long> _result = __insertionAdapterOfRelationRoundtableSpeakerEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationRoundtableSpeakerEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the key-matched update once per entity, all within this one transaction.
      __updateAdapterOfRelationRoundtableSpeakerEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationRoundtableSpeakerEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationRoundtableSpeakerEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySession(final List<Long> id) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nested IN: the sessions select round tables in round_table, whose ids then select links; for
    // sessions [1, 2] the SQL ends in session IN (?,?)).
    _stringBuilder.append("DELETE FROM relation_table_speaker WHERE roundtable IN (SELECT id FROM round_table WHERE session IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The two parentheses close the placeholder list and the subquery.
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : id) {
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

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Removes every speaker link of one roundtable, unlike delete(obj), which removes a single
    // pair.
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
