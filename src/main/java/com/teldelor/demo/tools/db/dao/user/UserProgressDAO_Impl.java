/*
 * Keeps six progress tables (account, product, session, image, media, brand), each written only by
 * its `id` column, with one insert and one delete method per table. Six update methods run
 * inherited superclass logic inside a transaction. The constructor defines all twelve statements
 * against the one shared `__db`. Each insert or delete acquires its table's cached statement,
 * binds the id as the only parameter, runs it in its own transaction and then hands the statement
 * back for reuse. The update wrappers put a transaction around the superclass call, so work it
 * does on this database commits or rolls back as one unit.
 */
package com.teldelor.demo.tools.db.dao.user;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class UserProgressDAO_Impl extends UserProgressDAO {
    /**
     * Database that every statement below is compiled against and whose begin, mark-success and
     * end calls frame each method; it is set once from the constructor argument.
     */
    private final RoomDatabase __db;

    /**
     * Each SharedSQLiteStatement field caches one compiled statement. acquire() hands out the
     * cached one when no other caller holds it and compiles a fresh one otherwise, so the
     * release() in each method's finally block is what lets later calls reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

    private final SharedSQLiteStatement __preparedStmtOfInsertAccount;

    private final SharedSQLiteStatement __preparedStmtOfDeleteProduct;

    private final SharedSQLiteStatement __preparedStmtOfInsertProduct;

    private final SharedSQLiteStatement __preparedStmtOfDeleteSession;

    private final SharedSQLiteStatement __preparedStmtOfInsertSession;

    private final SharedSQLiteStatement __preparedStmtOfInsertImage;

    private final SharedSQLiteStatement __preparedStmtOfDeleteImage;

    private final SharedSQLiteStatement __preparedStmtOfInsertMedia;

    private final SharedSQLiteStatement __preparedStmtOfDeleteMedia;

    private final SharedSQLiteStatement __preparedStmtOfDeleteBrand;

    private final SharedSQLiteStatement __preparedStmtOfInsertBrand;

    public UserProgressDAO_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Only the SQL text is supplied here; createQuery is called when a statement is first
        // acquired, so the constructor compiles nothing and touches no table.
        this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The single `?` is filled by bindLong at index 1. Deleting an id that has no row
                // changes nothing and raises no error.
                final String _query = "DELETE FROM user_account_progress WHERE `id`=?";
                return _query;
            }
        };
        this.__preparedStmtOfInsertAccount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only `id` is written, so with OR REPLACE inserting an id that already exists
                // leaves a single row with that id instead of failing on the conflict.
                final String _query = "INSERT OR REPLACE INTO user_account_progress (`id`) VALUES (?)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteProduct = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_product_progress WHERE `id`=?";
                return _query;
            }
        };
        this.__preparedStmtOfInsertProduct = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "INSERT OR REPLACE INTO user_product_progress (`id`) VALUES (?)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSession = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_session_progress WHERE `id`=?";
                return _query;
            }
        };
        this.__preparedStmtOfInsertSession = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "INSERT OR REPLACE INTO user_session_progress (`id`) VALUES (?)";
                return _query;
            }
        };
        this.__preparedStmtOfInsertImage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "INSERT OR REPLACE INTO user_image_progress (`id`) VALUES (?)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteImage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_image_progress WHERE `id`=?";
                return _query;
            }
        };
        this.__preparedStmtOfInsertMedia = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "INSERT OR REPLACE INTO user_media_progress (`id`) VALUES (?)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteMedia = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_media_progress WHERE `id`=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteBrand = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_brand_progress WHERE `id`=?";
                return _query;
            }
        };
        this.__preparedStmtOfInsertBrand = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "INSERT OR REPLACE INTO user_brand_progress (`id`) VALUES (?)";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because every value bound in this class is a plain long, so no type
     * converter classes are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAccount(final long id) {
        // Throws IllegalStateException if called from a coroutine context inherited from a
        // suspending transaction while outside that transaction, rather than running the write on
        // the wrong connection.
        __db.assertNotSuspendingTransaction();
        // The statement is held from here until the finally block. A concurrent call on the same
        // field meanwhile gets its own newly compiled statement instead of sharing this one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
        // SQLite parameter indices start at 1, and every query in this class has exactly one
        // placeholder.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // The deleted-row count is discarded, so callers cannot tell whether the id existed.
            _stmt.executeUpdateDelete();
            // Reached only if the delete did not throw; without it endTransaction rolls the delete
            // back.
            __db.setTransactionSuccessful();
        } finally {
            // Both cleanup steps run in finally, so a failing statement neither leaves the
            // transaction open nor keeps the cached statement checked out.
            __db.endTransaction();
            __preparedStmtOfDeleteAccount.release(_stmt);
        }
    }

    @Override
    public void deleteBrand(final long id) {
        __db.assertNotSuspendingTransaction();
        // Same acquire, bind, begin, execute, mark, end, release order as deleteAccount, aimed at
        // the brand table's cached statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrand.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBrand.release(_stmt);
        }
    }

    @Override
    public void deleteImage(final long id) {
        __db.assertNotSuspendingTransaction();
        // Only the cached statement differs from the other deletes; here it targets
        // user_image_progress.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImage.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteImage.release(_stmt);
        }
    }

    @Override
    public void deleteMedia(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMedia.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteMedia.release(_stmt);
        }
    }

    @Override
    public void deleteProduct(final long id) {
        __db.assertNotSuspendingTransaction();
        // Targets user_product_progress. Calling it with an id that was never inserted is
        // harmless.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProduct.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteProduct.release(_stmt);
        }
    }

    @Override
    public void deleteSession(final long id) {
        __db.assertNotSuspendingTransaction();
        // Targets user_session_progress. As in every delete here, the statement is returned in
        // finally even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSession.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSession.release(_stmt);
        }
    }

    @Override
    public void insertAccount(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertAccount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // executeInsert returns the row id of the inserted row, which is discarded here. A
            // repeated id is replaced rather than rejected.
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfInsertAccount.release(_stmt);
        }
    }

    @Override
    public void insertBrand(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertBrand.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // As in insertAccount, the returned row id is dropped and a repeated brand id
            // overwrites its row.
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfInsertBrand.release(_stmt);
        }
    }

    @Override
    public void insertImage(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertImage.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // Writes into user_image_progress. Inserting the same id twice, say 7 and then 7,
            // still leaves a single row with id 7.
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfInsertImage.release(_stmt);
        }
    }

    @Override
    public void insertMedia(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertMedia.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfInsertMedia.release(_stmt);
        }
    }

    @Override
    public void insertProduct(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertProduct.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // Targets user_product_progress. The transaction spans just this one statement.
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfInsertProduct.release(_stmt);
        }
    }

    @Override
    public void insertSession(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertSession.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // Targets user_session_progress. If the insert throws, success is never marked and
            // endTransaction rolls it back.
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfInsertSession.release(_stmt);
        }
    }

    /**
     * Runs the superclass updateAccountConnection inside one transaction, passing connectionDAO,
     * id, isConnected and insertIfMissing through unchanged. Work that the superclass or the
     * passed DAO does on this same database nests inside this transaction, so one failure rolls
     * back all of it.
     */
    @Override
    public void updateAccountConnection(final UserConnectionDAO connectionDAO,
                                        final long id, final Boolean isConnected,
                                        final boolean insertIfMissing) {
        __db.beginTransaction();
        try {
            super.updateAccountConnection(connectionDAO, id, isConnected, insertIfMissing);
            // Reached only if the superclass call returns normally. An exception skips it, and
            // endTransaction then rolls back every write made since beginTransaction.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same transaction wrapper for the brand variant. isFavorite is a boxed Boolean, so a null
     * value is forwarded to the superclass as it is.
     */
    @Override
    public void updateBrandConnection(final UserBrandDAO userBrandDAO, final long id,
                                      final Boolean isFavorite, final boolean insertIfMissing) {
        __db.beginTransaction();
        try {
            super.updateBrandConnection(userBrandDAO, id, isFavorite, insertIfMissing);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Wraps the superclass image-favorite update in one transaction; every argument is forwarded
     * unchanged.
     */
    @Override
    public void updateImageFavorite(final UserImageDAO userImageDAO, final long id,
                                    final Boolean isFavorite, final boolean insertIfMissing) {
        __db.beginTransaction();
        try {
            super.updateImageFavorite(userImageDAO, id, isFavorite, insertIfMissing);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Wraps the superclass media-favorite update in one transaction, so its steps on this database
     * commit together or not at all.
     */
    @Override
    public void updateMediaFavorite(final UserMediaDAO userMediaDAO, final long id,
                                    final Boolean isFavorite, final boolean insertIfMissing) {
        __db.beginTransaction();
        try {
            super.updateMediaFavorite(userMediaDAO, id, isFavorite, insertIfMissing);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Wraps the superclass product update. The nullable watchlist flag and insertIfMissing are
     * passed through untouched.
     */
    @Override
    public void updateProductConnection(final UserProductDAO userProductDAO,
                                        final long id, final Boolean watchlist,
                                        final boolean insertIfMissing) {
        __db.beginTransaction();
        try {
            super.updateProductConnection(userProductDAO, id, watchlist, insertIfMissing);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Wraps the superclass session-favorite update. The transaction is always ended in finally,
     * even when the superclass throws.
     */
    @Override
    public void updateSessionFavorite(final UserSessionDAO userSessionDAO, final long id,
                                      final Boolean isFavorite, final boolean insertIfMissing) {
        __db.beginTransaction();
        try {
            super.updateSessionFavorite(userSessionDAO, id, isFavorite, insertIfMissing);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
