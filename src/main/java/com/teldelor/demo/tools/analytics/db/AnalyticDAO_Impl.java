/*
 * Implements AnalyticDAO over the app_analytics table of a Room database: insert adds rows, getAll
 * streams every row as a Flow that re-queries when the table changes, getPrepared reads rows by
 * their sending flag, updatePrepared rewrites that flag by id, and the delete methods remove rows
 * by id. Tokens and channels pass through AnalyticConverters in both directions. Each blocking
 * method first asserts it is not inside a suspending transaction, and each write runs in a
 * transaction that commits only if no exception is thrown.
 */
package com.teldelor.demo.tools.analytics.db;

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
import com.teldelor.libraries.utils.networking.CryptedString;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticDAO_Impl implements AnalyticDAO {
  private final RoomDatabase __db;

  private final AnalyticConverters __converters = new AnalyticConverters();

  private final EntityInsertionAdapter<AnalyticEntity> __insertionAdapterOfAnalyticEntity;
  private final EntityDeletionOrUpdateAdapter<UpdatePrepared> __updateAdapterOfUpdatePreparedAsAnalyticEntity;

  public AnalyticDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalyticEntity = new EntityInsertionAdapter<AnalyticEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR ABORT fails on a conflicting row, such as a duplicate id, and the surrounding
        // transaction then rolls back. nullif(?, 0) turns an id of 0 into NULL so SQLite assigns
        // one: an entity built with id 0 goes in as a new row, while any other id is stored as
        // given.
        return "INSERT OR ABORT INTO `app_analytics` (`account`,`token`,`event`,`account_types`,`action`,`sending`,`channel`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final AnalyticEntity entity) {
        // Nullable columns bind NULL explicitly; parameter positions 1 to 8 follow the column list
        // of the query.
        if (entity.getAccount() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAccount());
        }
        // The token is stored in its converted string form; a null result stores NULL.
        final String _tmp = __converters.fromCryptedToken(entity.getToken());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getEvent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getEvent());
        }
        if (entity.getAccountTypes() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAccountTypes());
        }
        // Action has no null branch here and is read back without an isNull check either.
        statement.bindString(5, entity.getAction());
        // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
        final int _tmp_1 = entity.getSending() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final String _tmp_2 = __converters.fromChannel(entity.getChannel());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        // The last placeholder receives the id that nullif checks.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__updateAdapterOfUpdatePreparedAsAnalyticEntity = new EntityDeletionOrUpdateAdapter<UpdatePrepared>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is matched and also set to the same value, so only sending changes, taken from
        // isPrepared; a missing id updates no row and raises no error.
        return "UPDATE OR ABORT `app_analytics` SET `id` = ?,`sending` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UpdatePrepared entity) {
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.isPrepared() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: AnalyticConverters is instantiated here rather than supplied to the database.
    return Collections.emptyList();
  }

  @Override
  public Flow<List<AnalyticEntity>> getAll() {
    final String _sql = "SELECT * FROM app_analytics";
    // The query takes no arguments; the statement is released only when the callable is finalized,
    // because the Flow may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The Flow observes app_analytics and reruns the query each time that table is invalidated,
    // emitting a fresh list; false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"app_analytics"}, new Callable<List<AnalyticEntity>>() {
      @Override
      public List<AnalyticEntity> call() throws Exception {
        // The cursor is closed in finally, so a failed column lookup or read does not leave it
        // open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfAccountTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "account_types");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfSending = CursorUtil.getColumnIndexOrThrow(_cursor, "sending");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count, so the list does not grow while filling.
          final List<AnalyticEntity> _result = new ArrayList<AnalyticEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnalyticEntity _item;
            final Long _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
            }
            final CryptedString.Token _tmpToken;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfToken);
            }
            // The raw string, possibly null, is turned into a token by the converter.
            _tmpToken = __converters.toCryptedToken(_tmp);
            final Long _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
            }
            final String _tmpAccountTypes;
            if (_cursor.isNull(_cursorIndexOfAccountTypes)) {
              _tmpAccountTypes = null;
            } else {
              _tmpAccountTypes = _cursor.getString(_cursorIndexOfAccountTypes);
            }
            final String _tmpAction;
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
            final boolean _tmpSending;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSending);
            _tmpSending = _tmp_1 != 0;
            final AnalyticEntity.Channel _tmpChannel;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfChannel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfChannel);
            }
            _tmpChannel = __converters.toChannel(_tmp_2);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Constructor arguments follow the column order of the insert query.
            _item = new AnalyticEntity(_tmpAccount,_tmpToken,_tmpEvent,_tmpAccountTypes,_tmpAction,_tmpSending,_tmpChannel,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing on finalize returns the query to Room's shared pool once the Flow's callable
        // is collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<AnalyticEntity> getPrepared(final boolean prepared) {
    // prepared selects rows whose sending flag equals it, bound as 1 or 0; getPrepared(true) binds
    // 1 and returns the rows marked as sending.
    final String _sql = "SELECT * FROM app_analytics WHERE sending = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp_50 = prepared ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_50);
    _argIndex++;
    // Throws when called inside a suspending transaction, as this read blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfAccountTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "account_types");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfSending = CursorUtil.getColumnIndexOrThrow(_cursor, "sending");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<AnalyticEntity> _result = new ArrayList<AnalyticEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnalyticEntity _item;
        final Long _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
        }
        final CryptedString.Token _tmpToken;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfToken);
        }
        _tmpToken = __converters.toCryptedToken(_tmp);
        final Long _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getLong(_cursorIndexOfEvent);
        }
        final String _tmpAccountTypes;
        if (_cursor.isNull(_cursorIndexOfAccountTypes)) {
          _tmpAccountTypes = null;
        } else {
          _tmpAccountTypes = _cursor.getString(_cursorIndexOfAccountTypes);
        }
        final String _tmpAction;
        _tmpAction = _cursor.getString(_cursorIndexOfAction);
        final boolean _tmpSending;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSending);
        _tmpSending = _tmp_1 != 0;
        final AnalyticEntity.Channel _tmpChannel;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfChannel);
        }
        _tmpChannel = __converters.toChannel(_tmp_2);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new AnalyticEntity(_tmpAccount,_tmpToken,_tmpEvent,_tmpAccountTypes,_tmpAction,_tmpSending,_tmpChannel,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike getAll, the statement is released right after the single read.
      _statement.release();
    }
  }

  @Override
  public void insert(final AnalyticEntity... item) {
    __db.assertNotSuspendingTransaction();
    // All given entities go in one transaction: if any insert aborts, none of them is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnalyticEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePrepared(final UpdatePrepared item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs one UPDATE for this item; a missing id updates nothing.
      __updateAdapterOfUpdatePreparedAsAnalyticEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePrepared(final List<UpdatePrepared> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each item in turn inside one transaction, so an abort rolls back
      // all of them.
      __updateAdapterOfUpdatePreparedAsAnalyticEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM app_analytics WHERE id = ?";
    // A new statement is compiled on every call.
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

  @Override
  public void deleteByIdList(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per id, so three ids give "id IN (?,?,?)"; the list size fixes the
    // SQL text.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM app_analytics WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds NULL, which matches no row under IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in its own transaction, committed only when executeUpdateDelete returns
    // normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
