/*
 * Pairs a stock code with its multiplier from JSON, and either stays null if its key is missing.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

data class CoreODTStockMultiplier(
    @SerializedName("code") val code: String? = null,
    @SerializedName("multiplier") val multiplier: Double? = null
)
