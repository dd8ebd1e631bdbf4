/*
 * Holds two label strings for a stake response, read by Gson from snake_case keys.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Both labels stay plain Strings; no quantity or day count is parsed here.
 */
data class CoinStakeResponse(
    @SerializedName("quantity_label")
    var quantityLabel: String? = null,
    @SerializedName("activation_period_in_days_label")
    var activationPeriodInDaysLabel: String? = null
)
