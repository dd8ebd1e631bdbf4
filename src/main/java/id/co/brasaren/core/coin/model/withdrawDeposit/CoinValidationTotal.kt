/*
 * Carries a required minimum total and its label, which Gson maps from the min and min_label keys.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinValidationTotal(
    @SerializedName("min")
    var min: Double,

    @SerializedName("min_label")
    var minLabel: String,

) : Serializable
