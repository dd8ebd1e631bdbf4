/*
 * Result of a withdrawal request: id and status as plain strings, plus a popup text that may be
 * null.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.coin.model.CoinPopupInfoText

data class CoinWithdrawResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("popup_info_text")
    val popupInfoText: CoinPopupInfoText?
)
