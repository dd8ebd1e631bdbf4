package id.co.brasaren.core.discovery.model

import com.google.gson.annotations.SerializedName

/**
 * A special notation of a discovery group member, e.g. code "E" with its description.
 */
class StockNotation {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("description")
    var description: String? = null
}
