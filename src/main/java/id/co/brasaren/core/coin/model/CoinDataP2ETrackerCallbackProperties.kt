/*
 * Gson-mapped key-value pair in which both the key and the value are nullable strings that default
 * to empty.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinDataP2ETrackerCallbackProperties(
    @SerializedName("key")
    var key: String? = "",
    @SerializedName("value")
    var value: String? = ""
)
