/*
 * Drives a coin dashboard view from the user's KYC status, a stored amount-visibility flag and two
 * coin managers. setKycStatus must run before onReady, because onReady does nothing while the
 * status is null. A VERIFIED or RESUBMIT status starts a performance trace and, on onReady, loads
 * the homepage portfolio and the IDR withdraw and deposit assets. Any other status only tells the
 * view which KYC screen to show. Results reach the view through the nullable v, so they are
 * skipped while no view is attached.
 */
package id.co.brasaren.coin.feature.catalogue.pages.coinDashboard

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.layout.coin.model.Asset
import id.co.brasaren.base.layout.coin.model.NetUserAsset
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.coin.feature.catalogue.pages.coinDashboard.mapper.toBaseLayoutNetAsset
import id.co.brasaren.core.coin.constants.performance.TraceAttrValue
import id.co.brasaren.core.coin.manager.CoinCustodyManager
import id.co.brasaren.core.coin.manager.CoinExperienceManager
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.user.manager.UserManager
import io.reactivex.Observable
import javax.inject.Inject

class VMCoinDashboardRevamp : BaseViewModel<VCoinDashboardRevamp>() {

    @Inject
    lateinit var brasarenPreference: BrasarenPreference

    @Inject
    lateinit var kycAnalyticsManager: KYCAnalyticManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var coinCustodyManager: CoinCustodyManager

    @Inject
    lateinit var coinExperienceManager: CoinExperienceManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var utilsManager: UtilsManager

    /**
     * Null until setKycStatus runs; onReady, onDepositClicked and isKycActive all read it.
     */
    private var kycStatus: KYCStatusType? = null
    var withdrawAssets: NetUserAsset? = null
        private set
    var depositAssets: NetUserAsset? = null
        private set

    /**
     * Lets the view be filled only once per onReady; onReady resets it before reloading.
     */
    private var isDataLoaded = false
    /**
     * Created on first use, started in setKycStatus for active statuses, and stopped after each
     * portfolio result or error.
     */
    private val traceBuyingPowerSection by lazy {
        analyticsManager.getPerformanceTracing(
            "view_buying_power_section"
        )
    }

    /**
     * When true, a loaded portfolio leads to the resubmit screen instead of the deposit-now check.
     */
    private var pendingResubmit = false

    fun setPendingResubmit(pendingResubmit: Boolean) {
        this.pendingResubmit = pendingResubmit
    }

    fun setKycStatus(kycStatusType: KYCStatusType) {
        kycStatus = kycStatusType

        if (isKycActive()) {
            traceBuyingPowerSection.startPerformanceTrace()
        }
    }

    /**
     * Flips the stored flag and passes the new value to the view: a stored false is written back
     * as true, and the view receives true.
     */
    fun onVisibilityClicked() {
        subscribe {
            Observable.fromCallable {
                brasarenPreference.getBoolean("IS_AMOUNT_HIDDEN")
            }.doOnNext {
                brasarenPreference.putData("IS_AMOUNT_HIDDEN", !it)
            }.mapDefaultThreading().subscribe({
                v?.handleAmountVisibility(!it)
            }, {})
        }
    }

    /**
     * Passes the stored flag unchanged, so the view matches what onVisibilityClicked last saved.
     */
    fun setShowHideAmount() {
        subscribe {
            Observable.fromCallable {
                brasarenPreference.getBoolean("IS_AMOUNT_HIDDEN")
            }.mapDefaultThreading().subscribe({
                v?.handleAmountVisibility(it)
            }, {})
        }
    }

    fun onButtonKirimClicked() {
        v?.handleButtonKirimKYCDone()
    }

    fun onButtonTerimaClicked() {
        v?.handleButtonTerimaKYCDone()
    }

    /**
     * A null asset id reaches the view as an empty string.
     */
    fun gotoSendCryptoPage(item: Asset) {
        v?.gotoSendCoinPage(item.assetId.orEmpty())
    }

    fun gotoDepositAddress(item: Asset) {
        v?.gotoDepositPage(item.assetId.orEmpty())
    }

    override fun onReady() {
        super.onReady()
        kycStatus?.let {
            isDataLoaded = false
            validateKYCStatus(it)
        }
    }

    /**
     * Accepts the same two statuses as isKycActive; with any other status, or none, the click does
     * nothing.
     */
    fun onDepositClicked() {
        if (kycStatus == KYCStatusType.VERIFIED || kycStatus == KYCStatusType.RESUBMIT) {
            v?.handleGoToPaymentCoinDepositPage()
        }
    }

    /**
     * RESUBMIT loads data the same way as VERIFIED; its own screen appears only through
     * pendingResubmit once the portfolio arrives. Any status not listed goes to the error handler.
     */
    private fun validateKYCStatus(kycStatus: KYCStatusType) {
        when (kycStatus) {
            KYCStatusType.VERIFIED,
            KYCStatusType.RESUBMIT -> {
                onKYCActive()
            }
            KYCStatusType.VERIFYING -> onKYCVerifying()
            KYCStatusType.IN_ACTIVE -> onKYCInActive()
            else -> onErrorKycStatus()
        }
    }

    private fun onKYCActive() {
        loadCoinData()
    }

    private fun onKYCResubmit() {
        v?.handleKYCResubmit()
    }

    private fun onKYCInActive() {
        v?.handleKYCInactive()
    }

    private fun onKYCVerifying() {
        v?.handleKYCVerifying()
    }

    private fun onErrorKycStatus() {
        v?.handleKycError()
    }

    private fun loadCoinData() {
        loadHomepagePortfolio()
        getUserAssetWithdrawAndDeposit()
    }

    /**
     * The global KYC form type is set before the cross-sell event is sent.
     */
    fun sendKYCCrossSellUserEvent() {
        KYCConfig.kycFormType = "STOCK_THEN_COIN"
        kycAnalyticsManager.sendKYCCrossSellUserEvent()
    }

    /**
     * Every emitted value shows the spotlight header without the value being checked; errors are
     * ignored.
     */
    @Suppress("CheckResult")
    fun handleDashboardCoachmark() {
        subscribe {
            utilsManager.getSpotlightCoinDashboardHomepageEligible()
                .mapDefaultThreading()
                .subscribe({
                    v?.showSpotlightHeader()
                }, {})
        }
    }

    /**
     * Both loading placeholders appear before the request starts.
     */
    private fun loadHomepagePortfolio() {
        v?.showLoadingTotalInvest()
        v?.showLoadingDanaKripto()
        subscribe {
            coinExperienceManager.getCoinHomepagePortfolio()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ data ->
                    if (!isDataLoaded) {
                        v?.showDashboardData(
                            invest = data?.portfolioSummary?.totalLabel.orEmpty(),
                            danaKripto = data?.userBalance?.tradeLimitLabel.orEmpty(),
                            returnValue = data?.portfolioSummary?.returnAmountLabel.orEmpty(),
                            returnPercent = data?.portfolioSummary?.returnPercentageLabel.orEmpty()
                        )
                        // pendingResubmit takes precedence, so the deposit-now screen is never
                        // offered while a resubmit is pending. Otherwise totalLabel must be
                        // exactly the string "0" and the trade limit must be zero. A total of "0"
                        // with a limit of 0 shows the screen, while "0.00" does not, whatever the
                        // limit.
                        if (pendingResubmit) {
                            onKYCResubmit()
                        } else {
                            // condition for show screen "Deposit Sekarang"
                            if (data?.portfolioSummary?.totalLabel == "0" &&
                                data.userBalance.tradeLimit.toDouble().isNullOrZero()
                            ) {
                                // call screen to show
                                v?.handleDepositNowScreen()
                            }
                        }
                        isDataLoaded = true
                    }
                    // The trace is stopped as a success on every emission, even when isDataLoaded
                    // skips the view update.
                    stopTraceBuyingPowerSection(false)
                }, {
                    // A failed load shows the connection error and marks the trace as failed.
                    v?.showErrorConnection()
                    stopTraceBuyingPowerSection(true)
                })
        }
    }

    /**
     * The request passing true fills withdrawAssets and the plain one fills depositAssets. The
     * view's buttons are set up only after both arrive. An error leaves both fields as they were
     * and makes no view call.
     */
    private fun getUserAssetWithdrawAndDeposit() {
        subscribe {
            coinCustodyManager
                .getNetUserAsset("IDR", true)
                .pairWith(coinCustodyManager.getNetUserAsset("IDR"))
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    withdrawAssets = it.first.toBaseLayoutNetAsset()
                    depositAssets = it.second.toBaseLayoutNetAsset()
                    v?.setupSendAndReceiveButton()
                }, {})
        }
    }

    private fun isKycActive(): Boolean {
        val allowedKYCStatus =
            listOf(KYCStatusType.VERIFIED, KYCStatusType.RESUBMIT)
        return allowedKYCStatus.contains(kycStatus)
    }

    /**
     * A null isFailure stops the trace without adding a load_result attribute.
     */
    fun stopTraceBuyingPowerSection(isFailure: Boolean?) {
        isFailure?.let {
            traceBuyingPowerSection.putAttribute(
                "load_result",
                TraceAttrValue.getLoadResultValue(it)
            )
        }
        traceBuyingPowerSection.stopPerformanceTrace()
    }
}
