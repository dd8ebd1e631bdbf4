/*
 * Lists each destination PLandingKYC can route to, plus onInvalidFlow for an unrecognised flow;
 * ALandingKYC implements every one.
 */
package id.co.brasaren.feature.kyc.pages.landingKYC

import id.co.brasaren.base.android.base.BaseView

interface VLandingKYC : BaseView {
    fun toSubmitKYCPage()
    fun toReSubmitKYCPage()
    fun toUpdateBankAccountPage()
    fun toCoinOnBoardPage()
    fun toCentralizedSubmitKYCPage()
    fun toSubmitMarginTradingKYCPage()
    fun toSubmitCoinCrossSellKYCPage()
    fun onInvalidFlow()
}
