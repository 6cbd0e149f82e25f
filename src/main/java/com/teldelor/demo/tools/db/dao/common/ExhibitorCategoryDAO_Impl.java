/*
 * Stores and reads ExhibitorCategoryEntity rows in the exhibitor_category table through Room. The
 * constructor prepares adapters for replace-insert, ignore-insert, delete by id and update by id,
 * plus a shared single-id delete statement. Each write method runs its adapter or statement inside
 * one transaction. The three boolean flags are stored as integers 1 or 0 and read back as true
 * when nonzero. deleteById builds fresh SQL on each call with one placeholder per id, and the Flow
 * from getAll runs its read inside a transaction.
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

import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class ExhibitorCategoryDAO_Impl extends ExhibitorCategoryDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExhibitorCategoryEntity> __insertionAdapterOfExhibitorCategoryEntity;

  private final EntityInsertionAdapter<ExhibitorCategoryEntity> __insertionAdapterOfExhibitorCategoryEntity_1;

  private final EntityDeletionOrUpdateAdapter<ExhibitorCategoryEntity> __deletionAdapterOfExhibitorCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<ExhibitorCategoryEntity> __updateAdapterOfExhibitorCategoryEntity;

  /**
   * Compiled once and shared by delete(long); each call acquires it and must release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ExhibitorCategoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExhibitorCategoryEntity = new EntityInsertionAdapter<ExhibitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the custom-field insert, the id is bound as given with no nullif, so an id of 0
        // is written as 0 rather than getting a new row id; OR REPLACE overwrites a row with the
        // same id.
        return "INSERT OR REPLACE INTO `exhibitor_category` (`id`,`name`,`hide_messages`,`hide_meetings`,`disable_buyers_list`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExhibitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // Booleans become integers: true binds 1 and false binds 0, for each of the three flags.
        final int _tmp = entity.getHideMessages() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getHideMeetings() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.getDisableBuyersList() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
      }
    };
    this.__insertionAdapterOfExhibitorCategoryEntity_1 = new EntityInsertionAdapter<ExhibitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves an existing row with the same id unchanged and skips this one.
        return "INSERT OR IGNORE INTO `exhibitor_category` (`id`,`name`,`hide_messages`,`hide_meetings`,`disable_buyers_list`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExhibitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final int _tmp = entity.getHideMessages() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getHideMeetings() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.getDisableBuyersList() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
      }
    };
    this.__deletionAdapterOfExhibitorCategoryEntity = new EntityDeletionOrUpdateAdapter<ExhibitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `exhibitor_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExhibitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfExhibitorCategoryEntity = new EntityDeletionOrUpdateAdapter<ExhibitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears both in SET and in WHERE, so rows are matched by the entity's own id; OR
        // ABORT cancels the statement on a constraint violation.
        return "UPDATE OR ABORT `exhibitor_category` SET `id` = ?,`name` = ?,`hide_messages` = ?,`hide_meetings` = ?,`disable_buyers_list` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExhibitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final int _tmp = entity.getHideMessages() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getHideMeetings() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.getDisableBuyersList() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        // Slot 6 is the WHERE id; an entity whose id matches no row changes nothing.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes exactly one category by id, the statement shared by delete(long).
        final String _query = "DELETE FROM exhibitor_category WHERE id=?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteById(final List<Long> idList) {
    __db.assertNotSuspendingTransaction();
    // The SQL depends on the list length, so it is built per call: three ids give "DELETE FROM
    // exhibitor_category WHERE id IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM exhibitor_category WHERE id IN (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each call rather than taken from a shared pool, because its placeholder count
    // varies.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : idList) {
      // A null element binds SQL NULL, which equals no id, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ExhibitorCategoryEntity>> getAll() {
    final String _sql = "SELECT `exhibitor_category`.`id` AS `id`, `exhibitor_category`.`name` AS `name`, `exhibitor_category`.`hide_messages` AS `hide_messages`, `exhibitor_category`.`hide_meetings` AS `hide_meetings`, `exhibitor_category`.`disable_buyers_list` AS `disable_buyers_list` FROM exhibitor_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true here means the callable opens its own transaction; the table name makes Room rerun the
    // query and emit again whenever exhibitor_category changes.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category"}, new Callable<List<ExhibitorCategoryEntity>>() {
      @Override
      public List<ExhibitorCategoryEntity> call() throws Exception {
        // The whole read runs in one transaction, so every row of the list comes from a single
        // consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // column positions follow the SELECT list above
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfHideMessages = 2;
            final int _cursorIndexOfHideMeetings = 3;
            final int _cursorIndexOfDisableBuyersList = 4;
            final List<ExhibitorCategoryEntity> _result = new ArrayList<ExhibitorCategoryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ExhibitorCategoryEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final boolean _tmpHideMessages;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfHideMessages);
              // Any nonzero stored value reads as true, so 1 or 2 both give true and only 0 gives
              // false; the same rule applies to the next two flags.
              _tmpHideMessages = _tmp != 0;
              final boolean _tmpHideMeetings;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHideMeetings);
              _tmpHideMeetings = _tmp_1 != 0;
              final boolean _tmpDisableBuyersList;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfDisableBuyersList);
              _tmpDisableBuyersList = _tmp_2 != 0;
              _item = new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHideMessages,_tmpHideMeetings,_tmpDisableBuyersList);
              _result.add(_item);
            }
            // Marked successful before returning so that endTransaction commits rather than rolls
            // back; the read itself changes nothing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object when the callable is garbage-collected, after the Flow
        // can no longer rerun it.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final ExhibitorCategoryEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfExhibitorCategoryEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ExhibitorCategoryEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExhibitorCategoryEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final ExhibitorCategoryEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 when the id already existed and the insert was ignored.
      final long _result = __insertionAdapterOfExhibitorCategoryEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ExhibitorCategoryEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExhibitorCategoryEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final ExhibitorCategoryEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExhibitorCategoryEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ExhibitorCategoryEntity obj) {
    // The superclass upsert runs inside this transaction so its steps commit together or roll back
    // together.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends ExhibitorCategoryEntity> list) {
    __db.beginTransaction();
    try {
      super.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ExhibitorCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its id, all within this one transaction.
      __deletionAdapterOfExhibitorCategoryEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ExhibitorCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExhibitorCategoryEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends ExhibitorCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per entity in input order, with -1 for each entity skipped by OR IGNORE.
      final List<Long> _result = __insertionAdapterOfExhibitorCategoryEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ExhibitorCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExhibitorCategoryEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends ExhibitorCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExhibitorCategoryEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, binds the id to its single placeholder, and runs it in a
    // transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is returned even if the delete fails.
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
