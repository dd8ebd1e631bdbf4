/*
 * Room database for stock data: the open helper built here creates ten tables, drops them, checks
 * an existing file against the expected columns of each table, and forwards lifecycle events to
 * any registered callbacks. Room calls createOpenHelper and createInvalidationTracker while the
 * database is being set up, and all DAO and query work afterwards runs on the helper returned
 * here. onOpen stores the opened connection in mDatabase and starts invalidation tracking before
 * user callbacks run. The two DAO getters lazily build one DAO object per database instance and
 * hand it out from then on.
 */
package id.co.brasaren.core.stock.data;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class StockDB_Impl extends StockDB {
  // Holds the single DAOStockDetails_Impl made by stockDetailsDAO; volatile so a thread that reads
  // it as non-null outside the lock also sees a fully constructed object.
  private volatile DAOStockDetails _dAOStockDetails;

  // Holds the single DAOStockOrder_Impl made by stockOrderDAO, with the same volatile
  // double-checked scheme as the field above.
  private volatile DAOStockOrder _dAOStockOrder;

  // Builds the SQLite helper whose callback drives table creation, destructive drops, schema
  // validation and open notifications for this database.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 passed to the delegate is the schema version; after the delegate come the identity
    // hash this schema expects and a second accepted hash, which RoomOpenHelper compares with the
    // hash stored in room_master_table when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Runs on a fresh file and after a destructive drop; each statement uses IF NOT EXISTS, so
      // running it against tables that already exist leaves them and their rows untouched.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Keyed by code alone; every other column is nullable, so the INTEGER flag columns can
        // hold NULL as well as numbers, and the validation below expects exactly that.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StockAbout` (`code` TEXT NOT NULL, `background` TEXT, `businessCPProduct` TEXT, `name` TEXT, `history` TEXT, `dateIPO` TEXT, `dateListing` TEXT, `watchlisted` INTEGER, `suspended` INTEGER, `delisted` INTEGER, `etf` INTEGER, `acceleratedBoard` INTEGER, `iconUrl` TEXT, PRIMARY KEY(`code`))");
        // Primary key is code alone, so the table can hold at most one director row per code; a
        // second insert with the same code conflicts and is resolved by the DAO's conflict
        // strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalStockDirector` (`code` TEXT NOT NULL, `position` TEXT, `name` TEXT, PRIMARY KEY(`code`))");
        // Same shape and single-row-per-code key as the director table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalStockCommissioner` (`code` TEXT NOT NULL, `position` TEXT, `name` TEXT, PRIMARY KEY(`code`))");
        // Unlike the director and commissioner tables, every column here is NOT NULL, so inserts
        // with a null name, share or sharePct fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalStockShareholder` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `share` REAL NOT NULL, `sharePct` REAL NOT NULL, PRIMARY KEY(`code`))");
        // website is the only NOT NULL column besides the key; the other contact fields may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalStockAddress` (`code` TEXT NOT NULL, `address` TEXT, `eMail` TEXT, `fax` TEXT, `phone` TEXT, `website` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // Most figures are REAL NOT NULL; only tradableValue, tradableShares and close accept
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalStockTradingStatistics` (`code` TEXT NOT NULL, `foreignBuyValue` REAL NOT NULL, `foreignSellValue` REAL NOT NULL, `high` REAL NOT NULL, `high52Wk` REAL NOT NULL, `low` REAL NOT NULL, `low52Wk` REAL NOT NULL, `marketCap` REAL NOT NULL, `open` REAL NOT NULL, `peRatio` REAL NOT NULL, `price` REAL NOT NULL, `returnAmount` REAL NOT NULL, `returnPct` REAL NOT NULL, `tradableValue` REAL, `tradableShares` REAL, `turnoverPct` REAL NOT NULL, `volume` REAL NOT NULL, `close` REAL, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StockCategory` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // Keyed by stockCode, with all of a stock's categories stored together in the single
        // categoryCodes TEXT value rather than in one row per category.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StockCategoryMapper` (`stockCode` TEXT NOT NULL, `categoryCodes` TEXT NOT NULL, PRIMARY KEY(`stockCode`))");
        // The key is the INTEGER timeStamp column, so two orders stored with the same timeStamp
        // share one key and conflict on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalStockOrder` (`timeStamp` INTEGER NOT NULL, `doneOrder` INTEGER NOT NULL, `doneSharesOrder` INTEGER NOT NULL, `executedTime` TEXT NOT NULL, `idxOrderNo` TEXT NOT NULL, `amend` TEXT NOT NULL, `canceled` TEXT NOT NULL, `lotInput` INTEGER NOT NULL, `marketType` TEXT NOT NULL, `message` TEXT, `openOrder` INTEGER NOT NULL, `openSharesOrder` INTEGER NOT NULL, `orderNo` TEXT, `orderTime` TEXT NOT NULL, `priceOrder` REAL NOT NULL, `sharesInput` INTEGER NOT NULL, `status` TEXT, `statusDescription` TEXT, `stock` TEXT NOT NULL, `totalPrice` REAL NOT NULL, `transactionType` TEXT NOT NULL, `tradeDate` TEXT NOT NULL, `idxTradeNo` TEXT NOT NULL, `lot` INTEGER NOT NULL, `executedLot` INTEGER NOT NULL, `shares` INTEGER NOT NULL, `priceMatched` REAL NOT NULL, PRIMARY KEY(`timeStamp`))");
        // Keyed by stockCode; the notation's own code and description are both nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalStockNotation` (`stockCode` TEXT NOT NULL, `code` TEXT, `description` TEXT, PRIMARY KEY(`stockCode`))");
        // Room's bookkeeping table, which stores the schema identity hash used on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so repeated creation overwrites
        // the hash instead of adding rows; the value must equal the identity hash passed to
        // RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '835f44ec41fec846732bb5d31902e40d')");
      }

      // Used by RoomOpenHelper when a version change has no migration and destructive fallback is
      // allowed; createAllTables is then run to rebuild the tables.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // No table declares foreign keys, so drop order does not matter; room_master_table is kept
        // and later rewritten by createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `StockAbout`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalStockDirector`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalStockCommissioner`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalStockShareholder`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalStockAddress`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalStockTradingStatistics`");
        _db.execSQL("DROP TABLE IF EXISTS `StockCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `StockCategoryMapper`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalStockOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalStockNotation`");
        // mCallbacks stays null when no callbacks were added to the builder, so every loop over it
        // is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Lets callbacks react to data loss, for example by reseeding rows into the rebuilt
            // tables.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a brand-new file, so callbacks see every table already
      // present.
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
        // Kept as the live connection the base class uses for its own queries and transactions.
        mDatabase = _db;
        // Prepares change tracking on this connection before user callbacks run, so writes made
        // from an onOpen callback are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step on the connection being upgraded.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers before tables change; none of the tables created
        // here are full-text tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // For each of the ten tables, builds the expected TableInfo, reads the actual one from the
      // file and compares them; the first mismatch returns a failure carrying both descriptions,
      // which RoomOpenHelper turns into an exception.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Column arguments are name, type affinity, NOT NULL flag, position in the primary key (1
        // for the single key column, 0 for the rest), default value (none) and where the
        // definition came from.
        final HashMap<String, TableInfo.Column> _columnsStockAbout = new HashMap<String, TableInfo.Column>(13);
        _columnsStockAbout.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAbout.put("background", new TableInfo.Column("background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAbout.put("businessCPProduct", new TableInfo.Column("businessCPProduct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAbout.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAbout.put("history", new TableInfo.Column("history", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAbout.put("dateIPO", new TableInfo.Column("dateIPO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAbout.put("dateListing", new TableInfo.Column("dateListing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAbout.put("watchlisted", new TableInfo.Column("watchlisted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAbout.put("suspended", new TableInfo.Column("suspended", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAbout.put("delisted", new TableInfo.Column("delisted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAbout.put("etf", new TableInfo.Column("etf", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAbout.put("acceleratedBoard", new TableInfo.Column("acceleratedBoard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAbout.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so the table read from the file must also have
        // none for the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockAbout = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockAbout = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockAbout = new TableInfo("StockAbout", _columnsStockAbout, _foreignKeysStockAbout, _indicesStockAbout);
        // Reads the live table's columns, foreign keys and indices from SQLite; a table missing
        // from the file yields no columns and so never equals the expected info.
        final TableInfo _existingStockAbout = TableInfo.read(_db, "StockAbout");
        // Equality covers the table name, each column's type, nullability and key position, plus
        // foreign keys and indices, so changing a single NOT NULL in the CREATE statement without
        // changing here fails validation.
        if (!_infoStockAbout.equals(_existingStockAbout)) {
          // The message names the table, the entity class and the expected and found definitions,
          // so a failed upgrade shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "StockAbout(id.co.brasaren.core.stock.model.stockDetails.StockAbout).\n"
                  + " Expected:\n" + _infoStockAbout + "\n"
                  + " Found:\n" + _existingStockAbout);
        }
        // Same expected-versus-found check for the director table: three TEXT columns, only code
        // NOT NULL and in the key.
        final HashMap<String, TableInfo.Column> _columnsLocalStockDirector = new HashMap<String, TableInfo.Column>(3);
        _columnsLocalStockDirector.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockDirector.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockDirector.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalStockDirector = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalStockDirector = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalStockDirector = new TableInfo("LocalStockDirector", _columnsLocalStockDirector, _foreignKeysLocalStockDirector, _indicesLocalStockDirector);
        final TableInfo _existingLocalStockDirector = TableInfo.read(_db, "LocalStockDirector");
        if (!_infoLocalStockDirector.equals(_existingLocalStockDirector)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalStockDirector(id.co.brasaren.core.stock.model.stockDetails.LocalStockDirector).\n"
                  + " Expected:\n" + _infoLocalStockDirector + "\n"
                  + " Found:\n" + _existingLocalStockDirector);
        }
        // The commissioner table is checked against the same three-column definition as the
        // director table.
        final HashMap<String, TableInfo.Column> _columnsLocalStockCommissioner = new HashMap<String, TableInfo.Column>(3);
        _columnsLocalStockCommissioner.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockCommissioner.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockCommissioner.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalStockCommissioner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalStockCommissioner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalStockCommissioner = new TableInfo("LocalStockCommissioner", _columnsLocalStockCommissioner, _foreignKeysLocalStockCommissioner, _indicesLocalStockCommissioner);
        final TableInfo _existingLocalStockCommissioner = TableInfo.read(_db, "LocalStockCommissioner");
        if (!_infoLocalStockCommissioner.equals(_existingLocalStockCommissioner)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalStockCommissioner(id.co.brasaren.core.stock.model.stockDetails.LocalStockCommissioner).\n"
                  + " Expected:\n" + _infoLocalStockCommissioner + "\n"
                  + " Found:\n" + _existingLocalStockCommissioner);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalStockShareholder = new HashMap<String, TableInfo.Column>(4);
        _columnsLocalStockShareholder.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Shareholder columns are all NOT NULL here, matching the CREATE statement; relaxing one
        // side alone makes validation fail.
        _columnsLocalStockShareholder.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockShareholder.put("share", new TableInfo.Column("share", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockShareholder.put("sharePct", new TableInfo.Column("sharePct", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalStockShareholder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalStockShareholder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalStockShareholder = new TableInfo("LocalStockShareholder", _columnsLocalStockShareholder, _foreignKeysLocalStockShareholder, _indicesLocalStockShareholder);
        final TableInfo _existingLocalStockShareholder = TableInfo.read(_db, "LocalStockShareholder");
        if (!_infoLocalStockShareholder.equals(_existingLocalStockShareholder)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalStockShareholder(id.co.brasaren.core.stock.model.stockDetails.LocalStockShareholder).\n"
                  + " Expected:\n" + _infoLocalStockShareholder + "\n"
                  + " Found:\n" + _existingLocalStockShareholder);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalStockAddress = new HashMap<String, TableInfo.Column>(6);
        _columnsLocalStockAddress.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockAddress.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockAddress.put("eMail", new TableInfo.Column("eMail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockAddress.put("fax", new TableInfo.Column("fax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockAddress.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // website is NOT NULL (true) while the other contact columns are false, mirroring the
        // CREATE statement.
        _columnsLocalStockAddress.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalStockAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalStockAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalStockAddress = new TableInfo("LocalStockAddress", _columnsLocalStockAddress, _foreignKeysLocalStockAddress, _indicesLocalStockAddress);
        final TableInfo _existingLocalStockAddress = TableInfo.read(_db, "LocalStockAddress");
        if (!_infoLocalStockAddress.equals(_existingLocalStockAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalStockAddress(id.co.brasaren.core.stock.model.stockDetails.LocalStockAddress).\n"
                  + " Expected:\n" + _infoLocalStockAddress + "\n"
                  + " Found:\n" + _existingLocalStockAddress);
        }
        // Eighteen columns; the three nullable ones (tradableValue, tradableShares, close) must
        // stay false here and nullable in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsLocalStockTradingStatistics = new HashMap<String, TableInfo.Column>(18);
        _columnsLocalStockTradingStatistics.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockTradingStatistics.put("foreignBuyValue", new TableInfo.Column("foreignBuyValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockTradingStatistics.put("foreignSellValue", new TableInfo.Column("foreignSellValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockTradingStatistics.put("high", new TableInfo.Column("high", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockTradingStatistics.put("high52Wk", new TableInfo.Column("high52Wk", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockTradingStatistics.put("low", new TableInfo.Column("low", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockTradingStatistics.put("low52Wk", new TableInfo.Column("low52Wk", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockTradingStatistics.put("marketCap", new TableInfo.Column("marketCap", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockTradingStatistics.put("open", new TableInfo.Column("open", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockTradingStatistics.put("peRatio", new TableInfo.Column("peRatio", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockTradingStatistics.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockTradingStatistics.put("returnAmount", new TableInfo.Column("returnAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockTradingStatistics.put("returnPct", new TableInfo.Column("returnPct", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockTradingStatistics.put("tradableValue", new TableInfo.Column("tradableValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockTradingStatistics.put("tradableShares", new TableInfo.Column("tradableShares", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockTradingStatistics.put("turnoverPct", new TableInfo.Column("turnoverPct", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockTradingStatistics.put("volume", new TableInfo.Column("volume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockTradingStatistics.put("close", new TableInfo.Column("close", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalStockTradingStatistics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalStockTradingStatistics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalStockTradingStatistics = new TableInfo("LocalStockTradingStatistics", _columnsLocalStockTradingStatistics, _foreignKeysLocalStockTradingStatistics, _indicesLocalStockTradingStatistics);
        final TableInfo _existingLocalStockTradingStatistics = TableInfo.read(_db, "LocalStockTradingStatistics");
        if (!_infoLocalStockTradingStatistics.equals(_existingLocalStockTradingStatistics)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalStockTradingStatistics(id.co.brasaren.core.stock.model.stockDetails.LocalStockTradingStatistics).\n"
                  + " Expected:\n" + _infoLocalStockTradingStatistics + "\n"
                  + " Found:\n" + _existingLocalStockTradingStatistics);
        }
        // Category table: both columns NOT NULL, code as key.
        final HashMap<String, TableInfo.Column> _columnsStockCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsStockCategory.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockCategory = new TableInfo("StockCategory", _columnsStockCategory, _foreignKeysStockCategory, _indicesStockCategory);
        final TableInfo _existingStockCategory = TableInfo.read(_db, "StockCategory");
        if (!_infoStockCategory.equals(_existingStockCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "StockCategory(id.co.brasaren.core.stock.model.stockDetails.StockCategory).\n"
                  + " Expected:\n" + _infoStockCategory + "\n"
                  + " Found:\n" + _existingStockCategory);
        }
        // Mapper table: stockCode key and a NOT NULL categoryCodes text.
        final HashMap<String, TableInfo.Column> _columnsStockCategoryMapper = new HashMap<String, TableInfo.Column>(2);
        _columnsStockCategoryMapper.put("stockCode", new TableInfo.Column("stockCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockCategoryMapper.put("categoryCodes", new TableInfo.Column("categoryCodes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockCategoryMapper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockCategoryMapper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockCategoryMapper = new TableInfo("StockCategoryMapper", _columnsStockCategoryMapper, _foreignKeysStockCategoryMapper, _indicesStockCategoryMapper);
        final TableInfo _existingStockCategoryMapper = TableInfo.read(_db, "StockCategoryMapper");
        if (!_infoStockCategoryMapper.equals(_existingStockCategoryMapper)) {
          return new RoomOpenHelper.ValidationResult(false, "StockCategoryMapper(id.co.brasaren.core.stock.model.stockDetails.StockCategoryMapper).\n"
                  + " Expected:\n" + _infoStockCategoryMapper + "\n"
                  + " Found:\n" + _existingStockCategoryMapper);
        }
        // Twenty-seven columns keyed by the INTEGER timeStamp; message, orderNo, status and
        // statusDescription are the only nullable ones.
        final HashMap<String, TableInfo.Column> _columnsLocalStockOrder = new HashMap<String, TableInfo.Column>(27);
        _columnsLocalStockOrder.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("doneOrder", new TableInfo.Column("doneOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("doneSharesOrder", new TableInfo.Column("doneSharesOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("executedTime", new TableInfo.Column("executedTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("idxOrderNo", new TableInfo.Column("idxOrderNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("amend", new TableInfo.Column("amend", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("canceled", new TableInfo.Column("canceled", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("lotInput", new TableInfo.Column("lotInput", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("marketType", new TableInfo.Column("marketType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("openOrder", new TableInfo.Column("openOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("openSharesOrder", new TableInfo.Column("openSharesOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("orderNo", new TableInfo.Column("orderNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("orderTime", new TableInfo.Column("orderTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("priceOrder", new TableInfo.Column("priceOrder", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("sharesInput", new TableInfo.Column("sharesInput", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("statusDescription", new TableInfo.Column("statusDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("stock", new TableInfo.Column("stock", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("transactionType", new TableInfo.Column("transactionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("tradeDate", new TableInfo.Column("tradeDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("idxTradeNo", new TableInfo.Column("idxTradeNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("lot", new TableInfo.Column("lot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("executedLot", new TableInfo.Column("executedLot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("shares", new TableInfo.Column("shares", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockOrder.put("priceMatched", new TableInfo.Column("priceMatched", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalStockOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalStockOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalStockOrder = new TableInfo("LocalStockOrder", _columnsLocalStockOrder, _foreignKeysLocalStockOrder, _indicesLocalStockOrder);
        final TableInfo _existingLocalStockOrder = TableInfo.read(_db, "LocalStockOrder");
        if (!_infoLocalStockOrder.equals(_existingLocalStockOrder)) {
          // This entity's class sits in the model package rather than model.stockDetails, as the
          // message shows.
          return new RoomOpenHelper.ValidationResult(false, "LocalStockOrder(id.co.brasaren.core.stock.model.LocalStockOrder).\n"
                  + " Expected:\n" + _infoLocalStockOrder + "\n"
                  + " Found:\n" + _existingLocalStockOrder);
        }
        // Notation table: stockCode key, nullable code and description.
        final HashMap<String, TableInfo.Column> _columnsLocalStockNotation = new HashMap<String, TableInfo.Column>(3);
        _columnsLocalStockNotation.put("stockCode", new TableInfo.Column("stockCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockNotation.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStockNotation.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalStockNotation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalStockNotation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalStockNotation = new TableInfo("LocalStockNotation", _columnsLocalStockNotation, _foreignKeysLocalStockNotation, _indicesLocalStockNotation);
        final TableInfo _existingLocalStockNotation = TableInfo.read(_db, "LocalStockNotation");
        if (!_infoLocalStockNotation.equals(_existingLocalStockNotation)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalStockNotation(id.co.brasaren.core.stock.model.stockDetails.LocalStockNotation).\n"
                  + " Expected:\n" + _infoLocalStockNotation + "\n"
                  + " Found:\n" + _existingLocalStockNotation);
        }
        // Reached only when all ten tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after migration; migration validation is done in onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }
    }, "835f44ec41fec846732bb5d31902e40d", "e23da5a70074d517a78dfb5edcebe48d");
    // The database file name comes from the configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory is taken from the configuration, so whoever builds the database decides which
    // SQLite helper implementation actually opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells Room which tables to watch so observers of query results are told when rows change.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no full-text shadow tables and no views exist in this schema.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The list must name every table; a table left out would never notify observers of its
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StockAbout","LocalStockDirector","LocalStockCommissioner","LocalStockShareholder","LocalStockAddress","LocalStockTradingStatistics","StockCategory","StockCategoryMapper","LocalStockOrder","LocalStockNotation");
  }

  // Deletes every row of every table, then compacts the file.
  @Override
  public void clearAllTables() {
    // Fails on the main thread unless main-thread queries were allowed when building the database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction; an exception before setTransactionSuccessful rolls
      // them all back and leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `StockAbout`");
      _db.execSQL("DELETE FROM `LocalStockDirector`");
      _db.execSQL("DELETE FROM `LocalStockCommissioner`");
      _db.execSQL("DELETE FROM `LocalStockShareholder`");
      _db.execSQL("DELETE FROM `LocalStockAddress`");
      _db.execSQL("DELETE FROM `LocalStockTradingStatistics`");
      _db.execSQL("DELETE FROM `StockCategory`");
      _db.execSQL("DELETE FROM `StockCategoryMapper`");
      _db.execSQL("DELETE FROM `LocalStockOrder`");
      _db.execSQL("DELETE FROM `LocalStockNotation`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it whether or not the deletes succeeded.
      super.endTransaction();
      // Forces the write-ahead log into the main file so VACUUM can reclaim the freed pages; the
      // cursor is closed at once as its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the deleted rows, shrinking it on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Each DAO implementation reports the type converter classes it needs, so Room can check that
  // they were supplied when the database was built.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DAOStockDetails.class, DAOStockDetails_Impl.getRequiredConverters());
    _typeConvertersMap.put(DAOStockOrder.class, DAOStockOrder_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared for this database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so any move to version 2 relies on migrations or fallback
  // settings supplied through the database configuration.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Returns the one DAOStockDetails per database instance, creating it on first call.
  @Override
  public DAOStockDetails stockDetailsDAO() {
    // Fast path without locking once the DAO exists.
    if (_dAOStockDetails != null) {
      return _dAOStockDetails;
    } else {
      // Both DAO getters lock on this database object, so creating one DAO briefly blocks creating
      // the other.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO while this
        // one waited; without it two DAO objects could be built.
        if(_dAOStockDetails == null) {
          _dAOStockDetails = new DAOStockDetails_Impl(this);
        }
        return _dAOStockDetails;
      }
    }
  }

  // Returns the one DAOStockOrder per database instance, with the same double-checked creation as
  // stockDetailsDAO.
  @Override
  public DAOStockOrder stockOrderDAO() {
    if (_dAOStockOrder != null) {
      return _dAOStockOrder;
    } else {
      synchronized(this) {
        // Re-checked under the lock so concurrent first callers still end up sharing a single
        // DAOStockOrder_Impl.
        if(_dAOStockOrder == null) {
          _dAOStockOrder = new DAOStockOrder_Impl(this);
        }
        return _dAOStockOrder;
      }
    }
  }
}
