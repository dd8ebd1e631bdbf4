/*
 * Gson model pairing a process step name with its estimated date; both are nullable strings that
 * default to empty.
 */
package id.co.brasaren.core.fund.model

import com.google.gson.annotations.SerializedName

data class Estimation(
    @SerializedName("process_name")
    var processName: String? = "",
    @SerializedName("estimated_date")
    var estimatedDate: String? = ""
)
