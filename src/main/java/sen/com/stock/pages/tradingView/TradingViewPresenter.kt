/*
 * Builds the request for the chart page and hands it to the view. setCode and setChartTheme store
 * the ticker and theme, and onReady must run after them. onReady assembles device and app headers,
 * token cookies and a URL carrying the ticker and theme as query parameters, then calls the view's
 * loadPage. With no code, it reports a fatal error and loads nothing.
 */
package sen.com.stock.pages.tradingView

import android.os.Build
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.core.model.PinRefreshToken
import id.co.brasaren.base.core.model.RefreshToken
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils
import javax.inject.Inject

class TradingViewPresenter  @Inject constructor(
    private val token: BrasarenToken,
    private val generateUniqueIdUtils: GenerateUniqueIdUtils,
    private val appVersion: AppVersion,
    private val pinRefreshToken: PinRefreshToken,
    private val refreshToken: RefreshToken
) : BasePresenter<TradingViewView>() {

    private var code: String? = null
    private var chartTheme = THEME_LIGHT
    /**
     * A null argument is ignored, so any earlier code is kept.
     */
    fun setCode(code: String?){
        code?.let {
            this.code = it
        }
    }

    fun setChartTheme(theme : String) {
        // Only the exact string "Dark Mode" gives "dark"; any other value, such as "dark mode",
        // falls back to "light".
        chartTheme = if(theme == "Dark Mode") THEME_DARK else THEME_LIGHT
    }
    override fun onReady() {
        if(code.isNullOrEmpty()){
            v.fatalError("Code Required")
            return
        }
        // The same unique id goes out both as the X-Android-Ver-ID header and as the hashed_email
        // cookie.
        val headers: HashMap<String, String> = hashMapOf(
            Pair("X-Android-Ver-ID", generateUniqueIdUtils.getUniqueId()),
            Pair("X-Product", "stock-mf"),
            Pair("X-Platform", "ANDROID"),
            Pair("X-Android-Ver-Name", appVersion.versionNameWithCode),
            Pair("X-Android-Ver-Code", appVersion.versionCode.toString()),
            Pair("x-brasaren-token", token.raw())
        )
        val cookies: List<String> = listOf(
            "access_token=${token.raw()}",
            "refresh_token=${refreshToken.raw}",
            "pin_token=${pinRefreshToken.raw}",
            "hashed_email=${generateUniqueIdUtils.getUniqueId()}",
            "OS=${Build.VERSION.SDK_INT}",
            "webview_agent=Android"
        )


        // For example, code "ABCD" with the dark theme gives the production URL followed by
        // "?ticker=ABCD&theme=dark".
        v.loadPage(
                "$TRADINGVIEW_URL_PROD?ticker=${this.code}&theme=$chartTheme",
                headers, cookies)
    }
    companion object {
        private const val THEME_DARK = "dark"
        private const val THEME_LIGHT = "light"
        private const val TRADINGVIEW_URL_PROD = "https://tradingview.stockapp.example/"
            private const val TRADINGVIEW_URL_SMOKE = "https://tradingview-smoke.stockapp.example/"

    }

}
