/*
 * Declares the callbacks a coin dashboard screen implements for its view model: portfolio figures
 * and amount visibility, a reaction to each KYC state, loading, error and spotlight states, and
 * navigation to send, deposit and payment pages.
 */
package id.co.brasaren.coin.feature.catalogue.pages.coinDashboard

import id.co.brasaren.base.android.base.BaseView

interface VCoinDashboardRevamp : BaseView {
    fun handleAmountVisibility(isAmountHidden: Boolean)
    fun handleKYCVerifying()
    fun handleKYCInactive()
    fun handleKYCResubmit()
    fun handleKycError()
    fun handleButtonKirimKYCDone()
    fun handleButtonTerimaKYCDone()
    fun handleGoToPaymentCoinDepositPage()
    fun showDashboardData(
        invest: String,
        danaKripto: String,
        returnValue: String,
        returnPercent: String
    )

    fun showErrorConnection()
    fun gotoSendCoinPage(assetId: String)
    fun gotoDepositPage(assetId: String)
    fun setupSendAndReceiveButton()
    fun showSpotlightHeader()
    fun showLoadingTotalInvest()
    fun showLoadingDanaKripto()
    fun handleDepositNowScreen()
}
