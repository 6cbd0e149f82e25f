/*
 * Implements the sector data-access methods on a Room database. Writes go through insertion,
 * deletion and update adapters built once in the constructor, and each write runs in its own
 * transaction. Reads return Kotlin Flows that rerun their query whenever a watched table changes.
 * The single-sector lookup also loads the related hall row through a batched key fetch, so each
 * SectorDetail pairs a sector with its hall. The upsert overloads wrap the inherited logic in one
 * transaction, and the other write methods first assert that they are not inside a suspending
 * transaction.
 */
package com.teldelor.demo.tools.db.dao.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.teldelor.demo.tools.db.entity.common.HallEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"all"})
public final class SectorDAO_Impl extends SectorDAO {
  // Database shared by every adapter and query here; each beginTransaction on it is matched by
  // endTransaction in a finally block.
  private final RoomDatabase __db;

  // Adapter used by both insert overloads; on an id conflict the existing row is replaced by the
  // new values.
  private final EntityInsertionAdapter<SectorEntity> __insertionAdapterOfSectorEntity;

  // Adapter used by both insertIgnore overloads; a row whose id already exists is skipped and the
  // stored row is left untouched.
  private final EntityInsertionAdapter<SectorEntity> __insertionAdapterOfSectorEntity_1;

  // Deletes match on the primary key alone, so only the entity's id matters to this adapter.
  private final EntityDeletionOrUpdateAdapter<SectorEntity> __deletionAdapterOfSectorEntity;

  // Update adapter. OR ABORT makes a constraint conflict fail the statement, and the exception
  // then leaves the caller's transaction uncommitted.
  private final EntityDeletionOrUpdateAdapter<SectorEntity> __updateAdapterOfSectorEntity;

  // Reusable compiled statement for delete(long); callers must acquire it and release it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SectorDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSectorEntity = new EntityInsertionAdapter<SectorEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sector` (`id`,`title`,`hall`,`coords`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SectorEntity entity) {
        // Parameter indexes are 1-based and follow the column order in the INSERT text; nullable
        // fields are bound as SQL NULL rather than skipped.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getHall() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getHall());
        }
        if (entity.getCoords() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCoords());
        }
      }
    };
    this.__insertionAdapterOfSectorEntity_1 = new EntityInsertionAdapter<SectorEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `sector` (`id`,`title`,`hall`,`coords`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SectorEntity entity) {
        // Binding is identical to the replace adapter; only the conflict clause in the query
        // differs.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getHall() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getHall());
        }
        if (entity.getCoords() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCoords());
        }
      }
    };
    this.__deletionAdapterOfSectorEntity = new EntityDeletionOrUpdateAdapter<SectorEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `sector` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SectorEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfSectorEntity = new EntityDeletionOrUpdateAdapter<SectorEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `sector` SET `id` = ?,`title` = ?,`hall` = ?,`coords` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SectorEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getHall() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getHall());
        }
        if (entity.getCoords() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCoords());
        }
        // The WHERE parameter takes the same id as parameter 1, so the row is found by its own id
        // and the id column is never changed by an update.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM sector WHERE id=?";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every sector column binds as a plain long or string.
    return Collections.emptyList();
  }

  @Override
  public void deleteById(@NonNull final List<Long> id) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per list element. For example, ids [4, 7] give "DELETE FROM sector
    // WHERE id IN (?,?)".
    final var _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM sector WHERE id IN (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final var _sql = _stringBuilder.toString();
    final var _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : id) {
      // A null element is bound as NULL, which compares unknown against every id and so deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound outside the transaction, and only its execution is
    // wrapped.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public Flow<SectorDetail> get(final long id) {
    final String _sql = "SELECT * FROM sector WHERE id=?";
    final var _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The true flag runs each emission inside a transaction, so the sector read and the hall fetch
    // see the same data. Both tables are watched, so a change to a hall also re-emits.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"hall","sector"}, new Callable<SectorDetail>() {
      @Override
      @Nullable
      public SectorDetail call() throws Exception {
        __db.beginTransaction();
        try {
          final var _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfHall = CursorUtil.getColumnIndexOrThrow(_cursor, "hall");
            final int _cursorIndexOfCoords = CursorUtil.getColumnIndexOrThrow(_cursor, "coords");
            final var _collectionHall = new LongSparseArray<HallEntity>();
            // First pass: collects the distinct hall ids in the result. LongSparseArray keeps one
            // entry per id, and each value starts as a null placeholder.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfHall)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfHall);
                _collectionHall.put(_tmpKey, null);
              }
            }
            // Rewinds the cursor after the key pass so the rows can be read again below.
            _cursor.moveToPosition(-1);
            // Replaces the null placeholders in place with the loaded HallEntity objects. Ids with
            // no matching hall row keep null.
            __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
            final SectorDetail _result;
            // Only the first row is used; when no sector has this id, the flow emits null.
            if (_cursor.moveToFirst()) {
              final SectorEntity _tmpSector;
              // The sector is null only when all four columns are null; otherwise it is built with
              // id read as a primitive long.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfCoords)) {
                _tmpSector = null;
              } else {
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
                _tmpSector = new SectorEntity(_tmpId,_tmpTitle,_tmpHall,_tmpCoords);
              }
              final HallEntity _tmpHall_1;
              // A null hall column, or a hall id with no hall row, both give a SectorDetail with a
              // null hall.
              if (!_cursor.isNull(_cursorIndexOfHall)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfHall);
                _tmpHall_1 = _collectionHall.get(_tmpKey_1);
              } else {
                _tmpHall_1 = null;
              }
              _result = new SectorDetail(_tmpSector,_tmpHall_1);
            } else {
              _result = null;
            }
            // Commits the read transaction so endTransaction below does not roll it back.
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

  @Override
  @NonNull
  public Flow<List<SectorEntity>> getAll() {
    // Columns are aliased in a fixed order, which is why the cursor indexes below are the
    // constants 0 to 3 rather than looked up.
    final String _sql = "SELECT `sector`.`id` AS `id`, `sector`.`title` AS `title`, `sector`.`hall` AS `hall`, `sector`.`coords` AS `coords` FROM sector";
    final var _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No transaction is used because this is a single query, and only the sector table is watched.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sector"}, new Callable<List<SectorEntity>>() {
      @Override
      @NonNull
      public List<SectorEntity> call() throws Exception {
        final var _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfHall = 2;
          final int _cursorIndexOfCoords = 3;
          // Presized to the row count; an empty table yields an empty list, never null.
          final var _result = new ArrayList<SectorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SectorEntity _item;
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
            _item = new SectorEntity(_tmpId,_tmpTitle,_tmpHall,_tmpCoords);
            _result.add(_item);
          }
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

  @Override
  public void delete(@NonNull final SectorEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id matches the entity; no row is affected when the id does not
      // exist.
      __deletionAdapterOfSectorEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final SectorEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entities are written in one transaction, so a failure on any of them rolls
      // back the whole batch.
      __insertionAdapterOfSectorEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(@NonNull final SectorEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. Android's insert returns -1 when no row was inserted, which here
      // means the id already existed.
      final long _result = __insertionAdapterOfSectorEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final SectorEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same behaviour as updateSuspend; a missing id simply updates no row.
      __updateAdapterOfSectorEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final SectorEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSectorEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final SectorEntity entity) {
    // No suspending-transaction assertion is made here. Whatever statements the inherited upsert
    // runs commit together or not at all.
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(@NonNull final List<? extends SectorEntity> entities) {
    __db.beginTransaction();
    try {
      // Runs the inherited list upsert under one transaction, so a failure part way through undoes
      // the earlier entities too.
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final List<? extends SectorEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by id inside one transaction.
      __deletionAdapterOfSectorEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final List<? extends SectorEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replace-on-conflict insert for the whole list inside one transaction.
      __insertionAdapterOfSectorEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<Long> insertIgnore(@NonNull final List<? extends SectorEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input entity, in input order, with -1 for each entity that was
      // skipped.
      final List<Long> _result = __insertionAdapterOfSectorEntity_1.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final List<? extends SectorEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own id, and an ABORT conflict on any of them rolls back the
      // whole list.
      __updateAdapterOfSectorEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(@NonNull final List<? extends SectorEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSectorEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared statement; the release in the finally block returns it even when
    // execution throws, and only after the transaction has ended.
    final var _stmt = __preparedStmtOfDelete.acquire();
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

  // Fills the values of the given map in place, keyed by hall id, with HallEntity rows loaded by
  // an IN query. The caller reads the results from the same map it passed in.
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(
      @NonNull final LongSparseArray<HallEntity> _map) {
    // No keys means no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched recursively in chunks of 999 keys
    if (_map.size() > 999) {
      // For example, 2100 keys become chunks of 999, 999 and 102. Each chunk is filled by a
      // recursive call and then copied back into the caller's map with putAll. The chunk size
      // stays within SQLite's long-standing default limit of 999 bound parameters.
      LongSparseArray<HallEntity> _tmpInnerMap = new LongSparseArray<HallEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HallEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk, here the remaining 102 keys.
      if (_tmpIndex > 0) {
        __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final var _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`coords`,`url` FROM `hall` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Acquires a pooled query with exactly one bound argument per key.
    final var _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
      final long _item = _map.keyAt(_mapIndex);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final var _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an id column, no row can be matched to a key, so every value is left null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes follow the column order written in the SELECT above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCoords = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows are only stored for keys that were requested, so no new entries are added to the
          // map.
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
            // Overwrites the null placeholder for this hall id with the loaded entity.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
