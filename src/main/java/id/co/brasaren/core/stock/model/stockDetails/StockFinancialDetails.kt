/*
 * Gson-mapped record of one numeric value tagged with its year and qrt.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

class StockFinancialDetails {

    /**
     * Absent JSON keys leave these null.
     */
    @SerializedName("value")
    var value: Double? = null

    @SerializedName("year")
    var year: Int? = null

    @SerializedName("qrt")
    var quartal: Int? = null

}
