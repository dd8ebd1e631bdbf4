/*
 * Creates a KeyValueAdapter with bold text, start gravity and the stock price cell and loader
 * layouts. It then sets the loading count to eight, so eight loader cells are requested.
 */
package sen.com.stock.pages.stockDetailV2

import android.view.Gravity
import id.co.brasaren.base.android.adapters.KeyValueAdapter
import sen.com.stock.R

private object TradeSummaryAdapterProvider : () -> KeyValueAdapter {
    override fun invoke(): KeyValueAdapter {
        return KeyValueAdapter(
            bold = true,
            loadingResLayout = R.layout.cell_loader_stock_price,
            gravity = Gravity.START,
            layout = R.layout.cell_stock_prices
        ).also { adapter ->
            adapter.setLoadingCount(8)
        }
    }
}
