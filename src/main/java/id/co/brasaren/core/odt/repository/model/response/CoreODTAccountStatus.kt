/*
 * Gson fills these five nullable fields from snake_case JSON keys, and any key missing from the
 * response leaves its field null.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

/**
 * isWhitelist is a nullable Boolean, so an absent flag stays distinct from false.
 */
data class CoreODTAccountStatus(

    @SerializedName("trade_buy_status")
    val tradeBuyStatus: String? = null,

    @SerializedName("trade_sell_status")
    val tradeSellStatus: String? = null,

    @SerializedName("odt_status")
    val odtStatus: String? = null,

    @SerializedName("is_whitelist")
    val isWhitelist: Boolean? = null,

    @SerializedName("cash_collateral_status")
    val cashCollateralStatus: String? = null
)
