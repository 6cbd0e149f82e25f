/*
 * Stores, reads and deletes chat messages in the user_message table through Room, and joins each
 * message to its sender row in the visitor table. Writes bind each entity field to a fixed
 * positional parameter. One shared Converters instance turns enums, timestamps and other values
 * into SQLite integers and strings, and back again. Every write runs inside one database
 * transaction, so a batch either commits whole or rolls back whole. Reads come in two forms:
 * blocking methods that query once and close their cursor, and Flow methods that re-run their
 * query whenever a watched table changes. The sender join loads the needed visitor rows in one or
 * a few bulk IN queries instead of one query per message.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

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

import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.MessageOwner;
import com.teldelor.demo.tools.db.entity.update.UserChatReadSendProgressUpdate;
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity;
import com.teldelor.demo.tools.request.socket.model.ChatMessageDirection;
import com.teldelor.libraries.utils.networking.CryptedString;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract UserMessageDAO against one RoomDatabase. The adapters and shared
 * statements built in the constructor hold the SQL text and the binding rules. Each public method
 * either drives one of them inside a transaction or builds its own query.
 */
public final class UserMessageDAO_Impl extends UserMessageDAO {
  /**
   * Database that every adapter, shared statement and query in this class runs against; its
   * transaction calls frame each write.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE. It is used by insert(...) and
   * insertInTransaction, so an existing row with a clashing key is replaced rather than raising an
   * error.
   */
  private final EntityInsertionAdapter<UserChatMessageEntity> __insertionAdapterOfUserChatMessageEntity;

  /**
   * Writes whole entities with INSERT OR IGNORE. It is used only by the insertIgnore methods, so
   * on a clash the stored row is kept and the new one is dropped.
   */
  private final EntityInsertionAdapter<UserChatMessageEntity> __insertionAdapterOfUserChatMessageEntity_1;

  /**
   * Deletes one row per entity, matched only on uuid; the other fields of the entity passed in are
   * not looked at.
   */
  private final EntityDeletionOrUpdateAdapter<UserChatMessageEntity> __deletionAdapterOfUserChatMessageEntity;

  /**
   * Rewrites every column of the row whose uuid matches the entity's uuid; used by update and
   * updateSuspend.
   */
  private final EntityDeletionOrUpdateAdapter<UserChatMessageEntity> __updateAdapterOfUserChatMessageEntity;

  /**
   * Partial update that touches only the readsendprogress and isRead columns of the row chosen by
   * uuid, so the message text and all other columns stay as stored.
   */
  private final EntityDeletionOrUpdateAdapter<UserChatReadSendProgressUpdate> __updateAdapterOfUserChatReadSendProgressUpdateAsUserChatMessageEntity;

  /**
   * Reusable compiled DELETE by uuid. Callers must acquire it, bind, execute and release it, in
   * that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUUId;

  /**
   * Reusable compiled DELETE by correspondent, used in the same acquire, bind, execute, release
   * order as the uuid delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveByCorrespondent;

  /**
   * One Converters instance shared by every binder and reader in this class, so each column
   * conversion in both directions goes through the same object.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds each adapter and shared statement once. They hold only SQL text and binding logic; Room
   * compiles a statement the first time it is acquired and reuses it while it is free.
   */
  public UserMessageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserChatMessageEntity = new EntityInsertionAdapter<UserChatMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns and sixteen placeholders. The bind method below must set parameters 1
        // through 16 in exactly this column order, so adding or moving a column means changing
        // both this list and every index in bind.
        return "INSERT OR REPLACE INTO `user_message` (`uuid`,`chat_id`,`direction`,`message`,`isRead`,`createtime`,`correspondent`,`link`,`id`,`isSystem`,`systemType`,`group_message_data`,`owner_id`,`owner_id_long`,`sendprogress`,`readsendprogress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserChatMessageEntity value) {
        // Each nullable field binds SQL NULL when it is absent. The same pattern repeats for every
        // reference-typed field, while primitive booleans always bind a number.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        // The converter may return null, so direction is stored either as an integer or as NULL in
        // parameter 3.
        final Integer _tmp = __converters.fromChatDirectionToInt(value.getDirection());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        // Booleans are stored as 1 for true and 0 for false. Readers treat any nonzero value as
        // true, and the unsent and unconfirmed queries filter on exactly 1, which is the value
        // written here.
        final int _tmp_1 = value.isRead() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // createtime is stored as the Long the converter returns, and that number later orders
        // messages in the chat queries. A null result stores NULL.
        final Long _tmp_2 = __converters.dateToTimestamp(value.getCreatetime());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        if (value.getCorrespondent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCorrespondent());
        }
        if (value.getLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLink());
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
        final int _tmp_3 = value.isSystem() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        // systemType is bound directly with bindLong and has no null branch, so this column always
        // receives the converter's number for the entity's system type.
        stmt.bindLong(11, __converters.fromMessageSystemType(value.getSystemType()));
        if (value.getGroupMessageData() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupMessageData());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOwnerId());
        }
        if (value.getOwnerIdLong() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getOwnerIdLong());
        }
        // Parameters 15 and 16 are the flags that unsentMessages and unconfirmedReadMessages
        // select on. Writing true here places the row in those lists.
        final int _tmp_4 = value.getSendProgress() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final int _tmp_5 = value.getReadSendProgress() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
      }
    };
    this.__insertionAdapterOfUserChatMessageEntity_1 = new EntityInsertionAdapter<UserChatMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding order as the REPLACE adapter above; only the conflict clause
        // differs. When a uniqueness constraint clashes, SQLite skips this row and keeps the one
        // already stored.
        return "INSERT OR IGNORE INTO `user_message` (`uuid`,`chat_id`,`direction`,`message`,`isRead`,`createtime`,`correspondent`,`link`,`id`,`isSystem`,`systemType`,`group_message_data`,`owner_id`,`owner_id_long`,`sendprogress`,`readsendprogress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserChatMessageEntity value) {
        // Binding here is identical to the REPLACE adapter. A change to one binder must be copied
        // to the other, or the two insert paths would store different values.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        final Integer _tmp = __converters.fromChatDirectionToInt(value.getDirection());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        final int _tmp_1 = value.isRead() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(value.getCreatetime());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        if (value.getCorrespondent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCorrespondent());
        }
        if (value.getLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLink());
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
        final int _tmp_3 = value.isSystem() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        stmt.bindLong(11, __converters.fromMessageSystemType(value.getSystemType()));
        if (value.getGroupMessageData() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupMessageData());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOwnerId());
        }
        if (value.getOwnerIdLong() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getOwnerIdLong());
        }
        final int _tmp_4 = value.getSendProgress() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final int _tmp_5 = value.getReadSendProgress() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
      }
    };
    this.__deletionAdapterOfUserChatMessageEntity = new EntityDeletionOrUpdateAdapter<UserChatMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the uuid is bound. A NULL uuid binds NULL, and uuid = NULL matches no row in SQL,
        // so deleting an entity without a uuid changes nothing.
        return "DELETE FROM `user_message` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserChatMessageEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfUserChatMessageEntity = new EntityDeletionOrUpdateAdapter<UserChatMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // Seventeen parameters: the sixteen SET values, then the uuid again for the WHERE clause.
        // OR ABORT makes a constraint violation abort the statement and raise an error, so the
        // surrounding transaction ends without a commit.
        return "UPDATE OR ABORT `user_message` SET `uuid` = ?,`chat_id` = ?,`direction` = ?,`message` = ?,`isRead` = ?,`createtime` = ?,`correspondent` = ?,`link` = ?,`id` = ?,`isSystem` = ?,`systemType` = ?,`group_message_data` = ?,`owner_id` = ?,`owner_id_long` = ?,`sendprogress` = ?,`readsendprogress` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserChatMessageEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChatId());
        }
        final Integer _tmp = __converters.fromChatDirectionToInt(value.getDirection());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        final int _tmp_1 = value.isRead() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final Long _tmp_2 = __converters.dateToTimestamp(value.getCreatetime());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        if (value.getCorrespondent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCorrespondent());
        }
        if (value.getLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLink());
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
        final int _tmp_3 = value.isSystem() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        stmt.bindLong(11, __converters.fromMessageSystemType(value.getSystemType()));
        if (value.getGroupMessageData() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroupMessageData());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOwnerId());
        }
        if (value.getOwnerIdLong() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getOwnerIdLong());
        }
        final int _tmp_4 = value.getSendProgress() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final int _tmp_5 = value.getReadSendProgress() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        // Parameter 17 repeats the uuid for the WHERE clause. Because SET writes the same uuid
        // back, this update never moves a row to a different uuid.
        if (value.getUuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfUserChatReadSendProgressUpdateAsUserChatMessageEntity = new EntityDeletionOrUpdateAdapter<UserChatReadSendProgressUpdate>(__db) {
      @Override
      public String createQuery() {
        // Four parameters: uuid, readsendprogress, isRead, then uuid again for the WHERE clause.
        // Only those two flags change on the matched row.
        return "UPDATE OR ABORT `user_message` SET `uuid` = ?,`readsendprogress` = ?,`isRead` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserChatReadSendProgressUpdate value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // getProgress feeds readsendprogress, so setting it true adds the row to what
        // unconfirmedReadMessages returns.
        final int _tmp = value.getProgress() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.isRead() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteByUUId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Fixed single-parameter SQL, so one compiled statement can be shared across calls.
        final String _query = "DELETE FROM user_message WHERE uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByCorrespondent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every message whose correspondent equals the bound key, not just one row.
        final String _query = "DELETE FROM user_message WHERE correspondent=?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByUUId(final String uuid) {
    // Fails fast if this blocking call is made from a coroutine context inherited from a
    // suspending Room transaction while not inside that transaction.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must be handed back with release, and the finally
    // block does this even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUUId.acquire();
    if (uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuid);
    }
    // The delete runs in its own transaction. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes last, so the shared statement goes back for reuse on both the success path
      // and the failure path.
      __preparedStmtOfDeleteByUUId.release(_stmt);
    }
  }

  @Override
  public Flow<List<UserChatMessageEntity>> getAll() {
    // The explicit aliased column list fixes each column's position. That is why the reader below
    // uses literal indexes 0 through 15 instead of looking columns up by name.
    final String _sql = "SELECT `user_message`.`uuid` AS `uuid`, `user_message`.`chat_id` AS `chat_id`, `user_message`.`direction` AS `direction`, `user_message`.`message` AS `message`, `user_message`.`isRead` AS `isRead`, `user_message`.`createtime` AS `createtime`, `user_message`.`correspondent` AS `correspondent`, `user_message`.`link` AS `link`, `user_message`.`id` AS `id`, `user_message`.`isSystem` AS `isSystem`, `user_message`.`systemType` AS `systemType`, `user_message`.`group_message_data` AS `group_message_data`, `user_message`.`owner_id` AS `owner_id`, `user_message`.`owner_id_long` AS `owner_id_long`, `user_message`.`sendprogress` AS `sendprogress`, `user_message`.`readsendprogress` AS `readsendprogress` FROM user_message";
    // The query has no parameters, so the statement is acquired with an argument count of 0. It is
    // kept for the Flow's whole life and reused on every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches only user_message and runs the callable again after each change to that
    // table, emitting a fresh list each time. The false argument means the query is not wrapped in
    // a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_message"}, new Callable<List<UserChatMessageEntity>>() {
      @Override
      public List<UserChatMessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the cursor's row count. An empty table yields an empty list,
          // never null.
          final List<UserChatMessageEntity> _result = new ArrayList<UserChatMessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpUuid;
            if (_cursor.isNull(0)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(0);
            }
            final String _tmpChatId;
            if (_cursor.isNull(1)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(1);
            }
            final ChatMessageDirection _tmpDirection;
            final Integer _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(2);
            }
            // A NULL direction column reaches the converter as a null Integer, so the converter
            // decides what a missing direction becomes.
            _tmpDirection = __converters.fromIntToChatDirection(_tmp);
            final String _tmpMessage;
            if (_cursor.isNull(3)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(3);
            }
            final boolean _tmpIsRead;
            final int _tmp_1;
            // Boolean columns are read with getInt without a null check and mapped with != 0, so 1
            // gives true and 0 gives false.
            _tmp_1 = _cursor.getInt(4);
            _tmpIsRead = _tmp_1 != 0;
            final ZonedDateTime _tmpCreatetime;
            final Long _tmp_2;
            if (_cursor.isNull(5)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(5);
            }
            // A NULL createtime passes null to fromTimestamp, which decides the resulting
            // ZonedDateTime.
            _tmpCreatetime = __converters.fromTimestamp(_tmp_2);
            final String _tmpCorrespondent;
            if (_cursor.isNull(6)) {
              _tmpCorrespondent = null;
            } else {
              _tmpCorrespondent = _cursor.getString(6);
            }
            final Long _tmpLink;
            if (_cursor.isNull(7)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getLong(7);
            }
            final Long _tmpId;
            if (_cursor.isNull(8)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(8);
            }
            final boolean _tmpIsSystem;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(9);
            _tmpIsSystem = _tmp_3 != 0;
            final UserChatMessageEntity.SystemType _tmpSystemType;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(10);
            _tmpSystemType = __converters.toMessageSystemType(_tmp_4);
            final String _tmpGroupMessageData;
            if (_cursor.isNull(11)) {
              _tmpGroupMessageData = null;
            } else {
              _tmpGroupMessageData = _cursor.getString(11);
            }
            final String _tmpOwnerId;
            if (_cursor.isNull(12)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(12);
            }
            final Long _tmpOwnerIdLong;
            if (_cursor.isNull(13)) {
              _tmpOwnerIdLong = null;
            } else {
              _tmpOwnerIdLong = _cursor.getLong(13);
            }
            final boolean _tmpSendProgress;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(14);
            _tmpSendProgress = _tmp_5 != 0;
            final boolean _tmpReadSendProgress;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(15);
            _tmpReadSendProgress = _tmp_6 != 0;
            // The argument order must match the entity's constructor exactly. Swapping a pair of
            // same-typed fields, such as two of the String columns, would still compile and would
            // put values into the wrong fields.
            _result.add(new UserChatMessageEntity(_tmpUuid,_tmpChatId,_tmpDirection,_tmpMessage,_tmpIsRead,_tmpCreatetime,_tmpCorrespondent,_tmpLink,_tmpId,_tmpIsSystem,_tmpSystemType,_tmpGroupMessageData,_tmpOwnerId,_tmpOwnerIdLong,_tmpSendProgress,_tmpReadSendProgress));
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the statement is not released here because the
          // Flow reuses it on the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when this callable is finalized, after the
        // Flow and its callable are no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public UserChatMessageEntity getById(final long id) {
    // SELECT * gives no fixed column order, so each index is resolved by name.
    // getColumnIndexOrThrow throws if the table lacks one of the expected columns.
    final String _sql = "SELECT * FROM user_message WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive long, so the parameter is always bound as a number and never as NULL.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfCorrespondent = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondent");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
      final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
      final int _cursorIndexOfGroupMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "group_message_data");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfOwnerIdLong = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id_long");
      final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendprogress");
      final int _cursorIndexOfReadSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readsendprogress");
      final UserChatMessageEntity _result;
      // Only the first row is read. If several rows share the id, the rest are ignored, and SQLite
      // decides which one comes first.
      if (_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final ChatMessageDirection _tmpDirection;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDirection);
        }
        _tmpDirection = __converters.fromIntToChatDirection(_tmp);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final boolean _tmpIsRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_1 != 0;
        final ZonedDateTime _tmpCreatetime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatetime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfCreatetime);
        }
        _tmpCreatetime = __converters.fromTimestamp(_tmp_2);
        final String _tmpCorrespondent;
        if (_cursor.isNull(_cursorIndexOfCorrespondent)) {
          _tmpCorrespondent = null;
        } else {
          _tmpCorrespondent = _cursor.getString(_cursorIndexOfCorrespondent);
        }
        final Long _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getLong(_cursorIndexOfLink);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final boolean _tmpIsSystem;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSystem);
        _tmpIsSystem = _tmp_3 != 0;
        final UserChatMessageEntity.SystemType _tmpSystemType;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSystemType);
        _tmpSystemType = __converters.toMessageSystemType(_tmp_4);
        final String _tmpGroupMessageData;
        if (_cursor.isNull(_cursorIndexOfGroupMessageData)) {
          _tmpGroupMessageData = null;
        } else {
          _tmpGroupMessageData = _cursor.getString(_cursorIndexOfGroupMessageData);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final Long _tmpOwnerIdLong;
        if (_cursor.isNull(_cursorIndexOfOwnerIdLong)) {
          _tmpOwnerIdLong = null;
        } else {
          _tmpOwnerIdLong = _cursor.getLong(_cursorIndexOfOwnerIdLong);
        }
        final boolean _tmpSendProgress;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSendProgress);
        _tmpSendProgress = _tmp_5 != 0;
        final boolean _tmpReadSendProgress;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfReadSendProgress);
        _tmpReadSendProgress = _tmp_6 != 0;
        _result = new UserChatMessageEntity(_tmpUuid,_tmpChatId,_tmpDirection,_tmpMessage,_tmpIsRead,_tmpCreatetime,_tmpCorrespondent,_tmpLink,_tmpId,_tmpIsSystem,_tmpSystemType,_tmpGroupMessageData,_tmpOwnerId,_tmpOwnerIdLong,_tmpSendProgress,_tmpReadSendProgress);
      } else {
        // No matching row gives null, so callers must handle a missing message.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This one-shot query releases its statement in finally, unlike the Flow methods, which keep
      // theirs for later runs.
      _statement.release();
    }
  }

  @Override
  public String getByUUID(final String uuid) {
    final String _sql = "SELECT uuid FROM user_message WHERE uuid=?";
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
      final String _result;
      // The query selects a single column, so only index 0 of the first row is read.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertInTransaction(final List<UserChatMessageEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its one compiled statement once per element, in list order.
      // When two elements clash on a uniqueness constraint, the later one replaces the earlier.
      __insertionAdapterOfUserChatMessageEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String lastMessageKey(final String chatId) {
    // SQLite sorts NULL below every number, so under DESC the rows with a NULL link come last. For
    // example, links 7, NULL and 12 give the row with 12. A NULL-link row is chosen only when
    // every row in the chat has a NULL link.
    final String _sql = "SELECT correspondent FROM user_message WHERE chat_id=? ORDER BY link DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null chatId binds NULL, and chat_id = NULL matches nothing, so the result is null.
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<UserChatMessageEntity>> messagesForAccount(final String chatId) {
    // createtime holds the converter's Long, so the order follows that number. SQLite places NULL
    // timestamps first, and ties come back in no guaranteed order.
    final String _sql = "SELECT * FROM user_message WHERE chat_id=? ORDER BY createtime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // The bound statement is reused on every re-run, so the chat id is fixed for the life of this
    // Flow; a different chat needs a new call.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_message"}, new Callable<List<UserChatMessageEntity>>() {
      @Override
      public List<UserChatMessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per run, before the loop, because SELECT * does not
          // promise a column order.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
          final int _cursorIndexOfCorrespondent = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondent");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
          final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
          final int _cursorIndexOfGroupMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "group_message_data");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfOwnerIdLong = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id_long");
          final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendprogress");
          final int _cursorIndexOfReadSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readsendprogress");
          final List<UserChatMessageEntity> _result = new ArrayList<UserChatMessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserChatMessageEntity _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final ChatMessageDirection _tmpDirection;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDirection);
            }
            _tmpDirection = __converters.fromIntToChatDirection(_tmp);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            final ZonedDateTime _tmpCreatetime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatetime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatetime);
            }
            _tmpCreatetime = __converters.fromTimestamp(_tmp_2);
            final String _tmpCorrespondent;
            if (_cursor.isNull(_cursorIndexOfCorrespondent)) {
              _tmpCorrespondent = null;
            } else {
              _tmpCorrespondent = _cursor.getString(_cursorIndexOfCorrespondent);
            }
            final Long _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getLong(_cursorIndexOfLink);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final boolean _tmpIsSystem;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSystem);
            _tmpIsSystem = _tmp_3 != 0;
            final UserChatMessageEntity.SystemType _tmpSystemType;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSystemType);
            _tmpSystemType = __converters.toMessageSystemType(_tmp_4);
            final String _tmpGroupMessageData;
            if (_cursor.isNull(_cursorIndexOfGroupMessageData)) {
              _tmpGroupMessageData = null;
            } else {
              _tmpGroupMessageData = _cursor.getString(_cursorIndexOfGroupMessageData);
            }
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final Long _tmpOwnerIdLong;
            if (_cursor.isNull(_cursorIndexOfOwnerIdLong)) {
              _tmpOwnerIdLong = null;
            } else {
              _tmpOwnerIdLong = _cursor.getLong(_cursorIndexOfOwnerIdLong);
            }
            final boolean _tmpSendProgress;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSendProgress);
            _tmpSendProgress = _tmp_5 != 0;
            final boolean _tmpReadSendProgress;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfReadSendProgress);
            _tmpReadSendProgress = _tmp_6 != 0;
            _item = new UserChatMessageEntity(_tmpUuid,_tmpChatId,_tmpDirection,_tmpMessage,_tmpIsRead,_tmpCreatetime,_tmpCorrespondent,_tmpLink,_tmpId,_tmpIsSystem,_tmpSystemType,_tmpGroupMessageData,_tmpOwnerId,_tmpOwnerIdLong,_tmpSendProgress,_tmpReadSendProgress);
            // Each row becomes one entity, so a chat with no rows emits an empty list.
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
  public Flow<List<MessageOwner>> messagesForChat(final String chatId) {
    final String _sql = "SELECT * FROM user_message WHERE chat_id=? ORDER BY createtime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // Watches both visitor and user_message, so a change to a sender's row also re-emits the list.
    // The true argument runs each query in a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"visitor","user_message"}, new Callable<List<MessageOwner>>() {
      @Override
      public List<MessageOwner> call() throws Exception {
        // The message read and the visitor lookup share one transaction, so both reads see one
        // consistent state of the two tables.
        __db.beginTransaction();
        try {
          // The true argument lets DBUtil copy the rows into an in-memory cursor when they do not
          // fit in one cursor window. That lets both passes below walk every row.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
            final int _cursorIndexOfCorrespondent = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondent");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
            final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
            final int _cursorIndexOfGroupMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "group_message_data");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfOwnerIdLong = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id_long");
            final int _cursorIndexOfSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "sendprogress");
            final int _cursorIndexOfReadSendProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readsendprogress");
            // Keys are collected into a LongSparseArray with null values as placeholders. A key
            // repeated by many messages becomes one entry, so each visitor is queried only once.
            final androidx.collection.LongSparseArray<AccountEntity> _collectionOwner = new androidx.collection.LongSparseArray<AccountEntity>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfOwnerIdLong)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfOwnerIdLong);
              }
              // Messages with no owner_id_long contribute no key and later get a null owner.
              if (_tmpKey != null) {
                _collectionOwner.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row, so the second loop's moveToNext starts again at row
            // one.
            _cursor.moveToPosition(-1);
            // Fills the placeholders in place. Afterwards each key maps to its AccountEntity, or
            // stays null when no visitor row has that id.
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_collectionOwner);
            // The result has one entry per message row, in the cursor's createtime order.
            final List<MessageOwner> _result = new ArrayList<MessageOwner>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MessageOwner _item;
              final UserChatMessageEntity _tmpMsg;
              // The message half of the pair is null only when every column of the row is NULL;
              // any non-null column builds a full entity.
              if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfDirection) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfCreatetime) && _cursor.isNull(_cursorIndexOfCorrespondent) && _cursor.isNull(_cursorIndexOfLink) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsSystem) && _cursor.isNull(_cursorIndexOfSystemType) && _cursor.isNull(_cursorIndexOfGroupMessageData) && _cursor.isNull(_cursorIndexOfOwnerId) && _cursor.isNull(_cursorIndexOfOwnerIdLong) && _cursor.isNull(_cursorIndexOfSendProgress) && _cursor.isNull(_cursorIndexOfReadSendProgress)) {
                _tmpMsg = null;
              } else {
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpChatId;
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                  _tmpChatId = null;
                } else {
                  _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                }
                final ChatMessageDirection _tmpDirection;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfDirection)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfDirection);
                }
                _tmpDirection = __converters.fromIntToChatDirection(_tmp);
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                  _tmpMessage = null;
                } else {
                  _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final boolean _tmpIsRead;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_1 != 0;
                final ZonedDateTime _tmpCreatetime;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatetime)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfCreatetime);
                }
                _tmpCreatetime = __converters.fromTimestamp(_tmp_2);
                final String _tmpCorrespondent;
                if (_cursor.isNull(_cursorIndexOfCorrespondent)) {
                  _tmpCorrespondent = null;
                } else {
                  _tmpCorrespondent = _cursor.getString(_cursorIndexOfCorrespondent);
                }
                final Long _tmpLink;
                if (_cursor.isNull(_cursorIndexOfLink)) {
                  _tmpLink = null;
                } else {
                  _tmpLink = _cursor.getLong(_cursorIndexOfLink);
                }
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final boolean _tmpIsSystem;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSystem);
                _tmpIsSystem = _tmp_3 != 0;
                final UserChatMessageEntity.SystemType _tmpSystemType;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSystemType);
                _tmpSystemType = __converters.toMessageSystemType(_tmp_4);
                final String _tmpGroupMessageData;
                if (_cursor.isNull(_cursorIndexOfGroupMessageData)) {
                  _tmpGroupMessageData = null;
                } else {
                  _tmpGroupMessageData = _cursor.getString(_cursorIndexOfGroupMessageData);
                }
                final String _tmpOwnerId;
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                  _tmpOwnerId = null;
                } else {
                  _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                final Long _tmpOwnerIdLong;
                if (_cursor.isNull(_cursorIndexOfOwnerIdLong)) {
                  _tmpOwnerIdLong = null;
                } else {
                  _tmpOwnerIdLong = _cursor.getLong(_cursorIndexOfOwnerIdLong);
                }
                final boolean _tmpSendProgress;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSendProgress);
                _tmpSendProgress = _tmp_5 != 0;
                final boolean _tmpReadSendProgress;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfReadSendProgress);
                _tmpReadSendProgress = _tmp_6 != 0;
                _tmpMsg = new UserChatMessageEntity(_tmpUuid,_tmpChatId,_tmpDirection,_tmpMessage,_tmpIsRead,_tmpCreatetime,_tmpCorrespondent,_tmpLink,_tmpId,_tmpIsSystem,_tmpSystemType,_tmpGroupMessageData,_tmpOwnerId,_tmpOwnerIdLong,_tmpSendProgress,_tmpReadSendProgress);
              }
              final AccountEntity _tmpOwner;
              // The owner is looked up again from the filled map by the same owner_id_long. For
              // example, owner_id_long 42 with no visitor row of id 42 yields a pair with a
              // message and a null owner.
              if (!_cursor.isNull(_cursorIndexOfOwnerIdLong)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfOwnerIdLong);
                _tmpOwner = _collectionOwner.get(_tmpKey_1);
              } else {
                _tmpOwner = null;
              }
              _item = new MessageOwner(_tmpMsg,_tmpOwner);
              _result.add(_item);
            }
            // The transaction is marked successful only after the whole list is built, so an
            // exception while reading ends it without a commit.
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
        // Released when the callable is finalized, as in the other Flow methods.
        _statement.release();
      }
    });
  }

  @Override
  public void removeByCorrespondent(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByCorrespondent.acquire();
    if (key == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveByCorrespondent.release(_stmt);
    }
  }

  @Override
  public void removeByListCardId(final List<String> chatIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_message WHERE chat_id IN (");
    // The list size sets the number of placeholders, so a null list throws here before any SQL
    // runs.
    final int _inputSize = chatIds.size();
    // Appends one comma-separated ? per element; for three ids the SQL ends in IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text changes with the list size, so it is compiled fresh on each call instead of
    // using a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Parameters are bound in list order starting at index 1. A null element binds NULL, which
    // matches no chat_id, while the other elements still apply.
    for (String _item : chatIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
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
  public List<UserChatMessageEntity> unconfirmedReadMessages() {
    // Filters on the stored integer 1, which is what the binders write for true. The aliased
    // column list again lets the reader use indexes 0 through 15.
    final String _sql = "SELECT `user_message`.`uuid` AS `uuid`, `user_message`.`chat_id` AS `chat_id`, `user_message`.`direction` AS `direction`, `user_message`.`message` AS `message`, `user_message`.`isRead` AS `isRead`, `user_message`.`createtime` AS `createtime`, `user_message`.`correspondent` AS `correspondent`, `user_message`.`link` AS `link`, `user_message`.`id` AS `id`, `user_message`.`isSystem` AS `isSystem`, `user_message`.`systemType` AS `systemType`, `user_message`.`group_message_data` AS `group_message_data`, `user_message`.`owner_id` AS `owner_id`, `user_message`.`owner_id_long` AS `owner_id_long`, `user_message`.`sendprogress` AS `sendprogress`, `user_message`.`readsendprogress` AS `readsendprogress` FROM user_message WHERE readsendprogress=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No matching rows give an empty list, never null.
      final List<UserChatMessageEntity> _result = new ArrayList<UserChatMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpUuid;
        if (_cursor.isNull(0)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(0);
        }
        final String _tmpChatId;
        if (_cursor.isNull(1)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(1);
        }
        final ChatMessageDirection _tmpDirection;
        final Integer _tmp;
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(2);
        }
        _tmpDirection = __converters.fromIntToChatDirection(_tmp);
        final String _tmpMessage;
        if (_cursor.isNull(3)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(3);
        }
        final boolean _tmpIsRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(4);
        _tmpIsRead = _tmp_1 != 0;
        final ZonedDateTime _tmpCreatetime;
        final Long _tmp_2;
        if (_cursor.isNull(5)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(5);
        }
        _tmpCreatetime = __converters.fromTimestamp(_tmp_2);
        final String _tmpCorrespondent;
        if (_cursor.isNull(6)) {
          _tmpCorrespondent = null;
        } else {
          _tmpCorrespondent = _cursor.getString(6);
        }
        final Long _tmpLink;
        if (_cursor.isNull(7)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getLong(7);
        }
        final Long _tmpId;
        if (_cursor.isNull(8)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(8);
        }
        final boolean _tmpIsSystem;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(9);
        _tmpIsSystem = _tmp_3 != 0;
        final UserChatMessageEntity.SystemType _tmpSystemType;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(10);
        _tmpSystemType = __converters.toMessageSystemType(_tmp_4);
        final String _tmpGroupMessageData;
        if (_cursor.isNull(11)) {
          _tmpGroupMessageData = null;
        } else {
          _tmpGroupMessageData = _cursor.getString(11);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(12)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(12);
        }
        final Long _tmpOwnerIdLong;
        if (_cursor.isNull(13)) {
          _tmpOwnerIdLong = null;
        } else {
          _tmpOwnerIdLong = _cursor.getLong(13);
        }
        final boolean _tmpSendProgress;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(14);
        _tmpSendProgress = _tmp_5 != 0;
        final boolean _tmpReadSendProgress;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(15);
        _tmpReadSendProgress = _tmp_6 != 0;
        _result.add(new UserChatMessageEntity(_tmpUuid,_tmpChatId,_tmpDirection,_tmpMessage,_tmpIsRead,_tmpCreatetime,_tmpCorrespondent,_tmpLink,_tmpId,_tmpIsSystem,_tmpSystemType,_tmpGroupMessageData,_tmpOwnerId,_tmpOwnerIdLong,_tmpSendProgress,_tmpReadSendProgress));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserChatMessageEntity> unsentMessages() {
    // Only the WHERE clause differs from the unconfirmed query. The column order and the reader
    // indexes are the same and must stay in step with each other.
    final String _sql = "SELECT `user_message`.`uuid` AS `uuid`, `user_message`.`chat_id` AS `chat_id`, `user_message`.`direction` AS `direction`, `user_message`.`message` AS `message`, `user_message`.`isRead` AS `isRead`, `user_message`.`createtime` AS `createtime`, `user_message`.`correspondent` AS `correspondent`, `user_message`.`link` AS `link`, `user_message`.`id` AS `id`, `user_message`.`isSystem` AS `isSystem`, `user_message`.`systemType` AS `systemType`, `user_message`.`group_message_data` AS `group_message_data`, `user_message`.`owner_id` AS `owner_id`, `user_message`.`owner_id_long` AS `owner_id_long`, `user_message`.`sendprogress` AS `sendprogress`, `user_message`.`readsendprogress` AS `readsendprogress` FROM user_message WHERE sendprogress=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserChatMessageEntity> _result = new ArrayList<UserChatMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpUuid;
        if (_cursor.isNull(0)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(0);
        }
        final String _tmpChatId;
        if (_cursor.isNull(1)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(1);
        }
        final ChatMessageDirection _tmpDirection;
        final Integer _tmp;
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(2);
        }
        _tmpDirection = __converters.fromIntToChatDirection(_tmp);
        final String _tmpMessage;
        if (_cursor.isNull(3)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(3);
        }
        final boolean _tmpIsRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(4);
        _tmpIsRead = _tmp_1 != 0;
        final ZonedDateTime _tmpCreatetime;
        final Long _tmp_2;
        if (_cursor.isNull(5)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(5);
        }
        _tmpCreatetime = __converters.fromTimestamp(_tmp_2);
        final String _tmpCorrespondent;
        if (_cursor.isNull(6)) {
          _tmpCorrespondent = null;
        } else {
          _tmpCorrespondent = _cursor.getString(6);
        }
        final Long _tmpLink;
        if (_cursor.isNull(7)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getLong(7);
        }
        final Long _tmpId;
        if (_cursor.isNull(8)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(8);
        }
        final boolean _tmpIsSystem;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(9);
        _tmpIsSystem = _tmp_3 != 0;
        final UserChatMessageEntity.SystemType _tmpSystemType;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(10);
        _tmpSystemType = __converters.toMessageSystemType(_tmp_4);
        final String _tmpGroupMessageData;
        if (_cursor.isNull(11)) {
          _tmpGroupMessageData = null;
        } else {
          _tmpGroupMessageData = _cursor.getString(11);
        }
        final String _tmpOwnerId;
        if (_cursor.isNull(12)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(12);
        }
        final Long _tmpOwnerIdLong;
        if (_cursor.isNull(13)) {
          _tmpOwnerIdLong = null;
        } else {
          _tmpOwnerIdLong = _cursor.getLong(13);
        }
        final boolean _tmpSendProgress;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(14);
        _tmpSendProgress = _tmp_5 != 0;
        final boolean _tmpReadSendProgress;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(15);
        _tmpReadSendProgress = _tmp_6 != 0;
        _result.add(new UserChatMessageEntity(_tmpUuid,_tmpChatId,_tmpDirection,_tmpMessage,_tmpIsRead,_tmpCreatetime,_tmpCorrespondent,_tmpLink,_tmpId,_tmpIsSystem,_tmpSystemType,_tmpGroupMessageData,_tmpOwnerId,_tmpOwnerIdLong,_tmpSendProgress,_tmpReadSendProgress));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateChatMessage(final List<UserChatReadSendProgressUpdate> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the partial UPDATE once per element and sums the changed-row counts.
      // An element whose uuid matches no row adds 0, so three updates where one uuid is unknown
      // return 2.
      final int _result = __updateAdapterOfUserChatReadSendProgressUpdateAsUserChatMessageEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills a map of visitor id to AccountEntity in place. Callers put each wanted id with a null
   * value, and this method replaces each value for which a visitor row exists.
   */
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(
      final androidx.collection.LongSparseArray<AccountEntity> _map) {
    // No keys means no query at all, and the map stays empty.
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind limit, the keys are split into chunks of at most that many. Each chunk is
    // handled by a recursive call that falls through to the single-query path below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load the keys in chunks so that no single query exceeds the bind parameter limit
      androidx.collection.LongSparseArray<AccountEntity> _tmpInnerMap = new androidx.collection.LongSparseArray<AccountEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies keys into the current chunk in the map's ascending key order, each with a null
        // placeholder.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // When the chunk is full, it is fetched, merged back, and a new empty chunk is started. If
        // the limit were 10, 25 keys would give chunks of 10, 10 and 5, with the last one handled
        // after the loop.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_tmpInnerMap);
          // putAll writes the chunk's filled values back over the same keys in the outer map. It
          // does not change the key set, so the loop's indexes into _map stay valid.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<AccountEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list fixes each column's position, and the literal indexes 0 through 36 below
    // depend on it. Adding or moving a column here requires renumbering them.
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr` FROM `visitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only parameters are the ids, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's index order, one long per placeholder, starting at index 1.
    for (int _cursorIndex = 0; _cursorIndex < _map.size(); _cursorIndex++) {
      final long _item = _map.keyAt(_cursorIndex);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The id column is located by name. If it is absent, the method returns with every
      // placeholder left null.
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
      while (_cursor.moveToNext()) {
        // Rows with a NULL id, or with an id that is not among the requested keys, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final AccountEntity _item_1;
            final long _tmpId;
            // Read from the same column as the key, which the isNull test above has already
            // checked.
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
            // gdpr, speaker, moderator and is_buyer are all read as integers mapped with != 0,
            // with no null branch.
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
            // The email, phone and website strings, which may be null, go through converters that
            // build the CryptedString types. The raw column text is passed on unchanged.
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
            final boolean _tmpIsBuyer;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsBuyer);
            _tmpIsBuyer = _tmp_6 != 0;
            final ExhibitorRole _tmpExhibitorRole;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfExhibitorRole);
            }
            // exhibitor_role is read as text and status as a nullable integer. Each converter
            // receives null for a NULL column and decides the result.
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
            // social_links is stored as a single text column and turned into a SocialLinks object
            // by the converter.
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
            // The argument order must match AccountEntity's constructor. Many neighbouring fields
            // are Strings, so a swap would still compile and would mix up values.
            _item_1 = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr);
            // Overwrites the placeholder for this id. If several rows had the same id, the last
            // one read would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void delete(final UserChatMessageEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserChatMessageEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final UserChatMessageEntity... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserChatMessageEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserChatMessageEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserChatMessageEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final UserChatMessageEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserChatMessageEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final UserChatMessageEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when a conflict made SQLite skip the insert.
      long _result = __insertionAdapterOfUserChatMessageEntity_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final UserChatMessageEntity data) {
    // Unlike the other write methods, there is no assertNotSuspendingTransaction check before the
    // transaction begins.
    __db.beginTransaction();
    try {
      super.upsert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends UserChatMessageEntity> data) {
    __db.beginTransaction();
    try {
      super.upsert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends UserChatMessageEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserChatMessageEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends UserChatMessageEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserChatMessageEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends UserChatMessageEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUserChatMessageEntity_1.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends UserChatMessageEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserChatMessageEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends UserChatMessageEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserChatMessageEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUUId(final List<String> uuids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_message WHERE uuid IN (");
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : uuids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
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

  /**
   * Returns an empty list, because this DAO needs no converter supplied from outside; it creates
   * its own Converters instance in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
