/*
 * Stores LocalStockOrder rows in a Room-managed SQLite table and reads them back. Every public
 * method takes a Kotlin Continuation, so callers suspend until the database work finishes. Writes
 * go through an INSERT OR REPLACE adapter that binds all 27 columns inside one transaction, and
 * through a shared DELETE statement that drops rows stamped before a cutoff. Four SELECT methods
 * filter on an inclusive timeStamp range, some adding equality on transactionType, status or both,
 * and each turns its cursor row by row into LocalStockOrder objects. saveStockOrders and
 * getStockOrder run the interface's own default bodies inside a single database transaction,
 * passing this instance so any DAO calls they make land here.
 */
package id.co.brasaren.core.stock.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.co.brasaren.core.stock.model.LocalStockOrder;
import id.co.brasaren.core.stock.model.StockOrder2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Implements DAOStockOrder over one RoomDatabase, with unchecked and deprecation warnings
 * suppressed for all members. The instance holds no row data of its own. Each call reads or writes
 * the database directly, so two calls see each other's committed changes and nothing is cached
 * between them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DAOStockOrder_Impl implements DAOStockOrder {
  // Database that every statement, query and transaction in this class runs against. Each
  // beginTransaction on it below is paired with endTransaction in a finally block, because a
  // transaction left open on the connection would hold back other work on the database.
  private final RoomDatabase __db;

  // Writes LocalStockOrder objects using the INSERT OR REPLACE text from createQuery below, and
  // its bind method decides which getter feeds which numbered placeholder. Only
  // insertLocalStockOrders uses it. It can take a whole list in one call, reusing the same
  // prepared statement for every element.
  private final EntityInsertionAdapter<LocalStockOrder> __insertionAdapterOfLocalStockOrder;

  // Reusable DELETE statement shared by all deleteLocalStockOrders calls. A caller must acquire
  // it, bind the cutoff, run it and release it. If it is not released, the next acquire builds a
  // fresh statement instead of reusing this one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalStockOrders;

  // Builds the insert adapter and the shared delete statement around the given database. Neither
  // touches the database here, since each one only hands over its SQL text from createQuery when a
  // statement is first needed.
  public DAOStockOrder_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalStockOrder = new EntityInsertionAdapter<LocalStockOrder>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 27 question marks are positional: the first placeholder is
        // timeStamp, the twenty-seventh is priceMatched, and bind below uses the same numbering.
        // OR REPLACE means a new row that collides with an existing row on a unique or primary key
        // replaces that row instead of failing. Re-inserting a row with the same key value
        // therefore overwrites the stored one.
        return "INSERT OR REPLACE INTO `LocalStockOrder` (`timeStamp`,`doneOrder`,`doneSharesOrder`,`executedTime`,`idxOrderNo`,`amend`,`canceled`,`lotInput`,`marketType`,`message`,`openOrder`,`openSharesOrder`,`orderNo`,`orderTime`,`priceOrder`,`sharesInput`,`status`,`statusDescription`,`stock`,`totalPrice`,`transactionType`,`tradeDate`,`idxTradeNo`,`lot`,`executedLot`,`shares`,`priceMatched`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalStockOrder value) {
        // Numeric getters are bound directly with bindLong or bindDouble and have no null branch,
        // so these columns are always written as numbers.
        stmt.bindLong(1, value.getTimeStamp());
        stmt.bindLong(2, value.getDoneOrder());
        stmt.bindLong(3, value.getDoneSharesOrder());
        // Each text field takes one of two paths: a null value is stored as SQL NULL through
        // bindNull, and any other value is bound as text. The branch is needed because Android
        // statement binding rejects a null String argument with an exception.
        if (value.getExecutedTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExecutedTime());
        }
        if (value.getIdxOrderNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdxOrderNo());
        }
        if (value.getAmend() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAmend());
        }
        if (value.getCanceled() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCanceled());
        }
        // Placeholders follow the column order, not the field type: index 8, lotInput, is numeric
        // and sits between text columns 7 and 9.
        stmt.bindLong(8, value.getLotInput());
        if (value.getMarketType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMarketType());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessage());
        }
        stmt.bindLong(11, value.getOpenOrder());
        stmt.bindLong(12, value.getOpenSharesOrder());
        if (value.getOrderNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrderNo());
        }
        if (value.getOrderTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrderTime());
        }
        // priceOrder is bound with bindDouble, so SQLite receives a floating-point value. A
        // fractional price such as 1250.5 is kept, subject to the usual binary rounding of
        // doubles.
        stmt.bindDouble(15, value.getPriceOrder());
        stmt.bindLong(16, value.getSharesInput());
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getStatusDescription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatusDescription());
        }
        if (value.getStock() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStock());
        }
        // totalPrice is stored exactly as the getter returns it. Nothing in this layer derives it
        // from priceOrder or any quantity, so whatever the object holds is what lands in the row.
        stmt.bindDouble(20, value.getTotalPrice());
        if (value.getTransactionType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTransactionType());
        }
        if (value.getTradeDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTradeDate());
        }
        if (value.getIdxTradeNo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdxTradeNo());
        }
        // lot, executedLot and shares are written as given. No check here ties them to each other,
        // to lotInput or sharesInput, or keeps them non-negative.
        stmt.bindLong(24, value.getLot());
        stmt.bindLong(25, value.getExecutedLot());
        stmt.bindLong(26, value.getShares());
        stmt.bindDouble(27, value.getPriceMatched());
      }
    };
    // Builds the one shared DELETE statement. Its SQL has a single placeholder, which
    // deleteLocalStockOrders fills with the cutoff timestamp on each use.
    this.__preparedStmtOfDeleteLocalStockOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strictly less than, so a row whose timeStamp equals the cutoff
        // survives. With cutoff 1000, a row stamped 999 is deleted and a row stamped 1000 is kept.
        // A cutoff at or below every stored stamp deletes nothing.
        final String _query = "DELETE FROM LocalStockOrder WHERE timeStamp < ?";
        return _query;
      }
    };
  }

  // Suspends while the whole list is inserted. An empty list opens and commits a transaction that
  // changes nothing, and the caller still resumes normally with Unit.
  @Override
  public Object insertLocalStockOrders(final List<LocalStockOrder> orders,
      final Continuation<? super Unit> continuation) {
    // Passing true as the second argument runs the Callable on Room's transaction executor rather
    // than on the calling thread. If the coroutine is already inside a Room transaction, the work
    // joins that transaction instead.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the list all-or-nothing. If any element fails to insert,
        // the exception skips setTransactionSuccessful, and endTransaction in the finally block
        // rolls back the rows already written by this call.
        __db.beginTransaction();
        try {
          // insert binds and executes the same statement once per element, in list order. With OR
          // REPLACE, a later element that shares a key with an earlier one in the same list is the
          // one that remains.
          __insertionAdapterOfLocalStockOrder.insert(orders);
          // Placed after the insert, so it is reached only when every row went in. endTransaction
          // then commits rather than rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both the normal and the exceptional path, so the transaction is always closed
          // before the Callable exits, whether by commit or by rollback.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs DAOStockOrder's own default saveStockOrders body inside RoomDatabaseKt.withTransaction,
  // so all database work in that body commits together or not at all. DAOStockOrder_Impl.this is
  // passed as the receiver, so the DAO methods that body calls run on this instance. Those that go
  // through CoroutinesRoom.execute detect the surrounding transaction and run inside it rather
  // than opening a separate one.
  @Override
  public Object saveStockOrders(final List<? extends StockOrder2> orders,
      final Continuation<? super Unit> continuation) {
    // The anonymous Function1 adapts this call to the suspend block that withTransaction expects.
    // Its Continuation parameter is the one withTransaction supplies inside the transaction, not
    // the caller's. It has to be passed on so the body resumes in that transactional context.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return DAOStockOrder.DefaultImpls.saveStockOrders(DAOStockOrder_Impl.this, orders, __cont);
      }
    }, continuation);
  }

  // Produces StockOrder2 items through the interface's default getStockOrder body, forwarding both
  // filter strings unchanged. Everything runs inside one transaction, so every query that body
  // makes sees the same committed state.
  @Override
  public Object getStockOrder(final String filterTransaction, final String filterStatus,
      final Continuation<? super List<? extends StockOrder2>> continuation) {
    // The wrapper reuses the pattern of saveStockOrders, typed for a List result. Whatever the
    // default body returns is what the caller's continuation receives once the transaction ends.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super List<? extends StockOrder2>>, Object>() {
      @Override
      public Object invoke(Continuation<? super List<? extends StockOrder2>> __cont) {
        return DAOStockOrder.DefaultImpls.getStockOrder(DAOStockOrder_Impl.this, filterTransaction, filterStatus, __cont);
      }
    }, continuation);
  }

  // Removes every row stamped strictly before the given timeStamp, in its own write transaction on
  // Room's transaction executor, and returns Unit. The number of rows deleted is not reported
  // back.
  @Override
  public Object deleteLocalStockOrders(final long timeStamp,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared statement before the transaction starts. Binding index 1 overwrites
        // whatever cutoff a previous call left bound, so no earlier value carries over when the
        // statement is reused.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalStockOrders.acquire();
        int _argIndex = 1;
        // Index 1 is the statement's only placeholder, the value compared against timeStamp with
        // less than.
        _stmt.bindLong(_argIndex, timeStamp);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows were removed, but the count is dropped here.
          // Callers cannot tell zero deletions from many.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction and inside finally, so the statement goes back to
          // the pool on success and on failure alike. An exception from executeUpdateDelete still
          // reaches the suspended caller after this cleanup.
          __preparedStmtOfDeleteLocalStockOrders.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns all rows whose timeStamp lies between startTime and endTime, both ends included. With
  // 100 and 200, rows stamped 100, 150 and 200 match, while rows stamped 99 and 201 do not. If
  // startTime is greater than endTime, BETWEEN matches nothing and the list is empty. Row order is
  // whatever SQLite produces, since the query has no ORDER BY.
  @Override
  public Object getLocalStockOrder(final long startTime, final long endTime,
      final Continuation<? super List<LocalStockOrder>> continuation) {
    final String _sql = "SELECT * FROM LocalStockOrder WHERE timeStamp BETWEEN ? AND ?";
    // Takes a pooled query object sized for two arguments. It is bound here, before the coroutine
    // starts, and returned to the pool in the finally block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // Created here and handed to CoroutinesRoom.execute, which cancels it if the caller's
    // coroutine is cancelled while the read is pending.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false as the second argument means no transaction: the read runs on Room's query
    // executor, and the suspended caller resumes with the finished list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalStockOrder>>() {
      @Override
      public List<LocalStockOrder> call() throws Exception {
        // Passing false asks DBUtil.query for the cursor as SQLite returns it rather than a copied
        // one, and the loop below reads rows straight from that cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once by name before the loop, so SELECT * does not have
          // to return columns in the same order as the insert list. A missing column makes
          // getColumnIndexOrThrow throw, and the query fails before any row is read.
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfDoneOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "doneOrder");
          final int _cursorIndexOfDoneSharesOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "doneSharesOrder");
          final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executedTime");
          final int _cursorIndexOfIdxOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "idxOrderNo");
          final int _cursorIndexOfAmend = CursorUtil.getColumnIndexOrThrow(_cursor, "amend");
          final int _cursorIndexOfCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled");
          final int _cursorIndexOfLotInput = CursorUtil.getColumnIndexOrThrow(_cursor, "lotInput");
          final int _cursorIndexOfMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "marketType");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfOpenOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "openOrder");
          final int _cursorIndexOfOpenSharesOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "openSharesOrder");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
          final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
          final int _cursorIndexOfPriceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "priceOrder");
          final int _cursorIndexOfSharesInput = CursorUtil.getColumnIndexOrThrow(_cursor, "sharesInput");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDescription");
          final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
          final int _cursorIndexOfTradeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeDate");
          final int _cursorIndexOfIdxTradeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "idxTradeNo");
          final int _cursorIndexOfLot = CursorUtil.getColumnIndexOrThrow(_cursor, "lot");
          final int _cursorIndexOfExecutedLot = CursorUtil.getColumnIndexOrThrow(_cursor, "executedLot");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfPriceMatched = CursorUtil.getColumnIndexOrThrow(_cursor, "priceMatched");
          // Capacity comes from the cursor's row count, so the list never grows while rows are
          // added. With zero rows the result is an empty list, never null.
          final List<LocalStockOrder> _result = new ArrayList<LocalStockOrder>(_cursor.getCount());
          // The cursor starts before its first row, so the first moveToNext lands on row one. The
          // loop ends when moveToNext returns false after the last row.
          while(_cursor.moveToNext()) {
            final LocalStockOrder _item;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            // timeStamp is the only value passed to the LocalStockOrder constructor. Every other
            // column is applied afterwards through setters, in the same order used by the insert.
            _item = new LocalStockOrder(_tmpTimeStamp);
            final int _tmpDoneOrder;
            // Numeric columns are read without an isNull check, mirroring bind, which always
            // stores a number in each of them.
            _tmpDoneOrder = _cursor.getInt(_cursorIndexOfDoneOrder);
            _item.setDoneOrder(_tmpDoneOrder);
            final int _tmpDoneSharesOrder;
            _tmpDoneSharesOrder = _cursor.getInt(_cursorIndexOfDoneSharesOrder);
            _item.setDoneSharesOrder(_tmpDoneSharesOrder);
            final String _tmpExecutedTime;
            // Text columns go through isNull first, so an SQL NULL written by bindNull comes back
            // as a Java null. A null field therefore stays null across a save and a load.
            if (_cursor.isNull(_cursorIndexOfExecutedTime)) {
              _tmpExecutedTime = null;
            } else {
              _tmpExecutedTime = _cursor.getString(_cursorIndexOfExecutedTime);
            }
            _item.setExecutedTime(_tmpExecutedTime);
            final String _tmpIdxOrderNo;
            if (_cursor.isNull(_cursorIndexOfIdxOrderNo)) {
              _tmpIdxOrderNo = null;
            } else {
              _tmpIdxOrderNo = _cursor.getString(_cursorIndexOfIdxOrderNo);
            }
            _item.setIdxOrderNo(_tmpIdxOrderNo);
            final String _tmpAmend;
            if (_cursor.isNull(_cursorIndexOfAmend)) {
              _tmpAmend = null;
            } else {
              _tmpAmend = _cursor.getString(_cursorIndexOfAmend);
            }
            _item.setAmend(_tmpAmend);
            final String _tmpCanceled;
            if (_cursor.isNull(_cursorIndexOfCanceled)) {
              _tmpCanceled = null;
            } else {
              _tmpCanceled = _cursor.getString(_cursorIndexOfCanceled);
            }
            _item.setCanceled(_tmpCanceled);
            final int _tmpLotInput;
            _tmpLotInput = _cursor.getInt(_cursorIndexOfLotInput);
            _item.setLotInput(_tmpLotInput);
            final String _tmpMarketType;
            if (_cursor.isNull(_cursorIndexOfMarketType)) {
              _tmpMarketType = null;
            } else {
              _tmpMarketType = _cursor.getString(_cursorIndexOfMarketType);
            }
            _item.setMarketType(_tmpMarketType);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final int _tmpOpenOrder;
            _tmpOpenOrder = _cursor.getInt(_cursorIndexOfOpenOrder);
            _item.setOpenOrder(_tmpOpenOrder);
            final int _tmpOpenSharesOrder;
            _tmpOpenSharesOrder = _cursor.getInt(_cursorIndexOfOpenSharesOrder);
            _item.setOpenSharesOrder(_tmpOpenSharesOrder);
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            _item.setOrderNo(_tmpOrderNo);
            final String _tmpOrderTime;
            if (_cursor.isNull(_cursorIndexOfOrderTime)) {
              _tmpOrderTime = null;
            } else {
              _tmpOrderTime = _cursor.getString(_cursorIndexOfOrderTime);
            }
            _item.setOrderTime(_tmpOrderTime);
            final double _tmpPriceOrder;
            // Doubles come back through getDouble, so a priceOrder stored as 1250.5 reads back as
            // 1250.5.
            _tmpPriceOrder = _cursor.getDouble(_cursorIndexOfPriceOrder);
            _item.setPriceOrder(_tmpPriceOrder);
            final int _tmpSharesInput;
            _tmpSharesInput = _cursor.getInt(_cursorIndexOfSharesInput);
            _item.setSharesInput(_tmpSharesInput);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpStatusDescription;
            if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
              _tmpStatusDescription = null;
            } else {
              _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
            }
            _item.setStatusDescription(_tmpStatusDescription);
            final String _tmpStock;
            if (_cursor.isNull(_cursorIndexOfStock)) {
              _tmpStock = null;
            } else {
              _tmpStock = _cursor.getString(_cursorIndexOfStock);
            }
            _item.setStock(_tmpStock);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            _item.setTotalPrice(_tmpTotalPrice);
            final String _tmpTransactionType;
            if (_cursor.isNull(_cursorIndexOfTransactionType)) {
              _tmpTransactionType = null;
            } else {
              _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            }
            _item.setTransactionType(_tmpTransactionType);
            final String _tmpTradeDate;
            if (_cursor.isNull(_cursorIndexOfTradeDate)) {
              _tmpTradeDate = null;
            } else {
              _tmpTradeDate = _cursor.getString(_cursorIndexOfTradeDate);
            }
            _item.setTradeDate(_tmpTradeDate);
            final String _tmpIdxTradeNo;
            if (_cursor.isNull(_cursorIndexOfIdxTradeNo)) {
              _tmpIdxTradeNo = null;
            } else {
              _tmpIdxTradeNo = _cursor.getString(_cursorIndexOfIdxTradeNo);
            }
            _item.setIdxTradeNo(_tmpIdxTradeNo);
            final int _tmpLot;
            _tmpLot = _cursor.getInt(_cursorIndexOfLot);
            _item.setLot(_tmpLot);
            final int _tmpExecutedLot;
            _tmpExecutedLot = _cursor.getInt(_cursorIndexOfExecutedLot);
            _item.setExecutedLot(_tmpExecutedLot);
            final int _tmpShares;
            _tmpShares = _cursor.getInt(_cursorIndexOfShares);
            _item.setShares(_tmpShares);
            final double _tmpPriceMatched;
            _tmpPriceMatched = _cursor.getDouble(_cursorIndexOfPriceMatched);
            _item.setPriceMatched(_tmpPriceMatched);
            // The item is added only after all 27 fields are set, so the list never holds a partly
            // filled order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes before the query object is released, and both steps run in finally.
          // An exception while reading a row still frees them, the partly built list is discarded,
          // and the exception reaches the caller.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Uses the same inclusive range as the two-argument getLocalStockOrder, narrowed to rows whose
  // transactionType and status both equal the given strings. A null argument binds SQL NULL, and a
  // comparison with NULL is never true in SQL. Passing null for either filter therefore returns an
  // empty list rather than matching rows where that column is NULL.
  @Override
  public Object getLocalStockOrder(final long startTime, final long endTime,
      final String transactionType, final String status, final Continuation<? super List<LocalStockOrder>> continuation) {
    final String _sql = "SELECT * FROM LocalStockOrder WHERE timeStamp BETWEEN ? AND ?  AND transactionType=? AND status=?";
    // Four arguments, bound in placeholder order: startTime, endTime, transactionType, status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // The null branch exists because bindString would reject a null argument. The resulting NULL
    // comparison matches no row.
    if (transactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionType);
    }
    _argIndex = 4;
    // status follows the same null rule as transactionType. Both must be non-null for any row to
    // match.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // This signal belongs to this call alone. A new one is created on every invocation, just like
    // the query object it accompanies.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the read outside any transaction. The query object bound above is captured by the
    // Callable and released only after the cursor loop finishes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalStockOrder>>() {
      @Override
      public List<LocalStockOrder> call() throws Exception {
        // The query executes only now, on the executor thread, using the four arguments bound
        // before the coroutine was launched.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name again for this query. Renaming a column in the table
          // needs matching changes in all four reading methods, as well as in the insert text and
          // bind.
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfDoneOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "doneOrder");
          final int _cursorIndexOfDoneSharesOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "doneSharesOrder");
          final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executedTime");
          final int _cursorIndexOfIdxOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "idxOrderNo");
          final int _cursorIndexOfAmend = CursorUtil.getColumnIndexOrThrow(_cursor, "amend");
          final int _cursorIndexOfCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled");
          final int _cursorIndexOfLotInput = CursorUtil.getColumnIndexOrThrow(_cursor, "lotInput");
          final int _cursorIndexOfMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "marketType");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfOpenOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "openOrder");
          final int _cursorIndexOfOpenSharesOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "openSharesOrder");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
          final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
          final int _cursorIndexOfPriceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "priceOrder");
          final int _cursorIndexOfSharesInput = CursorUtil.getColumnIndexOrThrow(_cursor, "sharesInput");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDescription");
          final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
          final int _cursorIndexOfTradeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeDate");
          final int _cursorIndexOfIdxTradeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "idxTradeNo");
          final int _cursorIndexOfLot = CursorUtil.getColumnIndexOrThrow(_cursor, "lot");
          final int _cursorIndexOfExecutedLot = CursorUtil.getColumnIndexOrThrow(_cursor, "executedLot");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfPriceMatched = CursorUtil.getColumnIndexOrThrow(_cursor, "priceMatched");
          // The result is sized to the number of matching rows, which is zero when no row
          // satisfies the range, the type and the status together.
          final List<LocalStockOrder> _result = new ArrayList<LocalStockOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalStockOrder _item;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            // Construction matches the other readers: timeStamp goes into the constructor, and the
            // remaining 26 columns are applied through setters.
            _item = new LocalStockOrder(_tmpTimeStamp);
            final int _tmpDoneOrder;
            _tmpDoneOrder = _cursor.getInt(_cursorIndexOfDoneOrder);
            _item.setDoneOrder(_tmpDoneOrder);
            final int _tmpDoneSharesOrder;
            _tmpDoneSharesOrder = _cursor.getInt(_cursorIndexOfDoneSharesOrder);
            _item.setDoneSharesOrder(_tmpDoneSharesOrder);
            final String _tmpExecutedTime;
            if (_cursor.isNull(_cursorIndexOfExecutedTime)) {
              _tmpExecutedTime = null;
            } else {
              _tmpExecutedTime = _cursor.getString(_cursorIndexOfExecutedTime);
            }
            _item.setExecutedTime(_tmpExecutedTime);
            final String _tmpIdxOrderNo;
            if (_cursor.isNull(_cursorIndexOfIdxOrderNo)) {
              _tmpIdxOrderNo = null;
            } else {
              _tmpIdxOrderNo = _cursor.getString(_cursorIndexOfIdxOrderNo);
            }
            _item.setIdxOrderNo(_tmpIdxOrderNo);
            final String _tmpAmend;
            if (_cursor.isNull(_cursorIndexOfAmend)) {
              _tmpAmend = null;
            } else {
              _tmpAmend = _cursor.getString(_cursorIndexOfAmend);
            }
            _item.setAmend(_tmpAmend);
            final String _tmpCanceled;
            if (_cursor.isNull(_cursorIndexOfCanceled)) {
              _tmpCanceled = null;
            } else {
              _tmpCanceled = _cursor.getString(_cursorIndexOfCanceled);
            }
            _item.setCanceled(_tmpCanceled);
            final int _tmpLotInput;
            _tmpLotInput = _cursor.getInt(_cursorIndexOfLotInput);
            _item.setLotInput(_tmpLotInput);
            final String _tmpMarketType;
            if (_cursor.isNull(_cursorIndexOfMarketType)) {
              _tmpMarketType = null;
            } else {
              _tmpMarketType = _cursor.getString(_cursorIndexOfMarketType);
            }
            _item.setMarketType(_tmpMarketType);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final int _tmpOpenOrder;
            _tmpOpenOrder = _cursor.getInt(_cursorIndexOfOpenOrder);
            _item.setOpenOrder(_tmpOpenOrder);
            final int _tmpOpenSharesOrder;
            _tmpOpenSharesOrder = _cursor.getInt(_cursorIndexOfOpenSharesOrder);
            _item.setOpenSharesOrder(_tmpOpenSharesOrder);
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            _item.setOrderNo(_tmpOrderNo);
            final String _tmpOrderTime;
            if (_cursor.isNull(_cursorIndexOfOrderTime)) {
              _tmpOrderTime = null;
            } else {
              _tmpOrderTime = _cursor.getString(_cursorIndexOfOrderTime);
            }
            _item.setOrderTime(_tmpOrderTime);
            final double _tmpPriceOrder;
            _tmpPriceOrder = _cursor.getDouble(_cursorIndexOfPriceOrder);
            _item.setPriceOrder(_tmpPriceOrder);
            final int _tmpSharesInput;
            _tmpSharesInput = _cursor.getInt(_cursorIndexOfSharesInput);
            _item.setSharesInput(_tmpSharesInput);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpStatusDescription;
            if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
              _tmpStatusDescription = null;
            } else {
              _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
            }
            _item.setStatusDescription(_tmpStatusDescription);
            final String _tmpStock;
            if (_cursor.isNull(_cursorIndexOfStock)) {
              _tmpStock = null;
            } else {
              _tmpStock = _cursor.getString(_cursorIndexOfStock);
            }
            _item.setStock(_tmpStock);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            _item.setTotalPrice(_tmpTotalPrice);
            final String _tmpTransactionType;
            if (_cursor.isNull(_cursorIndexOfTransactionType)) {
              _tmpTransactionType = null;
            } else {
              _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            }
            _item.setTransactionType(_tmpTransactionType);
            final String _tmpTradeDate;
            if (_cursor.isNull(_cursorIndexOfTradeDate)) {
              _tmpTradeDate = null;
            } else {
              _tmpTradeDate = _cursor.getString(_cursorIndexOfTradeDate);
            }
            _item.setTradeDate(_tmpTradeDate);
            final String _tmpIdxTradeNo;
            if (_cursor.isNull(_cursorIndexOfIdxTradeNo)) {
              _tmpIdxTradeNo = null;
            } else {
              _tmpIdxTradeNo = _cursor.getString(_cursorIndexOfIdxTradeNo);
            }
            _item.setIdxTradeNo(_tmpIdxTradeNo);
            final int _tmpLot;
            _tmpLot = _cursor.getInt(_cursorIndexOfLot);
            _item.setLot(_tmpLot);
            final int _tmpExecutedLot;
            _tmpExecutedLot = _cursor.getInt(_cursorIndexOfExecutedLot);
            _item.setExecutedLot(_tmpExecutedLot);
            final int _tmpShares;
            _tmpShares = _cursor.getInt(_cursorIndexOfShares);
            _item.setShares(_tmpShares);
            final double _tmpPriceMatched;
            _tmpPriceMatched = _cursor.getDouble(_cursorIndexOfPriceMatched);
            _item.setPriceMatched(_tmpPriceMatched);
            // Only rows that met all four WHERE conditions reach this point. The two text filters
            // are compared with SQLite's = operator against the stored values.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The pooled query object is handed back only after the cursor closes. Reading the
          // result list afterwards does not touch the database.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns rows in the inclusive timeStamp range whose transactionType equals the given string,
  // whatever their status. For example, range 100 to 200 returns every row of that type stamped
  // 100 through 200. A null type returns no rows, since a comparison with NULL is never true.
  @Override
  public Object getTransLocalStockOrder(final long startTime, final long endTime,
      final String transactionType, final Continuation<? super List<LocalStockOrder>> continuation) {
    final String _sql = "SELECT * FROM LocalStockOrder WHERE timeStamp BETWEEN ? AND ? AND transactionType=?";
    // Three arguments: startTime, endTime and transactionType at indices 1 to 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // A null type is bound as SQL NULL rather than passed to bindString, which would refuse it.
    if (transactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionType);
    }
    // A fresh cancellation signal is created per call and passed to the executor below, just as in
    // the other readers.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalStockOrder>>() {
      @Override
      public List<LocalStockOrder> call() throws Exception {
        // Runs on Room's query executor without a transaction, so a concurrent insert or delete
        // may land just before or just after this read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookup by name happens before any row is read. A schema missing one of these
          // columns fails here with an exception.
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfDoneOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "doneOrder");
          final int _cursorIndexOfDoneSharesOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "doneSharesOrder");
          final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executedTime");
          final int _cursorIndexOfIdxOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "idxOrderNo");
          final int _cursorIndexOfAmend = CursorUtil.getColumnIndexOrThrow(_cursor, "amend");
          final int _cursorIndexOfCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled");
          final int _cursorIndexOfLotInput = CursorUtil.getColumnIndexOrThrow(_cursor, "lotInput");
          final int _cursorIndexOfMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "marketType");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfOpenOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "openOrder");
          final int _cursorIndexOfOpenSharesOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "openSharesOrder");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
          final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
          final int _cursorIndexOfPriceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "priceOrder");
          final int _cursorIndexOfSharesInput = CursorUtil.getColumnIndexOrThrow(_cursor, "sharesInput");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDescription");
          final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
          final int _cursorIndexOfTradeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeDate");
          final int _cursorIndexOfIdxTradeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "idxTradeNo");
          final int _cursorIndexOfLot = CursorUtil.getColumnIndexOrThrow(_cursor, "lot");
          final int _cursorIndexOfExecutedLot = CursorUtil.getColumnIndexOrThrow(_cursor, "executedLot");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfPriceMatched = CursorUtil.getColumnIndexOrThrow(_cursor, "priceMatched");
          // An empty list, not null, is returned when no row of the requested type falls in the
          // range.
          final List<LocalStockOrder> _result = new ArrayList<LocalStockOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalStockOrder _item;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            // As in every reader, timeStamp is read first because the LocalStockOrder constructor
            // needs it before any setter can run.
            _item = new LocalStockOrder(_tmpTimeStamp);
            final int _tmpDoneOrder;
            _tmpDoneOrder = _cursor.getInt(_cursorIndexOfDoneOrder);
            _item.setDoneOrder(_tmpDoneOrder);
            final int _tmpDoneSharesOrder;
            _tmpDoneSharesOrder = _cursor.getInt(_cursorIndexOfDoneSharesOrder);
            _item.setDoneSharesOrder(_tmpDoneSharesOrder);
            final String _tmpExecutedTime;
            if (_cursor.isNull(_cursorIndexOfExecutedTime)) {
              _tmpExecutedTime = null;
            } else {
              _tmpExecutedTime = _cursor.getString(_cursorIndexOfExecutedTime);
            }
            _item.setExecutedTime(_tmpExecutedTime);
            final String _tmpIdxOrderNo;
            if (_cursor.isNull(_cursorIndexOfIdxOrderNo)) {
              _tmpIdxOrderNo = null;
            } else {
              _tmpIdxOrderNo = _cursor.getString(_cursorIndexOfIdxOrderNo);
            }
            _item.setIdxOrderNo(_tmpIdxOrderNo);
            final String _tmpAmend;
            if (_cursor.isNull(_cursorIndexOfAmend)) {
              _tmpAmend = null;
            } else {
              _tmpAmend = _cursor.getString(_cursorIndexOfAmend);
            }
            _item.setAmend(_tmpAmend);
            final String _tmpCanceled;
            if (_cursor.isNull(_cursorIndexOfCanceled)) {
              _tmpCanceled = null;
            } else {
              _tmpCanceled = _cursor.getString(_cursorIndexOfCanceled);
            }
            _item.setCanceled(_tmpCanceled);
            final int _tmpLotInput;
            _tmpLotInput = _cursor.getInt(_cursorIndexOfLotInput);
            _item.setLotInput(_tmpLotInput);
            final String _tmpMarketType;
            if (_cursor.isNull(_cursorIndexOfMarketType)) {
              _tmpMarketType = null;
            } else {
              _tmpMarketType = _cursor.getString(_cursorIndexOfMarketType);
            }
            _item.setMarketType(_tmpMarketType);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final int _tmpOpenOrder;
            _tmpOpenOrder = _cursor.getInt(_cursorIndexOfOpenOrder);
            _item.setOpenOrder(_tmpOpenOrder);
            final int _tmpOpenSharesOrder;
            _tmpOpenSharesOrder = _cursor.getInt(_cursorIndexOfOpenSharesOrder);
            _item.setOpenSharesOrder(_tmpOpenSharesOrder);
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            _item.setOrderNo(_tmpOrderNo);
            final String _tmpOrderTime;
            if (_cursor.isNull(_cursorIndexOfOrderTime)) {
              _tmpOrderTime = null;
            } else {
              _tmpOrderTime = _cursor.getString(_cursorIndexOfOrderTime);
            }
            _item.setOrderTime(_tmpOrderTime);
            final double _tmpPriceOrder;
            _tmpPriceOrder = _cursor.getDouble(_cursorIndexOfPriceOrder);
            _item.setPriceOrder(_tmpPriceOrder);
            final int _tmpSharesInput;
            _tmpSharesInput = _cursor.getInt(_cursorIndexOfSharesInput);
            _item.setSharesInput(_tmpSharesInput);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpStatusDescription;
            if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
              _tmpStatusDescription = null;
            } else {
              _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
            }
            _item.setStatusDescription(_tmpStatusDescription);
            final String _tmpStock;
            if (_cursor.isNull(_cursorIndexOfStock)) {
              _tmpStock = null;
            } else {
              _tmpStock = _cursor.getString(_cursorIndexOfStock);
            }
            _item.setStock(_tmpStock);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            _item.setTotalPrice(_tmpTotalPrice);
            final String _tmpTransactionType;
            if (_cursor.isNull(_cursorIndexOfTransactionType)) {
              _tmpTransactionType = null;
            } else {
              _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            }
            _item.setTransactionType(_tmpTransactionType);
            final String _tmpTradeDate;
            if (_cursor.isNull(_cursorIndexOfTradeDate)) {
              _tmpTradeDate = null;
            } else {
              _tmpTradeDate = _cursor.getString(_cursorIndexOfTradeDate);
            }
            _item.setTradeDate(_tmpTradeDate);
            final String _tmpIdxTradeNo;
            if (_cursor.isNull(_cursorIndexOfIdxTradeNo)) {
              _tmpIdxTradeNo = null;
            } else {
              _tmpIdxTradeNo = _cursor.getString(_cursorIndexOfIdxTradeNo);
            }
            _item.setIdxTradeNo(_tmpIdxTradeNo);
            final int _tmpLot;
            _tmpLot = _cursor.getInt(_cursorIndexOfLot);
            _item.setLot(_tmpLot);
            final int _tmpExecutedLot;
            _tmpExecutedLot = _cursor.getInt(_cursorIndexOfExecutedLot);
            _item.setExecutedLot(_tmpExecutedLot);
            final int _tmpShares;
            _tmpShares = _cursor.getInt(_cursorIndexOfShares);
            _item.setShares(_tmpShares);
            final double _tmpPriceMatched;
            _tmpPriceMatched = _cursor.getDouble(_cursorIndexOfPriceMatched);
            _item.setPriceMatched(_tmpPriceMatched);
            // Each row becomes a separate LocalStockOrder. Two rows with identical contents still
            // give two objects in the list.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a getter or setter throws mid-row. The exception then
          // propagates to the suspended caller.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counterpart of getTransLocalStockOrder that filters on status instead of transactionType. The
  // range bounds are inclusive, and a null status matches nothing for the same NULL-comparison
  // reason.
  @Override
  public Object getStatusLocalStockOrder(final long startTime, final long endTime,
      final String status, final Continuation<? super List<LocalStockOrder>> continuation) {
    final String _sql = "SELECT * FROM LocalStockOrder WHERE timeStamp BETWEEN ? AND ? AND status=?";
    // Three arguments: startTime, endTime and status, bound at indices 1 to 3 in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // status is bound as SQL NULL when null. This keeps bindString from rejecting it, and the
    // comparison then matches no row.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read without a transaction, like the other three range queries. It resumes the caller with
    // the finished list once the cursor loop ends.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalStockOrder>>() {
      @Override
      public List<LocalStockOrder> call() throws Exception {
        // The query is run here, on the executor thread. The captured statement already holds the
        // range and status bound before launch.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name per query, so the reading code does not depend
          // on the table's column order.
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfDoneOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "doneOrder");
          final int _cursorIndexOfDoneSharesOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "doneSharesOrder");
          final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executedTime");
          final int _cursorIndexOfIdxOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "idxOrderNo");
          final int _cursorIndexOfAmend = CursorUtil.getColumnIndexOrThrow(_cursor, "amend");
          final int _cursorIndexOfCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled");
          final int _cursorIndexOfLotInput = CursorUtil.getColumnIndexOrThrow(_cursor, "lotInput");
          final int _cursorIndexOfMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "marketType");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfOpenOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "openOrder");
          final int _cursorIndexOfOpenSharesOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "openSharesOrder");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
          final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
          final int _cursorIndexOfPriceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "priceOrder");
          final int _cursorIndexOfSharesInput = CursorUtil.getColumnIndexOrThrow(_cursor, "sharesInput");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDescription");
          final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
          final int _cursorIndexOfTradeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeDate");
          final int _cursorIndexOfIdxTradeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "idxTradeNo");
          final int _cursorIndexOfLot = CursorUtil.getColumnIndexOrThrow(_cursor, "lot");
          final int _cursorIndexOfExecutedLot = CursorUtil.getColumnIndexOrThrow(_cursor, "executedLot");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfPriceMatched = CursorUtil.getColumnIndexOrThrow(_cursor, "priceMatched");
          // The list capacity equals the matching row count, so adding rows never triggers a
          // resize.
          final List<LocalStockOrder> _result = new ArrayList<LocalStockOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalStockOrder _item;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            // Rows are rebuilt from timeStamp first, then the 26 setters, exactly as in the other
            // three readers.
            _item = new LocalStockOrder(_tmpTimeStamp);
            final int _tmpDoneOrder;
            _tmpDoneOrder = _cursor.getInt(_cursorIndexOfDoneOrder);
            _item.setDoneOrder(_tmpDoneOrder);
            final int _tmpDoneSharesOrder;
            _tmpDoneSharesOrder = _cursor.getInt(_cursorIndexOfDoneSharesOrder);
            _item.setDoneSharesOrder(_tmpDoneSharesOrder);
            final String _tmpExecutedTime;
            if (_cursor.isNull(_cursorIndexOfExecutedTime)) {
              _tmpExecutedTime = null;
            } else {
              _tmpExecutedTime = _cursor.getString(_cursorIndexOfExecutedTime);
            }
            _item.setExecutedTime(_tmpExecutedTime);
            final String _tmpIdxOrderNo;
            if (_cursor.isNull(_cursorIndexOfIdxOrderNo)) {
              _tmpIdxOrderNo = null;
            } else {
              _tmpIdxOrderNo = _cursor.getString(_cursorIndexOfIdxOrderNo);
            }
            _item.setIdxOrderNo(_tmpIdxOrderNo);
            final String _tmpAmend;
            if (_cursor.isNull(_cursorIndexOfAmend)) {
              _tmpAmend = null;
            } else {
              _tmpAmend = _cursor.getString(_cursorIndexOfAmend);
            }
            _item.setAmend(_tmpAmend);
            final String _tmpCanceled;
            if (_cursor.isNull(_cursorIndexOfCanceled)) {
              _tmpCanceled = null;
            } else {
              _tmpCanceled = _cursor.getString(_cursorIndexOfCanceled);
            }
            _item.setCanceled(_tmpCanceled);
            final int _tmpLotInput;
            _tmpLotInput = _cursor.getInt(_cursorIndexOfLotInput);
            _item.setLotInput(_tmpLotInput);
            final String _tmpMarketType;
            if (_cursor.isNull(_cursorIndexOfMarketType)) {
              _tmpMarketType = null;
            } else {
              _tmpMarketType = _cursor.getString(_cursorIndexOfMarketType);
            }
            _item.setMarketType(_tmpMarketType);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final int _tmpOpenOrder;
            _tmpOpenOrder = _cursor.getInt(_cursorIndexOfOpenOrder);
            _item.setOpenOrder(_tmpOpenOrder);
            final int _tmpOpenSharesOrder;
            _tmpOpenSharesOrder = _cursor.getInt(_cursorIndexOfOpenSharesOrder);
            _item.setOpenSharesOrder(_tmpOpenSharesOrder);
            final String _tmpOrderNo;
            if (_cursor.isNull(_cursorIndexOfOrderNo)) {
              _tmpOrderNo = null;
            } else {
              _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
            }
            _item.setOrderNo(_tmpOrderNo);
            final String _tmpOrderTime;
            if (_cursor.isNull(_cursorIndexOfOrderTime)) {
              _tmpOrderTime = null;
            } else {
              _tmpOrderTime = _cursor.getString(_cursorIndexOfOrderTime);
            }
            _item.setOrderTime(_tmpOrderTime);
            final double _tmpPriceOrder;
            _tmpPriceOrder = _cursor.getDouble(_cursorIndexOfPriceOrder);
            _item.setPriceOrder(_tmpPriceOrder);
            final int _tmpSharesInput;
            _tmpSharesInput = _cursor.getInt(_cursorIndexOfSharesInput);
            _item.setSharesInput(_tmpSharesInput);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpStatusDescription;
            if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
              _tmpStatusDescription = null;
            } else {
              _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
            }
            _item.setStatusDescription(_tmpStatusDescription);
            final String _tmpStock;
            if (_cursor.isNull(_cursorIndexOfStock)) {
              _tmpStock = null;
            } else {
              _tmpStock = _cursor.getString(_cursorIndexOfStock);
            }
            _item.setStock(_tmpStock);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            _item.setTotalPrice(_tmpTotalPrice);
            final String _tmpTransactionType;
            if (_cursor.isNull(_cursorIndexOfTransactionType)) {
              _tmpTransactionType = null;
            } else {
              _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            }
            _item.setTransactionType(_tmpTransactionType);
            final String _tmpTradeDate;
            if (_cursor.isNull(_cursorIndexOfTradeDate)) {
              _tmpTradeDate = null;
            } else {
              _tmpTradeDate = _cursor.getString(_cursorIndexOfTradeDate);
            }
            _item.setTradeDate(_tmpTradeDate);
            final String _tmpIdxTradeNo;
            if (_cursor.isNull(_cursorIndexOfIdxTradeNo)) {
              _tmpIdxTradeNo = null;
            } else {
              _tmpIdxTradeNo = _cursor.getString(_cursorIndexOfIdxTradeNo);
            }
            _item.setIdxTradeNo(_tmpIdxTradeNo);
            final int _tmpLot;
            _tmpLot = _cursor.getInt(_cursorIndexOfLot);
            _item.setLot(_tmpLot);
            final int _tmpExecutedLot;
            _tmpExecutedLot = _cursor.getInt(_cursorIndexOfExecutedLot);
            _item.setExecutedLot(_tmpExecutedLot);
            final int _tmpShares;
            _tmpShares = _cursor.getInt(_cursorIndexOfShares);
            _item.setShares(_tmpShares);
            final double _tmpPriceMatched;
            _tmpPriceMatched = _cursor.getDouble(_cursorIndexOfPriceMatched);
            _item.setPriceMatched(_tmpPriceMatched);
            _result.add(_item);
          }
          // The list contains every row in the range with the given status, in SQLite's
          // unspecified order, or is empty when none match.
          return _result;
        } finally {
          // Closing the cursor before releasing the query object keeps the pooled statement from
          // being reused while the cursor is still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports the type converters this DAO depends on. The list is empty because every column is
  // bound and read as a long, an int, a double or a String, with no conversion step.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
