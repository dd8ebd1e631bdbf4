/*
 * Describes one EIPO prospectus file read from JSON via Gson; type, title and URL may each be
 * null.
 */
package id.co.brasaren.core.stock.model.stockEIPODetails

import com.google.gson.annotations.SerializedName

data class StockEIPOProspectus(
    @SerializedName("file_type")
    var fileType: String?,
    @SerializedName("file_title")
    var fileTitle: String?,
    @SerializedName("file_url")
    var fileUrl: String?
)
