/*
 * Stores SponsorEntity rows in the `sponsor` table of a Room database and reads them back, mapping
 * each entity to nine columns in a fixed order. The constructor builds reusable statement adapters
 * for replace-insert, ignore-insert, delete-by-id and update. Each write method runs its adapter
 * call inside a transaction that is begun, marked successful and ended in a finally block, so an
 * exception part-way through a batch rolls the whole batch back. getAll returns a coroutine Flow
 * that re-runs its SELECT whenever Room reports a change to `sponsor`. Every member shares the one
 * RoomDatabase passed to the constructor.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.common.SponsorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class SponsorDAO_Impl extends SponsorDAO {
  /**
   * Used by every method to open transactions and compile statements, and by each adapter to
   * prepare its SQL.
   */
  private final RoomDatabase db;

  /**
   * Replace-insert: if a row with the same `id` already exists, it is replaced by the new values
   * instead of failing.
   */
  private final EntityInsertionAdapter<SponsorEntity> insertionAdapterOfSponsorEntity;

  /**
   * Ignore-insert over the same nine columns: a row that conflicts with an existing one is skipped
   * and the existing row is left unchanged.
   */
  private final EntityInsertionAdapter<SponsorEntity> insertionAdapterOfSponsorEntity_1;

  private final EntityDeletionOrUpdateAdapter<SponsorEntity> deletionAdapterOfSponsorEntity;

  private final EntityDeletionOrUpdateAdapter<SponsorEntity> updateAdapterOfSponsorEntity;

  /**
   * Compiled once and reused by delete(long), which must acquire it and release it on each call.
   */
  private final SharedSQLiteStatement preparedStmtOfDelete;

  public SponsorDAO_Impl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfSponsorEntity = new EntityInsertionAdapter<SponsorEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sponsor` (`id`,`title`,`website`,`exhibitor`,`partner`,`enabled`,`search_mark`,`weight`,`signature`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SponsorEntity entity) {
        // The bind order must match the column list in createQuery. `id` is always bound as a
        // number, and each nullable string or Long is bound as SQL NULL when absent.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getWeb() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWeb());
        }
        if (entity.getExhibitor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getExhibitor());
        }
        // The three flags are stored as 0 or 1. getAll reads any nonzero value back as true.
        final int _tmp;
        _tmp = entity.getPartner() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getSearchMark() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        statement.bindLong(8, entity.getWeight());
        if (entity.getSignature() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSignature());
        }
      }
    };
    this.insertionAdapterOfSponsorEntity_1 = new EntityInsertionAdapter<SponsorEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `sponsor` (`id`,`title`,`website`,`exhibitor`,`partner`,`enabled`,`search_mark`,`weight`,`signature`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SponsorEntity entity) {
        // Binds the same way as the replace adapter above, so a column change must be made in all
        // three binders alike.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getWeb() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWeb());
        }
        if (entity.getExhibitor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getExhibitor());
        }
        final int _tmp;
        _tmp = entity.getPartner() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getSearchMark() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        statement.bindLong(8, entity.getWeight());
        if (entity.getSignature() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSignature());
        }
      }
    };
    this.deletionAdapterOfSponsorEntity = new EntityDeletionOrUpdateAdapter<SponsorEntity>(db) {
      @Override
      public String createQuery() {
        // Matches on the primary key only, so the entity's other fields play no part in which row
        // is deleted.
        return "DELETE FROM `sponsor` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SponsorEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapterOfSponsorEntity = new EntityDeletionOrUpdateAdapter<SponsorEntity>(db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint violation aborts the statement, and the failure surfaces
        // from the calling method, which then rolls back its transaction.
        return "UPDATE OR ABORT `sponsor` SET `id` = ?,`title` = ?,`website` = ?,`exhibitor` = ?,`partner` = ?,`enabled` = ?,`search_mark` = ?,`weight` = ?,`signature` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SponsorEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getWeb() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWeb());
        }
        if (entity.getExhibitor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getExhibitor());
        }
        final int _tmp;
        _tmp = entity.getPartner() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getSearchMark() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        statement.bindLong(8, entity.getWeight());
        if (entity.getSignature() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSignature());
        }
        // Parameter 10 fills the WHERE clause with the same id bound to `id` in the SET list. The
        // row is therefore matched by id and its id stays unchanged, and an entity whose id is not
        // in the table updates nothing.
        statement.bindLong(10, entity.getId());
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sponsor WHERE id=?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to a long, int, boolean or String.
    return Collections.emptyList();
  }

  @Override
  public void deleteById(final List<Long> ids) {
    db.assertNotSuspendingTransaction();
    // Builds one placeholder per id, so three ids give "DELETE FROM sponsor WHERE id IN (?,?,?)".
    // The SQL varies with list size, so it is compiled on each call instead of being kept like
    // preparedStmtOfDelete.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM sponsor WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as NULL, which no row's id equals, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only the execution is transactional.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final SponsorEntity... value) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All varargs entities are written in one transaction, so one failure leaves none of them
      // inserted.
      insertionAdapterOfSponsorEntity.insert(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends SponsorEntity> value) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfSponsorEntity.insert(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final SponsorEntity value) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    final long _result;
    try {
      // Returns the new row's id, or -1 when the ignore clause skipped the row.
      _result = insertionAdapterOfSponsorEntity_1.insertAndReturnId(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  public List<Long> insertIgnore(final List<? extends SponsorEntity> value) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    final List<Long> _result;
    try {
      // The ids come back in input order, one per entity, with -1 for each skipped entity.
      _result = insertionAdapterOfSponsorEntity_1.insertAndReturnIdsList(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  public void delete(final SponsorEntity value) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The count of deleted rows reported by handle is not passed to the caller.
      deletionAdapterOfSponsorEntity.handle(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends SponsorEntity> value) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Deletes each entity by its id inside a single transaction.
      deletionAdapterOfSponsorEntity.handleMultiple(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final SponsorEntity value) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfSponsorEntity.handle(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends SponsorEntity> value) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Updates each entity in turn within one transaction, so an abort on any entity undoes the
      // earlier ones.
      updateAdapterOfSponsorEntity.handleMultiple(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final SponsorEntity value) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the same blocking update as update(SponsorEntity), in its own transaction.
      updateAdapterOfSponsorEntity.handle(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends SponsorEntity> value) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfSponsorEntity.handleMultiple(value);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void upsert(final SponsorEntity entity) {
    // Opens the transaction here so every step of the parent upsert commits or rolls back
    // together.
    db.beginTransaction();
    try {
      super.upsert(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends SponsorEntity> entities) {
    // Same wrapping for a list: the whole list is upserted as one unit.
    db.beginTransaction();
    try {
      super.upsert(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Flow<List<SponsorEntity>> getAll() {
    final String _sql = "SELECT `sponsor`.`id` AS `id`, `sponsor`.`title` AS `title`, `sponsor`.`website` AS `website`, `sponsor`.`exhibitor` AS `exhibitor`, `sponsor`.`partner` AS `partner`, `sponsor`.`enabled` AS `enabled`, `sponsor`.`search_mark` AS `search_mark`, `sponsor`.`weight` AS `weight`, `sponsor`.`signature` AS `signature` FROM sponsor";
    // Acquired with zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not run inside a transaction. The table array {"sponsor"} tells
    // Room which invalidations should re-run the Callable and emit a fresh list.
    return CoroutinesRoom.createFlow(db, false, new String[] {"sponsor"}, new Callable<List<SponsorEntity>>(
        ) {
      // Holds the query so that the same instance is reused on every re-run and released only
      // once.
      private final RoomSQLiteQuery statement=_statement;

      @Override
      public List<SponsorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(SponsorDAO_Impl.this.db, statement, false, null);
        try {
          // Indices are fixed by the explicit column order in the SELECT, not looked up by name,
          // so reordering the SELECT requires changing these constants too.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfWeb = 2;
          final int _cursorIndexOfExhibitor = 3;
          final int _cursorIndexOfPartner = 4;
          final int _cursorIndexOfEnabled = 5;
          final int _cursorIndexOfSearchMark = 6;
          final int _cursorIndexOfWeight = 7;
          final int _cursorIndexOfSignature = 8;
          // Sized from the cursor's row count to avoid growing the list while reading.
          final List<SponsorEntity> _result = new ArrayList<SponsorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SponsorEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpWeb;
            if (_cursor.isNull(_cursorIndexOfWeb)) {
              _tmpWeb = null;
            } else {
              _tmpWeb = _cursor.getString(_cursorIndexOfWeb);
            }
            final Long _tmpExhibitor;
            // `exhibitor` is nullable, so NULL is kept as a null Long instead of being read as 0.
            if (_cursor.isNull(_cursorIndexOfExhibitor)) {
              _tmpExhibitor = null;
            } else {
              _tmpExhibitor = _cursor.getLong(_cursorIndexOfExhibitor);
            }
            final boolean _tmpPartner;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPartner);
            // Any nonzero stored value becomes true, for example 2 as well as 1.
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
            // Constructor arguments follow the column order, from `id` through `signature`.
            _item = new SponsorEntity(_tmpId,_tmpTitle,_tmpWeb,_tmpExhibitor,_tmpPartner,_tmpEnabled,_tmpSearchMark,_tmpWeight,_tmpSignature);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when reading a row throws, so the cursor is never left open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool once the Callable is garbage-collected.
        statement.release();
      }
    });
  }

  @Override
  public void delete(final long id) {
    db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, which holds this call's id until it is
    // released.
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released after the transaction ends, even on failure, so a later delete(long) can reuse
      // the compiled statement.
      preparedStmtOfDelete.release(_stmt);
    }
  }
}
