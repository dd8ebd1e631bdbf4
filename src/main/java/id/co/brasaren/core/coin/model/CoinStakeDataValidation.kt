/*
 * Groups four optional Double quantity limits read from JSON through their SerializedName keys.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * A null limit means the JSON did not supply it; nothing here checks that the minimum stays below
 * the maximum.
 */
data class CoinStakeDataValidation(
    @SerializedName("minimum_quantity")
    var minimumQuantity: Double? = null,
    @SerializedName("maximum_quantity")
    var maximumQuantity: Double? = null,
    @SerializedName("maximum_staked_quantity")
    var maximumStakedQuantity: Double? = null,
    @SerializedName("maximum_global_staked_quantity")
    var maximumGlobalStakedQuantity: Double? = null
)
