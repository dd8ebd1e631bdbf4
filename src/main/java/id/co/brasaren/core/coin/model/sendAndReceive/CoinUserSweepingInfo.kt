/*
 * Gson-mapped sweeping record that pairs a sweeping_date number with a nested confirmation state,
 * each null when absent.
 */
package id.co.brasaren.core.coin.model.sendAndReceive

import com.google.gson.annotations.SerializedName

data class CoinUserSweepingInfo(
    @SerializedName("sweeping_date")
    val sweepingDate: Long? = null,

    @SerializedName("confirmation_state")
    val confirmationState: CoinUserConfirmationState? = null
)
