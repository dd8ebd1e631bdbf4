/*
 * Decides what the deposit page shows by running a chain of requests: the KYC summary, then for
 * stock-verified users the RDN balance, then the instant deposit config for that RDN bank. Each
 * step starts the next only on success, and any failure goes to the view. The chain ends by
 * telling the view either to show the instant tab or to show only other methods. Along the way it
 * fills the public fields that trackPageOpened reads, so analytics sent before the chain finishes
 * carry their initial values. setSources must be called before trackPageOpened, or the funnel
 * source is empty.
 */
package id.co.brasaren.coin.feature.payment.pages.deposit

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.core.config.AppSettings
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.coin.feature.payment.pages.depositInstant.CoinDepositBank
import id.co.brasaren.core.coin.manager.CoinShareAnalyticsManager
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.payment.manager.PaymentManager
import id.co.brasaren.core.payment.model.coinDeposit.CoinDepositRDNConfig
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.RDNBalance

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

class CoinPaymentCoinDepositPresenter @Inject constructor(
    private val kycManager: KYCManager,
    private val stockManager: StockManager,
    private val configManager: ConfigManager,
    private val paymentManager: PaymentManager,
    private val analyticsManager: AnalyticsManager,
    private val coinShareAnalyticsManager: CoinShareAnalyticsManager,
    private val appSettings: AppSettings
): BasePresenter<CoinPaymentCoinDepositView>() {

    companion object {
        private const val PRODUCT_DEPOSIT_INSTANT_ENABLED_BCA_KEY = "PRODUCT_DEPOSIT_INSTANT_ENABLED_BCA"
        private const val PRODUCT_DEPOSIT_INSTANT_ENABLED_PERMATA_KEY = "PRODUCT_DEPOSIT_INSTANT_ENABLED_PERMATA"
        private const val TIME_FORMAT = "HH:mm:ss"
    }

    /**
     * Set by validateOperatingHour, and false whenever the config has no open or close time.
     */
    var isOperatingHour = false
    var haveRDN = false
    /**
     * Whole-number copy of cashAvailable, kept only for analytics, and 0 when the balance is
     * absent.
     */
    var rdnBalance = 0
    /**
     * Assigned only for BCA or PERMATA banks, so any other bank keeps the previous value. It is
     * reset to false for users who are not verified.
     */
    var isUserRdnAllowedByConfig = false
    /**
     * Raw key that trackPageOpened maps to a funnel label. Null or unknown keys become an empty
     * label.
     */
    private var source : String? = null

    override fun onReady() {
        loadUserStatus()
    }

    fun setSources(src : String?){
        source = src
    }

    private fun loadUserStatus() {
        // The loading state is shown before the first request. The verified path reports failures
        // through failedLoadData, not failedLoadUserStatus.
        v.showLoadUserStatus()

        subscribe {
            kycManager.getAllKYCSummary()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Only a VERIFIED stock KYC status continues to the RDN requests.
                    when(it.stockKYCStatusType){
                        KYCStatusType.VERIFIED ->{
                            haveRDN = true

                            // get summary rdn
                            loadUserRDN()
                        }
                        else ->{
                            haveRDN = false
                            isUserRdnAllowedByConfig = false

                            // Unverified users get INSTANT with no RDN config and
                            // isShowOnlyOtherMethod false, through the interface defaults.
                            v.successLoadUserStatus(CoinDepositType.INSTANT)
                        }
                    }
                }, {
                    v.failedLoadUserStatus(it.localizedMessage ?: "")
                })
        }
    }

    private fun loadUserRDN() {
        subscribe {
            stockManager.getRDNBalance()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ data ->
                    getConfig(data)
                    }, { e ->
                    v.failedLoadData(e.localizedMessage ?: "Ada yang salah, cobalah beberapa saat lagi.")
                })
        }
    }

    private fun getConfig(rdnData: RDNBalance) {
        subscribe {
            // A null bank name is sent as an empty string.
            paymentManager.getInstantDepositConfig(rdnData.bankNameRDN ?: "")
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ it ->

                    val openTime = it.rdnType?.openTime ?: ""
                    // Without rdnType, both times become empty strings and are not parsed.
                    val closeTime = it.rdnType?.closeTime ?: ""

                    // Nullable equals with ignoreCase, so a null bank name matches neither bank
                    // and leaves the flag unchanged.
                    if(rdnData.bankNameRDN.equals(CoinDepositBank.BCA.bankName, ignoreCase = true)){
                        isUserRdnAllowedByConfig = cekDepositInstantBcaAvailable()
                    } else if (rdnData.bankNameRDN.equals(CoinDepositBank.PERMATA.bankName, ignoreCase = true)){
                        isUserRdnAllowedByConfig = cekDepositInstantPermataAvailable()
                    }

                    // Must run before the config is built, because isOperatingHour is copied into
                    // it.
                    validateOperatingHour(openTime, closeTime)

                    val dataRDNConfig = CoinDepositRDNConfig(
                        bankNameRDN = rdnData.bankNameRDN,
                        bankCustomerAccRDN = rdnData.bankCustomerAccRDN,
                        bankCustomerNameRDN = rdnData.bankCustomerNameRDN,
                        cashAvailable = rdnData.cashAvailable,
                        coinRdnOpenTime = openTime,
                        coinRdnCloseTime = closeTime,
                        coinRdnDepositFee = it.rdnType?.fee.orZero(),
                        coinRdnDepositMin = it.rdnType?.minAmount.orZero(),
                        coinRdnDepositMax = it.rdnType?.maxAmount.orZero(),
                        isOperatingHour = isOperatingHour,
                        transferType = it.transferType
                    )

                    // Converted with toInt, and absent cash gives 0.
                    rdnBalance = rdnData.cashAvailable?.toInt() ?: 0
                    // cek remote config if instant deposit available for rdn bank
                    validateBankMatchConfig(dataRDNConfig)

                }, { e ->
                    v.failedLoadData(e.localizedMessage ?: "Ada yang salah, cobalah beberapa saat lagi.")
                })
        }
    }

    /**
     * First matching branch wins. For example, with the Permata flag off and the BCA flag on, a
     * Permata user sees only other methods, while a BCA user falls through to INSTANT. A bank
     * matching neither name gets INSTANT unless both flags are off.
     */
    private fun validateBankMatchConfig(dataRDNConfig: CoinDepositRDNConfig) {
        when {
            !cekDepositInstantPermataAvailable()
                    && cekDepositInstantBcaAvailable()
                    && dataRDNConfig.bankNameRDN.equals(CoinDepositBank.PERMATA.bankName, ignoreCase = true) -> {
                v.successLoadUserStatus(CoinDepositType.OTHER_METHODS, null, true)
            }
            !cekDepositInstantBcaAvailable()
                    && cekDepositInstantPermataAvailable()
                    && dataRDNConfig.bankNameRDN.equals(CoinDepositBank.BCA.bankName, ignoreCase = true) -> {
                v.successLoadUserStatus(CoinDepositType.OTHER_METHODS, null, true)
            }
            !cekDepositInstantBcaAvailable()
                    && !cekDepositInstantPermataAvailable() ->{
                v.successLoadUserStatus(CoinDepositType.OTHER_METHODS, null, true)
            }
            else ->
                v.successLoadUserStatus(CoinDepositType.INSTANT, dataRDNConfig, false)
        }
    }

    /**
     * Compares only the time of day, because every value is parsed as HH:mm:ss on the same base
     * day. For example, open 08:00:00 and close 16:00:00 with now 12:00:00 gives true. Both bounds
     * are exclusive, so exactly 08:00:00 gives false.
     */
    private fun validateOperatingHour(openTime: String, closeTime: String) {
        if (openTime.isEmpty() || closeTime.isEmpty()) {
            isOperatingHour = false
            return
        }
        val dateFormat = SimpleDateFormat(TIME_FORMAT)
        dateFormat.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
        // Formatting the current Jakarta time and parsing it back drops the date, so now can be
        // compared with the parsed open and close times.
        val now = dateFormat.format(Date())

        val dateFormatUTC = SimpleDateFormat(TIME_FORMAT)
        dateFormatUTC.timeZone = TimeZone.getTimeZone("Asia/Jakarta")

        val nowDate = dateFormatUTC.parse(now)
        val openTimeParam = dateFormatUTC.parse(openTime)
        val closeTimeParam = dateFormatUTC.parse(closeTime)

        // When close is not after open, the window wraps past midnight. For example, 22:00:00 to
        // 06:00:00 accepts now after 22:00:00 or before 06:00:00. Equal open and close times
        // accept every moment except that exact one.
        isOperatingHour = if (closeTimeParam.after(openTimeParam)) {
            nowDate.after(openTimeParam).and(nowDate.before(closeTimeParam))
        } else {
            nowDate.after(openTimeParam).or(nowDate.before(closeTimeParam))
        }
    }

    fun trackOnTabSelected(pos : Int) {
        // Position 0 is the instant tab, and any other position counts as the other-methods tab.
        val tabName = if(pos == 0) "Instant" else "Metode Lainnya"
        analyticsManager.recordMixpanelEvent(
            "click_deposit_page_tab",
            mapOf(
                Pair("source_app", "Brasaren Kripto"),
                Pair("page_name", "Deposit Page"),
                Pair("tab_name", tabName)
            )
        )
    }

    fun trackPageOpened(tabNumber: Int) {
        val src = when (source) {
            "homepage_top_deposit" -> "Homepage Top Widget - Deposit"
            "homepage_top_dana_kripto" -> "Homepage Top Widget - Dana Kripto"
            "coin_buy" -> "Buy Page"
            "profile" -> "My Profile Page"
            else -> ""
        }
        val tabName = if(tabNumber == 0) "Instant" else "Metode Lainnya"

        // The balance and office-hour fields are sent only when haveRDN is true, and they reflect
        // whatever the load chain has set so far.
        if (haveRDN) {
            analyticsManager.recordMixpanelEvent(
                "view_deposit_page",
                mapOf(
                    Pair("source_app", "Brasaren Kripto"),
                    Pair("page_name", "Deposit Page"),
                    Pair("tab_name", tabName),
                    Pair("funnel_source", src),
                    Pair("have_RDN", true),
                    Pair("RDN_balance", rdnBalance),
                    Pair("is_office_hour", isOperatingHour),
                )
            )
        } else {
            analyticsManager.recordMixpanelEvent(
                "view_deposit_page",
                mapOf(
                    Pair("source_app", "Brasaren Kripto"),
                    Pair("page_name", "Deposit Page"),
                    Pair("tab_name", tabName),
                    Pair("funnel_source", src),
                    Pair("have_RDN", false)
                )
            )
        }
         // The shared analytics event is sent only when the app is not the coin app.
         if (!appSettings.isCoinApp()){
             coinShareAnalyticsManager.sendViewCryptoDepositPage(tabName)
         }

    }


    /**
     * Reads the remote config flag on every call, so each check sees the value current at that
     * moment.
     */
    private fun cekDepositInstantBcaAvailable() =
        configManager.getFireBaseRemoteConfig().getBoolean(PRODUCT_DEPOSIT_INSTANT_ENABLED_BCA_KEY)

    private fun cekDepositInstantPermataAvailable() =
        configManager.getFireBaseRemoteConfig().getBoolean(PRODUCT_DEPOSIT_INSTANT_ENABLED_PERMATA_KEY)

}
