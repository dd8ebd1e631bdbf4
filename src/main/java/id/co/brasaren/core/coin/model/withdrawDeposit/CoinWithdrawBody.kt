package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName

/**
 * Param withdraw crypto
 */
data class CoinWithdrawBody(
    @SerializedName("asset_id")
    var assetId: String,

    @SerializedName("network_id")
    var networkId: Int,

    @SerializedName("address")
    var address: String,

    @SerializedName("amount")
    var amount: Double,

    @SerializedName("note")
    var note: String?,

    @SerializedName("label")
    var label: String?,

    @SerializedName("pin_code")
    var pin: String?,

    @SerializedName("save_to_address_book")
    var saveToAddressBook: Boolean? = false

)
