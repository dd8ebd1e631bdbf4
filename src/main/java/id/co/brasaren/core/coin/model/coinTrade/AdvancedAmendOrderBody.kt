/*
 * Request item that changes one advanced order, found by its id, to a new trigger price and
 * trigger percentage, with constants naming the two order types.
 */
package id.co.brasaren.core.coin.model.coinTrade

import com.google.gson.annotations.SerializedName

data class AdvancedAmendOrderBody(
    @SerializedName("id")
    var id: String,
    @SerializedName("trigger_price")
    var triggerPrice: Double,
    @SerializedName("trigger_percentage")
    var triggerPercentage: Double
) {
    /**
     * Companion constants compile to static fields, and Gson skips static fields by default, so
     * these do not go into the JSON.
     */
    companion object {
        const val TYPE_STOP_LOSS = "STOP_LOSS"
        const val TYPE_TAKE_PROFIT = "TAKE_PROFIT"
    }
}
