/*
 * Identifies an order's asset by its id alone, which is null when the key is absent.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinTransactionOrderAsset(
    @SerializedName("id")
    var id: String? = null
)
