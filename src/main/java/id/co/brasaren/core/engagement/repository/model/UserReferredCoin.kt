/*
 * Maps a referred coin grant's maturity and coin count. Each field defaults to 0 and may be null.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

data class UserReferredCoin(
    @SerializedName("mature_in")
    var matureIn:Int? = 0,
    @SerializedName("mature_progress")
    var matureProgress:Int? = 0,
    @SerializedName("coin_granted")
    var coinGranted:Int? = 0
)
