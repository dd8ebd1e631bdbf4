/*
 * Holds an investment total and its returns, with dateComputed read from date_computed.
 */
package id.co.brasaren.core.fund.model.portfolio

import com.google.gson.annotations.SerializedName

class TotalInvestment {
    @SerializedName("date_computed")
    var dateComputed = ""
    var total = 0.toDouble()
    var returns = 0.toDouble()

}
