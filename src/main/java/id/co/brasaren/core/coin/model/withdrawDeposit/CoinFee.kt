/*
 * Holds a fee rate and a tax rate from JSON, each kept as a numeric percentage beside its own
 * display label.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The number and label fields are separate vars, so changing one never updates the other.
 */
data class CoinFee(
    @SerializedName(value = "fee_percentage")
    var feePercentage: Double,

    @SerializedName(value = "fee_percentage_label")
    var feePercentageLabel: String,

    @SerializedName(value = "tax_percentage")
    var taxPercentage: Double,

    @SerializedName(value = "tax_percentage_label")
    var taxPercentageLabel: String
) : Serializable
