/*
 * Holds the deposit success message that Gson reads from configuration; it stays null when the key
 * is absent.
 */
package id.co.brasaren.core.coin.model.config

import com.google.gson.annotations.SerializedName

data class CoinDepositInstantConfig(
    @SerializedName("deposit_success_msg")
    val depositSuccessMsg: String? = null,
)
