/*
 * Wraps only the account_name JSON value, which stays null unless set or parsed.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinAddBankAccount(
    @SerializedName("account_name")
    var accountName: String? = null
)
