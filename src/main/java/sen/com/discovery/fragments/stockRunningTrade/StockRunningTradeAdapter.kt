/*
 * Binds streamed stock trade ticks to running-trade list rows. Each row shows the time, the price
 * coloured by transaction type, the lot volume and the ticker. Clicks are forwarded with the
 * ticker and row position to a callback that the owner sets.
 */
package sen.com.discovery.fragments.stockRunningTrade

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.stock.model.webSocket.ticker.StockTradeTicker
import id.co.brasaren.core.stock.utils.StockUtils
import org.joda.time.DateTime
import sen.com.discovery.R

class StockRunningTradeAdapter : BaseAdapter<StockTradeTicker, StockRunningTradeAdapter.VH>(
    R.layout.cell_discovery_stock_running_trade
) {
    /**
     * While this is null, row clicks do nothing.
     */
    var onItemClicked: ((String, Int) -> Unit)? = null

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun loadingLayout() = R.layout.cell_loader_discovery_stock_running_trade

    override fun onBindView(holder: VH, item: StockTradeTicker, pos: Int) {
        // valueOf needs item.type to match an enum constant name exactly, including case.
        val viewType = StockUtils.TransactionType.valueOf(item.type)
        val view = holder.v
        // tradedAt is wrapped in a Joda DateTime and shown as 24-hour time with seconds, such as
        // 09:15:03.
        view.findViewById<TextView>(R.id.tvTime).text = DateTime(item.tradedAt).toString("HH:mm:ss")
        view.findViewById<TextView>(R.id.tvPrice).text = item.price.toRupiah()
        // The colour comes from sen.com.stock.utils.StockUtils, not the core StockUtils used to
        // parse the type.
        view.findViewById<TextView>(R.id.tvPrice).updateTextColor(
            sen.com.stock.utils.StockUtils.getTransactionTypeColorV2(
                value = viewType
            )
        )
        view.findViewById<TextView>(R.id.tvLotVolume).text = item.lot.format()
        // The safe call lets layouts without tvStockCode skip the ticker.
        view.findViewById<TextView>(R.id.tvStockCode)?.text = item.ticker
        view.onClick {
            // A null ticker is sent as an empty string, and pos is the position captured when the
            // row was bound.
            onItemClicked?.invoke(item.ticker.orEmpty(), pos)
        }
    }

    class VH(val v: View) : RecyclerView.ViewHolder(v)
}
