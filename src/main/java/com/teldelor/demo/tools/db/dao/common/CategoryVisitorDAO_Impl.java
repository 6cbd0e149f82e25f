/*
 * Maps VisitorCategoryEntity objects to rows of the visitor_category table and back, on top of a
 * Room database. The constructor builds one statement object for each write path: replace-insert,
 * ignore-insert, delete by entity key, update by entity key, and delete by raw id. Each public
 * method runs one of them inside its own transaction, so a bind or execute that throws rolls back
 * everything that call wrote. The four hide flags are written as 1 or 0 and read back as true for
 * any nonzero value, and title is the only column that may be null. Reads are exposed as a Flow
 * that re-queries the table whenever Room reports a change to it.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryVisitorDAO_Impl extends CategoryVisitorDAO {
  // Every adapter and method shares this one database, as does the change tracking that drives
  // getAll's Flow.
  private final RoomDatabase __db;

  // Backs both insert overloads: when the id clashes with an existing row, that row is replaced
  // instead of the insert failing.
  private final EntityInsertionAdapter<VisitorCategoryEntity> __insertionAdapterOfVisitorCategoryEntity;

  // Backs both insertIgnore overloads: when the id clashes with an existing row, that row is left
  // untouched and the new one is skipped.
  private final EntityInsertionAdapter<VisitorCategoryEntity> __insertionAdapterOfVisitorCategoryEntity_1;

  // Matches rows by the entity's id alone, and binds none of the entity's other fields.
  private final EntityDeletionOrUpdateAdapter<VisitorCategoryEntity> __deletionAdapterOfVisitorCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<VisitorCategoryEntity> __updateAdapterOfVisitorCategoryEntity;

  // Cached compiled statement for delete(long); every acquire must be paired with a release so the
  // next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CategoryVisitorDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitorCategoryEntity = new EntityInsertionAdapter<VisitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `visitor_category` (`id`,`title`,`hide_messages`,`hide_meetings`,`hide_matchmaking`,`hide_delegates`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VisitorCategoryEntity entity) {
        // Placeholder positions follow the column list above: 1 is id, 2 is title, and 3 to 6 are
        // the flags in the listed order.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // Booleans are stored as integers: a true hideMessages writes 1 and a false one writes 0.
        final int _tmp;
        _tmp = entity.getHideMessages() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getHideMeetings() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getHideMatchmaking() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getHideDelegates() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
      }
    };
    this.__insertionAdapterOfVisitorCategoryEntity_1 = new EntityInsertionAdapter<VisitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `visitor_category` (`id`,`title`,`hide_messages`,`hide_meetings`,`hide_matchmaking`,`hide_delegates`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VisitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final int _tmp;
        _tmp = entity.getHideMessages() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getHideMeetings() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getHideMatchmaking() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getHideDelegates() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
      }
    };
    this.__deletionAdapterOfVisitorCategoryEntity = new EntityDeletionOrUpdateAdapter<VisitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `visitor_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VisitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfVisitorCategoryEntity = new EntityDeletionOrUpdateAdapter<VisitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new value and once as the WHERE key, both from getId.
        // An update therefore rewrites a row only to its own id, and an entity whose id has no row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `visitor_category` SET `id` = ?,`title` = ?,`hide_messages` = ?,`hide_meetings` = ?,`hide_matchmaking` = ?,`hide_delegates` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VisitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final int _tmp;
        _tmp = entity.getHideMessages() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getHideMeetings() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getHideMatchmaking() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getHideDelegates() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        // The seventh placeholder is the WHERE key; without it the parameter would stay NULL and
        // match no row.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM visitor_category WHERE id=?";
        return _query;
      }
    };
  }

  // No type converters are needed, because every column maps to a long, a String or an inline 0/1
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final long id) {
    // Refuses to run this blocking call while a suspending transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // For example, delete(42) binds 42 to the single placeholder and removes the row with id 42,
    // or nothing if no such row exists.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally even when execution throws, so the cached statement goes back for the
      // next call.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM visitor_category WHERE id IN (");
    // The IN list is sized to the list's length. For ids [3, 7] the SQL becomes "DELETE FROM
    // visitor_category WHERE id IN (?,?)", with 3 bound at index 1 and 7 at index 2.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL, which equals no id, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is fully bound before the transaction starts; only its execution runs inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<VisitorCategoryEntity>> getAll() {
    // Columns are aliased and read back by position 0 to 5 below, so reordering this SELECT
    // without changing the getters would mix up the fields.
    final String _sql = "SELECT `visitor_category`.`id` AS `id`, `visitor_category`.`title` AS `title`, `visitor_category`.`hide_messages` AS `hide_messages`, `visitor_category`.`hide_meetings` AS `hide_meetings`, `visitor_category`.`hide_matchmaking` AS `hide_matchmaking`, `visitor_category`.`hide_delegates` AS `hide_delegates` FROM visitor_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow runs the callable once on collection and again each time Room reports a write to
    // visitor_category; false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"visitor_category"}, new Callable<List<VisitorCategoryEntity>>() {
      @Override
      public List<VisitorCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor's row count presizes the list, and an empty table yields an empty list
          // rather than null.
          final List<VisitorCategoryEntity> _result = new ArrayList<VisitorCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VisitorCategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            final boolean _tmpHideMessages;
            final int _tmp;
            _tmp = _cursor.getInt(2);
            // Any nonzero integer reads as true, so a stored 1 gives true and a stored 0 gives
            // false.
            _tmpHideMessages = _tmp != 0;
            final boolean _tmpHideMeetings;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(3);
            _tmpHideMeetings = _tmp_1 != 0;
            final boolean _tmpHideMatchmaking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(4);
            _tmpHideMatchmaking = _tmp_2 != 0;
            final boolean _tmpHideDelegates;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(5);
            _tmpHideDelegates = _tmp_3 != 0;
            // The arguments must follow the constructor's order: id, title, then the four flags.
            _item = new VisitorCategoryEntity(_tmpId,_tmpTitle,_tmpHideMessages,_tmpHideMeetings,_tmpHideMatchmaking,_tmpHideDelegates);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run of call() reuses the pooled query, so it is returned to the pool only when
      // this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final VisitorCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-only DELETE; an entity whose id has no row leaves the table unchanged.
      __deletionAdapterOfVisitorCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final VisitorCategoryEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity in the array goes through the replace-insert in turn, and an exception on any
      // one rolls back those already written.
      __insertionAdapterOfVisitorCategoryEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final VisitorCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when the ignore clause skipped the row because its id already
      // exists.
      final long _result = __insertionAdapterOfVisitorCategoryEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VisitorCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of affected rows is discarded, so the caller cannot tell whether any row
      // matched.
      __updateAdapterOfVisitorCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final VisitorCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same blocking update as update(entity), on the calling thread.
      __updateAdapterOfVisitorCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final VisitorCategoryEntity entity) {
    // Whatever the parent's upsert does joins this transaction: if it throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends VisitorCategoryEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends VisitorCategoryEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes each entity by its id, in list order, inside this one transaction.
      __deletionAdapterOfVisitorCategoryEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends VisitorCategoryEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of insert: the same replace behaviour, and a failure on any element undoes the
      // whole list.
      __insertionAdapterOfVisitorCategoryEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends VisitorCategoryEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one value per entity in list order, each a rowid or -1 for a skipped duplicate.
      // For example, two entities where only the second's id already exists give [the first's
      // rowid, -1].
      final List<Long> _result = __insertionAdapterOfVisitorCategoryEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends VisitorCategoryEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own id, and entries with no matching row are passed over
      // without error.
      __updateAdapterOfVisitorCategoryEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends VisitorCategoryEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same list update as update(list), on the calling thread.
      __updateAdapterOfVisitorCategoryEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
