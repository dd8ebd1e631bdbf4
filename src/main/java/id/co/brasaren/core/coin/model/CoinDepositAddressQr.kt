/*
 * Gson-mapped QR-code payload of two required strings: the data and its metadata.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinDepositAddressQr(
    @SerializedName("metadata")
    val metadata: String,
    @SerializedName("data")
    val data: String
)
