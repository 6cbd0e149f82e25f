/*
 * Stores and reads user_session_basket rows, each made of five long columns (id, event_id,
 * account_id, session, update_timestamp), through four entity adapters built once in the
 * constructor. The single and list forms of insert, insert-ignore, update and delete each wrap one
 * adapter call in a transaction of their own. deleteById builds an IN query sized to its list, and
 * getAll returns a Flow that reads the table again after each change to it. The upsert overloads
 * run superclass logic inside a transaction, so its steps commit or roll back together.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.tools.db.entity.user.UserSessionBasketEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class UserSessionBasketDAO_Impl extends UserSessionBasketDAO {
    private final RoomDatabase __db;

    /**
     * Writes with OR REPLACE: an entity that conflicts with a stored row, for example on the same
     * id, replaces that row, so insert does not fail on the conflict.
     */
    private final EntityInsertionAdapter<UserSessionBasketEntity> __insertionAdapterOfUserSessionBasketEntity;

    /**
     * Writes with OR IGNORE: a conflicting entity is skipped instead of replacing anything, and
     * its reported row id is -1.
     */
    private final EntityInsertionAdapter<UserSessionBasketEntity> __insertIgnoreAdapterOfUserSessionBasketEntity;

    /**
     * Deletes by id alone; the entity's other four fields are never read.
     */
    private final EntityDeletionOrUpdateAdapter<UserSessionBasketEntity> __deletionAdapterOfUserSessionBasketEntity;

    /**
     * UPDATE OR ABORT throws on a constraint violation. An entity whose id matches no row updates
     * nothing and raises no error.
     */
    private final EntityDeletionOrUpdateAdapter<UserSessionBasketEntity> __updateAdapterOfUserSessionBasketEntity;

    public UserSessionBasketDAO_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserSessionBasketEntity = new EntityInsertionAdapter<UserSessionBasketEntity>(__db) {
            @Override
            public String createQuery() {
                final String _query = "INSERT OR REPLACE INTO `user_session_basket` (`id`,`event_id`,`account_id`,`session`,`update_timestamp`) VALUES (?,?,?,?,?)";
                return _query;
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final UserSessionBasketEntity entity) {
                // Bind positions 1 to 5 follow the query's column list exactly. Reordering one
                // without the other would store values in the wrong columns.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getEventId());
                statement.bindLong(3, entity.getAccount());
                statement.bindLong(4, entity.getSessionId());
                statement.bindLong(5, entity.getTimestamp());
            }
        };
        this.__insertIgnoreAdapterOfUserSessionBasketEntity = new EntityInsertionAdapter<UserSessionBasketEntity>(__db) {
            @Override
            public String createQuery() {
                final String _query = "INSERT OR IGNORE INTO `user_session_basket` (`id`,`event_id`,`account_id`,`session`,`update_timestamp`) VALUES (?,?,?,?,?)";
                return _query;
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final UserSessionBasketEntity entity) {
                // Same bind order as the replace adapter; only the conflict clause in the SQL
                // differs.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getEventId());
                statement.bindLong(3, entity.getAccount());
                statement.bindLong(4, entity.getSessionId());
                statement.bindLong(5, entity.getTimestamp());
            }
        };
        this.__deletionAdapterOfUserSessionBasketEntity = new EntityDeletionOrUpdateAdapter<UserSessionBasketEntity>(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM `user_session_basket` WHERE `id` = ?";
                return _query;
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final UserSessionBasketEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfUserSessionBasketEntity = new EntityDeletionOrUpdateAdapter<UserSessionBasketEntity>(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE OR ABORT `user_session_basket` SET `id` = ?,`event_id` = ?,`account_id` = ?,`session` = ?,`update_timestamp` = ? WHERE `id` = ?";
                return _query;
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final UserSessionBasketEntity entity) {
                // Six parameters: the first five set every column, and the sixth repeats the id
                // for the WHERE clause, so the row is found by the id the entity already holds and
                // keeps it.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getEventId());
                statement.bindLong(3, entity.getAccount());
                statement.bindLong(4, entity.getSessionId());
                statement.bindLong(5, entity.getTimestamp());
                statement.bindLong(6, entity.getId());
            }
        };
    }

    /**
     * Empty because every column maps straight to a long and needs no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteById(final List<Long> ids) {
        __db.assertNotSuspendingTransaction();
        // The SQL depends on the list size, so it is built and compiled on each call rather than
        // cached like the adapters. For ids [4, 9, null], appendPlaceholders writes three
        // placeholders, giving `IN (?,?,?)`, and the loop binds 4, 9 and NULL at indices 1 to 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM user_session_basket WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item: ids) {
            // A null element binds SQL NULL, which equals no id under IN, so that element deletes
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
            // The number of deleted rows is discarded; ids that are not in the table are simply
            // skipped.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flow<List<UserSessionBasketEntity>> getAll() {
        // Columns are selected in a fixed order so the cursor reads below can use positions 0 to 4
        // without looking up names.
        final String _sql = "SELECT `user_session_basket`.`id` AS `id`, `user_session_basket`.`event_id` AS `event_id`, `user_session_basket`.`account_id` AS `account_id`, `user_session_basket`.`session` AS `session`, `user_session_basket`.`update_timestamp` AS `update_timestamp` FROM user_session_basket";
        // Acquired once per getAll call with zero arguments. The same query object serves every
        // re-read the Flow makes and goes back to Room's pool only in finalize, when the callable
        // is garbage collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the read runs without a transaction. The table array is what Room watches:
        // each committed change to user_session_basket makes the Flow run call() again and emit a
        // new list.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"user_session_basket"}, new Callable<List<UserSessionBasketEntity>>() {
            @Override
            public List<UserSessionBasketEntity> call() throws Exception {
                // false skips copying the cursor into memory, and null means no cancellation
                // signal is used.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sized to the row count. An empty table yields an empty list, never null.
                    final List<UserSessionBasketEntity> _result = new ArrayList<UserSessionBasketEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserSessionBasketEntity _item;
                        final long _tmpId;
                        final long _tmpEventId;
                        final long _tmpAccount;
                        final long _tmpSessionId;
                        final long _tmpTimestamp;
                        _tmpId = _cursor.getLong(0);
                        _tmpEventId = _cursor.getLong(1);
                        _tmpAccount = _cursor.getLong(2);
                        _tmpSessionId = _cursor.getLong(3);
                        _tmpTimestamp = _cursor.getLong(4);
                        _item = new UserSessionBasketEntity(_tmpId,_tmpEventId,_tmpAccount,_tmpSessionId,_tmpTimestamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so that a failing row read does not leak the cursor.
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
    public void delete(final UserSessionBasketEntity obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, which is dropped; an entity whose id is
            // not stored deletes nothing.
            __deletionAdapterOfUserSessionBasketEntity.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final UserSessionBasketEntity... obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities in the varargs array are written in this one transaction, so a failure
            // on any of them rolls back the ones already written.
            __insertionAdapterOfUserSessionBasketEntity.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertIgnore(final UserSessionBasketEntity obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row's id, or -1 when OR IGNORE skipped the entity because of a
            // conflict.
            final long _result = __insertIgnoreAdapterOfUserSessionBasketEntity.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final UserSessionBasketEntity obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count from handle is not returned, so a missing id is not reported
            // to the caller.
            __updateAdapterOfUserSessionBasketEntity.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateSuspend(final UserSessionBasketEntity obj) {
        // Same blocking adapter call as update(), run in its own transaction on the calling
        // thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfUserSessionBasketEntity.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void upsert(final UserSessionBasketEntity item) {
        // Runs the superclass upsert inside a transaction. Writes it makes on this same database
        // nest inside it, so a failure partway rolls back the whole upsert.
        __db.beginTransaction();
        try {
            super.upsert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void upsert(final List<? extends UserSessionBasketEntity> items) {
        __db.beginTransaction();
        try {
            // The list form wraps the whole superclass call in one transaction, so either every
            // item's changes commit or none do.
            super.upsert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<? extends UserSessionBasketEntity> obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the delete once per entity under this transaction, so the list
            // is removed all or nothing. An empty list commits an empty transaction.
            __deletionAdapterOfUserSessionBasketEntity.handleMultiple(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends UserSessionBasketEntity> obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserSessionBasketEntity.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertIgnore(final List<? extends UserSessionBasketEntity> obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The result follows the input order with one entry per entity, -1 for each one
            // skipped. Inserting ids 3 and 5 when 3 already exists gives [-1, the new row's id].
            final List<Long> _result = __insertIgnoreAdapterOfUserSessionBasketEntity.insertAndReturnIdsList(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends UserSessionBasketEntity> obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Updates each entity by its own id; rows whose id is absent are skipped, and the
            // batch commits as one.
            __updateAdapterOfUserSessionBasketEntity.handleMultiple(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateSuspend(final List<? extends UserSessionBasketEntity> obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfUserSessionBasketEntity.handleMultiple(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
