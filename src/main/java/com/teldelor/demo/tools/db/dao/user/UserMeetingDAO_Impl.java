/*
 * Reads and writes meeting records in a Room database: prepared adapters insert, replace, update
 * and delete user_meeting rows and their link rows, and queries return either plain entities or
 * assembled models with guests, hosts, ratings, check-ins and linked ids attached. Each assembled
 * read collects foreign keys in a first cursor pass, resolves them with batched IN queries into
 * LongSparseArray maps, rewinds, then builds results in a second pass. Account lookups repeat that
 * pattern through exhibitors, categories, stands, sectors and halls. All writes, and every
 * assembled read, run inside a database transaction.
 */
package com.teldelor.demo.tools.db.dao.user;

import android.database.Cursor;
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
import com.teldelor.demo.matching.model.BMObjectType;
import com.teldelor.demo.models.MeetingStatus;
import com.teldelor.demo.models.SocialLinks;
import com.teldelor.demo.tools.db.Converters;
import com.teldelor.demo.tools.db.ExhibitorRole;
import com.teldelor.demo.tools.db.dao.user.UserMeetingDAO;
import com.teldelor.demo.tools.db.entity.common.AccountEntity;
import com.teldelor.demo.tools.db.entity.common.CategoryEntity;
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
import com.teldelor.demo.tools.db.entity.helpers.ExhibitorCategoryHelper;
import com.teldelor.demo.tools.db.entity.helpers.FieldType;
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel;
import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail;
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail;
import com.teldelor.demo.tools.db.entity.helpers.StandDetail;
import com.teldelor.demo.tools.db.entity.helpers.VideoType;
import com.teldelor.demo.tools.db.entity.update.UserMeetingStatusUpdate;
import com.teldelor.demo.tools.db.entity.user.UserBMEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingCheckinRelationEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity;
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity;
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

/**
 * Implements each abstract query and write of UserMeetingDAO against one RoomDatabase. Its only
 * state is that database, one Converters instance and the statement adapters, all assigned once in
 * the constructor, so one instance can be shared by every caller of the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMeetingDAO_Impl extends UserMeetingDAO {
  // Every transaction, compiled statement and cursor in this class goes through this database; the
  // relation helpers at the bottom also query it directly while an outer read transaction is open.
  private final RoomDatabase __db;

  // Converts ZonedDateTime, MeetingStatus, crypted strings, enums and social links to and from
  // column values. Because the DAO creates its own instance here, getRequiredConverters has
  // nothing to report.
  private final Converters __converters = new Converters();

  // INSERT OR REPLACE adapter used by both insert methods: a row whose id already exists is
  // removed and written again with the new values.
  private final EntityInsertionAdapter<UserMeetingEntity> __insertionAdapterOfUserMeetingEntity;
  // INSERT OR IGNORE adapter used by insertIgnore: a row whose id already exists is left untouched
  // and the insert reports no new row id.
  private final EntityInsertionAdapter<UserMeetingEntity> __insertionAdapterOfUserMeetingEntity_1;
  // Deletes by id alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<UserMeetingEntity> __deletionAdapterOfUserMeetingEntity;
  // Rewrites all thirteen columns of the row matched by id; used by update and updateSuspend.
  private final EntityDeletionOrUpdateAdapter<UserMeetingEntity> __updateAdapterOfUserMeetingEntity;
  // Writes (meeting, account) pairs into user_meeting_host_relation for insertHostRelations; a
  // pair that conflicts with the table's key is replaced rather than rejected.
  private final EntityInsertionAdapter<UserMeetingHostRelationEntity> __insertionAdapterOfUserMeetingHostRelationEntity;
  // Writes (meeting, account) pairs into user_meeting_guest_relation for insertGuestRelations,
  // with the same replace-on-conflict rule as the host table.
  private final EntityInsertionAdapter<UserMeetingGuestRelationEntity> __insertionAdapterOfUserMeetingGuestRelationEntity;
  // Writes (meeting, image) pairs into user_meeting_image for insertImages; the assembled reads
  // later return these image ids per meeting.
  private final EntityInsertionAdapter<UserMeetingImageRelationEntity> __insertionAdapterOfUserMeetingImageRelationEntity;
  // Writes (meeting, product) pairs into user_meeting_product for insertProducts; the assembled
  // reads return them as the meeting's product id list.
  private final EntityInsertionAdapter<UserMeetingProductEntity> __insertionAdapterOfUserMeetingProductEntity;
  // Writes (meeting, media) pairs into user_meeting_media for insertMedias; read back as the
  // meeting's media id list.
  private final EntityInsertionAdapter<UserMeetingMediaRelationEntity> __insertionAdapterOfUserMeetingMediaRelationEntity;
  // Partial update that touches only the id and status columns of an existing user_meeting row,
  // taking its values from a UserMeetingStatusUpdate instead of a full entity.
  private final EntityDeletionOrUpdateAdapter<UserMeetingStatusUpdate> __updateAdapterOfUserMeetingStatusUpdateAsUserMeetingEntity;

  // Builds every write adapter once. Each adapter is a Room SharedSQLiteStatement, so its SQL is
  // compiled on first use and the compiled statement is reused by later calls instead of being
  // rebuilt for each write.
  public UserMeetingDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserMeetingEntity = new EntityInsertionAdapter<UserMeetingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here fixes the bind positions used below: id is 1, locked 2, and so on to
        // signature at 13. Adding or moving a column means renumbering every bindX call in bind().
        return "INSERT OR REPLACE INTO `user_meeting` (`id`,`locked`,`type`,`host`,`guest`,`subject`,`description`,`location`,`start`,`end`,`status`,`online`,`signature`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UserMeetingEntity entity) {
        // id is a primitive long, so it is always bound; an id of 0 is written as 0, not as NULL.
        statement.bindLong(1, entity.getId());
        // Booleans are stored as integers 1 or 0; the read paths turn them back with "!= 0", so
        // any non-zero value read later counts as true.
        final int _tmp = entity.getLocked() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // Nullable text and number fields follow one rule: a null Java value becomes SQL NULL,
        // anything else is bound with its typed setter. Position 3 (type) is the first of these.
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        // host and guest are nullable Long account ids; NULL here means no single host or guest,
        // and the assembled reads then return a null helper for that side.
        if (entity.getHost() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getHost());
        }
        if (entity.getGuest() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getGuest());
        }
        if (entity.getSubject() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubject());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocation());
        }
        // start goes through the converter; a null result stores NULL, and such rows never satisfy
        // the range filters in forDay or favoriteMeetingsForDay and sort first under ORDER BY
        // start.
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getStart());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getEnd());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        // Status is stored as the converter's string form. The status-filtered queries bind their
        // parameter through the same converter, which is what lets stored and queried values
        // compare equal.
        final String _tmp_3 = __converters.toMeetingStatus(entity.getStatus());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        // online is stored as 1 or 0, read back by the queries with "!= 0".
        final int _tmp_4 = entity.isOnline() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        // signature is bound with bindString and no null branch; Android's statement rejects a
        // null string argument with an exception, so every entity passed to this adapter needs a
        // non-null signature.
        statement.bindString(13, entity.getSignature());
      }
    };
    this.__insertionAdapterOfUserMeetingEntity_1 = new EntityInsertionAdapter<UserMeetingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same thirteen columns as the REPLACE adapter but with OR IGNORE: when the id already
        // exists SQLite skips the row and the existing values stay.
        return "INSERT OR IGNORE INTO `user_meeting` (`id`,`locked`,`type`,`host`,`guest`,`subject`,`description`,`location`,`start`,`end`,`status`,`online`,`signature`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UserMeetingEntity entity) {
        // Binding mirrors the REPLACE adapter position for position; a change to one adapter's
        // column list must be copied to the other or the two inserts will write different layouts.
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.getLocked() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getHost() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getHost());
        }
        if (entity.getGuest() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getGuest());
        }
        if (entity.getSubject() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubject());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocation());
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getStart());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getEnd());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        // Status conversion identical to the REPLACE adapter, so rows inserted by either path
        // compare equal under the status filters.
        final String _tmp_3 = __converters.toMeetingStatus(entity.getStatus());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final int _tmp_4 = entity.isOnline() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        // As in the REPLACE adapter, a null signature is not accepted by bindString.
        statement.bindString(13, entity.getSignature());
      }
    };
    this.__deletionAdapterOfUserMeetingEntity = new EntityDeletionOrUpdateAdapter<UserMeetingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id only. For an entity with id 17 and any other field values, exactly the row
        // with id 17 is removed; if none exists nothing happens.
        return "DELETE FROM `user_meeting` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UserMeetingEntity entity) {
        // The single parameter is the entity id; no other column is read.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUserMeetingEntity = new EntityDeletionOrUpdateAdapter<UserMeetingEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT: a constraint violation aborts the statement with an exception, which
        // the callers' try/finally turns into a rolled-back transaction. If no row has the id,
        // zero rows change and no error is raised.
        return "UPDATE OR ABORT `user_meeting` SET `id` = ?,`locked` = ?,`type` = ?,`host` = ?,`guest` = ?,`subject` = ?,`description` = ?,`location` = ?,`start` = ?,`end` = ?,`status` = ?,`online` = ?,`signature` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UserMeetingEntity entity) {
        // Positions 1 to 13 are the SET values, in the same order as the insert adapters.
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.getLocked() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getHost() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getHost());
        }
        if (entity.getGuest() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getGuest());
        }
        if (entity.getSubject() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubject());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocation());
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getStart());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getEnd());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        final String _tmp_3 = __converters.toMeetingStatus(entity.getStatus());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final int _tmp_4 = entity.isOnline() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        statement.bindString(13, entity.getSignature());
        // Position 14 is the WHERE id. Because positions 1 and 14 both come from getId(), the
        // update can never move a row to a different id.
        statement.bindLong(14, entity.getId());
      }
    };
    this.__insertionAdapterOfUserMeetingHostRelationEntity = new EntityInsertionAdapter<UserMeetingHostRelationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Host link row: meeting id then account id. Both values are primitive longs, so no NULL
        // can be written here.
        return "INSERT OR REPLACE INTO `user_meeting_host_relation` (`meeting`,`account`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UserMeetingHostRelationEntity entity) {
        // Both columns are bound straight from primitive getters; there is no null case.
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getAccount());
      }
    };
    this.__insertionAdapterOfUserMeetingGuestRelationEntity = new EntityInsertionAdapter<UserMeetingGuestRelationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Guest link row with the same two-column layout and replace-on-conflict rule as the host
        // table.
        return "INSERT OR REPLACE INTO `user_meeting_guest_relation` (`meeting`,`account`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UserMeetingGuestRelationEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getAccount());
      }
    };
    this.__insertionAdapterOfUserMeetingImageRelationEntity = new EntityInsertionAdapter<UserMeetingImageRelationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Image link row: meeting id then image id.
        return "INSERT OR REPLACE INTO `user_meeting_image` (`meeting`,`image`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UserMeetingImageRelationEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getImage());
      }
    };
    this.__insertionAdapterOfUserMeetingProductEntity = new EntityInsertionAdapter<UserMeetingProductEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Product link row: meeting id then product id.
        return "INSERT OR REPLACE INTO `user_meeting_product` (`meeting`,`product`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UserMeetingProductEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getProduct());
      }
    };
    this.__insertionAdapterOfUserMeetingMediaRelationEntity = new EntityInsertionAdapter<UserMeetingMediaRelationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Media link row: meeting id then media id.
        return "INSERT OR REPLACE INTO `user_meeting_media` (`meeting`,`media`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UserMeetingMediaRelationEntity entity) {
        statement.bindLong(1, entity.getMeeting());
        statement.bindLong(2, entity.getMedia());
      }
    };
    this.__updateAdapterOfUserMeetingStatusUpdateAsUserMeetingEntity = new EntityDeletionOrUpdateAdapter<UserMeetingStatusUpdate>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only id and status are written; locked, type, host, guest, times and every other column
        // keep their stored values. Id is set to itself, matching the WHERE clause.
        return "UPDATE OR ABORT `user_meeting` SET `id` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UserMeetingStatusUpdate entity) {
        statement.bindLong(1, entity.getId());
        // Status goes through the same converter as the full insert, so a status written here is
        // compared correctly by the status-filtered queries; a null result stores NULL.
        final String _tmp = __converters.toMeetingStatus(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Third parameter is the WHERE id; with the first parameter it uses the same getId(), so
        // the row keeps its id.
        statement.bindLong(3, entity.getId());
      }
    };
  }

  // Lists type converters that must be supplied from outside; empty because the converters this
  // DAO needs are created in the __converters field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Removes one meeting row inside its own transaction; the affected-row count from handle() is
  // discarded, so deleting an id that is absent is silently a no-op.
  @Override
  public void delete(final UserMeetingEntity item) {
    // Room fails fast here when the call comes from a context tied to a suspending Room
    // transaction it cannot join, instead of blocking on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the delete back.
      __deletionAdapterOfUserMeetingEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All rows are deleted in one transaction: if any delete throws, none of the list's deletions
  // are kept.
  @Override
  public void delete(final List<? extends UserMeetingEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the prepared DELETE once per entity in list order.
      __deletionAdapterOfUserMeetingEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replace-inserts the whole list in one transaction, so a failure partway through leaves the
  // table as it was before the call.
  @Override
  public void insert(final List<? extends UserMeetingEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id already exists replaces the stored row; two list entries with the same
      // id end with the later one stored.
      __insertionAdapterOfUserMeetingEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of insert with the same REPLACE rule; an empty array opens and commits an empty
  // transaction.
  @Override
  public void insert(final UserMeetingEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id from INSERT OR IGNORE. When the id already exists the row is ignored
  // and Android's insert call reports -1, so a caller can tell "inserted" from "already present".
  @Override
  public long insertIgnore(final UserMeetingEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId executes the IGNORE statement once and returns its row id.
      final long _result = __insertionAdapterOfUserMeetingEntity_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per input entity in input order, with -1 in each position whose row was
  // ignored; all inserts share one transaction.
  @Override
  public List<Long> insertIgnore(final List<? extends UserMeetingEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned list is built before the commit; if the commit fails, the exception
      // propagates instead of the list.
      final List<Long> _result = __insertionAdapterOfUserMeetingEntity_1.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Full-row update of one meeting; an entity whose id is absent changes nothing and raises no
  // error.
  @Override
  public void update(final UserMeetingEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT via handle(); a constraint error here aborts and, through the finally
      // block, rolls back.
      __updateAdapterOfUserMeetingEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every entity in one transaction; any abort rolls back all updates in the list.
  @Override
  public void update(final List<? extends UserMeetingEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same blocking body as update(item): the calling thread runs the statement and waits for the
  // commit.
  @Override
  public void updateSuspend(final UserMeetingEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same blocking body as update(list), including the all-or-nothing transaction.
  @Override
  public void updateSuspend(final List<? extends UserMeetingEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserMeetingEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's upsert logic inside a transaction, so all writes it performs, including
  // calls back into this DAO, commit or roll back together.
  @Override
  public void upsert(final UserMeetingEntity item) {
    // Unlike the other writes this method does not call assertNotSuspendingTransaction before
    // beginning.
    __db.beginTransaction();
    try {
      // The base-class implementation supplies the actual writes; any DAO methods it calls open
      // nested transactions that join this outer one.
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form: every write the base class performs for the list lands in this single transaction.
  @Override
  public void upsert(final List<? extends UserMeetingEntity> items) {
    __db.beginTransaction();
    try {
      // If super.upsert throws for any element, setTransactionSuccessful is skipped and the
      // finally block rolls back the writes made for earlier elements too.
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits every meeting as a MeetingDbModel, re-querying whenever any table read during assembly
  // changes, including tables used only to build nested account data.
  @Override
  public Flow<List<MeetingDbModel>> getMeetings() {
    // Ascending by start; SQLite sorts NULL before any value, so meetings without a start come
    // first.
    final String _sql = "SELECT * FROM user_meeting ORDER BY start";
    // Acquired from Room's shared query pool; released in finalize below because the Flow may
    // re-execute it on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // The table list tells Room which writes invalidate this Flow; it covers user_meeting plus
    // every table the nested fetch helpers query, so a change to, say, a hall title also re-emits.
    // The true flag runs the callable in a transaction-capable executor.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_meeting","visitor","exhibitor","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","relation_exhibitor_category_interest","category","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","stand","sector","hall","relation_exhibitor_category","visitor_category","user_connection","user_account_progress","user_meeting_guest_relation","user_meeting_host_relation","user_meeting_rating","user_meeting_checkin","user_meeting_product","user_meeting_image","user_meeting_media"}, new Callable<List<MeetingDbModel>>() {
      @Override
      public List<MeetingDbModel> call() throws Exception {
        // A read transaction makes the parent query and all the nested relation queries see one
        // consistent database state.
        __db.beginTransaction();
        try {
          // Passing true allows Room to copy the result into memory when it spans more than one
          // cursor window, so the two passes below see the same rows despite the queries run
          // between them.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Indexes are looked up by name and throw if a column is missing, so renaming a column
            // without updating this code fails loudly.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
            final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            // Presized to the row count; one MeetingDbModel is appended per row in cursor order,
            // preserving the ORDER BY.
            final List<MeetingDbModel> _result = new ArrayList<MeetingDbModel>(_cursor.getCount());
            // Keyed by the single guest and host account ids found in the meeting rows; values
            // start null and are filled with Account objects by the visitor fetch.
            final LongSparseArray<Account> _collectionGuest = new LongSparseArray<Account>();
            final LongSparseArray<Account> _collectionHost = new LongSparseArray<Account>();
            // Keyed by meeting id; each list receives the account ids linked in
            // user_meeting_guest_relation. The Hosts pair below works the same for the host
            // relation table.
            final LongSparseArray<ArrayList<Long>> _collectionGuests = new LongSparseArray<ArrayList<Long>>();
            // Keyed by every distinct account id found in the guest lists, so an account shared by
            // several meetings is fetched once.
            final LongSparseArray<Account> _collectionGuestsLoaded = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<Long>> _collectionHosts = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<Account> _collectionHostsLoaded = new LongSparseArray<Account>();
            // Per-meeting lists for ratings and check-ins, and below for product, image and media
            // ids, all keyed by meeting id.
            final LongSparseArray<ArrayList<UserMeetingRatingEntity>> _collectionRating = new LongSparseArray<ArrayList<UserMeetingRatingEntity>>();
            final LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>> _collectionCheckin = new LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>>();
            final LongSparseArray<ArrayList<Long>> _collectionProducts = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<ArrayList<Long>> _collectionImages = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<ArrayList<Long>> _collectionMedia = new LongSparseArray<ArrayList<Long>>();
            // First pass: only keys are gathered here; no entity is built until the related rows
            // are loaded.
            while (_cursor.moveToNext()) {
                // NULL guest columns add no key, so the visitor query is never asked for a missing
                // account.
                if (!_cursor.isNull(_cursorIndexOfGuest)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfGuest);
                  _collectionGuest.put(_tmpParentKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfHost)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfHost);
                  _collectionHost.put(_tmpParentKey, null);
                }
                {
                  // Each meeting id gets an empty list up front, so a meeting with no link rows
                  // ends with an empty list rather than a missing entry.
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionGuests.containsKey(_tmpParentKey)) {
                    _collectionGuests.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionHosts.containsKey(_tmpParentKey)) {
                    _collectionHosts.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionRating.containsKey(_tmpParentKey)) {
                    _collectionRating.put(_tmpParentKey, new ArrayList<UserMeetingRatingEntity>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionCheckin.containsKey(_tmpParentKey)) {
                    _collectionCheckin.put(_tmpParentKey, new ArrayList<UserMeetingCheckinRelationEntity>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionProducts.containsKey(_tmpParentKey)) {
                    _collectionProducts.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionImages.containsKey(_tmpParentKey)) {
                    _collectionImages.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionMedia.containsKey(_tmpParentKey)) {
                    _collectionMedia.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
            }
            // Rewind to before the first row so the second pass starts again at row one.
            _cursor.moveToPosition(-1);
            // Fills _collectionGuest with Account values; ids with no visitor row keep a null
            // value.
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionGuest);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionHost);
            // Fills the per-meeting guest id lists from user_meeting_guest_relation.
            __fetchRelationshipuserMeetingGuestRelationAsLong(_collectionGuests);
            // Flattens the lists into unique keys. Lists {5:[40], 6:[40, 41]} yield keys {40, 41},
            // so the visitor query is bound with two ids, not three.
            for (int _i = 0; _i < _collectionGuests.size(); _i++) {
              for (Long _id : _collectionGuests.valueAt(_i)) {
                if (_id != null) {
                  _collectionGuestsLoaded.put(_id, null);
                }
              }
            }
            // Loads the Account for each flattened guest id in batched IN queries.
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionGuestsLoaded);
            // The host lists go through the same three steps as the guest lists: fetch ids,
            // flatten, load accounts.
            __fetchRelationshipuserMeetingHostRelationAsLong(_collectionHosts);
            for (int _i = 0; _i < _collectionHosts.size(); _i++) {
              for (Long _id : _collectionHosts.valueAt(_i)) {
                if (_id != null) {
                  _collectionHostsLoaded.put(_id, null);
                }
              }
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionHostsLoaded);
            // Ratings, check-ins and the product, image and media ids are appended straight into
            // the seeded per-meeting lists.
            __fetchRelationshipuserMeetingRatingAsUserMeetingRatingEntity(_collectionRating);
            __fetchRelationshipuserMeetingCheckinAsUserMeetingCheckinRelationEntity(_collectionCheckin);
            __fetchRelationshipuserMeetingProductAsLong(_collectionProducts);
            __fetchRelationshipuserMeetingImageAsLong(_collectionImages);
            __fetchRelationshipuserMeetingMediaAsLong(_collectionMedia);
            // Second pass: builds one MeetingDbModel per row using the maps filled above.
            while (_cursor.moveToNext()) {
              final UserMeetingEntity _tmpUserMeetingEntity;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpLocked;
              final int _tmp;
              // locked is read as an integer; any non-zero value becomes true.
              _tmp = _cursor.getInt(_cursorIndexOfLocked);
              _tmpLocked = _tmp != 0;
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Long _tmpHost;
              if (_cursor.isNull(_cursorIndexOfHost)) {
                _tmpHost = null;
              } else {
                _tmpHost = _cursor.getLong(_cursorIndexOfHost);
              }
              final Long _tmpGuest;
              if (_cursor.isNull(_cursorIndexOfGuest)) {
                _tmpGuest = null;
              } else {
                _tmpGuest = _cursor.getLong(_cursorIndexOfGuest);
              }
              final String _tmpSubject;
              if (_cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final ZonedDateTime _tmpStart;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStart)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfStart);
              }
              // NULL start reaches the converter as a null Long; what it returns for null is up to
              // Converters.
              _tmpStart = __converters.fromTimestamp(_tmp_1);
              final ZonedDateTime _tmpEnd;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEnd)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfEnd);
              }
              _tmpEnd = __converters.fromTimestamp(_tmp_2);
              final MeetingStatus _tmpStatus;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
              }
              // The stored status text is turned back into MeetingStatus by the converter paired
              // with the one used for writing.
              _tmpStatus = __converters.fromMeetingStatus(_tmp_3);
              final boolean _tmpIsOnline;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsOnline);
              _tmpIsOnline = _tmp_4 != 0;
              final String _tmpSignature;
              // signature is read without a null check, unlike the nullable columns; rows written
              // through this DAO's adapters always carry a non-null signature.
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              // Constructor arguments follow the column order of the insert adapters: id, locked,
              // type, host, guest, subject, description, location, start, end, status, online,
              // signature.
              _tmpUserMeetingEntity = new UserMeetingEntity(_tmpId,_tmpLocked,_tmpType,_tmpHost,_tmpGuest,_tmpSubject,_tmpDescription,_tmpLocation,_tmpStart,_tmpEnd,_tmpStatus,_tmpIsOnline,_tmpSignature);
              Account _relGuestLoaded;
              // A null guest column gives a null helper; a guest id with no visitor row also gives
              // null, because the map value stayed null.
              if (!_cursor.isNull(_cursorIndexOfGuest)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfGuest);
                _relGuestLoaded = _collectionGuest.get(_tmpParentKey);
              } else {
                _relGuestLoaded = null;
              }
              // Converts the loaded Account into the flatter AccountHelper shape that
              // MeetingDbModel holds.
              final AccountHelper _relGuest = _relGuestLoaded == null ? null : __accountHelperOf(_relGuestLoaded);
              Account _relHostLoaded;
              if (!_cursor.isNull(_cursorIndexOfHost)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfHost);
                _relHostLoaded = _collectionHost.get(_tmpParentKey);
              } else {
                _relHostLoaded = null;
              }
              final AccountHelper _relHost = _relHostLoaded == null ? null : __accountHelperOf(_relHostLoaded);
              // Guest helpers in the order the relation rows were read; ids with no loaded Account
              // are skipped, so this list can be shorter than the relation rows.
              final ArrayList<AccountHelper> _relGuests = new ArrayList<AccountHelper>();
              ArrayList<Long> _relGuestsIds;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                // A meeting id seeded in the first pass always finds its list here; the fallback
                // gives an empty list for any id without an entry.
                _relGuestsIds = _collectionGuests.get(_tmpParentKey);
                if (_relGuestsIds == null) {
                  _relGuestsIds = new ArrayList<Long>();
                }
              }
              if (_relGuestsIds != null) {
                for (Long _id : _relGuestsIds) {
                  // Null ids from the relation table, and ids whose account was not found, are
                  // both dropped.
                  final Account _loaded = _id == null ? null : _collectionGuestsLoaded.get(_id);
                  if (_loaded != null) {
                    _relGuests.add(__accountHelperOf(_loaded));
                  }
                }
              }
              final ArrayList<AccountHelper> _relHosts = new ArrayList<AccountHelper>();
              ArrayList<Long> _relHostsIds;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relHostsIds = _collectionHosts.get(_tmpParentKey);
                if (_relHostsIds == null) {
                  _relHostsIds = new ArrayList<Long>();
                }
              }
              if (_relHostsIds != null) {
                for (Long _id : _relHostsIds) {
                  final Account _loaded = _id == null ? null : _collectionHostsLoaded.get(_id);
                  if (_loaded != null) {
                    _relHosts.add(__accountHelperOf(_loaded));
                  }
                }
              }
              // Ratings list for this meeting; empty when user_meeting_rating has no rows for it.
              ArrayList<UserMeetingRatingEntity> _relRating;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relRating = _collectionRating.get(_tmpParentKey);
                if (_relRating == null) {
                  _relRating = new ArrayList<UserMeetingRatingEntity>();
                }
              }
              ArrayList<UserMeetingCheckinRelationEntity> _relCheckin;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relCheckin = _collectionCheckin.get(_tmpParentKey);
                if (_relCheckin == null) {
                  _relCheckin = new ArrayList<UserMeetingCheckinRelationEntity>();
                }
              }
              ArrayList<Long> _relProducts;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relProducts = _collectionProducts.get(_tmpParentKey);
                if (_relProducts == null) {
                  _relProducts = new ArrayList<Long>();
                }
              }
              ArrayList<Long> _relImages;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relImages = _collectionImages.get(_tmpParentKey);
                if (_relImages == null) {
                  _relImages = new ArrayList<Long>();
                }
              }
              ArrayList<Long> _relMedia;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relMedia = _collectionMedia.get(_tmpParentKey);
                if (_relMedia == null) {
                  _relMedia = new ArrayList<Long>();
                }
              }
              // Argument order: meeting entity, single guest, single host, guest list, host list,
              // ratings, check-ins, product ids, image ids, media ids.
              final MeetingDbModel _pojo = new MeetingDbModel(_tmpUserMeetingEntity,_relGuest,_relHost,_relGuests,_relHosts,_relRating,_relCheckin,_relProducts,_relImages,_relMedia);
              _result.add(_pojo);
            }
            // Marked successful only after every row is built; an exception from any fetch or
            // constructor rolls back the read transaction and reaches the Flow collector.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The parent cursor is closed before the transaction ends, whether or not building
            // succeeded.
            _cursor.close();
          }
        } finally {
          // Ends the read transaction; nothing was written, so commit and rollback leave the same
          // data.
          __db.endTransaction();
        }
      }

      // Returns the query object to Room's pool once the callable is garbage collected, since it
      // may run many times during the Flow's life.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every meeting row as a plain entity with no relations; re-runs only when user_meeting
  // changes.
  @Override
  public Flow<List<UserMeetingEntity>> getAll() {
    final String _sql = "SELECT * FROM user_meeting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // false: a single query needs no transaction, and only user_meeting is watched.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_meeting"}, new Callable<List<UserMeetingEntity>>() {
      @Override
      public List<UserMeetingEntity> call() throws Exception {
        // false: one pass over the rows, so no in-memory copy of the cursor is requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
          final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          // No ORDER BY in the SQL, so the list follows whatever order SQLite returns.
          final List<UserMeetingEntity> _result = new ArrayList<UserMeetingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserMeetingEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpLocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Long _tmpHost;
            if (_cursor.isNull(_cursorIndexOfHost)) {
              _tmpHost = null;
            } else {
              _tmpHost = _cursor.getLong(_cursorIndexOfHost);
            }
            final Long _tmpGuest;
            if (_cursor.isNull(_cursorIndexOfGuest)) {
              _tmpGuest = null;
            } else {
              _tmpGuest = _cursor.getLong(_cursorIndexOfGuest);
            }
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final ZonedDateTime _tmpStart;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStart);
            }
            _tmpStart = __converters.fromTimestamp(_tmp_1);
            final ZonedDateTime _tmpEnd;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEnd);
            }
            _tmpEnd = __converters.fromTimestamp(_tmp_2);
            final MeetingStatus _tmpStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.fromMeetingStatus(_tmp_3);
            final boolean _tmpIsOnline;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_4 != 0;
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            // Same column-to-argument order as the assembled reads, without relation lookups.
            _item = new UserMeetingEntity(_tmpId,_tmpLocked,_tmpType,_tmpHost,_tmpGuest,_tmpSubject,_tmpDescription,_tmpLocation,_tmpStart,_tmpEnd,_tmpStatus,_tmpIsOnline,_tmpSignature);
            _result.add(_item);
          }
          // An empty table yields an empty list, not null.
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

  // Emits each distinct stored start value, ascending; meetings that start at different moments of
  // the same day produce separate entries.
  @Override
  public Flow<List<Long>> days() {
    // DISTINCT collapses equal start values; all NULL starts collapse into one entry, which sorts
    // first.
    final String _sql = "SELECT DISTINCT start FROM user_meeting ORDER BY start";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Watches only user_meeting; any insert, update or delete there re-emits the list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_meeting"}, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // A NULL start is emitted as a null element rather than skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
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

  // Emits assembled meetings whose start lies in [startTime, endTime], re-querying on changes to
  // any related table.
  @Override
  public Flow<List<MeetingDbModel>> forDay(final long startTime, final long endTime) {
    // Both bounds are inclusive, compared in the units the converter writes: with startTime 1000
    // and endTime 1999, starts 1000 and 1999 match and 2000 does not. NULL start never matches.
    final String _sql = "SELECT * FROM user_meeting WHERE start >= ? AND start <= ? ORDER BY start";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Parameters are bound once when the Flow is created; every re-execution reuses these bounds.
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    // Same watched tables as getMeetings, because assembly reads the same nested data.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_meeting","visitor","exhibitor","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","relation_exhibitor_category_interest","category","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","stand","sector","hall","relation_exhibitor_category","visitor_category","user_connection","user_account_progress","user_meeting_guest_relation","user_meeting_host_relation","user_meeting_rating","user_meeting_checkin","user_meeting_product","user_meeting_image","user_meeting_media"}, new Callable<List<MeetingDbModel>>() {
      @Override
      public List<MeetingDbModel> call() throws Exception {
        // Read transaction so the range query and every relation query see one consistent state.
        __db.beginTransaction();
        try {
          // Copy-if-large cursor, required because the rows are walked twice with nested queries
          // in between.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
            final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final List<MeetingDbModel> _result = new ArrayList<MeetingDbModel>(_cursor.getCount());
            final LongSparseArray<Account> _collectionGuest = new LongSparseArray<Account>();
            final LongSparseArray<Account> _collectionHost = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<Long>> _collectionGuests = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<Account> _collectionGuestsLoaded = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<Long>> _collectionHosts = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<Account> _collectionHostsLoaded = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<UserMeetingRatingEntity>> _collectionRating = new LongSparseArray<ArrayList<UserMeetingRatingEntity>>();
            final LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>> _collectionCheckin = new LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>>();
            final LongSparseArray<ArrayList<Long>> _collectionProducts = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<ArrayList<Long>> _collectionImages = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<ArrayList<Long>> _collectionMedia = new LongSparseArray<ArrayList<Long>>();
            // Keys are deduplicated by the sparse arrays: two meetings both hosted by account 42
            // leave the single key 42 in _collectionHost, so that account is loaded once and
            // shared.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfGuest)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfGuest);
                  // The map value stays null until the visitor fetch replaces it with the loaded
                  // Account.
                  _collectionGuest.put(_tmpParentKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfHost)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfHost);
                  _collectionHost.put(_tmpParentKey, null);
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionGuests.containsKey(_tmpParentKey)) {
                    _collectionGuests.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionHosts.containsKey(_tmpParentKey)) {
                    _collectionHosts.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionRating.containsKey(_tmpParentKey)) {
                    _collectionRating.put(_tmpParentKey, new ArrayList<UserMeetingRatingEntity>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionCheckin.containsKey(_tmpParentKey)) {
                    _collectionCheckin.put(_tmpParentKey, new ArrayList<UserMeetingCheckinRelationEntity>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionProducts.containsKey(_tmpParentKey)) {
                    _collectionProducts.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionImages.containsKey(_tmpParentKey)) {
                    _collectionImages.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionMedia.containsKey(_tmpParentKey)) {
                    _collectionMedia.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
            }
            // Rewind between the key pass and the build pass; without it the second loop would
            // find no rows.
            _cursor.moveToPosition(-1);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionGuest);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionHost);
            // Guest links are fetched before the flattening loop because that loop reads the
            // filled lists.
            __fetchRelationshipuserMeetingGuestRelationAsLong(_collectionGuests);
            for (int _i = 0; _i < _collectionGuests.size(); _i++) {
              for (Long _id : _collectionGuests.valueAt(_i)) {
                if (_id != null) {
                  _collectionGuestsLoaded.put(_id, null);
                }
              }
            }
            // Must run after the flattening loop; called earlier it would see an empty map and
            // return at once.
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionGuestsLoaded);
            __fetchRelationshipuserMeetingHostRelationAsLong(_collectionHosts);
            for (int _i = 0; _i < _collectionHosts.size(); _i++) {
              for (Long _id : _collectionHosts.valueAt(_i)) {
                if (_id != null) {
                  _collectionHostsLoaded.put(_id, null);
                }
              }
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionHostsLoaded);
            __fetchRelationshipuserMeetingRatingAsUserMeetingRatingEntity(_collectionRating);
            __fetchRelationshipuserMeetingCheckinAsUserMeetingCheckinRelationEntity(_collectionCheckin);
            __fetchRelationshipuserMeetingProductAsLong(_collectionProducts);
            __fetchRelationshipuserMeetingImageAsLong(_collectionImages);
            __fetchRelationshipuserMeetingMediaAsLong(_collectionMedia);
            // Build pass: each row becomes one MeetingDbModel with the relations collected above.
            while (_cursor.moveToNext()) {
              final UserMeetingEntity _tmpUserMeetingEntity;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpLocked;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLocked);
              _tmpLocked = _tmp != 0;
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Long _tmpHost;
              if (_cursor.isNull(_cursorIndexOfHost)) {
                _tmpHost = null;
              } else {
                _tmpHost = _cursor.getLong(_cursorIndexOfHost);
              }
              final Long _tmpGuest;
              if (_cursor.isNull(_cursorIndexOfGuest)) {
                _tmpGuest = null;
              } else {
                _tmpGuest = _cursor.getLong(_cursorIndexOfGuest);
              }
              final String _tmpSubject;
              if (_cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final ZonedDateTime _tmpStart;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStart)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfStart);
              }
              _tmpStart = __converters.fromTimestamp(_tmp_1);
              final ZonedDateTime _tmpEnd;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEnd)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfEnd);
              }
              _tmpEnd = __converters.fromTimestamp(_tmp_2);
              final MeetingStatus _tmpStatus;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __converters.fromMeetingStatus(_tmp_3);
              final boolean _tmpIsOnline;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsOnline);
              _tmpIsOnline = _tmp_4 != 0;
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              _tmpUserMeetingEntity = new UserMeetingEntity(_tmpId,_tmpLocked,_tmpType,_tmpHost,_tmpGuest,_tmpSubject,_tmpDescription,_tmpLocation,_tmpStart,_tmpEnd,_tmpStatus,_tmpIsOnline,_tmpSignature);
              Account _relGuestLoaded;
              if (!_cursor.isNull(_cursorIndexOfGuest)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfGuest);
                // Looks up the Account loaded for this guest id; null when the visitor row was not
                // found.
                _relGuestLoaded = _collectionGuest.get(_tmpParentKey);
              } else {
                _relGuestLoaded = null;
              }
              final AccountHelper _relGuest = _relGuestLoaded == null ? null : __accountHelperOf(_relGuestLoaded);
              Account _relHostLoaded;
              if (!_cursor.isNull(_cursorIndexOfHost)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfHost);
                _relHostLoaded = _collectionHost.get(_tmpParentKey);
              } else {
                _relHostLoaded = null;
              }
              final AccountHelper _relHost = _relHostLoaded == null ? null : __accountHelperOf(_relHostLoaded);
              final ArrayList<AccountHelper> _relGuests = new ArrayList<AccountHelper>();
              ArrayList<Long> _relGuestsIds;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relGuestsIds = _collectionGuests.get(_tmpParentKey);
                if (_relGuestsIds == null) {
                  _relGuestsIds = new ArrayList<Long>();
                }
              }
              if (_relGuestsIds != null) {
                for (Long _id : _relGuestsIds) {
                  // Maps each linked guest id to its loaded Account, skipping nulls and unknown
                  // ids.
                  final Account _loaded = _id == null ? null : _collectionGuestsLoaded.get(_id);
                  if (_loaded != null) {
                    _relGuests.add(__accountHelperOf(_loaded));
                  }
                }
              }
              final ArrayList<AccountHelper> _relHosts = new ArrayList<AccountHelper>();
              ArrayList<Long> _relHostsIds;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relHostsIds = _collectionHosts.get(_tmpParentKey);
                if (_relHostsIds == null) {
                  _relHostsIds = new ArrayList<Long>();
                }
              }
              if (_relHostsIds != null) {
                for (Long _id : _relHostsIds) {
                  final Account _loaded = _id == null ? null : _collectionHostsLoaded.get(_id);
                  if (_loaded != null) {
                    _relHosts.add(__accountHelperOf(_loaded));
                  }
                }
              }
              ArrayList<UserMeetingRatingEntity> _relRating;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relRating = _collectionRating.get(_tmpParentKey);
                if (_relRating == null) {
                  _relRating = new ArrayList<UserMeetingRatingEntity>();
                }
              }
              ArrayList<UserMeetingCheckinRelationEntity> _relCheckin;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relCheckin = _collectionCheckin.get(_tmpParentKey);
                if (_relCheckin == null) {
                  _relCheckin = new ArrayList<UserMeetingCheckinRelationEntity>();
                }
              }
              ArrayList<Long> _relProducts;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relProducts = _collectionProducts.get(_tmpParentKey);
                if (_relProducts == null) {
                  _relProducts = new ArrayList<Long>();
                }
              }
              ArrayList<Long> _relImages;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relImages = _collectionImages.get(_tmpParentKey);
                if (_relImages == null) {
                  _relImages = new ArrayList<Long>();
                }
              }
              ArrayList<Long> _relMedia;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relMedia = _collectionMedia.get(_tmpParentKey);
                if (_relMedia == null) {
                  _relMedia = new ArrayList<Long>();
                }
              }
              // Same argument order as the model built in getMeetings.
              final MeetingDbModel _pojo = new MeetingDbModel(_tmpUserMeetingEntity,_relGuest,_relHost,_relGuests,_relHosts,_relRating,_relCheckin,_relProducts,_relImages,_relMedia);
              _result.add(_pojo);
            }
            // Success is set only after every row was assembled, so any failure ends the
            // transaction without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the read transaction even when assembly threw.
          __db.endTransaction();
        }
      }

      // Releases the pooled query when the callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits assembled meetings with the given status, inside the start range, in which userId takes
  // part as single host, single guest, or listed host or guest.
  @Override
  public Flow<List<MeetingDbModel>> favoriteMeetingsForDay(final long startTime, final long endTime, final long userId, final MeetingStatus status) {
    // Seven parameters: status, both range bounds, then userId four times. Example: meeting 7 with
    // guest 42 matches userId 42; so does meeting 9 whose only link to 42 is a
    // user_meeting_host_relation row.
    final String _sql = "SELECT * FROM user_meeting WHERE status = ? AND start >= ? AND start <= ? AND (host = ? OR guest = ? OR id IN (SELECT meeting FROM user_meeting_host_relation WHERE account = ?) OR id IN (SELECT meeting FROM user_meeting_guest_relation WHERE account = ?)) ORDER BY start";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // Status is converted with the same converter used for writing; if it yields null, bindNull
    // makes "status = NULL", which is never true in SQL, so the Flow emits empty lists.
    final String _tmp_50 = __converters.toMeetingStatus(status);
    if (_tmp_50 == null) {
      // NULL branch for a status the converter maps to null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_50);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, startTime);
    _argIndex++;
    _statement.bindLong(_argIndex, endTime);
    _argIndex++;
    // Parameters 4 to 7 receive the same userId, one per alternative in the OR.
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // Watches the same tables as the other assembled reads, including both relation tables that
    // the WHERE clause also reads.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_meeting","visitor","exhibitor","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","relation_exhibitor_category_interest","category","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","stand","sector","hall","relation_exhibitor_category","visitor_category","user_connection","user_account_progress","user_meeting_guest_relation","user_meeting_host_relation","user_meeting_rating","user_meeting_checkin","user_meeting_product","user_meeting_image","user_meeting_media"}, new Callable<List<MeetingDbModel>>() {
      @Override
      public List<MeetingDbModel> call() throws Exception {
        // Read transaction so the filtered query and the relation queries agree on one state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
            final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final List<MeetingDbModel> _result = new ArrayList<MeetingDbModel>(_cursor.getCount());
            final LongSparseArray<Account> _collectionGuest = new LongSparseArray<Account>();
            final LongSparseArray<Account> _collectionHost = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<Long>> _collectionGuests = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<Account> _collectionGuestsLoaded = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<Long>> _collectionHosts = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<Account> _collectionHostsLoaded = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<UserMeetingRatingEntity>> _collectionRating = new LongSparseArray<ArrayList<UserMeetingRatingEntity>>();
            final LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>> _collectionCheckin = new LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>>();
            final LongSparseArray<ArrayList<Long>> _collectionProducts = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<ArrayList<Long>> _collectionImages = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<ArrayList<Long>> _collectionMedia = new LongSparseArray<ArrayList<Long>>();
            // Key pass over only the meetings that passed the filter, so relation queries are
            // bound only with those ids.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfGuest)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfGuest);
                  _collectionGuest.put(_tmpParentKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfHost)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfHost);
                  _collectionHost.put(_tmpParentKey, null);
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionGuests.containsKey(_tmpParentKey)) {
                    _collectionGuests.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionHosts.containsKey(_tmpParentKey)) {
                    _collectionHosts.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionRating.containsKey(_tmpParentKey)) {
                    _collectionRating.put(_tmpParentKey, new ArrayList<UserMeetingRatingEntity>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionCheckin.containsKey(_tmpParentKey)) {
                    _collectionCheckin.put(_tmpParentKey, new ArrayList<UserMeetingCheckinRelationEntity>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionProducts.containsKey(_tmpParentKey)) {
                    _collectionProducts.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionImages.containsKey(_tmpParentKey)) {
                    _collectionImages.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionMedia.containsKey(_tmpParentKey)) {
                    _collectionMedia.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
            }
            // Rewind before the fetches fill the maps and the build pass begins.
            _cursor.moveToPosition(-1);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionGuest);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionHost);
            __fetchRelationshipuserMeetingGuestRelationAsLong(_collectionGuests);
            for (int _i = 0; _i < _collectionGuests.size(); _i++) {
              for (Long _id : _collectionGuests.valueAt(_i)) {
                if (_id != null) {
                  _collectionGuestsLoaded.put(_id, null);
                }
              }
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionGuestsLoaded);
            __fetchRelationshipuserMeetingHostRelationAsLong(_collectionHosts);
            for (int _i = 0; _i < _collectionHosts.size(); _i++) {
              for (Long _id : _collectionHosts.valueAt(_i)) {
                if (_id != null) {
                  _collectionHostsLoaded.put(_id, null);
                }
              }
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionHostsLoaded);
            __fetchRelationshipuserMeetingRatingAsUserMeetingRatingEntity(_collectionRating);
            __fetchRelationshipuserMeetingCheckinAsUserMeetingCheckinRelationEntity(_collectionCheckin);
            __fetchRelationshipuserMeetingProductAsLong(_collectionProducts);
            __fetchRelationshipuserMeetingImageAsLong(_collectionImages);
            __fetchRelationshipuserMeetingMediaAsLong(_collectionMedia);
            // Build pass, identical to getMeetings, over the filtered rows.
            while (_cursor.moveToNext()) {
              final UserMeetingEntity _tmpUserMeetingEntity;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpLocked;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLocked);
              _tmpLocked = _tmp != 0;
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Long _tmpHost;
              if (_cursor.isNull(_cursorIndexOfHost)) {
                _tmpHost = null;
              } else {
                _tmpHost = _cursor.getLong(_cursorIndexOfHost);
              }
              final Long _tmpGuest;
              if (_cursor.isNull(_cursorIndexOfGuest)) {
                _tmpGuest = null;
              } else {
                _tmpGuest = _cursor.getLong(_cursorIndexOfGuest);
              }
              final String _tmpSubject;
              if (_cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final ZonedDateTime _tmpStart;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStart)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfStart);
              }
              _tmpStart = __converters.fromTimestamp(_tmp_1);
              final ZonedDateTime _tmpEnd;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEnd)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfEnd);
              }
              _tmpEnd = __converters.fromTimestamp(_tmp_2);
              final MeetingStatus _tmpStatus;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __converters.fromMeetingStatus(_tmp_3);
              final boolean _tmpIsOnline;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsOnline);
              _tmpIsOnline = _tmp_4 != 0;
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              _tmpUserMeetingEntity = new UserMeetingEntity(_tmpId,_tmpLocked,_tmpType,_tmpHost,_tmpGuest,_tmpSubject,_tmpDescription,_tmpLocation,_tmpStart,_tmpEnd,_tmpStatus,_tmpIsOnline,_tmpSignature);
              Account _relGuestLoaded;
              if (!_cursor.isNull(_cursorIndexOfGuest)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfGuest);
                _relGuestLoaded = _collectionGuest.get(_tmpParentKey);
              } else {
                _relGuestLoaded = null;
              }
              final AccountHelper _relGuest = _relGuestLoaded == null ? null : __accountHelperOf(_relGuestLoaded);
              Account _relHostLoaded;
              if (!_cursor.isNull(_cursorIndexOfHost)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfHost);
                _relHostLoaded = _collectionHost.get(_tmpParentKey);
              } else {
                _relHostLoaded = null;
              }
              final AccountHelper _relHost = _relHostLoaded == null ? null : __accountHelperOf(_relHostLoaded);
              final ArrayList<AccountHelper> _relGuests = new ArrayList<AccountHelper>();
              ArrayList<Long> _relGuestsIds;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relGuestsIds = _collectionGuests.get(_tmpParentKey);
                if (_relGuestsIds == null) {
                  _relGuestsIds = new ArrayList<Long>();
                }
              }
              if (_relGuestsIds != null) {
                for (Long _id : _relGuestsIds) {
                  final Account _loaded = _id == null ? null : _collectionGuestsLoaded.get(_id);
                  if (_loaded != null) {
                    _relGuests.add(__accountHelperOf(_loaded));
                  }
                }
              }
              final ArrayList<AccountHelper> _relHosts = new ArrayList<AccountHelper>();
              ArrayList<Long> _relHostsIds;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relHostsIds = _collectionHosts.get(_tmpParentKey);
                if (_relHostsIds == null) {
                  _relHostsIds = new ArrayList<Long>();
                }
              }
              if (_relHostsIds != null) {
                for (Long _id : _relHostsIds) {
                  final Account _loaded = _id == null ? null : _collectionHostsLoaded.get(_id);
                  if (_loaded != null) {
                    _relHosts.add(__accountHelperOf(_loaded));
                  }
                }
              }
              ArrayList<UserMeetingRatingEntity> _relRating;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relRating = _collectionRating.get(_tmpParentKey);
                if (_relRating == null) {
                  _relRating = new ArrayList<UserMeetingRatingEntity>();
                }
              }
              ArrayList<UserMeetingCheckinRelationEntity> _relCheckin;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relCheckin = _collectionCheckin.get(_tmpParentKey);
                if (_relCheckin == null) {
                  _relCheckin = new ArrayList<UserMeetingCheckinRelationEntity>();
                }
              }
              ArrayList<Long> _relProducts;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relProducts = _collectionProducts.get(_tmpParentKey);
                if (_relProducts == null) {
                  _relProducts = new ArrayList<Long>();
                }
              }
              ArrayList<Long> _relImages;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relImages = _collectionImages.get(_tmpParentKey);
                if (_relImages == null) {
                  _relImages = new ArrayList<Long>();
                }
              }
              ArrayList<Long> _relMedia;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relMedia = _collectionMedia.get(_tmpParentKey);
                if (_relMedia == null) {
                  _relMedia = new ArrayList<Long>();
                }
              }
              // Each model carries every guest and host, not only the entry that made userId
              // match.
              final MeetingDbModel _pojo = new MeetingDbModel(_tmpUserMeetingEntity,_relGuest,_relHost,_relGuests,_relHosts,_relRating,_relCheckin,_relProducts,_relImages,_relMedia);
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

      // Releases the pooled query when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits assembled meetings with the given status regardless of date or participant.
  @Override
  public Flow<List<MeetingDbModel>> favoriteMeetings(final MeetingStatus status) {
    // One parameter; ascending by start with NULL starts first.
    final String _sql = "SELECT * FROM user_meeting WHERE status = ? ORDER BY start";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Converted with the write-side converter; a null result binds NULL and the query then matches
    // no row.
    final String _tmp_50 = __converters.toMeetingStatus(status);
    if (_tmp_50 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_50);
    }
    _argIndex++;
    // Same watched tables as the other assembled reads.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_meeting","visitor","exhibitor","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","relation_exhibitor_category_interest","category","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","stand","sector","hall","relation_exhibitor_category","visitor_category","user_connection","user_account_progress","user_meeting_guest_relation","user_meeting_host_relation","user_meeting_rating","user_meeting_checkin","user_meeting_product","user_meeting_image","user_meeting_media"}, new Callable<List<MeetingDbModel>>() {
      @Override
      public List<MeetingDbModel> call() throws Exception {
        __db.beginTransaction();
        try {
          // Copy-if-large cursor for the two-pass walk.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
            final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final List<MeetingDbModel> _result = new ArrayList<MeetingDbModel>(_cursor.getCount());
            final LongSparseArray<Account> _collectionGuest = new LongSparseArray<Account>();
            final LongSparseArray<Account> _collectionHost = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<Long>> _collectionGuests = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<Account> _collectionGuestsLoaded = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<Long>> _collectionHosts = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<Account> _collectionHostsLoaded = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<UserMeetingRatingEntity>> _collectionRating = new LongSparseArray<ArrayList<UserMeetingRatingEntity>>();
            final LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>> _collectionCheckin = new LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>>();
            final LongSparseArray<ArrayList<Long>> _collectionProducts = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<ArrayList<Long>> _collectionImages = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<ArrayList<Long>> _collectionMedia = new LongSparseArray<ArrayList<Long>>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfGuest)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfGuest);
                  _collectionGuest.put(_tmpParentKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfHost)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfHost);
                  _collectionHost.put(_tmpParentKey, null);
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionGuests.containsKey(_tmpParentKey)) {
                    _collectionGuests.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionHosts.containsKey(_tmpParentKey)) {
                    _collectionHosts.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionRating.containsKey(_tmpParentKey)) {
                    _collectionRating.put(_tmpParentKey, new ArrayList<UserMeetingRatingEntity>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionCheckin.containsKey(_tmpParentKey)) {
                    _collectionCheckin.put(_tmpParentKey, new ArrayList<UserMeetingCheckinRelationEntity>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionProducts.containsKey(_tmpParentKey)) {
                    _collectionProducts.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionImages.containsKey(_tmpParentKey)) {
                    _collectionImages.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionMedia.containsKey(_tmpParentKey)) {
                    _collectionMedia.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
            }
            // Rewind so the build pass starts again at the first filtered row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionGuest);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionHost);
            __fetchRelationshipuserMeetingGuestRelationAsLong(_collectionGuests);
            for (int _i = 0; _i < _collectionGuests.size(); _i++) {
              for (Long _id : _collectionGuests.valueAt(_i)) {
                if (_id != null) {
                  _collectionGuestsLoaded.put(_id, null);
                }
              }
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionGuestsLoaded);
            __fetchRelationshipuserMeetingHostRelationAsLong(_collectionHosts);
            for (int _i = 0; _i < _collectionHosts.size(); _i++) {
              for (Long _id : _collectionHosts.valueAt(_i)) {
                if (_id != null) {
                  _collectionHostsLoaded.put(_id, null);
                }
              }
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionHostsLoaded);
            __fetchRelationshipuserMeetingRatingAsUserMeetingRatingEntity(_collectionRating);
            __fetchRelationshipuserMeetingCheckinAsUserMeetingCheckinRelationEntity(_collectionCheckin);
            __fetchRelationshipuserMeetingProductAsLong(_collectionProducts);
            __fetchRelationshipuserMeetingImageAsLong(_collectionImages);
            __fetchRelationshipuserMeetingMediaAsLong(_collectionMedia);
            // Build pass identical to getMeetings.
            while (_cursor.moveToNext()) {
              final UserMeetingEntity _tmpUserMeetingEntity;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpLocked;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLocked);
              _tmpLocked = _tmp != 0;
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Long _tmpHost;
              if (_cursor.isNull(_cursorIndexOfHost)) {
                _tmpHost = null;
              } else {
                _tmpHost = _cursor.getLong(_cursorIndexOfHost);
              }
              final Long _tmpGuest;
              if (_cursor.isNull(_cursorIndexOfGuest)) {
                _tmpGuest = null;
              } else {
                _tmpGuest = _cursor.getLong(_cursorIndexOfGuest);
              }
              final String _tmpSubject;
              if (_cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final ZonedDateTime _tmpStart;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStart)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfStart);
              }
              _tmpStart = __converters.fromTimestamp(_tmp_1);
              final ZonedDateTime _tmpEnd;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEnd)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfEnd);
              }
              _tmpEnd = __converters.fromTimestamp(_tmp_2);
              final MeetingStatus _tmpStatus;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __converters.fromMeetingStatus(_tmp_3);
              final boolean _tmpIsOnline;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsOnline);
              _tmpIsOnline = _tmp_4 != 0;
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              _tmpUserMeetingEntity = new UserMeetingEntity(_tmpId,_tmpLocked,_tmpType,_tmpHost,_tmpGuest,_tmpSubject,_tmpDescription,_tmpLocation,_tmpStart,_tmpEnd,_tmpStatus,_tmpIsOnline,_tmpSignature);
              Account _relGuestLoaded;
              if (!_cursor.isNull(_cursorIndexOfGuest)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfGuest);
                _relGuestLoaded = _collectionGuest.get(_tmpParentKey);
              } else {
                _relGuestLoaded = null;
              }
              final AccountHelper _relGuest = _relGuestLoaded == null ? null : __accountHelperOf(_relGuestLoaded);
              Account _relHostLoaded;
              if (!_cursor.isNull(_cursorIndexOfHost)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfHost);
                _relHostLoaded = _collectionHost.get(_tmpParentKey);
              } else {
                _relHostLoaded = null;
              }
              final AccountHelper _relHost = _relHostLoaded == null ? null : __accountHelperOf(_relHostLoaded);
              final ArrayList<AccountHelper> _relGuests = new ArrayList<AccountHelper>();
              ArrayList<Long> _relGuestsIds;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relGuestsIds = _collectionGuests.get(_tmpParentKey);
                if (_relGuestsIds == null) {
                  _relGuestsIds = new ArrayList<Long>();
                }
              }
              if (_relGuestsIds != null) {
                for (Long _id : _relGuestsIds) {
                  final Account _loaded = _id == null ? null : _collectionGuestsLoaded.get(_id);
                  if (_loaded != null) {
                    _relGuests.add(__accountHelperOf(_loaded));
                  }
                }
              }
              final ArrayList<AccountHelper> _relHosts = new ArrayList<AccountHelper>();
              ArrayList<Long> _relHostsIds;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relHostsIds = _collectionHosts.get(_tmpParentKey);
                if (_relHostsIds == null) {
                  _relHostsIds = new ArrayList<Long>();
                }
              }
              if (_relHostsIds != null) {
                for (Long _id : _relHostsIds) {
                  final Account _loaded = _id == null ? null : _collectionHostsLoaded.get(_id);
                  if (_loaded != null) {
                    _relHosts.add(__accountHelperOf(_loaded));
                  }
                }
              }
              ArrayList<UserMeetingRatingEntity> _relRating;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relRating = _collectionRating.get(_tmpParentKey);
                if (_relRating == null) {
                  _relRating = new ArrayList<UserMeetingRatingEntity>();
                }
              }
              ArrayList<UserMeetingCheckinRelationEntity> _relCheckin;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relCheckin = _collectionCheckin.get(_tmpParentKey);
                if (_relCheckin == null) {
                  _relCheckin = new ArrayList<UserMeetingCheckinRelationEntity>();
                }
              }
              ArrayList<Long> _relProducts;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relProducts = _collectionProducts.get(_tmpParentKey);
                if (_relProducts == null) {
                  _relProducts = new ArrayList<Long>();
                }
              }
              ArrayList<Long> _relImages;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relImages = _collectionImages.get(_tmpParentKey);
                if (_relImages == null) {
                  _relImages = new ArrayList<Long>();
                }
              }
              ArrayList<Long> _relMedia;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relMedia = _collectionMedia.get(_tmpParentKey);
                if (_relMedia == null) {
                  _relMedia = new ArrayList<Long>();
                }
              }
              // Same model argument order as the other assembled reads.
              final MeetingDbModel _pojo = new MeetingDbModel(_tmpUserMeetingEntity,_relGuest,_relHost,_relGuests,_relHosts,_relRating,_relCheckin,_relProducts,_relImages,_relMedia);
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

  // Blocking, single-shot version of the detail read: returns the assembled meeting with this id,
  // or null when no row has it.
  @Override
  public MeetingDbModel meetingDetail(final long id) {
    final String _sql = "SELECT * FROM user_meeting WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // Fails fast when called from a context tied to a suspending Room transaction instead of
    // blocking.
    __db.assertNotSuspendingTransaction();
    // Read transaction so the meeting row and every relation query see one consistent state.
    __db.beginTransaction();
    try {
      // The query and all nested fetches run on the calling thread.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
        final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
        final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final List<MeetingDbModel> _result = new ArrayList<MeetingDbModel>(_cursor.getCount());
        final LongSparseArray<Account> _collectionGuest = new LongSparseArray<Account>();
        final LongSparseArray<Account> _collectionHost = new LongSparseArray<Account>();
        final LongSparseArray<ArrayList<Long>> _collectionGuests = new LongSparseArray<ArrayList<Long>>();
        final LongSparseArray<Account> _collectionGuestsLoaded = new LongSparseArray<Account>();
        final LongSparseArray<ArrayList<Long>> _collectionHosts = new LongSparseArray<ArrayList<Long>>();
        final LongSparseArray<Account> _collectionHostsLoaded = new LongSparseArray<Account>();
        final LongSparseArray<ArrayList<UserMeetingRatingEntity>> _collectionRating = new LongSparseArray<ArrayList<UserMeetingRatingEntity>>();
        final LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>> _collectionCheckin = new LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>>();
        final LongSparseArray<ArrayList<Long>> _collectionProducts = new LongSparseArray<ArrayList<Long>>();
        final LongSparseArray<ArrayList<Long>> _collectionImages = new LongSparseArray<ArrayList<Long>>();
        final LongSparseArray<ArrayList<Long>> _collectionMedia = new LongSparseArray<ArrayList<Long>>();
        // At most one row is expected, so each map holds at most one meeting key; the assembly
        // code is the same as for lists.
        while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfGuest)) {
              final long _tmpParentKey = _cursor.getLong(_cursorIndexOfGuest);
              _collectionGuest.put(_tmpParentKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfHost)) {
              final long _tmpParentKey = _cursor.getLong(_cursorIndexOfHost);
              _collectionHost.put(_tmpParentKey, null);
            }
            {
              final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionGuests.containsKey(_tmpParentKey)) {
                _collectionGuests.put(_tmpParentKey, new ArrayList<Long>());
              }
            }
            {
              final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionHosts.containsKey(_tmpParentKey)) {
                _collectionHosts.put(_tmpParentKey, new ArrayList<Long>());
              }
            }
            {
              final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionRating.containsKey(_tmpParentKey)) {
                _collectionRating.put(_tmpParentKey, new ArrayList<UserMeetingRatingEntity>());
              }
            }
            {
              final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionCheckin.containsKey(_tmpParentKey)) {
                _collectionCheckin.put(_tmpParentKey, new ArrayList<UserMeetingCheckinRelationEntity>());
              }
            }
            {
              final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionProducts.containsKey(_tmpParentKey)) {
                _collectionProducts.put(_tmpParentKey, new ArrayList<Long>());
              }
            }
            {
              final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionImages.containsKey(_tmpParentKey)) {
                _collectionImages.put(_tmpParentKey, new ArrayList<Long>());
              }
            }
            {
              final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionMedia.containsKey(_tmpParentKey)) {
                _collectionMedia.put(_tmpParentKey, new ArrayList<Long>());
              }
            }
        }
        // Rewind before filling the maps and building.
        _cursor.moveToPosition(-1);
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionGuest);
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionHost);
        __fetchRelationshipuserMeetingGuestRelationAsLong(_collectionGuests);
        for (int _i = 0; _i < _collectionGuests.size(); _i++) {
          for (Long _id : _collectionGuests.valueAt(_i)) {
            if (_id != null) {
              _collectionGuestsLoaded.put(_id, null);
            }
          }
        }
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionGuestsLoaded);
        __fetchRelationshipuserMeetingHostRelationAsLong(_collectionHosts);
        for (int _i = 0; _i < _collectionHosts.size(); _i++) {
          for (Long _id : _collectionHosts.valueAt(_i)) {
            if (_id != null) {
              _collectionHostsLoaded.put(_id, null);
            }
          }
        }
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionHostsLoaded);
        __fetchRelationshipuserMeetingRatingAsUserMeetingRatingEntity(_collectionRating);
        __fetchRelationshipuserMeetingCheckinAsUserMeetingCheckinRelationEntity(_collectionCheckin);
        __fetchRelationshipuserMeetingProductAsLong(_collectionProducts);
        __fetchRelationshipuserMeetingImageAsLong(_collectionImages);
        __fetchRelationshipuserMeetingMediaAsLong(_collectionMedia);
        // Build pass; at most one model is produced for a single id.
        while (_cursor.moveToNext()) {
          final UserMeetingEntity _tmpUserMeetingEntity;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final boolean _tmpLocked;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfLocked);
          _tmpLocked = _tmp != 0;
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final Long _tmpHost;
          if (_cursor.isNull(_cursorIndexOfHost)) {
            _tmpHost = null;
          } else {
            _tmpHost = _cursor.getLong(_cursorIndexOfHost);
          }
          final Long _tmpGuest;
          if (_cursor.isNull(_cursorIndexOfGuest)) {
            _tmpGuest = null;
          } else {
            _tmpGuest = _cursor.getLong(_cursorIndexOfGuest);
          }
          final String _tmpSubject;
          if (_cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final ZonedDateTime _tmpStart;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfStart)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfStart);
          }
          _tmpStart = __converters.fromTimestamp(_tmp_1);
          final ZonedDateTime _tmpEnd;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfEnd)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfEnd);
          }
          _tmpEnd = __converters.fromTimestamp(_tmp_2);
          final MeetingStatus _tmpStatus;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpStatus = __converters.fromMeetingStatus(_tmp_3);
          final boolean _tmpIsOnline;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsOnline);
          _tmpIsOnline = _tmp_4 != 0;
          final String _tmpSignature;
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          _tmpUserMeetingEntity = new UserMeetingEntity(_tmpId,_tmpLocked,_tmpType,_tmpHost,_tmpGuest,_tmpSubject,_tmpDescription,_tmpLocation,_tmpStart,_tmpEnd,_tmpStatus,_tmpIsOnline,_tmpSignature);
          Account _relGuestLoaded;
          if (!_cursor.isNull(_cursorIndexOfGuest)) {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfGuest);
            _relGuestLoaded = _collectionGuest.get(_tmpParentKey);
          } else {
            _relGuestLoaded = null;
          }
          final AccountHelper _relGuest = _relGuestLoaded == null ? null : __accountHelperOf(_relGuestLoaded);
          Account _relHostLoaded;
          if (!_cursor.isNull(_cursorIndexOfHost)) {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfHost);
            _relHostLoaded = _collectionHost.get(_tmpParentKey);
          } else {
            _relHostLoaded = null;
          }
          final AccountHelper _relHost = _relHostLoaded == null ? null : __accountHelperOf(_relHostLoaded);
          final ArrayList<AccountHelper> _relGuests = new ArrayList<AccountHelper>();
          ArrayList<Long> _relGuestsIds;
          {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
            _relGuestsIds = _collectionGuests.get(_tmpParentKey);
            if (_relGuestsIds == null) {
              _relGuestsIds = new ArrayList<Long>();
            }
          }
          if (_relGuestsIds != null) {
            for (Long _id : _relGuestsIds) {
              final Account _loaded = _id == null ? null : _collectionGuestsLoaded.get(_id);
              if (_loaded != null) {
                _relGuests.add(__accountHelperOf(_loaded));
              }
            }
          }
          final ArrayList<AccountHelper> _relHosts = new ArrayList<AccountHelper>();
          ArrayList<Long> _relHostsIds;
          {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
            _relHostsIds = _collectionHosts.get(_tmpParentKey);
            if (_relHostsIds == null) {
              _relHostsIds = new ArrayList<Long>();
            }
          }
          if (_relHostsIds != null) {
            for (Long _id : _relHostsIds) {
              final Account _loaded = _id == null ? null : _collectionHostsLoaded.get(_id);
              if (_loaded != null) {
                _relHosts.add(__accountHelperOf(_loaded));
              }
            }
          }
          ArrayList<UserMeetingRatingEntity> _relRating;
          {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
            _relRating = _collectionRating.get(_tmpParentKey);
            if (_relRating == null) {
              _relRating = new ArrayList<UserMeetingRatingEntity>();
            }
          }
          ArrayList<UserMeetingCheckinRelationEntity> _relCheckin;
          {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
            _relCheckin = _collectionCheckin.get(_tmpParentKey);
            if (_relCheckin == null) {
              _relCheckin = new ArrayList<UserMeetingCheckinRelationEntity>();
            }
          }
          ArrayList<Long> _relProducts;
          {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
            _relProducts = _collectionProducts.get(_tmpParentKey);
            if (_relProducts == null) {
              _relProducts = new ArrayList<Long>();
            }
          }
          ArrayList<Long> _relImages;
          {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
            _relImages = _collectionImages.get(_tmpParentKey);
            if (_relImages == null) {
              _relImages = new ArrayList<Long>();
            }
          }
          ArrayList<Long> _relMedia;
          {
            final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
            _relMedia = _collectionMedia.get(_tmpParentKey);
            if (_relMedia == null) {
              _relMedia = new ArrayList<Long>();
            }
          }
          final MeetingDbModel _pojo = new MeetingDbModel(_tmpUserMeetingEntity,_relGuest,_relHost,_relGuests,_relHosts,_relRating,_relCheckin,_relProducts,_relImages,_relMedia);
          _result.add(_pojo);
        }
        // Takes the first assembled model, or null when the id matched nothing.
        final MeetingDbModel _one;
        if (_result.isEmpty()) {
          _one = null;
        } else {
          _one = _result.get(0);
        }
        // Marked successful only after assembly finished without error.
        __db.setTransactionSuccessful();
        return _one;
      } finally {
        _cursor.close();
        // Unlike the Flow versions, this query runs once, so it is released immediately in
        // finally.
        _statement.release();
      }
    } finally {
      // Ends the read transaction after the cursor and query are released.
      __db.endTransaction();
    }
  }

  // Observable version of meetingDetail: emits the assembled meeting, or null when the id is
  // absent, and re-emits on changes to any related table.
  @Override
  public Flow<MeetingDbModel> meetingDetailFlow(final long id) {
    final String _sql = "SELECT * FROM user_meeting WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // Same watched table list as the list queries, so changes to linked accounts also re-emit this
    // single meeting.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_meeting","visitor","exhibitor","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","relation_exhibitor_category_interest","category","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","stand","sector","hall","relation_exhibitor_category","visitor_category","user_connection","user_account_progress","user_meeting_guest_relation","user_meeting_host_relation","user_meeting_rating","user_meeting_checkin","user_meeting_product","user_meeting_image","user_meeting_media"}, new Callable<MeetingDbModel>() {
      @Override
      public MeetingDbModel call() throws Exception {
        // Read transaction around the parent and nested queries.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
            final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final List<MeetingDbModel> _result = new ArrayList<MeetingDbModel>(_cursor.getCount());
            final LongSparseArray<Account> _collectionGuest = new LongSparseArray<Account>();
            final LongSparseArray<Account> _collectionHost = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<Long>> _collectionGuests = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<Account> _collectionGuestsLoaded = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<Long>> _collectionHosts = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<Account> _collectionHostsLoaded = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<UserMeetingRatingEntity>> _collectionRating = new LongSparseArray<ArrayList<UserMeetingRatingEntity>>();
            final LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>> _collectionCheckin = new LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>>();
            final LongSparseArray<ArrayList<Long>> _collectionProducts = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<ArrayList<Long>> _collectionImages = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<ArrayList<Long>> _collectionMedia = new LongSparseArray<ArrayList<Long>>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfGuest)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfGuest);
                  _collectionGuest.put(_tmpParentKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfHost)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfHost);
                  _collectionHost.put(_tmpParentKey, null);
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionGuests.containsKey(_tmpParentKey)) {
                    _collectionGuests.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionHosts.containsKey(_tmpParentKey)) {
                    _collectionHosts.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionRating.containsKey(_tmpParentKey)) {
                    _collectionRating.put(_tmpParentKey, new ArrayList<UserMeetingRatingEntity>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionCheckin.containsKey(_tmpParentKey)) {
                    _collectionCheckin.put(_tmpParentKey, new ArrayList<UserMeetingCheckinRelationEntity>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionProducts.containsKey(_tmpParentKey)) {
                    _collectionProducts.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionImages.containsKey(_tmpParentKey)) {
                    _collectionImages.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionMedia.containsKey(_tmpParentKey)) {
                    _collectionMedia.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
            }
            // Rewind before the fetch and build passes.
            _cursor.moveToPosition(-1);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionGuest);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionHost);
            __fetchRelationshipuserMeetingGuestRelationAsLong(_collectionGuests);
            for (int _i = 0; _i < _collectionGuests.size(); _i++) {
              for (Long _id : _collectionGuests.valueAt(_i)) {
                if (_id != null) {
                  _collectionGuestsLoaded.put(_id, null);
                }
              }
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionGuestsLoaded);
            __fetchRelationshipuserMeetingHostRelationAsLong(_collectionHosts);
            for (int _i = 0; _i < _collectionHosts.size(); _i++) {
              for (Long _id : _collectionHosts.valueAt(_i)) {
                if (_id != null) {
                  _collectionHostsLoaded.put(_id, null);
                }
              }
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionHostsLoaded);
            __fetchRelationshipuserMeetingRatingAsUserMeetingRatingEntity(_collectionRating);
            __fetchRelationshipuserMeetingCheckinAsUserMeetingCheckinRelationEntity(_collectionCheckin);
            __fetchRelationshipuserMeetingProductAsLong(_collectionProducts);
            __fetchRelationshipuserMeetingImageAsLong(_collectionImages);
            __fetchRelationshipuserMeetingMediaAsLong(_collectionMedia);
            while (_cursor.moveToNext()) {
              final UserMeetingEntity _tmpUserMeetingEntity;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpLocked;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLocked);
              _tmpLocked = _tmp != 0;
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Long _tmpHost;
              if (_cursor.isNull(_cursorIndexOfHost)) {
                _tmpHost = null;
              } else {
                _tmpHost = _cursor.getLong(_cursorIndexOfHost);
              }
              final Long _tmpGuest;
              if (_cursor.isNull(_cursorIndexOfGuest)) {
                _tmpGuest = null;
              } else {
                _tmpGuest = _cursor.getLong(_cursorIndexOfGuest);
              }
              final String _tmpSubject;
              if (_cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final ZonedDateTime _tmpStart;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStart)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfStart);
              }
              _tmpStart = __converters.fromTimestamp(_tmp_1);
              final ZonedDateTime _tmpEnd;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEnd)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfEnd);
              }
              _tmpEnd = __converters.fromTimestamp(_tmp_2);
              final MeetingStatus _tmpStatus;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __converters.fromMeetingStatus(_tmp_3);
              final boolean _tmpIsOnline;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsOnline);
              _tmpIsOnline = _tmp_4 != 0;
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              _tmpUserMeetingEntity = new UserMeetingEntity(_tmpId,_tmpLocked,_tmpType,_tmpHost,_tmpGuest,_tmpSubject,_tmpDescription,_tmpLocation,_tmpStart,_tmpEnd,_tmpStatus,_tmpIsOnline,_tmpSignature);
              Account _relGuestLoaded;
              if (!_cursor.isNull(_cursorIndexOfGuest)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfGuest);
                _relGuestLoaded = _collectionGuest.get(_tmpParentKey);
              } else {
                _relGuestLoaded = null;
              }
              final AccountHelper _relGuest = _relGuestLoaded == null ? null : __accountHelperOf(_relGuestLoaded);
              Account _relHostLoaded;
              if (!_cursor.isNull(_cursorIndexOfHost)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfHost);
                _relHostLoaded = _collectionHost.get(_tmpParentKey);
              } else {
                _relHostLoaded = null;
              }
              final AccountHelper _relHost = _relHostLoaded == null ? null : __accountHelperOf(_relHostLoaded);
              final ArrayList<AccountHelper> _relGuests = new ArrayList<AccountHelper>();
              ArrayList<Long> _relGuestsIds;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relGuestsIds = _collectionGuests.get(_tmpParentKey);
                if (_relGuestsIds == null) {
                  _relGuestsIds = new ArrayList<Long>();
                }
              }
              if (_relGuestsIds != null) {
                for (Long _id : _relGuestsIds) {
                  final Account _loaded = _id == null ? null : _collectionGuestsLoaded.get(_id);
                  if (_loaded != null) {
                    _relGuests.add(__accountHelperOf(_loaded));
                  }
                }
              }
              final ArrayList<AccountHelper> _relHosts = new ArrayList<AccountHelper>();
              ArrayList<Long> _relHostsIds;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relHostsIds = _collectionHosts.get(_tmpParentKey);
                if (_relHostsIds == null) {
                  _relHostsIds = new ArrayList<Long>();
                }
              }
              if (_relHostsIds != null) {
                for (Long _id : _relHostsIds) {
                  final Account _loaded = _id == null ? null : _collectionHostsLoaded.get(_id);
                  if (_loaded != null) {
                    _relHosts.add(__accountHelperOf(_loaded));
                  }
                }
              }
              ArrayList<UserMeetingRatingEntity> _relRating;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relRating = _collectionRating.get(_tmpParentKey);
                if (_relRating == null) {
                  _relRating = new ArrayList<UserMeetingRatingEntity>();
                }
              }
              ArrayList<UserMeetingCheckinRelationEntity> _relCheckin;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relCheckin = _collectionCheckin.get(_tmpParentKey);
                if (_relCheckin == null) {
                  _relCheckin = new ArrayList<UserMeetingCheckinRelationEntity>();
                }
              }
              ArrayList<Long> _relProducts;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relProducts = _collectionProducts.get(_tmpParentKey);
                if (_relProducts == null) {
                  _relProducts = new ArrayList<Long>();
                }
              }
              ArrayList<Long> _relImages;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relImages = _collectionImages.get(_tmpParentKey);
                if (_relImages == null) {
                  _relImages = new ArrayList<Long>();
                }
              }
              ArrayList<Long> _relMedia;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relMedia = _collectionMedia.get(_tmpParentKey);
                if (_relMedia == null) {
                  _relMedia = new ArrayList<Long>();
                }
              }
              final MeetingDbModel _pojo = new MeetingDbModel(_tmpUserMeetingEntity,_relGuest,_relHost,_relGuests,_relHosts,_relRating,_relCheckin,_relProducts,_relImages,_relMedia);
              _result.add(_pojo);
            }
            // Null when the row is absent, so a deleted meeting emits null rather than ending the
            // Flow.
            final MeetingDbModel _one;
            if (_result.isEmpty()) {
              _one = null;
            } else {
              _one = _result.get(0);
            }
            // Success is set after the single model is taken.
            __db.setTransactionSuccessful();
            return _one;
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

  // Blocking lookup of one meeting row as a plain entity, without relations; null when absent.
  @Override
  public UserMeetingEntity get(final long id) {
    final String _sql = "SELECT * FROM user_meeting WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // Fails fast in a context tied to a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // One query, one pass, no transaction and no cursor copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      // Results go into a list, and only its first element is returned.
      final List<UserMeetingEntity> _result = new ArrayList<UserMeetingEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserMeetingEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpLocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp != 0;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Long _tmpHost;
        if (_cursor.isNull(_cursorIndexOfHost)) {
          _tmpHost = null;
        } else {
          _tmpHost = _cursor.getLong(_cursorIndexOfHost);
        }
        final Long _tmpGuest;
        if (_cursor.isNull(_cursorIndexOfGuest)) {
          _tmpGuest = null;
        } else {
          _tmpGuest = _cursor.getLong(_cursorIndexOfGuest);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final ZonedDateTime _tmpStart;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStart);
        }
        _tmpStart = __converters.fromTimestamp(_tmp_1);
        final ZonedDateTime _tmpEnd;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEnd);
        }
        _tmpEnd = __converters.fromTimestamp(_tmp_2);
        final MeetingStatus _tmpStatus;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.fromMeetingStatus(_tmp_3);
        final boolean _tmpIsOnline;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp_4 != 0;
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        // Same column order as the other entity builders.
        _item = new UserMeetingEntity(_tmpId,_tmpLocked,_tmpType,_tmpHost,_tmpGuest,_tmpSubject,_tmpDescription,_tmpLocation,_tmpStart,_tmpEnd,_tmpStatus,_tmpIsOnline,_tmpSignature);
        _result.add(_item);
      }
      // Null when nothing matched the id.
      final UserMeetingEntity _one;
      if (_result.isEmpty()) {
        _one = null;
      } else {
        _one = _result.get(0);
      }
      return _one;
    } finally {
      _cursor.close();
      // The pooled query is released right away because this method runs it only once.
      _statement.release();
    }
  }

  // Emits meetings with a given status whose end lies before a cutoff, newest first, each with
  // ratings and single and listed hosts and guests.
  @Override
  public Flow<List<MeetingRatingsDetail>> meetingFinished(final String status, final long before) {
    // status is compared as raw text, so the caller must pass the stored string form. end is
    // strict: with before 5000, end 4999 matches and 5000 does not. DESC puts NULL starts last.
    final String _sql = "SELECT * FROM user_meeting WHERE status = ? AND `end` < ? ORDER BY start DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null status binds NULL, and "status = NULL" never matches, so the Flow then emits empty
    // lists.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex++;
    // before is compared against the stored end value, in the units the converter writes.
    _statement.bindLong(_argIndex, before);
    _argIndex++;
    // This list lacks the check-in, product, image and media tables, which this query never reads,
    // so changes there do not re-emit.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_meeting","user_meeting_rating","visitor","exhibitor","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","relation_exhibitor_category_interest","category","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","stand","sector","hall","relation_exhibitor_category","visitor_category","user_connection","user_account_progress","user_meeting_host_relation","user_meeting_guest_relation"}, new Callable<List<MeetingRatingsDetail>>() {
      @Override
      public List<MeetingRatingsDetail> call() throws Exception {
        // Read transaction so the parent query and relation queries agree.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
            final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final List<MeetingRatingsDetail> _result = new ArrayList<MeetingRatingsDetail>(_cursor.getCount());
            // Only ratings and host and guest data are collected; the other relation lists are not
            // loaded for this model.
            final LongSparseArray<ArrayList<UserMeetingRatingEntity>> _collectionRating = new LongSparseArray<ArrayList<UserMeetingRatingEntity>>();
            final LongSparseArray<Account> _collectionHost = new LongSparseArray<Account>();
            final LongSparseArray<Account> _collectionGuest = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<Long>> _collectionHosts = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<Account> _collectionHostsLoaded = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<Long>> _collectionGuests = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<Account> _collectionGuestsLoaded = new LongSparseArray<Account>();
            // Key pass over finished meetings: meeting ids for ratings and link lists, account ids
            // for the single host and guest.
            while (_cursor.moveToNext()) {
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionRating.containsKey(_tmpParentKey)) {
                    _collectionRating.put(_tmpParentKey, new ArrayList<UserMeetingRatingEntity>());
                  }
                }
                if (!_cursor.isNull(_cursorIndexOfHost)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfHost);
                  _collectionHost.put(_tmpParentKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfGuest)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfGuest);
                  _collectionGuest.put(_tmpParentKey, null);
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionHosts.containsKey(_tmpParentKey)) {
                    _collectionHosts.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionGuests.containsKey(_tmpParentKey)) {
                    _collectionGuests.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
            }
            // Rewind before filling the maps.
            _cursor.moveToPosition(-1);
            // Fetch order here is ratings, single host and guest, then the host lists before the
            // guest lists; each Loaded map is filled only after its id lists.
            __fetchRelationshipuserMeetingRatingAsUserMeetingRatingEntity(_collectionRating);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionHost);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionGuest);
            // Host ids come first here; the flattening loop below depends on these lists being
            // filled.
            __fetchRelationshipuserMeetingHostRelationAsLong(_collectionHosts);
            for (int _i = 0; _i < _collectionHosts.size(); _i++) {
              for (Long _id : _collectionHosts.valueAt(_i)) {
                if (_id != null) {
                  _collectionHostsLoaded.put(_id, null);
                }
              }
            }
            // Loads accounts for all hosts listed across the finished meetings.
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionHostsLoaded);
            __fetchRelationshipuserMeetingGuestRelationAsLong(_collectionGuests);
            for (int _i = 0; _i < _collectionGuests.size(); _i++) {
              for (Long _id : _collectionGuests.valueAt(_i)) {
                if (_id != null) {
                  _collectionGuestsLoaded.put(_id, null);
                }
              }
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionGuestsLoaded);
            // Build pass producing MeetingRatingsDetail objects in the query's descending start
            // order.
            while (_cursor.moveToNext()) {
              final UserMeetingEntity _tmpUserMeetingEntity;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpLocked;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLocked);
              _tmpLocked = _tmp != 0;
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Long _tmpHost;
              if (_cursor.isNull(_cursorIndexOfHost)) {
                _tmpHost = null;
              } else {
                _tmpHost = _cursor.getLong(_cursorIndexOfHost);
              }
              final Long _tmpGuest;
              if (_cursor.isNull(_cursorIndexOfGuest)) {
                _tmpGuest = null;
              } else {
                _tmpGuest = _cursor.getLong(_cursorIndexOfGuest);
              }
              final String _tmpSubject;
              if (_cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final ZonedDateTime _tmpStart;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStart)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfStart);
              }
              _tmpStart = __converters.fromTimestamp(_tmp_1);
              final ZonedDateTime _tmpEnd;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEnd)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfEnd);
              }
              _tmpEnd = __converters.fromTimestamp(_tmp_2);
              final MeetingStatus _tmpStatus;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __converters.fromMeetingStatus(_tmp_3);
              final boolean _tmpIsOnline;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsOnline);
              _tmpIsOnline = _tmp_4 != 0;
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              _tmpUserMeetingEntity = new UserMeetingEntity(_tmpId,_tmpLocked,_tmpType,_tmpHost,_tmpGuest,_tmpSubject,_tmpDescription,_tmpLocation,_tmpStart,_tmpEnd,_tmpStatus,_tmpIsOnline,_tmpSignature);
              // A finished meeting with no ratings gets an empty list.
              ArrayList<UserMeetingRatingEntity> _relRating;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relRating = _collectionRating.get(_tmpParentKey);
                if (_relRating == null) {
                  _relRating = new ArrayList<UserMeetingRatingEntity>();
                }
              }
              // Null when the host column is NULL or the account was not loaded.
              Account _relHostLoaded;
              if (!_cursor.isNull(_cursorIndexOfHost)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfHost);
                _relHostLoaded = _collectionHost.get(_tmpParentKey);
              } else {
                _relHostLoaded = null;
              }
              final AccountHelper _relHost = _relHostLoaded == null ? null : __accountHelperOf(_relHostLoaded);
              Account _relGuestLoaded;
              if (!_cursor.isNull(_cursorIndexOfGuest)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfGuest);
                _relGuestLoaded = _collectionGuest.get(_tmpParentKey);
              } else {
                _relGuestLoaded = null;
              }
              final AccountHelper _relGuest = _relGuestLoaded == null ? null : __accountHelperOf(_relGuestLoaded);
              // Listed hosts whose account could not be loaded are dropped.
              final ArrayList<AccountHelper> _relHosts = new ArrayList<AccountHelper>();
              ArrayList<Long> _relHostsIds;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relHostsIds = _collectionHosts.get(_tmpParentKey);
                if (_relHostsIds == null) {
                  _relHostsIds = new ArrayList<Long>();
                }
              }
              if (_relHostsIds != null) {
                for (Long _id : _relHostsIds) {
                  final Account _loaded = _id == null ? null : _collectionHostsLoaded.get(_id);
                  if (_loaded != null) {
                    _relHosts.add(__accountHelperOf(_loaded));
                  }
                }
              }
              final ArrayList<AccountHelper> _relGuests = new ArrayList<AccountHelper>();
              ArrayList<Long> _relGuestsIds;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relGuestsIds = _collectionGuests.get(_tmpParentKey);
                if (_relGuestsIds == null) {
                  _relGuestsIds = new ArrayList<Long>();
                }
              }
              if (_relGuestsIds != null) {
                for (Long _id : _relGuestsIds) {
                  final Account _loaded = _id == null ? null : _collectionGuestsLoaded.get(_id);
                  if (_loaded != null) {
                    _relGuests.add(__accountHelperOf(_loaded));
                  }
                }
              }
              // Argument order: meeting, ratings, single host, single guest, host list, guest
              // list.
              final MeetingRatingsDetail _pojo = new MeetingRatingsDetail(_tmpUserMeetingEntity,_relRating,_relHost,_relGuest,_relHosts,_relGuests);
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

  // Emits the rating detail of one meeting, or null when no row has the id; re-emits when any
  // watched table changes.
  @Override
  public Flow<MeetingRatingsDetail> meetingRatingDetail(final long id) {
    final String _sql = "SELECT * FROM user_meeting WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // Same watched tables as meetingFinished.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_meeting","user_meeting_rating","visitor","exhibitor","exhibitor_category","relation_exhibitor_tag","tag","sponsor","user_bm","relation_exhibitor_category_activity","relation_exhibitor_category_interest","category","account_custom_field","relation_visitor_category_own","relation_visitor_category_interest","stand","sector","hall","relation_exhibitor_category","visitor_category","user_connection","user_account_progress","user_meeting_host_relation","user_meeting_guest_relation"}, new Callable<MeetingRatingsDetail>() {
      @Override
      public MeetingRatingsDetail call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
            final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            // Holds at most one model because id selects a single row.
            final List<MeetingRatingsDetail> _result = new ArrayList<MeetingRatingsDetail>(_cursor.getCount());
            final LongSparseArray<ArrayList<UserMeetingRatingEntity>> _collectionRating = new LongSparseArray<ArrayList<UserMeetingRatingEntity>>();
            final LongSparseArray<Account> _collectionHost = new LongSparseArray<Account>();
            final LongSparseArray<Account> _collectionGuest = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<Long>> _collectionHosts = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<Account> _collectionHostsLoaded = new LongSparseArray<Account>();
            final LongSparseArray<ArrayList<Long>> _collectionGuests = new LongSparseArray<ArrayList<Long>>();
            final LongSparseArray<Account> _collectionGuestsLoaded = new LongSparseArray<Account>();
            while (_cursor.moveToNext()) {
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionRating.containsKey(_tmpParentKey)) {
                    _collectionRating.put(_tmpParentKey, new ArrayList<UserMeetingRatingEntity>());
                  }
                }
                if (!_cursor.isNull(_cursorIndexOfHost)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfHost);
                  _collectionHost.put(_tmpParentKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfGuest)) {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfGuest);
                  _collectionGuest.put(_tmpParentKey, null);
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionHosts.containsKey(_tmpParentKey)) {
                    _collectionHosts.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
                {
                  final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                  if (!_collectionGuests.containsKey(_tmpParentKey)) {
                    _collectionGuests.put(_tmpParentKey, new ArrayList<Long>());
                  }
                }
            }
            // Rewind before the fetches.
            _cursor.moveToPosition(-1);
            __fetchRelationshipuserMeetingRatingAsUserMeetingRatingEntity(_collectionRating);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionHost);
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionGuest);
            __fetchRelationshipuserMeetingHostRelationAsLong(_collectionHosts);
            for (int _i = 0; _i < _collectionHosts.size(); _i++) {
              for (Long _id : _collectionHosts.valueAt(_i)) {
                if (_id != null) {
                  _collectionHostsLoaded.put(_id, null);
                }
              }
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionHostsLoaded);
            __fetchRelationshipuserMeetingGuestRelationAsLong(_collectionGuests);
            for (int _i = 0; _i < _collectionGuests.size(); _i++) {
              for (Long _id : _collectionGuests.valueAt(_i)) {
                if (_id != null) {
                  _collectionGuestsLoaded.put(_id, null);
                }
              }
            }
            __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_collectionGuestsLoaded);
            // Build pass identical to meetingFinished.
            while (_cursor.moveToNext()) {
              final UserMeetingEntity _tmpUserMeetingEntity;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpLocked;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLocked);
              _tmpLocked = _tmp != 0;
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Long _tmpHost;
              if (_cursor.isNull(_cursorIndexOfHost)) {
                _tmpHost = null;
              } else {
                _tmpHost = _cursor.getLong(_cursorIndexOfHost);
              }
              final Long _tmpGuest;
              if (_cursor.isNull(_cursorIndexOfGuest)) {
                _tmpGuest = null;
              } else {
                _tmpGuest = _cursor.getLong(_cursorIndexOfGuest);
              }
              final String _tmpSubject;
              if (_cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final ZonedDateTime _tmpStart;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStart)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfStart);
              }
              _tmpStart = __converters.fromTimestamp(_tmp_1);
              final ZonedDateTime _tmpEnd;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEnd)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfEnd);
              }
              _tmpEnd = __converters.fromTimestamp(_tmp_2);
              final MeetingStatus _tmpStatus;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpStatus = __converters.fromMeetingStatus(_tmp_3);
              final boolean _tmpIsOnline;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsOnline);
              _tmpIsOnline = _tmp_4 != 0;
              final String _tmpSignature;
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              _tmpUserMeetingEntity = new UserMeetingEntity(_tmpId,_tmpLocked,_tmpType,_tmpHost,_tmpGuest,_tmpSubject,_tmpDescription,_tmpLocation,_tmpStart,_tmpEnd,_tmpStatus,_tmpIsOnline,_tmpSignature);
              ArrayList<UserMeetingRatingEntity> _relRating;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relRating = _collectionRating.get(_tmpParentKey);
                if (_relRating == null) {
                  _relRating = new ArrayList<UserMeetingRatingEntity>();
                }
              }
              Account _relHostLoaded;
              if (!_cursor.isNull(_cursorIndexOfHost)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfHost);
                _relHostLoaded = _collectionHost.get(_tmpParentKey);
              } else {
                _relHostLoaded = null;
              }
              final AccountHelper _relHost = _relHostLoaded == null ? null : __accountHelperOf(_relHostLoaded);
              Account _relGuestLoaded;
              if (!_cursor.isNull(_cursorIndexOfGuest)) {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfGuest);
                _relGuestLoaded = _collectionGuest.get(_tmpParentKey);
              } else {
                _relGuestLoaded = null;
              }
              final AccountHelper _relGuest = _relGuestLoaded == null ? null : __accountHelperOf(_relGuestLoaded);
              final ArrayList<AccountHelper> _relHosts = new ArrayList<AccountHelper>();
              ArrayList<Long> _relHostsIds;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relHostsIds = _collectionHosts.get(_tmpParentKey);
                if (_relHostsIds == null) {
                  _relHostsIds = new ArrayList<Long>();
                }
              }
              if (_relHostsIds != null) {
                for (Long _id : _relHostsIds) {
                  final Account _loaded = _id == null ? null : _collectionHostsLoaded.get(_id);
                  if (_loaded != null) {
                    _relHosts.add(__accountHelperOf(_loaded));
                  }
                }
              }
              final ArrayList<AccountHelper> _relGuests = new ArrayList<AccountHelper>();
              ArrayList<Long> _relGuestsIds;
              {
                final long _tmpParentKey = _cursor.getLong(_cursorIndexOfId);
                _relGuestsIds = _collectionGuests.get(_tmpParentKey);
                if (_relGuestsIds == null) {
                  _relGuestsIds = new ArrayList<Long>();
                }
              }
              if (_relGuestsIds != null) {
                for (Long _id : _relGuestsIds) {
                  final Account _loaded = _id == null ? null : _collectionGuestsLoaded.get(_id);
                  if (_loaded != null) {
                    _relGuests.add(__accountHelperOf(_loaded));
                  }
                }
              }
              // Same argument order as in meetingFinished.
              final MeetingRatingsDetail _pojo = new MeetingRatingsDetail(_tmpUserMeetingEntity,_relRating,_relHost,_relGuest,_relHosts,_relGuests);
              _result.add(_pojo);
            }
            // Null when the id is absent.
            final MeetingRatingsDetail _one;
            if (_result.isEmpty()) {
              _one = null;
            } else {
              _one = _result.get(0);
            }
            __db.setTransactionSuccessful();
            return _one;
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

  // Removes every host link of one meeting, for example before replacing them with
  // insertHostRelations.
  @Override
  public void deleteHostRelationByMeeting(final long meetingId) {
    // Fails fast in a context tied to a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM user_meeting_host_relation WHERE meeting = ?";
    // Compiled fresh on each call, not shared through an adapter.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, meetingId);
    _argIndex++;
    // The parameter is bound before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // Affected rows are not reported; a meeting with no host links is a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every guest link of one meeting, mirroring deleteHostRelationByMeeting.
  @Override
  public void deleteGuestRelationByMeeting(final long meetingId) {
    __db.assertNotSuspendingTransaction();
    // Only the guest relation table is touched; the meeting row and its host links stay.
    final String _sql = "DELETE FROM user_meeting_guest_relation WHERE meeting = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, meetingId);
    _argIndex++;
    __db.beginTransaction();
    try {
      // Zero affected rows when the meeting has no guest links.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every meeting row whose id is in the list, in one statement.
  @Override
  public void deleteById(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built per call because its length depends on the input.
    _stringBuilder.append("DELETE FROM user_meeting WHERE id IN (");
    final int _inputSize = ids.size();
    // One placeholder per element: three ids give "IN (?,?,?)". The list is not split into chunks
    // here, so its size must stay within the database's bind-parameter limit.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding follows list order; duplicate ids are harmless since each row is deleted once.
    for (Long _item : ids) {
      // A null element binds NULL, which matches no id, so [3, null, 8] deletes only rows 3 and 8.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The single DELETE runs in its own transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts host link rows in one transaction; a pair that conflicts with the table's key replaces
  // the existing row.
  @Override
  public void insertHostRelations(final List<UserMeetingHostRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any failure rolls back every pair from this list.
      __insertionAdapterOfUserMeetingHostRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts guest link rows with the same transaction and replace rules as the host links.
  @Override
  public void insertGuestRelations(final List<UserMeetingGuestRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingGuestRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts image link rows in one transaction with replace-on-conflict.
  @Override
  public void insertImages(final List<UserMeetingImageRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingImageRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts product link rows in one transaction with replace-on-conflict.
  @Override
  public void insertProducts(final List<UserMeetingProductEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingProductEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts media link rows in one transaction with replace-on-conflict.
  @Override
  public void insertMedias(final List<UserMeetingMediaRelationEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMeetingMediaRelationEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Changes only the status of the meeting with the given id, leaving every other column as
  // stored.
  @Override
  public void updateStatus(final UserMeetingStatusUpdate meeting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the id, nothing changes and no error is raised.
      __updateAdapterOfUserMeetingStatusUpdateAsUserMeetingEntity.handle(meeting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each key of _map, a visitor id, with an Account built from the visitor row and its
  // nested exhibitor, custom fields, categories, stands, visitor category, connection and
  // progress. Keys with no visitor row keep a null value.
  private void __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(
      final LongSparseArray<Account> _map) {
    // Empty map: return without querying, because "IN ()" would add nothing.
    if (_map.isEmpty()) {
      return;
    }
    // Above Room's bind-parameter limit, N = MAX_BIND_PARAMETER_CNT, the keys are split: 2N+5 keys
    // become chunks of N, N and 5, each handled by a recursive call.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk gets a fresh map presized to N.
      LongSparseArray<Account> _tmpInnerMap = new LongSparseArray<Account>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied; the recursive call fills the inner map's values.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // After each full chunk the results are copied back into the caller's map with putAll,
          // since the recursion wrote into the inner map, not into _map.
          __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_tmpInnerMap);
          // putAll overwrites the null placeholders for exactly the keys in this chunk.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Account>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; when the key count is an exact multiple of N, _tmpIndex is
      // 0 here and nothing more runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipvisitorAscomTeldelorDemoToolsDbEntityHelpersAccount_1(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order here fixes the positional indexes 0 to 36 assigned below; adding or moving
    // a column means renumbering them.
    _stringBuilder.append("SELECT `id`,`gender`,`firstName`,`lastName`,`company`,`country`,`country_id`,`city`,`nationality`,`address`,`position`,`orgName`,`orgId`,`barCode`,`extBarcode`,`exhibitor`,`externalCode`,`message`,`gdpr`,`badge`,`category`,`email`,`phone`,`website`,`speaker`,`moderator`,`signature`,`is_buyer`,`exhibitor_role`,`status`,`description`,`slug`,`social_links`,`postcode`,`region`,`birthdate`,`external_qr` FROM `visitor` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key in the map.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Pooled query sized to the key count.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys come from the sparse array in ascending order and fill parameters 1 upward.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true requests an in-memory copy for a large result, because this cursor is walked twice with
    // nested queries in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Position of the id column used to match rows back to map keys; if absent, the map is left
      // unfilled.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions matching the SELECT column list above.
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
      // Nested maps: exhibitor data, stands and activity categories are keyed by the visitor's
      // exhibitor id; custom fields, own and interest categories, connection and progress by the
      // visitor id; the visitor category by its category id.
      final LongSparseArray<ExhibitorCategoryHelper> _collectionExhibitorCategory = new LongSparseArray<ExhibitorCategoryHelper>();
      final LongSparseArray<ArrayList<CustomFieldEntity>> _collectionCustomFields = new LongSparseArray<ArrayList<CustomFieldEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionOwnCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterestCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<StandDetail>> _collectionExhibitorStands = new LongSparseArray<ArrayList<StandDetail>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionActivityCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<VisitorCategoryEntity> _collectionVisitorCategory = new LongSparseArray<VisitorCategoryEntity>();
      final LongSparseArray<Long> _collectionConnection = new LongSparseArray<Long>();
      final LongSparseArray<Long> _collectionProgress = new LongSparseArray<Long>();
      // First pass over visitor rows collects nested keys only.
      while (_cursor.moveToNext()) {
        // Visitors without an exhibitor add no exhibitor key, so no exhibitor query is made for
        // them.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfExhibitor);
          _collectionExhibitorCategory.put(_tmpKey, null);
        }
        // Each visitor id gets an empty custom-field list up front, so a visitor with none ends
        // with an empty list.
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
        // Stands are looked up by the visitor's exhibitor id, not by the visitor id.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<StandDetail> _tmpExhibitorStandsCollection = _collectionExhibitorStands.get(_tmpKey_4);
          if (_tmpExhibitorStandsCollection == null) {
            _tmpExhibitorStandsCollection = new ArrayList<StandDetail>();
            _collectionExhibitorStands.put(_tmpKey_4, _tmpExhibitorStandsCollection);
          }
        }
        // Activity categories are also keyed by exhibitor id, from relation_exhibitor_category.
        if (!_cursor.isNull(_cursorIndexOfExhibitor)) {
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfExhibitor);
          ArrayList<CategoryEntity> _tmpActivityCategoriesCollection = _collectionActivityCategories.get(_tmpKey_5);
          if (_tmpActivityCategoriesCollection == null) {
            _tmpActivityCategoriesCollection = new ArrayList<CategoryEntity>();
            _collectionActivityCategories.put(_tmpKey_5, _tmpActivityCategoriesCollection);
          }
        }
        // The category column refers to visitor_category; NULL means no visitor category.
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfCategory);
          _collectionVisitorCategory.put(_tmpKey_6, null);
        }
        // Connection and progress maps are keyed by visitor id; their values are filled only when
        // matching rows exist.
        final long _tmpKey_7;
        _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
        _collectionConnection.put(_tmpKey_7, null);
        final long _tmpKey_8;
        _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
        _collectionProgress.put(_tmpKey_8, null);
      }
      // Rewind before the nested fetches and the build pass.
      _cursor.moveToPosition(-1);
      // Nested fetches run in turn; each writes only into its own map.
      __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(_collectionExhibitorCategory);
      __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_collectionCustomFields);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(_collectionOwnCategories);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(_collectionInterestCategories);
      __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(_collectionExhibitorStands);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(_collectionActivityCategories);
      __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(_collectionVisitorCategory);
      // After these calls a non-null connection or progress value means a row with that visitor id
      // exists.
      __fetchRelationshipuserConnectionAsjavaLangLong(_collectionConnection);
      __fetchRelationshipuserAccountProgressAsjavaLangLong(_collectionProgress);
      // Build pass: one Account per visitor row that matches a requested key.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_9;
          _tmpKey_9 = _cursor.getLong(_itemKeyIndex);
          // Only keys the caller asked for are filled; stray rows are ignored.
          if (_map.containsKey(_tmpKey_9)) {
            final AccountEntity _tmpRelation;
            // The entity is null only when every selected column is NULL; otherwise NULL columns
            // become null fields.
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
              // gdpr is a plain boolean: NULL is read as 0 by getInt, so it becomes false.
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
              // Email text is wrapped as CryptedString.Email by the converter; a NULL column
              // reaches it as null.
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
              // Role text is mapped to ExhibitorRole by the converter.
              _tmpExhibitorRole = __converters.toExhibitorRole(_tmp_7);
              final AccountStatus _tmpStatus;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfStatus);
              }
              // status is an integer column mapped to AccountStatus; NULL reaches the converter as
              // a null Integer.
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
              // The social links column is text converted into a SocialLinks value.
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
              // Constructor arguments follow the SELECT column order.
              _tmpRelation = new AccountEntity(_tmpId,_tmpGender,_tmpFirstName,_tmpLastName,_tmpCompany,_tmpCountry,_tmpCountryId,_tmpCity,_tmpNationality,_tmpAddress,_tmpPosition,_tmpOrgName,_tmpOrgId,_tmpBarCode,_tmpExtBarcode,_tmpExhibitor,_tmpExternalCode,_tmpMessage,_tmpGdpr,_tmpBadge,_tmpCategory,_tmpEmail,_tmpPhone,_tmpWebsite,_tmpSpeaker,_tmpModerator,_tmpSignature,_tmpIsBuyer,_tmpExhibitorRole,_tmpStatus,_tmpDescription,_tmpSlug,_tmpSocialLinks,_tmpPostcode,_tmpRegion,_tmpBirthdate,_tmpExternalQr);
            }
            // Exhibitor data via the exhibitor id; null when the visitor has no exhibitor or the
            // exhibitor row was not found.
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
            // Falls back to an empty list, so Account never receives a null custom-field list.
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
            // Stands of the visitor's exhibitor; an empty list when there is no exhibitor.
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
            // The visitor category is null when the column is NULL or no visitor_category row
            // matched.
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
            // Non-null only when user_connection has a row whose id equals this visitor id.
            final Long _tmpConnection = _collectionConnection.get(_tmpKey_17);
            final long _tmpKey_18;
            _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpProgress = _collectionProgress.get(_tmpKey_18);
            // Replaces the key's null placeholder with the assembled Account.
            _map.put(_tmpKey_9, new Account(_tmpRelation,_tmpExhibitorCategoryHelper_1,_tmpCustomFields,_tmpOwnCategories,_tmpInterestCategories,_tmpExhibitorStands,_tmpActivityCategories,_tmpVisitorCategoryEntity,_tmpConnection,_tmpProgress));
          }
        }
      }
    } finally {
      // Closes the cursor even when assembly throws.
      _cursor.close();
    }
  }

  // Fills each visitor_category id in _map with its entity; ids with no row keep null.
  private void __fetchRelationshipvisitorCategoryAscomTeldelorDemoToolsDbEntityCommonVisitorCategoryEntity(
      final LongSparseArray<VisitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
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
    // Column order here fixes indexes 0 to 5 below.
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
    // Single pass, so no cursor copy is requested.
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
          // Only requested keys are filled.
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
            // The hide flags are stored as integers; any non-zero value means true.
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
            // Arguments in SELECT column order.
            _tmpRelation = new VisitorCategoryEntity(_tmpId,_tmpTitle,_tmpHideMessages,_tmpHideMeetings,_tmpHideMatchmaking,_tmpHideDelegates);
            _map.put(_tmpKey, _tmpRelation);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends custom fields into the caller's per-account lists, keyed by the custom field's account
  // column.
  private void __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(
      final LongSparseArray<ArrayList<CustomFieldEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CustomFieldEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomFieldEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Values are copied into chunk maps by reference, so rows appended in the recursive call
        // land in the caller's own lists and no putAll is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipaccountCustomFieldAscomTeldelorDemoToolsDbEntityCommonCustomFieldEntity(_tmpInnerMap);
          // A fresh chunk map; the caller's lists already hold the previous chunk's rows.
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
    // Filtered by the account column, so one account may receive several rows.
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
      // Rows are grouped by this column.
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
        // Rows for accounts absent from the map are skipped.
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
          // field_type text mapped to FieldType by the converter.
          _tmpFieldType = __converters.toCustomFieldType(_tmp);
          _item = new CustomFieldEntity(_tmpId,_tmpAccount,_tmpName,_tmpValue,_tmpFieldType);
          _tmpRelation.add(_item);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends categories linked through relation_exhibitor_category, keyed by exhibitor id; the
  // visitor fetch stores these as an account's activity categories.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_4(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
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
    // Junction join: category columns come first, and the junction's exhibitor id is the fourth
    // column, which the fixed key index below depends on.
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
      // Fixed position of the junction key column in the SELECT.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      while (_cursor.moveToNext()) {
        // Rows whose junction exhibitor is NULL are skipped.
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

  // Appends interest categories linked through relation_visitor_category_interest, keyed by
  // account id.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_3(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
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
    // Same column layout as the other junction queries, with account as the fourth column.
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
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfParent = 2;
      // Each matching junction row appends one category to that account's list.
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

  // Marks which visitor ids have a user_account_progress row: the value becomes the id itself when
  // found and stays null otherwise.
  private void __fetchRelationshipuserAccountProgressAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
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
    // Only the id column is selected; the query tests existence.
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
      // For each found id the placeholder becomes that same id: visitor 42 with a row gives 42,
      // without one stays null.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Long _tmpRelation;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpRelation = null;
          } else {
            // The value stored is the row's own id.
            _tmpRelation = _cursor.getLong(_cursorIndexOfId);
          }
          _map.put(_tmpKey, _tmpRelation);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each exhibitor id in _map with an ExhibitorCategoryHelper holding the exhibitor, its
  // category, tags, sponsor, user_bm row and two category lists.
  private void __fetchRelationshipexhibitorAscomTeldelorDemoToolsDbEntityHelpersExhibitorCategoryHelper(
      final LongSparseArray<ExhibitorCategoryHelper> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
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
    // Column order fixes indexes 0 to 33 below.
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
    // Copy-if-large cursor because this walk has two passes with nested queries between them.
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
      // Nested maps: category and user_bm are single values, tags and both category lists are
      // per-exhibitor lists, sponsor is one value per exhibitor id.
      final LongSparseArray<ExhibitorCategoryEntity> _collectionCategory = new LongSparseArray<ExhibitorCategoryEntity>();
      final LongSparseArray<ArrayList<TagEntity>> _collectionTags = new LongSparseArray<ArrayList<TagEntity>>();
      final LongSparseArray<SponsorEntity> _collectionSponsor = new LongSparseArray<SponsorEntity>();
      final LongSparseArray<UserBMEntity> _collectionUserBM = new LongSparseArray<UserBMEntity>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionOwnCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      final LongSparseArray<ArrayList<CategoryEntity>> _collectionInterestCategories = new LongSparseArray<ArrayList<CategoryEntity>>();
      while (_cursor.moveToNext()) {
        // Exhibitors with a NULL category add no key.
        if (!_cursor.isNull(_cursorIndexOfCategory)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfCategory);
          _collectionCategory.put(_tmpKey, null);
        }
        // Seeds an empty tag list per exhibitor id.
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        ArrayList<TagEntity> _tmpTagsCollection = _collectionTags.get(_tmpKey_1);
        if (_tmpTagsCollection == null) {
          _tmpTagsCollection = new ArrayList<TagEntity>();
          _collectionTags.put(_tmpKey_1, _tmpTagsCollection);
        }
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
        // Sponsor is keyed by the exhibitor id; the sponsor query filters on its exhibitor column.
        _collectionSponsor.put(_tmpKey_2, null);
        // The user_bm row is looked up by the exhibitor's account column.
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
      // Rewind before nested fetches.
      _cursor.moveToPosition(-1);
      // Each fetch fills only its own map.
      __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(_collectionCategory);
      __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(_collectionTags);
      __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(_collectionSponsor);
      __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(_collectionUserBM);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(_collectionOwnCategories);
      __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(_collectionInterestCategories);
      // Build pass creating one helper per requested exhibitor id.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_6)) {
            final ExhibitorEntity _tmpRelation;
            // The entity is null only when every selected column is NULL.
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
              // video_type is an integer mapped to VideoType; NULL reaches the converter as null.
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
              // Nullable boolean: NULL stays null, any other value becomes "!= 0".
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
              // Fax text wrapped as CryptedString.Fax by the converter.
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
              // parent_exhibitor is read as a primitive long with no NULL branch.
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
              // Constructor arguments in SELECT column order.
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
            // Null when no sponsor row names this exhibitor.
            final SponsorEntity _tmpSponsorEntity = _collectionSponsor.get(_tmpKey_9);
            final UserBMEntity _tmpUserBMEntity;
            if (!_cursor.isNull(_cursorIndexOfAccount)) {
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfAccount);
              // Null when the account is NULL or no user_bm row matched.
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
            // Replaces the placeholder for this exhibitor id.
            _map.put(_tmpKey_6, new ExhibitorCategoryHelper(_tmpRelation,_tmpCategoryEntity,_tmpTags,_tmpSponsorEntity,_tmpUserBMEntity,_tmpOwnCategories,_tmpInterestCategories));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each id in _map with its user_bm row; ids without a row keep null.
  private void __fetchRelationshipuserBmAscomTeldelorDemoToolsDbEntityUserUserBMEntity(
      final LongSparseArray<UserBMEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<UserBMEntity> _tmpInnerMap = new LongSparseArray<UserBMEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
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
    // Three columns, indexes 0 to 2 below.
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
            final Float _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              // rank is a nullable float.
              _tmpRank = _cursor.getFloat(_cursorIndexOfRank);
            }
            final BMObjectType _tmpType;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfType);
            }
            // type integer mapped to BMObjectType.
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

  // Fills each exhibitor_category id in _map with its entity.
  private void __fetchRelationshipexhibitorCategoryAscomTeldelorDemoToolsDbEntityCommonExhibitorCategoryEntity(
      final LongSparseArray<ExhibitorCategoryEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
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
    // Column order fixes indexes 0 to 4.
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
            _tmpDisableBuyersList = _tmp_2 != 0;
            // Flags read as integers, non-zero meaning true.
            _tmpRelation = new ExhibitorCategoryEntity(_tmpId,_tmpName,_tmpHideMessages,_tmpHideMeetings,_tmpDisableBuyersList);
            _map.put(_tmpKey, _tmpRelation);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends categories from relation_exhibitor_category_interest, keyed by exhibitor id.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_1(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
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
    // Fourth column is the junction exhibitor id used as the key.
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
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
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

  // Appends categories from relation_exhibitor_category_activity, keyed by exhibitor id; the
  // exhibitor fetch stores these in its first category list.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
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
    // Same layout as the other exhibitor junction queries.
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
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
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

  // Fills each exhibitor id in _map with a sponsor row that names that exhibitor.
  private void __fetchRelationshipsponsorAscomTeldelorDemoToolsDbEntityCommonSponsorEntity(
      final LongSparseArray<SponsorEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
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
    // Filtered on sponsor.exhibitor, not on sponsor.id.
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
      // Keying on the exhibitor column maps each sponsor back to its exhibitor.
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
          // put overwrites, so when several sponsor rows name one exhibitor, the last row read is
          // kept.
          _map.put(_tmpKey, _tmpRelation);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends tags linked through relation_exhibitor_tag, keyed by exhibitor id.
  private void __fetchRelationshiptagAscomTeldelorDemoToolsDbEntityCommonTagEntity(
      final LongSparseArray<ArrayList<TagEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<TagEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TagEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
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
    // Tag columns first, junction exhibitor fourth.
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Fixed position of the junction key.
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfImage = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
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

  // Marks which visitor ids have a user_connection row: the value becomes the id itself when
  // found, otherwise stays null.
  private void __fetchRelationshipuserConnectionAsjavaLangLong(
      final LongSparseArray<Long> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Long> _tmpInnerMap = new LongSparseArray<Long>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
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
    // Only the id is selected; existence is what matters.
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
          // Stores the found id as the value for its own key.
          _map.put(_tmpKey, _tmpRelation);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends own categories from relation_visitor_category_own, keyed by account id.
  private void __fetchRelationshipcategoryAscomTeldelorDemoToolsDbEntityCommonCategoryEntity_2(
      final LongSparseArray<ArrayList<CategoryEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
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
    // Junction account is the fourth column.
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
      final int _itemKeyIndex = 3;
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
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

  // Appends StandDetail objects to each exhibitor's list, with each stand's sector and hall
  // resolved.
  private void __fetchRelationshipstandAscomTeldelorDemoToolsDbEntityHelpersStandDetail(
      final LongSparseArray<ArrayList<StandDetail>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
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
    // Column order fixes indexes 0 to 5.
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
    // Copy-if-large cursor, since sector and hall queries run between two passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Stands are grouped by their exhibitor column.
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
      // Sector and hall keys are collected across all stands so each is loaded once.
      final LongSparseArray<SectorDetail> _collectionSector = new LongSparseArray<SectorDetail>();
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      // First pass collects sector and hall ids only.
      while (_cursor.moveToNext()) {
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
      // Rewind before fetching sectors and halls.
      _cursor.moveToPosition(-1);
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
            // The stand entity is null only when all six columns are NULL.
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
            // Null when the stand has no sector or the sector was not found.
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
            // Appended to the list of the stand's exhibitor.
            _item = new StandDetail(_tmpStand,_tmpSectorDetail,_tmpHallEntity);
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each sector id in _map with a SectorDetail holding the sector and its hall.
  private void __fetchRelationshipsectorAscomTeldelorDemoToolsDbEntityHelpersSectorDetail(
      final LongSparseArray<SectorDetail> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SectorDetail> _tmpInnerMap = new LongSparseArray<SectorDetail>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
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
    // Column order fixes indexes 0 to 3.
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
      // Halls referenced by the sectors, loaded once each.
      final LongSparseArray<HallEntity> _collectionHall = new LongSparseArray<HallEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfHall)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfHall);
          _collectionHall.put(_tmpKey, null);
        }
      }
      // Rewind before the build pass.
      _cursor.moveToPosition(-1);
      __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(_collectionHall);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final SectorEntity _tmpRelation;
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
            // Replaces the placeholder with sector and hall together.
            _map.put(_tmpKey_1, new SectorDetail(_tmpRelation,_tmpHallEntity));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each hall id in _map with its entity; the leaf of the stand and sector chain.
  private void __fetchRelationshiphallAscomTeldelorDemoToolsDbEntityCommonHallEntity(
      final LongSparseArray<HallEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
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
    // Column order fixes indexes 0 to 3.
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
            // Arguments in SELECT column order.
            _tmpRelation = new HallEntity(_tmpId,_tmpTitle,_tmpCoords,_tmpUrl);
            _map.put(_tmpKey, _tmpRelation);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }


  // Flattens an Account into an AccountHelper. Of the exhibitor helper only its exhibitor entity
  // is kept; its category, tags, sponsor and other parts do not reach the helper.
  private static AccountHelper __accountHelperOf(final Account account) {
    final ExhibitorCategoryHelper _exhibitor = account.getExhibitor();
    // A null exhibitor helper gives a null exhibitor argument; the other values are passed
    // straight through from the Account getters.
    return new AccountHelper(account.getAccount(), _exhibitor == null ? null : _exhibitor.getExhibitor(), account.getCategoriesOwn(), account.getCategoriesInterest(), account.getVisitorCategory(), account.getCustomFields(), account.getStands(), account.getCategories(), account.getFavorite(), account.getProgress());
  }


  // Appends guest account ids to each meeting's list from user_meeting_guest_relation.
  private void __fetchRelationshipuserMeetingGuestRelationAsLong(@NonNull final LongSparseArray<ArrayList<Long>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Long>> _tmpInnerMap = new LongSparseArray<ArrayList<Long>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserMeetingGuestRelationAsLong(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Long>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserMeetingGuestRelationAsLong(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // account is column 0 (the value), meeting column 1 (the key).
    _stringBuilder.append("SELECT `account`,`meeting` FROM `user_meeting_guest_relation` WHERE `meeting` IN (");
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
      // Fixed key position: the meeting column.
      final int _itemKeyIndex = 1;
      if (_itemKeyIndex == -1) {
        return;
      }
      // Rows for meetings not in the map are skipped.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Long> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Long _item_1;
          // A NULL account is appended as null; the assembled reads drop it later.
          if (_cursor.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(0);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends host account ids to each meeting's list from user_meeting_host_relation, in the same
  // layout as the guest version.
  private void __fetchRelationshipuserMeetingHostRelationAsLong(@NonNull final LongSparseArray<ArrayList<Long>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Long>> _tmpInnerMap = new LongSparseArray<ArrayList<Long>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserMeetingHostRelationAsLong(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Long>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserMeetingHostRelationAsLong(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // account is column 0, meeting column 1.
    _stringBuilder.append("SELECT `account`,`meeting` FROM `user_meeting_host_relation` WHERE `meeting` IN (");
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
      final int _itemKeyIndex = 1;
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Long> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Long _item_1;
          if (_cursor.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(0);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends rating rows to each meeting's list.
  private void __fetchRelationshipuserMeetingRatingAsUserMeetingRatingEntity(@NonNull final LongSparseArray<ArrayList<UserMeetingRatingEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<UserMeetingRatingEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<UserMeetingRatingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserMeetingRatingAsUserMeetingRatingEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<UserMeetingRatingEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserMeetingRatingAsUserMeetingRatingEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are located by name below, not by position.
    _stringBuilder.append("SELECT `meeting`,`account`,`rate`,`rlike`,`notes` FROM `user_meeting_rating` WHERE `meeting` IN (");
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
      // Key is the meeting column, found by name.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "meeting");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Column indexes by name; a missing column throws.
      final int _cursorIndexOfMeeting = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      // The rlike column fills the entity's like value.
      final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "rlike");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<UserMeetingRatingEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UserMeetingRatingEntity _item_1;
          final long _tmpMeeting;
          _tmpMeeting = _cursor.getLong(_cursorIndexOfMeeting);
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
          final int _tmpRate;
          _tmpRate = _cursor.getInt(_cursorIndexOfRate);
          final int _tmpLike;
          _tmpLike = _cursor.getInt(_cursorIndexOfLike);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          _item_1 = new UserMeetingRatingEntity(_tmpMeeting,_tmpAccount,_tmpRate,_tmpLike,_tmpNotes);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends check-in rows, meeting and account, to each meeting's list.
  private void __fetchRelationshipuserMeetingCheckinAsUserMeetingCheckinRelationEntity(@NonNull final LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserMeetingCheckinAsUserMeetingCheckinRelationEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<UserMeetingCheckinRelationEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserMeetingCheckinAsUserMeetingCheckinRelationEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Both columns are located by name.
    _stringBuilder.append("SELECT `meeting`,`account` FROM `user_meeting_checkin` WHERE `meeting` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "meeting");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMeeting = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<UserMeetingCheckinRelationEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UserMeetingCheckinRelationEntity _item_1;
          final long _tmpMeeting;
          _tmpMeeting = _cursor.getLong(_cursorIndexOfMeeting);
          final long _tmpAccount;
          _tmpAccount = _cursor.getLong(_cursorIndexOfAccount);
          // Both values are primitive longs.
          _item_1 = new UserMeetingCheckinRelationEntity(_tmpMeeting,_tmpAccount);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends product ids to each meeting's list; product is column 0, meeting column 1.
  private void __fetchRelationshipuserMeetingProductAsLong(@NonNull final LongSparseArray<ArrayList<Long>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Long>> _tmpInnerMap = new LongSparseArray<ArrayList<Long>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserMeetingProductAsLong(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Long>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserMeetingProductAsLong(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same two-column layout as the other id-list fetches.
    _stringBuilder.append("SELECT `product`,`meeting` FROM `user_meeting_product` WHERE `meeting` IN (");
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
      final int _itemKeyIndex = 1;
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Long> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Long _item_1;
          if (_cursor.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(0);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends image ids to each meeting's list from user_meeting_image.
  private void __fetchRelationshipuserMeetingImageAsLong(@NonNull final LongSparseArray<ArrayList<Long>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Long>> _tmpInnerMap = new LongSparseArray<ArrayList<Long>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserMeetingImageAsLong(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Long>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserMeetingImageAsLong(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // image is column 0, meeting column 1.
    _stringBuilder.append("SELECT `image`,`meeting` FROM `user_meeting_image` WHERE `meeting` IN (");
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
      final int _itemKeyIndex = 1;
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Long> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Long _item_1;
          if (_cursor.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(0);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends media ids to each meeting's list from user_meeting_media.
  private void __fetchRelationshipuserMeetingMediaAsLong(@NonNull final LongSparseArray<ArrayList<Long>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Long>> _tmpInnerMap = new LongSparseArray<ArrayList<Long>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserMeetingMediaAsLong(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Long>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserMeetingMediaAsLong(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // media is column 0, meeting column 1.
    _stringBuilder.append("SELECT `media`,`meeting` FROM `user_meeting_media` WHERE `meeting` IN (");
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
      final int _itemKeyIndex = 1;
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // Meeting id read from column 1 selects the list to append to.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Long> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Long _item_1;
          if (_cursor.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getLong(0);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
