/*
 * Holds an unstake's quantity and total for confirmation, plus the unannotated unstake data that
 * goes with them.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class UnstakingConfirmData(
    @SerializedName("quantity")
    var quantity: Double? = null,
    @SerializedName("total")
    var total: Double? = null,

    /**
     * Extra param
     */
    var coinUnstakeData: CoinUnstakeData? = null,
)
