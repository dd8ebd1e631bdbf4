/*
 * Gson-mapped record of a single trade entry, holding string identifiers and status alongside fee,
 * price, share count and volume.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

class Trade {
    @SerializedName("board")
    val board: String = ""

    @SerializedName("idx")
    val idx: String = ""

    @SerializedName("idxorder")
    val idxorder: String = ""

    @SerializedName("orderno")
    val orderno: String = ""

    @SerializedName("status")
    val status: String = ""

    @SerializedName("side")
    val side: String = ""

    @SerializedName("stock")
    val stock: String = ""

    /**
     * Fee is nullable, so a missing fee stays null and can be told apart from zero, unlike price,
     * shares and volume, which default to zero.
     */
    @SerializedName("fee")
    var fee: Double? = null
        /**
         * Private setters let Kotlin callers read these values but not assign them; the values are
         * filled only when the record is parsed.
         */
        private set

    @SerializedName("price")
    var price = 0.0
        private set

    @SerializedName("shares")
    var shares = 0
        private set

    @SerializedName("status_description")
    var statusDescription: String? = null
        private set

    @SerializedName("tradedate")
    val tradedate: String = ""

    @SerializedName("volume")
    var volume = 0
        private set

}
