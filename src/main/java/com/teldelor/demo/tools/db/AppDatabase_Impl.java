package com.teldelor.demo.tools.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.teldelor.demo.tools.db.dao.MeetingCheckTimeDAO;
import com.teldelor.demo.tools.db.dao.MeetingCheckTimeDAO_Impl;
import com.teldelor.demo.tools.db.dao.RecomDAO;
import com.teldelor.demo.tools.db.dao.RecomDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.AccountDAO;
import com.teldelor.demo.tools.db.dao.common.AccountDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.BrandDAO;
import com.teldelor.demo.tools.db.dao.common.BrandDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.CategoryDAO;
import com.teldelor.demo.tools.db.dao.common.CategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.CategoryVisitorDAO;
import com.teldelor.demo.tools.db.dao.common.CategoryVisitorDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ContactCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.ContactCategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ContactDAO;
import com.teldelor.demo.tools.db.dao.common.ContactDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ContentImageDAO;
import com.teldelor.demo.tools.db.dao.common.ContentImageDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ContentMediaDAO;
import com.teldelor.demo.tools.db.dao.common.ContentMediaDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.CustomFieldDAO;
import com.teldelor.demo.tools.db.dao.common.CustomFieldDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ExhibitorCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.ExhibitorCategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ExhibitorDAO;
import com.teldelor.demo.tools.db.dao.common.ExhibitorDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.HallDAO;
import com.teldelor.demo.tools.db.dao.common.HallDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.LinkHashDAO;
import com.teldelor.demo.tools.db.dao.common.LinkHashDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ProductCustomFieldDAO;
import com.teldelor.demo.tools.db.dao.common.ProductCustomFieldDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.ProductDAO;
import com.teldelor.demo.tools.db.dao.common.ProductDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryInterestDAO;
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryInterestDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryOwnDAO;
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryOwnDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationBrandCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.RelationBrandCategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationBrandExhibitorDAO;
import com.teldelor.demo.tools.db.dao.common.RelationBrandExhibitorDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationBrandProductDAO;
import com.teldelor.demo.tools.db.dao.common.RelationBrandProductDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryActivityDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryActivityDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryInterestDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryInterestDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorImageDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorImageDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorMediaDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorMediaDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorTagDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorTagDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationProductCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.RelationProductCategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationRoundtableSpeakerDAO;
import com.teldelor.demo.tools.db.dao.common.RelationRoundtableSpeakerDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationSessionModeratorDAO;
import com.teldelor.demo.tools.db.dao.common.RelationSessionModeratorDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationSpeakerSessionDAO;
import com.teldelor.demo.tools.db.dao.common.RelationSpeakerSessionDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RelationSponsorSessionDAO;
import com.teldelor.demo.tools.db.dao.common.RelationSponsorSessionDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.RoundTableDAO;
import com.teldelor.demo.tools.db.dao.common.RoundTableDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SectorDAO;
import com.teldelor.demo.tools.db.dao.common.SectorDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SessionCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.SessionCategoryDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SessionDAO;
import com.teldelor.demo.tools.db.dao.common.SessionDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SessionVisibleDAO;
import com.teldelor.demo.tools.db.dao.common.SessionVisibleDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SponsorDAO;
import com.teldelor.demo.tools.db.dao.common.SponsorDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.SponsorshipDAO;
import com.teldelor.demo.tools.db.dao.common.SponsorshipDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.StandDAO;
import com.teldelor.demo.tools.db.dao.common.StandDAO_Impl;
import com.teldelor.demo.tools.db.dao.common.TagDAO;
import com.teldelor.demo.tools.db.dao.common.TagDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserBMDAO;
import com.teldelor.demo.tools.db.dao.user.UserBMDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserBrandDAO;
import com.teldelor.demo.tools.db.dao.user.UserBrandDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserChatAccountDAO;
import com.teldelor.demo.tools.db.dao.user.UserChatAccountDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserChatCardDAO;
import com.teldelor.demo.tools.db.dao.user.UserChatCardDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserConnectionDAO;
import com.teldelor.demo.tools.db.dao.user.UserConnectionDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserConnectionExtDAO;
import com.teldelor.demo.tools.db.dao.user.UserConnectionExtDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserImageDAO;
import com.teldelor.demo.tools.db.dao.user.UserImageDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMediaDAO;
import com.teldelor.demo.tools.db.dao.user.UserMediaDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingCheckinDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingCheckinDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingGuestRelationDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingGuestRelationDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingHostRelationDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingHostRelationDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingImageDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingImageDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingMediaDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingMediaDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingProductDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingProductDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMeetingRatingDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingRatingDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserMessageDAO;
import com.teldelor.demo.tools.db.dao.user.UserMessageDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserNotificationDAO;
import com.teldelor.demo.tools.db.dao.user.UserNotificationDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserProductDAO;
import com.teldelor.demo.tools.db.dao.user.UserProductDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserProgressDAO;
import com.teldelor.demo.tools.db.dao.user.UserProgressDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserSessionBasketDAO;
import com.teldelor.demo.tools.db.dao.user.UserSessionBasketDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserSessionBoughtDAO;
import com.teldelor.demo.tools.db.dao.user.UserSessionBoughtDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserSessionDAO;
import com.teldelor.demo.tools.db.dao.user.UserSessionDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserSessionRatingDAO;
import com.teldelor.demo.tools.db.dao.user.UserSessionRatingDAO_Impl;
import com.teldelor.demo.tools.db.dao.user.UserStandVisitedDAO;
import com.teldelor.demo.tools.db.dao.user.UserStandVisitedDAO_Impl;
import com.teldelor.demo.tools.db.scan.ScanDAO;
import com.teldelor.demo.tools.db.scan.ScanDAO_Impl;
import com.teldelor.demo.tools.db.scan.ScanProductDAO;
import com.teldelor.demo.tools.db.scan.ScanProductDAO_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database that hands out one lazily built DAO per type, empties every table in clearAllTables,
 * and tells Room's invalidation tracker which tables and views exist. Every DAO is built with this
 * instance, so all of them share one open helper and one transaction state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile because the getters read it outside the lock. Without that, another
  // thread could see a non-null reference before the DAO's construction is visible to it. A field
  // stays null until its getter first runs, and once set it is never reassigned.
  private volatile AccountDAO _accountDAO;

  private volatile BrandDAO _brandDAO;

  private volatile CategoryDAO _categoryDAO;

  private volatile CategoryVisitorDAO _categoryVisitorDAO;

  private volatile ContactCategoryDAO _contactCategoryDAO;

  private volatile ContactDAO _contactDAO;

  private volatile ContentImageDAO _contentImageDAO;

  private volatile ContentMediaDAO _contentMediaDAO;

  private volatile CustomFieldDAO _customFieldDAO;

  private volatile ExhibitorCategoryDAO _exhibitorCategoryDAO;

  private volatile ExhibitorDAO _exhibitorDAO;

  private volatile HallDAO _hallDAO;

  private volatile LinkHashDAO _linkHashDAO;

  private volatile MeetingCheckTimeDAO _meetingCheckTimeDAO;

  private volatile ProductCustomFieldDAO _productCustomFieldDAO;

  private volatile ProductDAO _productDAO;

  private volatile RecomDAO _recomDAO;

  private volatile RelationAccountCategoryInterestDAO _relationAccountCategoryInterestDAO;

  private volatile RelationAccountCategoryOwnDAO _relationAccountCategoryOwnDAO;

  private volatile RelationBrandCategoryDAO _relationBrandCategoryDAO;

  private volatile RelationBrandExhibitorDAO _relationBrandExhibitorDAO;

  private volatile RelationBrandProductDAO _relationBrandProductDAO;

  private volatile RelationExhibitorCategoryActivityDAO _relationExhibitorCategoryActivityDAO;

  private volatile RelationExhibitorCategoryDAO _relationExhibitorCategoryDAO;

  private volatile RelationExhibitorCategoryInterestDAO _relationExhibitorCategoryInterestDAO;

  private volatile RelationExhibitorImageDAO _relationExhibitorImageDAO;

  private volatile RelationExhibitorMediaDAO _relationExhibitorMediaDAO;

  private volatile RelationExhibitorTagDAO _relationExhibitorTagDAO;

  private volatile RelationProductCategoryDAO _relationProductCategoryDAO;

  private volatile RelationRoundtableSpeakerDAO _relationRoundtableSpeakerDAO;

  private volatile RelationSessionModeratorDAO _relationSessionModeratorDAO;

  private volatile RelationSpeakerSessionDAO _relationSpeakerSessionDAO;

  private volatile RelationSponsorSessionDAO _relationSponsorSessionDAO;

  private volatile RoundTableDAO _roundTableDAO;

  private volatile ScanDAO _scanDAO;

  private volatile ScanProductDAO _scanProductDAO;

  private volatile SectorDAO _sectorDAO;

  private volatile SessionCategoryDAO _sessionCategoryDAO;

  private volatile SessionDAO _sessionDAO;

  private volatile SessionVisibleDAO _sessionVisibleDAO;

  private volatile SponsorDAO _sponsorDAO;

  private volatile SponsorshipDAO _sponsorshipDAO;

  private volatile StandDAO _standDAO;

  private volatile TagDAO _tagDAO;

  private volatile UserBMDAO _userBMDAO;

  private volatile UserBrandDAO _userBrandDAO;

  private volatile UserChatAccountDAO _userChatAccountDAO;

  private volatile UserChatCardDAO _userChatCardDAO;

  private volatile UserConnectionDAO _userConnectionDAO;

  private volatile UserConnectionExtDAO _userConnectionExtDAO;

  private volatile UserImageDAO _userImageDAO;

  private volatile UserMediaDAO _userMediaDAO;

  private volatile UserMeetingCheckinDAO _userMeetingCheckinDAO;

  private volatile UserMeetingDAO _userMeetingDAO;

  private volatile UserMeetingGuestRelationDAO _userMeetingGuestRelationDAO;

  private volatile UserMeetingHostRelationDAO _userMeetingHostRelationDAO;

  private volatile UserMeetingImageDAO _userMeetingImageDAO;

  private volatile UserMeetingMediaDAO _userMeetingMediaDAO;

  private volatile UserMeetingProductDAO _userMeetingProductDAO;

  private volatile UserMeetingRatingDAO _userMeetingRatingDAO;

  private volatile UserMessageDAO _userMessageDAO;

  private volatile UserNotificationDAO _userNotificationDAO;

  private volatile UserProductDAO _userProductDAO;

  private volatile UserProgressDAO _userProgressDAO;

  private volatile UserSessionBasketDAO _userSessionBasketDAO;

  private volatile UserSessionBoughtDAO _userSessionBoughtDAO;

  private volatile UserSessionDAO _userSessionDAO;

  private volatile UserSessionRatingDAO _userSessionRatingDAO;

  private volatile UserStandVisitedDAO _userStandVisitedDAO;

  // Double-checked lazy creation. The unlocked check is the fast path after the first call. The
  // check inside the lock stops two threads that both saw null from building two instances. Every
  // DAO getter here follows this pattern, and a new DAO needs its own volatile field and a getter
  // of the same shape.
  @Override
  public AccountDAO accountDao() {
    if (_accountDAO != null) {
      return _accountDAO;
    } else {
      // All getters lock the same monitor, so first-time creation of different DAOs is serialized,
      // but later calls never reach the lock.
      synchronized(this) {
        if(_accountDAO == null) {
          _accountDAO = new AccountDAO_Impl(this);
        }
        return _accountDAO;
      }
    }
  }

  @Override
  public BrandDAO brandDAO() {
    if (_brandDAO != null) {
      return _brandDAO;
    } else {
      synchronized(this) {
        if(_brandDAO == null) {
          _brandDAO = new BrandDAO_Impl(this);
        }
        return _brandDAO;
      }
    }
  }

  @Override
  public CategoryDAO categoryDAO() {
    if (_categoryDAO != null) {
      return _categoryDAO;
    } else {
      synchronized(this) {
        if(_categoryDAO == null) {
          _categoryDAO = new CategoryDAO_Impl(this);
        }
        return _categoryDAO;
      }
    }
  }

  @Override
  public CategoryVisitorDAO categoryVisitorDAO() {
    if (_categoryVisitorDAO != null) {
      return _categoryVisitorDAO;
    } else {
      synchronized(this) {
        if(_categoryVisitorDAO == null) {
          _categoryVisitorDAO = new CategoryVisitorDAO_Impl(this);
        }
        return _categoryVisitorDAO;
      }
    }
  }

  // Deletes every row from every table in one transaction, then checkpoints and vacuums so the
  // file can shrink. The schema stays as it is.
  @Override
  public void clearAllTables() {
    // Blocking deletes plus a VACUUM are rejected on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From API 21 foreign key checks are deferred to commit. Older devices switch enforcement off
    // for the whole clear instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys is reset at the end of every transaction, so it only works when set
      // after beginTransaction. Checks then run once at commit, when every table is already empty.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Because checks are deferred or off, the order of these deletes does not matter. This list
      // and the table list given to the invalidation tracker name the same tables; a table added
      // to one but not this one keeps its rows after a clear.
      _db.execSQL("DELETE FROM `app_system_data`");
      _db.execSQL("DELETE FROM `visitor`");
      _db.execSQL("DELETE FROM `badge`");
      _db.execSQL("DELETE FROM `brand`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `visitor_category`");
      _db.execSQL("DELETE FROM `contact_category`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `content_image`");
      _db.execSQL("DELETE FROM `content_media`");
      _db.execSQL("DELETE FROM `account_custom_field`");
      _db.execSQL("DELETE FROM `exhibitor`");
      _db.execSQL("DELETE FROM `exhibitor_category`");
      _db.execSQL("DELETE FROM `hall`");
      _db.execSQL("DELETE FROM `language`");
      _db.execSQL("DELETE FROM `panel`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `relation_visitor_category_interest`");
      _db.execSQL("DELETE FROM `relation_visitor_category_own`");
      _db.execSQL("DELETE FROM `relation_brand_category`");
      _db.execSQL("DELETE FROM `relation_brand_exhibitor`");
      _db.execSQL("DELETE FROM `relation_brand_product`");
      _db.execSQL("DELETE FROM `relation_exhibitor_category`");
      _db.execSQL("DELETE FROM `relation_exhibitor_image`");
      _db.execSQL("DELETE FROM `relation_exhibitor_media`");
      _db.execSQL("DELETE FROM `relation_product_category`");
      _db.execSQL("DELETE FROM `relation_table_speaker`");
      _db.execSQL("DELETE FROM `relation_session_media`");
      _db.execSQL("DELETE FROM `relation_session_moderator`");
      _db.execSQL("DELETE FROM `relation_speaker_session`");
      _db.execSQL("DELETE FROM `relation_sponsor_session`");
      _db.execSQL("DELETE FROM `round_table`");
      _db.execSQL("DELETE FROM `sector`");
      _db.execSQL("DELETE FROM `session_category`");
      _db.execSQL("DELETE FROM `session`");
      _db.execSQL("DELETE FROM `sponsor`");
      _db.execSQL("DELETE FROM `stand`");
      _db.execSQL("DELETE FROM `user_visitor`");
      _db.execSQL("DELETE FROM `user_message`");
      _db.execSQL("DELETE FROM `user_chat_card`");
      _db.execSQL("DELETE FROM `user_connection`");
      _db.execSQL("DELETE FROM `user_connection_ext`");
      _db.execSQL("DELETE FROM `user_image`");
      _db.execSQL("DELETE FROM `user_media`");
      _db.execSQL("DELETE FROM `user_meeting_guest_relation`");
      _db.execSQL("DELETE FROM `user_meeting_host_relation`");
      _db.execSQL("DELETE FROM `user_meeting_checkin`");
      _db.execSQL("DELETE FROM `user_meeting`");
      _db.execSQL("DELETE FROM `user_meeting_rating`");
      _db.execSQL("DELETE FROM `user_notification`");
      _db.execSQL("DELETE FROM `user_product`");
      _db.execSQL("DELETE FROM `user_session_basket`");
      _db.execSQL("DELETE FROM `user_session_bought`");
      _db.execSQL("DELETE FROM `user_session`");
      _db.execSQL("DELETE FROM `user_session_rating`");
      _db.execSQL("DELETE FROM `user_visited_stand`");
      _db.execSQL("DELETE FROM `user_account_progress`");
      _db.execSQL("DELETE FROM `user_product_progress`");
      _db.execSQL("DELETE FROM `user_session_progress`");
      _db.execSQL("DELETE FROM `user_media_progress`");
      _db.execSQL("DELETE FROM `user_image_progress`");
      _db.execSQL("DELETE FROM `user_recomendations`");
      _db.execSQL("DELETE FROM `meeting_check`");
      _db.execSQL("DELETE FROM `user_meeting_product`");
      _db.execSQL("DELETE FROM `user_meeting_media`");
      _db.execSQL("DELETE FROM `user_meeting_image`");
      _db.execSQL("DELETE FROM `session_visible_relation`");
      _db.execSQL("DELETE FROM `user_group_chat_account`");
      _db.execSQL("DELETE FROM `user_brand`");
      _db.execSQL("DELETE FROM `user_brand_progress`");
      _db.execSQL("DELETE FROM `tag`");
      _db.execSQL("DELETE FROM `relation_exhibitor_tag`");
      _db.execSQL("DELETE FROM `tag_session`");
      _db.execSQL("DELETE FROM `relation_session_tag`");
      _db.execSQL("DELETE FROM `session_type`");
      _db.execSQL("DELETE FROM `user_bm`");
      _db.execSQL("DELETE FROM `scan_store`");
      _db.execSQL("DELETE FROM `scan_product`");
      _db.execSQL("DELETE FROM `sponsorship`");
      _db.execSQL("DELETE FROM `product_custom_field`");
      _db.execSQL("DELETE FROM `link_hash`");
      _db.execSQL("DELETE FROM `relation_exhibitor_category_activity`");
      _db.execSQL("DELETE FROM `relation_exhibitor_category_interest`");
      // If any DELETE throws, this is skipped and endTransaction rolls back, leaving every table
      // as it was.
      super.setTransactionSuccessful();
    } finally {
      // The finally block also runs after a failed delete, so enforcement is restored on older
      // devices even after a rollback. The original exception still propagates once cleanup
      // finishes.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction. If the caller already held an outer transaction,
      // endTransaction above closed only the nested one, so the vacuum is skipped rather than
      // thrown.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ContactCategoryDAO contactCategoryDAO() {
    if (_contactCategoryDAO != null) {
      return _contactCategoryDAO;
    } else {
      synchronized(this) {
        if(_contactCategoryDAO == null) {
          _contactCategoryDAO = new ContactCategoryDAO_Impl(this);
        }
        return _contactCategoryDAO;
      }
    }
  }

  @Override
  public ContactDAO contactDAO() {
    if (_contactDAO != null) {
      return _contactDAO;
    } else {
      synchronized(this) {
        if(_contactDAO == null) {
          _contactDAO = new ContactDAO_Impl(this);
        }
        return _contactDAO;
      }
    }
  }

  @Override
  public ContentImageDAO contentImageDAO() {
    if (_contentImageDAO != null) {
      return _contentImageDAO;
    } else {
      synchronized(this) {
        if(_contentImageDAO == null) {
          _contentImageDAO = new ContentImageDAO_Impl(this);
        }
        return _contentImageDAO;
      }
    }
  }

  @Override
  public ContentMediaDAO contentMediaDAO() {
    if (_contentMediaDAO != null) {
      return _contentMediaDAO;
    } else {
      synchronized(this) {
        if(_contentMediaDAO == null) {
          _contentMediaDAO = new ContentMediaDAO_Impl(this);
        }
        return _contentMediaDAO;
      }
    }
  }

  // Tells Room which tables and views exist, so observers of queries are notified when the tables
  // they read change.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No table is mapped to a shadow table, so this map stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each view to the base tables it reads, so a write to any of those tables also
    // invalidates queries on the view. The initial capacity of 5 matches the five views put below.
    // For example, an insert into user_product notifies observers of product_favorite_category but
    // not of product_category.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(5);
    HashSet<String> _tmpViewTables;
    _tmpViewTables = new HashSet<String>(3);
    _tmpViewTables.add("category");
    _tmpViewTables.add("relation_exhibitor_category");
    _tmpViewTables.add("exhibitor");
    _viewTables.put("exhibitor_product_category", _tmpViewTables);
    _tmpViewTables = new HashSet<String>(4);
    _tmpViewTables.add("category");
    _tmpViewTables.add("relation_exhibitor_category");
    _tmpViewTables.add("exhibitor");
    _tmpViewTables.add("user_connection");
    _viewTables.put("exhibitor_product_favorite_category", _tmpViewTables);
    _tmpViewTables = new HashSet<String>(3);
    _tmpViewTables.add("category");
    _tmpViewTables.add("relation_product_category");
    _tmpViewTables.add("product");
    _viewTables.put("product_category", _tmpViewTables);
    _tmpViewTables = new HashSet<String>(4);
    _tmpViewTables.add("category");
    _tmpViewTables.add("relation_product_category");
    _tmpViewTables.add("product");
    _tmpViewTables.add("user_product");
    _viewTables.put("product_favorite_category", _tmpViewTables);
    _tmpViewTables = new HashSet<String>(3);
    _tmpViewTables.add("category");
    _tmpViewTables.add("relation_brand_category");
    _tmpViewTables.add("brand");
    _viewTables.put("brand_category", _tmpViewTables);
    // Every table must be named here. A table left out never reports changes, so queries on it are
    // not refreshed after writes. These names match the tables emptied in clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_system_data","visitor","badge","brand","category","visitor_category","contact_category","contact","content_image","content_media","account_custom_field","exhibitor","exhibitor_category","hall","language","panel","product","relation_visitor_category_interest","relation_visitor_category_own","relation_brand_category","relation_brand_exhibitor","relation_brand_product","relation_exhibitor_category","relation_exhibitor_image","relation_exhibitor_media","relation_product_category","relation_table_speaker","relation_session_media","relation_session_moderator","relation_speaker_session","relation_sponsor_session","round_table","sector","session_category","session","sponsor","stand","user_visitor","user_message","user_chat_card","user_connection","user_connection_ext","user_image","user_media","user_meeting_guest_relation","user_meeting_host_relation","user_meeting_checkin","user_meeting","user_meeting_rating","user_notification","user_product","user_session_basket","user_session_bought","user_session","user_session_rating","user_visited_stand","user_account_progress","user_product_progress","user_session_progress","user_media_progress","user_image_progress","user_recomendations","meeting_check","user_meeting_product","user_meeting_media","user_meeting_image","session_visible_relation","user_group_chat_account","user_brand","user_brand_progress","tag","relation_exhibitor_tag","tag_session","relation_session_tag","session_type","user_bm","scan_store","scan_product","sponsorship","product_custom_field","link_hash","relation_exhibitor_category_activity","relation_exhibitor_category_interest");
  }

  /**
   * Returns the open helper for the database named in the configuration. Every open goes through
   * the RoomOpenHelper delegate, which creates, migrates or validates the schema before any query
   * runs.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 39 is the schema version. If the file on disk has a lower version, Room calls
    // onPreMigrate, runs the configured migrations, calls onPostMigrate and then validates the
    // result with onValidateSchema. If no migration path exists and destructive fallback is
    // allowed, Room calls dropAllTables and then createAllTables instead, and every row is lost.
    // Changing any table, index, key or view here without raising this number and supplying a
    // migration leaves existing installs failing validation or the identity check.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(39) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Keyed by parameter, so each parameter name holds at most one row. value is
                // nullable, so a parameter can be present with no value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `app_system_data` (`parameter` TEXT NOT NULL, `value` INTEGER, PRIMARY KEY(`parameter`))");
                // visitor is the parent of account_custom_field.account and
                // user_account_progress.id, both ON DELETE CASCADE. Deleting visitor 7 also
                // removes every custom field row with account 7 and the progress row with id 7.
                // gdpr, speaker, moderator, signature, is_buyer and status are NOT NULL with no
                // DEFAULT, so an insert that omits any of them fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `visitor` (`id` INTEGER NOT NULL, `gender` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `country` TEXT, `country_id` INTEGER, `city` TEXT, `nationality` TEXT, `address` TEXT, `position` TEXT, `orgName` TEXT, `orgId` TEXT, `barCode` INTEGER, `extBarcode` TEXT, `exhibitor` INTEGER, `externalCode` TEXT, `message` TEXT, `gdpr` INTEGER NOT NULL, `badge` INTEGER, `category` INTEGER, `email` TEXT, `phone` TEXT, `website` TEXT, `speaker` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, `signature` TEXT NOT NULL, `is_buyer` INTEGER NOT NULL, `exhibitor_role` TEXT, `status` INTEGER NOT NULL, `description` TEXT, `slug` TEXT, `social_links` TEXT, `postcode` TEXT, `region` TEXT, `birthdate` TEXT, `external_qr` TEXT, PRIMARY KEY(`id`))");
                // Enforces the same uniqueness as PRIMARY KEY(id), but validation expects
                // index_visitor_id by name. Leaving it out makes an existing database fail
                // onValidateSchema, and the same holds for every index_<table>_id below.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_visitor_id` ON `visitor` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_firstName` ON `visitor` (`firstName`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_lastName` ON `visitor` (`lastName`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_company` ON `visitor` (`company`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_country` ON `visitor` (`country`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_city` ON `visitor` (`city`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_address` ON `visitor` (`address`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_barCode` ON `visitor` (`barCode`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_extBarcode` ON `visitor` (`extBarcode`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_exhibitor` ON `visitor` (`exhibitor`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_category` ON `visitor` (`category`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_slug` ON `visitor` (`slug`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_visitor_external_qr` ON `visitor` (`external_qr`)");
                // badge keeps photo, gender, fullname, position and city as INTEGER NOT NULL,
                // while visitor uses the same names for TEXT values. Queries joining the two must
                // qualify these columns with the table name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `badge` (`id` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `category_id` INTEGER, `image` TEXT, `photo` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `fullname` INTEGER NOT NULL, `position` INTEGER NOT NULL, `companyname` INTEGER NOT NULL, `countryname` INTEGER NOT NULL, `city` INTEGER NOT NULL, `code` TEXT, `show_badge` INTEGER NOT NULL, `color` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_badge_id` ON `badge` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_badge_name` ON `badge` (`name`)");
                // brand is the parent of relation_brand_category.brand and user_brand_progress.id,
                // and deleting a brand cascades to both. brand.exhibitor has no foreign key, so
                // removing an exhibitor leaves its brands pointing at an id that no longer exists.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `brand` (`id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `exhibitor` INTEGER, `info` TEXT, `web` TEXT, `signature` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_brand_id` ON `brand` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_brand_name` ON `brand` (`name`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_brand_exhibitor` ON `brand` (`exhibitor`)");
                // parent is a plain nullable integer with no foreign key. SQLite does not keep the
                // category tree consistent: deleting a parent leaves its children holding the old
                // parent id. The four counting views group on category.id, which the primary key
                // keeps to one row per category.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `title` TEXT, `parent` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_id` ON `category` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_parent` ON `category` (`parent`)");
                // The hide_* flags are NOT NULL with no default, so all four must be given on
                // insert.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `visitor_category` (`id` INTEGER NOT NULL, `title` TEXT, `hide_messages` INTEGER NOT NULL, `hide_meetings` INTEGER NOT NULL, `hide_matchmaking` INTEGER NOT NULL, `hide_delegates` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_visitor_category_id` ON `visitor_category` (`id`)");
                // Only id and a nullable title; contact.category refers here without a foreign
                // key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_category` (`id` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contact_category_id` ON `contact_category` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_category_title` ON `contact_category` (`title`)");
                // contact.category has no foreign key to contact_category, so deleting a category
                // leaves contacts holding its id. signature is NOT NULL and must always be
                // supplied.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`id` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `companyPosition` TEXT, `address` TEXT, `phone` TEXT, `fax` TEXT, `email` TEXT, `category` INTEGER, `signature` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contact_id` ON `contact` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_firstName` ON `contact` (`firstName`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_lastName` ON `contact` (`lastName`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_companyPosition` ON `contact` (`companyPosition`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_address` ON `contact` (`address`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_category` ON `contact` (`category`)");
                // state is the only required column besides id. Rows here are the parents of
                // user_image_progress, whose row with the same id is deleted along with them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `content_image` (`id` INTEGER NOT NULL, `url` TEXT, `format` TEXT, `title` TEXT, `state` TEXT NOT NULL, `download_id` INTEGER, `download_uri` TEXT, `local_uri` TEXT, `status_id` INTEGER, `reason_id` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_content_image_id` ON `content_image` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_image_download_id` ON `content_image` (`download_id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_image_download_uri` ON `content_image` (`download_uri`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_image_local_uri` ON `content_image` (`local_uri`)");
                // Same layout as content_image; deleting a row cascades to user_media_progress
                // with the same id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `content_media` (`id` INTEGER NOT NULL, `url` TEXT, `format` TEXT, `title` TEXT, `state` TEXT NOT NULL, `download_id` INTEGER, `download_uri` TEXT, `local_uri` TEXT, `status_id` INTEGER, `reason_id` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_content_media_id` ON `content_media` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_media_download_id` ON `content_media` (`download_id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_media_download_uri` ON `content_media` (`download_uri`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_media_local_uri` ON `content_media` (`local_uri`)");
                // id is AUTOINCREMENT, so SQLite never hands out an id again after its row is
                // deleted; it keeps the highest id used in sqlite_sequence. The key to visitor is
                // DEFERRABLE INITIALLY DEFERRED. Inside a transaction a custom field may be
                // inserted before its visitor, but the check at COMMIT fails the whole transaction
                // if the visitor still does not exist.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `account_custom_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT, `field_type` TEXT NOT NULL, FOREIGN KEY(`account`) REFERENCES `visitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                // Not unique, so one account may hold several rows with the same field name.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_custom_field_account_name` ON `account_custom_field` (`account`, `name`)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_account_custom_field_id` ON `account_custom_field` (`id`)");
                // exhibitor.id is the parent of relation_exhibitor_image,
                // relation_exhibitor_media, relation_exhibitor_tag,
                // relation_exhibitor_category_activity and relation_exhibitor_category_interest,
                // all cascading on delete. relation_exhibitor_category and
                // relation_brand_exhibitor have no foreign key and keep their rows when an
                // exhibitor is removed. is_parent_exhibitor, is_pavilion and parent_exhibitor are
                // NOT NULL without defaults.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitor` (`id` INTEGER NOT NULL, `account` INTEGER, `company` TEXT, `country` TEXT, `country_id` INTEGER, `city` TEXT, `description` TEXT, `website` TEXT, `stand` INTEGER, `external` TEXT, `signature` TEXT NOT NULL, `category` INTEGER, `video_type` INTEGER, `video_embed` TEXT, `video_url` TEXT, `is_new` INTEGER, `slug` TEXT, `header_mobile` INTEGER, `header_tablet` INTEGER, `about` TEXT, `email` TEXT, `address` TEXT, `postal` TEXT, `phone` TEXT, `fax` TEXT, `products` TEXT, `region` TEXT, `matchmaking_message` TEXT, `logo` TEXT, `is_parent_exhibitor` INTEGER NOT NULL, `is_pavilion` INTEGER NOT NULL, `parent_exhibitor` INTEGER NOT NULL, `stand_title` TEXT, `hall_title` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_id` ON `exhibitor` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_account` ON `exhibitor` (`account`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_exhibitor_slug` ON `exhibitor` (`slug`)");
                // hide_messages, hide_meetings and disable_buyers_list are required on every
                // insert.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitor_category` (`id` INTEGER NOT NULL, `name` TEXT, `hide_messages` INTEGER NOT NULL, `hide_meetings` INTEGER NOT NULL, `disable_buyers_list` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_exhibitor_category_id` ON `exhibitor_category` (`id`)");
                // hall has no children bound by a foreign key; sector.hall, session.hall and
                // stand.hall refer to it loosely.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `hall` (`id` INTEGER NOT NULL, `title` TEXT, `coords` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_hall_id` ON `hall` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_hall_title` ON `hall` (`title`)");
                // ISO_name is nullable; session.language_id has no foreign key to this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`id` INTEGER NOT NULL, `ISO_name` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_language_id` ON `language` (`id`)");
                // panel.session is nullable and has no foreign key, unlike round_table.session, so
                // panels survive deletion of their session.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `panel` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `seats` INTEGER NOT NULL, `moderator` INTEGER, `session` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_panel_id` ON `panel` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_panel_title` ON `panel` (`title`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_panel_description` ON `panel` (`description`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_panel_session` ON `panel` (`session`)");
                // product is the parent of user_product_progress.id and
                // product_custom_field.product, both cascading. relation_brand_product,
                // relation_product_category and user_meeting_product refer to products with no
                // foreign key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`id` INTEGER NOT NULL, `exhibitor` INTEGER, `title` TEXT, `description` TEXT, `signature` TEXT NOT NULL, `video_type` INTEGER, `video_embed` TEXT, `video_url` TEXT, `slug` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_product_id` ON `product` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_exhibitor` ON `product` (`exhibitor`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_title` ON `product` (`title`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_slug` ON `product` (`slug`)");
                // The composite key makes each (account, category) pair unique, so inserting the
                // same pair twice violates it. No foreign key ties account to visitor, so these
                // rows remain after the visitor is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_visitor_category_interest` (`account` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`account`, `category`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_visitor_category_interest_account_category` ON `relation_visitor_category_interest` (`account`, `category`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_visitor_category_interest_account` ON `relation_visitor_category_interest` (`account`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_visitor_category_interest_category` ON `relation_visitor_category_interest` (`category`)");
                // Same shape and rules as relation_visitor_category_interest: one row per pair and
                // no cascade from visitor.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_visitor_category_own` (`account` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`account`, `category`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_visitor_category_own_account_category` ON `relation_visitor_category_own` (`account`, `category`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_visitor_category_own_account` ON `relation_visitor_category_own` (`account`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_visitor_category_own_category` ON `relation_visitor_category_own` (`category`)");
                // The key order is (category, brand), which decides the positions expected in
                // validation. Deleting a brand removes its category links.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_brand_category` (`brand` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`category`, `brand`), FOREIGN KEY(`brand`) REFERENCES `brand`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_brand_category_category_brand` ON `relation_brand_category` (`category`, `brand`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_brand_category_brand` ON `relation_brand_category` (`brand`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_brand_category_category` ON `relation_brand_category` (`category`)");
                // No foreign key on either column, so deleting a brand or an exhibitor leaves its
                // rows here.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_brand_exhibitor` (`exhibitor` INTEGER NOT NULL, `brand` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `brand`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_brand_exhibitor_exhibitor_brand` ON `relation_brand_exhibitor` (`exhibitor`, `brand`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_brand_exhibitor_exhibitor` ON `relation_brand_exhibitor` (`exhibitor`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_brand_exhibitor_brand` ON `relation_brand_exhibitor` (`brand`)");
                // No foreign keys, so link rows are not cleared when a product or brand is
                // deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_brand_product` (`product` INTEGER NOT NULL, `brand` INTEGER NOT NULL, PRIMARY KEY(`product`, `brand`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_brand_product_product_brand` ON `relation_brand_product` (`product`, `brand`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_brand_product_product` ON `relation_brand_product` (`product`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_brand_product_brand` ON `relation_brand_product` (`brand`)");
                // The key is (exhibitor, category), yet id is NOT NULL and must be given on every
                // insert. Two pairs of indexes cover the same single columns under different
                // names, rel_exh_cat_* and index_relation_exhibitor_category_*. Validation checks
                // all six by name, so none can be removed from the DDL alone. No foreign key ties
                // exhibitor, which is why the category views LEFT JOIN exhibitor and count only
                // links whose exhibitor exists.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_exhibitor_category` (`id` INTEGER NOT NULL, `exhibitor` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `category`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_exhibitor_category_exhibitor_category` ON `relation_exhibitor_category` (`exhibitor`, `category`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `rel_exh_cat_exh_index` ON `relation_exhibitor_category` (`exhibitor`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `rel_exh_cat_cat_index` ON `relation_exhibitor_category` (`category`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_category_id` ON `relation_exhibitor_category` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_category_exhibitor` ON `relation_exhibitor_category` (`exhibitor`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_category_category` ON `relation_exhibitor_category` (`category`)");
                // Deleting an exhibitor removes its image links. Lookups by exhibitor can use the
                // leading column of the composite index, which is why only content has its own
                // index here.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_exhibitor_image` (`exhibitor` INTEGER NOT NULL, `content` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `content`), FOREIGN KEY(`exhibitor`) REFERENCES `exhibitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_exhibitor_image_exhibitor_content` ON `relation_exhibitor_image` (`exhibitor`, `content`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_image_content` ON `relation_exhibitor_image` (`content`)");
                // Deleting an exhibitor removes its media links; each (exhibitor, content) pair
                // appears once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_exhibitor_media` (`exhibitor` INTEGER NOT NULL, `content` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `content`), FOREIGN KEY(`exhibitor`) REFERENCES `exhibitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_exhibitor_media_exhibitor_content` ON `relation_exhibitor_media` (`exhibitor`, `content`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_media_exhibitor` ON `relation_exhibitor_media` (`exhibitor`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_media_content` ON `relation_exhibitor_media` (`content`)");
                // The key is id alone, so the same (product, category) pair can be stored twice
                // under different ids. The product_category and product_favorite_category views
                // would then count that product twice for the category.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_product_category` (`id` INTEGER NOT NULL, `product` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_product_category_id` ON `relation_product_category` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_product_category_product` ON `relation_product_category` (`product`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_product_category_category` ON `relation_product_category` (`category`)");
                // The foreign key names round_table, which is created further down. SQLite only
                // looks up a parent table when rows are written, so the order is accepted. The key
                // order is (speaker, roundtable), matching the validation positions 1 and 2.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_table_speaker` (`roundtable` INTEGER NOT NULL, `speaker` INTEGER NOT NULL, PRIMARY KEY(`speaker`, `roundtable`), FOREIGN KEY(`roundtable`) REFERENCES `round_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_table_speaker_speaker_roundtable` ON `relation_table_speaker` (`speaker`, `roundtable`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_table_speaker_roundtable` ON `relation_table_speaker` (`roundtable`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_table_speaker_speaker` ON `relation_table_speaker` (`speaker`)");
                // No foreign key, so unlike relation_session_moderator these rows remain when the
                // session is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_session_media` (`session` INTEGER NOT NULL, `content` INTEGER NOT NULL, PRIMARY KEY(`session`, `content`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_session_media_session_content` ON `relation_session_media` (`session`, `content`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_session_media_content` ON `relation_session_media` (`content`)");
                // Deleting a session cascades here and to relation_sponsor_session, round_table,
                // session_visible_relation, relation_session_tag and user_session_progress.
                // Removing the round_table rows then cascades on into relation_table_speaker.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_session_moderator` (`session` INTEGER NOT NULL, `moderator` INTEGER NOT NULL, PRIMARY KEY(`session`, `moderator`), FOREIGN KEY(`session`) REFERENCES `session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_session_moderator_session_moderator` ON `relation_session_moderator` (`session`, `moderator`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_session_moderator_session` ON `relation_session_moderator` (`session`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_session_moderator_moderator` ON `relation_session_moderator` (`moderator`)");
                // The key is id, and the unique index starts with that same column. It therefore
                // cannot reject a repeated (speaker, session) pair that arrives with a new id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_speaker_session` (`id` INTEGER NOT NULL, `speaker` INTEGER NOT NULL, `session` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_speaker_session_id_speaker_session` ON `relation_speaker_session` (`id`, `speaker`, `session`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_speaker_session_speaker` ON `relation_speaker_session` (`speaker`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_speaker_session_session` ON `relation_speaker_session` (`session`)");
                // The key order is (sponsor, session). sponsor has no foreign key, so deleting a
                // sponsor leaves these rows, while deleting the session removes them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_sponsor_session` (`session` INTEGER NOT NULL, `sponsor` INTEGER NOT NULL, PRIMARY KEY(`sponsor`, `session`), FOREIGN KEY(`session`) REFERENCES `session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_sponsor_session_sponsor_session` ON `relation_sponsor_session` (`sponsor`, `session`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_sponsor_session_session` ON `relation_sponsor_session` (`session`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_sponsor_session_sponsor` ON `relation_sponsor_session` (`sponsor`)");
                // session is NOT NULL with a cascading key. Every round table must point at a
                // session that exists by commit time, and it is deleted along with that session,
                // taking its relation_table_speaker rows with it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `round_table` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `seats` INTEGER NOT NULL, `moderator` INTEGER, `tags` TEXT, `session` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`session`) REFERENCES `session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_round_table_id` ON `round_table` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_round_table_title` ON `round_table` (`title`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_round_table_description` ON `round_table` (`description`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_round_table_seats` ON `round_table` (`seats`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_round_table_session` ON `round_table` (`session`)");
                // hall has no foreign key, so a sector can point at a hall that is not stored.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sector` (`id` INTEGER NOT NULL, `title` TEXT, `hall` INTEGER, `coords` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sector_id` ON `sector` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sector_title` ON `sector` (`title`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sector_hall` ON `sector` (`hall`)");
                // order_num is required and indexed, which supports sorting categories by it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `session_category` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `color` TEXT, `order_num` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_category_id` ON `session_category` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_category_title` ON `session_category` (`title`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_category_description` ON `session_category` (`description`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_category_color` ON `session_category` (`color`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_category_order_num` ON `session_category` (`order_num`)");
                // uid, start, end, roundTable, online, language_id, visible_all, signature and
                // basket_progress are NOT NULL without defaults. price is REAL, so an amount such
                // as 19.99 comes back as the nearest double, not an exact decimal.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `category` INTEGER, `exhibitor` INTEGER, `location` TEXT, `hall` INTEGER, `price` REAL, `maxTickets` INTEGER, `maxSchedule` INTEGER, `roundTable` INTEGER NOT NULL, `online` INTEGER NOT NULL, `online_type` INTEGER, `online_external` TEXT, `language_id` INTEGER NOT NULL, `language` TEXT, `type_id` INTEGER, `visible_all` INTEGER NOT NULL, `signature` TEXT NOT NULL, `slug` TEXT, `active` INTEGER, `sector` INTEGER, `logo_exist` INTEGER, `basket_progress` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_id` ON `session` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_start` ON `session` (`start`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_end` ON `session` (`end`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_title` ON `session` (`title`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_category` ON `session` (`category`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_exhibitor` ON `session` (`exhibitor`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_location` ON `session` (`location`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_hall` ON `session` (`hall`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_slug` ON `session` (`slug`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_active` ON `session` (`active`)");
                // sponsor is the parent of sponsorship. That key is checked immediately, so a
                // sponsor must be inserted before its sponsorship rows even within one
                // transaction.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sponsor` (`id` INTEGER NOT NULL, `title` TEXT, `website` TEXT, `exhibitor` INTEGER, `partner` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `search_mark` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `signature` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sponsor_id` ON `sponsor` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sponsor_title` ON `sponsor` (`title`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sponsor_website` ON `sponsor` (`website`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sponsor_exhibitor` ON `sponsor` (`exhibitor`)");
                // exhibitor, sector and hall are plain integers without foreign keys.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stand` (`id` INTEGER NOT NULL, `title` TEXT, `exhibitor` INTEGER, `sector` INTEGER, `hall` INTEGER, `coord` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stand_id` ON `stand` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_stand_title` ON `stand` (`title`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_stand_exhibitor` ON `stand` (`exhibitor`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_stand_sector` ON `stand` (`sector`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_stand_hall` ON `stand` (`hall`)");
                // Uses snake_case names such as first_name, bar_code and ext_barcode where visitor
                // uses camelCase. Queries and validation must use each table's own spelling.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_visitor` (`id` INTEGER NOT NULL, `gender` TEXT, `first_name` TEXT, `last_name` TEXT, `company` TEXT, `country` TEXT, `city` TEXT, `address` TEXT, `position` TEXT, `bar_code` TEXT, `exhibitor` INTEGER, `admin` INTEGER, `badge_id` INTEGER, `email` TEXT, `phone` TEXT, `website` TEXT, `ext_barcode` TEXT, `category_id` INTEGER, `message` TEXT, `gdpr` INTEGER NOT NULL, `nationality` TEXT, `signature` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_visitor_id` ON `user_visitor` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_visitor_exhibitor` ON `user_visitor` (`exhibitor`)");
                // The key is the text uuid. id is a nullable integer with no uniqueness, so
                // several messages may share an id or have none. isRead, isSystem, systemType,
                // sendprogress and readsendprogress are required on insert.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_message` (`uuid` TEXT NOT NULL, `chat_id` TEXT, `direction` INTEGER, `message` TEXT, `isRead` INTEGER NOT NULL, `createtime` INTEGER, `correspondent` TEXT NOT NULL, `link` INTEGER, `id` INTEGER, `isSystem` INTEGER NOT NULL, `systemType` INTEGER NOT NULL, `group_message_data` TEXT, `owner_id` TEXT, `owner_id_long` INTEGER, `sendprogress` INTEGER NOT NULL, `readsendprogress` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_message_uuid` ON `user_message` (`uuid`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_message_chat_id` ON `user_message` (`chat_id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_message_owner_id` ON `user_message` (`owner_id`)");
                // id is TEXT, and user_group_chat_account.correspondent_id refers to it with a
                // cascading key, so the two columns must keep the same type. Deleting a card
                // removes its group members.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_chat_card` (`id` TEXT NOT NULL, `card_name` TEXT, `card_time` INTEGER, `userId` TEXT, `correspondent` TEXT, `card_img` TEXT, `type` TEXT, `isGroup` INTEGER NOT NULL, `message` TEXT, `folder` TEXT, `user_cnt` INTEGER, `owner` INTEGER, `messages_cnt` INTEGER NOT NULL, `local_deleted` INTEGER NOT NULL, `local_created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_chat_card_id` ON `user_chat_card` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_chat_card_card_name` ON `user_chat_card` (`card_name`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_chat_card_type` ON `user_chat_card` (`type`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_chat_card_isGroup` ON `user_chat_card` (`isGroup`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_chat_card_local_deleted` ON `user_chat_card` (`local_deleted`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_chat_card_local_created` ON `user_chat_card` (`local_created`)");
                // Holds ids only; a row's presence is the whole record.
                // exhibitor_product_favorite_category counts exhibitors whose account appears
                // here.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_connection` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_connection_id` ON `user_connection` (`id`)");
                // Same id-only shape as user_connection, kept as a separate set.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_connection_ext` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_connection_ext_id` ON `user_connection_ext` (`id`)");
                // Id-only table; it has no foreign key to content_image, unlike
                // user_image_progress.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_image` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_image_id` ON `user_image` (`id`)");
                // Id-only table; it has no foreign key to content_media, unlike
                // user_media_progress.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_media` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_media_id` ON `user_media` (`id`)");
                // The foreign key names user_meeting, which is created further down; SQLite
                // accepts this. Deleting a meeting removes its guest, host, check-in, rating,
                // product, media and image rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting_guest_relation` (`meeting` INTEGER NOT NULL, `account` INTEGER NOT NULL, PRIMARY KEY(`meeting`, `account`), FOREIGN KEY(`meeting`) REFERENCES `user_meeting`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_meeting_guest_relation_meeting_account` ON `user_meeting_guest_relation` (`meeting`, `account`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_guest_relation_meeting` ON `user_meeting_guest_relation` (`meeting`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_guest_relation_account` ON `user_meeting_guest_relation` (`account`)");
                // One row per (meeting, account); the rows cascade from user_meeting.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting_host_relation` (`meeting` INTEGER NOT NULL, `account` INTEGER NOT NULL, PRIMARY KEY(`meeting`, `account`), FOREIGN KEY(`meeting`) REFERENCES `user_meeting`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_meeting_host_relation_meeting_account` ON `user_meeting_host_relation` (`meeting`, `account`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_host_relation_meeting` ON `user_meeting_host_relation` (`meeting`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_host_relation_account` ON `user_meeting_host_relation` (`account`)");
                // One check-in per (meeting, account); a second check-in for the same pair
                // violates the key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting_checkin` (`meeting` INTEGER NOT NULL, `account` INTEGER NOT NULL, PRIMARY KEY(`meeting`, `account`), FOREIGN KEY(`meeting`) REFERENCES `user_meeting`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_meeting_checkin_meeting_account` ON `user_meeting_checkin` (`meeting`, `account`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_checkin_meeting` ON `user_meeting_checkin` (`meeting`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_checkin_account` ON `user_meeting_checkin` (`account`)");
                // host, guest, start and end are nullable here, unlike session.start and
                // session.end. locked, online and signature are required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting` (`id` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `type` TEXT, `host` INTEGER, `guest` INTEGER, `subject` TEXT, `description` TEXT, `location` TEXT, `start` INTEGER, `end` INTEGER, `status` TEXT, `online` INTEGER NOT NULL, `signature` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_meeting_id` ON `user_meeting` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_host` ON `user_meeting` (`host`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_guest` ON `user_meeting` (`guest`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_start` ON `user_meeting` (`start`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_end` ON `user_meeting` (`end`)");
                // One rating per (meeting, account). rate and rlike are NOT NULL without defaults.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting_rating` (`meeting` INTEGER NOT NULL, `account` INTEGER NOT NULL, `rate` INTEGER NOT NULL, `rlike` INTEGER NOT NULL, `notes` TEXT, PRIMARY KEY(`meeting`, `account`), FOREIGN KEY(`meeting`) REFERENCES `user_meeting`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_meeting_rating_meeting_account` ON `user_meeting_rating` (`meeting`, `account`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_rating_meeting` ON `user_meeting_rating` (`meeting`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_rating_account` ON `user_meeting_rating` (`account`)");
                // No foreign keys; owner and creator are not tied to any table. readed is the only
                // required column besides id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_notification` (`id` INTEGER NOT NULL, `owner` INTEGER, `creator` INTEGER, `text` TEXT, `type_id` TEXT, `readed` INTEGER NOT NULL, `time` INTEGER, `info` TEXT, `uuid` TEXT, `title` TEXT, `actionType` TEXT, `action` TEXT, `vars` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_notification_id` ON `user_notification` (`id`)");
                // Id-only table; product_favorite_category counts products whose id is present
                // here.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_product` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_product_id` ON `user_product` (`id`)");
                // The session index is not unique, so nothing prevents two basket rows for the
                // same session.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_session_basket` (`id` INTEGER NOT NULL, `event_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `session` INTEGER NOT NULL, `update_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_session_basket_id` ON `user_session_basket` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_session_basket_session` ON `user_session_basket` (`session`)");
                // price, tax and discount are REAL and nullable; they come back as doubles, not
                // exact decimals.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_session_bought` (`id` INTEGER NOT NULL, `session` INTEGER NOT NULL, `price` REAL, `tax` REAL, `discount` REAL, `discountId` INTEGER, `paymentStatus` INTEGER, `paymentMethod` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_session_bought_id` ON `user_session_bought` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_session_bought_session` ON `user_session_bought` (`session`)");
                // Id-only table with no foreign key to session.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_session` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_session_id` ON `user_session` (`id`)");
                // Keyed by session, so each session holds at most one rating, and a plain INSERT
                // of a second rating for the same session fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_session_rating` (`session` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `notes` TEXT, `stored` INTEGER NOT NULL, PRIMARY KEY(`session`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_session_rating_session` ON `user_session_rating` (`session`)");
                // One row per visited stand; there is no foreign key to stand.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_visited_stand` (`stand` INTEGER NOT NULL, PRIMARY KEY(`stand`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_visited_stand_stand` ON `user_visited_stand` (`stand`)");
                // The progress tables use the parent's id as both primary key and foreign key.
                // Each parent row has at most one progress row, and it is deleted with the parent.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_account_progress` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `visitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_account_progress_id` ON `user_account_progress` (`id`)");
                // At most one progress row per product, removed with the product.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_product_progress` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_product_progress_id` ON `user_product_progress` (`id`)");
                // At most one progress row per session, removed with the session.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_session_progress` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_session_progress_id` ON `user_session_progress` (`id`)");
                // At most one progress row per content_media row, removed with it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_media_progress` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `content_media`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_media_progress_id` ON `user_media_progress` (`id`)");
                // At most one progress row per content_image row, removed with it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_image_progress` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `content_image`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_image_progress_id` ON `user_image_progress` (`id`)");
                // The key is (kind, id), so the same numeric id can appear once under each kind.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_recomendations` (`kind` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`kind`, `id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_recomendations_kind_id` ON `user_recomendations` (`kind`, `id`)");
                // The key is (keyHash, time); recording the same pair twice violates the key,
                // while timestamp may hold any value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `meeting_check` (`keyHash` INTEGER NOT NULL, `time` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`keyHash`, `time`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_meeting_check_keyHash_time` ON `meeting_check` (`keyHash`, `time`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_meeting_check_keyHash` ON `meeting_check` (`keyHash`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_meeting_check_time` ON `meeting_check` (`time`)");
                // One row per (meeting, product); product has no foreign key, so only deleting the
                // meeting clears these rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting_product` (`meeting` INTEGER NOT NULL, `product` INTEGER NOT NULL, PRIMARY KEY(`meeting`, `product`), FOREIGN KEY(`meeting`) REFERENCES `user_meeting`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_meeting_product_meeting_product` ON `user_meeting_product` (`meeting`, `product`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_product_meeting` ON `user_meeting_product` (`meeting`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_product_product` ON `user_meeting_product` (`product`)");
                // One row per (meeting, media), cleared when the meeting is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting_media` (`meeting` INTEGER NOT NULL, `media` INTEGER NOT NULL, PRIMARY KEY(`meeting`, `media`), FOREIGN KEY(`meeting`) REFERENCES `user_meeting`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_meeting_media_meeting_media` ON `user_meeting_media` (`meeting`, `media`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_media_meeting` ON `user_meeting_media` (`meeting`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_media_media` ON `user_meeting_media` (`media`)");
                // One row per (meeting, image), cleared when the meeting is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_meeting_image` (`meeting` INTEGER NOT NULL, `image` INTEGER NOT NULL, PRIMARY KEY(`meeting`, `image`), FOREIGN KEY(`meeting`) REFERENCES `user_meeting`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_meeting_image_meeting_image` ON `user_meeting_image` (`meeting`, `image`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_image_meeting` ON `user_meeting_image` (`meeting`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_meeting_image_image` ON `user_meeting_image` (`image`)");
                // visible_item is TEXT and part of the key, so each session lists each item once.
                // The rows are cleared with the session.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `session_visible_relation` (`session` INTEGER NOT NULL, `visible_item` TEXT NOT NULL, PRIMARY KEY(`session`, `visible_item`), FOREIGN KEY(`session`) REFERENCES `session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_visible_relation_session_visible_item` ON `session_visible_relation` (`session`, `visible_item`)");
                // correspondent_id is TEXT to match user_chat_card.id. The key is
                // (correspondent_id, id), one row per account per chat card.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_group_chat_account` (`correspondent_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `position` TEXT, `company` TEXT, `role` TEXT, `type` TEXT, `ro` INTEGER, PRIMARY KEY(`correspondent_id`, `id`), FOREIGN KEY(`correspondent_id`) REFERENCES `user_chat_card`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_group_chat_account_correspondent_id_id` ON `user_group_chat_account` (`correspondent_id`, `id`)");
                // Id-only table with no foreign key to brand, unlike user_brand_progress.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_brand` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_brand_id` ON `user_brand` (`id`)");
                // At most one progress row per brand, removed with the brand.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_brand_progress` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `brand`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_brand_progress_id` ON `user_brand_progress` (`id`)");
                // Rows here have no children bound by a foreign key; deleting a tag leaves any
                // links to its id in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`id` INTEGER NOT NULL, `title` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tag_id` ON `tag` (`id`)");
                // Cascades from exhibitor only; tag has no foreign key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_exhibitor_tag` (`exhibitor` INTEGER NOT NULL, `tag` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `tag`), FOREIGN KEY(`exhibitor`) REFERENCES `exhibitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_exhibitor_tag_exhibitor_tag` ON `relation_exhibitor_tag` (`exhibitor`, `tag`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_tag_exhibitor` ON `relation_exhibitor_tag` (`exhibitor`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_tag_tag` ON `relation_exhibitor_tag` (`tag`)");
                // Separate table from tag with the same columns; nothing in the schema ties one to
                // the other.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tag_session` (`id` INTEGER NOT NULL, `title` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tag_session_id` ON `tag_session` (`id`)");
                // Cascades from session only; tag has no foreign key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_session_tag` (`session` INTEGER NOT NULL, `tag` INTEGER NOT NULL, PRIMARY KEY(`session`, `tag`), FOREIGN KEY(`session`) REFERENCES `session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_session_tag_session_tag` ON `relation_session_tag` (`session`, `tag`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_session_tag_session` ON `relation_session_tag` (`session`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_session_tag_tag` ON `relation_session_tag` (`tag`)");
                // Only id and a nullable title; session.type_id refers here with no foreign key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `session_type` (`id` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_type_id` ON `session_type` (`id`)");
                // rank is a nullable REAL and type a nullable INTEGER, keyed by id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_bm` (`id` INTEGER NOT NULL, `rank` REAL, `type` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_bm_id` ON `user_bm` (`id`)");
                // id is declared last but is still the AUTOINCREMENT primary key; an insert that
                // leaves it NULL gets a new id that is never reused after deletion. These DEFAULT
                // clauses are the only ones in the schema. Validation compares them as the text
                // "0" and "NULL", so changing DEFAULT 0 to DEFAULT '0' here breaks
                // onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `scan_store` (`event` INTEGER NOT NULL, `place` INTEGER NOT NULL, `user` INTEGER NOT NULL, `token` TEXT NOT NULL, `scan_id` INTEGER DEFAULT NULL, `time` INTEGER NOT NULL, `account` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `hot` INTEGER NOT NULL DEFAULT 0, `statusNew` INTEGER NOT NULL DEFAULT 0, `note` TEXT DEFAULT NULL, `contacted` INTEGER NOT NULL DEFAULT 0, `category` INTEGER NOT NULL DEFAULT 0, `lead` INTEGER NOT NULL DEFAULT 0, `file` TEXT DEFAULT NULL, `sendProgress` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_store_id` ON `scan_store` (`id`)");
                // Allows one scan per (event, user, time, account, barcode). Recording the same
                // barcode for the same account and user at the same time violates the index, while
                // a different time makes a new row.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_store_event_user_time_account_barcode` ON `scan_store` (`event`, `user`, `time`, `account`, `barcode`)");
                // id here is the scan_store id, not a sequence of its own. Deleting a scan removes
                // its product rows, with the check made at commit.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `scan_product` (`id` INTEGER NOT NULL, `product` INTEGER NOT NULL, PRIMARY KEY(`id`, `product`), FOREIGN KEY(`id`) REFERENCES `scan_store`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scan_product_id_product` ON `scan_product` (`id`, `product`)");
                // This is the only foreign key in the schema that is not DEFERRABLE INITIALLY
                // DEFERRED. The sponsor row must already exist when a sponsorship row is inserted,
                // even inside a transaction, and a violation fails that statement at once instead
                // of at commit. Validation cannot tell a deferred key from an immediate one, so
                // this difference is kept only by the DDL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sponsorship` (`sponsor_id` INTEGER NOT NULL, `list_type` TEXT NOT NULL, `link_type` TEXT NOT NULL, `link` TEXT NOT NULL, PRIMARY KEY(`sponsor_id`, `list_type`, `link_type`), FOREIGN KEY(`sponsor_id`) REFERENCES `sponsor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sponsorship_sponsor_id_list_type_link_type` ON `sponsorship` (`sponsor_id`, `list_type`, `link_type`)");
                // Same shape as account_custom_field, but value is NOT NULL, so a product field
                // without a value cannot be stored.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `product_custom_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `field_type` TEXT NOT NULL, FOREIGN KEY(`product`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_custom_field_product_name` ON `product_custom_field` (`product`, `name`)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_product_custom_field_id` ON `product_custom_field` (`id`)");
                // hash and filter are both nullable, and SQLite treats NULLs as distinct in a
                // unique index. The unique (hash, filter) index therefore accepts any number of
                // rows such as ('a', NULL) or (NULL, NULL).
                _db.execSQL("CREATE TABLE IF NOT EXISTS `link_hash` (`hash` TEXT, `filter` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_link_hash_id` ON `link_hash` (`id`)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_link_hash_hash_filter` ON `link_hash` (`hash`, `filter`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_link_hash_hash` ON `link_hash` (`hash`)");
                // Activity links cascade from exhibitor, unlike relation_exhibitor_category, which
                // keeps its rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_exhibitor_category_activity` (`exhibitor` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `category`), FOREIGN KEY(`exhibitor`) REFERENCES `exhibitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_exhibitor_category_activity_exhibitor_category` ON `relation_exhibitor_category_activity` (`exhibitor`, `category`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_category_activity_exhibitor` ON `relation_exhibitor_category_activity` (`exhibitor`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_category_activity_category` ON `relation_exhibitor_category_activity` (`category`)");
                // Interest links cascade from exhibitor; each (exhibitor, category) pair appears
                // once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `relation_exhibitor_category_interest` (`exhibitor` INTEGER NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`exhibitor`, `category`), FOREIGN KEY(`exhibitor`) REFERENCES `exhibitor`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_relation_exhibitor_category_interest_exhibitor_category` ON `relation_exhibitor_category_interest` (`exhibitor`, `category`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_category_interest_exhibitor` ON `relation_exhibitor_category_interest` (`exhibitor`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_relation_exhibitor_category_interest_category` ON `relation_exhibitor_category_interest` (`category`)");
                // For each category, counts the relation rows whose exhibitor still exists. A
                // category with no links still appears, with items 0, because the LEFT JOIN gives
                // one all-NULL row that adds 0. Example: category 5 linked to exhibitors 10 and
                // 11, with only exhibitor 10 stored, gives items = 1. The statement has no IF NOT
                // EXISTS, so it only succeeds on a file where the view is absent, such as a new
                // file or one just cleared by dropAllTables.
                _db.execSQL("CREATE VIEW `exhibitor_product_category` AS SELECT category.*, SUM(CASE WHEN exhibitor.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor GROUP BY category.id");
                // Counts the exhibitors in the category whose account id appears in
                // user_connection. An exhibitor with a NULL account, or an exhibitor missing from
                // the exhibitor table, never matches. Example: category 5 linked to exhibitor 10
                // (account 3) and exhibitor 11 (account 4), with only 3 in user_connection, gives
                // items = 1.
                _db.execSQL("CREATE VIEW `exhibitor_product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_connection.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor LEFT JOIN user_connection ON exhibitor.account=user_connection.id GROUP BY category.id");
                // Same counting as exhibitor_product_category, but over relation_product_category.
                // That table's key is id alone, so a product linked twice to one category under
                // two ids adds 2 to items, not 1.
                _db.execSQL("CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
                // Counts the products in the category whose id is present in user_product. A
                // category with no linked products, or none of them in user_product, shows items
                // 0.
                _db.execSQL("CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
                // Counts brand links whose brand row exists. Because relation_brand_category
                // cascades from brand, a link to a missing brand only remains if rows were written
                // while foreign keys were off.
                _db.execSQL("CREATE VIEW `brand_category` AS SELECT category.*, SUM(CASE WHEN brand.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_brand_category ON relation_brand_category.category=category.id LEFT JOIN brand ON brand.id=relation_brand_category.brand GROUP BY category.id");
                // Room's own bookkeeping table; its single row stores the identity hash that is
                // checked on every open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps room_master_table at exactly one row, id 42. The hash
                // literal must equal the identity hash passed as the first string after the
                // delegate at the end of the RoomOpenHelper constructor. When the stored version
                // matches but the stored hash differs, Room refuses to open the file.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73baa0f4d42194d2f518bf1f91251a42')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `app_system_data`");
                _db.execSQL("DROP TABLE IF EXISTS `visitor`");
                _db.execSQL("DROP TABLE IF EXISTS `badge`");
                _db.execSQL("DROP TABLE IF EXISTS `brand`");
                _db.execSQL("DROP TABLE IF EXISTS `category`");
                _db.execSQL("DROP TABLE IF EXISTS `visitor_category`");
                _db.execSQL("DROP TABLE IF EXISTS `contact_category`");
                _db.execSQL("DROP TABLE IF EXISTS `contact`");
                _db.execSQL("DROP TABLE IF EXISTS `content_image`");
                _db.execSQL("DROP TABLE IF EXISTS `content_media`");
                _db.execSQL("DROP TABLE IF EXISTS `account_custom_field`");
                _db.execSQL("DROP TABLE IF EXISTS `exhibitor`");
                _db.execSQL("DROP TABLE IF EXISTS `exhibitor_category`");
                _db.execSQL("DROP TABLE IF EXISTS `hall`");
                _db.execSQL("DROP TABLE IF EXISTS `language`");
                _db.execSQL("DROP TABLE IF EXISTS `panel`");
                _db.execSQL("DROP TABLE IF EXISTS `product`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_visitor_category_interest`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_visitor_category_own`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_brand_category`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_brand_exhibitor`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_brand_product`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_exhibitor_category`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_exhibitor_image`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_exhibitor_media`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_product_category`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_table_speaker`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_session_media`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_session_moderator`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_speaker_session`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_sponsor_session`");
                _db.execSQL("DROP TABLE IF EXISTS `round_table`");
                _db.execSQL("DROP TABLE IF EXISTS `sector`");
                _db.execSQL("DROP TABLE IF EXISTS `session_category`");
                _db.execSQL("DROP TABLE IF EXISTS `session`");
                _db.execSQL("DROP TABLE IF EXISTS `sponsor`");
                _db.execSQL("DROP TABLE IF EXISTS `stand`");
                _db.execSQL("DROP TABLE IF EXISTS `user_visitor`");
                _db.execSQL("DROP TABLE IF EXISTS `user_message`");
                _db.execSQL("DROP TABLE IF EXISTS `user_chat_card`");
                _db.execSQL("DROP TABLE IF EXISTS `user_connection`");
                _db.execSQL("DROP TABLE IF EXISTS `user_connection_ext`");
                _db.execSQL("DROP TABLE IF EXISTS `user_image`");
                _db.execSQL("DROP TABLE IF EXISTS `user_media`");
                _db.execSQL("DROP TABLE IF EXISTS `user_meeting_guest_relation`");
                _db.execSQL("DROP TABLE IF EXISTS `user_meeting_host_relation`");
                _db.execSQL("DROP TABLE IF EXISTS `user_meeting_checkin`");
                _db.execSQL("DROP TABLE IF EXISTS `user_meeting`");
                _db.execSQL("DROP TABLE IF EXISTS `user_meeting_rating`");
                _db.execSQL("DROP TABLE IF EXISTS `user_notification`");
                _db.execSQL("DROP TABLE IF EXISTS `user_product`");
                _db.execSQL("DROP TABLE IF EXISTS `user_session_basket`");
                _db.execSQL("DROP TABLE IF EXISTS `user_session_bought`");
                _db.execSQL("DROP TABLE IF EXISTS `user_session`");
                _db.execSQL("DROP TABLE IF EXISTS `user_session_rating`");
                _db.execSQL("DROP TABLE IF EXISTS `user_visited_stand`");
                _db.execSQL("DROP TABLE IF EXISTS `user_account_progress`");
                _db.execSQL("DROP TABLE IF EXISTS `user_product_progress`");
                _db.execSQL("DROP TABLE IF EXISTS `user_session_progress`");
                _db.execSQL("DROP TABLE IF EXISTS `user_media_progress`");
                _db.execSQL("DROP TABLE IF EXISTS `user_image_progress`");
                _db.execSQL("DROP TABLE IF EXISTS `user_recomendations`");
                _db.execSQL("DROP TABLE IF EXISTS `meeting_check`");
                _db.execSQL("DROP TABLE IF EXISTS `user_meeting_product`");
                _db.execSQL("DROP TABLE IF EXISTS `user_meeting_media`");
                _db.execSQL("DROP TABLE IF EXISTS `user_meeting_image`");
                _db.execSQL("DROP TABLE IF EXISTS `session_visible_relation`");
                _db.execSQL("DROP TABLE IF EXISTS `user_group_chat_account`");
                _db.execSQL("DROP TABLE IF EXISTS `user_brand`");
                _db.execSQL("DROP TABLE IF EXISTS `user_brand_progress`");
                _db.execSQL("DROP TABLE IF EXISTS `tag`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_exhibitor_tag`");
                _db.execSQL("DROP TABLE IF EXISTS `tag_session`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_session_tag`");
                _db.execSQL("DROP TABLE IF EXISTS `session_type`");
                _db.execSQL("DROP TABLE IF EXISTS `user_bm`");
                _db.execSQL("DROP TABLE IF EXISTS `scan_store`");
                _db.execSQL("DROP TABLE IF EXISTS `scan_product`");
                _db.execSQL("DROP TABLE IF EXISTS `sponsorship`");
                _db.execSQL("DROP TABLE IF EXISTS `product_custom_field`");
                _db.execSQL("DROP TABLE IF EXISTS `link_hash`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_exhibitor_category_activity`");
                _db.execSQL("DROP TABLE IF EXISTS `relation_exhibitor_category_interest`");
                // Views are dropped after the tables they read, because SQLite does not remove a
                // view when its tables go. These statements are what let the plain CREATE VIEW
                // statements in createAllTables succeed again.
                _db.execSQL("DROP VIEW IF EXISTS `exhibitor_product_category`");
                _db.execSQL("DROP VIEW IF EXISTS `exhibitor_product_favorite_category`");
                _db.execSQL("DROP VIEW IF EXISTS `product_category`");
                _db.execSQL("DROP VIEW IF EXISTS `product_favorite_category`");
                _db.execSQL("DROP VIEW IF EXISTS `brand_category`");
                // Callbacks run only after every table and view is gone, so an
                // onDestructiveMigration hook sees an empty schema apart from room_master_table.
                // mCallbacks is null when no callback was registered, hence the check.
                if (mCallbacks != null) {
                  for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                    mCallbacks.get(_i).onDestructiveMigration(_db);
                  }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                  for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                    mCallbacks.get(_i).onCreate(_db);
                  }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up table-change tracking on this connection; it depends on mDatabase being
                // assigned above.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                  for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                    mCallbacks.get(_i).onOpen(_db);
                  }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares the live schema with the expected one table by table and stops at the first
            // mismatch. The message it returns names the table, the entity class, and the expected
            // and found descriptions. An invalid result makes Room throw an IllegalStateException
            // instead of opening the database. Each expected Column gives the name, type affinity,
            // NOT NULL flag, 1-based position inside PRIMARY KEY (0 for non-key columns) and the
            // DEFAULT text. Each Index gives the name, uniqueness, columns and sort orders.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // The number is only the map's initial capacity, equal to the column count; it
                // plays no part in the comparison.
                final HashMap<String, TableInfo.Column> _columnsAppSystemData = new HashMap<String, TableInfo.Column>(2);
                _columnsAppSystemData.put("parameter", new TableInfo.Column("parameter", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppSystemData.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppSystemData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppSystemData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppSystemData = new TableInfo("app_system_data", _columnsAppSystemData, _foreignKeysAppSystemData, _indicesAppSystemData);
                // A table that does not exist reads back with no columns, which never equals the
                // expected description, so a missing table fails at this point too.
                final TableInfo _existingAppSystemData = TableInfo.read(_db, "app_system_data");
                // equals covers columns, foreign keys and indexes, and any difference in one of
                // them is enough to fail.
                if (! _infoAppSystemData.equals(_existingAppSystemData)) {
                  // The class name in the message only labels the failing table in the error text;
                  // nothing is looked up by it.
                  return new RoomOpenHelper.ValidationResult(false, "app_system_data(com.teldelor.demo.tools.db.entity.AppSystemEntity).\n"
                          + " Expected:\n" + _infoAppSystemData + "\n"
                          + " Found:\n" + _existingAppSystemData);
                }
                final HashMap<String, TableInfo.Column> _columnsVisitor = new HashMap<String, TableInfo.Column>(37);
                // Position 1 marks id as the only primary key column. A wrong number here fails
                // validation even when the DDL itself is unchanged.
                _columnsVisitor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("orgName", new TableInfo.Column("orgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("barCode", new TableInfo.Column("barCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("extBarcode", new TableInfo.Column("extBarcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("externalCode", new TableInfo.Column("externalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("gdpr", new TableInfo.Column("gdpr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("badge", new TableInfo.Column("badge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("speaker", new TableInfo.Column("speaker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("moderator", new TableInfo.Column("moderator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("is_buyer", new TableInfo.Column("is_buyer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("exhibitor_role", new TableInfo.Column("exhibitor_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("social_links", new TableInfo.Column("social_links", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("birthdate", new TableInfo.Column("birthdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitor.put("external_qr", new TableInfo.Column("external_qr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVisitor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVisitor = new HashSet<TableInfo.Index>(13);
                // Index names must match the CREATE INDEX names exactly, including the index_
                // prefix, and unique must match the UNIQUE keyword.
                _indicesVisitor.add(new TableInfo.Index("index_visitor_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesVisitor.add(new TableInfo.Index("index_visitor_firstName", false, Arrays.asList("firstName"), Arrays.asList("ASC")));
                _indicesVisitor.add(new TableInfo.Index("index_visitor_lastName", false, Arrays.asList("lastName"), Arrays.asList("ASC")));
                _indicesVisitor.add(new TableInfo.Index("index_visitor_company", false, Arrays.asList("company"), Arrays.asList("ASC")));
                _indicesVisitor.add(new TableInfo.Index("index_visitor_country", false, Arrays.asList("country"), Arrays.asList("ASC")));
                _indicesVisitor.add(new TableInfo.Index("index_visitor_city", false, Arrays.asList("city"), Arrays.asList("ASC")));
                _indicesVisitor.add(new TableInfo.Index("index_visitor_address", false, Arrays.asList("address"), Arrays.asList("ASC")));
                _indicesVisitor.add(new TableInfo.Index("index_visitor_barCode", false, Arrays.asList("barCode"), Arrays.asList("ASC")));
                _indicesVisitor.add(new TableInfo.Index("index_visitor_extBarcode", false, Arrays.asList("extBarcode"), Arrays.asList("ASC")));
                _indicesVisitor.add(new TableInfo.Index("index_visitor_exhibitor", false, Arrays.asList("exhibitor"), Arrays.asList("ASC")));
                _indicesVisitor.add(new TableInfo.Index("index_visitor_category", false, Arrays.asList("category"), Arrays.asList("ASC")));
                _indicesVisitor.add(new TableInfo.Index("index_visitor_slug", false, Arrays.asList("slug"), Arrays.asList("ASC")));
                _indicesVisitor.add(new TableInfo.Index("index_visitor_external_qr", false, Arrays.asList("external_qr"), Arrays.asList("ASC")));
                final TableInfo _infoVisitor = new TableInfo("visitor", _columnsVisitor, _foreignKeysVisitor, _indicesVisitor);
                final TableInfo _existingVisitor = TableInfo.read(_db, "visitor");
                if (! _infoVisitor.equals(_existingVisitor)) {
                  return new RoomOpenHelper.ValidationResult(false, "visitor(com.teldelor.demo.tools.db.entity.common.AccountEntity).\n"
                          + " Expected:\n" + _infoVisitor + "\n"
                          + " Found:\n" + _existingVisitor);
                }
                final HashMap<String, TableInfo.Column> _columnsBadge = new HashMap<String, TableInfo.Column>(15);
                _columnsBadge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadge.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadge.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadge.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadge.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadge.put("photo", new TableInfo.Column("photo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadge.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadge.put("fullname", new TableInfo.Column("fullname", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadge.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadge.put("companyname", new TableInfo.Column("companyname", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadge.put("countryname", new TableInfo.Column("countryname", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadge.put("city", new TableInfo.Column("city", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadge.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadge.put("show_badge", new TableInfo.Column("show_badge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadge.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBadge = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBadge = new HashSet<TableInfo.Index>(2);
                _indicesBadge.add(new TableInfo.Index("index_badge_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesBadge.add(new TableInfo.Index("index_badge_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
                final TableInfo _infoBadge = new TableInfo("badge", _columnsBadge, _foreignKeysBadge, _indicesBadge);
                final TableInfo _existingBadge = TableInfo.read(_db, "badge");
                if (! _infoBadge.equals(_existingBadge)) {
                  return new RoomOpenHelper.ValidationResult(false, "badge(com.teldelor.demo.tools.db.entity.common.BadgeEntity).\n"
                          + " Expected:\n" + _infoBadge + "\n"
                          + " Found:\n" + _existingBadge);
                }
                final HashMap<String, TableInfo.Column> _columnsBrand = new HashMap<String, TableInfo.Column>(7);
                _columnsBrand.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBrand.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBrand.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBrand.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBrand.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBrand.put("web", new TableInfo.Column("web", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBrand.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBrand = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBrand = new HashSet<TableInfo.Index>(3);
                _indicesBrand.add(new TableInfo.Index("index_brand_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesBrand.add(new TableInfo.Index("index_brand_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
                _indicesBrand.add(new TableInfo.Index("index_brand_exhibitor", false, Arrays.asList("exhibitor"), Arrays.asList("ASC")));
                final TableInfo _infoBrand = new TableInfo("brand", _columnsBrand, _foreignKeysBrand, _indicesBrand);
                final TableInfo _existingBrand = TableInfo.read(_db, "brand");
                if (! _infoBrand.equals(_existingBrand)) {
                  return new RoomOpenHelper.ValidationResult(false, "brand(com.teldelor.demo.tools.db.entity.common.BrandEntity).\n"
                          + " Expected:\n" + _infoBrand + "\n"
                          + " Found:\n" + _existingBrand);
                }
                final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
                _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("parent", new TableInfo.Column("parent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(2);
                _indicesCategory.add(new TableInfo.Index("index_category_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesCategory.add(new TableInfo.Index("index_category_parent", false, Arrays.asList("parent"), Arrays.asList("ASC")));
                final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                final TableInfo _existingCategory = TableInfo.read(_db, "category");
                if (! _infoCategory.equals(_existingCategory)) {
                  return new RoomOpenHelper.ValidationResult(false, "category(com.teldelor.demo.tools.db.entity.common.CategoryEntity).\n"
                          + " Expected:\n" + _infoCategory + "\n"
                          + " Found:\n" + _existingCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsVisitorCategory = new HashMap<String, TableInfo.Column>(6);
                _columnsVisitorCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitorCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitorCategory.put("hide_messages", new TableInfo.Column("hide_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitorCategory.put("hide_meetings", new TableInfo.Column("hide_meetings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitorCategory.put("hide_matchmaking", new TableInfo.Column("hide_matchmaking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisitorCategory.put("hide_delegates", new TableInfo.Column("hide_delegates", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVisitorCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVisitorCategory = new HashSet<TableInfo.Index>(1);
                _indicesVisitorCategory.add(new TableInfo.Index("index_visitor_category_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoVisitorCategory = new TableInfo("visitor_category", _columnsVisitorCategory, _foreignKeysVisitorCategory, _indicesVisitorCategory);
                final TableInfo _existingVisitorCategory = TableInfo.read(_db, "visitor_category");
                if (! _infoVisitorCategory.equals(_existingVisitorCategory)) {
                  return new RoomOpenHelper.ValidationResult(false, "visitor_category(com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity).\n"
                          + " Expected:\n" + _infoVisitorCategory + "\n"
                          + " Found:\n" + _existingVisitorCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsContactCategory = new HashMap<String, TableInfo.Column>(2);
                _columnsContactCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContactCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContactCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContactCategory = new HashSet<TableInfo.Index>(2);
                _indicesContactCategory.add(new TableInfo.Index("index_contact_category_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesContactCategory.add(new TableInfo.Index("index_contact_category_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
                final TableInfo _infoContactCategory = new TableInfo("contact_category", _columnsContactCategory, _foreignKeysContactCategory, _indicesContactCategory);
                final TableInfo _existingContactCategory = TableInfo.read(_db, "contact_category");
                if (! _infoContactCategory.equals(_existingContactCategory)) {
                  return new RoomOpenHelper.ValidationResult(false, "contact_category(com.teldelor.demo.tools.db.entity.common.ContactCategoryEntity).\n"
                          + " Expected:\n" + _infoContactCategory + "\n"
                          + " Found:\n" + _existingContactCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(10);
                _columnsContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContact.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContact.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContact.put("companyPosition", new TableInfo.Column("companyPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContact.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContact.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContact.put("fax", new TableInfo.Column("fax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContact.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContact.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(6);
                _indicesContact.add(new TableInfo.Index("index_contact_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesContact.add(new TableInfo.Index("index_contact_firstName", false, Arrays.asList("firstName"), Arrays.asList("ASC")));
                _indicesContact.add(new TableInfo.Index("index_contact_lastName", false, Arrays.asList("lastName"), Arrays.asList("ASC")));
                _indicesContact.add(new TableInfo.Index("index_contact_companyPosition", false, Arrays.asList("companyPosition"), Arrays.asList("ASC")));
                _indicesContact.add(new TableInfo.Index("index_contact_address", false, Arrays.asList("address"), Arrays.asList("ASC")));
                _indicesContact.add(new TableInfo.Index("index_contact_category", false, Arrays.asList("category"), Arrays.asList("ASC")));
                final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
                final TableInfo _existingContact = TableInfo.read(_db, "contact");
                if (! _infoContact.equals(_existingContact)) {
                  return new RoomOpenHelper.ValidationResult(false, "contact(com.teldelor.demo.tools.db.entity.common.ContactEntity).\n"
                          + " Expected:\n" + _infoContact + "\n"
                          + " Found:\n" + _existingContact);
                }
                final HashMap<String, TableInfo.Column> _columnsContentImage = new HashMap<String, TableInfo.Column>(10);
                _columnsContentImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentImage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentImage.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentImage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentImage.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentImage.put("download_id", new TableInfo.Column("download_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentImage.put("download_uri", new TableInfo.Column("download_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentImage.put("local_uri", new TableInfo.Column("local_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentImage.put("status_id", new TableInfo.Column("status_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentImage.put("reason_id", new TableInfo.Column("reason_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContentImage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContentImage = new HashSet<TableInfo.Index>(4);
                _indicesContentImage.add(new TableInfo.Index("index_content_image_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesContentImage.add(new TableInfo.Index("index_content_image_download_id", false, Arrays.asList("download_id"), Arrays.asList("ASC")));
                _indicesContentImage.add(new TableInfo.Index("index_content_image_download_uri", false, Arrays.asList("download_uri"), Arrays.asList("ASC")));
                _indicesContentImage.add(new TableInfo.Index("index_content_image_local_uri", false, Arrays.asList("local_uri"), Arrays.asList("ASC")));
                final TableInfo _infoContentImage = new TableInfo("content_image", _columnsContentImage, _foreignKeysContentImage, _indicesContentImage);
                final TableInfo _existingContentImage = TableInfo.read(_db, "content_image");
                if (! _infoContentImage.equals(_existingContentImage)) {
                  return new RoomOpenHelper.ValidationResult(false, "content_image(com.teldelor.demo.tools.db.entity.common.ContentEntity.ContentImageEntity).\n"
                          + " Expected:\n" + _infoContentImage + "\n"
                          + " Found:\n" + _existingContentImage);
                }
                final HashMap<String, TableInfo.Column> _columnsContentMedia = new HashMap<String, TableInfo.Column>(10);
                _columnsContentMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentMedia.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentMedia.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentMedia.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentMedia.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentMedia.put("download_id", new TableInfo.Column("download_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentMedia.put("download_uri", new TableInfo.Column("download_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentMedia.put("local_uri", new TableInfo.Column("local_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentMedia.put("status_id", new TableInfo.Column("status_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContentMedia.put("reason_id", new TableInfo.Column("reason_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContentMedia = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContentMedia = new HashSet<TableInfo.Index>(4);
                _indicesContentMedia.add(new TableInfo.Index("index_content_media_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesContentMedia.add(new TableInfo.Index("index_content_media_download_id", false, Arrays.asList("download_id"), Arrays.asList("ASC")));
                _indicesContentMedia.add(new TableInfo.Index("index_content_media_download_uri", false, Arrays.asList("download_uri"), Arrays.asList("ASC")));
                _indicesContentMedia.add(new TableInfo.Index("index_content_media_local_uri", false, Arrays.asList("local_uri"), Arrays.asList("ASC")));
                final TableInfo _infoContentMedia = new TableInfo("content_media", _columnsContentMedia, _foreignKeysContentMedia, _indicesContentMedia);
                final TableInfo _existingContentMedia = TableInfo.read(_db, "content_media");
                if (! _infoContentMedia.equals(_existingContentMedia)) {
                  return new RoomOpenHelper.ValidationResult(false, "content_media(com.teldelor.demo.tools.db.entity.common.ContentEntity.ContentMediaEntity).\n"
                          + " Expected:\n" + _infoContentMedia + "\n"
                          + " Found:\n" + _existingContentMedia);
                }
                final HashMap<String, TableInfo.Column> _columnsAccountCustomField = new HashMap<String, TableInfo.Column>(5);
                _columnsAccountCustomField.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountCustomField.put("account", new TableInfo.Column("account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountCustomField.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountCustomField.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountCustomField.put("field_type", new TableInfo.Column("field_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAccountCustomField = new HashSet<TableInfo.ForeignKey>(1);
                // The arguments are the parent table, the ON DELETE action, the ON UPDATE action,
                // the child columns and the parent columns. No argument carries DEFERRABLE, so the
                // deferral clause in the DDL is never checked.
                _foreignKeysAccountCustomField.add(new TableInfo.ForeignKey("visitor", "CASCADE", "NO ACTION", Arrays.asList("account"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesAccountCustomField = new HashSet<TableInfo.Index>(2);
                _indicesAccountCustomField.add(new TableInfo.Index("index_account_custom_field_account_name", false, Arrays.asList("account", "name"), Arrays.asList("ASC", "ASC")));
                _indicesAccountCustomField.add(new TableInfo.Index("index_account_custom_field_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoAccountCustomField = new TableInfo("account_custom_field", _columnsAccountCustomField, _foreignKeysAccountCustomField, _indicesAccountCustomField);
                final TableInfo _existingAccountCustomField = TableInfo.read(_db, "account_custom_field");
                if (! _infoAccountCustomField.equals(_existingAccountCustomField)) {
                  return new RoomOpenHelper.ValidationResult(false, "account_custom_field(com.teldelor.demo.tools.db.entity.common.CustomFieldEntity).\n"
                          + " Expected:\n" + _infoAccountCustomField + "\n"
                          + " Found:\n" + _existingAccountCustomField);
                }
                final HashMap<String, TableInfo.Column> _columnsExhibitor = new HashMap<String, TableInfo.Column>(34);
                _columnsExhibitor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("account", new TableInfo.Column("account", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("stand", new TableInfo.Column("stand", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("external", new TableInfo.Column("external", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("video_type", new TableInfo.Column("video_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("video_embed", new TableInfo.Column("video_embed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("is_new", new TableInfo.Column("is_new", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("header_mobile", new TableInfo.Column("header_mobile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("header_tablet", new TableInfo.Column("header_tablet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("postal", new TableInfo.Column("postal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("fax", new TableInfo.Column("fax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("matchmaking_message", new TableInfo.Column("matchmaking_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("is_parent_exhibitor", new TableInfo.Column("is_parent_exhibitor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("is_pavilion", new TableInfo.Column("is_pavilion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("parent_exhibitor", new TableInfo.Column("parent_exhibitor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("stand_title", new TableInfo.Column("stand_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitor.put("hall_title", new TableInfo.Column("hall_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExhibitor = new HashSet<TableInfo.Index>(3);
                _indicesExhibitor.add(new TableInfo.Index("index_exhibitor_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesExhibitor.add(new TableInfo.Index("index_exhibitor_account", false, Arrays.asList("account"), Arrays.asList("ASC")));
                _indicesExhibitor.add(new TableInfo.Index("index_exhibitor_slug", false, Arrays.asList("slug"), Arrays.asList("ASC")));
                final TableInfo _infoExhibitor = new TableInfo("exhibitor", _columnsExhibitor, _foreignKeysExhibitor, _indicesExhibitor);
                final TableInfo _existingExhibitor = TableInfo.read(_db, "exhibitor");
                if (! _infoExhibitor.equals(_existingExhibitor)) {
                  return new RoomOpenHelper.ValidationResult(false, "exhibitor(com.teldelor.demo.tools.db.entity.common.ExhibitorEntity).\n"
                          + " Expected:\n" + _infoExhibitor + "\n"
                          + " Found:\n" + _existingExhibitor);
                }
                final HashMap<String, TableInfo.Column> _columnsExhibitorCategory = new HashMap<String, TableInfo.Column>(5);
                _columnsExhibitorCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitorCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitorCategory.put("hide_messages", new TableInfo.Column("hide_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitorCategory.put("hide_meetings", new TableInfo.Column("hide_meetings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExhibitorCategory.put("disable_buyers_list", new TableInfo.Column("disable_buyers_list", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExhibitorCategory = new HashSet<TableInfo.Index>(1);
                _indicesExhibitorCategory.add(new TableInfo.Index("index_exhibitor_category_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoExhibitorCategory = new TableInfo("exhibitor_category", _columnsExhibitorCategory, _foreignKeysExhibitorCategory, _indicesExhibitorCategory);
                final TableInfo _existingExhibitorCategory = TableInfo.read(_db, "exhibitor_category");
                if (! _infoExhibitorCategory.equals(_existingExhibitorCategory)) {
                  return new RoomOpenHelper.ValidationResult(false, "exhibitor_category(com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity).\n"
                          + " Expected:\n" + _infoExhibitorCategory + "\n"
                          + " Found:\n" + _existingExhibitorCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsHall = new HashMap<String, TableInfo.Column>(4);
                _columnsHall.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHall.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHall.put("coords", new TableInfo.Column("coords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHall.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHall = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHall = new HashSet<TableInfo.Index>(2);
                _indicesHall.add(new TableInfo.Index("index_hall_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesHall.add(new TableInfo.Index("index_hall_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
                final TableInfo _infoHall = new TableInfo("hall", _columnsHall, _foreignKeysHall, _indicesHall);
                final TableInfo _existingHall = TableInfo.read(_db, "hall");
                if (! _infoHall.equals(_existingHall)) {
                  return new RoomOpenHelper.ValidationResult(false, "hall(com.teldelor.demo.tools.db.entity.common.HallEntity).\n"
                          + " Expected:\n" + _infoHall + "\n"
                          + " Found:\n" + _existingHall);
                }
                final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(2);
                _columnsLanguage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLanguage.put("ISO_name", new TableInfo.Column("ISO_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLanguage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLanguage = new HashSet<TableInfo.Index>(1);
                _indicesLanguage.add(new TableInfo.Index("index_language_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoLanguage = new TableInfo("language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
                final TableInfo _existingLanguage = TableInfo.read(_db, "language");
                if (! _infoLanguage.equals(_existingLanguage)) {
                  return new RoomOpenHelper.ValidationResult(false, "language(com.teldelor.demo.tools.db.entity.common.LanguageEntity).\n"
                          + " Expected:\n" + _infoLanguage + "\n"
                          + " Found:\n" + _existingLanguage);
                }
                final HashMap<String, TableInfo.Column> _columnsPanel = new HashMap<String, TableInfo.Column>(6);
                _columnsPanel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPanel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPanel.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPanel.put("seats", new TableInfo.Column("seats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPanel.put("moderator", new TableInfo.Column("moderator", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPanel.put("session", new TableInfo.Column("session", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPanel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPanel = new HashSet<TableInfo.Index>(4);
                _indicesPanel.add(new TableInfo.Index("index_panel_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesPanel.add(new TableInfo.Index("index_panel_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
                _indicesPanel.add(new TableInfo.Index("index_panel_description", false, Arrays.asList("description"), Arrays.asList("ASC")));
                _indicesPanel.add(new TableInfo.Index("index_panel_session", false, Arrays.asList("session"), Arrays.asList("ASC")));
                final TableInfo _infoPanel = new TableInfo("panel", _columnsPanel, _foreignKeysPanel, _indicesPanel);
                final TableInfo _existingPanel = TableInfo.read(_db, "panel");
                if (! _infoPanel.equals(_existingPanel)) {
                  return new RoomOpenHelper.ValidationResult(false, "panel(com.teldelor.demo.tools.db.entity.common.PanelEntity).\n"
                          + " Expected:\n" + _infoPanel + "\n"
                          + " Found:\n" + _existingPanel);
                }
                final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(9);
                _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProduct.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProduct.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProduct.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProduct.put("video_type", new TableInfo.Column("video_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProduct.put("video_embed", new TableInfo.Column("video_embed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProduct.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProduct.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(4);
                _indicesProduct.add(new TableInfo.Index("index_product_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesProduct.add(new TableInfo.Index("index_product_exhibitor", false, Arrays.asList("exhibitor"), Arrays.asList("ASC")));
                _indicesProduct.add(new TableInfo.Index("index_product_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
                _indicesProduct.add(new TableInfo.Index("index_product_slug", false, Arrays.asList("slug"), Arrays.asList("ASC")));
                final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
                final TableInfo _existingProduct = TableInfo.read(_db, "product");
                if (! _infoProduct.equals(_existingProduct)) {
                  return new RoomOpenHelper.ValidationResult(false, "product(com.teldelor.demo.tools.db.entity.common.ProductEntity).\n"
                          + " Expected:\n" + _infoProduct + "\n"
                          + " Found:\n" + _existingProduct);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationVisitorCategoryInterest = new HashMap<String, TableInfo.Column>(2);
                _columnsRelationVisitorCategoryInterest.put("account", new TableInfo.Column("account", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationVisitorCategoryInterest.put("category", new TableInfo.Column("category", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationVisitorCategoryInterest = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRelationVisitorCategoryInterest = new HashSet<TableInfo.Index>(3);
                _indicesRelationVisitorCategoryInterest.add(new TableInfo.Index("index_relation_visitor_category_interest_account_category", true, Arrays.asList("account", "category"), Arrays.asList("ASC", "ASC")));
                _indicesRelationVisitorCategoryInterest.add(new TableInfo.Index("index_relation_visitor_category_interest_account", false, Arrays.asList("account"), Arrays.asList("ASC")));
                _indicesRelationVisitorCategoryInterest.add(new TableInfo.Index("index_relation_visitor_category_interest_category", false, Arrays.asList("category"), Arrays.asList("ASC")));
                final TableInfo _infoRelationVisitorCategoryInterest = new TableInfo("relation_visitor_category_interest", _columnsRelationVisitorCategoryInterest, _foreignKeysRelationVisitorCategoryInterest, _indicesRelationVisitorCategoryInterest);
                final TableInfo _existingRelationVisitorCategoryInterest = TableInfo.read(_db, "relation_visitor_category_interest");
                if (! _infoRelationVisitorCategoryInterest.equals(_existingRelationVisitorCategoryInterest)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_visitor_category_interest(com.teldelor.demo.tools.db.entity.common.RelationAccountCategoryInterestEntity).\n"
                          + " Expected:\n" + _infoRelationVisitorCategoryInterest + "\n"
                          + " Found:\n" + _existingRelationVisitorCategoryInterest);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationVisitorCategoryOwn = new HashMap<String, TableInfo.Column>(2);
                _columnsRelationVisitorCategoryOwn.put("account", new TableInfo.Column("account", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationVisitorCategoryOwn.put("category", new TableInfo.Column("category", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationVisitorCategoryOwn = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRelationVisitorCategoryOwn = new HashSet<TableInfo.Index>(3);
                _indicesRelationVisitorCategoryOwn.add(new TableInfo.Index("index_relation_visitor_category_own_account_category", true, Arrays.asList("account", "category"), Arrays.asList("ASC", "ASC")));
                _indicesRelationVisitorCategoryOwn.add(new TableInfo.Index("index_relation_visitor_category_own_account", false, Arrays.asList("account"), Arrays.asList("ASC")));
                _indicesRelationVisitorCategoryOwn.add(new TableInfo.Index("index_relation_visitor_category_own_category", false, Arrays.asList("category"), Arrays.asList("ASC")));
                final TableInfo _infoRelationVisitorCategoryOwn = new TableInfo("relation_visitor_category_own", _columnsRelationVisitorCategoryOwn, _foreignKeysRelationVisitorCategoryOwn, _indicesRelationVisitorCategoryOwn);
                final TableInfo _existingRelationVisitorCategoryOwn = TableInfo.read(_db, "relation_visitor_category_own");
                if (! _infoRelationVisitorCategoryOwn.equals(_existingRelationVisitorCategoryOwn)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_visitor_category_own(com.teldelor.demo.tools.db.entity.common.RelationAccountCategoryOwnEntity).\n"
                          + " Expected:\n" + _infoRelationVisitorCategoryOwn + "\n"
                          + " Found:\n" + _existingRelationVisitorCategoryOwn);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationBrandCategory = new HashMap<String, TableInfo.Column>(2);
                // Key positions follow PRIMARY KEY(category, brand). category is position 1 and
                // brand is position 2, even though brand is the first column declared.
                _columnsRelationBrandCategory.put("brand", new TableInfo.Column("brand", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationBrandCategory.put("category", new TableInfo.Column("category", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationBrandCategory = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysRelationBrandCategory.add(new TableInfo.ForeignKey("brand", "CASCADE", "NO ACTION", Arrays.asList("brand"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesRelationBrandCategory = new HashSet<TableInfo.Index>(3);
                _indicesRelationBrandCategory.add(new TableInfo.Index("index_relation_brand_category_category_brand", true, Arrays.asList("category", "brand"), Arrays.asList("ASC", "ASC")));
                _indicesRelationBrandCategory.add(new TableInfo.Index("index_relation_brand_category_brand", false, Arrays.asList("brand"), Arrays.asList("ASC")));
                _indicesRelationBrandCategory.add(new TableInfo.Index("index_relation_brand_category_category", false, Arrays.asList("category"), Arrays.asList("ASC")));
                final TableInfo _infoRelationBrandCategory = new TableInfo("relation_brand_category", _columnsRelationBrandCategory, _foreignKeysRelationBrandCategory, _indicesRelationBrandCategory);
                final TableInfo _existingRelationBrandCategory = TableInfo.read(_db, "relation_brand_category");
                if (! _infoRelationBrandCategory.equals(_existingRelationBrandCategory)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_brand_category(com.teldelor.demo.tools.db.entity.common.RelationBrandCategoryEntity).\n"
                          + " Expected:\n" + _infoRelationBrandCategory + "\n"
                          + " Found:\n" + _existingRelationBrandCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationBrandExhibitor = new HashMap<String, TableInfo.Column>(2);
                _columnsRelationBrandExhibitor.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationBrandExhibitor.put("brand", new TableInfo.Column("brand", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationBrandExhibitor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRelationBrandExhibitor = new HashSet<TableInfo.Index>(3);
                _indicesRelationBrandExhibitor.add(new TableInfo.Index("index_relation_brand_exhibitor_exhibitor_brand", true, Arrays.asList("exhibitor", "brand"), Arrays.asList("ASC", "ASC")));
                _indicesRelationBrandExhibitor.add(new TableInfo.Index("index_relation_brand_exhibitor_exhibitor", false, Arrays.asList("exhibitor"), Arrays.asList("ASC")));
                _indicesRelationBrandExhibitor.add(new TableInfo.Index("index_relation_brand_exhibitor_brand", false, Arrays.asList("brand"), Arrays.asList("ASC")));
                final TableInfo _infoRelationBrandExhibitor = new TableInfo("relation_brand_exhibitor", _columnsRelationBrandExhibitor, _foreignKeysRelationBrandExhibitor, _indicesRelationBrandExhibitor);
                final TableInfo _existingRelationBrandExhibitor = TableInfo.read(_db, "relation_brand_exhibitor");
                if (! _infoRelationBrandExhibitor.equals(_existingRelationBrandExhibitor)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_brand_exhibitor(com.teldelor.demo.tools.db.entity.common.RelationBrandExhibitorEntity).\n"
                          + " Expected:\n" + _infoRelationBrandExhibitor + "\n"
                          + " Found:\n" + _existingRelationBrandExhibitor);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationBrandProduct = new HashMap<String, TableInfo.Column>(2);
                _columnsRelationBrandProduct.put("product", new TableInfo.Column("product", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationBrandProduct.put("brand", new TableInfo.Column("brand", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationBrandProduct = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRelationBrandProduct = new HashSet<TableInfo.Index>(3);
                _indicesRelationBrandProduct.add(new TableInfo.Index("index_relation_brand_product_product_brand", true, Arrays.asList("product", "brand"), Arrays.asList("ASC", "ASC")));
                _indicesRelationBrandProduct.add(new TableInfo.Index("index_relation_brand_product_product", false, Arrays.asList("product"), Arrays.asList("ASC")));
                _indicesRelationBrandProduct.add(new TableInfo.Index("index_relation_brand_product_brand", false, Arrays.asList("brand"), Arrays.asList("ASC")));
                final TableInfo _infoRelationBrandProduct = new TableInfo("relation_brand_product", _columnsRelationBrandProduct, _foreignKeysRelationBrandProduct, _indicesRelationBrandProduct);
                final TableInfo _existingRelationBrandProduct = TableInfo.read(_db, "relation_brand_product");
                if (! _infoRelationBrandProduct.equals(_existingRelationBrandProduct)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_brand_product(com.teldelor.demo.tools.db.entity.common.RelationBrandProductEntity).\n"
                          + " Expected:\n" + _infoRelationBrandProduct + "\n"
                          + " Found:\n" + _existingRelationBrandProduct);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationExhibitorCategory = new HashMap<String, TableInfo.Column>(3);
                // id is NOT NULL but has key position 0, because the primary key is (exhibitor,
                // category).
                _columnsRelationExhibitorCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationExhibitorCategory.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationExhibitorCategory.put("category", new TableInfo.Column("category", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationExhibitorCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRelationExhibitorCategory = new HashSet<TableInfo.Index>(6);
                _indicesRelationExhibitorCategory.add(new TableInfo.Index("index_relation_exhibitor_category_exhibitor_category", true, Arrays.asList("exhibitor", "category"), Arrays.asList("ASC", "ASC")));
                _indicesRelationExhibitorCategory.add(new TableInfo.Index("rel_exh_cat_exh_index", false, Arrays.asList("exhibitor"), Arrays.asList("ASC")));
                _indicesRelationExhibitorCategory.add(new TableInfo.Index("rel_exh_cat_cat_index", false, Arrays.asList("category"), Arrays.asList("ASC")));
                _indicesRelationExhibitorCategory.add(new TableInfo.Index("index_relation_exhibitor_category_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesRelationExhibitorCategory.add(new TableInfo.Index("index_relation_exhibitor_category_exhibitor", false, Arrays.asList("exhibitor"), Arrays.asList("ASC")));
                _indicesRelationExhibitorCategory.add(new TableInfo.Index("index_relation_exhibitor_category_category", false, Arrays.asList("category"), Arrays.asList("ASC")));
                final TableInfo _infoRelationExhibitorCategory = new TableInfo("relation_exhibitor_category", _columnsRelationExhibitorCategory, _foreignKeysRelationExhibitorCategory, _indicesRelationExhibitorCategory);
                final TableInfo _existingRelationExhibitorCategory = TableInfo.read(_db, "relation_exhibitor_category");
                if (! _infoRelationExhibitorCategory.equals(_existingRelationExhibitorCategory)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_exhibitor_category(com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryEntity).\n"
                          + " Expected:\n" + _infoRelationExhibitorCategory + "\n"
                          + " Found:\n" + _existingRelationExhibitorCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationExhibitorImage = new HashMap<String, TableInfo.Column>(2);
                _columnsRelationExhibitorImage.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationExhibitorImage.put("content", new TableInfo.Column("content", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationExhibitorImage = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysRelationExhibitorImage.add(new TableInfo.ForeignKey("exhibitor", "CASCADE", "NO ACTION", Arrays.asList("exhibitor"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesRelationExhibitorImage = new HashSet<TableInfo.Index>(2);
                _indicesRelationExhibitorImage.add(new TableInfo.Index("index_relation_exhibitor_image_exhibitor_content", true, Arrays.asList("exhibitor", "content"), Arrays.asList("ASC", "ASC")));
                _indicesRelationExhibitorImage.add(new TableInfo.Index("index_relation_exhibitor_image_content", false, Arrays.asList("content"), Arrays.asList("ASC")));
                final TableInfo _infoRelationExhibitorImage = new TableInfo("relation_exhibitor_image", _columnsRelationExhibitorImage, _foreignKeysRelationExhibitorImage, _indicesRelationExhibitorImage);
                final TableInfo _existingRelationExhibitorImage = TableInfo.read(_db, "relation_exhibitor_image");
                if (! _infoRelationExhibitorImage.equals(_existingRelationExhibitorImage)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_exhibitor_image(com.teldelor.demo.tools.db.entity.common.RelationExhibitorImageEntity).\n"
                          + " Expected:\n" + _infoRelationExhibitorImage + "\n"
                          + " Found:\n" + _existingRelationExhibitorImage);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationExhibitorMedia = new HashMap<String, TableInfo.Column>(2);
                _columnsRelationExhibitorMedia.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationExhibitorMedia.put("content", new TableInfo.Column("content", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationExhibitorMedia = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysRelationExhibitorMedia.add(new TableInfo.ForeignKey("exhibitor", "CASCADE", "NO ACTION", Arrays.asList("exhibitor"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesRelationExhibitorMedia = new HashSet<TableInfo.Index>(3);
                _indicesRelationExhibitorMedia.add(new TableInfo.Index("index_relation_exhibitor_media_exhibitor_content", true, Arrays.asList("exhibitor", "content"), Arrays.asList("ASC", "ASC")));
                _indicesRelationExhibitorMedia.add(new TableInfo.Index("index_relation_exhibitor_media_exhibitor", false, Arrays.asList("exhibitor"), Arrays.asList("ASC")));
                _indicesRelationExhibitorMedia.add(new TableInfo.Index("index_relation_exhibitor_media_content", false, Arrays.asList("content"), Arrays.asList("ASC")));
                final TableInfo _infoRelationExhibitorMedia = new TableInfo("relation_exhibitor_media", _columnsRelationExhibitorMedia, _foreignKeysRelationExhibitorMedia, _indicesRelationExhibitorMedia);
                final TableInfo _existingRelationExhibitorMedia = TableInfo.read(_db, "relation_exhibitor_media");
                if (! _infoRelationExhibitorMedia.equals(_existingRelationExhibitorMedia)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_exhibitor_media(com.teldelor.demo.tools.db.entity.common.RelationExhibitorMediaEntity).\n"
                          + " Expected:\n" + _infoRelationExhibitorMedia + "\n"
                          + " Found:\n" + _existingRelationExhibitorMedia);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationProductCategory = new HashMap<String, TableInfo.Column>(3);
                _columnsRelationProductCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationProductCategory.put("product", new TableInfo.Column("product", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationProductCategory.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationProductCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRelationProductCategory = new HashSet<TableInfo.Index>(3);
                _indicesRelationProductCategory.add(new TableInfo.Index("index_relation_product_category_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesRelationProductCategory.add(new TableInfo.Index("index_relation_product_category_product", false, Arrays.asList("product"), Arrays.asList("ASC")));
                _indicesRelationProductCategory.add(new TableInfo.Index("index_relation_product_category_category", false, Arrays.asList("category"), Arrays.asList("ASC")));
                final TableInfo _infoRelationProductCategory = new TableInfo("relation_product_category", _columnsRelationProductCategory, _foreignKeysRelationProductCategory, _indicesRelationProductCategory);
                final TableInfo _existingRelationProductCategory = TableInfo.read(_db, "relation_product_category");
                if (! _infoRelationProductCategory.equals(_existingRelationProductCategory)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_product_category(com.teldelor.demo.tools.db.entity.common.RelationProductCategoryEntity).\n"
                          + " Expected:\n" + _infoRelationProductCategory + "\n"
                          + " Found:\n" + _existingRelationProductCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationTableSpeaker = new HashMap<String, TableInfo.Column>(2);
                // Positions follow PRIMARY KEY(speaker, roundtable): speaker is 1 and roundtable
                // is 2.
                _columnsRelationTableSpeaker.put("roundtable", new TableInfo.Column("roundtable", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationTableSpeaker.put("speaker", new TableInfo.Column("speaker", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationTableSpeaker = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysRelationTableSpeaker.add(new TableInfo.ForeignKey("round_table", "CASCADE", "NO ACTION", Arrays.asList("roundtable"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesRelationTableSpeaker = new HashSet<TableInfo.Index>(3);
                _indicesRelationTableSpeaker.add(new TableInfo.Index("index_relation_table_speaker_speaker_roundtable", true, Arrays.asList("speaker", "roundtable"), Arrays.asList("ASC", "ASC")));
                _indicesRelationTableSpeaker.add(new TableInfo.Index("index_relation_table_speaker_roundtable", false, Arrays.asList("roundtable"), Arrays.asList("ASC")));
                _indicesRelationTableSpeaker.add(new TableInfo.Index("index_relation_table_speaker_speaker", false, Arrays.asList("speaker"), Arrays.asList("ASC")));
                final TableInfo _infoRelationTableSpeaker = new TableInfo("relation_table_speaker", _columnsRelationTableSpeaker, _foreignKeysRelationTableSpeaker, _indicesRelationTableSpeaker);
                final TableInfo _existingRelationTableSpeaker = TableInfo.read(_db, "relation_table_speaker");
                if (! _infoRelationTableSpeaker.equals(_existingRelationTableSpeaker)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_table_speaker(com.teldelor.demo.tools.db.entity.common.RelationRoundtableSpeakerEntity).\n"
                          + " Expected:\n" + _infoRelationTableSpeaker + "\n"
                          + " Found:\n" + _existingRelationTableSpeaker);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationSessionMedia = new HashMap<String, TableInfo.Column>(2);
                _columnsRelationSessionMedia.put("session", new TableInfo.Column("session", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationSessionMedia.put("content", new TableInfo.Column("content", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationSessionMedia = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRelationSessionMedia = new HashSet<TableInfo.Index>(2);
                _indicesRelationSessionMedia.add(new TableInfo.Index("index_relation_session_media_session_content", true, Arrays.asList("session", "content"), Arrays.asList("ASC", "ASC")));
                _indicesRelationSessionMedia.add(new TableInfo.Index("index_relation_session_media_content", false, Arrays.asList("content"), Arrays.asList("ASC")));
                final TableInfo _infoRelationSessionMedia = new TableInfo("relation_session_media", _columnsRelationSessionMedia, _foreignKeysRelationSessionMedia, _indicesRelationSessionMedia);
                final TableInfo _existingRelationSessionMedia = TableInfo.read(_db, "relation_session_media");
                if (! _infoRelationSessionMedia.equals(_existingRelationSessionMedia)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_session_media(com.teldelor.demo.tools.db.entity.common.RelationSessionImageEntity).\n"
                          + " Expected:\n" + _infoRelationSessionMedia + "\n"
                          + " Found:\n" + _existingRelationSessionMedia);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationSessionModerator = new HashMap<String, TableInfo.Column>(2);
                _columnsRelationSessionModerator.put("session", new TableInfo.Column("session", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationSessionModerator.put("moderator", new TableInfo.Column("moderator", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationSessionModerator = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysRelationSessionModerator.add(new TableInfo.ForeignKey("session", "CASCADE", "NO ACTION", Arrays.asList("session"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesRelationSessionModerator = new HashSet<TableInfo.Index>(3);
                _indicesRelationSessionModerator.add(new TableInfo.Index("index_relation_session_moderator_session_moderator", true, Arrays.asList("session", "moderator"), Arrays.asList("ASC", "ASC")));
                _indicesRelationSessionModerator.add(new TableInfo.Index("index_relation_session_moderator_session", false, Arrays.asList("session"), Arrays.asList("ASC")));
                _indicesRelationSessionModerator.add(new TableInfo.Index("index_relation_session_moderator_moderator", false, Arrays.asList("moderator"), Arrays.asList("ASC")));
                final TableInfo _infoRelationSessionModerator = new TableInfo("relation_session_moderator", _columnsRelationSessionModerator, _foreignKeysRelationSessionModerator, _indicesRelationSessionModerator);
                final TableInfo _existingRelationSessionModerator = TableInfo.read(_db, "relation_session_moderator");
                if (! _infoRelationSessionModerator.equals(_existingRelationSessionModerator)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_session_moderator(com.teldelor.demo.tools.db.entity.common.RelationSessionModeratorEntity).\n"
                          + " Expected:\n" + _infoRelationSessionModerator + "\n"
                          + " Found:\n" + _existingRelationSessionModerator);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationSpeakerSession = new HashMap<String, TableInfo.Column>(3);
                _columnsRelationSpeakerSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationSpeakerSession.put("speaker", new TableInfo.Column("speaker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationSpeakerSession.put("session", new TableInfo.Column("session", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationSpeakerSession = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRelationSpeakerSession = new HashSet<TableInfo.Index>(3);
                _indicesRelationSpeakerSession.add(new TableInfo.Index("index_relation_speaker_session_id_speaker_session", true, Arrays.asList("id", "speaker", "session"), Arrays.asList("ASC", "ASC", "ASC")));
                _indicesRelationSpeakerSession.add(new TableInfo.Index("index_relation_speaker_session_speaker", false, Arrays.asList("speaker"), Arrays.asList("ASC")));
                _indicesRelationSpeakerSession.add(new TableInfo.Index("index_relation_speaker_session_session", false, Arrays.asList("session"), Arrays.asList("ASC")));
                final TableInfo _infoRelationSpeakerSession = new TableInfo("relation_speaker_session", _columnsRelationSpeakerSession, _foreignKeysRelationSpeakerSession, _indicesRelationSpeakerSession);
                final TableInfo _existingRelationSpeakerSession = TableInfo.read(_db, "relation_speaker_session");
                if (! _infoRelationSpeakerSession.equals(_existingRelationSpeakerSession)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_speaker_session(com.teldelor.demo.tools.db.entity.common.RelationSpeakerSessionEntity).\n"
                          + " Expected:\n" + _infoRelationSpeakerSession + "\n"
                          + " Found:\n" + _existingRelationSpeakerSession);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationSponsorSession = new HashMap<String, TableInfo.Column>(2);
                // Positions follow PRIMARY KEY(sponsor, session): sponsor is 1 and session is 2.
                _columnsRelationSponsorSession.put("session", new TableInfo.Column("session", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationSponsorSession.put("sponsor", new TableInfo.Column("sponsor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationSponsorSession = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysRelationSponsorSession.add(new TableInfo.ForeignKey("session", "CASCADE", "NO ACTION", Arrays.asList("session"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesRelationSponsorSession = new HashSet<TableInfo.Index>(3);
                _indicesRelationSponsorSession.add(new TableInfo.Index("index_relation_sponsor_session_sponsor_session", true, Arrays.asList("sponsor", "session"), Arrays.asList("ASC", "ASC")));
                _indicesRelationSponsorSession.add(new TableInfo.Index("index_relation_sponsor_session_session", false, Arrays.asList("session"), Arrays.asList("ASC")));
                _indicesRelationSponsorSession.add(new TableInfo.Index("index_relation_sponsor_session_sponsor", false, Arrays.asList("sponsor"), Arrays.asList("ASC")));
                final TableInfo _infoRelationSponsorSession = new TableInfo("relation_sponsor_session", _columnsRelationSponsorSession, _foreignKeysRelationSponsorSession, _indicesRelationSponsorSession);
                final TableInfo _existingRelationSponsorSession = TableInfo.read(_db, "relation_sponsor_session");
                if (! _infoRelationSponsorSession.equals(_existingRelationSponsorSession)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_sponsor_session(com.teldelor.demo.tools.db.entity.common.RelationSponsorSessionEntity).\n"
                          + " Expected:\n" + _infoRelationSponsorSession + "\n"
                          + " Found:\n" + _existingRelationSponsorSession);
                }
                final HashMap<String, TableInfo.Column> _columnsRoundTable = new HashMap<String, TableInfo.Column>(7);
                _columnsRoundTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRoundTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRoundTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRoundTable.put("seats", new TableInfo.Column("seats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRoundTable.put("moderator", new TableInfo.Column("moderator", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRoundTable.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRoundTable.put("session", new TableInfo.Column("session", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRoundTable = new HashSet<TableInfo.ForeignKey>(1);
                // The only cascading key to session that sits on a table which itself has a child
                // table, so a mismatch here also affects relation_table_speaker cleanup.
                _foreignKeysRoundTable.add(new TableInfo.ForeignKey("session", "CASCADE", "NO ACTION", Arrays.asList("session"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesRoundTable = new HashSet<TableInfo.Index>(5);
                _indicesRoundTable.add(new TableInfo.Index("index_round_table_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesRoundTable.add(new TableInfo.Index("index_round_table_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
                _indicesRoundTable.add(new TableInfo.Index("index_round_table_description", false, Arrays.asList("description"), Arrays.asList("ASC")));
                _indicesRoundTable.add(new TableInfo.Index("index_round_table_seats", false, Arrays.asList("seats"), Arrays.asList("ASC")));
                _indicesRoundTable.add(new TableInfo.Index("index_round_table_session", false, Arrays.asList("session"), Arrays.asList("ASC")));
                final TableInfo _infoRoundTable = new TableInfo("round_table", _columnsRoundTable, _foreignKeysRoundTable, _indicesRoundTable);
                final TableInfo _existingRoundTable = TableInfo.read(_db, "round_table");
                if (! _infoRoundTable.equals(_existingRoundTable)) {
                  return new RoomOpenHelper.ValidationResult(false, "round_table(com.teldelor.demo.tools.db.entity.common.RoundTableEntity).\n"
                          + " Expected:\n" + _infoRoundTable + "\n"
                          + " Found:\n" + _existingRoundTable);
                }
                final HashMap<String, TableInfo.Column> _columnsSector = new HashMap<String, TableInfo.Column>(4);
                _columnsSector.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSector.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSector.put("hall", new TableInfo.Column("hall", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSector.put("coords", new TableInfo.Column("coords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSector = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSector = new HashSet<TableInfo.Index>(3);
                _indicesSector.add(new TableInfo.Index("index_sector_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesSector.add(new TableInfo.Index("index_sector_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
                _indicesSector.add(new TableInfo.Index("index_sector_hall", false, Arrays.asList("hall"), Arrays.asList("ASC")));
                final TableInfo _infoSector = new TableInfo("sector", _columnsSector, _foreignKeysSector, _indicesSector);
                final TableInfo _existingSector = TableInfo.read(_db, "sector");
                if (! _infoSector.equals(_existingSector)) {
                  return new RoomOpenHelper.ValidationResult(false, "sector(com.teldelor.demo.tools.db.entity.common.SectorEntity).\n"
                          + " Expected:\n" + _infoSector + "\n"
                          + " Found:\n" + _existingSector);
                }
                final HashMap<String, TableInfo.Column> _columnsSessionCategory = new HashMap<String, TableInfo.Column>(5);
                _columnsSessionCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionCategory.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionCategory.put("order_num", new TableInfo.Column("order_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSessionCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSessionCategory = new HashSet<TableInfo.Index>(5);
                _indicesSessionCategory.add(new TableInfo.Index("index_session_category_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesSessionCategory.add(new TableInfo.Index("index_session_category_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
                _indicesSessionCategory.add(new TableInfo.Index("index_session_category_description", false, Arrays.asList("description"), Arrays.asList("ASC")));
                _indicesSessionCategory.add(new TableInfo.Index("index_session_category_color", false, Arrays.asList("color"), Arrays.asList("ASC")));
                _indicesSessionCategory.add(new TableInfo.Index("index_session_category_order_num", false, Arrays.asList("order_num"), Arrays.asList("ASC")));
                final TableInfo _infoSessionCategory = new TableInfo("session_category", _columnsSessionCategory, _foreignKeysSessionCategory, _indicesSessionCategory);
                final TableInfo _existingSessionCategory = TableInfo.read(_db, "session_category");
                if (! _infoSessionCategory.equals(_existingSessionCategory)) {
                  return new RoomOpenHelper.ValidationResult(false, "session_category(com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity).\n"
                          + " Expected:\n" + _infoSessionCategory + "\n"
                          + " Found:\n" + _existingSessionCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(27);
                _columnsSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("start", new TableInfo.Column("start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("end", new TableInfo.Column("end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("hall", new TableInfo.Column("hall", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("maxTickets", new TableInfo.Column("maxTickets", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("maxSchedule", new TableInfo.Column("maxSchedule", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("roundTable", new TableInfo.Column("roundTable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("online_type", new TableInfo.Column("online_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("online_external", new TableInfo.Column("online_external", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("language_id", new TableInfo.Column("language_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("visible_all", new TableInfo.Column("visible_all", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("sector", new TableInfo.Column("sector", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("logo_exist", new TableInfo.Column("logo_exist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSession.put("basket_progress", new TableInfo.Column("basket_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(10);
                _indicesSession.add(new TableInfo.Index("index_session_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesSession.add(new TableInfo.Index("index_session_start", false, Arrays.asList("start"), Arrays.asList("ASC")));
                _indicesSession.add(new TableInfo.Index("index_session_end", false, Arrays.asList("end"), Arrays.asList("ASC")));
                _indicesSession.add(new TableInfo.Index("index_session_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
                _indicesSession.add(new TableInfo.Index("index_session_category", false, Arrays.asList("category"), Arrays.asList("ASC")));
                _indicesSession.add(new TableInfo.Index("index_session_exhibitor", false, Arrays.asList("exhibitor"), Arrays.asList("ASC")));
                _indicesSession.add(new TableInfo.Index("index_session_location", false, Arrays.asList("location"), Arrays.asList("ASC")));
                _indicesSession.add(new TableInfo.Index("index_session_hall", false, Arrays.asList("hall"), Arrays.asList("ASC")));
                _indicesSession.add(new TableInfo.Index("index_session_slug", false, Arrays.asList("slug"), Arrays.asList("ASC")));
                _indicesSession.add(new TableInfo.Index("index_session_active", false, Arrays.asList("active"), Arrays.asList("ASC")));
                final TableInfo _infoSession = new TableInfo("session", _columnsSession, _foreignKeysSession, _indicesSession);
                final TableInfo _existingSession = TableInfo.read(_db, "session");
                if (! _infoSession.equals(_existingSession)) {
                  return new RoomOpenHelper.ValidationResult(false, "session(com.teldelor.demo.tools.db.entity.common.SessionEntity).\n"
                          + " Expected:\n" + _infoSession + "\n"
                          + " Found:\n" + _existingSession);
                }
                final HashMap<String, TableInfo.Column> _columnsSponsor = new HashMap<String, TableInfo.Column>(9);
                _columnsSponsor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSponsor.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSponsor.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSponsor.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSponsor.put("partner", new TableInfo.Column("partner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSponsor.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSponsor.put("search_mark", new TableInfo.Column("search_mark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSponsor.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSponsor.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSponsor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSponsor = new HashSet<TableInfo.Index>(4);
                _indicesSponsor.add(new TableInfo.Index("index_sponsor_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesSponsor.add(new TableInfo.Index("index_sponsor_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
                _indicesSponsor.add(new TableInfo.Index("index_sponsor_website", false, Arrays.asList("website"), Arrays.asList("ASC")));
                _indicesSponsor.add(new TableInfo.Index("index_sponsor_exhibitor", false, Arrays.asList("exhibitor"), Arrays.asList("ASC")));
                final TableInfo _infoSponsor = new TableInfo("sponsor", _columnsSponsor, _foreignKeysSponsor, _indicesSponsor);
                final TableInfo _existingSponsor = TableInfo.read(_db, "sponsor");
                if (! _infoSponsor.equals(_existingSponsor)) {
                  return new RoomOpenHelper.ValidationResult(false, "sponsor(com.teldelor.demo.tools.db.entity.common.SponsorEntity).\n"
                          + " Expected:\n" + _infoSponsor + "\n"
                          + " Found:\n" + _existingSponsor);
                }
                final HashMap<String, TableInfo.Column> _columnsStand = new HashMap<String, TableInfo.Column>(6);
                _columnsStand.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStand.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStand.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStand.put("sector", new TableInfo.Column("sector", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStand.put("hall", new TableInfo.Column("hall", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStand.put("coord", new TableInfo.Column("coord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStand = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStand = new HashSet<TableInfo.Index>(5);
                _indicesStand.add(new TableInfo.Index("index_stand_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesStand.add(new TableInfo.Index("index_stand_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
                _indicesStand.add(new TableInfo.Index("index_stand_exhibitor", false, Arrays.asList("exhibitor"), Arrays.asList("ASC")));
                _indicesStand.add(new TableInfo.Index("index_stand_sector", false, Arrays.asList("sector"), Arrays.asList("ASC")));
                _indicesStand.add(new TableInfo.Index("index_stand_hall", false, Arrays.asList("hall"), Arrays.asList("ASC")));
                final TableInfo _infoStand = new TableInfo("stand", _columnsStand, _foreignKeysStand, _indicesStand);
                final TableInfo _existingStand = TableInfo.read(_db, "stand");
                if (! _infoStand.equals(_existingStand)) {
                  return new RoomOpenHelper.ValidationResult(false, "stand(com.teldelor.demo.tools.db.entity.common.StandEntity).\n"
                          + " Expected:\n" + _infoStand + "\n"
                          + " Found:\n" + _existingStand);
                }
                final HashMap<String, TableInfo.Column> _columnsUserVisitor = new HashMap<String, TableInfo.Column>(22);
                _columnsUserVisitor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("bar_code", new TableInfo.Column("bar_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("admin", new TableInfo.Column("admin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("badge_id", new TableInfo.Column("badge_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("ext_barcode", new TableInfo.Column("ext_barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("gdpr", new TableInfo.Column("gdpr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserVisitor.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserVisitor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserVisitor = new HashSet<TableInfo.Index>(2);
                _indicesUserVisitor.add(new TableInfo.Index("index_user_visitor_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesUserVisitor.add(new TableInfo.Index("index_user_visitor_exhibitor", false, Arrays.asList("exhibitor"), Arrays.asList("ASC")));
                final TableInfo _infoUserVisitor = new TableInfo("user_visitor", _columnsUserVisitor, _foreignKeysUserVisitor, _indicesUserVisitor);
                final TableInfo _existingUserVisitor = TableInfo.read(_db, "user_visitor");
                if (! _infoUserVisitor.equals(_existingUserVisitor)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_visitor(com.teldelor.demo.tools.db.entity.user.UserAccountEntity).\n"
                          + " Expected:\n" + _infoUserVisitor + "\n"
                          + " Found:\n" + _existingUserVisitor);
                }
                final HashMap<String, TableInfo.Column> _columnsUserMessage = new HashMap<String, TableInfo.Column>(16);
                _columnsUserMessage.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMessage.put("chat_id", new TableInfo.Column("chat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMessage.put("direction", new TableInfo.Column("direction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMessage.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMessage.put("createtime", new TableInfo.Column("createtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMessage.put("correspondent", new TableInfo.Column("correspondent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMessage.put("link", new TableInfo.Column("link", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMessage.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMessage.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMessage.put("systemType", new TableInfo.Column("systemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMessage.put("group_message_data", new TableInfo.Column("group_message_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMessage.put("owner_id", new TableInfo.Column("owner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMessage.put("owner_id_long", new TableInfo.Column("owner_id_long", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMessage.put("sendprogress", new TableInfo.Column("sendprogress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMessage.put("readsendprogress", new TableInfo.Column("readsendprogress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserMessage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserMessage = new HashSet<TableInfo.Index>(3);
                _indicesUserMessage.add(new TableInfo.Index("index_user_message_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
                _indicesUserMessage.add(new TableInfo.Index("index_user_message_chat_id", false, Arrays.asList("chat_id"), Arrays.asList("ASC")));
                _indicesUserMessage.add(new TableInfo.Index("index_user_message_owner_id", false, Arrays.asList("owner_id"), Arrays.asList("ASC")));
                final TableInfo _infoUserMessage = new TableInfo("user_message", _columnsUserMessage, _foreignKeysUserMessage, _indicesUserMessage);
                final TableInfo _existingUserMessage = TableInfo.read(_db, "user_message");
                if (! _infoUserMessage.equals(_existingUserMessage)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_message(com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity).\n"
                          + " Expected:\n" + _infoUserMessage + "\n"
                          + " Found:\n" + _existingUserMessage);
                }
                final HashMap<String, TableInfo.Column> _columnsUserChatCard = new HashMap<String, TableInfo.Column>(15);
                _columnsUserChatCard.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatCard.put("card_name", new TableInfo.Column("card_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatCard.put("card_time", new TableInfo.Column("card_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatCard.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatCard.put("correspondent", new TableInfo.Column("correspondent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatCard.put("card_img", new TableInfo.Column("card_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatCard.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatCard.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatCard.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatCard.put("folder", new TableInfo.Column("folder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatCard.put("user_cnt", new TableInfo.Column("user_cnt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatCard.put("owner", new TableInfo.Column("owner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatCard.put("messages_cnt", new TableInfo.Column("messages_cnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatCard.put("local_deleted", new TableInfo.Column("local_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatCard.put("local_created", new TableInfo.Column("local_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserChatCard = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserChatCard = new HashSet<TableInfo.Index>(6);
                _indicesUserChatCard.add(new TableInfo.Index("index_user_chat_card_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesUserChatCard.add(new TableInfo.Index("index_user_chat_card_card_name", false, Arrays.asList("card_name"), Arrays.asList("ASC")));
                _indicesUserChatCard.add(new TableInfo.Index("index_user_chat_card_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
                _indicesUserChatCard.add(new TableInfo.Index("index_user_chat_card_isGroup", false, Arrays.asList("isGroup"), Arrays.asList("ASC")));
                _indicesUserChatCard.add(new TableInfo.Index("index_user_chat_card_local_deleted", false, Arrays.asList("local_deleted"), Arrays.asList("ASC")));
                _indicesUserChatCard.add(new TableInfo.Index("index_user_chat_card_local_created", false, Arrays.asList("local_created"), Arrays.asList("ASC")));
                final TableInfo _infoUserChatCard = new TableInfo("user_chat_card", _columnsUserChatCard, _foreignKeysUserChatCard, _indicesUserChatCard);
                final TableInfo _existingUserChatCard = TableInfo.read(_db, "user_chat_card");
                if (! _infoUserChatCard.equals(_existingUserChatCard)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_chat_card(com.teldelor.demo.tools.db.entity.user.UserChatCardEntity).\n"
                          + " Expected:\n" + _infoUserChatCard + "\n"
                          + " Found:\n" + _existingUserChatCard);
                }
                final HashMap<String, TableInfo.Column> _columnsUserConnection = new HashMap<String, TableInfo.Column>(1);
                _columnsUserConnection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserConnection = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserConnection = new HashSet<TableInfo.Index>(1);
                _indicesUserConnection.add(new TableInfo.Index("index_user_connection_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoUserConnection = new TableInfo("user_connection", _columnsUserConnection, _foreignKeysUserConnection, _indicesUserConnection);
                final TableInfo _existingUserConnection = TableInfo.read(_db, "user_connection");
                if (! _infoUserConnection.equals(_existingUserConnection)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_connection(com.teldelor.demo.tools.db.entity.user.UserConnectionEntity).\n"
                          + " Expected:\n" + _infoUserConnection + "\n"
                          + " Found:\n" + _existingUserConnection);
                }
                final HashMap<String, TableInfo.Column> _columnsUserConnectionExt = new HashMap<String, TableInfo.Column>(1);
                _columnsUserConnectionExt.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserConnectionExt = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserConnectionExt = new HashSet<TableInfo.Index>(1);
                _indicesUserConnectionExt.add(new TableInfo.Index("index_user_connection_ext_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoUserConnectionExt = new TableInfo("user_connection_ext", _columnsUserConnectionExt, _foreignKeysUserConnectionExt, _indicesUserConnectionExt);
                final TableInfo _existingUserConnectionExt = TableInfo.read(_db, "user_connection_ext");
                if (! _infoUserConnectionExt.equals(_existingUserConnectionExt)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_connection_ext(com.teldelor.demo.tools.db.entity.user.UserConnectionExtEntity).\n"
                          + " Expected:\n" + _infoUserConnectionExt + "\n"
                          + " Found:\n" + _existingUserConnectionExt);
                }
                final HashMap<String, TableInfo.Column> _columnsUserImage = new HashMap<String, TableInfo.Column>(1);
                _columnsUserImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserImage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserImage = new HashSet<TableInfo.Index>(1);
                _indicesUserImage.add(new TableInfo.Index("index_user_image_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoUserImage = new TableInfo("user_image", _columnsUserImage, _foreignKeysUserImage, _indicesUserImage);
                final TableInfo _existingUserImage = TableInfo.read(_db, "user_image");
                if (! _infoUserImage.equals(_existingUserImage)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_image(com.teldelor.demo.tools.db.entity.user.UserImageEntity).\n"
                          + " Expected:\n" + _infoUserImage + "\n"
                          + " Found:\n" + _existingUserImage);
                }
                final HashMap<String, TableInfo.Column> _columnsUserMedia = new HashMap<String, TableInfo.Column>(1);
                _columnsUserMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserMedia = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserMedia = new HashSet<TableInfo.Index>(1);
                _indicesUserMedia.add(new TableInfo.Index("index_user_media_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoUserMedia = new TableInfo("user_media", _columnsUserMedia, _foreignKeysUserMedia, _indicesUserMedia);
                final TableInfo _existingUserMedia = TableInfo.read(_db, "user_media");
                if (! _infoUserMedia.equals(_existingUserMedia)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_media(com.teldelor.demo.tools.db.entity.user.UserMediaEntity).\n"
                          + " Expected:\n" + _infoUserMedia + "\n"
                          + " Found:\n" + _existingUserMedia);
                }
                final HashMap<String, TableInfo.Column> _columnsUserMeetingGuestRelation = new HashMap<String, TableInfo.Column>(2);
                _columnsUserMeetingGuestRelation.put("meeting", new TableInfo.Column("meeting", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeetingGuestRelation.put("account", new TableInfo.Column("account", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserMeetingGuestRelation = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysUserMeetingGuestRelation.add(new TableInfo.ForeignKey("user_meeting", "CASCADE", "NO ACTION", Arrays.asList("meeting"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserMeetingGuestRelation = new HashSet<TableInfo.Index>(3);
                _indicesUserMeetingGuestRelation.add(new TableInfo.Index("index_user_meeting_guest_relation_meeting_account", true, Arrays.asList("meeting", "account"), Arrays.asList("ASC", "ASC")));
                _indicesUserMeetingGuestRelation.add(new TableInfo.Index("index_user_meeting_guest_relation_meeting", false, Arrays.asList("meeting"), Arrays.asList("ASC")));
                _indicesUserMeetingGuestRelation.add(new TableInfo.Index("index_user_meeting_guest_relation_account", false, Arrays.asList("account"), Arrays.asList("ASC")));
                final TableInfo _infoUserMeetingGuestRelation = new TableInfo("user_meeting_guest_relation", _columnsUserMeetingGuestRelation, _foreignKeysUserMeetingGuestRelation, _indicesUserMeetingGuestRelation);
                final TableInfo _existingUserMeetingGuestRelation = TableInfo.read(_db, "user_meeting_guest_relation");
                if (! _infoUserMeetingGuestRelation.equals(_existingUserMeetingGuestRelation)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_meeting_guest_relation(com.teldelor.demo.tools.db.entity.user.UserMeetingGuestRelationEntity).\n"
                          + " Expected:\n" + _infoUserMeetingGuestRelation + "\n"
                          + " Found:\n" + _existingUserMeetingGuestRelation);
                }
                final HashMap<String, TableInfo.Column> _columnsUserMeetingHostRelation = new HashMap<String, TableInfo.Column>(2);
                _columnsUserMeetingHostRelation.put("meeting", new TableInfo.Column("meeting", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeetingHostRelation.put("account", new TableInfo.Column("account", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserMeetingHostRelation = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysUserMeetingHostRelation.add(new TableInfo.ForeignKey("user_meeting", "CASCADE", "NO ACTION", Arrays.asList("meeting"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserMeetingHostRelation = new HashSet<TableInfo.Index>(3);
                _indicesUserMeetingHostRelation.add(new TableInfo.Index("index_user_meeting_host_relation_meeting_account", true, Arrays.asList("meeting", "account"), Arrays.asList("ASC", "ASC")));
                _indicesUserMeetingHostRelation.add(new TableInfo.Index("index_user_meeting_host_relation_meeting", false, Arrays.asList("meeting"), Arrays.asList("ASC")));
                _indicesUserMeetingHostRelation.add(new TableInfo.Index("index_user_meeting_host_relation_account", false, Arrays.asList("account"), Arrays.asList("ASC")));
                final TableInfo _infoUserMeetingHostRelation = new TableInfo("user_meeting_host_relation", _columnsUserMeetingHostRelation, _foreignKeysUserMeetingHostRelation, _indicesUserMeetingHostRelation);
                final TableInfo _existingUserMeetingHostRelation = TableInfo.read(_db, "user_meeting_host_relation");
                if (! _infoUserMeetingHostRelation.equals(_existingUserMeetingHostRelation)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_meeting_host_relation(com.teldelor.demo.tools.db.entity.user.UserMeetingHostRelationEntity).\n"
                          + " Expected:\n" + _infoUserMeetingHostRelation + "\n"
                          + " Found:\n" + _existingUserMeetingHostRelation);
                }
                final HashMap<String, TableInfo.Column> _columnsUserMeetingCheckin = new HashMap<String, TableInfo.Column>(2);
                _columnsUserMeetingCheckin.put("meeting", new TableInfo.Column("meeting", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeetingCheckin.put("account", new TableInfo.Column("account", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserMeetingCheckin = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysUserMeetingCheckin.add(new TableInfo.ForeignKey("user_meeting", "CASCADE", "NO ACTION", Arrays.asList("meeting"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserMeetingCheckin = new HashSet<TableInfo.Index>(3);
                _indicesUserMeetingCheckin.add(new TableInfo.Index("index_user_meeting_checkin_meeting_account", true, Arrays.asList("meeting", "account"), Arrays.asList("ASC", "ASC")));
                _indicesUserMeetingCheckin.add(new TableInfo.Index("index_user_meeting_checkin_meeting", false, Arrays.asList("meeting"), Arrays.asList("ASC")));
                _indicesUserMeetingCheckin.add(new TableInfo.Index("index_user_meeting_checkin_account", false, Arrays.asList("account"), Arrays.asList("ASC")));
                final TableInfo _infoUserMeetingCheckin = new TableInfo("user_meeting_checkin", _columnsUserMeetingCheckin, _foreignKeysUserMeetingCheckin, _indicesUserMeetingCheckin);
                final TableInfo _existingUserMeetingCheckin = TableInfo.read(_db, "user_meeting_checkin");
                if (! _infoUserMeetingCheckin.equals(_existingUserMeetingCheckin)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_meeting_checkin(com.teldelor.demo.tools.db.entity.user.UserMeetingCheckinRelationEntity).\n"
                          + " Expected:\n" + _infoUserMeetingCheckin + "\n"
                          + " Found:\n" + _existingUserMeetingCheckin);
                }
                final HashMap<String, TableInfo.Column> _columnsUserMeeting = new HashMap<String, TableInfo.Column>(13);
                _columnsUserMeeting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeeting.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeeting.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeeting.put("host", new TableInfo.Column("host", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeeting.put("guest", new TableInfo.Column("guest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeeting.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeeting.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeeting.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeeting.put("start", new TableInfo.Column("start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeeting.put("end", new TableInfo.Column("end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeeting.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeeting.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeeting.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserMeeting = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserMeeting = new HashSet<TableInfo.Index>(5);
                _indicesUserMeeting.add(new TableInfo.Index("index_user_meeting_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesUserMeeting.add(new TableInfo.Index("index_user_meeting_host", false, Arrays.asList("host"), Arrays.asList("ASC")));
                _indicesUserMeeting.add(new TableInfo.Index("index_user_meeting_guest", false, Arrays.asList("guest"), Arrays.asList("ASC")));
                _indicesUserMeeting.add(new TableInfo.Index("index_user_meeting_start", false, Arrays.asList("start"), Arrays.asList("ASC")));
                _indicesUserMeeting.add(new TableInfo.Index("index_user_meeting_end", false, Arrays.asList("end"), Arrays.asList("ASC")));
                final TableInfo _infoUserMeeting = new TableInfo("user_meeting", _columnsUserMeeting, _foreignKeysUserMeeting, _indicesUserMeeting);
                final TableInfo _existingUserMeeting = TableInfo.read(_db, "user_meeting");
                if (! _infoUserMeeting.equals(_existingUserMeeting)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_meeting(com.teldelor.demo.tools.db.entity.user.UserMeetingEntity).\n"
                          + " Expected:\n" + _infoUserMeeting + "\n"
                          + " Found:\n" + _existingUserMeeting);
                }
                final HashMap<String, TableInfo.Column> _columnsUserMeetingRating = new HashMap<String, TableInfo.Column>(5);
                _columnsUserMeetingRating.put("meeting", new TableInfo.Column("meeting", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeetingRating.put("account", new TableInfo.Column("account", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeetingRating.put("rate", new TableInfo.Column("rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeetingRating.put("rlike", new TableInfo.Column("rlike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeetingRating.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserMeetingRating = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysUserMeetingRating.add(new TableInfo.ForeignKey("user_meeting", "CASCADE", "NO ACTION", Arrays.asList("meeting"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserMeetingRating = new HashSet<TableInfo.Index>(3);
                _indicesUserMeetingRating.add(new TableInfo.Index("index_user_meeting_rating_meeting_account", true, Arrays.asList("meeting", "account"), Arrays.asList("ASC", "ASC")));
                _indicesUserMeetingRating.add(new TableInfo.Index("index_user_meeting_rating_meeting", false, Arrays.asList("meeting"), Arrays.asList("ASC")));
                _indicesUserMeetingRating.add(new TableInfo.Index("index_user_meeting_rating_account", false, Arrays.asList("account"), Arrays.asList("ASC")));
                final TableInfo _infoUserMeetingRating = new TableInfo("user_meeting_rating", _columnsUserMeetingRating, _foreignKeysUserMeetingRating, _indicesUserMeetingRating);
                final TableInfo _existingUserMeetingRating = TableInfo.read(_db, "user_meeting_rating");
                if (! _infoUserMeetingRating.equals(_existingUserMeetingRating)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_meeting_rating(com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity).\n"
                          + " Expected:\n" + _infoUserMeetingRating + "\n"
                          + " Found:\n" + _existingUserMeetingRating);
                }
                final HashMap<String, TableInfo.Column> _columnsUserNotification = new HashMap<String, TableInfo.Column>(13);
                _columnsUserNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserNotification.put("owner", new TableInfo.Column("owner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserNotification.put("creator", new TableInfo.Column("creator", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserNotification.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserNotification.put("type_id", new TableInfo.Column("type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserNotification.put("readed", new TableInfo.Column("readed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserNotification.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserNotification.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserNotification.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserNotification.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserNotification.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserNotification.put("vars", new TableInfo.Column("vars", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserNotification = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserNotification = new HashSet<TableInfo.Index>(1);
                _indicesUserNotification.add(new TableInfo.Index("index_user_notification_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoUserNotification = new TableInfo("user_notification", _columnsUserNotification, _foreignKeysUserNotification, _indicesUserNotification);
                final TableInfo _existingUserNotification = TableInfo.read(_db, "user_notification");
                if (! _infoUserNotification.equals(_existingUserNotification)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_notification(com.teldelor.demo.tools.db.entity.user.UserNotificationEntity).\n"
                          + " Expected:\n" + _infoUserNotification + "\n"
                          + " Found:\n" + _existingUserNotification);
                }
                final HashMap<String, TableInfo.Column> _columnsUserProduct = new HashMap<String, TableInfo.Column>(1);
                _columnsUserProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserProduct = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserProduct = new HashSet<TableInfo.Index>(1);
                _indicesUserProduct.add(new TableInfo.Index("index_user_product_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoUserProduct = new TableInfo("user_product", _columnsUserProduct, _foreignKeysUserProduct, _indicesUserProduct);
                final TableInfo _existingUserProduct = TableInfo.read(_db, "user_product");
                if (! _infoUserProduct.equals(_existingUserProduct)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_product(com.teldelor.demo.tools.db.entity.user.UserProductEntity).\n"
                          + " Expected:\n" + _infoUserProduct + "\n"
                          + " Found:\n" + _existingUserProduct);
                }
                final HashMap<String, TableInfo.Column> _columnsUserSessionBasket = new HashMap<String, TableInfo.Column>(5);
                _columnsUserSessionBasket.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSessionBasket.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSessionBasket.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSessionBasket.put("session", new TableInfo.Column("session", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSessionBasket.put("update_timestamp", new TableInfo.Column("update_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserSessionBasket = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserSessionBasket = new HashSet<TableInfo.Index>(2);
                _indicesUserSessionBasket.add(new TableInfo.Index("index_user_session_basket_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesUserSessionBasket.add(new TableInfo.Index("index_user_session_basket_session", false, Arrays.asList("session"), Arrays.asList("ASC")));
                final TableInfo _infoUserSessionBasket = new TableInfo("user_session_basket", _columnsUserSessionBasket, _foreignKeysUserSessionBasket, _indicesUserSessionBasket);
                final TableInfo _existingUserSessionBasket = TableInfo.read(_db, "user_session_basket");
                if (! _infoUserSessionBasket.equals(_existingUserSessionBasket)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_session_basket(com.teldelor.demo.tools.db.entity.user.UserSessionBasketEntity).\n"
                          + " Expected:\n" + _infoUserSessionBasket + "\n"
                          + " Found:\n" + _existingUserSessionBasket);
                }
                final HashMap<String, TableInfo.Column> _columnsUserSessionBought = new HashMap<String, TableInfo.Column>(8);
                _columnsUserSessionBought.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSessionBought.put("session", new TableInfo.Column("session", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSessionBought.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSessionBought.put("tax", new TableInfo.Column("tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSessionBought.put("discount", new TableInfo.Column("discount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSessionBought.put("discountId", new TableInfo.Column("discountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSessionBought.put("paymentStatus", new TableInfo.Column("paymentStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSessionBought.put("paymentMethod", new TableInfo.Column("paymentMethod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserSessionBought = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserSessionBought = new HashSet<TableInfo.Index>(2);
                _indicesUserSessionBought.add(new TableInfo.Index("index_user_session_bought_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesUserSessionBought.add(new TableInfo.Index("index_user_session_bought_session", false, Arrays.asList("session"), Arrays.asList("ASC")));
                final TableInfo _infoUserSessionBought = new TableInfo("user_session_bought", _columnsUserSessionBought, _foreignKeysUserSessionBought, _indicesUserSessionBought);
                final TableInfo _existingUserSessionBought = TableInfo.read(_db, "user_session_bought");
                if (! _infoUserSessionBought.equals(_existingUserSessionBought)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_session_bought(com.teldelor.demo.tools.db.entity.user.UserSessionBoughtEntity).\n"
                          + " Expected:\n" + _infoUserSessionBought + "\n"
                          + " Found:\n" + _existingUserSessionBought);
                }
                final HashMap<String, TableInfo.Column> _columnsUserSession = new HashMap<String, TableInfo.Column>(1);
                _columnsUserSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserSession = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserSession = new HashSet<TableInfo.Index>(1);
                _indicesUserSession.add(new TableInfo.Index("index_user_session_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoUserSession = new TableInfo("user_session", _columnsUserSession, _foreignKeysUserSession, _indicesUserSession);
                final TableInfo _existingUserSession = TableInfo.read(_db, "user_session");
                if (! _infoUserSession.equals(_existingUserSession)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_session(com.teldelor.demo.tools.db.entity.user.UserSessionEntity).\n"
                          + " Expected:\n" + _infoUserSession + "\n"
                          + " Found:\n" + _existingUserSession);
                }
                final HashMap<String, TableInfo.Column> _columnsUserSessionRating = new HashMap<String, TableInfo.Column>(4);
                _columnsUserSessionRating.put("session", new TableInfo.Column("session", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSessionRating.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSessionRating.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSessionRating.put("stored", new TableInfo.Column("stored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserSessionRating = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserSessionRating = new HashSet<TableInfo.Index>(1);
                _indicesUserSessionRating.add(new TableInfo.Index("index_user_session_rating_session", true, Arrays.asList("session"), Arrays.asList("ASC")));
                final TableInfo _infoUserSessionRating = new TableInfo("user_session_rating", _columnsUserSessionRating, _foreignKeysUserSessionRating, _indicesUserSessionRating);
                final TableInfo _existingUserSessionRating = TableInfo.read(_db, "user_session_rating");
                if (! _infoUserSessionRating.equals(_existingUserSessionRating)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_session_rating(com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity).\n"
                          + " Expected:\n" + _infoUserSessionRating + "\n"
                          + " Found:\n" + _existingUserSessionRating);
                }
                final HashMap<String, TableInfo.Column> _columnsUserVisitedStand = new HashMap<String, TableInfo.Column>(1);
                _columnsUserVisitedStand.put("stand", new TableInfo.Column("stand", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserVisitedStand = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserVisitedStand = new HashSet<TableInfo.Index>(1);
                _indicesUserVisitedStand.add(new TableInfo.Index("index_user_visited_stand_stand", true, Arrays.asList("stand"), Arrays.asList("ASC")));
                final TableInfo _infoUserVisitedStand = new TableInfo("user_visited_stand", _columnsUserVisitedStand, _foreignKeysUserVisitedStand, _indicesUserVisitedStand);
                final TableInfo _existingUserVisitedStand = TableInfo.read(_db, "user_visited_stand");
                if (! _infoUserVisitedStand.equals(_existingUserVisitedStand)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_visited_stand(com.teldelor.demo.tools.db.entity.user.UserStandVisitedEntity).\n"
                          + " Expected:\n" + _infoUserVisitedStand + "\n"
                          + " Found:\n" + _existingUserVisitedStand);
                }
                final HashMap<String, TableInfo.Column> _columnsUserAccountProgress = new HashMap<String, TableInfo.Column>(1);
                _columnsUserAccountProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserAccountProgress = new HashSet<TableInfo.ForeignKey>(1);
                // Child and parent columns are both id: the progress row shares its key with the
                // visitor it tracks.
                _foreignKeysUserAccountProgress.add(new TableInfo.ForeignKey("visitor", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserAccountProgress = new HashSet<TableInfo.Index>(1);
                _indicesUserAccountProgress.add(new TableInfo.Index("index_user_account_progress_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoUserAccountProgress = new TableInfo("user_account_progress", _columnsUserAccountProgress, _foreignKeysUserAccountProgress, _indicesUserAccountProgress);
                final TableInfo _existingUserAccountProgress = TableInfo.read(_db, "user_account_progress");
                if (! _infoUserAccountProgress.equals(_existingUserAccountProgress)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_account_progress(com.teldelor.demo.tools.db.entity.user.UserAccountProgressEntity).\n"
                          + " Expected:\n" + _infoUserAccountProgress + "\n"
                          + " Found:\n" + _existingUserAccountProgress);
                }
                final HashMap<String, TableInfo.Column> _columnsUserProductProgress = new HashMap<String, TableInfo.Column>(1);
                _columnsUserProductProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserProductProgress = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysUserProductProgress.add(new TableInfo.ForeignKey("product", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserProductProgress = new HashSet<TableInfo.Index>(1);
                _indicesUserProductProgress.add(new TableInfo.Index("index_user_product_progress_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoUserProductProgress = new TableInfo("user_product_progress", _columnsUserProductProgress, _foreignKeysUserProductProgress, _indicesUserProductProgress);
                final TableInfo _existingUserProductProgress = TableInfo.read(_db, "user_product_progress");
                if (! _infoUserProductProgress.equals(_existingUserProductProgress)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_product_progress(com.teldelor.demo.tools.db.entity.user.UserProductProgressEntity).\n"
                          + " Expected:\n" + _infoUserProductProgress + "\n"
                          + " Found:\n" + _existingUserProductProgress);
                }
                final HashMap<String, TableInfo.Column> _columnsUserSessionProgress = new HashMap<String, TableInfo.Column>(1);
                _columnsUserSessionProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserSessionProgress = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysUserSessionProgress.add(new TableInfo.ForeignKey("session", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserSessionProgress = new HashSet<TableInfo.Index>(1);
                _indicesUserSessionProgress.add(new TableInfo.Index("index_user_session_progress_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoUserSessionProgress = new TableInfo("user_session_progress", _columnsUserSessionProgress, _foreignKeysUserSessionProgress, _indicesUserSessionProgress);
                final TableInfo _existingUserSessionProgress = TableInfo.read(_db, "user_session_progress");
                if (! _infoUserSessionProgress.equals(_existingUserSessionProgress)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_session_progress(com.teldelor.demo.tools.db.entity.user.UserSessionProgressEntity).\n"
                          + " Expected:\n" + _infoUserSessionProgress + "\n"
                          + " Found:\n" + _existingUserSessionProgress);
                }
                final HashMap<String, TableInfo.Column> _columnsUserMediaProgress = new HashMap<String, TableInfo.Column>(1);
                _columnsUserMediaProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserMediaProgress = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysUserMediaProgress.add(new TableInfo.ForeignKey("content_media", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserMediaProgress = new HashSet<TableInfo.Index>(1);
                _indicesUserMediaProgress.add(new TableInfo.Index("index_user_media_progress_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoUserMediaProgress = new TableInfo("user_media_progress", _columnsUserMediaProgress, _foreignKeysUserMediaProgress, _indicesUserMediaProgress);
                final TableInfo _existingUserMediaProgress = TableInfo.read(_db, "user_media_progress");
                if (! _infoUserMediaProgress.equals(_existingUserMediaProgress)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_media_progress(com.teldelor.demo.tools.db.entity.user.UserMediaProgressEntity).\n"
                          + " Expected:\n" + _infoUserMediaProgress + "\n"
                          + " Found:\n" + _existingUserMediaProgress);
                }
                final HashMap<String, TableInfo.Column> _columnsUserImageProgress = new HashMap<String, TableInfo.Column>(1);
                _columnsUserImageProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserImageProgress = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysUserImageProgress.add(new TableInfo.ForeignKey("content_image", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserImageProgress = new HashSet<TableInfo.Index>(1);
                _indicesUserImageProgress.add(new TableInfo.Index("index_user_image_progress_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoUserImageProgress = new TableInfo("user_image_progress", _columnsUserImageProgress, _foreignKeysUserImageProgress, _indicesUserImageProgress);
                final TableInfo _existingUserImageProgress = TableInfo.read(_db, "user_image_progress");
                if (! _infoUserImageProgress.equals(_existingUserImageProgress)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_image_progress(com.teldelor.demo.tools.db.entity.user.UserImageProgressEntity).\n"
                          + " Expected:\n" + _infoUserImageProgress + "\n"
                          + " Found:\n" + _existingUserImageProgress);
                }
                final HashMap<String, TableInfo.Column> _columnsUserRecomendations = new HashMap<String, TableInfo.Column>(2);
                _columnsUserRecomendations.put("kind", new TableInfo.Column("kind", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserRecomendations.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserRecomendations = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserRecomendations = new HashSet<TableInfo.Index>(1);
                _indicesUserRecomendations.add(new TableInfo.Index("index_user_recomendations_kind_id", true, Arrays.asList("kind", "id"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoUserRecomendations = new TableInfo("user_recomendations", _columnsUserRecomendations, _foreignKeysUserRecomendations, _indicesUserRecomendations);
                final TableInfo _existingUserRecomendations = TableInfo.read(_db, "user_recomendations");
                if (! _infoUserRecomendations.equals(_existingUserRecomendations)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_recomendations(com.teldelor.demo.tools.db.entity.user.RecommendEntity).\n"
                          + " Expected:\n" + _infoUserRecomendations + "\n"
                          + " Found:\n" + _existingUserRecomendations);
                }
                // The remaining tables and all views are checked in onValidateSchema2, and a
                // failure there is returned unchanged. A new table must be added to one of the two
                // methods, or it is never checked.
                final RoomOpenHelper.ValidationResult _resultRest = onValidateSchema2(_db);
                if (! _resultRest.isValid) {
                  return _resultRest;
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Validates the remaining tables and all views.
            private RoomOpenHelper.ValidationResult onValidateSchema2(SupportSQLiteDatabase _db) {
                // The block order only decides which mismatch is reported first when several
                // exist.
                final HashMap<String, TableInfo.Column> _columnsMeetingCheckTimeEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsMeetingCheckTimeEntity.put("keyHash", new TableInfo.Column("keyHash", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetingCheckTimeEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetingCheckTimeEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMeetingCheckTimeEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMeetingCheckTimeEntity = new HashSet<TableInfo.Index>(3);
                _indicesMeetingCheckTimeEntity.add(new TableInfo.Index("index_meeting_check_keyHash_time", true, Arrays.asList("keyHash", "time"), Arrays.asList("ASC", "ASC")));
                _indicesMeetingCheckTimeEntity.add(new TableInfo.Index("index_meeting_check_keyHash", false, Arrays.asList("keyHash"), Arrays.asList("ASC")));
                _indicesMeetingCheckTimeEntity.add(new TableInfo.Index("index_meeting_check_time", false, Arrays.asList("time"), Arrays.asList("ASC")));
                final TableInfo _infoMeetingCheckTimeEntity = new TableInfo("meeting_check", _columnsMeetingCheckTimeEntity, _foreignKeysMeetingCheckTimeEntity, _indicesMeetingCheckTimeEntity);
                final TableInfo _existingMeetingCheckTimeEntity = TableInfo.read(_db, "meeting_check");
                if (! _infoMeetingCheckTimeEntity.equals(_existingMeetingCheckTimeEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "meeting_check(com.teldelor.demo.tools.db.entity.MeetingCheckTimeEntity).\n"
                          + " Expected:\n" + _infoMeetingCheckTimeEntity + "\n"
                          + " Found:\n" + _existingMeetingCheckTimeEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsUserMeetingProductEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsUserMeetingProductEntity.put("meeting", new TableInfo.Column("meeting", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeetingProductEntity.put("product", new TableInfo.Column("product", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserMeetingProductEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysUserMeetingProductEntity.add(new TableInfo.ForeignKey("user_meeting", "CASCADE", "NO ACTION", Arrays.asList("meeting"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserMeetingProductEntity = new HashSet<TableInfo.Index>(3);
                _indicesUserMeetingProductEntity.add(new TableInfo.Index("index_user_meeting_product_meeting_product", true, Arrays.asList("meeting", "product"), Arrays.asList("ASC", "ASC")));
                _indicesUserMeetingProductEntity.add(new TableInfo.Index("index_user_meeting_product_meeting", false, Arrays.asList("meeting"), Arrays.asList("ASC")));
                _indicesUserMeetingProductEntity.add(new TableInfo.Index("index_user_meeting_product_product", false, Arrays.asList("product"), Arrays.asList("ASC")));
                final TableInfo _infoUserMeetingProductEntity = new TableInfo("user_meeting_product", _columnsUserMeetingProductEntity, _foreignKeysUserMeetingProductEntity, _indicesUserMeetingProductEntity);
                final TableInfo _existingUserMeetingProductEntity = TableInfo.read(_db, "user_meeting_product");
                if (! _infoUserMeetingProductEntity.equals(_existingUserMeetingProductEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_meeting_product(com.teldelor.demo.tools.db.entity.user.UserMeetingProductEntity).\n"
                          + " Expected:\n" + _infoUserMeetingProductEntity + "\n"
                          + " Found:\n" + _existingUserMeetingProductEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsUserMeetingMediaRelationEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsUserMeetingMediaRelationEntity.put("meeting", new TableInfo.Column("meeting", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeetingMediaRelationEntity.put("media", new TableInfo.Column("media", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserMeetingMediaRelationEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysUserMeetingMediaRelationEntity.add(new TableInfo.ForeignKey("user_meeting", "CASCADE", "NO ACTION", Arrays.asList("meeting"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserMeetingMediaRelationEntity = new HashSet<TableInfo.Index>(3);
                _indicesUserMeetingMediaRelationEntity.add(new TableInfo.Index("index_user_meeting_media_meeting_media", true, Arrays.asList("meeting", "media"), Arrays.asList("ASC", "ASC")));
                _indicesUserMeetingMediaRelationEntity.add(new TableInfo.Index("index_user_meeting_media_meeting", false, Arrays.asList("meeting"), Arrays.asList("ASC")));
                _indicesUserMeetingMediaRelationEntity.add(new TableInfo.Index("index_user_meeting_media_media", false, Arrays.asList("media"), Arrays.asList("ASC")));
                final TableInfo _infoUserMeetingMediaRelationEntity = new TableInfo("user_meeting_media", _columnsUserMeetingMediaRelationEntity, _foreignKeysUserMeetingMediaRelationEntity, _indicesUserMeetingMediaRelationEntity);
                final TableInfo _existingUserMeetingMediaRelationEntity = TableInfo.read(_db, "user_meeting_media");
                if (! _infoUserMeetingMediaRelationEntity.equals(_existingUserMeetingMediaRelationEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_meeting_media(com.teldelor.demo.tools.db.entity.user.UserMeetingMediaRelationEntity).\n"
                          + " Expected:\n" + _infoUserMeetingMediaRelationEntity + "\n"
                          + " Found:\n" + _existingUserMeetingMediaRelationEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsUserMeetingImageRelationEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsUserMeetingImageRelationEntity.put("meeting", new TableInfo.Column("meeting", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserMeetingImageRelationEntity.put("image", new TableInfo.Column("image", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserMeetingImageRelationEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysUserMeetingImageRelationEntity.add(new TableInfo.ForeignKey("user_meeting", "CASCADE", "NO ACTION", Arrays.asList("meeting"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserMeetingImageRelationEntity = new HashSet<TableInfo.Index>(3);
                _indicesUserMeetingImageRelationEntity.add(new TableInfo.Index("index_user_meeting_image_meeting_image", true, Arrays.asList("meeting", "image"), Arrays.asList("ASC", "ASC")));
                _indicesUserMeetingImageRelationEntity.add(new TableInfo.Index("index_user_meeting_image_meeting", false, Arrays.asList("meeting"), Arrays.asList("ASC")));
                _indicesUserMeetingImageRelationEntity.add(new TableInfo.Index("index_user_meeting_image_image", false, Arrays.asList("image"), Arrays.asList("ASC")));
                final TableInfo _infoUserMeetingImageRelationEntity = new TableInfo("user_meeting_image", _columnsUserMeetingImageRelationEntity, _foreignKeysUserMeetingImageRelationEntity, _indicesUserMeetingImageRelationEntity);
                final TableInfo _existingUserMeetingImageRelationEntity = TableInfo.read(_db, "user_meeting_image");
                if (! _infoUserMeetingImageRelationEntity.equals(_existingUserMeetingImageRelationEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_meeting_image(com.teldelor.demo.tools.db.entity.user.UserMeetingImageRelationEntity).\n"
                          + " Expected:\n" + _infoUserMeetingImageRelationEntity + "\n"
                          + " Found:\n" + _existingUserMeetingImageRelationEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsSessionVisibleRelationEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsSessionVisibleRelationEntity.put("session", new TableInfo.Column("session", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionVisibleRelationEntity.put("visible_item", new TableInfo.Column("visible_item", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSessionVisibleRelationEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysSessionVisibleRelationEntity.add(new TableInfo.ForeignKey("session", "CASCADE", "NO ACTION", Arrays.asList("session"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesSessionVisibleRelationEntity = new HashSet<TableInfo.Index>(1);
                _indicesSessionVisibleRelationEntity.add(new TableInfo.Index("index_session_visible_relation_session_visible_item", true, Arrays.asList("session", "visible_item"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoSessionVisibleRelationEntity = new TableInfo("session_visible_relation", _columnsSessionVisibleRelationEntity, _foreignKeysSessionVisibleRelationEntity, _indicesSessionVisibleRelationEntity);
                final TableInfo _existingSessionVisibleRelationEntity = TableInfo.read(_db, "session_visible_relation");
                if (! _infoSessionVisibleRelationEntity.equals(_existingSessionVisibleRelationEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "session_visible_relation(com.teldelor.demo.tools.db.entity.common.SessionVisibleRelationEntity).\n"
                          + " Expected:\n" + _infoSessionVisibleRelationEntity + "\n"
                          + " Found:\n" + _existingSessionVisibleRelationEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsUserChatAccountEntity = new HashMap<String, TableInfo.Column>(9);
                _columnsUserChatAccountEntity.put("correspondent_id", new TableInfo.Column("correspondent_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatAccountEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatAccountEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatAccountEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatAccountEntity.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatAccountEntity.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatAccountEntity.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatAccountEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserChatAccountEntity.put("ro", new TableInfo.Column("ro", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserChatAccountEntity = new HashSet<TableInfo.ForeignKey>(1);
                // The parent column is the TEXT id of user_chat_card, so the child column must
                // stay TEXT as well.
                _foreignKeysUserChatAccountEntity.add(new TableInfo.ForeignKey("user_chat_card", "CASCADE", "NO ACTION", Arrays.asList("correspondent_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserChatAccountEntity = new HashSet<TableInfo.Index>(1);
                _indicesUserChatAccountEntity.add(new TableInfo.Index("index_user_group_chat_account_correspondent_id_id", true, Arrays.asList("correspondent_id", "id"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoUserChatAccountEntity = new TableInfo("user_group_chat_account", _columnsUserChatAccountEntity, _foreignKeysUserChatAccountEntity, _indicesUserChatAccountEntity);
                final TableInfo _existingUserChatAccountEntity = TableInfo.read(_db, "user_group_chat_account");
                if (! _infoUserChatAccountEntity.equals(_existingUserChatAccountEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_group_chat_account(com.teldelor.demo.tools.db.entity.user.UserChatAccountEntity).\n"
                          + " Expected:\n" + _infoUserChatAccountEntity + "\n"
                          + " Found:\n" + _existingUserChatAccountEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsUserBrandEntity = new HashMap<String, TableInfo.Column>(1);
                _columnsUserBrandEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserBrandEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserBrandEntity = new HashSet<TableInfo.Index>(1);
                _indicesUserBrandEntity.add(new TableInfo.Index("index_user_brand_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoUserBrandEntity = new TableInfo("user_brand", _columnsUserBrandEntity, _foreignKeysUserBrandEntity, _indicesUserBrandEntity);
                final TableInfo _existingUserBrandEntity = TableInfo.read(_db, "user_brand");
                if (! _infoUserBrandEntity.equals(_existingUserBrandEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_brand(com.teldelor.demo.tools.db.entity.user.UserBrandEntity).\n"
                          + " Expected:\n" + _infoUserBrandEntity + "\n"
                          + " Found:\n" + _existingUserBrandEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsUserBrandProgressEntity = new HashMap<String, TableInfo.Column>(1);
                _columnsUserBrandProgressEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserBrandProgressEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysUserBrandProgressEntity.add(new TableInfo.ForeignKey("brand", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesUserBrandProgressEntity = new HashSet<TableInfo.Index>(1);
                _indicesUserBrandProgressEntity.add(new TableInfo.Index("index_user_brand_progress_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoUserBrandProgressEntity = new TableInfo("user_brand_progress", _columnsUserBrandProgressEntity, _foreignKeysUserBrandProgressEntity, _indicesUserBrandProgressEntity);
                final TableInfo _existingUserBrandProgressEntity = TableInfo.read(_db, "user_brand_progress");
                if (! _infoUserBrandProgressEntity.equals(_existingUserBrandProgressEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_brand_progress(com.teldelor.demo.tools.db.entity.user.UserBrandProgressEntity).\n"
                          + " Expected:\n" + _infoUserBrandProgressEntity + "\n"
                          + " Found:\n" + _existingUserBrandProgressEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTagEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsTagEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTagEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTagEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTagEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTagEntity = new HashSet<TableInfo.Index>(1);
                _indicesTagEntity.add(new TableInfo.Index("index_tag_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoTagEntity = new TableInfo("tag", _columnsTagEntity, _foreignKeysTagEntity, _indicesTagEntity);
                final TableInfo _existingTagEntity = TableInfo.read(_db, "tag");
                if (! _infoTagEntity.equals(_existingTagEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "tag(com.teldelor.demo.tools.db.entity.common.TagEntity).\n"
                          + " Expected:\n" + _infoTagEntity + "\n"
                          + " Found:\n" + _existingTagEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationExhibitorTagEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsRelationExhibitorTagEntity.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationExhibitorTagEntity.put("tag", new TableInfo.Column("tag", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationExhibitorTagEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysRelationExhibitorTagEntity.add(new TableInfo.ForeignKey("exhibitor", "CASCADE", "NO ACTION", Arrays.asList("exhibitor"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesRelationExhibitorTagEntity = new HashSet<TableInfo.Index>(3);
                _indicesRelationExhibitorTagEntity.add(new TableInfo.Index("index_relation_exhibitor_tag_exhibitor_tag", true, Arrays.asList("exhibitor", "tag"), Arrays.asList("ASC", "ASC")));
                _indicesRelationExhibitorTagEntity.add(new TableInfo.Index("index_relation_exhibitor_tag_exhibitor", false, Arrays.asList("exhibitor"), Arrays.asList("ASC")));
                _indicesRelationExhibitorTagEntity.add(new TableInfo.Index("index_relation_exhibitor_tag_tag", false, Arrays.asList("tag"), Arrays.asList("ASC")));
                final TableInfo _infoRelationExhibitorTagEntity = new TableInfo("relation_exhibitor_tag", _columnsRelationExhibitorTagEntity, _foreignKeysRelationExhibitorTagEntity, _indicesRelationExhibitorTagEntity);
                final TableInfo _existingRelationExhibitorTagEntity = TableInfo.read(_db, "relation_exhibitor_tag");
                if (! _infoRelationExhibitorTagEntity.equals(_existingRelationExhibitorTagEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_exhibitor_tag(com.teldelor.demo.tools.db.entity.common.RelationExhibitorTagEntity).\n"
                          + " Expected:\n" + _infoRelationExhibitorTagEntity + "\n"
                          + " Found:\n" + _existingRelationExhibitorTagEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsTagSessionEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsTagSessionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTagSessionEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTagSessionEntity.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTagSessionEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTagSessionEntity = new HashSet<TableInfo.Index>(1);
                _indicesTagSessionEntity.add(new TableInfo.Index("index_tag_session_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoTagSessionEntity = new TableInfo("tag_session", _columnsTagSessionEntity, _foreignKeysTagSessionEntity, _indicesTagSessionEntity);
                final TableInfo _existingTagSessionEntity = TableInfo.read(_db, "tag_session");
                if (! _infoTagSessionEntity.equals(_existingTagSessionEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "tag_session(com.teldelor.demo.tools.db.entity.common.TagSessionEntity).\n"
                          + " Expected:\n" + _infoTagSessionEntity + "\n"
                          + " Found:\n" + _existingTagSessionEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationSessionToTagEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsRelationSessionToTagEntity.put("session", new TableInfo.Column("session", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationSessionToTagEntity.put("tag", new TableInfo.Column("tag", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationSessionToTagEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysRelationSessionToTagEntity.add(new TableInfo.ForeignKey("session", "CASCADE", "NO ACTION", Arrays.asList("session"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesRelationSessionToTagEntity = new HashSet<TableInfo.Index>(3);
                _indicesRelationSessionToTagEntity.add(new TableInfo.Index("index_relation_session_tag_session_tag", true, Arrays.asList("session", "tag"), Arrays.asList("ASC", "ASC")));
                _indicesRelationSessionToTagEntity.add(new TableInfo.Index("index_relation_session_tag_session", false, Arrays.asList("session"), Arrays.asList("ASC")));
                _indicesRelationSessionToTagEntity.add(new TableInfo.Index("index_relation_session_tag_tag", false, Arrays.asList("tag"), Arrays.asList("ASC")));
                final TableInfo _infoRelationSessionToTagEntity = new TableInfo("relation_session_tag", _columnsRelationSessionToTagEntity, _foreignKeysRelationSessionToTagEntity, _indicesRelationSessionToTagEntity);
                final TableInfo _existingRelationSessionToTagEntity = TableInfo.read(_db, "relation_session_tag");
                if (! _infoRelationSessionToTagEntity.equals(_existingRelationSessionToTagEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_session_tag(com.teldelor.demo.tools.db.entity.common.RelationSessionToTagEntity).\n"
                          + " Expected:\n" + _infoRelationSessionToTagEntity + "\n"
                          + " Found:\n" + _existingRelationSessionToTagEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsSessionTypeEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsSessionTypeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSessionTypeEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSessionTypeEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSessionTypeEntity = new HashSet<TableInfo.Index>(1);
                _indicesSessionTypeEntity.add(new TableInfo.Index("index_session_type_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoSessionTypeEntity = new TableInfo("session_type", _columnsSessionTypeEntity, _foreignKeysSessionTypeEntity, _indicesSessionTypeEntity);
                final TableInfo _existingSessionTypeEntity = TableInfo.read(_db, "session_type");
                if (! _infoSessionTypeEntity.equals(_existingSessionTypeEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "session_type(com.teldelor.demo.tools.db.entity.common.SessionTypeEntity).\n"
                          + " Expected:\n" + _infoSessionTypeEntity + "\n"
                          + " Found:\n" + _existingSessionTypeEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsUserBMEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsUserBMEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBMEntity.put("rank", new TableInfo.Column("rank", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserBMEntity.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserBMEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserBMEntity = new HashSet<TableInfo.Index>(1);
                _indicesUserBMEntity.add(new TableInfo.Index("index_user_bm_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoUserBMEntity = new TableInfo("user_bm", _columnsUserBMEntity, _foreignKeysUserBMEntity, _indicesUserBMEntity);
                final TableInfo _existingUserBMEntity = TableInfo.read(_db, "user_bm");
                if (! _infoUserBMEntity.equals(_existingUserBMEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "user_bm(com.teldelor.demo.tools.db.entity.user.UserBMEntity).\n"
                          + " Expected:\n" + _infoUserBMEntity + "\n"
                          + " Found:\n" + _existingUserBMEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsScanEntity = new HashMap<String, TableInfo.Column>(17);
                _columnsScanEntity.put("event", new TableInfo.Column("event", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanEntity.put("place", new TableInfo.Column("place", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanEntity.put("user", new TableInfo.Column("user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanEntity.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The expected default is the text NULL, matching DEFAULT NULL in the DDL. A
                // change to either side has to be made to the other as well.
                _columnsScanEntity.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
                _columnsScanEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanEntity.put("account", new TableInfo.Column("account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanEntity.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // "0" mirrors DEFAULT 0 in the scan_store DDL. The same pairing holds for
                // statusNew, contacted, category, lead and sendProgress below.
                _columnsScanEntity.put("hot", new TableInfo.Column("hot", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsScanEntity.put("statusNew", new TableInfo.Column("statusNew", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsScanEntity.put("note", new TableInfo.Column("note", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
                _columnsScanEntity.put("contacted", new TableInfo.Column("contacted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsScanEntity.put("category", new TableInfo.Column("category", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsScanEntity.put("lead", new TableInfo.Column("lead", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsScanEntity.put("file", new TableInfo.Column("file", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
                _columnsScanEntity.put("sendProgress", new TableInfo.Column("sendProgress", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // id is key position 1 even though it is declared last. Columns are compared by
                // name, so declaration order does not matter here; only the PRIMARY KEY clause
                // does.
                _columnsScanEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysScanEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesScanEntity = new HashSet<TableInfo.Index>(2);
                _indicesScanEntity.add(new TableInfo.Index("index_scan_store_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesScanEntity.add(new TableInfo.Index("index_scan_store_event_user_time_account_barcode", true, Arrays.asList("event", "user", "time", "account", "barcode"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
                final TableInfo _infoScanEntity = new TableInfo("scan_store", _columnsScanEntity, _foreignKeysScanEntity, _indicesScanEntity);
                final TableInfo _existingScanEntity = TableInfo.read(_db, "scan_store");
                if (! _infoScanEntity.equals(_existingScanEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "scan_store(com.teldelor.demo.tools.db.scan.ScanEntity).\n"
                          + " Expected:\n" + _infoScanEntity + "\n"
                          + " Found:\n" + _existingScanEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsScanProductRelation = new HashMap<String, TableInfo.Column>(2);
                _columnsScanProductRelation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScanProductRelation.put("product", new TableInfo.Column("product", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysScanProductRelation = new HashSet<TableInfo.ForeignKey>(1);
                // The child column id refers to scan_store.id; the primary key (id, product) lets
                // one scan list many products.
                _foreignKeysScanProductRelation.add(new TableInfo.ForeignKey("scan_store", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesScanProductRelation = new HashSet<TableInfo.Index>(1);
                _indicesScanProductRelation.add(new TableInfo.Index("index_scan_product_id_product", true, Arrays.asList("id", "product"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoScanProductRelation = new TableInfo("scan_product", _columnsScanProductRelation, _foreignKeysScanProductRelation, _indicesScanProductRelation);
                final TableInfo _existingScanProductRelation = TableInfo.read(_db, "scan_product");
                if (! _infoScanProductRelation.equals(_existingScanProductRelation)) {
                  return new RoomOpenHelper.ValidationResult(false, "scan_product(com.teldelor.demo.tools.db.scan.ScanProductRelation).\n"
                          + " Expected:\n" + _infoScanProductRelation + "\n"
                          + " Found:\n" + _existingScanProductRelation);
                }
                final HashMap<String, TableInfo.Column> _columnsSponsorshipEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsSponsorshipEntity.put("sponsor_id", new TableInfo.Column("sponsor_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSponsorshipEntity.put("list_type", new TableInfo.Column("list_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSponsorshipEntity.put("link_type", new TableInfo.Column("link_type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSponsorshipEntity.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSponsorshipEntity = new HashSet<TableInfo.ForeignKey>(1);
                // Expected as CASCADE / NO ACTION like every other key, even though the DDL for
                // this key has no DEFERRABLE clause.
                _foreignKeysSponsorshipEntity.add(new TableInfo.ForeignKey("sponsor", "CASCADE", "NO ACTION", Arrays.asList("sponsor_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesSponsorshipEntity = new HashSet<TableInfo.Index>(1);
                _indicesSponsorshipEntity.add(new TableInfo.Index("index_sponsorship_sponsor_id_list_type_link_type", true, Arrays.asList("sponsor_id", "list_type", "link_type"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoSponsorshipEntity = new TableInfo("sponsorship", _columnsSponsorshipEntity, _foreignKeysSponsorshipEntity, _indicesSponsorshipEntity);
                final TableInfo _existingSponsorshipEntity = TableInfo.read(_db, "sponsorship");
                if (! _infoSponsorshipEntity.equals(_existingSponsorshipEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "sponsorship(com.teldelor.demo.tools.db.entity.common.SponsorshipEntity).\n"
                          + " Expected:\n" + _infoSponsorshipEntity + "\n"
                          + " Found:\n" + _existingSponsorshipEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsCustomFieldProductEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsCustomFieldProductEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomFieldProductEntity.put("product", new TableInfo.Column("product", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomFieldProductEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // value is NOT NULL here but nullable in account_custom_field; each expectation
                // has to follow its own table's DDL.
                _columnsCustomFieldProductEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCustomFieldProductEntity.put("field_type", new TableInfo.Column("field_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCustomFieldProductEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysCustomFieldProductEntity.add(new TableInfo.ForeignKey("product", "CASCADE", "NO ACTION", Arrays.asList("product"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesCustomFieldProductEntity = new HashSet<TableInfo.Index>(2);
                _indicesCustomFieldProductEntity.add(new TableInfo.Index("index_product_custom_field_product_name", false, Arrays.asList("product", "name"), Arrays.asList("ASC", "ASC")));
                _indicesCustomFieldProductEntity.add(new TableInfo.Index("index_product_custom_field_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoCustomFieldProductEntity = new TableInfo("product_custom_field", _columnsCustomFieldProductEntity, _foreignKeysCustomFieldProductEntity, _indicesCustomFieldProductEntity);
                final TableInfo _existingCustomFieldProductEntity = TableInfo.read(_db, "product_custom_field");
                if (! _infoCustomFieldProductEntity.equals(_existingCustomFieldProductEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "product_custom_field(com.teldelor.demo.tools.db.entity.common.CustomFieldProductEntity).\n"
                          + " Expected:\n" + _infoCustomFieldProductEntity + "\n"
                          + " Found:\n" + _existingCustomFieldProductEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsLinkHashEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsLinkHashEntity.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLinkHashEntity.put("filter", new TableInfo.Column("filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLinkHashEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLinkHashEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLinkHashEntity = new HashSet<TableInfo.Index>(3);
                _indicesLinkHashEntity.add(new TableInfo.Index("index_link_hash_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                // Uniqueness over nullable columns does not reject repeated rows where hash or
                // filter is NULL, as noted for the DDL.
                _indicesLinkHashEntity.add(new TableInfo.Index("index_link_hash_hash_filter", true, Arrays.asList("hash", "filter"), Arrays.asList("ASC", "ASC")));
                _indicesLinkHashEntity.add(new TableInfo.Index("index_link_hash_hash", false, Arrays.asList("hash"), Arrays.asList("ASC")));
                final TableInfo _infoLinkHashEntity = new TableInfo("link_hash", _columnsLinkHashEntity, _foreignKeysLinkHashEntity, _indicesLinkHashEntity);
                final TableInfo _existingLinkHashEntity = TableInfo.read(_db, "link_hash");
                if (! _infoLinkHashEntity.equals(_existingLinkHashEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "link_hash(com.teldelor.demo.tools.db.entity.common.LinkHashEntity).\n"
                          + " Expected:\n" + _infoLinkHashEntity + "\n"
                          + " Found:\n" + _existingLinkHashEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationExhibitorCategoryActivityEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsRelationExhibitorCategoryActivityEntity.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationExhibitorCategoryActivityEntity.put("category", new TableInfo.Column("category", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationExhibitorCategoryActivityEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysRelationExhibitorCategoryActivityEntity.add(new TableInfo.ForeignKey("exhibitor", "CASCADE", "NO ACTION", Arrays.asList("exhibitor"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesRelationExhibitorCategoryActivityEntity = new HashSet<TableInfo.Index>(3);
                _indicesRelationExhibitorCategoryActivityEntity.add(new TableInfo.Index("index_relation_exhibitor_category_activity_exhibitor_category", true, Arrays.asList("exhibitor", "category"), Arrays.asList("ASC", "ASC")));
                _indicesRelationExhibitorCategoryActivityEntity.add(new TableInfo.Index("index_relation_exhibitor_category_activity_exhibitor", false, Arrays.asList("exhibitor"), Arrays.asList("ASC")));
                _indicesRelationExhibitorCategoryActivityEntity.add(new TableInfo.Index("index_relation_exhibitor_category_activity_category", false, Arrays.asList("category"), Arrays.asList("ASC")));
                final TableInfo _infoRelationExhibitorCategoryActivityEntity = new TableInfo("relation_exhibitor_category_activity", _columnsRelationExhibitorCategoryActivityEntity, _foreignKeysRelationExhibitorCategoryActivityEntity, _indicesRelationExhibitorCategoryActivityEntity);
                final TableInfo _existingRelationExhibitorCategoryActivityEntity = TableInfo.read(_db, "relation_exhibitor_category_activity");
                if (! _infoRelationExhibitorCategoryActivityEntity.equals(_existingRelationExhibitorCategoryActivityEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_exhibitor_category_activity(com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryActivityEntity).\n"
                          + " Expected:\n" + _infoRelationExhibitorCategoryActivityEntity + "\n"
                          + " Found:\n" + _existingRelationExhibitorCategoryActivityEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsRelationExhibitorCategoryInterestEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsRelationExhibitorCategoryInterestEntity.put("exhibitor", new TableInfo.Column("exhibitor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelationExhibitorCategoryInterestEntity.put("category", new TableInfo.Column("category", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelationExhibitorCategoryInterestEntity = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysRelationExhibitorCategoryInterestEntity.add(new TableInfo.ForeignKey("exhibitor", "CASCADE", "NO ACTION", Arrays.asList("exhibitor"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesRelationExhibitorCategoryInterestEntity = new HashSet<TableInfo.Index>(3);
                _indicesRelationExhibitorCategoryInterestEntity.add(new TableInfo.Index("index_relation_exhibitor_category_interest_exhibitor_category", true, Arrays.asList("exhibitor", "category"), Arrays.asList("ASC", "ASC")));
                _indicesRelationExhibitorCategoryInterestEntity.add(new TableInfo.Index("index_relation_exhibitor_category_interest_exhibitor", false, Arrays.asList("exhibitor"), Arrays.asList("ASC")));
                _indicesRelationExhibitorCategoryInterestEntity.add(new TableInfo.Index("index_relation_exhibitor_category_interest_category", false, Arrays.asList("category"), Arrays.asList("ASC")));
                final TableInfo _infoRelationExhibitorCategoryInterestEntity = new TableInfo("relation_exhibitor_category_interest", _columnsRelationExhibitorCategoryInterestEntity, _foreignKeysRelationExhibitorCategoryInterestEntity, _indicesRelationExhibitorCategoryInterestEntity);
                final TableInfo _existingRelationExhibitorCategoryInterestEntity = TableInfo.read(_db, "relation_exhibitor_category_interest");
                if (! _infoRelationExhibitorCategoryInterestEntity.equals(_existingRelationExhibitorCategoryInterestEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, "relation_exhibitor_category_interest(com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryInterestEntity).\n"
                          + " Expected:\n" + _infoRelationExhibitorCategoryInterestEntity + "\n"
                          + " Found:\n" + _existingRelationExhibitorCategoryInterestEntity);
                }
                // ViewInfo compares the CREATE VIEW text stored in the database with this string.
                // It must therefore match the statement in createAllTables character for
                // character, and even a changed space in one of the two makes validation fail.
                final ViewInfo _infoExhibitorProductCategory = new ViewInfo("exhibitor_product_category", "CREATE VIEW `exhibitor_product_category` AS SELECT category.*, SUM(CASE WHEN exhibitor.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor GROUP BY category.id");
                final ViewInfo _existingExhibitorProductCategory = ViewInfo.read(_db, "exhibitor_product_category");
                if (! _infoExhibitorProductCategory.equals(_existingExhibitorProductCategory)) {
                  return new RoomOpenHelper.ValidationResult(false, "exhibitor_product_category(com.teldelor.demo.tools.db.entity.views.ExhibitorProductCategory).\n"
                          + " Expected:\n" + _infoExhibitorProductCategory + "\n"
                          + " Found:\n" + _existingExhibitorProductCategory);
                }
                // Must match the exhibitor_product_favorite_category statement in createAllTables
                // exactly, since the stored text is compared.
                final ViewInfo _infoExhibitorProductFavoriteCategory = new ViewInfo("exhibitor_product_favorite_category", "CREATE VIEW `exhibitor_product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_connection.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_exhibitor_category ON relation_exhibitor_category.category=category.id LEFT JOIN exhibitor ON exhibitor.id=relation_exhibitor_category.exhibitor LEFT JOIN user_connection ON exhibitor.account=user_connection.id GROUP BY category.id");
                final ViewInfo _existingExhibitorProductFavoriteCategory = ViewInfo.read(_db, "exhibitor_product_favorite_category");
                if (! _infoExhibitorProductFavoriteCategory.equals(_existingExhibitorProductFavoriteCategory)) {
                  return new RoomOpenHelper.ValidationResult(false, "exhibitor_product_favorite_category(com.teldelor.demo.tools.db.entity.views.ExhibitorProductFavoriteCategory).\n"
                          + " Expected:\n" + _infoExhibitorProductFavoriteCategory + "\n"
                          + " Found:\n" + _existingExhibitorProductFavoriteCategory);
                }
                // Must match the product_category statement in createAllTables exactly.
                final ViewInfo _infoProductCategory = new ViewInfo("product_category", "CREATE VIEW `product_category` AS SELECT category.*, SUM(CASE WHEN product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product GROUP BY category.id");
                final ViewInfo _existingProductCategory = ViewInfo.read(_db, "product_category");
                if (! _infoProductCategory.equals(_existingProductCategory)) {
                  return new RoomOpenHelper.ValidationResult(false, "product_category(com.teldelor.demo.tools.db.entity.views.ProductCategory).\n"
                          + " Expected:\n" + _infoProductCategory + "\n"
                          + " Found:\n" + _existingProductCategory);
                }
                // Must match the product_favorite_category statement in createAllTables exactly.
                final ViewInfo _infoProductFavoriteCategory = new ViewInfo("product_favorite_category", "CREATE VIEW `product_favorite_category` AS SELECT category.*, SUM(CASE WHEN user_product.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_product_category ON relation_product_category.category=category.id LEFT JOIN product ON product.id=relation_product_category.product LEFT JOIN user_product ON user_product.id=product.id GROUP BY category.id");
                final ViewInfo _existingProductFavoriteCategory = ViewInfo.read(_db, "product_favorite_category");
                if (! _infoProductFavoriteCategory.equals(_existingProductFavoriteCategory)) {
                  return new RoomOpenHelper.ValidationResult(false, "product_favorite_category(com.teldelor.demo.tools.db.entity.views.ProductFavoriteCategory).\n"
                          + " Expected:\n" + _infoProductFavoriteCategory + "\n"
                          + " Found:\n" + _existingProductFavoriteCategory);
                }
                // Must match the brand_category statement in createAllTables exactly.
                final ViewInfo _infoBrandCategory = new ViewInfo("brand_category", "CREATE VIEW `brand_category` AS SELECT category.*, SUM(CASE WHEN brand.id IS NULL THEN 0 ELSE 1 END) AS items FROM category LEFT JOIN relation_brand_category ON relation_brand_category.category=category.id LEFT JOIN brand ON brand.id=relation_brand_category.brand GROUP BY category.id");
                final ViewInfo _existingBrandCategory = ViewInfo.read(_db, "brand_category");
                if (! _infoBrandCategory.equals(_existingBrandCategory)) {
                  return new RoomOpenHelper.ValidationResult(false, "brand_category(com.teldelor.demo.tools.db.entity.views.BrandCategory).\n"
                          + " Expected:\n" + _infoBrandCategory + "\n"
                          + " Found:\n" + _existingBrandCategory);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "73baa0f4d42194d2f518bf1f91251a42", "6eaedb1939854745d3a57bd93e68b945");
    // Connects the RoomOpenHelper built above as the callback, so creation, migration, validation
    // and opening all pass through it. With the framework factory, a null name gives an in-memory
    // database that disappears when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so another SQLite implementation can be supplied
    // without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing. Room
   * uses this map to pair every DAO with the converters supplied to the database builder. A DAO
   * added to AppDatabase without an entry here would not have its converters matched.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A plain HashMap is enough because order does not matter and each key is put once. A
    // second put for the same DAO class would silently replace the first list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from the implementation class's static method, not from a DAO instance.
    // Building this map therefore never creates a DAO or touches the lazy fields below.
    _typeConvertersMap.put(AccountDAO.class, AccountDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationAccountCategoryOwnDAO.class, RelationAccountCategoryOwnDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationAccountCategoryInterestDAO.class, RelationAccountCategoryInterestDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomFieldDAO.class, CustomFieldDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExhibitorDAO.class, ExhibitorDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExhibitorCategoryDAO.class, ExhibitorCategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationExhibitorImageDAO.class, RelationExhibitorImageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationExhibitorMediaDAO.class, RelationExhibitorMediaDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationBrandExhibitorDAO.class, RelationBrandExhibitorDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(StandDAO.class, StandDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HallDAO.class, HallDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SectorDAO.class, SectorDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDAO.class, ProductDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrandDAO.class, BrandDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationBrandProductDAO.class, RelationBrandProductDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationBrandCategoryDAO.class, RelationBrandCategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDAO.class, CategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryVisitorDAO.class, CategoryVisitorDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationExhibitorCategoryDAO.class, RelationExhibitorCategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationProductCategoryDAO.class, RelationProductCategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactCategoryDAO.class, ContactCategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDAO.class, ContactDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionCategoryDAO.class, SessionCategoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDAO.class, SessionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationSessionModeratorDAO.class, RelationSessionModeratorDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationSponsorSessionDAO.class, RelationSponsorSessionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoundTableDAO.class, RoundTableDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationRoundtableSpeakerDAO.class, RelationRoundtableSpeakerDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SponsorDAO.class, SponsorDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SponsorshipDAO.class, SponsorshipDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationSpeakerSessionDAO.class, RelationSpeakerSessionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentImageDAO.class, ContentImageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentMediaDAO.class, ContentMediaDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserConnectionDAO.class, UserConnectionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserConnectionExtDAO.class, UserConnectionExtDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMeetingDAO.class, UserMeetingDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMeetingGuestRelationDAO.class, UserMeetingGuestRelationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMeetingHostRelationDAO.class, UserMeetingHostRelationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMeetingRatingDAO.class, UserMeetingRatingDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMeetingCheckinDAO.class, UserMeetingCheckinDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserProductDAO.class, UserProductDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSessionDAO.class, UserSessionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSessionBasketDAO.class, UserSessionBasketDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSessionBoughtDAO.class, UserSessionBoughtDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserImageDAO.class, UserImageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMediaDAO.class, UserMediaDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserStandVisitedDAO.class, UserStandVisitedDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSessionRatingDAO.class, UserSessionRatingDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserNotificationDAO.class, UserNotificationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserProgressDAO.class, UserProgressDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMessageDAO.class, UserMessageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserChatCardDAO.class, UserChatCardDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserChatAccountDAO.class, UserChatAccountDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserBrandDAO.class, UserBrandDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecomDAO.class, RecomDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeetingCheckTimeDAO.class, MeetingCheckTimeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMeetingProductDAO.class, UserMeetingProductDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMeetingMediaDAO.class, UserMeetingMediaDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMeetingImageDAO.class, UserMeetingImageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionVisibleDAO.class, SessionVisibleDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagDAO.class, TagDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationExhibitorTagDAO.class, RelationExhibitorTagDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserBMDAO.class, UserBMDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScanDAO.class, ScanDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScanProductDAO.class, ScanProductDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductCustomFieldDAO.class, ProductCustomFieldDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LinkHashDAO.class, LinkHashDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationExhibitorCategoryActivityDAO.class, RelationExhibitorCategoryActivityDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationExhibitorCategoryInterestDAO.class, RelationExhibitorCategoryInterestDAO_Impl.getRequiredConverters());
    // The caller receives this fresh map, so changes it makes do not affect later calls.
    return _typeConvertersMap;
  }

  /**
   * No auto-migration needs a spec class, so the set is always empty. A new one must be added
   * here together with its migration in getAutoMigrations.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
 ) {
    // A new set is created on every call, so the caller may modify the returned set without
    // affecting later calls.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * There are no automatic migrations, so the spec map passed in is not read. Any schema version
   * change must be handled by whatever migrations or fallback the builder is given.
   */
  @Override
  public List<Migration> getAutoMigrations(
    final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array yields a fixed-size empty list. Calling add or remove
    // on the result throws UnsupportedOperationException, so a caller that needs to extend it
    // must copy it first.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * This is the double-checked lazy creation that all the DAO accessors share. The first null
   * check skips the lock once the DAO exists. The second check, made under the lock, stops two
   * threads that both saw null from creating two instances.
   */
  @Override
  public CustomFieldDAO customFieldDao() {
    // This unlocked read is the common path after the first call. It is correct only because
    // the field is volatile.
    if (_customFieldDAO != null) {
      return _customFieldDAO;
    } else {
      // The lock is the database object itself, so this shares a monitor with any other code
      // that synchronizes on the database. Creation is therefore serialized across all DAO
      // accessors, not just this one.
      synchronized(this) {
        // Another thread may have created the DAO between the unlocked check and taking
        // the lock. Re-checking here keeps a single instance.
        if(_customFieldDAO == null) {
          _customFieldDAO = new CustomFieldDAO_Impl(this);
        }
        // Returning inside the lock reads the value that this thread or the winning thread
        // stored, and is never null.
        return _customFieldDAO;
      }
    }
  }

  /**
   * Uses the same lazy, single-instance pattern as customFieldDao. Both checks and the volatile
   * field are needed for the same reasons.
   */
  @Override
  public ExhibitorCategoryDAO exhibitorCategoryDAO() {
    if (_exhibitorCategoryDAO != null) {
      return _exhibitorCategoryDAO;
    } else {
      synchronized(this) {
        if(_exhibitorCategoryDAO == null) {
          _exhibitorCategoryDAO = new ExhibitorCategoryDAO_Impl(this);
        }
        return _exhibitorCategoryDAO;
      }
    }
  }

  /**
   * Uses the same lazy, single-instance pattern. The first call from any thread creates the DAO,
   * and all later calls return it.
   */
  @Override
  public ExhibitorDAO exhibitorDAO() {
    if (_exhibitorDAO != null) {
      return _exhibitorDAO;
    } else {
      synchronized(this) {
        if(_exhibitorDAO == null) {
          _exhibitorDAO = new ExhibitorDAO_Impl(this);
        }
        return _exhibitorDAO;
      }
    }
  }

  /**
   * Uses the same lazy, single-instance pattern. The DAO is created under the database lock only
   * when the field is still null.
   */
  @Override
  public HallDAO hallDAO() {
    if (_hallDAO != null) {
      return _hallDAO;
    } else {
      synchronized(this) {
        if(_hallDAO == null) {
          _hallDAO = new HallDAO_Impl(this);
        }
        return _hallDAO;
      }
    }
  }

  /**
   * Uses the same lazy, single-instance pattern. The accessor's name must stay as declared in
   * AppDatabase, because this method overrides it.
   */
  @Override
  public LinkHashDAO linkHashDao() {
    if (_linkHashDAO != null) {
      return _linkHashDAO;
    } else {
      synchronized(this) {
        if(_linkHashDAO == null) {
          _linkHashDAO = new LinkHashDAO_Impl(this);
        }
        return _linkHashDAO;
      }
    }
  }

  // Returns the single SectorDAO for this database and creates it on the first call. Concurrent
  // first calls still yield the same instance, so callers may compare or cache the returned
  // reference. The other getters keep the same rules.
  @Override
  public SectorDAO sectorDAO() {
    // Fast path that takes no lock once the DAO exists, so later calls cost only a volatile read.
    // This branch reads the field twice, once to test and once to return. That is sound only
    // because the field never goes from non-null back to null.
    if (_sectorDAO != null) {
      return _sectorDAO;
    } else {
      // All getters lock on this same database object. A thread creating one DAO therefore briefly
      // blocks threads creating any other DAO, but the lock is held only for one constructor call.
      // Code elsewhere that synchronizes on the database instance shares this lock.
      synchronized(this) {
        // Another thread may have created the DAO while this one waited for the lock. Without this
        // second check, two instances would be built and the first caller's reference would be
        // replaced. Callers would then hold different objects for the same DAO type.
        if(_sectorDAO == null) {
          // The DAO receives this database instance, so it is bound to this instance and not
          // shared across databases. The constructor runs under the lock, so it must not wait on
          // another thread that needs this lock.
          _sectorDAO = new SectorDAO_Impl(this);
        }
        // Returning from inside the synchronized block means the reference is read while the lock
        // is still held. The caller therefore gets the instance this thread either created or saw
        // already set.
        return _sectorDAO;
      }
    }
  }

  @Override
  public TagDAO tagDAO() {
    if (_tagDAO != null) {
      return _tagDAO;
    } else {
      synchronized(this) {
        if(_tagDAO == null) {
          _tagDAO = new TagDAO_Impl(this);
        }
        return _tagDAO;
      }
    }
  }

  @Override
  public SponsorDAO sponsorDAO() {
    if (_sponsorDAO != null) {
      return _sponsorDAO;
    } else {
      synchronized(this) {
        if(_sponsorDAO == null) {
          _sponsorDAO = new SponsorDAO_Impl(this);
        }
        return _sponsorDAO;
      }
    }
  }

  @Override
  public SessionDAO sessionDAO() {
    if (_sessionDAO != null) {
      return _sessionDAO;
    } else {
      synchronized(this) {
        if(_sessionDAO == null) {
          _sessionDAO = new SessionDAO_Impl(this);
        }
        return _sessionDAO;
      }
    }
  }

  @Override
  public SessionCategoryDAO sessionCategoryDAO() {
    if (_sessionCategoryDAO != null) {
      return _sessionCategoryDAO;
    } else {
      synchronized(this) {
        if(_sessionCategoryDAO == null) {
          _sessionCategoryDAO = new SessionCategoryDAO_Impl(this);
        }
        return _sessionCategoryDAO;
      }
    }
  }

  @Override
  public RoundTableDAO roundTableDAO() {
    if (_roundTableDAO != null) {
      return _roundTableDAO;
    } else {
      synchronized(this) {
        if(_roundTableDAO == null) {
          _roundTableDAO = new RoundTableDAO_Impl(this);
        }
        return _roundTableDAO;
      }
    }
  }

  @Override
  public SessionVisibleDAO sessionVisibleDAO() {
    if (_sessionVisibleDAO != null) {
      return _sessionVisibleDAO;
    } else {
      synchronized(this) {
        if(_sessionVisibleDAO == null) {
          _sessionVisibleDAO = new SessionVisibleDAO_Impl(this);
        }
        return _sessionVisibleDAO;
      }
    }
  }

  @Override
  public ProductDAO productDAO() {
    if (_productDAO != null) {
      return _productDAO;
    } else {
      synchronized(this) {
        if(_productDAO == null) {
          _productDAO = new ProductDAO_Impl(this);
        }
        return _productDAO;
      }
    }
  }

  // The getter names come from the abstract methods in AppDatabase and must match them exactly.
  // That includes the mixed "Dao" and "DAO" casing seen here and in
  // relationAccountCategoryInterestDao(), recomDao(), meetingCheckDao(), scanDao(),
  // scanProductDao() and userBMDao(). Renaming one here alone breaks the @Override.
  @Override
  public ProductCustomFieldDAO productCustomFieldDao() {
    if (_productCustomFieldDAO != null) {
      return _productCustomFieldDAO;
    } else {
      synchronized(this) {
        if(_productCustomFieldDAO == null) {
          _productCustomFieldDAO = new ProductCustomFieldDAO_Impl(this);
        }
        return _productCustomFieldDAO;
      }
    }
  }

  @Override
  public StandDAO standDAO() {
    if (_standDAO != null) {
      return _standDAO;
    } else {
      synchronized(this) {
        if(_standDAO == null) {
          _standDAO = new StandDAO_Impl(this);
        }
        return _standDAO;
      }
    }
  }

  @Override
  public RelationSpeakerSessionDAO relationSpeakerSessionDAO() {
    if (_relationSpeakerSessionDAO != null) {
      return _relationSpeakerSessionDAO;
    } else {
      synchronized(this) {
        if(_relationSpeakerSessionDAO == null) {
          _relationSpeakerSessionDAO = new RelationSpeakerSessionDAO_Impl(this);
        }
        return _relationSpeakerSessionDAO;
      }
    }
  }

  // The method name orders the words as Session then Sponsor, while the type and field order them
  // as Sponsor then Session. Callers reach this DAO through relationSessionSponsorDAO(), the name
  // declared in AppDatabase.
  @Override
  public RelationSponsorSessionDAO relationSessionSponsorDAO() {
    if (_relationSponsorSessionDAO != null) {
      return _relationSponsorSessionDAO;
    } else {
      synchronized(this) {
        if(_relationSponsorSessionDAO == null) {
          _relationSponsorSessionDAO = new RelationSponsorSessionDAO_Impl(this);
        }
        return _relationSponsorSessionDAO;
      }
    }
  }

  @Override
  public RelationSessionModeratorDAO relationSessionModeratorDAO() {
    if (_relationSessionModeratorDAO != null) {
      return _relationSessionModeratorDAO;
    } else {
      synchronized(this) {
        if(_relationSessionModeratorDAO == null) {
          _relationSessionModeratorDAO = new RelationSessionModeratorDAO_Impl(this);
        }
        return _relationSessionModeratorDAO;
      }
    }
  }

  @Override
  public RelationRoundtableSpeakerDAO relationRoundtableSpeakerDAO() {
    if (_relationRoundtableSpeakerDAO != null) {
      return _relationRoundtableSpeakerDAO;
    } else {
      synchronized(this) {
        if(_relationRoundtableSpeakerDAO == null) {
          _relationRoundtableSpeakerDAO = new RelationRoundtableSpeakerDAO_Impl(this);
        }
        return _relationRoundtableSpeakerDAO;
      }
    }
  }

  @Override
  public RelationAccountCategoryInterestDAO relationAccountCategoryInterestDao() {
    if (_relationAccountCategoryInterestDAO != null) {
      return _relationAccountCategoryInterestDAO;
    } else {
      synchronized(this) {
        if(_relationAccountCategoryInterestDAO == null) {
          _relationAccountCategoryInterestDAO = new RelationAccountCategoryInterestDAO_Impl(this);
        }
        return _relationAccountCategoryInterestDAO;
      }
    }
  }

  @Override
  public RelationAccountCategoryOwnDAO relationAccountCategoryOwnDao() {
    if (_relationAccountCategoryOwnDAO != null) {
      return _relationAccountCategoryOwnDAO;
    } else {
      synchronized(this) {
        if(_relationAccountCategoryOwnDAO == null) {
          _relationAccountCategoryOwnDAO = new RelationAccountCategoryOwnDAO_Impl(this);
        }
        return _relationAccountCategoryOwnDAO;
      }
    }
  }

  @Override
  public RelationBrandCategoryDAO relationBrandCategoryDAO() {
    if (_relationBrandCategoryDAO != null) {
      return _relationBrandCategoryDAO;
    } else {
      synchronized(this) {
        if(_relationBrandCategoryDAO == null) {
          _relationBrandCategoryDAO = new RelationBrandCategoryDAO_Impl(this);
        }
        return _relationBrandCategoryDAO;
      }
    }
  }

  @Override
  public RelationBrandExhibitorDAO relationBrandExhibitorDAO() {
    if (_relationBrandExhibitorDAO != null) {
      return _relationBrandExhibitorDAO;
    } else {
      synchronized(this) {
        if(_relationBrandExhibitorDAO == null) {
          _relationBrandExhibitorDAO = new RelationBrandExhibitorDAO_Impl(this);
        }
        return _relationBrandExhibitorDAO;
      }
    }
  }

  @Override
  public RelationBrandProductDAO relationBrandProductDAO() {
    if (_relationBrandProductDAO != null) {
      return _relationBrandProductDAO;
    } else {
      synchronized(this) {
        if(_relationBrandProductDAO == null) {
          _relationBrandProductDAO = new RelationBrandProductDAO_Impl(this);
        }
        return _relationBrandProductDAO;
      }
    }
  }

  @Override
  public RelationExhibitorCategoryActivityDAO relationExhibitorCategoryActivityDAO() {
    if (_relationExhibitorCategoryActivityDAO != null) {
      return _relationExhibitorCategoryActivityDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorCategoryActivityDAO == null) {
          _relationExhibitorCategoryActivityDAO = new RelationExhibitorCategoryActivityDAO_Impl(this);
        }
        return _relationExhibitorCategoryActivityDAO;
      }
    }
  }

  @Override
  public RelationExhibitorCategoryDAO relationExhibitorCategoryDAO() {
    if (_relationExhibitorCategoryDAO != null) {
      return _relationExhibitorCategoryDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorCategoryDAO == null) {
          _relationExhibitorCategoryDAO = new RelationExhibitorCategoryDAO_Impl(this);
        }
        return _relationExhibitorCategoryDAO;
      }
    }
  }

  @Override
  public RelationExhibitorCategoryInterestDAO relationExhibitorCategoryInterestDAO() {
    if (_relationExhibitorCategoryInterestDAO != null) {
      return _relationExhibitorCategoryInterestDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorCategoryInterestDAO == null) {
          _relationExhibitorCategoryInterestDAO = new RelationExhibitorCategoryInterestDAO_Impl(this);
        }
        return _relationExhibitorCategoryInterestDAO;
      }
    }
  }

  @Override
  public RelationExhibitorImageDAO relationExhibitorImageDAO() {
    if (_relationExhibitorImageDAO != null) {
      return _relationExhibitorImageDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorImageDAO == null) {
          _relationExhibitorImageDAO = new RelationExhibitorImageDAO_Impl(this);
        }
        return _relationExhibitorImageDAO;
      }
    }
  }

  @Override
  public RelationExhibitorMediaDAO relationExhibitorMediaDAO() {
    if (_relationExhibitorMediaDAO != null) {
      return _relationExhibitorMediaDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorMediaDAO == null) {
          _relationExhibitorMediaDAO = new RelationExhibitorMediaDAO_Impl(this);
        }
        return _relationExhibitorMediaDAO;
      }
    }
  }

  @Override
  public RelationExhibitorTagDAO relationExhibitorTagDAO() {
    if (_relationExhibitorTagDAO != null) {
      return _relationExhibitorTagDAO;
    } else {
      synchronized(this) {
        if(_relationExhibitorTagDAO == null) {
          _relationExhibitorTagDAO = new RelationExhibitorTagDAO_Impl(this);
        }
        return _relationExhibitorTagDAO;
      }
    }
  }

  @Override
  public RelationProductCategoryDAO relationProductCategoryDAO() {
    if (_relationProductCategoryDAO != null) {
      return _relationProductCategoryDAO;
    } else {
      synchronized(this) {
        if(_relationProductCategoryDAO == null) {
          _relationProductCategoryDAO = new RelationProductCategoryDAO_Impl(this);
        }
        return _relationProductCategoryDAO;
      }
    }
  }

  @Override
  public RecomDAO recomDao() {
    if (_recomDAO != null) {
      return _recomDAO;
    } else {
      synchronized(this) {
        if(_recomDAO == null) {
          _recomDAO = new RecomDAO_Impl(this);
        }
        return _recomDAO;
      }
    }
  }

  // The method name meetingCheckDao() differs from the type name MeetingCheckTimeDAO. Callers use
  // the method name, and the field follows the type name.
  @Override
  public MeetingCheckTimeDAO meetingCheckDao() {
    if (_meetingCheckTimeDAO != null) {
      return _meetingCheckTimeDAO;
    } else {
      synchronized(this) {
        if(_meetingCheckTimeDAO == null) {
          _meetingCheckTimeDAO = new MeetingCheckTimeDAO_Impl(this);
        }
        return _meetingCheckTimeDAO;
      }
    }
  }

  // ScanDAO and ScanProductDAO come from the scan package but use the same lock and lazy rules as
  // the DAOs from the common and user packages.
  @Override
  public ScanDAO scanDao() {
    if (_scanDAO != null) {
      return _scanDAO;
    } else {
      synchronized(this) {
        if(_scanDAO == null) {
          _scanDAO = new ScanDAO_Impl(this);
        }
        return _scanDAO;
      }
    }
  }

  @Override
  public ScanProductDAO scanProductDao() {
    if (_scanProductDAO != null) {
      return _scanProductDAO;
    } else {
      synchronized(this) {
        if(_scanProductDAO == null) {
          _scanProductDAO = new ScanProductDAO_Impl(this);
        }
        return _scanProductDAO;
      }
    }
  }

  @Override
  public SponsorshipDAO sponsorshipDAO() {
    if (_sponsorshipDAO != null) {
      return _sponsorshipDAO;
    } else {
      synchronized(this) {
        if(_sponsorshipDAO == null) {
          _sponsorshipDAO = new SponsorshipDAO_Impl(this);
        }
        return _sponsorshipDAO;
      }
    }
  }

  @Override
  public UserBMDAO userBMDao() {
    if (_userBMDAO != null) {
      return _userBMDAO;
    } else {
      synchronized(this) {
        if(_userBMDAO == null) {
          _userBMDAO = new UserBMDAO_Impl(this);
        }
        return _userBMDAO;
      }
    }
  }

  @Override
  public UserBrandDAO userBrandDAO() {
    if (_userBrandDAO != null) {
      return _userBrandDAO;
    } else {
      synchronized(this) {
        if(_userBrandDAO == null) {
          _userBrandDAO = new UserBrandDAO_Impl(this);
        }
        return _userBrandDAO;
      }
    }
  }

  @Override
  public UserChatAccountDAO userChatAccountDAO() {
    if (_userChatAccountDAO != null) {
      return _userChatAccountDAO;
    } else {
      synchronized(this) {
        if(_userChatAccountDAO == null) {
          _userChatAccountDAO = new UserChatAccountDAO_Impl(this);
        }
        return _userChatAccountDAO;
      }
    }
  }

  @Override
  public UserChatCardDAO userChatCardDAO() {
    if (_userChatCardDAO != null) {
      return _userChatCardDAO;
    } else {
      synchronized(this) {
        if(_userChatCardDAO == null) {
          _userChatCardDAO = new UserChatCardDAO_Impl(this);
        }
        return _userChatCardDAO;
      }
    }
  }

  /**
   * Named userChatDAO, but it returns the UserMessageDAO kept in _userMessageDAO. The name must
   * match the superclass method it overrides.
   */
  @Override
  public UserMessageDAO userChatDAO() {
    // Fast path: once the DAO exists, calls return it without taking the lock, so the lock is only
    // contended during first creation.
    if (_userMessageDAO != null) {
      // Null is never returned. Either this branch or the locked branch yields a DAO that was
      // assigned from a constructor.
      return _userMessageDAO;
    } else {
      // All accessors lock on this database object. First-time creation of different DAOs is
      // therefore serialized, and any other code that synchronizes on the database instance
      // competes for the same monitor.
      synchronized(this) {
        // This test is repeated under the lock because two threads can both pass the unlocked null
        // test. Only the first thread to enter builds the DAO, and the second returns that same
        // instance instead of replacing it.
        if(_userMessageDAO == null) {
          // The DAO is built with this database instance. Each database object therefore gets its
          // own set of DAOs, and they are never shared across instances.
          _userMessageDAO = new UserMessageDAO_Impl(this);
        }
        // The accessor returns the field, not a local, so a thread that lost the race gets the
        // instance the winner stored.
        return _userMessageDAO;
      }
    }
  }

  /**
   * This uses the same lazy creation as userChatDAO(): at most one UserConnectionDAO_Impl per
   * database object.
   */
  @Override
  public UserConnectionDAO userConnectionDAO() {
    if (_userConnectionDAO != null) {
      return _userConnectionDAO;
    } else {
      synchronized(this) {
        if(_userConnectionDAO == null) {
          _userConnectionDAO = new UserConnectionDAO_Impl(this);
        }
        return _userConnectionDAO;
      }
    }
  }

  @Override
  public UserConnectionExtDAO userConnectionExtDAO() {
    if (_userConnectionExtDAO != null) {
      return _userConnectionExtDAO;
    } else {
      synchronized(this) {
        if(_userConnectionExtDAO == null) {
          _userConnectionExtDAO = new UserConnectionExtDAO_Impl(this);
        }
        return _userConnectionExtDAO;
      }
    }
  }

  @Override
  public UserImageDAO userImageDAO() {
    if (_userImageDAO != null) {
      return _userImageDAO;
    } else {
      synchronized(this) {
        if(_userImageDAO == null) {
          _userImageDAO = new UserImageDAO_Impl(this);
        }
        return _userImageDAO;
      }
    }
  }

  @Override
  public UserMediaDAO userMediaDAO() {
    if (_userMediaDAO != null) {
      return _userMediaDAO;
    } else {
      synchronized(this) {
        if(_userMediaDAO == null) {
          _userMediaDAO = new UserMediaDAO_Impl(this);
        }
        return _userMediaDAO;
      }
    }
  }

  @Override
  public UserMeetingCheckinDAO userMeetingCheckinDAO() {
    if (_userMeetingCheckinDAO != null) {
      return _userMeetingCheckinDAO;
    } else {
      synchronized(this) {
        if(_userMeetingCheckinDAO == null) {
          _userMeetingCheckinDAO = new UserMeetingCheckinDAO_Impl(this);
        }
        return _userMeetingCheckinDAO;
      }
    }
  }

  @Override
  public UserMeetingDAO userMeetingDAO() {
    if (_userMeetingDAO != null) {
      return _userMeetingDAO;
    } else {
      synchronized(this) {
        if(_userMeetingDAO == null) {
          _userMeetingDAO = new UserMeetingDAO_Impl(this);
        }
        return _userMeetingDAO;
      }
    }
  }

  @Override
  public UserMeetingGuestRelationDAO userMeetingGuestRelationDAO() {
    if (_userMeetingGuestRelationDAO != null) {
      return _userMeetingGuestRelationDAO;
    } else {
      synchronized(this) {
        if(_userMeetingGuestRelationDAO == null) {
          _userMeetingGuestRelationDAO = new UserMeetingGuestRelationDAO_Impl(this);
        }
        return _userMeetingGuestRelationDAO;
      }
    }
  }

  @Override
  public UserMeetingHostRelationDAO userMeetingHostRelationDAO() {
    if (_userMeetingHostRelationDAO != null) {
      return _userMeetingHostRelationDAO;
    } else {
      synchronized(this) {
        if(_userMeetingHostRelationDAO == null) {
          _userMeetingHostRelationDAO = new UserMeetingHostRelationDAO_Impl(this);
        }
        return _userMeetingHostRelationDAO;
      }
    }
  }

  /**
   * This accessor and the next two end in Dao rather than DAO. Renaming any of them breaks the
   * override unless the superclass declaration changes with it.
   */
  @Override
  public UserMeetingImageDAO userMeetingImageDao() {
    if (_userMeetingImageDAO != null) {
      return _userMeetingImageDAO;
    } else {
      synchronized(this) {
        if(_userMeetingImageDAO == null) {
          _userMeetingImageDAO = new UserMeetingImageDAO_Impl(this);
        }
        return _userMeetingImageDAO;
      }
    }
  }

  @Override
  public UserMeetingMediaDAO userMeetingMediaDao() {
    if (_userMeetingMediaDAO != null) {
      return _userMeetingMediaDAO;
    } else {
      synchronized(this) {
        if(_userMeetingMediaDAO == null) {
          _userMeetingMediaDAO = new UserMeetingMediaDAO_Impl(this);
        }
        return _userMeetingMediaDAO;
      }
    }
  }

  @Override
  public UserMeetingProductDAO userMeetingProductDao() {
    if (_userMeetingProductDAO != null) {
      return _userMeetingProductDAO;
    } else {
      synchronized(this) {
        if(_userMeetingProductDAO == null) {
          _userMeetingProductDAO = new UserMeetingProductDAO_Impl(this);
        }
        return _userMeetingProductDAO;
      }
    }
  }

  @Override
  public UserMeetingRatingDAO userMeetingRatingDAO() {
    if (_userMeetingRatingDAO != null) {
      return _userMeetingRatingDAO;
    } else {
      synchronized(this) {
        if(_userMeetingRatingDAO == null) {
          _userMeetingRatingDAO = new UserMeetingRatingDAO_Impl(this);
        }
        return _userMeetingRatingDAO;
      }
    }
  }

  @Override
  public UserNotificationDAO userNotificationDAO() {
    if (_userNotificationDAO != null) {
      return _userNotificationDAO;
    } else {
      synchronized(this) {
        if(_userNotificationDAO == null) {
          _userNotificationDAO = new UserNotificationDAO_Impl(this);
        }
        return _userNotificationDAO;
      }
    }
  }

  @Override
  public UserProductDAO userProductDAO() {
    if (_userProductDAO != null) {
      return _userProductDAO;
    } else {
      synchronized(this) {
        if(_userProductDAO == null) {
          _userProductDAO = new UserProductDAO_Impl(this);
        }
        return _userProductDAO;
      }
    }
  }

  @Override
  public UserProgressDAO userProgressDAO() {
    if (_userProgressDAO != null) {
      return _userProgressDAO;
    } else {
      synchronized(this) {
        if(_userProgressDAO == null) {
          _userProgressDAO = new UserProgressDAO_Impl(this);
        }
        return _userProgressDAO;
      }
    }
  }

  @Override
  public UserSessionBasketDAO userSessionBasketDAO() {
    if (_userSessionBasketDAO != null) {
      return _userSessionBasketDAO;
    } else {
      synchronized(this) {
        if(_userSessionBasketDAO == null) {
          _userSessionBasketDAO = new UserSessionBasketDAO_Impl(this);
        }
        return _userSessionBasketDAO;
      }
    }
  }

  @Override
  public UserSessionBoughtDAO userSessionBoughtDAO() {
    if (_userSessionBoughtDAO != null) {
      return _userSessionBoughtDAO;
    } else {
      synchronized(this) {
        if(_userSessionBoughtDAO == null) {
          _userSessionBoughtDAO = new UserSessionBoughtDAO_Impl(this);
        }
        return _userSessionBoughtDAO;
      }
    }
  }

  @Override
  public UserSessionDAO userSessionDAO() {
    if (_userSessionDAO != null) {
      return _userSessionDAO;
    } else {
      synchronized(this) {
        if(_userSessionDAO == null) {
          _userSessionDAO = new UserSessionDAO_Impl(this);
        }
        return _userSessionDAO;
      }
    }
  }

  @Override
  public UserSessionRatingDAO userSessionRatingDAO() {
    if (_userSessionRatingDAO != null) {
      return _userSessionRatingDAO;
    } else {
      synchronized(this) {
        if(_userSessionRatingDAO == null) {
          _userSessionRatingDAO = new UserSessionRatingDAO_Impl(this);
        }
        return _userSessionRatingDAO;
      }
    }
  }

  @Override
  public UserStandVisitedDAO userStandVisitedDAO() {
    if (_userStandVisitedDAO != null) {
      return _userStandVisitedDAO;
    } else {
      synchronized(this) {
        if(_userStandVisitedDAO == null) {
          _userStandVisitedDAO = new UserStandVisitedDAO_Impl(this);
        }
        return _userStandVisitedDAO;
      }
    }
  }
}
