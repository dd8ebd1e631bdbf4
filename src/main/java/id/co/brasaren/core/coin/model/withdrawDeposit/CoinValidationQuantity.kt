/*
 * Carries optional minimum and maximum quantity limits with their display labels, which Gson maps
 * from snake_case JSON keys.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Any bound or label may be null.
 */
data class CoinValidationQuantity(
    @SerializedName("min")
    var min: Double?,

    @SerializedName("min_label")
    var minLabel: String?,

    @SerializedName("max")
    var max: Double?,

    @SerializedName("max_label")
    var maxLabel: String?,

) : Serializable
