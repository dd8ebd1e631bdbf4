/*
 * One coin reward in a campaign, with display labels, expiry fields and a logo; every field is
 * nullable and stays null when its JSON key is missing.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinRewardCampaignData(
    @SerializedName("base_symbol") var baseSymbol: String? = null,
    @SerializedName("currency_symbol") var currencySymbol: String? = null,
    @SerializedName("quantity_label") var quantityLabel: String? = null,
    @SerializedName("amount_label") var amountLabel: String? = null,
    @SerializedName("expired_date") var expiredDate: Long? = null,
    @SerializedName("expired_days_remaining") var expiredDaysRemaining: Int? = null,
    @SerializedName("logo") var logo: String? = null
)
