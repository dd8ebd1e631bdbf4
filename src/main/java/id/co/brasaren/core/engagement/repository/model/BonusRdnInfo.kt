/*
 * Holds a bonus total split into held and released amounts, read from the SerializedName fields.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

data class BonusRdnInfo(
    @SerializedName("total_bonus")
    val totalBonus: Double = 0.0,
    @SerializedName("total_hold")
    val totalHold: Double = 0.0,
    @SerializedName("total_release")
    val totalRelease: Double = 0.0
)
