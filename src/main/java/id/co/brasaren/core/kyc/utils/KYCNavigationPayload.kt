/*
 * Navigation payload tags whose string values repeat their constant names exactly.
 */
package id.co.brasaren.core.kyc.utils

object KYCNavigationPayload {
    const val COIN_APP_DEEP_LINK = "COIN_APP_DEEP_LINK"
    const val SUBMIT_COIN_CROSS_SELL_KYC = "SUBMIT_COIN_CROSS_SELL_KYC"
    const val COIN_BUY_PAGE = "COIN_BUY_PAGE"
}
