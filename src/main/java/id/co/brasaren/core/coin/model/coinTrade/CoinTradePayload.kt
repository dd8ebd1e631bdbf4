/*
 * A Serializable bundle of trade identifiers that can be passed as an Intent extra.
 */
package id.co.brasaren.core.coin.model.coinTrade

import java.io.Serializable

/**
 * Every property defaults to null. Unlike the enum in CoinAmendOrderInitialData, transactionType
 * here is a plain String.
 */
data class CoinTradePayload(
    var assetId: String? = null,
    var quoteCurrency: String? = null,
    var transactionType: String? = null,
    var transactionOrderType: String? = null,
    var source: String? = null,
    var categoryType: String? = null,
) : Serializable
