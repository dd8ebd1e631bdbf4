/*
 * Drives the coin portfolio page: on ready it either reuses a cached KYC summary or fetches one,
 * and only a VERIFIED coin status goes on to load portfolio data and the withdraw and deposit
 * asset lists, both started without waiting on each other. Portfolio results become a Spot and an
 * Earn tab plus header labels, which are cached so deleteTabItem can redraw without refetching. A
 * lazily created Firebase performance trace is started from outside and stopped on a KYC or
 * portfolio load failure, or once both SPOT and STAKE sections report done. It also handles the
 * stored hide-amount toggle, a remote-config banner, feature flags and Mixpanel events.
 */
package id.co.brasaren.coin.feature.catalogue.pages.portfolioContent

import android.os.Handler
import android.os.Looper
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.analytics.utils.FirebasePerformanceConfig
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.layout.coin.model.NetUserAsset
import id.co.brasaren.base.layout.coin.utils.coinGetDoubleValue
import id.co.brasaren.base.layout.utils.PortfolioDashboardTab
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.coin.feature.catalogue.pages.coinDashboard.mapper.toBaseLayoutNetAsset
import id.co.brasaren.core.coin.constants.performance.TraceAttrValue
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager
import id.co.brasaren.core.coin.manager.CoinCustodyManager
import id.co.brasaren.core.coin.manager.CoinExperienceManager
import id.co.brasaren.core.coin.model.PortfolioBannerConfigModel
import id.co.brasaren.core.coin.model.portfolio.CoinExperiencePortfolio
import id.co.brasaren.core.coin.utils.CoinResponseUtils
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.KYCSummary
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.HttpException
import javax.inject.Inject

internal fun <T> Single<T>.mapSingleNetworkErrors(): Single<T> = onErrorResumeNext { Single.error(it) }

class CoinCataloguePortfolioContentPresenter @Inject constructor(
    private val kycManager: KYCManager,
    private val coinExperienceManager: CoinExperienceManager,
    private val coinCustodyManager: CoinCustodyManager,
    private val analyticsManager: AnalyticsManager,
    private val brasarenPreference: BrasarenPreference,
    private val configManager: ConfigManager,
    private val utilsManager: UtilsManager,
    private val analyticsCoinManager: AnalyticsCoinManager,
) : BasePresenter<CoinCataloguePortfolioContentView>() {

    /**
     * Cached after the first successful fetch so later onReady calls validate it again instead of
     * calling the network.
     */
    private var kycSummary: KYCSummary? = null
    /**
     * Within this class only onUserAlreadyKyc changes it, setting it to true once the coin KYC
     * status is VERIFIED.
     */
    var isKYCVerified: Boolean = false
    var portfolio: CoinExperiencePortfolio? = null
    /**
     * Both asset lists are set together from one combined response in
     * getUserAssetWithdrawAndDeposit and stay null until it succeeds.
     */
    private var depositAssets: NetUserAsset? = null
    var withdrawAssets: NetUserAsset? = null
        private set
    /**
     * Rebuilt on each portfolio load with Spot at index 0 and Earn at index 1; after
     * deleteTabItem, getTabIndexByTag gives the current index.
     */
    private val productTabs = mutableListOf<PortfolioDashboardTab>()
    private var source: String = "crypto_home"
    /**
     * Header labels from the last portfolio load, reused by deleteTabItem; empty until then.
     */
    private var total: String = ""
    private var returnAmount: String = ""
    private var returnPercentage: String = ""
    /**
     * Section tag to scroll to once both sections finish loading; empty means no scroll.
     */
    var action: String = ""

    /**
     * Set per section by the Done handler and reset by the Start handler; the trace stops only
     * when both are true.
     */
    private var isSpotSectionLoaded = false
    private var isStakeSectionLoaded = false

    private fun loadBanner() {
        v.showBanner(getBannerFromRemoteConfig())
    }

    /**
     * Parses the banner config under the remote key through a Gson TypeToken, with a
     * default-constructed model as the fallback value.
     */
    private fun getBannerFromRemoteConfig(): PortfolioBannerConfigModel {
        return ConfigFacade.configWrapper.getConfig(
            REMOTE_PRODUCT_COIN_PORTFOLIO_BANNER_CONFIG_KEY,
            object : TypeToken<PortfolioBannerConfigModel>() {}.type,
            PortfolioBannerConfigModel()
        )
    }

    /**
     * Read from Firebase Remote Config on each call rather than cached in the presenter.
     */
    fun cekProductCoinPortfolioShare(): Boolean {
        return configManager.getFireBaseRemoteConfig()
            .getBoolean(REMOTE_PRODUCT_COIN_PORTFOLIO_SHARE_KEY)
    }

    fun cekProductSendAndReceiveEnabled(): Boolean {
        return configManager.getFireBaseRemoteConfig()
            .getBoolean(REMOTE_PRODUCT_SEND_RECEIVE_ENABLED_KEY)
    }

    /**
     * A cached summary skips the network and goes straight to validation. Amount visibility,
     * banner and the screen event run on every call whatever the KYC state.
     */
    override fun onReady() {
        kycSummary?.let {
            validateKYCResult(kycSummary = it)
        } ?: loadKYCSummary()
        setShowHideAmount()
        loadBanner()
        trackerScreen()
    }

    /**
     * The stream still carries the old value after the inverse is written, so the view gets its
     * negation: stored false becomes stored true and the view receives isAmountHidden = true.
     */
    fun onVisibilityClicked() {
        subscribe {
            Observable.fromCallable {
                brasarenPreference.getBoolean("IS_AMOUNT_HIDDEN")
            }.doOnNext { isAmountHidden ->
                brasarenPreference.putData(
                    "IS_AMOUNT_HIDDEN",
                    !isAmountHidden
                )
            }
            .mapDefaultThreading()
            .subscribe({
                v.handleAmountVisibility(isAmountHidden = !it)
            }, {

            })
        }
    }

    private fun setShowHideAmount() {
        subscribe {
            Observable.fromCallable {
                brasarenPreference.getBoolean("IS_AMOUNT_HIDDEN")
            }
            .mapDefaultThreading()
            .subscribe({
                v.handleAmountVisibility(isAmountHidden = it)
            }, {

            })
        }
    }

    /**
     * On failure the page trace is stopped as a failure before the error screen; only HTTP errors
     * also log load_page_failed with the kycstatus prefix.
     */
    private fun loadKYCSummary() {
        v.showLoadingData()
        subscribe {
            kycManager.getKYCSummary(KYCSummaryType.COIN_REAL_TIME)
                .mapDefaultThreading()
                .subscribe({ summary ->
                    validateKYCResult(summary)
                }, { throwable ->
                    stopTracePortfolioPage(true)
                    if (throwable is HttpException) {
                        trackLoadPageFailed(
                            KYC_STATUS_ERROR,
                            "${throwable.code()}",
                            with(CoinResponseUtils) { throwable.processErrorResponseErrorMessage() }
                        )
                    }
                    v.showErrorConnection()
                })
        }
    }

    private fun validateKYCResult(kycSummary: KYCSummary) {
        // Kept in KYCConfig as well as here; any status other than VERIFIED shows the inactive
        // state and loads nothing further.
        KYCConfig.kycSummary = kycSummary
        this.kycSummary = kycSummary

        if (kycSummary.coinKYCStatusType == KYCStatusType.VERIFIED) {
            onUserAlreadyKyc()
        } else {
            v.showKYCInActive()
        }
    }

    private fun onUserAlreadyKyc() {
        isKYCVerified = true
        // The two loads run independently, so their results may arrive in either order.
        loadPortfolioData()
        getUserAssetWithdrawAndDeposit()
    }

    private fun loadPortfolioData() {
        subscribe {
            coinExperienceManager.getPortfolioData()
                .mapDefaultThreading()
                .mapSingleNetworkErrors()
                .subscribe({ portfolioResponse ->
                    portfolio =
                        portfolioResponse.mapBaseResponse<CoinExperiencePortfolio>()

                    // Clearing first keeps a reload from appending a second Spot and Earn pair.
                    productTabs.clear()

                    // The Spot tab gets the wallet's return percentage label both as parsed by
                    // coinGetDoubleValue and as the raw string.
                    val selectedSpotTab =
                        PortfolioDashboardTab(
                            "Spot",
                            portfolio?.portfolioWallet?.returnPercentageLabel.coinGetDoubleValue(),
                            portfolio?.portfolioWallet?.returnPercentageLabel,
                            true,
                        )
                    selectedSpotTab.withTag(SPOT)
                    // The Earn tab gets fixed zero values, not data from portfolioStake.
                    val selectedStakeTab =
                        PortfolioDashboardTab(
                            "Earn",
                            0.0,
                            "0.0",
                            true,
                            true,
                        )
                    selectedStakeTab.withTag(STAKE)

                    productTabs.add(selectedSpotTab)
                    productTabs.add(selectedStakeTab)

                    // Missing labels fall back to empty strings.
                    total = portfolio?.totalLabel ?: ""
                    returnAmount = portfolio?.returnAmountLabel ?: ""
                    returnPercentage = portfolio?.returnPercentageLabel ?: ""

                    v.successLoadData(
                        total,
                        returnAmount,
                        returnPercentage,
                        productTabs,
                        portfolio?.portfolioWallet,
                        portfolio?.portfolioStake
                    )
                }, { throwable ->
                    stopTracePortfolioPage(true)
                    // Same failure path as the KYC load, logged with the portfolio prefix, for
                    // example portfolio_500_<message>.
                    if (throwable is HttpException) {
                        trackLoadPageFailed(
                            PORTFOLIO_ERROR,
                            "${throwable.code()}",
                            with(CoinResponseUtils) { throwable.processErrorResponseErrorMessage() }
                        )
                    }
                    v.showErrorConnection()
                })
        }
    }

    private fun getUserAssetWithdrawAndDeposit() {
        subscribe {
            // The request with the extra true argument fills withdrawAssets; the one with only the
            // currency fills depositAssets.
            coinCustodyManager.getNetUserAsset(
                "IDR",
                true
            ).pairWith(
                coinCustodyManager.getNetUserAsset(
                    "IDR"
                )
            )
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ pair ->
                    trackDepositWithdraw()
                    // Both fields are assigned before setupSendAndReceiveButton, so reads from
                    // that callback see the new values.
                    withdrawAssets = pair.first.toBaseLayoutNetAsset()
                    depositAssets = pair.second.toBaseLayoutNetAsset()
                    v.setupSendAndReceiveButton()

                }, {

                })
        }
    }

    fun getDepositAssets() : NetUserAsset? {
        return depositAssets
    }

    fun trackOnShareClicked() {
        analyticsManager.recordMixpanelEvent(
            "click_share_portfolio", mapOf(
                "source_app" to "Example Coin App", "page_name" to "Portfolio Page"
            )
        )
    }

    /**
     * Position 0 focuses SPOT; any other position, such as 1, focuses STAKE.
     */
    fun onTabProductSelected(pos: Int, trackEvent: Boolean = true) {
        v.focusToTabProduct(if (pos == 0) SPOT else STAKE)
    }

    fun checkSpotlightShare() {
        subscribe {
            utilsManager.getSpotlightPortfolioShare()
                .subscribe({
                    v.showShareSpotlight()
                }, {

                })
        }
    }

    /**
     * An unknown tag leaves the list unchanged, but the view is still redrawn with the cached
     * header labels.
     */
    fun deleteTabItem(tag: String) {
        val tabs = productTabs.firstOrNull {
            it.tag == tag
        }

        productTabs.remove(tabs)
        v.setupTabAndHeaderData(total, returnAmount, returnPercentage, productTabs)
    }

    /**
     * Resetting both flags keeps a previous run's completions from stopping a new trace early.
     */
    fun handlePortfolioFireBasePerformanceTrackerStart() {
        isSpotSectionLoaded = false
        isStakeSectionLoaded = false
    }

    // The page trace stops only once both the spot and the stake sections have loaded
    fun handlePortfolioFireBasePerformanceTrackerDone(section: String) {
        if (section == SPOT) {
            isSpotSectionLoaded = true
        } else if (section == STAKE) {
            isStakeSectionLoaded = true
        }
        if (isSpotSectionLoaded && isStakeSectionLoaded) {
            stopTracePortfolioPage(false)

            if (action.isNotEmpty()) {
                // Posted to the main looper with a 500 ms delay, so scrollToSection runs on the
                // main thread after this call returns.
                Handler(Looper.getMainLooper()).postDelayed({
                    v.scrollToSection(action)
                }, 500)
            }
        }
    }

    /**
     * Returns -1 when no tab has the tag, for example after deleteTabItem removed it.
     */
    fun getTabIndexByTag(tag: String): Int {
        return this.productTabs.indexOfFirst { it.tag == tag }
    }

    /**
     * Created on first access; start and stop share this one instance.
     */
    private val tracePortfolioPage: FirebasePerformanceConfig by lazy {
        analyticsManager.getPerformanceTracing("view_portfolio_page")
    }

    private fun trackerScreen() {
        analyticsManager.recordMixpanelEvent(
            "view_portfolio_page", mapOf(
                "source_app" to "Example Coin App", "page_name" to "Portfolio Page"
            )
        )
    }

    private fun trackDepositWithdraw() {
        analyticsManager.recordMixpanelEvent(
            "crypto_withdraw_choose_assets",
            "source",
            "referrer" to source
        )

        analyticsManager.recordMixpanelEvent(
            "crypto_deposit_choose_assets",
            "source",
            "referrer" to source
        )
    }

    /**
     * fail_reason joins prefix, HTTP code and parsed message with underscores, for example
     * kycstatus_401_<message>.
     */
    private fun trackLoadPageFailed(source: String, errorCode: String, errorMessage: String) {
        analyticsManager.recordMixpanelEvent(
            "load_page_failed", mapOf(
                "source_app" to "Example Coin App",
                "page_name" to "Portfolio Page",
                "fail_reason" to "${source}_${errorCode}_${errorMessage}"
            )
        )
    }

    fun startTracePortfolioPage() {
        tracePortfolioPage.startPerformanceTrace()
    }

    /**
     * Null stops the trace without a load_result attribute; true or false is first mapped through
     * TraceAttrValue.
     */
    fun stopTracePortfolioPage(isFailure: Boolean?) {
        isFailure?.let {failure ->
            tracePortfolioPage.putAttribute("load_result", TraceAttrValue.getLoadResultValue(failure))
        }
        tracePortfolioPage.stopPerformanceTrace()
    }

    companion object {
        /**
         * SPOT and STAKE serve both as tab tags and as section names for trace completion.
         */
        const val SPOT = "SPOT"
        const val STAKE = "STAKE"
        private const val KYC_STATUS_ERROR = "kycstatus"
        private const val PORTFOLIO_ERROR = "portfolio"
        private const val REMOTE_PRODUCT_COIN_PORTFOLIO_BANNER_CONFIG_KEY = "PRODUCT_COIN_PORTFOLIO_BANNER_CONFIG"
        private const val REMOTE_PRODUCT_COIN_PORTFOLIO_SHARE_KEY = "PRODUCT_COIN_PORTFOLIO_SHARE"
        private const val REMOTE_PRODUCT_SEND_RECEIVE_ENABLED_KEY = "PRODUCT_SEND_RECEIVE_ENABLED"
    }
}
