/*
 * Presenter that builds a chart URL for a coin code and quote currency. It has the view load that
 * URL with the session token and a generated unique id as cookies. Both setters must run before
 * onReady. If no code was set, the view gets a fatal error instead of a page. Page load errors
 * reported by the view are logged through Timber.
 */
package sen.com.coin.pages.tradingView

import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import javax.inject.Inject
import timber.log.Timber

class PCoinTradingView @Inject constructor(
    private val token: BrasarenToken,
    private val uniqueId: GenerateUniqueIdUtils
) : BasePresenter<VCoinTradingView>() {
    companion object {
        const val TRADING_VIEW_PROD_DOMAIN = "charts.broker.example"
        const val TRADING_VIEW_STG_DOMAIN = "charts-stg.broker.example"
    }

    private var code: String? = null
    /**
     * Defaults to IDR; setQuoteCurrency(null) keeps the current value.
     */
    private var quoteCurrency: String? = "IDR"

    fun setCode(value: String?) {
        if (value != null) this.code = value
    }

    fun setQuoteCurrency(value: String?) {
        if (value != null) this.quoteCurrency = value
    }

    override fun onReady() {
        if (code.isNullOrEmpty()) {
            v.fatalError("Code Required")
            return
        }

        val cookies = listOf("access_token=${token.raw()}", "x_ver_id=${uniqueId.uniqueId}")
        // Both query values are URI-encoded; with code BTC and the default currency, the URL ends
        // in ticker=BTC&currency=IDR.
        v.loadPage("https://$TRADING_VIEW_PROD_DOMAIN/?asset=COIN&ticker=${Uri.encode(code)}&currency=${Uri.encode(quoteCurrency)}", null, cookies)
    }

    fun trackWebViewError(request: WebResourceRequest?, error: WebResourceError?) {
        // From API 23 the reason reads as {errorCode:description}; below that the error object
        // itself is used.
        val reason: Any? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) "{${error?.errorCode}:${error?.description}}" else error
        val throwable = Throwable("Failed to Load:$reason")
        val url = request?.url.toString()
        val message: String? = null
        with(LogWrapper) {
            // The failing URL is logged on its own, then the error without a message
            if (hasSetTag()) {
                // With a tag set, the URL is passed through the escape formatter before logging;
                // without a tag it is logged as is.
                Timber.tag(TAG).wtf(null as Throwable?, url.cleanPercentageToEscapeFormatter())
            } else {
                Timber.wtf(null as Throwable?, url)
            }
            if (hasSetTag()) {
                Timber.tag(TAG).e(throwable, message.cleanPercentageToEscapeFormatter())
            } else {
                Timber.e(throwable, message.cleanPercentageToEscapeFormatter())
            }
        }
    }
}
