/*
 * Implements the brand data-access operations on a Room database, covering plain writes on the
 * brand table and reads that return either bare BrandEntity rows or fully populated BrandDbModel
 * objects. Writes go through four prepared-statement adapters, and each write runs in its own
 * transaction. The detailed reads all follow one two-pass pattern. A first cursor pass gathers
 * parent keys into LongSparseArray maps, private fetch helpers fill those maps with batched IN
 * queries, and a second pass builds each model from the filled maps. The helpers nest: stands pull
 * in sectors and halls, and exhibitors pull in their category, account, tags, sponsor and user_bm
 * entry; every multi-query read runs inside one transaction.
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
import com.teldelor.demo.tools.db.dao.common.BrandDAO;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.BrandEntity;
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
import com.teldelor.demo.tools.db.entity.helpers.BrandDbModel;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorAccountCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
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

/**
 * Concrete DAO over BrandDAO. Its only state is the database handle, one converter instance and
 * four adapters, all set once at construction, so one instance serves every call made against that
 * database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDAO_Impl extends BrandDAO {
  // Database used to compile every statement and to open the transaction that wraps each write and
  // each relation-loading read.
  private final RoomDatabase __db;

  // Used only while reading exhibitor, visitor and user_bm rows. It turns stored integers and
  // strings into VideoType, CryptedString, ExhibitorRole, AccountStatus, SocialLinks and
  // BMObjectType values.
  private final Converters __converters = new Converters();

  // Insert adapter with the REPLACE conflict policy, used by both insert overloads. A stored row
  // with the same id is removed and the new values are written in its place.
  private final EntityInsertionAdapter<BrandEntity> __insertionAdapterOfBrandEntity;
  // Insert adapter with the IGNORE conflict policy, used by both insertIgnore overloads. An id
  // clash leaves the stored row untouched, and the insert reports -1 instead of a row id.
  private final EntityInsertionAdapter<BrandEntity> __insertionAdapterOfBrandEntity_1;
  // Delete adapter keyed on the primary key alone. Every other field of the passed entity is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<BrandEntity> __deletionAdapterOfBrandEntity;
  // Update adapter that rewrites all seven columns of the row matching the entity's id.
  private final EntityDeletionOrUpdateAdapter<BrandEntity> __updateAdapterOfBrandEntity;

  // Builds the four adapters against the given database. Each one pairs an SQL string with a bind
  // method that writes entity fields into 1-based statement positions.
  public BrandDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrandEntity = new EntityInsertionAdapter<BrandEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the bind positions below: id 1, name 2, image 3, exhibitor
        // 4, info 5, web 6, signature 7.
        return "INSERT OR REPLACE INTO `brand` (`id`,`name`,`image`,`exhibitor`,`info`,`web`,`signature`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final BrandEntity entity) {
        // The id is a primitive long and is always bound. Nullable fields go through the checks
        // below, so a null is stored as SQL NULL instead of reaching bindString.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        if (entity.getExhibitor() == null) {
          statement.bindNull(4);
        } else {
          // exhibitor is a boxed Long, and it is unboxed only after the null check. A brand
          // without an exhibitor therefore stores NULL rather than throwing on unboxing.
          statement.bindLong(4, entity.getExhibitor());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getInfo());
        }
        if (entity.getWeb() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWeb());
        }
        // signature is bound with no null check, so callers must supply a non-null signature.
        // Android's bindString rejects a null value with an IllegalArgumentException.
        statement.bindString(7, entity.getSignature());
      }
    };
    this.__insertionAdapterOfBrandEntity_1 = new EntityInsertionAdapter<BrandEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same columns and bind positions as the REPLACE adapter; only the conflict clause
        // differs. With this clause an existing row with the same id is kept exactly as stored.
        return "INSERT OR IGNORE INTO `brand` (`id`,`name`,`image`,`exhibitor`,`info`,`web`,`signature`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final BrandEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        if (entity.getExhibitor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getExhibitor());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getInfo());
        }
        if (entity.getWeb() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWeb());
        }
        statement.bindString(7, entity.getSignature());
      }
    };
    this.__deletionAdapterOfBrandEntity = new EntityDeletionOrUpdateAdapter<BrandEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion needs only the primary key. An entity whose id matches no row deletes nothing
        // and raises no error.
        return "DELETE FROM `brand` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final BrandEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBrandEntity = new EntityDeletionOrUpdateAdapter<BrandEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id appears in SET and again in WHERE, and both receive the same value, so an update
        // never moves a row to a new id. OR ABORT makes a constraint violation undo this statement
        // and throw.
        return "UPDATE OR ABORT `brand` SET `id` = ?,`name` = ?,`image` = ?,`exhibitor` = ?,`info` = ?,`web` = ?,`signature` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final BrandEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        if (entity.getExhibitor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getExhibitor());
        }
        if (entity.getInfo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getInfo());
        }
        if (entity.getWeb() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWeb());
        }
        statement.bindString(7, entity.getSignature());
        // Position 8 feeds the WHERE clause. An entity whose id has no stored row updates nothing,
        // silently.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes one entity inside its own transaction. setTransactionSuccessful is reached only if
  // handle returns, so endTransaction in finally rolls back when the delete throws.
  @Override
  public void delete(final BrandEntity item) {
    // Room's check that this blocking call is not made from inside a suspending transaction on the
    // current thread. It runs before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBrandEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every entity of the list in one transaction. A failure part-way rolls back the
  // deletions already made, so either all rows go or none do.
  @Override
  public void delete(final List<? extends BrandEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBrandEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list with the REPLACE adapter in one transaction. An empty list opens and
  // commits a transaction that writes nothing.
  @Override
  public void insert(final List<? extends BrandEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the REPLACE insert. Called with no arguments, it commits an empty transaction.
  @Override
  public void insert(final BrandEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts with the IGNORE policy and returns the id reported for the insert, or -1 when a row
  // with the same id already exists. For example, inserting the same entity twice returns a row id
  // first and -1 the second time.
  @Override
  public long insertIgnore(final BrandEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is captured before the commit is marked and returned only if no exception
      // occurs, so a value is never handed back for a rolled-back insert.
      final long _result = __insertionAdapterOfBrandEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per input element, in input order, with -1 for each element skipped by a
  // conflict. Duplicate ids inside the same list give -1 for the later copies, because the first
  // copy is already inserted within the same transaction.
  @Override
  public List<Long> insertIgnore(final List<? extends BrandEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfBrandEntity_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row with the entity's id in its own transaction. The count of affected rows is
  // dropped, so a missing row goes unnoticed by the caller.
  @Override
  public void update(final BrandEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBrandEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every entity of the list in one transaction. An OR ABORT failure on any element rolls
  // back all of them.
  @Override
  public void update(final List<? extends BrandEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBrandEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Despite the name, this is the same blocking, transactional update as update(item). It runs on
  // the calling thread, with the same suspending-transaction check.
  @Override
  public void updateSuspend(final BrandEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBrandEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the blocking update above. All rows change in one transaction or none do.
  @Override
  public void updateSuspend(final List<? extends BrandEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBrandEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited upsert in a transaction, so whatever statements it issues commit together
  // or roll back together. Unlike the other writes, it does not check for a suspending transaction
  // first.
  @Override
  public void upsert(final BrandEntity item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the transactional upsert. One failure inside the inherited logic rolls back the
  // whole list.
  @Override
  public void upsert(final List<? extends BrandEntity> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds DELETE ... IN (?, ?, ...) with one placeholder per id. For example, ids [4, 9] produce
  // IN (?,?) bound to 4 and 9, removing both rows in a single statement.
  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM brand WHERE id IN (");
    final int _inputSize = ids.size();
    // With an empty list the parentheses stay empty. SQLite accepts IN () and matches no rows, so
    // nothing is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as SQL NULL. NULL never equals a stored id, so that element
      // removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Compiling and binding happen before the transaction opens; only the execution itself is
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes a single row by id. An unknown id changes nothing and is not reported, because the
  // affected-row count is discarded.
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM brand WHERE id = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the raw brand rows without relations. Room re-runs the query and emits a new list each
  // time the brand table changes.
  @Override
  public Flow<List<BrandEntity>> getAll() {
    final String _sql = "SELECT * FROM brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // false means no transaction wrapper. This is a single query, and brand is the only table
    // observed.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"brand"}, new Callable<List<BrandEntity>>() {
      @Override
      public List<BrandEntity> call() throws Exception {
        // The cursor is read in one forward pass, so copying it into memory is not requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once per run. getColumnIndexOrThrow makes a
          // missing column fail immediately instead of reading the wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "web");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          // The list is presized to the row count. An empty table emits an empty list, not null.
          final List<BrandEntity> _result = new ArrayList<BrandEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BrandEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final Long _tmpExhibitor;
            if (_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpExhibitor = null;
            } else {
              _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpWeb;
            if (_cursor.isNull(_cursorIndexOfWeb)) {
              _tmpWeb = null;
            } else {
              _tmpWeb = _cursor.getString(_cursorIndexOfWeb);
            }
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item = new BrandEntity(_tmpId,_tmpName,_tmpImage,_tmpExhibitor,_tmpInfo,_tmpWeb,_tmpSignature);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally keeps an exception during row mapping from leaking the cursor.
          _cursor.close();
        }
      }

      // The pooled query is released only when the Callable is garbage collected, because the Flow
      // may call call() many times with this same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the brand with the given id as a BrandDbModel, or null when no such row exists. It emits
  // again whenever any brand, relation or user table listed below changes.
  @Override
  public Flow<BrandDbModel> get(final long id) {
    final String _sql = "SELECT * FROM brand WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, and every later run of the Flow reuses this binding.
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // true makes Room run call() inside a transaction. The table list covers every table the
    // helper queries read, so a change to a hall or a tag also refreshes this brand.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"brand","relation_brand_category","category","exhibitor","exhibitor_category","visitor","relation_exhibitor_tag","tag","sponsor","user_bm","stand","sector","hall","user_brand","user_brand_progress"}, new Callable<BrandDbModel>() {
      @Override
      public BrandDbModel call() throws Exception {
        // This explicit transaction makes the brand row and all follow-up relation queries read
        // one consistent state. It is marked successful only after every query and mapping step
        // has finished.
        __db.beginTransaction();
        try {
          // true lets Room copy a windowed cursor into memory. The rows here are read in two
          // passes, with a rewind between them.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "web");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            // Each map below is keyed by a parent id gathered in the first pass and filled by one
            // helper. List maps start with an empty list per key, and single-value maps start with
            // a null placeholder.
            final List<BrandDbModel> _result = new ArrayList<BrandDbModel>(_cursor.getCount());
            // Keyed by brand id; receives CategoryEntity rows through relation_brand_category.
            final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
            // Keyed by the brand's exhibitor id, so brands with the same exhibitor share one
            // helper object.
            final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitorContainer = new LongSparseArray<ExhibitorAccountCategoryHelper>();
            // Keyed by exhibitor id. Brands with the same exhibitor receive the very same list
            // instance.
            final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
            // Keyed by brand id; later holds the id back when user_brand lists it, and null
            // otherwise.
            final LongSparseArray<Long> _collectionFavorite = new LongSparseArray<Long>();
            // Keyed by brand id; later holds the id back when user_brand_progress lists it, and
            // null otherwise.
            final LongSparseArray<Long> _collectionProgress = new LongSparseArray<Long>();
            // The first pass only registers keys; no model is built yet. For example, rows (id 7,
            // exhibitor 3) and (id 8, exhibitor 3) give category keys {7, 8} but exhibitor and
            // stand keys {3}, so exhibitor 3 is queried once.
            while (_cursor.moveToNext()) {
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  // containsKey stops a repeated brand id from replacing the list already
                  // registered for it.
                  if (!_collectionCategories.containsKey(_tmpParentKey)) {
                    _collectionCategories.put(_tmpParentKey, new ArrayList<CategoryEntity>());
                  }
                }
                // A NULL exhibitor registers nothing, so the helpers never query for it.
                if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                  _collectionExhibitorContainer.put(_tmpParentKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                  if (!_collectionStands.containsKey(_tmpParentKey)) {
                    _collectionStands.put(_tmpParentKey, new ArrayList<StandDetail>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  _collectionFavorite.put(_tmpParentKey, null);
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  _collectionProgress.put(_tmpParentKey, null);
                }
            }
            // Rewinds so the second loop starts at the first row. The helpers use their own
            // cursors, so this cursor's position is not disturbed by them.
            _cursor.moveToPosition(-1);
            // The helpers fill the maps in place. Each reads only its own map, so their order is
            // free, though the exhibitor and stand helpers issue further nested queries.
            __fetchRelationshipcategoryAsCategoryEntity(_collectionCategories);
            __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelperP(_collectionExhibitorContainer);
            __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetailP(_collectionStands);
            __fetchRelationshipuserBrandAsLong(_collectionFavorite);
            __fetchRelationshipuserBrandProgressAsLong(_collectionProgress);
            // The second pass builds one BrandDbModel per row, reading the same columns again and
            // attaching the filled relation maps.
            while (_cursor.moveToNext()) {
              final BrandEntity _tmpBrandEntity;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final String _tmpInfo;
              if (_cursor.isNull(_cursorIndexOfInfo)) {
                _tmpInfo = null;
              } else {
                _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
              }
              final String _tmpWeb;
              if (_cursor.isNull(_cursorIndexOfWeb)) {
                _tmpWeb = null;
              } else {
                _tmpWeb = _cursor.getString(_cursorIndexOfWeb);
              }
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              _tmpBrandEntity = new BrandEntity(_tmpId,_tmpName,_tmpImage,_tmpExhibitor,_tmpInfo,_tmpWeb,_tmpSignature);
              ArrayList<CategoryEntity> _relCategories;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relCategories = _collectionCategories.get(_tmpParentKey);
                // The first pass put a list for every brand id. This fallback keeps the model from
                // ever receiving null categories.
                if (_relCategories == null) {
                  _relCategories = new ArrayList<CategoryEntity>();
                }
              }
              ExhibitorAccountCategoryHelper _relExhibitorContainer;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                // Null when no exhibitor row matched the id, because the placeholder from the
                // first pass was never replaced.
                _relExhibitorContainer = _collectionExhibitorContainer.get(_tmpParentKey);
              } else {
                _relExhibitorContainer = null;
              }
              ArrayList<StandDetail> _relStands;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                // The same list object comes back for every brand sharing this exhibitor. Mutating
                // one brand's stands therefore changes the others too.
                _relStands = _collectionStands.get(_tmpParentKey);
                if (_relStands == null) {
                  _relStands = new ArrayList<StandDetail>();
                }
              } else {
                // Brands without an exhibitor get a fresh empty list, never null.
                _relStands = new ArrayList<StandDetail>();
              }
              Long _relFavorite;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                // Holds the brand id itself when user_brand has a row with that id, and null
                // otherwise. For example, brand 7 listed in user_brand yields 7.
                _relFavorite = _collectionFavorite.get(_tmpParentKey);
              }
              Long _relProgress;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                // Same presence rule as the favorite value, but checked against
                // user_brand_progress.
                _relProgress = _collectionProgress.get(_tmpParentKey);
              }
              final BrandDbModel _pojo = new BrandDbModel(_tmpBrandEntity,_relCategories,_relExhibitorContainer,_relStands,_relFavorite,_relProgress);
              _result.add(_pojo);
            }
            final BrandDbModel _one;
            // LIMIT 1 leaves at most one row. An id with no brand makes the Flow emit null.
            if (_result.isEmpty()) {
              _one = null;
            } else {
              _one = _result.get(0);
            }
            // Marked successful only after all mapping. Any exception rolls back the read
            // transaction and propagates out of call().
            __db.setTransactionSuccessful();
            return _one;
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

  // Blocking, one-shot counterpart of get(id). It uses the same SQL, the same relations and the
  // same null-on-missing result, but returns directly instead of through a Flow.
  @Override
  public BrandDbModel getById(final long id) {
    final String _sql = "SELECT * FROM brand WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // The check runs after binding but before the transaction opens, so misuse fails before any
    // query executes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A copy is requested for the same reason as in the Flow readers: this cursor is traversed
      // twice around the helper calls.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
        final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
        final int _cursorIndexOfWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "web");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final List<BrandDbModel> _result = new ArrayList<BrandDbModel>(_cursor.getCount());
        final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
        final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitorContainer = new LongSparseArray<ExhibitorAccountCategoryHelper>();
        final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
        final LongSparseArray<Long> _collectionFavorite = new LongSparseArray<Long>();
        final LongSparseArray<Long> _collectionProgress = new LongSparseArray<Long>();
        while (_cursor.moveToNext()) {
            {
              final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionCategories.containsKey(_tmpParentKey)) {
                _collectionCategories.put(_tmpParentKey, new ArrayList<CategoryEntity>());
              }
            }
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
              _collectionExhibitorContainer.put(_tmpParentKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
              if (!_collectionStands.containsKey(_tmpParentKey)) {
                _collectionStands.put(_tmpParentKey, new ArrayList<StandDetail>());
              }
            }
            {
              final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
              _collectionFavorite.put(_tmpParentKey, null);
            }
            {
              final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
              _collectionProgress.put(_tmpParentKey, null);
            }
        }
        // The rewind must come after the key-gathering loop and before the building loop; without
        // it the second loop would see no rows.
        _cursor.moveToPosition(-1);
        __fetchRelationshipcategoryAsCategoryEntity(_collectionCategories);
        __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelperP(_collectionExhibitorContainer);
        __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetailP(_collectionStands);
        __fetchRelationshipuserBrandAsLong(_collectionFavorite);
        __fetchRelationshipuserBrandProgressAsLong(_collectionProgress);
        while (_cursor.moveToNext()) {
          final BrandEntity _tmpBrandEntity;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final Long _tmpExhibitor;
          if (_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitor = null;
          } else {
            _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
          }
          final String _tmpInfo;
          if (_cursor.isNull(_cursorIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
          }
          final String _tmpWeb;
          if (_cursor.isNull(_cursorIndexOfWeb)) {
            _tmpWeb = null;
          } else {
            _tmpWeb = _cursor.getString(_cursorIndexOfWeb);
          }
          final String _tmpSignature;
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          _tmpBrandEntity = new BrandEntity(_tmpId,_tmpName,_tmpImage,_tmpExhibitor,_tmpInfo,_tmpWeb,_tmpSignature);
          ArrayList<CategoryEntity> _relCategories;
          {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
            _relCategories = _collectionCategories.get(_tmpParentKey);
            if (_relCategories == null) {
              _relCategories = new ArrayList<CategoryEntity>();
            }
          }
          ExhibitorAccountCategoryHelper _relExhibitorContainer;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
            _relExhibitorContainer = _collectionExhibitorContainer.get(_tmpParentKey);
          } else {
            _relExhibitorContainer = null;
          }
          ArrayList<StandDetail> _relStands;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
            _relStands = _collectionStands.get(_tmpParentKey);
            if (_relStands == null) {
              _relStands = new ArrayList<StandDetail>();
            }
          } else {
            _relStands = new ArrayList<StandDetail>();
          }
          Long _relFavorite;
          {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
            _relFavorite = _collectionFavorite.get(_tmpParentKey);
          }
          Long _relProgress;
          {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
            _relProgress = _collectionProgress.get(_tmpParentKey);
          }
          final BrandDbModel _pojo = new BrandDbModel(_tmpBrandEntity,_relCategories,_relExhibitorContainer,_relStands,_relFavorite,_relProgress);
          _result.add(_pojo);
        }
        final BrandDbModel _one;
        if (_result.isEmpty()) {
          _one = null;
        } else {
          _one = _result.get(0);
        }
        // The transaction is marked successful only after the model is fully built, so a mapping
        // failure rolls the read back.
        __db.setTransactionSuccessful();
        return _one;
      } finally {
        _cursor.close();
        // Released here rather than in finalize, because this query runs exactly once. Release
        // returns it to Room's shared statement pool.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Lists the brands that have a row in user_brand, joined on id, each with full relation data.
  // The list is emitted again on any change to the listed tables.
  @Override
  public Flow<List<BrandDbModel>> connections() {
    // brand.* keeps the column set identical to SELECT * FROM brand, so the same name-based index
    // lookups work. If user_brand held several rows with one id, that brand would appear once per
    // row.
    final String _sql = "SELECT brand.* FROM brand INNER JOIN user_brand ON user_brand.id = brand.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // user_brand serves both as the join filter and as the favorite source. Adding or removing a
    // row there changes both list membership and the favorite value.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"brand","relation_brand_category","category","exhibitor","exhibitor_category","visitor","relation_exhibitor_tag","tag","sponsor","user_bm","stand","sector","hall","user_brand","user_brand_progress"}, new Callable<List<BrandDbModel>>() {
      @Override
      public List<BrandDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor may be copied, for the same reason as above: the rows are read once to
          // gather keys and once to build models.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "web");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final List<BrandDbModel> _result = new ArrayList<BrandDbModel>(_cursor.getCount());
            final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
            final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitorContainer = new LongSparseArray<ExhibitorAccountCategoryHelper>();
            final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
            final LongSparseArray<Long> _collectionFavorite = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionProgress = new LongSparseArray<Long>();
            // Same key-gathering pass as in get(id), but here over possibly many brands. Each
            // distinct key becomes one bind parameter in a helper's batched IN query.
            while (_cursor.moveToNext()) {
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionCategories.containsKey(_tmpParentKey)) {
                    _collectionCategories.put(_tmpParentKey, new ArrayList<CategoryEntity>());
                  }
                }
                if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                  _collectionExhibitorContainer.put(_tmpParentKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                  if (!_collectionStands.containsKey(_tmpParentKey)) {
                    _collectionStands.put(_tmpParentKey, new ArrayList<StandDetail>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  _collectionFavorite.put(_tmpParentKey, null);
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  _collectionProgress.put(_tmpParentKey, null);
                }
            }
            // The rewind must precede the helper calls' results being consumed, since the
            // model-building loop re-reads from the first row.
            _cursor.moveToPosition(-1);
            // Each of the five helpers splits its keys into chunks of at most
            // RoomDatabase.MAX_BIND_PARAMETER_CNT, so a large list of brands still binds within
            // the parameter limit.
            __fetchRelationshipcategoryAsCategoryEntity(_collectionCategories);
            __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelperP(_collectionExhibitorContainer);
            __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetailP(_collectionStands);
            __fetchRelationshipuserBrandAsLong(_collectionFavorite);
            __fetchRelationshipuserBrandProgressAsLong(_collectionProgress);
            while (_cursor.moveToNext()) {
              final BrandEntity _tmpBrandEntity;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final String _tmpInfo;
              if (_cursor.isNull(_cursorIndexOfInfo)) {
                _tmpInfo = null;
              } else {
                _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
              }
              final String _tmpWeb;
              if (_cursor.isNull(_cursorIndexOfWeb)) {
                _tmpWeb = null;
              } else {
                _tmpWeb = _cursor.getString(_cursorIndexOfWeb);
              }
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              _tmpBrandEntity = new BrandEntity(_tmpId,_tmpName,_tmpImage,_tmpExhibitor,_tmpInfo,_tmpWeb,_tmpSignature);
              ArrayList<CategoryEntity> _relCategories;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relCategories = _collectionCategories.get(_tmpParentKey);
                if (_relCategories == null) {
                  _relCategories = new ArrayList<CategoryEntity>();
                }
              }
              ExhibitorAccountCategoryHelper _relExhibitorContainer;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _relExhibitorContainer = _collectionExhibitorContainer.get(_tmpParentKey);
              } else {
                _relExhibitorContainer = null;
              }
              ArrayList<StandDetail> _relStands;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _relStands = _collectionStands.get(_tmpParentKey);
                if (_relStands == null) {
                  _relStands = new ArrayList<StandDetail>();
                }
              } else {
                _relStands = new ArrayList<StandDetail>();
              }
              Long _relFavorite;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relFavorite = _collectionFavorite.get(_tmpParentKey);
              }
              Long _relProgress;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relProgress = _collectionProgress.get(_tmpParentKey);
              }
              final BrandDbModel _pojo = new BrandDbModel(_tmpBrandEntity,_relCategories,_relExhibitorContainer,_relStands,_relFavorite,_relProgress);
              _result.add(_pojo);
            }
            // Unlike get(id), the whole list is returned, in cursor order. An empty join yields an
            // empty list, not null.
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

  // Returns brands linked to an exhibitor through relation_brand_exhibitor. The brand's own
  // exhibitor column is separate and still decides which exhibitor container and stands are
  // attached.
  @Override
  public Flow<List<BrandDbModel>> getAllByExhibitor(final long exhibitor) {
    final String _sql = "SELECT brand.* FROM brand INNER JOIN relation_brand_exhibitor ON relation_brand_exhibitor.brand = brand.id WHERE relation_brand_exhibitor.exhibitor = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The filter value is bound once and reused on every re-run of the Flow.
    _statement.bindLong(_argIndex, exhibitor);
    _argIndex++;
    // relation_brand_exhibitor is added to the observed tables because the filter depends on it.
    // Linking or unlinking a brand re-emits the list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"brand","relation_brand_category","category","exhibitor","exhibitor_category","visitor","relation_exhibitor_tag","tag","sponsor","user_bm","stand","sector","hall","user_brand","user_brand_progress","relation_brand_exhibitor"}, new Callable<List<BrandDbModel>>() {
      @Override
      public List<BrandDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            // This reads the brand's own exhibitor column, not the bound filter value. A brand
            // linked through the relation table but holding a different exhibitor id gets that
            // other exhibitor's data attached.
            final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "web");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final List<BrandDbModel> _result = new ArrayList<BrandDbModel>(_cursor.getCount());
            final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
            final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitorContainer = new LongSparseArray<ExhibitorAccountCategoryHelper>();
            final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
            final LongSparseArray<Long> _collectionFavorite = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionProgress = new LongSparseArray<Long>();
            // Key gathering covers only the brands that passed the relation filter, so the helpers
            // query just their categories, exhibitors and stands.
            while (_cursor.moveToNext()) {
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionCategories.containsKey(_tmpParentKey)) {
                    _collectionCategories.put(_tmpParentKey, new ArrayList<CategoryEntity>());
                  }
                }
                if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                  _collectionExhibitorContainer.put(_tmpParentKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                  if (!_collectionStands.containsKey(_tmpParentKey)) {
                    _collectionStands.put(_tmpParentKey, new ArrayList<StandDetail>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  _collectionFavorite.put(_tmpParentKey, null);
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  _collectionProgress.put(_tmpParentKey, null);
                }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcategoryAsCategoryEntity(_collectionCategories);
            __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelperP(_collectionExhibitorContainer);
            __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetailP(_collectionStands);
            __fetchRelationshipuserBrandAsLong(_collectionFavorite);
            __fetchRelationshipuserBrandProgressAsLong(_collectionProgress);
            while (_cursor.moveToNext()) {
              final BrandEntity _tmpBrandEntity;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final String _tmpInfo;
              if (_cursor.isNull(_cursorIndexOfInfo)) {
                _tmpInfo = null;
              } else {
                _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
              }
              final String _tmpWeb;
              if (_cursor.isNull(_cursorIndexOfWeb)) {
                _tmpWeb = null;
              } else {
                _tmpWeb = _cursor.getString(_cursorIndexOfWeb);
              }
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              _tmpBrandEntity = new BrandEntity(_tmpId,_tmpName,_tmpImage,_tmpExhibitor,_tmpInfo,_tmpWeb,_tmpSignature);
              ArrayList<CategoryEntity> _relCategories;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relCategories = _collectionCategories.get(_tmpParentKey);
                if (_relCategories == null) {
                  _relCategories = new ArrayList<CategoryEntity>();
                }
              }
              ExhibitorAccountCategoryHelper _relExhibitorContainer;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _relExhibitorContainer = _collectionExhibitorContainer.get(_tmpParentKey);
              } else {
                _relExhibitorContainer = null;
              }
              ArrayList<StandDetail> _relStands;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _relStands = _collectionStands.get(_tmpParentKey);
                if (_relStands == null) {
                  _relStands = new ArrayList<StandDetail>();
                }
              } else {
                _relStands = new ArrayList<StandDetail>();
              }
              Long _relFavorite;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relFavorite = _collectionFavorite.get(_tmpParentKey);
              }
              Long _relProgress;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relProgress = _collectionProgress.get(_tmpParentKey);
              }
              final BrandDbModel _pojo = new BrandDbModel(_tmpBrandEntity,_relCategories,_relExhibitorContainer,_relStands,_relFavorite,_relProgress);
              _result.add(_pojo);
            }
            // An exhibitor with no linked brands yields an empty list, not null.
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

  // Returns brands linked to a product through relation_brand_product, each with full relation
  // data. The list is emitted again when the link table or any related table changes.
  @Override
  public Flow<List<BrandDbModel>> getAllByProduct(final long product) {
    final String _sql = "SELECT brand.* FROM brand INNER JOIN relation_brand_product ON relation_brand_product.brand = brand.id WHERE relation_brand_product.product = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The product id is bound once, and every re-run reuses the binding.
    _statement.bindLong(_argIndex, product);
    _argIndex++;
    // relation_brand_product is observed in addition to the usual tables, since it decides which
    // brands qualify.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"brand","relation_brand_category","category","exhibitor","exhibitor_category","visitor","relation_exhibitor_tag","tag","sponsor","user_bm","stand","sector","hall","user_brand","user_brand_progress","relation_brand_product"}, new Callable<List<BrandDbModel>>() {
      @Override
      public List<BrandDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "web");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final List<BrandDbModel> _result = new ArrayList<BrandDbModel>(_cursor.getCount());
            final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
            final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitorContainer = new LongSparseArray<ExhibitorAccountCategoryHelper>();
            final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
            final LongSparseArray<Long> _collectionFavorite = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionProgress = new LongSparseArray<Long>();
            // If a product were linked to the same brand twice, the brand would appear twice. The
            // first pass would still register each key once, because containsKey and put are
            // idempotent per key.
            while (_cursor.moveToNext()) {
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionCategories.containsKey(_tmpParentKey)) {
                    _collectionCategories.put(_tmpParentKey, new ArrayList<CategoryEntity>());
                  }
                }
                if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                  _collectionExhibitorContainer.put(_tmpParentKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                  if (!_collectionStands.containsKey(_tmpParentKey)) {
                    _collectionStands.put(_tmpParentKey, new ArrayList<StandDetail>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  _collectionFavorite.put(_tmpParentKey, null);
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  _collectionProgress.put(_tmpParentKey, null);
                }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcategoryAsCategoryEntity(_collectionCategories);
            __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelperP(_collectionExhibitorContainer);
            __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetailP(_collectionStands);
            __fetchRelationshipuserBrandAsLong(_collectionFavorite);
            __fetchRelationshipuserBrandProgressAsLong(_collectionProgress);
            while (_cursor.moveToNext()) {
              final BrandEntity _tmpBrandEntity;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final String _tmpInfo;
              if (_cursor.isNull(_cursorIndexOfInfo)) {
                _tmpInfo = null;
              } else {
                _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
              }
              final String _tmpWeb;
              if (_cursor.isNull(_cursorIndexOfWeb)) {
                _tmpWeb = null;
              } else {
                _tmpWeb = _cursor.getString(_cursorIndexOfWeb);
              }
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              _tmpBrandEntity = new BrandEntity(_tmpId,_tmpName,_tmpImage,_tmpExhibitor,_tmpInfo,_tmpWeb,_tmpSignature);
              ArrayList<CategoryEntity> _relCategories;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relCategories = _collectionCategories.get(_tmpParentKey);
                if (_relCategories == null) {
                  _relCategories = new ArrayList<CategoryEntity>();
                }
              }
              ExhibitorAccountCategoryHelper _relExhibitorContainer;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                // Brands whose exhibitor id matched no exhibitor row get a null container here
                // rather than an empty object.
                _relExhibitorContainer = _collectionExhibitorContainer.get(_tmpParentKey);
              } else {
                _relExhibitorContainer = null;
              }
              ArrayList<StandDetail> _relStands;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _relStands = _collectionStands.get(_tmpParentKey);
                if (_relStands == null) {
                  _relStands = new ArrayList<StandDetail>();
                }
              } else {
                _relStands = new ArrayList<StandDetail>();
              }
              Long _relFavorite;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relFavorite = _collectionFavorite.get(_tmpParentKey);
              }
              Long _relProgress;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relProgress = _collectionProgress.get(_tmpParentKey);
              }
              final BrandDbModel _pojo = new BrandDbModel(_tmpBrandEntity,_relCategories,_relExhibitorContainer,_relStands,_relFavorite,_relProgress);
              _result.add(_pojo);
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

  // Every brand with full relations. This is the same SQL as getAll, but each row is mapped to a
  // BrandDbModel inside a transaction.
  @Override
  public Flow<List<BrandDbModel>> getAllDetail() {
    final String _sql = "SELECT * FROM brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Observes the full table set. Unlike getAll, changes to categories, exhibitors, stands or
    // user tables also trigger a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"brand","relation_brand_category","category","exhibitor","exhibitor_category","visitor","relation_exhibitor_tag","tag","sponsor","user_bm","stand","sector","hall","user_brand","user_brand_progress"}, new Callable<List<BrandDbModel>>() {
      @Override
      public List<BrandDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "web");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final List<BrandDbModel> _result = new ArrayList<BrandDbModel>(_cursor.getCount());
            final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
            final LongSparseArray<ExhibitorAccountCategoryHelper> _collectionExhibitorContainer = new LongSparseArray<ExhibitorAccountCategoryHelper>();
            final LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
            final LongSparseArray<Long> _collectionFavorite = new LongSparseArray<Long>();
            final LongSparseArray<Long> _collectionProgress = new LongSparseArray<Long>();
            // For n brands the work is a fixed set of helper queries, plus nested ones per chunk,
            // not one query per brand, because all keys are gathered first and batched.
            while (_cursor.moveToNext()) {
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionCategories.containsKey(_tmpParentKey)) {
                    _collectionCategories.put(_tmpParentKey, new ArrayList<CategoryEntity>());
                  }
                }
                if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                  _collectionExhibitorContainer.put(_tmpParentKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                  if (!_collectionStands.containsKey(_tmpParentKey)) {
                    _collectionStands.put(_tmpParentKey, new ArrayList<StandDetail>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  _collectionFavorite.put(_tmpParentKey, null);
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  _collectionProgress.put(_tmpParentKey, null);
                }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcategoryAsCategoryEntity(_collectionCategories);
            __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelperP(_collectionExhibitorContainer);
            __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetailP(_collectionStands);
            __fetchRelationshipuserBrandAsLong(_collectionFavorite);
            __fetchRelationshipuserBrandProgressAsLong(_collectionProgress);
            while (_cursor.moveToNext()) {
              final BrandEntity _tmpBrandEntity;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final Long _tmpExhibitor;
              if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                _tmpExhibitor = null;
              } else {
                _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
              }
              final String _tmpInfo;
              if (_cursor.isNull(_cursorIndexOfInfo)) {
                _tmpInfo = null;
              } else {
                _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
              }
              final String _tmpWeb;
              if (_cursor.isNull(_cursorIndexOfWeb)) {
                _tmpWeb = null;
              } else {
                _tmpWeb = _cursor.getString(_cursorIndexOfWeb);
              }
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              _tmpBrandEntity = new BrandEntity(_tmpId,_tmpName,_tmpImage,_tmpExhibitor,_tmpInfo,_tmpWeb,_tmpSignature);
              ArrayList<CategoryEntity> _relCategories;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relCategories = _collectionCategories.get(_tmpParentKey);
                if (_relCategories == null) {
                  _relCategories = new ArrayList<CategoryEntity>();
                }
              }
              ExhibitorAccountCategoryHelper _relExhibitorContainer;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _relExhibitorContainer = _collectionExhibitorContainer.get(_tmpParentKey);
              } else {
                _relExhibitorContainer = null;
              }
              ArrayList<StandDetail> _relStands;
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _relStands = _collectionStands.get(_tmpParentKey);
                if (_relStands == null) {
                  _relStands = new ArrayList<StandDetail>();
                }
              } else {
                _relStands = new ArrayList<StandDetail>();
              }
              Long _relFavorite;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relFavorite = _collectionFavorite.get(_tmpParentKey);
              }
              Long _relProgress;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relProgress = _collectionProgress.get(_tmpParentKey);
              }
              final BrandDbModel _pojo = new BrandDbModel(_tmpBrandEntity,_relCategories,_relExhibitorContainer,_relStands,_relFavorite,_relProgress);
              _result.add(_pojo);
            }
            __db.setTransactionSuccessful();
            // An empty brand table yields an empty list.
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

  // Fills each exhibitor's preset stand list with StandDetail entries, one per stand row whose
  // exhibitor column matches. Sectors and halls referenced by those stands are loaded first
  // through their own helpers.
  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetailP(
      final LongSparseArray<ArrayList<StandDetail>> _map) {
    // With no keys it returns before building a query, which leaves the caller's lists as they
    // were.
    if (_map.isEmpty()) {
      return;
    }
    // Oversized maps are split into chunks. Keys are copied together with their existing list
    // objects, so rows added during a chunk land directly in the caller's lists and nothing has to
    // be copied back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<StandDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches the limit, it is run. For example, with a limit of 999, 2,100 keys
        // run as chunks of 999, 999 and 102.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The recursive call takes the single-query path, because its size equals the limit and
          // is not above it.
          __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetailP(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Runs the last partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing is re-run.
      if (_tmpIndex > 0) {
        __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetailP(_tmpInnerMap);
      }
      // Returning here keeps the oversized map from ever being bound as one statement.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The positional reads below depend on this column order: id 0, title 1, exhibitor 2, sector
    // 3, hall 4, coord 5. Reordering the list means updating every numeric index.
    _stringBuilder.append("SELECT `id`,`title`,`exhibitor`,`sector`,`hall`,`coord` FROM `stand` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one argument per key and no other parameters, hence the count is 0 plus the key
    // count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Copying is requested because the stand rows are read twice: once for sector and hall keys,
    // and once to build entries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the result lacks an exhibitor column, the helper stops, and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<SectorDetail> _collectionSector = new LongSparseArray<SectorDetail>();
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      // Collects the distinct sector and hall ids referenced by the stands. Repeated ids collapse
      // into one map key.
      while (_cursor.moveToNext()) {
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
      _cursor.moveToPosition(-1);
      // Sectors are fetched before halls. The sector helper loads halls again for its own sectors,
      // independently of the hall map here.
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetailP(_collectionSector);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntityP(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          // Stand rows whose exhibitor is not among the requested keys have no list, so they are
          // skipped.
          final ArrayList<StandDetail> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final StandDetail _item_1;
            final StandEntity _tmpStand;
            // A StandEntity is built unless all six columns are NULL. In that case the StandDetail
            // holds a null stand, but the row still adds an entry.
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
              // Null when the sector id found no sector row, since its placeholder stayed null.
              _tmpSector_1 = _collectionSector.get(_tmpKey_3);
            } else {
              _tmpSector_1 = null;
            }
            final HallEntity _tmpHall_1;
            if (!_cursor.isNull(4)) {
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(4);
              // The hall comes from this helper's own hall map, keyed by the stand's hall column,
              // not from the hall inside the sector detail.
              _tmpHall_1 = _collectionHall.get(_tmpKey_4);
            } else {
              _tmpHall_1 = null;
            }
            _item_1 = new StandDetail(_tmpStand,_tmpSector_1,_tmpHall_1);
            // Entries are appended in cursor order. An exhibitor with three stands gets three
            // entries.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  // Replaces each null placeholder, keyed by sector id, with a SectorDetail that pairs the sector
  // row with its hall. Ids with no sector row stay null.
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetailP(
      final LongSparseArray<SectorDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Unlike the list-valued helpers, chunks here start with null values. Each filled chunk is
    // copied back with putAll, because writes into the inner map do not reach the caller's map.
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
          __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetailP(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SectorDetail>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetailP(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Positions used below: id 0, title 1, hall 2, coords 3. Column 2 supplies both the hall key
    // and the SectorEntity's hall field.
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
    // Sector rows are read twice, once for hall ids and once to build entries, so a copy is
    // allowed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        // Gathers the distinct hall ids referenced by these sectors before any sector is built.
        if (!_cursor.isNull(2)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(2);
          _collectionHall.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntityP(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Only requested ids are stored, so rows outside the key set are ignored.
          if (_map.containsKey(_tmpKey_1)) {
            final SectorDetail _item_1;
            final SectorEntity _tmpSector;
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
              // Null when the sector has no hall or the hall id matched no row.
              _tmpHall_1 = _collectionHall.get(_tmpKey_2);
            } else {
              _tmpHall_1 = null;
            }
            _item_1 = new SectorDetail(_tmpSector,_tmpHall_1);
            // Overwrites the placeholder in the caller's map, which is how results leave this
            // helper.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  // Leaf helper with no nested lookups. It loads hall rows by id into the map, and ids with no
  // hall row keep null.
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntityP(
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
          __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntityP(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HallEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntityP(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
    // A single forward pass suffices here, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions mirror the select order id, title, coords, url.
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
            // Each matching row replaces its key's null placeholder with a fully built HallEntity.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  // Builds, for each exhibitor id, an ExhibitorAccountCategoryHelper holding the exhibitor row
  // plus its exhibitor category, account, tag list, sponsor and user_bm entry. Each of those parts
  // is loaded by a nested helper.
  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelperP(
      final LongSparseArray<ExhibitorAccountCategoryHelper> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The caller's map is refreshed one chunk at a time. Until the last putAll runs, keys in later
    // chunks still hold null.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ExhibitorAccountCategoryHelper> _tmpInnerMap = new LongSparseArray<ExhibitorAccountCategoryHelper>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelperP(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorAccountCategoryHelper>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorAccountCategoryHelperP(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Positions 0 id, 1 account and 11 category drive the nested lookups. The other positions map
    // one-to-one onto ExhibitorEntity fields, so reordering the select list means updating every
    // numeric index below.
    _stringBuilder.append("SELECT `id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title` FROM `exhibitor` WHERE `id` IN (");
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
    // Exhibitor rows are read in two passes around the five nested helpers, so a copy is allowed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Category and account are keyed by the referenced row ids; tags and sponsor by the
      // exhibitor id. user_bm is keyed by the account id, so an exhibitor's user_bm entry is the
      // one whose id equals its account.
      final LongSparseArray<ExhibitorCategoryEntity> _collectionCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      final LongSparseArray<AccountEntity> _collectionAccount = new LongSparseArray<AccountEntity>();
      final LongSparseArray<ArrayList<TagEntity>> _collectionTag = new LongSparseArray<ArrayList<TagEntity>>();
      final LongSparseArray<SponsorEntity> _collectionSponsor = new LongSparseArray<SponsorEntity>();
      final LongSparseArray<UserBMEntity> _collectionUserBm = new LongSparseArray<UserBMEntity>();
      while (_cursor.moveToNext()) {
        // A NULL category or account registers no key, and the matching helper part later stays
        // null.
        if (!_cursor.isNull(11)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(11);
          _collectionCategory.put(_tmpKey, null);
        }
        if (!_cursor.isNull(1)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(1);
          _collectionAccount.put(_tmpKey_1, null);
        }
        // The exhibitor id is read without a null check, and each exhibitor gets a preset empty
        // tag list.
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(0);
        // get() == null serves as the presence test here, because the values put are never null.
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
      _cursor.moveToPosition(-1);
      // Five nested helpers run next. Each issues its own batched query inside the caller's
      // transaction.
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntityP(_collectionCategory);
      __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntityP(_collectionAccount);
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntityP(_collectionTag);
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntityP(_collectionSponsor);
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntityP(_collectionUserBm);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_5)) {
            final ExhibitorEntity _tmpExhibitor;
            // Builds an ExhibitorEntity unless all 34 selected columns are NULL.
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
              // The converter maps the stored integer, or null, to a VideoType.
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
              // Nullable boolean: NULL stays null, 0 becomes false, and any other integer, for
              // example 1 or 2, becomes true.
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
              // The converter wraps the stored email text in a CryptedString.Email. Null input is
              // passed straight to the converter.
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
              // Phone and fax columns go through their own converters, just as email does.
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
              // is_parent_exhibitor, is_pavilion and parent_exhibitor are read as primitives, with
              // no isNull check, unlike the nullable columns around them.
              final boolean _tmpIsParentExhibitor;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(29);
              _tmpIsParentExhibitor = _tmp_6 != 0;
              final boolean _tmpIsPavilion;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(30);
              _tmpIsPavilion = _tmp_7 != 0;
              final long _tmpParentExhibitor;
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
              _tmpExhibitor = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternalCode,_tmpSignature,_tmpCategory,_tmpVideoType_1,_tmpVideoEmbed,_tmpVideoLink,_tmpIsNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpEmail,_tmpAddress,_tmpPostal,_tmpPhone,_tmpFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitor,_tmpStandTitle,_tmpHallTitle);
            } else {
              _tmpExhibitor = null;
            }
            final ExhibitorCategoryEntity _tmpCategory_1;
            if (!_cursor.isNull(11)) {
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(11);
              // Null when the exhibitor has no category, or when the category id matched no
              // exhibitor_category row.
              _tmpCategory_1 = _collectionCategory.get(_tmpKey_6);
            } else {
              _tmpCategory_1 = null;
            }
            final AccountEntity _tmpAccount_1;
            if (!_cursor.isNull(1)) {
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(1);
              // The account comes from the visitor table, keyed by this exhibitor's account
              // column.
              _tmpAccount_1 = _collectionAccount.get(_tmpKey_7);
            } else {
              _tmpAccount_1 = null;
            }
            final ArrayList<TagEntity> _tmpTagsList;
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(0);
            // Falls back to an empty list, so the helper never holds null tags.
            final ArrayList<TagEntity> _tmp_8 = _collectionTag.get(_tmpKey_8);
            if (_tmp_8 == null) {
              _tmpTagsList = new ArrayList<TagEntity>();
            } else {
              _tmpTagsList = _tmp_8;
            }
            final SponsorEntity _tmpSponsor;
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(0);
            // Sponsor looked up by exhibitor id. It is null when no sponsor row references this
            // exhibitor.
            _tmpSponsor = _collectionSponsor.get(_tmpKey_9);
            final UserBMEntity _tmpUserBM;
            if (!_cursor.isNull(1)) {
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(1);
              // user_bm is matched on the account id, not on the exhibitor id.
              _tmpUserBM = _collectionUserBm.get(_tmpKey_10);
            } else {
              _tmpUserBM = null;
            }
            final ExhibitorAccountCategoryHelper _item_1 = new ExhibitorAccountCategoryHelper(_tmpExhibitor,_tmpCategory_1,_tmpAccount_1,_tmpTagsList,_tmpSponsor,_tmpUserBM);
            // Replaces the null placeholder for this exhibitor id in the caller's map.
            _map.put(_tmpKey_5, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  // Maps exhibitor ids to a sponsor row whose exhibitor column matches. When several sponsors
  // share one exhibitor, the last row read replaces the earlier ones.
  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntityP(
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
          __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntityP(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SponsorEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntityP(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The filter is on the sponsor's exhibitor column, so the keys are exhibitor ids and not
    // sponsor ids.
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
      // Without an exhibitor column the map is left with its null placeholders.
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
        // The exhibitor column is read without an isNull check, and rows are then filtered by
        // containsKey.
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
          // partner, enabled and search_mark are stored as integers: 0 means false and any other
          // value means true.
          final boolean _tmpPartner;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPartner);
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
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _item_1 = new SponsorEntity(_tmpId,_tmpTitle,_tmpWebsite,_tmpExhibitor,_tmpPartner,_tmpEnabled,_tmpSearchMark,_tmpWeight,_tmpSignature);
          // The sponsor is stored under the exhibitor id, so each exhibitor ends with at most one
          // sponsor.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
  // Loads exhibitor_category rows by id. Three integer flags become booleans, and ids with no row
  // keep null.
  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntityP(
      final LongSparseArray<ExhibitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ExhibitorCategoryEntity> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntityP(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntityP(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`hide_messages`,`hide_meetings`,`disable_buyers_list` FROM `exhibitor_category` WHERE `id` IN (");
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
            // The hide_messages, hide_meetings and disable_buyers_list flags are true for any
            // non-zero stored value.
            _tmpHideMessages = _cursor.getInt(_cursorIndexOfHideMessages) != 0;
            final boolean _tmpHideMeetings;
            _tmpHideMeetings = _cursor.getInt(_cursorIndexOfHideMeetings) != 0;
            final boolean _tmpDisableBuyersList;
            _tmpDisableBuyersList = _cursor.getInt(_cursorIndexOfDisableBuyersList) != 0;
            _item_1 = new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHideMessages,_tmpHideMeetings,_tmpDisableBuyersList);
            // Replaces the placeholder for the category id, and the caller then attaches it to
            // every exhibitor using that category.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  // Loads visitor rows by id as AccountEntity objects. The keys come from the exhibitors' account
  // column, and ids with no visitor row keep null.
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntityP(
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
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntityP(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<AccountEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntityP(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects 37 columns in a fixed order, and the index constants below mirror that order
    // one-to-one.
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
    // Rows are read once, so no copy is requested.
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
            // gdpr is read as a primitive: 0 means false and any other value means true.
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
            // Email, phone and website pass through the converters into their CryptedString forms.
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
            // speaker, moderator and is_buyer follow the same non-zero-is-true rule as gdpr.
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
            // exhibitor_role is converted from its stored text, and status from its stored
            // nullable integer.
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
            // social_links is stored as a single string and turned into a SocialLinks value by the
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
            _item_1 = new AccountEntity(_tmpId,_tmpGender,_tmpFirstname,_tmpLastname,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgname,_tmpOrgid,_tmpBarcode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWeb,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialsLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr);
            // The finished account replaces the key's placeholder, and the exhibitor helper reads
            // it back by account id.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  // Loads user_bm rows by id. rank is read as a nullable float, and type is converted from a
  // nullable integer through toBMType.
  private void __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntityP(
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
          __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntityP(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserBMEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntityP(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only three columns are selected: id 0, rank 1, type 2.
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
              _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfType);
            }
            final BMObjectType _tmpType;
            _tmpType = __converters.toBMType(_tmp);
            _item_1 = new UserBMEntity(_tmpId,_tmpRank,_tmpType);
            // Ids absent from user_bm keep null, so an exhibitor whose account has no entry gets a
            // null UserBMEntity.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  // Fills each exhibitor's tag list through the relation_exhibitor_tag junction joined to tag.
  // Column 3, the junction's exhibitor id, decides which list receives each tag.
  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntityP(
      final LongSparseArray<ArrayList<TagEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks share the caller's list objects, so, as with stands, no copy-back is needed.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TagEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntityP(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntityP(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each junction row yields one tag row. An exhibitor linked to the same tag twice would list
    // it twice.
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
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
        // Junction rows for exhibitors outside the key set find no list and are skipped.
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
          // Tags are appended in cursor order to the preset list of that exhibitor.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each brand's category list through relation_brand_category joined to category. Column 3
  // carries the brand id that selects the target list.
  private void __fetchRelationshipcategoryAsCategoryEntity(@NonNull final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks keep the caller's list instances, so categories added per chunk show up in the
    // original map directly.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAsCategoryEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAsCategoryEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selected positions: category id 0, title 1, parent 2, junction brand 3.
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`brand` FROM `relation_brand_category` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`brand` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      // Each junction row appends one CategoryEntity. A brand with no junction rows keeps the
      // empty list preset by the caller.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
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
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Turns each brand-id key into itself when user_brand has that id, and leaves it null otherwise.
  // The value only records presence.
  private void __fetchRelationshipuserBrandAsLong(@NonNull final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserBrandAsLong(_tmpInnerMap);
          // The filled chunk is copied back with putAll, because the chunk map started with fresh
          // null values.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserBrandAsLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the id column is selected, since the caller uses nothing else from user_brand.
    _stringBuilder.append("SELECT `id` FROM `user_brand` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 0;
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // Key and value both come from column 0, so the stored value equals the key. For example,
        // key 12 found in user_brand becomes 12.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(0);
          }
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same presence lookup as the favorite helper, but against user_brand_progress. Brand ids found
  // there map to themselves, and the rest stay null.
  private void __fetchRelationshipuserBrandProgressAsLong(@NonNull final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserBrandProgressAsLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserBrandProgressAsLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // As with user_brand, only the id is selected: a row's existence is all the model records.
    _stringBuilder.append("SELECT `id` FROM `user_brand_progress` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 0;
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(0);
          }
          // Overwrites the null placeholder. Keys with no progress row are never touched and keep
          // null.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
