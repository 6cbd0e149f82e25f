/*
 * Maps stand rows of a Room database to and from entity objects and provides the insert, update,
 * delete and query operations declared by the abstract StandDAO, built on the room runtime's
 * adapters and statements. Every write runs inside a database transaction that commits only when
 * the operation finishes without throwing. Two queries return coroutine Flows that re-run when
 * watched tables change. The floor-plan query pairs each stand with an account found through a
 * second, batched query over the exhibitor and visitor tables. All operations share a single
 * RoomDatabase handle and a single Converters instance.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.floorplan.mapsindoor.StandAccountsHelper;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.StandEntity;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.libraries.utils.networking.CryptedString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete DAO whose statements and adapters are created once in the constructor and then reused
 * by every call on this instance.
 */
@SuppressWarnings("unchecked")
public final class StandDAO_Impl extends StandDAO {
  /**
   * Database handle used by every operation for transactions, compiled statements and queries.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with SQLite's OR REPLACE clause: a row that conflicts with the new one is
   * deleted and the new row is written in its place.
   */
  private final EntityInsertionAdapter<StandEntity> __insertionAdapterOfStandEntity;

  /**
   * Insert adapter with the OR IGNORE clause: a conflicting row is kept unchanged and the new row
   * is skipped; used only by the insertIgnore methods.
   */
  private final EntityInsertionAdapter<StandEntity> __insertionAdapterOfStandEntity_1;

  /**
   * Delete adapter that matches rows on the id column alone, so the entity's other fields have no
   * effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<StandEntity> __deletionAdapterOfStandEntity;

  /**
   * Update adapter that rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<StandEntity> __updateAdapterOfStandEntity;

  /**
   * Reusable single-row delete keyed by id, shared by the delete(long) calls on this instance.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Converters used while reading joined account rows to turn stored strings and integers into
   * typed values such as the encrypted email, phone and web values, the exhibitor role, the
   * account status and social links.
   */
  private final Converters __converters = new Converters();

  /**
   * Each adapter's bind method fills the placeholders in the order the columns are listed in its
   * createQuery string, so a change to one must be made in the other as well.
   */
  public StandDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStandEntity = new EntityInsertionAdapter<StandEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `stand` (`id`,`title`,`exhibitor`,`sector`,`hall`,`coord`) VALUES (?,?,?,?,?,?)";
      }

      // Binds id as a primitive long, then each nullable wrapper field either as NULL or as its
      // value; the null checks prevent an unboxing NullPointerException and keep SQL NULL for
      // absent values.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final StandEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getExhibitor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getExhibitor());
        }
        if (entity.getSector() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSector());
        }
        if (entity.getHall() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getHall());
        }
        if (entity.getCoord() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCoord());
        }
      }
    };
    this.__insertionAdapterOfStandEntity_1 = new EntityInsertionAdapter<StandEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `stand` (`id`,`title`,`exhibitor`,`sector`,`hall`,`coord`) VALUES (?,?,?,?,?,?)";
      }

      // Same binding as the OR REPLACE adapter, because both statements list the same six columns
      // in the same order.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final StandEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getExhibitor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getExhibitor());
        }
        if (entity.getSector() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSector());
        }
        if (entity.getHall() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getHall());
        }
        if (entity.getCoord() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCoord());
        }
      }
    };
    this.__deletionAdapterOfStandEntity = new EntityDeletionOrUpdateAdapter<StandEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `stand` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final StandEntity entity) {
        // Only placeholder 1 exists in the DELETE statement, so only the id is bound.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfStandEntity = new EntityDeletionOrUpdateAdapter<StandEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Seven placeholders: six for SET and a seventh for WHERE; both id slots take getId(), so
        // an update never changes a row's id. OR ABORT makes a constraint violation fail this
        // statement and throw.
        return "UPDATE OR ABORT `stand` SET `id` = ?,`title` = ?,`exhibitor` = ?,`sector` = ?,`hall` = ?,`coord` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final StandEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getExhibitor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getExhibitor());
        }
        if (entity.getSector() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSector());
        }
        if (entity.getHall() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getHall());
        }
        if (entity.getCoord() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCoord());
        }
        // The WHERE id binding; an entity whose id matches no row changes nothing and raises no
        // error.
        statement.bindLong(7, entity.getId());
      }
    };
    // Its statement is acquired and released around each use by delete(long), and binding happens
    // on the acquired statement each time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM stand WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StandEntity... values) {
    // Each write follows one pattern: refuse to run inside a suspending transaction, begin a
    // transaction, run the adapter, mark success, and end in finally; if the adapter throws, the
    // success mark is skipped and endTransaction rolls the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entities are written inside this single transaction, so either all of them are
      // stored or none are.
      __insertionAdapterOfStandEntity.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends StandEntity> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStandEntity.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the id the insert reports for the new row; for a row skipped by OR IGNORE, the Android
   * statement's executeInsert contract gives -1.
   */
  @Override
  public long insertIgnore(final StandEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfStandEntity_1.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one id per input entity, in input order, with the whole list inserted inside one
   * transaction.
   */
  @Override
  public List<Long> insertIgnore(final List<? extends StandEntity> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfStandEntity_1.insertAndReturnIdsList(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes at most one row, the one whose id equals the entity's id.
   */
  @Override
  public void delete(final StandEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStandEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every entity in the list is deleted within one transaction, so a failure part way rolls back
   * the earlier deletions.
   */
  @Override
  public void delete(final List<? extends StandEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStandEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StandEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStandEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity in turn within one transaction; an OR ABORT failure on any entity rolls
   * back the whole list.
   */
  @Override
  public void update(final List<? extends StandEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStandEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same update path as update(StandEntity), with the same transaction and the same
   * suspending-transaction check.
   */
  @Override
  public void updateSuspend(final StandEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStandEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends StandEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStandEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent class's upsert inside one transaction, so whatever statements it issues commit
   * together or roll back together.
   */
  @Override
  public void upsert(final StandEntity entity) {
    __db.beginTransaction();
    try {
      super.upsert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list form wraps the parent's list upsert in one transaction as well.
   */
  @Override
  public void upsert(final List<? extends StandEntity> list) {
    __db.beginTransaction();
    try {
      super.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the id before the transaction begins; executeUpdateDelete removes the matching row, and
   * a missing id deletes nothing.
   */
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
      // Release comes after endTransaction in finally, so the shared statement goes back for reuse
      // whether the delete succeeded or threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Builds "DELETE FROM stand WHERE id IN (?,?,...)" with one placeholder per list element. For
   * example, ids [4, 9] give "IN (?,?)" with 4 bound at 1 and 9 at 2.
   */
  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM stand WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call because the number of placeholders depends on
    // the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as SQL NULL; since NULL never equals any id, it deletes nothing
      // while still filling its placeholder.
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

  /**
   * Emits the full stand list paired with each stand's account, and emits again whenever the
   * exhibitor, visitor or stand table changes, because the account comes from the first two
   * tables.
   */
  @Override
  public Flow<List<StandAccountsHelper>> floorPlanStands() {
    final String _sql = "SELECT `stand`.`id` AS `id`, `stand`.`title` AS `title`, `stand`.`exhibitor` AS `exhibitor`, `stand`.`sector` AS `sector`, `stand`.`hall` AS `hall`, `stand`.`coord` AS `coord` FROM stand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The second argument is true so that each re-run happens inside a transaction; the stand rows
    // and the account rows then come from one consistent database state.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"exhibitor",
        "visitor","stand"}, new Callable<List<StandAccountsHelper>>() {
      @Override
      @NonNull
      public List<StandAccountsHelper> call() throws Exception {
        // The transaction spans both the stand cursor and the nested account query, and it commits
        // only after the result list is complete.
        __db.beginTransaction();
        try {
          // The cursor is passed with its count-related handling enabled, which the second pass
          // over it depends on.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfExhibitor = 2;
            final int _cursorIndexOfSector = 3;
            final int _cursorIndexOfHall = 4;
            final int _cursorIndexOfCoord = 5;
            // Keyed by the stand's exhibitor id; each value starts as null and is filled by the
            // relationship fetch. Stands sharing an exhibitor produce one key.
            final LongSparseArray<com.teldelor.demo.tools.db.entity.common.AccountEntity> _collectionVisitor = new LongSparseArray<com.teldelor.demo.tools.db.entity.common.AccountEntity>();
            while (_cursor.moveToNext()) {
              // First pass: collect the exhibitor ids only; a stand with NULL exhibitor gets no
              // key and later gets a null account.
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
                _collectionVisitor.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so that the second loop's moveToNext starts from row
            // 0 again.
            _cursor.moveToPosition(-1);
            // Fills the map with one account per exhibitor id; keys with no matching account stay
            // mapped to null.
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_collectionVisitor);
            // The result list is presized to the number of stand rows, and exactly one helper is
            // added for each row.
            final List<StandAccountsHelper> _result = new ArrayList<StandAccountsHelper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final StandAccountsHelper _item;
              final StandEntity _tmpStandEntity;
              // The stand entity is null only when all six columns are NULL; otherwise it is
              // built, with any NULL nullable column becoming a null field.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfExhibitor) && _cursor.isNull(_cursorIndexOfSector) && _cursor.isNull(_cursorIndexOfHall) && _cursor.isNull(_cursorIndexOfCoord))) {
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
                _tmpStandEntity = new StandEntity(_cursor.getLong(_cursorIndexOfId),_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
              } else {
                _tmpStandEntity = null;
              }
              final AccountEntity _tmpAccountEntity;
              // A stand without an exhibitor id gets a null account, without looking anything up.
              if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfExhibitor);
                // LongSparseArray.get returns null both for keys mapped to null and for absent
                // keys, so a stand whose exhibitor has no account gets null.
                _tmpAccountEntity = _collectionVisitor.get(_tmpKey_1);
              } else {
                _tmpAccountEntity = null;
              }
              _item = new StandAccountsHelper(_tmpStandEntity,_tmpAccountEntity);
              _result.add(_item);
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

      // The query object is reused by every re-run of the Flow, so it is released only when this
      // callable is garbage-collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the title of the hall belonging to the first stand with the given title, or null.
   */
  @Override
  public String getHallNameByStand(final String title) {
    // LEFT JOIN keeps the stand even if its hall id matches no hall row, and the hall title then
    // reads as NULL. LIMIT 1 without ORDER BY makes the choice unspecified if several stands share
    // a title.
    final String _sql = "SELECT hall.title FROM stand LEFT JOIN hall ON stand.hall=hall.id WHERE stand.title=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title is bound as NULL, and "stand.title = NULL" matches no row, so the method
    // returns null.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // No row means no stand had the title; a row with a NULL first column means the stand has no
      // matching hall or the hall has no title. Both cases return null.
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
      // The statement is released together with the cursor because this query runs once per call,
      // unlike the Flow queries.
      _statement.release();
    }
  }

  /**
   * Emits every stand row as an entity, and emits again whenever the stand table changes; only
   * that table is watched.
   */
  @Override
  public Flow<List<StandEntity>> getAll() {
    final String _sql = "SELECT `stand`.`id` AS `id`, `stand`.`title` AS `title`, `stand`.`exhibitor` AS `exhibitor`, `stand`.`sector` AS `sector`, `stand`.`hall` AS `hall`, `stand`.`coord` AS `coord` FROM stand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // False here because a single query is read, so no transaction is opened around each run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"stand"}, new Callable<List<StandEntity>>() {
      @Override
      @NonNull
      public List<StandEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfExhibitor = 2;
          final int _cursorIndexOfSector = 3;
          final int _cursorIndexOfHall = 4;
          final int _cursorIndexOfCoord = 5;
          // Each row becomes one entity; NULL title, exhibitor, sector, hall or coord become null
          // fields, and the id is read as a long.
          final List<StandEntity> _result = new ArrayList<StandEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StandEntity _item;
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
            _item = new StandEntity(_cursor.getLong(_cursorIndexOfId),_tmpTitle,_tmpExhibitor,_tmpSector,_tmpHall,_tmpCoord);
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

  /**
   * Empty because the only converters used are held in the field created by this class.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Replaces each null value in the map with the account linked to that key. The key is an
   * exhibitor row id, and the account is the visitor row named by that exhibitor row's account
   * column.
   */
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(
      @NonNull final LongSparseArray<AccountEntity> _map) {
    // With no keys there is nothing to bind, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound variables, so large key sets are fetched in chunks of 999
    if (_map.size() > 999) {
      // Splits the keys into chunks of 999. Example: 2500 keys run as chunks of 999, 999 and 502;
      // each chunk takes the direct query path in the recursive call.
      LongSparseArray<AccountEntity> _tmpInnerMap = new LongSparseArray<AccountEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_tmpInnerMap);
          // The recursive call fills only the chunk map, so its results are copied back into the
          // caller's map before the chunk map is replaced.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<AccountEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the remainder smaller than 999; when the key count is an exact multiple of 999,
      // _tmpIndex is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityCommonAccountEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the 37 visitor columns at indexes 0 to 36 and then the junction id at index 37; the
    // inner join drops exhibitor rows whose account matches no visitor.
    _stringBuilder.append("SELECT `visitor`.`id` AS `id`,`visitor`.`gender` AS `gender`,`visitor`.`firstName` AS `firstName`,`visitor`.`lastName` AS `lastName`,`visitor`.`company` AS `company`,`visitor`.`country` AS `country`,`visitor`.`country_id` AS `country_id`,`visitor`.`city` AS `city`,`visitor`.`nationality` AS `nationality`,`visitor`.`address` AS `address`,`visitor`.`position` AS `position`,`visitor`.`orgName` AS `orgName`,`visitor`.`orgId` AS `orgId`,`visitor`.`barCode` AS `barCode`,`visitor`.`extBarcode` AS `extBarcode`,`visitor`.`exhibitor` AS `exhibitor`,`visitor`.`externalCode` AS `externalCode`,`visitor`.`message` AS `message`,`visitor`.`gdpr` AS `gdpr`,`visitor`.`badge` AS `badge`,`visitor`.`category` AS `category`,`visitor`.`email` AS `email`,`visitor`.`phone` AS `phone`,`visitor`.`website` AS `website`,`visitor`.`speaker` AS `speaker`,`visitor`.`moderator` AS `moderator`,`visitor`.`signature` AS `signature`,`visitor`.`is_buyer` AS `is_buyer`,`visitor`.`exhibitor_role` AS `exhibitor_role`,`visitor`.`status` AS `status`,`visitor`.`description` AS `description`,`visitor`.`slug` AS `slug`,`visitor`.`social_links` AS `social_links`,`visitor`.`postcode` AS `postcode`,`visitor`.`region` AS `region`,`visitor`.`birthdate` AS `birthdate`,`visitor`.`external_qr` AS `external_qr`,_junction.`id` FROM `exhibitor` AS _junction INNER JOIN `visitor` ON (_junction.`account` = `visitor`.`id`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // One bound argument per key, in the map's key order, matching the placeholders appended
    // above.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Index 37 is _junction.id, the exhibitor id that the caller used as the map key.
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
      while (_cursor.moveToNext()) {
        // Rows with a NULL key, or with a key that was not requested, are skipped. If two rows
        // share a key, the later row's account overwrites the earlier one.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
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
            // Boolean columns are read as integers, and any nonzero value counts as true.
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEmail);
            }
            final CryptedString.Email _tmpEmail;
            // The converter receives the raw string or null and produces the typed value; phone,
            // web, exhibitor role, status and social links follow the same read-then-convert
            // steps.
            _tmpEmail = __converters.toCryptedEmail(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhone);
            }
            final CryptedString.Phone _tmpPhone;
            _tmpPhone = __converters.toCryptedPhone(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWebsite);
            }
            final CryptedString.Web _tmpWebsite;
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
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExhibitorRole)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfExhibitorRole);
            }
            final ExhibitorRole _tmpExhibitorRole;
            _tmpExhibitorRole = __converters.toExhibitorRole(_tmp_7);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfStatus);
            }
            final AccountStatus _tmpStatus;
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
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSocialLinks)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSocialLinks);
            }
            final SocialLinks _tmpSocialLinks;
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
            _cursor.getLong(_cursorIndexOfId);
            final AccountEntity _item_1 = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr);
            // Replaces the null placeholder for this key, which the caller later reads back by
            // exhibitor id.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
