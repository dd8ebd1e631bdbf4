/*
 * Hosts a web game in a WebView and connects its page script to native screens. initView attaches
 * this activity to the view model and calls vm.onReady, and the view model answers through
 * setupP2E with cookies, headers and a start URL. setupP2E installs a WebViewClient and a
 * JavaScript bridge, seeds the cookie store and loads the page. The client fetches GET requests to
 * four listed hosts itself, so the given headers and the shared cookie store go with them, and it
 * switches between the game and an error view by connectivity. Bridge calls are decoded from JSON
 * and routed to copy, share, navigation, PIN and tracking handlers.
 */
package id.co.brasaren.coin.feature.community.pages.playToEarn

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.android.copyToClipboard
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.constants.onboarding.BundleAuth
import id.co.brasaren.base.navigation.utils.DynamicLinksUtils
import id.co.brasaren.base.navigation.utils.registerForActivityResult
import id.co.brasaren.base.network.utils.NetworkUtils
import id.co.brasaren.base.style.utils.ViewUtils.gone
import id.co.brasaren.base.style.utils.ViewUtils.invisible
import id.co.brasaren.base.style.utils.ViewUtils.visible
import id.co.brasaren.coin.feature.community.R
import id.co.brasaren.coin.feature.community.di.BaseCoinCommunityActivity
import id.co.brasaren.coin.feature.community.di.CoinCommunityComponent
import id.co.brasaren.core.coin.model.CoinDataP2ECopyCallback
import id.co.brasaren.core.coin.model.CoinDataP2ERedeemCallback
import id.co.brasaren.core.coin.model.CoinDataP2EReferralCallback
import id.co.brasaren.core.coin.model.CoinDataP2ETrackerCallback

import java.net.URL

import javax.net.ssl.HttpsURLConnection

/**
 * Implements CoinCommunityPlayToEarnView so the view model can drive the page through setupP2E
 * once this activity is attached in initView.
 */
class CoinCommunityPlayToEarnActivity :
    BaseCoinCommunityActivity(),
    CoinCommunityPlayToEarnView {

    /**
     * isP2EHost checks these four hosts, ignoring case. The list decides which requests are
     * fetched natively and which redirects may stay inside the WebView.
     */
    companion object {
        const val LOGIN_PROD_DOMAIN = "auth.exchange.example"
        const val LOGIN_STG_DOMAIN = "auth-staging.exchange.example"

        const val P2E_PROD_DOMAIN = "game.exchange.example"
        const val P2E_STG_DOMAIN = "game-staging.exchange.example"
    }

    /**
     * Scoped to this activity by viewModels(). It is injected through injectComponent and gets
     * this activity as its view in initView.
     */
    private val vm: CoinCommunityPlayToEarnViewModel by viewModels()
    /**
     * Holds the last URL seen. onPageFinished and shouldOverrideUrlLoading both write it, and
     * shouldOverrideUrlLoading compares against it to tell whether a request moves to a new URL.
     * It starts empty, so the first request is always treated as a change.
     */
    private var tempUrl: String = ""

    // region confirm PIN result launcher
    private lateinit var confirmPINResult: ActivityResultLauncher<Intent>
    // endregion confirm PIN result launcher

    override fun toolbarColor(): Int = R.color.v3_neutral_10

    override fun contentView(): Int =
        R.layout.coin_community_play_to_earn_activity

    override fun resLeftIcon(): Int = R.drawable.v3_ic_exit

    override fun showToolbar(): Boolean = true

    override fun injectComponent(component: CoinCommunityComponent) {
        component.inject(vm)
    }

    /**
     * Order matters here. The lifecycle and view are attached before the first vm.onReady so that
     * a setupP2E callback has a view to reach. AndroidX requires result launchers to be registered
     * before the activity is STARTED, so registerForActivityResults has to stay in this early
     * setup.
     */
    override fun initView() {
        vm.setLifecycle(this)
        vm.attachView(this)

        // Opaque status bar in the toolbar colour
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(
                this@CoinCommunityPlayToEarnActivity,
                R.color.v3_neutral_10
            )
        }

        registerForActivityResults()

        // The retry button on the error view reruns the same entry point that initView uses below.
        findViewById<Button>(R.id.btnActionError).onClick {
            vm.onReady()
        }

        vm.onReady()
    }

    private fun isP2EHost(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        return listOf(P2E_STG_DOMAIN, P2E_PROD_DOMAIN, LOGIN_STG_DOMAIN, LOGIN_PROD_DOMAIN)
            .any { host.equals(it, ignoreCase = true) }
    }

    /**
     * Shows the game container but keeps the WebView invisible, not gone, so it keeps its layout
     * size while loading. onPageFinished makes it visible once the device is online.
     */
    private fun showP2E() {
        findViewById<ConstraintLayout>(R.id.vP2E).visible()
        findViewById<WebView>(R.id.wvP2E).invisible()
    }

    /**
     * Only RESULT_OK restarts the flow through vm.onReady. A cancelled or failed PIN check leaves
     * the page as it is.
     */
    private fun registerForActivityResults() {
        confirmPINResult = registerForActivityResult {
            if (it.resultCode == RESULT_OK) {
                vm.onReady()
            }
        }
    }

    /**
     * The client, the settings and the bridge are all set before the cookies are seeded and
     * loadUrl runs. This way the first load already passes through shouldInterceptRequest and the
     * page script can reach the bridge.
     */
    override fun setupP2E(
        cookies: List<String>,
        header: Map<String, String>,
        url: String
    ) {
        showP2E()

        findViewById<WebView>(R.id.wvP2E).webViewClient =
            object : WebViewClient() {

                // On API 23 and above, the device counts as online only if the active network has
                // a cellular, Wi-Fi or ethernet transport. No active network or no capabilities
                // gives false, and so does any other transport. Below API 23 it falls back to
                // activeNetworkInfo, where null gives false. This checks the transport only, not
                // whether the internet is reachable.
                @TargetApi(Build.VERSION_CODES.M)
                private fun isOnline(context: Context): Boolean {
                    val connectivityManager = context.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val nw = connectivityManager.activeNetwork
                        val actNw = connectivityManager.getNetworkCapabilities(nw)
                            ?: return false
                        return when {
                            actNw.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR
                            ) -> true
                            actNw.hasTransport(
                                NetworkCapabilities.TRANSPORT_WIFI
                            ) -> true
                            actNw.hasTransport(
                                NetworkCapabilities.TRANSPORT_ETHERNET
                            ) -> true
                            else -> false
                        }
                    } else {
                        return connectivityManager.activeNetworkInfo?.isConnected ?: false
                    }
                }

                // Records the finished URL in tempUrl, then picks the view. Online hides the error
                // and shows both the container and the WebView. Offline shows the error view and
                // hides the game. If the WebView or its context is null, the visible views stay as
                // they are.
                override fun onPageFinished(view: WebView?, url: String?) {
                    url?.let { tempUrl = it }
                    view?.context?.let {
                        if (isOnline(it)) {
                            findViewById<LinearLayoutCompat>(R.id.vError).gone()
                            findViewById<ConstraintLayout>(R.id.vP2E).visible()
                            findViewById<WebView>(R.id.wvP2E).visible()
                        } else {
                            findViewById<LinearLayoutCompat>(R.id.vError).visible()
                            findViewById<ConstraintLayout>(R.id.vP2E).gone()
                        }
                    }

                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request or URL becomes an empty string, which isP2EHost rejects.
                    val tempURL = request?.url?.toString() ?: ""

                    val isRedirecting = tempUrl != tempURL
                    tempUrl = tempURL

                    if (isRedirecting) {
                        return !isP2EHost(tempURL)
                    } else {
                        return true
                    }
                }

                // Only GET requests to the four known hosts are fetched by hand, so that `header`
                // reaches every sub-request and not just the first loadUrl. This callback runs off
                // the main thread.
                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    try {
                        val tempURL = request?.url?.toString() ?: ""

                        // Kotlin's nullable String.equals returns false when method is null.
                        // Non-GET requests and other hosts fall through to null, so the WebView
                        // loads them itself.
                        if (isP2EHost(tempURL) && request?.method.equals("GET", ignoreCase = true)) {

                            val url = URL(tempURL)
                            val headerMap = HashMap<String, String>()
                            // The request's own headers are added after the fixed ones. On a
                            // shared key such as "Accept", the value the WebView sent replaces the
                            // one from `header`.
                            headerMap.putAll(header)
                            headerMap.putAll(request?.requestHeaders ?: mapOf())
                            // The cast holds only for https URLs. A plain http URL on a listed
                            // host throws here, the catch below swallows it, and the WebView
                            // fetches the request itself.
                            val urlConnection = url.openConnection() as HttpsURLConnection
                            for (item in headerMap) {
                                urlConnection.addRequestProperty(
                                    item.key,
                                    item.value
                                )
                            }
                            // Reads from the same CookieManager that setupP2E seeded, so the
                            // hand-made request carries the session cookies.
                            CookieManager.getInstance().getCookie(tempURL)?.let {
                                urlConnection.addRequestProperty("Cookie", it)
                            }
                            // Reading the stream sends the request. For error statuses
                            // HttpURLConnection throws an IOException here, so those responses end
                            // in the catch and fall back to the WebView.
                            val inputStream = urlConnection.inputStream
                            // Writes every Set-Cookie value back into CookieManager so that later
                            // native fetches and WebView loads send it. The status line's null key
                            // compares as not equal and is skipped.
                            urlConnection.headerFields.forEach { (key, values) ->
                                if (key.equals("Set-Cookie", ignoreCase = true)) {
                                    values.forEach {
                                        CookieManager.getInstance().setCookie(tempURL, it)
                                    }
                                }
                            }
                            // Drops the null key that HttpURLConnection uses for the status line.
                            // Repeated headers are joined into one value: two "Vary" entries,
                            // "Accept" and "Origin", become "Accept, Origin".
                            val responseHeaders = urlConnection.headerFields
                                .filterKeys { it != null }
                                .mapValues { it.value.joinToString(", ") }
                            // The MIME type is guessed from the URL and the charset is always
                            // UTF-8. The status code and response headers of the connection are
                            // passed on.
                            return WebResourceResponse(
                                NetworkUtils.getMimeType(tempURL),
                                "UTF-8",
                                urlConnection.responseCode,
                                urlConnection.responseMessage?.takeIf { it.isNotBlank() } ?: "OK",
                                responseHeaders,
                                inputStream
                            )
                        }

                        // Null hands the request back to the WebView's own loader.
                        return null
                    } catch (e: Exception) {
                        // Any failure in the manual fetch is only printed, and the method then
                        // returns null so the WebView tries the request itself.
                        e.printStackTrace()
                    }

                    return null
                }

                // The description is logged to Crashlytics only when the device is online and the
                // API is 23 or above. The error view replaces the game whenever the WebView's
                // context is available, online or not. There is no main-frame check, so an error
                // reported for any resource switches the screen.
                @TargetApi(Build.VERSION_CODES.M)
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    view?.context?.let {
                        if (isOnline(it)) {
                            if (error != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    FirebaseCrashlytics.getInstance()
                                        .log(error.description.toString())
                                }
                            }
                        }
                        findViewById<LinearLayoutCompat>(R.id.vError).visible()
                        findViewById<ConstraintLayout>(R.id.vP2E).gone()
                    }
                }
            }

        // JavaScript must be on for the page to run and to reach the bridge added below.
        findViewById<WebView>(R.id.wvP2E).settings?.apply {
            javaScriptEnabled = true
        }

        // Both the skip and the finish tutorial calls save the same spotlight flag. The exit call
        // goes through onBackPressed, and an expired token starts the PIN launcher, whose
        // RESULT_OK reloads through vm.onReady.
        findViewById<WebView>(R.id.wvP2E).apply {
            // Page script reaches these methods as `window.brasaren`. Each call arrives on a
            // WebView-owned thread, not the main thread.
            addJavascriptInterface(
                WebViewJavaScriptInterface(
                    onClickCopyListener = {
                        copyReferralCode(it)
                    },
                    onClickExitGameListener = {
                        onBackPressed()
                    },
                    onClickReferralBtnListener = {
                        shareToSocmed(it)
                    },
                    onClickRewardListener = {
                        goToReferral()
                    },
                    onClickRedeemCoinListener = {
                        goToMagicCarpet(it)
                    },
                    onClickStartTradingListener = {
                        goToDiscovery()
                    },
                    onClickSkipTutorialListener = {
                        vm.saveSpotlightCoinP2E()
                    },
                    onClickFinishTutorialListener = {
                        vm.saveSpotlightCoinP2E()
                    },
                    onTokenExpiredListener = {
                        confirmPIN()
                    },
                    ontrackEventListener = {
                        vm.onTrackGeneral(it)
                    }
                ),
                "brasaren"
            )
        }

        // Renders the WebView into a hardware layer.
        findViewById<WebView>(R.id.wvP2E).setLayerType(
            View.LAYER_TYPE_HARDWARE,
            null
        )

        // All existing cookies are removed before the given ones are set, so nothing from an
        // earlier session is kept. Each string in cookies is set for the start URL only.
        // Third-party cookies are accepted for this WebView.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(findViewById(R.id.wvP2E), true)
        cookieManager.removeSessionCookie()
        cookieManager.removeAllCookie()
        cookies.forEach {
            cookieManager.setCookie(url, it)
        }

        // Remote debugging of web contents is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        // The headers passed to loadUrl apply to this main request, while shouldInterceptRequest
        // adds them to later ones.
        findViewById<WebView>(R.id.wvP2E).loadUrl(url, header)
    }

    private fun copyReferralCode(data: CoinDataP2ECopyCallback) {
        // A null referral code copies nothing.
        data.referralCode?.let { copyToClipboard(it) }
    }

    /**
     * Builds a referral link from the code and meta tags. On success the link is saved through the
     * view model and a share sheet opens with text made from the code and the link. The failure
     * lambda is empty, so a failed link shows nothing to the user.
     */
    private fun shareToSocmed(data: CoinDataP2EReferralCallback) {
        DynamicLinksUtils()
            .withCoinApplication()
            .withSocialMediaMetaTag(data.metaTitle, data.metaDescription)
            .createReferralDynamicLink(
                referralCode = data.referralCode,
                onSuccess = {
                    vm.saveReferralLink(it)
                    IntentUtils.share(
                        this@CoinCommunityPlayToEarnActivity,
                        getString(
                            R.string.REFERRAL_COIN_SHARE_SOCMED_P2E_TEXT,
                            data.referralCode,
                            it
                        )
                    )
                }
            ) { }
    }

    /**
     * Opens the route "common_referral" with "play2earn" as SOURCE.
     */
    private fun goToReferral() {
        openActivity(
            "common_referral",
            Bundle().apply { putString("SOURCE", "play2earn") }
        )
    }

    /**
     * Uses confirmPINResult so the result comes back to the callback registered in
     * registerForActivityResults.
     */
    private fun confirmPIN() {
        openActivityWithLauncher(
            "verify_pin",
            confirmPINResult,
            BundleAuth.verifyMode
        )
    }

    /**
     * Only the title comes from the page. TYPE and ENTRY_POINT are fixed values for this screen.
     */
    private fun goToMagicCarpet(data: CoinDataP2ERedeemCallback) {
        openActivity(
            "game_carpet_general",
            bundleOf(
                "TYPE" to "COIN",
                "ENTRY_POINT" to "Play2Earn",
                "TITLE_TOOLBAR" to data.title
            )
        )
    }

    /**
     * Opens the discovery route with the same SOURCE value that goToReferral uses.
     */
    private fun goToDiscovery() {
        openActivity(
            "main/discovery",
            Bundle().apply { putString("SOURCE", "play2earn") }
        )
    }

    class WebViewJavaScriptInterface(
        private val onClickCopyListener: ((data: CoinDataP2ECopyCallback) -> Unit),
        private val onClickExitGameListener: (() -> Unit),
        private val onClickReferralBtnListener: ((data: CoinDataP2EReferralCallback) -> Unit),
        private val onClickRewardListener: (() -> Unit),
        private val onClickRedeemCoinListener: ((data: CoinDataP2ERedeemCallback) -> Unit),
        private val onClickStartTradingListener: (() -> Unit),
        private val onClickSkipTutorialListener: (() -> Unit),
        private val onClickFinishTutorialListener: (() -> Unit),
        private val onTokenExpiredListener: (() -> Unit),
        private val ontrackEventListener: ((data: CoinDataP2ETrackerCallback) -> Unit)
    ) {
        /**
         * Example: a body with a referral code reaches copyReferralCode, while a body of "{" fails
         * to parse and is dropped.
         */
        @JavascriptInterface
        fun clickCopy(body: String?) {
            val data: CoinDataP2ECopyCallback? = try {
                GsonUtils.gson.fromJson<CoinDataP2ECopyCallback>(
                    body,
                    object : TypeToken<CoinDataP2ECopyCallback>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            data?.let {
                onClickCopyListener(it)
            }
        }

        @JavascriptInterface
        fun clickExitGame() = onClickExitGameListener()

        /**
         * A parsed body goes to shareToSocmed, which needs the referral code and the meta title
         * and description.
         */
        @JavascriptInterface
        fun clickReferralBtn(body: String?) {
            val data: CoinDataP2EReferralCallback? = try {
                GsonUtils.gson.fromJson<CoinDataP2EReferralCallback>(
                    body,
                    object : TypeToken<CoinDataP2EReferralCallback>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            data?.let {
                onClickReferralBtnListener(it)
            }
        }

        @JavascriptInterface
        fun clickReward() = onClickRewardListener()

        /**
         * The parsed title becomes the toolbar title of the redeem screen.
         */
        @JavascriptInterface
        fun clickRedeemCoin(body: String?) {
            val data: CoinDataP2ERedeemCallback? = try {
                GsonUtils.gson.fromJson<CoinDataP2ERedeemCallback>(
                    body,
                    object : TypeToken<CoinDataP2ERedeemCallback>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            data?.let {
                onClickRedeemCoinListener(it)
            }
        }

        @JavascriptInterface
        fun clickStartTrading() = onClickStartTradingListener()

        @JavascriptInterface
        fun clickSkipTutorial() = onClickSkipTutorialListener()

        @JavascriptInterface
        fun clickFinishTutorial() = onClickFinishTutorialListener()

        /**
         * This call starts the PIN confirmation, so its success reruns vm.onReady.
         */
        @JavascriptInterface
        fun tokenExpired() = onTokenExpiredListener()

        /**
         * A parsed event is passed to vm.onTrackGeneral; an unparsable one is dropped without any
         * log.
         */
        @JavascriptInterface
        fun trackEvent(body: String?) {
            val data: CoinDataP2ETrackerCallback? = try {
                GsonUtils.gson.fromJson<CoinDataP2ETrackerCallback>(
                    body,
                    object : TypeToken<CoinDataP2ETrackerCallback>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            data?.let {
                ontrackEventListener(it)
            }
        }
    }
}
