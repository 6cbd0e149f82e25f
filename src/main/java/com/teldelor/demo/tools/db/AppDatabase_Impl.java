package com.teldelor.demo.tools.db;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.teldelor.demo.tools.db.dao.MeetingCheckTimeDAO;
import com.teldelor.demo.tools.db.dao.RecomDAO;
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
import com.teldelor.demo.tools.db.dao.common.ExhibitorCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.ExhibitorDAO;
import com.teldelor.demo.tools.db.dao.common.HallDAO;
import com.teldelor.demo.tools.db.dao.common.LinkHashDAO;
import com.teldelor.demo.tools.db.dao.common.ProductCustomFieldDAO;
import com.teldelor.demo.tools.db.dao.common.ProductDAO;
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryInterestDAO;
import com.teldelor.demo.tools.db.dao.common.RelationAccountCategoryOwnDAO;
import com.teldelor.demo.tools.db.dao.common.RelationBrandCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.RelationBrandExhibitorDAO;
import com.teldelor.demo.tools.db.dao.common.RelationBrandProductDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryActivityDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorCategoryInterestDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorImageDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorMediaDAO;
import com.teldelor.demo.tools.db.dao.common.RelationExhibitorTagDAO;
import com.teldelor.demo.tools.db.dao.common.RelationProductCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.RelationRoundtableSpeakerDAO;
import com.teldelor.demo.tools.db.dao.common.RelationSessionModeratorDAO;
import com.teldelor.demo.tools.db.dao.common.RelationSpeakerSessionDAO;
import com.teldelor.demo.tools.db.dao.common.RelationSponsorSessionDAO;
import com.teldelor.demo.tools.db.dao.common.RoundTableDAO;
import com.teldelor.demo.tools.db.dao.common.SectorDAO;
import com.teldelor.demo.tools.db.dao.common.SessionCategoryDAO;
import com.teldelor.demo.tools.db.dao.common.SessionDAO;
import com.teldelor.demo.tools.db.dao.common.SessionVisibleDAO;
import com.teldelor.demo.tools.db.dao.common.SponsorDAO;
import com.teldelor.demo.tools.db.dao.common.SponsorshipDAO;
import com.teldelor.demo.tools.db.dao.common.StandDAO;
import com.teldelor.demo.tools.db.dao.common.TagDAO;
import com.teldelor.demo.tools.db.dao.user.UserBMDAO;
import com.teldelor.demo.tools.db.dao.user.UserBrandDAO;
import com.teldelor.demo.tools.db.dao.user.UserChatAccountDAO;
import com.teldelor.demo.tools.db.dao.user.UserChatCardDAO;
import com.teldelor.demo.tools.db.dao.user.UserConnectionDAO;
import com.teldelor.demo.tools.db.dao.user.UserConnectionExtDAO;
import com.teldelor.demo.tools.db.dao.user.UserImageDAO;
import com.teldelor.demo.tools.db.dao.user.UserMediaDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingCheckinDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingGuestRelationDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingHostRelationDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingImageDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingMediaDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingProductDAO;
import com.teldelor.demo.tools.db.dao.user.UserMeetingRatingDAO;
import com.teldelor.demo.tools.db.dao.user.UserMessageDAO;
import com.teldelor.demo.tools.db.dao.user.UserNotificationDAO;
import com.teldelor.demo.tools.db.dao.user.UserProductDAO;
import com.teldelor.demo.tools.db.dao.user.UserProgressDAO;
import com.teldelor.demo.tools.db.dao.user.UserSessionBasketDAO;
import com.teldelor.demo.tools.db.dao.user.UserSessionBoughtDAO;
import com.teldelor.demo.tools.db.dao.user.UserSessionDAO;
import com.teldelor.demo.tools.db.dao.user.UserSessionRatingDAO;
import com.teldelor.demo.tools.db.dao.user.UserStandVisitedDAO;
import com.teldelor.demo.tools.db.scan.ScanDAO;
import com.teldelor.demo.tools.db.scan.ScanProductDAO;

import java.util.HashMap;
import java.util.HashSet;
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
}
