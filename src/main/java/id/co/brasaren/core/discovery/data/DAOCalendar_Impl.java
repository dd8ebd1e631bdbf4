/*
 * Persists StockCalendar rows in a Room database and reads them back by exact date or by timestamp
 * window. Writes go through one shared insertion adapter, wrapped in an explicit transaction and
 * run as suspending calls through CoroutinesRoom. Two more suspending methods hand off to the
 * interface's default bodies under withTransaction. Reads are blocking: each binds its arguments
 * to a pooled query, walks the cursor, and rebuilds StockCalendar objects with a five-argument
 * constructor plus a separate timestamp setter. Every read closes the cursor and releases the
 * statement in a finally block. The four filtered range reads differ from the plain range read
 * only in which count column must be non-zero.
 */
package id.co.brasaren.core.discovery.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.co.brasaren.core.discovery.model.CalType;
import id.co.brasaren.core.discovery.model.StockCalendar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DAOCalendar_Impl implements DAOCalendar {
  /**
   * All reads, writes and transactions in this class go through this one handle, and the insertion
   * adapter is bound to it as well.
   */
  private final RoomDatabase db;

  /**
   * Created once in the constructor and reused by both insert methods, so a single and a bulk
   * insert write rows with the same statement and column mapping.
   */
  private final EntityInsertionAdapter<StockCalendar> __insertionAdapterOfStockCalendar;

  public DAOCalendar_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfStockCalendar = new EntityInsertionAdapter<StockCalendar>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on a key or unique
        // constraint deletes that row first, so saving the same entry again overwrites it instead
        // of failing. The column order here fixes bind indexes 1 to 6 below.
        return "INSERT OR REPLACE INTO `StockCalendar` (`date`,`count_dividend`,`count_finance_report`,`count_ipo`,`count_rupsj`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockCalendar value) {
        // A null date is stored as SQL NULL instead of being passed to bindString.
        if (value.getDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDate());
        }
        // The four counts and the timestamp are primitives and are always bound, so a zero count
        // is stored as 0, and the filtered range queries later exclude such rows.
        stmt.bindLong(2, value.getCountDividend());
        stmt.bindLong(3, value.getCountFinanceReport());
        stmt.bindLong(4, value.getCountIPO());
        stmt.bindLong(5, value.getCountRUPS());
        stmt.bindLong(6, value.getTimestamp());
      }
    };
  }

  /**
   * Suspends until the one row is written, then resumes the caller with Unit through the
   * continuation.
   */
  @Override
  public Object insert(final StockCalendar calendar,
      final Continuation<? super Unit> continuation) {
    // The true flag sends the work to Room's transaction dispatcher. The Callable still opens its
    // own transaction so that the insert commits as a unit.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfStockCalendar.insert(calendar);
          // Success is marked only after the insert returns. If the insert throws, this line is
          // skipped and endTransaction in the finally block rolls everything back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<StockCalendar> calendars,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The adapter writes the items one by one with the same statement inside this single
          // transaction. Either the whole list is stored or, on an exception, none of it is. An
          // empty list commits nothing.
          __insertionAdapterOfStockCalendar.insert(calendars);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Which queries run for each CalType is decided by the interface body. This wrapper only makes
   * sure they all see one consistent transaction.
   */
  @Override
  public Object getCalendarByRange(final String startDate, final String endDate,
      final CalType type, final Continuation<? super List<StockCalendar>> continuation) {
    // Runs the interface's default implementation inside a transaction
    return RoomDatabaseKt.withTransaction(db,
        new Function1<Continuation<? super List<StockCalendar>>, Object>() {
      @Override
      public Object invoke(Continuation<? super List<StockCalendar>> __cont) {
        // Passes this DAO as the receiver so the default body can call the other DAO methods. It
        // resumes on the transaction's own continuation, __cont, rather than the caller's.
        return DAOCalendar.DefaultImpls.getCalendarByRange(DAOCalendar_Impl.this, startDate, endDate, type, __cont);
      }
    }, continuation);
  }

  @Override
  public Object insertFresh(final List<StockCalendar> calendars,
      final Continuation<? super Unit> continuation) {
    // Uses the same pattern as the string range lookup, so whatever writes the default insertFresh
    // body performs commit together or roll back together.
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return DAOCalendar.DefaultImpls.insertFresh(DAOCalendar_Impl.this, calendars, __cont);
      }
    }, continuation);
  }

  /**
   * Returns the first row whose date equals the argument, or null when no row matches. A null
   * argument binds SQL NULL, and because date = NULL is never true in SQL, that case also returns
   * null.
   */
  @Override
  public StockCalendar getCalendarByDate(final String date) {
    final String _sql = "SELECT * FROM StockCalendar WHERE date=?";
    // Takes a statement from Room's pool with room for one bind argument. It must be released in
    // the finally block so it goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Room throws here if this thread carries a suspending transaction's context without holding
    // that transaction, which stops these blocking reads from running in the wrong context.
    db.assertNotSuspendingTransaction();
    // false skips copying the cursor, and null passes no cancellation signal, so this query cannot
    // be cancelled once it has started.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query. If a column is missing, CursorUtil
      // throws rather than reading the wrong field.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCountDividend = CursorUtil.getColumnIndexOrThrow(_cursor, "count_dividend");
      final int _cursorIndexOfCountFinanceReport = CursorUtil.getColumnIndexOrThrow(_cursor, "count_finance_report");
      final int _cursorIndexOfCountIPO = CursorUtil.getColumnIndexOrThrow(_cursor, "count_ipo");
      final int _cursorIndexOfCountRUPS = CursorUtil.getColumnIndexOrThrow(_cursor, "count_rupsj");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final StockCalendar _result;
      // Only the first row is mapped. Any further rows with the same date are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final int _tmpCountDividend;
        // Counts are read back with getInt, matching the int values the adapter widened to long
        // when it bound them.
        _tmpCountDividend = _cursor.getInt(_cursorIndexOfCountDividend);
        final int _tmpCountFinanceReport;
        _tmpCountFinanceReport = _cursor.getInt(_cursorIndexOfCountFinanceReport);
        final int _tmpCountIPO;
        _tmpCountIPO = _cursor.getInt(_cursorIndexOfCountIPO);
        final int _tmpCountRUPS;
        _tmpCountRUPS = _cursor.getInt(_cursorIndexOfCountRUPS);
        // The constructor takes only five values, so the stored timestamp is applied through its
        // setter on the next line. Without that call the timestamp column would never reach the
        // object.
        _result = new StockCalendar(_tmpDate,_tmpCountDividend,_tmpCountFinanceReport,_tmpCountIPO,_tmpCountRUPS);
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the pooled statement is
      // returned on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StockCalendar> getCalendarByRange(final long start, final long end) {
    // BETWEEN includes both ends. For example, with start 100 and end 200, rows stamped 100, 150
    // and 200 match but 201 does not. When start is greater than end, no row can match and an
    // empty list comes back.
    final String _sql = "SELECT * FROM StockCalendar WHERE timestamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCountDividend = CursorUtil.getColumnIndexOrThrow(_cursor, "count_dividend");
      final int _cursorIndexOfCountFinanceReport = CursorUtil.getColumnIndexOrThrow(_cursor, "count_finance_report");
      final int _cursorIndexOfCountIPO = CursorUtil.getColumnIndexOrThrow(_cursor, "count_ipo");
      final int _cursorIndexOfCountRUPS = CursorUtil.getColumnIndexOrThrow(_cursor, "count_rupsj");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Sizes the list to the cursor's row count up front, so adding each mapped row never has to
      // grow it.
      final List<StockCalendar> _result = new ArrayList<StockCalendar>(_cursor.getCount());
      // The cursor starts before the first row, so an empty result skips the loop and returns an
      // empty list, not null.
      while(_cursor.moveToNext()) {
        final StockCalendar _item;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final int _tmpCountDividend;
        _tmpCountDividend = _cursor.getInt(_cursorIndexOfCountDividend);
        final int _tmpCountFinanceReport;
        _tmpCountFinanceReport = _cursor.getInt(_cursorIndexOfCountFinanceReport);
        final int _tmpCountIPO;
        _tmpCountIPO = _cursor.getInt(_cursorIndexOfCountIPO);
        final int _tmpCountRUPS;
        _tmpCountRUPS = _cursor.getInt(_cursorIndexOfCountRUPS);
        _item = new StockCalendar(_tmpDate,_tmpCountDividend,_tmpCountFinanceReport,_tmpCountIPO,_tmpCountRUPS);
        // As in the single-date lookup, the timestamp is applied after construction because the
        // constructor does not take it.
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StockCalendar> getCalendarDividendByRange(final long start, final long end) {
    // Uses the same inclusive window as the plain range read, plus count_dividend != 0. Days with
    // a zero count drop out, while any non-zero value, negative included, is kept.
    final String _sql = "SELECT * FROM StockCalendar WHERE timestamp BETWEEN ? AND ? AND count_dividend != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCountDividend = CursorUtil.getColumnIndexOrThrow(_cursor, "count_dividend");
      final int _cursorIndexOfCountFinanceReport = CursorUtil.getColumnIndexOrThrow(_cursor, "count_finance_report");
      final int _cursorIndexOfCountIPO = CursorUtil.getColumnIndexOrThrow(_cursor, "count_ipo");
      final int _cursorIndexOfCountRUPS = CursorUtil.getColumnIndexOrThrow(_cursor, "count_rupsj");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<StockCalendar> _result = new ArrayList<StockCalendar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockCalendar _item;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final int _tmpCountDividend;
        _tmpCountDividend = _cursor.getInt(_cursorIndexOfCountDividend);
        final int _tmpCountFinanceReport;
        _tmpCountFinanceReport = _cursor.getInt(_cursorIndexOfCountFinanceReport);
        final int _tmpCountIPO;
        _tmpCountIPO = _cursor.getInt(_cursorIndexOfCountIPO);
        final int _tmpCountRUPS;
        _tmpCountRUPS = _cursor.getInt(_cursorIndexOfCountRUPS);
        _item = new StockCalendar(_tmpDate,_tmpCountDividend,_tmpCountFinanceReport,_tmpCountIPO,_tmpCountRUPS);
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StockCalendar> getCalendarFinanceByRange(final long start, final long end) {
    // Works exactly like the dividend variant, except that the non-zero test is on
    // count_finance_report.
    final String _sql = "SELECT * FROM StockCalendar WHERE timestamp BETWEEN ? AND ? AND count_finance_report != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCountDividend = CursorUtil.getColumnIndexOrThrow(_cursor, "count_dividend");
      final int _cursorIndexOfCountFinanceReport = CursorUtil.getColumnIndexOrThrow(_cursor, "count_finance_report");
      final int _cursorIndexOfCountIPO = CursorUtil.getColumnIndexOrThrow(_cursor, "count_ipo");
      final int _cursorIndexOfCountRUPS = CursorUtil.getColumnIndexOrThrow(_cursor, "count_rupsj");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<StockCalendar> _result = new ArrayList<StockCalendar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockCalendar _item;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final int _tmpCountDividend;
        _tmpCountDividend = _cursor.getInt(_cursorIndexOfCountDividend);
        final int _tmpCountFinanceReport;
        _tmpCountFinanceReport = _cursor.getInt(_cursorIndexOfCountFinanceReport);
        final int _tmpCountIPO;
        _tmpCountIPO = _cursor.getInt(_cursorIndexOfCountIPO);
        final int _tmpCountRUPS;
        _tmpCountRUPS = _cursor.getInt(_cursorIndexOfCountRUPS);
        _item = new StockCalendar(_tmpDate,_tmpCountDividend,_tmpCountFinanceReport,_tmpCountIPO,_tmpCountRUPS);
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StockCalendar> getCalendarIPOByRange(final long start, final long end) {
    // Keeps only rows inside the inclusive timestamp window whose count_ipo is non-zero.
    final String _sql = "SELECT * FROM StockCalendar WHERE timestamp BETWEEN ? AND ? AND count_ipo != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCountDividend = CursorUtil.getColumnIndexOrThrow(_cursor, "count_dividend");
      final int _cursorIndexOfCountFinanceReport = CursorUtil.getColumnIndexOrThrow(_cursor, "count_finance_report");
      final int _cursorIndexOfCountIPO = CursorUtil.getColumnIndexOrThrow(_cursor, "count_ipo");
      final int _cursorIndexOfCountRUPS = CursorUtil.getColumnIndexOrThrow(_cursor, "count_rupsj");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<StockCalendar> _result = new ArrayList<StockCalendar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockCalendar _item;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final int _tmpCountDividend;
        _tmpCountDividend = _cursor.getInt(_cursorIndexOfCountDividend);
        final int _tmpCountFinanceReport;
        _tmpCountFinanceReport = _cursor.getInt(_cursorIndexOfCountFinanceReport);
        final int _tmpCountIPO;
        _tmpCountIPO = _cursor.getInt(_cursorIndexOfCountIPO);
        final int _tmpCountRUPS;
        _tmpCountRUPS = _cursor.getInt(_cursorIndexOfCountRUPS);
        _item = new StockCalendar(_tmpDate,_tmpCountDividend,_tmpCountFinanceReport,_tmpCountIPO,_tmpCountRUPS);
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StockCalendar> getCalendarRUPSJByRange(final long start, final long end) {
    // Filters on count_rupsj, the column that is read back through the fifth constructor argument.
    final String _sql = "SELECT * FROM StockCalendar WHERE timestamp BETWEEN ? AND ? AND count_rupsj != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCountDividend = CursorUtil.getColumnIndexOrThrow(_cursor, "count_dividend");
      final int _cursorIndexOfCountFinanceReport = CursorUtil.getColumnIndexOrThrow(_cursor, "count_finance_report");
      final int _cursorIndexOfCountIPO = CursorUtil.getColumnIndexOrThrow(_cursor, "count_ipo");
      final int _cursorIndexOfCountRUPS = CursorUtil.getColumnIndexOrThrow(_cursor, "count_rupsj");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<StockCalendar> _result = new ArrayList<StockCalendar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockCalendar _item;
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final int _tmpCountDividend;
        _tmpCountDividend = _cursor.getInt(_cursorIndexOfCountDividend);
        final int _tmpCountFinanceReport;
        _tmpCountFinanceReport = _cursor.getInt(_cursorIndexOfCountFinanceReport);
        final int _tmpCountIPO;
        _tmpCountIPO = _cursor.getInt(_cursorIndexOfCountIPO);
        final int _tmpCountRUPS;
        _tmpCountRUPS = _cursor.getInt(_cursorIndexOfCountRUPS);
        _item = new StockCalendar(_tmpDate,_tmpCountDividend,_tmpCountFinanceReport,_tmpCountIPO,_tmpCountRUPS);
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @SuppressWarnings("unchecked")
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps directly to a String, int or long.
    return Collections.emptyList();
  }
}
