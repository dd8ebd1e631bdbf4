/*
 * Gson-mapped deposit-address data for one asset, with the asset's id and name, its list of
 * networks, and optional popup info text. Only popupInfoText is nullable; every other field has a
 * non-null type.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinDepositAddress(
    @SerializedName("asset_id")
    val assetId: String,
    @SerializedName("asset_name")
    val assetName: String,
    @SerializedName("networks")
    val networks: List<CoinDepositAddressNetwork>,
    @SerializedName("popup_info_text")
    val popupInfoText: CoinPopupInfoText?
)
