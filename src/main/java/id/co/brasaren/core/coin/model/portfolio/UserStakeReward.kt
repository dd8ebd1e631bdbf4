/*
 * Describes staking rewards parsed by Gson. They are split into unredeemed and accumulated
 * figures, each given as a quantity and an amount with a matching label string.
 */
package id.co.brasaren.core.coin.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * The properties are read-only and default to null, so any key absent from the JSON leaves that
 * value null rather than zero.
 */
data class UserStakeReward(
    @SerializedName("unredeemed_quantity")
    val unredeemedQuantity: Double? = null,

    @SerializedName("unredeemed_quantity_label")
    val unredeemedQuantityLabel: String? = null,

    @SerializedName("accumulated_quantity_label")
    val accumulatedQuantityLabel: String? = null,

    @SerializedName("accumulated_quantity")
    val accumulatedQuantity: Double? = null,

    @SerializedName("accumulated_amount_label")
    val accumulatedAmountLabel: String? = null,

    @SerializedName("accumulated_amount")
    val accumulatedAmount: Double? = null,

    @SerializedName("unredeemed_amount_label")
    val unredeemedAmountLabel: String? = null,

    @SerializedName("unredeemed_amount")
    val unredeemedAmount: Double? = null
)
