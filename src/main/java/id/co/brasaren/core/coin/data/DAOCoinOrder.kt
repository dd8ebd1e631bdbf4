/*
 * Declares the local storage queries for coin orders, with default methods limited to the current
 * day. getCoinOrder builds today's millisecond bounds and picks one of the two query overloads.
 * saveCoinOrders passes today's start to the delete, then inserts.
 */
package id.co.brasaren.core.coin.data

import id.co.brasaren.base.android.withTimeAtEndOfDay
import id.co.brasaren.core.coin.model.CoinOrder
import id.co.brasaren.core.coin.model.LocalCoinOrder
import id.co.brasaren.core.coin.utils.CoinUtils
import org.joda.time.DateTime

interface DAOCoinOrder {

    suspend fun getLocalCoinOrder(from: Long, to: Long): List<LocalCoinOrder>

    suspend fun getLocalCoinOrder(from: Long, to: Long, statusType: String): List<LocalCoinOrder>

    suspend fun insertLocalCoinOrders(orders: List<LocalCoinOrder>)

    suspend fun deleteLocalCoinOrders(startOfDayMillis: Long)

    suspend fun getCoinOrder(filterStatus: String?): List<CoinOrder> {
        val dateNow = DateTime.now()
        val startMillis = dateNow.withTimeAtStartOfDay().millis
        val endMillis = dateNow.withTimeAtEndOfDay().millis

        // Null, empty or unrecognised filters keep ALL and use the unfiltered overload. A valid
        // enum name filters by that constant's side.
        var statusType = CoinUtils.CoinOrderStatusType.ALL
        if (!filterStatus.isNullOrEmpty()) {
            try {
                statusType = CoinUtils.CoinOrderStatusType.valueOf(filterStatus)
            } catch (e: IllegalArgumentException) { /* do nothing and keep the default value */ }
        }

        val data = if (statusType == CoinUtils.CoinOrderStatusType.ALL) {
            getLocalCoinOrder(startMillis, endMillis)
        } else {
            getLocalCoinOrder(startMillis, endMillis, statusType.side)
        }

        return data
    }

    suspend fun saveCoinOrders(orders: List<CoinOrder>) {
        // Deletes first so that the new rows survive. Orders that generate maps to null are
        // skipped.
        deleteLocalCoinOrders(DateTime.now().withTimeAtStartOfDay().millis)
        insertLocalCoinOrders(orders.mapNotNull { LocalCoinOrder.generate(it) })
    }
}
