/*
 * Stores one rating row per session in the user_session_rating table through Room, with the
 * session column as the key that every delete and update matches on. The constructor builds two
 * inserts, a delete and an update; they bind entity fields to positional placeholders and write
 * the boolean stored flag as 1 or 0, and reads turn it back into true for any nonzero value. Write
 * methods run their adapter inside a transaction on the shared database. getAll returns a Flow
 * that re-emits whenever the table changes, and getUnsended is a one-shot blocking lookup of a
 * single row by its stored flag.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSessionRatingDAO_Impl extends UserSessionRatingDAO {
  // The single database every adapter and query here runs against; all transactions begin and end
  // on it.
  private final RoomDatabase __db;

  // Adapter with INSERT OR REPLACE, so a second rating for the same session replaces the first;
  // both insert overloads use it.
  private final EntityInsertionAdapter<UserSessionRatingEntity> __insertionAdapterOfUserSessionRatingEntity;

  // Binds identically but uses INSERT OR IGNORE, so a rating whose session already has a row is
  // skipped.
  private final EntityInsertionAdapter<UserSessionRatingEntity> __insertionAdapterOfUserSessionRatingEntity_1;

  // Matches only on `session`, so one entity removes the rating row for its session.
  private final EntityDeletionOrUpdateAdapter<UserSessionRatingEntity> __deletionAdapterOfUserSessionRatingEntity;

  // Binds the four columns and then the session again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<UserSessionRatingEntity> __updateAdapterOfUserSessionRatingEntity;

  public UserSessionRatingDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSessionRatingEntity = new EntityInsertionAdapter<UserSessionRatingEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order fixes the bind indices: session 1, rating 2, notes 3, stored 4.
        return "INSERT OR REPLACE INTO `user_session_rating` (`session`,`rating`,`notes`,`stored`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserSessionRatingEntity entity) {
        statement.bindLong(1, entity.getSession());
        statement.bindLong(2, entity.getRating());
        // notes is the only nullable column; it binds as text or as NULL.
        if (entity.getNotes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNotes());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is written as 1 and false as 0; both readers below
        // treat any nonzero value as true.
        _tmp = entity.getStored() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfUserSessionRatingEntity_1 = new EntityInsertionAdapter<UserSessionRatingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_session_rating` (`session`,`rating`,`notes`,`stored`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserSessionRatingEntity entity) {
        statement.bindLong(1, entity.getSession());
        statement.bindLong(2, entity.getRating());
        if (entity.getNotes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNotes());
        }
        final int _tmp;
        _tmp = entity.getStored() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfUserSessionRatingEntity = new EntityDeletionOrUpdateAdapter<UserSessionRatingEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_session_rating` WHERE `session` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserSessionRatingEntity entity) {
        statement.bindLong(1, entity.getSession());
      }
    };
    this.__updateAdapterOfUserSessionRatingEntity = new EntityDeletionOrUpdateAdapter<UserSessionRatingEntity>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders: four SET values, then the session for WHERE. With ABORT, a constraint
        // violation throws and rolls back the calling method's transaction.
        return "UPDATE OR ABORT `user_session_rating` SET `session` = ?,`rating` = ?,`notes` = ?,`stored` = ? WHERE `session` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserSessionRatingEntity entity) {
        statement.bindLong(1, entity.getSession());
        statement.bindLong(2, entity.getRating());
        if (entity.getNotes() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNotes());
        }
        final int _tmp;
        _tmp = entity.getStored() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // Index 5 is bound to the same session as index 1, so an update rewrites that session's
        // row and never changes its key.
        statement.bindLong(5, entity.getSession());
      }
    };
  }

  // Matches the list against `session`; sessions 4 and 9 build "IN (?,?)" with 4 and 9 bound in
  // that order.
  @Override
  public void deleteById(final List<Long> session) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_session_rating WHERE session IN (");
    final int _inputSize = session.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : session) {
      // A null element binds NULL, which equals nothing in SQL, so it deletes no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // A failure while executing skips setTransactionSuccessful, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits every rating as a list and emits it again after each write to user_session_rating that
  // Room detects.
  @Override
  public Flow<List<UserSessionRatingEntity>> getAll() {
    final String _sql = "SELECT `user_session_rating`.`session` AS `session`, `user_session_rating`.`rating` AS `rating`, `user_session_rating`.`notes` AS `notes`, `user_session_rating`.`stored` AS `stored` FROM user_session_rating";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_session_rating"}, new Callable<List<UserSessionRatingEntity>>() {
      @Override
      public List<UserSessionRatingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These are fixed positions in the SELECT list above; reordering that list means
          // changing these indices too.
          final int _cursorIndexOfSession = 0;
          final int _cursorIndexOfRating = 1;
          final int _cursorIndexOfNotes = 2;
          final int _cursorIndexOfStored = 3;
          final List<UserSessionRatingEntity> _result = new ArrayList<UserSessionRatingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserSessionRatingEntity _item;
            final long _tmpSession;
            _tmpSession = _cursor.getLong(_cursorIndexOfSession);
            final int _tmpRating;
            // rating is read as a primitive int, matching the entity's non-null field.
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final boolean _tmpStored;
            final int _tmp;
            // Any nonzero value counts as true: 1 gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfStored);
            _tmpStored = _tmp != 0;
            _item = new UserSessionRatingEntity(_tmpSession,_tmpRating,_tmpNotes,_tmpStored);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused by every re-run of call(), so it is released only when this callable
      // is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one row whose stored column equals the argument, or null when none does. There is no
  // ORDER BY, so which matching row comes back is not fixed by the query.
  @Override
  public UserSessionRatingEntity getUnsended(final boolean store) {
    final String _sql = "SELECT * FROM user_session_rating WHERE stored=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound as 1 or 0, the same encoding the adapters write.
    _tmp = store ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Runs on the calling thread and blocks until the cursor is read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With SELECT *, column order follows the table definition, so indices are looked up by name
      // and throw if a column is missing.
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfStored = CursorUtil.getColumnIndexOrThrow(_cursor, "stored");
      final UserSessionRatingEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null return.
      if (_cursor.moveToFirst()) {
        final long _tmpSession;
        _tmpSession = _cursor.getLong(_cursorIndexOfSession);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final boolean _tmpStored;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStored);
        _tmpStored = _tmp_1 != 0;
        _result = new UserSessionRatingEntity(_tmpSession,_tmpRating,_tmpNotes,_tmpStored);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used only once, so it is released right after the cursor closes rather
      // than left for a finalizer.
      _statement.release();
    }
  }

  // Deletes the row for the entity's session in its own transaction; a missing row is not an
  // error.
  @Override
  public void delete(final UserSessionRatingEntity userSession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserSessionRatingEntity.handle(userSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every entity with replace-on-conflict in one transaction; if any row throws, none is
  // kept.
  @Override
  public void insert(final UserSessionRatingEntity... userSession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSessionRatingEntity.insert(userSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when the insert is ignored because that session already has a
  // row.
  @Override
  public long insertIgnore(final UserSessionRatingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserSessionRatingEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row for the entity's session; if there is none, nothing changes.
  @Override
  public void update(final UserSessionRatingEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionRatingEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same blocking update as update().
  @Override
  public void updateSuspend(final UserSessionRatingEntity userSessionBoughtEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionRatingEntity.handle(userSessionBoughtEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's upsert in a transaction, so its steps commit or roll back together.
  @Override
  public void upsert(final UserSessionRatingEntity model) {
    __db.beginTransaction();
    try {
      super.upsert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes through the base upsert inside one transaction.
  @Override
  public void upsert(final List<? extends UserSessionRatingEntity> models) {
    __db.beginTransaction();
    try {
      super.upsert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity's row by session, all in one transaction.
  @Override
  public void delete(final List<? extends UserSessionRatingEntity> userSession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserSessionRatingEntity.handleMultiple(userSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same replace-on-conflict insert as the varargs overload, with the whole list in one
  // transaction.
  @Override
  public void insert(final List<? extends UserSessionRatingEntity> userSession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSessionRatingEntity.insert(userSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per entity in input order, with -1 for each one that was ignored.
  @Override
  public List<Long> insertIgnore(final List<? extends UserSessionRatingEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUserSessionRatingEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity's row by session, all in one transaction.
  @Override
  public void update(final List<? extends UserSessionRatingEntity> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionRatingEntity.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same blocking batch update as update(List).
  @Override
  public void updateSuspend(final List<? extends UserSessionRatingEntity> userSessionBoughtEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionRatingEntity.handleMultiple(userSessionBoughtEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Room reads this list; it is empty because every field binds directly, with the stored flag
  // converted to 1 or 0 in place.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
