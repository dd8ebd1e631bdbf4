/*
 * Holds flags for whether an order may be cancelled or amended; each is null when its JSON key is
 * absent.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinTransactionOrderAction(
    @SerializedName("is_cancellable")
    var isCancellable: Boolean? = null, @SerializedName("is_amendable")
    var isAmendable: Boolean? = null
)
