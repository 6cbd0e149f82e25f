/*
 * Implements product persistence over a Room database: prepared adapters insert, replace, ignore,
 * update and delete product rows, and the read methods return plain ProductEntity lists,
 * lightweight ProductSimpleDbModel rows, or fully assembled ProductDbModel objects, mostly as
 * Flows that re-run when observed tables change. Each ProductDbModel read runs one product query
 * and walks its cursor once to collect product and exhibitor ids into LongSparseArray maps. It
 * then fills those maps with batched IN queries, rewinds, and walks the cursor again to build
 * results. The private fetchers nest: the exhibitor fetcher loads categories, accounts, tags,
 * sponsors and user_bm rows, and the stand fetcher loads sectors, which load halls.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.matching.model.BMObjectType;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.CategoryEntity;
import com.teldelor.demo.tools.db.entity.common.CustomFieldProductEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity;
import com.teldelor.demo.tools.db.entity.common.HallEntity;
import com.teldelor.demo.tools.db.entity.common.ProductEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.common.SponsorEntity;
import com.teldelor.demo.tools.db.entity.common.StandEntity;
import com.teldelor.demo.tools.db.entity.common.TagEntity;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorAccountCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel;
import com.teldelor.demo.tools.db.entity.helpers.ProductSimpleDbModel;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.libraries.utils.networking.CryptedString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * One instance wraps one RoomDatabase; the adapters, the shared delete statement and the
 * converters are created once in the constructor and reused by every call on this object.
 */
public final class ProductDAO_Impl extends ProductDAO {
  /**
   * Every statement, cursor and transaction here goes through this database; each write and each
   * multi-query read wraps its work in beginTransaction, setTransactionSuccessful and
   * endTransaction, so an exception before the success mark rolls everything back.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert: INSERT OR REPLACE, so a new row that collides with a stored one on a unique
   * key, such as the id that the delete and update adapters match on, removes the stored row and
   * writes the new values instead of failing.
   */
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  /**
   * Used by insertIgnore: the same column bindings as the replace adapter but INSERT OR IGNORE, so
   * a colliding row is skipped, the stored row is left untouched, and the row id reported for it
   * is -1.
   */
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity_1;

  /**
   * Used by the delete overloads that take entities; it binds only the id, so every other field of
   * the passed entity plays no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<ProductEntity> __deletionAdapterOfProductEntity;

  /**
   * Used by update and updateSuspend; it rewrites all nine columns of the row whose id matches the
   * entity, and UPDATE OR ABORT turns a constraint violation into an exception.
   */
  private final EntityDeletionOrUpdateAdapter<ProductEntity> __updateAdapterOfProductEntity;

  /**
   * Compiled DELETE used by delete(long); acquire and release let consecutive calls reuse one
   * compiled statement instead of preparing the same SQL on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Single converter instance shared by every read and write mapping in this class, covering video
   * types, crypted email, phone, fax and web values, exhibitor roles, account statuses, social
   * links, field types and BM types.
   */
  private final Converters __converters = new Converters();

  /**
   * Only builds the adapter objects and stores the database; no SQL is compiled or run until a
   * method first uses one of them.
   */
  public ProductDAO_Impl(final RoomDatabase _db) {
    this.__db = _db;
    // Binds the entity into the nine placeholders of createQuery below in the same order;
    // positions are 1-based, and every nullable field becomes SQL NULL when absent instead of a
    // default value such as 0 or an empty string.
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(_db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final ProductEntity entity) {
        // The id is bound without a null check, so every entity passed in must carry one; for
        // example an entity with id 42 and no exhibitor binds 42 at position 1 and NULL at
        // position 2.
        statement.bindLong(1, entity.getId());
        if (entity.getExhibitor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getExhibitor());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSignature());
        }
        // The video type is stored as the Integer code returned by the shared converter; if the
        // converter returns null, video_type is written as NULL rather than as any code.
        final Integer _tmp = __converters.fromVideoType(entity.getVideoType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getVideoEmbed() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVideoEmbed());
        }
        // The entity's video link goes into the column named video_url, so the field name and the
        // column name differ; every reader below maps video_url back to this same field.
        if (entity.getVideoLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoLink());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSlug());
        }
      }

      @Override
      public String createQuery() {
        // The column list fixes the meaning of positions 1 to 9 used in bind; reordering one
        // without the other would silently write values into the wrong columns.
        return "INSERT OR REPLACE INTO `product` (`id`,`exhibitor`,`title`,`description`,`signature`,`video_type`,`video_embed`,`video_url`,`slug`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    // Same bind logic as the replace adapter; only the conflict clause in createQuery differs, so
    // both adapters must be changed together whenever the product columns change.
    this.__insertionAdapterOfProductEntity_1 = new EntityInsertionAdapter<ProductEntity>(_db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final ProductEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getExhibitor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getExhibitor());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSignature());
        }
        // Same conversion as in the replace adapter, so both insert modes store identical
        // video_type codes for the same entity.
        final Integer _tmp = __converters.fromVideoType(entity.getVideoType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getVideoEmbed() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVideoEmbed());
        }
        if (entity.getVideoLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoLink());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSlug());
        }
      }

      @Override
      public String createQuery() {
        // With OR IGNORE a colliding row is neither updated nor reported as an error; the caller
        // only learns about it through the -1 row id.
        return "INSERT OR IGNORE INTO `product` (`id`,`exhibitor`,`title`,`description`,`signature`,`video_type`,`video_embed`,`video_url`,`slug`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    // Deletion adapter; handle and handleMultiple return the number of rows removed, but the
    // callers in this class discard that count and return nothing.
    this.__deletionAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(_db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final ProductEntity entity) {
        // Only the key is bound, so an entity whose other fields are stale or empty still deletes
        // the stored row with the same id.
        statement.bindLong(1, entity.getId());
      }

      @Override
      public String createQuery() {
        // An id with no stored row deletes nothing and raises no error.
        return "DELETE FROM `product` WHERE `id` = ?";
      }
    };
    // Update adapter: binds ten values, nine for the SET list and one for the WHERE key.
    this.__updateAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(_db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final ProductEntity entity) {
        // Position 1 rewrites the id column with the same id that position 10 uses to find the
        // row, so this adapter does not move a row to another id.
        statement.bindLong(1, entity.getId());
        if (entity.getExhibitor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getExhibitor());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getSignature() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSignature());
        }
        // The converter is applied on update exactly as on insert, so an updated row and a freshly
        // inserted row store the same code for the same video type.
        final Integer _tmp = __converters.fromVideoType(entity.getVideoType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getVideoEmbed() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVideoEmbed());
        }
        if (entity.getVideoLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoLink());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSlug());
        }
        // WHERE key; if no row has this id the update changes zero rows and completes without
        // error, so an update cannot create a missing product.
        statement.bindLong(10, entity.getId());
      }

      @Override
      public String createQuery() {
        // UPDATE OR ABORT undoes only the failing statement, but because callers end the
        // transaction without marking it successful when it throws, the whole call is rolled back.
        return "UPDATE OR ABORT `product` SET `id` = ?,`exhibitor` = ?,`title` = ?,`description` = ?,`signature` = ?,`video_type` = ?,`video_embed` = ?,`video_url` = ?,`slug` = ? WHERE `id` = ?";
      }
    };
    // Shared single-row delete; the SQL has one placeholder, which delete(long) binds on each call
    // before running it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(_db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Writes all given products with replace semantics inside one transaction; a failure on any
   * element skips setTransactionSuccessful, so endTransaction rolls back the entire batch,
   * including rows written before the failure.
   */
  @Override
  public void insert(final ProductEntity... products) {
    // Stops this blocking call from running inside a coroutine-based Room transaction on the same
    // thread, which Room does not support; the same check opens most blocking methods below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty array writes nothing but still opens and commits an empty transaction.
      __insertionAdapterOfProductEntity.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single insert with ignore semantics; returns the new row id, or -1 when a row with a colliding
   * key already existed and nothing was written.
   */
  @Override
  public long insertIgnore(final ProductEntity product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured before the success mark so it can be returned while endTransaction
      // commits in finally.
      long _result = __insertionAdapterOfProductEntity_1.insertAndReturnId(product);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id matches the entity, inside its own transaction; other fields of the
   * entity are not compared with the stored row.
   */
  @Override
  public void delete(final ProductEntity product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductEntity.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the stored row with the entity's values, including setting nullable
   * columns to NULL when the entity field is null; an unknown id changes nothing.
   */
  @Override
  public void update(final ProductEntity product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductEntity.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Its body is the same blocking update as update(ProductEntity), run in its own transaction;
   * nothing in it suspends.
   */
  @Override
  public void updateSuspend(final ProductEntity product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductEntity.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one product by id through the shared statement: acquire, bind, run in a transaction,
   * then release in finally so the statement is handed back for reuse even on failure.
   */
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when it is free, or a newly compiled one when
    // another call is holding it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binding happens before beginTransaction; the statement keeps the bound id until it runs.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count, 0 when the id is absent, is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so it still runs when the delete or the commit throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Deletes all products whose id is in the list with one statement; the SQL text depends on the
   * list size, so it is built and compiled on every call instead of using a shared statement.
   */
  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM product WHERE id IN (");
    final int _inputSize = ids.size();
    // One placeholder per element: ids [4, 9, 12] produce DELETE FROM product WHERE id IN (?,?,?).
    // An empty list produces IN (), which SQLite treats as matching no row, so nothing is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // compileStatement is used directly because the placeholder count changes from call to call,
    // so no single cached statement fits every list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL; since id = NULL is not true for any row in SQL, that element
      // removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding is finished before the transaction opens, so the transaction covers only the single
    // DELETE statement.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the plain product rows of one exhibitor whenever the product table changes; no related
   * tables are read, and their changes do not trigger new emissions.
   */
  @Override
  public Flow<List<ProductEntity>> getProductsEntityForExhibitor(final long exId) {
    final String _sql = "SELECT * FROM product WHERE exhibitor=?";
    // The query object comes from Room's shared pool with one bind slot and is kept for as long as
    // the Flow can re-run it; finalize below hands it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The exhibitor id is bound once here; each re-run of the callable reuses this binding instead
    // of binding again.
    _statement.bindLong(_argIndex, exId);
    // true asks Room to run the callable in a transaction; the table array lists only product, so
    // only product changes cause a new list to be emitted.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"product"}, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          // SELECT * gives no fixed column order in the code, so each index is resolved by name; a
          // missing column makes getColumnIndexOrThrow throw instead of reading the wrong data.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
            final int _cursorIndexOfVideoEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "video_embed");
            final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            // The list is sized from the row count; an exhibitor without products yields an empty
            // list, not null.
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpExhibitor;
              // exhibitor is nullable, so a NULL column stays null rather than turning into 0.
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final Integer _tmpVideoType;
              if (_cursor.isNull(_cursorIndexOfVideoType)) {
                _tmpVideoType = null;
              } else {
                _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
              }
              // A NULL video_type reaches the converter as null, and the converter alone decides
              // which video type, if any, that becomes.
              final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
              final String _tmpVideoEmbed;
              if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                _tmpVideoEmbed = null;
              } else {
                _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
              }
              final String _tmpVideoLink;
              if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                _tmpVideoLink = null;
              } else {
                _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              // Constructor arguments follow the entity's declared order, which matches the column
              // order used by the insert SQL.
              _item = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped; an exception during mapping rolls
            // back this read-only transaction and propagates to the Flow's collector.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Runs when the callable is garbage collected, so the pooled statement stays bound for every
      // re-run of the Flow and is recycled only once nothing can run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lightweight list of one exhibitor's products holding only id, title and signature; description
   * and video columns are never read, which keeps each row small.
   */
  @Override
  public Flow<List<ProductSimpleDbModel>> getProductsForExhibitor(final long exId) {
    // The explicit column order means index 0 is id, 1 is title and 2 is signature in the reads
    // below.
    final String _sql = "SELECT id, title, signature FROM product WHERE product.exhibitor=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exId);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"product"}, new Callable<List<ProductSimpleDbModel>>() {
      @Override
      public List<ProductSimpleDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<ProductSimpleDbModel> _result = new ArrayList<ProductSimpleDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductSimpleDbModel _item;
              final long _tmpId;
              // Fixed positions come from the SELECT list above; inserting a column before these
              // three would shift every read in this loop.
              _tmpId = _cursor.getLong(0);
              final String _tmpTitle;
              if (_cursor.isNull(1)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(1);
              }
              final String _tmpSignature;
              if (_cursor.isNull(2)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(2);
              }
              // A NULL title or signature is passed through as null into the simple model.
              _item = new ProductSimpleDbModel(_tmpId,_tmpTitle,_tmpSignature);
              _result.add(_item);
            }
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
        _statement.release();
      }
    });
  }

  /**
   * Flow of all product rows as bare entities without any relations; unlike the other Flow reads
   * here it passes false for the transaction flag and opens no transaction in its callable.
   */
  @Override
  public Flow<List<ProductEntity>> getAll() {
    // Every column is aliased in a fixed order, which is why the cursor indexes below are
    // constants 0 to 8 instead of name lookups.
    final String _sql = "SELECT `product`.`id` AS `id`, `product`.`exhibitor` AS `exhibitor`, `product`.`title` AS `title`, `product`.`description` AS `description`, `product`.`signature` AS `signature`, `product`.`video_type` AS `video_type`, `product`.`video_embed` AS `video_embed`, `product`.`video_url` AS `video_url`, `product`.`slug` AS `slug` FROM product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"product"}, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        // A single query with no follow-up relation queries, so there is no second statement whose
        // view of the data could differ.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Constant positions mirror the alias order in the SQL above; changing that order
          // requires changing these numbers as well.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfExhibitor = 1;
          final int _cursorIndexOfTitle = 2;
          final int _cursorIndexOfDescription = 3;
          final int _cursorIndexOfSignature = 4;
          final int _cursorIndexOfVideoType = 5;
          final int _cursorIndexOfVideoEmbed = 6;
          final int _cursorIndexOfVideoLink = 7;
          final int _cursorIndexOfSlug = 8;
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpExhibitor;
            if (_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpExhibitor = null;
            } else {
              _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final Integer _tmpVideoType;
            if (_cursor.isNull(_cursorIndexOfVideoType)) {
              _tmpVideoType = null;
            } else {
              _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
            }
            // The same converter call as in every other product read, so all reads agree on how a
            // stored code maps to a video type.
            final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
            final String _tmpVideoEmbed;
            if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
              _tmpVideoEmbed = null;
            } else {
              _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
            }
            final String _tmpVideoLink;
            if (_cursor.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null;
            } else {
              _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _item = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
            _result.add(_item);
          }
          // There is no transaction to mark successful here; the list is returned directly after
          // the loop and the cursor is closed in finally.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits a ProductDbModel for each product that has a matching user_product row, with its
   * exhibitor helper, custom fields, categories, stands and the four user-state ids attached.
   */
  @Override
  public Flow<List<ProductDbModel>> connections() {
    // The join keeps only products whose id also appears in user_product, and GROUP BY product.id
    // yields one row per product even when several user_product rows match.
    final String _sql = "SELECT `product`.`id` AS `id`, `product`.`exhibitor` AS `exhibitor`, `product`.`title` AS `title`, `product`.`description` AS `description`, `product`.`signature` AS `signature`, `product`.`video_type` AS `video_type`, `product`.`video_embed` AS `video_embed`, `product`.`video_url` AS `video_url`, `product`.`slug` AS `slug` FROM product JOIN user_product ON user_product.id=product.id GROUP BY product.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list covers every table the relation fetchers read, so a change to, for example, a
    // tag or a hall re-runs this whole read, not only a change to product.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category",
        "visitor",
        "relation_exhibitor_tag",
        "tag",
        "sponsor",
        "user_bm",
        "exhibitor",
        "product_custom_field",
        "relation_product_category",
        "category",
        "hall",
        "sector",
        "stand",
        "user_product",
        "user_product_progress",
        "user_visitor",
        "product"}, new Callable<List<ProductDbModel>>() {
      @Override
      public List<ProductDbModel> call() throws Exception {
        // One transaction covers the main query and all relation queries, so every part of a model
        // reflects the same database state.
        __db.beginTransaction();
        try {
          // true lets DBUtil copy the cursor into memory when needed; this cursor stays open while
          // many other queries run and is then rewound and read a second time.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Keyed by exhibitor id; entries are null placeholders until the exhibitor fetcher
            // replaces them with helpers.
            final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorAccountCategoryHelper>();
            // Keyed by product id; each product gets an empty list in the first pass so the
            // custom-field fetcher only has to append rows to it.
            final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionExhibitorCustomFields = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
            // Keyed by product id; filled with categories reached through the
            // relation_product_category junction.
            final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
            // Keyed by exhibitor id, not product id, so products of the same exhibitor end up
            // sharing one stand list object.
            final LongSparseArray<ArrayList<StandDetail>> _collectionStand = new LongSparseArray<ArrayList<StandDetail>>();
            // Keyed by product id; after fetching, the value is the product id itself when a
            // user_product row with that id exists, otherwise null.
            final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
            // Keyed by product id; holds the user_product_progress id equal to the product id, or
            // null when there is no such row.
            final LongSparseArray<Long> _collectionCheckedIn = new LongSparseArray<Long>();
            // Keyed by exhibitor id; holds the user_visitor id reached through the exhibitor's
            // account column.
            final LongSparseArray<Long> _collectionDetailIds = new LongSparseArray<Long>();
            // Keyed by exhibitor id; holds the user_product_progress id reached through the
            // exhibitor's account, unlike the product-keyed progress map above.
            final LongSparseArray<Long> _collectionProducts = new LongSparseArray<Long>();
            // First pass only registers keys; no result object is built until every map is filled.
            // For rows (id 1, exhibitor 5), (id 2, exhibitor 5) and (id 3, no exhibitor), the
            // exhibitor-keyed maps end with key 5 only, while the product-keyed maps hold 1, 2 and
            // 3.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              // Column 1 is exhibitor; a product with NULL there adds no exhibitor-keyed entries,
              // so its helper and the two exhibitor-keyed ids stay null and its stand list becomes
              // a fresh empty one.
              if (!_cursor.isNull(1)) {
                _tmpKey = _cursor.getLong(1);
                _collectionExhibitor.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              // Column 0 is the product id; it is read as a primitive, so the id column has to
              // hold a value for the key to mean anything.
              _tmpKey_1 = _cursor.getLong(0);
              // Get-then-put keeps the existing list if a product id repeats, so rows for that id
              // are never split across two lists.
              if (_collectionExhibitorCustomFields.get(_tmpKey_1) == null) {
                _collectionExhibitorCustomFields.put(_tmpKey_1, new ArrayList<CustomFieldProductEntity>());
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(0);
              if (_collectionCategories.get(_tmpKey_2) == null) {
                _collectionCategories.put(_tmpKey_2, new ArrayList<CategoryEntity>());
              }
              if (!_cursor.isNull(1)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(1);
                if (_collectionStand.get(_tmpKey_3) == null) {
                  _collectionStand.put(_tmpKey_3, new ArrayList<StandDetail>());
                }
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(0);
              // Putting null only records the key; a repeated key just writes null again, so each
              // id is fetched once.
              _collectionUserProduct.put(_tmpKey_4, null);
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(0);
              _collectionCheckedIn.put(_tmpKey_5, null);
              if (!_cursor.isNull(1)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(1);
                _collectionDetailIds.put(_tmpKey_6, null);
              }
              if (!_cursor.isNull(1)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(1);
                _collectionProducts.put(_tmpKey_7, null);
              }
            }
            // Moving to -1 puts the cursor before the first row, so the second loop's moveToNext
            // starts again at row 0.
            _cursor.moveToPosition(-1);
            // Each fetcher fills one map with its own query; their order among themselves does not
            // matter, but all must finish before the second pass reads the maps.
            __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitor);
            __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionExhibitorCustomFields);
            __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionCategories);
            __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStand);
            __fetchRelationshipuserProductAsjavaLangLong(_collectionUserProduct);
            __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionCheckedIn);
            __fetchRelationshipuserVisitorAsjavaLangLong(_collectionDetailIds);
            __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionProducts);
            // Second pass: one model per cursor row, in the order the main query returned the
            // rows.
            final List<ProductDbModel> _result = new ArrayList<ProductDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductDbModel _item;
              final ProductEntity _tmpProduct;
              // The entity is built unless all nine columns are NULL; even then the model is still
              // created, carrying a null product and whatever related data its keys found.
              if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(0);
                final Long _tmpExhibitor;
                if (_cursor.isNull(1)) {
                  _tmpExhibitor = null;
                } else {
                  _tmpExhibitor = _cursor.getLong(1);
                }
                final String _tmpTitle;
                if (_cursor.isNull(2)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(2);
                }
                final String _tmpDescription;
                if (_cursor.isNull(3)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(3);
                }
                final String _tmpSignature;
                if (_cursor.isNull(4)) {
                  _tmpSignature = null;
                } else {
                  _tmpSignature = _cursor.getString(4);
                }
                final Integer _tmpVideoType;
                if (_cursor.isNull(5)) {
                  _tmpVideoType = null;
                } else {
                  _tmpVideoType = _cursor.getInt(5);
                }
                final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
                final String _tmpVideoEmbed;
                if (_cursor.isNull(6)) {
                  _tmpVideoEmbed = null;
                } else {
                  _tmpVideoEmbed = _cursor.getString(6);
                }
                final String _tmpVideoLink;
                if (_cursor.isNull(7)) {
                  _tmpVideoLink = null;
                } else {
                  _tmpVideoLink = _cursor.getString(7);
                }
                final String _tmpSlug;
                if (_cursor.isNull(8)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(8);
                }
                _tmpProduct = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
              } else {
                _tmpProduct = null;
              }
              final ExhibitorAccountCategoryHelper _tmpExhibitorDetailHelper;
              // The exhibitor helper is null when the product has no exhibitor or when no
              // exhibitor row with that id exists, since the fetcher leaves such placeholders at
              // null.
              if (!_cursor.isNull(1)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(1);
                _tmpExhibitorDetailHelper = _collectionExhibitor.get(_tmpKey);
              } else {
                _tmpExhibitorDetailHelper = null;
              }
              final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsList;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(0);
              // Lists were pre-created for every product id in the first pass, so this lookup
              // finds one; the fallback still keeps the model from holding a null list.
              final ArrayList<CustomFieldProductEntity> _tmp_1 = _collectionExhibitorCustomFields.get(_tmpKey_1);
              if (_tmp_1 == null) {
                _tmpCustomFieldsList = new ArrayList<CustomFieldProductEntity>();
              } else {
                _tmpCustomFieldsList = _tmp_1;
              }
              final ArrayList<CategoryEntity> _tmpCategoriesList;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(0);
              final ArrayList<CategoryEntity> _tmp_2 = _collectionCategories.get(_tmpKey_2);
              if (_tmp_2 == null) {
                _tmpCategoriesList = new ArrayList<CategoryEntity>();
              } else {
                _tmpCategoriesList = _tmp_2;
              }
              final ArrayList<StandDetail> _tmpStandsList;
              final ArrayList<StandDetail> _tmp_3;
              // Stands are found by exhibitor id; without an exhibitor the model gets a fresh
              // empty list instead of a shared one.
              if (!_cursor.isNull(1)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(1);
                _tmp_3 = _collectionStand.get(_tmpKey_3);
              } else {
                _tmp_3 = null;
              }
              if (_tmp_3 == null) {
                _tmpStandsList = new ArrayList<StandDetail>();
              } else {
                _tmpStandsList = _tmp_3;
              }
              final Long _tmpUserProductEntity;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(0);
              // Null when no user_product row has this product id; otherwise the same id, so a
              // non-null value signals that the row exists.
              _tmpUserProductEntity = _collectionUserProduct.get(_tmpKey_4);
              final Long _tmpUserCheckedIn;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(0);
              // Same presence lookup against user_product_progress, keyed by product id.
              _tmpUserCheckedIn = _collectionCheckedIn.get(_tmpKey_5);
              final Long _tmpDetailIds;
              if (!_cursor.isNull(1)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(1);
                // Null without an exhibitor, or when the exhibitor's account has no user_visitor
                // row.
                _tmpDetailIds = _collectionDetailIds.get(_tmpKey_6);
              } else {
                _tmpDetailIds = null;
              }
              final Long _tmpUserProductProgressEntity;
              if (!_cursor.isNull(1)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(1);
                // Keyed by exhibitor id: the user_product_progress id matched through the
                // exhibitor's account, distinct from the product-keyed progress value read
                // earlier.
                _tmpUserProductProgressEntity = _collectionProducts.get(_tmpKey_7);
              } else {
                _tmpUserProductProgressEntity = null;
              }
              // Arguments follow ProductDbModel's constructor order: product, exhibitor helper,
              // the three lists, then the four nullable ids.
              _item = new ProductDbModel(_tmpProduct,_tmpExhibitorDetailHelper,_tmpCustomFieldsList,_tmpCategoriesList,_tmpStandsList,_tmpUserProductEntity,_tmpUserCheckedIn,_tmpDetailIds,_tmpUserProductProgressEntity);
              _result.add(_item);
            }
            // Marking success commits a transaction that only read data; its value is the
            // consistent view across all the queries above.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled query to Room once the Flow's callable is collected, since the callable
      // may run it again after every table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Flow of one product model by id, re-emitted when any related table changes; it emits null
   * while no product has this id.
   */
  @Override
  public Flow<ProductDbModel> get(final long id) {
    // SELECT * means the column positions are not fixed in the code, so the indexes are looked up
    // by name below.
    final String _sql = "SELECT * FROM product WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category",
        "visitor",
        "relation_exhibitor_tag",
        "tag",
        "sponsor",
        "user_bm",
        "exhibitor",
        "product_custom_field",
        "relation_product_category",
        "category",
        "hall",
        "sector",
        "stand",
        "user_product",
        "user_product_progress",
        "user_visitor",
        "product"}, new Callable<ProductDbModel>() {
      @Override
      public ProductDbModel call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is read, rewound and read again around the relation fetches, so DBUtil may
          // copy it into memory first.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
            final int _cursorIndexOfVideoEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "video_embed");
            final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorAccountCategoryHelper>();
            final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionExhibitorCustomFields = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
            final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
            final LongSparseArray<ArrayList<StandDetail>> _collectionStand = new LongSparseArray<ArrayList<StandDetail>>();
            final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionCheckedIn = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionDetailIds = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionProducts = new LongSparseArray<Long>();
            // Even for a single id the same two-pass pattern runs: collect keys from the rows,
            // fetch relations, then build the result.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _collectionExhibitor.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // The product id keys the custom-field list; a product with no custom fields keeps
              // the empty list created here.
              if (_collectionExhibitorCustomFields.get(_tmpKey_1) == null) {
                _collectionExhibitorCustomFields.put(_tmpKey_1, new ArrayList<CustomFieldProductEntity>());
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (_collectionCategories.get(_tmpKey_2) == null) {
                _collectionCategories.put(_tmpKey_2, new ArrayList<CategoryEntity>());
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
                // The stand list is prepared per exhibitor id, so a product without an exhibitor
                // gets no prepared list.
                if (_collectionStand.get(_tmpKey_3) == null) {
                  _collectionStand.put(_tmpKey_3, new ArrayList<StandDetail>());
                }
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              // A null placeholder marks this product id for the user_product presence lookup.
              _collectionUserProduct.put(_tmpKey_4, null);
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _collectionCheckedIn.put(_tmpKey_5, null);
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfExhibitor);
                _collectionDetailIds.put(_tmpKey_6, null);
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
                _collectionProducts.put(_tmpKey_7, null);
              }
            }
            // Rewind so that moveToFirst below lands on the row that was just scanned.
            _cursor.moveToPosition(-1);
            __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitor);
            __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionExhibitorCustomFields);
            __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionCategories);
            __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStand);
            __fetchRelationshipuserProductAsjavaLangLong(_collectionUserProduct);
            __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionCheckedIn);
            __fetchRelationshipuserVisitorAsjavaLangLong(_collectionDetailIds);
            __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionProducts);
            final ProductDbModel _result;
            // Only the first row becomes the result; with no row, the emitted value is null.
            if (_cursor.moveToFirst()) {
              final ProductEntity _tmpProduct;
              // Same all-columns-NULL test as the list reads; in that case the model is built with
              // a null product.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfSlug))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Long _tmpExhibitor;
                if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                  _tmpExhibitor = null;
                } else {
                  _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpSignature;
                if (_cursor.isNull(_cursorIndexOfSignature)) {
                  _tmpSignature = null;
                } else {
                  _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                }
                final Integer _tmpVideoType;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpVideoType = null;
                } else {
                  _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                }
                final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
                final String _tmpVideoEmbed;
                if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                  _tmpVideoEmbed = null;
                } else {
                  _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
                }
                final String _tmpVideoLink;
                if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                  _tmpVideoLink = null;
                } else {
                  _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                _tmpProduct = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
              } else {
                _tmpProduct = null;
              }
              final ExhibitorAccountCategoryHelper _tmpExhibitorDetailHelper;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmpExhibitorDetailHelper = _collectionExhibitor.get(_tmpKey);
              } else {
                _tmpExhibitorDetailHelper = null;
              }
              final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsList;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<CustomFieldProductEntity> _tmp_1 = _collectionExhibitorCustomFields.get(_tmpKey_1);
              if (_tmp_1 == null) {
                _tmpCustomFieldsList = new ArrayList<CustomFieldProductEntity>();
              } else {
                _tmpCustomFieldsList = _tmp_1;
              }
              final ArrayList<CategoryEntity> _tmpCategoriesList;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<CategoryEntity> _tmp_2 = _collectionCategories.get(_tmpKey_2);
              if (_tmp_2 == null) {
                _tmpCategoriesList = new ArrayList<CategoryEntity>();
              } else {
                _tmpCategoriesList = _tmp_2;
              }
              final ArrayList<StandDetail> _tmpStandsList;
              final ArrayList<StandDetail> _tmp_3;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmp_3 = _collectionStand.get(_tmpKey_3);
              } else {
                _tmp_3 = null;
              }
              if (_tmp_3 == null) {
                _tmpStandsList = new ArrayList<StandDetail>();
              } else {
                _tmpStandsList = _tmp_3;
              }
              final Long _tmpUserProductEntity;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              // Product-keyed value: the id itself when user_product holds this product, otherwise
              // null.
              _tmpUserProductEntity = _collectionUserProduct.get(_tmpKey_4);
              final Long _tmpUserCheckedIn;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpUserCheckedIn = _collectionCheckedIn.get(_tmpKey_5);
              final Long _tmpDetailIds;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmpDetailIds = _collectionDetailIds.get(_tmpKey_6);
              } else {
                _tmpDetailIds = null;
              }
              final Long _tmpUserProductProgressEntity;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmpUserProductProgressEntity = _collectionProducts.get(_tmpKey_7);
              } else {
                _tmpUserProductProgressEntity = null;
              }
              // Built from the same maps the first pass filled, so every related list and id
              // belongs to this one product.
              _result = new ProductDbModel(_tmpProduct,_tmpExhibitorDetailHelper,_tmpCustomFieldsList,_tmpCategoriesList,_tmpStandsList,_tmpUserProductEntity,_tmpUserCheckedIn,_tmpDetailIds,_tmpUserProductProgressEntity);
            } else {
              // An absent id gives a null emission instead of an exception, so collectors have to
              // handle null.
              _result = null;
            }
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
        _statement.release();
      }
    });
  }

  /**
   * Flow of every product expanded to a ProductDbModel, with the same relations as connections()
   * but without the user_product filter.
   */
  @Override
  public Flow<List<ProductDbModel>> getAllDetail() {
    // Aliased columns in fixed order, so positions 0 to 8 are used directly instead of name
    // lookups.
    final String _sql = "SELECT `product`.`id` AS `id`, `product`.`exhibitor` AS `exhibitor`, `product`.`title` AS `title`, `product`.`description` AS `description`, `product`.`signature` AS `signature`, `product`.`video_type` AS `video_type`, `product`.`video_embed` AS `video_embed`, `product`.`video_url` AS `video_url`, `product`.`slug` AS `slug` FROM product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category",
        "visitor",
        "relation_exhibitor_tag",
        "tag",
        "sponsor",
        "user_bm",
        "exhibitor",
        "product_custom_field",
        "relation_product_category",
        "category",
        "hall",
        "sector",
        "stand",
        "user_product",
        "user_product_progress",
        "user_visitor",
        "product"}, new Callable<List<ProductDbModel>>() {
      @Override
      public List<ProductDbModel> call() throws Exception {
        // All products and their relations are read in one transaction; the relation fetchers run
        // one batched query each, split only when a key set exceeds the bind limit, instead of one
        // query per product.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorAccountCategoryHelper>();
            final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionExhibitorCustomFields = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
            final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
            final LongSparseArray<ArrayList<StandDetail>> _collectionStand = new LongSparseArray<ArrayList<StandDetail>>();
            final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionCheckedIn = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionDetailIds = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionProducts = new LongSparseArray<Long>();
            // Keys are collected from all rows first, so products sharing an exhibitor add that
            // exhibitor id only once.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              // Products with a NULL exhibitor add no key here, which later leaves their exhibitor
              // helper null.
              if (!_cursor.isNull(1)) {
                _tmpKey = _cursor.getLong(1);
                _collectionExhibitor.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              // Each product id gets its own empty custom-field list before any fetch runs.
              _tmpKey_1 = _cursor.getLong(0);
              if (_collectionExhibitorCustomFields.get(_tmpKey_1) == null) {
                _collectionExhibitorCustomFields.put(_tmpKey_1, new ArrayList<CustomFieldProductEntity>());
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(0);
              if (_collectionCategories.get(_tmpKey_2) == null) {
                _collectionCategories.put(_tmpKey_2, new ArrayList<CategoryEntity>());
              }
              // A NULL exhibitor means no stand list is prepared; the second pass then substitutes
              // an empty list.
              if (!_cursor.isNull(1)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(1);
                if (_collectionStand.get(_tmpKey_3) == null) {
                  _collectionStand.put(_tmpKey_3, new ArrayList<StandDetail>());
                }
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(0);
              // Recording the product id with a null value marks it for the user_product presence
              // check.
              _collectionUserProduct.put(_tmpKey_4, null);
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(0);
              _collectionCheckedIn.put(_tmpKey_5, null);
              if (!_cursor.isNull(1)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(1);
                _collectionDetailIds.put(_tmpKey_6, null);
              }
              if (!_cursor.isNull(1)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(1);
                _collectionProducts.put(_tmpKey_7, null);
              }
            }
            // Back before the first row, so the build loop below visits every product again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitor);
            __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionExhibitorCustomFields);
            __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionCategories);
            __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStand);
            __fetchRelationshipuserProductAsjavaLangLong(_collectionUserProduct);
            __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionCheckedIn);
            __fetchRelationshipuserVisitorAsjavaLangLong(_collectionDetailIds);
            __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionProducts);
            // Pre-sized to the row count; an empty product table gives an empty list.
            final List<ProductDbModel> _result = new ArrayList<ProductDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductDbModel _item;
              final ProductEntity _tmpProduct;
              // Position 0 is the id and position 1 the exhibitor, matching the aliases; most
              // relation keys below are read from these two columns.
              if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(0);
                final Long _tmpExhibitor;
                if (_cursor.isNull(1)) {
                  _tmpExhibitor = null;
                } else {
                  _tmpExhibitor = _cursor.getLong(1);
                }
                final String _tmpTitle;
                if (_cursor.isNull(2)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(2);
                }
                final String _tmpDescription;
                if (_cursor.isNull(3)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(3);
                }
                final String _tmpSignature;
                if (_cursor.isNull(4)) {
                  _tmpSignature = null;
                } else {
                  _tmpSignature = _cursor.getString(4);
                }
                final Integer _tmpVideoType;
                if (_cursor.isNull(5)) {
                  _tmpVideoType = null;
                } else {
                  _tmpVideoType = _cursor.getInt(5);
                }
                final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
                final String _tmpVideoEmbed;
                if (_cursor.isNull(6)) {
                  _tmpVideoEmbed = null;
                } else {
                  _tmpVideoEmbed = _cursor.getString(6);
                }
                final String _tmpVideoLink;
                if (_cursor.isNull(7)) {
                  _tmpVideoLink = null;
                } else {
                  _tmpVideoLink = _cursor.getString(7);
                }
                final String _tmpSlug;
                if (_cursor.isNull(8)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(8);
                }
                _tmpProduct = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
              } else {
                _tmpProduct = null;
              }
              final ExhibitorAccountCategoryHelper _tmpExhibitorDetailHelper;
              if (!_cursor.isNull(1)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(1);
                // Products of the same exhibitor receive the same helper object from this map, not
                // separate copies.
                _tmpExhibitorDetailHelper = _collectionExhibitor.get(_tmpKey);
              } else {
                _tmpExhibitorDetailHelper = null;
              }
              final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsList;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(0);
              final ArrayList<CustomFieldProductEntity> _tmp_1 = _collectionExhibitorCustomFields.get(_tmpKey_1);
              if (_tmp_1 == null) {
                _tmpCustomFieldsList = new ArrayList<CustomFieldProductEntity>();
              } else {
                _tmpCustomFieldsList = _tmp_1;
              }
              final ArrayList<CategoryEntity> _tmpCategoriesList;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(0);
              final ArrayList<CategoryEntity> _tmp_2 = _collectionCategories.get(_tmpKey_2);
              if (_tmp_2 == null) {
                _tmpCategoriesList = new ArrayList<CategoryEntity>();
              } else {
                _tmpCategoriesList = _tmp_2;
              }
              final ArrayList<StandDetail> _tmpStandsList;
              final ArrayList<StandDetail> _tmp_3;
              if (!_cursor.isNull(1)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(1);
                // Products of the same exhibitor receive the same stand list object, so changing
                // one model's stand list changes it for all of them.
                _tmp_3 = _collectionStand.get(_tmpKey_3);
              } else {
                _tmp_3 = null;
              }
              if (_tmp_3 == null) {
                _tmpStandsList = new ArrayList<StandDetail>();
              } else {
                _tmpStandsList = _tmp_3;
              }
              final Long _tmpUserProductEntity;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(0);
              // Null unless user_product holds this product id.
              _tmpUserProductEntity = _collectionUserProduct.get(_tmpKey_4);
              final Long _tmpUserCheckedIn;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(0);
              _tmpUserCheckedIn = _collectionCheckedIn.get(_tmpKey_5);
              final Long _tmpDetailIds;
              if (!_cursor.isNull(1)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(1);
                _tmpDetailIds = _collectionDetailIds.get(_tmpKey_6);
              } else {
                _tmpDetailIds = null;
              }
              final Long _tmpUserProductProgressEntity;
              if (!_cursor.isNull(1)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(1);
                _tmpUserProductProgressEntity = _collectionProducts.get(_tmpKey_7);
              } else {
                _tmpUserProductProgressEntity = null;
              }
              _item = new ProductDbModel(_tmpProduct,_tmpExhibitorDetailHelper,_tmpCustomFieldsList,_tmpCategoriesList,_tmpStandsList,_tmpUserProductEntity,_tmpUserCheckedIn,_tmpDetailIds,_tmpUserProductProgressEntity);
              _result.add(_item);
            }
            // Commits the read-only transaction after every model has been built.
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
        _statement.release();
      }
    });
  }

  /**
   * Flow of full product models for one brand; products are found through the
   * relation_brand_product link table, and GROUP BY product.id keeps each product once even if it
   * is linked to the brand more than once.
   */
  @Override
  public Flow<List<ProductDbModel>> getAllDetailByBrand(long brandId) {
    // product.* keeps only product columns, so no link-table column can be mistaken for id or
    // exhibitor in the name lookups below.
    final String _sql = "SELECT product.* FROM product JOIN relation_brand_product ON product.id=relation_brand_product.product WHERE relation_brand_product.brand=? GROUP BY product.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The brand id is bound once when the Flow is created; each re-run reuses it.
    _statement.bindLong(_argIndex, brandId);
    // relation_brand_product is observed in addition to the usual tables, so linking or unlinking
    // a product and the brand re-runs the read.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category",
        "visitor",
        "relation_exhibitor_tag",
        "tag",
        "sponsor",
        "user_bm",
        "exhibitor",
        "product_custom_field",
        "relation_product_category",
        "category",
        "hall",
        "sector",
        "stand",
        "user_product",
        "user_product_progress",
        "user_visitor",
        "product",
        "relation_brand_product"}, new Callable<List<ProductDbModel>>() {
      @Override
      public List<ProductDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Names are resolved at run time because product.* gives no fixed order in the code.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
            final int _cursorIndexOfVideoEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "video_embed");
            final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorAccountCategoryHelper>();
            final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionExhibitorCustomFields = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
            final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
            final LongSparseArray<ArrayList<StandDetail>> _collectionStand = new LongSparseArray<ArrayList<StandDetail>>();
            final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionCheckedIn = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionDetailIds = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionProducts = new LongSparseArray<Long>();
            // Key collection mirrors the other reads but goes through the looked-up indexes
            // instead of constants.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _collectionExhibitor.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (_collectionExhibitorCustomFields.get(_tmpKey_1) == null) {
                _collectionExhibitorCustomFields.put(_tmpKey_1, new ArrayList<CustomFieldProductEntity>());
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (_collectionCategories.get(_tmpKey_2) == null) {
                _collectionCategories.put(_tmpKey_2, new ArrayList<CategoryEntity>());
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
                if (_collectionStand.get(_tmpKey_3) == null) {
                  _collectionStand.put(_tmpKey_3, new ArrayList<StandDetail>());
                }
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _collectionUserProduct.put(_tmpKey_4, null);
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _collectionCheckedIn.put(_tmpKey_5, null);
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfExhibitor);
                _collectionDetailIds.put(_tmpKey_6, null);
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
                _collectionProducts.put(_tmpKey_7, null);
              }
            }
            // Cursor goes back before row 0 so the build loop sees every row again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitor);
            __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionExhibitorCustomFields);
            __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionCategories);
            __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStand);
            __fetchRelationshipuserProductAsjavaLangLong(_collectionUserProduct);
            __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionCheckedIn);
            __fetchRelationshipuserVisitorAsjavaLangLong(_collectionDetailIds);
            __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionProducts);
            final List<ProductDbModel> _result = new ArrayList<ProductDbModel>(_cursor.getCount());
            // Results follow the grouped row order returned by SQLite; no ORDER BY is applied.
            while (_cursor.moveToNext()) {
              final ProductDbModel _item;
              final ProductEntity _tmpProduct;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfSlug))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Long _tmpExhibitor;
                if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                  _tmpExhibitor = null;
                } else {
                  _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpSignature;
                if (_cursor.isNull(_cursorIndexOfSignature)) {
                  _tmpSignature = null;
                } else {
                  _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                }
                final Integer _tmpVideoType;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpVideoType = null;
                } else {
                  _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                }
                final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
                final String _tmpVideoEmbed;
                if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                  _tmpVideoEmbed = null;
                } else {
                  _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
                }
                final String _tmpVideoLink;
                if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                  _tmpVideoLink = null;
                } else {
                  _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                _tmpProduct = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
              } else {
                _tmpProduct = null;
              }
              final ExhibitorAccountCategoryHelper _tmpExhibitorDetailHelper;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmpExhibitorDetailHelper = _collectionExhibitor.get(_tmpKey);
              } else {
                _tmpExhibitorDetailHelper = null;
              }
              final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsList;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<CustomFieldProductEntity> _tmp_1 = _collectionExhibitorCustomFields.get(_tmpKey_1);
              if (_tmp_1 == null) {
                _tmpCustomFieldsList = new ArrayList<CustomFieldProductEntity>();
              } else {
                _tmpCustomFieldsList = _tmp_1;
              }
              final ArrayList<CategoryEntity> _tmpCategoriesList;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<CategoryEntity> _tmp_2 = _collectionCategories.get(_tmpKey_2);
              if (_tmp_2 == null) {
                _tmpCategoriesList = new ArrayList<CategoryEntity>();
              } else {
                _tmpCategoriesList = _tmp_2;
              }
              final ArrayList<StandDetail> _tmpStandsList;
              final ArrayList<StandDetail> _tmp_3;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmp_3 = _collectionStand.get(_tmpKey_3);
              } else {
                _tmp_3 = null;
              }
              if (_tmp_3 == null) {
                _tmpStandsList = new ArrayList<StandDetail>();
              } else {
                _tmpStandsList = _tmp_3;
              }
              final Long _tmpUserProductEntity;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _tmpUserProductEntity = _collectionUserProduct.get(_tmpKey_4);
              final Long _tmpUserCheckedIn;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpUserCheckedIn = _collectionCheckedIn.get(_tmpKey_5);
              final Long _tmpDetailIds;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmpDetailIds = _collectionDetailIds.get(_tmpKey_6);
              } else {
                _tmpDetailIds = null;
              }
              final Long _tmpUserProductProgressEntity;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmpUserProductProgressEntity = _collectionProducts.get(_tmpKey_7);
              } else {
                _tmpUserProductProgressEntity = null;
              }
              _item = new ProductDbModel(_tmpProduct,_tmpExhibitorDetailHelper,_tmpCustomFieldsList,_tmpCategoriesList,_tmpStandsList,_tmpUserProductEntity,_tmpUserCheckedIn,_tmpDetailIds,_tmpUserProductProgressEntity);
              _result.add(_item);
            }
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
        _statement.release();
      }
    });
  }

  /**
   * Flow of full product models for one exhibitor; unlike getProductsEntityForExhibitor, each
   * product here comes with all of its relations.
   */
  @Override
  public Flow<List<ProductDbModel>> getAllDetailByExhibitor(long exhibitorId) {
    // Filters on product.exhibitor, so every row shares one exhibitor id and each exhibitor-keyed
    // map receives at most that single key.
    final String _sql = "SELECT product.* FROM product WHERE product.exhibitor=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The exhibitor id is bound once at creation and reused for every re-run.
    _statement.bindLong(_argIndex, exhibitorId);
    // The observed tables match the other detail reads, so a change to any related table re-runs
    // this read as well.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category",
        "visitor",
        "relation_exhibitor_tag",
        "tag",
        "sponsor",
        "user_bm",
        "exhibitor",
        "product_custom_field",
        "relation_product_category",
        "category",
        "hall",
        "sector",
        "stand",
        "user_product",
        "user_product_progress",
        "user_visitor",
        "product"}, new Callable<List<ProductDbModel>>() {
      @Override
      public List<ProductDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
            final int _cursorIndexOfVideoEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "video_embed");
            final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorAccountCategoryHelper>();
            final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionExhibitorCustomFields = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
            final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
            final LongSparseArray<ArrayList<StandDetail>> _collectionStand = new LongSparseArray<ArrayList<StandDetail>>();
            final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionCheckedIn = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionDetailIds = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionProducts = new LongSparseArray<Long>();
            // Because all rows share the exhibitor id, the exhibitor, stand, visitor and
            // exhibitor-keyed progress fetchers each receive at most one key here.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _collectionExhibitor.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (_collectionExhibitorCustomFields.get(_tmpKey_1) == null) {
                _collectionExhibitorCustomFields.put(_tmpKey_1, new ArrayList<CustomFieldProductEntity>());
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (_collectionCategories.get(_tmpKey_2) == null) {
                _collectionCategories.put(_tmpKey_2, new ArrayList<CategoryEntity>());
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
                if (_collectionStand.get(_tmpKey_3) == null) {
                  _collectionStand.put(_tmpKey_3, new ArrayList<StandDetail>());
                }
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _collectionUserProduct.put(_tmpKey_4, null);
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _collectionCheckedIn.put(_tmpKey_5, null);
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfExhibitor);
                _collectionDetailIds.put(_tmpKey_6, null);
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
                _collectionProducts.put(_tmpKey_7, null);
              }
            }
            // Rewound before the build loop so it starts from the first product again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitor);
            __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionExhibitorCustomFields);
            __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionCategories);
            __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStand);
            __fetchRelationshipuserProductAsjavaLangLong(_collectionUserProduct);
            __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionCheckedIn);
            __fetchRelationshipuserVisitorAsjavaLangLong(_collectionDetailIds);
            __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionProducts);
            final List<ProductDbModel> _result = new ArrayList<ProductDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductDbModel _item;
              final ProductEntity _tmpProduct;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfSlug))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Long _tmpExhibitor;
                if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                  _tmpExhibitor = null;
                } else {
                  _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpSignature;
                if (_cursor.isNull(_cursorIndexOfSignature)) {
                  _tmpSignature = null;
                } else {
                  _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                }
                final Integer _tmpVideoType;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpVideoType = null;
                } else {
                  _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                }
                final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
                final String _tmpVideoEmbed;
                if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                  _tmpVideoEmbed = null;
                } else {
                  _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
                }
                final String _tmpVideoLink;
                if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                  _tmpVideoLink = null;
                } else {
                  _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                _tmpProduct = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
              } else {
                _tmpProduct = null;
              }
              final ExhibitorAccountCategoryHelper _tmpExhibitorDetailHelper;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmpExhibitorDetailHelper = _collectionExhibitor.get(_tmpKey);
              } else {
                _tmpExhibitorDetailHelper = null;
              }
              final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsList;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<CustomFieldProductEntity> _tmp_1 = _collectionExhibitorCustomFields.get(_tmpKey_1);
              if (_tmp_1 == null) {
                _tmpCustomFieldsList = new ArrayList<CustomFieldProductEntity>();
              } else {
                _tmpCustomFieldsList = _tmp_1;
              }
              final ArrayList<CategoryEntity> _tmpCategoriesList;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<CategoryEntity> _tmp_2 = _collectionCategories.get(_tmpKey_2);
              if (_tmp_2 == null) {
                _tmpCategoriesList = new ArrayList<CategoryEntity>();
              } else {
                _tmpCategoriesList = _tmp_2;
              }
              final ArrayList<StandDetail> _tmpStandsList;
              final ArrayList<StandDetail> _tmp_3;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmp_3 = _collectionStand.get(_tmpKey_3);
              } else {
                _tmp_3 = null;
              }
              if (_tmp_3 == null) {
                _tmpStandsList = new ArrayList<StandDetail>();
              } else {
                _tmpStandsList = _tmp_3;
              }
              // The two product-keyed ids still differ per product even though all products share
              // one exhibitor.
              final Long _tmpUserProductEntity;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _tmpUserProductEntity = _collectionUserProduct.get(_tmpKey_4);
              final Long _tmpUserCheckedIn;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpUserCheckedIn = _collectionCheckedIn.get(_tmpKey_5);
              final Long _tmpDetailIds;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmpDetailIds = _collectionDetailIds.get(_tmpKey_6);
              } else {
                _tmpDetailIds = null;
              }
              final Long _tmpUserProductProgressEntity;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmpUserProductProgressEntity = _collectionProducts.get(_tmpKey_7);
              } else {
                _tmpUserProductProgressEntity = null;
              }
              _item = new ProductDbModel(_tmpProduct,_tmpExhibitorDetailHelper,_tmpCustomFieldsList,_tmpCategoriesList,_tmpStandsList,_tmpUserProductEntity,_tmpUserCheckedIn,_tmpDetailIds,_tmpUserProductProgressEntity);
              _result.add(_item);
            }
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
        _statement.release();
      }
    });
  }

  /**
   * Flow of full models for products that have a user_product row; the SQL equals that of
   * connections() apart from the order of the ON operands, so both return the same products.
   */
  @Override
  public Flow<List<ProductDbModel>> getAllDetailFavorite() {
    final String _sql = "SELECT `product`.`id` AS `id`, `product`.`exhibitor` AS `exhibitor`, `product`.`title` AS `title`, `product`.`description` AS `description`, `product`.`signature` AS `signature`, `product`.`video_type` AS `video_type`, `product`.`video_embed` AS `video_embed`, `product`.`video_url` AS `video_url`, `product`.`slug` AS `slug` FROM product JOIN user_product ON product.id=user_product.id GROUP BY product.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category",
        "visitor",
        "relation_exhibitor_tag",
        "tag",
        "sponsor",
        "user_bm",
        "exhibitor",
        "product_custom_field",
        "relation_product_category",
        "category",
        "hall",
        "sector",
        "stand",
        "user_product",
        "user_product_progress",
        "user_visitor",
        "product"}, new Callable<List<ProductDbModel>>() {
      @Override
      public List<ProductDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorAccountCategoryHelper>();
            final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionExhibitorCustomFields = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
            final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
            final LongSparseArray<ArrayList<StandDetail>> _collectionStand = new LongSparseArray<ArrayList<StandDetail>>();
            final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionCheckedIn = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionDetailIds = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionProducts = new LongSparseArray<Long>();
            // First pass over the joined rows; key collection is the same as in the other
            // positional reads.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              if (!_cursor.isNull(1)) {
                _tmpKey = _cursor.getLong(1);
                _collectionExhibitor.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(0);
              if (_collectionExhibitorCustomFields.get(_tmpKey_1) == null) {
                _collectionExhibitorCustomFields.put(_tmpKey_1, new ArrayList<CustomFieldProductEntity>());
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(0);
              if (_collectionCategories.get(_tmpKey_2) == null) {
                _collectionCategories.put(_tmpKey_2, new ArrayList<CategoryEntity>());
              }
              if (!_cursor.isNull(1)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(1);
                if (_collectionStand.get(_tmpKey_3) == null) {
                  _collectionStand.put(_tmpKey_3, new ArrayList<StandDetail>());
                }
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(0);
              // Every product returned here has a user_product row, so after fetching, this map
              // holds each product's own id as its value.
              _collectionUserProduct.put(_tmpKey_4, null);
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(0);
              _collectionCheckedIn.put(_tmpKey_5, null);
              if (!_cursor.isNull(1)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(1);
                _collectionDetailIds.put(_tmpKey_6, null);
              }
              if (!_cursor.isNull(1)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(1);
                _collectionProducts.put(_tmpKey_7, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitor);
            __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionExhibitorCustomFields);
            __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionCategories);
            __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStand);
            __fetchRelationshipuserProductAsjavaLangLong(_collectionUserProduct);
            __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionCheckedIn);
            __fetchRelationshipuserVisitorAsjavaLangLong(_collectionDetailIds);
            __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionProducts);
            // One model per joined product row, since GROUP BY has already removed repeats.
            final List<ProductDbModel> _result = new ArrayList<ProductDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductDbModel _item;
              final ProductEntity _tmpProduct;
              if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(0);
                final Long _tmpExhibitor;
                if (_cursor.isNull(1)) {
                  _tmpExhibitor = null;
                } else {
                  _tmpExhibitor = _cursor.getLong(1);
                }
                final String _tmpTitle;
                if (_cursor.isNull(2)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(2);
                }
                final String _tmpDescription;
                if (_cursor.isNull(3)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(3);
                }
                final String _tmpSignature;
                if (_cursor.isNull(4)) {
                  _tmpSignature = null;
                } else {
                  _tmpSignature = _cursor.getString(4);
                }
                final Integer _tmpVideoType;
                if (_cursor.isNull(5)) {
                  _tmpVideoType = null;
                } else {
                  _tmpVideoType = _cursor.getInt(5);
                }
                final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
                final String _tmpVideoEmbed;
                if (_cursor.isNull(6)) {
                  _tmpVideoEmbed = null;
                } else {
                  _tmpVideoEmbed = _cursor.getString(6);
                }
                final String _tmpVideoLink;
                if (_cursor.isNull(7)) {
                  _tmpVideoLink = null;
                } else {
                  _tmpVideoLink = _cursor.getString(7);
                }
                final String _tmpSlug;
                if (_cursor.isNull(8)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(8);
                }
                _tmpProduct = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
              } else {
                _tmpProduct = null;
              }
              final ExhibitorAccountCategoryHelper _tmpExhibitorDetailHelper;
              if (!_cursor.isNull(1)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(1);
                _tmpExhibitorDetailHelper = _collectionExhibitor.get(_tmpKey);
              } else {
                _tmpExhibitorDetailHelper = null;
              }
              final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsList;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(0);
              final ArrayList<CustomFieldProductEntity> _tmp_1 = _collectionExhibitorCustomFields.get(_tmpKey_1);
              if (_tmp_1 == null) {
                _tmpCustomFieldsList = new ArrayList<CustomFieldProductEntity>();
              } else {
                _tmpCustomFieldsList = _tmp_1;
              }
              final ArrayList<CategoryEntity> _tmpCategoriesList;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(0);
              final ArrayList<CategoryEntity> _tmp_2 = _collectionCategories.get(_tmpKey_2);
              if (_tmp_2 == null) {
                _tmpCategoriesList = new ArrayList<CategoryEntity>();
              } else {
                _tmpCategoriesList = _tmp_2;
              }
              final ArrayList<StandDetail> _tmpStandsList;
              final ArrayList<StandDetail> _tmp_3;
              if (!_cursor.isNull(1)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(1);
                _tmp_3 = _collectionStand.get(_tmpKey_3);
              } else {
                _tmp_3 = null;
              }
              if (_tmp_3 == null) {
                _tmpStandsList = new ArrayList<StandDetail>();
              } else {
                _tmpStandsList = _tmp_3;
              }
              final Long _tmpUserProductEntity;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(0);
              // Because of the join and the shared transaction, this value is not null for these
              // rows; it equals the product id.
              _tmpUserProductEntity = _collectionUserProduct.get(_tmpKey_4);
              final Long _tmpUserCheckedIn;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(0);
              _tmpUserCheckedIn = _collectionCheckedIn.get(_tmpKey_5);
              final Long _tmpDetailIds;
              if (!_cursor.isNull(1)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(1);
                _tmpDetailIds = _collectionDetailIds.get(_tmpKey_6);
              } else {
                _tmpDetailIds = null;
              }
              final Long _tmpUserProductProgressEntity;
              if (!_cursor.isNull(1)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(1);
                _tmpUserProductProgressEntity = _collectionProducts.get(_tmpKey_7);
              } else {
                _tmpUserProductProgressEntity = null;
              }
              _item = new ProductDbModel(_tmpProduct,_tmpExhibitorDetailHelper,_tmpCustomFieldsList,_tmpCategoriesList,_tmpStandsList,_tmpUserProductEntity,_tmpUserCheckedIn,_tmpDetailIds,_tmpUserProductProgressEntity);
              _result.add(_item);
            }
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
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of one product model by id, run directly on the calling thread; returns null
   * when no product has this id.
   */
  @Override
  public ProductDbModel productById(final long id) {
    // LIMIT 1 caps the cursor at one row, so the relation fetchers receive at most one product id
    // and one exhibitor id.
    final String _sql = "SELECT * FROM product WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The check comes after binding, which only touches the in-memory query object.
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the main row and its relation queries consistent with each other.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
        final int _cursorIndexOfVideoEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "video_embed");
        final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorAccountCategoryHelper>();
        final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionExhibitorCustomFields = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
        final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
        final LongSparseArray<ArrayList<StandDetail>> _collectionStand = new LongSparseArray<ArrayList<StandDetail>>();
        final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
        final LongSparseArray<Long> _collectionCheckedIn = new LongSparseArray<Long>();
        final LongSparseArray<Long> _collectionDetailIds = new LongSparseArray<Long>();
        final LongSparseArray<Long> _collectionProducts = new LongSparseArray<Long>();
        // With at most one row, this loop registers at most one key in each map.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
            _collectionExhibitor.put(_tmpKey, null);
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          if (_collectionExhibitorCustomFields.get(_tmpKey_1) == null) {
            _collectionExhibitorCustomFields.put(_tmpKey_1, new ArrayList<CustomFieldProductEntity>());
          }
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          if (_collectionCategories.get(_tmpKey_2) == null) {
            _collectionCategories.put(_tmpKey_2, new ArrayList<CategoryEntity>());
          }
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
            if (_collectionStand.get(_tmpKey_3) == null) {
              _collectionStand.put(_tmpKey_3, new ArrayList<StandDetail>());
            }
          }
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _collectionUserProduct.put(_tmpKey_4, null);
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          _collectionCheckedIn.put(_tmpKey_5, null);
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfExhibitor);
            _collectionDetailIds.put(_tmpKey_6, null);
          }
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
            _collectionProducts.put(_tmpKey_7, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitor);
        __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionExhibitorCustomFields);
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionCategories);
        __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStand);
        __fetchRelationshipuserProductAsjavaLangLong(_collectionUserProduct);
        __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionCheckedIn);
        __fetchRelationshipuserVisitorAsjavaLangLong(_collectionDetailIds);
        __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionProducts);
        final ProductDbModel _result;
        // moveToFirst returns false on an empty cursor, which is how a missing id becomes a null
        // result.
        if (_cursor.moveToFirst()) {
          final ProductEntity _tmpProduct;
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfSlug))) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpExhibitor;
            if (_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpExhibitor = null;
            } else {
              _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final Integer _tmpVideoType;
            if (_cursor.isNull(_cursorIndexOfVideoType)) {
              _tmpVideoType = null;
            } else {
              _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
            }
            final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
            final String _tmpVideoEmbed;
            if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
              _tmpVideoEmbed = null;
            } else {
              _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
            }
            final String _tmpVideoLink;
            if (_cursor.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null;
            } else {
              _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _tmpProduct = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
          } else {
            _tmpProduct = null;
          }
          final ExhibitorAccountCategoryHelper _tmpExhibitorDetailHelper;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpExhibitorDetailHelper = _collectionExhibitor.get(_tmpKey);
          } else {
            _tmpExhibitorDetailHelper = null;
          }
          final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsList;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<CustomFieldProductEntity> _tmp_1 = _collectionExhibitorCustomFields.get(_tmpKey_1);
          if (_tmp_1 == null) {
            _tmpCustomFieldsList = new ArrayList<CustomFieldProductEntity>();
          } else {
            _tmpCustomFieldsList = _tmp_1;
          }
          final ArrayList<CategoryEntity> _tmpCategoriesList;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<CategoryEntity> _tmp_2 = _collectionCategories.get(_tmpKey_2);
          if (_tmp_2 == null) {
            _tmpCategoriesList = new ArrayList<CategoryEntity>();
          } else {
            _tmpCategoriesList = _tmp_2;
          }
          final ArrayList<StandDetail> _tmpStandsList;
          final ArrayList<StandDetail> _tmp_3;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmp_3 = _collectionStand.get(_tmpKey_3);
          } else {
            _tmp_3 = null;
          }
          if (_tmp_3 == null) {
            _tmpStandsList = new ArrayList<StandDetail>();
          } else {
            _tmpStandsList = _tmp_3;
          }
          final Long _tmpUserProductEntity;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpUserProductEntity = _collectionUserProduct.get(_tmpKey_4);
          final Long _tmpUserCheckedIn;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          _tmpUserCheckedIn = _collectionCheckedIn.get(_tmpKey_5);
          final Long _tmpDetailIds;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpDetailIds = _collectionDetailIds.get(_tmpKey_6);
          } else {
            _tmpDetailIds = null;
          }
          final Long _tmpUserProductProgressEntity;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpUserProductProgressEntity = _collectionProducts.get(_tmpKey_7);
          } else {
            _tmpUserProductProgressEntity = null;
          }
          _result = new ProductDbModel(_tmpProduct,_tmpExhibitorDetailHelper,_tmpCustomFieldsList,_tmpCategoriesList,_tmpStandsList,_tmpUserProductEntity,_tmpUserCheckedIn,_tmpDetailIds,_tmpUserProductProgressEntity);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released in finally right after the cursor closes, because this query runs only once;
        // the Flow reads instead keep their query until finalize.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one product by its slug column, not by title; returns null when no product has that
   * slug.
   */
  @Override
  public ProductDbModel productByName(final String name) {
    final String _sql = "SELECT * FROM product WHERE slug=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and slug = NULL is not true for any row in SQL, so a null name
    // yields a null result.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Blocking query inside the transaction opened above; the cursor may be copied because it is
      // read twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
        final int _cursorIndexOfVideoEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "video_embed");
        final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorAccountCategoryHelper>();
        final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionExhibitorCustomFields = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
        final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
        final LongSparseArray<ArrayList<StandDetail>> _collectionStand = new LongSparseArray<ArrayList<StandDetail>>();
        final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
        final LongSparseArray<Long> _collectionCheckedIn = new LongSparseArray<Long>();
        final LongSparseArray<Long> _collectionDetailIds = new LongSparseArray<Long>();
        final LongSparseArray<Long> _collectionProducts = new LongSparseArray<Long>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
            _collectionExhibitor.put(_tmpKey, null);
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          if (_collectionExhibitorCustomFields.get(_tmpKey_1) == null) {
            _collectionExhibitorCustomFields.put(_tmpKey_1, new ArrayList<CustomFieldProductEntity>());
          }
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          if (_collectionCategories.get(_tmpKey_2) == null) {
            _collectionCategories.put(_tmpKey_2, new ArrayList<CategoryEntity>());
          }
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
            if (_collectionStand.get(_tmpKey_3) == null) {
              _collectionStand.put(_tmpKey_3, new ArrayList<StandDetail>());
            }
          }
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _collectionUserProduct.put(_tmpKey_4, null);
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          _collectionCheckedIn.put(_tmpKey_5, null);
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfExhibitor);
            _collectionDetailIds.put(_tmpKey_6, null);
          }
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
            _collectionProducts.put(_tmpKey_7, null);
          }
        }
        // Rewind to re-read the single row after the relation fetches.
        _cursor.moveToPosition(-1);
        __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitor);
        __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionExhibitorCustomFields);
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionCategories);
        __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStand);
        __fetchRelationshipuserProductAsjavaLangLong(_collectionUserProduct);
        __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionCheckedIn);
        __fetchRelationshipuserVisitorAsjavaLangLong(_collectionDetailIds);
        __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionProducts);
        final ProductDbModel _result;
        // Only the first matching row is used; with LIMIT 1 there is no other.
        if (_cursor.moveToFirst()) {
          final ProductEntity _tmpProduct;
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfSlug))) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpExhibitor;
            if (_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpExhibitor = null;
            } else {
              _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final Integer _tmpVideoType;
            if (_cursor.isNull(_cursorIndexOfVideoType)) {
              _tmpVideoType = null;
            } else {
              _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
            }
            final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
            final String _tmpVideoEmbed;
            if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
              _tmpVideoEmbed = null;
            } else {
              _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
            }
            final String _tmpVideoLink;
            if (_cursor.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null;
            } else {
              _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _tmpProduct = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
          } else {
            _tmpProduct = null;
          }
          final ExhibitorAccountCategoryHelper _tmpExhibitorDetailHelper;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpExhibitorDetailHelper = _collectionExhibitor.get(_tmpKey);
          } else {
            _tmpExhibitorDetailHelper = null;
          }
          final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsList;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<CustomFieldProductEntity> _tmp_1 = _collectionExhibitorCustomFields.get(_tmpKey_1);
          if (_tmp_1 == null) {
            _tmpCustomFieldsList = new ArrayList<CustomFieldProductEntity>();
          } else {
            _tmpCustomFieldsList = _tmp_1;
          }
          final ArrayList<CategoryEntity> _tmpCategoriesList;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<CategoryEntity> _tmp_2 = _collectionCategories.get(_tmpKey_2);
          if (_tmp_2 == null) {
            _tmpCategoriesList = new ArrayList<CategoryEntity>();
          } else {
            _tmpCategoriesList = _tmp_2;
          }
          final ArrayList<StandDetail> _tmpStandsList;
          final ArrayList<StandDetail> _tmp_3;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmp_3 = _collectionStand.get(_tmpKey_3);
          } else {
            _tmp_3 = null;
          }
          if (_tmp_3 == null) {
            _tmpStandsList = new ArrayList<StandDetail>();
          } else {
            _tmpStandsList = _tmp_3;
          }
          final Long _tmpUserProductEntity;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpUserProductEntity = _collectionUserProduct.get(_tmpKey_4);
          final Long _tmpUserCheckedIn;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          _tmpUserCheckedIn = _collectionCheckedIn.get(_tmpKey_5);
          final Long _tmpDetailIds;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpDetailIds = _collectionDetailIds.get(_tmpKey_6);
          } else {
            _tmpDetailIds = null;
          }
          final Long _tmpUserProductProgressEntity;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpUserProductProgressEntity = _collectionProducts.get(_tmpKey_7);
          } else {
            _tmpUserProductProgressEntity = null;
          }
          // The single result is built from the maps exactly as in productById.
          _result = new ProductDbModel(_tmpProduct,_tmpExhibitorDetailHelper,_tmpCustomFieldsList,_tmpCategoriesList,_tmpStandsList,_tmpUserProductEntity,_tmpUserCheckedIn,_tmpDetailIds,_tmpUserProductProgressEntity);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Flow of full models for the products whose ids are in the list; the SQL and bindings are built
   * once from the list when the Flow is created, so the ids stay fixed for the Flow's lifetime.
   */
  @Override
  public Flow<List<ProductDbModel>> getItems(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM product WHERE id IN (");
    final int _inputSize = ids.size();
    // For ids [7, 8] the SQL becomes SELECT * FROM product WHERE id IN (?,?); an empty list gives
    // IN () and an empty result.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind slot per id, so the pooled query is acquired with exactly as many slots as
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds NULL and matches no product.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The same observed tables as the other detail reads, so any related change re-runs the lookup
    // for the fixed id list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category",
        "visitor",
        "relation_exhibitor_tag",
        "tag",
        "sponsor",
        "user_bm",
        "exhibitor",
        "product_custom_field",
        "relation_product_category",
        "category",
        "hall",
        "sector",
        "stand",
        "user_product",
        "user_product_progress",
        "user_visitor",
        "product"}, new Callable<List<ProductDbModel>>() {
      @Override
      public List<ProductDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
            final int _cursorIndexOfVideoEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "video_embed");
            final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorAccountCategoryHelper>();
            final LongSparseArray<ArrayList<CustomFieldProductEntity>> _collectionExhibitorCustomFields = new LongSparseArray<ArrayList<CustomFieldProductEntity>>();
            final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
            final LongSparseArray<ArrayList<StandDetail>> _collectionStand = new LongSparseArray<ArrayList<StandDetail>>();
            final LongSparseArray<Long> _collectionUserProduct = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionCheckedIn = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionDetailIds = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionProducts = new LongSparseArray<Long>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _collectionExhibitor.put(_tmpKey, null);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (_collectionExhibitorCustomFields.get(_tmpKey_1) == null) {
                _collectionExhibitorCustomFields.put(_tmpKey_1, new ArrayList<CustomFieldProductEntity>());
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (_collectionCategories.get(_tmpKey_2) == null) {
                _collectionCategories.put(_tmpKey_2, new ArrayList<CategoryEntity>());
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
                if (_collectionStand.get(_tmpKey_3) == null) {
                  _collectionStand.put(_tmpKey_3, new ArrayList<StandDetail>());
                }
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _collectionUserProduct.put(_tmpKey_4, null);
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _collectionCheckedIn.put(_tmpKey_5, null);
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfExhibitor);
                _collectionDetailIds.put(_tmpKey_6, null);
              }
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
                _collectionProducts.put(_tmpKey_7, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_collectionExhibitor);
            __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_collectionExhibitorCustomFields);
            __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionCategories);
            __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStand);
            __fetchRelationshipuserProductAsjavaLangLong(_collectionUserProduct);
            __fetchRelationshipuserProductProgressAsjavaLangLong(_collectionCheckedIn);
            __fetchRelationshipuserVisitorAsjavaLangLong(_collectionDetailIds);
            __fetchRelationshipuserProductProgressAsjavaLangLong_1(_collectionProducts);
            final List<ProductDbModel> _result = new ArrayList<ProductDbModel>(_cursor.getCount());
            // Rows come back in the order SQLite reads them, not in the order of the ids list, and
            // an id without a product yields no model at all.
            while (_cursor.moveToNext()) {
              final ProductDbModel _item_1;
              final ProductEntity _tmpProduct;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoLink) && _cursor.isNull(_cursorIndexOfSlug))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Long _tmpExhibitor;
                if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                  _tmpExhibitor = null;
                } else {
                  _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpSignature;
                if (_cursor.isNull(_cursorIndexOfSignature)) {
                  _tmpSignature = null;
                } else {
                  _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                }
                final Integer _tmpVideoType;
                if (_cursor.isNull(_cursorIndexOfVideoType)) {
                  _tmpVideoType = null;
                } else {
                  _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
                }
                final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
                final String _tmpVideoEmbed;
                if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                  _tmpVideoEmbed = null;
                } else {
                  _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
                }
                final String _tmpVideoLink;
                if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                  _tmpVideoLink = null;
                } else {
                  _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                _tmpProduct = new ProductEntity(_tmpId,_tmpExhibitor,_tmpTitle,_tmpDescription,_tmpSignature,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpSlug);
              } else {
                _tmpProduct = null;
              }
              final ExhibitorAccountCategoryHelper _tmpExhibitorDetailHelper;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmpExhibitorDetailHelper = _collectionExhibitor.get(_tmpKey);
              } else {
                _tmpExhibitorDetailHelper = null;
              }
              final ArrayList<CustomFieldProductEntity> _tmpCustomFieldsList;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<CustomFieldProductEntity> _tmp_1 = _collectionExhibitorCustomFields.get(_tmpKey_1);
              if (_tmp_1 == null) {
                _tmpCustomFieldsList = new ArrayList<CustomFieldProductEntity>();
              } else {
                _tmpCustomFieldsList = _tmp_1;
              }
              final ArrayList<CategoryEntity> _tmpCategoriesList;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<CategoryEntity> _tmp_2 = _collectionCategories.get(_tmpKey_2);
              if (_tmp_2 == null) {
                _tmpCategoriesList = new ArrayList<CategoryEntity>();
              } else {
                _tmpCategoriesList = _tmp_2;
              }
              final ArrayList<StandDetail> _tmpStandsList;
              final ArrayList<StandDetail> _tmp_3;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmp_3 = _collectionStand.get(_tmpKey_3);
              } else {
                _tmp_3 = null;
              }
              if (_tmp_3 == null) {
                _tmpStandsList = new ArrayList<StandDetail>();
              } else {
                _tmpStandsList = _tmp_3;
              }
              final Long _tmpUserProductEntity;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _tmpUserProductEntity = _collectionUserProduct.get(_tmpKey_4);
              final Long _tmpUserCheckedIn;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpUserCheckedIn = _collectionCheckedIn.get(_tmpKey_5);
              final Long _tmpDetailIds;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmpDetailIds = _collectionDetailIds.get(_tmpKey_6);
              } else {
                _tmpDetailIds = null;
              }
              final Long _tmpUserProductProgressEntity;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfExhibitor);
                _tmpUserProductProgressEntity = _collectionProducts.get(_tmpKey_7);
              } else {
                _tmpUserProductProgressEntity = null;
              }
              _item_1 = new ProductDbModel(_tmpProduct,_tmpExhibitorDetailHelper,_tmpCustomFieldsList,_tmpCategoriesList,_tmpStandsList,_tmpUserProductEntity,_tmpUserCheckedIn,_tmpDetailIds,_tmpUserProductProgressEntity);
              _result.add(_item_1);
            }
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
        _statement.release();
      }
    });
  }

  /**
   * List form of insert: the same replace semantics and the same all-or-nothing transaction for
   * the whole list.
   */
  @Override
  public void insert(final List<? extends ProductEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductEntity.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one row id per input element in input order, with -1 for each element skipped because
   * its key already existed.
   */
  @Override
  public List<Long> insertIgnore(final List<? extends ProductEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfProductEntity_1.insertAndReturnIdsList(products);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity by id in one transaction; ids that are not stored are skipped without
   * error.
   */
  @Override
  public void delete(final List<? extends ProductEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity's row in one transaction; a constraint failure on any element rolls back
   * all of them.
   */
  @Override
  public void update(final List<? extends ProductEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same body as update(List); nothing in it suspends.
   */
  @Override
  public void updateSuspend(final List<? extends ProductEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent's upsert for one item inside a transaction, so every write it makes commits or
   * rolls back together.
   */
  @Override
  public void upsert(final ProductEntity item) {
    __db.beginTransaction();
    try {
      // Whatever DAO calls super.upsert makes share this transaction; if it throws, the success
      // mark is skipped and endTransaction rolls them back.
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of upsert with the same single-transaction guarantee covering the whole list.
   */
  @Override
  public void upsert(final List<? extends ProductEntity> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each key of _map, an exhibitor id, with an ExhibitorAccountCategoryHelper built from the
   * exhibitor row and its category, account, tags, sponsor and user_bm; keys with no exhibitor row
   * keep their null value.
   */
  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(
      final LongSparseArray<ExhibitorAccountCategoryHelper> _map) {
    // Nothing to fetch; returning early also avoids building a query with an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps bind parameters per statement, so larger key sets are split into chunks of at
    // most MAX_BIND_PARAMETER_CNT keys, each fetched by a recursive call. For example, with a
    // limit of 999 and 2,500 keys, the calls cover 999, 999 and 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ExhibitorAccountCategoryHelper> _tmpInnerMap = new LongSparseArray<ExhibitorAccountCategoryHelper>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied, with null values; the recursive call writes the helpers into this
        // chunk map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_tmpInnerMap);
          // putAll copies the chunk's fetched helpers back into the caller's map, replacing the
          // null placeholders for exactly those keys.
          _map.putAll(_tmpInnerMap);
          // A fresh chunk map is started because the filled one has just been merged; reusing it
          // would fetch its keys again.
          _tmpInnerMap = new LongSparseArray<ExhibitorAccountCategoryHelper>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last, partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 and this step is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelper(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // The chunked path has already filled _map, so the single-query path below must not run as
      // well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The 34 columns are listed explicitly, and all reads below use their positions 0 to 33, so
    // this list and those indexes must change together.
    _stringBuilder.append("SELECT `id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title` FROM `exhibitor` WHERE `id` IN (");
    // The key count here is within the bind limit, because larger maps took the chunked branch
    // above.
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the keys in the map's sorted order; the bind position starts at 1 and advances
    // with each key.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true because this cursor is read twice around the nested fetches, like the main reads.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // getColumnIndex returns -1 when the result has no id column; the map then keeps its
      // placeholders.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Keyed by the exhibitor category id taken from column 11.
      final LongSparseArray<ExhibitorCategoryEntity> _collectionCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      // Keyed by the account id from column 1; filled from the visitor table.
      final LongSparseArray<AccountEntity> _collectionAccount = new LongSparseArray<AccountEntity>();
      // Tag lists keyed by exhibitor id, created empty so the tag fetcher only appends.
      final LongSparseArray<ArrayList<TagEntity>> _collectionTag = new LongSparseArray<ArrayList<TagEntity>>();
      // Keyed by exhibitor id; filled from sponsor rows whose exhibitor column matches.
      final LongSparseArray<SponsorEntity> _collectionSponsor = new LongSparseArray<SponsorEntity>();
      // Keyed by the account id in column 1, which is matched against user_bm ids.
      final LongSparseArray<UserBMEntity> _collectionUserBm = new LongSparseArray<UserBMEntity>();
      while (_cursor.moveToNext()) {
        // Column 11 is category; a NULL there means the helper gets no category.
        if (!_cursor.isNull(11)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(11);
          _collectionCategory.put(_tmpKey, null);
        }
        // Column 1 is account; the same value keys both the account and the user_bm lookups.
        if (!_cursor.isNull(1)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(1);
          _collectionAccount.put(_tmpKey_1, null);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(0);
        // Get-then-put keeps one tag list per exhibitor even if an exhibitor id appears in two
        // rows.
        if (_collectionTag.get(_tmpKey_2) == null) {
          _collectionTag.put(_tmpKey_2, new ArrayList<TagEntity>());
        }
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(0);
        _collectionSponsor.put(_tmpKey_3, null);
        if (!_cursor.isNull(1)) {
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(1);
          _collectionUserBm.put(_tmpKey_4, null);
        }
      }
      // Rewind before the nested fetches so the build loop starts again from the first row.
      _cursor.moveToPosition(-1);
      // Nested fetchers run their own queries while this cursor waits; all five must finish before
      // the build loop reads their maps.
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_collectionCategory);
      __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_collectionAccount);
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_collectionTag);
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_collectionSponsor);
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_collectionUserBm);
      while (_cursor.moveToNext()) {
        // Rows with a NULL id are skipped, since they cannot be matched to a key.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_itemKeyIndex);
          // Only requested keys are filled; the IN clause already limits the rows, and this check
          // filters again on the same keys.
          if (_map.containsKey(_tmpKey_5)) {
            final ExhibitorEntity _tmpExhibitor;
            // The entity is built unless all 34 columns are NULL; otherwise the helper still
            // carries category, account, tags, sponsor and user_bm with a null exhibitor.
            if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final Long _tmpAccount;
              if (_cursor.isNull(1)) {
                _tmpAccount = null;
              } else {
                _tmpAccount = _cursor.getLong(1);
              }
              final String _tmpCompany;
              if (_cursor.isNull(2)) {
                _tmpCompany = null;
              } else {
                _tmpCompany = _cursor.getString(2);
              }
              final String _tmpCountry;
              if (_cursor.isNull(3)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(3);
              }
              final Long _tmpCountryId;
              if (_cursor.isNull(4)) {
                _tmpCountryId = null;
              } else {
                _tmpCountryId = _cursor.getLong(4);
              }
              final String _tmpCity;
              if (_cursor.isNull(5)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(5);
              }
              final String _tmpDescription;
              if (_cursor.isNull(6)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(6);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(7)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(7);
              }
              final Long _tmpStand;
              if (_cursor.isNull(8)) {
                _tmpStand = null;
              } else {
                _tmpStand = _cursor.getLong(8);
              }
              final String _tmpExternalCode;
              if (_cursor.isNull(9)) {
                _tmpExternalCode = null;
              } else {
                _tmpExternalCode = _cursor.getString(9);
              }
              final String _tmpSignature;
              if (_cursor.isNull(10)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(10);
              }
              final Long _tmpCategory;
              if (_cursor.isNull(11)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getLong(11);
              }
              final Integer _tmpVideoType;
              if (_cursor.isNull(12)) {
                _tmpVideoType = null;
              } else {
                _tmpVideoType = _cursor.getInt(12);
              }
              // The exhibitor's video type goes through the same integer converter as the product
              // rows.
              final VideoType _tmpVideoType_1 = __converters.toVideoType(_tmpVideoType);
              final String _tmpVideoEmbed;
              if (_cursor.isNull(13)) {
                _tmpVideoEmbed = null;
              } else {
                _tmpVideoEmbed = _cursor.getString(13);
              }
              final String _tmpVideoLink;
              if (_cursor.isNull(14)) {
                _tmpVideoLink = null;
              } else {
                _tmpVideoLink = _cursor.getString(14);
              }
              final Integer _tmp;
              if (_cursor.isNull(15)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(15);
              }
              final Boolean _tmpIsNew;
              // is_new is a nullable integer flag: NULL stays null, 0 becomes false and any other
              // value true, so 1 and 2 both read as true.
              _tmpIsNew = _tmp == null ? null : _tmp != 0;
              final String _tmpSlug;
              if (_cursor.isNull(16)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(16);
              }
              final Integer _tmp_1;
              if (_cursor.isNull(17)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(17);
              }
              final Boolean _tmpHeaderMobile;
              // The header flags follow the same rule as is_new: NULL, zero or non-zero map to
              // null, false or true.
              _tmpHeaderMobile = _tmp_1 == null ? null : _tmp_1 != 0;
              final Integer _tmp_2;
              if (_cursor.isNull(18)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(18);
              }
              final Boolean _tmpHeaderTablet;
              _tmpHeaderTablet = _tmp_2 == null ? null : _tmp_2 != 0;
              final String _tmpAbout;
              if (_cursor.isNull(19)) {
                _tmpAbout = null;
              } else {
                _tmpAbout = _cursor.getString(19);
              }
              final String _tmp_3;
              if (_cursor.isNull(20)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(20);
              }
              final CryptedString.Email _tmpEmail;
              // The stored email string is wrapped by the converter into a CryptedString.Email;
              // phone and fax below go through their own converters the same way.
              _tmpEmail = __converters.toCryptedEmail(_tmp_3);
              final String _tmpAddress;
              if (_cursor.isNull(21)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(21);
              }
              final String _tmpPostal;
              if (_cursor.isNull(22)) {
                _tmpPostal = null;
              } else {
                _tmpPostal = _cursor.getString(22);
              }
              final String _tmp_4;
              if (_cursor.isNull(23)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(23);
              }
              final CryptedString.Phone _tmpPhone;
              _tmpPhone = __converters.toCryptedPhone(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(24)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(24);
              }
              final CryptedString.Fax _tmpFax;
              _tmpFax = __converters.toCryptedFax(_tmp_5);
              final String _tmpProducts;
              if (_cursor.isNull(25)) {
                _tmpProducts = null;
              } else {
                _tmpProducts = _cursor.getString(25);
              }
              final String _tmpRegion;
              if (_cursor.isNull(26)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(26);
              }
              final String _tmpMatchmakingMessage;
              if (_cursor.isNull(27)) {
                _tmpMatchmakingMessage = null;
              } else {
                _tmpMatchmakingMessage = _cursor.getString(27);
              }
              final String _tmpLogo;
              if (_cursor.isNull(28)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _cursor.getString(28);
              }
              final boolean _tmpIsParentExhibitor;
              final int _tmp_6;
              // is_parent_exhibitor is read as a primitive int without a null check, unlike the
              // nullable flags above; non-zero means true.
              _tmp_6 = _cursor.getInt(29);
              _tmpIsParentExhibitor = _tmp_6 != 0;
              final boolean _tmpIsPavilion;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(30);
              _tmpIsPavilion = _tmp_7 != 0;
              final long _tmpParentExhibitor;
              // parent_exhibitor is likewise read as a primitive long with no null check.
              _tmpParentExhibitor = _cursor.getLong(31);
              final String _tmpStandTitle;
              if (_cursor.isNull(32)) {
                _tmpStandTitle = null;
              } else {
                _tmpStandTitle = _cursor.getString(32);
              }
              final String _tmpHallTitle;
              if (_cursor.isNull(33)) {
                _tmpHallTitle = null;
              } else {
                _tmpHallTitle = _cursor.getString(33);
              }
              // Constructor arguments follow the SELECT column order, with the flags, email, phone
              // and fax already converted.
              _tmpExhibitor = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternalCode,_tmpSignature,_tmpCategory,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpIsNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpEmail,_tmpAddress,_tmpPostal,_tmpPhone,_tmpFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitor,_tmpStandTitle,_tmpHallTitle);
            } else {
              _tmpExhibitor = null;
            }
            final ExhibitorCategoryEntity _tmpCategory_1;
            if (!_cursor.isNull(11)) {
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(11);
              // Category lookup by the category id; null when the key was NULL or the category row
              // was not found.
              _tmpCategory_1 = _collectionCategory.get(_tmpKey_6);
            } else {
              _tmpCategory_1 = null;
            }
            final AccountEntity _tmpAccount_1;
            if (!_cursor.isNull(1)) {
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(1);
              _tmpAccount_1 = _collectionAccount.get(_tmpKey_7);
            } else {
              _tmpAccount_1 = null;
            }
            final ArrayList<TagEntity> _tmpTagsList;
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(0);
            // Falls back to an empty list when no tag list exists, so the helper does not carry
            // null tags.
            final ArrayList<TagEntity> _tmp_8 = _collectionTag.get(_tmpKey_8);
            if (_tmp_8 == null) {
              _tmpTagsList = new ArrayList<TagEntity>();
            } else {
              _tmpTagsList = _tmp_8;
            }
            final SponsorEntity _tmpSponsor;
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(0);
            // Looked up by exhibitor id; null when no sponsor row names this exhibitor.
            _tmpSponsor = _collectionSponsor.get(_tmpKey_9);
            final UserBMEntity _tmpUserBM;
            if (!_cursor.isNull(1)) {
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(1);
              // user_bm is looked up with the account id, not the exhibitor id.
              _tmpUserBM = _collectionUserBm.get(_tmpKey_10);
            } else {
              _tmpUserBM = null;
            }
            final ExhibitorAccountCategoryHelper _item_1 = new ExhibitorAccountCategoryHelper(_tmpExhibitor,_tmpCategory_1,_tmpAccount_1,_tmpTagsList,_tmpSponsor,_tmpUserBM);
            // Replaces this exhibitor's placeholder; if several rows carried the same id, the last
            // one read wins.
            _map.put(_tmpKey_5, _item_1);
          }
        }
      }
    } finally {
      // Closed in finally so an exception while building helpers does not leave the cursor open.
      _cursor.close();
    }
  }

  /**
   * Fills exhibitor category ids in _map with ExhibitorCategoryEntity rows; ids with no row keep
   * null.
   */
  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(
      final LongSparseArray<ExhibitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same chunking as the exhibitor fetcher: chunks of keys with null values, fetched recursively
    // and merged back with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ExhibitorCategoryEntity> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys travel into the chunk; the fetched values come back through putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five columns in fixed order, matching the constant indexes 0 to 4 below.
    _stringBuilder.append("SELECT `id`,`name`,`hide_messages`,`hide_meetings`,`disable_buyers_list` FROM `exhibitor_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind positions start at 1 while map indexes start at 0, so _argIndex stays one ahead of _i.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false: this cursor is read only once, with no nested fetch and no rewind.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // With no id column in the result, the placeholders stay null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfHideMessages = 2;
      final int _cursorIndexOfHideMeetings = 3;
      final int _cursorIndexOfDisableBuyersList = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final ExhibitorCategoryEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpHideMessages;
            // The three flags are read as primitive ints, so 0 is false and any other value true;
            // there is no null state for them.
            _tmpHideMessages = _cursor.getInt(_cursorIndexOfHideMessages) != 0;
            final boolean _tmpHideMeetings;
            _tmpHideMeetings = _cursor.getInt(_cursorIndexOfHideMeetings) != 0;
            final boolean _tmpDisableBuyersList;
            _tmpDisableBuyersList = _cursor.getInt(_cursorIndexOfDisableBuyersList) != 0;
            _item_1 = new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHideMessages,_tmpHideMeetings,_tmpDisableBuyersList);
            // Replaces the null placeholder for this category id.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends product custom fields to lists already in _map, keyed by product id; it does not
   * create lists, so only product ids prepared by the caller receive rows.
   */
  private void __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(
      final LongSparseArray<ArrayList<CustomFieldProductEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CustomFieldProductEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldProductEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Unlike the single-value fetchers, the chunk map shares the caller's list objects, so the
        // recursive call appends straight into the caller's lists and no putAll is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldProductEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipproductCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldProductEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on the product column, so one query returns the custom fields of every requested
    // product.
    _stringBuilder.append("SELECT `id`,`product`,`name`,`value`,`field_type` FROM `product_custom_field` WHERE `product` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are routed by the product column; -1 would mean it is missing from the result, and
      // then nothing is appended.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProduct = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfType = 4;
      while (_cursor.moveToNext()) {
        // Rows whose product id has no list in _map are skipped.
        final ArrayList<CustomFieldProductEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final CustomFieldProductEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpProduct;
          _tmpProduct = _cursor.getLong(_cursorIndexOfProduct);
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
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfType);
          }
          final FieldType _tmpType;
          // field_type is stored as a string and converted to FieldType; a NULL column reaches the
          // converter as null.
          _tmpType = __converters.toCustomFieldType(_tmp);
          _item_1 = new CustomFieldProductEntity(_tmpId,_tmpProduct,_tmpName,_tmpValue,_tmpType);
          // Rows are appended in cursor order; a product with no custom fields keeps its empty
          // list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each product id's list with categories linked through relation_product_category; like
   * the custom-field fetcher, it only appends to lists the caller created.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk shares list objects with the caller, so nothing has to be copied back after
        // the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's product column is selected fourth to route each category row to its product;
    // a category linked to several requested products is added to each of their lists.
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`product` FROM `relation_product_category` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`product` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Position 3 is the junction's product column from the SELECT above; positions 0 to 2 are
      // the category's own columns.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        // getLong on the routing column; a row whose product id is not in _map is skipped.
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final CategoryEntity _item_1;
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
          // A NULL parent column yields a null parent on the entity.
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends StandDetail entries, each a stand with its sector detail and hall, to the lists in
   * _map, keyed by exhibitor id; a stand whose exhibitor id has no list is ignored.
   */
  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(
      final LongSparseArray<ArrayList<StandDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<StandDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map reuses the caller's lists, so appended stands land in the caller's lists
        // directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six columns in fixed order: id, title, exhibitor, sector, hall and coord at positions 0 to
    // 5.
    _stringBuilder.append("SELECT `id`,`title`,`exhibitor`,`sector`,`hall`,`coord` FROM `stand` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true: the cursor is rewound after the nested sector and hall fetches.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The exhibitor column routes each stand to its list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Sector details keyed by sector id from column 3; the sector fetcher completes each with
      // its own hall.
      final LongSparseArray<SectorDetail> _collectionSector = new LongSparseArray<SectorDetail>();
      // Halls keyed by hall id from column 4, fetched separately from the halls the sector fetcher
      // loads.
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        // Column 3 is sector; a stand without a sector adds no key.
        if (!_cursor.isNull(3)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(3);
          _collectionSector.put(_tmpKey, null);
        }
        if (!_cursor.isNull(4)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(4);
          _collectionHall.put(_tmpKey_1, null);
        }
      }
      // Rewind so the build loop starts at the first stand again.
      _cursor.moveToPosition(-1);
      // Neither nested fetch reads the other's map, so their order is free; both finish before the
      // build loop.
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_collectionSector);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        // A stand with a NULL exhibitor is skipped because it has no list to join.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<StandDetail> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final StandDetail _item_1;
            final StandEntity _tmpStand;
            // StandEntity is built unless all six columns are NULL; the detail is still appended
            // in that case, with a null stand.
            if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final String _tmpTitle;
              if (_cursor.isNull(1)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(1);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(2)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(2);
              }
              final Long _tmpSector;
              if (_cursor.isNull(3)) {
                _tmpSector = null;
              } else {
                _tmpSector = _cursor.getLong(3);
              }
              final Long _tmpHall;
              if (_cursor.isNull(4)) {
                _tmpHall = null;
              } else {
                _tmpHall = _cursor.getLong(4);
              }
              final String _tmpCoord;
              if (_cursor.isNull(5)) {
                _tmpCoord = null;
              } else {
                _tmpCoord = _cursor.getString(5);
              }
              _tmpStand = new StandEntity(_tmpId,_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
            } else {
              _tmpStand = null;
            }
            final SectorDetail _tmpSector_1;
            if (!_cursor.isNull(3)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(3);
              // Null when the stand has no sector or the sector row was not found.
              _tmpSector_1 = _collectionSector.get(_tmpKey_3);
            } else {
              _tmpSector_1 = null;
            }
            final HallEntity _tmpHall_1;
            if (!_cursor.isNull(4)) {
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(4);
              _tmpHall_1 = _collectionHall.get(_tmpKey_4);
            } else {
              _tmpHall_1 = null;
            }
            _item_1 = new StandDetail(_tmpStand,_tmpSector_1,_tmpHall_1);
            // Appended in cursor order; one exhibitor can collect several stands.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Marks which product ids exist in user_product: each key's value becomes that same id when a
   * row exists and stays null otherwise.
   */
  private void __fetchRelationshipuserProductAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk keys start as null and are merged back with putAll, replacing the caller's
        // placeholders.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserProductAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserProductAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects only id, because the value stored is just the matching id.
    _stringBuilder.append("SELECT `id` FROM `user_product` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Key and value both come from this one id column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        final long _tmpKey_1;
        // The key is read without a null check and boxed; a key that was not requested is skipped
        // by containsKey.
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        _tmpKey = _tmpKey_1;
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(_cursorIndexOfId);
          }
          // For product id 15 with a user_product row the entry becomes 15 to 15; without the row
          // it stays 15 to null.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same presence lookup as the user_product fetcher, against user_product_progress ids.
   */
  private void __fetchRelationshipuserProductProgressAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserProductProgressAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserProductProgressAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The keys are the ids the caller passed in, product ids in the reads above.
    _stringBuilder.append("SELECT `id` FROM `user_product_progress` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        _tmpKey = _tmpKey_1;
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(_cursorIndexOfId);
          }
          // Present ids map to themselves, absent ones keep null.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills exhibitor ids in _map with the user_product_progress id equal to the exhibitor's
   * account; an exhibitor with no account or no matching row keeps null.
   */
  private void __fetchRelationshipuserProductProgressAsjavaLangLong_1(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserProductProgressAsjavaLangLong_1(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserProductProgressAsjavaLangLong_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The exhibitor table acts as the junction: its account column is joined to
    // user_product_progress.id and its own id is selected second to route each row.
    _stringBuilder.append("SELECT `user_product_progress`.`id` AS `id`,_junction.`id` FROM `exhibitor` AS _junction INNER JOIN `user_product_progress` ON (_junction.`account` = `user_product_progress`.`id`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Position 1 is the exhibitor id from the junction, position 0 the progress id.
      final int _itemKeyIndex = 1;
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        // Rows with a NULL exhibitor id cannot be routed and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          _tmpKey = _tmpKey_1;
          if (_map.containsKey(_tmpKey)) {
            final Long _item_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(_cursorIndexOfId);
            }
            // For exhibitor 3 whose account 40 has a progress row, the entry becomes 3 to 40.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills exhibitor ids in _map with the user_visitor id equal to the exhibitor's account;
   * exhibitors without such a row keep null.
   */
  private void __fetchRelationshipuserVisitorAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserVisitorAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserVisitorAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins exhibitor.account to user_visitor.id and returns the exhibitor id second so each
    // result row finds its key.
    _stringBuilder.append("SELECT `user_visitor`.`id` AS `id`,_junction.`id` FROM `exhibitor` AS _junction INNER JOIN `user_visitor` ON (_junction.`account` = `user_visitor`.`id`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Positional indexes mirror the SELECT: visitor id at 0, exhibitor id at 1.
      final int _itemKeyIndex = 1;
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          _tmpKey = _tmpKey_1;
          if (_map.containsKey(_tmpKey)) {
            final Long _item_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(_cursorIndexOfId);
            }
            // If more than one row maps to the same exhibitor, the last one read is kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends tags to each exhibitor's list through relation_exhibitor_tag; only lists the caller
   * created receive tags.
   */
  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(
      final LongSparseArray<ArrayList<TagEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TagEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk maps share the caller's tag lists, so no merge step follows the recursive calls.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's exhibitor column, fourth in the SELECT, routes each tag; a tag linked to
    // several requested exhibitors is added to each list.
    _stringBuilder.append("SELECT `tag`.`id` AS `id`,`tag`.`title` AS `title`,`tag`.`image` AS `image`,_junction.`exhibitor` FROM `relation_exhibitor_tag` AS _junction INNER JOIN `tag` ON (_junction.`tag` = `tag`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Position 3 is the routing exhibitor id; 0 to 2 are the tag columns.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
        final ArrayList<TagEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final TagEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          _item_1 = new TagEntity(_tmpId,_tmpTitle,_tmpImage);
          // Tags are appended in cursor order; an exhibitor without tags keeps its empty list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills exhibitor ids in _map with one SponsorEntity each, taken from sponsor rows whose
   * exhibitor column matches.
   */
  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(
      final LongSparseArray<SponsorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SponsorEntity> _tmpInnerMap = new LongSparseArray<SponsorEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SponsorEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns in fixed order, read by the constant indexes below.
    _stringBuilder.append("SELECT `id`,`title`,`website`,`exhibitor`,`partner`,`enabled`,`search_mark`,`weight`,`signature` FROM `sponsor` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The exhibitor column is both the routing key and a field of the entity.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfWebsite = 2;
      final int _cursorIndexOfExhibitor = 3;
      final int _cursorIndexOfPartner = 4;
      final int _cursorIndexOfEnabled = 5;
      final int _cursorIndexOfSearchMark = 6;
      final int _cursorIndexOfWeight = 7;
      final int _cursorIndexOfSignature = 8;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The key is read without a null check; containsKey then decides whether the row is used.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SponsorEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpWebsite;
          if (_cursor.isNull(_cursorIndexOfWebsite)) {
            _tmpWebsite = null;
          } else {
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
          }
          final Long _tmpExhibitor;
          if (_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitor = null;
          } else {
            _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
          }
          final boolean _tmpPartner;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPartner);
          // partner, enabled and search_mark are primitive flags: 0 is false, anything else true.
          _tmpPartner = _tmp != 0;
          final boolean _tmpEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
          _tmpEnabled = _tmp_1 != 0;
          final boolean _tmpSearchMark;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSearchMark);
          _tmpSearchMark = _tmp_2 != 0;
          final int _tmpWeight;
          // weight is read as a primitive int with no null check.
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _item_1 = new SponsorEntity(_tmpId,_tmpTitle,_tmpWebsite,_tmpExhibitor,_tmpPartner,_tmpEnabled,_tmpSearchMark,_tmpWeight,_tmpSignature);
          // One sponsor per exhibitor: when several sponsor rows name the same exhibitor, each put
          // replaces the previous one and the last row read is kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills account ids in _map with UserBMEntity rows whose id equals the key; keys without a row
   * keep null.
   */
  private void __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(
      final LongSparseArray<UserBMEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserBMEntity> _tmpInnerMap = new LongSparseArray<UserBMEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserBMEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Three columns: id, rank and type at positions 0, 1 and 2.
    _stringBuilder.append("SELECT `id`,`rank`,`type` FROM `user_bm` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRank = 1;
      final int _cursorIndexOfType = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final UserBMEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Float _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              // rank is nullable and read as a Float, so NULL stays null rather than becoming 0.
              _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfType);
            }
            final BMObjectType _tmpType;
            // type is stored as an Integer and converted to BMObjectType; a NULL column reaches
            // the converter as null.
            _tmpType = __converters.toBMType(_tmp);
            _item_1 = new UserBMEntity(_tmpId,_tmpRank,_tmpType);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills account ids in _map with AccountEntity objects read from the visitor table; keys without
   * a visitor row keep null.
   */
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(
      final LongSparseArray<AccountEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<AccountEntity> _tmpInnerMap = new LongSparseArray<AccountEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<AccountEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // 37 columns in fixed order; the constant indexes 0 to 36 below must follow any change to this
    // list.
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr` FROM `visitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false: read once, with no nested fetch.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGender = 1;
      final int _cursorIndexOfFirstname = 2;
      final int _cursorIndexOfLastname = 3;
      final int _cursorIndexOfCompany = 4;
      final int _cursorIndexOfCountry = 5;
      final int _cursorIndexOfCountryId = 6;
      final int _cursorIndexOfCity = 7;
      final int _cursorIndexOfNationality = 8;
      final int _cursorIndexOfAddress = 9;
      final int _cursorIndexOfPosition = 10;
      final int _cursorIndexOfOrgname = 11;
      final int _cursorIndexOfOrgid = 12;
      final int _cursorIndexOfBarcode = 13;
      final int _cursorIndexOfExtBarcode = 14;
      final int _cursorIndexOfExhibitor = 15;
      final int _cursorIndexOfExternalCode = 16;
      final int _cursorIndexOfMessage = 17;
      final int _cursorIndexOfGdpr = 18;
      final int _cursorIndexOfBadge = 19;
      final int _cursorIndexOfCategory = 20;
      final int _cursorIndexOfEmail = 21;
      final int _cursorIndexOfPhone = 22;
      final int _cursorIndexOfWebsite = 23;
      final int _cursorIndexOfSpeaker = 24;
      final int _cursorIndexOfModerator = 25;
      final int _cursorIndexOfSignature = 26;
      final int _cursorIndexOfIsBuyer = 27;
      final int _cursorIndexOfExhibitorRole = 28;
      final int _cursorIndexOfStatus = 29;
      final int _cursorIndexOfDescription = 30;
      final int _cursorIndexOfSlug = 31;
      final int _cursorIndexOfSocialsLinks = 32;
      final int _cursorIndexOfPostcode = 33;
      final int _cursorIndexOfRegion = 34;
      final int _cursorIndexOfBirthdate = 35;
      final int _cursorIndexOfExternalQr = 36;
      // Only non-NULL ids that the caller asked for are turned into entities.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final AccountEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final String _tmpOrgname;
            if (_cursor.isNull(_cursorIndexOfOrgname)) {
              _tmpOrgname = null;
            } else {
              _tmpOrgname = _cursor.getString(_cursorIndexOfOrgname);
            }
            final String _tmpOrgid;
            if (_cursor.isNull(_cursorIndexOfOrgid)) {
              _tmpOrgid = null;
            } else {
              _tmpOrgid = _cursor.getString(_cursorIndexOfOrgid);
            }
            final Long _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              // barCode is a nullable long; NULL stays null instead of becoming 0.
              _tmpBarcode = _cursor.getLong(_cursorIndexOfBarcode);
            }
            final String _tmpExtBarcode;
            if (_cursor.isNull(_cursorIndexOfExtBarcode)) {
              _tmpExtBarcode = null;
            } else {
              _tmpExtBarcode = _cursor.getString(_cursorIndexOfExtBarcode);
            }
            final Long _tmpExhibitor;
            if (_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpExhibitor = null;
            } else {
              _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
            }
            final String _tmpExternalCode;
            if (_cursor.isNull(_cursorIndexOfExternalCode)) {
              _tmpExternalCode = null;
            } else {
              _tmpExternalCode = _cursor.getString(_cursorIndexOfExternalCode);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final boolean _tmpGdpr;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGdpr);
            // gdpr is a primitive flag read without a null check; 0 is false, anything else true.
            _tmpGdpr = _tmp != 0;
            final Long _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getLong(_cursorIndexOfBadge);
            }
            final Long _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEmail);
            }
            final CryptedString.Email _tmpEmail;
            // Email, phone and website strings are each wrapped by their own converter into
            // CryptedString types.
            _tmpEmail = __converters.toCryptedEmail(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhone);
            }
            final CryptedString.Phone _tmpPhone;
            _tmpPhone = __converters.toCryptedPhone(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWebsite);
            }
            final CryptedString.Web _tmpWeb;
            _tmpWeb = __converters.toCryptedWeb(_tmp_3);
            final boolean _tmpSpeaker;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSpeaker);
            // speaker, moderator and is_buyer follow the primitive-flag rule: non-zero is true.
            _tmpSpeaker = _tmp_4 != 0;
            final boolean _tmpModerator;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfModerator);
            _tmpModerator = _tmp_5 != 0;
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final boolean _tmpIsBuyer;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsBuyer);
            _tmpIsBuyer = _tmp_6 != 0;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfExhibitorRole);
            }
            final ExhibitorRole _tmpExhibitorRole;
            // exhibitor_role is stored as a string and converted to ExhibitorRole; status below is
            // stored as an Integer and converted to AccountStatus.
            _tmpExhibitorRole = __converters.toExhibitorRole(_tmp_7);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfStatus);
            }
            final AccountStatus _tmpStatus;
            _tmpStatus = __converters.toAccountStatus(_tmp_8);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSocialsLinks)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSocialsLinks);
            }
            final SocialLinks _tmpSocialsLinks;
            // social_links is stored as one string and turned into a SocialLinks object by the
            // converter.
            _tmpSocialsLinks = __converters.toSocialLinks(_tmp_9);
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpBirthdate;
            if (_cursor.isNull(_cursorIndexOfBirthdate)) {
              _tmpBirthdate = null;
            } else {
              _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
            }
            final String _tmpExternalQr;
            if (_cursor.isNull(_cursorIndexOfExternalQr)) {
              _tmpExternalQr = null;
            } else {
              _tmpExternalQr = _cursor.getString(_cursorIndexOfExternalQr);
            }
            // Constructor arguments follow the SELECT order, with converted types in place of
            // their raw columns.
            _item_1 = new AccountEntity(_tmpId,_tmpGender,_tmpFirstname,_tmpLastname,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgname,_tmpOrgid,_tmpBarcode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWeb,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialsLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr);
            // Replaces the placeholder for this account id.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills sector ids in _map with SectorDetail values pairing each sector row with its hall;
   * sectors with no row keep null.
   */
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(
      final LongSparseArray<SectorDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SectorDetail> _tmpInnerMap = new LongSparseArray<SectorDetail>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SectorDetail>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Four columns: id, title, hall and coords; hall at position 2 keys the nested hall fetch.
    _stringBuilder.append("SELECT `id`,`title`,`hall`,`coords` FROM `sector` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true: the cursor is rewound after the nested hall fetch.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Halls keyed by the hall id in column 2, fetched once for all sectors in this batch.
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(2)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(2);
          _collectionHall.put(_tmpKey, null);
        }
      }
      // Rewind so the build loop starts again at the first sector row.
      _cursor.moveToPosition(-1);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final SectorDetail _item_1;
            final SectorEntity _tmpSector;
            // SectorEntity is built unless all four columns are NULL.
            if (!(_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(0);
              final String _tmpTitle;
              if (_cursor.isNull(1)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(1);
              }
              final Long _tmpHall;
              if (_cursor.isNull(2)) {
                _tmpHall = null;
              } else {
                _tmpHall = _cursor.getLong(2);
              }
              final String _tmpCoords;
              if (_cursor.isNull(3)) {
                _tmpCoords = null;
              } else {
                _tmpCoords = _cursor.getString(3);
              }
              _tmpSector = new SectorEntity(_tmpId,_tmpTitle,_tmpHall,_tmpCoords);
            } else {
              _tmpSector = null;
            }
            final HallEntity _tmpHall_1;
            if (!_cursor.isNull(2)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(2);
              // Null when the sector has no hall id or the hall row was not found.
              _tmpHall_1 = _collectionHall.get(_tmpKey_2);
            } else {
              _tmpHall_1 = null;
            }
            _item_1 = new SectorDetail(_tmpSector,_tmpHall_1);
            // Replaces the placeholder for this sector id.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills hall ids in _map with HallEntity rows; this is the innermost fetcher and loads no
   * relations of its own.
   */
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(
      final LongSparseArray<HallEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<HallEntity> _tmpInnerMap = new LongSparseArray<HallEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HallEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Four columns: id, title, coords and url at positions 0 to 3.
    _stringBuilder.append("SELECT `id`,`title`,`coords`,`url` FROM `hall` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCoords = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final HallEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCoords;
            if (_cursor.isNull(_cursorIndexOfCoords)) {
              _tmpCoords = null;
            } else {
              _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item_1 = new HallEntity(_tmpId,_tmpTitle,_tmpCoords,_tmpUrl);
            // Replaces the placeholder for this hall id; ids with no hall row keep null.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports no converters to be supplied from outside; the Converters used here are created
   * directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
