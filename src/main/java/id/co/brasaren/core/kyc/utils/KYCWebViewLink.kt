/*
 * Supplies the coin cross-sell info page address; getKYCCoinCrossSellLink returns
 * KYC_COIN_CROSS_SELL_INFO_PROD on every call.
 */
package id.co.brasaren.core.kyc.utils

object KYCWebViewLink {
    private const val KYC_COIN_CROSS_SELL_INFO_PROD = "https://webview.fintech.example/kyc/coin-info"
    private const val KYC_COIN_CROSS_SELL_INFO_STG = "https://webview-stg.fintech.example/kyc/coin-info"

    fun getKYCCoinCrossSellLink() = KYC_COIN_CROSS_SELL_INFO_PROD
}
