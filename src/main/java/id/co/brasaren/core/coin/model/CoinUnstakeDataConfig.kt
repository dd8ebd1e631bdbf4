/*
 * Holds unstake settings that Gson reads from the JSON keys cutoff_time and decimal_point.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * decimalPoint starts as an empty CoinUnstakeDataDecimalPoint but may still be null.
 */
data class CoinUnstakeDataConfig(

    @SerializedName("cutoff_time")
    var cutoffTime: String? = null,

    @SerializedName("decimal_point")
    var decimalPoint: CoinUnstakeDataDecimalPoint? = CoinUnstakeDataDecimalPoint()

)
