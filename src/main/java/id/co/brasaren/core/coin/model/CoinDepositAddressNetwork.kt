/*
 * Gson-mapped deposit address on one named network, together with the QR-code payload for that
 * address.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinDepositAddressNetwork(
    @SerializedName("address")
    val address: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("address_qr_code")
    val addressQrCode: CoinDepositAddressQr
)
