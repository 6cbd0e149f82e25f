/*
 * Stores and reads rows of the relation_exhibitor_category table, each row an id plus an exhibitor
 * and a category value, all held as longs. The constructor builds reusable Room adapters for four
 * kinds of write (replace-insert, ignore-insert, delete and update) plus one shared delete-by-id
 * statement, and the DAO methods pass entities to them. Every write runs inside a database
 * transaction that commits only once setTransactionSuccessful is reached, so an exception rolls
 * back the whole batch. getAll exposes the table as a Flow that queries it again whenever the
 * table changes.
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

import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation", "this-escape"})
public final class RelationExhibitorCategoryDAO_Impl extends RelationExhibitorCategoryDAO {
  // The database that every adapter and statement below is bound to; all transactions begin and
  // end on it.
  private final RoomDatabase __db;

  // Insert adapter used by insert(...): when a row conflicts, it is removed and replaced by the
  // new one.
  private final EntityInsertionAdapter<RelationExhibitorCategoryEntity> __insertionAdapterOfRelationExhibitorCategoryEntity;

  // Insert adapter used by insertIgnore(...): when a row conflicts, the existing row is kept and
  // the new one is skipped.
  private final EntityInsertionAdapter<RelationExhibitorCategoryEntity> __insertionAdapterOfRelationExhibitorCategoryEntity_1;

  private final EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryEntity> __deletionAdapterOfRelationExhibitorCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryEntity> __updateAdapterOfRelationExhibitorCategoryEntity;

  // Precompiled delete-by-id statement, borrowed with acquire and handed back with release so that
  // calls reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RelationExhibitorCategoryDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationExhibitorCategoryEntity = new EntityInsertionAdapter<RelationExhibitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `relation_exhibitor_category` (`id`,`exhibitor`,`category`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryEntity entity) {
        // Parameters bind in column-list order: id, exhibitor, category.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getExhibitor());
        statement.bindLong(3, entity.getCategory());
      }
    };
    this.__insertionAdapterOfRelationExhibitorCategoryEntity_1 = new EntityInsertionAdapter<RelationExhibitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `relation_exhibitor_category` (`id`,`exhibitor`,`category`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getExhibitor());
        statement.bindLong(3, entity.getCategory());
      }
    };
    this.__deletionAdapterOfRelationExhibitorCategoryEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by the exhibitor and category pair, not by id, so an entity whose id
        // differs still deletes the row for its pair.
        return "DELETE FROM `relation_exhibitor_category` WHERE `exhibitor` = ? AND `category` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryEntity entity) {
        statement.bindLong(1, entity.getExhibitor());
        statement.bindLong(2, entity.getCategory());
      }
    };
    this.__updateAdapterOfRelationExhibitorCategoryEntity = new EntityDeletionOrUpdateAdapter<RelationExhibitorCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on the exhibitor and category pair and rewrites all three columns, id included;
        // e.g. an entity with id 7, exhibitor 3 and category 5 sets id to 7 on the row whose
        // exhibitor is 3 and category is 5. OR ABORT makes a constraint clash throw, so the
        // caller's transaction rolls back.
        return "UPDATE OR ABORT `relation_exhibitor_category` SET `id` = ?,`exhibitor` = ?,`category` = ? WHERE `exhibitor` = ? AND `category` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RelationExhibitorCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getExhibitor());
        statement.bindLong(3, entity.getCategory());
        // Positions 4 and 5 feed the WHERE clause, so they repeat the pair after the three SET
        // values.
        statement.bindLong(4, entity.getExhibitor());
        statement.bindLong(5, entity.getCategory());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relation_exhibitor_category WHERE id=?";
        return _query;
      }
    };
  }

  // No type converters are needed because every column maps directly to a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByCategoryId(final List<Long> ids) {
    // Refuses to run this blocking call from inside a suspending coroutine transaction on the same
    // database.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_exhibitor_category WHERE category IN (");
    final int _inputSize = ids.size();
    // Adds one placeholder per list element, so the SQL changes with the list size and is compiled
    // on each call rather than cached; e.g. ids [4, null, 9] give "category IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        // A null element binds SQL NULL, which no IN comparison matches, so that element deletes
        // nothing.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // All binding is done before the transaction opens; only the execution sits inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final List<Long> ids) {
    // Uses the same placeholder expansion as deleteByCategoryId, but matches on id.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM relation_exhibitor_category WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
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
  public Flow<List<RelationExhibitorCategoryEntity>> getAll() {
    final String _sql = "SELECT `relation_exhibitor_category`.`id` AS `id`, `relation_exhibitor_category`.`exhibitor` AS `exhibitor`, `relation_exhibitor_category`.`category` AS `category` FROM relation_exhibitor_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable again whenever the listed table changes and emits a fresh list each
    // time; false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {
      "relation_exhibitor_category"
    }, new Callable<List<RelationExhibitorCategoryEntity>>() {
      @Override
      public List<RelationExhibitorCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Cursor columns are read by position, so indexes 0, 1 and 2 must stay in the SELECT's
          // order of id, exhibitor, category.
          final List<RelationExhibitorCategoryEntity> _result = new ArrayList<RelationExhibitorCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RelationExhibitorCategoryEntity _item;
            final long id;
            id = _cursor.getLong(0);
            final long exhibitor;
            exhibitor = _cursor.getLong(1);
            final long category;
            category = _cursor.getLong(2);
            _item = new RelationExhibitorCategoryEntity(id,exhibitor,category);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if building an entity throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every run of the query uses this one query object, so it is released only when the
        // callable itself is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final RelationExhibitorCategoryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row matching the item's exhibitor and category; the count of affected rows is
      // discarded.
      __deletionAdapterOfRelationExhibitorCategoryEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RelationExhibitorCategoryEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each vararg element goes through the replace adapter as its own insert, all within the one
      // transaction.
      __insertionAdapterOfRelationExhibitorCategoryEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final RelationExhibitorCategoryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when the insert was skipped because of a conflict.
      final long _result = __insertionAdapterOfRelationExhibitorCategoryEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelationExhibitorCategoryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorCategoryEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RelationExhibitorCategoryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Takes the same steps as update(item): the update adapter inside a blocking transaction.
      __updateAdapterOfRelationExhibitorCategoryEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final RelationExhibitorCategoryEntity item) {
    // Wraps the base class's upsert in a transaction so that everything it does commits or rolls
    // back together.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelationExhibitorCategoryEntity> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RelationExhibitorCategoryEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the pair-matched delete once per element; a failure rolls back the deletions already
      // made in this call.
      __deletionAdapterOfRelationExhibitorCategoryEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RelationExhibitorCategoryEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationExhibitorCategoryEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RelationExhibitorCategoryEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list has one entry per input element, in input order, with -1 for each element skipped
      // on conflict.
      final List<Long> _result = __insertionAdapterOfRelationExhibitorCategoryEntity_1.insertAndReturnIdsList(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RelationExhibitorCategoryEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorCategoryEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RelationExhibitorCategoryEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationExhibitorCategoryEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the cached statement; the release in finally returns it even if the delete throws,
    // so later calls can reuse it.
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
