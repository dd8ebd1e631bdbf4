/*
 * Gson-mapped record pairing a named process with its estimated date, held as a Long.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinEstimation(
    @SerializedName("process_name")
    var processName: String? = "",

    @SerializedName("estimated_date")
    var estimatedDate: Long? = 0
)
