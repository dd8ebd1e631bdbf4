/*
 * Carries the values of a tracking event for the buy or sell confirm button. Price, lot and amount
 * are kept as strings, and the experiment, variant and affiliate fields default to null so callers
 * may leave them out.
 */
package id.co.brasaren.core.stock.model.tracker

import id.co.brasaren.core.stock.model.StockAffiliateData

data class TrackClickBuySellButtonConfirmModel(
    val price: String,
    val lot: String,
    val amount: String,
    val stockCode: String,
    val tradingAccountType: String,
    val orderType: String,
    val experimentName: String? = null,
    val variantName: String? = null,
    val affiliateData: StockAffiliateData? = null
)
