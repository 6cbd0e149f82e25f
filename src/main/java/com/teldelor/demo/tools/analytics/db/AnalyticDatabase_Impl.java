package com.teldelor.demo.tools.analytics.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticDatabase_Impl extends AnalyticDatabase {
  private volatile AnalyticDAO _analyticDAO;

  private volatile AnalyticTimingDAO _analyticTimingDAO;

  // The tables are the ones Migrations.from04To05 leaves behind, so a new file and an upgraded
  // file pass the same validation.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_analytics` (`account` INTEGER, `token` TEXT, `event` INTEGER, `account_types` TEXT, `action` TEXT NOT NULL, `sending` INTEGER NOT NULL, `channel` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_app_analytics_id` ON `app_analytics` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_analytics_sending` ON `app_analytics` (`sending`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `timing` (`uuid` TEXT NOT NULL, `original` TEXT NOT NULL, `destination` TEXT NOT NULL, `start` INTEGER NOT NULL, `finish` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_timing_uuid` ON `timing` (`uuid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c3b6c5e0e1f4a8d9b2f7c1e6a4d3b20')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `app_analytics`");
        _db.execSQL("DROP TABLE IF EXISTS `timing`");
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

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAppAnalytics = new HashMap<String, TableInfo.Column>(8);
        _columnsAppAnalytics.put("account", new TableInfo.Column("account", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAnalytics.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAnalytics.put("event", new TableInfo.Column("event", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAnalytics.put("account_types", new TableInfo.Column("account_types", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAnalytics.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAnalytics.put("sending", new TableInfo.Column("sending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAnalytics.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppAnalytics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppAnalytics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppAnalytics = new HashSet<TableInfo.Index>(2);
        _indicesAppAnalytics.add(new TableInfo.Index("index_app_analytics_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesAppAnalytics.add(new TableInfo.Index("index_app_analytics_sending", false, Arrays.asList("sending"), Arrays.asList("ASC")));
        final TableInfo _infoAppAnalytics = new TableInfo("app_analytics", _columnsAppAnalytics, _foreignKeysAppAnalytics, _indicesAppAnalytics);
        final TableInfo _existingAppAnalytics = TableInfo.read(_db, "app_analytics");
        if (! _infoAppAnalytics.equals(_existingAppAnalytics)) {
          return new RoomOpenHelper.ValidationResult(false, "app_analytics(com.teldelor.demo.tools.analytics.db.AnalyticEntity).\n"
                  + " Expected:\n" + _infoAppAnalytics + "\n"
                  + " Found:\n" + _existingAppAnalytics);
        }
        final HashMap<String, TableInfo.Column> _columnsTiming = new HashMap<String, TableInfo.Column>(5);
        _columnsTiming.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiming.put("original", new TableInfo.Column("original", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiming.put("destination", new TableInfo.Column("destination", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiming.put("start", new TableInfo.Column("start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTiming.put("finish", new TableInfo.Column("finish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTiming = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTiming = new HashSet<TableInfo.Index>(1);
        _indicesTiming.add(new TableInfo.Index("index_timing_uuid", true, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoTiming = new TableInfo("timing", _columnsTiming, _foreignKeysTiming, _indicesTiming);
        final TableInfo _existingTiming = TableInfo.read(_db, "timing");
        if (! _infoTiming.equals(_existingTiming)) {
          return new RoomOpenHelper.ValidationResult(false, "timing(com.teldelor.demo.tools.analytics.db.AnalyticTimingEntity).\n"
                  + " Expected:\n" + _infoTiming + "\n"
                  + " Found:\n" + _existingTiming);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c3b6c5e0e1f4a8d9b2f7c1e6a4d3b20", "1d7a2b9c8e3f4a5b6c7d8e9f0a1b2c3d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_analytics","timing");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_analytics`");
      _db.execSQL("DELETE FROM `timing`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AnalyticDAO.class, AnalyticDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnalyticTimingDAO.class, AnalyticTimingDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public AnalyticDAO dao() {
    if (_analyticDAO != null) {
      return _analyticDAO;
    } else {
      synchronized(this) {
        if(_analyticDAO == null) {
          _analyticDAO = new AnalyticDAO_Impl(this);
        }
        return _analyticDAO;
      }
    }
  }

  @Override
  public AnalyticTimingDAO timingDao() {
    if (_analyticTimingDAO != null) {
      return _analyticTimingDAO;
    } else {
      synchronized(this) {
        if(_analyticTimingDAO == null) {
          _analyticTimingDAO = new AnalyticTimingDAO_Impl(this);
        }
        return _analyticTimingDAO;
      }
    }
  }
}
