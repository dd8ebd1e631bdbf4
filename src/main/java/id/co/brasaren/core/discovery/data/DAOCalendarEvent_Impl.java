/*
 * Stores and reads four calendar event kinds (dividend, IPO, RUPS and report) and report
 * attachments in Room. The constructor builds one insertion adapter per table. Each insert method
 * runs its adapter over a whole list inside one transaction on Room's coroutine executor. Each
 * read method selects the rows of one table whose date column equals the given string and maps
 * every cursor row back to its entity. Reports are read together with their attachments in a
 * single transaction, at the cost of one extra query per report.
 */
package id.co.brasaren.core.discovery.data;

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

import id.co.brasaren.core.discovery.model.CalendarEventDividend;
import id.co.brasaren.core.discovery.model.CalendarEventIPO;
import id.co.brasaren.core.discovery.model.CalendarEventRUPS;
import id.co.brasaren.core.discovery.model.CalendarEventReport;
import id.co.brasaren.core.discovery.model.ReportAttachment;
import id.co.brasaren.core.discovery.model.ReportWithAttachment;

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
 * Room implementation of DAOCalendarEvent. A report's attachments are the report_attachment rows
 * whose reportId is the report's id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DAOCalendarEvent_Impl implements DAOCalendarEvent {
  // The database that every adapter and query runs on; transactions begin and end on it.
  private final RoomDatabase __db;

  // One adapter per table. Each holds an INSERT OR REPLACE statement and a bind method that fills
  // its placeholders from one entity.
  private final EntityInsertionAdapter<CalendarEventDividend> __insertionAdapterOfCalendarEventDividend;

  private final EntityInsertionAdapter<CalendarEventIPO> __insertionAdapterOfCalendarEventIPO;

  private final EntityInsertionAdapter<CalendarEventRUPS> __insertionAdapterOfCalendarEventRUPS;

  private final EntityInsertionAdapter<CalendarEventReport> __insertionAdapterOfCalendarEventReport;

  private final EntityInsertionAdapter<ReportAttachment> __insertionAdapterOfReportAttachment;

  // Builds the five adapters once; every insert method then reuses its adapter for each row of a
  // list.
  public DAOCalendarEvent_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are numbered in the order of the column list, so index 7 is perShare.
    // Reordering the columns in the SQL without renumbering the binds would write values into the
    // wrong columns.
    this.__insertionAdapterOfCalendarEventDividend = new EntityInsertionAdapter<CalendarEventDividend>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a key or unique constraint is removed and the
        // new row takes its place. Saving the same events again therefore overwrites them instead
        // of failing.
        return "INSERT OR REPLACE INTO `calendar_event_dividend` (`id`,`code`,`cumDividendDate`,`distributionDate`,`exDividendDate`,`paymentType`,`perShare`,`recordDate`,`currency`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarEventDividend value) {
        // Nullable fields bind SQL NULL explicitly. bindLong takes a primitive, so unboxing a null
        // Long would throw NullPointerException, and bindString rejects null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getCumDividendDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCumDividendDate());
        }
        if (value.getDistributionDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistributionDate());
        }
        if (value.getExDividendDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExDividendDate());
        }
        if (value.getPaymentType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaymentType());
        }
        // perShare is a primitive double, so it has no null case and is always stored as a number.
        stmt.bindDouble(7, value.getPerShare());
        if (value.getRecordDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRecordDate());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrency());
        }
        if (value.getDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate());
        }
      }
    };
    // The IPO adapter fills id, code, name, shares and date, in that order.
    this.__insertionAdapterOfCalendarEventIPO = new EntityInsertionAdapter<CalendarEventIPO>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `calendar_event_ipo` (`id`,`code`,`name`,`shares`,`date`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarEventIPO value) {
        // id and shares are primitive longs here, so they are bound without a null check and every
        // IPO row has both values.
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getShares());
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
      }
    };
    this.__insertionAdapterOfCalendarEventRUPS = new EntityInsertionAdapter<CalendarEventRUPS>(__db) {
      @Override
      public String createQuery() {
        // The RUPS key date goes into the column named date, which is the column getRUPSByDate
        // filters on.
        return "INSERT OR REPLACE INTO `calendar_event_rups` (`id`,`code`,`actDate`,`time`,`address`,`topic`,`date`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarEventRUPS value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getActDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getTopic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTopic());
        }
        // The keyDate property fills the date column, position 7.
        if (value.getKeyDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKeyDate());
        }
      }
    };
    this.__insertionAdapterOfCalendarEventReport = new EntityInsertionAdapter<CalendarEventReport>(__db) {
      @Override
      public String createQuery() {
        // A report's id is the value that its attachments point to through reportId.
        return "INSERT OR REPLACE INTO `calendar_event_report` (`id`,`code`,`title`,`compCode`,`announcementNo`,`datePublished`,`groupId`,`date`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarEventReport value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getCompCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompCode());
        }
        if (value.getAnnouncementNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnnouncementNo());
        }
        if (value.getDatePublished() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDatePublished());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
      }
    };
    this.__insertionAdapterOfReportAttachment = new EntityInsertionAdapter<ReportAttachment>(__db) {
      @Override
      public String createQuery() {
        // An attachment links to its report only through reportId: the attachments of report 7 are
        // the rows whose reportId is 7.
        return "INSERT OR REPLACE INTO `report_attachment` (`name`,`link`,`reportId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportAttachment value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLink());
        }
        // A null reportId is stored as NULL. Such an attachment is never found by
        // __fetchAttachments, because reportId = NULL matches no row.
        if (value.getReportId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getReportId());
        }
      }
    };
  }

  @Override
  public Object insertAllDividend(final List<CalendarEventDividend> items, final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction executor while the caller
    // suspends. The begin, success and end calls below then turn the whole list into one
    // transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If any row fails to insert, setTransactionSuccessful is skipped and endTransaction rolls
        // back every row of this list, so a list is stored whole or not at all. An empty list
        // commits an empty transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendarEventDividend.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllIPO(final List<CalendarEventIPO> items, final Continuation<? super Unit> continuation) {
    // Same all-or-nothing pattern as insertAllDividend, for IPO rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendarEventIPO.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllRUPS(final List<CalendarEventRUPS> items, final Continuation<? super Unit> continuation) {
    // Same all-or-nothing pattern, for RUPS rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendarEventRUPS.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllReport(final List<CalendarEventReport> items, final Continuation<? super Unit> continuation) {
    // Same pattern, for report rows only; their attachments are not written here.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendarEventReport.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllAttachment(final List<ReportAttachment> items, final Continuation<? super Unit> continuation) {
    // Same pattern, for attachment rows; the reports they point to are written separately, for
    // example by insertAllReport.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReportAttachment.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllReportAndAttachment(final List<CalendarEventReport> items, final Continuation<? super Unit> continuation) {
    // withTransaction runs the suspend block inside one Room transaction. Whatever the block
    // writes commits together, or is rolled back together if the block throws.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Runs the body that DAOCalendarEvent declares for this method, with this DAO as the
        // instance it works on.
        return DAOCalendarEvent.DefaultImpls.insertAllReportAndAttachment(DAOCalendarEvent_Impl.this, items, __cont);
      }
    }, continuation);
  }

  @Override
  public Object getReportByDate(final String date, final Continuation<? super List<CalendarEventReport>> continuation) {
    // There is no SQL here. The result comes from the body DAOCalendarEvent declares for this
    // method, run on this DAO, and no transaction is opened at this point.
    return DAOCalendarEvent.DefaultImpls.getReportByDate(DAOCalendarEvent_Impl.this, date, continuation);
  }

  @Override
  public Object getDividendByDate(final String date, final Continuation<? super List<CalendarEventDividend>> continuation) {
    // This is an exact string match. A row is returned only if its date text equals the argument
    // character for character, so callers must pass dates in the same format they were stored in.
    final String _sql = "SELECT * FROM calendar_event_dividend WHERE date = ?";
    // The statement comes from Room's pool; the finally block below releases it when the query
    // ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and date = NULL is never true in SQL, so the result is an empty
    // list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // With false, this read runs outside a transaction, unlike the report lookup further down.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CalendarEventDividend>>() {
      @Override
      public List<CalendarEventDividend> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query, not once per row. getColumnIndexOrThrow
          // throws IllegalArgumentException if the result lacks a named column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCumDividendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cumDividendDate");
          final int _cursorIndexOfDistributionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionDate");
          final int _cursorIndexOfExDividendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exDividendDate");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfPerShare = CursorUtil.getColumnIndexOrThrow(_cursor, "perShare");
          final int _cursorIndexOfRecordDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordDate");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // getCount sizes the list up front. With no matching rows the loop never runs, and an
          // empty list is returned, not null.
          final List<CalendarEventDividend> _result = new ArrayList<CalendarEventDividend>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // returns false after the last.
          while(_cursor.moveToNext()) {
            final CalendarEventDividend _item;
            final Long _tmpId;
            // id is a nullable Long, so a NULL column stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpCumDividendDate;
            if (_cursor.isNull(_cursorIndexOfCumDividendDate)) {
              _tmpCumDividendDate = null;
            } else {
              _tmpCumDividendDate = _cursor.getString(_cursorIndexOfCumDividendDate);
            }
            final String _tmpDistributionDate;
            if (_cursor.isNull(_cursorIndexOfDistributionDate)) {
              _tmpDistributionDate = null;
            } else {
              _tmpDistributionDate = _cursor.getString(_cursorIndexOfDistributionDate);
            }
            final String _tmpExDividendDate;
            if (_cursor.isNull(_cursorIndexOfExDividendDate)) {
              _tmpExDividendDate = null;
            } else {
              _tmpExDividendDate = _cursor.getString(_cursorIndexOfExDividendDate);
            }
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final double _tmpPerShare;
            // perShare is read without a null check, matching the primitive double field it fills.
            _tmpPerShare = _cursor.getDouble(_cursorIndexOfPerShare);
            final String _tmpRecordDate;
            if (_cursor.isNull(_cursorIndexOfRecordDate)) {
              _tmpRecordDate = null;
            } else {
              _tmpRecordDate = _cursor.getString(_cursorIndexOfRecordDate);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            // Values are passed in the entity constructor's order. Swapping two String arguments
            // would still compile but would fill the wrong fields.
            _item = new CalendarEventDividend(_tmpId,_tmpCode,_tmpCumDividendDate,_tmpDistributionDate,_tmpExDividendDate,_tmpPaymentType,_tmpPerShare,_tmpRecordDate,_tmpCurrency,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool even if mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getIPOByDate(final String date, final Continuation<? super List<CalendarEventIPO>> continuation) {
    // Same exact-match rule and null-date case as getDividendByDate, applied to the IPO table.
    final String _sql = "SELECT * FROM calendar_event_ipo WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CalendarEventIPO>>() {
      @Override
      public List<CalendarEventIPO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<CalendarEventIPO> _result = new ArrayList<CalendarEventIPO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarEventIPO _item;
            final long _tmpId;
            // id and shares are primitive longs and are read directly, the same way the IPO
            // adapter binds them.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final long _tmpShares;
            _tmpShares = _cursor.getLong(_cursorIndexOfShares);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            // Constructor order is id, code, name, shares, date, the same as the insert's column
            // list.
            _item = new CalendarEventIPO(_tmpId,_tmpCode,_tmpName,_tmpShares,_tmpDate);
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
  public Object getRUPSByDate(final String date, final Continuation<? super List<CalendarEventRUPS>> continuation) {
    // Filters on the date column that the RUPS insert fills from keyDate.
    final String _sql = "SELECT * FROM calendar_event_rups WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CalendarEventRUPS>>() {
      @Override
      public List<CalendarEventRUPS> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfActDate = CursorUtil.getColumnIndexOrThrow(_cursor, "actDate");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          // The date column maps back to the keyDate argument of CalendarEventRUPS.
          final int _cursorIndexOfKeyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<CalendarEventRUPS> _result = new ArrayList<CalendarEventRUPS>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarEventRUPS _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpActDate;
            if (_cursor.isNull(_cursorIndexOfActDate)) {
              _tmpActDate = null;
            } else {
              _tmpActDate = _cursor.getString(_cursorIndexOfActDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            final String _tmpKeyDate;
            if (_cursor.isNull(_cursorIndexOfKeyDate)) {
              _tmpKeyDate = null;
            } else {
              _tmpKeyDate = _cursor.getString(_cursorIndexOfKeyDate);
            }
            // The seventh argument is the key date read from the date column.
            _item = new CalendarEventRUPS(_tmpId,_tmpCode,_tmpActDate,_tmpTime,_tmpAddress,_tmpTopic,_tmpKeyDate);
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

  // Reads the reports of one date and pairs each one with its report_attachment rows.
  @Override
  public Object getUsersWithPlaylistsByDate(final String date, final Continuation<? super List<ReportWithAttachment>> continuation) {
    // Same exact-match and null-date rules as the other date lookups.
    final String _sql = "SELECT * FROM calendar_event_report WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // With true, this read runs on the transaction executor, because it issues several queries
    // that must see the same data.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ReportWithAttachment>>() {
      @Override
      public List<ReportWithAttachment> call() throws Exception {
        // The report query and every attachment query run in one transaction. No other write can
        // land between reading a report and reading its attachments.
        __db.beginTransaction();
        try {
        // The attachment queries below run while this report cursor is still open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCompCode = CursorUtil.getColumnIndexOrThrow(_cursor, "compCode");
          final int _cursorIndexOfAnnouncementNo = CursorUtil.getColumnIndexOrThrow(_cursor, "announcementNo");
          final int _cursorIndexOfDatePublished = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublished");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<ReportWithAttachment> _result = new ArrayList<ReportWithAttachment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarEventReport _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCompCode;
            if (_cursor.isNull(_cursorIndexOfCompCode)) {
              _tmpCompCode = null;
            } else {
              _tmpCompCode = _cursor.getString(_cursorIndexOfCompCode);
            }
            final String _tmpAnnouncementNo;
            if (_cursor.isNull(_cursorIndexOfAnnouncementNo)) {
              _tmpAnnouncementNo = null;
            } else {
              _tmpAnnouncementNo = _cursor.getString(_cursorIndexOfAnnouncementNo);
            }
            final String _tmpDatePublished;
            if (_cursor.isNull(_cursorIndexOfDatePublished)) {
              _tmpDatePublished = null;
            } else {
              _tmpDatePublished = _cursor.getString(_cursorIndexOfDatePublished);
            }
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            // Each report row is first built as a CalendarEventReport, using the same field order
            // as the report adapter.
            _item = new CalendarEventReport(_tmpId,_tmpCode,_tmpTitle,_tmpCompCode,_tmpAnnouncementNo,_tmpDatePublished,_tmpGroupId,_tmpDate);
            // One more query per report: three reports on the date mean four queries in all. A
            // report with a null id gets an empty attachment list.
            final List<ReportAttachment> _tmpAttachments = __fetchAttachments(_item.getId());
            // ReportWithAttachment pairs the report with its attachment list, so the result has
            // one entry per report row.
            _result.add(new ReportWithAttachment(_item, _tmpAttachments));
          }
          // The transaction is marked successful only after every report and its attachments have
          // been read. An exception skips this line, and the transaction ends without a commit,
          // which for a read changes no data.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Closed before the outer finally ends the transaction.
          _cursor.close();
          _statement.release();
        }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The attachments of one report, read inside the caller's transaction.
   */
  private List<ReportAttachment> __fetchAttachments(final Long reportId) {
    // Runs on the caller's thread and inside the caller's transaction; it opens no transaction of
    // its own.
    final String _sql = "SELECT * FROM report_attachment WHERE reportId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null reportId binds NULL, which matches no row, so the list comes back empty.
    if (reportId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, reportId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      // If no row matches, the result is an empty list, never null.
      final List<ReportAttachment> _result = new ArrayList<ReportAttachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReportAttachment _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final Long _tmpReportId;
        if (_cursor.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
        }
        // Attachment fields map in the order name, link, reportId, the same as the attachment
        // adapter's columns.
        _item = new ReportAttachment(_tmpName,_tmpLink,_tmpReportId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty, so the columns this DAO maps need no Room type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
