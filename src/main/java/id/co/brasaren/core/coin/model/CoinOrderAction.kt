package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Class to hold the action of order
 */
data class CoinOrderAction (
    @SerializedName("is_cancellable")
    var isCancellable: Boolean? = null,

    @SerializedName("is_amendable")
    var isAmendable: Boolean? = null
)
