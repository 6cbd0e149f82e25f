/*
 * Implements ContactDAO on the `contact` table through Room's RoomDatabase. The constructor builds
 * five statement objects against one database: a replace-on-conflict inserter, an
 * ignore-on-conflict inserter, a delete-by-id adapter, an update adapter and a shared single-id
 * delete. Each write method runs its adapter or statement inside a beginTransaction /
 * setTransactionSuccessful / endTransaction block, so a failing batch is rolled back as a whole.
 * getAll returns a Flow that re-runs its query whenever Room reports a change to `contact`. The
 * column order in each SQL string must match the bind positions 1 to 10 and the cursor indices 0
 * to 9.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.teldelor.demo.tools.db.entity.common.ContactEntity;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class ContactDAO_Impl extends ContactDAO {
  /**
   * Every adapter and statement is built against this database, and every method opens its
   * transactions on it, so they all share one connection and transaction scope.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads: a row whose id already exists is replaced instead of raising a
   * constraint error.
   */
  private final EntityInsertionAdapter<ContactEntity> __insertionAdapterOfContactEntity;

  /**
   * Used by both insertIgnore overloads: a row whose id already exists is skipped and the stored
   * row is kept.
   */
  private final EntityInsertionAdapter<ContactEntity> __insertionAdapterOfContactEntity_1;

  private final EntityDeletionOrUpdateAdapter<ContactEntity> __deletionAdapterOfContactEntity;

  /**
   * Binds all ten columns and then binds the id again as the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter<ContactEntity> __updateAdapterOfContactEntity;

  /**
   * A one-parameter delete that is compiled once and reused across calls through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ContactDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders line up with bind positions 1 to 10 below, in the same order as the
        // column list.
        return "INSERT OR REPLACE INTO `contact` (`id`,`firstName`,`lastName`,`companyPosition`,`address`,`phone`,`fax`,`email`,`category`,`signature`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContactEntity entity) {
        // The id is a primitive long, so it is always bound; every other field may be null and is
        // then written as SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPosition());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddress());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhone());
        }
        if (entity.getFax() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFax());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEmail());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(9);
        } else {
          // Category is an integer column, so a category of 3 binds as bindLong(9, 3), while a
          // null category stays NULL.
          statement.bindLong(9, entity.getCategory());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSignature());
        }
      }
    };
    this.__insertionAdapterOfContactEntity_1 = new EntityInsertionAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and binding are the same as the replace inserter; only the conflict
        // clause differs.
        return "INSERT OR IGNORE INTO `contact` (`id`,`firstName`,`lastName`,`companyPosition`,`address`,`phone`,`fax`,`email`,`category`,`signature`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContactEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPosition());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddress());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhone());
        }
        if (entity.getFax() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFax());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEmail());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCategory());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSignature());
        }
      }
    };
    this.__deletionAdapterOfContactEntity = new EntityDeletionOrUpdateAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contact` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContactEntity entity) {
        // Only the id is bound, so every other field of the entity passed in is ignored when
        // matching the row to delete.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfContactEntity = new EntityDeletionOrUpdateAdapter<ContactEntity>(__db) {
      @Override
      public String createQuery() {
        // Under OR ABORT, a constraint conflict aborts the statement and throws, and the caller's
        // transaction then ends without being marked successful.
        return "UPDATE OR ABORT `contact` SET `id` = ?,`firstName` = ?,`lastName` = ?,`companyPosition` = ?,`address` = ?,`phone` = ?,`fax` = ?,`email` = ?,`category` = ?,`signature` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContactEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPosition());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddress());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhone());
        }
        if (entity.getFax() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFax());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEmail());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCategory());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSignature());
        }
        // Position 11 is the WHERE key; because position 1 rebinds the same id, an update never
        // moves a row to a different id.
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This SQL has a fixed text, unlike deleteById, which is why it can be compiled once and
        // shared.
        final String _query = "DELETE FROM contact WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps straight to a long, a Long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteById(final List<Long> id) {
    // Room raises an error here if the thread is inside a suspending transaction, which keeps this
    // blocking call out of one.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM contact WHERE id IN (");
    final int _inputSize = id.size();
    // One placeholder is added per list element; for ids [4, 7, 9] the SQL becomes "DELETE FROM
    // contact WHERE id IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call because its text depends on the list size, so it
    // cannot be a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : id) {
      // A null element binds NULL, which no row matches under IN, so that element deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only execution runs inside the transaction; the placeholders were bound before it began.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ContactEntity>> getAll() {
    final String _sql = "SELECT `contact`.`id` AS `id`, `contact`.`firstName` AS `firstName`, `contact`.`lastName` AS `lastName`, `contact`.`companyPosition` AS `companyPosition`, `contact`.`address` AS `address`, `contact`.`phone` AS `phone`, `contact`.`fax` AS `fax`, `contact`.`email` AS `email`, `contact`.`category` AS `category`, `contact`.`signature` AS `signature` FROM contact";
    // The query takes zero bind arguments and is acquired once, then reused for every re-run of
    // the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the query is not wrapped in a transaction, and the table array makes
    // the flow re-query on any change to `contact`.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contact"}, new Callable<List<ContactEntity>>() {
      @Override
      public List<ContactEntity> call() throws Exception {
        // The id is read with getLong, so a stored NULL id would read as 0.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is pre-sized to the row count, so an empty table gives an empty list, not
          // null.
          final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContactEntity _item;
            final long _tmpId;
            // The cursor indices follow the SELECT list order: 0 is id, and so on up to 9 for
            // signature.
            _tmpId = _cursor.getLong(0);
            final String _tmpFirstName;
            if (_cursor.isNull(1)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(1);
            }
            final String _tmpLastName;
            if (_cursor.isNull(2)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(2);
            }
            final String _tmpPosition;
            if (_cursor.isNull(3)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(3);
            }
            final String _tmpAddress;
            if (_cursor.isNull(4)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(4);
            }
            final String _tmpPhone;
            if (_cursor.isNull(5)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(5);
            }
            final String _tmpFax;
            if (_cursor.isNull(6)) {
              _tmpFax = null;
            } else {
              _tmpFax = _cursor.getString(6);
            }
            final String _tmpEmail;
            if (_cursor.isNull(7)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(7);
            }
            // Category stays a boxed Long so that a NULL column comes back as null rather than 0.
            final Long _tmpCategory;
            if (_cursor.isNull(8)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getLong(8);
            }
            final String _tmpSignature;
            if (_cursor.isNull(9)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(9);
            }
            // The constructor argument order must match ContactEntity's parameter order, or fields
            // will be swapped silently.
            _item = new ContactEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpPosition,_tmpAddress,_tmpPhone,_tmpFax,_tmpEmail,_tmpCategory,_tmpSignature);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws, so a bad row does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is collected, because each emission
        // of the flow calls it again with the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final ContactEntity contactEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is matched by id alone; an entity with no stored row deletes nothing and does not
      // throw.
      __deletionAdapterOfContactEntity.handle(contactEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ContactEntity... contactEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the varargs entities are written in one transaction, so an exception part way through
      // leaves none of them stored.
      __insertionAdapterOfContactEntity.insert(contactEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final ContactEntity contactEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported by the insert statement for this one entity.
      long _result = __insertionAdapterOfContactEntity_1.insertAndReturnId(contactEntity);
      __db.setTransactionSuccessful();
      // The value is returned from inside try, but finally still runs endTransaction after the
      // success flag was set.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContactEntity contactEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContactEntity.handle(contactEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final ContactEntity contactEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContactEntity.handle(contactEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ContactEntity entity) {
    // The inherited ContactDAO upsert runs inside this transaction, so all of its steps commit or
    // roll back together.
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends ContactEntity> entities) {
    __db.beginTransaction();
    try {
      // The whole list is upserted under one transaction, so a failure for any entity rolls back
      // the entire batch.
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ContactEntity> contactEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id-only delete once per element, all inside this one transaction.
      __deletionAdapterOfContactEntity.handleMultiple(contactEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ContactEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list commits an empty transaction; duplicate ids within the list collapse to the
      // last one written, because of REPLACE.
      __insertionAdapterOfContactEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends ContactEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input entity, in input order, produced by the ignore-on-conflict
      // statement.
      List<Long> _result = __insertionAdapterOfContactEntity_1.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ContactEntity> contactEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own id; if one update aborts, none of the list's changes are
      // kept.
      __updateAdapterOfContactEntity.handleMultiple(contactEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends ContactEntity> contactEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as update(List): every element is updated within one blocking transaction.
      __updateAdapterOfContactEntity.handleMultiple(contactEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement when no other caller holds it, and
    // otherwise a fresh one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction begins; only executeUpdateDelete runs inside it.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction in the same finally, so it goes back for
      // reuse even when execution throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
