/*
 * Describes one file attached to an announcement as a name and link pair.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockCAAnnounceAttachment(
    @SerializedName("file_name")
    val name: String? = null,
    @SerializedName("link")
    val link: String? = null
)
