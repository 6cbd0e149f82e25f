package com.teldelor.demo.tools.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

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
 * Room's concrete database for AppDatabase. Each DAO is built on first request and then reused, so
 * every caller of a given accessor gets the same instance for as long as this database object
 * lives. Each DAO holds a reference back to this database.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The DAO fields are volatile because the accessors read them outside any lock. Without
     * volatile, a thread on the unlocked fast path could see a non-null reference to a DAO whose
     * constructor has not finished.
     */
    private volatile CustomFieldDAO _customFieldDAO;

    private volatile ExhibitorCategoryDAO _exhibitorCategoryDAO;

    private volatile ExhibitorDAO _exhibitorDAO;

    private volatile HallDAO _hallDAO;

    private volatile LinkHashDAO _linkHashDAO;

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
}
