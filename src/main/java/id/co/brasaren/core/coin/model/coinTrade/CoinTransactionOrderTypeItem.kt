/*
 * Describes one order-type entry: value, label and is_new keys mapped by Gson, defaulting to blank
 * strings and false.
 */
package id.co.brasaren.core.coin.model.coinTrade

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTransactionOrderTypeItem(

    @SerializedName("value")
    var value: String = "",

    @SerializedName("label")
    var label: String = "",

    @SerializedName("is_new")
    var isNew: Boolean = false
): Serializable
