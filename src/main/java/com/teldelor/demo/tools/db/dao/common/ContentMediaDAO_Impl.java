/*
 * Stores and reads content media rows in the content_media table through a RoomDatabase, turning
 * ContentMediaEntity objects into SQL parameters on write and cursor rows back into entities on
 * read. Writes go through four adapters built once in the constructor (insert-or-replace,
 * insert-or-ignore, delete by id, update-or-abort), and each adapter call runs inside a
 * transaction that commits only when the call returns normally. Reads either return a single value
 * on the calling thread or return a Flow that re-runs its query whenever one of its listed tables
 * changes. Detail reads pair each media row with its user_media_progress and user_media rows,
 * found by the same id through two batched lookup helpers that fill LongSparseArray maps keyed by
 * media id. One Converters instance is shared by every bind and every read to map DownloadState
 * and Uri to and from text columns.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;
import android.net.Uri;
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
import com.teldelor.demo.content.DownloadState;
import com.teldelor.demo.matching.model.BMObjectType;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.dao.common.ContentMediaDAO;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.CategoryEntity;
import com.teldelor.demo.tools.db.entity.common.ContentEntity;
import com.teldelor.demo.tools.db.entity.common.CustomFieldEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity;
import com.teldelor.demo.tools.db.entity.common.HallEntity;
import com.teldelor.demo.tools.db.entity.common.SectorEntity;
import com.teldelor.demo.tools.db.entity.common.SponsorEntity;
import com.teldelor.demo.tools.db.entity.common.StandEntity;
import com.teldelor.demo.tools.db.entity.common.TagEntity;
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity;
import com.teldelor.demo.tools.db.entity.helpers.Account;
import com.teldelor.demo.tools.db.entity.helpers.AccountHelper;
import com.teldelor.demo.tools.db.entity.helpers.AccountStatus;
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail;
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.demo.tools.db.entity.user.UserMediaEntity;
import com.teldelor.demo.tools.db.entity.user.UserMediaProgressEntity;
import com.teldelor.libraries.utils.networking.CryptedString;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentMediaDAO_Impl extends ContentMediaDAO {
  // Database handle used for every statement, transaction and Flow in this class; all four
  // adapters are bound to this same instance, so their writes join the transactions opened by the
  // methods below.
  private final RoomDatabase __db;

  // Shared by all adapters and readers; it turns DownloadState and Uri values into strings for the
  // state and download_uri columns and back again, and a null string from it is stored as SQL
  // NULL.
  private final Converters __converters = new Converters();

  // Insert adapter with REPLACE conflict handling, used by both insert overloads, so a row whose
  // id already exists is replaced by the new values instead of making the insert fail.
  private final EntityInsertionAdapter<ContentEntity.ContentMediaEntity> __insertionAdapterOfContentMediaEntity;
  // Second insert adapter over the same ten columns but with IGNORE conflict handling; only
  // insertIgnore uses it, so an existing id leaves the stored row as it was.
  private final EntityInsertionAdapter<ContentEntity.ContentMediaEntity> __insertionAdapterOfContentMediaEntity_1;
  // Delete adapter keyed on id alone; the other fields of the passed entity are never read.
  private final EntityDeletionOrUpdateAdapter<ContentEntity.ContentMediaEntity> __deletionAdapterOfContentMediaEntity;
  // Update adapter that rewrites all ten columns of the row matching the entity id and aborts the
  // statement on a constraint conflict.
  private final EntityDeletionOrUpdateAdapter<ContentEntity.ContentMediaEntity> __updateAdapterOfContentMediaEntity;

  // Builds the four adapters once; each keeps its SQL text and a bind routine, and the placeholder
  // numbers used in bind must follow the column order written in that SQL.
  public ContentMediaDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentMediaEntity = new EntityInsertionAdapter<ContentEntity.ContentMediaEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list order fixes the parameter numbers used in bind below: id is 1, url 2,
        // format 3, title 4, state 5, download_id 6, download_uri 7, local_uri 8, status_id 9 and
        // reason_id 10.
        return "INSERT OR REPLACE INTO `content_media` (`id`,`url`,`format`,`title`,`state`,`download_id`,`download_uri`,`local_uri`,`status_id`,`reason_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final ContentEntity.ContentMediaEntity entity) {
        // The id is a primitive long and is always bound; every other field is nullable and
        // checked first, because bindString rejects null and unboxing a null Long or Integer for
        // bindLong would throw, so null values go in through bindNull.
        statement.bindLong(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        if (entity.getFormat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormat());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        // The download state is stored as the converter's text; the converter result, not the
        // field, is null-checked, so any state that the converter maps to null is written as NULL.
        final String _tmp = __converters.fromDownloadState(entity.getDownloadProgressState());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getDownloadId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDownloadId());
        }
        // A Uri has no SQLite type, so it is turned into a string first; a null string becomes
        // NULL in download_uri.
        final String _tmp_1 = __converters.fromUri(entity.getDownloadedUri());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getLocalUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocalUrl());
        }
        // status_id and reason_id are bound as longs here, while the readers take them back with
        // getInt into Integer fields.
        if (entity.getStatusTextId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getStatusTextId());
        }
        if (entity.getReasonTextId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getReasonTextId());
        }
      }
    };
    this.__insertionAdapterOfContentMediaEntity_1 = new EntityInsertionAdapter<ContentEntity.ContentMediaEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same columns and bind order as the REPLACE adapter; only the conflict clause differs, so
        // when the id is already stored SQLite skips the row and the insert reports -1 as its row
        // id.
        return "INSERT OR IGNORE INTO `content_media` (`id`,`url`,`format`,`title`,`state`,`download_id`,`download_uri`,`local_uri`,`status_id`,`reason_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final ContentEntity.ContentMediaEntity entity) {
        // This bind routine must stay in step with the REPLACE adapter above and the update
        // adapter below; a column added to one SQL string needs the same change in all three bind
        // routines.
        statement.bindLong(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        if (entity.getFormat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormat());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        final String _tmp = __converters.fromDownloadState(entity.getDownloadProgressState());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getDownloadId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDownloadId());
        }
        final String _tmp_1 = __converters.fromUri(entity.getDownloadedUri());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getLocalUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocalUrl());
        }
        if (entity.getStatusTextId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getStatusTextId());
        }
        if (entity.getReasonTextId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getReasonTextId());
        }
      }
    };
    this.__deletionAdapterOfContentMediaEntity = new EntityDeletionOrUpdateAdapter<ContentEntity.ContentMediaEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on the primary key only, so deleting an entity that has no stored row changes
        // nothing and raises no error.
        return "DELETE FROM `content_media` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final ContentEntity.ContentMediaEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfContentMediaEntity = new EntityDeletionOrUpdateAdapter<ContentEntity.ContentMediaEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Eleven placeholders: ten for the SET list and the last for the WHERE key; an entity
        // whose id has no stored row updates nothing.
        return "UPDATE OR ABORT `content_media` SET `id` = ?,`url` = ?,`format` = ?,`title` = ?,`state` = ?,`download_id` = ?,`download_uri` = ?,`local_uri` = ?,`status_id` = ?,`reason_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final ContentEntity.ContentMediaEntity entity) {
        // Positions 1 to 10 mirror the order used by the insert adapters, so the same entity
        // fields land in the same columns.
        statement.bindLong(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        if (entity.getFormat() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFormat());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        final String _tmp = __converters.fromDownloadState(entity.getDownloadProgressState());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getDownloadId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDownloadId());
        }
        final String _tmp_1 = __converters.fromUri(entity.getDownloadedUri());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getLocalUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocalUrl());
        }
        if (entity.getStatusTextId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getStatusTextId());
        }
        if (entity.getReasonTextId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getReasonTextId());
        }
        // Parameter 11 feeds WHERE id = ? and carries the same value as position 1, so this update
        // never moves a row to a different id.
        statement.bindLong(11, entity.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final ContentEntity.ContentMediaEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentMediaEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ContentEntity.ContentMediaEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentMediaEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ContentEntity.ContentMediaEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentMediaEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ContentEntity.ContentMediaEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentMediaEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final ContentEntity.ContentMediaEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfContentMediaEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertIgnore(final List<? extends ContentEntity.ContentMediaEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfContentMediaEntity_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContentEntity.ContentMediaEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentMediaEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ContentEntity.ContentMediaEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentMediaEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final ContentEntity.ContentMediaEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentMediaEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuspend(final List<? extends ContentEntity.ContentMediaEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentMediaEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ContentEntity.ContentMediaEntity item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends ContentEntity.ContentMediaEntity> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ContentEntity.ContentMediaEntity>> getAll() {
    final String _sql = "SELECT * FROM content_media";
    // Acquires a pooled query with zero arguments; it is released in the callable's finalize,
    // because the Flow may run the callable many times and needs the statement for as long as it
    // lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The false flag means the callable is not wrapped in a transaction, which is enough here
    // because it reads one table with one query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"content_media"}, new Callable<List<ContentEntity.ContentMediaEntity>>() {
      @Override
      public List<ContentEntity.ContentMediaEntity> call() throws Exception {
        // The cursor is closed in finally after every run, so repeated emissions of the Flow do
        // not leave cursors open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDownloadProgressState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
          final int _cursorIndexOfDownloadedUri = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uri");
          final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_uri");
          final int _cursorIndexOfStatusTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfReasonTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "reason_id");
          // The list is sized from the cursor's row count, so it does not need to grow while being
          // filled.
          final List<ContentEntity.ContentMediaEntity> _result = new ArrayList<ContentEntity.ContentMediaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentEntity.ContentMediaEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUrl;
            // Each nullable column is checked with isNull first, because getString, getLong and
            // getInt would otherwise turn NULL into null text or a real 0, losing the difference
            // between absent and zero.
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final DownloadState _tmpDownloadProgressState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadProgressState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadProgressState);
            }
            // The stored state text, which may be null, goes through the converter, and its result
            // is passed to the entity as is.
            _tmpDownloadProgressState = __converters.toDownloadState(_tmp);
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final Uri _tmpDownloadedUri;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDownloadedUri)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDownloadedUri);
            }
            // download_uri text goes back through the converter to a Uri, with a NULL column
            // handed over as a null string.
            _tmpDownloadedUri = __converters.toUri(_tmp_1);
            final String _tmpLocalUrl;
            if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
              _tmpLocalUrl = null;
            } else {
              _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
            }
            final Integer _tmpStatusTextId;
            if (_cursor.isNull(_cursorIndexOfStatusTextId)) {
              _tmpStatusTextId = null;
            } else {
              _tmpStatusTextId = _cursor.getInt(_cursorIndexOfStatusTextId);
            }
            final Integer _tmpReasonTextId;
            if (_cursor.isNull(_cursorIndexOfReasonTextId)) {
              _tmpReasonTextId = null;
            } else {
              _tmpReasonTextId = _cursor.getInt(_cursorIndexOfReasonTextId);
            }
            // Constructor arguments follow the same order as the columns: id, url, format, title,
            // state, download id, downloaded Uri, local url, status id, reason id.
            _item = new ContentEntity.ContentMediaEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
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
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM content_media WHERE id IN (");
    final int _inputSize = ids.size();
    // One placeholder per list element, so the statement's parameter count equals ids.size(),
    // duplicates included.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element is bound as NULL; SQL's IN never matches NULL, so that entry removes
      // nothing while the other ids still apply.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction begins; only its execution runs
    // inside the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM content_media WHERE id = ?";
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
  public ContentDetail.ContentMediaDetail get(final long id) {
    // LIMIT 1 caps the result at one row, so the list built below holds zero or one detail.
    final String _sql = "SELECT * FROM content_media WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDownloadProgressState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
        final int _cursorIndexOfDownloadedUri = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uri");
        final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_uri");
        final int _cursorIndexOfStatusTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
        final int _cursorIndexOfReasonTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "reason_id");
        final List<ContentDetail.ContentMediaDetail> _result = new ArrayList<ContentDetail.ContentMediaDetail>(_cursor.getCount());
        // Maps from media id to related row; each id is first put with a null value, and the fetch
        // helpers replace the null only where a related row exists.
        final LongSparseArray<UserMediaProgressEntity> _collectionProgress = new LongSparseArray<UserMediaProgressEntity>();
        final LongSparseArray<UserMediaEntity> _collectionFavorite = new LongSparseArray<UserMediaEntity>();
        // The first pass collects only the ids as keys, so related rows can be fetched with one IN
        // query per table instead of one query per media row.
        while (_cursor.moveToNext()) {
            {
              final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
              _collectionProgress.put(_tmpParentKey, null);
            }
            {
              final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
              _collectionFavorite.put(_tmpParentKey, null);
            }
        }
        // Rewinds to before the first row so the second moveToNext loop starts again from the top;
        // without this the second loop would find the cursor already exhausted and build nothing.
        _cursor.moveToPosition(-1);
        // Both lookups have to finish before the second pass, because that pass only reads the
        // maps they fill.
        __fetchRelationshipuserMediaProgressAsUserMediaProgressEntity(_collectionProgress);
        __fetchRelationshipuserMediaAsUserMediaEntity(_collectionFavorite);
        // Second pass builds the entity from each row exactly as getAll does, then attaches the
        // related rows looked up by the same id.
        while (_cursor.moveToNext()) {
          final ContentEntity.ContentMediaEntity _tmpContentMediaEntity;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpFormat;
          if (_cursor.isNull(_cursorIndexOfFormat)) {
            _tmpFormat = null;
          } else {
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final DownloadState _tmpDownloadProgressState;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfDownloadProgressState)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfDownloadProgressState);
          }
          _tmpDownloadProgressState = __converters.toDownloadState(_tmp);
          final Long _tmpDownloadId;
          if (_cursor.isNull(_cursorIndexOfDownloadId)) {
            _tmpDownloadId = null;
          } else {
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
          }
          final Uri _tmpDownloadedUri;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDownloadedUri)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDownloadedUri);
          }
          _tmpDownloadedUri = __converters.toUri(_tmp_1);
          final String _tmpLocalUrl;
          if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
            _tmpLocalUrl = null;
          } else {
            _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
          }
          final Integer _tmpStatusTextId;
          if (_cursor.isNull(_cursorIndexOfStatusTextId)) {
            _tmpStatusTextId = null;
          } else {
            _tmpStatusTextId = _cursor.getInt(_cursorIndexOfStatusTextId);
          }
          final Integer _tmpReasonTextId;
          if (_cursor.isNull(_cursorIndexOfReasonTextId)) {
            _tmpReasonTextId = null;
          } else {
            _tmpReasonTextId = _cursor.getInt(_cursorIndexOfReasonTextId);
          }
          _tmpContentMediaEntity = new ContentEntity.ContentMediaEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
          UserMediaProgressEntity _relProgress;
          {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
            // A media id with no user_media_progress row still maps to null, so the detail's
            // progress is null in that case; the favorite lookup below behaves the same way
            // against user_media.
            _relProgress = _collectionProgress.get(_tmpParentKey);
          }
          UserMediaEntity _relFavorite;
          {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
            _relFavorite = _collectionFavorite.get(_tmpParentKey);
          }
          final ContentDetail.ContentMediaDetail _pojo = new ContentDetail.ContentMediaDetail(_tmpContentMediaEntity,_relProgress,_relFavorite);
          _result.add(_pojo);
        }
        final ContentDetail.ContentMediaDetail _one;
        // An empty result yields null instead of an exception; otherwise the single row found is
        // returned.
        if (_result.isEmpty()) {
          _one = null;
        } else {
          _one = _result.get(0);
        }
        // Commit happens only after the detail is built; a throw anywhere above skips it, and
        // endTransaction then rolls back.
        __db.setTransactionSuccessful();
        return _one;
      } finally {
        _cursor.close();
        // Unlike the Flow queries, this one-shot query releases its statement right after use,
        // together with closing the cursor.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ContentDetail.ContentMediaDetail>> getFavorites() {
    // The inner join keeps only media ids present in user_media, so within the same transaction
    // the favorite lookup always finds a row for each emitted detail.
    final String _sql = "SELECT content_media.* FROM content_media INNER JOIN user_media ON user_media.id = content_media.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // True runs the callable inside a transaction, and the table list names user_media_progress
    // and user_media as well as content_media, so a change to progress or favorites also makes the
    // Flow emit a new list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"content_media","user_media_progress","user_media"}, new Callable<List<ContentDetail.ContentMediaDetail>>() {
      @Override
      public List<ContentDetail.ContentMediaDetail> call() throws Exception {
        // The main query and both relation lookups share this transaction, giving one consistent
        // snapshot per emission.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDownloadProgressState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
            final int _cursorIndexOfDownloadedUri = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uri");
            final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_uri");
            final int _cursorIndexOfStatusTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
            final int _cursorIndexOfReasonTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "reason_id");
            final List<ContentDetail.ContentMediaDetail> _result = new ArrayList<ContentDetail.ContentMediaDetail>(_cursor.getCount());
            final LongSparseArray<UserMediaProgressEntity> _collectionProgress = new LongSparseArray<UserMediaProgressEntity>();
            final LongSparseArray<UserMediaEntity> _collectionFavorite = new LongSparseArray<UserMediaEntity>();
            // Collect pass; an id seen more than once is stored once, since LongSparseArray keeps
            // one entry per key, and every row with that id later reads the same related values.
            while (_cursor.moveToNext()) {
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  _collectionProgress.put(_tmpParentKey, null);
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  _collectionFavorite.put(_tmpParentKey, null);
                }
            }
            // Rewind so the build pass below starts from the first row again.
            _cursor.moveToPosition(-1);
            // Fills progress and favorite for all collected ids before any detail is built.
            __fetchRelationshipuserMediaProgressAsUserMediaProgressEntity(_collectionProgress);
            __fetchRelationshipuserMediaAsUserMediaEntity(_collectionFavorite);
            while (_cursor.moveToNext()) {
              final ContentEntity.ContentMediaEntity _tmpContentMediaEntity;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpFormat;
              if (_cursor.isNull(_cursorIndexOfFormat)) {
                _tmpFormat = null;
              } else {
                _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final DownloadState _tmpDownloadProgressState;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDownloadProgressState)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDownloadProgressState);
              }
              _tmpDownloadProgressState = __converters.toDownloadState(_tmp);
              final Long _tmpDownloadId;
              if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                _tmpDownloadId = null;
              } else {
                _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
              }
              final Uri _tmpDownloadedUri;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDownloadedUri)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfDownloadedUri);
              }
              _tmpDownloadedUri = __converters.toUri(_tmp_1);
              final String _tmpLocalUrl;
              if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
                _tmpLocalUrl = null;
              } else {
                _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
              }
              final Integer _tmpStatusTextId;
              if (_cursor.isNull(_cursorIndexOfStatusTextId)) {
                _tmpStatusTextId = null;
              } else {
                _tmpStatusTextId = _cursor.getInt(_cursorIndexOfStatusTextId);
              }
              final Integer _tmpReasonTextId;
              if (_cursor.isNull(_cursorIndexOfReasonTextId)) {
                _tmpReasonTextId = null;
              } else {
                _tmpReasonTextId = _cursor.getInt(_cursorIndexOfReasonTextId);
              }
              _tmpContentMediaEntity = new ContentEntity.ContentMediaEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
              UserMediaProgressEntity _relProgress;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relProgress = _collectionProgress.get(_tmpParentKey);
              }
              UserMediaEntity _relFavorite;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relFavorite = _collectionFavorite.get(_tmpParentKey);
              }
              // Progress is null here when no user_media_progress row exists for this media id.
              final ContentDetail.ContentMediaDetail _pojo = new ContentDetail.ContentMediaDetail(_tmpContentMediaEntity,_relProgress,_relFavorite);
              _result.add(_pojo);
            }
            // Commit, then return the list; the cursor closes first and endTransaction in the
            // outer finally runs last.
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
        // Returns the pooled query once the callable is no longer reachable.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ContentDetail.ContentMediaDetail>> getByExhibitor(final long id) {
    final String _sql = "SELECT content_media.* FROM content_media INNER JOIN relation_exhibitor_media ON relation_exhibitor_media.content = content_media.id WHERE relation_exhibitor_media.exhibitor = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The exhibitor id is bound once, when the Flow is created; every re-run of the callable
    // reuses the same bound value.
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // The link table is observed too, so adding or removing a link triggers a new emission, as do
    // changes to media, progress or favorites.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"content_media","user_media_progress","user_media","relation_exhibitor_media"}, new Callable<List<ContentDetail.ContentMediaDetail>>() {
      @Override
      public List<ContentDetail.ContentMediaDetail> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDownloadProgressState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
            final int _cursorIndexOfDownloadedUri = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uri");
            final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_uri");
            final int _cursorIndexOfStatusTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
            final int _cursorIndexOfReasonTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "reason_id");
            final List<ContentDetail.ContentMediaDetail> _result = new ArrayList<ContentDetail.ContentMediaDetail>(_cursor.getCount());
            final LongSparseArray<UserMediaProgressEntity> _collectionProgress = new LongSparseArray<UserMediaProgressEntity>();
            final LongSparseArray<UserMediaEntity> _collectionFavorite = new LongSparseArray<UserMediaEntity>();
            // Same two-pass pattern as get: ids first, then the relation lookups, then a rewind
            // and a build pass.
            while (_cursor.moveToNext()) {
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  _collectionProgress.put(_tmpParentKey, null);
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  _collectionFavorite.put(_tmpParentKey, null);
                }
            }
            // Rewind required before the build pass, exactly as in get.
            _cursor.moveToPosition(-1);
            __fetchRelationshipuserMediaProgressAsUserMediaProgressEntity(_collectionProgress);
            __fetchRelationshipuserMediaAsUserMediaEntity(_collectionFavorite);
            while (_cursor.moveToNext()) {
              final ContentEntity.ContentMediaEntity _tmpContentMediaEntity;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpFormat;
              if (_cursor.isNull(_cursorIndexOfFormat)) {
                _tmpFormat = null;
              } else {
                _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final DownloadState _tmpDownloadProgressState;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDownloadProgressState)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDownloadProgressState);
              }
              _tmpDownloadProgressState = __converters.toDownloadState(_tmp);
              final Long _tmpDownloadId;
              if (_cursor.isNull(_cursorIndexOfDownloadId)) {
                _tmpDownloadId = null;
              } else {
                _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
              }
              final Uri _tmpDownloadedUri;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDownloadedUri)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfDownloadedUri);
              }
              _tmpDownloadedUri = __converters.toUri(_tmp_1);
              final String _tmpLocalUrl;
              if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
                _tmpLocalUrl = null;
              } else {
                _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
              }
              final Integer _tmpStatusTextId;
              if (_cursor.isNull(_cursorIndexOfStatusTextId)) {
                _tmpStatusTextId = null;
              } else {
                _tmpStatusTextId = _cursor.getInt(_cursorIndexOfStatusTextId);
              }
              final Integer _tmpReasonTextId;
              if (_cursor.isNull(_cursorIndexOfReasonTextId)) {
                _tmpReasonTextId = null;
              } else {
                _tmpReasonTextId = _cursor.getInt(_cursorIndexOfReasonTextId);
              }
              _tmpContentMediaEntity = new ContentEntity.ContentMediaEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
              UserMediaProgressEntity _relProgress;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relProgress = _collectionProgress.get(_tmpParentKey);
              }
              UserMediaEntity _relFavorite;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relFavorite = _collectionFavorite.get(_tmpParentKey);
              }
              // Each detail gets the same kind of relation values as in get: null wherever the
              // related table has no row for this id.
              final ContentDetail.ContentMediaDetail _pojo = new ContentDetail.ContentMediaDetail(_tmpContentMediaEntity,_relProgress,_relFavorite);
              _result.add(_pojo);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ContentEntity.ContentMediaEntity>> getEntityByExhibitor(final long id) {
    final String _sql = "SELECT content_media.* FROM content_media INNER JOIN relation_exhibitor_media ON relation_exhibitor_media.content = content_media.id WHERE relation_exhibitor_media.exhibitor = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"content_media","relation_exhibitor_media"}, new Callable<List<ContentEntity.ContentMediaEntity>>() {
      @Override
      public List<ContentEntity.ContentMediaEntity> call() throws Exception {
        // A single query with no follow-up lookups, so no transaction is opened around it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDownloadProgressState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
          final int _cursorIndexOfDownloadedUri = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uri");
          final int _cursorIndexOfLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_uri");
          final int _cursorIndexOfStatusTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfReasonTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "reason_id");
          final List<ContentEntity.ContentMediaEntity> _result = new ArrayList<ContentEntity.ContentMediaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentEntity.ContentMediaEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final DownloadState _tmpDownloadProgressState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadProgressState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDownloadProgressState);
            }
            _tmpDownloadProgressState = __converters.toDownloadState(_tmp);
            final Long _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            }
            final Uri _tmpDownloadedUri;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDownloadedUri)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDownloadedUri);
            }
            _tmpDownloadedUri = __converters.toUri(_tmp_1);
            final String _tmpLocalUrl;
            if (_cursor.isNull(_cursorIndexOfLocalUrl)) {
              _tmpLocalUrl = null;
            } else {
              _tmpLocalUrl = _cursor.getString(_cursorIndexOfLocalUrl);
            }
            final Integer _tmpStatusTextId;
            if (_cursor.isNull(_cursorIndexOfStatusTextId)) {
              _tmpStatusTextId = null;
            } else {
              _tmpStatusTextId = _cursor.getInt(_cursorIndexOfStatusTextId);
            }
            final Integer _tmpReasonTextId;
            if (_cursor.isNull(_cursorIndexOfReasonTextId)) {
              _tmpReasonTextId = null;
            } else {
              _tmpReasonTextId = _cursor.getInt(_cursorIndexOfReasonTextId);
            }
            // Built the same way, and with the same null handling, as the entities in getAll.
            _item = new ContentEntity.ContentMediaEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }


  // Fills _map in place: each key that has a user_media_progress row with that id gets a
  // UserMediaProgressEntity, and keys without such a row stay null. An empty map returns at once
  // without running any query.
  private void __fetchRelationshipuserMediaProgressAsUserMediaProgressEntity(@NonNull final LongSparseArray<UserMediaProgressEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // One IN list may not exceed the database's bind parameter limit, so larger maps are split
    // into chunks of exactly that size, each filled by a recursive call and merged back; with a
    // limit of 999, 2100 keys run as chunks of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserMediaProgressEntity> _tmpInnerMap = new LongSparseArray<UserMediaProgressEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks a LongSparseArray in ascending key order, so each chunk holds a contiguous
        // run of the sorted keys.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserMediaProgressAsUserMediaProgressEntity(_tmpInnerMap);
          // putAll copies the chunk's results, filled or still null, back under the same keys of
          // the caller's map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserMediaProgressEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Keys left after the last full chunk are fetched here; when the size is an exact multiple
      // of the limit, _tmpIndex is 0 and this step is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipuserMediaProgressAsUserMediaProgressEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the id column is selected, which is all the UserMediaProgressEntity constructor below
    // takes.
    _stringBuilder.append("SELECT `id` FROM `user_media_progress` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, which on this path is at most the bind limit.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here; every caller in this class already holds one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // A result without an id column leaves every value null and returns; the cursor is still
      // closed by the finally block.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys that were requested receive a value, so the map never gains entries it did not
        // start with.
        if (_map.containsKey(_tmpKey)) {
          final UserMediaProgressEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new UserMediaProgressEntity(_tmpId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same fill-in-place lookup as the progress helper but against user_media, producing
  // UserMediaEntity values; a key ends up non-null exactly when a user_media row has that id.
  private void __fetchRelationshipuserMediaAsUserMediaEntity(@NonNull final LongSparseArray<UserMediaEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits oversized maps into chunks of the bind limit in the same way, recursing for each
    // chunk and merging the results with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserMediaEntity> _tmpInnerMap = new LongSparseArray<UserMediaEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserMediaAsUserMediaEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserMediaEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk, skipped when the key count divides evenly by the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipuserMediaAsUserMediaEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A matching user_media row becomes the favorite part of each detail; only its id is read.
    _stringBuilder.append("SELECT `id` FROM `user_media` WHERE `id` IN (");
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
    // Runs inside the caller's transaction, like the progress lookup.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final UserMediaEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          // The entity carries just the id read from the cursor, which equals the key it is stored
          // under.
          _item_1 = new UserMediaEntity(_tmpId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
