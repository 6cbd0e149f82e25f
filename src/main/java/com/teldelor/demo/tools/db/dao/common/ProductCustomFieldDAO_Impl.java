/*
 * Maps CustomFieldProductEntity objects to rows of product_custom_field, each holding an id, the
 * owning product number, a name, a value and a field type stored as text. The constructor builds
 * insert-or-replace, insert-or-ignore, delete-by-id and update-by-id adapters, plus one reusable
 * delete-by-product statement, all on the same database. The public methods run each of them in a
 * transaction that commits only when no exception escapes. The field type passes through the
 * shared Converters instance in both directions. Reads come as a Flow over the whole table that
 * emits again whenever the table changes.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.entity.common.CustomFieldProductEntity;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductCustomFieldDAO_Impl extends ProductCustomFieldDAO {
  private final RoomDatabase __db;

  // Backs insert: on a key conflict the existing row is replaced by the new one.
  private final EntityInsertionAdapter<CustomFieldProductEntity> __insertionAdapterOfCustomFieldProductEntity;

  // Backs insertIgnore: conflicting rows are left as they are and reported with id -1.
  private final EntityInsertionAdapter<CustomFieldProductEntity> __insertionAdapterOfCustomFieldProductEntity_1;

  private final EntityDeletionOrUpdateAdapter<CustomFieldProductEntity> __deletionAdapterOfCustomFieldProductEntity;

  // Backs update and updateSuspend, with rows matched by id.
  private final EntityDeletionOrUpdateAdapter<CustomFieldProductEntity> __updateAdapterOfCustomFieldProductEntity;

  // Compiled statement for deleteAll, shared across calls; each use must acquire it and then
  // release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Converts FieldType to and from the text of the field_type column for both writes and reads.
  private final Converters __converters = new Converters();

  public ProductCustomFieldDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomFieldProductEntity = new EntityInsertionAdapter<CustomFieldProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is wrapped in nullif, so an id of 0 reaches the table as NULL and SQLite
        // supplies a key when id is an integer primary key; an id of 12 is stored as 12.
        return "INSERT OR REPLACE INTO `product_custom_field` (`id`,`product`,`name`,`value`,`field_type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement writableStatement, CustomFieldProductEntity value) {
        writableStatement.bindLong(1, value.getId());
        // The entity's account value fills the product column, and getAll reads that column back
        // into the same constructor slot.
        writableStatement.bindLong(2, value.getAccount());
        if (value.getName() == null) {
          writableStatement.bindNull(3);
        } else {
          writableStatement.bindString(3, value.getName());
        }
        if (value.getValue() == null) {
          writableStatement.bindNull(4);
        } else {
          writableStatement.bindString(4, value.getValue());
        }
        // The field type is stored as converter text; a null result writes SQL NULL.
        final String _tmp = __converters.fromCustomInfoField(value.getFieldType());
        if (_tmp == null) {
          writableStatement.bindNull(5);
        } else {
          writableStatement.bindString(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfCustomFieldProductEntity_1 = new EntityInsertionAdapter<CustomFieldProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Only OR IGNORE differs from the replace adapter; the bind code is identical.
        return "INSERT OR IGNORE INTO `product_custom_field` (`id`,`product`,`name`,`value`,`field_type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement writableStatement, CustomFieldProductEntity value) {
        writableStatement.bindLong(1, value.getId());
        writableStatement.bindLong(2, value.getAccount());
        if (value.getName() == null) {
          writableStatement.bindNull(3);
        } else {
          writableStatement.bindString(3, value.getName());
        }
        if (value.getValue() == null) {
          writableStatement.bindNull(4);
        } else {
          writableStatement.bindString(4, value.getValue());
        }
        final String _tmp = __converters.fromCustomInfoField(value.getFieldType());
        if (_tmp == null) {
          writableStatement.bindNull(5);
        } else {
          writableStatement.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfCustomFieldProductEntity = new EntityDeletionOrUpdateAdapter<CustomFieldProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `product_custom_field` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement writableStatement, CustomFieldProductEntity value) {
        // Only the id is bound, so rows are matched purely by key.
        writableStatement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCustomFieldProductEntity = new EntityDeletionOrUpdateAdapter<CustomFieldProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the entity; OR ABORT throws on a constraint failure and
        // undoes this statement.
        return "UPDATE OR ABORT `product_custom_field` SET `id` = ?,`product` = ?,`name` = ?,`value` = ?,`field_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement writableStatement, CustomFieldProductEntity value) {
        writableStatement.bindLong(1, value.getId());
        writableStatement.bindLong(2, value.getAccount());
        if (value.getName() == null) {
          writableStatement.bindNull(3);
        } else {
          writableStatement.bindString(3, value.getName());
        }
        if (value.getValue() == null) {
          writableStatement.bindNull(4);
        } else {
          writableStatement.bindString(4, value.getValue());
        }
        final String _tmp = __converters.fromCustomInfoField(value.getFieldType());
        if (_tmp == null) {
          writableStatement.bindNull(5);
        } else {
          writableStatement.bindString(5, _tmp);
        }
        // Parameter 6 is the WHERE key; parameter 1 carries the same id, so the key itself never
        // changes through this update.
        writableStatement.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows of one product, not the whole table; a product with no rows deletes
        // nothing.
        final String _query = "DELETE FROM product_custom_field WHERE product=?";
        return _query;
      }
    };
  }

  // Returns an empty list; the converter is instead built directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final CustomFieldProductEntity item) {
    // Fails fast when called from a context inherited from a suspending transaction, before the
    // blocking transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCustomFieldProductEntity.handle(item);
      // Commit is flagged only after handle returns without throwing; otherwise endTransaction
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CustomFieldProductEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs entities are written in one transaction, so a failure on any of them rolls
      // back all of them.
      __insertionAdapterOfCustomFieldProductEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final CustomFieldProductEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row id of the new row, or -1 if a conflict made OR IGNORE skip it.
      long _result = __insertionAdapterOfCustomFieldProductEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CustomFieldProductEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomFieldProductEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final CustomFieldProductEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same blocking update as update; it does not suspend.
      __updateAdapterOfCustomFieldProductEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final CustomFieldProductEntity item) {
    // Whatever calls the base upsert makes to this DAO happen inside this transaction and commit
    // or roll back as one.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends CustomFieldProductEntity> item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends CustomFieldProductEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One delete per entity, committed together or not at all.
      __deletionAdapterOfCustomFieldProductEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CustomFieldProductEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomFieldProductEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends CustomFieldProductEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids line up with the input list, with -1 marking each entity skipped on conflict.
      List<Long> _result = __insertionAdapterOfCustomFieldProductEntity_1.insertAndReturnIdsList(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CustomFieldProductEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One update per entity, all in this transaction; an entity with an unknown id changes
      // nothing.
      __updateAdapterOfCustomFieldProductEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends CustomFieldProductEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomFieldProductEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final long product) {
    // Checked before the shared statement is acquired, so a misuse fails without taking it.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the release in finally gives it back
    // even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // The product number is bound before the transaction starts; binding alone does not touch the
    // database.
    _stmt.bindLong(_argIndex, product);
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, on both the success and the failure path.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<CustomFieldProductEntity>> getAll() {
    // Columns come back as id, product, name, value and field_type, matching the fixed indices 0
    // to 4 read below.
    final String _sql = "SELECT `product_custom_field`.`id` AS `id`, `product_custom_field`.`product` AS `product`, `product_custom_field`.`name` AS `name`, `product_custom_field`.`value` AS `value`, `product_custom_field`.`field_type` AS `field_type` FROM product_custom_field";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs and emits after each change to product_custom_field; finalize releases the pooled
    // statement once the callable is collected.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"product_custom_field"}, new Callable<List<CustomFieldProductEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CustomFieldProductEntity> call() throws Exception {
        // Each emission opens its own cursor and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfProduct = 1;
          final int _cursorIndexOfName = 2;
          final int _cursorIndexOfValue = 3;
          final int _cursorIndexOfFieldType = 4;
          final List<CustomFieldProductEntity> _result = new ArrayList<CustomFieldProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomFieldProductEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpAccount;
            // The product column is read into the account argument of the entity constructor.
            _tmpAccount = _cursor.getLong(_cursorIndexOfProduct);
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
            final String _tmpFieldType;
            if (_cursor.isNull(_cursorIndexOfFieldType)) {
              _tmpFieldType = null;
            } else {
              _tmpFieldType = _cursor.getString(_cursorIndexOfFieldType);
            }
            // Turns the text back into FieldType; a NULL column reaches the converter as null.
            final FieldType _tmpFieldType_1 = __converters.toCustomFieldType(_tmpFieldType);
            // The constructor arguments follow the order id, product, name, value, field type.
            _item = new CustomFieldProductEntity(_tmpId,_tmpAccount,_tmpName,_tmpValue,_tmpFieldType_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
