/*
 * Holds an initial_quantity and a stepper, both nullable Doubles that Gson reads from JSON.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinUnstakeDataUserInput(

    @SerializedName("initial_quantity")
    var initialQuantity: Double? = null,

    @SerializedName("stepper")
    var stepper: Double? = null

)
