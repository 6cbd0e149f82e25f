/*
 * Maps LinkHashEntity objects to rows of the link_hash table, each holding a hash string, a
 * QueryFilter stored as text, and a numeric id. The constructor builds four adapters once around
 * the shared database: insert-or-replace, insert-or-ignore, delete-by-id and update-by-id. Each
 * public write wraps its adapter call in a transaction that commits only when no exception
 * escapes. Filters pass through the shared Converters instance, becoming text on write and
 * QueryFilter again on read. Reads come either as a Flow over the whole table or as a one-shot
 * lookup of the filters stored under one hash.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.entity.common.LinkHashEntity;
import com.teldelor.demo.tools.utils.links.QueryFilter;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LinkHashDAO_Impl extends LinkHashDAO {
  // Database that every adapter and query here runs against; transactions begin and end on it.
  private final RoomDatabase __db;

  // Backs insert: when a row's key already exists, the old row is replaced instead of the insert
  // failing.
  private final EntityInsertionAdapter<LinkHashEntity> __insertionAdapterOfLinkHashEntity;

  // Backs insertIgnore: a conflicting row is skipped and left unchanged, and the row id reported
  // for it is -1.
  private final EntityInsertionAdapter<LinkHashEntity> __insertionAdapterOfLinkHashEntity_1;

  // Matches rows by id only, so the hash and filter of the passed entity are never consulted.
  private final EntityDeletionOrUpdateAdapter<LinkHashEntity> __deletionAdapterOfLinkHashEntity;

  private final EntityDeletionOrUpdateAdapter<LinkHashEntity> __updateAdapterOfLinkHashEntity;

  // Turns QueryFilter into the text of the filter column and back; every conversion in this class
  // uses this one instance.
  private final Converters __converters = new Converters();

  public LinkHashDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLinkHashEntity = new EntityInsertionAdapter<LinkHashEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so such an entity is stored without an explicit key
        // and SQLite assigns one when id is an integer primary key; an id of 7 is kept as 7.
        return "INSERT OR REPLACE INTO `link_hash` (`hash`,`filter`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement writableStatement, LinkHashEntity value) {
        if (value.getHash() == null) {
          writableStatement.bindNull(1);
        } else {
          writableStatement.bindString(1, value.getHash());
        }
        // A null filter, or one the converter maps to null, is written as SQL NULL in parameter 2.
        final String _tmp = __converters.fromQueryFilter(value.getFilter());
        if (_tmp == null) {
          writableStatement.bindNull(2);
        } else {
          writableStatement.bindString(2, _tmp);
        }
        // Parameter 3 feeds the nullif in the query, not the column directly.
        writableStatement.bindLong(3, value.getId());
      }
    };
    this.__insertionAdapterOfLinkHashEntity_1 = new EntityInsertionAdapter<LinkHashEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the replace adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `link_hash` (`hash`,`filter`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement writableStatement, LinkHashEntity value) {
        if (value.getHash() == null) {
          writableStatement.bindNull(1);
        } else {
          writableStatement.bindString(1, value.getHash());
        }
        final String _tmp = __converters.fromQueryFilter(value.getFilter());
        if (_tmp == null) {
          writableStatement.bindNull(2);
        } else {
          writableStatement.bindString(2, _tmp);
        }
        writableStatement.bindLong(3, value.getId());
      }
    };
    this.__deletionAdapterOfLinkHashEntity = new EntityDeletionOrUpdateAdapter<LinkHashEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `link_hash` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement writableStatement, LinkHashEntity value) {
        writableStatement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLinkHashEntity = new EntityDeletionOrUpdateAdapter<LinkHashEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears in SET and in WHERE with the same value, so the key stays put and only
        // hash and filter change; OR ABORT makes a constraint failure throw and undo this
        // statement.
        return "UPDATE OR ABORT `link_hash` SET `hash` = ?,`filter` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement writableStatement, LinkHashEntity value) {
        if (value.getHash() == null) {
          writableStatement.bindNull(1);
        } else {
          writableStatement.bindString(1, value.getHash());
        }
        final String _tmp = __converters.fromQueryFilter(value.getFilter());
        if (_tmp == null) {
          writableStatement.bindNull(2);
        } else {
          writableStatement.bindString(2, _tmp);
        }
        writableStatement.bindLong(3, value.getId());
        // Parameter 4 is the WHERE key; an entity whose id matches no row updates nothing and
        // raises no error.
        writableStatement.bindLong(4, value.getId());
      }
    };
  }

  // Returns an empty list; the Converters instance is created directly as a field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final LinkHashEntity item) {
    // Checks that the call does not come from a coroutine context inherited from a suspending
    // transaction, where this blocking work would run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLinkHashEntity.handle(item);
      // Marked successful only after handle returns; if it throws, endTransaction below rolls the
      // delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LinkHashEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the varargs entities go in one transaction, so either all are inserted or replaced, or
      // none are.
      __insertionAdapterOfLinkHashEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final LinkHashEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row id of the new row, or -1 when OR IGNORE skipped it because of a conflict.
      long _result = __insertionAdapterOfLinkHashEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LinkHashEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLinkHashEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final LinkHashEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same blocking update as update; nothing here suspends.
      __updateAdapterOfLinkHashEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final LinkHashEntity item) {
    // No suspension check here; the base class's upsert runs inside this transaction, so whatever
    // DAO calls it makes commit or roll back together.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends LinkHashEntity> item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends LinkHashEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs one delete per entity, all inside this transaction.
      __deletionAdapterOfLinkHashEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends LinkHashEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLinkHashEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends LinkHashEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input entity, in input order, with -1 for each one skipped by a conflict; an
      // empty input gives an empty list.
      List<Long> _result = __insertionAdapterOfLinkHashEntity_1.insertAndReturnIdsList(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends LinkHashEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLinkHashEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends LinkHashEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLinkHashEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<LinkHashEntity>> getAll() {
    // Columns are aliased in a fixed order, so the reader below uses indices 0, 1 and 2 without
    // looking names up.
    final String _sql = "SELECT `link_hash`.`hash` AS `hash`, `link_hash`.`filter` AS `filter`, `link_hash`.`id` AS `id` FROM link_hash";
    // Pooled statement with no arguments; it is reused for every re-query the flow makes and
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming link_hash makes the flow re-run the query and emit a fresh list after each change to
    // that table; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"link_hash"}, new Callable<List<LinkHashEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<LinkHashEntity> call() throws Exception {
        // Each emission opens a new cursor and closes it in finally, so a failed read does not
        // leak it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHash = 0;
          final int _cursorIndexOfFilter = 1;
          final int _cursorIndexOfId = 2;
          final List<LinkHashEntity> _result = new ArrayList<LinkHashEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LinkHashEntity _item;
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            final String _tmpFilter;
            if (_cursor.isNull(_cursorIndexOfFilter)) {
              _tmpFilter = null;
            } else {
              _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
            }
            // A NULL column reaches the converter as null, and whatever it returns goes straight
            // into the entity.
            final QueryFilter _tmpFilter_1 = __converters.toQueryFilter(_tmpFilter);
            final long _tmpId;
            // The id is read as a plain long, with no null check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new LinkHashEntity(_tmpHash,_tmpFilter_1,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<QueryFilter> getByHash(final String hash) {
    // A null hash is bound as SQL NULL; because hash=NULL is never true in SQL, that lookup
    // returns an empty list.
    final String _sql = "SELECT filter FROM link_hash WHERE hash=?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs in a transaction that is committed just before the result is returned.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfFilter = 0;
        // Holds one converted filter per matching row, so one hash can yield several filters; no
        // matches give an empty list.
        final List<QueryFilter> _result = new ArrayList<QueryFilter>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final QueryFilter _item;
          final String _tmpFilter;
          if (_cursor.isNull(_cursorIndexOfFilter)) {
            _tmpFilter = null;
          } else {
            _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
          }
          _item = __converters.toQueryFilter(_tmpFilter);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is used only once here, so it is released together with the cursor.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
