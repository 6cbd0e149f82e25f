/*
 * Reads and writes the user_session table, whose rows carry only a session id, and builds
 * SessionDbModel objects for the active sessions joined to it. Writes go through insertion,
 * deletion and update adapters or shared statements, each wrapped in a transaction on the single
 * RoomDatabase held by the instance. Reads return Flows that re-run their query whenever one of
 * the listed tables changes. The two session readers walk the main cursor twice. The first pass
 * gathers keys into LongSparseArray maps, private fetch helpers then fill those maps with batched
 * IN queries, and the second pass assembles each result from the maps.
 */
package com.teldelor.demo.tools.db.dao.user;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.models.MeetingStatus;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.entity.SessionVisibleItem;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.HallEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.SessionEntity;
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity;
import com.teldelor.demo.tools.db.entity.common.SessionVisibleRelationEntity;
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel;
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType;
import com.teldelor.demo.tools.db.entity.user.UserSessionBasketEntity;
import com.teldelor.demo.tools.db.entity.user.UserSessionBoughtEntity;
import com.teldelor.demo.tools.db.entity.user.UserSessionEntity;
import com.teldelor.demo.tools.db.entity.user.UserSessionProgressEntity;
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity;
import com.teldelor.libraries.utils.networking.CryptedString;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSessionDAO_Impl extends UserSessionDAO {
  // Database that every adapter, shared statement and query in this class runs against. Write
  // methods open and end transactions on it, and read methods pass it to DBUtil and
  // CoroutinesRoom, so all of them see the same connection pool and invalidation tracker.
  private final RoomDatabase __db;

  // Adapter for INSERT OR REPLACE, used by insert(varargs) and insert(List). An entity whose id
  // already exists replaces the old row instead of raising a constraint error, so inserting id 5
  // twice leaves exactly one row with id 5.
  private final EntityInsertionAdapter<UserSessionEntity> __insertionAdapterOfUserSessionEntity;

  // Adapter for INSERT OR IGNORE, used only by the two insertIgnore methods. Inserting an id that
  // is already present leaves the existing row untouched, and the row id reported for that entity
  // is -1.
  private final EntityInsertionAdapter<UserSessionEntity> __insertionAdapterOfUserSessionEntity_1;

  // Deletion adapter keyed on id. handle and handleMultiple bind each entity's id to the single
  // placeholder and execute the DELETE once per entity.
  private final EntityDeletionOrUpdateAdapter<UserSessionEntity> __deletionAdapterOfUserSessionEntity;

  // Update adapter whose statement writes an entity's id back onto the row with that same id. The
  // table has only that column, so a call changes no stored value and affects only rows that
  // already exist.
  private final EntityDeletionOrUpdateAdapter<UserSessionEntity> __updateAdapterOfUserSessionEntity;

  // Shared INSERT OR REPLACE statement used by insert(long), so a caller holding only a raw id
  // does not need to build an entity.
  private final SharedSQLiteStatement __preparedStmtOfInsert;

  // Shared DELETE statement used by delete(long). Each use must be bracketed by acquire and
  // release so the compiled statement can be handed to the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // The one Converters instance used for every column conversion here: visible items, meeting
  // status, timestamps, online type, encrypted contact fields, roles, account status and social
  // links.
  private final Converters __converters = new Converters();

  // Stores the database and builds the adapters and shared statements. None of them runs SQL here;
  // their statements are compiled on first acquire or use, so constructing the DAO does not touch
  // the database file.
  public UserSessionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSessionEntity = new EntityInsertionAdapter<UserSessionEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE resolves a primary-key clash by removing the old row before writing the new one,
        // so the call succeeds whether or not the id is already stored.
        return "INSERT OR REPLACE INTO `user_session` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement _stmt, UserSessionEntity value) {
        // Index 1 is the only placeholder; SQLite bind indexes start at 1, not 0.
        _stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfUserSessionEntity_1 = new EntityInsertionAdapter<UserSessionEntity>(__db) {
      @Override
      public String createQuery() {
        // Same text as the replace adapter except for OR IGNORE, so here an existing row wins over
        // the new one and nothing is written for a duplicate id.
        return "INSERT OR IGNORE INTO `user_session` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement _stmt, UserSessionEntity value) {
        _stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfUserSessionEntity = new EntityDeletionOrUpdateAdapter<UserSessionEntity>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled with the entity's id by the bind method below; deleting
        // an id that is absent affects zero rows and raises no error.
        return "DELETE FROM `user_session` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement _stmt, UserSessionEntity value) {
        _stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserSessionEntity = new EntityDeletionOrUpdateAdapter<UserSessionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort the statement and throw. The exception leaves
        // the calling method before setTransactionSuccessful, so endTransaction in its finally
        // block rolls the whole transaction back.
        return "UPDATE OR ABORT `user_session` SET `id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement _stmt, UserSessionEntity value) {
        // Both placeholders take the same id: index 1 is the new value in SET and index 2 selects
        // the row in WHERE. For an entity with id 12 the statement runs as SET id = 12 WHERE id =
        // 12.
        _stmt.bindLong(1, value.getId());
        _stmt.bindLong(2, value.getId());
      }
    };
    this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the replace adapter, but bound from a raw long by insert(long) instead of
        // from an entity object.
        final String _query = "INSERT OR REPLACE INTO user_session (`id`) VALUES (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Used by delete(long); the id is bound per call, and a missing id simply deletes nothing.
        final String _query = "DELETE FROM user_session WHERE `id`=?";
        return _query;
      }
    };
  }

  // Fills a map of hall id to HallEntity in place. Callers put each wanted hall id with a null
  // value; after the call every key whose hall row exists holds the entity, while keys with no
  // matching row stay null. Maps larger than the bind-parameter limit are split into chunks, and
  // each chunk recurses into this same method, which then takes the direct single-query path
  // because the chunk fits the limit.
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(
      @NonNull final LongSparseArray<HallEntity> _map) {
    // No keys means nothing to look up; returning early also avoids building an IN list with no
    // placeholders at all.
    if (_map.isEmpty()) {
      return;
    }
    // A statement may bind at most Room's limit of 999 parameters, so bigger maps are cut into
    // chunks. With 2,100 keys the loop sends two chunks of 999 from inside, and the remainder
    // branch after it sends the last 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<HallEntity> _tmpInnerMap = new LongSparseArray<HallEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk receives the key with a null placeholder. The recursive call fills the chunk
        // rather than the outer map, which is why its results have to be copied back afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
          // putAll only overwrites keys that already exist in the outer map, so the outer map's
          // size and key order stay the same and the keyAt indexes used by the loop remain valid.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HallEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled chunk. When the key count is an exact multiple of the limit,
      // the counter was just reset to 0 and this call is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // The statement text gets one ? per key, so three keys give "... WHERE `id` IN (?,?,?)"; the
    // ids themselves are bound below, never written into the text.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`coords`,`url` FROM `hall` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The argument count equals the number of placeholders appended above; the query object is
    // taken from Room's pool of RoomSQLiteQuery instances.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, so the placeholders are bound in ascending key order,
    // starting at index 1.
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs the IN query against the database; the rows are read once, top to bottom, and the
    // cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is located by name. If the result had no id column, the method returns and
      // every map entry keeps its null placeholder rather than being read from a wrong column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT list above exactly, so reordering that list means
      // changing these constants too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCoords = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        // A NULL key cannot match any map entry, so such rows are skipped before any field is
        // read.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Guards each put so only keys the caller asked for are ever written into the map.
          if (_map.containsKey(_tmpKey)) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            // A NULL text column becomes a null field rather than an empty string.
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
            final HallEntity _item_1 = new HallEntity(_tmpId,_tmpTitle,_tmpCoords,_tmpUrl);
            // Replaces the null placeholder for this key. A hall id with no row in the table keeps
            // its null, which the session readers pass on as a session without a hall.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closing in finally releases the cursor even if a getter or constructor throws halfway
      // through a row.
      _cursor.close();
    }
  }

  // Same fill-in-place contract as the hall fetch, for sector rows. Keys are sector ids taken from
  // the sessions' sector column; each found row replaces its key's null placeholder, and keys
  // without a sector row stay null.
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityCommonSectorEntity(
      @NonNull final LongSparseArray<SectorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunking works as in the hall fetch; 1,000 keys become one recursive call with 999 keys and
    // a remainder call with 1.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SectorEntity> _tmpInnerMap = new LongSparseArray<SectorEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityCommonSectorEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SectorEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityCommonSectorEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects exactly the four values the SectorEntity constructor takes, in constructor order.
    _stringBuilder.append("SELECT `id`,`title`,`hall`,`coords` FROM `sector` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key is found by name; a result without an id column leaves every entry null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHall = 2;
      final int _cursorIndexOfCoords = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // A sector's hall reference is nullable, so it is read into a boxed Long and NULL
            // stays null instead of turning into 0.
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
            final SectorEntity _item_1 = new SectorEntity(_tmpId,_tmpTitle,_tmpHall,_tmpCoords);
            // Replaces the placeholder; keys never returned by the query keep null.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves session category ids to SessionCategoryEntity objects with the same contract: callers
  // seed the map with null values, found rows replace them, and ids without a row stay null.
  private void __fetchRelationshipsessionCategoryAscomTeldelorDemoToolsDbEntityCommonSessionCategoryEntity(
      @NonNull final LongSparseArray<SessionCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Keys are copied into chunks of at most the bind limit; each chunk is resolved recursively
    // and its results merged back with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SessionCategoryEntity> _tmpInnerMap = new LongSparseArray<SessionCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsessionCategoryAscomTeldelorDemoToolsDbEntityCommonSessionCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SessionCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsessionCategoryAscomTeldelorDemoToolsDbEntityCommonSessionCategoryEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The five selected columns feed the SessionCategoryEntity constructor in order, with
    // order_num at position 4.
    _stringBuilder.append("SELECT `id`,`title`,`description`,`color`,`order_num` FROM `session_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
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
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfColor = 3;
      final int _cursorIndexOfOrderNum = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            // order_num is read as a primitive long with no NULL check, unlike the three text
            // columns before it.
            final long _tmpOrderNum;
            _tmpOrderNum = _cursor.getLong(_cursorIndexOfOrderNum);
            final SessionCategoryEntity _item_1 = new SessionCategoryEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpColor,_tmpOrderNum);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Looks up session types by id, seeded from the sessions' type_id column. Found rows replace the
  // null placeholders and types missing from the table stay null.
  private void __fetchRelationshipsessionTypeAscomTeldelorDemoToolsDbEntityCommonSessionTypeEntity(
      @NonNull final LongSparseArray<SessionTypeEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same chunk-and-merge scheme as the other single-entity fetches.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SessionTypeEntity> _tmpInnerMap = new LongSparseArray<SessionTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsessionTypeAscomTeldelorDemoToolsDbEntityCommonSessionTypeEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SessionTypeEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsessionTypeAscomTeldelorDemoToolsDbEntityCommonSessionTypeEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only id and title are needed to build a SessionTypeEntity.
    _stringBuilder.append("SELECT `id`,`title` FROM `session_type` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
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
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final SessionTypeEntity _item_1 = new SessionTypeEntity(_tmpId,_tmpTitle);
            // Keys the query did not return keep their null placeholder.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // One-to-many fetch: each key is a session id mapped to an ArrayList created by the caller, and
  // every session_visible_relation row whose session column matches is converted and appended to
  // that session's list. Unlike the single-entity fetches nothing is replaced, so a session
  // without relation rows keeps its empty list.
  private void __fetchRelationshipsessionVisibleRelationAscomTeldelorDemoToolsDbEntityCommonSessionVisibleRelationEntity(
      @NonNull final LongSparseArray<ArrayList<SessionVisibleRelationEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SessionVisibleRelationEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<SessionVisibleRelationEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk gets the very same ArrayList object as the outer map, not just the key. Rows
        // appended during the recursive call therefore land directly in the outer map's lists, and
        // no putAll is needed afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsessionVisibleRelationAscomTeldelorDemoToolsDbEntityCommonSessionVisibleRelationEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SessionVisibleRelationEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsessionVisibleRelationAscomTeldelorDemoToolsDbEntityCommonSessionVisibleRelationEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on the session column rather than on the relation's own key, because the map is
    // keyed by session id.
    _stringBuilder.append("SELECT `session`,`visible_item` FROM `session_visible_relation` WHERE `session` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The session column is the routing key; if it were missing, no row could be assigned to a
      // list, so the method returns leaving every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "session");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Position 0 is the session column itself, used as the first constructor argument of
      // SessionVisibleRelationEntity.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfVisibleItem = 1;
      while (_cursor.moveToNext()) {
        // Looks up the list for this row's session; a null list means the session is not in this
        // map or chunk, and the row is skipped.
        final ArrayList<SessionVisibleRelationEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final SessionVisibleItem _tmpVisibleItem;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfVisibleItem)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfVisibleItem);
          }
          // The stored text, possibly null, goes to the converter, which decides what
          // SessionVisibleItem a given value, or a NULL column, becomes.
          _tmpVisibleItem = __converters.toSessionVisibleItem(_tmp);
          final SessionVisibleRelationEntity _item_1 = new SessionVisibleRelationEntity(_tmpId,_tmpVisibleItem);
          // Rows are appended in cursor order, so a session with three relation rows ends up with
          // a list of three entries in the order the query returned them.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // One-to-many fetch of tags per session through the relation_session_tag junction table. Each
  // result row is a tag plus the session it is linked to, and the tag is appended to that
  // session's pre-created list.
  private void __fetchRelationshiptagSessionAscomTeldelorDemoToolsDbEntityCommonTagSessionEntity(
      @NonNull final LongSparseArray<ArrayList<TagSessionEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TagSessionEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TagSessionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // As in the visible-relation fetch, chunks share the outer map's ArrayList objects, so
        // results need no copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptagSessionAscomTeldelorDemoToolsDbEntityCommonTagSessionEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TagSessionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptagSessionAscomTeldelorDemoToolsDbEntityCommonTagSessionEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The INNER JOIN keeps only junction rows whose tag exists in tag_session. _junction.session
    // is selected last so each tag row can be routed to its session; a tag linked to sessions 4
    // and 9 comes back twice, once per session.
    _stringBuilder.append("SELECT `tag_session`.`id` AS `id`,`tag_session`.`title` AS `title`,`tag_session`.`image` AS `image`,_junction.`session` FROM `relation_session_tag` AS _junction INNER JOIN `tag_session` ON (_junction.`tag` = `tag_session`.`id`) WHERE _junction.`session` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`session`
      final int _itemKeyIndex = 3;
      // The three tag columns take positions 0 to 2 from the aliased select list, which puts the
      // routing key at position 3, used by position rather than looked up by name.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
        // A null list means the row's session is not in this map or chunk; such rows are ignored.
        final ArrayList<TagSessionEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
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
          // One TagSessionEntity is built per row, so a tag shared by two sessions becomes two
          // separate objects, one in each session's list.
          final TagSessionEntity _item_1 = new TagSessionEntity(_tmpId,_tmpTitle,_tmpImage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Checks which session ids have a user_session row. Each key found gets a new UserSessionEntity
  // with that id, and keys absent from the table stay null. In the session readers the keys come
  // from a query that already joins user_session, so they are drawn from existing rows.
  private void __fetchRelationshipuserSessionAscomTeldelorDemoToolsDbEntityUserUserSessionEntity(
      @NonNull final LongSparseArray<UserSessionEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same chunk-and-merge scheme as the other single-entity fetches.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserSessionEntity> _tmpInnerMap = new LongSparseArray<UserSessionEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserSessionAscomTeldelorDemoToolsDbEntityUserUserSessionEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserSessionEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserSessionAscomTeldelorDemoToolsDbEntityUserUserSessionEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_session` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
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
        // The key column is the id itself, read without a NULL check before the map lookup.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final UserSessionEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          // The entity is rebuilt from the id alone, which is the table's only column.
          _item_1 = new UserSessionEntity(_tmpId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps session ids to the user_session_basket row for that session. Callers seed the keys with
  // null; each row whose session column matches replaces the placeholder, so if several basket
  // rows share one session, the row read last is the one kept.
  private void __fetchRelationshipuserSessionBasketAscomTeldelorDemoToolsDbEntityUserUserSessionBasketEntity(
      @NonNull final LongSparseArray<UserSessionBasketEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunking and merging work exactly as in the hall fetch.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserSessionBasketEntity> _tmpInnerMap = new LongSparseArray<UserSessionBasketEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserSessionBasketAscomTeldelorDemoToolsDbEntityUserUserSessionBasketEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserSessionBasketEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserSessionBasketAscomTeldelorDemoToolsDbEntityUserUserSessionBasketEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filtered on the session column, so the IN list holds session ids, not basket row ids.
    _stringBuilder.append("SELECT `id`,`event_id`,`account_id`,`session`,`update_timestamp` FROM `user_session_basket` WHERE `session` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The session column is found by name and used only as the map key; the same column is read
      // again at position 3 into the entity.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "session");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfEventId = 1;
      final int _cursorIndexOfAccountId = 2;
      final int _cursorIndexOfSessionId = 3;
      final int _cursorIndexOfUpdateTimestamp = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final UserSessionBasketEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpEventId;
          _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
          final long _tmpAccountId;
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          final long _tmpSessionId;
          _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
          final long _tmpUpdateTimestamp;
          // update_timestamp is read as a raw long and stored unchanged; no date conversion
          // happens here.
          _tmpUpdateTimestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
          _item_1 = new UserSessionBasketEntity(_tmpId,_tmpEventId,_tmpAccountId,_tmpSessionId,_tmpUpdateTimestamp);
          // Overwrites any entity already stored for this session during this pass; with two rows
          // for session 8, the map keeps whichever the cursor returned second.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps session ids to their user_session_bought row, seeded and filled like the basket fetch; of
  // several rows for one session, the last one read is kept, and a session with no row keeps null.
  private void __fetchRelationshipuserSessionBoughtAscomTeldelorDemoToolsDbEntityUserUserSessionBoughtEntity(
      @NonNull final LongSparseArray<UserSessionBoughtEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserSessionBoughtEntity> _tmpInnerMap = new LongSparseArray<UserSessionBoughtEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserSessionBoughtAscomTeldelorDemoToolsDbEntityUserUserSessionBoughtEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserSessionBoughtEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserSessionBoughtAscomTeldelorDemoToolsDbEntityUserUserSessionBoughtEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns in constructor order; the key column, found by name as session, sits at
    // position 1.
    _stringBuilder.append("SELECT `id`,`session`,`price`,`tax`,`discount`,`discountId`,`paymentStatus`,`paymentMethod` FROM `user_session_bought` WHERE `session` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "session");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSessionId = 1;
      final int _cursorIndexOfPrice = 2;
      final int _cursorIndexOfTax = 3;
      final int _cursorIndexOfDiscount = 4;
      final int _cursorIndexOfDiscountId = 5;
      final int _cursorIndexOfPaymentStatus = 6;
      final int _cursorIndexOfPaymentMethod = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final UserSessionBoughtEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpSessionId;
          _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
          // Price, tax and discount are boxed Doubles so a NULL amount stays null instead of
          // reading as 0.0.
          final Double _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          }
          final Double _tmpTax;
          if (_cursor.isNull(_cursorIndexOfTax)) {
            _tmpTax = null;
          } else {
            _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
          }
          final Double _tmpDiscount;
          if (_cursor.isNull(_cursorIndexOfDiscount)) {
            _tmpDiscount = null;
          } else {
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          }
          // The three integer codes are boxed as well, keeping NULL apart from 0; what each code
          // stands for is left to UserSessionBoughtEntity and its users.
          final Integer _tmpDiscountId;
          if (_cursor.isNull(_cursorIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _cursor.getInt(_cursorIndexOfDiscountId);
          }
          final Integer _tmpPaymentStatus;
          if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
            _tmpPaymentStatus = null;
          } else {
            _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
          }
          final Integer _tmpPaymentMethod;
          if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
            _tmpPaymentMethod = null;
          } else {
            _tmpPaymentMethod = _cursor.getInt(_cursorIndexOfPaymentMethod);
          }
          _item_1 = new UserSessionBoughtEntity(_tmpId,_tmpSessionId,_tmpPrice,_tmpTax,_tmpDiscount,_tmpDiscountId,_tmpPaymentStatus,_tmpPaymentMethod);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of ids with UserSessionProgressEntity objects. The session readers seed it with
  // session ids, and this query matches them against the progress table's id column, so a session
  // gets a progress entity only when a progress row has an id equal to that session's id.
  private void __fetchRelationshipuserSessionProgressAscomTeldelorDemoToolsDbEntityUserUserSessionProgressEntity(
      @NonNull final LongSparseArray<UserSessionProgressEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserSessionProgressEntity> _tmpInnerMap = new LongSparseArray<UserSessionProgressEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserSessionProgressAscomTeldelorDemoToolsDbEntityUserUserSessionProgressEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserSessionProgressEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserSessionProgressAscomTeldelorDemoToolsDbEntityUserUserSessionProgressEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The progress table contributes only its id column, which is all the entity holds.
    _stringBuilder.append("SELECT `id` FROM `user_session_progress` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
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
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final UserSessionProgressEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new UserSessionProgressEntity(_tmpId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps session ids to the rating row for that session, with the same seed-and-replace contract;
  // a session without a rating row keeps null.
  private void __fetchRelationshipuserSessionRatingAscomTeldelorDemoToolsDbEntityUserUserSessionRatingEntity(
      @NonNull final LongSparseArray<UserSessionRatingEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserSessionRatingEntity> _tmpInnerMap = new LongSparseArray<UserSessionRatingEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserSessionRatingAscomTeldelorDemoToolsDbEntityUserUserSessionRatingEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserSessionRatingEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserSessionRatingAscomTeldelorDemoToolsDbEntityUserUserSessionRatingEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on the session column and selects the four values the UserSessionRatingEntity
    // constructor takes.
    _stringBuilder.append("SELECT `session`,`rating`,`notes`,`stored` FROM `user_session_rating` WHERE `session` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "session");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Position 0 is the session column, the same column that was found by name as the key.
      final int _cursorIndexOfSessionId = 0;
      final int _cursorIndexOfRating = 1;
      final int _cursorIndexOfNotes = 2;
      final int _cursorIndexOfIsStored = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final UserSessionRatingEntity _item_1;
          final long _tmpSessionId;
          _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
          final int _tmpRating;
          // rating is read as a primitive int with no NULL check.
          _tmpRating = _cursor.getInt(_cursorIndexOfRating);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          final boolean _tmpIsStored;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsStored);
          // The stored flag is an integer column turned into a boolean: 0 gives false and any
          // other value, such as 1 or 2, gives true.
          _tmpIsStored = _tmp != 0;
          _item_1 = new UserSessionRatingEntity(_tmpSessionId,_tmpRating,_tmpNotes,_tmpIsStored);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // One-to-many fetch of moderator accounts per session. Visitor rows are joined through
  // relation_session_moderator, and each account is appended to the pre-created list of the
  // session it is linked to.
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(
      @NonNull final LongSparseArray<ArrayList<AccountEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AccountEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AccountEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks share list objects with the outer map, so accounts added during the recursive
        // calls are already visible in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AccountEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Visitor columns are aliased to their own names and listed in AccountEntity constructor
    // order, with _junction.session last as the routing key. A visitor linked to two of the
    // requested sessions returns two rows.
    _stringBuilder.append("SELECT `visitor`.`id` AS `id`,`visitor`.`gender` AS `gender`,`visitor`.`firstName` AS `firstName`,`visitor`.`lastName` AS `lastName`,`visitor`.`company` AS `company`,`visitor`.`country` AS `country`,`visitor`.`country_id` AS `country_id`,`visitor`.`city` AS `city`,`visitor`.`nationality` AS `nationality`,`visitor`.`address` AS `address`,`visitor`.`position` AS `position`,`visitor`.`orgName` AS `orgName`,`visitor`.`orgId` AS `orgId`,`visitor`.`barCode` AS `barCode`,`visitor`.`extBarcode` AS `extBarcode`,`visitor`.`exhibitor` AS `exhibitor`,`visitor`.`externalCode` AS `externalCode`,`visitor`.`message` AS `message`,`visitor`.`gdpr` AS `gdpr`,`visitor`.`badge` AS `badge`,`visitor`.`category` AS `category`,`visitor`.`email` AS `email`,`visitor`.`phone` AS `phone`,`visitor`.`website` AS `website`,`visitor`.`speaker` AS `speaker`,`visitor`.`moderator` AS `moderator`,`visitor`.`signature` AS `signature`,`visitor`.`is_buyer` AS `is_buyer`,`visitor`.`exhibitor_role` AS `exhibitor_role`,`visitor`.`status` AS `status`,`visitor`.`description` AS `description`,`visitor`.`slug` AS `slug`,`visitor`.`social_links` AS `social_links`,`visitor`.`postcode` AS `postcode`,`visitor`.`region` AS `region`,`visitor`.`birthdate` AS `birthdate`,`visitor`.`external_qr` AS `external_qr`,_junction.`session` FROM `relation_session_moderator` AS _junction INNER JOIN `visitor` ON (_junction.`moderator` = `visitor`.`id`) WHERE _junction.`session` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`session`
      final int _itemKeyIndex = 37;
      // Positions 0 to 36 are the 37 visitor columns and the session key follows them at 37, so
      // adding a visitor column shifts the key and means changing that constant.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGender = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfLastName = 3;
      final int _cursorIndexOfCompany = 4;
      final int _cursorIndexOfCountry = 5;
      final int _cursorIndexOfCountryId = 6;
      final int _cursorIndexOfCity = 7;
      final int _cursorIndexOfNationality = 8;
      final int _cursorIndexOfAddress = 9;
      final int _cursorIndexOfPosition = 10;
      final int _cursorIndexOfOrgName = 11;
      final int _cursorIndexOfOrgId = 12;
      final int _cursorIndexOfBarCode = 13;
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
      final int _cursorIndexOfBuyer = 27;
      final int _cursorIndexOfExhibitorRole = 28;
      final int _cursorIndexOfStatus = 29;
      final int _cursorIndexOfDescription = 30;
      final int _cursorIndexOfSlug = 31;
      final int _cursorIndexOfSocialLinks = 32;
      final int _cursorIndexOfPostcode = 33;
      final int _cursorIndexOfRegion = 34;
      final int _cursorIndexOfBirthdate = 35;
      final int _cursorIndexOfExternalQr = 36;
      while (_cursor.moveToNext()) {
        // Routes the row to its session's list; rows for sessions outside this map or chunk are
        // dropped.
        final ArrayList<AccountEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpGender;
          if (_cursor.isNull(_cursorIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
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
          // Numeric references such as country_id, barCode, exhibitor, badge and category are
          // boxed Longs so NULL stays distinct from 0.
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
          final String _tmpOrgName;
          if (_cursor.isNull(_cursorIndexOfOrgName)) {
            _tmpOrgName = null;
          } else {
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
          }
          final String _tmpOrgId;
          if (_cursor.isNull(_cursorIndexOfOrgId)) {
            _tmpOrgId = null;
          } else {
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
          }
          final Long _tmpBarCode;
          if (_cursor.isNull(_cursorIndexOfBarCode)) {
            _tmpBarCode = null;
          } else {
            _tmpBarCode = _cursor.getLong(_cursorIndexOfBarCode);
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
          // gdpr, speaker, moderator and is_buyer are stored as integers and become booleans by
          // comparison with 0, read without a NULL check.
          final boolean _tmpGdpr;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfGdpr);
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
          // Email, phone and website text is passed to converters that turn it into the matching
          // CryptedString subtype; a NULL column reaches the converter as null.
          final CryptedString.Email _tmpEmail;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEmail);
          }
          _tmpEmail = __converters.toCryptedEmail(_tmp_1);
          final CryptedString.Phone _tmpPhone;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfPhone);
          }
          _tmpPhone = __converters.toCryptedPhone(_tmp_2);
          final CryptedString.Web _tmpWebsite;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfWebsite)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfWebsite);
          }
          _tmpWebsite = __converters.toCryptedWeb(_tmp_3);
          final boolean _tmpSpeaker;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSpeaker);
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
          final boolean _tmpBuyer;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfBuyer);
          _tmpBuyer = _tmp_6 != 0;
          // exhibitor_role is stored as text and status as a nullable integer; both go through
          // converters into ExhibitorRole and AccountStatus.
          final ExhibitorRole _tmpExhibitorRole;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfExhibitorRole);
          }
          _tmpExhibitorRole = __converters.toExhibitorRole(_tmp_7);
          final AccountStatus _tmpStatus;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfStatus);
          }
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
          // social_links is stored as text and turned into a SocialLinks object by the converter.
          final SocialLinks _tmpSocialLinks;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfSocialLinks);
          }
          _tmpSocialLinks = __converters.toSocialLinks(_tmp_9);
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
          // Arguments follow the select-list order exactly. A new AccountEntity is built for each
          // row, so one account linked to two sessions appears as two distinct objects.
          final AccountEntity _item_1 = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Speaker counterpart of the moderator fetch, with identical column mapping, but rows come
  // through relation_speaker_session, joined on its speaker column, and land in the per-session
  // speaker lists.
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity_1(
      @NonNull final LongSparseArray<ArrayList<AccountEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AccountEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AccountEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // As in the moderator fetch, the chunk shares the outer map's lists, so no merge step
        // follows the recursive calls.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AccountEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same visitor columns and the same trailing session key as the moderator query; only the
    // junction table and the joined column differ.
    _stringBuilder.append("SELECT `visitor`.`id` AS `id`,`visitor`.`gender` AS `gender`,`visitor`.`firstName` AS `firstName`,`visitor`.`lastName` AS `lastName`,`visitor`.`company` AS `company`,`visitor`.`country` AS `country`,`visitor`.`country_id` AS `country_id`,`visitor`.`city` AS `city`,`visitor`.`nationality` AS `nationality`,`visitor`.`address` AS `address`,`visitor`.`position` AS `position`,`visitor`.`orgName` AS `orgName`,`visitor`.`orgId` AS `orgId`,`visitor`.`barCode` AS `barCode`,`visitor`.`extBarcode` AS `extBarcode`,`visitor`.`exhibitor` AS `exhibitor`,`visitor`.`externalCode` AS `externalCode`,`visitor`.`message` AS `message`,`visitor`.`gdpr` AS `gdpr`,`visitor`.`badge` AS `badge`,`visitor`.`category` AS `category`,`visitor`.`email` AS `email`,`visitor`.`phone` AS `phone`,`visitor`.`website` AS `website`,`visitor`.`speaker` AS `speaker`,`visitor`.`moderator` AS `moderator`,`visitor`.`signature` AS `signature`,`visitor`.`is_buyer` AS `is_buyer`,`visitor`.`exhibitor_role` AS `exhibitor_role`,`visitor`.`status` AS `status`,`visitor`.`description` AS `description`,`visitor`.`slug` AS `slug`,`visitor`.`social_links` AS `social_links`,`visitor`.`postcode` AS `postcode`,`visitor`.`region` AS `region`,`visitor`.`birthdate` AS `birthdate`,`visitor`.`external_qr` AS `external_qr`,_junction.`session` FROM `relation_speaker_session` AS _junction INNER JOIN `visitor` ON (_junction.`speaker` = `visitor`.`id`) WHERE _junction.`session` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`session`
      final int _itemKeyIndex = 37;
      // The key position 37 again follows the 37 visitor columns, so the two account fetches have
      // to change together whenever the visitor column list changes.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGender = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfLastName = 3;
      final int _cursorIndexOfCompany = 4;
      final int _cursorIndexOfCountry = 5;
      final int _cursorIndexOfCountryId = 6;
      final int _cursorIndexOfCity = 7;
      final int _cursorIndexOfNationality = 8;
      final int _cursorIndexOfAddress = 9;
      final int _cursorIndexOfPosition = 10;
      final int _cursorIndexOfOrgName = 11;
      final int _cursorIndexOfOrgId = 12;
      final int _cursorIndexOfBarCode = 13;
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
      final int _cursorIndexOfBuyer = 27;
      final int _cursorIndexOfExhibitorRole = 28;
      final int _cursorIndexOfStatus = 29;
      final int _cursorIndexOfDescription = 30;
      final int _cursorIndexOfSlug = 31;
      final int _cursorIndexOfSocialLinks = 32;
      final int _cursorIndexOfPostcode = 33;
      final int _cursorIndexOfRegion = 34;
      final int _cursorIndexOfBirthdate = 35;
      final int _cursorIndexOfExternalQr = 36;
      while (_cursor.moveToNext()) {
        // A row whose session has no list in this map or chunk is skipped.
        final ArrayList<AccountEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpGender;
          if (_cursor.isNull(_cursorIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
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
          final String _tmpOrgName;
          if (_cursor.isNull(_cursorIndexOfOrgName)) {
            _tmpOrgName = null;
          } else {
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
          }
          final String _tmpOrgId;
          if (_cursor.isNull(_cursorIndexOfOrgId)) {
            _tmpOrgId = null;
          } else {
            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
          }
          final Long _tmpBarCode;
          if (_cursor.isNull(_cursorIndexOfBarCode)) {
            _tmpBarCode = null;
          } else {
            _tmpBarCode = _cursor.getLong(_cursorIndexOfBarCode);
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
          final CryptedString.Email _tmpEmail;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEmail);
          }
          _tmpEmail = __converters.toCryptedEmail(_tmp_1);
          final CryptedString.Phone _tmpPhone;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfPhone);
          }
          _tmpPhone = __converters.toCryptedPhone(_tmp_2);
          final CryptedString.Web _tmpWebsite;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfWebsite)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfWebsite);
          }
          _tmpWebsite = __converters.toCryptedWeb(_tmp_3);
          final boolean _tmpSpeaker;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSpeaker);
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
          final boolean _tmpBuyer;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfBuyer);
          _tmpBuyer = _tmp_6 != 0;
          final ExhibitorRole _tmpExhibitorRole;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfExhibitorRole);
          }
          _tmpExhibitorRole = __converters.toExhibitorRole(_tmp_7);
          final AccountStatus _tmpStatus;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfStatus);
          }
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
          final SocialLinks _tmpSocialLinks;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfSocialLinks);
          }
          _tmpSocialLinks = __converters.toSocialLinks(_tmp_9);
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
          // Each row yields its own AccountEntity appended to the speaker list of the row's
          // session.
          final AccountEntity _item_1 = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns no classes, so no converter instances have to be supplied when the database is built;
  // the Converters used here is created by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts or replaces the row with the given id through the shared statement, inside its own
  // transaction.
  @Override
  public void insert(final long id) {
    // Room's guard for blocking calls: it throws if the database is inside a suspending
    // transaction that this call's context did not inherit, instead of proceeding.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it must be released after use, which the finally block
    // does even when the insert throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsert.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction begins; binding only fills the statement and does not
    // touch the database.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeInsert returns the new row id, which this method discards.
      _stmt.executeInsert();
      // Marks the work for commit; endTransaction commits only if this line was reached, and rolls
      // back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is not handed to another caller while this
      // transaction is still open.
      __preparedStmtOfInsert.release(_stmt);
    }
  }

  // Deletes every user_session row whose id is in the list, with a single statement inside one
  // transaction.
  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The placeholder count follows the list size; ids [3, 5, 9] give "DELETE FROM user_session
    // WHERE id IN (?,?,?)".
    _stringBuilder.append("DELETE FROM user_session WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled anew on each call because the text changes with the list size, so it cannot be one
    // of the shared statements.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL; an IN comparison with NULL never matches a stored id, so that
      // element deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The affected-row count returned by executeUpdateDelete is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the given id through the shared delete statement; an absent id changes
  // nothing.
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement after ending the transaction lets the next delete(long) reuse it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Replace-inserts each entity in one transaction, so either all of them are written or, if one
  // fails, none is.
  @Override
  public void insert(final UserSessionEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSessionEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one entity unless its id is present, returning the new row id, or -1 when the row was
  // ignored.
  @Override
  public long insertIgnore(final UserSessionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is computed before setTransactionSuccessful; the finally block still ends the
      // transaction after the return value has been produced.
      long _result = __insertionAdapterOfUserSessionEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update for one entity. Because SET and WHERE use the same id, an entity whose id is
  // not in the table updates nothing and raises no error.
  @Override
  public void update(final UserSessionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is discarded.
      __updateAdapterOfUserSessionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A blocking call with the same body as update(entity): one transaction around one update.
  @Override
  public void updateSuspend(final UserSessionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's upsert inside a transaction opened here, so whatever statements it
  // issues commit together, or roll back together if it throws.
  @Override
  public void upsert(final UserSessionEntity entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the same wrapping: the whole superclass call for all entities is one transaction.
  @Override
  public void upsert(final List<? extends UserSessionEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the entity's id; other fields, if any, play no part.
  @Override
  public void delete(final UserSessionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserSessionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the DELETE once per entity, all within this one transaction; an empty list
  // deletes nothing.
  @Override
  public void delete(final List<? extends UserSessionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserSessionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replace-inserts every entity of the list in one transaction.
  @Override
  public void insert(final List<? extends UserSessionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSessionEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one row id per entity in list order, with -1 for each entity whose id already existed.
  // For ids 1 and 2 where 2 is present, the result holds 1's new row id followed by -1.
  @Override
  public List<Long> insertIgnore(final List<? extends UserSessionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUserSessionEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates all entities in one transaction, executing the statement once per entity.
  @Override
  public void update(final List<? extends UserSessionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same body as update(List): a blocking call that updates every entity in one transaction.
  @Override
  public void updateSuspend(final List<? extends UserSessionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits every user_session row as an entity, and emits again whenever the user_session table
  // changes.
  @Override
  public Flow<List<UserSessionEntity>> getAll() {
    final String _sql = "SELECT `user_session`.`id` AS `id` FROM user_session";
    // The query has no placeholders, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the callable runs without a wrapping transaction; the single table name is what
    // the invalidation tracker watches to decide when to run the callable again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_session"}, new Callable<List<UserSessionEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<UserSessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          // The list is pre-sized to the row count; an empty table yields an empty list, not null.
          final List<UserSessionEntity> _result = new ArrayList<UserSessionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserSessionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new UserSessionEntity(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Emits the distinct start values of active sessions in user_session merged with the start
  // values of meetings in the given status, and emits again whenever any of the five tables read
  // changes.
  @Override
  public Flow<List<Long>> favoriteDays(final long visitorId, final MeetingStatus status) {
    // The first branch takes start from each active session joined to user_session. The second
    // takes start from meetings with the bound status, pairing every meeting with the one visitor
    // whose id is bound and that visitor's category, so the filter depends on that visitor, not on
    // the meeting. A NULL category or hide_meetings value makes != 1 unknown and drops the row.
    // UNION and DISTINCT collapse equal values, so two items with the same start yield one entry.
    final String _sql = "SELECT DISTINCT D \n        FROM (\n            SELECT DISTINCT s.start AS D \n            FROM user_session us\n            JOIN session s ON us.id=s.id \n            WHERE s.active=1 \n            UNION \n            SELECT DISTINCT um.start \n            FROM user_meeting um\n            LEFT JOIN visitor v ON v.id=?\n            LEFT JOIN visitor_category vc ON vc.id=v.category\n            WHERE um.status=?\n            AND vc.hide_meetings != 1\n        )";
    // Two placeholders: the visitor id first, then the meeting status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, visitorId);
    _argIndex = 2;
    // The status enum is turned into text by the converter. If that yields null, NULL is bound,
    // um.status = NULL matches no meeting, and only session start values come back.
    final String _tmp = __converters.toMeetingStatus(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Every table read by either branch is listed, so a change to any of them runs the query
    // again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_session","session","user_meeting","visitor","visitor_category"}, new Callable<List<Long>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // A NULL start value is passed on as a null element rather than skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Emits each active session joined to user_session once, wrapped with its category, basket,
  // rating, hall, sector, user-session, progress, visibility, moderators, speakers, tags, type and
  // ticket data. The list is rebuilt whenever any of the sixteen watched tables changes.
  @Override
  public Flow<List<SessionDbModel>> favoriteSessions() {
    // An explicit column list in a fixed order lets the code below read by position instead of
    // looking up names; GROUP BY session.id yields one row per session id.
    final String _sql = "SELECT `session`.`id` AS `id`, `session`.`uid` AS `uid`, `session`.`start` AS `start`, `session`.`end` AS `end`, `session`.`title` AS `title`, `session`.`description` AS `description`, `session`.`category` AS `category`, `session`.`exhibitor` AS `exhibitor`, `session`.`location` AS `location`, `session`.`hall` AS `hall`, `session`.`price` AS `price`, `session`.`maxTickets` AS `maxTickets`, `session`.`maxSchedule` AS `maxSchedule`, `session`.`roundTable` AS `roundTable`, `session`.`online` AS `online`, `session`.`online_type` AS `online_type`, `session`.`online_external` AS `online_external`, `session`.`language_id` AS `language_id`, `session`.`language` AS `language`, `session`.`type_id` AS `type_id`, `session`.`visible_all` AS `visible_all`, `session`.`signature` AS `signature`, `session`.`slug` AS `slug`, `session`.`active` AS `active`, `session`.`sector` AS `sector`, `session`.`logo_exist` AS `logo_exist`, `session`.`basket_progress` AS `basket_progress` FROM session JOIN user_session ON session.id=user_session.id WHERE session.active=1 GROUP BY session.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true asks the Flow to run the callable in a transaction; the table list covers the main
    // query and every related table read by the fetch helpers.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"session_category","user_session_basket","user_session_rating","hall","sector","user_session","user_session_progress","session_visible_relation","relation_session_moderator","visitor","relation_speaker_session","relation_session_tag","tag_session","session_type","user_session_bought","session"}, new Callable<List<SessionDbModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<SessionDbModel> call() throws Exception {
        // The main query and all thirteen relation queries run inside this one transaction, so
        // every result is built from one state of the database.
        __db.beginTransaction();
        try {
          // The main cursor stays open while the helpers run their own queries between its two
          // passes.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions follow the select list of the query above
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfUid = 1;
            final int _cursorIndexOfStart = 2;
            final int _cursorIndexOfEnd = 3;
            final int _cursorIndexOfTitle = 4;
            final int _cursorIndexOfDescription = 5;
            final int _cursorIndexOfCategory = 6;
            final int _cursorIndexOfExhibitor = 7;
            final int _cursorIndexOfLocation = 8;
            final int _cursorIndexOfHall = 9;
            final int _cursorIndexOfPrice = 10;
            final int _cursorIndexOfMaxTicket = 11;
            final int _cursorIndexOfMaxSchedule = 12;
            final int _cursorIndexOfRoundTable = 13;
            final int _cursorIndexOfOnline = 14;
            final int _cursorIndexOfOnlineType = 15;
            final int _cursorIndexOfOnlineExternal = 16;
            final int _cursorIndexOfLanguageId = 17;
            final int _cursorIndexOfLanguage = 18;
            final int _cursorIndexOfTypeId = 19;
            final int _cursorIndexOfVisibleAll = 20;
            final int _cursorIndexOfSignature = 21;
            final int _cursorIndexOfSlug = 22;
            final int _cursorIndexOfIsActive = 23;
            final int _cursorIndexOfSector = 24;
            final int _cursorIndexOfIsLogoExist = 25;
            final int _cursorIndexOfIsInBasketProgress = 26;
            // Thirteen maps, one per relation. Single-entity maps are seeded with null values and
            // list maps with empty lists, each keyed by the value that relation is looked up by.
            final androidx.collection.LongSparseArray<SessionCategoryEntity> _collectionSessionCategory = new androidx.collection.LongSparseArray<SessionCategoryEntity>();
            final androidx.collection.LongSparseArray<UserSessionBasketEntity> _collectionSessionBasket = new androidx.collection.LongSparseArray<UserSessionBasketEntity>();
            final androidx.collection.LongSparseArray<UserSessionRatingEntity> _collectionSessionRating = new androidx.collection.LongSparseArray<UserSessionRatingEntity>();
            final androidx.collection.LongSparseArray<HallEntity> _collectionSessionHall = new androidx.collection.LongSparseArray<HallEntity>();
            final androidx.collection.LongSparseArray<SectorEntity> _collectionSessionSector = new androidx.collection.LongSparseArray<SectorEntity>();
            final androidx.collection.LongSparseArray<UserSessionEntity> _collectionUserSession = new androidx.collection.LongSparseArray<UserSessionEntity>();
            final androidx.collection.LongSparseArray<UserSessionProgressEntity> _collectionSessionProgress = new androidx.collection.LongSparseArray<UserSessionProgressEntity>();
            final androidx.collection.LongSparseArray<ArrayList<SessionVisibleRelationEntity>> _collectionVisibleItemRelations = new androidx.collection.LongSparseArray<ArrayList<SessionVisibleRelationEntity>>();
            final androidx.collection.LongSparseArray<ArrayList<AccountEntity>> _collectionModerators = new androidx.collection.LongSparseArray<ArrayList<AccountEntity>>();
            final androidx.collection.LongSparseArray<ArrayList<AccountEntity>> _collectionSpeakers = new androidx.collection.LongSparseArray<ArrayList<AccountEntity>>();
            final androidx.collection.LongSparseArray<ArrayList<TagSessionEntity>> _collectionTags = new androidx.collection.LongSparseArray<ArrayList<TagSessionEntity>>();
            final androidx.collection.LongSparseArray<SessionTypeEntity> _collectionType = new androidx.collection.LongSparseArray<SessionTypeEntity>();
            final androidx.collection.LongSparseArray<UserSessionBoughtEntity> _collectionTicket = new androidx.collection.LongSparseArray<UserSessionBoughtEntity>();
            // The first pass only collects keys. Category, hall, sector and type are keyed by
            // those columns of the session; the other nine relations are keyed by the session id
            // at position 0.
            while (_cursor.moveToNext()) {
              // A NULL category means no lookup for this row; the second pass then sets its
              // category to null without touching the map.
              if (!_cursor.isNull(6)) {
                final long _tmpKey = _cursor.getLong(6);
                _collectionSessionCategory.put(_tmpKey, null);
              }
              final long _tmpKey_1 = _cursor.getLong(0);
              // Putting a key that is already present just stores null again, so a value repeated
              // across rows is queried only once.
              _collectionSessionBasket.put(_tmpKey_1, null);
              final long _tmpKey_2 = _cursor.getLong(0);
              _collectionSessionRating.put(_tmpKey_2, null);
              if (!_cursor.isNull(9)) {
                final long _tmpKey_3 = _cursor.getLong(9);
                _collectionSessionHall.put(_tmpKey_3, null);
              }
              if (!_cursor.isNull(24)) {
                final long _tmpKey_4 = _cursor.getLong(24);
                _collectionSessionSector.put(_tmpKey_4, null);
              }
              final long _tmpKey_5 = _cursor.getLong(0);
              _collectionUserSession.put(_tmpKey_5, null);
              final long _tmpKey_6 = _cursor.getLong(0);
              _collectionSessionProgress.put(_tmpKey_6, null);
              final long _tmpKey_7 = _cursor.getLong(0);
              // The list is created once per session id and reused if that id shows up again, so
              // each session owns exactly one list object, which the fetch helper later fills.
              ArrayList<SessionVisibleRelationEntity> _tmpVisibleItemRelationsCollection = _collectionVisibleItemRelations.get(_tmpKey_7);
              if (_tmpVisibleItemRelationsCollection == null) {
                _tmpVisibleItemRelationsCollection = new ArrayList<SessionVisibleRelationEntity>();
                _collectionVisibleItemRelations.put(_tmpKey_7, _tmpVisibleItemRelationsCollection);
              }
              final long _tmpKey_8 = _cursor.getLong(0);
              ArrayList<AccountEntity> _tmpModeratorsCollection = _collectionModerators.get(_tmpKey_8);
              if (_tmpModeratorsCollection == null) {
                _tmpModeratorsCollection = new ArrayList<AccountEntity>();
                _collectionModerators.put(_tmpKey_8, _tmpModeratorsCollection);
              }
              final long _tmpKey_9 = _cursor.getLong(0);
              ArrayList<AccountEntity> _tmpSpeakersCollection = _collectionSpeakers.get(_tmpKey_9);
              if (_tmpSpeakersCollection == null) {
                _tmpSpeakersCollection = new ArrayList<AccountEntity>();
                _collectionSpeakers.put(_tmpKey_9, _tmpSpeakersCollection);
              }
              final long _tmpKey_10 = _cursor.getLong(0);
              ArrayList<TagSessionEntity> _tmpTagsCollection = _collectionTags.get(_tmpKey_10);
              if (_tmpTagsCollection == null) {
                _tmpTagsCollection = new ArrayList<TagSessionEntity>();
                _collectionTags.put(_tmpKey_10, _tmpTagsCollection);
              }
              if (!_cursor.isNull(19)) {
                final long _tmpKey_11 = _cursor.getLong(19);
                _collectionType.put(_tmpKey_11, null);
              }
              final long _tmpKey_12 = _cursor.getLong(0);
              _collectionTicket.put(_tmpKey_12, null);
            }
            // Rewinds to before the first row so the second loop starts again from row 0.
            _cursor.moveToPosition(-1);
            // Each call fills only its own map, so their order does not change the result; when
            // they return, every map holds what the second pass reads.
            __fetchRelationshipsessionCategoryAscomTeldelorDemoToolsDbEntityCommonSessionCategoryEntity(_collectionSessionCategory);
            __fetchRelationshipuserSessionBasketAscomTeldelorDemoToolsDbEntityUserUserSessionBasketEntity(_collectionSessionBasket);
            __fetchRelationshipuserSessionRatingAscomTeldelorDemoToolsDbEntityUserUserSessionRatingEntity(_collectionSessionRating);
            __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionSessionHall);
            __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityCommonSectorEntity(_collectionSessionSector);
            __fetchRelationshipuserSessionAscomTeldelorDemoToolsDbEntityUserUserSessionEntity(_collectionUserSession);
            __fetchRelationshipuserSessionProgressAscomTeldelorDemoToolsDbEntityUserUserSessionProgressEntity(_collectionSessionProgress);
            __fetchRelationshipsessionVisibleRelationAscomTeldelorDemoToolsDbEntityCommonSessionVisibleRelationEntity(_collectionVisibleItemRelations);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_collectionModerators);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity_1(_collectionSpeakers);
            __fetchRelationshiptagSessionAscomTeldelorDemoToolsDbEntityCommonTagSessionEntity(_collectionTags);
            __fetchRelationshipsessionTypeAscomTeldelorDemoToolsDbEntityCommonSessionTypeEntity(_collectionType);
            __fetchRelationshipuserSessionBoughtAscomTeldelorDemoToolsDbEntityUserUserSessionBoughtEntity(_collectionTicket);
            // Sized to the row count; no matching session gives an empty list.
            final List<SessionDbModel> _result = new ArrayList<SessionDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SessionEntity _tmpSession;
              // The session object is null only when all 27 columns are NULL; a single non-NULL
              // column is enough for it to be built.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfMaxTicket) && _cursor.isNull(_cursorIndexOfMaxSchedule) && _cursor.isNull(_cursorIndexOfRoundTable) && _cursor.isNull(_cursorIndexOfOnline) && _cursor.isNull(_cursorIndexOfOnlineType) && _cursor.isNull(_cursorIndexOfOnlineExternal) && _cursor.isNull(_cursorIndexOfLanguageId) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfVisibleAll) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfSector) && _cursor.isNull(_cursorIndexOfIsLogoExist) && _cursor.isNull(_cursorIndexOfIsInBasketProgress)) {
                _tmpSession = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                  _tmpUid = null;
                } else {
                  _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                final ZonedDateTime _tmpStart;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStart)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfStart);
                }
                // start and end are read as nullable longs and converted to ZonedDateTime by the
                // converter, which receives null for a NULL column.
                _tmpStart = __converters.fromTimestamp(_tmp);
                final ZonedDateTime _tmpEnd;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEnd)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
                }
                _tmpEnd = __converters.fromTimestamp(_tmp_1);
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
                final Long _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                  _tmpCategory = null;
                } else {
                  _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
                }
                final Long _tmpExhibitor;
                if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                  _tmpExhibitor = null;
                } else {
                  _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                  _tmpLocation = null;
                } else {
                  _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final Long _tmpHall;
                if (_cursor.isNull(_cursorIndexOfHall)) {
                  _tmpHall = null;
                } else {
                  _tmpHall = _cursor.getLong(_cursorIndexOfHall);
                }
                final Double _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                  _tmpPrice = null;
                } else {
                  _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                }
                final Integer _tmpMaxTickets;
                if (_cursor.isNull(_cursorIndexOfMaxTicket)) {
                  _tmpMaxTickets = null;
                } else {
                  _tmpMaxTickets = _cursor.getInt(_cursorIndexOfMaxTicket);
                }
                final Integer _tmpMaxSchedule;
                if (_cursor.isNull(_cursorIndexOfMaxSchedule)) {
                  _tmpMaxSchedule = null;
                } else {
                  _tmpMaxSchedule = _cursor.getInt(_cursorIndexOfMaxSchedule);
                }
                // roundTable, online and visible_all are read as ints without a NULL check and
                // turned into booleans by comparison with 0.
                final boolean _tmpRoundTable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfRoundTable);
                _tmpRoundTable = _tmp_2 != 0;
                final boolean _tmpOnline;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfOnline);
                _tmpOnline = _tmp_3 != 0;
                final SessionOnlineType _tmpOnlineType;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfOnlineType)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineType);
                }
                _tmpOnlineType = __converters.toSessionOnlineType(_tmp_4);
                final String _tmpOnlineExternal;
                if (_cursor.isNull(_cursorIndexOfOnlineExternal)) {
                  _tmpOnlineExternal = null;
                } else {
                  _tmpOnlineExternal = _cursor.getString(_cursorIndexOfOnlineExternal);
                }
                // language_id is read as a primitive int with no NULL check.
                final int _tmpLanguageId;
                _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                  _tmpLanguage = null;
                } else {
                  _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                final Long _tmpTypeId;
                if (_cursor.isNull(_cursorIndexOfTypeId)) {
                  _tmpTypeId = null;
                } else {
                  _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                }
                final boolean _tmpVisibleAll;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfVisibleAll);
                _tmpVisibleAll = _tmp_5 != 0;
                final String _tmpSignature;
                if (_cursor.isNull(_cursorIndexOfSignature)) {
                  _tmpSignature = null;
                } else {
                  _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                final Boolean _tmpActive;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
                }
                // active and logo_exist are tri-state: NULL stays null, 0 gives false, and any
                // other value such as 1 gives true.
                _tmpActive = _tmp_6 == null ? null : _tmp_6 != 0;
                final Long _tmpSector;
                if (_cursor.isNull(_cursorIndexOfSector)) {
                  _tmpSector = null;
                } else {
                  _tmpSector = _cursor.getLong(_cursorIndexOfSector);
                }
                final Boolean _tmpIsLogoExist;
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfIsLogoExist)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfIsLogoExist);
                }
                _tmpIsLogoExist = _tmp_7 == null ? null : _tmp_7 != 0;
                _tmpSession = new SessionEntity(_tmpId,_tmpUid,_tmpStart,_tmpEnd,_tmpTitle,_tmpDescription,_tmpCategory,_tmpExhibitor,_tmpLocation,_tmpHall,_tmpPrice,_tmpMaxTickets,_tmpMaxSchedule,_tmpRoundTable,_tmpOnline,_tmpOnlineType,_tmpOnlineExternal,_tmpLanguageId,_tmpLanguage,_tmpTypeId,_tmpVisibleAll,_tmpSignature,_tmpSlug,_tmpActive,_tmpSector,_tmpIsLogoExist);
                // basket_progress is not a constructor argument; it is applied through a setter
                // afterwards, and only when a session object was built.
                final boolean _tmpIsAddToBasketInProgress;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsInBasketProgress);
                _tmpIsAddToBasketInProgress = _tmp_8 != 0;
                _tmpSession.setAddToBasketInProgress(_tmpIsAddToBasketInProgress);
              }
              // Category, hall, sector and type repeat the first pass's NULL checks. A NULL column
              // gives a null relation, and a non-NULL one reads whatever the fetch left, which
              // stays null if no matching row exists.
              final SessionCategoryEntity _tmpSessionCategory;
              if (!_cursor.isNull(6)) {
                final long _tmpKey_13 = _cursor.getLong(6);
                _tmpSessionCategory = _collectionSessionCategory.get(_tmpKey_13);
              } else  {
                _tmpSessionCategory = null;
              }
              final UserSessionBasketEntity _tmpSessionBasket;
              // Relations keyed by session id are looked up without checks; a session with no
              // basket row gets null here.
              final long _tmpKey_14 = _cursor.getLong(0);
              _tmpSessionBasket = _collectionSessionBasket.get(_tmpKey_14);
              final UserSessionRatingEntity _tmpSessionRating;
              final long _tmpKey_15 = _cursor.getLong(0);
              _tmpSessionRating = _collectionSessionRating.get(_tmpKey_15);
              final HallEntity _tmpSessionHall;
              if (!_cursor.isNull(9)) {
                final long _tmpKey_16 = _cursor.getLong(9);
                _tmpSessionHall = _collectionSessionHall.get(_tmpKey_16);
              } else  {
                _tmpSessionHall = null;
              }
              final SectorEntity _tmpSessionSector;
              if (!_cursor.isNull(24)) {
                final long _tmpKey_17 = _cursor.getLong(24);
                _tmpSessionSector = _collectionSessionSector.get(_tmpKey_17);
              } else  {
                _tmpSessionSector = null;
              }
              final UserSessionEntity _tmpUserSession;
              final long _tmpKey_18 = _cursor.getLong(0);
              _tmpUserSession = _collectionUserSession.get(_tmpKey_18);
              final UserSessionProgressEntity _tmpSessionProgress;
              final long _tmpKey_19 = _cursor.getLong(0);
              _tmpSessionProgress = _collectionSessionProgress.get(_tmpKey_19);
              final ArrayList<SessionVisibleRelationEntity> _tmpVisibleItemRelationsCollection_1;
              final long _tmpKey_20 = _cursor.getLong(0);
              _tmpVisibleItemRelationsCollection_1 = _collectionVisibleItemRelations.get(_tmpKey_20);
              // The fallback empty list applies only when the map lacks the key; the first pass
              // created a list for every id read, so the stored list, possibly empty, is what is
              // passed on.
              final ArrayList<SessionVisibleRelationEntity> _tmpVisible = _tmpVisibleItemRelationsCollection_1 != null ? _tmpVisibleItemRelationsCollection_1 : new ArrayList<SessionVisibleRelationEntity>();
              final ArrayList<AccountEntity> _tmpModeratorsCollection_1;
              final long _tmpKey_21 = _cursor.getLong(0);
              _tmpModeratorsCollection_1 = _collectionModerators.get(_tmpKey_21);
              final ArrayList<AccountEntity> _tmpModerators = _tmpModeratorsCollection_1 != null ? _tmpModeratorsCollection_1 : new ArrayList<AccountEntity>();
              final ArrayList<AccountEntity> _tmpSpeakersCollection_1;
              final long _tmpKey_22 = _cursor.getLong(0);
              _tmpSpeakersCollection_1 = _collectionSpeakers.get(_tmpKey_22);
              final ArrayList<AccountEntity> _tmpSpeakers = _tmpSpeakersCollection_1 != null ? _tmpSpeakersCollection_1 : new ArrayList<AccountEntity>();
              final ArrayList<TagSessionEntity> _tmpTagsCollection_1;
              final long _tmpKey_23 = _cursor.getLong(0);
              _tmpTagsCollection_1 = _collectionTags.get(_tmpKey_23);
              final ArrayList<TagSessionEntity> _tmpTags = _tmpTagsCollection_1 != null ? _tmpTagsCollection_1 : new ArrayList<TagSessionEntity>();
              final SessionTypeEntity _tmpInnerType;
              if (!_cursor.isNull(19)) {
                final long _tmpKey_24 = _cursor.getLong(19);
                _tmpInnerType = _collectionType.get(_tmpKey_24);
              } else  {
                _tmpInnerType = null;
              }
              final UserSessionBoughtEntity _tmpTicket;
              final long _tmpKey_25 = _cursor.getLong(0);
              _tmpTicket = _collectionTicket.get(_tmpKey_25);
              // The type entity is handed on unchanged under a second local name.
              final SessionTypeEntity _tmpType = _tmpInnerType;
              // The constructor takes the fourteen parts in this order. For a session whose hall
              // column is NULL the hall argument is null, while the four list arguments are still
              // non-null.
              _result.add(new SessionDbModel(_tmpSession,_tmpSessionCategory,_tmpSessionBasket,_tmpSessionRating,_tmpSessionHall,_tmpSessionSector,_tmpUserSession,_tmpSessionProgress,_tmpVisible,_tmpModerators,_tmpSpeakers,_tmpTags,_tmpType,_tmpTicket));
            }
            // Marks the transaction successful so endTransaction ends it normally after this
            // read-only work.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction even if a query or constructor threw, after the inner finally has
          // closed the cursor.
          __db.endTransaction();
        }
      }
    });
  }

  // Same result shape as favoriteSessions, limited to active sessions joined to user_session whose
  // start lies between from and to, both ends included.
  @Override
  public Flow<List<SessionDbModel>> favoriteSessionsForDay(final long from, final long to) {
    // session.* returns the table's columns in schema order, so the code does not fix positions
    // and looks them up by name below. The unqualified start resolves to session.start, since
    // user_session has only an id column.
    final String _sql = "SELECT session.* FROM session JOIN user_session ON session.id=user_session.id WHERE session.active=1 AND start BETWEEN ? AND ? GROUP BY session.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // from and to are bound as raw longs and compared directly with the stored start values; with
    // from 1000 and to 2000, sessions starting at exactly 1000 or 2000 are included.
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    // Watches the same sixteen tables as favoriteSessions, so any change to a session or one of
    // its relations refreshes the day's list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"session_category","user_session_basket","user_session_rating","hall","sector","user_session","user_session_progress","session_visible_relation","relation_session_moderator","visitor","relation_speaker_session","relation_session_tag","tag_session","session_type","user_session_bought","session"}, new Callable<List<SessionDbModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<SessionDbModel> call() throws Exception {
        // Wraps the main query and the thirteen relation queries in one transaction, as in
        // favoriteSessions.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each name must be present in the result or getColumnIndexOrThrow throws, so renaming
            // a session column means changing these strings.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfExhibitor = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfHall = CursorUtil.getColumnIndexOrThrow(_cursor, "hall");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfMaxTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTickets");
            final int _cursorIndexOfMaxSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSchedule");
            final int _cursorIndexOfRoundTable = CursorUtil.getColumnIndexOrThrow(_cursor, "roundTable");
            final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
            final int _cursorIndexOfOnlineType = CursorUtil.getColumnIndexOrThrow(_cursor, "online_type");
            final int _cursorIndexOfOnlineExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "online_external");
            final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfVisibleAll = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_all");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfSector = CursorUtil.getColumnIndexOrThrow(_cursor, "sector");
            final int _cursorIndexOfIsLogoExist = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_exist");
            final int _cursorIndexOfIsInBasketProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "basket_progress");
            final androidx.collection.LongSparseArray<SessionCategoryEntity> _collectionSessionCategory = new androidx.collection.LongSparseArray<SessionCategoryEntity>();
            final androidx.collection.LongSparseArray<UserSessionBasketEntity> _collectionSessionBasket = new androidx.collection.LongSparseArray<UserSessionBasketEntity>();
            final androidx.collection.LongSparseArray<UserSessionRatingEntity> _collectionSessionRating = new androidx.collection.LongSparseArray<UserSessionRatingEntity>();
            final androidx.collection.LongSparseArray<HallEntity> _collectionSessionHall = new androidx.collection.LongSparseArray<HallEntity>();
            final androidx.collection.LongSparseArray<SectorEntity> _collectionSessionSector = new androidx.collection.LongSparseArray<SectorEntity>();
            final androidx.collection.LongSparseArray<UserSessionEntity> _collectionUserSession = new androidx.collection.LongSparseArray<UserSessionEntity>();
            final androidx.collection.LongSparseArray<UserSessionProgressEntity> _collectionSessionProgress = new androidx.collection.LongSparseArray<UserSessionProgressEntity>();
            final androidx.collection.LongSparseArray<ArrayList<SessionVisibleRelationEntity>> _collectionVisibleItemRelations = new androidx.collection.LongSparseArray<ArrayList<SessionVisibleRelationEntity>>();
            final androidx.collection.LongSparseArray<ArrayList<AccountEntity>> _collectionModerators = new androidx.collection.LongSparseArray<ArrayList<AccountEntity>>();
            final androidx.collection.LongSparseArray<ArrayList<AccountEntity>> _collectionSpeakers = new androidx.collection.LongSparseArray<ArrayList<AccountEntity>>();
            final androidx.collection.LongSparseArray<ArrayList<TagSessionEntity>> _collectionTags = new androidx.collection.LongSparseArray<ArrayList<TagSessionEntity>>();
            final androidx.collection.LongSparseArray<SessionTypeEntity> _collectionType = new androidx.collection.LongSparseArray<SessionTypeEntity>();
            final androidx.collection.LongSparseArray<UserSessionBoughtEntity> _collectionTicket = new androidx.collection.LongSparseArray<UserSessionBoughtEntity>();
            // First pass as in favoriteSessions, but the key columns come from the looked-up
            // indexes instead of fixed positions.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCategory)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCategory);
                _collectionSessionCategory.put(_tmpKey, null);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionSessionBasket.put(_tmpKey_1, null);
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _collectionSessionRating.put(_tmpKey_2, null);
              if (!_cursor.isNull(_cursorIndexOfHall)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfHall);
                _collectionSessionHall.put(_tmpKey_3, null);
              }
              if (!_cursor.isNull(_cursorIndexOfSector)) {
                final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfSector);
                _collectionSessionSector.put(_tmpKey_4, null);
              }
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _collectionUserSession.put(_tmpKey_5, null);
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              _collectionSessionProgress.put(_tmpKey_6, null);
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<SessionVisibleRelationEntity> _tmpVisibleItemRelationsCollection = _collectionVisibleItemRelations.get(_tmpKey_7);
              if (_tmpVisibleItemRelationsCollection == null) {
                _tmpVisibleItemRelationsCollection = new ArrayList<SessionVisibleRelationEntity>();
                _collectionVisibleItemRelations.put(_tmpKey_7, _tmpVisibleItemRelationsCollection);
              }
              final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<AccountEntity> _tmpModeratorsCollection = _collectionModerators.get(_tmpKey_8);
              if (_tmpModeratorsCollection == null) {
                _tmpModeratorsCollection = new ArrayList<AccountEntity>();
                _collectionModerators.put(_tmpKey_8, _tmpModeratorsCollection);
              }
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<AccountEntity> _tmpSpeakersCollection = _collectionSpeakers.get(_tmpKey_9);
              if (_tmpSpeakersCollection == null) {
                _tmpSpeakersCollection = new ArrayList<AccountEntity>();
                _collectionSpeakers.put(_tmpKey_9, _tmpSpeakersCollection);
              }
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<TagSessionEntity> _tmpTagsCollection = _collectionTags.get(_tmpKey_10);
              if (_tmpTagsCollection == null) {
                _tmpTagsCollection = new ArrayList<TagSessionEntity>();
                _collectionTags.put(_tmpKey_10, _tmpTagsCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfTypeId)) {
                final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfTypeId);
                _collectionType.put(_tmpKey_11, null);
              }
              final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              _collectionTicket.put(_tmpKey_12, null);
            }
            // Rewinds the cursor so the second pass reads every row again from the start.
            _cursor.moveToPosition(-1);
            // Fills the thirteen maps from the keys gathered in the first pass, one batched query
            // set per relation.
            __fetchRelationshipsessionCategoryAscomTeldelorDemoToolsDbEntityCommonSessionCategoryEntity(_collectionSessionCategory);
            __fetchRelationshipuserSessionBasketAscomTeldelorDemoToolsDbEntityUserUserSessionBasketEntity(_collectionSessionBasket);
            __fetchRelationshipuserSessionRatingAscomTeldelorDemoToolsDbEntityUserUserSessionRatingEntity(_collectionSessionRating);
            __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionSessionHall);
            __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityCommonSectorEntity(_collectionSessionSector);
            __fetchRelationshipuserSessionAscomTeldelorDemoToolsDbEntityUserUserSessionEntity(_collectionUserSession);
            __fetchRelationshipuserSessionProgressAscomTeldelorDemoToolsDbEntityUserUserSessionProgressEntity(_collectionSessionProgress);
            __fetchRelationshipsessionVisibleRelationAscomTeldelorDemoToolsDbEntityCommonSessionVisibleRelationEntity(_collectionVisibleItemRelations);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_collectionModerators);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity_1(_collectionSpeakers);
            __fetchRelationshiptagSessionAscomTeldelorDemoToolsDbEntityCommonTagSessionEntity(_collectionTags);
            __fetchRelationshipsessionTypeAscomTeldelorDemoToolsDbEntityCommonSessionTypeEntity(_collectionType);
            __fetchRelationshipuserSessionBoughtAscomTeldelorDemoToolsDbEntityUserUserSessionBoughtEntity(_collectionTicket);
            final List<SessionDbModel> _result = new ArrayList<SessionDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SessionEntity _tmpSession;
              // Same all-NULL rule for the session object as in the other reader.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfMaxTicket) && _cursor.isNull(_cursorIndexOfMaxSchedule) && _cursor.isNull(_cursorIndexOfRoundTable) && _cursor.isNull(_cursorIndexOfOnline) && _cursor.isNull(_cursorIndexOfOnlineType) && _cursor.isNull(_cursorIndexOfOnlineExternal) && _cursor.isNull(_cursorIndexOfLanguageId) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfVisibleAll) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfSector) && _cursor.isNull(_cursorIndexOfIsLogoExist) && _cursor.isNull(_cursorIndexOfIsInBasketProgress)) {
                _tmpSession = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                  _tmpUid = null;
                } else {
                  _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                final ZonedDateTime _tmpStart;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStart)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfStart);
                }
                _tmpStart = __converters.fromTimestamp(_tmp);
                final ZonedDateTime _tmpEnd;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEnd)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
                }
                _tmpEnd = __converters.fromTimestamp(_tmp_1);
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
                final Long _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                  _tmpCategory = null;
                } else {
                  _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
                }
                final Long _tmpExhibitor;
                if (_cursor.isNull(_cursorIndexOfExhibitor)) {
                  _tmpExhibitor = null;
                } else {
                  _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                  _tmpLocation = null;
                } else {
                  _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final Long _tmpHall;
                if (_cursor.isNull(_cursorIndexOfHall)) {
                  _tmpHall = null;
                } else {
                  _tmpHall = _cursor.getLong(_cursorIndexOfHall);
                }
                final Double _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                  _tmpPrice = null;
                } else {
                  _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                }
                final Integer _tmpMaxTickets;
                if (_cursor.isNull(_cursorIndexOfMaxTicket)) {
                  _tmpMaxTickets = null;
                } else {
                  _tmpMaxTickets = _cursor.getInt(_cursorIndexOfMaxTicket);
                }
                final Integer _tmpMaxSchedule;
                if (_cursor.isNull(_cursorIndexOfMaxSchedule)) {
                  _tmpMaxSchedule = null;
                } else {
                  _tmpMaxSchedule = _cursor.getInt(_cursorIndexOfMaxSchedule);
                }
                final boolean _tmpRoundTable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfRoundTable);
                _tmpRoundTable = _tmp_2 != 0;
                final boolean _tmpOnline;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfOnline);
                _tmpOnline = _tmp_3 != 0;
                final SessionOnlineType _tmpOnlineType;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfOnlineType)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfOnlineType);
                }
                _tmpOnlineType = __converters.toSessionOnlineType(_tmp_4);
                final String _tmpOnlineExternal;
                if (_cursor.isNull(_cursorIndexOfOnlineExternal)) {
                  _tmpOnlineExternal = null;
                } else {
                  _tmpOnlineExternal = _cursor.getString(_cursorIndexOfOnlineExternal);
                }
                final int _tmpLanguageId;
                _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                  _tmpLanguage = null;
                } else {
                  _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                final Long _tmpTypeId;
                if (_cursor.isNull(_cursorIndexOfTypeId)) {
                  _tmpTypeId = null;
                } else {
                  _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                }
                final boolean _tmpVisibleAll;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfVisibleAll);
                _tmpVisibleAll = _tmp_5 != 0;
                final String _tmpSignature;
                if (_cursor.isNull(_cursorIndexOfSignature)) {
                  _tmpSignature = null;
                } else {
                  _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                final Boolean _tmpActive;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
                }
                _tmpActive = _tmp_6 == null ? null : _tmp_6 != 0;
                final Long _tmpSector;
                if (_cursor.isNull(_cursorIndexOfSector)) {
                  _tmpSector = null;
                } else {
                  _tmpSector = _cursor.getLong(_cursorIndexOfSector);
                }
                final Boolean _tmpIsLogoExist;
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfIsLogoExist)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfIsLogoExist);
                }
                _tmpIsLogoExist = _tmp_7 == null ? null : _tmp_7 != 0;
                _tmpSession = new SessionEntity(_tmpId,_tmpUid,_tmpStart,_tmpEnd,_tmpTitle,_tmpDescription,_tmpCategory,_tmpExhibitor,_tmpLocation,_tmpHall,_tmpPrice,_tmpMaxTickets,_tmpMaxSchedule,_tmpRoundTable,_tmpOnline,_tmpOnlineType,_tmpOnlineExternal,_tmpLanguageId,_tmpLanguage,_tmpTypeId,_tmpVisibleAll,_tmpSignature,_tmpSlug,_tmpActive,_tmpSector,_tmpIsLogoExist);
                final boolean _tmpIsAddToBasketInProgress;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsInBasketProgress);
                _tmpIsAddToBasketInProgress = _tmp_8 != 0;
                // The basket flag is set only on a built session, after construction.
                _tmpSession.setAddToBasketInProgress(_tmpIsAddToBasketInProgress);
              }
              final SessionCategoryEntity _tmpSessionCategory;
              if (!_cursor.isNull(_cursorIndexOfCategory)) {
                final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfCategory);
                _tmpSessionCategory = _collectionSessionCategory.get(_tmpKey_13);
              } else  {
                _tmpSessionCategory = null;
              }
              final UserSessionBasketEntity _tmpSessionBasket;
              final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              _tmpSessionBasket = _collectionSessionBasket.get(_tmpKey_14);
              final UserSessionRatingEntity _tmpSessionRating;
              final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              _tmpSessionRating = _collectionSessionRating.get(_tmpKey_15);
              final HallEntity _tmpSessionHall;
              if (!_cursor.isNull(_cursorIndexOfHall)) {
                final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfHall);
                _tmpSessionHall = _collectionSessionHall.get(_tmpKey_16);
              } else  {
                _tmpSessionHall = null;
              }
              final SectorEntity _tmpSessionSector;
              if (!_cursor.isNull(_cursorIndexOfSector)) {
                final long _tmpKey_17 = _cursor.getLong(_cursorIndexOfSector);
                _tmpSessionSector = _collectionSessionSector.get(_tmpKey_17);
              } else  {
                _tmpSessionSector = null;
              }
              final UserSessionEntity _tmpUserSession;
              final long _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
              _tmpUserSession = _collectionUserSession.get(_tmpKey_18);
              final UserSessionProgressEntity _tmpSessionProgress;
              final long _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
              _tmpSessionProgress = _collectionSessionProgress.get(_tmpKey_19);
              final ArrayList<SessionVisibleRelationEntity> _tmpVisibleItemRelationsCollection_1;
              final long _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
              _tmpVisibleItemRelationsCollection_1 = _collectionVisibleItemRelations.get(_tmpKey_20);
              final ArrayList<SessionVisibleRelationEntity> _tmpVisible = _tmpVisibleItemRelationsCollection_1 != null ? _tmpVisibleItemRelationsCollection_1 : new ArrayList<SessionVisibleRelationEntity>();
              final ArrayList<AccountEntity> _tmpModeratorsCollection_1;
              final long _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
              _tmpModeratorsCollection_1 = _collectionModerators.get(_tmpKey_21);
              final ArrayList<AccountEntity> _tmpModerators = _tmpModeratorsCollection_1 != null ? _tmpModeratorsCollection_1 : new ArrayList<AccountEntity>();
              final ArrayList<AccountEntity> _tmpSpeakersCollection_1;
              final long _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
              _tmpSpeakersCollection_1 = _collectionSpeakers.get(_tmpKey_22);
              final ArrayList<AccountEntity> _tmpSpeakers = _tmpSpeakersCollection_1 != null ? _tmpSpeakersCollection_1 : new ArrayList<AccountEntity>();
              final ArrayList<TagSessionEntity> _tmpTagsCollection_1;
              final long _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
              _tmpTagsCollection_1 = _collectionTags.get(_tmpKey_23);
              final ArrayList<TagSessionEntity> _tmpTags = _tmpTagsCollection_1 != null ? _tmpTagsCollection_1 : new ArrayList<TagSessionEntity>();
              final SessionTypeEntity _tmpInnerType;
              if (!_cursor.isNull(_cursorIndexOfTypeId)) {
                final long _tmpKey_24 = _cursor.getLong(_cursorIndexOfTypeId);
                _tmpInnerType = _collectionType.get(_tmpKey_24);
              } else  {
                _tmpInnerType = null;
              }
              final UserSessionBoughtEntity _tmpTicket;
              final long _tmpKey_25 = _cursor.getLong(_cursorIndexOfId);
              _tmpTicket = _collectionTicket.get(_tmpKey_25);
              final SessionTypeEntity _tmpType = _tmpInnerType;
              // Builds one SessionDbModel per row; rows are grouped by session id, so each session
              // in the range appears once.
              _result.add(new SessionDbModel(_tmpSession,_tmpSessionCategory,_tmpSessionBasket,_tmpSessionRating,_tmpSessionHall,_tmpSessionSector,_tmpUserSession,_tmpSessionProgress,_tmpVisible,_tmpModerators,_tmpSpeakers,_tmpTags,_tmpType,_tmpTicket));
            }
            // Marks the read-only transaction successful before the result is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
