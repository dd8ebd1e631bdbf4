/*
 * Drives the coin trade screen by deciding which asset and quote currency to show, checking the
 * user's KYC state, and publishing screen states through `state`. Actions enter through
 * processEvent. Init runs onReady, which either saves the current pair and reloads, or first reads
 * the saved history and then calls onReady again. A verified user gets three parallel requests
 * whose combined result becomes SetupPage; the results are also cached, so
 * reloadCoinAndData(false) and getHaltStatus can work without the network. Failures are split into
 * OnNetworkError or OnLoadFailed by their message text, and non-verified users get KYC-specific
 * states.
 */
package id.co.brasaren.coin.feature.share.viewModels.coinTrade

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import id.co.brasaren.base.analytics.utils.FirebasePerformanceConfig
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.utils.threeSomeWith
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CoinTransactionType
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.constants.performance.TraceAttrValue
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager
import id.co.brasaren.core.coin.manager.CoinDataManager
import id.co.brasaren.core.coin.manager.CoinSettingManager
import id.co.brasaren.core.coin.manager.CoinShareAnalyticsManager
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.manager.CoinTransactionAnalyticsManager
import id.co.brasaren.core.coin.model.CoinAdvancedOrderTrackerData
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionSettingResponse
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.UserStatus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * assetId and quoteCurrency are vars because getTradeOpenedHistory overwrites them before it
 * re-enters onReady; source is sent only with the not-KYC analytics event.
 */
@SuppressLint("CheckResult")
class CoinTradeViewModel @AssistedInject constructor(
    private val coinDataManager: CoinDataManager,
    private val coinTradingManager: CoinTradingManager,
    private val coinSettingManager: CoinSettingManager,
    private val analyticsCoinManager: AnalyticsCoinManager,
    private val userManager: UserManager,
    private val coinTransactionAnalyticsManager: CoinTransactionAnalyticsManager,
    private val coinShareAnalyticsManager: CoinShareAnalyticsManager,
    @Assisted("assetId") private var assetId: String,
    @Assisted("quoteCurrency") private var quoteCurrency: String,
    @Assisted("source") var source: String
) : AbstractViewModel<CoinTradeViewAction>() {

    @AssistedFactory
    interface FactoryImpl {

        fun create(
            @Assisted("assetId") assetId: String,
            @Assisted("quoteCurrency") quoteCurrency: String,
            @Assisted("source") source: String
        ): CoinTradeViewModel
    }

    /**
     * Cached from the last successful combined load; getHaltStatus reads it, and
     * reloadCoinAndData(false) republishes it.
     */
    private var coinDetails: CoinDetails? = null
    var coinInfo: CoinTradeInfoV4? = null
    private var coinTransactionSetting: CoinTransactionSettingResponse? = null
    private var isAllTransactionHalt: Boolean = false
    /**
     * Makes stopPerformanceTracer act only once; the error paths stop the trace directly and leave
     * this flag unchanged.
     */
    private var isPerformanceTrackFinished: Boolean = false
    private var isTransactionHalt: Boolean = false
    private val mutableState: MutableStateFlow<CoinTradeViewState> =
        MutableStateFlow(CoinTradeViewState.Idle)
    /**
     * Sent with all three load requests and never reassigned in this class.
     */
    private var categoryType = "REGULAR"
    /**
     * Starts as BUY and may be replaced from saved history; it decides which halt flag
     * getHaltStatus checks and is stored by setTradeOpenedHistory.
     */
    private var transactionType = CoinTransactionType.BUY
    /**
     * Holds the inverse of the stored checkbox flag; it stays true when that request fails.
     */
    private var showConfirmBoS = true
    private var coinTransactionTrackerData = CoinTransactionTrackerData()
    private var coinAdvancedOrderTrackerData = CoinAdvancedOrderTrackerData()
    /**
     * Exposes a read-only view so only this class emits states.
     */
    val state: StateFlow<CoinTradeViewState>
        get() = mutableState.asStateFlow()

    /**
     * The trace is obtained from analyticsCoinManager on first use, which is the first stop or
     * attribute call.
     */
    private val traceTradePage: FirebasePerformanceConfig by lazy {
        analyticsCoinManager.traceViewTradePage()
    }

    companion object {
        /**
         * Fallback pair used when saved history is empty or cannot be read.
         */
        const val DEFAULT_ASSET_ID = "BTC"
        const val DEFAULT_QUOTE_CURRENCY = "IDR"

        /**
         * Ignores modelClass and always builds a CoinTradeViewModel, so the unchecked cast holds
         * only when this class is the one requested.
         */
        fun provideFactory(
            assistedFactory: FactoryImpl,
            assetId: String,
            quoteCurrency: String,
            source: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(assetId, quoteCurrency, source) as T
            }
        }
    }

    /**
     * Refresh only sends an analytics event; it does not reload data.
     */
    override fun processEvent(action: CoinTradeViewAction) {
        when (action) {
            is CoinTradeViewAction.Idle -> {
                mutableState.value = CoinTradeViewState.Idle
            }
            is CoinTradeViewAction.Init -> {
                onReady()
            }
            is CoinTradeViewAction.Refresh -> {
                onTrackClickRefresh()
            }
        }
    }

    /**
     * With an empty argument, history is read first. That callback fills both fields with
     * non-empty values (from history, or the defaults on error or empty), so the second onReady
     * call always takes the first branch and cannot loop.
     */
    fun onReady() {
        if (assetId.isNotEmpty() && quoteCurrency.isNotEmpty()) {
            setTradeOpenedHistory()
            reloadCoinAndData()
        } else {
            getTradeOpenedHistory()
        }
    }

    /**
     * When remoteRefresh is true, a cached VERIFIED KYC summary skips the user-status request;
     * otherwise the status is fetched and handleKYCStatus picks the path. When false, nothing is
     * emitted unless all three cached values exist.
     */
    fun reloadCoinAndData(remoteRefresh: Boolean = true) {
        if (remoteRefresh) {
            val summary = KYCConfig.kycSummary
            val kycStatus = summary?.coinKYCStatusType
            if (kycStatus == KYCStatusType.VERIFIED) {
                getCoinDetailInfo()
                getCoinUserConfirmationState()
            } else {
                loadUserStatus()
            }
        } else {
            val details = coinDetails
            val info = coinInfo
            val transactionSetting = coinTransactionSetting
            if (details != null && info != null && transactionSetting != null) {
                mutableState.value = CoinTradeViewState.SetupPage(details, info, transactionSetting)
            }
        }
    }

    /**
     * Emits Loading, then combines the three requests with threeSomeWith so all must succeed. The
     * results are stored before SetupPage is built.
     */
    private fun getCoinDetailInfo() {
        mutableState.value = CoinTradeViewState.Loading
        val zipCoinDetails = coinDataManager.getCoinDetails(
            assetId,
            quoteCurrency,
            categoryType
        )

        val zipCoinSettingConfig = coinSettingManager.getCoinSettingConfig(
            assetId,
            quoteCurrency,
            categoryType
        )

        val zipCoinTradeInfo = coinTradingManager.getCoinTradeV4(
            assetId,
            quoteCurrency,
            categoryType
        )
        subscribe {
        zipCoinDetails.threeSomeWith(zipCoinSettingConfig, zipCoinTradeInfo)
            .mapDefaultThreading()
            .mapNetworkErrors()
            .subscribe(
                { data ->
                    coinDetails = data.first
                    coinTransactionSetting = data.second
                    coinInfo = data.third
                    // Local copies let the null checks smart-cast, which the mutable fields would
                    // not allow.
                    val coinDetails = coinDetails
                    val coinInfo = data.third
                    if (coinDetails != null && coinInfo != null) {
                        mutableState.value = CoinTradeViewState.SetupPage(
                            coinDetails,
                            coinInfo,
                            data.second
                        )
                    }
                },
                {
                    // Stops the trace directly rather than through stopPerformanceTracer, so no
                    // load_result attribute is added.
                    traceTradePage.stopPerformanceTrace()
                    val message = it.localizedMessage

                    when {
                        // Only messages containing this exact marker become OnNetworkError; any
                        // other message, including null, becomes OnLoadFailed with an empty-string
                        // fallback.
                        message?.contains(
                            "\n(error 002)"
                        ) == true -> {
                            mutableState.value =
                                CoinTradeViewState.OnNetworkError(message.orEmpty())
                        }
                        else -> {
                            mutableState.value = CoinTradeViewState.OnLoadFailed(
                                message.orEmpty()
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Reads the saved asset, quote currency and trade type together. Both outcomes set the fields
     * and then call onReady.
     */
    private fun getTradeOpenedHistory() {
        subscribe {
            coinTradingManager.getCoinTradeOpenedHistoryAssetId().threeSomeWith(
                coinTradingManager.getCoinTradeOpenedHistoryQuoteCurrency(),
                coinTradingManager.getCoinTradeOpenedHistoryTradeType()
            ).mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        assetId = it.first.ifEmpty { DEFAULT_ASSET_ID }
                        quoteCurrency = it.second.ifEmpty { DEFAULT_QUOTE_CURRENCY }
                        // "BUY" or an empty value gives BUY; any other string, even an unexpected
                        // one, gives SELL.
                        transactionType = if (it.third == "BUY" || it.third.isEmpty()) {
                            CoinTransactionType.BUY
                        } else {
                            CoinTransactionType.SELL
                        }
                        onReady()
                    },
                    {
                        // If reading history fails, the default pair and BUY are used, so the
                        // screen still loads.
                        assetId = DEFAULT_ASSET_ID
                        quoteCurrency = DEFAULT_QUOTE_CURRENCY
                        transactionType = CoinTransactionType.BUY
                        onReady()
                    }
                )
        }
    }

    /**
     * Used only when the cached KYC summary is not VERIFIED. It handles errors the same way as
     * getCoinDetailInfo.
     */
    private fun loadUserStatus() {
        mutableState.value = CoinTradeViewState.Loading
        subscribe {
            userManager.getUserStatus()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        handleKYCStatus(it)
                    },
                    {
                        traceTradePage.stopPerformanceTrace()
                        val message = it.localizedMessage

                        when {
                            message?.contains(
                                "\n(error 002)"
                            ) == true -> {
                                mutableState.value =
                                    CoinTradeViewState.OnNetworkError(message.orEmpty())
                            }
                            else -> {
                                mutableState.value = CoinTradeViewState.OnLoadFailed(
                                    message.orEmpty()
                                )
                            }
                        }
                    }
                )
        }
    }

    /**
     * Cases are checked in order. coinKYCVerified loads the page. Neither verified nor verifying
     * shows not-KYC. Verifying but not verified shows the verifying state. The remaining case,
     * coinVerified true while coinKYCVerified is false, shows ShowContactCS.
     */
    private fun handleKYCStatus(userStatus: UserStatus) {
        if (userStatus.coinKYCVerified()) {
            getCoinDetailInfo()
            getCoinUserConfirmationState()
        } else if (!userStatus.coinVerified && !userStatus.coinVerifying) {
            onShowUserNotKYC()
        } else if (!userStatus.coinVerified && userStatus.coinVerifying) {
            mutableState.value = CoinTradeViewState.ShowUserKYCVerifying
        } else {
            mutableState.value = CoinTradeViewState.ShowContactCS
        }
    }

    /**
     * Runs alongside the detail load. Its result only changes showConfirmBoS and never affects the
     * emitted state.
     */
    private fun getCoinUserConfirmationState() {
        subscribe {
            coinTradingManager.getCoinUserState(
                "TRANSACTION_CONFIRMATION_CHECK_BOX"
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        // toBoolean is true only for "true" (case-insensitive), so a stored "true"
                        // hides the confirmation and any other value keeps it.
                        showConfirmBoS = !it.value.toBoolean()
                    },
                    {
                        // Errors are ignored
                    }
                )
        }
    }

    /**
     * A missing coinDetails or haltConfig counts as disabled, which means halted. Example: buy
     * enabled, sell disabled and transactionType SELL returns true, while isAllTransactionHalt
     * becomes false.
     */
    fun getHaltStatus(): Boolean {
        val isBuyEnabled = coinDetails?.haltConfig?.isBuyEnabled ?: false
        val isSellEnabled = coinDetails?.haltConfig?.isSellEnabled ?: false

        isTransactionHalt = if (transactionType == CoinTransactionType.BUY) {
            !isBuyEnabled
        } else {
            !isSellEnabled
        }

        isAllTransactionHalt = !isBuyEnabled && !isSellEnabled
        return isTransactionHalt
    }

    /**
     * Stores the current pair and transactionType so a later empty-argument start can restore them
     * through getTradeOpenedHistory.
     */
    private fun setTradeOpenedHistory() {
        subscribe {
            coinTradingManager.saveCoinTradeOpenedHistory(
                assetId.orDefault(DEFAULT_ASSET_ID),
                quoteCurrency.orDefault(DEFAULT_QUOTE_CURRENCY),
                transactionType.value
            ).subscribe()
        }
    }

    /**
     * Sends the analytics event before emitting ShowUserNotKYC.
     */
    private fun onShowUserNotKYC() {
        coinTransactionAnalyticsManager.sendCoinBuyNotKyc(source)
        mutableState.value = CoinTradeViewState.ShowUserNotKYC
    }

    /**
     * The pair is sent as "asset/quote", e.g. "BTC/IDR".
     */
    private fun onTrackClickRefresh() {
        coinShareAnalyticsManager.sendClickCryptoLiteRefresh(
            "$assetId/$quoteCurrency"
        )
    }

    /**
     * Only the first call has any effect. The load_result attribute is added only when isFailure
     * is non-null; a null call stops the trace without it.
     */
    fun stopPerformanceTracer(isFailure: Boolean? = null) {
        if (isPerformanceTrackFinished) return
        isPerformanceTrackFinished = true
        isFailure?.let {
            traceTradePage.putAttribute(
                "load_result",
                TraceAttrValue.getLoadResultValue(it)
            )
        }
        traceTradePage.stopPerformanceTrace()
    }
}
