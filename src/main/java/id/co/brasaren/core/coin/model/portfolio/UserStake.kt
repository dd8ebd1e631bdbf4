/*
 * Describes a user's stake as read from JSON. It holds a quantity and an amount with their labels,
 * plus labels for the total staked quantity and amount.
 */
package id.co.brasaren.core.coin.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor.
 */
data class UserStake(
    @SerializedName("quantity")
    val quantity: Double? = null,

    @SerializedName("quantity_label")
    val quantityLabel: String? = null,

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("amount_label")
    val amountLabel: String? = null,

    @SerializedName("total_staked_quantity_label")
    val totalStakedQuantityLabel: String? = null,

    @SerializedName("total_staked_amount_label")
    val totalStakedAmountLabel: String? = null
)
