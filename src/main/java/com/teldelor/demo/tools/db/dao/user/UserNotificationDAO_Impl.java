/*
 * Implements the notification data-access object on a Room database. Write paths use prepared
 * adapters and shared statements that the constructor builds once, and read paths turn cursor rows
 * back into notification entities through one shared Converters instance. All write methods run
 * inside a transaction that is begun and ended on the calling thread. The Flow queries rerun
 * whenever a table they observe changes. The notifications query does the most work: it tags each
 * row with up to five key columns chosen by title, loads the related rows in batched IN queries,
 * and joins them onto each row in memory.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import com.teldelor.demo.models.MeetingStatus;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.notification.NotificationAction;
import com.teldelor.demo.notification.NotificationActionType;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.SessionEntity;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.ChatNotificationCard;
import com.teldelor.demo.tools.db.entity.helpers.NotificationDbModel;
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType;
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity;
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity;
import com.teldelor.libraries.utils.networking.CryptedString;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * One adapter or shared statement exists per write shape, and every one is bound to the same
 * database passed to the constructor. The public methods only pick the right object, bind
 * arguments and manage the transaction around it. The private fetch helpers serve only the
 * notifications query, which uses them to fill keyed maps with related rows before it builds its
 * result list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserNotificationDAO_Impl extends UserNotificationDAO {
  // This is the single database that every adapter, shared statement, cursor query and transaction
  // in this class goes through. Transactions begun here nest with any transaction already open on
  // the same database connection.
  private final RoomDatabase __db;

  // This REPLACE adapter is used by both insert overloads. When a row with the same id already
  // exists, SQLite deletes it and writes the new one, so any column left null on the entity
  // overwrites stored data rather than keeping it.
  private final EntityInsertionAdapter<UserNotificationEntity> __insertionAdapterOfUserNotificationEntity;

  // This IGNORE adapter has the same column binding as the REPLACE one and is used only by the
  // insertIgnore overloads. A row that conflicts with an existing key is left unchanged, and Room
  // reports -1 as its row id instead of a new id.
  private final EntityInsertionAdapter<UserNotificationEntity> __insertionAdapterOfUserNotificationEntity_1;

  // This adapter deletes by primary key only. The other fields of the entity passed in play no
  // part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<UserNotificationEntity> __deletionAdapterOfUserNotificationEntity;

  // This adapter rewrites all thirteen columns of the row whose id matches the entity. Both update
  // overloads and both updateSuspend overloads share it.
  private final EntityDeletionOrUpdateAdapter<UserNotificationEntity> __updateAdapterOfUserNotificationEntity;

  // This adapter works on the lighter read-state type and touches only the id and readed columns,
  // so the text, time, action and vars of the stored row stay as they are.
  private final EntityDeletionOrUpdateAdapter<UserNotificationEntity.UserNotificationReadedUpdate> __updateAdapterOfUserNotificationReadedUpdateAsUserNotificationEntity;

  // This shared statement is reused by deleteByUUID. Each call acquires it and releases it when
  // done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUUID;

  // This shared statement sets readed to 1 for one uuid and is used by the single-string
  // updateRead overload.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRead;

  // This shared statement marks rows read up to an id bound, and updateAllRead is its only user.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllRead;

  // The same Converters object turns time, action type, action and vars to and from their stored
  // forms for writes, and reads the related session, chat card, meeting and visitor columns.
  // getRequiredConverters returns an empty list, so this instance is created here rather than
  // supplied from outside.
  private final Converters __converters = new Converters();

  // The constructor only builds the adapter and statement objects; it runs no SQL. Each one
  // supplies its query text through createQuery, and the base class turns that text into a
  // compiled statement when it needs one.
  public UserNotificationDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserNotificationEntity = new EntityInsertionAdapter<UserNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions 1 to 13 used below. Adding or reordering a
        // column means changing both this list and the matching bind call, or values land in the
        // wrong columns.
        return "INSERT OR REPLACE INTO `user_notification` (`id`,`owner`,`creator`,`text`,`type_id`,`readed`,`time`,`info`,`uuid`,`title`,`actionType`,`action`,`vars`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserNotificationEntity entity) {
        // The id is bound exactly as the entity holds it, with no null check, so the caller
        // decides the primary key. Under REPLACE, reusing an existing id overwrites that row.
        statement.bindLong(1, entity.getId());
        // Each nullable field follows the same pattern: a null value becomes SQL NULL, and
        // anything else is bound with the typed setter for its column.
        if (entity.getOwner() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOwner());
        }
        if (entity.getCreator() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCreator());
        }
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getText());
        }
        if (entity.getTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypeId());
        }
        // The flag is stored as 1 or 0. Readers treat any non-zero value as read, and the unread
        // count and the notification card count rows whose readed is 0, or not 1.
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // The converter turns the time into the Long form that the time column holds. If the
        // converter returns null, the column is stored as NULL and reads back as a null time.
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getTime());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getInfo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInfo());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUuid());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitle());
        }
        // The action type, action and vars map are each stored as text produced by Converters.
        // Reads run the matching to-converters, so the two directions must stay symmetric for
        // values to round-trip.
        final String _tmp_2 = __converters.fromNotificationActionType(entity.getActionType());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __converters.fromNotificationAction(entity.getAction());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __converters.fromMap(entity.getVars());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
      }
    };
    this.__insertionAdapterOfUserNotificationEntity_1 = new EntityInsertionAdapter<UserNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // This is the same thirteen-column insert as the REPLACE adapter but with OR IGNORE. A
        // duplicate key makes SQLite skip the row silently, and no exception reaches the caller.
        return "INSERT OR IGNORE INTO `user_notification` (`id`,`owner`,`creator`,`text`,`type_id`,`readed`,`time`,`info`,`uuid`,`title`,`actionType`,`action`,`vars`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserNotificationEntity entity) {
        // The binding is identical to the REPLACE adapter, position for position. A schema change
        // has to be made in both bind methods and in the full-row update binding.
        statement.bindLong(1, entity.getId());
        if (entity.getOwner() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOwner());
        }
        if (entity.getCreator() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCreator());
        }
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getText());
        }
        if (entity.getTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypeId());
        }
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getTime());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getInfo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInfo());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUuid());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitle());
        }
        final String _tmp_2 = __converters.fromNotificationActionType(entity.getActionType());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __converters.fromNotificationAction(entity.getAction());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __converters.fromMap(entity.getVars());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfUserNotificationEntity = new EntityDeletionOrUpdateAdapter<UserNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared. An entity whose id matches no row deletes nothing, and the row
        // count that Room returns is discarded by the callers.
        return "DELETE FROM `user_notification` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserNotificationEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUserNotificationEntity = new EntityDeletionOrUpdateAdapter<UserNotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop the statement and throw, and the enclosing
        // transaction then ends without being marked successful. The SET list also assigns id, and
        // the WHERE clause matches on the same entity id, so the key never changes through this
        // path.
        return "UPDATE OR ABORT `user_notification` SET `id` = ?,`owner` = ?,`creator` = ?,`text` = ?,`type_id` = ?,`readed` = ?,`time` = ?,`info` = ?,`uuid` = ?,`title` = ?,`actionType` = ?,`action` = ?,`vars` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserNotificationEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOwner() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getOwner());
        }
        if (entity.getCreator() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCreator());
        }
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getText());
        }
        if (entity.getTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTypeId());
        }
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getTime());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getInfo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInfo());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUuid());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTitle());
        }
        final String _tmp_2 = __converters.fromNotificationActionType(entity.getActionType());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __converters.fromNotificationAction(entity.getAction());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __converters.fromMap(entity.getVars());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        // The fourteenth parameter is the WHERE id, bound after the thirteen SET values. The
        // entity's id therefore chooses the row, and then reassigns the same value.
        statement.bindLong(14, entity.getId());
      }
    };
    this.__updateAdapterOfUserNotificationReadedUpdateAsUserNotificationEntity = new EntityDeletionOrUpdateAdapter<UserNotificationEntity.UserNotificationReadedUpdate>(__db) {
      @Override
      public String createQuery() {
        // Only the read flag really changes. The id is assigned its own current value because the
        // adapter binds the key into both the SET and the WHERE clause.
        return "UPDATE OR ABORT `user_notification` SET `id` = ?,`readed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserNotificationEntity.UserNotificationReadedUpdate entity) {
        // The positions are 1 for the SET id, 2 for readed as 1 or 0, and 3 for the WHERE id. For
        // example, id 7 with read true binds 7, 1, 7.
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_notification WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This marks every row with the given uuid as read. If several rows share a uuid, all of
        // them change, and a NULL uuid matches none.
        final String _query = "UPDATE user_notification SET readed=1 WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This marks read every row whose id is at most the bound value. For example, a value of
        // 40 marks ids 12 and 40 as read but leaves id 41 unchanged. Rows that are already read
        // are rewritten with the same value.
        final String _query = "UPDATE user_notification SET readed=1 WHERE id<=?";
        return _query;
      }
    };
  }

  // Replaces the null value stored under each session id key with the matching session row. Keys
  // with no matching row keep null, so callers must expect null lookups.
  private void __fetchRelationshipsessionAscomTeldelorDemoToolsDbEntityCommonSessionEntity(
      final LongSparseArray<SessionEntity> _map) {
    // An empty map returns at once, which avoids building an IN clause with no placeholders and
    // saves a query.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one query: fetch in batches of the bind parameter limit
      LongSparseArray<SessionEntity> _tmpInnerMap = new LongSparseArray<SessionEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // The batches follow the bind-parameter limit. With a limit of N and 2N+5 keys, the loop
      // issues two full batches of N inside itself and a last batch of 5 after it, and each batch
      // recurses into the single-query path.
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Keys are copied with null values so the recursive call knows what to look up. putAll
        // then writes the loaded rows back over the original null entries, keeping null for any
        // key that had no match.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsessionAscomTeldelorDemoToolsDbEntityCommonSessionEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SessionEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This catches the last, partial batch. Without it, keys left over after the final full
      // batch would never be fetched.
      if (_tmpIndex > 0) {
        __fetchRelationshipsessionAscomTeldelorDemoToolsDbEntityCommonSessionEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the cursor positions 0 to 26 assigned below. Reordering the
    // SELECT without changing those constants would map values to the wrong fields.
    _stringBuilder.append("SELECT `id`,`uid`,`start`,`end`,`title`,`description`,`category`,`exhibitor`,`location`,`hall`,`price`,`maxTickets`,`maxSchedule`,`roundTable`,`online`,`online_type`,`online_external`,`language_id`,`language`,`type_id`,`visible_all`,`signature`,`slug`,`active`,`sector`,`logo_exist`,`basket_progress` FROM `session` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is exactly one bind argument per key, so the placeholder count and the bound count
    // always agree.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is not copied and no cancellation signal is passed. It is closed in the finally
    // block even when mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name. If the cursor has no id column, the method returns
      // and leaves every map value as null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      final int _cursorIndexOfMaxTickets = 11;
      final int _cursorIndexOfMaxSchedule = 12;
      final int _cursorIndexOfRoundTable = 13;
      final int _cursorIndexOfIsOnline = 14;
      final int _cursorIndexOfOnlineType = 15;
      final int _cursorIndexOfOnlineExternal = 16;
      final int _cursorIndexOfLanguageId = 17;
      final int _cursorIndexOfLanguage = 18;
      final int _cursorIndexOfTypeId = 19;
      final int _cursorIndexOfVisibleForAll = 20;
      final int _cursorIndexOfSignature = 21;
      final int _cursorIndexOfSlug = 22;
      final int _cursorIndexOfActive = 23;
      final int _cursorIndexOfSector = 24;
      final int _cursorIndexOfLogoExist = 25;
      final int _cursorIndexOfAddToBasketInProgress = 26;
      // Rows with a null id are skipped, and so are rows whose id is not a requested key. Only
      // requested keys are ever overwritten in the map.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final SessionEntity _item_1;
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
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEnd);
            }
            _tmpEnd = __converters.fromTimestamp(_tmp_2);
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
            if (_cursor.isNull(_cursorIndexOfMaxTickets)) {
              _tmpMaxTickets = null;
            } else {
              _tmpMaxTickets = _cursor.getInt(_cursorIndexOfMaxTickets);
            }
            final Integer _tmpMaxSchedule;
            if (_cursor.isNull(_cursorIndexOfMaxSchedule)) {
              _tmpMaxSchedule = null;
            } else {
              _tmpMaxSchedule = _cursor.getInt(_cursorIndexOfMaxSchedule);
            }
            final boolean _tmpRoundTable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRoundTable);
            _tmpRoundTable = _tmp_4 != 0;
            final boolean _tmpIsOnline;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_5 != 0;
            final SessionOnlineType _tmpOnlineType;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfOnlineType)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfOnlineType);
            }
            _tmpOnlineType = __converters.toSessionOnlineType(_tmp_6);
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
            final boolean _tmpVisibleForAll;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfVisibleForAll);
            _tmpVisibleForAll = _tmp_7 != 0;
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
            // active is a nullable Boolean: NULL gives null, 0 gives false, and any other integer
            // gives true. For example, a stored value of 2 reads back as true.
            final Boolean _tmpActive;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpActive = _tmp_8 == null ? null : _tmp_8 != 0;
            final Long _tmpSector;
            if (_cursor.isNull(_cursorIndexOfSector)) {
              _tmpSector = null;
            } else {
              _tmpSector = _cursor.getLong(_cursorIndexOfSector);
            }
            final Boolean _tmpLogoExist;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLogoExist)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfLogoExist);
            }
            _tmpLogoExist = _tmp_9 == null ? null : _tmp_9 != 0;
            // The constructor takes every column except the basket-progress flag, which is applied
            // through its setter right after construction.
            _item_1 = new SessionEntity(_tmpId,_tmpUid,_tmpStart,_tmpEnd,_tmpTitle,_tmpDescription,_tmpCategory,_tmpExhibitor,_tmpLocation,_tmpHall,_tmpPrice,_tmpMaxTickets,_tmpMaxSchedule,_tmpRoundTable,_tmpIsOnline,_tmpOnlineType,_tmpOnlineExternal,_tmpLanguageId,_tmpLanguage,_tmpTypeId,_tmpVisibleForAll,_tmpSignature,_tmpSlug,_tmpActive,_tmpSector,_tmpLogoExist);
            final boolean _tmpAddToBasketInProgress;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfAddToBasketInProgress);
            _tmpAddToBasketInProgress = _tmp_10 != 0;
            _item_1.setAddToBasketInProgress(_tmpAddToBasketInProgress);
            // put replaces the null placeholder for this key. If the query returned two rows with
            // the same id, the later row would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // This helper fills chat card rows keyed by their string id. It works the same way as the
  // numeric-key fetch helpers but binds strings.
  private void __fetchRelationshipuserChatCardAscomTeldelorDemoToolsDbEntityUserUserChatCardEntity(
      final ArrayMap<String, UserChatCardEntity> _map) {
    // The key set is a view over the map and is read twice, first for the placeholder count and
    // then for binding, so the map must not change in between.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one query: fetch in batches of the bind parameter limit
      ArrayMap<String, UserChatCardEntity> _tmpInnerMap = new ArrayMap<String, UserChatCardEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserChatCardAscomTeldelorDemoToolsDbEntityUserUserChatCardEntity(_tmpInnerMap);
          // The cast chooses the Map overload of putAll. ArrayMap inherits a second putAll
          // overload from SimpleArrayMap, so the call would otherwise be ambiguous.
          _map.putAll((java.util.Map<String, UserChatCardEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, UserChatCardEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserChatCardAscomTeldelorDemoToolsDbEntityUserUserChatCardEntity(_tmpInnerMap);
        _map.putAll((java.util.Map<String, UserChatCardEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`card_name`,`card_time`,`userId`,`correspondent`,`card_img`,`type`,`isGroup`,`message`,`folder`,`user_cnt`,`owner`,`messages_cnt`,`local_deleted`,`local_created` FROM `user_chat_card` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key is bound as SQL NULL. In SQL, id IN (NULL) is never true, so such a key keeps its
    // null value.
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCardName = 1;
      final int _cursorIndexOfCardTime = 2;
      final int _cursorIndexOfUserId = 3;
      final int _cursorIndexOfCorrespondent = 4;
      final int _cursorIndexOfCardImg = 5;
      final int _cursorIndexOfType = 6;
      final int _cursorIndexOfIsGroupChat = 7;
      final int _cursorIndexOfMessage = 8;
      final int _cursorIndexOfFolder = 9;
      final int _cursorIndexOfUserCount = 10;
      final int _cursorIndexOfOwner = 11;
      final int _cursorIndexOfMessagesCount = 12;
      final int _cursorIndexOfLocalDeleted = 13;
      final int _cursorIndexOfLocalCreated = 14;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          // The key is read as a string and has to equal a map key exactly. A different case or
          // extra whitespace in the stored id would leave the value null.
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final UserChatCardEntity _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCardName;
            if (_cursor.isNull(_cursorIndexOfCardName)) {
              _tmpCardName = null;
            } else {
              _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
            }
            final ZonedDateTime _tmpCardTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCardTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCardTime);
            }
            _tmpCardTime = __converters.fromTimestamp(_tmp);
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
            final String _tmpCardImg;
            if (_cursor.isNull(_cursorIndexOfCardImg)) {
              _tmpCardImg = null;
            } else {
              _tmpCardImg = _cursor.getString(_cursorIndexOfCardImg);
            }
            final UserChatCardEntity.ChatCardType _tmpType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __converters.toChatCardType(_tmp_2);
            final boolean _tmpIsGroupChat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsGroupChat);
            _tmpIsGroupChat = _tmp_3 != 0;
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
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
            // The message count is read with getInt and no null check, unlike the nullable user
            // count just above it.
            final int _tmpMessagesCount;
            _tmpMessagesCount = _cursor.getInt(_cursorIndexOfMessagesCount);
            final boolean _tmpLocalDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLocalDeleted);
            _tmpLocalDeleted = _tmp_4 != 0;
            final boolean _tmpLocalCreated;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLocalCreated);
            _tmpLocalCreated = _tmp_5 != 0;
            // All fifteen columns go straight into the constructor in SELECT order, so the
            // constructor's parameter order and this argument list must match.
            _item_1 = new UserChatCardEntity(_tmpId,_tmpCardName,_tmpCardTime,_tmpUserId,_tmpCorrespondent,_tmpCardImg,_tmpType,_tmpIsGroupChat,_tmpMessage,_tmpFolder,_tmpUserCount,_tmpOwner,_tmpMessagesCount,_tmpLocalDeleted,_tmpLocalCreated);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Only the id column is selected, so each matched key maps back to itself. A non-null value
  // therefore just means that a user_connection row with that id exists.
  private void __fetchRelationshipuserConnectionAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one query: fetch in batches of the bind parameter limit
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserConnectionAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
    // The query selects only the id and no other data, because the caller only needs to know
    // whether the row is present.
    _stringBuilder.append("SELECT `id` FROM `user_connection` WHERE `id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final Long _item_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1 = null;
            } else {
              // For example, requesting keys 5 and 9 when only row 9 exists leaves 5 mapped to
              // null and 9 mapped to 9.
              _item_1 = _cursor.getLong(_cursorIndexOfId);
            }
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // This helper loads meeting rows by id into the map. The notifications query calls it twice,
  // with two separate key maps built from different alias columns.
  private void __fetchRelationshipuserMeetingAscomTeldelorDemoToolsDbEntityUserUserMeetingEntity(
      final LongSparseArray<UserMeetingEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one query: fetch in batches of the bind parameter limit
      LongSparseArray<UserMeetingEntity> _tmpInnerMap = new LongSparseArray<UserMeetingEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserMeetingAscomTeldelorDemoToolsDbEntityUserUserMeetingEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserMeetingEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserMeetingAscomTeldelorDemoToolsDbEntityUserUserMeetingEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The thirteen selected columns match the fixed cursor positions 0 to 12 below.
    _stringBuilder.append("SELECT `id`,`locked`,`type`,`host`,`guest`,`subject`,`description`,`location`,`start`,`end`,`status`,`online`,`signature` FROM `user_meeting` WHERE `id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLocked = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfHost = 3;
      final int _cursorIndexOfGuest = 4;
      final int _cursorIndexOfSubject = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfLocation = 7;
      final int _cursorIndexOfStart = 8;
      final int _cursorIndexOfEnd = 9;
      final int _cursorIndexOfStatus = 10;
      final int _cursorIndexOfOnline = 11;
      final int _cursorIndexOfSignature = 12;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final UserMeetingEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Long _tmpHost;
            if (_cursor.isNull(_cursorIndexOfHost)) {
              _tmpHost = null;
            } else {
              _tmpHost = _cursor.getLong(_cursorIndexOfHost);
            }
            final Long _tmpGuest;
            if (_cursor.isNull(_cursorIndexOfGuest)) {
              _tmpGuest = null;
            } else {
              _tmpGuest = _cursor.getLong(_cursorIndexOfGuest);
            }
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final ZonedDateTime _tmpStart;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStart);
            }
            // start and end go through the timestamp converter. A NULL column reaches the
            // converter as a null Long.
            _tmpStart = __converters.fromTimestamp(_tmp_1);
            final ZonedDateTime _tmpEnd;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfEnd);
            }
            _tmpEnd = __converters.fromTimestamp(_tmp_3);
            final MeetingStatus _tmpStatus;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
            }
            // The status text is turned into a MeetingStatus by the converter. A NULL status
            // reaches the converter as a null string.
            _tmpStatus = __converters.fromMeetingStatus(_tmp_5);
            final boolean _tmpIsOnline;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpIsOnline = _tmp_6 != 0;
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            _item_1 = new UserMeetingEntity(_tmpId,_tmpLocked,_tmpType,_tmpHost,_tmpGuest,_tmpSubject,_tmpDescription,_tmpLocation,_tmpStart,_tmpEnd,_tmpStatus,_tmpIsOnline,_tmpSignature);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // This helper loads visitor rows into AccountEntity values keyed by id. It has the widest column
  // set of all the relation fetches.
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(
      final LongSparseArray<AccountEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one query: fetch in batches of the bind parameter limit
      LongSparseArray<AccountEntity> _tmpInnerMap = new LongSparseArray<AccountEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<AccountEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
    // The thirty-seven selected columns are read at the fixed positions 0 to 36. The SELECT order
    // and those constants have to change together.
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr` FROM `visitor` WHERE `id` IN (");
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
      final int _cursorIndexOfIsSpeaker = 24;
      final int _cursorIndexOfIsModerator = 25;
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
      final int _cursorIndexOfExternalQR = 36;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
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
            // The email, phone and website columns are read as plain text and then wrapped into
            // their CryptedString types by the converters, so the stored form is whatever those
            // converters expect.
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
            final boolean _tmpIsSpeaker;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSpeaker);
            _tmpIsSpeaker = _tmp_4 != 0;
            final boolean _tmpIsModerator;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsModerator);
            _tmpIsModerator = _tmp_5 != 0;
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
            // The exhibitor role is stored as text, and the account status is stored as an
            // integer. Each is mapped back through its own converter, with a null column passed on
            // as null.
            final ExhibitorRole _tmpRole;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfExhibitorRole);
            }
            _tmpRole = __converters.toExhibitorRole(_tmp_7);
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
            final String _tmpExternalQR;
            if (_cursor.isNull(_cursorIndexOfExternalQR)) {
              _tmpExternalQR = null;
            } else {
              _tmpExternalQR = _cursor.getString(_cursorIndexOfExternalQR);
            }
            // The argument order mirrors the SELECT list. Any column added to the visitor table
            // needs a matching constructor argument here.
            _item_1 = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpIsSpeaker,_tmpIsModerator,_tmpSignature,_tmpIsBuyer,_tmpRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQR);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // This returns no converter classes. The one Converters instance this class needs is created in
  // the field initializer instead of being supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // All entities are written inside one transaction. If one insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back every row written so far in
  // this call.
  @Override
  public void insert(final UserNotificationEntity... user_notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserNotificationEntity.insert(user_notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This returns the new row id, or -1 when OR IGNORE skipped the entity because of a key
  // conflict.
  @Override
  public long insertIgnore(final UserNotificationEntity user_notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserNotificationEntity_1.insertAndReturnId(user_notification);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The row count from handle is dropped, so deleting an id that does not exist returns without
  // any signal.
  @Override
  public void delete(final UserNotificationEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserNotificationEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The SQL is built on every call because the number of placeholders depends on the list size. An
  // empty list gives an IN clause with no items, which matches no row in SQLite.
  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_notification WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled before the transaction begins, and the transaction covers only its
    // execution.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in list order from position 1. A null entry is bound as NULL and matches
    // nothing.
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

  // Deletes every row whose uuid equals the argument. A null uuid binds NULL, and uuid=NULL is
  // never true, so nothing is deleted.
  @Override
  public void deleteByUUID(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUUID.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction in the finally block, so it returns to the
      // shared slot even if the delete throws.
      __preparedStmtOfDeleteByUUID.release(_stmt);
    }
  }

  // Rewrites the whole row that has the entity's id. If no row has that id, nothing changes and no
  // error is raised.
  @Override
  public void update(final UserNotificationEntity element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserNotificationEntity.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This changes only readed for the given id and leaves every other column of the row as stored.
  @Override
  public void updateRead(final UserNotificationEntity.UserNotificationReadedUpdate update) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserNotificationReadedUpdateAsUserNotificationEntity.handle(update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This marks read every row with the given uuid. It uses the shared statement, while the other
  // overload uses the partial-update adapter keyed by id.
  @Override
  public void updateRead(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRead.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRead.release(_stmt);
    }
  }

  // maxId is an int widened to long for binding. Every row with an id at or below it becomes read
  // in one statement.
  @Override
  public void updateAllRead(final int maxId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllRead.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, maxId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllRead.release(_stmt);
    }
  }

  // Reads one row by id, or returns null when no row matches. SELECT * is used, so column
  // positions are looked up by name and a missing column throws.
  @Override
  public UserNotificationEntity get(final int id) {
    final String _sql = "SELECT * FROM user_notification WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfVars = CursorUtil.getColumnIndexOrThrow(_cursor, "vars");
      final UserNotificationEntity _result;
      // Only the first row is read. Since id is the delete and update key elsewhere, a lookup by
      // id returns at most the row for that key.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read as an int, which is the type the entity constructor takes, even though
        // writes bind it as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpOwner;
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
        }
        final Long _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getLong(_cursorIndexOfCreator);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final ZonedDateTime _tmpTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = __converters.fromTimestamp(_tmp_1);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final NotificationActionType _tmpActionType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfActionType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfActionType);
        }
        _tmpActionType = __converters.toNotificationActionType(_tmp_3);
        final NotificationAction _tmpAction;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAction);
        }
        _tmpAction = __converters.toNotificationAction(_tmp_4);
        final Map<String, String> _tmpVars;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfVars)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfVars);
        }
        _tmpVars = __converters.toMap(_tmp_5);
        _result = new UserNotificationEntity(_tmpId,_tmpOwner,_tmpCreator,_tmpText,_tmpTypeId,_tmpRead,_tmpTime,_tmpInfo,_tmpUuid,_tmpTitle,_tmpActionType,_tmpAction,_tmpVars);
      } else {
        _result = null;
      }
      // The cursor is closed and the pooled query is released in the finally block, both when a
      // row is found and when null is returned.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the first row with the given uuid, or returns null. A null uuid always gives null,
  // because uuid=NULL matches no row.
  @Override
  public UserNotificationEntity get(final String uuid) {
    final String _sql = "SELECT * FROM user_notification WHERE uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfVars = CursorUtil.getColumnIndexOrThrow(_cursor, "vars");
      final UserNotificationEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpOwner;
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
        }
        final Long _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getLong(_cursorIndexOfCreator);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final ZonedDateTime _tmpTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = __converters.fromTimestamp(_tmp_1);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final NotificationActionType _tmpActionType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfActionType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfActionType);
        }
        _tmpActionType = __converters.toNotificationActionType(_tmp_3);
        final NotificationAction _tmpAction;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAction);
        }
        _tmpAction = __converters.toNotificationAction(_tmp_4);
        final Map<String, String> _tmpVars;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfVars)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfVars);
        }
        _tmpVars = __converters.toMap(_tmp_5);
        _result = new UserNotificationEntity(_tmpId,_tmpOwner,_tmpCreator,_tmpText,_tmpTypeId,_tmpRead,_tmpTime,_tmpInfo,_tmpUuid,_tmpTitle,_tmpActionType,_tmpAction,_tmpVars);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This returns a Flow that reruns the count whenever user_notification changes. The query object
  // is acquired once and reused by every rerun.
  @Override
  public Flow<Integer> unreadNotificationsCount() {
    final String _sql = "SELECT COUNT(id) FROM user_notification WHERE readed=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_notification"}, new Callable<Integer>() {
      // finalize releases the pooled query only when the callable is garbage-collected, because
      // the flow may call it again at any time while it is still being collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always yields exactly one row with a number, so the count is 0 when no unread
          // rows exist.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<ChatNotificationCard> notificationCard(final String belongsToActionType) {
    // WHERE and GROUP BY both use actionType, so there is at most one group. The unread count sums
    // 1 for each row whose readed is not 1. In SQLite, because MAX(time) is the only min or max
    // aggregate, the plain text and time columns come from a row that holds the largest time.
    final String _sql = "SELECT text,time,SUM(CASE readed WHEN 1 THEN 0 ELSE 1 END ) AS `unreadedCount`,MAX(time) AS `maxTime` FROM user_notification WHERE actionType=? GROUP BY actionType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (belongsToActionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, belongsToActionType);
    }
    // Every change to user_notification reruns the query, even a change to rows of another action
    // type.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_notification"}, new Callable<ChatNotificationCard>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ChatNotificationCard call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ChatNotificationCard _result;
          // An action type with no rows produces no group, so the flow emits null and not a card
          // with zeros. For example, rows with (readed 1, time 5), (0, 9) and (0, 7) give an
          // unread count of 2, a max time of 9, and the text from the row with time 9.
          if (_cursor.moveToFirst()) {
            final String _tmpLastMessage;
            if (_cursor.isNull(0)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(0);
            }
            final ZonedDateTime _tmpLastMessageDate;
            final Long _tmp;
            if (_cursor.isNull(1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(1);
            }
            _tmpLastMessageDate = __converters.fromTimestamp(_tmp);
            final int _tmpUnreadedCount;
            // The unread count is read with getInt. When a group exists, its SUM is never NULL.
            _tmpUnreadedCount = _cursor.getInt(2);
            final ZonedDateTime _tmpMaxTime;
            final Long _tmp_2;
            if (_cursor.isNull(3)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(3);
            }
            _tmpMaxTime = __converters.fromTimestamp(_tmp_2);
            _result = new ChatNotificationCard(_tmpLastMessage,_tmpLastMessageDate,_tmpUnreadedCount,_tmpMaxTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns every notification row with up to five derived key columns, each filled only when the
  // row's title appears in the matching caller list. Related visitor, connection, meeting, session
  // and chat card rows are attached from those keys.
  @Override
  public Flow<List<NotificationDbModel>> notifications(final List<String> accountList,
      final List<String> meetingListConnectionStatus, final List<String> meetingList,
      final List<String> sessionList, final List<String> chatList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT *,");
    _stringBuilder.append("\n");
    // Each CASE returns info under its alias only when the title is in that list, and NULL
    // otherwise. A title present in several lists fills several alias columns from the same info
    // value.
    _stringBuilder.append("        \t(CASE WHEN title IN (");
    final int _inputSize = accountList.size();
    // Placeholders are appended for each list in order. An empty list yields an IN clause with no
    // items, which matches nothing, so that alias column is always NULL.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") THEN info ELSE NULL END) AS accountId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t        (CASE WHEN title IN (");
    final int _inputSize_1 = meetingListConnectionStatus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") THEN info ELSE NULL END) AS meetingStatusId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t        (CASE WHEN title IN (");
    final int _inputSize_2 = meetingList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") THEN info ELSE NULL END) AS meetingInfo,");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t        (CASE WHEN title IN (");
    final int _inputSize_3 = sessionList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(") THEN info ELSE NULL END) AS sessionId,");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t        (CASE WHEN title IN (");
    final int _inputSize_4 = chatList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_4);
    _stringBuilder.append(") THEN info ELSE NULL END) AS chatId");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM user_notification");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // This is the total of the five list sizes. For example, sizes 2, 1, 3, 0 and 1 give 7 bind
    // arguments.
    final int _argCount = 0 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3 + _inputSize_4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : accountList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Each block of arguments starts just after the previous list's placeholders. With sizes 2, 1,
    // 3, 0 and 1, the lists bind at positions 1-2, 3, 4-6, none and 7, matching the order of the
    // CASE clauses.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : meetingListConnectionStatus) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    for (String _item_2 : meetingList) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + _inputSize_2;
    for (String _item_3 : sessionList) {
      if (_item_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_3);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    for (String _item_4 : chatList) {
      if (_item_4 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_4);
      }
      _argIndex++;
    }
    // The flow runs its callable inside a transaction and observes all six tables, so a change to
    // any related table reruns the whole query and every relation fetch.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"visitor",
        "user_connection","user_meeting","session","user_chat_card","user_notification"}, new Callable<List<NotificationDbModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<NotificationDbModel> call() throws Exception {
        // The main query and all six relation queries run in one transaction, so they see one
        // consistent view of the database.
        __db.beginTransaction();
        try {
          // Unlike the other queries in this class, this one passes true as its third argument.
          // The cursor is walked twice, first to collect keys and then to build the results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfVars = CursorUtil.getColumnIndexOrThrow(_cursor, "vars");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfMeetingStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingStatusId");
            final int _cursorIndexOfMeetingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingInfo");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            // Each map gathers distinct keys with null placeholder values during the first pass,
            // and the fetch helpers then replace those values. A repeated key is queried only
            // once.
            final LongSparseArray<AccountEntity> _collectionAccount = new LongSparseArray<AccountEntity>();
            final LongSparseArray<Long> _collectionRequest = new LongSparseArray<Long>();
            final LongSparseArray<UserMeetingEntity> _collectionMeeting = new LongSparseArray<UserMeetingEntity>();
            final LongSparseArray<UserMeetingEntity> _collectionSession = new LongSparseArray<UserMeetingEntity>();
            final LongSparseArray<SessionEntity> _collectionChat = new LongSparseArray<SessionEntity>();
            final ArrayMap<String, UserChatCardEntity> _collectionChatCard = new ArrayMap<String, UserChatCardEntity>();
            while (_cursor.moveToNext()) {
              // The accountId key feeds two maps: one is loaded from visitor and the other from
              // user_connection.
              if (!_cursor.isNull(_cursorIndexOfAccountId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfAccountId);
                _collectionAccount.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfAccountId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfAccountId);
                _collectionRequest.put(_tmpKey_1, null);
              }
              // The meetingStatusId keys go into _collectionMeeting, and the meetingInfo keys go
              // into _collectionSession. Both maps are loaded from user_meeting below, while the
              // sessionId keys go into _collectionChat, which is loaded from session.
              if (!_cursor.isNull(_cursorIndexOfMeetingStatusId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfMeetingStatusId);
                _collectionMeeting.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfMeetingInfo)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfMeetingInfo);
                _collectionSession.put(_tmpKey_3, null);
              }
              if (!_cursor.isNull(_cursorIndexOfSessionId)) {
                final long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfSessionId);
                _collectionChat.put(_tmpKey_4, null);
              }
              if (!_cursor.isNull(_cursorIndexOfChatId)) {
                final String _tmpKey_5;
                // The chatId key is kept as text. The other four keys are read with getLong from
                // the info text, so they only line up with related rows when info holds a number.
                _tmpKey_5 = _cursor.getString(_cursorIndexOfChatId);
                _collectionChatCard.put(_tmpKey_5, null);
              }
            }
            // This rewinds the cursor to before the first row so that the second loop's moveToNext
            // starts again at row one. Without it, the result list would be empty.
            _cursor.moveToPosition(-1);
            // The fetch helpers must finish before the second pass, because that pass only reads
            // the filled maps. Keys with no matching row stay mapped to null.
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_collectionAccount);
            __fetchRelationshipuserConnectionAsjavaLangLong(_collectionRequest);
            __fetchRelationshipuserMeetingAscomTeldelorDemoToolsDbEntityUserUserMeetingEntity(_collectionMeeting);
            __fetchRelationshipuserMeetingAscomTeldelorDemoToolsDbEntityUserUserMeetingEntity(_collectionSession);
            __fetchRelationshipsessionAscomTeldelorDemoToolsDbEntityCommonSessionEntity(_collectionChat);
            __fetchRelationshipuserChatCardAscomTeldelorDemoToolsDbEntityUserUserChatCardEntity(_collectionChatCard);
            final List<NotificationDbModel> _result = new ArrayList<NotificationDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NotificationDbModel _item_5;
              final UserNotificationEntity _tmpNotification;
              // The entity is null only when all thirteen notification columns are NULL. Otherwise
              // it is built even if some columns are null.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOwner) && _cursor.isNull(_cursorIndexOfCreator) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfRead) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfInfo) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfActionType) && _cursor.isNull(_cursorIndexOfAction) && _cursor.isNull(_cursorIndexOfVars)) {
                _tmpNotification = null;
              } else {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Long _tmpOwner;
                if (_cursor.isNull(_cursorIndexOfOwner)) {
                  _tmpOwner = null;
                } else {
                  _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
                }
                final Long _tmpCreator;
                if (_cursor.isNull(_cursorIndexOfCreator)) {
                  _tmpCreator = null;
                } else {
                  _tmpCreator = _cursor.getLong(_cursorIndexOfCreator);
                }
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                  _tmpText = null;
                } else {
                  _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final String _tmpTypeId;
                if (_cursor.isNull(_cursorIndexOfTypeId)) {
                  _tmpTypeId = null;
                } else {
                  _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
                }
                final boolean _tmpRead;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfRead);
                _tmpRead = _tmp != 0;
                final ZonedDateTime _tmpTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
                }
                _tmpTime = __converters.fromTimestamp(_tmp_1);
                final String _tmpInfo;
                if (_cursor.isNull(_cursorIndexOfInfo)) {
                  _tmpInfo = null;
                } else {
                  _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                }
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final NotificationActionType _tmpActionType;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfActionType)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfActionType);
                }
                _tmpActionType = __converters.toNotificationActionType(_tmp_3);
                final NotificationAction _tmpAction;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfAction)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfAction);
                }
                _tmpAction = __converters.toNotificationAction(_tmp_4);
                final Map<String, String> _tmpVars;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfVars)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfVars);
                }
                _tmpVars = __converters.toMap(_tmp_5);
                _tmpNotification = new UserNotificationEntity(_tmpId,_tmpOwner,_tmpCreator,_tmpText,_tmpTypeId,_tmpRead,_tmpTime,_tmpInfo,_tmpUuid,_tmpTitle,_tmpActionType,_tmpAction,_tmpVars);
              }
              // The raw key values go into the model alongside the loaded entities. A caller can
              // therefore tell a key with no related row (key set, entity null) from a row with no
              // key at all (both null).
              final Long _tmpAccountId;
              if (_cursor.isNull(_cursorIndexOfAccountId)) {
                _tmpAccountId = null;
              } else {
                _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              }
              final Long _tmpMeetingStatusId;
              if (_cursor.isNull(_cursorIndexOfMeetingStatusId)) {
                _tmpMeetingStatusId = null;
              } else {
                _tmpMeetingStatusId = _cursor.getLong(_cursorIndexOfMeetingStatusId);
              }
              final Long _tmpMeetingInfo;
              if (_cursor.isNull(_cursorIndexOfMeetingInfo)) {
                _tmpMeetingInfo = null;
              } else {
                _tmpMeetingInfo = _cursor.getLong(_cursorIndexOfMeetingInfo);
              }
              final Long _tmpSessionId;
              if (_cursor.isNull(_cursorIndexOfSessionId)) {
                _tmpSessionId = null;
              } else {
                _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
              }
              final UserChatCardEntity _tmpChat;
              final String _tmpChatId;
              if (_cursor.isNull(_cursorIndexOfChatId)) {
                _tmpChatId = null;
              } else {
                _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
              }
              // Each lookup reads the key again from the cursor. get returns null both for a key
              // whose row was missing and for a key that was never collected.
              final AccountEntity _tmpAccount;
              if (!_cursor.isNull(_cursorIndexOfAccountId)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfAccountId);
                _tmpAccount = _collectionAccount.get(_tmpKey_6);
              } else {
                _tmpAccount = null;
              }
              // This value comes from the user_connection map under the account key. It is
              // non-null only when a connection row with that same id exists.
              final Long _tmpSessionConnection;
              if (!_cursor.isNull(_cursorIndexOfAccountId)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfAccountId);
                _tmpSessionConnection = _collectionRequest.get(_tmpKey_7);
              } else {
                _tmpSessionConnection = null;
              }
              final UserMeetingEntity _tmpMeetingConnection;
              if (!_cursor.isNull(_cursorIndexOfMeetingStatusId)) {
                final long _tmpKey_8;
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfMeetingStatusId);
                _tmpMeetingConnection = _collectionMeeting.get(_tmpKey_8);
              } else {
                _tmpMeetingConnection = null;
              }
              // The meeting entity is taken from _collectionSession, which was filled from
              // user_meeting using the meetingInfo keys.
              final UserMeetingEntity _tmpMeeting;
              if (!_cursor.isNull(_cursorIndexOfMeetingInfo)) {
                final long _tmpKey_9;
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfMeetingInfo);
                _tmpMeeting = _collectionSession.get(_tmpKey_9);
              } else {
                _tmpMeeting = null;
              }
              // The session entity is taken from _collectionChat, which was filled from the
              // session table using the sessionId keys.
              final SessionEntity _tmpSession;
              if (!_cursor.isNull(_cursorIndexOfSessionId)) {
                final long _tmpKey_10;
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfSessionId);
                _tmpSession = _collectionChat.get(_tmpKey_10);
              } else {
                _tmpSession = null;
              }
              if (!_cursor.isNull(_cursorIndexOfChatId)) {
                final String _tmpKey_11;
                _tmpKey_11 = _cursor.getString(_cursorIndexOfChatId);
                _tmpChat = _collectionChatCard.get(_tmpKey_11);
              } else {
                _tmpChat = null;
              }
              // The constructor takes the notification, the five raw keys, and then the six
              // looked-up values, in that order.
              _item_5 = new NotificationDbModel(_tmpNotification,_tmpAccountId,_tmpMeetingStatusId,_tmpMeetingInfo,_tmpSessionId,_tmpChatId,_tmpAccount,_tmpSessionConnection,_tmpMeetingConnection,_tmpMeeting,_tmpSession,_tmpChat);
              _result.add(_item_5);
            }
            // The transaction is marked successful even though it only reads. endTransaction in
            // the outer finally closes it whether the body returns or throws.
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

  @Override
  public Flow<List<UserNotificationEntity>> getAll() {
    // Every column is aliased explicitly, so positions 0 to 12 below are fixed and no lookups by
    // name are needed. There is no ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT `user_notification`.`id` AS `id`, `user_notification`.`owner` AS `owner`, `user_notification`.`creator` AS `creator`, `user_notification`.`text` AS `text`, `user_notification`.`type_id` AS `type_id`, `user_notification`.`readed` AS `readed`, `user_notification`.`time` AS `time`, `user_notification`.`info` AS `info`, `user_notification`.`uuid` AS `uuid`, `user_notification`.`title` AS `title`, `user_notification`.`actionType` AS `actionType`, `user_notification`.`action` AS `action`, `user_notification`.`vars` AS `vars` FROM user_notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_notification"}, new Callable<List<UserNotificationEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<UserNotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count up front. An empty table emits an empty list, not
          // null.
          final List<UserNotificationEntity> _result = new ArrayList<UserNotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserNotificationEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final Long _tmpOwner;
            if (_cursor.isNull(1)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getLong(1);
            }
            final Long _tmpCreator;
            if (_cursor.isNull(2)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getLong(2);
            }
            final String _tmpText;
            if (_cursor.isNull(3)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(3);
            }
            final String _tmpTypeId;
            if (_cursor.isNull(4)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getString(4);
            }
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(5);
            _tmpRead = _tmp != 0;
            final ZonedDateTime _tmpTime;
            final Long _tmp_1;
            if (_cursor.isNull(6)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(6);
            }
            _tmpTime = __converters.fromTimestamp(_tmp_1);
            final String _tmpInfo;
            if (_cursor.isNull(7)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(7);
            }
            final String _tmpUuid;
            if (_cursor.isNull(8)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(8);
            }
            final String _tmpTitle;
            if (_cursor.isNull(9)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(9);
            }
            final NotificationActionType _tmpActionType;
            final String _tmp_3;
            if (_cursor.isNull(10)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(10);
            }
            _tmpActionType = __converters.toNotificationActionType(_tmp_3);
            final NotificationAction _tmpAction;
            final String _tmp_4;
            if (_cursor.isNull(11)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(11);
            }
            _tmpAction = __converters.toNotificationAction(_tmp_4);
            final Map<String, String> _tmpVars;
            final String _tmp_5;
            if (_cursor.isNull(12)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(12);
            }
            _tmpVars = __converters.toMap(_tmp_5);
            _item = new UserNotificationEntity(_tmpId,_tmpOwner,_tmpCreator,_tmpText,_tmpTypeId,_tmpRead,_tmpTime,_tmpInfo,_tmpUuid,_tmpTitle,_tmpActionType,_tmpAction,_tmpVars);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Emits all rows of one action type and updates whenever user_notification changes. A null type
  // always emits an empty list.
  @Override
  public Flow<List<UserNotificationEntity>> getByType(final String actionType) {
    final String _sql = "SELECT * FROM user_notification WHERE actionType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (actionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actionType);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_notification"}, new Callable<List<UserNotificationEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<UserNotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfVars = CursorUtil.getColumnIndexOrThrow(_cursor, "vars");
          // Column positions here are looked up by name, because SELECT * does not fix their order
          // the way the aliased query in getAll does.
          final List<UserNotificationEntity> _result = new ArrayList<UserNotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserNotificationEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Long _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
            }
            final Long _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getLong(_cursorIndexOfCreator);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
            }
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final ZonedDateTime _tmpTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __converters.fromTimestamp(_tmp_1);
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final NotificationActionType _tmpActionType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfActionType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfActionType);
            }
            _tmpActionType = __converters.toNotificationActionType(_tmp_3);
            final NotificationAction _tmpAction;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAction);
            }
            _tmpAction = __converters.toNotificationAction(_tmp_4);
            final Map<String, String> _tmpVars;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfVars)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfVars);
            }
            _tmpVars = __converters.toMap(_tmp_5);
            _item = new UserNotificationEntity(_tmpId,_tmpOwner,_tmpCreator,_tmpText,_tmpTypeId,_tmpRead,_tmpTime,_tmpInfo,_tmpUuid,_tmpTitle,_tmpActionType,_tmpAction,_tmpVars);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Despite its name, this method blocks like get(int): it runs the same query and returns the
  // first matching row or null.
  @Override
  public UserNotificationEntity getSuspend(final int id) {
    final String _sql = "SELECT * FROM user_notification WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "readed");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfVars = CursorUtil.getColumnIndexOrThrow(_cursor, "vars");
      final UserNotificationEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpOwner;
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _cursor.getLong(_cursorIndexOfOwner);
        }
        final Long _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getLong(_cursorIndexOfCreator);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final ZonedDateTime _tmpTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = __converters.fromTimestamp(_tmp_1);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final NotificationActionType _tmpActionType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfActionType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfActionType);
        }
        _tmpActionType = __converters.toNotificationActionType(_tmp_3);
        final NotificationAction _tmpAction;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAction);
        }
        _tmpAction = __converters.toNotificationAction(_tmp_4);
        final Map<String, String> _tmpVars;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfVars)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfVars);
        }
        _tmpVars = __converters.toMap(_tmp_5);
        _result = new UserNotificationEntity(_tmpId,_tmpOwner,_tmpCreator,_tmpText,_tmpTypeId,_tmpRead,_tmpTime,_tmpInfo,_tmpUuid,_tmpTitle,_tmpActionType,_tmpAction,_tmpVars);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This rewrites the whole row by id in its own transaction, with the same behavior as the
  // single-entity update.
  @Override
  public void updateSuspend(final UserNotificationEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserNotificationEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited upsert logic in one transaction, so any statements it issues through this
  // class commit or roll back together. Transactions opened by the methods it calls nest inside
  // this one.
  @Override
  public void upsert(final UserNotificationEntity data) {
    __db.beginTransaction();
    try {
      super.upsert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The list form follows the same pattern: every row the inherited logic writes for the list
  // shares one transaction.
  @Override
  public void upsert(final List<? extends UserNotificationEntity> data) {
    __db.beginTransaction();
    try {
      super.upsert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is deleted by id inside one transaction, so a failure partway through undoes the
  // earlier deletes from this call.
  @Override
  public void delete(final List<? extends UserNotificationEntity> user_notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserNotificationEntity.handleMultiple(user_notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every entity is written with INSERT OR REPLACE in one transaction, so later entities in the
  // list overwrite earlier ones with the same id.
  @Override
  public void insert(final List<? extends UserNotificationEntity> user_notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserNotificationEntity.insert(user_notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one row id per entity in input order, with -1 in the slot of each entity skipped
  // because of a conflict. For example, inserting ids 3 and 4 when 3 already exists returns [-1,
  // the new row id for 4].
  @Override
  public List<Long> insertIgnore(
      final List<? extends UserNotificationEntity> user_notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUserNotificationEntity_1.insertAndReturnIdsList(user_notifications);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity's row is rewritten by id inside one transaction. Entities whose id matches no row
  // are skipped without error.
  @Override
  public void update(final List<? extends UserNotificationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserNotificationEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This behaves the same as the list update: it uses the same full-row adapter inside one
  // blocking transaction.
  @Override
  public void updateSuspend(final List<? extends UserNotificationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserNotificationEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
