/*
 * Gson model pairing a duty stamp threshold with its value.
 */
package id.co.brasaren.core.bonds.model.bondTradeInfo

import com.google.gson.annotations.SerializedName

/**
 * Both stay null if absent.
 */
data class DutyStamp(
    @SerializedName("minimum_threshold")
    val minimumThreshold: Double? = null,

    @SerializedName("value")
    val value: Double? = null,
)
