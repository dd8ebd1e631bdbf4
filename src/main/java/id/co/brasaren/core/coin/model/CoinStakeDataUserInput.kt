/*
 * Carries an initial quantity, a stepper value and nested validation limits, mapped from JSON keys
 * by Gson.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the two numeric fields, validation defaults to an empty CoinStakeDataValidation rather
 * than null.
 */
data class CoinStakeDataUserInput(
    @SerializedName("initial_quantity")
    var initialQuantity : Double? = null,
    @SerializedName("stepper")
    var stepper: Double? = null,
    @SerializedName("validation")
    var validation: CoinStakeDataValidation? = CoinStakeDataValidation()
)
