package com.teldelor.demo.tools.db;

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

/**
 * Hands out one DAO per type. Each DAO is created on the first call to its accessor and kept for
 * the life of this database object, because no field is ever reset to null. Every accessor uses
 * the same double-checked pattern as userChatDAO(). A new DAO needs its own volatile field and
 * both null checks.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every DAO field is volatile so the unlocked read in its accessor sees either null or a fully
   * constructed DAO. Without volatile, a thread could see the reference before the constructor's
   * writes are visible to it.
   */
  private volatile UserMessageDAO _userMessageDAO;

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

  private volatile UserNotificationDAO _userNotificationDAO;

  private volatile UserProductDAO _userProductDAO;

  private volatile UserProgressDAO _userProgressDAO;

  private volatile UserSessionBasketDAO _userSessionBasketDAO;

  private volatile UserSessionBoughtDAO _userSessionBoughtDAO;

  private volatile UserSessionDAO _userSessionDAO;

  private volatile UserSessionRatingDAO _userSessionRatingDAO;

  private volatile UserStandVisitedDAO _userStandVisitedDAO;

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
