/*
 * Stores and reads rows of the category table in a Room SQLite database, and reads several
 * category views that also carry an item count. Writes go through four statement adapters built
 * once in the constructor: replace-on-conflict insert, ignore-on-conflict insert, delete by id and
 * update by id. Each write opens a transaction, marks it successful only after the work finishes
 * and ends it in finally, so an exception rolls back the whole call. The synchronous reads build a
 * RoomSQLiteQuery, optionally expanding an IN (...) clause with one placeholder per requested id,
 * map each cursor row by column name, and close the cursor and release the query in finally.
 * getAll instead returns a Flow that re-runs its query whenever the category table changes. The
 * shared RoomDatabase is the only state, and every blocking method except the upsert pair first
 * asserts it is not inside a suspending transaction.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.teldelor.demo.matching.model.BMObjectType;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.dao.common.CategoryDAO;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.CategoryEntity;
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity;
import com.teldelor.demo.tools.db.entity.common.HallEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.common.SponsorEntity;
import com.teldelor.demo.tools.db.entity.common.StandEntity;
import com.teldelor.demo.tools.db.entity.common.TagEntity;
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.helpers.Account;
import com.teldelor.demo.tools.db.entity.helpers.AccountHelper;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.PersonCategory;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.demo.tools.db.entity.views.BrandCategory;
import com.teldelor.demo.tools.db.entity.views.ExhibitorProductCategory;
import com.teldelor.demo.tools.db.entity.views.ExhibitorProductFavoriteCategory;
import com.teldelor.demo.tools.db.entity.views.ProductCategory;
import com.teldelor.demo.tools.db.entity.views.ProductFavoriteCategory;
import com.teldelor.libraries.utils.networking.CryptedString;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDAO_Impl extends CategoryDAO {
  // The database that every adapter, compiled statement and query in this class runs against; it
  // also owns the transaction that each write method begins and ends.
  private final RoomDatabase __db;

  // Replace-on-conflict insert adapter, used by both insert overloads, so inserting an id that
  // already exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;
  // Same column binding as the adapter above but with ignore-on-conflict; used only by the
  // insertIgnore overloads so callers can tell from the returned ids which rows were actually new.
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity_1;
  // Deletes by key alone; the title and parent of the passed entity are never read.
  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __deletionAdapterOfCategoryEntity;
  // Rewrites all three columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __updateAdapterOfCategoryEntity;

  // Each adapter pairs one fixed SQL string with a bind routine that copies entity fields into the
  // ? positions in column order; all four share the database passed in here.
  public CategoryDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Positions 1 to 3 follow the column order id, title, parent; on a key conflict SQLite
        // removes the old row and inserts this one, so a repeated id ends up with the new title
        // and parent.
        return "INSERT OR REPLACE INTO `category` (`id`,`title`,`parent`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final CategoryEntity entity) {
        // id is a primitive long and is bound unconditionally, while title and parent are nullable
        // and get an explicit bindNull, because the typed bind calls take a value rather than
        // null.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getParent() == null) {
          statement.bindNull(3);
        } else {
          // Unboxing of parent happens only after the null check, so a parent of 12 binds 12 and a
          // null parent binds SQL NULL without a NullPointerException.
          statement.bindLong(3, entity.getParent());
        }
      }
    };
    this.__insertionAdapterOfCategoryEntity_1 = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR IGNORE a row whose key already exists is left unchanged and the statement
        // reports that nothing was inserted, which insertIgnore surfaces as a returned id.
        return "INSERT OR IGNORE INTO `category` (`id`,`title`,`parent`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final CategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getParent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getParent());
        }
      }
    };
    this.__deletionAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the key is bound, e.g. an entity with id 7 deletes the row with id 7 whatever title
        // it carries; an id with no row deletes nothing and raises no error.
        return "DELETE FROM `category` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final CategoryEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // id appears twice: position 1 is the new value and position 4 selects the row, both taken
        // from the same getter, so this statement cannot change a row's key. OR ABORT makes a
        // constraint violation throw and undo this statement.
        return "UPDATE OR ABORT `category` SET `id` = ?,`title` = ?,`parent` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final CategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getParent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getParent());
        }
        // The WHERE key must be the last index because the SET list occupies positions 1 to 3;
        // moving it would update the wrong row or fail to bind.
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The columns handled here are plain longs, strings and ints, so this DAO declares no type
    // converters.
    return Collections.emptyList();
  }

  @Override
  public void delete(final CategoryEntity item) {
    // Throws if the caller is inside a suspending (coroutine) transaction, where a blocking write
    // on this thread is not allowed; the same guard opens most methods below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the delete back.
      __deletionAdapterOfCategoryEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends CategoryEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is deleted with the same compiled statement inside one transaction, so a
      // failure part way through undoes the deletes already made from this list.
      __deletionAdapterOfCategoryEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CategoryEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Batch insert with replace-on-conflict; an empty list runs no statement and just commits an
      // empty transaction.
      __insertionAdapterOfCategoryEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CategoryEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs form of the same batch insert; calling it with no arguments likewise commits an
      // empty transaction.
      __insertionAdapterOfCategoryEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final CategoryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row, or -1 when the ignore clause skipped it, e.g.
      // inserting an entity whose id 5 already exists yields -1 and leaves the stored row as it
      // was.
      final long _result = __insertionAdapterOfCategoryEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends CategoryEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result has one entry per input in input order, e.g. entities with ids 5 and 8 where 5
      // already exists give a list of -1 followed by the rowid of the new row 8.
      final List<Long> _result = __insertionAdapterOfCategoryEntity_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CategoryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so updating an id that has no row commits
      // successfully and changes nothing.
      __updateAdapterOfCategoryEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CategoryEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are updated in list order inside one transaction; if one violates a constraint
      // the abort throws, setTransactionSuccessful is skipped and the earlier updates from this
      // list roll back too.
      __updateAdapterOfCategoryEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final CategoryEntity item) {
    // Same body as update(CategoryEntity): it runs synchronously on the caller's thread under the
    // same suspending-transaction guard.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCategoryEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends CategoryEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same batch behaviour as update(List): one transaction for the whole list, all or nothing.
      __updateAdapterOfCategoryEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final CategoryEntity item) {
    // Whatever the superclass upsert does runs between begin and end here, so all statements it
    // issues commit together or are rolled back together if it throws.
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends CategoryEntity> items) {
    __db.beginTransaction();
    try {
      // The list form wraps the superclass logic in a single transaction for the whole list, not
      // one per item.
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the number of placeholders depends on the list size,
    // e.g. ids 3, 4 and 9 give "DELETE FROM category WHERE id IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM category WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind indexes start at 1 and follow list order, so 3, 4, 9 bind to positions 1, 2, 3; a null
    // element is bound as NULL, and id IN (NULL) matches no row. An empty list yields "IN ()",
    // which SQLite accepts and which deletes nothing.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only the execution is wrapped, so the whole IN
    // delete commits or rolls back as one unit.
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
    // Deletes by key without needing an entity; an id with no row deletes nothing.
    final String _sql = "DELETE FROM category WHERE id = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex++;
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, but the method is void, so callers
      // cannot tell whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<CategoryEntity>> getAll() {
    final String _sql = "SELECT * FROM category";
    // The query has no parameters, so it is acquired with zero bindings and reused by every run of
    // the flow below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The table array names category as the only table observed, so any committed write to
    // category, including the methods above, makes the flow call this callable again and emit a
    // fresh full list; the false argument runs the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"category"}, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        // Each emission opens a new cursor on the same query and closes it in finally, so a
        // mapping error does not leave the cursor open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          // The list is presized to the cursor's row count so adding rows does not resize it.
          final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            // title and parent are checked with isNull first because a NULL column would otherwise
            // read back as an empty value or 0, making a missing parent indistinguishable from
            // parent 0.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            // Each row becomes a new CategoryEntity, so the emitted list shares no objects with a
            // previous emission.
            _item = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query cannot be released after a single run because the flow re-runs it on every
        // table change; it goes back to Room's pool only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<ProductCategory> getProductCategoriesList() {
    // Reads the product_category view in full on the caller's thread; besides id, title and parent
    // each row has an items column.
    final String _sql = "SELECT * FROM product_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      // The view's items column is stored in the object's fourth constructor argument, the item
      // count.
      final int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductCategory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        final int _tmpItemsCount;
        // items is read with getInt and no null check, so a NULL count comes back as 0.
        _tmpItemsCount = _cursor.getInt(_cursorIndexOfItemsCount);
        _item = new ProductCategory(_tmpId,_tmpTitle,_tmpParent,_tmpItemsCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released; release returns the query object to a
      // shared pool, so nothing may use it after this finally block.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductCategory> getProductCategoriesList(final List<Long> list) {
    // For a list of 2 and 6 the built SQL is "SELECT * FROM product_category WHERE id IN (?,?)";
    // rows come back in the view's order, not the list's, and ids absent from the view are simply
    // missing from the result.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM product_category WHERE id IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    // The query is acquired with as many binding slots as there are ids, so every placeholder has
    // a slot to hold its value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : list) {
      // A null id binds NULL and can match no row, so it only lowers the result size rather than
      // failing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The guard runs after binding but before the cursor is opened, so a misplaced call fails
    // before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductCategory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        final int _tmpItemsCount;
        _tmpItemsCount = _cursor.getInt(_cursorIndexOfItemsCount);
        _item = new ProductCategory(_tmpId,_tmpTitle,_tmpParent,_tmpItemsCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExhibitorProductCategory> getExhibitorProductCategoriesList() {
    // Same row mapping as the product-category read, but against the exhibitor_product_category
    // view, returning ExhibitorProductCategory objects.
    final String _sql = "SELECT * FROM exhibitor_product_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      // Here too the items column feeds the count argument, read as an int without a null check.
      final int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final List<ExhibitorProductCategory> _result = new ArrayList<ExhibitorProductCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExhibitorProductCategory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        final int _tmpItemsCount;
        _tmpItemsCount = _cursor.getInt(_cursorIndexOfItemsCount);
        _item = new ExhibitorProductCategory(_tmpId,_tmpTitle,_tmpParent,_tmpItemsCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExhibitorProductCategory> getExhibitorProductCategoriesList(final List<Long> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters the exhibitor product view by id; e.g. ids 1, 5 and 7 produce three placeholders
    // bound in that order, and an empty list produces "IN ()", returning an empty list.
    _stringBuilder.append("SELECT * FROM exhibitor_product_category WHERE id IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      // Result order follows the cursor, and each returned object is built fresh from one row.
      final List<ExhibitorProductCategory> _result = new ArrayList<ExhibitorProductCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExhibitorProductCategory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        final int _tmpItemsCount;
        _tmpItemsCount = _cursor.getInt(_cursorIndexOfItemsCount);
        _item = new ExhibitorProductCategory(_tmpId,_tmpTitle,_tmpParent,_tmpItemsCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BrandCategory> getBrandCategoriesList() {
    // Full read of the brand_category view with the same four columns, mapped to BrandCategory.
    final String _sql = "SELECT * FROM brand_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final List<BrandCategory> _result = new ArrayList<BrandCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BrandCategory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        final int _tmpItemsCount;
        // A NULL items value reads as 0 here as well.
        _tmpItemsCount = _cursor.getInt(_cursorIndexOfItemsCount);
        _item = new BrandCategory(_tmpId,_tmpTitle,_tmpParent,_tmpItemsCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BrandCategory> getBrandCategoriesList(final List<Long> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Brand categories limited to the requested ids; duplicate ids in the list add extra
    // placeholders but IN still returns each matching row once.
    _stringBuilder.append("SELECT * FROM brand_category WHERE id IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      // An id that matches no view row contributes nothing, so the result can be shorter than the
      // input list.
      final List<BrandCategory> _result = new ArrayList<BrandCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BrandCategory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        final int _tmpItemsCount;
        _tmpItemsCount = _cursor.getInt(_cursorIndexOfItemsCount);
        _item = new BrandCategory(_tmpId,_tmpTitle,_tmpParent,_tmpItemsCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductFavoriteCategory> getProductFavoriteCategoriesList() {
    // Full read of the product_favorite_category view, mapped row by row to
    // ProductFavoriteCategory with its item count.
    final String _sql = "SELECT * FROM product_favorite_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final List<ProductFavoriteCategory> _result = new ArrayList<ProductFavoriteCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductFavoriteCategory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        final int _tmpItemsCount;
        _tmpItemsCount = _cursor.getInt(_cursorIndexOfItemsCount);
        _item = new ProductFavoriteCategory(_tmpId,_tmpTitle,_tmpParent,_tmpItemsCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query in finally means it returns to the pool even when column lookup
      // throws.
      _statement.release();
    }
  }

  @Override
  public List<ProductFavoriteCategory> getProductFavoriteCategoriesList(final List<Long> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Id-filtered read of the favorite product view; ids 4 and 11 give "WHERE id IN (?,?)" bound
    // to 4 and 11.
    _stringBuilder.append("SELECT * FROM product_favorite_category WHERE id IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final List<ProductFavoriteCategory> _result = new ArrayList<ProductFavoriteCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductFavoriteCategory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        final int _tmpItemsCount;
        // The count comes from the view's items column, not from counting rows here.
        _tmpItemsCount = _cursor.getInt(_cursorIndexOfItemsCount);
        _item = new ProductFavoriteCategory(_tmpId,_tmpTitle,_tmpParent,_tmpItemsCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExhibitorProductFavoriteCategory> getExhibitorProductFavoriteCategoriesList() {
    // Full read of the exhibitor_product_favorite_category view, mapped to
    // ExhibitorProductFavoriteCategory.
    final String _sql = "SELECT * FROM exhibitor_product_favorite_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final List<ExhibitorProductFavoriteCategory> _result = new ArrayList<ExhibitorProductFavoriteCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExhibitorProductFavoriteCategory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        final int _tmpItemsCount;
        _tmpItemsCount = _cursor.getInt(_cursorIndexOfItemsCount);
        _item = new ExhibitorProductFavoriteCategory(_tmpId,_tmpTitle,_tmpParent,_tmpItemsCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExhibitorProductFavoriteCategory> getExhibitorProductFavoriteCategoriesList(final List<Long> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Id-filtered form of the exhibitor favorite view read; the placeholder count always equals
    // the list size, so each bind index from 1 to size is filled.
    _stringBuilder.append("SELECT * FROM exhibitor_product_favorite_category WHERE id IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
      final List<ExhibitorProductFavoriteCategory> _result = new ArrayList<ExhibitorProductFavoriteCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExhibitorProductFavoriteCategory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        final int _tmpItemsCount;
        _tmpItemsCount = _cursor.getInt(_cursorIndexOfItemsCount);
        // Each row becomes one object carrying id, title, parent and item count in that order.
        _item = new ExhibitorProductFavoriteCategory(_tmpId,_tmpTitle,_tmpParent,_tmpItemsCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonCategory> getPersonInterestCategoriesList() {
    // The inner join keeps only categories that have at least one row in
    // relation_visitor_category_interest, and DISTINCT collapses duplicates, e.g. category 3
    // linked to two visitors is returned once. Only category columns are selected, so there is no
    // item count.
    final String _sql = "SELECT DISTINCT category.* FROM category INNER JOIN relation_visitor_category_interest ON relation_visitor_category_interest.category = category.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      // Rows map to PersonCategory with three fields, matching the three category columns looked
      // up above.
      final List<PersonCategory> _result = new ArrayList<PersonCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonCategory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        _item = new PersonCategory(_tmpId,_tmpTitle,_tmpParent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonCategory> getPersonInterestCategoriesList(final List<Long> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The id filter is applied after the join, e.g. ids 3 and 10 where only 3 has an interest link
    // return just category 3.
    _stringBuilder.append("SELECT DISTINCT category.* FROM category INNER JOIN relation_visitor_category_interest ON relation_visitor_category_interest.category = category.id WHERE category.id IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      // DISTINCT runs in SQL before mapping, so the presized list holds each linked category once.
      final List<PersonCategory> _result = new ArrayList<PersonCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonCategory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        _item = new PersonCategory(_tmpId,_tmpTitle,_tmpParent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonCategory> getPersonActivityCategoriesList() {
    // Same shape as the interest query but joined through relation_visitor_category_own, so only
    // categories with at least one row there are returned, each once.
    final String _sql = "SELECT DISTINCT category.* FROM category INNER JOIN relation_visitor_category_own ON relation_visitor_category_own.category = category.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final List<PersonCategory> _result = new ArrayList<PersonCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonCategory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        _item = new PersonCategory(_tmpId,_tmpTitle,_tmpParent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PersonCategory> getPersonActivityCategoriesList(final List<Long> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Activity categories restricted to the given ids; an id with no row in
    // relation_visitor_category_own is dropped even if the category itself exists.
    _stringBuilder.append("SELECT DISTINCT category.* FROM category INNER JOIN relation_visitor_category_own ON relation_visitor_category_own.category = category.id WHERE category.id IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // Ids bind in list order starting at position 1, matching the placeholders appended above.
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final List<PersonCategory> _result = new ArrayList<PersonCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersonCategory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        // Each matching row becomes a PersonCategory of id, title and nullable parent; the caller
        // receives an independent list once the cursor is closed.
        _item = new PersonCategory(_tmpId,_tmpTitle,_tmpParent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
