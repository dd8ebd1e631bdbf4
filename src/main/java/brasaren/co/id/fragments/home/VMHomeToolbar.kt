/*
 * Drives the home toolbar. When ready, it reads the amount-hidden preference and fetches a
 * real-time KYC summary. Each result passes through validateKYCResult, which may show a one-time
 * invalid-bank-account popup, shows the user image, stores the summary and autoNavigateKYC in the
 * shared KYCConfig, and picks either the inactive state or the verified callback from the KYC
 * step. The loading flag blocks overlapping fetches. onRefresh drops pending work and resets the
 * flags before calling onReady again.
 */
package brasaren.co.id.fragments.home

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.KYCSummary
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import javax.inject.Inject

class VMHomeToolbar : BaseViewModel<VHomeToolbar>() {

    @Inject lateinit var preference: BrasarenPreference
    @Inject lateinit var kycManager: KYCManager
    @Inject lateinit var kycAnalyticsManager: KYCAnalyticManager
    @Inject lateinit var analyticsManager: AnalyticsManager
    /**
     * Set while a summary request is in flight, and loadKYCSummary returns early while it is true.
     */
    private var loading = false
    var amountHidden = false
    var loadingBuyPower = false
    var loadedBuyPower = false

    override fun onReady() {
        amountHidden = preference.getBoolean("IS_AMOUNT_HIDDEN")
        loadKYCSummary()
    }

    @Inject lateinit var configManager: ConfigManager

    var autoNavigateKYC = true

    fun onRefresh() {
        // Pending requests are dropped first so their callbacks cannot land after the reset. The
        // flags are then cleared so the loading guard lets onReady fetch again.
        clearDisposable()
        cancelObservables()
        loading = false
        loadingBuyPower = false
        loadedBuyPower = false
        onReady()
    }

    fun loadKYCSummary() {
        if (loading) return
        loading = true
        v.showLoadingBuyPower()
        subscribe {
            kycManager.getKYCSummary(KYCSummaryType.ALL_REAL_TIME)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        validateKYCResult(it)
                        loading = false
                    }, {
                        loading = false
                        kycAnalyticsManager.sendKYCNewUserEvent(it)
                        // The retry handed to the view calls this method again, and loading was
                        // already cleared above, so the guard lets it through.
                        v.failedLoadKYCSummary { loadKYCSummary() }
                    })
        }
    }

    private fun validateKYCResult(kycSummary: KYCSummary) {
        // The popup shows only while this key's stored value is empty. Writing YES below
        // suppresses it on every later load.
        val shouldShowInvalidBankAccount =
            preference.getString("POPUP_INVALID_MF_BANK_ACCOUNT").isEmpty()

        if (!kycSummary.isValidBankAccount && shouldShowInvalidBankAccount) {
            preference.putData("POPUP_INVALID_MF_BANK_ACCOUNT", "YES")
            v.showInvalidBankAccount()
        }

        v.showUserImage(kycSummary.userImage)

        // These are written before the step check, so anything reading KYCConfig sees this summary
        // even when the view ends up in the inactive state.
        KYCConfig.kycSummary = kycSummary
        KYCConfig.autoNavigateKYC = autoNavigateKYC
        // For example, KYC_VERIFIED_NO_DEPOSIT with IS_HIDE_TOP_UP true is handled like NORMAL and
        // reaches onUserKycVerified. With that flag false, or for any other step, the view shows
        // the inactive state.
        when (kycSummary.kycStep) {
            "KYC_VERIFIED_NO_DEPOSIT" -> {
                if (preference.getBoolean("IS_HIDE_TOP_UP")) {
                    validateKYCStatus(kycSummary)
                } else {
                    v.showKYCInActive()
                }
            }
            "NORMAL" -> {
                validateKYCStatus(kycSummary)
            }
            else -> {
                v.showKYCInActive()
            }
        }
    }

    /**
     * Verifikasi status user apakah sudah Activated atau Verified
     * */
    private fun validateKYCStatus(kycSummary: KYCSummary) {
        v.onUserKycVerified(kycSummary.coinKYCStatusType, kycSummary.hasPendingResubmit)
    }

    fun onTopUpClicked() {
        val parameter = mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Homepage",
                "top_widget_name" to "Deposit",
                "section_name" to "Top Widget"
        )
        analyticsManager.recordMixpanelEvent(
                "click_top_widget",
                parameter
        )
        v.toPaymentCoinDetailPage()
    }

    fun onProfileClicked() {
        analyticsManager.recordCleverTapEvent("tap_profile")
        analyticsManager.recordMixpanelEvent("click_profile")
        v.toProfilePage()
    }

    fun cekReferralAvailable(): Boolean {
        return configManager.getFireBaseRemoteConfig().getBoolean(REFERRAL_ENABLED_KEY)
    }

    /**
     * Sends the same click_top_widget event as onTopUpClicked, told apart only by top_widget_name.
     */
    fun onReferralClicked() {

        val parameter = mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Homepage",
                "top_widget_name" to "Referral Page",
                "section_name" to "Top Widget"
        )
        analyticsManager.recordMixpanelEvent(
                "click_top_widget", parameter
        )

        v.toReferralPage()
    }

    companion object {
        private const val REFERRAL_ENABLED_KEY = "PRODUCT_REFERRAL_ENABLED"
    }
}
