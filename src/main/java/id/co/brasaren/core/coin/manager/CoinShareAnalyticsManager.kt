/*
 * Sends Mixpanel events for the crypto lite buy/sell page and the crypto deposit page through the
 * injected AnalyticsManager. Each method builds an immutable property map and records one named
 * event. Every map carries the same source_app value and a page_name, plus fields specific to the
 * call. Nothing is stored between calls.
 */
package id.co.brasaren.core.coin.manager

import id.co.brasaren.base.analytics.manager.AnalyticsManager

import javax.inject.Inject

class CoinShareAnalyticsManager @Inject constructor(
    private val analyticsManager: AnalyticsManager
) {


    /**
     * The trailing comma after asset_code is allowed by Kotlin and adds no entry, so the map holds
     * three properties.
     */
    fun sendViewBuySellLitePage(assetCode: String) {
        val props = mapOf(
            "source_app" to "Brasaren Stock",
            "page_name" to "Kripto Buy Order Lite Page",
            "asset_code" to assetCode,

        )

        analyticsManager.recordMixpanelEvent("view_kripto_buy_sell_lite_page", props)
    }


    fun sendClickBuyCoinLite(assetCode: String) {
        val props = mapOf(
            "source_app" to "Brasaren Stock",
            "asset_code" to assetCode,
            "page_name" to "Kripto Buy Order Lite Page"
        )

        analyticsManager.recordMixpanelEvent("click_kripto_beli_on_buy_sell_lite_page", props)
    }



    fun sendClickBuyConfirmationLite(assetCode: String) {
        val props = mapOf(
            "source_app" to "Brasaren Stock",
            "asset_code" to assetCode,
            "page_name" to "Kripto Buy Order Lite Page"
        )

        analyticsManager.recordMixpanelEvent("click_kripto_beli_on_confirmation_page", props)
    }


    /**
     * tabName is passed through without checks, so an empty or unexpected tab name is recorded
     * exactly as given.
     */
    fun sendViewCryptoDepositPage(tabName: String){
        val props = mapOf(
            "source_app" to "Brasaren Stock",
            "page_name" to "Kripto Deposit Page",
            "tab_name" to tabName
        )

        analyticsManager.recordMixpanelEvent("view_kripto_deposit_page", props)
    }
    /**
     * Unlike the other deposit events, this one carries no tab or result field, only source and
     * page.
     */
    fun sendClickCryptoConfirmInstantDeposit(){
        val props = mapOf(
            "source_app" to "Brasaren Stock",
            "page_name" to "Kripto Deposit Page",
        )

        analyticsManager.recordMixpanelEvent("click_kripto_confirm_instant_deposit", props)
    }
    /**
     * The Boolean is reported as the string "success" or "failed", so the result property always
     * holds one of those two values.
     */
    fun sendViewKriptoInstantDepositResult(success: Boolean){
        val props = mapOf(
            "source_app" to "Brasaren Stock",
            "page_name" to "Kripto Deposit Page",
            "result" to if(success) "success" else "failed"
        )

        analyticsManager.recordMixpanelEvent("view_kripto_instant_deposit_result", props)
    }

    /**
     * Shares the page_name and asset_code fields with the lite buy events, so refresh clicks can
     * be grouped with them by page and asset.
     */
    fun sendClickCryptoLiteRefresh(assetCode: String){
        val props = mapOf(
            "source_app" to "Brasaren Stock",
            "page_name" to "Kripto Buy Order Lite Page",
            "asset_code" to assetCode
        )

        analyticsManager.recordMixpanelEvent("click_kripto_buy_sell_lite_page_refresh_button", props)
    }

}
