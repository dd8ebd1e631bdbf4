/*
 * Builds the key-value adapter for the price list, with the loader cell layout while loading and
 * eight placeholder rows.
 */
package sen.com.stock.pages.stockDetails

import android.view.Gravity
import id.co.brasaren.base.android.adapters.KeyValueAdapter
import sen.com.stock.R

internal object StockDetailsAdapterInitializer : () -> KeyValueAdapter {
    override fun invoke(): KeyValueAdapter {
        return KeyValueAdapter(
            true,
            R.layout.cell_loader_stock_price,
            Gravity.START,
            R.layout.cell_stock_prices
        ).apply {
            loadingCount = 8
        }
    }
}
