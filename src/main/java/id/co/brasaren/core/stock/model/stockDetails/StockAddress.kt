package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

/**
 * The company's contact details. website keeps "" when the key is absent.
 */
open class StockAddress {
    @SerializedName("address")
    var address: String? = null

    @SerializedName("email")
    var eMail: String? = null

    @SerializedName("fax")
    var fax: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("website")
    var website: String = ""
}
