/*
 * Holds a staking reward summary that Gson maps from JSON, pairing each accumulated and unredeemed
 * quantity and amount with a text label.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key absent from the JSON leaves that field
 * null and callers must check it.
 */
data class CoinUnstakeDataUserStakeReward(
    @SerializedName("accumulated_quantity")
    var accumulatedQuantity: Double? = null,

    @SerializedName("accumulated_quantity_label")
    var accumulatedQuantityLabel: String? = null,

    @SerializedName("accumulated_amount")
    var accumulatedAmount: Double? = null,

    @SerializedName("accumulated_amount_label")
    var accumulatedAmountLabel: String? = null,

    @SerializedName("unredeemed_quantity")
    var unredeemedQuantity: Double? = null,

    @SerializedName("unredeemed_quantity_label")
    var unredeemedQuantityLabel: String? = null,

    @SerializedName("unredeemed_amount")
    var unredeemedAmount: Double? = null,

    @SerializedName("unredeemed_amount_label")
    var unredeemedAmountLabel: String? = null
)
