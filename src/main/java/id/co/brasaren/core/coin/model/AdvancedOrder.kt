/*
 * Gson model whose only field is read from the "stop_loss" JSON key.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class AdvancedOrder(
    @SerializedName("stop_loss")
    val stopLossConfig: AdvancedOrderConfig
)
