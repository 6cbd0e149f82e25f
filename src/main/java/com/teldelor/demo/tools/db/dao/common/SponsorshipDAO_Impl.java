/*
 * Stores and reads rows of the sponsorship table through Room, where a row is identified by the
 * combination of sponsor_id, list_type and link_type. The constructor prepares one statement
 * adapter for each kind of write: replacing insert, ignoring insert, delete, update and
 * delete-by-sponsor. Each adapter turns the two enum columns into text through the single shared
 * Converters instance. Each write method runs its adapter inside a
 * begin/setTransactionSuccessful/end transaction, so an exception leaves the table unchanged. The
 * two read methods return Flows that rerun their query whenever Room reports a change to the
 * tables they name, and they map each cursor row back through the same converters.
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

import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.entity.common.SponsorshipEntity;
import com.teldelor.demo.tools.db.entity.helpers.SponsorInfo;
import com.teldelor.demo.tools.db.pojo.Sponsorship;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SponsorshipDAO_Impl extends SponsorshipDAO {
  // Database that every adapter, statement and transaction in this class is bound to.
  private final RoomDatabase __db;

  // Backs insert(...): a row whose key is already present is overwritten rather than rejected.
  private final EntityInsertionAdapter<SponsorshipEntity> __insertionAdapterOfSponsorshipEntity;

  // Backs insertIgnore(...): a row whose key conflicts leaves the existing row untouched.
  private final EntityInsertionAdapter<SponsorshipEntity> __insertionAdapterOfSponsorshipEntity_1;

  // Matches only on the three key columns, so the link value of the passed entity plays no part in
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<SponsorshipEntity> __deletionAdapterOfSponsorshipEntity;

  // Rewrites a row located by its key columns; the new values and the key come from the same
  // entity.
  private final EntityDeletionOrUpdateAdapter<SponsorshipEntity> __updateAdapterOfSponsorshipEntity;

  // One compiled statement kept for reuse; callers must acquire it before binding and release it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySponsor;

  // Shared by all adapters and both readers, so enums are written and read back with the same text
  // mapping.
  private final Converters __converters = new Converters();

  public SponsorshipDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSponsorshipEntity = new EntityInsertionAdapter<SponsorshipEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sponsorship` (`sponsor_id`,`list_type`,`link_type`,`link`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SponsorshipEntity entity) {
        statement.bindLong(1, entity.getSponsorId());
        // The converter may yield null, and that is bound as SQL NULL rather than as a string.
        final String _tmp = __converters.fromSponsorshipListType(entity.getListType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.fromSponsorshipLinkType(entity.getLinkType());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLink());
        }
      }
    };
    this.__insertionAdapterOfSponsorshipEntity_1 = new EntityInsertionAdapter<SponsorshipEntity>(__db) {
      @Override
      public String createQuery() {
        // Under OR IGNORE a key conflict inserts nothing, and the insert reports -1 instead of a
        // row id.
        return "INSERT OR IGNORE INTO `sponsorship` (`sponsor_id`,`list_type`,`link_type`,`link`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SponsorshipEntity entity) {
        statement.bindLong(1, entity.getSponsorId());
        final String _tmp = __converters.fromSponsorshipListType(entity.getListType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.fromSponsorshipLinkType(entity.getLinkType());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLink());
        }
      }
    };
    this.__deletionAdapterOfSponsorshipEntity = new EntityDeletionOrUpdateAdapter<SponsorshipEntity>(__db) {
      @Override
      public String createQuery() {
        // Only three placeholders are bound here, one for each key column.
        return "DELETE FROM `sponsorship` WHERE `sponsor_id` = ? AND `list_type` = ? AND `link_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SponsorshipEntity entity) {
        statement.bindLong(1, entity.getSponsorId());
        final String _tmp = __converters.fromSponsorshipListType(entity.getListType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.fromSponsorshipLinkType(entity.getLinkType());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfSponsorshipEntity = new EntityDeletionOrUpdateAdapter<SponsorshipEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: the first four set values and the last three find the row. Because
        // both halves come from one entity, the key columns are written back unchanged. For (7, A,
        // B, "x") the effect is link = "x" on the row keyed (7, A, B). On a constraint conflict,
        // OR ABORT throws and undoes this statement.
        return "UPDATE OR ABORT `sponsorship` SET `sponsor_id` = ?,`list_type` = ?,`link_type` = ?,`link` = ? WHERE `sponsor_id` = ? AND `list_type` = ? AND `link_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SponsorshipEntity entity) {
        statement.bindLong(1, entity.getSponsorId());
        final String _tmp = __converters.fromSponsorshipListType(entity.getListType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.fromSponsorshipLinkType(entity.getLinkType());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLink());
        }
        // Binds the key a second time for the WHERE clause, in the same column order as the SET
        // part.
        statement.bindLong(5, entity.getSponsorId());
        final String _tmp_2 = __converters.fromSponsorshipListType(entity.getListType());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __converters.fromSponsorshipLinkType(entity.getLinkType());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeleteBySponsor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every sponsorship row of one sponsor, whatever its list and link types.
        final String _query = "DELETE FROM sponsorship WHERE sponsor_id=?";
        return _query;
      }
    };
  }

  // Returns an empty list, so the database supplies no converter instances; Converters is created
  // in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SponsorshipEntity... value) {
    // Room check against running this blocking call while a suspending transaction is active on
    // another context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSponsorshipEntity.insert(value);
      // Marking success before endTransaction is what commits; if the adapter throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final SponsorshipEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the ignore rule skipped the row.
      final long _result = __insertionAdapterOfSponsorshipEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SponsorshipEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row matching the entity's key, if there is one; a missing row is not an error.
      __deletionAdapterOfSponsorshipEntity.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SponsorshipEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSponsorshipEntity.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final SponsorshipEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSponsorshipEntity.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final SponsorshipEntity value) {
    __db.beginTransaction();
    try {
      // Runs the superclass upsert inside one transaction, so all of its steps commit or roll back
      // together.
      SponsorshipDAO_Impl.super.upsert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends SponsorshipEntity> list) {
    __db.beginTransaction();
    try {
      // The same for a list: every element is handled in this single transaction.
      SponsorshipDAO_Impl.super.upsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends SponsorshipEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The one delete statement is executed once per element, all inside this transaction, so a
      // failure part-way undoes the earlier deletes.
      __deletionAdapterOfSponsorshipEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends SponsorshipEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element replaces any row that has the same key; duplicates inside the list end with
      // the last one stored.
      __insertionAdapterOfSponsorshipEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends SponsorshipEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids follow the order of the input list, with -1 for each element that was ignored.
      final List<Long> _result = __insertionAdapterOfSponsorshipEntity_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends SponsorshipEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element updates the row under its own key; elements without a matching row change
      // nothing.
      __updateAdapterOfSponsorshipEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends SponsorshipEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSponsorshipEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySponsor(final long sponsorId) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction opens; the release in the finally block returns the
    // statement for reuse even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySponsor.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sponsorId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement stays acquired for the whole transaction.
      __preparedStmtOfDeleteBySponsor.release(_stmt);
    }
  }

  @Override
  public void deleteBySponsorId(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built to the list's size. For three ids it becomes "IN (?,?,?)" and the ids
    // are bound as arguments 1 to 3.
    _stringBuilder.append("DELETE FROM sponsorship WHERE sponsor_id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as NULL; under SQL rules NULL never matches in IN, so it deletes
      // nothing.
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
  public Flow<List<SponsorshipEntity>> getAll() {
    final String _sql = "SELECT `sponsorship`.`sponsor_id` AS `sponsor_id`, `sponsorship`.`list_type` AS `list_type`, `sponsorship`.`link_type` AS `link_type`, `sponsorship`.`link` AS `link` FROM sponsorship";
    // Takes a pooled query object with zero bind arguments, since this SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room which tables to watch; any write to sponsorship reruns call() and
    // sends a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sponsorship"}, new Callable<List<SponsorshipEntity>>() {
      @Override
      public List<SponsorshipEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed indexes are possible because the SELECT names the columns in this exact order.
          final int _cursorIndexOfSponsorId = 0;
          final int _cursorIndexOfListType = 1;
          final int _cursorIndexOfLinkType = 2;
          final int _cursorIndexOfLink = 3;
          // Presized to the row count so the list never grows while rows are added.
          final List<SponsorshipEntity> _result = new ArrayList<SponsorshipEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SponsorshipEntity _item;
            final long _tmpSponsorId;
            _tmpSponsorId = _cursor.getLong(_cursorIndexOfSponsorId);
            final Sponsorship.ListType _tmpListType;
            final String _tmp;
            // A NULL column reaches the converter as null, and the converter then decides the enum
            // value.
            if (_cursor.isNull(_cursorIndexOfListType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListType);
            }
            _tmpListType = __converters.toSponsorshipListType(_tmp);
            final Sponsorship.ImageType _tmpLinkType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLinkType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLinkType);
            }
            _tmpLinkType = __converters.toSponsorshipLinkType(_tmp_1);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _item = new SponsorshipEntity(_tmpSponsorId,_tmpListType,_tmpLinkType,_tmpLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a converter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back when the callable object is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SponsorInfo>> sponsorShips() {
    // The inner join keeps only rows whose sponsor exists and has enabled=1, so disabling a
    // sponsor hides all of its sponsorships.
    final String _sql = "SELECT sponsor.id AS sponsor, sponsor.website, sponsorship.list_type, sponsorship.link_type, sponsorship.link FROM sponsorship JOIN sponsor ON sponsorship.sponsor_id=sponsor.id WHERE sponsor.enabled=1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so a change to sponsor.enabled or website sends a new list even
    // when sponsorship is untouched.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sponsorship","sponsor"}, new Callable<List<SponsorInfo>>() {
      @Override
      public List<SponsorInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The indexes follow the SELECT order, with the sponsor id aliased as sponsor first and
          // link last.
          final int _cursorIndexOfSponsor = 0;
          final int _cursorIndexOfWebsite = 1;
          final int _cursorIndexOfListType = 2;
          final int _cursorIndexOfLinkType = 3;
          final int _cursorIndexOfLink = 4;
          final List<SponsorInfo> _result = new ArrayList<SponsorInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SponsorInfo _item;
            final long _tmpSponsor;
            // The value is read as a long from sponsor.id, not from sponsorship.sponsor_id; the
            // join condition makes the two equal.
            _tmpSponsor = _cursor.getLong(_cursorIndexOfSponsor);
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final Sponsorship.ListType _tmpListType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListType);
            }
            _tmpListType = __converters.toSponsorshipListType(_tmp);
            final Sponsorship.ImageType _tmpLinkType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLinkType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLinkType);
            }
            _tmpLinkType = __converters.toSponsorshipLinkType(_tmp_1);
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            // Each row combines the sponsor's website with one sponsorship, so a sponsor with
            // three sponsorships appears three times.
            _item = new SponsorInfo(_tmpSponsor,_tmpWebsite,_tmpListType,_tmpLinkType,_tmpLink);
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
}
