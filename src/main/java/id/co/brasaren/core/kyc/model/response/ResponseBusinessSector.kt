/*
 * Describes one economy sector by name and numeric enum. Serializable lets it travel between
 * Android components.
 */
package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseBusinessSector(
    @SerializedName("economy_sector_name")
    var economySectorName: String? = null,
    @SerializedName("economy_sector_enum")
    var economySectorEnum: Int? = null,
    @SerializedName("type")
    var type: String = "BUSINESS_SECTOR",

    ) : Serializable
