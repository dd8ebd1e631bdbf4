/*
 * Wraps a deposit history response: an error code and message next to the CoinDepositHistory list
 * read from results.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class ResponseCoinDepositHistory (
    @SerializedName("err_code")
    var errCode: String?,

    @SerializedName("err_message")
    var errMessage: String?,

    @SerializedName("results")
    var results: List<CoinDepositHistory>,
            )
