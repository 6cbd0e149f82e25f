/*
 * Reads and writes rows of the relation_sponsor_session table, where each row is identified by the
 * pair of a sponsor value and a session value and has no separate id. Each blocking write opens a
 * transaction on the shared RoomDatabase, runs one prepared adapter or statement, marks the
 * transaction successful, and ends the transaction in a finally block, so a failure rolls the
 * write back. Deletes can target one exact pair, every row for one session, every row for one
 * sponsor, or every row whose session is in a list. getAll returns a Flow that queries the table
 * again each time it changes.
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

import com.teldelor.demo.tools.db.entity.common.RelationSponsorSessionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationSponsorSessionDAO_Impl extends RelationSponsorSessionDAO {
  // Database handle shared by every adapter and statement below.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<RelationSponsorSessionEntity> insertAdapter;

  private final EntityInsertionAdapter<RelationSponsorSessionEntity> insertIgnoreAdapter;

  private final EntityDeletionOrUpdateAdapter<RelationSponsorSessionEntity> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<RelationSponsorSessionEntity> updateAdapter;

  private final SharedSQLiteStatement deleteBySessionStatement;

  private final SharedSQLiteStatement deleteBySponsorStatement;

  public RelationSponsorSessionDAO_Impl(final RoomDatabase __db) {
    this.db = __db;
    // Binds session first and sponsor second because that is the column order in the INSERT; each
    // adapter's bind order has to follow its own SQL.
    this.insertAdapter = new EntityInsertionAdapter<RelationSponsorSessionEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE conflict handling: a conflicting pair is removed and written again instead of
        // causing an error.
        return "INSERT OR REPLACE INTO `relation_sponsor_session` (`session`,`sponsor`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationSponsorSessionEntity entity) {
        statement.bindLong(1, entity.getSession());
        statement.bindLong(2, entity.getSponsor());
      }
    };
    // IGNORE conflict handling: a conflicting pair is skipped, and the id-returning methods report
    // -1 for it.
    this.insertIgnoreAdapter = new EntityInsertionAdapter<RelationSponsorSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_sponsor_session` (`session`,`sponsor`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationSponsorSessionEntity entity) {
        statement.bindLong(1, entity.getSession());
        statement.bindLong(2, entity.getSponsor());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RelationSponsorSessionEntity>(__db) {
      @Override
      public String createQuery() {
        // Both columns are needed in the WHERE clause because only the pair, not either value
        // alone, picks out a single row.
        return "DELETE FROM `relation_sponsor_session` WHERE `sponsor` = ? AND `session` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationSponsorSessionEntity entity) {
        // The order here is sponsor then session, the reverse of the insert adapters, to match
        // this DELETE's placeholder order.
        statement.bindLong(1, entity.getSponsor());
        statement.bindLong(2, entity.getSession());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RelationSponsorSessionEntity>(__db) {
      @Override
      public String createQuery() {
        // Both columns appear in SET and in WHERE with the entity's own values; for example,
        // entity (session 5, sponsor 2) matches only row (5, 2) and writes 5 and 2 back into it.
        return "UPDATE OR ABORT `relation_sponsor_session` SET `session` = ?,`sponsor` = ? WHERE `sponsor` = ? AND `session` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationSponsorSessionEntity entity) {
        // Indexes 1-2 feed SET in session, sponsor order, and indexes 3-4 feed WHERE in sponsor,
        // session order.
        statement.bindLong(1, entity.getSession());
        statement.bindLong(2, entity.getSponsor());
        statement.bindLong(3, entity.getSponsor());
        statement.bindLong(4, entity.getSession());
      }
    };
    // Removes every row linked to one session, whatever its sponsor; it is compiled once and
    // reused through acquire/release.
    this.deleteBySessionStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_sponsor_session WHERE session=?";
        return _query;
      }
    };
    // Removes every row linked to one sponsor, whatever its session.
    this.deleteBySponsorStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_sponsor_session WHERE sponsor=?";
        return _query;
      }
    };
  }

  // No type converters are needed because both columns map to plain longs.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteBySession(final long id) {
    // Throws rather than running a blocking write from inside a suspending transaction.
    this.db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and handed back in the finally block below,
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = this.deleteBySessionStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.deleteBySessionStatement.release(_stmt);
    }
  }

  @Override
  public void deleteBySponsor(final long id) {
    this.db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release sequence as deleteBySession, but matching the
    // sponsor column.
    final SupportSQLiteStatement _stmt = this.deleteBySponsorStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.deleteBySponsorStatement.release(_stmt);
    }
  }

  @Override
  public Flow<List<RelationSponsorSessionEntity>> getAll() {
    final String _sql = "SELECT `relation_sponsor_session`.`session` AS `session`, `relation_sponsor_session`.`sponsor` AS `sponsor` FROM relation_sponsor_session";
    // Pooled query object with no arguments; it is released in the callable's finalize, so it
    // lives as long as the Flow can re-run the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array makes any change to relation_sponsor_session trigger a new query and a
    // new emitted list.
    return CoroutinesRoom.createFlow(this.db, false, new String[] {"relation_sponsor_session"}, new Callable<List<RelationSponsorSessionEntity>>() {
      @Override
      public List<RelationSponsorSessionEntity> call() throws Exception {
        try (Cursor _cursor = DBUtil.query(RelationSponsorSessionDAO_Impl.this.db,
            _statement, false, null)) {
          final List<RelationSponsorSessionEntity> _result = new ArrayList<RelationSponsorSessionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationSponsorSessionEntity _item;
            final long _tmpSession;
            // Position 0 is session and position 1 is sponsor, following the SELECT list order;
            // the constructor takes them in that same order.
            _tmpSession = _cursor.getLong(0);
            final long _tmpSponsor;
            _tmpSponsor = _cursor.getLong(1);
            _item = new RelationSponsorSessionEntity(_tmpSession, _tmpSponsor);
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
  public void delete(final RelationSponsorSessionEntity entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Deletes the row matching the entity's sponsor and session pair.
      this.deleteAdapter.handle(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationSponsorSessionEntity... entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The whole varargs batch shares one transaction, so one failure rolls back every insert in
      // it.
      this.insertAdapter.insert(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationSponsorSessionEntity entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the inserted row's rowid, or -1 when IGNORE skipped an existing pair.
      long _result =  this.insertIgnoreAdapter.insertAndReturnId(entity);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final RelationSponsorSessionEntity entity) {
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
  public void updateSuspend(final RelationSponsorSessionEntity entity) {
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
  public void upsert(final RelationSponsorSessionEntity entity) {
    // The superclass upsert runs inside this transaction, so all statements it issues commit
    // together or not at all.
    this.db.beginTransaction();
    try {
      super.upsert(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationSponsorSessionEntity> list) {
    this.db.beginTransaction();
    try {
      super.upsert(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationSponsorSessionEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Each entity removes its own exact pair, all within the single transaction above.
      this.deleteAdapter.handleMultiple(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationSponsorSessionEntity> list) {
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
  public List<Long> insertIgnore(final List<? extends RelationSponsorSessionEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // One entry per input entity, in input order, with -1 for each skipped pair.
      List<Long> _result =  this.insertIgnoreAdapter.insertAndReturnIdsList(list);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationSponsorSessionEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Each entity can only match and rewrite its own pair.
      this.updateAdapter.handleMultiple(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationSponsorSessionEntity> list) {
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
  public void deleteBySession(final List<Long> list) {
    this.db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM relation_sponsor_session WHERE session IN (");
    StringUtil.appendPlaceholders(_sb, list.size());
    _sb.append(")");
    final String _sql = _sb.toString();
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : list) {
      // A null element is bound as SQL NULL, which matches no session under IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex += 1;
    }
    // Only execution and the commit flag run inside the transaction; the binding above happens
    // before it.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }
}
