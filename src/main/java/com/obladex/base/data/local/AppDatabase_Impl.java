/*
 * Builds and checks the SQLite schema for the tables car_brand, car_series and part_info, and
 * hands out one lazily created DAO per table. When the file is opened, Room calls the delegate in
 * createOpenHelper to create the tables on a new file, to compare the live schema with the
 * expected one, and to start change tracking. createInvalidationTracker names the same three
 * tables, which lets the DAOs' Flowable queries run again after writes. clearAllTables empties all
 * three tables in one transaction and then compacts the file.
 */
package com.obladex.base.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obladex.base.data.dao.CarBrandDao;
import com.obladex.base.data.dao.CarBrandDao_Impl;
import com.obladex.base.data.dao.CarSeriesDao;
import com.obladex.base.data.dao.CarSeriesDao_Impl;
import com.obladex.base.data.dao.PartInfoDao;
import com.obladex.base.data.dao.PartInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's Room database "obladex-db" (generated-style): the car_brand, car_series and part_info
 * tables of its three DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so that a DAO built under the lock is seen fully built by threads that read the field
  // without the lock.
  private volatile CarBrandDao _carBrandDao;

  private volatile CarSeriesDao _carSeriesDao;

  private volatile PartInfoDao _partInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; Room compares the identity hash given at the end with the value stored in
    // room_master_table when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_brand` (`c_id` INTEGER, `brand_id` INTEGER, `brand_name` TEXT, `first_spell` TEXT, `id` INTEGER, `logo` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_series` (`id` INTEGER, `series_name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `part_info` (`id` INTEGER, `pic_path` TEXT, `per_use_num` INTEGER, `pic_sequence` TEXT, `kps_code` TEXT, `oem` TEXT, `price` REAL, `pic_num` TEXT, `kps_name` TEXT, `pic_name` TEXT, `epc_parts_basket_detail_id` INTEGER, PRIMARY KEY(`id`))");
        // This table holds the identity hash written on the next line, which Room checks on later
        // opens to detect a changed schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'obladex-db-1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three data tables; Room uses it when it rebuilds the database
        // destructively, and createAllTables then runs again.
        _db.execSQL("DROP TABLE IF EXISTS `car_brand`");
        _db.execSQL("DROP TABLE IF EXISTS `car_series`");
        _db.execSQL("DROP TABLE IF EXISTS `part_info`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection for the base class and starts tracking table changes; without
        // the tracker, the DAOs' Flowables would not emit again after writes.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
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
        // Each expected column gives its name, its declared type, a not-null flag that is false
        // for every column, its primary-key position (1 for id, 0 for all others) and no default
        // value.
        final HashMap<String, TableInfo.Column> _columnsCarBrand = new HashMap<String, TableInfo.Column>(6);
        _columnsCarBrand.put("c_id", new TableInfo.Column("c_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBrand.put("brand_id", new TableInfo.Column("brand_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBrand.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBrand.put("first_spell", new TableInfo.Column("first_spell", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBrand.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBrand.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCarBrand = new TableInfo("car_brand", _columnsCarBrand, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table as it exists on disk. equals compares columns, foreign keys and indices,
        // so an extra, missing or retyped column fails validation.
        final TableInfo _existingCarBrand = TableInfo.read(_db, "car_brand");
        if (!_infoCarBrand.equals(_existingCarBrand)) {
          // The first table that does not match stops validation; the message shows both layouts,
          // and Room refuses to open the database with it.
          return new RoomOpenHelper.ValidationResult(false, "car_brand(com.obladex.base.entity.TbCarBrand).\n Expected:\n" + _infoCarBrand + "\n Found:\n" + _existingCarBrand);
        }
        final HashMap<String, TableInfo.Column> _columnsCarSeries = new HashMap<String, TableInfo.Column>(2);
        _columnsCarSeries.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSeries.put("series_name", new TableInfo.Column("series_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCarSeries = new TableInfo("car_series", _columnsCarSeries, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCarSeries = TableInfo.read(_db, "car_series");
        if (!_infoCarSeries.equals(_existingCarSeries)) {
          return new RoomOpenHelper.ValidationResult(false, "car_series(com.obladex.base.entity.TbCarSeries).\n Expected:\n" + _infoCarSeries + "\n Found:\n" + _existingCarSeries);
        }
        // Eleven columns; price is the only REAL, and id is again the single primary key.
        final HashMap<String, TableInfo.Column> _columnsPartInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsPartInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartInfo.put("pic_path", new TableInfo.Column("pic_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartInfo.put("per_use_num", new TableInfo.Column("per_use_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartInfo.put("pic_sequence", new TableInfo.Column("pic_sequence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartInfo.put("kps_code", new TableInfo.Column("kps_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartInfo.put("oem", new TableInfo.Column("oem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartInfo.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartInfo.put("pic_num", new TableInfo.Column("pic_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartInfo.put("kps_name", new TableInfo.Column("kps_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartInfo.put("pic_name", new TableInfo.Column("pic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartInfo.put("epc_parts_basket_detail_id", new TableInfo.Column("epc_parts_basket_detail_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoPartInfo = new TableInfo("part_info", _columnsPartInfo, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingPartInfo = TableInfo.read(_db, "part_info");
        if (!_infoPartInfo.equals(_existingPartInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "part_info(com.obladex.base.entity.TbPartInfo).\n Expected:\n" + _infoPartInfo + "\n Found:\n" + _existingPartInfo);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "obladex-db-1", "obladex-db-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper, which opens the file named
    // configuration.name with the callback above.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so only the three named tables are watched; a table
    // left out here would never notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "car_brand", "car_series", "part_info");
  }

  @Override
  public void clearAllTables() {
    // Blocking deletes are refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `car_brand`");
      _db.execSQL("DELETE FROM `car_series`");
      _db.execSQL("DELETE FROM `part_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending changes into the main
      // file; its cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes that its implementation reports.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CarBrandDao.class, CarBrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarSeriesDao.class, CarSeriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PartInfoDao.class, PartInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CarBrandDao carBrandDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock, and the second
    // null check under the lock stops two threads from each creating one, so every caller gets the
    // same instance.
    if (_carBrandDao != null) {
      return _carBrandDao;
    } else {
      synchronized (this) {
        if (_carBrandDao == null) {
          _carBrandDao = new CarBrandDao_Impl(this);
        }
        return _carBrandDao;
      }
    }
  }

  @Override
  public CarSeriesDao carSeriesDao() {
    // Same lazy, locked creation as carBrandDao, giving one CarSeriesDao_Impl per database.
    if (_carSeriesDao != null) {
      return _carSeriesDao;
    } else {
      synchronized (this) {
        if (_carSeriesDao == null) {
          _carSeriesDao = new CarSeriesDao_Impl(this);
        }
        return _carSeriesDao;
      }
    }
  }

  @Override
  public PartInfoDao partInfoDao() {
    // Same lazy, locked creation, giving one PartInfoDao_Impl per database.
    if (_partInfoDao != null) {
      return _partInfoDao;
    } else {
      synchronized (this) {
        if (_partInfoDao == null) {
          _partInfoDao = new PartInfoDao_Impl(this);
        }
        return _partInfoDao;
      }
    }
  }
}
