/*
 * Holds one investment history entry that Gson maps from the JSON keys amount, date, nab, type and
 * unit.
 */
package id.co.brasaren.core.fund.model.guru

import com.google.gson.annotations.SerializedName

data class GuruInvestHistory(
        @SerializedName("amount") var amount: Double,
        @SerializedName("date") var date: String,
        @SerializedName("nab") var nab: Double,
        @SerializedName("type") var type: String,
        @SerializedName("unit") var unit: Double
)
