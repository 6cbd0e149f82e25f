/*
 * Stores and reads chat cards in the local Room database: it inserts, updates, soft-deletes and
 * removes rows of user_chat_card, and reads them back either as plain entities or as helpers that
 * also carry visitor accounts and group chat members. Writes go through adapters and shared
 * statements built once in the constructor, and each write runs in its own transaction on the
 * shared RoomDatabase. The enriched Flow reads walk their cursor twice: the first pass collects
 * foreign keys, then private fetchers load related rows in batches of at most 999 keys, and the
 * second pass assembles the results. The fetchers call one another to build nested account,
 * exhibitor, stand, sector and hall data, and every column value passes through one shared
 * Converters instance.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.teldelor.demo.matching.model.BMObjectType;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.ChatAccountRole;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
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
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper;
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper;
import com.teldelor.demo.tools.db.entity.helpers.ChatToDelete;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.update.UserChatCardDelete;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.demo.tools.db.entity.user.UserChatAccountEntity;
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity;
import com.teldelor.libraries.utils.networking.CryptedString;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete DAO behind UserChatCardDAO. Each overridden query or write goes straight to SQLite
 * through the stored database. The only exception is upsert, which delegates to the base class and
 * only adds a transaction around that call. The private fetchers near the top are used only by the
 * relation-loading reads getChatCards and getChatCardsBy, and by each other.
 */
public final class UserChatCardDAO_Impl extends UserChatCardDAO {
  /**
   * Single database handle shared by every adapter, shared statement, query and transaction in
   * this class. Every write begins and ends its own transaction on it. The Flow reads also hand it
   * to CoroutinesRoom so that changes to the listed tables trigger a re-query.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with INSERT OR REPLACE semantics, used by insert, the list insert and
   * insertInTransaction. In SQLite a REPLACE conflict deletes the clashing row before inserting
   * the new one. The stored row therefore takes every column from the entity, including nulls,
   * rather than merging with the old values.
   */
  private final EntityInsertionAdapter<UserChatCardEntity> __insertionAdapterOfUserChatCardEntity;

  /**
   * Insert adapter with INSERT OR IGNORE semantics, used only by the two insertIgnore overloads.
   * When a row with the same unique key already exists, that row is left exactly as it was and the
   * new entity is dropped, so nothing overwrites stored local flags or counters.
   */
  private final EntityInsertionAdapter<UserChatCardEntity> __insertionAdapterOfUserChatCardEntity_1;

  /**
   * Delete adapter that matches rows by the id column alone. The delete(entity) and delete(list)
   * methods use it, so every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<UserChatCardEntity> __deletionAdapterOfUserChatCardEntity;

  /**
   * Full-row update adapter, used by both update and updateSuspend overloads. It rewrites all
   * fifteen columns of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<UserChatCardEntity> __updateAdapterOfUserChatCardEntity;

  /**
   * Narrow update adapter driven by UserChatCardDelete rather than the full entity. It only
   * touches the id and local_deleted columns, so the other fields of a card stay untouched when
   * its delete flag changes.
   */
  private final EntityDeletionOrUpdateAdapter<UserChatCardDelete> __updateAdapterOfUserChatCardDeleteAsUserChatCardEntity;

  /**
   * Reusable statement for the hard delete by chat id. It is acquired and released around each
   * call of delete(String), and the statement object can be reused instead of compiled anew.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement for the soft delete, which only flips local_deleted to 1. It is acquired
   * and released around each call of updateToDeleteChat.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateToDeleteChat;

  /**
   * One converter instance shared by all binds and reads. It turns times into stored timestamps
   * and back, maps enum-like types to stored strings or ints, and wraps crypted contact fields. It
   * is created here rather than supplied from outside, which matches the empty list returned by
   * getRequiredConverters.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds the adapter and statement objects. Each object supplies its SQL through createQuery
   * and, for the entity adapters, its parameter binding through bind. Nothing in this constructor
   * touches the database.
   */
  public UserChatCardDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserChatCardEntity = new EntityInsertionAdapter<UserChatCardEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the parameter order. The bind method below must fill positions 1
        // through 15 in exactly this order, or values land in the wrong columns. For example,
        // swapping the card_name and card_time binds would store a timestamp as the name.
        return "INSERT OR REPLACE INTO `user_chat_card` (`id`,`card_name`,`card_time`,`userId`,`correspondent`,`card_img`,`type`,`isGroup`,`message`,`folder`,`user_cnt`,`owner`,`messages_cnt`,`local_deleted`,`local_created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserChatCardEntity entity) {
        // Every nullable string follows the same pattern: a null field binds SQL NULL explicitly,
        // and otherwise the string is bound as text.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // The card time is stored as a Long produced by the converter. When the converter yields
        // null, for example for a card with no time, column 3 gets NULL instead of a number.
        final Long _tmp = __converters.dateToTimestamp(entity.getTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserId());
        }
        if (entity.getCorrespondent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCorrespondent());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageUrl());
        }
        // The card type enum is stored as the converter's string. A null result binds NULL, which
        // getAll and the other readers pass back through toChatCardType.
        final String _tmp_1 = __converters.fromChatCardType(entity.getCardType());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false. The
        // readers decode them with a nonzero test, so any nonzero value stored elsewhere still
        // reads as true.
        final int _tmp_2 = entity.isGroup() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        if (entity.getLastMessage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLastMessage());
        }
        if (entity.getFolder() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFolder());
        }
        // User count and owner are nullable numbers. A missing value is bound as NULL rather than
        // 0, which lets the readers tell an unknown count apart from an empty one.
        if (entity.getUserCount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getUserCount());
        }
        if (entity.getOwner() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getOwner());
        }
        // The message count is bound with no null check, so the entity must always supply a number
        // here. The readers load it back as a plain int.
        statement.bindLong(13, entity.getMessagesCount());
        // The local deleted and created markers go into columns 14 and 15 as 1/0. The soft-delete
        // queries elsewhere test local_deleted against exactly 0 or 1.
        final int _tmp_3 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        final int _tmp_4 = entity.isCreated() ? 1 : 0;
        statement.bindLong(15, _tmp_4);
      }
    };
    this.__insertionAdapterOfUserChatCardEntity_1 = new EntityInsertionAdapter<UserChatCardEntity>(__db) {
      @Override
      public String createQuery() {
        // Same fifteen columns as the REPLACE adapter, but a key conflict is skipped silently
        // instead of replacing the existing row.
        return "INSERT OR IGNORE INTO `user_chat_card` (`id`,`card_name`,`card_time`,`userId`,`correspondent`,`card_img`,`type`,`isGroup`,`message`,`folder`,`user_cnt`,`owner`,`messages_cnt`,`local_deleted`,`local_created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserChatCardEntity entity) {
        // These bindings copy the REPLACE adapter's bindings position for position. If a column is
        // added to the table, both bind bodies and the update adapter must change together to stay
        // aligned with their SQL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserId());
        }
        if (entity.getCorrespondent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCorrespondent());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageUrl());
        }
        final String _tmp_1 = __converters.fromChatCardType(entity.getCardType());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final int _tmp_2 = entity.isGroup() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        if (entity.getLastMessage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLastMessage());
        }
        if (entity.getFolder() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFolder());
        }
        if (entity.getUserCount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getUserCount());
        }
        if (entity.getOwner() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getOwner());
        }
        statement.bindLong(13, entity.getMessagesCount());
        final int _tmp_3 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        final int _tmp_4 = entity.isCreated() ? 1 : 0;
        statement.bindLong(15, _tmp_4);
      }
    };
    this.__deletionAdapterOfUserChatCardEntity = new EntityDeletionOrUpdateAdapter<UserChatCardEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary id only. Only the entity's id is read, by the bind method below.
        return "DELETE FROM `user_chat_card` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserChatCardEntity entity) {
        // A null id binds NULL. Because `id = NULL` is never true in SQL, such an entity deletes
        // no row at all.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfUserChatCardEntity = new EntityDeletionOrUpdateAdapter<UserChatCardEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes id as well as the other columns, and the trailing WHERE uses a
        // sixteenth parameter. Both are bound from the same getId, so the id column is rewritten
        // with its own value. UPDATE OR ABORT makes a constraint violation fail the statement
        // instead of being skipped.
        return "UPDATE OR ABORT `user_chat_card` SET `id` = ?,`card_name` = ?,`card_time` = ?,`userId` = ?,`correspondent` = ?,`card_img` = ?,`type` = ?,`isGroup` = ?,`message` = ?,`folder` = ?,`user_cnt` = ?,`owner` = ?,`messages_cnt` = ?,`local_deleted` = ?,`local_created` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserChatCardEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final Long _tmp = __converters.dateToTimestamp(entity.getTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserId());
        }
        if (entity.getCorrespondent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCorrespondent());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImageUrl());
        }
        final String _tmp_1 = __converters.fromChatCardType(entity.getCardType());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final int _tmp_2 = entity.isGroup() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        if (entity.getLastMessage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLastMessage());
        }
        if (entity.getFolder() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFolder());
        }
        if (entity.getUserCount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getUserCount());
        }
        if (entity.getOwner() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getOwner());
        }
        statement.bindLong(13, entity.getMessagesCount());
        final int _tmp_3 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        final int _tmp_4 = entity.isCreated() ? 1 : 0;
        statement.bindLong(15, _tmp_4);
        // Position 16 is the WHERE key that selects which row to update. It must come after all
        // fifteen SET values because parameters are numbered left to right through the SQL.
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getId());
        }
      }
    };
    this.__updateAdapterOfUserChatCardDeleteAsUserChatCardEntity = new EntityDeletionOrUpdateAdapter<UserChatCardDelete>(__db) {
      @Override
      public String createQuery() {
        // Touches only the id and local_deleted columns. Name, time, counters and all other fields
        // keep their stored values when a card is marked or unmarked as deleted through this
        // adapter.
        return "UPDATE OR ABORT `user_chat_card` SET `id` = ?,`local_deleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserChatCardDelete entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // The delete flag from UserChatCardDelete is stored as 1/0, in the same form as the full
        // entity adapters use.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // Third parameter is the WHERE key. A null id matches no row, so handle then reports zero
        // rows changed.
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the card row physically. This differs from updateToDeleteChat, which keeps the
        // row and only sets its flag.
        final String _query = "DELETE FROM user_chat_card WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateToDeleteChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete: the row stays in the table with local_deleted set to 1. chatsList,
        // getChatCards and getChatCardsBy filter on local_deleted=0, so they stop showing it.
        // deletedChatCards lists exactly these flagged rows, and getAll still returns them.
        final String _query = "UPDATE user_chat_card SET local_deleted=1 WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Fills, for each account id key, the list the caller already placed in the map with that
   * account's custom field rows. Keys that have no rows keep their empty lists. The method returns
   * nothing; its result is the mutation of the lists held by the map.
   */
  private void __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(
      final LongSparseArray<ArrayList<CustomFieldEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Keeps each IN clause at most 999 bound parameters, the long-standing SQLite default limit.
    // For example, 2,500 keys go out as three calls of 999, 999 and 502 keys. The sub-maps hold
    // the same list objects as the caller's map, so rows added in a recursive call appear in the
    // caller's lists and nothing needs copying back.
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      LongSparseArray<ArrayList<CustomFieldEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. After each full batch the counter resets to 0, so a total
      // that is an exact multiple of 999, such as 1,998, skips this call.
      if (_tmpIndex > 0) {
        __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds `... IN (?,?,...)` with one placeholder per key, so a map of 3 keys produces three
    // question marks and three binds.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`account`,`name`,`value`,`field_type` FROM `account_custom_field` WHERE `account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's index order, which for LongSparseArray is ascending key order. The
    // placeholders are positional, so the order itself does not affect which rows match.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A single forward pass is enough here because there are no nested relations to load, so the
    // copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The owning key column is found by name. If it is somehow absent, the method returns early
      // and every list stays empty instead of failing. The finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccount = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfType = 4;
      while (_cursor.moveToNext()) {
        // Each row is routed by its account value. A row whose key is not in the map yields null
        // and is skipped, and several rows for one account all append to the same list.
        final ArrayList<CustomFieldEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final CustomFieldEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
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
          final FieldType _tmpType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfType);
          }
          // The stored field type string, possibly null, is handed to the converter. That
          // converter decides how a null or unknown value maps to FieldType.
          _tmpType = __converters.toCustomFieldType(_tmp);
          _item_1 = new CustomFieldEntity(_tmpId,_tmpAccount,_tmpName,_tmpValue,_tmpType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads categories linked to exhibitors through the relation_exhibitor_category_activity
   * junction. The caller supplies one pre-made list per exhibitor id, and matching categories are
   * appended to those lists.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // INNER JOIN drops junction rows that point at a missing category. The junction's exhibitor id
    // is selected as the fourth column so each result row can be routed back to its owner.
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_activity` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The owner key position is fixed at 3 instead of being looked up by name, because the
      // SELECT list above puts the junction exhibitor there.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        // When one category is linked to several exhibitors, each row builds its own
        // CategoryEntity, so the lists do not share instances.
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
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same shape as the previous category fetcher, but the junction used is
   * relation_exhibitor_category_interest. Keys are exhibitor ids, and each key's list receives the
   * categories linked through this table.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the junction table name differs from the activity query. Column order and the owner
    // position at index 3 are the same, so the reading loop below is identical.
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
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
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Category fetcher for visitor accounts through relation_visitor_category_own. Keys here are
   * account ids, not exhibitor ids, and the junction's account column carries the owner.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction account column is selected fourth, so it lands at index 3 and is used as the
    // routing key for each row.
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_own` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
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
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Category fetcher for accounts through relation_visitor_category_interest. It has the same
   * batching and routing as the own-category fetcher, but reads from the other junction table.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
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
          _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Category fetcher for exhibitors through the relation_exhibitor_category junction. The visitor
   * fetcher keys it by each visitor's exhibitor value.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        // Unlike the other junction fetchers, this one skips rows whose owner column is NULL
        // before looking up the list. Such rows are never attached to any key.
        if (!_cursor.isNull(_itemKeyIndex)) {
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
            _item_1 = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves each exhibitor id key to one ExhibitorCategoryHelper that bundles the exhibitor row
   * with its category, tags, sponsor, BM entry, activity categories and interest categories.
   * Values are single objects, not lists. The caller passes null placeholders, and this method
   * replaces them in place.
   */
  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(
      final LongSparseArray<ExhibitorCategoryHelper> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      LongSparseArray<ExhibitorCategoryHelper> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // For single-valued maps the sub-map starts with null placeholders. After each recursive
        // call its filled values are copied back with putAll, because replacing a value in the
        // sub-map cannot change the caller's map. With 1,200 keys: 999 are filled and copied, then
        // the remaining 201.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all 34 exhibitor columns in a fixed order. The hard-coded indexes 0 to 33 below rely
    // on this order.
    _stringBuilder.append("SELECT `id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title` FROM `exhibitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The copy flag is true here, matching the two passes made over this cursor: one to collect
    // keys for nested relations and one to build helpers.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the id column cannot be found, the method returns and every key keeps its null
      // placeholder, so callers see no exhibitor for those ids.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccount = 1;
      final int _cursorIndexOfCompany = 2;
      final int _cursorIndexOfCountry = 3;
      final int _cursorIndexOfCountryId = 4;
      final int _cursorIndexOfCity = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfWebsite = 7;
      final int _cursorIndexOfStand = 8;
      final int _cursorIndexOfExternal = 9;
      final int _cursorIndexOfSignature = 10;
      final int _cursorIndexOfCategory = 11;
      final int _cursorIndexOfVideoType = 12;
      final int _cursorIndexOfVideoEmbed = 13;
      final int _cursorIndexOfVideoUrl = 14;
      final int _cursorIndexOfIsNew = 15;
      final int _cursorIndexOfSlug = 16;
      final int _cursorIndexOfHeaderMobile = 17;
      final int _cursorIndexOfHeaderTablet = 18;
      final int _cursorIndexOfAbout = 19;
      final int _cursorIndexOfEmail = 20;
      final int _cursorIndexOfAddress = 21;
      final int _cursorIndexOfPostal = 22;
      final int _cursorIndexOfPhone = 23;
      final int _cursorIndexOfFax = 24;
      final int _cursorIndexOfProducts = 25;
      final int _cursorIndexOfRegion = 26;
      final int _cursorIndexOfMatchmakingMessage = 27;
      final int _cursorIndexOfLogo = 28;
      final int _cursorIndexOfIsParentExhibitor = 29;
      final int _cursorIndexOfIsPavilion = 30;
      final int _cursorIndexOfParentExhibitor = 31;
      final int _cursorIndexOfStandTitle = 32;
      final int _cursorIndexOfHallTitle = 33;
      // Six key collections for the nested relations. Those keyed by exhibitor id hold lists
      // created here, and those keyed by category or account hold null placeholders to be filled.
      LongSparseArray<ExhibitorCategoryEntity> _collectionCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      LongSparseArray<ArrayList<TagEntity>> _collectionTags = new LongSparseArray<ArrayList<TagEntity>>();
      LongSparseArray<SponsorEntity> _collectionSponsor = new LongSparseArray<SponsorEntity>();
      LongSparseArray<UserBMEntity> _collectionBm = new LongSparseArray<UserBMEntity>();
      LongSparseArray<ArrayList<CategoryEntity>> _collectionActivities = new LongSparseArray<ArrayList<CategoryEntity>>();
      LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      while (_cursor.moveToNext()) {
        // Only a non-null category value is queued. Exhibitors without a category never cause a
        // lookup and later get a null category.
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfCategory);
          _collectionCategory.put(_tmpKey, null);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        // The tag list is created once per exhibitor id even if that id appeared twice, so
        // repeated rows share one list. The same guard protects the activity and interest lists
        // below.
        ArrayList<TagEntity> _tmpTagsCollection = _collectionTags.get(_tmpKey_1);
        if (_tmpTagsCollection == null) {
          _tmpTagsCollection = new ArrayList<TagEntity>();
          _collectionTags.put(_tmpKey_1, _tmpTagsCollection);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        // Sponsors are looked up by the exhibitor's own id, because the sponsor table carries an
        // exhibitor column rather than the exhibitor carrying a sponsor id.
        _collectionSponsor.put(_tmpKey_2, null);
        // The BM entry is keyed by the exhibitor's account value, and only when that value is
        // present.
        if (!_cursor.isNull(_cursorIndexOfAccount)) {
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfAccount);
          _collectionBm.put(_tmpKey_3, null);
        }
        final long _tmpKey_4;
        _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_4);
        if (_tmpActivitiesCollection == null) {
          _tmpActivitiesCollection = new ArrayList<CategoryEntity>();
          _collectionActivities.put(_tmpKey_4, _tmpActivitiesCollection);
        }
        final long _tmpKey_5;
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpCategoriesCollection = _collectionCategories.get(_tmpKey_5);
        if (_tmpCategoriesCollection == null) {
          _tmpCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionCategories.put(_tmpKey_5, _tmpCategoriesCollection);
        }
      }
      // Rewinds to before the first row so the second loop starts again at row 0. Without this,
      // the second pass would see no rows and build no helpers.
      _cursor.moveToPosition(-1);
      // The nested relations must all be filled before the second pass, because that pass only
      // reads from these collections. Each fetch issues its own batched queries, and some fetches
      // recurse further.
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_collectionCategory);
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_collectionTags);
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_collectionSponsor);
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_collectionBm);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionActivities);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_collectionCategories);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_itemKeyIndex);
          // Only ids the caller asked for are stored. Rows for other ids cannot appear because the
          // query filtered on these keys, but the check keeps the map from growing.
          if (_map.containsKey(_tmpKey_6)) {
            final ExhibitorCategoryHelper _item_1;
            final ExhibitorEntity _tmpExhibitorEntity;
            // The exhibitor entity is built only when at least one of its 34 columns is non-null.
            // A row that is entirely NULL yields a null entity, while the relation fields are
            // still filled.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfStand) && _cursor.isNull(_cursorIndexOfExternal) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfHeaderMobile) && _cursor.isNull(_cursorIndexOfHeaderTablet) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPostal) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfFax) && _cursor.isNull(_cursorIndexOfProducts) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfMatchmakingMessage) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfIsParentExhibitor) && _cursor.isNull(_cursorIndexOfIsPavilion) && _cursor.isNull(_cursorIndexOfParentExhibitor) && _cursor.isNull(_cursorIndexOfStandTitle) && _cursor.isNull(_cursorIndexOfHallTitle))) {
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
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              final Long _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getLong(_cursorIndexOfCategory);
              }
              final VideoType _tmpVideoType;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfVideoType)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfVideoType);
              }
              // The video type is stored as a nullable integer and decoded by the converter, which
              // receives null when the column is empty.
              _tmpVideoType = __converters.toVideoType(_tmp);
              final String _tmpVideoEmbed;
              if (_cursor.isNull(_cursorIndexOfVideoEmbed)) {
                _tmpVideoEmbed = null;
              } else {
                _tmpVideoEmbed = _cursor.getString(_cursorIndexOfVideoEmbed);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              final Boolean _tmpIsNew;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsNew)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
              }
              // Nullable flag decoding: NULL stays null, 0 becomes false, and any other value
              // becomes true. The two header flags below use the same rule.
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
              // Email, phone and fax are read as raw strings and wrapped in CryptedString types by
              // the converter, which also receives null for empty columns.
              final CryptedString.Email _tmpEmail;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfEmail);
              }
              _tmpEmail = __converters.toCryptedEmail(_tmp_4);
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpPostal;
              if (_cursor.isNull(_cursorIndexOfPostal)) {
                _tmpPostal = null;
              } else {
                _tmpPostal = _cursor.getString(_cursorIndexOfPostal);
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
              // These two flags and the parent exhibitor id are read as primitives without a null
              // test, so the entity always gets a concrete value for them.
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
              _tmpExhibitorEntity = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternal,_tmpSignature,_tmpCategory,_tmpVideoType,_tmpVideoEmbed,_tmpVideoUrl,_tmpIsNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpEmail,_tmpAddress,_tmpPostal,_tmpPhone,_tmpFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitor,_tmpStandTitle,_tmpHallTitle);
            } else {
              _tmpExhibitorEntity = null;
            }
            // The category comes from the collection filled earlier. If the row had no category,
            // or the lookup found none, the helper receives null.
            final ExhibitorCategoryEntity _tmpCategoryCollection;
            if (!_cursor.isNull(_cursorIndexOfCategory)) {
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfCategory);
              _tmpCategoryCollection = _collectionCategory.get(_tmpKey_7);
            } else {
              _tmpCategoryCollection = null;
            }
            // A missing tag list is replaced with a fresh empty list, so the helper never holds a
            // null tag list. The activity and interest lists below follow the same rule.
            final ArrayList<TagEntity> _tmpTagsCollection_1;
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<TagEntity> _tmpTagsCollection_2 = _collectionTags.get(_tmpKey_8);
            if (_tmpTagsCollection_2 != null) {
              _tmpTagsCollection_1 = _tmpTagsCollection_2;
            } else {
              _tmpTagsCollection_1 = new ArrayList<TagEntity>();
            }
            final SponsorEntity _tmpSponsor;
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            // The sponsor may be null, either when no sponsor row names this exhibitor or when the
            // sponsor query found none.
            _tmpSponsor = _collectionSponsor.get(_tmpKey_9);
            final UserBMEntity _tmpBmCollection;
            if (!_cursor.isNull(_cursorIndexOfAccount)) {
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfAccount);
              _tmpBmCollection = _collectionBm.get(_tmpKey_10);
            } else {
              _tmpBmCollection = null;
            }
            final ArrayList<CategoryEntity> _tmpActivitiesCollection_1;
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<CategoryEntity> _tmpActivitiesCollection_2 = _collectionActivities.get(_tmpKey_11);
            if (_tmpActivitiesCollection_2 != null) {
              _tmpActivitiesCollection_1 = _tmpActivitiesCollection_2;
            } else {
              _tmpActivitiesCollection_1 = new ArrayList<CategoryEntity>();
            }
            final ArrayList<CategoryEntity> _tmpCategoriesCollection_1;
            final long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<CategoryEntity> _tmpCategoriesCollection_2 = _collectionCategories.get(_tmpKey_12);
            if (_tmpCategoriesCollection_2 != null) {
              _tmpCategoriesCollection_1 = _tmpCategoriesCollection_2;
            } else {
              _tmpCategoriesCollection_1 = new ArrayList<CategoryEntity>();
            }
            _item_1 = new ExhibitorCategoryHelper(_tmpExhibitorEntity,_tmpCategoryCollection,_tmpTagsCollection_1,_tmpSponsor,_tmpBmCollection,_tmpActivitiesCollection_1,_tmpCategoriesCollection_1);
            // Replaces the null placeholder for this id with the finished helper. Keys with no
            // exhibitor row keep null.
            _map.put(_tmpKey_6, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each exhibitor category id key with its ExhibitorCategoryEntity row, in place. Missing
   * ids keep their null placeholders.
   */
  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(
      final LongSparseArray<ExhibitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      LongSparseArray<ExhibitorCategoryEntity> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(999);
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
    // Loads the name and the three hide or disable flags for each requested category id.
    _stringBuilder.append("SELECT `id`,`name`,`hide_messages`,`hide_meetings`,`disable_buyers_list` FROM `exhibitor_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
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
      final int _cursorIndexOfDisableBuyers = 4;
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
            final boolean _tmpHide_messages;
            final int _tmp;
            // The three flags are non-null booleans decoded with a nonzero test. NULL columns are
            // not checked for here.
            _tmp = _cursor.getInt(_cursorIndexOfHideMessages);
            _tmpHide_messages = _tmp != 0;
            final boolean _tmpHide_meetings;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHideMeetings);
            _tmpHide_meetings = _tmp_1 != 0;
            final boolean _tmpDisable_buyers_list;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDisableBuyers);
            _tmpDisable_buyers_list = _tmp_2 != 0;
            _item_1 = new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHide_messages,_tmpHide_meetings,_tmpDisable_buyers_list);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each hall id key with its HallEntity. This is used both directly by stands and nested
   * inside sectors.
   */
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(
      final LongSparseArray<HallEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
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
      if (_tmpIndex > 0) {
        __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads title, coords and url as nullable strings for each requested hall.
    _stringBuilder.append("SELECT `id`,`title`,`coords`,`url` FROM `hall` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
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
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each sector id key with a SectorDetail holding the sector row and its hall. The hall is
   * loaded through a nested batched fetch, so a batch of sectors costs one sector query plus the
   * hall queries.
   */
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(
      final LongSparseArray<SectorDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      LongSparseArray<SectorDetail> _tmpInnerMap = new LongSparseArray<SectorDetail>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SectorDetail>(999);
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
    _stringBuilder.append("SELECT `id`,`title`,`hall`,`coords` FROM `sector` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfHall = 2;
      final int _cursorIndexOfCoords = 3;
      // Collects hall ids from the sector rows with null placeholders. Sectors without a hall add
      // nothing.
      LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Must run before the second loop, since that loop only reads hall values already stored in
      // this collection.
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final SectorDetail _item_1;
            final SectorEntity _tmpSectorEntity;
            // The sector entity is null only if all four columns are NULL. Otherwise missing
            // fields become null members of the entity.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfCoords))) {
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
            } else {
              _tmpSectorEntity = null;
            }
            // A sector without a hall value, or whose hall row is absent, gets a null hall in its
            // SectorDetail.
            final HallEntity _tmpHallCollection;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHallCollection = _collectionHall.get(_tmpKey_2);
            } else {
              _tmpHallCollection = null;
            }
            _item_1 = new SectorDetail(_tmpSectorEntity,_tmpHallCollection);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps each exhibitor id key to a sponsor row whose exhibitor column equals that key. If several
   * sponsor rows share an exhibitor, each put overwrites the previous one, so the last row the
   * cursor returns is kept.
   */
  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(
      final LongSparseArray<SponsorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      LongSparseArray<SponsorEntity> _tmpInnerMap = new LongSparseArray<SponsorEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SponsorEntity>(999);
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
    _stringBuilder.append("SELECT `id`,`title`,`website`,`exhibitor`,`partner`,`enabled`,`search_mark`,`weight`,`signature` FROM `sponsor` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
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
        // The owner key is read without a null test, so the containsKey check alone decides
        // whether the row is kept.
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
          _tmpPartner = _tmp != 0;
          final boolean _tmpEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
          _tmpEnabled = _tmp_1 != 0;
          final boolean _tmpSearch_mark;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSearchMark);
          _tmpSearch_mark = _tmp_2 != 0;
          final int _tmpWeight;
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _item_1 = new SponsorEntity(_tmpId,_tmpTitle,_tmpWebsite,_tmpExhibitor,_tmpPartner,_tmpEnabled,_tmpSearch_mark,_tmpWeight,_tmpSignature);
          // Fills the placeholder for this exhibitor with the sponsor. Exhibitors with no sponsor
          // row keep null.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each exhibitor id key's list with that exhibitor's stands. Each stand also carries its
   * SectorDetail and its HallEntity. The lists are shared with the caller, so batches need no
   * copy-back.
   */
  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(
      final LongSparseArray<ArrayList<StandDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      LongSparseArray<ArrayList<StandDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`exhibitor`,`sector`,`hall`,`coord` FROM `stand` WHERE `exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "exhibitor");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfExhibitor = 2;
      final int _cursorIndexOfSector = 3;
      final int _cursorIndexOfHall = 4;
      final int _cursorIndexOfCoord = 5;
      // Two separate key sets: sectors and halls are both loaded for stands, and a sector's own
      // hall is fetched again inside the sector fetcher.
      LongSparseArray<SectorDetail> _collectionSector = new LongSparseArray<SectorDetail>();
      LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfSector)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfSector);
          _collectionSector.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Sector loading nests its own hall query, so after these two calls each stand can reach a
      // hall both directly and through its sector.
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_collectionSector);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          // Stands whose exhibitor is not a requested key, or is NULL, are skipped. Every matching
          // stand is appended in cursor order.
          final ArrayList<StandDetail> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final StandDetail _item_1;
            final StandEntity _tmpStandEntity;
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfSector) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfCoord))) {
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
            } else {
              _tmpStandEntity = null;
            }
            final SectorDetail _tmpSectorCollection;
            if (!_cursor.isNull(_cursorIndexOfSector)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSector);
              _tmpSectorCollection = _collectionSector.get(_tmpKey_3);
            } else {
              _tmpSectorCollection = null;
            }
            final HallEntity _tmpHallCollection;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHallCollection = _collectionHall.get(_tmpKey_4);
            } else {
              _tmpHallCollection = null;
            }
            // A missing sector or hall yields a null member in StandDetail, not an empty object.
            _item_1 = new StandDetail(_tmpStandEntity,_tmpSectorCollection,_tmpHallCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends tags linked through relation_exhibitor_tag to each exhibitor id key's list. Only tag
   * rows that exist survive the INNER JOIN.
   */
  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(
      final LongSparseArray<ArrayList<TagEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      LongSparseArray<ArrayList<TagEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction exhibitor is selected fourth, giving the fixed owner position 3 used below.
    _stringBuilder.append("SELECT `tag`.`id` AS `id`,`tag`.`title` AS `title`,`tag`.`image` AS `image`,_junction.`exhibitor` FROM `relation_exhibitor_tag` AS _junction INNER JOIN `tag` ON (_junction.`tag` = `tag`.`id`) WHERE _junction.`exhibitor` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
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
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Acts as an existence check against user_account_progress. The query returns only id, and the
   * value stored for a key is that same id. So a key ends up holding its own id when a row exists,
   * and null otherwise.
   */
  private void __fetchRelationshipuserAccountProgressAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserAccountProgressAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserAccountProgressAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_account_progress` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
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
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(_cursorIndexOfId);
          }
          // For example, key 42 with a matching row is set to 42. Without a matching row, its
          // placeholder stays null.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each account key with its user_bm row, matched on the id column. The visitor's exhibitor
   * helper gets its BM entry from here.
   */
  private void __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(
      final LongSparseArray<UserBMEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      LongSparseArray<UserBMEntity> _tmpInnerMap = new LongSparseArray<UserBMEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserBMEntity>(999);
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
    _stringBuilder.append("SELECT `id`,`rank`,`type` FROM `user_bm` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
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
              // Rank is a nullable Float, so NULL stays null instead of becoming 0.
              _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
            }
            final BMObjectType _tmpType;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfType);
            }
            // The stored integer type, or null, is decoded into BMObjectType by the converter.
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
   * Existence check against user_connection with the same shape as the progress fetcher. A key
   * holds its own id when a connection row exists and stays null otherwise.
   */
  private void __fetchRelationshipuserConnectionAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserConnectionAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserConnectionAsjavaLangLong(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_connection` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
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
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _item_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(_cursorIndexOfId);
          }
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills, for each chat id string key, the caller's list with rows of user_group_chat_account
   * whose correspondent_id equals that key. It uses an ArrayMap because the keys are strings, not
   * longs.
   */
  private void __fetchRelationshipuserGroupChatAccountAscomTeldelorDemoToolsDbEntityUserUserChatAccountEntity(
      final ArrayMap<String, ArrayList<UserChatAccountEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batching works as for the list-valued long fetchers. Sub-maps reuse the caller's list
    // objects, so rows appended during a batch are already visible in the caller's map.
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      ArrayMap<String, ArrayList<UserChatAccountEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<UserChatAccountEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserGroupChatAccountAscomTeldelorDemoToolsDbEntityUserUserChatAccountEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<UserChatAccountEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserGroupChatAccountAscomTeldelorDemoToolsDbEntityUserUserChatAccountEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `correspondent_id`,`id`,`name`,`image`,`position`,`company`,`role`,`type`,`ro` FROM `user_group_chat_account` WHERE `correspondent_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. A null key binds NULL, which an IN comparison never
    // matches, so such a chat receives no members.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "correspondent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCorrespondentId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfImage = 3;
      final int _cursorIndexOfPosition = 4;
      final int _cursorIndexOfCompany = 5;
      final int _cursorIndexOfRole = 6;
      final int _cursorIndexOfType = 7;
      final int _cursorIndexOfRo = 8;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The owner key is read as a string and used directly for the map lookup. Rows for unknown
        // chat ids get a null list and are skipped.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<UserChatAccountEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UserChatAccountEntity _item_1;
          final String _tmpCorrespondent_id;
          if (_cursor.isNull(_cursorIndexOfCorrespondentId)) {
            _tmpCorrespondent_id = null;
          } else {
            _tmpCorrespondent_id = _cursor.getString(_cursorIndexOfCorrespondentId);
          }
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
          final String _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
          }
          final String _tmpCompany;
          if (_cursor.isNull(_cursorIndexOfCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
          }
          final ChatAccountRole _tmpRole;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfRole)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfRole);
          }
          // The role string is decoded by the converter into ChatAccountRole. The type column
          // stays a plain string.
          _tmpRole = __converters.toChatAccountRole(_tmp);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final Boolean _tmpRo;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfRo)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfRo);
          }
          // The ro column is a nullable flag: NULL stays null, 0 becomes false, and any other
          // value becomes true.
          _tmpRo = _tmp_1 == null ? null : _tmp_1 != 0;
          _item_1 = new UserChatAccountEntity(_tmpCorrespondent_id,_tmpId,_tmpName,_tmpImage,_tmpPosition,_tmpCompany,_tmpRole,_tmpType,_tmpRo);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves each visitor id key to an Account that bundles the visitor row with its exhibitor
   * helper, custom fields, own and interest categories, exhibitor stands, exhibitor categories,
   * visitor category, and connection and progress markers. This is the deepest fetcher and issues
   * many nested batched queries.
   */
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(
      final LongSparseArray<Account> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      LongSparseArray<Account> _tmpInnerMap = new LongSparseArray<Account>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Account>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all 37 visitor columns in a fixed order. The hard-coded indexes 0 to 36 below depend
    // on this order.
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr` FROM `visitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      final int _cursorIndexOfIsBuyer = 27;
      final int _cursorIndexOfExhibitorRole = 28;
      final int _cursorIndexOfStatus = 29;
      final int _cursorIndexOfDescription = 30;
      final int _cursorIndexOfSlug = 31;
      final int _cursorIndexOfSocialLinks = 32;
      final int _cursorIndexOfPostcode = 33;
      final int _cursorIndexOfRegion = 34;
      final int _cursorIndexOfBirthdate = 35;
      final int _cursorIndexOfExternalQr = 36;
      // Nine key collections. Visitor id keys drive fields, both category sets, connection and
      // progress. The visitor's exhibitor value drives the exhibitor helper, stands and exhibitor
      // categories. The category value drives the visitor category.
      LongSparseArray<ExhibitorCategoryHelper> _collectionExhibitor = new LongSparseArray<ExhibitorCategoryHelper>();
      LongSparseArray<ArrayList<CustomFieldEntity>> _collectionFields = new LongSparseArray<ArrayList<CustomFieldEntity>>();
      LongSparseArray<ArrayList<CategoryEntity>> _collectionActivities = new LongSparseArray<ArrayList<CategoryEntity>>();
      LongSparseArray<ArrayList<CategoryEntity>> _collectionCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      LongSparseArray<ArrayList<StandDetail>> _collectionStands = new LongSparseArray<ArrayList<StandDetail>>();
      LongSparseArray<ArrayList<CategoryEntity>> _collectionExhibitorcategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      LongSparseArray<VisitorCategoryEntity> _collectionVisitorCategory = new LongSparseArray<VisitorCategoryEntity>();
      LongSparseArray<Long> _collectionConnection = new LongSparseArray<Long>();
      LongSparseArray<Long> _collectionProgress = new LongSparseArray<Long>();
      while (_cursor.moveToNext()) {
        // Only visitors with an exhibitor value queue an exhibitor lookup. The rest later get a
        // null exhibitor helper.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
          _collectionExhibitor.put(_tmpKey, null);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CustomFieldEntity> _tmpFieldsCollection = _collectionFields.get(_tmpKey_1);
        if (_tmpFieldsCollection == null) {
          _tmpFieldsCollection = new ArrayList<CustomFieldEntity>();
          _collectionFields.put(_tmpKey_1, _tmpFieldsCollection);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpOwnCollection = _collectionActivities.get(_tmpKey_2);
        if (_tmpOwnCollection == null) {
          _tmpOwnCollection = new ArrayList<CategoryEntity>();
          _collectionActivities.put(_tmpKey_2, _tmpOwnCollection);
        }
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpInterestCollection = _collectionCategories.get(_tmpKey_3);
        if (_tmpInterestCollection == null) {
          _tmpInterestCollection = new ArrayList<CategoryEntity>();
          _collectionCategories.put(_tmpKey_3, _tmpInterestCollection);
        }
        // Stands and exhibitor categories are keyed by the visitor's exhibitor value, not by the
        // visitor id. Two visitors sharing an exhibitor therefore share the same lists.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<StandDetail> _tmpStandsCollection = _collectionStands.get(_tmpKey_4);
          if (_tmpStandsCollection == null) {
            _tmpStandsCollection = new ArrayList<StandDetail>();
            _collectionStands.put(_tmpKey_4, _tmpStandsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<CategoryEntity> _tmpExhibitorcategoriesCollection = _collectionExhibitorcategories.get(_tmpKey_5);
          if (_tmpExhibitorcategoriesCollection == null) {
            _tmpExhibitorcategoriesCollection = new ArrayList<CategoryEntity>();
            _collectionExhibitorcategories.put(_tmpKey_5, _tmpExhibitorcategoriesCollection);
          }
        }
        // The visitor category is a single value keyed by the category column, and it is queued
        // only when present.
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfCategory);
          _collectionVisitorCategory.put(_tmpKey_6, null);
        }
        // Connection and progress are keyed by the visitor id, and each placeholder becomes the id
        // when a matching row exists.
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        _collectionConnection.put(_tmpKey_7, null);
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
        _collectionProgress.put(_tmpKey_8, null);
      }
      // Rewinds so the building pass reads from the first row again, after all nested collections
      // are filled.
      _cursor.moveToPosition(-1);
      // Order among these calls does not matter because each fills its own collection. The
      // exhibitor fetch itself triggers further queries for categories, tags, sponsors and BM
      // rows.
      __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_collectionExhibitor);
      __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_collectionFields);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionActivities);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_collectionCategories);
      __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionStands);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_collectionExhibitorcategories);
      __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_collectionVisitorCategory);
      __fetchRelationshipuserConnectionAsjavaLangLong(_collectionConnection);
      __fetchRelationshipuserAccountProgressAsjavaLangLong(_collectionProgress);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_9;
          _tmpKey_9 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_9)) {
            final Account _item_1;
            final AccountEntity _tmpAccountEntity;
            // The account entity is null only when all 37 columns are NULL. Otherwise each missing
            // column becomes a null field, or a default for the primitive flags read below.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNationality) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfOrgName) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfExtBarcode) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfExternalCode) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfGdpr) && _cursor.isNull(_cursorIndexOfBadge) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfModerator) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfIsBuyer) && _cursor.isNull(_cursorIndexOfExhibitorRole) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSocialLinks) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfBirthdate) && _cursor.isNull(_cursorIndexOfExternalQr))) {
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
              final Long _tmpBadge_id;
              if (_cursor.isNull(_cursorIndexOfBarCode)) {
                _tmpBadge_id = null;
              } else {
                _tmpBadge_id = _cursor.getLong(_cursorIndexOfBarCode);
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
              final String _tmpExternal_code;
              if (_cursor.isNull(_cursorIndexOfExternalCode)) {
                _tmpExternal_code = null;
              } else {
                _tmpExternal_code = _cursor.getString(_cursorIndexOfExternalCode);
              }
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              }
              final boolean _tmpApproved_gdpr;
              final int _tmp;
              // The gdpr flag, like speaker, moderator and is_buyer below, is a non-null boolean
              // decoded with a nonzero test.
              _tmp = _cursor.getInt(_cursorIndexOfGdpr);
              _tmpApproved_gdpr = _tmp != 0;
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
              // Email, phone and website are wrapped by the converter into their CryptedString
              // types. A NULL column passes null to the converter.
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
              final boolean _tmpIs_buyer;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsBuyer);
              _tmpIs_buyer = _tmp_6 != 0;
              final ExhibitorRole _tmpExhibitor_role;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfExhibitorRole);
              }
              // The exhibitor role comes from a stored string and the status from a stored
              // integer, each decoded by its converter.
              _tmpExhibitor_role = __converters.toExhibitorRole(_tmp_7);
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
              final SocialLinks _tmpSocial_links;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfSocialLinks);
              }
              // The social_links column holds a string that the converter turns into a SocialLinks
              // object.
              _tmpSocial_links = __converters.toSocialLinks(_tmp_9);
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
              final String _tmpExternal_qr;
              if (_cursor.isNull(_cursorIndexOfExternalQr)) {
                _tmpExternal_qr = null;
              } else {
                _tmpExternal_qr = _cursor.getString(_cursorIndexOfExternalQr);
              }
              _tmpAccountEntity = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBadge_id,_tmpExtBarcode,_tmpExhibitor,_tmpExternal_code,_tmpMessage,_tmpApproved_gdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIs_buyer,_tmpExhibitor_role,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocial_links,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternal_qr);
            } else {
              _tmpAccountEntity = null;
            }
            // The exhibitor helper comes from the nested fetch. It is null when the visitor has no
            // exhibitor value or the exhibitor row was not found.
            final ExhibitorCategoryHelper _tmpExhibitorCollection;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfExhibitor);
              _tmpExhibitorCollection = _collectionExhibitor.get(_tmpKey_10);
            } else {
              _tmpExhibitorCollection = null;
            }
            // Custom fields and both category lists fall back to fresh empty lists, so Account
            // never receives null for them.
            final ArrayList<CustomFieldEntity> _tmpFieldsCollection_1;
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<CustomFieldEntity> _tmpFieldsCollection_2 = _collectionFields.get(_tmpKey_11);
            if (_tmpFieldsCollection_2 != null) {
              _tmpFieldsCollection_1 = _tmpFieldsCollection_2;
            } else {
              _tmpFieldsCollection_1 = new ArrayList<CustomFieldEntity>();
            }
            final ArrayList<CategoryEntity> _tmpOwnCollection_1;
            final long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<CategoryEntity> _tmpOwnCollection_2 = _collectionActivities.get(_tmpKey_12);
            if (_tmpOwnCollection_2 != null) {
              _tmpOwnCollection_1 = _tmpOwnCollection_2;
            } else {
              _tmpOwnCollection_1 = new ArrayList<CategoryEntity>();
            }
            final ArrayList<CategoryEntity> _tmpInterestCollection_1;
            final long _tmpKey_13;
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<CategoryEntity> _tmpInterestCollection_2 = _collectionCategories.get(_tmpKey_13);
            if (_tmpInterestCollection_2 != null) {
              _tmpInterestCollection_1 = _tmpInterestCollection_2;
            } else {
              _tmpInterestCollection_1 = new ArrayList<CategoryEntity>();
            }
            // A visitor without an exhibitor value gets a fresh empty stand list. So does a
            // visitor whose exhibitor has no stand list in the collection.
            final ArrayList<StandDetail> _tmpStandsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              final long _tmpKey_14 = _cursor.getLong(_cursorIndexOfExhibitor);
              final ArrayList<StandDetail> _tmpStandsCollection_2 = _collectionStands.get(_tmpKey_14);
              if (_tmpStandsCollection_2 != null) {
                _tmpStandsCollection_1 = _tmpStandsCollection_2;
              } else {
                _tmpStandsCollection_1 = new ArrayList<StandDetail>();
              }
            } else {
              _tmpStandsCollection_1 = new ArrayList<StandDetail>();
            }
            final ArrayList<CategoryEntity> _tmpExhibitorcategoriesCollection_1;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              final long _tmpKey_15 = _cursor.getLong(_cursorIndexOfExhibitor);
              final ArrayList<CategoryEntity> _tmpExhibitorcategoriesCollection_2 = _collectionExhibitorcategories.get(_tmpKey_15);
              if (_tmpExhibitorcategoriesCollection_2 != null) {
                _tmpExhibitorcategoriesCollection_1 = _tmpExhibitorcategoriesCollection_2;
              } else {
                _tmpExhibitorcategoriesCollection_1 = new ArrayList<CategoryEntity>();
              }
            } else {
              _tmpExhibitorcategoriesCollection_1 = new ArrayList<CategoryEntity>();
            }
            // The visitor category is null when the category column is NULL or no visitor_category
            // row matched.
            final VisitorCategoryEntity _tmpVisitorCategoryCollection;
            if (!_cursor.isNull(_cursorIndexOfCategory)) {
              final long _tmpKey_16 = _cursor.getLong(_cursorIndexOfCategory);
              _tmpVisitorCategoryCollection = _collectionVisitorCategory.get(_tmpKey_16);
            } else {
              _tmpVisitorCategoryCollection = null;
            }
            // Connection and progress are non-null exactly when their tables hold a row with this
            // visitor's id. For example, visitor 7 with a connection row but no progress row gets
            // 7 and null.
            final Long _tmpConnectionCollection;
            final long _tmpKey_17;
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
            _tmpConnectionCollection = _collectionConnection.get(_tmpKey_17);
            final Long _tmpProgressCollection;
            final long _tmpKey_18;
            _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
            _tmpProgressCollection = _collectionProgress.get(_tmpKey_18);
            _item_1 = new Account(_tmpAccountEntity,_tmpExhibitorCollection,_tmpFieldsCollection_1,_tmpOwnCollection_1,_tmpInterestCollection_1,_tmpStandsCollection_1,_tmpExhibitorcategoriesCollection_1,_tmpVisitorCategoryCollection,_tmpConnectionCollection,_tmpProgressCollection);
            // Replaces this visitor id's placeholder with the built Account. Ids with no visitor
            // row keep null.
            _map.put(_tmpKey_9, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each visitor category id key with its row, including the title and the four hide flags.
   */
  private void __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(
      final LongSparseArray<VisitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Fetch in batches of at most 999 keys
      LongSparseArray<VisitorCategoryEntity> _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads the title and four flags. The flags are decoded as non-null booleans.
    _stringBuilder.append("SELECT `id`,`title`,`hide_messages`,`hide_meetings`,`hide_matchmaking`,`hide_delegates` FROM `visitor_category` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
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
      final int _cursorIndexOfHideMessages = 2;
      final int _cursorIndexOfHideMeetings = 3;
      final int _cursorIndexOfHideMatchmaking = 4;
      final int _cursorIndexOfHideDelegates = 5;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final VisitorCategoryEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpHide_messages;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHideMessages);
            _tmpHide_messages = _tmp != 0;
            final boolean _tmpHide_meetings;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHideMeetings);
            _tmpHide_meetings = _tmp_1 != 0;
            final boolean _tmpHide_matchmaking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHideMatchmaking);
            _tmpHide_matchmaking = _tmp_2 != 0;
            final boolean _tmpHide_delegates;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHideDelegates);
            _tmpHide_delegates = _tmp_3 != 0;
            _item_1 = new VisitorCategoryEntity(_tmpId,_tmpTitle,_tmpHide_messages,_tmpHide_meetings,_tmpHide_matchmaking,_tmpHide_delegates);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because the only converter this class uses, Converters, is instantiated
   * directly in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the ids of every card whose local_deleted is 0, in the order SQLite returns them. Null
   * ids are kept as null entries.
   */
  @Override
  public List<String> chatsList() {
    final String _sql = "SELECT id FROM user_chat_card WHERE local_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room guard that this blocking query is not run from inside a suspending transaction. The
    // other blocking methods below start with the same check.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The result list is pre-sized from the cursor's row count to avoid regrowing while rows are
      // added.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query object, in that order and even if reading
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Hard-deletes every card whose id is in the list and returns the number of rows removed. Ids
   * that are absent do not count: deleting ["a", "b", "x"] where only a and b exist returns 2.
   */
  @Override
  public int deleteByListId(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_chat_card WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled per call because the placeholder count changes with the list size,
    // so it cannot be a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the id and group flag of every soft-deleted card, i.e. rows with local_deleted 1.
   * updateToDeleteChat creates exactly these rows.
   */
  @Override
  public List<ChatToDelete> deletedChatCards() {
    final String _sql = "SELECT id, isGroup FROM user_chat_card WHERE local_deleted=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ChatToDelete> _result = new ArrayList<ChatToDelete>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatToDelete _item;
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        final boolean _tmpIsGroup;
        final int _tmp;
        // The group flag is decoded with a nonzero test and defaults to false for stored 0.
        _tmp = _cursor.getInt(1);
        _tmpIsGroup = _tmp != 0;
        _item = new ChatToDelete(_tmpId,_tmpIsGroup);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits every card row with no local_deleted filter, so soft-deleted cards are included. A new
   * list is emitted after each change to user_chat_card.
   */
  @Override
  public Flow<List<UserChatCardEntity>> getAll() {
    final String _sql = "SELECT `user_chat_card`.`id` AS `id`, `user_chat_card`.`card_name` AS `card_name`, `user_chat_card`.`card_time` AS `card_time`, `user_chat_card`.`userId` AS `userId`, `user_chat_card`.`correspondent` AS `correspondent`, `user_chat_card`.`card_img` AS `card_img`, `user_chat_card`.`type` AS `type`, `user_chat_card`.`isGroup` AS `isGroup`, `user_chat_card`.`message` AS `message`, `user_chat_card`.`folder` AS `folder`, `user_chat_card`.`user_cnt` AS `user_cnt`, `user_chat_card`.`owner` AS `owner`, `user_chat_card`.`messages_cnt` AS `messages_cnt`, `user_chat_card`.`local_deleted` AS `local_deleted`, `user_chat_card`.`local_created` AS `local_created` FROM user_chat_card";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the read runs outside a transaction. The only watched table is
    // user_chat_card, so changes elsewhere do not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_chat_card"}, new Callable<List<UserChatCardEntity>>() {
      @Override
      public List<UserChatCardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The columns arrive in the SELECT order 0 to 14, so fixed indexes are used instead of
          // name lookups.
          final List<UserChatCardEntity> _result = new ArrayList<UserChatCardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserChatCardEntity _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final Long _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(2);
            }
            final ZonedDateTime _tmpTime;
            // The stored Long is turned back into a ZonedDateTime by the converter. A NULL column
            // passes null to it.
            _tmpTime = __converters.fromTimestamp(_tmp);
            final String _tmpUserId;
            if (_cursor.isNull(3)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(3);
            }
            final String _tmpCorrespondent;
            if (_cursor.isNull(4)) {
              _tmpCorrespondent = null;
            } else {
              _tmpCorrespondent = _cursor.getString(4);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(5)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(5);
            }
            final UserChatCardEntity.ChatCardType _tmpCardType;
            final String _tmp_1;
            if (_cursor.isNull(6)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(6);
            }
            _tmpCardType = __converters.toChatCardType(_tmp_1);
            final boolean _tmpIsGroup;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(7);
            _tmpIsGroup = _tmp_2 != 0;
            final String _tmpLastMessage;
            if (_cursor.isNull(8)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(8);
            }
            final String _tmpFolder;
            if (_cursor.isNull(9)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(9);
            }
            final Integer _tmpUserCount;
            if (_cursor.isNull(10)) {
              _tmpUserCount = null;
            } else {
              _tmpUserCount = _cursor.getInt(10);
            }
            final Long _tmpOwner;
            if (_cursor.isNull(11)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getLong(11);
            }
            final int _tmpMessagesCount;
            _tmpMessagesCount = _cursor.getInt(12);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(13);
            _tmpIsDeleted = _tmp_3 != 0;
            final boolean _tmpIsCreated;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(14);
            _tmpIsCreated = _tmp_4 != 0;
            _item = new UserChatCardEntity(_tmpId,_tmpName,_tmpTime,_tmpUserId,_tmpCorrespondent,_tmpImageUrl,_tmpCardType,_tmpIsGroup,_tmpLastMessage,_tmpFolder,_tmpUserCount,_tmpOwner,_tmpMessagesCount,_tmpIsDeleted,_tmpIsCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same query object is reused each time the flow re-runs, so it is only returned to
      // Room's pool once the callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits one ChatCardHelper per card that is not soft-deleted. Each helper carries unread and
   * last-message data, the matching visitor account with all its relations, and the group chat
   * members. A new list is emitted whenever any of the watched tables changes.
   */
  @Override
  public Flow<List<ChatCardHelper>> getChatCards() {
    // The user_message LEFT JOIN feeds SUM, which counts a chat's incoming unread messages, those
    // with isRead 0 and direction 1, only for non-group chats. corr_id is set only when a
    // visitor's id, cast to text, equals the card id. For example, 3 unread incoming messages and
    // 1 outgoing message give a count of 3.
    final String _sql = "SELECT `user_chat_card`.`id` AS `id`, `user_chat_card`.`card_name` AS `card_name`, `user_chat_card`.`card_time` AS `card_time`, `user_chat_card`.`userId` AS `userId`, `user_chat_card`.`correspondent` AS `correspondent`, `user_chat_card`.`card_img` AS `card_img`, `user_chat_card`.`type` AS `type`, `user_chat_card`.`isGroup` AS `isGroup`, `user_chat_card`.`message` AS `message`, `user_chat_card`.`folder` AS `folder`, `user_chat_card`.`user_cnt` AS `user_cnt`, `user_chat_card`.`owner` AS `owner`, `user_chat_card`.`messages_cnt` AS `messages_cnt`, `user_chat_card`.`local_deleted` AS `local_deleted`, `user_chat_card`.`local_created` AS `local_created`,visitor.id AS corr_id,SUM(CASE WHEN user_chat_card.isGroup=0 AND user_message.isRead=0 AND user_message.direction=1 THEN 1 ELSE 0 END) AS `unreadedCount`,m1.time AS `unreadTime`,m1.message AS `unreadMessage`,m2.time as `lastTime`,m2.message AS `lastMessage` FROM user_chat_card LEFT JOIN user_message ON user_message.chat_id=user_chat_card.id LEFT JOIN visitor ON user_chat_card.id=CAST(visitor.id AS TEXT) LEFT JOIN (SELECT user_message.chat_id, MIN(user_message.createtime) AS `time`,user_message.message FROM user_message JOIN user_chat_card ON user_chat_card.id=user_message.chat_id WHERE user_message.isRead=0 AND user_message.direction=1 AND user_chat_card.isGroup=0 GROUP BY user_message.chat_id) m1 ON m1.chat_id=user_chat_card.id LEFT JOIN (SELECT user_message.chat_id,MAX(user_message.createtime) AS `time`,user_message.message FROM user_message JOIN user_chat_card ON user_chat_card.id=user_message.chat_id GROUP BY user_message.chat_id) m2 ON m2.chat_id=user_chat_card.id WHERE user_chat_card.local_deleted=0 GROUP BY user_chat_card.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag runs each read inside a transaction. Every table touched by the nested
    // fetchers is watched, so a change to a visitor's stands or tags also refreshes this flow.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","user_connection","user_account_progress","visitor","user_group_chat_account","user_chat_card","user_message"}, new Callable<List<ChatCardHelper>>() {
      @Override
      public List<ChatCardHelper> call() throws Exception {
        // Wrapping the main query and all relation fetches in one transaction gives them one
        // consistent view of the data for this emission.
        __db.beginTransaction();
        try {
          // The copy flag is true here, matching the two passes made over the cursor around the
          // relation fetches.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfTime = 2;
            final int _cursorIndexOfUserId = 3;
            final int _cursorIndexOfCorrespondent = 4;
            final int _cursorIndexOfImageUrl = 5;
            final int _cursorIndexOfCardType = 6;
            final int _cursorIndexOfIsGroup = 7;
            final int _cursorIndexOfLastMessage = 8;
            final int _cursorIndexOfFolder = 9;
            final int _cursorIndexOfUserCount = 10;
            final int _cursorIndexOfOwner = 11;
            final int _cursorIndexOfMessagesCount = 12;
            final int _cursorIndexOfIsDeleted = 13;
            final int _cursorIndexOfIsCreated = 14;
            final int _cursorIndexOfCorrId = 15;
            // Because the card row is kept even without messages, the LEFT JOIN still yields one
            // row for it, and the CASE gives 0. So a chat without messages reports 0 rather than
            // NULL.
            final int _cursorIndexOfUnreadedCount = 16;
            // unreadTime and unreadMessage come from the first subquery: the earliest unread
            // incoming message of a non-group chat. SQLite takes the bare message column from the
            // row that holds MIN(createtime).
            final int _cursorIndexOfUnreadTime = 17;
            final int _cursorIndexOfUnreadMessage = 18;
            // lastTime and lastMessage come from the second subquery: the newest message of any
            // chat, taken from the row holding MAX(createtime). For a chat without messages both
            // are NULL.
            final int _cursorIndexOfLastTime = 19;
            final int _cursorIndexOfLastMessage_1 = 20;
            LongSparseArray<Account> _collectionVisitor = new LongSparseArray<Account>();
            ArrayMap<String, ArrayList<UserChatAccountEntity>> _collectionAccounts = new ArrayMap<String, ArrayList<UserChatAccountEntity>>();
            while (_cursor.moveToNext()) {
              // Visitor ids are queued only for cards that matched a visitor. Group chats and
              // cards without a matching visitor add nothing.
              if (!_cursor.isNull(_cursorIndexOfCorrId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCorrId);
                _collectionVisitor.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              // Every card gets a member list keyed by its string id, whether or not it is a group
              // chat. The list may stay empty.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<UserChatAccountEntity> _tmpAccountsCollection = _collectionAccounts.get(_tmpKey_1);
              if (_tmpAccountsCollection == null) {
                _tmpAccountsCollection = new ArrayList<UserChatAccountEntity>();
                _collectionAccounts.put(_tmpKey_1, _tmpAccountsCollection);
              }
            }
            // Rewinds after key collection. The visitor and member fetches then run before any
            // helper is built.
            _cursor.moveToPosition(-1);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_collectionVisitor);
            __fetchRelationshipuserGroupChatAccountAscomTeldelorDemoToolsDbEntityUserUserChatAccountEntity(_collectionAccounts);
            final List<ChatCardHelper> _result = new ArrayList<ChatCardHelper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChatCardHelper _item;
              final Long _tmpCorr_id;
              if (_cursor.isNull(_cursorIndexOfCorrId)) {
                _tmpCorr_id = null;
              } else {
                _tmpCorr_id = _cursor.getLong(_cursorIndexOfCorrId);
              }
              final int _tmpUnreaded_count;
              // The unread count is read as a plain int. The SUM over the LEFT JOIN always yields
              // at least 0.
              _tmpUnreaded_count = _cursor.getInt(_cursorIndexOfUnreadedCount);
              final ZonedDateTime _tmpUnreaded_time;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfUnreadTime)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfUnreadTime);
              }
              // The unread time is null when the chat has no unread incoming message, because the
              // first subquery then has no row for it.
              _tmpUnreaded_time = __converters.fromTimestamp(_tmp);
              final String _tmpUnreaded_message;
              if (_cursor.isNull(_cursorIndexOfUnreadMessage)) {
                _tmpUnreaded_message = null;
              } else {
                _tmpUnreaded_message = _cursor.getString(_cursorIndexOfUnreadMessage);
              }
              final ZonedDateTime _tmpLast_time;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastTime)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfLastTime);
              }
              _tmpLast_time = __converters.fromTimestamp(_tmp_1);
              final String _tmpLast_message;
              if (_cursor.isNull(_cursorIndexOfLastMessage_1)) {
                _tmpLast_message = null;
              } else {
                _tmpLast_message = _cursor.getString(_cursorIndexOfLastMessage_1);
              }
              final UserChatCardEntity _tmpCard;
              // The card entity is null only when all fifteen card columns are NULL. Otherwise it
              // is rebuilt field by field, just as in getAll.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCorrespondent) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfCardType) && _cursor.isNull(_cursorIndexOfIsGroup) && _cursor.isNull(_cursorIndexOfLastMessage) && _cursor.isNull(_cursorIndexOfFolder) && _cursor.isNull(_cursorIndexOfUserCount) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfMessagesCount) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsCreated))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
                }
                final ZonedDateTime _tmpTime;
                _tmpTime = __converters.fromTimestamp(_tmp_2);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpCorrespondent;
                if (_cursor.isNull(_cursorIndexOfCorrespondent)) {
                  _tmpCorrespondent = null;
                } else {
                  _tmpCorrespondent = _cursor.getString(_cursorIndexOfCorrespondent);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final UserChatCardEntity.ChatCardType _tmpCardType;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCardType)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfCardType);
                }
                _tmpCardType = __converters.toChatCardType(_tmp_3);
                final boolean _tmpIsGroup;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsGroup);
                _tmpIsGroup = _tmp_4 != 0;
                final String _tmpLastMessage;
                if (_cursor.isNull(_cursorIndexOfLastMessage)) {
                  _tmpLastMessage = null;
                } else {
                  _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
                }
                final String _tmpFolder;
                if (_cursor.isNull(_cursorIndexOfFolder)) {
                  _tmpFolder = null;
                } else {
                  _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
                }
                final Integer _tmpUserCount;
                if (_cursor.isNull(_cursorIndexOfUserCount)) {
                  _tmpUserCount = null;
                } else {
                  _tmpUserCount = _cursor.getInt(_cursorIndexOfUserCount);
                }
                final Long _tmpOwner;
                if (_cursor.isNull(_cursorIndexOfOwner)) {
                  _tmpOwner = null;
                } else {
                  _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
                }
                final int _tmpMessagesCount;
                _tmpMessagesCount = _cursor.getInt(_cursorIndexOfMessagesCount);
                final boolean _tmpIsDeleted;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_5 != 0;
                final boolean _tmpIsCreated;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsCreated);
                _tmpIsCreated = _tmp_6 != 0;
                _tmpCard = new UserChatCardEntity(_tmpId,_tmpName,_tmpTime,_tmpUserId,_tmpCorrespondent,_tmpImageUrl,_tmpCardType,_tmpIsGroup,_tmpLastMessage,_tmpFolder,_tmpUserCount,_tmpOwner,_tmpMessagesCount,_tmpIsDeleted,_tmpIsCreated);
              } else {
                _tmpCard = null;
              }
              // The visitor Account is null when corr_id is NULL or the visitor fetcher found no
              // row for it.
              final Account _tmpVisitor;
              if (!_cursor.isNull(_cursorIndexOfCorrId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCorrId);
                _tmpVisitor = _collectionVisitor.get(_tmpKey_2);
              } else {
                _tmpVisitor = null;
              }
              final ArrayList<UserChatAccountEntity> _tmpAccountsCollection_1;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              // The member list falls back to a fresh empty list, so every helper holds a non-null
              // list.
              final ArrayList<UserChatAccountEntity> _tmpAccountsCollection_2 = _collectionAccounts.get(_tmpKey_3);
              if (_tmpAccountsCollection_2 != null) {
                _tmpAccountsCollection_1 = _tmpAccountsCollection_2;
              } else {
                _tmpAccountsCollection_1 = new ArrayList<UserChatAccountEntity>();
              }
              _item = new ChatCardHelper(_tmpCard,_tmpCorr_id,_tmpUnreaded_count,_tmpUnreaded_time,_tmpUnreaded_message,_tmpLast_time,_tmpLast_message,_tmpVisitor,_tmpAccountsCollection_1);
              _result.add(_item);
            }
            // The transaction is committed only after the whole list is built. Any exception
            // before this line makes endTransaction roll back.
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
   * Emits the single card with the given id, together with its group members and matching visitor
   * account. It emits null while no such card exists or the card is soft-deleted.
   */
  @Override
  public Flow<ChatGroupCardHelper> getChatCardsBy(final String chatId) {
    // Uses user_chat_card.*, so the column positions are not fixed in this code. The loop below
    // looks each column up by name instead.
    final String _sql = "SELECT user_chat_card.*,visitor.id AS corr_id FROM user_chat_card LEFT JOIN visitor ON user_chat_card.id=CAST(visitor.id AS TEXT) WHERE user_chat_card.local_deleted=0 AND user_chat_card.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null chatId binds NULL, which never equals an id, so the flow then emits null.
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // user_message is not watched here because this query does not read it. Changes to members,
    // visitors and their relations do trigger a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_group_chat_account","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","category","relation_exhibitor_category_interest","exhibitor","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","hall","sector","stand","relation_exhibitor_category","visitor_category","user_connection","user_account_progress","visitor","user_chat_card"}, new Callable<ChatGroupCardHelper>() {
      @Override
      public ChatGroupCardHelper call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails loudly if any expected column is missing from the star
            // expansion, instead of reading a wrong position.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "card_time");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCorrespondent = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondent");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "card_img");
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
            final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
            final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_cnt");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messages_cnt");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "local_deleted");
            final int _cursorIndexOfIsCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "local_created");
            final int _cursorIndexOfCorrId = CursorUtil.getColumnIndexOrThrow(_cursor, "corr_id");
            ArrayMap<String, ArrayList<UserChatAccountEntity>> _collectionAccounts = new ArrayMap<String, ArrayList<UserChatAccountEntity>>();
            LongSparseArray<Account> _collectionVisitor = new LongSparseArray<Account>();
            // Collects keys from every returned row, although only the first row is turned into
            // the result below.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<UserChatAccountEntity> _tmpAccountsCollection = _collectionAccounts.get(_tmpKey);
              if (_tmpAccountsCollection == null) {
                _tmpAccountsCollection = new ArrayList<UserChatAccountEntity>();
                _collectionAccounts.put(_tmpKey, _tmpAccountsCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfCorrId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCorrId);
                _collectionVisitor.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipuserGroupChatAccountAscomTeldelorDemoToolsDbEntityUserUserChatAccountEntity(_collectionAccounts);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_collectionVisitor);
            final ChatGroupCardHelper _result;
            // Only the first row is used. When the query returns nothing, the result is null and
            // the transaction still commits.
            if (_cursor.moveToFirst()) {
              final UserChatCardEntity _tmpCard;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCorrespondent) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfCardType) && _cursor.isNull(_cursorIndexOfIsGroup) && _cursor.isNull(_cursorIndexOfLastMessage) && _cursor.isNull(_cursorIndexOfFolder) && _cursor.isNull(_cursorIndexOfUserCount) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfMessagesCount) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsCreated))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfTime);
                }
                final ZonedDateTime _tmpTime;
                _tmpTime = __converters.fromTimestamp(_tmp);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpCorrespondent;
                if (_cursor.isNull(_cursorIndexOfCorrespondent)) {
                  _tmpCorrespondent = null;
                } else {
                  _tmpCorrespondent = _cursor.getString(_cursorIndexOfCorrespondent);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final UserChatCardEntity.ChatCardType _tmpCardType;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCardType)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfCardType);
                }
                _tmpCardType = __converters.toChatCardType(_tmp_1);
                final boolean _tmpIsGroup;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsGroup);
                _tmpIsGroup = _tmp_2 != 0;
                final String _tmpLastMessage;
                if (_cursor.isNull(_cursorIndexOfLastMessage)) {
                  _tmpLastMessage = null;
                } else {
                  _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
                }
                final String _tmpFolder;
                if (_cursor.isNull(_cursorIndexOfFolder)) {
                  _tmpFolder = null;
                } else {
                  _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
                }
                final Integer _tmpUserCount;
                if (_cursor.isNull(_cursorIndexOfUserCount)) {
                  _tmpUserCount = null;
                } else {
                  _tmpUserCount = _cursor.getInt(_cursorIndexOfUserCount);
                }
                final Long _tmpOwner;
                if (_cursor.isNull(_cursorIndexOfOwner)) {
                  _tmpOwner = null;
                } else {
                  _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
                }
                final int _tmpMessagesCount;
                _tmpMessagesCount = _cursor.getInt(_cursorIndexOfMessagesCount);
                final boolean _tmpIsDeleted;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp_3 != 0;
                final boolean _tmpIsCreated;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsCreated);
                _tmpIsCreated = _tmp_4 != 0;
                _tmpCard = new UserChatCardEntity(_tmpId,_tmpName,_tmpTime,_tmpUserId,_tmpCorrespondent,_tmpImageUrl,_tmpCardType,_tmpIsGroup,_tmpLastMessage,_tmpFolder,_tmpUserCount,_tmpOwner,_tmpMessagesCount,_tmpIsDeleted,_tmpIsCreated);
              } else {
                _tmpCard = null;
              }
              final ArrayList<UserChatAccountEntity> _tmpAccountsCollection_1;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<UserChatAccountEntity> _tmpAccountsCollection_2 = _collectionAccounts.get(_tmpKey_2);
              if (_tmpAccountsCollection_2 != null) {
                _tmpAccountsCollection_1 = _tmpAccountsCollection_2;
              } else {
                _tmpAccountsCollection_1 = new ArrayList<UserChatAccountEntity>();
              }
              final Long _tmpCorr_id;
              if (_cursor.isNull(_cursorIndexOfCorrId)) {
                _tmpCorr_id = null;
              } else {
                _tmpCorr_id = _cursor.getLong(_cursorIndexOfCorrId);
              }
              final Account _tmpVisitor;
              if (!_cursor.isNull(_cursorIndexOfCorrId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCorrId);
                _tmpVisitor = _collectionVisitor.get(_tmpKey_3);
              } else {
                _tmpVisitor = null;
              }
              // The same card, member, corr_id and visitor rules as getChatCards apply, but
              // without unread or last-message data.
              _result = new ChatGroupCardHelper(_tmpCard,_tmpCorr_id,_tmpAccountsCollection_1,_tmpVisitor);
            } else {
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
   * Inserts or replaces every card of the list in one transaction. If any insert throws, none of
   * them is kept.
   */
  @Override
  public void insertInTransaction(final List<UserChatCardEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserChatCardEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the narrow id and local_deleted update and returns how many rows changed: 1 when the
   * id exists, 0 otherwise.
   */
  @Override
  public int updateDeleteStatus(final UserChatCardDelete item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is added to the running total.
      _total +=__updateAdapterOfUserChatCardDeleteAsUserChatCardEntity.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Soft-deletes the card with this id and returns the number of rows changed. Calling it twice
   * still returns 1, since the row matches again even though the flag is already 1.
   */
  @Override
  public int updateToDeleteChat(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToDeleteChat.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The shared statement is released only after the transaction ends, so it is returned for
      // reuse on both success and failure.
      __preparedStmtOfUpdateToDeleteChat.release(_stmt);
    }
  }

  /**
   * Deletes the row matching the entity's id within a transaction. A missing row is not an error.
   */
  @Override
  public void delete(final UserChatCardEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserChatCardEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces each given card. All varargs are written in one transaction.
   */
  @Override
  public void insert(final UserChatCardEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserChatCardEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Attempts to insert the card and leaves an existing row unchanged. The returned value is a
   * numeric row id rather than the card's string id. On Android it is -1 when the row was ignored.
   */
  @Override
  public long insertIgnore(final UserChatCardEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserChatCardEntity_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the full row for the entity's id. A card that is not stored is not inserted, and
   * nothing changes.
   */
  @Override
  public void update(final UserChatCardEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserChatCardEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Performs the same full-row update as update, blocking on the calling thread.
   */
  @Override
  public void updateSuspend(final UserChatCardEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserChatCardEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike the other writes, this does not assert against a suspending transaction. It only wraps
   * the base-class upsert so everything that upsert does commits together or rolls back together.
   */
  @Override
  public void upsert(final UserChatCardEntity obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same wrapper as the single upsert: the base implementation for the list runs inside one
   * transaction.
   */
  @Override
  public void upsert(final List<? extends UserChatCardEntity> list) {
    __db.beginTransaction();
    try {
      super.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed entity by its id in one transaction. Entities whose id is not stored are
   * simply skipped.
   */
  @Override
  public void delete(final List<? extends UserChatCardEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserChatCardEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces the whole list in one transaction. This is the same adapter call as
   * insertInTransaction.
   */
  @Override
  public void insert(final List<? extends UserChatCardEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserChatCardEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one row id per entity, in list order, using -1 for entities ignored because of a
   * conflict.
   */
  @Override
  public List<Long> insertIgnore(final List<? extends UserChatCardEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUserChatCardEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Full-row updates for each list entry in one transaction. If any update aborts, the whole batch
   * rolls back.
   */
  @Override
  public void update(final List<? extends UserChatCardEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserChatCardEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Performs the same list update as update, blocking on the calling thread.
   */
  @Override
  public void updateSuspend(final List<? extends UserChatCardEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserChatCardEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Hard-deletes the card with this id and returns 1 if it existed, 0 otherwise. A null id matches
   * nothing.
   */
  @Override
  public int delete(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the prepared statement is reused on the next call even
      // when the delete threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
