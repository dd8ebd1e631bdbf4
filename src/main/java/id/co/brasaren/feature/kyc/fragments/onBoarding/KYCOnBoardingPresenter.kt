/*
 * Drives the KYC onboarding screen from the shared KYCConfig.kycSummary. onReady hides every
 * section, then shows one section based on the step string and sends the matching analytics event.
 * The other methods answer user actions. They resend the verification email behind a five-minute
 * cooldown kept in utilsPreference, send click analytics, store the flag that onReady checks to
 * hide the verified-no-deposit section, and check coin first-transaction eligibility before
 * navigating. Network calls run inside subscribe with default threading and mapped errors, and
 * each outcome is reported back to the view v.
 */
package id.co.brasaren.feature.kyc.fragments.onBoarding

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.core.config.model.CoinZeroFeeConfig
import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCase
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.user.manager.UserManager
import java.lang.reflect.Type
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Interval

class KYCOnBoardingPresenter @Inject constructor(
    private val getCoinFirstTransactionUseCase: GetCoinFirstTransactionUseCase,
    private val userManager: UserManager,
    private val kycAnalyticManager: KYCAnalyticManager,
    private val preference: BrasarenPreference,
    private val utilsPreference: UtilsPreference,
    private val authPreference: AuthPreference,
) : BasePresenter<KYCOnBoardingView>() {

    /**
     * Everything is hidden first so that only the branch taken below is visible. If kycSummary is
     * null, or the step matches none of the branches, the screen stays empty.
     */
    override fun onReady() {
        v.hideAllView()
        KYCConfig.kycSummary?.let {
            when (it.kycStep) {
                "VERIFY_EMAIL" -> {
                    kycAnalyticManager.sendKYCUserVerifyEmail(authPreference.registerMode)
                    v.showVerifyEmailKYC(it.userEmail)
                }
                "KYC" -> {
                    KYCConfig.setKYCFormTypeManually(it.isKYCCrossSell)

                    kycAnalyticManager.sendKYCWaitingVerifyEmail(authPreference.registerMode)
                    if (it.isKYCCrossSell) {
                        kycAnalyticManager.sendKYCCrossSellUserEvent()
                    } else {
                        kycAnalyticManager.sendKYCNewUserEvent()
                    }

                    if (KYCConfig.autoNavigateKYC) {
                        // should redirect to form page
                        KYCConfig.autoNavigateKYC = false
                        v.toSubmitKYCPage("homepage")
                    }
                    v.showSubmitKYC("homepage", it.isKYCStockSubmitted())
                }
                "KYC_REJECTED" -> {
                    v.showRejectedKYC()
                }
                "RESUBMIT_KYC" -> {
                    v.showResubmitKYC()
                }
                "KYC_VERIFYING_NO_DEPOSIT" -> {
                    v.showVerifyKYC()
                }
                "KYC_VERIFIED_NO_DEPOSIT" -> {
                    // The flag is written by hideKYCVerifiedNoDeposit. When it is set, return@let
                    // leaves the whole let block, so no section is shown and the screen stays
                    // hidden.
                    if (preference.getBoolean("IS_HIDE_TOP_UP")) return@let

                    v.showVerifiedKYC()
                }
            }
        }
    }

    /**
     * The remote config is read on every call, and nothing is cached here.
     */
    fun getCoinZeroFeeConfig(): CoinZeroFeeConfig {
        val defaultConfig = CoinZeroFeeConfig()
        // Gson type token for the remote config payload
        val type: Type = object : TypeToken<CoinZeroFeeConfig>() {}.type
        // The default config is returned when the remote key has no usable value, so the result is
        // never null.
        return ConfigFacade.configWrapper.getConfig(
            "PRODUCT_COIN_ZERO_FEE_CONFIG",
            type,
            defaultConfig
        )
    }

    fun resendEmail(email: String) {
        // The analytics event is sent before the cooldown check, so it fires even when the resend
        // is blocked.
        kycAnalyticManager.sendKYCUserResendEmail()

        val timeInMillis = utilsPreference.getDataLong("LAST_EMAIL_SENT")
        // A stored 0 is treated as no earlier send, so the cooldown is skipped.
        if (timeInMillis != 0L) {
            // The cooldown is five minutes from the last send. For example, a send 2 min 40 s ago
            // is still blocked, and the view gets 2, the whole minutes left to wait.
            val thenTime = DateTime(timeInMillis).plusMinutes(5)

            val now = DateTime.now()
            if (thenTime.isAfter(now)) {
                val duration = Interval(now, thenTime).toDuration()

                // standardMinutes truncates. With 45 seconds left, the view is told 0 minutes.
                v.showErrorResendEmailToFast(duration.standardMinutes.toInt())
                return
            }
        }

        // Loading is shown inside the subscription. A failure passes the localized message, or an
        // empty string when there is none.
        subscribe {
            v.showLoading()
            userManager
                .resendEmailVerification(email)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        v.successSendEmailVerification()
                    },
                    {
                        v.failedSendEmailVerification(it.localizedMessage ?: "")
                    }
                )
        }
    }

    fun sendClickEmailSubmit() {
        kycAnalyticManager.sendVerifyEmailSubmit(authPreference.registerMode)
    }

    fun sendClickCommunityEvent() {
        kycAnalyticManager.sendKYCUserClickCommunityMenu()
    }

    fun sendClickStockEvent() {
        kycAnalyticManager.sendKYCUserClickStockMenu()
    }

    fun hideKYCVerifiedNoDeposit() {
        // This only takes effect on the next onReady, in its KYC_VERIFIED_NO_DEPOSIT branch.
        preference.putData("IS_HIDE_TOP_UP", true)
    }

    /**
     * The current kycSummary is passed as it is, even when null. Both the success path and the
     * error path hide the loading shown here.
     */
    fun validateCoinKYCStatus() {
        v.showLoading()
        subscribe {
            getCoinFirstTransactionUseCase
                .getCoinFirstTransactionEligibility(
                    KYCConfig.kycSummary
                )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        v.hideLoading()
                        // The use case's data is cast to NavigationPayload<Any> before the view
                        // navigates with it.
                        v.toCoinCrossSellNavigation(it.data as NavigationPayload<Any>)
                    },
                    {
                        v.hideLoading()
                        v.onMessage(it.localizedMessage)
                    }
                )
        }
    }
}
