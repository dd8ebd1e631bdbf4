/*
 * Holds one coin's withdrawal data as Gson reads it from snake_case JSON keys: balance, price,
 * limits, precision, the networks it can be sent over and its validation rules. The methods below
 * derive withdrawal values from the network list.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.android.orZero
import id.co.brasaren.core.coin.model.CoinPopupInfoText

data class CoinWithdrawDetails(
    @SerializedName("asset_id")
    val assetId: String,
    @SerializedName("available_balance")
    val availableBalance: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("market_price")
    val marketPrice: Double = 1.0,
    @SerializedName("name")
    val name: String,
    @SerializedName("networks")
    val networks: List<CoinWithdrawNetwork>,
    @SerializedName("validation")
    val validation: CoinWithdrawValidation,
    @SerializedName("withdrawal_limit")
    val withdrawalLimit: Double,
    @SerializedName("decimal_point")
    val decimalPoint: Int,
    @SerializedName("popup_info_text")
    val popupInfoText: CoinPopupInfoText?
) {

    // First network whose id matches, or null if none does
    fun getNetworkList(assetID: Int): CoinWithdrawNetwork? {
        return networks.firstOrNull { it.id == assetID }
    }

    /**
     * Reads only the first network in list order, not one chosen by id. An empty list gives null,
     * which is passed on to orZero.
     */
    fun getMinWithdraw(): Double {
        return networks.firstOrNull()?.minWithdraw.orZero()
    }

    /**
     * Unlike getMinWithdraw, the limit comes from the coin itself and not from any network.
     */
    fun getWithdrawLimit(): Double {
        return withdrawalLimit
    }
}
