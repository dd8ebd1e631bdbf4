/*
 * Gson fills an offer's status title, price and date as nullable, unparsed strings.
 */
package id.co.brasaren.core.stock.model.stockEIPODetails

import com.google.gson.annotations.SerializedName

data class StockEIPODetailsOffer(
    @SerializedName("status_title")
    var status: String?,
    @SerializedName("price")
    var price: String?,
    @SerializedName("date")
    var dateTime: String?
)
