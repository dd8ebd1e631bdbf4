/*
 * Checks that StockDiscoveryMemberAdapter leaves the nested notation list empty when one holder is
 * rebound from a stock with notations to a stock without any.
 */
package id.co.brasaren.base.layout.stock.adapters

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.layout.stock.R
import id.co.brasaren.base.layout.stock.model.StockDiscoveryMemberModel
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StockDiscoveryMemberAdapterTest {

    @Test
    fun recycledRowShowsNoNotationsOfTheStockBoundBefore() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = StockDiscoveryMemberAdapter()
        // Only the first stock has a notation; the second keeps the model's default notations.
        adapter.items.addAll(listOf(StockDiscoveryMemberModel(code = "BBCA", notations = listOf(StockNotationModel("X"))),
            StockDiscoveryMemberModel(code = "TLKM")))
        // The parent is a RecyclerView with a layout manager, the kind of parent the row has in a
        // real list.
        val holder = adapter.onCreateViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        // Binding the same holder a second time stands for recycling.
        adapter.onBindViewHolder(holder, 1)
        // A nested list with no adapter also counts as showing nothing.
        assertEquals(0, holder.itemView.findViewById<RecyclerView>(R.id.rvNotations).adapter?.itemCount ?: 0)
    }
}
