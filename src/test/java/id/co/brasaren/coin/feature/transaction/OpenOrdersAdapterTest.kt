/*
 * Binds rows of the coin order adapters by hand and reads their labels. One test checks that a
 * take-profit and a stop-loss open order each show their own pill text and content description.
 * The other binds a SELL order and an order with no side in three order adapters and collects the
 * type text each row shows.
 */
package id.co.brasaren.coin.feature.transaction

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionChildOrdersRevampAdapter
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionChildOrdersRevampOneLineAdapter
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionOpenOrdersAdapter
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionOrdersRevampAdapter
import id.co.brasaren.core.coin.model.CoinOrderPair
import id.co.brasaren.core.coin.model.CoinTransactionOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenOrdersAdapterTest {

    @Test
    fun aTakeProfitAndAStopLossOrderEachNameTheirOwnPill() {
        val adapter = CoinTransactionOpenOrdersAdapter()
        // Both orders are open and differ only in side.
        adapter.items.addAll(listOf(CoinOrderPair(side = "SELL_TAKE_PROFIT", status = "OPEN"), CoinOrderPair(side = "SELL_STOP_LOSS", status = "OPEN")))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Each position gets its own holder, so no state from one bind carries into the next.
        val pills = (0..1).map { pos ->
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(pos))
            adapter.onBindViewHolder(holder, pos)
            // Pairs the visible label with its content description.
            holder.itemView.findViewById<TextView>(R.id.tvOrderLabel).let { it.text.toString() to it.contentDescription.toString() }
        }
        assertEquals(listOf("Take Profit" to "pill_oo_tp", "Stop Loss" to "pill_oo_sl"), pills)
    }

    @Test
    fun anOrderWithoutASideStillBindsInTheOrdersListAndAsAChildOrder() {
        // The context is wrapped in a MaterialComponents theme before these rows are inflated in
        // it.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar))
        // Each adapter receives the same two orders.
        val adapters = listOf(CoinTransactionOrdersRevampAdapter(), CoinTransactionChildOrdersRevampAdapter(), CoinTransactionChildOrdersRevampOneLineAdapter())
        val types = adapters.flatMap { adapter ->
            adapter.items.addAll(listOf(CoinTransactionOrder(side = "SELL"), CoinTransactionOrder(side = null)))
            (0..1).map { pos ->
                val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(pos))
                adapter.onBindViewHolder(holder, pos)
                holder.itemView.findViewById<TextView>(R.id.tvType).text.toString()
            }
        }
        // Read in pairs per adapter: the orders list and the child list show Jual for SELL and
        // nothing for a null side, while the one-line child list shows nothing for both.
        assertEquals(listOf("Jual", "", "Jual", "", "", ""), types)
    }
}
