/*
 * Stores and loads stock details in SQLite through Room. Each table has an insertion adapter that
 * turns a model into a bound INSERT OR REPLACE. Each suspend method runs its SQL inside
 * CoroutinesRoom.execute and hands the result back through the Kotlin continuation. Writes wrap
 * their work in an explicit transaction that commits only after setTransactionSuccessful, and
 * reads bind the stock code, copy cursor columns into a new model and close the cursor in a
 * finally block. getLocalStockAbout reads the StockAbout row and then four related lists through
 * private fetch helpers inside one transaction, while the last overrides run the interface's own
 * method bodies against this instance.
 */
package id.co.brasaren.core.stock.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.co.brasaren.core.stock.model.stockDetails.LocalStockAddress;
import id.co.brasaren.core.stock.model.stockDetails.LocalStockCommissioner;
import id.co.brasaren.core.stock.model.stockDetails.LocalStockDirector;
import id.co.brasaren.core.stock.model.stockDetails.LocalStockNotation;
import id.co.brasaren.core.stock.model.stockDetails.LocalStockShareholder;
import id.co.brasaren.core.stock.model.stockDetails.LocalStockTradingStatistics;
import id.co.brasaren.core.stock.model.stockDetails.StockAbout;
import id.co.brasaren.core.stock.model.stockDetails.StockCategory;
import id.co.brasaren.core.stock.model.stockDetails.StockCategoryMapper;
import id.co.brasaren.core.stock.model.stockDetails.LocalStockAbout;
import androidx.room.SharedSQLiteStatement;
import id.co.brasaren.core.stock.model.stockDetails.StockTradingStatistics;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
/**
 * Room implementation of DAOStockDetails. The interface carries no Room annotations, so each
 * statement is written here by hand against the tables StockDB_Impl creates, with values bound as
 * parameters. The interface's own methods with bodies run as they are.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DAOStockDetails_Impl implements DAOStockDetails {
  // The one database handle that every adapter, shared statement, query and transaction call in
  // this class uses. The constructor passes it to each adapter, so all of them prepare their SQL
  // against this same database.
  private final RoomDatabase __db;

  // Writes StockCategory rows. The same adapter serves single objects and lists; for a list it
  // binds and executes its one statement once per element.
  private final EntityInsertionAdapter<StockCategory> __insertionAdapterOfStockCategory;

  // Writes the per-stock mapping row read back by getStockCategoryMap, which looks it up by
  // stockCode.
  private final EntityInsertionAdapter<StockCategoryMapper> __insertionAdapterOfStockCategoryMapper;

  private final EntityInsertionAdapter<LocalStockDirector> __insertionAdapterOfLocalStockDirector;

  private final EntityInsertionAdapter<LocalStockCommissioner> __insertionAdapterOfLocalStockCommissioner;

  // Writes one address row per call from insertAddress; getAddress reads it back by the code
  // column.
  private final EntityInsertionAdapter<LocalStockAddress> __insertionAdapterOfLocalStockAddress;

  // Writes notation rows keyed by stockCode. clearNotation and __fetchNotations both filter on
  // that column, not on the notation's own code.
  private final EntityInsertionAdapter<LocalStockNotation> __insertionAdapterOfLocalStockNotation;

  private final EntityInsertionAdapter<LocalStockShareholder> __insertionAdapterOfLocalStockShareholder;

  // Writes the StockAbout row that getLocalStockAbout later reads back and combines with its
  // related lists.
  private final EntityInsertionAdapter<StockAbout> __insertionAdapterOfStockAbout;

  // Writes the trading statistics row that getLocalTradingStatistics reads back by code.
  private final EntityInsertionAdapter<LocalStockTradingStatistics> __insertionAdapterOfLocalStockTradingStatistics;

  // A single compiled DELETE reused by clearNotation. Every acquire must be matched by a release
  // so the statement can be handed out again on the next call.
  private final SharedSQLiteStatement __preparedStmtOfClearNotation;

  // Builds the adapters and the shared delete statement once per DAO instance. Each one only
  // returns its SQL text here; the text is compiled on __db when the adapter or statement is first
  // used.
  public DAOStockDetails_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockCategory = new EntityInsertionAdapter<StockCategory>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row whose primary or unique key matches an existing row replaces
        // that row instead of failing with a constraint error. Saving the same category twice
        // therefore refreshes it rather than throwing.
        return "INSERT OR REPLACE INTO `StockCategory` (`code`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockCategory value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfStockCategoryMapper = new EntityInsertionAdapter<StockCategoryMapper>(__db) {
      @Override
      public String createQuery() {
        // categoryCodes is a single TEXT column. The value is stored as the string the model
        // already holds, with no splitting or joining here.
        return "INSERT OR REPLACE INTO `StockCategoryMapper` (`stockCode`,`categoryCodes`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockCategoryMapper value) {
        if (value.getStockCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStockCode());
        }
        if (value.getCategoryCodes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryCodes());
        }
      }
    };
    this.__insertionAdapterOfLocalStockDirector = new EntityInsertionAdapter<LocalStockDirector>(__db) {
      @Override
      public String createQuery() {
        // Directors and commissioners have the same three-column shape (code, position, name) and
        // differ only in the table they target.
        return "INSERT OR REPLACE INTO `LocalStockDirector` (`code`,`position`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalStockDirector value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPosition());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__insertionAdapterOfLocalStockCommissioner = new EntityInsertionAdapter<LocalStockCommissioner>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocalStockCommissioner` (`code`,`position`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalStockCommissioner value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPosition());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__insertionAdapterOfLocalStockAddress = new EntityInsertionAdapter<LocalStockAddress>(__db) {
      @Override
      public String createQuery() {
        // Six columns bound in the listed order, from code at 1 to website at 6. Every one of them
        // is a nullable string.
        return "INSERT OR REPLACE INTO `LocalStockAddress` (`code`,`address`,`eMail`,`fax`,`phone`,`website`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalStockAddress value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getEMail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEMail());
        }
        if (value.getFax() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFax());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWebsite());
        }
      }
    };
    this.__insertionAdapterOfLocalStockNotation = new EntityInsertionAdapter<LocalStockNotation>(__db) {
      @Override
      public String createQuery() {
        // stockCode is bound first; it is the column clearNotation deletes by and __fetchNotations
        // reads by. The second column, code, is the notation's own code.
        return "INSERT OR REPLACE INTO `LocalStockNotation` (`stockCode`,`code`,`description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalStockNotation value) {
        if (value.getStockCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStockCode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfLocalStockShareholder = new EntityInsertionAdapter<LocalStockShareholder>(__db) {
      @Override
      public String createQuery() {
        // Four columns. code and name are nullable strings; share and sharePct are doubles.
        return "INSERT OR REPLACE INTO `LocalStockShareholder` (`code`,`name`,`share`,`sharePct`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalStockShareholder value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // share and sharePct come from non-nullable getters and are bound directly. This path
        // never writes NULL into these two columns.
        stmt.bindDouble(3, value.getShare());
        stmt.bindDouble(4, value.getSharePct());
      }
    };
    this.__insertionAdapterOfStockAbout = new EntityInsertionAdapter<StockAbout>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns. Seven are nullable strings, five are nullable flags stored as
        // integers, and iconUrl is last at index 13.
        return "INSERT OR REPLACE INTO `StockAbout` (`code`,`background`,`businessCPProduct`,`name`,`history`,`dateIPO`,`dateListing`,`watchlisted`,`suspended`,`delisted`,`etf`,`acceleratedBoard`,`iconUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockAbout value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBackground());
        }
        if (value.getBusinessCPProduct() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessCPProduct());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getHistory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHistory());
        }
        if (value.getDateIPO() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateIPO());
        }
        if (value.getDateListing() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateListing());
        }
        // A nullable Boolean becomes 1, 0 or NULL: true binds 1, false binds 0, and null binds
        // NULL, so "unknown" stays distinct from false. getLocalStockAbout reverses this by
        // reading any non-zero integer as true.
        final Integer _tmp8 = value.getWatchlisted() == null ? null : (value.getWatchlisted() ? 1 : 0);
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp8);
        }
        final Integer _tmp9 = value.getSuspended() == null ? null : (value.getSuspended() ? 1 : 0);
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp9);
        }
        final Integer _tmp10 = value.getDelisted() == null ? null : (value.getDelisted() ? 1 : 0);
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp10);
        }
        final Integer _tmp11 = value.getEtf() == null ? null : (value.getEtf() ? 1 : 0);
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp11);
        }
        final Integer _tmp12 = value.getAcceleratedBoard() == null ? null : (value.getAcceleratedBoard() ? 1 : 0);
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp12);
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIconUrl());
        }
      }
    };
    this.__insertionAdapterOfLocalStockTradingStatistics = new EntityInsertionAdapter<LocalStockTradingStatistics>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns. Most are primitive doubles that are always bound; only tradableValue,
        // tradableShares and close can be NULL.
        return "INSERT OR REPLACE INTO `LocalStockTradingStatistics` (`code`,`foreignBuyValue`,`foreignSellValue`,`high`,`high52Wk`,`low`,`low52Wk`,`marketCap`,`open`,`peRatio`,`price`,`returnAmount`,`returnPct`,`tradableValue`,`tradableShares`,`turnoverPct`,`volume`,`close`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalStockTradingStatistics value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        stmt.bindDouble(2, value.getForeignBuyValue());
        stmt.bindDouble(3, value.getForeignSellValue());
        stmt.bindDouble(4, value.getHigh());
        stmt.bindDouble(5, value.getHigh52Wk());
        stmt.bindDouble(6, value.getLow());
        stmt.bindDouble(7, value.getLow52Wk());
        stmt.bindDouble(8, value.getMarketCap());
        stmt.bindDouble(9, value.getOpen());
        stmt.bindDouble(10, value.getPeRatio());
        stmt.bindDouble(11, value.getPrice());
        stmt.bindDouble(12, value.getReturnAmount());
        stmt.bindDouble(13, value.getReturnPct());
        // The boxed Double is only unboxed in the else branch, so a null value is written as SQL
        // NULL instead of throwing a NullPointerException.
        if (value.getTradableValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getTradableValue());
        }
        if (value.getTradableShares() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getTradableShares());
        }
        stmt.bindDouble(16, value.getTurnoverPct());
        stmt.bindDouble(17, value.getVolume());
        if (value.getClose() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getClose());
        }
      }
    };
    this.__preparedStmtOfClearNotation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every notation whose stockCode equals the bound code. Notations belonging to
        // other stocks are left untouched.
        return "DELETE FROM LocalStockNotation WHERE stockCode = ?";
      }
    };
  }

  @Override
  public Object insertStockCategory(final List<StockCategory> data, final Continuation<? super Unit> continuation) {
    // Passing true tells Room this is transactional work, so it is scheduled on Room's transaction
    // executor rather than its query executor. The caller suspends until the callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStockCategory.insert(data);
          // Marking success is the final step inside try. If the insert throws, this line is
          // skipped and the finally block's endTransaction rolls the batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertStockCategoryMap(final StockCategoryMapper map, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStockCategoryMapper.insert(map);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertDirectors(final List<LocalStockDirector> directors, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalStockDirector.insert(directors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertCommissioners(final List<LocalStockCommissioner> commissioners, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalStockCommissioner.insert(commissioners);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAddress(final LocalStockAddress address, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalStockAddress.insert(address);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertNotations(final List<LocalStockNotation> notation, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalStockNotation.insert(notation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertShareholders(final List<LocalStockShareholder> shareholders, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalStockShareholder.insert(shareholders);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertStockAbout(final StockAbout stockAbout, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStockAbout.insert(stockAbout);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTradingStatistics(final LocalStockTradingStatistics statistics, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalStockTradingStatistics.insert(statistics);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearNotation(final String code, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire and release are paired. The release in the outer finally runs after
        // endTransaction even when the delete throws, so the statement is handed back on every
        // path.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearNotation.acquire();
        int _argIndex = 1;
        if (code == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, code);
        }
        // Binding happens before the transaction opens; only the execution of the delete is inside
        // the transaction.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearNotation.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getStockCategoryMap(final String code, final Continuation<? super StockCategoryMapper> continuation) {
    final String _sql = "SELECT * FROM StockCategoryMapper WHERE stockCode = ?";
    // The 1 is the number of bind arguments the pooled query must hold; this SQL has exactly one
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, which matches no row under SQL equality, so the result is null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read, so no transaction is opened. The cancellation signal goes
    // to execute together with the coroutine's continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StockCategoryMapper>() {
      @Override
      public StockCategoryMapper call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, not by position. If the table lacks either column,
          // getColumnIndexOrThrow throws instead of returning a half-filled model.
          final int _cursorIndexOfStockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCode");
          final int _cursorIndexOfCategoryCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCodes");
          final StockCategoryMapper _result;
          // An empty cursor makes moveToFirst return false, which yields null. When several rows
          // match, only the first is read.
          if(_cursor.moveToFirst()) {
            final StockCategoryMapper _item;
            final String _tmpStockCode;
            if (_cursor.isNull(_cursorIndexOfStockCode)) {
              _tmpStockCode = null;
            } else {
              _tmpStockCode = _cursor.getString(_cursorIndexOfStockCode);
            }
            final String _tmpCategoryCodes;
            if (_cursor.isNull(_cursorIndexOfCategoryCodes)) {
              _tmpCategoryCodes = null;
            } else {
              _tmpCategoryCodes = _cursor.getString(_cursorIndexOfCategoryCodes);
            }
            // Both values go through the constructor in the same order as the columns, stockCode
            // first.
            _item = new StockCategoryMapper(_tmpStockCode,_tmpCategoryCodes);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAddress(final String code, final Continuation<? super LocalStockAddress> continuation) {
    final String _sql = "SELECT * FROM LocalStockAddress WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalStockAddress>() {
      @Override
      public LocalStockAddress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfEMail = CursorUtil.getColumnIndexOrThrow(_cursor, "eMail");
          final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final LocalStockAddress _result;
          // Only the first matching row is turned into an address; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final LocalStockAddress _item;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpEMail;
            if (_cursor.isNull(_cursorIndexOfEMail)) {
              _tmpEMail = null;
            } else {
              _tmpEMail = _cursor.getString(_cursorIndexOfEMail);
            }
            final String _tmpFax;
            if (_cursor.isNull(_cursorIndexOfFax)) {
              _tmpFax = null;
            } else {
              _tmpFax = _cursor.getString(_cursorIndexOfFax);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            // Only code passes through the constructor. The five remaining fields are set
            // afterwards and may each be null when their column is NULL.
            _item = new LocalStockAddress(_tmpCode);
            _item.setAddress(_tmpAddress);
            _item.setEMail(_tmpEMail);
            _item.setFax(_tmpFax);
            _item.setPhone(_tmpPhone);
            _item.setWebsite(_tmpWebsite);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLocalTradingStatistics(final String code, final Continuation<? super LocalStockTradingStatistics> continuation) {
    final String _sql = "SELECT * FROM LocalStockTradingStatistics WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalStockTradingStatistics>() {
      @Override
      public LocalStockTradingStatistics call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfForeignBuyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "foreignBuyValue");
          final int _cursorIndexOfForeignSellValue = CursorUtil.getColumnIndexOrThrow(_cursor, "foreignSellValue");
          final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
          final int _cursorIndexOfHigh52Wk = CursorUtil.getColumnIndexOrThrow(_cursor, "high52Wk");
          final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
          final int _cursorIndexOfLow52Wk = CursorUtil.getColumnIndexOrThrow(_cursor, "low52Wk");
          final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "marketCap");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfPeRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "peRatio");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfReturnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "returnAmount");
          final int _cursorIndexOfReturnPct = CursorUtil.getColumnIndexOrThrow(_cursor, "returnPct");
          final int _cursorIndexOfTradableValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tradableValue");
          final int _cursorIndexOfTradableShares = CursorUtil.getColumnIndexOrThrow(_cursor, "tradableShares");
          final int _cursorIndexOfTurnoverPct = CursorUtil.getColumnIndexOrThrow(_cursor, "turnoverPct");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "close");
          final LocalStockTradingStatistics _result;
          if(_cursor.moveToFirst()) {
            final LocalStockTradingStatistics _item;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final double _tmpForeignBuyValue;
            _tmpForeignBuyValue = _cursor.getDouble(_cursorIndexOfForeignBuyValue);
            final double _tmpForeignSellValue;
            _tmpForeignSellValue = _cursor.getDouble(_cursorIndexOfForeignSellValue);
            final double _tmpHigh;
            _tmpHigh = _cursor.getDouble(_cursorIndexOfHigh);
            final double _tmpHigh52Wk;
            _tmpHigh52Wk = _cursor.getDouble(_cursorIndexOfHigh52Wk);
            final double _tmpLow;
            _tmpLow = _cursor.getDouble(_cursorIndexOfLow);
            final double _tmpLow52Wk;
            _tmpLow52Wk = _cursor.getDouble(_cursorIndexOfLow52Wk);
            final double _tmpMarketCap;
            _tmpMarketCap = _cursor.getDouble(_cursorIndexOfMarketCap);
            final double _tmpOpen;
            _tmpOpen = _cursor.getDouble(_cursorIndexOfOpen);
            final double _tmpPeRatio;
            _tmpPeRatio = _cursor.getDouble(_cursorIndexOfPeRatio);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpReturnAmount;
            _tmpReturnAmount = _cursor.getDouble(_cursorIndexOfReturnAmount);
            final double _tmpReturnPct;
            _tmpReturnPct = _cursor.getDouble(_cursorIndexOfReturnPct);
            // tradableValue, tradableShares and close are the only boxed Doubles here, matching
            // the three columns the adapter may bind as NULL.
            final Double _tmpTradableValue;
            if (_cursor.isNull(_cursorIndexOfTradableValue)) {
              _tmpTradableValue = null;
            } else {
              _tmpTradableValue = _cursor.getDouble(_cursorIndexOfTradableValue);
            }
            final Double _tmpTradableShares;
            if (_cursor.isNull(_cursorIndexOfTradableShares)) {
              _tmpTradableShares = null;
            } else {
              _tmpTradableShares = _cursor.getDouble(_cursorIndexOfTradableShares);
            }
            final double _tmpTurnoverPct;
            _tmpTurnoverPct = _cursor.getDouble(_cursorIndexOfTurnoverPct);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            final Double _tmpClose;
            if (_cursor.isNull(_cursorIndexOfClose)) {
              _tmpClose = null;
            } else {
              _tmpClose = _cursor.getDouble(_cursorIndexOfClose);
            }
            // The constructor takes only the code. The other seventeen fields are set afterwards,
            // in column order.
            _item = new LocalStockTradingStatistics(_tmpCode);
            _item.setForeignBuyValue(_tmpForeignBuyValue);
            _item.setForeignSellValue(_tmpForeignSellValue);
            _item.setHigh(_tmpHigh);
            _item.setHigh52Wk(_tmpHigh52Wk);
            _item.setLow(_tmpLow);
            _item.setLow52Wk(_tmpLow52Wk);
            _item.setMarketCap(_tmpMarketCap);
            _item.setOpen(_tmpOpen);
            _item.setPeRatio(_tmpPeRatio);
            _item.setPrice(_tmpPrice);
            _item.setReturnAmount(_tmpReturnAmount);
            _item.setReturnPct(_tmpReturnPct);
            _item.setTradableValue(_tmpTradableValue);
            _item.setTradableShares(_tmpTradableShares);
            _item.setTurnoverPct(_tmpTurnoverPct);
            _item.setVolume(_tmpVolume);
            _item.setClose(_tmpClose);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getStockCategories(final List<String> categoryCode, final int offset, final int limit, final Continuation<? super List<StockCategory>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM StockCategory WHERE code IN (");
    // size() is called on the list directly, so the list itself must not be null.
    final int _inputSize = categoryCode.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") LIMIT ? OFFSET ?");
    final String _sql = _stringBuilder.toString();
    // The two extra slots are for LIMIT and OFFSET, which follow the IN placeholders.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : categoryCode) {
      // A null element binds NULL. That element then equals no code and adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is set from the list size rather than taken from the loop counter. For two codes,
    // limit goes to 3 and offset to 4.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, offset);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StockCategory>>() {
      @Override
      public List<StockCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is pre-sized to the cursor's row count. With no ORDER BY in the SQL, the rows
          // come back in SQLite's own order.
          final List<StockCategory> _result = new ArrayList<StockCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockCategory _item;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new StockCategory(_tmpCode,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLocalStockAbout(final String code, final Continuation<? super LocalStockAbout> continuation) {
    final String _sql = "SELECT * FROM StockAbout WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<LocalStockAbout>() {
      @Override
      public LocalStockAbout call() throws Exception {
        // The transaction opens before the cursor. The inner finally closes the cursor and
        // releases the query, and the outer finally then ends the transaction, so cleanup runs in
        // that order even if building the model throws.
        __db.beginTransaction();
        try {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfBusinessCPProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCPProduct");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfDateIPO = CursorUtil.getColumnIndexOrThrow(_cursor, "dateIPO");
          final int _cursorIndexOfDateListing = CursorUtil.getColumnIndexOrThrow(_cursor, "dateListing");
          final int _cursorIndexOfWatchlisted = CursorUtil.getColumnIndexOrThrow(_cursor, "watchlisted");
          final int _cursorIndexOfSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "suspended");
          final int _cursorIndexOfDelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "delisted");
          final int _cursorIndexOfEtf = CursorUtil.getColumnIndexOrThrow(_cursor, "etf");
          final int _cursorIndexOfAcceleratedBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "acceleratedBoard");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final LocalStockAbout _result;
          if(_cursor.moveToFirst()) {
            final StockAbout _item;
            final LocalStockAbout _item2;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            }
            final String _tmpBusinessCPProduct;
            if (_cursor.isNull(_cursorIndexOfBusinessCPProduct)) {
              _tmpBusinessCPProduct = null;
            } else {
              _tmpBusinessCPProduct = _cursor.getString(_cursorIndexOfBusinessCPProduct);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpHistory;
            if (_cursor.isNull(_cursorIndexOfHistory)) {
              _tmpHistory = null;
            } else {
              _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
            }
            final String _tmpDateIPO;
            if (_cursor.isNull(_cursorIndexOfDateIPO)) {
              _tmpDateIPO = null;
            } else {
              _tmpDateIPO = _cursor.getString(_cursorIndexOfDateIPO);
            }
            final String _tmpDateListing;
            if (_cursor.isNull(_cursorIndexOfDateListing)) {
              _tmpDateListing = null;
            } else {
              _tmpDateListing = _cursor.getString(_cursorIndexOfDateListing);
            }
            // Flags are decoded from integers: NULL stays null, 0 becomes false, and any other
            // value becomes true. A stored 1 therefore reads back as true, matching how the
            // adapter encodes true.
            final Boolean _tmpWatchlisted;
            if (_cursor.isNull(_cursorIndexOfWatchlisted)) {
              _tmpWatchlisted = null;
            } else {
              _tmpWatchlisted = _cursor.getInt(_cursorIndexOfWatchlisted) != 0;
            }
            final Boolean _tmpSuspended;
            if (_cursor.isNull(_cursorIndexOfSuspended)) {
              _tmpSuspended = null;
            } else {
              _tmpSuspended = _cursor.getInt(_cursorIndexOfSuspended) != 0;
            }
            final Boolean _tmpDelisted;
            if (_cursor.isNull(_cursorIndexOfDelisted)) {
              _tmpDelisted = null;
            } else {
              _tmpDelisted = _cursor.getInt(_cursorIndexOfDelisted) != 0;
            }
            final Boolean _tmpEtf;
            if (_cursor.isNull(_cursorIndexOfEtf)) {
              _tmpEtf = null;
            } else {
              _tmpEtf = _cursor.getInt(_cursorIndexOfEtf) != 0;
            }
            final Boolean _tmpAcceleratedBoard;
            if (_cursor.isNull(_cursorIndexOfAcceleratedBoard)) {
              _tmpAcceleratedBoard = null;
            } else {
              _tmpAcceleratedBoard = _cursor.getInt(_cursorIndexOfAcceleratedBoard) != 0;
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            // StockAbout is built with its no-argument constructor and then filled through setters
            // in column order.
            _item = new StockAbout();
            _item.setCode(_tmpCode);
            _item.setBackground(_tmpBackground);
            _item.setBusinessCPProduct(_tmpBusinessCPProduct);
            _item.setName(_tmpName);
            _item.setHistory(_tmpHistory);
            _item.setDateIPO(_tmpDateIPO);
            _item.setDateListing(_tmpDateListing);
            _item.setWatchlisted(_tmpWatchlisted);
            _item.setSuspended(_tmpSuspended);
            _item.setDelisted(_tmpDelisted);
            _item.setEtf(_tmpEtf);
            _item.setAcceleratedBoard(_tmpAcceleratedBoard);
            _item.setIconUrl(_tmpIconUrl);
            // The related lists are looked up with the code argument, not with the code read from
            // the row. Directors, commissioners and shareholders match on their code column, while
            // notations match on stockCode. Each list is empty, never null, when no rows exist.
            _item2 = new LocalStockAbout(_item, __fetchDirectors(code), __fetchCommissioners(code), __fetchShareholders(code), __fetchNotations(code));
            _result = _item2;
          } else {
            _result = null;
          }
          // Success is marked after both branches, so the transaction ends normally whether or not
          // a row was found.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs synchronously on the calling thread and opens no transaction of its own. Its only caller
  // here is getLocalStockAbout, which calls it inside its open transaction. Returns an empty list,
  // never null, when no director rows match.
  private List<LocalStockDirector> __fetchDirectors(final String code) {
    final String _sql = "SELECT * FROM LocalStockDirector WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is sized from getCount. Rows are read with moveToNext from before the first row,
      // so an empty cursor simply skips the loop.
      final List<LocalStockDirector> _result = new ArrayList<LocalStockDirector>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalStockDirector _item;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Only code goes through the constructor; position and name are set afterwards and may be
        // null.
        _item = new LocalStockDirector(_tmpCode);
        _item.setPosition(_tmpPosition);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same flow as __fetchDirectors, but reads the commissioner table. It also relies on the
  // caller's transaction and returns an empty list when nothing matches.
  private List<LocalStockCommissioner> __fetchCommissioners(final String code) {
    final String _sql = "SELECT * FROM LocalStockCommissioner WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<LocalStockCommissioner> _result = new ArrayList<LocalStockCommissioner>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalStockCommissioner _item;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new LocalStockCommissioner(_tmpCode);
        _item.setPosition(_tmpPosition);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Collects every shareholder row for the code into a list, empty when none exist. It runs inside
  // the caller's transaction like the other fetch helpers.
  private List<LocalStockShareholder> __fetchShareholders(final String code) {
    final String _sql = "SELECT * FROM LocalStockShareholder WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
      final int _cursorIndexOfSharePct = CursorUtil.getColumnIndexOrThrow(_cursor, "sharePct");
      final List<LocalStockShareholder> _result = new ArrayList<LocalStockShareholder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalStockShareholder _item;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final double _tmpShare;
        // share and sharePct are read directly with getDouble, matching the adapter, which always
        // binds them.
        _tmpShare = _cursor.getDouble(_cursorIndexOfShare);
        final double _tmpSharePct;
        _tmpSharePct = _cursor.getDouble(_cursorIndexOfSharePct);
        _item = new LocalStockShareholder(_tmpCode);
        _item.setName(_tmpName);
        _item.setShare(_tmpShare);
        _item.setSharePct(_tmpSharePct);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on stockCode rather than code, because in this table code holds the notation's own
  // code, not the stock's. Returns an empty list when nothing matches.
  private List<LocalStockNotation> __fetchNotations(final String code) {
    final String _sql = "SELECT * FROM LocalStockNotation WHERE stockCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCode");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final List<LocalStockNotation> _result = new ArrayList<LocalStockNotation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalStockNotation _item;
        final String _tmpStockCode;
        if (_cursor.isNull(_cursorIndexOfStockCode)) {
          _tmpStockCode = null;
        } else {
          _tmpStockCode = _cursor.getString(_cursorIndexOfStockCode);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // stockCode goes through the constructor; the notation's code and description are set
        // afterwards.
        _item = new LocalStockNotation(_tmpStockCode);
        _item.setCode(_tmpCode);
        _item.setDescription(_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getStockCategories(final String code, final int page, final int pageSize, final Continuation<? super List<StockCategory>> continuation) {
    return DAOStockDetails.DefaultImpls.getStockCategories(DAOStockDetails_Impl.this, code, page, pageSize, continuation);
  }

  @Override
  public Object saveStockCategory(final String code, final List<StockCategory> data, final Continuation<? super Unit> continuation) {
    return DAOStockDetails.DefaultImpls.saveStockCategory(DAOStockDetails_Impl.this, code, data, continuation);
  }

  @Override
  public Object saveStockAbout(final StockAbout about, final Continuation<? super Unit> continuation) {
    return DAOStockDetails.DefaultImpls.saveStockAbout(DAOStockDetails_Impl.this, about, continuation);
  }

  @Override
  public Object saveTradingStatistics(final String code, final StockTradingStatistics statistics, final Continuation<? super Unit> continuation) {
    return DAOStockDetails.DefaultImpls.saveTradingStatistics(DAOStockDetails_Impl.this, code, statistics, continuation);
  }

  @Override
  public Object getTradingStatistics(final String code, final Continuation<? super StockTradingStatistics> continuation) {
    return DAOStockDetails.DefaultImpls.getTradingStatistics(DAOStockDetails_Impl.this, code, continuation);
  }

  @Override
  public Object getStockAbout(final String code, final Continuation<? super StockAbout> continuation) {
    return DAOStockDetails.DefaultImpls.getStockAbout(DAOStockDetails_Impl.this, code, continuation);
  }

  // Returns an empty list because no column here needs a type converter. Flags are mapped to
  // integers inline, and every other value is a string or a double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
