/*
 * Maps an address entry from JSON, with the ids as nullable Long and the label and address as
 * strings, all null by default.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinAddress(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("network_id")
    var networkId: Long? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("address")
    var address: String? = null,
)
