package com.talmevan.android.data.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.talmevan.android.data.room.dao.BehaviorDao;
import com.talmevan.android.data.room.dao.BehaviorDaoImpl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of TALMEVANDatabase in the form Room's annotation processor generates.
 * Room.databaseBuilder loads it by the name TALMEVANDatabase_Impl. The table definition below must
 * match both the Behavior entity and a version-1 table after the migrations in TALMEVAN, or the
 * schema check after a migration fails.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TALMEVANDatabase_Impl extends TALMEVANDatabase {
  private volatile BehaviorDao _behaviorDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `t_behavior` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `modular` INTEGER NOT NULL, `page` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `package_id` TEXT, `leave_by` INTEGER NOT NULL, `action_cnt` INTEGER NOT NULL DEFAULT 0, `products_cnt` INTEGER NOT NULL DEFAULT 0, `borrowable_products_cnt` INTEGER NOT NULL DEFAULT 0, `repay_channel_type` TEXT, `repay_type` INTEGER NOT NULL, `verify_va_list` TEXT, `amount_selection` TEXT, `term_selection` TEXT, `loan_agreement` TEXT, `repaymane_test` TEXT, `first_hook` INTEGER NOT NULL DEFAULT 0, `second_hook` INTEGER NOT NULL DEFAULT 0, `third_hook` INTEGER NOT NULL DEFAULT 0, `fourth_hook` INTEGER NOT NULL DEFAULT 0, `fourth_hook_iscancel` INTEGER NOT NULL DEFAULT 0, `emergency_contact1` INTEGER NOT NULL DEFAULT 0, `emergency_contact2` INTEGER NOT NULL DEFAULT 0, `logout` INTEGER NOT NULL DEFAULT 0, `commit_label` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7388d94a97718b2834947345399d9b39')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `t_behavior`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Room compares these columns with PRAGMA table_info of the open database, after creating
        // it and after every migration. A default value declared here must be present in the
        // database; a column declared without one accepts any default there.
        final HashMap<String, TableInfo.Column> _columnsTBehavior = new HashMap<String, TableInfo.Column>(27);
        _columnsTBehavior.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("modular", new TableInfo.Column("modular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("package_id", new TableInfo.Column("package_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("leave_by", new TableInfo.Column("leave_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("action_cnt", new TableInfo.Column("action_cnt", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("products_cnt", new TableInfo.Column("products_cnt", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("borrowable_products_cnt", new TableInfo.Column("borrowable_products_cnt", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("repay_channel_type", new TableInfo.Column("repay_channel_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("repay_type", new TableInfo.Column("repay_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("verify_va_list", new TableInfo.Column("verify_va_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("amount_selection", new TableInfo.Column("amount_selection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("term_selection", new TableInfo.Column("term_selection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("loan_agreement", new TableInfo.Column("loan_agreement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("repaymane_test", new TableInfo.Column("repaymane_test", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("first_hook", new TableInfo.Column("first_hook", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("second_hook", new TableInfo.Column("second_hook", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("third_hook", new TableInfo.Column("third_hook", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("fourth_hook", new TableInfo.Column("fourth_hook", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("fourth_hook_iscancel", new TableInfo.Column("fourth_hook_iscancel", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("emergency_contact1", new TableInfo.Column("emergency_contact1", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("emergency_contact2", new TableInfo.Column("emergency_contact2", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("logout", new TableInfo.Column("logout", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTBehavior.put("commit_label", new TableInfo.Column("commit_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBehavior = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBehavior = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBehavior = new TableInfo("t_behavior", _columnsTBehavior, _foreignKeysTBehavior, _indicesTBehavior);
        final TableInfo _existingTBehavior = TableInfo.read(db, "t_behavior");
        if (!_infoTBehavior.equals(_existingTBehavior)) {
          return new RoomOpenHelper.ValidationResult(false, "t_behavior(app.behavior.Behavior).\n"
                  + " Expected:\n" + _infoTBehavior + "\n"
                  + " Found:\n" + _existingTBehavior);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7388d94a97718b2834947345399d9b39", "c16f6b2c7a3baafc320c748a525bcb39");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_behavior");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_behavior`");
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
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BehaviorConverters has static methods only, so the DAO needs no converter instance.
    _typeConvertersMap.put(BehaviorDao.class, BehaviorDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BehaviorDao behaviorDao() {
    if (_behaviorDao != null) {
      return _behaviorDao;
    } else {
      synchronized(this) {
        if(_behaviorDao == null) {
          _behaviorDao = new BehaviorDaoImpl(this);
        }
        return _behaviorDao;
      }
    }
  }
}
