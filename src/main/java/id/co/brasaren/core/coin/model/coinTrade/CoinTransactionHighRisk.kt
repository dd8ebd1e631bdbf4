/*
 * Holds two Gson-mapped flags, read from is_enabled and is_agreed, both defaulting to false;
 * Serializable.
 */
package id.co.brasaren.core.coin.model.coinTrade

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTransactionHighRisk(

    @SerializedName("is_enabled")
    var isEnabled: Boolean = false,

    @SerializedName("is_agreed")
    var isAgreed: Boolean = false,
): Serializable
