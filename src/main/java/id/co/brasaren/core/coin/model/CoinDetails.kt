/*
 * Holds one coin's market and trading details as parsed from JSON, with each property bound by its
 * SerializedName key rather than its Kotlin name. Implementing Serializable lets the object be
 * passed through Java serialization, provided its nested types are serializable too.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only transactionOrderType and coinLabels are var, so they can be replaced after parsing.
 * Description, weissRating, haltConfig and coinLabels are nullable types, so code reading them
 * must handle null.
 */
data class CoinDetails(
    @SerializedName("symbol") val assetId: String,
    @SerializedName("transaction_type") var transactionOrderType: List<TransactionOrderType>,
    @SerializedName("quote_currency") val quoteCurrency: String,
    @SerializedName("asset_name") val name: String,
    @SerializedName("volume_24_h") val volume24h: Double,
    @SerializedName("volume24h_label") val volume24hLabel: String,
    @SerializedName("market_cap") val marketCap: Double,
    @SerializedName("market_cap_label") val marketCapLabel: String,
    @SerializedName("current_supply") val currentSupply: Double,
    @SerializedName("maximum_supply") val maxSupply: Double,
    @SerializedName("start_date") val startDate: Long,
    @SerializedName("description") val description: String?,
    @SerializedName("asset_logo") val logo: String,
    @SerializedName("weiss_rating") val weissRating: WeissRating?,
    @SerializedName("community") val community: Community,
    @SerializedName("price_info") val priceInfo: PriceInfo,
    @SerializedName("minimum_amount") val minAmount: Double,
    @SerializedName("minimum_quantity") val minQuantity: Double,
    @SerializedName("maximum_quantity") val maxQuantity: Double,
    @SerializedName("minimum_tick") val minTick: Double,
    @SerializedName("halt_config") val haltConfig: CoinHaltConfig?,
    @SerializedName("coin_labels") var coinLabels: List<String>?
) : Serializable
