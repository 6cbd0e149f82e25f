/*
 * Stores image content in the content_image table and media content in content_media, and reads
 * images back either as plain entities or joined with per-user favourite and progress records.
 * Each write runs a prepared statement through an adapter inside a database transaction. That
 * transaction commits only when setTransactionSuccessful is reached, so an exception rolls the
 * whole batch back. Each read that returns a Flow wraps its query in a Callable, and Room reruns
 * that Callable whenever a listed table changes. Detail reads make two passes over a cursor: first
 * they gather image ids, then they fill both user relations in bulk by id, then they build one
 * detail object per row.
 */
package com.teldelor.demo.tools.db.dao.common;

import android.database.Cursor;
import android.net.Uri;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teldelor.demo.content.DownloadState;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.entity.common.ContentEntity;
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail;
import com.teldelor.demo.tools.db.entity.user.UserImageEntity;
import com.teldelor.demo.tools.db.entity.user.UserImageProgressEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Access object backed by one RoomDatabase. All statement adapters are built once in the
 * constructor and reused on every call. The single Converters instance turns DownloadState and Uri
 * values into strings and back for both binding and reading.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentImageDAO_Impl extends ContentImageDAO {
  // Database that owns every statement, transaction and query run here; it also tracks table
  // changes so the returned flows know when to query again.
  private final RoomDatabase __db;

  // Insert adapter with REPLACE conflict handling. Inserting an image whose id is already stored
  // removes the old row and writes the new one, so every column takes the new value, nulls
  // included.
  private final EntityInsertionAdapter<ContentEntity.ContentImageEntity> __insertionAdapterOfContentImageEntity;

  // Insert adapter with IGNORE conflict handling, used only by the insertIgnore methods; an image
  // whose id is already stored leaves that row untouched and inserts nothing.
  private final EntityInsertionAdapter<ContentEntity.ContentImageEntity> __insertionAdapterOfContentImageEntity_1;

  // Insert adapter for content_media rows, also with REPLACE handling; it binds the same ten
  // columns as the image adapters, read from a ContentMediaEntity.
  private final EntityInsertionAdapter<ContentEntity.ContentMediaEntity> __insertionAdapterOfContentMediaEntity;

  // Deletes by primary key only; every other field of the passed entity is ignored, so even a
  // stale copy deletes the row with the same id.
  private final EntityDeletionOrUpdateAdapter<ContentEntity.ContentImageEntity> __deletionAdapterOfContentImageEntity;

  // Rewrites every column of the row whose id matches the entity's id. An entity with no matching
  // row changes nothing, and a constraint conflict aborts the statement with an exception.
  private final EntityDeletionOrUpdateAdapter<ContentEntity.ContentImageEntity> __updateAdapterOfContentImageEntity;

  // Shared by every bind and every read, so DownloadState and Uri values are stored and parsed
  // through the same string forms.
  private final Converters __converters = new Converters();

  // Reusable one-parameter delete statement. Each acquire must be paired with a release so the
  // shared compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ContentImageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentImageEntity = new EntityInsertionAdapter<ContentEntity.ContentImageEntity>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders map one-to-one, in order, to the column list here and to bind
        // indexes 1 to 10 below; adding a column means changing both.
        return "INSERT OR REPLACE INTO `content_image` (`id`,`url`,`format`,`title`,`state`,`download_id`,`download_uri`,`local_uri`,`status_id`,`reason_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentEntity.ContentImageEntity entity) {
        // Index 1 is the primary key and is bound as a plain long. Every other column is checked
        // for null first, because bindString and bindLong need real values and a missing value
        // must be written with bindNull.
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
        // The download state is stored as the string the converter returns for it; when that
        // string is null the column is written as SQL NULL.
        final String _tmp = __converters.fromDownloadState(entity.getDownloadProgressState());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getDownloadId() == null) {
          statement.bindNull(6);
        } else {
          // The boxed download id is unboxed only after the null check, so a missing id is written
          // as NULL and never reaches bindLong.
          statement.bindLong(6, entity.getDownloadId());
        }
        // The downloaded Uri is stored in text form through the converter; a null result becomes
        // NULL in the column.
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
        // Status and reason text ids are nullable Integers widened to long for binding; a null
        // leaves the column NULL.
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
    // Same binding as the REPLACE adapter; only the conflict clause differs, and that decides what
    // happens when the id is already stored.
    this.__insertionAdapterOfContentImageEntity_1 = new EntityInsertionAdapter<ContentEntity.ContentImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `content_image` (`id`,`url`,`format`,`title`,`state`,`download_id`,`download_uri`,`local_uri`,`status_id`,`reason_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentEntity.ContentImageEntity entity) {
        // Same order as the REPLACE adapter: id, url, format, title, state, download id,
        // downloaded uri, local uri, status id, reason id.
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
    // Writes to content_media instead of content_image but binds the same ten columns in the same
    // order, so both tables must keep matching column names.
    this.__insertionAdapterOfContentMediaEntity = new EntityInsertionAdapter<ContentEntity.ContentMediaEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `content_media` (`id`,`url`,`format`,`title`,`state`,`download_id`,`download_uri`,`local_uri`,`status_id`,`reason_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentEntity.ContentMediaEntity entity) {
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
    // DELETE by id, shared by delete(entity) and delete(list).
    this.__deletionAdapterOfContentImageEntity = new EntityDeletionOrUpdateAdapter<ContentEntity.ContentImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `content_image` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentEntity.ContentImageEntity entity) {
        // Only the id is bound. For a list, handleMultiple rebinds and runs this statement once
        // per element.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfContentImageEntity = new EntityDeletionOrUpdateAdapter<ContentEntity.ContentImageEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites all ten columns, the id among them, and the WHERE clause selects
        // the row by the id bound at index 11.
        return "UPDATE OR ABORT `content_image` SET `id` = ?,`url` = ?,`format` = ?,`title` = ?,`state` = ?,`download_id` = ?,`download_uri` = ?,`local_uri` = ?,`status_id` = ?,`reason_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentEntity.ContentImageEntity entity) {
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
        // The id is bound twice, once in SET and once in WHERE, so the row keeps its key. Example:
        // an entity with id 42 runs SET id = 42, … WHERE id = 42.
        statement.bindLong(11, entity.getId());
      }
    };
    // Separate from the deletion adapter because it takes a raw id, so a caller can delete without
    // building an entity first.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder, bound by delete(long) to the id to remove.
        final String _query = "DELETE FROM content_image WHERE id=?";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction. If any bind or statement throws, endTransaction runs
  // without setTransactionSuccessful, so none of the images are kept.
  @Override
  public void insertImages(final List<ContentEntity.ContentImageEntity> data) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking write
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // REPLACE adapter: images with ids already stored overwrite those rows, and new ids are
      // added.
      __insertionAdapterOfContentImageEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces content_media rows in one transaction, all or nothing, like insertImages.
  @Override
  public void insertMedias(final List<ContentEntity.ContentMediaEntity> medias) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentMediaEntity.insert(medias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the entity's id; an id that is not stored changes nothing and
  // raises no error.
  @Override
  public void delete(final ContentEntity.ContentImageEntity image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentImageEntity.handle(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the REPLACE insert; with no arguments the transaction commits having run no
  // statement.
  @Override
  public void insert(final ContentEntity.ContentImageEntity... image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentImageEntity.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one image only if its id is not yet stored. It returns the id of the new row; if the
  // id is already present, Android's insert reports -1, so callers can tell whether anything was
  // added.
  @Override
  public long insertIgnore(final ContentEntity.ContentImageEntity image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfContentImageEntity_1.insertAndReturnId(image);
      __db.setTransactionSuccessful();
      // The value is returned only after the finally block has ended the transaction, so the
      // caller sees a committed row.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites all columns of the stored image with the entity's values, in one transaction.
  @Override
  public void update(final ContentEntity.ContentImageEntity image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentImageEntity.handle(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same body as update: it runs synchronously on the caller's thread and performs the same
  // suspending-transaction check.
  @Override
  public void updateSuspend(final ContentEntity.ContentImageEntity image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentImageEntity.handle(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass upsert inside one transaction so every write it makes commits together or
  // rolls back together. Unlike the adapter-based writes, it does not check for a suspending
  // transaction first.
  @Override
  public void upsert(final ContentEntity.ContentImageEntity image) {
    __db.beginTransaction();
    try {
      ContentImageDAO_Impl.super.upsert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of upsert; it also delegates to the superclass, inside a single transaction.
  @Override
  public void upsert(final List<? extends ContentEntity.ContentImageEntity> image) {
    __db.beginTransaction();
    try {
      ContentImageDAO_Impl.super.upsert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed image by id, all in one transaction; elements whose id is not stored
  // change nothing.
  @Override
  public void delete(final List<? extends ContentEntity.ContentImageEntity> image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContentImageEntity.handleMultiple(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the REPLACE insert, with the same effect as insertImages.
  @Override
  public void insert(final List<? extends ContentEntity.ContentImageEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentImageEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one row id per input element, in input order; an element skipped because its id is
  // already stored comes back as -1. Example: inserting ids 5 and 6 when only 5 is stored gives -1
  // first and the new row's id second.
  @Override
  public List<Long> insertIgnore(final List<? extends ContentEntity.ContentImageEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfContentImageEntity_1.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each listed image by its id, all in one transaction; the adapter's row counts are
  // discarded.
  @Override
  public void update(final List<? extends ContentEntity.ContentImageEntity> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentImageEntity.handleMultiple(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of updateSuspend, with the same effect as update(list).
  @Override
  public void updateSuspend(final List<? extends ContentEntity.ContentImageEntity> images) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContentImageEntity.handleMultiple(images);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the given id. The shared statement is acquired and bound before the
  // transaction begins, and released in the finally block after the transaction ends, so it goes
  // back even when the delete throws.
  @Override
  public void delete(final long imageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The only parameter; the same compiled statement may be rebound by a later call once it has
    // been released.
    _stmt.bindLong(_argIndex, imageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Runs the superclass insert of images and medias inside one transaction, so both lists are
  // written together or not at all.
  @Override
  public void insert(final List<ContentEntity.ContentImageEntity> images,
      final List<ContentEntity.ContentMediaEntity> medias) {
    __db.beginTransaction();
    try {
      ContentImageDAO_Impl.super.insert(images, medias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds an IN clause with one placeholder per id, binds the ids in list order and runs the
  // delete in one transaction. Example: ids 3 and 8 give DELETE FROM content_image WHERE id IN
  // (?,?) with 3 and 8 bound.
  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM content_image WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as NULL; under SQL IN semantics NULL matches no row, so it deletes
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

  // Loads one image with its user progress and user image records. The query, both relation
  // lookups and the object building all run in one transaction, so the three reads see the same
  // state.
  @Override
  public ContentDetail.ContentImageDetail get(final long id) {
    final String _sql = "SELECT * FROM content_image WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the pooled query against the database; the cursor must be closed and the query
      // released in the finally block below.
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
        // Maps from image id to related record. Each id is first stored with a null value so the
        // relation fetchers know which keys to look up.
        final LongSparseArray<UserImageProgressEntity> _collectionUserProgress = new LongSparseArray<UserImageProgressEntity>();
        final LongSparseArray<UserImageEntity> _collectionUserImage = new LongSparseArray<UserImageEntity>();
        // First pass collects the id of each row; for a lookup by primary key that is at most one
        // row.
        while (_cursor.moveToNext()) {
          _collectionUserProgress.put(_cursor.getLong(_cursorIndexOfId), null);
          _collectionUserImage.put(_cursor.getLong(_cursorIndexOfId), null);
        }
        // Rewinds the cursor before the row is read again to build the result.
        _cursor.moveToPosition(-1);
        // Both calls fill their map in place; an id with no matching user row keeps its null
        // value.
        __fetchRelationshipuserImageProgressAscomTeldelorDemoToolsDbEntityUserUserImageProgressEntity(_collectionUserProgress);
        __fetchRelationshipuserImageAscomTeldelorDemoToolsDbEntityUserUserImageEntity(_collectionUserImage);
        final ContentDetail.ContentImageDetail _result;
        // With no row, because no image has this id, the method returns null instead of a detail
        // object.
        if (_cursor.moveToFirst()) {
          final ContentEntity.ContentImageEntity _tmpImage;
          // The image is null only when every one of the ten columns is null; otherwise each
          // nullable column is read as null or as its value.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDownloadProgressState) && _cursor.isNull(_cursorIndexOfDownloadId) && _cursor.isNull(_cursorIndexOfDownloadedUri) && _cursor.isNull(_cursorIndexOfLocalUrl) && _cursor.isNull(_cursorIndexOfStatusTextId) && _cursor.isNull(_cursorIndexOfReasonTextId)) {
            _tmpImage = null;
          } else {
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
            // Turns the stored string back into a DownloadState; a NULL column passes null to the
            // converter.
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
              // Read as int to fill the Integer fields; the bind side stored the same values with
              // bindLong.
              _tmpStatusTextId = _cursor.getInt(_cursorIndexOfStatusTextId);
            }
            final Integer _tmpReasonTextId;
            if (_cursor.isNull(_cursorIndexOfReasonTextId)) {
              _tmpReasonTextId = null;
            } else {
              _tmpReasonTextId = _cursor.getInt(_cursorIndexOfReasonTextId);
            }
            _tmpImage = new ContentEntity.ContentImageEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
          }
          // Relations are read from the maps by the same id; absent relations leave null fields in
          // the detail.
          final UserImageProgressEntity _tmpUserProgress = _collectionUserProgress.get(_cursor.getLong(_cursorIndexOfId));
          final UserImageEntity _tmpUserImage = _collectionUserImage.get(_cursor.getLong(_cursorIndexOfId));
          _result = new ContentDetail.ContentImageDetail(_tmpImage,_tmpUserProgress,_tmpUserImage);
        } else {
          _result = null;
        }
        // Marked successful only after the result is fully built, so an exception while reading
        // ends the transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the whole content_image table as a list, and emits again after any change to that table.
  @Override
  public Flow<List<ContentEntity.ContentImageEntity>> getAll() {
    // Columns are selected and aliased explicitly, so their positions are fixed and can be read by
    // index below.
    final String _sql = "SELECT `content_image`.`id` AS `id`, `content_image`.`url` AS `url`, `content_image`.`format` AS `format`, `content_image`.`title` AS `title`, `content_image`.`state` AS `state`, `content_image`.`download_id` AS `download_id`, `content_image`.`download_uri` AS `download_uri`, `content_image`.`local_uri` AS `local_uri`, `content_image`.`status_id` AS `status_id`, `content_image`.`reason_id` AS `reason_id` FROM content_image";
    // Acquired once and reused by every rerun of the callable, so it is released only when the
    // callable is finalized rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<ContentEntity.ContentImageEntity>> _callable = new Callable<List<ContentEntity.ContentImageEntity>>() {
      @Override
      public List<ContentEntity.ContentImageEntity> call() throws Exception {
        // No transaction is opened, since only one table is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions 0 to 9 follow the order of the SELECT list; reordering that list means
          // changing these constants to match.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfUrl = 1;
          final int _cursorIndexOfFormat = 2;
          final int _cursorIndexOfTitle = 3;
          final int _cursorIndexOfDownloadProgressState = 4;
          final int _cursorIndexOfDownloadId = 5;
          final int _cursorIndexOfDownloadedUri = 6;
          final int _cursorIndexOfLocalUrl = 7;
          final int _cursorIndexOfStatusTextId = 8;
          final int _cursorIndexOfReasonTextId = 9;
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<ContentEntity.ContentImageEntity> _result = new ArrayList<ContentEntity.ContentImageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentEntity.ContentImageEntity _item;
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
            _item = new ContentEntity.ContentImageEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the flow's callable has been garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    };
    // The false flag means the flow does not wrap the callable in a transaction; the table array
    // names what triggers a rerun.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"content_image"}, _callable);
  }

  // Emits the images linked to one exhibitor through relation_exhibitor_image, as plain entities
  // without user records.
  @Override
  public Flow<List<ContentEntity.ContentImageEntity>> getEntityByExhibitor(final long exhibitorId) {
    // GROUP BY on the image id keeps each image once even when several relation rows link it to
    // the same exhibitor. Because of content_image.*, columns are looked up by name below.
    final String _sql = "SELECT content_image.* FROM content_image JOIN relation_exhibitor_image ON content_image.id=relation_exhibitor_image.content WHERE relation_exhibitor_image.exhibitor=? GROUP BY content_image.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here; every rerun of the flow reuses this binding for the same exhibitor.
    _statement.bindLong(_argIndex, exhibitorId);
    final Callable<List<ContentEntity.ContentImageEntity>> _callable = new Callable<List<ContentEntity.ContentImageEntity>>() {
      @Override
      public List<ContentEntity.ContentImageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are resolved by name because the query selects content_image.*; a missing
          // column throws at this point.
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
          final List<ContentEntity.ContentImageEntity> _result = new ArrayList<ContentEntity.ContentImageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentEntity.ContentImageEntity _item;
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
            _item = new ContentEntity.ContentImageEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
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
    };
    // Reruns when either the images or the exhibitor links change.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"content_image","relation_exhibitor_image"}, _callable);
  }

  // Same exhibitor query as getEntityByExhibitor, but each image is paired with its user progress
  // and user image records, as in get.
  @Override
  public Flow<List<ContentDetail.ContentImageDetail>> getByExhibitor(final long exhibitorId) {
    final String _sql = "SELECT content_image.* FROM content_image JOIN relation_exhibitor_image ON content_image.id=relation_exhibitor_image.content WHERE relation_exhibitor_image.exhibitor=? GROUP BY content_image.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, exhibitorId);
    final Callable<List<ContentDetail.ContentImageDetail>> _callable = new Callable<List<ContentDetail.ContentImageDetail>>() {
      @Override
      public List<ContentDetail.ContentImageDetail> call() throws Exception {
        // Opens its own transaction so the image query and both relation lookups read one
        // consistent state; it commits only once the list is built.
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
            final LongSparseArray<UserImageProgressEntity> _collectionUserProgress = new LongSparseArray<UserImageProgressEntity>();
            final LongSparseArray<UserImageEntity> _collectionUserImage = new LongSparseArray<UserImageEntity>();
            // First pass gathers ids. With GROUP BY each id appears once, and a repeat would only
            // overwrite the same null entry.
            while (_cursor.moveToNext()) {
              _collectionUserProgress.put(_cursor.getLong(_cursorIndexOfId), null);
              _collectionUserImage.put(_cursor.getLong(_cursorIndexOfId), null);
            }
            // The rewind is needed: the second loop advances with moveToNext, which would
            // otherwise start past the last row and produce an empty list.
            _cursor.moveToPosition(-1);
            // Bulk relation lookups: each touches its table once per batch of up to 999 ids,
            // rather than once per image.
            __fetchRelationshipuserImageProgressAscomTeldelorDemoToolsDbEntityUserUserImageProgressEntity(_collectionUserProgress);
            __fetchRelationshipuserImageAscomTeldelorDemoToolsDbEntityUserUserImageEntity(_collectionUserImage);
            // Sized to the row count; an exhibitor with no linked images yields an empty list.
            final List<ContentDetail.ContentImageDetail> _result = new ArrayList<ContentDetail.ContentImageDetail>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ContentDetail.ContentImageDetail _item;
              final ContentEntity.ContentImageEntity _tmpImage;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDownloadProgressState) && _cursor.isNull(_cursorIndexOfDownloadId) && _cursor.isNull(_cursorIndexOfDownloadedUri) && _cursor.isNull(_cursorIndexOfLocalUrl) && _cursor.isNull(_cursorIndexOfStatusTextId) && _cursor.isNull(_cursorIndexOfReasonTextId)) {
                _tmpImage = null;
              } else {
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
                _tmpImage = new ContentEntity.ContentImageEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
              }
              // The maps are read by the same image id; ids without a user record give null fields
              // in the detail.
              final UserImageProgressEntity _tmpUserProgress = _collectionUserProgress.get(_cursor.getLong(_cursorIndexOfId));
              final UserImageEntity _tmpUserImage = _collectionUserImage.get(_cursor.getLong(_cursorIndexOfId));
              _item = new ContentDetail.ContentImageDetail(_tmpImage,_tmpUserProgress,_tmpUserImage);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    };
    // The true flag makes the flow run the callable in a transaction. The user tables are observed
    // as well, so adding or removing a user image or progress row re-emits the list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_image_progress","user_image","content_image","relation_exhibitor_image"}, _callable);
  }

  // Emits the images that have a matching user_image row, each paired with its user progress and
  // user image records.
  @Override
  public Flow<List<ContentDetail.ContentImageDetail>> getFavorites() {
    // The inner join with user_image keeps only images listed there, and GROUP BY collapses
    // duplicate join rows. Columns are aliased explicitly so they can be read by fixed index.
    final String _sql = "SELECT `content_image`.`id` AS `id`, `content_image`.`url` AS `url`, `content_image`.`format` AS `format`, `content_image`.`title` AS `title`, `content_image`.`state` AS `state`, `content_image`.`download_id` AS `download_id`, `content_image`.`download_uri` AS `download_uri`, `content_image`.`local_uri` AS `local_uri`, `content_image`.`status_id` AS `status_id`, `content_image`.`reason_id` AS `reason_id` FROM content_image JOIN user_image ON content_image.id=user_image.id GROUP BY content_image.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<ContentDetail.ContentImageDetail>> _callable = new Callable<List<ContentDetail.ContentImageDetail>>() {
      @Override
      public List<ContentDetail.ContentImageDetail> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Fixed indexes follow the order of the aliased SELECT list.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfUrl = 1;
            final int _cursorIndexOfFormat = 2;
            final int _cursorIndexOfTitle = 3;
            final int _cursorIndexOfDownloadProgressState = 4;
            final int _cursorIndexOfDownloadId = 5;
            final int _cursorIndexOfDownloadedUri = 6;
            final int _cursorIndexOfLocalUrl = 7;
            final int _cursorIndexOfStatusTextId = 8;
            final int _cursorIndexOfReasonTextId = 9;
            final LongSparseArray<UserImageProgressEntity> _collectionUserProgress = new LongSparseArray<UserImageProgressEntity>();
            final LongSparseArray<UserImageEntity> _collectionUserImage = new LongSparseArray<UserImageEntity>();
            while (_cursor.moveToNext()) {
              _collectionUserProgress.put(_cursor.getLong(_cursorIndexOfId), null);
              _collectionUserImage.put(_cursor.getLong(_cursorIndexOfId), null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipuserImageProgressAscomTeldelorDemoToolsDbEntityUserUserImageProgressEntity(_collectionUserProgress);
            // The join and this lookup run in the same transaction, so each returned id has a
            // user_image row and every item gets a non-null user image.
            __fetchRelationshipuserImageAscomTeldelorDemoToolsDbEntityUserUserImageEntity(_collectionUserImage);
            // Sized to the row count; with no user images the list is empty.
            final List<ContentDetail.ContentImageDetail> _result = new ArrayList<ContentDetail.ContentImageDetail>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ContentDetail.ContentImageDetail _item;
              final ContentEntity.ContentImageEntity _tmpImage;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDownloadProgressState) && _cursor.isNull(_cursorIndexOfDownloadId) && _cursor.isNull(_cursorIndexOfDownloadedUri) && _cursor.isNull(_cursorIndexOfLocalUrl) && _cursor.isNull(_cursorIndexOfStatusTextId) && _cursor.isNull(_cursorIndexOfReasonTextId)) {
                _tmpImage = null;
              } else {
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
                _tmpImage = new ContentEntity.ContentImageEntity(_tmpId,_tmpUrl,_tmpFormat,_tmpTitle,_tmpDownloadProgressState,_tmpDownloadId,_tmpDownloadedUri,_tmpLocalUrl,_tmpStatusTextId,_tmpReasonTextId);
              }
              final UserImageProgressEntity _tmpUserProgress = _collectionUserProgress.get(_cursor.getLong(_cursorIndexOfId));
              final UserImageEntity _tmpUserImage = _collectionUserImage.get(_cursor.getLong(_cursorIndexOfId));
              _item = new ContentDetail.ContentImageDetail(_tmpImage,_tmpUserProgress,_tmpUserImage);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    };
    // Reruns on changes to any of the three tables; a change to user_image alters which images
    // qualify.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_image_progress","user_image","content_image"}, _callable);
  }

  // Fills the given map in place, storing a UserImageEntity for each key that has a user_image row
  // with that id; keys with no row keep their null value. An empty map returns at once without
  // running a query.
  private void __fetchRelationshipuserImageAscomTeldelorDemoToolsDbEntityUserUserImageEntity(
      final LongSparseArray<UserImageEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches of 999 bound parameters
    if (_map.size() > 999) {
      // Splits the keys into chunks of 999 and fills each chunk by a recursive call, which takes
      // the query path because its size is not above 999. The values found are then copied back
      // into the caller's map. Example: 2500 keys give chunks of 999, 999 and 502.
      LongSparseArray<UserImageEntity> _tmpInnerMap = new LongSparseArray<UserImageEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each key enters the chunk with a null value so the recursive call knows what to look up.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserImageAscomTeldelorDemoToolsDbEntityUserUserImageEntity(_tmpInnerMap);
          // putAll only overwrites keys already in _map, so the map's size and key order stay
          // fixed while _mapIndex walks through it.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserImageEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk; when the key count is an exact multiple of 999 the counter
      // is already back at 0 and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipuserImageAscomTeldelorDemoToolsDbEntityUserUserImageEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Builds SELECT `id` FROM `user_image` WHERE `id` IN (…) with one placeholder per key, for at
    // most 999 keys here.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `user_image` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Plus zero because the keys are the only parameters.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      // LongSparseArray keeps keys in ascending order, so parameters are bound from lowest id to
      // highest.
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here; callers run this inside their own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when the column is absent, and in that case
      // no values are filled.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys that were requested are filled; the row's id serves both as the map key and as
        // the entity's id.
        if (_map.containsKey(_tmpKey)) {
          final UserImageEntity _item_1;
          final long _tmpId;
          // Column 0 is id, the only selected column, so this equals _tmpKey.
          _tmpId = _cursor.getLong(0);
          _item_1 = new UserImageEntity(_tmpId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same lookup as the user_image fetcher, but against user_image_progress; it builds a
  // UserImageProgressEntity from the id of each key found and leaves other keys null.
  private void __fetchRelationshipuserImageProgressAscomTeldelorDemoToolsDbEntityUserUserImageProgressEntity(
      final LongSparseArray<UserImageProgressEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches of 999 bound parameters
    if (_map.size() > 999) {
      // Batches of 999 keys, as in the user_image fetcher; each chunk's results are merged back
      // with putAll without changing the map's keys.
      LongSparseArray<UserImageProgressEntity> _tmpInnerMap = new LongSparseArray<UserImageProgressEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserImageProgressAscomTeldelorDemoToolsDbEntityUserUserImageProgressEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<UserImageProgressEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Last partial chunk; skipped when the key count divides evenly by 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipuserImageProgressAscomTeldelorDemoToolsDbEntityUserUserImageProgressEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per key, with keys bound in the map's ascending order.
    _stringBuilder.append("SELECT `id` FROM `user_image_progress` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A cursor without an id column leaves every key at null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final UserImageProgressEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          // The progress entity is built from its id alone; no other column is selected or read.
          _item_1 = new UserImageProgressEntity(_tmpId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reports no converters that must be supplied from outside, because the Converters instance used
  // here is created by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
