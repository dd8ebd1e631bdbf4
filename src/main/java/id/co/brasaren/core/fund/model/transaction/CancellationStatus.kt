/*
 * Holds a cancellation reason that Gson reads from JSON key "reason".
 */
package id.co.brasaren.core.fund.model.transaction

import com.google.gson.annotations.SerializedName

data class CancellationStatus(
    @SerializedName("reason")
    val reason: String?
)
