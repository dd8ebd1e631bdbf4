/*
 * Checks that StockGroupAdapter clears a row's special notations when that row is rebound to a
 * stock without any. One holder is bound first to BBCA, which has one notation, then to GOTO,
 * whose JSON has no special_notations field, as a recycled row would be.
 */
package sen.com.stock.pages.stockGroup

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import id.co.brasaren.core.stock.model.watchlist.StockWatchlist
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sen.com.stock.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StockGroupAdapterTest {

    @Test
    fun aRecycledRowShowsNoSpecialNotationsForAStockWithoutThem() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val stock = { json: String -> Gson().fromJson(json, StockWatchlist::class.java) }
        val adapter = StockGroupAdapter()
        // GOTO's JSON leaves out special_notations entirely, so the absent-field case is tested
        // rather than an empty list.
        adapter.addItems(listOf(stock("""{"code":"BBCA","special_notations":[{"code":"X"}]}"""), stock("""{"code":"GOTO"}""")))
        // The holder is created once, with position 0's view type, and reused for both bindings.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))

        adapter.onBindViewHolder(holder, 0)
        val notations = holder.itemView.findViewById<RecyclerView>(R.id.rvNotations)
        assertEquals(1, notations.adapter!!.itemCount)
        // The same cell, recycled for a stock with no notations, keeps none of BBCA's.
        adapter.onBindViewHolder(holder, 1)
        // A count left at 1 would mean BBCA's notation was still shown in GOTO's row.
        assertEquals(0, notations.adapter!!.itemCount)
    }
}
