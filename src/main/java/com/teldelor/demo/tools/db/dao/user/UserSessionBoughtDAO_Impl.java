/*
 * Reads and writes purchase records in the user_session_bought table through Room. The constructor
 * builds four statement adapters once against the shared database: two inserts, one delete and one
 * update. Each adapter binds entity fields to positional placeholders, and the two inserts bind
 * identically, differing only in how they handle a key conflict. Every write method runs its
 * adapter inside a transaction on that database, so a batch commits as a whole or rolls back as a
 * whole. getAll returns a Flow that re-runs its query whenever the table changes, while deleteById
 * builds its SQL at call time to fit the size of the list it is given.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.teldelor.demo.tools.db.entity.user.UserSessionBoughtEntity;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSessionBoughtDAO_Impl extends UserSessionBoughtDAO {
  // The single database every adapter and query here runs against; all transactions begin and end
  // on it.
  private final RoomDatabase __db;

  // Adapter with INSERT OR REPLACE: a row whose key collides with an existing row replaces that
  // row instead of failing. Both insert overloads use it.
  private final EntityInsertionAdapter<UserSessionBoughtEntity> __insertionAdapterOfUserSessionBoughtEntity;

  // Binds exactly like the replacing adapter but uses INSERT OR IGNORE, so a colliding row is
  // skipped and the existing row is left as it was; only the insertIgnore overloads use it.
  private final EntityInsertionAdapter<UserSessionBoughtEntity> __insertionAdapterOfUserSessionBoughtEntity_1;

  // Matches rows by `id` alone, so the other fields of the entity passed in play no part in what
  // gets deleted.
  private final EntityDeletionOrUpdateAdapter<UserSessionBoughtEntity> __deletionAdapterOfUserSessionBoughtEntity;

  // Binds all eight columns and then the id a second time for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<UserSessionBoughtEntity> __updateAdapterOfUserSessionBoughtEntity;

  public UserSessionBoughtDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSessionBoughtEntity = new EntityInsertionAdapter<UserSessionBoughtEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices used in bind(): id is 1, session is 2, and
        // so on through paymentMethod at 8.
        return "INSERT OR REPLACE INTO `user_session_bought` (`id`,`session`,`price`,`tax`,`discount`,`discountId`,`paymentStatus`,`paymentMethod`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserSessionBoughtEntity entity) {
        // id and session are primitives and are always bound; the six columns after them are
        // nullable wrappers and bind NULL when absent.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSession());
        if (entity.getPrice() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getPrice());
        }
        if (entity.getTax() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getTax());
        }
        // The `discount` column holds getDiscountValue() as a double, while `discountId` at index
        // 6 holds getDiscount() as an integer; keep this pairing when editing the entity or the
        // column list.
        if (entity.getDiscountValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getDiscountValue());
        }
        if (entity.getDiscount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDiscount());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getStatus());
        }
        if (entity.getMethod() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMethod());
        }
      }
    };
    this.__insertionAdapterOfUserSessionBoughtEntity_1 = new EntityInsertionAdapter<UserSessionBoughtEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_session_bought` (`id`,`session`,`price`,`tax`,`discount`,`discountId`,`paymentStatus`,`paymentMethod`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserSessionBoughtEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSession());
        if (entity.getPrice() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getPrice());
        }
        if (entity.getTax() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getTax());
        }
        if (entity.getDiscountValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getDiscountValue());
        }
        if (entity.getDiscount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDiscount());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getStatus());
        }
        if (entity.getMethod() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMethod());
        }
      }
    };
    this.__deletionAdapterOfUserSessionBoughtEntity = new EntityDeletionOrUpdateAdapter<UserSessionBoughtEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_session_bought` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserSessionBoughtEntity entity) {
        // Only the key is bound; an entity with id 7 deletes the row with id 7, whatever its price
        // or session hold.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUserSessionBoughtEntity = new EntityDeletionOrUpdateAdapter<UserSessionBoughtEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: eight SET values, then the id for WHERE. With ABORT, a constraint
        // violation throws, and the calling method's transaction then rolls back.
        return "UPDATE OR ABORT `user_session_bought` SET `id` = ?,`session` = ?,`price` = ?,`tax` = ?,`discount` = ?,`discountId` = ?,`paymentStatus` = ?,`paymentMethod` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserSessionBoughtEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSession());
        if (entity.getPrice() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getPrice());
        }
        if (entity.getTax() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getTax());
        }
        if (entity.getDiscountValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getDiscountValue());
        }
        if (entity.getDiscount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDiscount());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getStatus());
        }
        if (entity.getMethod() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMethod());
        }
        // Index 9 is bound to the same id as index 1, so the update targets the row that already
        // has the entity's id and cannot move it to another key.
        statement.bindLong(9, entity.getId());
      }
    };
  }

  // Matches the list against the `session` column, not `id`, and removes every row for each
  // session given.
  @Override
  public void deleteById(final List<Long> session) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_session_bought WHERE session IN (");
    final int _inputSize = session.size();
    // Adds one comma-separated placeholder per element, so a list of three sessions yields "IN
    // (?,?,?)" and the statement is compiled for exactly that size.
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
    // Only the execution runs inside the transaction; if it throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the whole table as a list and emits it again whenever Room records a write to
  // user_session_bought.
  @Override
  public Flow<List<UserSessionBoughtEntity>> getAll() {
    final String _sql = "SELECT `user_session_bought`.`id` AS `id`, `user_session_bought`.`session` AS `session`, `user_session_bought`.`price` AS `price`, `user_session_bought`.`tax` AS `tax`, `user_session_bought`.`discount` AS `discount`, `user_session_bought`.`discountId` AS `discountId`, `user_session_bought`.`paymentStatus` AS `paymentStatus`, `user_session_bought`.`paymentMethod` AS `paymentMethod` FROM user_session_bought";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs each query outside a transaction; the table-name array tells Room's invalidation
    // tracker which writes trigger a re-run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_session_bought"}, new Callable<List<UserSessionBoughtEntity>>() {
      @Override
      public List<UserSessionBoughtEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These are fixed positions in the SELECT list above, not lookups by name; reordering
          // that list means changing these indices too.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfSession = 1;
          final int _cursorIndexOfPrice = 2;
          final int _cursorIndexOfTax = 3;
          final int _cursorIndexOfDiscount = 4;
          final int _cursorIndexOfDiscount_1 = 5;
          final int _cursorIndexOfStatus = 6;
          final int _cursorIndexOfMethod = 7;
          // Capacity comes from the row count, so the list never has to grow; an empty table
          // yields an empty list, not null.
          final List<UserSessionBoughtEntity> _result = new ArrayList<UserSessionBoughtEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserSessionBoughtEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSession;
            _tmpSession = _cursor.getLong(_cursorIndexOfSession);
            final Double _tmpPrice;
            // Each nullable column is checked with isNull first, because getDouble and getInt
            // return primitives and cannot return null.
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
            final Integer _tmpDiscount_1;
            if (_cursor.isNull(_cursorIndexOfDiscount_1)) {
              _tmpDiscount_1 = null;
            } else {
              _tmpDiscount_1 = _cursor.getInt(_cursorIndexOfDiscount_1);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final Integer _tmpMethod;
            if (_cursor.isNull(_cursorIndexOfMethod)) {
              _tmpMethod = null;
            } else {
              _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
            }
            // The double read from `discount` goes fifth and the integer read from `discountId`
            // goes sixth, matching the entity constructor.
            _item = new UserSessionBoughtEntity(_tmpId,_tmpSession,_tmpPrice,_tmpTax,_tmpDiscount,_tmpDiscount_1,_tmpStatus,_tmpMethod);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so each emission frees its cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // The same query object serves every re-run of call(), so it is released only when this
      // callable is garbage collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes the row with the entity's id in its own transaction; if no row has that id, nothing
  // changes and no error is raised.
  @Override
  public void delete(final UserSessionBoughtEntity userSession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserSessionBoughtEntity.handle(userSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every entity with replace-on-conflict in one transaction; if any row throws, none of
  // them is kept.
  @Override
  public void insert(final UserSessionBoughtEntity... userSession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSessionBoughtEntity.insert(userSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when the insert is ignored because the key already exists.
  @Override
  public long insertIgnore(final UserSessionBoughtEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserSessionBoughtEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row whose id matches the entity; if none matches, nothing changes.
  @Override
  public void update(final UserSessionBoughtEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionBoughtEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same blocking update as update(), through the same adapter and transaction steps.
  @Override
  public void updateSuspend(final UserSessionBoughtEntity userSessionBoughtEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionBoughtEntity.handle(userSessionBoughtEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's upsert in a transaction, so whatever steps it takes commit together or
  // roll back together.
  @Override
  public void upsert(final UserSessionBoughtEntity model) {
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
  public void upsert(final List<? extends UserSessionBoughtEntity> models) {
    __db.beginTransaction();
    try {
      super.upsert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity by id, all in one transaction.
  @Override
  public void delete(final List<? extends UserSessionBoughtEntity> userSession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserSessionBoughtEntity.handleMultiple(userSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same replace-on-conflict insert as the varargs overload, with the whole list in one
  // transaction.
  @Override
  public void insert(final List<? extends UserSessionBoughtEntity> userSession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSessionBoughtEntity.insert(userSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per entity in input order, with -1 in place of each entity that was ignored.
  @Override
  public List<Long> insertIgnore(final List<? extends UserSessionBoughtEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUserSessionBoughtEntity_1.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each entity's row by id, all in one transaction.
  @Override
  public void update(final List<? extends UserSessionBoughtEntity> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionBoughtEntity.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same blocking batch update as update(List).
  @Override
  public void updateSuspend(final List<? extends UserSessionBoughtEntity> userSessionBoughtEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSessionBoughtEntity.handleMultiple(userSessionBoughtEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Room reads this list; it is empty because every field binds directly as a long, a double or
  // NULL.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
