/*
 * Stores and loads ContactCategoryEntity objects as rows of contact_category, a table of an id and
 * a nullable title, through a Room database. The constructor prepares the replace-insert,
 * ignore-insert, keyed delete, keyed update and raw-id delete statements. Each public method binds
 * values into one of them and executes it inside a transaction that commits only if nothing
 * throws. getAll returns a Flow whose list is rebuilt from the table after each write Room records
 * against it.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.teldelor.demo.tools.db.entity.common.ContactCategoryEntity;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactCategoryDAO_Impl extends ContactCategoryDAO {
  // The single database that all statements below compile against and all transactions open on.
  private final RoomDatabase __db;

  // Replace-insert used by both insert overloads: a row already holding the same id is
  // overwritten.
  private final EntityInsertionAdapter<ContactCategoryEntity> __insertionAdapterOfContactCategoryEntity;

  // Ignore-insert used by both insertIgnore overloads: a duplicate id leaves the existing row as
  // it was.
  private final EntityInsertionAdapter<ContactCategoryEntity> __insertionAdapterOfContactCategoryEntity_1;

  // Keyed delete: only getId is bound, so two entities with equal ids but different titles delete
  // the same row.
  private final EntityDeletionOrUpdateAdapter<ContactCategoryEntity> __deletionAdapterOfContactCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<ContactCategoryEntity> __updateAdapterOfContactCategoryEntity;

  // Compiled once and handed out through acquire and release, so delete(long) does not recompile
  // its SQL on every call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ContactCategoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactCategoryEntity = new EntityInsertionAdapter<ContactCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contact_category` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContactCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        // A null title is bound as SQL NULL rather than passed to bindString.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
      }
    };
    this.__insertionAdapterOfContactCategoryEntity_1 = new EntityInsertionAdapter<ContactCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `contact_category` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContactCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
      }
    };
    this.__deletionAdapterOfContactCategoryEntity = new EntityDeletionOrUpdateAdapter<ContactCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contact_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContactCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfContactCategoryEntity = new EntityDeletionOrUpdateAdapter<ContactCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Both the SET id and the WHERE id take the entity's own id, so updating {id 9, title "x"}
        // rewrites row 9's title and keeps its key. If no row 9 exists, nothing happens.
        return "UPDATE OR ABORT `contact_category` SET `id` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContactCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // Third placeholder, the WHERE key; it must mirror position 1 for the row to be found.
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_category WHERE id=?";
        return _query;
      }
    };
  }

  // Neither column needs a converter, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Takes the cached statement, or a fresh one if another caller currently holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction opens; only the execute runs inside it.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction, on both success and failure, so the statement is always handed
      // back.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM contact_category WHERE id IN (");
    // One placeholder per list element: for [10, 11, 12] the SQL is "... WHERE id IN (?,?,?)",
    // bound at indexes 1, 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // Null entries bind NULL, which matches no id, so they remove nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // All listed rows are removed in one statement, so either all matching rows go or, on failure,
    // none do.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ContactCategoryEntity>> getAll() {
    // Column 0 is id and column 1 is title; the reads below use these fixed positions.
    final String _sql = "SELECT `contact_category`.`id` AS `id`, `contact_category`.`title` AS `title` FROM contact_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable re-runs on every change Room reports for contact_category, so each emission is
    // a complete fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contact_category"}, new Callable<List<ContactCategoryEntity>>() {
      @Override
      public List<ContactCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized from the cursor's row count; zero rows give an empty list.
          final List<ContactCategoryEntity> _result = new ArrayList<ContactCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContactCategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpTitle;
            // A NULL title comes back as null instead of going through getString.
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            // Arguments follow the constructor's order: id first, then title.
            _item = new ContactCategoryEntity(_tmpId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query outlives each call() because every re-query reuses it, so it is released
      // only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final ContactCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id equals the entity's id; no match means no change.
      __deletionAdapterOfContactCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ContactCategoryEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each entity in turn with replace semantics; if one throws, the whole batch is
      // rolled back.
      __insertionAdapterOfContactCategoryEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final ContactCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new rowid, or -1 when an existing row with that id made the insert be skipped.
      final long _result = __insertionAdapterOfContactCategoryEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContactCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any count handle returns is dropped, so zero matched rows and one matched row look the
      // same to the caller.
      __updateAdapterOfContactCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final ContactCategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes synchronously, exactly like update(entity).
      __updateAdapterOfContactCategoryEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ContactCategoryEntity entity) {
    // The parent's upsert runs inside this transaction, so its writes commit together or are
    // rolled back together if it throws.
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends ContactCategoryEntity> entities) {
    // The list form of upsert, wrapped the same way: the entire list commits as one unit.
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ContactCategoryEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each listed entity by id inside one transaction, so a failure partway undoes the
      // earlier deletes.
      __deletionAdapterOfContactCategoryEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ContactCategoryEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replace-inserts every element in order, all or nothing.
      __insertionAdapterOfContactCategoryEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends ContactCategoryEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns a list the same length as the input, holding a rowid for each inserted element and
      // -1 for each skipped duplicate.
      final List<Long> _result = __insertionAdapterOfContactCategoryEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ContactCategoryEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is matched on its own id, and elements without a stored row are skipped
      // silently.
      __updateAdapterOfContactCategoryEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends ContactCategoryEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes synchronously, like update(list).
      __updateAdapterOfContactCategoryEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
