/*
 * Holds the withdrawal fields sent as JSON. Amount defaults to 0.0 and the string fields default
 * to empty strings rather than null.
 */
package id.co.brasaren.core.payment.model

import com.google.gson.annotations.SerializedName

class StockWithdrawalBody {

    @SerializedName("amount")
    var amount = 0.0

    @SerializedName("pin")
    var pin: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("account_number")
    var accountNumber: String = ""

}
