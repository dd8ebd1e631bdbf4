/*
 * Gson request body carrying the chosen economy sector, empty by default.
 */
package id.co.brasaren.core.kyc.model.request

import com.google.gson.annotations.SerializedName

data class RequestBusinessSector(
    @SerializedName("economy_sector")
    var economySector: String = ""
)
