/*
 * Gson reads the validated account name, which stays null when the key is absent.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinValidateBankAccountResponse(
    @SerializedName("account_name")
    var accountName: String? = null
)
