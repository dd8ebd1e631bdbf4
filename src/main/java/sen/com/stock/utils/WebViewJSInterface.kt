/*
 * Bridges page JavaScript in a WebView to Kotlin callbacks. Each @JavascriptInterface method can
 * be called from script. The three chart methods parse a JSON body into a StockDataChartCallback
 * and pass it to their own listener. If parsing fails, the exception is caught and the event is
 * dropped. WebView calls these methods on its own background thread, not the main thread, so
 * listeners that touch views must switch threads themselves.
 */
package sen.com.stock.utils

import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.core.stock.model.StockDataChartCallback

class WebViewJSInterface(
    private val onTradingViewClickListener: () -> Unit,
    private val onChartTimeClickListener: (StockDataChartCallback) -> Unit,
    private val onChartTypeClickListener: (StockDataChartCallback) -> Unit,
    private val onChartIndicatorClickListener: (StockDataChartCallback) -> Unit
) {
    /**
     * Takes no payload and only forwards the tap.
     */
    @JavascriptInterface
    fun toTradingView() {
        onTradingViewClickListener.invoke()
    }

    @JavascriptInterface
    fun clickChartTime(body: String?) {
        val gson: Gson = GsonUtils.gson
        // A null body makes Gson return null instead of throwing, so both a null body and bad JSON
        // end without a callback.
        val result = try {
            // The anonymous TypeToken subclass supplies the target Type. For this non-generic
            // class it is the same as StockDataChartCallback::class.java.
            gson.fromJson<StockDataChartCallback>(body, object : TypeToken<StockDataChartCallback>() {}.type)
        } catch (e: Exception) {
            null
        }
        result?.let {
            onChartTimeClickListener(it)
        }
    }

    @JavascriptInterface
    fun clickChartType(body: String?) {
        val gson: Gson = GsonUtils.gson
        // Parses and filters the same way as clickChartTime, but sends the result to the
        // chart-type listener.
        val result = try {
            gson.fromJson<StockDataChartCallback>(body, object : TypeToken<StockDataChartCallback>() {}.type)
        } catch (e: Exception) {
            null
        }
        result?.let {
            onChartTypeClickListener(it)
        }
    }

    @JavascriptInterface
    fun clickIndicator(body: String?) {
        val gson: Gson = GsonUtils.gson
        // Parses and filters the same way as clickChartTime, but sends the result to the indicator
        // listener.
        val result = try {
            gson.fromJson<StockDataChartCallback>(body, object : TypeToken<StockDataChartCallback>() {}.type)
        } catch (e: Exception) {
            null
        }
        result?.let {
            onChartIndicatorClickListener(it)
        }
    }
}
