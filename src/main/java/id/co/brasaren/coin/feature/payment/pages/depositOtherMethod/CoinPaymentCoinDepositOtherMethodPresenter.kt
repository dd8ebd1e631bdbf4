/*
 * Drives the deposit-method screen: when the screen is ready, it loads payment methods straight
 * away if the saved user status is coin verified. Otherwise it first fetches the KYC summary and
 * loads methods only when the coin KYC status is VERIFIED. A successful method response keeps the
 * first method in channel and shows a list when several come back. It confirms a single method
 * directly with finishThisPage true, and reports an empty result as a failure. Guides are pushed
 * to the view after every successful method response, even an empty one, and both requests report
 * errors through failedLoadPaymentList.
 */
package id.co.brasaren.coin.feature.payment.pages.depositOtherMethod

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.layout.coin.utils.DepositGuidesUtils
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.coin.manager.CoinPaymentManager
import id.co.brasaren.core.coin.model.CoinPaymentMethod
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class CoinPaymentCoinDepositOtherMethodPresenter @Inject constructor(
    private val coinPaymentManager: CoinPaymentManager,
    private val kycManager: KYCManager,
    private val analyticsManager: AnalyticsManager,
    private val userManager: UserManager
) : BasePresenter<CoinPaymentCoinDepositOtherMethodsView>() {

    private var source : String? = null
    /**
     * Starts as a default-constructed method and is replaced only when a non-empty list arrives,
     * so getPaymentChannel never returns null.
     */
    private var channel : CoinPaymentMethod = CoinPaymentMethod()
    
    companion object {
        const val COIN_NOT_ACTIVE_MESSAGE = "KYC INVALID"
        const val MESSAGE_EMPTY = "Data Tidak Ditemukan atau Kosong"
    }

    fun getPaymentChannel(): CoinPaymentMethod = channel

    override fun onReady() {
        checkUserStatus()
    }



    /**
     * The saved status spares verified users the KYC request; for others, loadUserStatus calls
     * back into loadPaymentList once the summary says VERIFIED.
     */
    private fun checkUserStatus () {
        if (userManager.getSavedUserStatus().coinVerified) {
            loadPaymentList()
        } else {
            loadUserStatus()
        }
    }

    private fun loadPaymentList () {
        v.showLoadingPaymentList()
        subscribe {
            coinPaymentManager.getCoinPaymentMethod()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // For three methods, channel becomes the first and the list is shown; for an
                    // empty list, channel keeps its earlier value and the empty message is shown.
                    channel = it.firstOrNull() ?: channel
                    when {
                        it.size > 1 -> v.successLoadPaymentList(it)
                        it.size == 1 -> onPaymentChannelSelected(it.first(), true)
                        else -> v.failedLoadPaymentList(MESSAGE_EMPTY)
                    }
                    v.successLoadGuides(DepositGuidesUtils.provideDepositGuideCoin())
                }, {
                    // A missing localized message is passed on as an empty string.
                    v.failedLoadPaymentList(it.localizedMessage ?: "")
                })
        }
    }

    private fun loadUserStatus() {
        v.showLoadingPaymentList()
        subscribe {
            kycManager.getKYCSummary()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    when (it.coinKYCStatusType) {
                       KYCStatusType.VERIFIED -> loadPaymentList()
                        else -> v.failedLoadPaymentList(COIN_NOT_ACTIVE_MESSAGE)
                    }
                }, {
                    v.failedLoadPaymentList (it.localizedMessage ?: "")
                })
            
        }
    }



    fun onPaymentChannelSelected (item: CoinPaymentMethod, finishThisPage: Boolean = false) {
        v.onPaymentChannelConfirm(item, finishThisPage)
    }

    /**
     * The source is read only by onTrackingScreen as the referrer, sent as an empty string when
     * null, so set it before tracking.
     */
    fun setSources(source: String?) {
        this.source = source
    }

    fun onTrackingScreen() {
        analyticsManager.recordMixpanelEvent(
            "crypto_deposit_balance_choose_method",
            "referrer" to (source.orEmpty())
        )
    }
}
