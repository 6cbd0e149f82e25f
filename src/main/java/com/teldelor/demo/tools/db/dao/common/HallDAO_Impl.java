/*
 * Implements HallDAO on a Room database for the `hall` table. Write methods run prebuilt entity
 * adapters or compiled statements inside a transaction. getAll streams plain hall rows as a Flow.
 * halls() streams a nested tree: hall, then sectors, then stands, each stand with its exhibitor,
 * that exhibitor's categories and a visited marker. The tree is built level by level: each level
 * collects parent ids into a LongSparseArray and hands it to a private fetch helper, which runs
 * one IN (...) query per batch, fills the map's values and repeats the step for the next level
 * down. The whole tree read runs in one transaction so every level sees the same data.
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
import com.teldelor.demo.tools.db.dao.common.HallDAO;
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
import com.teldelor.demo.tools.db.entity.helpers.HallDetail;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.SectorStandsDetail;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.StandInfo;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.demo.tools.db.entity.user.UserStandVisitedEntity;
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
public final class HallDAO_Impl extends HallDAO {
  // Database that every statement here is compiled against. Each write opens and ends its
  // transaction on it, and both Flows observe its table invalidations.
  private final RoomDatabase __db;

  // Shared converter instance, used only while reading exhibitor rows. It turns stored integers
  // into VideoType and stored strings into the CryptedString email, phone and fax types.
  private final Converters __converters = new Converters();

  // REPLACE adapter behind both insert overloads. On an id clash SQLite deletes the existing hall
  // row and writes the new one, so the old title, coords and url are lost.
  private final EntityInsertionAdapter<HallEntity> __insertionAdapterOfHallEntity;
  // IGNORE adapter behind insertIgnore. A row whose id already exists is skipped rather than
  // raising a constraint error, and the existing row is left as it was.
  private final EntityInsertionAdapter<HallEntity> __insertionAdapterOfHallEntity_1;
  // Delete adapter that matches by id alone. The entity's title, coords and url are never
  // compared, so a stale copy still deletes the row.
  private final EntityDeletionOrUpdateAdapter<HallEntity> __deletionAdapterOfHallEntity;
  // Update adapter with ABORT conflict handling. If the update breaks a constraint, the statement
  // fails and the surrounding transaction is not marked successful.
  private final EntityDeletionOrUpdateAdapter<HallEntity> __updateAdapterOfHallEntity;

  // Builds the four adapters once per DAO. Each adapter compiles its SQL lazily through the
  // database, and the adapters are reused by every call that follows.
  public HallDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHallEntity = new EntityInsertionAdapter<HallEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `hall` (`id`,`title`,`coords`,`url`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final HallEntity entity) {
        // The bind position order of id, title, coords and url must match the column list in
        // createQuery. Nullable strings go through bindNull because Android's bindString rejects a
        // null value.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getCoords() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCoords());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
      }
    };
    this.__insertionAdapterOfHallEntity_1 = new EntityInsertionAdapter<HallEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `hall` (`id`,`title`,`coords`,`url`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final HallEntity entity) {
        // The bindings are identical to those of the REPLACE adapter; only the conflict clause in
        // the query differs.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getCoords() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCoords());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
      }
    };
    this.__deletionAdapterOfHallEntity = new EntityDeletionOrUpdateAdapter<HallEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `hall` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final HallEntity entity) {
        // Only position 1 exists in the DELETE statement, so binding any other field would fail.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfHallEntity = new EntityDeletionOrUpdateAdapter<HallEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id appears twice: once as the new value in SET and once as the WHERE key. Both take
        // the entity's id, so an update rewrites a row in place and cannot move it to another id.
        return "UPDATE OR ABORT `hall` SET `id` = ?,`title` = ?,`coords` = ?,`url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final HallEntity entity) {
        // Example: an entity with id 7 and title "A" binds 7, "A", coords, url and then 7 again at
        // position 5. This runs UPDATE ... SET id=7, title='A' ... WHERE id=7.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getCoords() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCoords());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        statement.bindLong(5, entity.getId());
      }
    };
  }

  // Returns an empty list: this DAO instantiates its own Converters in a field instead of asking
  // the database for converter instances.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The assert throws if the calling thread is inside a coroutine-style transaction, where
  // blocking calls are not allowed. Deleting an id that has no row changes nothing and raises no
  // error.
  @Override
  public void delete(final HallEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHallEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs one DELETE per item inside this single transaction. If any delete throws,
  // endTransaction runs without the success mark and every delete in the batch rolls back.
  @Override
  public void delete(final List<? extends HallEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHallEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every item is written with INSERT OR REPLACE in one transaction. A list that repeats an id
  // leaves only the last copy of that id in the table.
  @Override
  public void insert(final List<? extends HallEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHallEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the REPLACE insert. An empty array still opens and commits a transaction, but
  // writes nothing.
  @Override
  public void insert(final HallEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHallEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the rowid that SQLite reports for the insert. When the id already exists the row is
  // ignored, and Room reports -1 instead of a real rowid.
  @Override
  public long insertIgnore(final HallEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfHallEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The returned ids are in the same order as the input list, with -1 in each position whose item
  // clashed with an existing id. Example: with id 4 already stored, [4, 8] returns [-1, 8].
  @Override
  public List<Long> insertIgnore(final List<? extends HallEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfHallEntity_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // An entity whose id matches no row updates nothing. The affected-row count from handle is not
  // returned, so the caller cannot tell this case apart from a successful update.
  @Override
  public void update(final HallEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHallEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All updates share one transaction, so they either all commit or, if one aborts, all roll back.
  @Override
  public void update(final List<? extends HallEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHallEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Despite the name, this body is identical to update(HallEntity): it blocks the calling thread
  // and runs the same assertion, transaction and adapter.
  @Override
  public void updateSuspend(final HallEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHallEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same body as update(List), run synchronously on the calling thread.
  @Override
  public void updateSuspend(final List<? extends HallEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHallEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass upsert inside a transaction, so whatever writes that logic makes commit or
  // roll back together. Unlike the other writes, it makes no assertNotSuspendingTransaction check.
  @Override
  public void upsert(final HallEntity item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the upsert. The whole list shares one transaction, so a failure partway through
  // rolls back every item written so far.
  @Override
  public void upsert(final List<? extends HallEntity> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the full hall table now and again after each invalidation of `hall`. The flag false
  // means call() is not wrapped in a transaction, which is enough for this single-table read.
  @Override
  public Flow<List<HallEntity>> getAll() {
    final String _sql = "SELECT * FROM hall";
    // The query takes no arguments. The acquired RoomSQLiteQuery comes from a shared pool and is
    // held for the life of the Flow, not for a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"hall"}, new Callable<List<HallEntity>>() {
      @Override
      public List<HallEntity> call() throws Exception {
        // The cursor is closed in the finally block, so a failed column lookup or row read does
        // not leak it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails fast if the table no longer has a column the HallEntity
          // constructor needs.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCoords = CursorUtil.getColumnIndexOrThrow(_cursor, "coords");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // getCount sizes the list up front. A table with no rows gives an empty list, not null.
          final List<HallEntity> _result = new ArrayList<HallEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HallEntity _item;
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
            _item = new HallEntity(_tmpId,_tmpTitle,_tmpCoords,_tmpUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Flow can re-run call() any number of times. The pooled query is therefore returned to
      // the pool only when the Callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds one placeholder per id. Example: [3, 5, 9] becomes DELETE FROM hall WHERE id IN
  // (?,?,?), with 3, 5 and 9 bound at positions 1 to 3. A null element is bound as NULL, and an IN
  // test never matches NULL, so that element deletes nothing.
  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM hall WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    // The statement is compiled and bound before the transaction starts. Only the execution runs
    // inside the transaction.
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

  // Deletes by raw id without building an entity. A missing id affects zero rows and is not
  // reported.
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM hall WHERE id = ?";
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

  // Observes seven tables because the tree reads all of them. A change to sectors, stands,
  // exhibitors, category links, categories or visited stands re-emits the whole list even when the
  // hall rows are unchanged.
  @Override
  public Flow<List<HallDetail>> halls() {
    final String _sql = "SELECT * FROM hall";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"hall","sector","stand","exhibitor","relation_exhibitor_category","category","user_visited_stand"}, new Callable<List<HallDetail>>() {
      @Override
      public List<HallDetail> call() throws Exception {
        // The flag passed to createFlow asks for a transaction, opened here. It makes the hall
        // query and every nested fetch read one consistent state, so a stand cannot point at a
        // sector that a concurrent write has just removed.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCoords = CursorUtil.getColumnIndexOrThrow(_cursor, "coords");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final List<HallDetail> _result = new ArrayList<HallDetail>(_cursor.getCount());
            // Maps each hall id to the list that will receive its sectors. The first pass
            // registers each id once with an empty list; the sector helper then appends into those
            // same list objects.
            final LongSparseArray<ArrayList<SectorStandsDetail>> _collectionSectors = new LongSparseArray<ArrayList<SectorStandsDetail>>();
            while (_cursor.moveToNext()) {
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionSectors.containsKey(_tmpParentKey)) {
                    _collectionSectors.put(_tmpParentKey, new ArrayList<SectorStandsDetail>());
                  }
                }
            }
            // Rewinds to before the first row so that the second pass can walk the cursor again
            // and build one HallDetail per hall row.
            _cursor.moveToPosition(-1);
            // Must run between the two passes. The second pass only reads the lists that this call
            // has filled.
            __fetchRelationshipsectorAsSectorStandsDetail(_collectionSectors);
            while (_cursor.moveToNext()) {
              final HallEntity _tmpHallEntity;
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
              _tmpHallEntity = new HallEntity(_tmpId,_tmpTitle,_tmpCoords,_tmpUrl);
              ArrayList<SectorStandsDetail> _relSectors;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                // A hall with no sectors still gets the empty list registered in the first pass.
                // The null fallback also guarantees that HallDetail never receives a null list.
                _relSectors = _collectionSectors.get(_tmpParentKey);
                if (_relSectors == null) {
                  _relSectors = new ArrayList<SectorStandsDetail>();
                }
              }
              final HallDetail _pojo = new HallDetail(_tmpHallEntity,_relSectors);
              _result.add(_pojo);
            }
            // The read changes nothing, but marking the transaction successful makes
            // endTransaction commit rather than roll back.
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


  // Fills an id-to-exhibitor map whose values start as null. Keys that match a row get an
  // ExhibitorEntity; keys with no exhibitor row stay null. Maps larger than the bind limit are
  // split into chunks and each chunk is fetched recursively.
  private void __fetchRelationshipexhibitorAsExhibitorEntity(@NonNull final LongSparseArray<ExhibitorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // MAX_BIND_PARAMETER_CNT is 999 in Room, the SQLite bind limit. Example: 2100 keys are fetched
    // as chunks of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ExhibitorEntity> _tmpInnerMap = new LongSparseArray<ExhibitorEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipexhibitorAsExhibitorEntity(_tmpInnerMap);
          // The chunk map holds new values rather than shared objects, so the results must be
          // copied back into the caller's map with putAll.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final, partial chunk. Without this step, any keys beyond the last full
      // multiple of the limit would stay null.
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorAsExhibitorEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is spelled out to match ExhibitorEntity's constructor. One placeholder is
    // appended per key.
    _stringBuilder.append("SELECT `id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title` FROM `exhibitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's ascending key order; order does not matter inside an IN list.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the id column cannot be found, the method returns with every value still null rather
      // than throwing.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfStand = CursorUtil.getColumnIndexOrThrow(_cursor, "stand");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfVideoEmbed = CursorUtil.getColumnIndexOrThrow(_cursor, "video_embed");
      final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfHeaderMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "header_mobile");
      final int _cursorIndexOfHeaderTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "header_tablet");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfMatchmakingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "matchmaking_message");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfIsParentExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_parent_exhibitor");
      final int _cursorIndexOfIsPavilion = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pavilion");
      final int _cursorIndexOfParentExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_exhibitor");
      final int _cursorIndexOfStandTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "stand_title");
      final int _cursorIndexOfHallTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "hall_title");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // This guards against rows whose id is not in the requested set. Only requested keys
        // receive a value.
        if (_map.containsKey(_tmpKey)) {
          final ExhibitorEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpAccount;
          if (_cursor.isNull(_cursorIndexOfAccount)) {
            _tmpAccount = null;
          } else {
            _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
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
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpWebsite;
          if (_cursor.isNull(_cursorIndexOfWebsite)) {
            _tmpWebsite = null;
          } else {
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
          }
          final Long _tmpStand;
          if (_cursor.isNull(_cursorIndexOfStand)) {
            _tmpStand = null;
          } else {
            _tmpStand = _cursor.getLong(_cursorIndexOfStand);
          }
          final String _tmpExternal;
          if (_cursor.isNull(_cursorIndexOfExternal)) {
            _tmpExternal = null;
          } else {
            _tmpExternal = _cursor.getString(_cursorIndexOfExternal);
          }
          final String _tmpSignature;
          // signature is read without a NULL check, unlike the nullable text columns around it.
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          final Long _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
          }
          final VideoType _tmpVideoType;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfVideoType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfVideoType);
          }
          // Reads the stored integer as nullable first. The converter then decides how null and
          // each stored number map to a VideoType.
          _tmpVideoType = __converters.toVideoType(_tmp);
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
          final Boolean _tmpIsNew;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsNew)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
          }
          // Booleans are stored as integers: NULL stays null, 0 becomes false and any other value
          // becomes true. For example, a stored 2 reads as true.
          _tmpIsNew = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          final Boolean _tmpHeaderMobile;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfHeaderMobile)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfHeaderMobile);
          }
          _tmpHeaderMobile = _tmp_2 == null ? null : _tmp_2 != 0;
          final Boolean _tmpHeaderTablet;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfHeaderTablet)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfHeaderTablet);
          }
          _tmpHeaderTablet = _tmp_3 == null ? null : _tmp_3 != 0;
          final String _tmpAbout;
          if (_cursor.isNull(_cursorIndexOfAbout)) {
            _tmpAbout = null;
          } else {
            _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
          }
          final CryptedString.Email _tmpEmail;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfEmail);
          }
          // The raw column text, possibly null, is handed to the converter, which wraps it as a
          // CryptedString.Email.
          _tmpEmail = __converters.toCryptedEmail(_tmp_4);
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpPostCode;
          if (_cursor.isNull(_cursorIndexOfPostCode)) {
            _tmpPostCode = null;
          } else {
            _tmpPostCode = _cursor.getString(_cursorIndexOfPostCode);
          }
          final CryptedString.Phone _tmpPhone;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfPhone);
          }
          _tmpPhone = __converters.toCryptedPhone(_tmp_5);
          final CryptedString.Fax _tmpFax;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfFax)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfFax);
          }
          _tmpFax = __converters.toCryptedFax(_tmp_6);
          final String _tmpProducts;
          if (_cursor.isNull(_cursorIndexOfProducts)) {
            _tmpProducts = null;
          } else {
            _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
          }
          final String _tmpRegion;
          if (_cursor.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
          }
          final String _tmpMatchmakingMessage;
          if (_cursor.isNull(_cursorIndexOfMatchmakingMessage)) {
            _tmpMatchmakingMessage = null;
          } else {
            _tmpMatchmakingMessage = _cursor.getString(_cursorIndexOfMatchmakingMessage);
          }
          final String _tmpLogo;
          if (_cursor.isNull(_cursorIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
          }
          // is_parent_exhibitor, is_pavilion and parent_exhibitor are read as primitives, with no
          // NULL branch, unlike the nullable fields above.
          final boolean _tmpIsParentExhibitor;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsParentExhibitor);
          _tmpIsParentExhibitor = _tmp_7 != 0;
          final boolean _tmpIsPavilion;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsPavilion);
          _tmpIsPavilion = _tmp_8 != 0;
          final long _tmpParentExhibitor;
          _tmpParentExhibitor = _cursor.getLong(_cursorIndexOfParentExhibitor);
          final String _tmpStandTitle;
          if (_cursor.isNull(_cursorIndexOfStandTitle)) {
            _tmpStandTitle = null;
          } else {
            _tmpStandTitle = _cursor.getString(_cursorIndexOfStandTitle);
          }
          final String _tmpHallTitle;
          if (_cursor.isNull(_cursorIndexOfHallTitle)) {
            _tmpHallTitle = null;
          } else {
            _tmpHallTitle = _cursor.getString(_cursorIndexOfHallTitle);
          }
          _item_1 = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternal,_tmpSignature,_tmpCategoryId,_tmpVideoType,_tmpVideoEmbed,_tmpVideoLink,_tmpIsNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpEmail,_tmpAddress,_tmpPostCode,_tmpPhone,_tmpFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitor,_tmpStandTitle,_tmpHallTitle);
          // Replaces the null placeholder for this key. A key that is returned twice keeps the
          // last row read.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills one list of categories per exhibitor id by joining the link table to `category`. Chunks
  // reuse the caller's ArrayList objects, so results land in the caller's map without any
  // copy-back.
  private void __fetchRelationshipcategoryAsCategoryEntity(@NonNull final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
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
    // The junction's exhibitor column is selected last, so each joined row carries the exhibitor
    // it belongs to. An exhibitor linked to three categories yields three rows and three list
    // entries.
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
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
      // The column positions are fixed by the SELECT order: id, title and parent are positions 0
      // to 2, and the exhibitor key is position 3.
      final int _itemKeyIndex = 3;
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        // Rows for exhibitor ids that are not in this batch are skipped. A category linked to two
        // requested exhibitors is added separately to each exhibitor's list.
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

  // The map's keys are stand ids. A stand that appears in user_visited_stand gets a
  // UserStandVisitedEntity; a stand with no visit row keeps a null value.
  private void __fetchRelationshipuserVisitedStandAsUserStandVisitedEntity(@NonNull final LongSparseArray<UserStandVisitedEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserStandVisitedEntity> _tmpInnerMap = new LongSparseArray<UserStandVisitedEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // As with exhibitors, the chunk values are new objects, so each chunk's results are copied
        // back with putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserVisitedStandAsUserStandVisitedEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserStandVisitedEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserVisitedStandAsUserStandVisitedEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the stand column is selected, because the visited entity is built from the stand id
    // alone.
    _stringBuilder.append("SELECT `stand` FROM `user_visited_stand` WHERE `stand` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "stand");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfStand = CursorUtil.getColumnIndexOrThrow(_cursor, "stand");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final UserStandVisitedEntity _item_1;
          final long _tmpStand;
          _tmpStand = _cursor.getLong(_cursorIndexOfStand);
          _item_1 = new UserStandVisitedEntity(_tmpStand);
          // Duplicate visit rows for the same stand simply overwrite the entry with an equal
          // entity.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills one list of StandInfo per sector id. Before building those lists, it gathers three key
  // sets from the stand rows and fetches exhibitors, categories and visit markers in bulk, so the
  // number of queries does not grow with the number of stands.
  private void __fetchRelationshipstandAsStandInfo(@NonNull final LongSparseArray<ArrayList<StandInfo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<StandInfo>> _tmpInnerMap = new LongSparseArray<ArrayList<StandInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstandAsStandInfo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<StandInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipstandAsStandInfo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The stands are selected by their sector column; hall and coord are read as entity fields
    // only.
    _stringBuilder.append("SELECT `id`,`title`,`exhibitor`,`sector`,`hall`,`coord` FROM `stand` WHERE `sector` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sector");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
      final int _cursorIndexOfSector = CursorUtil.getColumnIndexOrThrow(_cursor, "sector");
      final int _cursorIndexOfHall = CursorUtil.getColumnIndexOrThrow(_cursor, "hall");
      final int _cursorIndexOfCoord = CursorUtil.getColumnIndexOrThrow(_cursor, "coord");
      // Exhibitor and category lookups are keyed by the stand's exhibitor id; visit lookups are
      // keyed by the stand's own id.
      final LongSparseArray<ExhibitorEntity> _collectionExhibitor = new LongSparseArray<ExhibitorEntity>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<UserStandVisitedEntity> _collectionVisited = new LongSparseArray<UserStandVisitedEntity>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<StandInfo> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          // A stand with a NULL exhibitor adds no key here. It later gets a null exhibitor and an
          // empty category list.
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
            _collectionExhibitor.put(_tmpParentKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
            // An exhibitor id is registered only once, so two stands that share an exhibitor
            // receive the same category list object.
            if (!_collectionCategories.containsKey(_tmpParentKey)) {
              _collectionCategories.put(_tmpParentKey, new ArrayList<CategoryEntity>());
            }
          }
          {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
            _collectionVisited.put(_tmpParentKey, null);
          }
        }
      }
      // Rewinds so that the second pass can read the stand rows again, now that the three lookups
      // have been filled.
      _cursor.moveToPosition(-1);
      // The three fetches are independent of each other, but all of them must finish before the
      // second pass reads their maps.
      __fetchRelationshipexhibitorAsExhibitorEntity(_collectionExhibitor);
      __fetchRelationshipcategoryAsCategoryEntity(_collectionCategories);
      __fetchRelationshipuserVisitedStandAsUserStandVisitedEntity(_collectionVisited);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<StandInfo> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final StandEntity _tmpStandEntity;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpExhibitor;
          if (_cursor.isNull(_cursorIndexOfExhibitor)) {
            _tmpExhibitor = null;
          } else {
            _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
          }
          final Long _tmpSector;
          if (_cursor.isNull(_cursorIndexOfSector)) {
            _tmpSector = null;
          } else {
            _tmpSector = _cursor.getLong(_cursorIndexOfSector);
          }
          final Long _tmpHall;
          if (_cursor.isNull(_cursorIndexOfHall)) {
            _tmpHall = null;
          } else {
            _tmpHall = _cursor.getLong(_cursorIndexOfHall);
          }
          final String _tmpCoord;
          if (_cursor.isNull(_cursorIndexOfCoord)) {
            _tmpCoord = null;
          } else {
            _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
          }
          _tmpStandEntity = new StandEntity(_tmpId,_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
          ExhibitorEntity _relExhibitor;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
            // This is null when the exhibitor id has no matching row in `exhibitor`.
            _relExhibitor = _collectionExhibitor.get(_tmpParentKey);
          } else {
            _relExhibitor = null;
          }
          ArrayList<CategoryEntity> _relCategories;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfExhibitor);
            _relCategories = _collectionCategories.get(_tmpParentKey);
            if (_relCategories == null) {
              _relCategories = new ArrayList<CategoryEntity>();
            }
          } else {
            _relCategories = new ArrayList<CategoryEntity>();
          }
          UserStandVisitedEntity _relVisited;
          {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
            // Stays null for stands that have no visit row. That null is how StandInfo receives
            // "not visited".
            _relVisited = _collectionVisited.get(_tmpParentKey);
          }
          final StandInfo _pojo = new StandInfo(_tmpStandEntity,_relExhibitor,_relCategories,_relVisited);
          // Appends to the list that the sector helper registered for this sector. The
          // SectorStandsDetail built later holds this same list.
          _tmpRelation.add(_pojo);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills one list of sectors per hall id. For each sector it first fetches all of its stands in
  // bulk, then wraps the sector together with its stand list.
  private void __fetchRelationshipsectorAsSectorStandsDetail(@NonNull final LongSparseArray<ArrayList<SectorStandsDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SectorStandsDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<SectorStandsDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsectorAsSectorStandsDetail(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SectorStandsDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectorAsSectorStandsDetail(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Sectors are matched on their hall column. One placeholder is appended per hall id in the
    // current batch.
    _stringBuilder.append("SELECT `id`,`title`,`hall`,`coords` FROM `sector` WHERE `hall` IN (");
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
      // If the hall column cannot be found, the method returns and leaves the caller's lists
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "hall");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfHall = CursorUtil.getColumnIndexOrThrow(_cursor, "hall");
      final int _cursorIndexOfCoords = CursorUtil.getColumnIndexOrThrow(_cursor, "coords");
      final LongSparseArray<ArrayList<StandInfo>> _collectionStands = new LongSparseArray<ArrayList<StandInfo>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SectorStandsDetail> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
            // Sector ids are deduplicated, so each sector is requested once even if a sector row
            // is somehow returned more than once.
            if (!_collectionStands.containsKey(_tmpParentKey)) {
              _collectionStands.put(_tmpParentKey, new ArrayList<StandInfo>());
            }
          }
        }
      }
      // The cursor must be rewound here, because the first pass left it past the last row.
      _cursor.moveToPosition(-1);
      __fetchRelationshipstandAsStandInfo(_collectionStands);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SectorStandsDetail> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SectorEntity _tmpSectorEntity;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Long _tmpHall;
          if (_cursor.isNull(_cursorIndexOfHall)) {
            _tmpHall = null;
          } else {
            _tmpHall = _cursor.getLong(_cursorIndexOfHall);
          }
          final String _tmpCoords;
          if (_cursor.isNull(_cursorIndexOfCoords)) {
            _tmpCoords = null;
          } else {
            _tmpCoords = _cursor.getString(_cursorIndexOfCoords);
          }
          _tmpSectorEntity = new SectorEntity(_tmpId,_tmpTitle,_tmpHall,_tmpCoords);
          ArrayList<StandInfo> _relStands;
          {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
            _relStands = _collectionStands.get(_tmpParentKey);
            // A sector without stands keeps the empty list registered in the first pass. The
            // fallback ensures that SectorStandsDetail never gets a null list.
            if (_relStands == null) {
              _relStands = new ArrayList<StandInfo>();
            }
          }
          final SectorStandsDetail _pojo = new SectorStandsDetail(_tmpSectorEntity,_relStands);
          // Appends into the hall's list that was registered by halls(). This is how each sector
          // reaches its HallDetail without any copy step.
          _tmpRelation.add(_pojo);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
