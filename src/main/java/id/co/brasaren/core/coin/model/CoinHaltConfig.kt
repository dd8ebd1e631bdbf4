/*
 * Gson-mapped set of Boolean switches for listing, graph, buy, sell, withdraw and deposit, plus
 * nested warning and popup text objects.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable means Java serialization of an instance also needs any set
 * CoinWarningInfoText and CoinPopupInfoText values to be serializable.
 */
data class CoinHaltConfig(
    @SerializedName("is_listed")
    var isListed: Boolean? = null,

    @SerializedName("is_graph_enabled")
    var isGraphEnabled: Boolean? = null,

    @SerializedName("is_buy_enabled")
    var isBuyEnabled: Boolean? = null,

    @SerializedName("is_sell_enabled")
    var isSellEnabled: Boolean? = null,

    @SerializedName("is_withdraw_enabled")
    var isWithdrawEnabled: Boolean? = null,

    @SerializedName("is_deposit_enabled")
    var isDepositEnabled: Boolean? = null,

    @SerializedName("warning_info_text")
    var warningInfoText: CoinWarningInfoText? = null,

    @SerializedName("popup_info_text")
    var popupInfoText: CoinPopupInfoText? = null
) : Serializable
