/*
 * Holds an error code and message, and Gson accepts either snake_case or camelCase keys for each.
 */
package id.co.brasaren.core.coin.model.base

import com.google.gson.annotations.SerializedName

data class CoinBaseResponseError(
        @SerializedName(value = "err_code", alternate = ["errCode"]) var errCode: String? = null,
        @SerializedName(value = "err_message", alternate = ["errMessage"]) var errMessage: String? = null
)
