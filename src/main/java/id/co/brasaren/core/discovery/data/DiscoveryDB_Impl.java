/*
 * Defines the SQLite schema behind DiscoveryDB and hands out its data access objects through Room.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, validates and opens the
 * nine tables. Room calls createAllTables on a fresh file, onValidateSchema to check the file
 * against the entity definitions, and onOpen last, which connects the live database to the
 * invalidation tracker. createInvalidationTracker names the same nine tables, so writes through
 * any DAO can notify observers. The five DAO getters share this database instance as their lock,
 * and each builds its implementation at most once. clearAllTables empties every table in one
 * transaction and then compacts the file.
 */
package id.co.brasaren.core.discovery.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of DiscoveryDB. The GlobalMarketIndex and StockCalendar tables are the ones
 * their committed DAO implementations read and write; the others carry the table names of the DAO
 * queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscoveryDB_Impl extends DiscoveryDB {
  // Cached DAO instances, this one and the four below, each filled lazily by its getter under the
  // lock on this database. They are volatile so that a thread reading one without the lock sees a
  // fully built object.
  private volatile DAOGlobalMarketIndex _dAOGlobalMarketIndex;

  private volatile DAOCalendar _dAOCalendar;

  private volatile DAOStockETF _dAOStockETF;

  private volatile DAOStockGroup _dAOStockGroup;

  private volatile DAOCalendarEvent _dAOCalendarEvent;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The Delegate's argument 1 is the schema version. The two hashes passed after the delegate
    // are the identity hash and the legacy hash. RoomOpenHelper compares them with the row stored
    // in room_master_table to detect a schema that changed without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs when the file is new, and again after dropAllTables during a destructive migration.
      // IF NOT EXISTS keeps a repeated call from failing on tables that already exist.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and vendorCode is the single-column key. A second row with the
        // same vendorCode therefore conflicts with the first, and how that conflict resolves is
        // left to the inserting statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GlobalMarketIndex` (`change` REAL NOT NULL, `changePct` REAL NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `shownCode` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `vendorCode` TEXT NOT NULL, PRIMARY KEY(`vendorCode`))");
        // Keyed by the date string, so at most one summary row exists per date, holding one count
        // per event kind plus an INTEGER timestamp.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StockCalendar` (`date` TEXT NOT NULL, `count_dividend` INTEGER NOT NULL, `count_finance_report` INTEGER NOT NULL, `count_ipo` INTEGER NOT NULL, `count_rupsj` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_etf` (`code` TEXT NOT NULL, `name` TEXT, `price` REAL NOT NULL, `change` REAL NOT NULL, `changePct` REAL NOT NULL, PRIMARY KEY(`code`))");
        // The key is groupId, not code. code must be present but need not be unique, so two groups
        // may share a code as long as their groupId differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_group` (`code` TEXT NOT NULL, `name` TEXT, `image` TEXT, `count` INTEGER NOT NULL, `price` REAL NOT NULL, `change` REAL NOT NULL, `changePct` REAL NOT NULL, `graphPoint` TEXT, `groupId` TEXT NOT NULL, `group_type` TEXT NOT NULL, PRIMARY KEY(`groupId`))");
        // id is INTEGER PRIMARY KEY without NOT NULL, which in SQLite makes it an alias of the
        // rowid. Inserting null lets SQLite assign an id itself, normally one above the largest
        // existing id. The rups and report tables below declare id the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_event_dividend` (`id` INTEGER, `code` TEXT, `cumDividendDate` TEXT NOT NULL, `distributionDate` TEXT NOT NULL, `exDividendDate` TEXT NOT NULL, `paymentType` TEXT NOT NULL, `perShare` REAL NOT NULL, `recordDate` TEXT NOT NULL, `currency` TEXT, `date` TEXT, PRIMARY KEY(`id`))");
        // Unlike the other calendar_event tables, id here is declared NOT NULL. The validation
        // entry for this table expects notNull true to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_event_ipo` (`id` INTEGER NOT NULL, `code` TEXT, `name` TEXT NOT NULL, `shares` INTEGER NOT NULL, `date` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_event_rups` (`id` INTEGER, `code` TEXT, `actDate` TEXT, `time` TEXT, `address` TEXT, `topic` TEXT, `date` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_event_report` (`id` INTEGER, `code` TEXT, `title` TEXT, `compCode` TEXT, `announcementNo` TEXT, `datePublished` TEXT, `groupId` TEXT, `date` TEXT, PRIMARY KEY(`id`))");
        // Attachments are keyed by link, so a given link is stored only once even across reports.
        // reportId is a plain nullable INTEGER with no foreign key, so removing a report row
        // leaves its attachments in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `report_attachment` (`name` TEXT, `link` TEXT NOT NULL, `reportId` INTEGER, PRIMARY KEY(`link`))");
        // room_master_table is Room's bookkeeping table. Its row with id 42 holds the identity
        // hash that RoomOpenHelper reads on later opens, and INSERT OR REPLACE overwrites that
        // single row instead of adding another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49096891cbe1a24fa25f68381474be20')");
      }

      // Used by Room for a destructive migration. It drops the nine schema tables but leaves
      // room_master_table, whose row createAllTables then replaces. Callbacks hear
      // onDestructiveMigration only after the drops, while the schema tables are gone.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `GlobalMarketIndex`");
        _db.execSQL("DROP TABLE IF EXISTS `StockCalendar`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_etf`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_group`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_event_dividend`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_event_ipo`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_event_rups`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_event_report`");
        _db.execSQL("DROP TABLE IF EXISTS `report_attachment`");
        // mCallbacks holds the callbacks added on the database builder and may be null, hence the
        // guard. The indexed loop visits them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file, so callbacks see the complete schema.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // mDatabase is set first because the invalidation tracker initialised next works against
        // this open database. User onOpen callbacks run last, so any writes they make happen after
        // the tracker is set up.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, Room removes the triggers it keeps for FTS tables so that migration
      // statements don't fire them. None of the nine tables here is declared as FTS.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the file against the entity definitions, table by table in the same order as
      // createAllTables. The first mismatch returns a failed result whose message shows the
      // expected and found TableInfo, and later tables are not checked. Room refuses to proceed
      // with a failed result rather than using a mismatched schema.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Each Column gives the name, type affinity, notNull flag, 1-based position in the primary
        // key (0 when not in the key) and no default. Only vendorCode has position 1, matching
        // PRIMARY KEY(vendorCode) in the create statement.
        final HashMap<String, TableInfo.Column> _columnsGlobalMarketIndex = new HashMap<String, TableInfo.Column>(7);
        _columnsGlobalMarketIndex.put("change", new TableInfo.Column("change", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalMarketIndex.put("changePct", new TableInfo.Column("changePct", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalMarketIndex.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalMarketIndex.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalMarketIndex.put("shownCode", new TableInfo.Column("shownCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalMarketIndex.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalMarketIndex.put("vendorCode", new TableInfo.Column("vendorCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the table declares no foreign keys and no indices. An index
        // added to the table but not listed here would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalMarketIndex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalMarketIndex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalMarketIndex = new TableInfo("GlobalMarketIndex", _columnsGlobalMarketIndex, _foreignKeysGlobalMarketIndex, _indicesGlobalMarketIndex);
        // TableInfo.read describes the live table in the same form, and equals compares the two
        // descriptions column by column, along with keys and indices.
        final TableInfo _existingGlobalMarketIndex = TableInfo.read(_db, "GlobalMarketIndex");
        if (!_infoGlobalMarketIndex.equals(_existingGlobalMarketIndex)) {
          // The message names the table and its entity class, then prints both descriptions, so
          // the column that differs can be spotted by comparing them.
          return new RoomOpenHelper.ValidationResult(false, "GlobalMarketIndex(id.co.brasaren.core.discovery.model.globalMarket.GlobalMarketIndex).\n"
                  + " Expected:\n" + _infoGlobalMarketIndex + "\n"
                  + " Found:\n" + _existingGlobalMarketIndex);
        }
        // date is the only TEXT column and the only one in the key. The four counts and the
        // timestamp are notNull INTEGERs, matching the create statement.
        final HashMap<String, TableInfo.Column> _columnsStockCalendar = new HashMap<String, TableInfo.Column>(6);
        _columnsStockCalendar.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockCalendar.put("count_dividend", new TableInfo.Column("count_dividend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockCalendar.put("count_finance_report", new TableInfo.Column("count_finance_report", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockCalendar.put("count_ipo", new TableInfo.Column("count_ipo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockCalendar.put("count_rupsj", new TableInfo.Column("count_rupsj", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockCalendar.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockCalendar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockCalendar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockCalendar = new TableInfo("StockCalendar", _columnsStockCalendar, _foreignKeysStockCalendar, _indicesStockCalendar);
        final TableInfo _existingStockCalendar = TableInfo.read(_db, "StockCalendar");
        if (!_infoStockCalendar.equals(_existingStockCalendar)) {
          return new RoomOpenHelper.ValidationResult(false, "StockCalendar(id.co.brasaren.core.discovery.model.StockCalendar).\n"
                  + " Expected:\n" + _infoStockCalendar + "\n"
                  + " Found:\n" + _existingStockCalendar);
        }
        final HashMap<String, TableInfo.Column> _columnsStockETF = new HashMap<String, TableInfo.Column>(5);
        _columnsStockETF.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // name is the only nullable column of stock_etf. Changing the nullability on either side
        // alone, here or in the create statement, fails validation.
        _columnsStockETF.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockETF.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockETF.put("change", new TableInfo.Column("change", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockETF.put("changePct", new TableInfo.Column("changePct", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockETF = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockETF = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockETF = new TableInfo("stock_etf", _columnsStockETF, _foreignKeysStockETF, _indicesStockETF);
        final TableInfo _existingStockETF = TableInfo.read(_db, "stock_etf");
        if (!_infoStockETF.equals(_existingStockETF)) {
          return new RoomOpenHelper.ValidationResult(false, "stock_etf(id.co.brasaren.core.discovery.model.StockETF).\n"
                  + " Expected:\n" + _infoStockETF + "\n"
                  + " Found:\n" + _existingStockETF);
        }
        final HashMap<String, TableInfo.Column> _columnsStockGroup = new HashMap<String, TableInfo.Column>(10);
        // code is notNull but has key position 0. groupId below carries key position 1.
        _columnsStockGroup.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockGroup.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockGroup.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockGroup.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockGroup.put("change", new TableInfo.Column("change", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockGroup.put("changePct", new TableInfo.Column("changePct", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockGroup.put("graphPoint", new TableInfo.Column("graphPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockGroup.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockGroup.put("group_type", new TableInfo.Column("group_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockGroup = new TableInfo("stock_group", _columnsStockGroup, _foreignKeysStockGroup, _indicesStockGroup);
        final TableInfo _existingStockGroup = TableInfo.read(_db, "stock_group");
        if (!_infoStockGroup.equals(_existingStockGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "stock_group(id.co.brasaren.core.discovery.model.StockGroup).\n"
                  + " Expected:\n" + _infoStockGroup + "\n"
                  + " Found:\n" + _existingStockGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsCalendarEventDividend = new HashMap<String, TableInfo.Column>(10);
        // id is nullable yet sits at key position 1, mirroring its declaration without NOT NULL.
        // The five columns from cumDividendDate to recordDate are notNull.
        _columnsCalendarEventDividend.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventDividend.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventDividend.put("cumDividendDate", new TableInfo.Column("cumDividendDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventDividend.put("distributionDate", new TableInfo.Column("distributionDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventDividend.put("exDividendDate", new TableInfo.Column("exDividendDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventDividend.put("paymentType", new TableInfo.Column("paymentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventDividend.put("perShare", new TableInfo.Column("perShare", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventDividend.put("recordDate", new TableInfo.Column("recordDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventDividend.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventDividend.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarEventDividend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarEventDividend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarEventDividend = new TableInfo("calendar_event_dividend", _columnsCalendarEventDividend, _foreignKeysCalendarEventDividend, _indicesCalendarEventDividend);
        final TableInfo _existingCalendarEventDividend = TableInfo.read(_db, "calendar_event_dividend");
        if (!_infoCalendarEventDividend.equals(_existingCalendarEventDividend)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_event_dividend(id.co.brasaren.core.discovery.model.CalendarEventDividend).\n"
                  + " Expected:\n" + _infoCalendarEventDividend + "\n"
                  + " Found:\n" + _existingCalendarEventDividend);
        }
        final HashMap<String, TableInfo.Column> _columnsCalendarEventIPO = new HashMap<String, TableInfo.Column>(5);
        // id is notNull here. This entry and the create statement must change together if that
        // nullability changes.
        _columnsCalendarEventIPO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventIPO.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventIPO.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventIPO.put("shares", new TableInfo.Column("shares", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventIPO.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarEventIPO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarEventIPO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarEventIPO = new TableInfo("calendar_event_ipo", _columnsCalendarEventIPO, _foreignKeysCalendarEventIPO, _indicesCalendarEventIPO);
        final TableInfo _existingCalendarEventIPO = TableInfo.read(_db, "calendar_event_ipo");
        if (!_infoCalendarEventIPO.equals(_existingCalendarEventIPO)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_event_ipo(id.co.brasaren.core.discovery.model.CalendarEventIPO).\n"
                  + " Expected:\n" + _infoCalendarEventIPO + "\n"
                  + " Found:\n" + _existingCalendarEventIPO);
        }
        final HashMap<String, TableInfo.Column> _columnsCalendarEventRUPS = new HashMap<String, TableInfo.Column>(7);
        // Every column of calendar_event_rups is nullable, including the key id.
        _columnsCalendarEventRUPS.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventRUPS.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventRUPS.put("actDate", new TableInfo.Column("actDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventRUPS.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventRUPS.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventRUPS.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventRUPS.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarEventRUPS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarEventRUPS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarEventRUPS = new TableInfo("calendar_event_rups", _columnsCalendarEventRUPS, _foreignKeysCalendarEventRUPS, _indicesCalendarEventRUPS);
        final TableInfo _existingCalendarEventRUPS = TableInfo.read(_db, "calendar_event_rups");
        if (!_infoCalendarEventRUPS.equals(_existingCalendarEventRUPS)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_event_rups(id.co.brasaren.core.discovery.model.CalendarEventRUPS).\n"
                  + " Expected:\n" + _infoCalendarEventRUPS + "\n"
                  + " Found:\n" + _existingCalendarEventRUPS);
        }
        final HashMap<String, TableInfo.Column> _columnsCalendarEventReport = new HashMap<String, TableInfo.Column>(8);
        // As in calendar_event_rups, every column is nullable, with id at key position 1.
        _columnsCalendarEventReport.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventReport.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventReport.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventReport.put("compCode", new TableInfo.Column("compCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventReport.put("announcementNo", new TableInfo.Column("announcementNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventReport.put("datePublished", new TableInfo.Column("datePublished", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventReport.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEventReport.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarEventReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarEventReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarEventReport = new TableInfo("calendar_event_report", _columnsCalendarEventReport, _foreignKeysCalendarEventReport, _indicesCalendarEventReport);
        final TableInfo _existingCalendarEventReport = TableInfo.read(_db, "calendar_event_report");
        if (!_infoCalendarEventReport.equals(_existingCalendarEventReport)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_event_report(id.co.brasaren.core.discovery.model.CalendarEventReport).\n"
                  + " Expected:\n" + _infoCalendarEventReport + "\n"
                  + " Found:\n" + _existingCalendarEventReport);
        }
        final HashMap<String, TableInfo.Column> _columnsReportAttachment = new HashMap<String, TableInfo.Column>(3);
        _columnsReportAttachment.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // link is the notNull key; name and reportId may be null.
        _columnsReportAttachment.put("link", new TableInfo.Column("link", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportAttachment.put("reportId", new TableInfo.Column("reportId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportAttachment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportAttachment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportAttachment = new TableInfo("report_attachment", _columnsReportAttachment, _foreignKeysReportAttachment, _indicesReportAttachment);
        final TableInfo _existingReportAttachment = TableInfo.read(_db, "report_attachment");
        if (!_infoReportAttachment.equals(_existingReportAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "report_attachment(id.co.brasaren.core.discovery.model.ReportAttachment).\n"
                  + " Expected:\n" + _infoReportAttachment + "\n"
                  + " Found:\n" + _existingReportAttachment);
        }
        // Reached only when all nine tables compared equal.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // The body is empty, so no FTS triggers are recreated after migration, consistent with the
      // schema declaring no FTS tables.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }
    }, "49096891cbe1a24fa25f68381474be20", "34acf462f47c22b3829db55c7b20a8d8");
    // The configuration takes the file name from the builder; a null name gives an in-memory
    // database. Every lifecycle event is routed to the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder creates the actual helper, so the SQLite implementation
    // can be swapped without touching this schema code.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // A table left out of this list would not refresh observable queries that read it. Both maps are
  // empty because the schema has no FTS shadow tables and no views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GlobalMarketIndex","StockCalendar","stock_etf","stock_group","calendar_event_dividend","calendar_event_ipo","calendar_event_rups","calendar_event_report","report_attachment");
  }

  // Deletes every row from the nine tables in one transaction, so a failure part way rolls back
  // and leaves all of them as they were. The table definitions and room_master_table remain.
  @Override
  public void clearAllTables() {
    // Room rejects a call on the main thread unless main-thread queries were allowed on the
    // builder, since the deletes and VACUUM below block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase rather than _db directly lets the invalidation tracker sync its
      // triggers before the deletes, so observers of all nine tables learn of the change.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GlobalMarketIndex`");
      _db.execSQL("DELETE FROM `StockCalendar`");
      _db.execSQL("DELETE FROM `stock_etf`");
      _db.execSQL("DELETE FROM `stock_group`");
      _db.execSQL("DELETE FROM `calendar_event_dividend`");
      _db.execSQL("DELETE FROM `calendar_event_ipo`");
      _db.execSQL("DELETE FROM `calendar_event_rups`");
      _db.execSQL("DELETE FROM `calendar_event_report`");
      _db.execSQL("DELETE FROM `report_attachment`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. Otherwise the deletes
      // roll back, and the exception still propagates after the steps below.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log back into the main file before compaction.
      // The returned cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. Compaction is therefore skipped when this call
      // was made inside an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation asks for. Room checks this
  // map against the converters supplied on the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DAOGlobalMarketIndex.class, DAOGlobalMarketIndex_Impl.getRequiredConverters());
    _typeConvertersMap.put(DAOCalendar.class, DAOCalendar_Impl.getRequiredConverters());
    _typeConvertersMap.put(DAOStockETF.class, DAOStockETF_Impl.getRequiredConverters());
    _typeConvertersMap.put(DAOStockGroup.class, DAOStockGroup_Impl.getRequiredConverters());
    _typeConvertersMap.put(DAOCalendarEvent.class, DAOCalendarEvent_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so an empty set is returned.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // An empty list, so moving past schema version 1 relies on migrations or a fallback set on the
  // builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked lazy creation. The unlocked read serves the common case. The second null check
  // inside the lock stops two threads that both saw null from each building an instance.
  @Override
  public DAOGlobalMarketIndex globalMarketIndexDAO() {
    if (_dAOGlobalMarketIndex != null) {
      return _dAOGlobalMarketIndex;
    } else {
      synchronized(this) {
        if(_dAOGlobalMarketIndex == null) {
          _dAOGlobalMarketIndex = new DAOGlobalMarketIndex_Impl(this);
        }
        return _dAOGlobalMarketIndex;
      }
    }
  }

  // Same lazy pattern and the same lock as globalMarketIndexDAO, so every caller shares one
  // DAOCalendar bound to this database.
  @Override
  public DAOCalendar stockCalendarDAO() {
    if (_dAOCalendar != null) {
      return _dAOCalendar;
    } else {
      synchronized(this) {
        if(_dAOCalendar == null) {
          _dAOCalendar = new DAOCalendar_Impl(this);
        }
        return _dAOCalendar;
      }
    }
  }

  // Same lazy pattern, sharing the lock on this database with the other getters.
  @Override
  public DAOStockETF stockETFDAO() {
    if (_dAOStockETF != null) {
      return _dAOStockETF;
    } else {
      synchronized(this) {
        if(_dAOStockETF == null) {
          _dAOStockETF = new DAOStockETF_Impl(this);
        }
        return _dAOStockETF;
      }
    }
  }

  // Same lazy pattern; the instance is built with this database and kept for its lifetime.
  @Override
  public DAOStockGroup stockGroupDAO() {
    if (_dAOStockGroup != null) {
      return _dAOStockGroup;
    } else {
      synchronized(this) {
        if(_dAOStockGroup == null) {
          _dAOStockGroup = new DAOStockGroup_Impl(this);
        }
        return _dAOStockGroup;
      }
    }
  }

  // Same lazy pattern; a call made while another thread holds the lock for any getter waits for
  // it.
  @Override
  public DAOCalendarEvent calendarEventDAO() {
    if (_dAOCalendarEvent != null) {
      return _dAOCalendarEvent;
    } else {
      synchronized(this) {
        if(_dAOCalendarEvent == null) {
          _dAOCalendarEvent = new DAOCalendarEvent_Impl(this);
        }
        return _dAOCalendarEvent;
      }
    }
  }
}
