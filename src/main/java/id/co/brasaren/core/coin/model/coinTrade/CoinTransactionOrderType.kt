/*
 * Groups buy and sell lists of order-type items read from matching JSON keys; each list defaults
 * to empty.
 */
package id.co.brasaren.core.coin.model.coinTrade

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTransactionOrderType(
    @SerializedName("buy")
    var buy: List<CoinTransactionOrderTypeItem> = listOf(),

    @SerializedName("sell")
    var sell: List<CoinTransactionOrderTypeItem> = listOf()
): Serializable
