/*
 * Chooses the KYC destination from a path segment and the KYCBundle held in the static KYCConfig.
 * validateDeepLink runs first: three fixed segment values route straight to submit or resubmit and
 * leave pageSource as "Deep Link". Any other segment restores the earlier pageSource and falls
 * through to validateKYCFlow, which switches on the bundle's kycFlow string and calls the matching
 * method of v.
 */
package id.co.brasaren.feature.kyc.pages.landingKYC

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.kyc.model.KYCBundle
import id.co.brasaren.core.kyc.utils.KYCConfig
import javax.inject.Inject

class PLandingKYC @Inject constructor() : BasePresenter<VLandingKYC>() {

    fun setBundle(kycBundle: KYCBundle?) {
        KYCConfig.kycBundle = kycBundle
    }

    fun validateDeepLink(firstPathSegment: String) {
        // Saved before it is overwritten so the non-deep-link path can restore it.
        val pageSource = KYCConfig.kycBundle?.pageSource.toString()
        KYCConfig.kycBundle?.apply {
            this.pageSource = "Deep Link"
        }
        when (firstPathSegment) {
            "gV4S",
            "L2lL"
                -> {
                v.toSubmitKYCPage()
                return
            }
            "BJfU"
                -> {
                v.toReSubmitKYCPage()
                return
            }
        }
        // Not a deep link: restore the original page source
        KYCConfig.kycBundle?.apply {
            this.pageSource = pageSource
        }
        validateKYCFlow()
    }

    private fun validateKYCFlow() {
        // A null bundle or flow becomes the string "null" and falls to else; for example, kycFlow
        // "3" calls toUpdateBankAccountPage.
        when (KYCConfig.kycBundle?.kycFlow.toString()) {
            "1" -> { // Submit flow
                // A null kycSummary fails the == true check, so flow "1" then goes to the plain
                // submit page.
                if (KYCConfig.config.isKYCCoin && KYCConfig.kycSummary?.isKYCCrossSell == true) {
                    v.toSubmitCoinCrossSellKYCPage()
                } else v.toSubmitKYCPage()
            }
            "2" -> { // ReSubmit flow
                v.toReSubmitKYCPage()
            }
            "3" -> { // Update Bank Account flow
                v.toUpdateBankAccountPage()
            }
            "4" -> { // Margin Trading KYC
                v.toSubmitMarginTradingKYCPage()
            }
            "5" -> { // Coin onboarding
                v.toCoinOnBoardPage()
            }
            "6" -> { // Cross-Sell Coin
                v.toSubmitCoinCrossSellKYCPage()
            }
            "7" -> { // KYC Centralized submit
                v.toCentralizedSubmitKYCPage()
            }
            else -> {
                v.onInvalidFlow()
            }
        }
    }

}
