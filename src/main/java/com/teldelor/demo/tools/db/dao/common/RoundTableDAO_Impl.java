/*
 * Stores and reads round-table rows on Room. Every public write wraps its work in one transaction
 * per call, using prepared insert, update and delete statements on round_table, and reads return
 * coroutine Flows that re-run when watched tables change. getBySession loads one session's rows,
 * then attaches speaker and moderator accounts through a tree of private loaders. Each loader
 * takes a LongSparseArray of keys and runs one IN query per batch that fits the bind limit. It
 * fills the array's values or lists, which its caller reads on a second pass over its own cursor.
 * The whole tree runs in one transaction, and one shared Converters instance maps list, enum and
 * wrapped-string columns.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import com.teldelor.demo.matching.model.BMObjectType;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.CategoryEntity;
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity;
import com.teldelor.demo.tools.db.entity.common.HallEntity;
import com.teldelor.demo.tools.db.entity.common.RoundTableEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.common.SponsorEntity;
import com.teldelor.demo.tools.db.entity.common.StandEntity;
import com.teldelor.demo.tools.db.entity.common.TagEntity;
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.helpers.Account;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.RoundtableDbModel;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.libraries.utils.networking.CryptedString;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Every write method pairs beginTransaction with endTransaction in a finally block and calls
 * setTransactionSuccessful only after its statement returns normally. Any exception therefore
 * rolls back everything written in that call. Read methods do not query at call time: they hand
 * Room a Callable that runs each time the returned Flow is collected or one of its watched tables
 * changes.
 */
public final class RoundTableDAO_Impl extends RoundTableDAO {
  /**
   * Database handle shared by every adapter, shared statement and query below. All transactions
   * begin and end on it, so nested loader queries run inside the transaction their caller opened.
   */
  private final RoomDatabase __db;

  /**
   * One instance serves both directions. fromListString turns tags into a column value when
   * binding, and toListString, toCryptedEmail, toExhibitorRole and the other to-methods turn
   * column values back into objects when rows are read.
   */
  private final Converters __converters = new Converters();

  /**
   * Insert adapter with INSERT OR REPLACE. A row whose id already exists is replaced rather than
   * rejected, so both insert overloads behave as "write this row whatever is stored".
   */
  private final EntityInsertionAdapter<RoundTableEntity> __insertionAdapterOfRoundTableEntity;

  /**
   * Same seven-column binding as the REPLACE adapter, but with INSERT OR IGNORE. A clash on an
   * existing id leaves the stored row untouched. Only the insertIgnore overloads use it.
   */
  private final EntityInsertionAdapter<RoundTableEntity> __insertionAdapterOfRoundTableEntity_1;

  /**
   * Delete adapter keyed on id alone; no other field of the entity passed in is read, so a stale
   * copy with the right id still deletes the row.
   */
  private final EntityDeletionOrUpdateAdapter<RoundTableEntity> __deletionAdapterOfRoundTableEntity;

  /**
   * Update adapter that rewrites every column of the row whose id matches the entity's id. OR
   * ABORT makes a constraint clash fail the statement, and with it the enclosing transaction,
   * instead of replacing or skipping.
   */
  private final EntityDeletionOrUpdateAdapter<RoundTableEntity> __updateAdapterOfRoundTableEntity;

  /**
   * Holds the fixed single-id delete. acquire and release let delete(long) reuse one compiled
   * statement across calls instead of compiling it each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Holds the fixed single-session delete for deleteBySession(long). The list overload builds its
   * own SQL, because its placeholder count changes with the list size.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySession;

  /**
   * Builds the adapters and statement holders only. Each createQuery string is compiled later,
   * when its adapter or shared statement is first acquired, so constructing the DAO issues no SQL.
   */
  public RoundTableDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoundTableEntity = new EntityInsertionAdapter<RoundTableEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind indexes used below: id is 1, title 2, description 3,
        // seats 4, moderator 5, tags 6 and session 7.
        return "INSERT OR REPLACE INTO `round_table` (`id`,`title`,`description`,`seats`,`moderator`,`tags`,`session`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoundTableEntity entity) {
        statement.bindLong(1, entity.getId());
        // Nullable string columns bind an explicit NULL when the getter returns null; binding a
        // null string directly is not done.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        // seats is read as a primitive and always bound, so there is no NULL branch for it.
        statement.bindLong(4, entity.getSeats());
        // moderator is a nullable Long: null stores NULL in column 5, and any other value is bound
        // as its long.
        if (entity.getModerator() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getModerator());
        }
        // Tags are stored as the single string the converter produces from the list. When the
        // converter returns null, column 6 is written as NULL.
        final String _tmp = __converters.fromListString(entity.getTags());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // session is bound last, at index 7, matching its place in the column list; it is a
        // primitive and never NULL here.
        statement.bindLong(7, entity.getSession());
      }
    };
    this.__insertionAdapterOfRoundTableEntity_1 = new EntityInsertionAdapter<RoundTableEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from the REPLACE adapter above. A row whose id already
        // exists is skipped and the statement still succeeds.
        return "INSERT OR IGNORE INTO `round_table` (`id`,`title`,`description`,`seats`,`moderator`,`tags`,`session`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoundTableEntity entity) {
        // Binding matches the REPLACE adapter index for index. A change to the column list must be
        // made in both insert adapters, the update adapter and the read methods together, or
        // values land in the wrong columns.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        statement.bindLong(4, entity.getSeats());
        if (entity.getModerator() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getModerator());
        }
        final String _tmp = __converters.fromListString(entity.getTags());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        statement.bindLong(7, entity.getSession());
      }
    };
    this.__deletionAdapterOfRoundTableEntity = new EntityDeletionOrUpdateAdapter<RoundTableEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on the primary key only; an entity whose id is absent deletes nothing and
        // raises no error.
        return "DELETE FROM `round_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoundTableEntity entity) {
        // The entity's id is the only bound value, at index 1.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoundTableEntity = new EntityDeletionOrUpdateAdapter<RoundTableEntity>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders: seven for the SET list in insert column order, and an eighth for the
        // WHERE key.
        return "UPDATE OR ABORT `round_table` SET `id` = ?,`title` = ?,`description` = ?,`seats` = ?,`moderator` = ?,`tags` = ?,`session` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoundTableEntity entity) {
        // Indexes 1 to 7 repeat the insert binding, including the NULL branches for title,
        // description, moderator and tags.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        statement.bindLong(4, entity.getSeats());
        if (entity.getModerator() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getModerator());
        }
        final String _tmp = __converters.fromListString(entity.getTags());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        statement.bindLong(7, entity.getSession());
        // Index 8 feeds the WHERE clause with the same id bound at index 1, so the key itself
        // never changes. An entity with id 42 rewrites only row 42; if no such row exists, nothing
        // changes.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the id-keyed deletion adapter, but takes a bare id, so callers need not
        // build an entity first.
        final String _query = "DELETE FROM round_table WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every round table of one session in one statement; a session with no rows simply
        // deletes nothing.
        final String _query = "DELETE FROM round_table WHERE session=?";
        return _query;
      }
    };
  }

  @Override
  public long insertIgnore(final RoundTableEntity entity) {
    // Room's guard that refuses this blocking call while the thread is inside a coroutine-based
    // transaction; each write method starts with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the IGNORE adapter, not the REPLACE one used by insert, so an existing row with the
      // same id is kept as stored.
      long _result = __insertionAdapterOfRoundTableEntity_1.insertAndReturnId(entity);
      // Reached only when the insert returned normally. If it throws, endTransaction in finally
      // runs without this mark and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends RoundTableEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfRoundTableEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoundTableEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoundTableEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RoundTableEntity> listObj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoundTableEntity.handleMultiple(listObj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RoundTableEntity... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoundTableEntity.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RoundTableEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoundTableEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RoundTableEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoundTableEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RoundTableEntity> listObj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoundTableEntity.handleMultiple(listObj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final RoundTableEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoundTableEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends RoundTableEntity> listObj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoundTableEntity.handleMultiple(listObj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method does not pass
      // on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction is required for the next acquire to get this compiled
      // statement back; skipping it would force a fresh one.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteById(final List<Long> idList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM round_table WHERE id IN (");
    final int _inputSize = idList.size();
    // appendPlaceholders writes n question marks separated by commas, so bind indexes 1 to n line
    // up with the list elements in order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : idList) {
      // A null element binds NULL. In SQL, NULL never equals an id, so that element matches no row
      // but still uses up one placeholder.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens; only the execution itself
    // is inside it.
    __db.beginTransaction();
    try {
      // An empty list gives "IN ()", which SQLite accepts and which deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySession(final long session) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySession.acquire();
    _stmt.bindLong(1, session);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySession.release(_stmt);
    }
  }

  @Override
  public void deleteBySession(final List<Long> session) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM round_table WHERE session IN (");
    final int _inputSize = session.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : session) {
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

  @Override
  public Flow<List<RoundTableEntity>> getAll() {
    final String _sql = "SELECT `round_table`.`id` AS `id`, `round_table`.`title` AS `title`, `round_table`.`description` AS `description`, `round_table`.`seats` AS `seats`, `round_table`.`moderator` AS `moderator`, `round_table`.`tags` AS `tags`, `round_table`.`session` AS `session` FROM round_table";
    // The query is acquired with zero arguments because the SQL has no placeholders; the same
    // acquired query serves every re-run of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the Callable runs outside a transaction, which is enough for this single query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"round_table"}, new Callable<List<RoundTableEntity>>() {
      @Override
      public List<RoundTableEntity> call() throws Exception {
        // The cursor is read once from start to end, matching the false passed for the third
        // argument, the same choice as every single-pass reader in this class.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count up front, so a table of 50 rows needs no growth
          // while filling.
          final List<RoundTableEntity> _result = new ArrayList<RoundTableEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoundTableEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            final String _tmpDescription;
            if (_cursor.isNull(2)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(2);
            }
            final int _tmpSeats;
            _tmpSeats = _cursor.getInt(3);
            final Long _tmpModerator;
            if (_cursor.isNull(4)) {
              _tmpModerator = null;
            } else {
              _tmpModerator = _cursor.getLong(4);
            }
            final List<String> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(5)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(5);
            }
            // The raw tags string, or null, goes to the converter, which decides what list an
            // absent value becomes.
            _tmpTags = __converters.toListString(_tmp);
            // The constructor takes six values without session, so session is applied afterwards
            // with setSession from column 6. Leaving that step out would leave each entity's
            // session at the constructor default.
            _item = new RoundTableEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpSeats,_tmpModerator,_tmpTags);
            _item.setSession(_cursor.getLong(6));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter or constructor throws
          // part-way through the rows.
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
  public Flow<List<RoundtableDbModel>> getBySession(final long session) {
    final String _sql = "SELECT * FROM round_table WHERE session=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The session is bound once here. Every re-run of the Flow reuses this bound query, so the
    // filter stays fixed for the Flow's lifetime.
    _statement.bindLong(_argIndex, session);
    // true makes Room run the Callable inside a transaction. The watched list names every table
    // the nested loaders read, so a change to a speaker's stand, category or custom field re-emits
    // the whole list, not only a change to round_table.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor_category",
        "relation_exhibitor_tag",
        "tag",
        "sponsor",
        "user_bm",
        "relation_exhibitor_category_activity",
        "category",
        "relation_exhibitor_category_interest",
        "exhibitor",
        "account_custom_field",
        "relation_visitor_category_own",
        "relation_visitor_category_interest",
        "hall",
        "sector",
        "stand",
        "relation_exhibitor_category",
        "visitor_category",
        "user_connection",
        "user_account_progress",
        "relation_table_speaker",
        "visitor",
        "round_table"}, new Callable<List<RoundtableDbModel>>() {
      @Override
      public List<RoundtableDbModel> call() throws Exception {
        // One transaction spans the round-table query and all relation queries, so they read one
        // consistent state. It is marked successful only after the full result list is built.
        __db.beginTransaction();
        try {
          // true is passed here and in every loader that walks its cursor twice; the single-pass
          // loaders pass false.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // SELECT * gives no guaranteed column order, so each index is looked up by name, and a
            // column missing from the result throws immediately.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "seats");
            final int _cursorIndexOfModerator = CursorUtil.getColumnIndexOrThrow(_cursor, "moderator");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
            // Key maps filled on the first pass. Speakers are keyed by round-table id, with an
            // empty list per key. Moderators are keyed by the moderator's visitor id, with a null
            // placeholder per key.
            final LongSparseArray<ArrayList<Account>> _collectionSpeakers = new LongSparseArray<ArrayList<Account>>();
            final LongSparseArray<Account> _collectionModerator = new LongSparseArray<Account>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // A repeated round-table id reuses the list already stored. The list put here is the
              // same object the speaker loader appends to and the second pass reads.
              ArrayList<Account> _tmpSpeakersCollection = _collectionSpeakers.get(_tmpKey);
              if (_tmpSpeakersCollection == null) {
                _tmpSpeakersCollection = new ArrayList<Account>();
                _collectionSpeakers.put(_tmpKey, _tmpSpeakersCollection);
              }
              // Rows without a moderator add no key, so the moderator loader is never asked about
              // a missing id.
              if (!_cursor.isNull(_cursorIndexOfModerator)) {
                _collectionModerator.put(_cursor.getLong(_cursorIndexOfModerator), null);
              }
            }
            // Rewinds to before the first row so the second pass's moveToNext starts again at row
            // one.
            _cursor.moveToPosition(-1);
            // Both loaders must finish before the second pass, which only reads what they store.
            // The speaker loader appends to the lists in place, and the moderator loader replaces
            // the null placeholders with Account objects.
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_collectionSpeakers);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionModerator);
            final List<RoundtableDbModel> _result = new ArrayList<RoundtableDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RoundTableEntity _tmpRoundtable;
              // The embedded entity is null only when all seven columns are NULL; any one non-null
              // column produces an entity.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSeats) && _cursor.isNull(_cursorIndexOfModerator) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSession)) {
                _tmpRoundtable = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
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
                final int _tmpSeats;
                _tmpSeats = _cursor.getInt(_cursorIndexOfSeats);
                final Long _tmpModerator;
                if (_cursor.isNull(_cursorIndexOfModerator)) {
                  _tmpModerator = null;
                } else {
                  _tmpModerator = _cursor.getLong(_cursorIndexOfModerator);
                }
                final List<String> _tmpTags;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpTags = __converters.toListString(_tmp);
                _tmpRoundtable = new RoundTableEntity(_tmpId_1,_tmpTitle,_tmpDescription,_tmpSeats,_tmpModerator,_tmpTags);
                // As in getAll, session is not a constructor argument and is set separately from
                // its own column.
                _tmpRoundtable.setSession(_cursor.getLong(_cursorIndexOfSession));
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<Account> _tmpSpeakersCollection_1 = _collectionSpeakers.get(_tmpKey_1);
              // Every id received a list on the first pass, so the lookup finds one. The
              // empty-list fallback only guards a missing key.
              final ArrayList<Account> _tmpSpeakers = _tmpSpeakersCollection_1 != null ? _tmpSpeakersCollection_1 : new ArrayList<Account>();
              final Account _tmpModeratorAccount;
              // A moderator id with no visitor row keeps its null placeholder, so that model
              // carries a null moderator account even though the entity's moderator id is set.
              if (!_cursor.isNull(_cursorIndexOfModerator)) {
                _tmpModeratorAccount = _collectionModerator.get(_cursor.getLong(_cursorIndexOfModerator));
              } else {
                _tmpModeratorAccount = null;
              }
              // One model per cursor row, in cursor order; the embedded entity, speakers and
              // moderator are taken from the same row.
              _result.add(new RoundtableDbModel(_tmpRoundtable,_tmpSpeakers,_tmpModeratorAccount));
            }
            // Marked successful only after every row is built, so an exception while building
            // leaves the transaction unmarked when it ends.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Runs whether building succeeded or not. The cursor is closed first by the inner
          // finally, then the transaction ends and any exception reaches the Flow's collector.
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
  public void upsert(final RoundTableEntity obj) {
    __db.beginTransaction();
    try {
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RoundTableEntity> list) {
    __db.beginTransaction();
    try {
      super.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because the Converters used here is created directly in the field above,
   * not supplied to the database from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each round table's speaker list. Keys are round-table ids, and values are the lists
   * getBySession created. Visitors linked through relation_table_speaker are turned into Account
   * objects and appended to the list of the round table on their junction row.
   */
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(
      final LongSparseArray<ArrayList<Account>> _map) {
    // With no keys there is nothing to ask for, and running "IN ()" would only cost a query.
    if (_map.isEmpty()) {
      return;
    }
    // Splits oversized key sets to fit Room's bind-parameter limit. With a limit of 999, 2,500
    // keys run as batches of 999, 999 and 502, each through a recursive call that takes the
    // single-query path below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<ArrayList<Account>> _tmpInnerMap = new LongSparseArray<ArrayList<Account>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the caller's own list objects, so speakers appended during the
        // recursive call land directly in _map's lists and nothing needs copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent at once and a new inner map is started; the counter resets so the
        // next key opens the next batch.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Account>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover partial batch. When the key count is an exact multiple of the limit,
      // the counter is already 0 and this is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's roundtable column is appended after the visitor columns, so each result row
    // carries the round table that the speaker belongs to.
    _stringBuilder.append("SELECT `visitor`.`id` AS `id`,`visitor`.`gender` AS `gender`,`visitor`.`firstName` AS `firstName`,`visitor`.`lastName` AS `lastName`,`visitor`.`company` AS `company`,`visitor`.`country` AS `country`,`visitor`.`country_id` AS `country_id`,`visitor`.`city` AS `city`,`visitor`.`nationality` AS `nationality`,`visitor`.`address` AS `address`,`visitor`.`position` AS `position`,`visitor`.`orgName` AS `orgName`,`visitor`.`orgId` AS `orgId`,`visitor`.`barCode` AS `barCode`,`visitor`.`extBarcode` AS `extBarcode`,`visitor`.`exhibitor` AS `exhibitor`,`visitor`.`externalCode` AS `externalCode`,`visitor`.`message` AS `message`,`visitor`.`gdpr` AS `gdpr`,`visitor`.`badge` AS `badge`,`visitor`.`category` AS `category`,`visitor`.`email` AS `email`,`visitor`.`phone` AS `phone`,`visitor`.`website` AS `website`,`visitor`.`speaker` AS `speaker`,`visitor`.`moderator` AS `moderator`,`visitor`.`signature` AS `signature`,`visitor`.`is_buyer` AS `is_buyer`,`visitor`.`exhibitor_role` AS `exhibitor_role`,`visitor`.`status` AS `status`,`visitor`.`description` AS `description`,`visitor`.`slug` AS `slug`,`visitor`.`social_links` AS `social_links`,`visitor`.`postcode` AS `postcode`,`visitor`.`region` AS `region`,`visitor`.`birthdate` AS `birthdate`,`visitor`.`external_qr` AS `external_qr`,_junction.`roundtable` FROM `relation_table_speaker` AS _junction INNER JOIN `visitor` ON (_junction.`speaker` = `visitor`.`id`) WHERE _junction.`roundtable` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key and no fixed arguments, so the argument count equals the number
    // of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the array's index order, and placeholder i receives keyAt(i - 1).
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is walked twice, once to gather nested keys and once to build accounts, and true
    // is passed as in the other two-pass readers.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.roundtable;
      final int _itemKeyIndex = 37;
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
      // Key maps for the nine nested parts of an Account. Exhibitor-based parts are keyed by the
      // visitor's exhibitor column and the visitor category by its category column. Custom fields,
      // own and interest categories, connection and progress are keyed by the visitor's id.
      final LongSparseArray<ExhibitorCategoryHelper> _collectionExhibitorCategory = new LongSparseArray<ExhibitorCategoryHelper>();
      final LongSparseArray<ArrayList<CustomFieldEntity>> _collectionCustomFields = new LongSparseArray<ArrayList<CustomFieldEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionOwnCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterestCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<StandDetail>> _collectionExhibitorStands = new LongSparseArray<ArrayList<StandDetail>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionActivityCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<VisitorCategoryEntity> _collectionVisitorCategory = new LongSparseArray<VisitorCategoryEntity>();
      final LongSparseArray<Long> _collectionConnection = new LongSparseArray<Long>();
      final LongSparseArray<Long> _collectionProgress = new LongSparseArray<Long>();
      while (_cursor.moveToNext()) {
        // Visitors with a NULL exhibitor add no exhibitor key, so later they get a null helper and
        // empty stand and activity lists.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
          _collectionExhibitorCategory.put(_tmpKey, null);
        }
        final long _tmpKey_1;
        // Custom-field lists are keyed by visitor id. A visitor who speaks at two round tables
        // appears on two rows but gets only one list.
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection = _collectionCustomFields.get(_tmpKey_1);
        if (_tmpCustomFieldsCollection == null) {
          _tmpCustomFieldsCollection = new ArrayList<CustomFieldEntity>();
          _collectionCustomFields.put(_tmpKey_1, _tmpCustomFieldsCollection);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpOwnCategoriesCollection = _collectionOwnCategories.get(_tmpKey_2);
        if (_tmpOwnCategoriesCollection == null) {
          _tmpOwnCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionOwnCategories.put(_tmpKey_2, _tmpOwnCategoriesCollection);
        }
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpInterestCategoriesCollection = _collectionInterestCategories.get(_tmpKey_3);
        if (_tmpInterestCategoriesCollection == null) {
          _tmpInterestCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionInterestCategories.put(_tmpKey_3, _tmpInterestCategoriesCollection);
        }
        // Stand lists are keyed by exhibitor id, so two visitors of the same exhibitor share one
        // stand list.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<StandDetail> _tmpExhibitorStandsCollection = _collectionExhibitorStands.get(_tmpKey_4);
          if (_tmpExhibitorStandsCollection == null) {
            _tmpExhibitorStandsCollection = new ArrayList<StandDetail>();
            _collectionExhibitorStands.put(_tmpKey_4, _tmpExhibitorStandsCollection);
          }
        }
        // Activity-category lists are also keyed by the exhibitor, not by the visitor.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<CategoryEntity> _tmpActivityCategoriesCollection = _collectionActivityCategories.get(_tmpKey_5);
          if (_tmpActivityCategoriesCollection == null) {
            _tmpActivityCategoriesCollection = new ArrayList<CategoryEntity>();
            _collectionActivityCategories.put(_tmpKey_5, _tmpActivityCategoriesCollection);
          }
        }
        // The visitor category gets a null placeholder that the visitor-category loader replaces
        // when it finds a matching row.
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfCategory);
          _collectionVisitorCategory.put(_tmpKey_6, null);
        }
        // Connection and progress are keyed by visitor id with null placeholders. Their loaders
        // only test whether a row with that id exists.
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        _collectionConnection.put(_tmpKey_7, null);
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
        _collectionProgress.put(_tmpKey_8, null);
      }
      // Rewinds so the second pass re-reads every row after the nested loaders have filled their
      // maps.
      _cursor.moveToPosition(-1);
      // All nine loaders must run before the second pass, which only reads their maps. They are
      // independent of one another, so their order here does not change the result.
      __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_collectionExhibitorCategory);
      __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_collectionCustomFields);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionOwnCategories);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_collectionInterestCategories);
      __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionExhibitorStands);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_collectionActivityCategories);
      __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_collectionVisitorCategory);
      __fetchRelationshipuserConnectionAsjavaLangLong(_collectionConnection);
      __fetchRelationshipuserAccountProgressAsjavaLangLong(_collectionProgress);
      while (_cursor.moveToNext()) {
        final long _tmpRoundtableKey;
        // The key comes from the junction column at index 37, not from the visitor id, because the
        // list is chosen per round table.
        _tmpRoundtableKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Account> _tmpRefKey = _map.get(_tmpRoundtableKey);
        // Rows for round tables outside _map are skipped. In batched calls _map is one batch, and
        // the IN clause already restricts rows to its keys.
        if (_tmpRefKey != null) {
          final AccountEntity _tmpAccount;
          // The AccountEntity is null only when all 37 visitor columns are NULL. The Account
          // wrapper is still built and appended in that case.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNationality) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfOrgName) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfExtBarcode) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfExternalCode) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfGdpr) && _cursor.isNull(_cursorIndexOfBadge) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfModerator) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfIsBuyer) && _cursor.isNull(_cursorIndexOfExhibitorRole) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSocialLinks) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfBirthdate) && _cursor.isNull(_cursorIndexOfExternalQr)) {
            _tmpAccount = null;
          } else {
            final long _tmpId_1;
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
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
            // Integer flags become booleans by testing for non-zero, so a stored 2 reads as true
            // and NULL reads as 0, that is false.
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
            // Email text passes through the converter into a CryptedString.Email; the raw string,
            // or null, is handed over unchanged.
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
            // The role is stored as text, or NULL, and the converter maps it to an ExhibitorRole.
            _tmpExhibitorRole = __converters.toExhibitorRole(_tmp_7);
            final AccountStatus _tmpStatus;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfStatus);
            }
            // Status is read as a nullable Integer, so a NULL column reaches the converter as null
            // rather than as 0.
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
            // The 37 values follow the SELECT column order exactly. Adding a visitor column means
            // changing the SQL, the indexes, this call and the moderator loader together.
            _tmpAccount = new AccountEntity(_tmpId_1,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr);
          }
          final ExhibitorCategoryHelper _tmpExhibitorCategoryHelper;
          // The helper is null when the visitor has no exhibitor, and also when the exhibitor
          // loader found no exhibitor row for that id.
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpExhibitorCategoryHelper = _collectionExhibitorCategory.get(_tmpKey_9);
          } else {
            _tmpExhibitorCategoryHelper = null;
          }
          final long _tmpKey_10;
          _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection_1 = _collectionCustomFields.get(_tmpKey_10);
          // Every visitor id received a list on the first pass, so this fallback only guards a
          // missing key; the same applies to the two category lists below.
          final ArrayList<CustomFieldEntity> _tmpCustomFields = _tmpCustomFieldsCollection_1 != null ? _tmpCustomFieldsCollection_1 : new ArrayList<CustomFieldEntity>();
          final long _tmpKey_11;
          _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<CategoryEntity> _tmpOwnCategoriesCollection_1 = _collectionOwnCategories.get(_tmpKey_11);
          final ArrayList<CategoryEntity> _tmpOwnCategories = _tmpOwnCategoriesCollection_1 != null ? _tmpOwnCategoriesCollection_1 : new ArrayList<CategoryEntity>();
          final long _tmpKey_12;
          _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<CategoryEntity> _tmpInterestCategoriesCollection_1 = _collectionInterestCategories.get(_tmpKey_12);
          final ArrayList<CategoryEntity> _tmpInterestCategories = _tmpInterestCategoriesCollection_1 != null ? _tmpInterestCategoriesCollection_1 : new ArrayList<CategoryEntity>();
          final ArrayList<StandDetail> _tmpExhibitorStandsCollection_1;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_13;
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpExhibitorStandsCollection_1 = _collectionExhibitorStands.get(_tmpKey_13);
          } else {
            _tmpExhibitorStandsCollection_1 = null;
          }
          // Visitors with no exhibitor get a fresh empty stand list rather than null.
          final ArrayList<StandDetail> _tmpExhibitorStands = _tmpExhibitorStandsCollection_1 != null ? _tmpExhibitorStandsCollection_1 : new ArrayList<StandDetail>();
          final ArrayList<CategoryEntity> _tmpActivityCategoriesCollection_1;
          if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
            final long _tmpKey_14;
            _tmpKey_14 = _cursor.getLong(_cursorIndexOfExhibitor);
            _tmpActivityCategoriesCollection_1 = _collectionActivityCategories.get(_tmpKey_14);
          } else {
            _tmpActivityCategoriesCollection_1 = null;
          }
          final ArrayList<CategoryEntity> _tmpActivityCategories = _tmpActivityCategoriesCollection_1 != null ? _tmpActivityCategoriesCollection_1 : new ArrayList<CategoryEntity>();
          final VisitorCategoryEntity _tmpVisitorCategoryEntity;
          if (!_cursor.isNull(_cursorIndexOfCategory)) {
            final long _tmpKey_15;
            _tmpKey_15 = _cursor.getLong(_cursorIndexOfCategory);
            _tmpVisitorCategoryEntity = _collectionVisitorCategory.get(_tmpKey_15);
          } else {
            _tmpVisitorCategoryEntity = null;
          }
          final long _tmpKey_16;
          _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
          // The value is the visitor's own id when a user_connection row with that id exists, and
          // null otherwise. Progress below works the same way against user_account_progress.
          final Long _tmpConnection = _collectionConnection.get(_tmpKey_16);
          final long _tmpKey_17;
          _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpProgress = _collectionProgress.get(_tmpKey_17);
          final Account _item = new Account(_tmpAccount,_tmpExhibitorCategoryHelper,_tmpCustomFields,_tmpOwnCategories,_tmpInterestCategories,_tmpExhibitorStands,_tmpActivityCategories,_tmpVisitorCategoryEntity,_tmpConnection,_tmpProgress);
          // A visitor who speaks at two round tables becomes two Account objects, one in each
          // list, and they share the same nested list objects.
          _tmpRefKey.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Resolves moderator accounts by visitor id, with no junction table. Keys are visitor ids, and
   * each null placeholder is replaced by an Account once its visitor row is read.
   */
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(
      final LongSparseArray<Account> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<Account> _tmpInnerMap = new LongSparseArray<Account>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Unlike the list loaders, this loader stores new objects in the map it is given. The
        // inner batch gets null placeholders and its results are copied back with putAll after
        // each recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_tmpInnerMap);
          // Without this copy the Account objects built for the batch would stay in the discarded
          // inner map and the caller's placeholders would remain null.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Account>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list and order match the speaker query minus the junction column, so the fixed
    // indexes below are the same as in that loader.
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key is the visitor id itself, looked up by name. If the column is absent, the early
      // return leaves every placeholder null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        // The finally block below still closes the cursor on this early return.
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
      final LongSparseArray<ExhibitorCategoryHelper> _collectionExhibitorCategory = new LongSparseArray<ExhibitorCategoryHelper>();
      final LongSparseArray<ArrayList<CustomFieldEntity>> _collectionCustomFields = new LongSparseArray<ArrayList<CustomFieldEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionOwnCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterestCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<StandDetail>> _collectionExhibitorStands = new LongSparseArray<ArrayList<StandDetail>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionActivityCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<VisitorCategoryEntity> _collectionVisitorCategory = new LongSparseArray<VisitorCategoryEntity>();
      final LongSparseArray<Long> _collectionConnection = new LongSparseArray<Long>();
      final LongSparseArray<Long> _collectionProgress = new LongSparseArray<Long>();
      // Gathers the same nine nested key sets as the speaker loader, keyed the same way, before
      // any Account is built.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
          _collectionExhibitorCategory.put(_tmpKey, null);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection = _collectionCustomFields.get(_tmpKey_1);
        if (_tmpCustomFieldsCollection == null) {
          _tmpCustomFieldsCollection = new ArrayList<CustomFieldEntity>();
          _collectionCustomFields.put(_tmpKey_1, _tmpCustomFieldsCollection);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpOwnCategoriesCollection = _collectionOwnCategories.get(_tmpKey_2);
        if (_tmpOwnCategoriesCollection == null) {
          _tmpOwnCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionOwnCategories.put(_tmpKey_2, _tmpOwnCategoriesCollection);
        }
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpInterestCategoriesCollection = _collectionInterestCategories.get(_tmpKey_3);
        if (_tmpInterestCategoriesCollection == null) {
          _tmpInterestCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionInterestCategories.put(_tmpKey_3, _tmpInterestCategoriesCollection);
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<StandDetail> _tmpExhibitorStandsCollection = _collectionExhibitorStands.get(_tmpKey_4);
          if (_tmpExhibitorStandsCollection == null) {
            _tmpExhibitorStandsCollection = new ArrayList<StandDetail>();
            _collectionExhibitorStands.put(_tmpKey_4, _tmpExhibitorStandsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<CategoryEntity> _tmpActivityCategoriesCollection = _collectionActivityCategories.get(_tmpKey_5);
          if (_tmpActivityCategoriesCollection == null) {
            _tmpActivityCategoriesCollection = new ArrayList<CategoryEntity>();
            _collectionActivityCategories.put(_tmpKey_5, _tmpActivityCategoriesCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfCategory);
          _collectionVisitorCategory.put(_tmpKey_6, null);
        }
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        _collectionConnection.put(_tmpKey_7, null);
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
        _collectionProgress.put(_tmpKey_8, null);
      }
      // Rewinds for the second pass after all nested loaders have filled their maps.
      _cursor.moveToPosition(-1);
      __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_collectionExhibitorCategory);
      __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_collectionCustomFields);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionOwnCategories);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_collectionInterestCategories);
      __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionExhibitorStands);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_collectionActivityCategories);
      __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_collectionVisitorCategory);
      __fetchRelationshipuserConnectionAsjavaLangLong(_collectionConnection);
      __fetchRelationshipuserAccountProgressAsjavaLangLong(_collectionProgress);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_9;
          _tmpKey_9 = _cursor.getLong(_itemKeyIndex);
          // Only ids the caller asked for are stored. The IN clause already limits rows to those
          // ids, so this check matters only as a guard.
          if (_map.containsKey(_tmpKey_9)) {
            final AccountEntity _tmpRelation;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfNationality) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfOrgName) && _cursor.isNull(_cursorIndexOfOrgId) && _cursor.isNull(_cursorIndexOfBarCode) && _cursor.isNull(_cursorIndexOfExtBarcode) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfExternalCode) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfGdpr) && _cursor.isNull(_cursorIndexOfBadge) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfSpeaker) && _cursor.isNull(_cursorIndexOfModerator) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfIsBuyer) && _cursor.isNull(_cursorIndexOfExhibitorRole) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSocialLinks) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfBirthdate) && _cursor.isNull(_cursorIndexOfExternalQr)) {
              _tmpRelation = null;
            } else {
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
              _tmpRelation = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr);
            }
            final ExhibitorCategoryHelper _tmpExhibitorCategoryHelper_1;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfExhibitor);
              _tmpExhibitorCategoryHelper_1 = _collectionExhibitorCategory.get(_tmpKey_10);
            } else {
              _tmpExhibitorCategoryHelper_1 = null;
            }
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<CustomFieldEntity> _tmpCustomFieldsCollection_1 = _collectionCustomFields.get(_tmpKey_11);
            final ArrayList<CustomFieldEntity> _tmpCustomFields = _tmpCustomFieldsCollection_1 != null ? _tmpCustomFieldsCollection_1 : new ArrayList<CustomFieldEntity>();
            final long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<CategoryEntity> _tmpOwnCategoriesCollection_1 = _collectionOwnCategories.get(_tmpKey_12);
            final ArrayList<CategoryEntity> _tmpOwnCategories = _tmpOwnCategoriesCollection_1 != null ? _tmpOwnCategoriesCollection_1 : new ArrayList<CategoryEntity>();
            final long _tmpKey_13;
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<CategoryEntity> _tmpInterestCategoriesCollection_1 = _collectionInterestCategories.get(_tmpKey_13);
            final ArrayList<CategoryEntity> _tmpInterestCategories = _tmpInterestCategoriesCollection_1 != null ? _tmpInterestCategoriesCollection_1 : new ArrayList<CategoryEntity>();
            final ArrayList<StandDetail> _tmpExhibitorStandsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              final long _tmpKey_14;
              _tmpKey_14 = _cursor.getLong(_cursorIndexOfExhibitor);
              _tmpExhibitorStandsCollection_1 = _collectionExhibitorStands.get(_tmpKey_14);
            } else {
              _tmpExhibitorStandsCollection_1 = null;
            }
            final ArrayList<StandDetail> _tmpExhibitorStands = _tmpExhibitorStandsCollection_1 != null ? _tmpExhibitorStandsCollection_1 : new ArrayList<StandDetail>();
            final ArrayList<CategoryEntity> _tmpActivityCategoriesCollection_1;
            if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
              final long _tmpKey_15;
              _tmpKey_15 = _cursor.getLong(_cursorIndexOfExhibitor);
              _tmpActivityCategoriesCollection_1 = _collectionActivityCategories.get(_tmpKey_15);
            } else {
              _tmpActivityCategoriesCollection_1 = null;
            }
            final ArrayList<CategoryEntity> _tmpActivityCategories = _tmpActivityCategoriesCollection_1 != null ? _tmpActivityCategoriesCollection_1 : new ArrayList<CategoryEntity>();
            final VisitorCategoryEntity _tmpVisitorCategoryEntity;
            if (!_cursor.isNull(_cursorIndexOfCategory)) {
              final long _tmpKey_16;
              _tmpKey_16 = _cursor.getLong(_cursorIndexOfCategory);
              _tmpVisitorCategoryEntity = _collectionVisitorCategory.get(_tmpKey_16);
            } else {
              _tmpVisitorCategoryEntity = null;
            }
            final long _tmpKey_17;
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpConnection = _collectionConnection.get(_tmpKey_17);
            final long _tmpKey_18;
            _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpProgress = _collectionProgress.get(_tmpKey_18);
            // Replaces the null placeholder for this visitor id. If the query returns two rows
            // with one id, the later row wins.
            _map.put(_tmpKey_9, new Account(_tmpRelation,_tmpExhibitorCategoryHelper_1,_tmpCustomFields,_tmpOwnCategories,_tmpInterestCategories,_tmpExhibitorStands,_tmpActivityCategories,_tmpVisitorCategoryEntity,_tmpConnection,_tmpProgress));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends tags to per-exhibitor lists through relation_exhibitor_tag. Only the exhibitor-helper
   * loader calls it, after creating one list per exhibitor id.
   */
  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(
      final LongSparseArray<ArrayList<TagEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<ArrayList<TagEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // List values are shared with the caller's map, so a batched run needs no copying back, as
        // in the speaker loader.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tag`.`id` AS `id`,`tag`.`title` AS `title`,`tag`.`image` AS `image`,_junction.`exhibitor` FROM `relation_exhibitor_tag` AS _junction INNER JOIN `tag` ON (_junction.`tag` = `tag`.`id`) WHERE _junction.`exhibitor` IN (");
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
    // A single pass is enough because tags have no nested relations, so false is passed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.exhibitor;
      final int _itemKeyIndex = 3;
      // tag.id;
      final int _cursorIndexOfId = 0;
      // tag.title;
      final int _cursorIndexOfTitle = 1;
      // tag.image;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose exhibitor has no list in this map are skipped. An exhibitor linked to three
        // tags gets all three appended in cursor order.
        final ArrayList<TagEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TagEntity _item;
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
          _item = new TagEntity(_tmpId,_tmpTitle,_tmpImage);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps each account id to its user_bm row, read by id. Ids with no row keep their null
   * placeholder, which the exhibitor helper then carries as a null UserBMEntity.
   */
  private void __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(
      final LongSparseArray<UserBMEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<UserBMEntity> _tmpInnerMap = new LongSparseArray<UserBMEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Null placeholders go into the batch map, and each filled batch is copied back to _map
        // with putAll below.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserBMEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
      final int _cursorIndexOfRank = 1;
      final int _cursorIndexOfType = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final UserBMEntity _tmpRelation;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Rank is a nullable Float, so a NULL column stays null instead of reading as 0.
            final Float _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
            }
            final BMObjectType _tmpType;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfType);
            }
            // The type is read as a nullable Integer and mapped by the converter; a NULL column
            // reaches it as null.
            _tmpType = __converters.toBMType(_tmp);
            _tmpRelation = new UserBMEntity(_tmpId,_tmpRank,_tmpType);
            _map.put(_tmpKey, _tmpRelation);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Tests which visitor ids have a user_connection row. Because the query selects only id, the
   * stored value is the id itself, so a present row gives the id and an absent one leaves null.
   */
  private void __fetchRelationshipuserConnectionAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Same batching as the other single-value loaders: null placeholders in, then a putAll
        // copy back per batch.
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
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _tmpRelation;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpRelation = null;
          } else {
            _tmpRelation = _cursor.getLong(_cursorIndexOfId);
          }
          // For example, key 17 with a user_connection row of id 17 stores 17, and key 18 with no
          // row stays null.
          _map.put(_tmpKey, _tmpRelation);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same presence test as the connection loader, against user_account_progress: each visitor id
   * maps to itself when a row exists and stays null otherwise.
   */
  private void __fetchRelationshipuserAccountProgressAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserAccountProgressAsjavaLangLong(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _tmpRelation;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpRelation = null;
          } else {
            _tmpRelation = _cursor.getLong(_cursorIndexOfId);
          }
          // Stores the id read from the row under the same id, replacing the null placeholder.
          _map.put(_tmpKey, _tmpRelation);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends custom fields to per-visitor lists. It matches account_custom_field.account against
   * the keys, so each visitor collects every field row that names it.
   */
  private void __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(
      final LongSparseArray<ArrayList<CustomFieldEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<ArrayList<CustomFieldEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`account`,`name`,`value`,`field_type` FROM `account_custom_field` WHERE `account` IN (");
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
      // The key column is found by name. If it is absent, the loader returns and the lists stay
      // empty rather than failing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccount = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfFieldType = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A field whose account is not a key here is skipped; with an IN-filtered query this only
        // guards against stray rows.
        final ArrayList<CustomFieldEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CustomFieldEntity _item;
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
          final FieldType _tmpFieldType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfFieldType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfFieldType);
          }
          // The field type text passes through the converter; a NULL column becomes whatever the
          // converter returns for null.
          _tmpFieldType = __converters.toCustomFieldType(_tmp);
          _item = new CustomFieldEntity(_tmpId,_tmpAccount,_tmpName,_tmpValue,_tmpFieldType);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a visitor's interest categories through relation_visitor_category_interest. Keys are
   * visitor ids, matched on the junction's account column.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's account column is appended after the three category columns, which is why its
    // index is 3 below.
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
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
      // _junction.account;
      final int _itemKeyIndex = 3;
      // category.id;
      final int _cursorIndexOfId = 0;
      // category.title;
      final int _cursorIndexOfTitle = 1;
      // category.parent;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A category linked to two visitors is built twice, once for each visitor's list.
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item;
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
          _item = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a visitor's own categories through relation_visitor_category_own. Otherwise it works
   * exactly like the interest loader: same columns, same key position, same append step.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`account` FROM `relation_visitor_category_own` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`account` IN (");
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
      // _junction.account;
      final int _itemKeyIndex = 3;
      // category.id;
      final int _cursorIndexOfId = 0;
      // category.title;
      final int _cursorIndexOfTitle = 1;
      // category.parent;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item;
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
          _item = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills per-exhibitor category lists through relation_exhibitor_category_interest. The
   * exhibitor-helper loader passes its interest-categories map here.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_interest` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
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
      // _junction.exhibitor;
      final int _itemKeyIndex = 3;
      // category.id;
      final int _cursorIndexOfId = 0;
      // category.title;
      final int _cursorIndexOfTitle = 1;
      // category.parent;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item;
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
          _item = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills per-exhibitor category lists through relation_exhibitor_category_activity. The
   * exhibitor-helper loader passes its own-categories map here, so the helper's own-category list
   * comes from this junction.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's exhibitor column follows the three category columns, which places the key at
    // index 3.
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`title` AS `title`,`category`.`parent` AS `parent`,_junction.`exhibitor` FROM `relation_exhibitor_category_activity` AS _junction INNER JOIN `category` ON (_junction.`category` = `category`.`id`) WHERE _junction.`exhibitor` IN (");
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
      // _junction.exhibitor;
      final int _itemKeyIndex = 3;
      // category.id;
      final int _cursorIndexOfId = 0;
      // category.title;
      final int _cursorIndexOfTitle = 1;
      // category.parent;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CategoryEntity _item;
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
          _item = new CategoryEntity(_tmpId,_tmpTitle,_tmpParent);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills per-exhibitor category lists through relation_exhibitor_category. Both account loaders
   * pass their activity-categories map here, keyed by the visitor's exhibitor id.
   */
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<ArrayList<CategoryEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.exhibitor;
      final int _itemKeyIndex = 3;
      // category.id;
      final int _cursorIndexOfId = 0;
      // category.title;
      final int _cursorIndexOfTitle = 1;
      // category.parent;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        // Among the category loaders, only this one skips rows whose junction key is NULL before
        // the lookup.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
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
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each visitor-category placeholder with the visitor_category row of that id. Ids with
   * no row stay null, and the Account then carries a null category entity.
   */
  private void __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(
      final LongSparseArray<VisitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<VisitorCategoryEntity> _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<VisitorCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
    _stringBuilder.append("SELECT `id`,`title`,`hide_messages`,`hide_meetings`,`hide_matchmaking`,`hide_delegates` FROM `visitor_category` WHERE `id` IN (");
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
            final VisitorCategoryEntity _tmpRelation;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpHideMessages;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHideMessages);
            // The four hide flags are stored as integers, and any non-zero value reads as true.
            _tmpHideMessages = _tmp != 0;
            final boolean _tmpHideMeetings;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHideMeetings);
            _tmpHideMeetings = _tmp_1 != 0;
            final boolean _tmpHideMatchmaking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHideMatchmaking);
            _tmpHideMatchmaking = _tmp_2 != 0;
            final boolean _tmpHideDelegates;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHideDelegates);
            _tmpHideDelegates = _tmp_3 != 0;
            _tmpRelation = new VisitorCategoryEntity(_tmpId,_tmpTitle,_tmpHideMessages,_tmpHideMeetings,_tmpHideMatchmaking,_tmpHideDelegates);
            _map.put(_tmpKey, _tmpRelation);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends stands to per-exhibitor lists and attaches each stand's sector, with its own hall, and
   * its hall. It walks its cursor twice: first to gather sector and hall ids, then to build
   * StandDetail objects.
   */
  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(
      final LongSparseArray<ArrayList<StandDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<ArrayList<StandDetail>> _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<StandDetail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true is passed because this cursor is rewound and read a second time.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key is the stand's exhibitor column, looked up by name. If it is absent, the method
      // returns before any nested loading.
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
      final LongSparseArray<SectorDetail> _collectionSector = new LongSparseArray<SectorDetail>();
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        // Stands with no sector or no hall add no key, and their detail later gets a null for that
        // part.
        if (!_cursor.isNull(_cursorIndexOfSector)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfSector);
          _collectionSector.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Sector loading also runs its own hall loader for each sector's hall. This call and the
      // next are separate, so a hall used both directly and by a sector is queried twice.
      __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_collectionSector);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<StandDetail> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final StandDetail _item;
            final StandEntity _tmpStand;
            // The stand entity is null only when all six columns are NULL; the StandDetail wrapper
            // is still appended.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfSector) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfCoord)) {
              _tmpStand = null;
            } else {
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
              _tmpStand = new StandEntity(_tmpId,_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
            }
            final SectorDetail _tmpSectorDetail;
            if (!_cursor.isNull(_cursorIndexOfSector)) {
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfSector);
              _tmpSectorDetail = _collectionSector.get(_tmpKey_3);
            } else {
              _tmpSectorDetail = null;
            }
            final HallEntity _tmpHallEntity;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHallEntity = _collectionHall.get(_tmpKey_4);
            } else {
              _tmpHallEntity = null;
            }
            // One StandDetail per stand row, appended in cursor order to the list of the stand's
            // exhibitor.
            _item = new StandDetail(_tmpStand,_tmpSectorDetail,_tmpHallEntity);
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each sector placeholder with a SectorDetail that pairs the sector row with its hall.
   * Loading the hall needs a second pass over the sector cursor.
   */
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(
      final LongSparseArray<SectorDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<SectorDetail> _tmpInnerMap = new LongSparseArray<SectorDetail>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Null placeholders batched and copied back with putAll, as in the other single-value
        // loaders.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SectorDetail>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
      final long _item = _map.keyAt(i);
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
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey, null);
        }
      }
      // Rewinds after gathering hall ids, so the second pass can read halls the loader has just
      // filled.
      _cursor.moveToPosition(-1);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final SectorEntity _tmpRelation;
            // The sector entity is null only when all four columns are NULL; the SectorDetail is
            // still stored.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfCoords)) {
              _tmpRelation = null;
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
              _tmpRelation = new SectorEntity(_tmpId,_tmpTitle,_tmpHall,_tmpCoords);
            }
            final HallEntity _tmpHallEntity;
            if (!_cursor.isNull(_cursorIndexOfHall)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfHall);
              _tmpHallEntity = _collectionHall.get(_tmpKey_2);
            } else {
              _tmpHallEntity = null;
            }
            // Stores a new SectorDetail in place of the placeholder. A sector whose hall id has no
            // row gets a null hall.
            _map.put(_tmpKey_1, new SectorDetail(_tmpRelation,_tmpHallEntity));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Leaf loader that replaces each hall placeholder with the hall row of that id. It has no nested
   * relations, so one pass over the cursor is enough.
   */
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(
      final LongSparseArray<HallEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<HallEntity> _tmpInnerMap = new LongSparseArray<HallEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<HallEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
    _stringBuilder.append("SELECT `id`,`title`,`coords`,`url` FROM `hall` WHERE `id` IN (");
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
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfCoords = 2;
      final int _cursorIndexOfUrl = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final HallEntity _tmpRelation;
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
            // Hall ids with no row keep their null placeholder, and the stand or sector detail
            // that asked for them gets a null hall.
            _tmpRelation = new HallEntity(_tmpId,_tmpTitle,_tmpCoords,_tmpUrl);
            _map.put(_tmpKey, _tmpRelation);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps each exhibitor id to a sponsor row whose exhibitor column equals it. If several sponsor
   * rows share one exhibitor, each put replaces the previous, so the last row in the cursor is
   * kept.
   */
  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(
      final LongSparseArray<SponsorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<SponsorEntity> _tmpInnerMap = new LongSparseArray<SponsorEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<SponsorEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
      final long _item = _map.keyAt(i);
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
        // The key is read without a NULL check, unlike the id-keyed loaders; NULL exhibitors
        // cannot match a bound key through IN anyway.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SponsorEntity _tmpRelation;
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
          // The partner, enabled and search-mark flags are integers where any non-zero value reads
          // as true, and weight is read as a plain int.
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
          _tmpRelation = new SponsorEntity(_tmpId,_tmpTitle,_tmpWebsite,_tmpExhibitor,_tmpPartner,_tmpEnabled,_tmpSearchMark,_tmpWeight,_tmpSignature);
          // Replaces the placeholder for this exhibitor. An exhibitor without a sponsor row keeps
          // null.
          _map.put(_tmpKey, _tmpRelation);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each exhibitor-category placeholder with the exhibitor_category row of that id. Ids
   * with no row keep null, and the helper then carries a null category.
   */
  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(
      final LongSparseArray<ExhibitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<ExhibitorCategoryEntity> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
    _stringBuilder.append("SELECT `id`,`name`,`hide_messages`,`hide_meetings`,`disable_buyers_list` FROM `exhibitor_category` WHERE `id` IN (");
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
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfHideMessages = 2;
      final int _cursorIndexOfHideMeetings = 3;
      final int _cursorIndexOfDisableBuyersList = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final ExhibitorCategoryEntity _tmpRelation;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpHideMessages;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHideMessages);
            _tmpHideMessages = _tmp != 0;
            final boolean _tmpHideMeetings;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHideMeetings);
            _tmpHideMeetings = _tmp_1 != 0;
            final boolean _tmpDisableBuyersList;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDisableBuyersList);
            // Each of the three flags is true for any non-zero stored value.
            _tmpDisableBuyersList = _tmp_2 != 0;
            _tmpRelation = new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHideMessages,_tmpHideMeetings,_tmpDisableBuyersList);
            _map.put(_tmpKey, _tmpRelation);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds an ExhibitorCategoryHelper per exhibitor id. Each helper holds the exhibitor row plus
   * its category, tags, sponsor, user_bm entry, own categories and interest categories, loaded by
   * six nested loaders between two passes over the exhibitor cursor.
   */
  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(
      final LongSparseArray<ExhibitorCategoryHelper> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Load in batches that fit the bind parameter limit
      LongSparseArray<ExhibitorCategoryHelper> _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ExhibitorCategoryHelper>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
    _stringBuilder.append("SELECT `id`,`account`,`company`,`country`,`country_id`,`city`,`description`,`website`,`stand`,`external`,`signature`,`category`,`video_type`,`video_embed`,`video_url`,`is_new`,`slug`,`header_mobile`,`header_tablet`,`about`,`email`,`address`,`postal`,`phone`,`fax`,`products`,`region`,`matchmaking_message`,`logo`,`is_parent_exhibitor`,`is_pavilion`,`parent_exhibitor`,`stand_title`,`hall_title` FROM `exhibitor` WHERE `id` IN (");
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
    // Two-pass reading again, so true is passed as in the other readers that rewind their cursor.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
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
      final int _cursorIndexOfNew = 15;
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
      // Category and user_bm are single values with null placeholders. Tags and both category sets
      // are per-exhibitor lists, and the sponsor is a single value keyed by exhibitor id.
      final LongSparseArray<ExhibitorCategoryEntity> _collectionCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      final LongSparseArray<ArrayList<TagEntity>> _collectionTags = new LongSparseArray<ArrayList<TagEntity>>();
      final LongSparseArray<SponsorEntity> _collectionSponsor = new LongSparseArray<SponsorEntity>();
      final LongSparseArray<UserBMEntity> _collectionUserBM = new LongSparseArray<UserBMEntity>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionOwnCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterestCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfCategory);
          _collectionCategory.put(_tmpKey, null);
        }
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<TagEntity> _tmpTagsCollection = _collectionTags.get(_tmpKey_1);
        if (_tmpTagsCollection == null) {
          _tmpTagsCollection = new ArrayList<TagEntity>();
          _collectionTags.put(_tmpKey_1, _tmpTagsCollection);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        // Every exhibitor gets a sponsor placeholder keyed by its own id, since the sponsor loader
        // matches sponsor.exhibitor against these keys.
        _collectionSponsor.put(_tmpKey_2, null);
        // user_bm is keyed by the exhibitor's account column, not its id. An exhibitor with no
        // account gets no key and later a null UserBMEntity.
        if (!_cursor.isNull(_cursorIndexOfAccount)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfAccount);
          _collectionUserBM.put(_tmpKey_3, null);
        }
        final long _tmpKey_4;
        _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpOwnCategoriesCollection = _collectionOwnCategories.get(_tmpKey_4);
        if (_tmpOwnCategoriesCollection == null) {
          _tmpOwnCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionOwnCategories.put(_tmpKey_4, _tmpOwnCategoriesCollection);
        }
        final long _tmpKey_5;
        _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<CategoryEntity> _tmpInterestCategoriesCollection = _collectionInterestCategories.get(_tmpKey_5);
        if (_tmpInterestCategoriesCollection == null) {
          _tmpInterestCategoriesCollection = new ArrayList<CategoryEntity>();
          _collectionInterestCategories.put(_tmpKey_5, _tmpInterestCategoriesCollection);
        }
      }
      // Rewinds so the second pass reads each exhibitor again after the nested loaders have filled
      // their maps.
      _cursor.moveToPosition(-1);
      // All six loaders must finish before the second pass, which only reads their results. Their
      // order does not matter, because none reads another's map.
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_collectionCategory);
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_collectionTags);
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_collectionSponsor);
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_collectionUserBM);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionOwnCategories);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_collectionInterestCategories);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_6)) {
            final ExhibitorEntity _tmpRelation;
            // The exhibitor entity is null only when all 34 columns are NULL; the helper is still
            // stored for that id.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAccount) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfStand) && _cursor.isNull(_cursorIndexOfExternal) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfVideoType) && _cursor.isNull(_cursorIndexOfVideoEmbed) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfNew) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfHeaderMobile) && _cursor.isNull(_cursorIndexOfHeaderTablet) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPostal) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfFax) && _cursor.isNull(_cursorIndexOfProducts) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfMatchmakingMessage) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfIsParentExhibitor) && _cursor.isNull(_cursorIndexOfIsPavilion) && _cursor.isNull(_cursorIndexOfParentExhibitor) && _cursor.isNull(_cursorIndexOfStandTitle) && _cursor.isNull(_cursorIndexOfHallTitle)) {
              _tmpRelation = null;
            } else {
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
              final Boolean _tmpNew;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfNew)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfNew);
              }
              // Nullable flags keep three states: NULL stays null, 0 becomes false and any other
              // value true. The header flags below follow the same rule.
              _tmpNew = _tmp_1 == null ? null : _tmp_1 != 0;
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
              // Email, phone and fax are wrapped by their own converters, each given the raw
              // string or null.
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
              final boolean _tmpIsParentExhibitor;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsParentExhibitor);
              _tmpIsParentExhibitor = _tmp_7 != 0;
              final boolean _tmpIsPavilion;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsPavilion);
              _tmpIsPavilion = _tmp_8 != 0;
              final long _tmpParentExhibitor;
              // The parent exhibitor is read as a primitive long with no NULL branch, unlike the
              // other id columns of this row.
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
              // The 34 values follow the SELECT column order. A column change must be made in the
              // SQL, the index list, the all-NULL test and this call together.
              _tmpRelation = new ExhibitorEntity(_tmpId,_tmpAccount,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpDescription,_tmpWebsite,_tmpStand,_tmpExternal,_tmpSignature,_tmpCategory,_tmpVideoType,_tmpVideoEmbed,_tmpVideoUrl,_tmpNew,_tmpSlug,_tmpHeaderMobile,_tmpHeaderTablet,_tmpAbout,_tmpEmail,_tmpAddress,_tmpPostal,_tmpPhone,_tmpFax,_tmpProducts,_tmpRegion,_tmpMatchmakingMessage,_tmpLogo,_tmpIsParentExhibitor,_tmpIsPavilion,_tmpParentExhibitor,_tmpStandTitle,_tmpHallTitle);
            }
            final ExhibitorCategoryEntity _tmpCategoryEntity;
            if (!_cursor.isNull(_cursorIndexOfCategory)) {
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfCategory);
              _tmpCategoryEntity = _collectionCategory.get(_tmpKey_7);
            } else {
              _tmpCategoryEntity = null;
            }
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<TagEntity> _tmpTagsCollection_1 = _collectionTags.get(_tmpKey_8);
            final ArrayList<TagEntity> _tmpTags = _tmpTagsCollection_1 != null ? _tmpTagsCollection_1 : new ArrayList<TagEntity>();
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            // Null when the exhibitor has no sponsor row, since its placeholder was never
            // replaced.
            final SponsorEntity _tmpSponsorEntity = _collectionSponsor.get(_tmpKey_9);
            final UserBMEntity _tmpUserBMEntity;
            if (!_cursor.isNull(_cursorIndexOfAccount)) {
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfAccount);
              _tmpUserBMEntity = _collectionUserBM.get(_tmpKey_10);
            } else {
              _tmpUserBMEntity = null;
            }
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<CategoryEntity> _tmpOwnCategoriesCollection_1 = _collectionOwnCategories.get(_tmpKey_11);
            final ArrayList<CategoryEntity> _tmpOwnCategories = _tmpOwnCategoriesCollection_1 != null ? _tmpOwnCategoriesCollection_1 : new ArrayList<CategoryEntity>();
            final long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<CategoryEntity> _tmpInterestCategoriesCollection_1 = _collectionInterestCategories.get(_tmpKey_12);
            final ArrayList<CategoryEntity> _tmpInterestCategories = _tmpInterestCategoriesCollection_1 != null ? _tmpInterestCategoriesCollection_1 : new ArrayList<CategoryEntity>();
            // Replaces the null placeholder for this exhibitor id. The account loaders then read
            // the helper back by the visitor's exhibitor column.
            _map.put(_tmpKey_6, new ExhibitorCategoryHelper(_tmpRelation,_tmpCategoryEntity,_tmpTags,_tmpSponsorEntity,_tmpUserBMEntity,_tmpOwnCategories,_tmpInterestCategories));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
