package com.teldelor.demo.tools.db;

import com.teldelor.demo.tools.db.dao.MeetingCheckTimeDAO;
import com.teldelor.demo.tools.db.dao.MeetingCheckTimeDAO_Impl;
import com.teldelor.demo.tools.db.dao.RecomDAO;
import com.teldelor.demo.tools.db.dao.RecomDAO_Impl;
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
import com.teldelor.demo.tools.db.scan.ScanDAO;
import com.teldelor.demo.tools.db.scan.ScanDAO_Impl;
import com.teldelor.demo.tools.db.scan.ScanProductDAO;
import com.teldelor.demo.tools.db.scan.ScanProductDAO_Impl;

/**
 * Concrete AppDatabase that hands out one DAO object per DAO type. Each DAO is created on its
 * first request and then reused for the life of this database instance. Every getter below follows
 * the same lazy, double-checked pattern as sectorDAO(). Adding a DAO means adding a volatile field
 * and a getter shaped the same way.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Every DAO field must stay volatile. Without it, the unlocked read in a getter could see a
  // non-null reference before the DAO's constructor writes are visible, and a thread could use a
  // half-built object. Each field starts null and is written at most once, inside the lock. No
  // code here ever sets a field back to null.
  private volatile SectorDAO _sectorDAO;

  private volatile TagDAO _tagDAO;

  private volatile SponsorDAO _sponsorDAO;

  private volatile SessionDAO _sessionDAO;

  private volatile SessionCategoryDAO _sessionCategoryDAO;

  private volatile RoundTableDAO _roundTableDAO;

  private volatile SessionVisibleDAO _sessionVisibleDAO;

  private volatile ProductDAO _productDAO;

  private volatile ProductCustomFieldDAO _productCustomFieldDAO;

  private volatile StandDAO _standDAO;

  private volatile RelationSpeakerSessionDAO _relationSpeakerSessionDAO;

  private volatile RelationSponsorSessionDAO _relationSponsorSessionDAO;

  private volatile RelationSessionModeratorDAO _relationSessionModeratorDAO;

  private volatile RelationRoundtableSpeakerDAO _relationRoundtableSpeakerDAO;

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

  private volatile RecomDAO _recomDAO;

  private volatile MeetingCheckTimeDAO _meetingCheckTimeDAO;

  private volatile ScanDAO _scanDAO;

  private volatile ScanProductDAO _scanProductDAO;

  private volatile SponsorshipDAO _sponsorshipDAO;

  private volatile UserBMDAO _userBMDAO;

  private volatile UserBrandDAO _userBrandDAO;

  private volatile UserChatAccountDAO _userChatAccountDAO;

  private volatile UserChatCardDAO _userChatCardDAO;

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
}
