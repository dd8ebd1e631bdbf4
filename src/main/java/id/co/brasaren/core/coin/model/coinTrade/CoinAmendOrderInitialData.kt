/*
 * Holds the original values of an order (id, asset, quote currency, price, quantity, total,
 * category and advanced orders), implementing both Parcelable and Serializable so it can travel in
 * an Android Bundle or Intent.
 */
package id.co.brasaren.core.coin.model.coinTrade

import android.os.Parcelable
import id.co.brasaren.core.coin.utils.CoinUtils
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize generates the Parcelable code from the constructor properties. Only transactionType
 * lacks a default, so callers must always supply it.
 */
@Parcelize
data class CoinAmendOrderInitialData(
    var initialOrderId: String = "",
    var initialAssetCode: String = "",
    var initialQuoteCurrency: String = "",
    var initialPrice: Double = 0.0,
    var initialQty: Double = 0.0,
    var initialTotal: Double = 0.0,
    var transactionType: CoinUtils.TransactionType,
    var categoryType: String = "",
    var initialAdvancedOrder: List<CoinAmendOrderAdvancedData> = listOf()
) : Serializable, Parcelable
