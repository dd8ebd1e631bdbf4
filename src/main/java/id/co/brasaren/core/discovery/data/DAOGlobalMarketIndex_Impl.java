/*
 * Stores GlobalMarketIndex rows in a Room database and reads a limited number of them back, both
 * as suspending calls through CoroutinesRoom. The save path binds each item's seven fields through
 * one insertion adapter inside an explicit transaction. The read path binds the limit, runs the
 * query on Room's query dispatcher with a cancellation signal, and rebuilds each object from the
 * cursor with a seven-argument constructor.
 */
package id.co.brasaren.core.discovery.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.co.brasaren.core.discovery.model.globalMarket.GlobalMarketIndex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DAOGlobalMarketIndex_Impl implements DAOGlobalMarketIndex {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<GlobalMarketIndex> __insertionAdapterOfGlobalMarketIndex;

  public DAOGlobalMarketIndex_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfGlobalMarketIndex = new EntityInsertionAdapter<GlobalMarketIndex>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites any existing row that clashes with a new one on a key or unique
        // constraint, so saving a fresh batch updates those entries in place. The column order
        // fixes bind indexes 1 to 7.
        return "INSERT OR REPLACE INTO `GlobalMarketIndex` (`change`,`changePct`,`name`,`price`,`shownCode`,`updateTime`,`vendorCode`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlobalMarketIndex value) {
        // change, changePct and price are bound as doubles and updateTime as a long, so those
        // columns are never NULL. Only the three string fields can be.
        stmt.bindDouble(1, value.getChange());
        stmt.bindDouble(2, value.getChangePct());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindDouble(4, value.getPrice());
        if (value.getShownCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShownCode());
        }
        stmt.bindLong(6, value.getUpdateTime());
        if (value.getVendorCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVendorCode());
        }
      }
    };
  }

  @Override
  public Object saveGlobalMarketIndexes(final List<GlobalMarketIndex> items,
      final Continuation<? super Unit> continuation) {
    // Writes the whole list in one transaction. If any item throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the batch back, and an empty list commits nothing.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfGlobalMarketIndex.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getGlobalMarketIndexes(final int limit,
      final Continuation<? super List<GlobalMarketIndex>> continuation) {
    // LIMIT follows SQLite rules: a limit of 0 returns an empty list and a negative limit returns
    // every row. With no ORDER BY, SQLite decides which rows fill the limit and in what order.
    final String _sql = "SELECT * FROM GlobalMarketIndex LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Lets Room cancel the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this single read needs no transaction, so Room uses its query dispatcher rather
    // than the transaction dispatcher.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<GlobalMarketIndex>>() {
      @Override
      public List<GlobalMarketIndex> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfChangePct = CursorUtil.getColumnIndexOrThrow(_cursor, "changePct");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfShownCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shownCode");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorCode");
          // Sizes the list to the row count. An empty table or a limit of 0 gives an empty list
          // rather than null.
          final List<GlobalMarketIndex> _result = new ArrayList<GlobalMarketIndex>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GlobalMarketIndex _item;
            final double _tmpChange;
            _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
            final double _tmpChangePct;
            _tmpChangePct = _cursor.getDouble(_cursorIndexOfChangePct);
            final String _tmpName;
            // Only the three string columns are checked for NULL. The numeric columns are read
            // directly because the save path always binds them.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final String _tmpShownCode;
            if (_cursor.isNull(_cursorIndexOfShownCode)) {
              _tmpShownCode = null;
            } else {
              _tmpShownCode = _cursor.getString(_cursorIndexOfShownCode);
            }
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpVendorCode;
            if (_cursor.isNull(_cursorIndexOfVendorCode)) {
              _tmpVendorCode = null;
            } else {
              _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
            }
            // The arguments must follow the constructor order: change, changePct, name, price,
            // shownCode, updateTime, vendorCode.
            _item = new GlobalMarketIndex(_tmpChange,_tmpChangePct,_tmpName,_tmpPrice,_tmpShownCode,_tmpUpdateTime,_tmpVendorCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside the Callable, after the background query has used it,
          // and not when this method returns.
          _statement.release();
        }
      }
    }, continuation);
  }

  @SuppressWarnings("unchecked")
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is a double, long or String.
    return Collections.emptyList();
  }
}
