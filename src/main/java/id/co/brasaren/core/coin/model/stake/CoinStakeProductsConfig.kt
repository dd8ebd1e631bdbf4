/*
 * Holds a stake product's cutoff time, kept as an unparsed string, and its decimal point settings.
 */
package id.co.brasaren.core.coin.model.stake

import com.google.gson.annotations.SerializedName

/**
 * If the JSON has no decimalPoint key, it stays a fresh empty instance.
 */
data class CoinStakeProductsConfig(
    @SerializedName("cutoff_time")
    var cutoffTime: String? = null,
    @SerializedName("decimal_point")
    var decimalPoint: CoinStakeProductsDecimalPoint? = CoinStakeProductsDecimalPoint()
)
