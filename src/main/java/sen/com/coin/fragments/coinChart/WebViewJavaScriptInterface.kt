/*
 * Bridges JavaScript in a WebView page to Kotlin. Each @JavascriptInterface method can be called
 * from the page and forwards to one of the listener lambdas passed to the constructor. The three
 * click methods receive a JSON string, parse it with Gson into a CoinDataChartCallback, and call
 * their listener only when parsing gives a non-null result. The other three methods take no data
 * and just fire their listener. Android runs these methods on a WebView background thread, so the
 * listeners run there as well.
 */
package sen.com.coin.fragments.coinChart

import android.webkit.JavascriptInterface
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.core.coin.model.CoinDataChartCallback

class WebViewJavaScriptInterface(
    private val onTradingViewClickListener: () -> Unit,
    private val onChartTimeClickListener: (CoinDataChartCallback) -> Unit,
    private val onChartTypeClickListener: (CoinDataChartCallback) -> Unit,
    private val onChartIndicatorClickListener: (CoinDataChartCallback) -> Unit,
    private val showIndicatorParameter: () -> Unit,
    private val onReadyListener: () -> Unit
) {

    @JavascriptInterface
    fun toTradingView() {
        onTradingViewClickListener.invoke()
    }

    @JavascriptInterface
    fun clickChartTime(body: String?) {
        // malformed JSON from the page is ignored
        val coinDataChartCallback: CoinDataChartCallback? = try {
            // Gson returns null for a null body instead of throwing, so the let below skips the
            // listener in that case too.
            GsonUtils.gson.fromJson(body, object : TypeToken<CoinDataChartCallback?>() {}
                .type)
        } catch (e: Exception) {
            null
        }

        coinDataChartCallback?.let { onChartTimeClickListener.invoke(coinDataChartCallback) }
    }

    @JavascriptInterface
    fun clickChartType(body: String?) {
        val coinDataChartCallback: CoinDataChartCallback? = try {
            // This uses the same parse-and-forward steps as clickChartTime, differing only in the
            // listener it reaches.
            GsonUtils.gson.fromJson(body, object : TypeToken<CoinDataChartCallback?>() {}
                .type)
        } catch (e: Exception) {
            null
        }

        coinDataChartCallback?.let {
            onChartTypeClickListener.invoke(coinDataChartCallback)
        }
    }

    @JavascriptInterface
    fun clickIndicator(body: String?) {
        val coinDataChartCallback: CoinDataChartCallback? = try {
            GsonUtils.gson.fromJson(body, object : TypeToken<CoinDataChartCallback?>() {}
                .type)
        } catch (e: Exception) {
            null
        }

        coinDataChartCallback?.let { onChartIndicatorClickListener.invoke(coinDataChartCallback) }
    }

    @JavascriptInterface
    fun showIndicatorParameter() {
        // Inside this function the name resolves to the constructor's lambda property, not to the
        // function itself, so invoke() calls the lambda and does not recurse.
        showIndicatorParameter.invoke()
    }

    @JavascriptInterface
    fun onReady() {
        onReadyListener.invoke()
    }
}
