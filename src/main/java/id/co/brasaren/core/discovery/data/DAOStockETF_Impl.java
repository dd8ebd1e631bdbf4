/*
 * Stores and reads StockETF rows in the stock_etf table through Room, with both operations taking
 * a Continuation in suspend style. Writes go through one insertion adapter, whose prepared INSERT
 * OR REPLACE statement is bound field by field inside a transaction. Reads bind a row limit into a
 * pooled query, walk the cursor and rebuild one StockETF per row. Both paths pass their Callable
 * to CoroutinesRoom.execute on the shared RoomDatabase, which runs it and resumes the continuation
 * with the result.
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

import id.co.brasaren.core.discovery.model.StockETF;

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
 * Room implementation of DAOStockETF over the stock_etf table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DAOStockETF_Impl implements DAOStockETF {
  // The one database that the insert adapter and every query run against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StockETF> __insertionAdapterOfStockETF;

  public DAOStockETF_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO so each saveStockETF call reuses the same prepared insert. Because of OR
    // REPLACE, a row that clashes with an existing one on a unique key replaces it instead of
    // failing.
    this.__insertionAdapterOfStockETF = new EntityInsertionAdapter<StockETF>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `stock_etf` (`code`,`name`,`price`,`change`,`changePct`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockETF value) {
        // Absent strings bind as SQL NULL, while the three numeric fields are primitives and
        // always bind a value, in the column order of createQuery.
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
        stmt.bindDouble(3, value.getPrice());
        stmt.bindDouble(4, value.getChange());
        stmt.bindDouble(5, value.getChangePct());
      }
    };
  }

  @Override
  public Object saveStockETF(final List<StockETF> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is all-or-nothing: if any row throws, setTransactionSuccessful is skipped
        // and endTransaction rolls back the rows already written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStockETF.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getStockETF(final int pageSize, final Continuation<? super List<StockETF>> continuation) {
    // With pageSize 20 the query returns at most 20 rows, and SQLite treats a negative limit as no
    // limit at all.
    final String _sql = "select * from stock_etf limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageSize);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StockETF>>() {
      @Override
      public List<StockETF> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfChangePct = CursorUtil.getColumnIndexOrThrow(_cursor, "changePct");
          // Column positions are looked up by name once before the loop, and a missing column
          // fails in getColumnIndexOrThrow before any row is read.
          final List<StockETF> _result = new ArrayList<StockETF>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockETF _item;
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
            final double _tmpPrice;
            // Numeric columns have no null check, so a NULL stored value reads back as 0.0.
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpChange;
            _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
            final double _tmpChangePct;
            _tmpChangePct = _cursor.getDouble(_cursorIndexOfChangePct);
            _item = new StockETF(_tmpCode,_tmpName,_tmpPrice,_tmpChange,_tmpChangePct);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement returns the pooled query only when
          // nothing reads from it, and finally covers a failed read too.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
