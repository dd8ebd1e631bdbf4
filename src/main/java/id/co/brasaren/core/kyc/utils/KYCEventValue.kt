/*
 * Fixed entry-point labels, written with capitals and spaces; as const vals they are inlined, so
 * callers receive exactly this casing and spacing.
 */
package id.co.brasaren.core.kyc.utils

object KYCEventValue {
    const val KYC_ENTRY_POINT_NEWS_PILLS = "News pills"
    const val KYC_ENTRY_POINT_COIN_WATCHLIST = "Watchlist asset kripto"
    const val KYC_ENTRY_POINT_COIN_PORTFOLIO = "Portfolio asset kripto"
    const val KYC_ENTRY_POINT_COIN_MARKET = "Market asset kripto"

    const val KYC_ENTRY_POINT_STOCK_KYC_COIN_DEEPLINK = "KYC stock active banner"
    const val KYC_ENTRY_POINT_BONDS_TRADING = "KYC Bonds Trading"
    const val KYC_ENTRY_POINT_STOCK_KYC_SUBMIT_POPUP = "KYC stock submit"
}
