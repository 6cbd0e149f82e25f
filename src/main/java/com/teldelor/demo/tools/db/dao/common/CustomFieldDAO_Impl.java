/*
 * Stores and reads CustomFieldEntity rows in the account_custom_field table through Room. The
 * constructor prepares one statement adapter for each kind of write, and each adapter binds entity
 * fields to the SQL placeholders in column order. The kinds are replace-insert, ignore-insert,
 * delete by id, update by id, and delete of every row for one account. Each write method wraps its
 * adapter call in begin, mark-successful and end, so an exception part way through a batch rolls
 * back every row of that call. getAll returns a Flow that reruns its query when Room reports the
 * table changed, and the shared Converters instance maps FieldType to and from stored text in both
 * directions.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class CustomFieldDAO_Impl extends CustomFieldDAO {
  /**
   * The database that every adapter and statement is bound to; all transactions in this class
   * begin and end on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomFieldEntity> __insertionAdapterOfCustomFieldEntity;

  /**
   * One converter instance serves both writing and reading, so a FieldType written as text by the
   * bind methods is turned back into the same kind of value by getAll.
   */
  private final Converters __converters = new Converters();

  /**
   * Same columns and binding as the replace adapter, but with OR IGNORE, so a row whose id already
   * exists is left untouched rather than replaced.
   */
  private final EntityInsertionAdapter<CustomFieldEntity> __insertionAdapterOfCustomFieldEntity_1;

  private final EntityDeletionOrUpdateAdapter<CustomFieldEntity> __deletionAdapterOfCustomFieldEntity;

  private final EntityDeletionOrUpdateAdapter<CustomFieldEntity> __updateAdapterOfCustomFieldEntity;

  /**
   * A statement compiled once and reused: deleteAll acquires it, binds the account and must
   * release it afterwards so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CustomFieldDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomFieldEntity = new EntityInsertionAdapter<CustomFieldEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id; an entity
        // with id 7 instead replaces any existing row 7 under OR REPLACE.
        return "INSERT OR REPLACE INTO `account_custom_field` (`id`,`account`,`name`,`value`,`field_type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomFieldEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAccount());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValue());
        }
        // The field type is stored as text; when the converter yields null, column 5 gets SQL NULL
        // rather than a string.
        final String _tmp = __converters.fromCustomInfoField(entity.getFieldType());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfCustomFieldEntity_1 = new EntityInsertionAdapter<CustomFieldEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a conflicting id is silently skipped rather than raising an error or
        // overwriting the row.
        return "INSERT OR IGNORE INTO `account_custom_field` (`id`,`account`,`name`,`value`,`field_type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomFieldEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAccount());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValue());
        }
        final String _tmp = __converters.fromCustomInfoField(entity.getFieldType());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfCustomFieldEntity = new EntityDeletionOrUpdateAdapter<CustomFieldEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `account_custom_field` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomFieldEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCustomFieldEntity = new EntityDeletionOrUpdateAdapter<CustomFieldEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new value and once in the WHERE clause, so the row is
        // located by the entity's own id; OR ABORT undoes this statement if it breaks a
        // constraint.
        return "UPDATE OR ABORT `account_custom_field` SET `id` = ?,`account` = ?,`name` = ?,`value` = ?,`field_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomFieldEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAccount());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValue());
        }
        final String _tmp = __converters.fromCustomInfoField(entity.getFieldType());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // Slot 6 is the WHERE id; an entity whose id matches no row updates nothing.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every custom field belonging to one account in a single statement.
        final String _query = "DELETE FROM account_custom_field WHERE account=?";
        return _query;
      }
    };
  }

  /**
   * This DAO needs no converters supplied from outside; it creates its own Converters instance.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll(final long account) {
    // Fails fast when called from a coroutine context inherited from a suspending transaction,
    // where this blocking call would not join that transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, account);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even when the delete throws; without it
      // the statement would stay claimed.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<CustomFieldEntity>> getAll() {
    final String _sql = "SELECT `account_custom_field`.`id` AS `id`, `account_custom_field`.`account` AS `account`, `account_custom_field`.`name` AS `name`, `account_custom_field`.`value` AS `value`, `account_custom_field`.`field_type` AS `field_type` FROM account_custom_field";
    // The query has no placeholders, so zero bind arguments are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs without its own transaction; the table name tells Room which
    // table changes should rerun the query and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"account_custom_field"}, new Callable<List<CustomFieldEntity>>() {
      @Override
      public List<CustomFieldEntity> call() throws Exception {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // column positions follow the SELECT list above
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfAccount = 1;
        final int _cursorIndexOfName = 2;
        final int _cursorIndexOfValue = 3;
        final int _cursorIndexOfFieldType = 4;
        // The list is sized to the cursor's row count up front; an empty table yields an empty
        // list, not null.
        final List<CustomFieldEntity> _result = new ArrayList<CustomFieldEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CustomFieldEntity _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfFieldType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfFieldType);
          }
          final FieldType _tmpFieldType;
          // The stored text, or null, is turned back into a FieldType by the same converter used
          // when binding.
          _tmpFieldType = __converters.toCustomFieldType(_tmp);
          _item = new CustomFieldEntity(_tmpId,_tmpAccount,_tmpName,_tmpValue,_tmpFieldType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
      }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the callable itself is garbage-collected, since the
        // Flow may rerun the query many times before that.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final CustomFieldEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCustomFieldEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CustomFieldEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomFieldEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final CustomFieldEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because its id already
      // existed.
      final long _result = __insertionAdapterOfCustomFieldEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CustomFieldEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomFieldEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final CustomFieldEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomFieldEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final CustomFieldEntity obj) {
    // The superclass upsert runs inside this transaction, so all of its inserts and updates commit
    // together or not at all.
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends CustomFieldEntity> list) {
    __db.beginTransaction();
    try {
      super.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends CustomFieldEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by its id within one transaction; ids with no matching row are simply
      // skipped.
      __deletionAdapterOfCustomFieldEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CustomFieldEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomFieldEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends CustomFieldEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input entity in input order, with -1 for each entity that was ignored.
      final List<Long> _result = __insertionAdapterOfCustomFieldEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CustomFieldEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomFieldEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends CustomFieldEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomFieldEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
