/*
 * Gson reads the JSON "results" array into this list of year numbers.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

class StockFinancialYears {
    @SerializedName("results")
    var years: List<Int> = arrayListOf()
}
