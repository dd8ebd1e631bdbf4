/*
 * Captures StockDataChartCallback as a TypeToken so Gson can deserialize into that type.
 */
package sen.com.stock.pages.stockDetails

import com.google.gson.reflect.TypeToken
import id.co.brasaren.core.stock.model.StockDataChartCallback

internal class ClickIndicatorCallbackType : TypeToken<StockDataChartCallback>()
