/*
 * Persists and queries StockGroup rows in the stock_group table through Room, turning the
 * graphPoint list into a string column and back with a DiscoveryConverters instance owned by this
 * DAO. insertStockGroups writes a batch through one INSERT OR REPLACE adapter inside a
 * transaction. saveStockGroups wraps the interface's default body in withTransaction so that its
 * steps commit together. The two readers filter on group_type, one by a single value and one by a
 * caller-sized IN list. They share identical row mapping: strings are null-checked, numbers are
 * read directly, graphPoint is decoded, and groupId and type are set after construction.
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

import id.co.brasaren.core.discovery.model.StockGroup;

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
 * Room implementation of DAOStockGroup over the stock_group table; graphPoint is kept as JSON
 * through DiscoveryConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DAOStockGroup_Impl implements DAOStockGroup {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StockGroup> __insertionAdapterOfStockGroup;

  // The one converter instance that encodes graphPoint on insert and decodes it on read, so stored
  // rows round-trip only while its two methods stay inverse.
  private final DiscoveryConverters __discoveryConverters = new DiscoveryConverters();

  public DAOStockGroup_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Holds the prepared ten-column insert that every insertStockGroups call reuses. A row that
    // clashes on a unique key replaces the old row.
    this.__insertionAdapterOfStockGroup = new EntityInsertionAdapter<StockGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `stock_group` (`code`,`name`,`image`,`count`,`price`,`change`,`changePct`,`graphPoint`,`groupId`,`group_type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockGroup value) {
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
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        // count binds as a long and the price fields as doubles with no null branch, because they
        // are primitives.
        stmt.bindLong(4, value.getCount());
        stmt.bindDouble(5, value.getPrice());
        stmt.bindDouble(6, value.getChange());
        stmt.bindDouble(7, value.getChangePct());
        // graphPoint is converted first, and a null result from the converter stores NULL in the
        // column instead of a string.
        final String _tmp8 = __discoveryConverters.saveListFloat(value.getGraphPoint());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp8);
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupId());
        }
        // The type property fills the group_type column, which both readers filter on.
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
      }
    };
  }

  @Override
  public Object insertStockGroups(final List<StockGroup> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the batch: a failure part-way skips setTransactionSuccessful, so
        // endTransaction rolls back the rows already inserted.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStockGroup.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveStockGroups(final String type, final List<StockGroup> data, final Continuation<? super Unit> continuation) {
    // withTransaction runs the interface's default saveStockGroups body inside a single
    // transaction, so every database call that body makes through this DAO commits or rolls back
    // as a unit.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passing DAOStockGroup_Impl.this gives the default body this Room-backed DAO to call,
        // with the caller's type and data passed through unchanged.
        return DAOStockGroup.DefaultImpls.saveStockGroups(DAOStockGroup_Impl.this, type, data, __cont);
      }
    }, continuation);
  }

  @Override
  public Object getStockGroups(final String type, final Continuation<? super List<StockGroup>> continuation) {
    final String _sql = "select * from stock_group where group_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and since group_type = NULL is never true in SQL, such a call
    // returns an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Ties the query to the calling coroutine so that cancelling it can abort the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StockGroup>>() {
      @Override
      public List<StockGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfChangePct = CursorUtil.getColumnIndexOrThrow(_cursor, "changePct");
          final int _cursorIndexOfGraphPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "graphPoint");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
          // Column indices are resolved by name once before the loop, and a missing column fails
          // in getColumnIndexOrThrow before any row is read. The list is pre-sized to the cursor's
          // row count.
          final List<StockGroup> _result = new ArrayList<StockGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockGroup _item;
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
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpCount;
            // count and the price fields are read with no null check, so a NULL stored value comes
            // back as 0 or 0.0.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpChange;
            _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
            final double _tmpChangePct;
            _tmpChangePct = _cursor.getDouble(_cursorIndexOfChangePct);
            final List<Float> _tmpGraphPoint;
            final String _tmpJsonGraphPoint;
            if (_cursor.isNull(_cursorIndexOfGraphPoint)) {
              _tmpJsonGraphPoint = null;
            } else {
              _tmpJsonGraphPoint = _cursor.getString(_cursorIndexOfGraphPoint);
            }
            // A NULL graphPoint column hands null to restoreListFloat, which decides what list the
            // item gets.
            _tmpGraphPoint = __discoveryConverters.restoreListFloat(_tmpJsonGraphPoint);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // groupId and type are not constructor arguments, so the setters that follow are what
            // carry the stored groupId and group_type into the returned object.
            _item = new StockGroup(_tmpCode,_tmpName,_tmpImage,_tmpCount,_tmpPrice,_tmpChange,_tmpChangePct,_tmpGraphPoint);
            _item.setGroupId(_tmpGroupId);
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes before the pooled statement is released, and both happen in finally
          // so that a failed read still frees them.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMultiTypeStockGroups(final List<String> types, final Continuation<? super List<StockGroup>> continuation) {
    // The SQL is built on each call because the number of placeholders follows the list size. For
    // types ["a","b"] it becomes "select * from stock_group where group_type IN (?,?)", _argCount
    // is 2, and the loop binds "a" at index 1 and "b" at index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from stock_group where group_type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : types) {
      // A null entry binds NULL, which matches no row inside IN, so it adds nothing to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }

    // Same cancellation hookup as in getStockGroups.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StockGroup>>() {
      @Override
      public List<StockGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
          final int _cursorIndexOfChangePct = CursorUtil.getColumnIndexOrThrow(_cursor, "changePct");
          final int _cursorIndexOfGraphPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "graphPoint");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
          final List<StockGroup> _result = new ArrayList<StockGroup>(_cursor.getCount());
          // The row mapping here matches getStockGroups field for field, so a change to one
          // reader's column handling has to be made in both.
          while(_cursor.moveToNext()) {
            final StockGroup _item;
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
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpChange;
            _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
            final double _tmpChangePct;
            _tmpChangePct = _cursor.getDouble(_cursorIndexOfChangePct);
            final List<Float> _tmpGraphPoint;
            final String _tmpJsonGraphPoint;
            if (_cursor.isNull(_cursorIndexOfGraphPoint)) {
              _tmpJsonGraphPoint = null;
            } else {
              _tmpJsonGraphPoint = _cursor.getString(_cursorIndexOfGraphPoint);
            }
            _tmpGraphPoint = __discoveryConverters.restoreListFloat(_tmpJsonGraphPoint);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item = new StockGroup(_tmpCode,_tmpName,_tmpImage,_tmpCount,_tmpPrice,_tmpChange,_tmpChangePct,_tmpGraphPoint);
            // As in the single-type reader, groupId and group_type are restored through setters
            // after construction.
            _item.setGroupId(_tmpGroupId);
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally after the cursor closes, as in getStockGroups.
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
